/*
 * Callback that delivers either a typed response or a failure message.
 */
package com.caltavex.pjsip.net;

public interface HttpResponseCallback<T> {
    void onSuccess(T response);
    void onFailure(String message);
}
