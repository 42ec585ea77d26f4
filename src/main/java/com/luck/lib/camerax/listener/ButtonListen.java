package com.luck.lib.camerax.listener;

/**
 * Has a single method, so it can be given as a lambda.
 */
public interface ButtonListen {

    /**
     * Called when recording ends.
     */
    void endRecord();
}
