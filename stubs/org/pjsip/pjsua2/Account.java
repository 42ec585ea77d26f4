// Stand-in for org.pjsip.pjsua2.Account (pjsua2 SIP stack, native, not served): a SIP account. No registrar is reached, so no
// registration result arrives by itself.
package org.pjsip.pjsua2;

public class Account {
    public void create(AccountConfig config) throws Exception {
    }

    public void modify(AccountConfig config) throws Exception {
    }

    public void delete() {
    }

    public void onRegState(OnRegStateParam prm) {
    }

    public void onIncomingCall(OnIncomingCallParam prm) {
    }

    public void onInstantMessage(OnInstantMessageParam prm) {
    }
}
