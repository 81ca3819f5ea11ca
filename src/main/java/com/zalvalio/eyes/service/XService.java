/*
 * Empty subclass of the JPush common service, adding no behavior of its own.
 */
package com.zalvalio.eyes.service;

import cn.jpush.android.service.JCommonService;

public class XService extends JCommonService {

}
