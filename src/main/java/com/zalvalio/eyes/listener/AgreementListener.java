/*
 * A click callback carrying an int type chosen by whoever fires it.
 */
package com.zalvalio.eyes.listener;

public interface AgreementListener {
    void click(int type);
}
