/*
 * Empty subclass of the JPush message receiver, adding no behavior of its own.
 */
package com.zalvalio.eyes.receiver;

import cn.jpush.android.service.JPushMessageReceiver;

public class JpReceiver extends JPushMessageReceiver {

}
