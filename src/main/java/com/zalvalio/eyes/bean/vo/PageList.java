package com.zalvalio.eyes.bean.vo;

/**
 * The same page reply under the name the test screens import.
 */
public class PageList<T> extends com.zalvalio.eyes.bean.PageList<T> {
}
