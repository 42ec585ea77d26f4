/*
 * Callback for the two answers to an update prompt: agree or reject.
 */
package com.zalravo.version.sdk.views;

public interface RnUpdateListener {
    void onAgree();

    void onReject();
}
