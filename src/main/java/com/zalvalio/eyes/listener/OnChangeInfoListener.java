/*
 * Five callbacks: a level change, right, error, running right and error counts, and a completed
 * collection.
 */
package com.zalvalio.eyes.listener;

public interface OnChangeInfoListener {
    void changeLevel(int level);

    void right();

    void error(int panduan);

    void rightErrorNum(int rightNum, int errorNum);

    void completeCollection(int panduan, int level, int ok);
}
