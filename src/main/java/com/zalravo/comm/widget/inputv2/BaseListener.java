package com.zalravo.comm.widget.inputv2;

/**
 * Callbacks every input row offers; each row's own Listener adds its events.
 */
public abstract class BaseListener<V> {

    /** the icon at the right of the title was tapped */
    public void onClickTitleRight(int viewId, V view) {
    }
}
