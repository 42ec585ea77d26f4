// Stand-in for io.agora.rtm.ResultCallback (Agora RTM 1.x signalling SDK, not served): the result of an RTM call.
package io.agora.rtm;

public interface ResultCallback<T> {
    void onSuccess(T responseInfo);

    void onFailure(ErrorInfo errorInfo);
}
