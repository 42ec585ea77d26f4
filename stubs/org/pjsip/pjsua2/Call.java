// Stand-in for org.pjsip.pjsua2.Call (pjsua2 SIP stack, native, not served): one SIP call. No far end: a placed call stays
// calling until it is hung up; each state change is reported to onCallState at once.
package org.pjsip.pjsua2;

public class Call {
    private static int nextId;

    private int id = -1;
    private int state = pjsip_inv_state.PJSIP_INV_STATE_NULL;
    private String remoteUri = "";
    private long connectedAt;

    public Call(Account account) {
    }

    public Call(Account account, int callId) {
        this.id = callId;
        this.state = pjsip_inv_state.PJSIP_INV_STATE_INCOMING;
    }

    public int getId() {
        return id;
    }

    public boolean isActive() {
        return state != pjsip_inv_state.PJSIP_INV_STATE_NULL && state != pjsip_inv_state.PJSIP_INV_STATE_DISCONNECTED;
    }

    public CallInfo getInfo() throws Exception {
        int duration = connectedAt == 0 ? 0 : (int) ((System.currentTimeMillis() - connectedAt) / 1000);
        return new CallInfo(state, remoteUri, duration);
    }

    /**
     * Places no call here: the call has no far end, so it never moves past calling to early or
     * confirmed as a pjsua2 call can.
     */
    public void makeCall(String dstUri, CallOpParam prm) throws Exception {
        if (isActive()) throw new Exception("call already active");
        synchronized (Call.class) {
            id = nextId++;
        }
        remoteUri = dstUri;
        setState(pjsip_inv_state.PJSIP_INV_STATE_CALLING);
    }

    public void answer(CallOpParam prm) throws Exception {
        if (state != pjsip_inv_state.PJSIP_INV_STATE_INCOMING) throw new Exception("no incoming call to answer");
        if (prm.getStatusCode() >= 300) {
            setState(pjsip_inv_state.PJSIP_INV_STATE_DISCONNECTED);
        } else if (prm.getStatusCode() >= 200) {
            connectedAt = System.currentTimeMillis();
            setState(pjsip_inv_state.PJSIP_INV_STATE_CONNECTING);
            setState(pjsip_inv_state.PJSIP_INV_STATE_CONFIRMED);
        }
    }

    public void hangup(CallOpParam prm) throws Exception {
        if (!isActive()) throw new Exception("call not active");
        setState(pjsip_inv_state.PJSIP_INV_STATE_DISCONNECTED);
    }

    /**
     * Only checks that the call is active; no digits are sent anywhere.
     */
    public void sendDtmf(CallSendDtmfParam prm) throws Exception {
        if (!isActive()) throw new Exception("call not active");
    }

    public void sendRequest(CallSendRequestParam prm) throws Exception {
        if (!isActive()) throw new Exception("call not active");
    }

    /**
     * Always throws in this stub, where pjsua2 returns the call's audio port once its media is
     * active.
     */
    public AudioMedia getAudioMedia(int mediaIndex) throws Exception {
        throw new Exception("no audio media in call");
    }

    /**
     * Always null in this stub, where pjsua2 returns the call's media at that index.
     */
    public Media getMedia(long mediaIndex) {
        return null;
    }

    public void delete() {
    }

    public void onCallState(OnCallStateParam prm) {
    }

    public void onCallMediaState(OnCallMediaStateParam prm) {
    }

    public void onInstantMessage(OnInstantMessageParam prm) {
    }

    private void setState(int newState) {
        state = newState;
        onCallState(new OnCallStateParam());
    }
}
