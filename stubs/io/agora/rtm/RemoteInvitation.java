// Stand-in for io.agora.rtm.RemoteInvitation (Agora RTM 1.x signalling SDK, not served): a call invitation this
// client receives from a peer through RtmCallEventListener.onRemoteInvitationReceived.
package io.agora.rtm;

public abstract class RemoteInvitation {
    public abstract String getCallerId();

    public abstract String getContent();

    public abstract String getResponse();

    public abstract void setResponse(String response);

    /** 0 idle, 1 received, 2 accept sent to local, 3 refused, 4 accepted, 5 canceled, 6 failure. */
    public abstract int getState();
}
