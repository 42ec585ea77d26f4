// Stand-in for io.agora.rtm.LocalInvitation (Agora RTM 1.x signalling SDK, not served): a call invitation this
// client sends. The far end's answer reaches the app through RtmCallEventListener.
package io.agora.rtm;

public abstract class LocalInvitation {
    public abstract String getCalleeId();

    public abstract String getContent();

    public abstract void setContent(String content);

    public abstract String getResponse();

    /** 0 idle, 1 sent to remote, 2 received by remote, 3 accepted by remote, 4 refused by remote, 5 canceled, 6 failure. */
    public abstract int getState();
}
