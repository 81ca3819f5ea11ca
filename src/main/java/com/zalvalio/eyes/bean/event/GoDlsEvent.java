/*
 * Declares an event type with no fields or methods, so instances differ only by their type.
 */
package com.zalvalio.eyes.bean.event;

public class GoDlsEvent {
}
