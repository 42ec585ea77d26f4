// Stand-in for io.agora.rtm.RtmCallManager (Agora RTM 1.x signalling SDK, not served): call invitations.
// With no far end, an invitation stays sent until the app cancels it; what the far end does reaches the
// app only through its RtmCallEventListener.
package io.agora.rtm;

public class RtmCallManager {
    private RtmCallEventListener eventListener;

    public void setEventListener(RtmCallEventListener listener) {
        this.eventListener = listener;
    }

    public LocalInvitation createLocalInvitation(String calleeId) {
        return new Invitation(calleeId);
    }

    public int sendLocalInvitation(LocalInvitation invitation, ResultCallback<Void> callback) {
        ((Invitation) invitation).state = 1;
        // The callback runs at once on the calling thread, before this method returns, whereas the
        // Agora SDK reports results later on its own thread.
        if (callback != null) callback.onSuccess(null);
        return 0;
    }

    public int cancelLocalInvitation(LocalInvitation invitation, ResultCallback<Void> callback) {
        ((Invitation) invitation).state = 5;
        if (callback != null) callback.onSuccess(null);
        if (eventListener != null) eventListener.onLocalInvitationCanceled(invitation);
        return 0;
    }

    public int acceptRemoteInvitation(RemoteInvitation invitation, ResultCallback<Void> callback) {
        if (callback != null) callback.onSuccess(null);
        if (eventListener != null) eventListener.onRemoteInvitationAccepted(invitation);
        return 0;
    }

    public int refuseRemoteInvitation(RemoteInvitation invitation, ResultCallback<Void> callback) {
        if (callback != null) callback.onSuccess(null);
        if (eventListener != null) eventListener.onRemoteInvitationRefused(invitation);
        return 0;
    }

    private static final class Invitation extends LocalInvitation {
        private final String calleeId;
        private String content;
        private int state;

        Invitation(String calleeId) {
            this.calleeId = calleeId;
        }

        @Override
        public String getCalleeId() {
            return calleeId;
        }

        @Override
        public String getContent() {
            return content;
        }

        @Override
        public void setContent(String content) {
            this.content = content;
        }

        @Override
        public String getResponse() {
            return null;
        }

        @Override
        public int getState() {
            return state;
        }
    }
}
