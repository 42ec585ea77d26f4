// Stand-in for io.agora.rtm.RtmClient (Agora RTM 1.x signalling SDK, not served). A remote signalling service is
// not rebuilt: this plain client has no network; each call is accepted at once and reported to its callback,
// and nothing arrives from peers.
package io.agora.rtm;

import android.content.Context;

public class RtmClient {
    private final RtmClientListener listener;
    private final RtmCallManager callManager = new RtmCallManager();

    private RtmClient(RtmClientListener listener) {
        this.listener = listener;
    }

    public static RtmClient createInstance(Context context, String appId, RtmClientListener listener) {
        if (context == null || appId == null || appId.isEmpty()) {
            throw new IllegalArgumentException("context and appId are required");
        }
        return new RtmClient(listener);
    }

    public int setLogFilter(int filter) {
        return 0;
    }

    public RtmCallManager getRtmCallManager() {
        return callManager;
    }

    /**
     * Here login always succeeds at once on the calling thread, ignoring token and userId, and
     * tells the listener of a connection change before the callback; the Agora SDK reports login
     * results later and can fail.
     */
    public void login(String token, String userId, ResultCallback<Void> callback) {
        listener.onConnectionStateChanged(3, 1);
        if (callback != null) callback.onSuccess(null);
    }

    public void logout(ResultCallback<Void> callback) {
        listener.onConnectionStateChanged(1, 4);
        if (callback != null) callback.onSuccess(null);
    }

    public void renewToken(String token, ResultCallback<Void> callback) {
        if (callback != null) callback.onSuccess(null);
    }

    public RtmMessage createMessage(String text) {
        return new RtmMessage(text);
    }

    public void sendMessageToPeer(String peerId, RtmMessage message, SendMessageOptions options,
                                  ResultCallback<Void> callback) {
        if (callback != null) callback.onSuccess(null);
    }

    public void release() {
    }
}
