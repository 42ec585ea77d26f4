/*
 * Argument-free callback signalling that some operation has finished.
 */
package com.caltavex.pjsip.inter;

public interface OnFinishListener {
    void onFinish();
}
