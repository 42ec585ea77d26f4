/*
 * Callbacks through which SIP registration, incoming calls, call and media state, buddy presence
 * and network changes reach the app.
 */
package com.caltavex.pjsip.other;

public interface MyAppObserver {
    /**
     * 当前sip的注册状态
     */
    void notifyRegState(int code, String reason, long expiration);

    /**
     * 来电
     */
    void notifyIncomingCall(MyCall call);

    /**
     * 回调当前通话的状态
     */
    void notifyCallState(MyCall call);

    /**
     * 音频状态
     */
    void notifyCallMediaState(MyCall call);

    /**
     * 成员状态
     */
    void notifyBuddyState(MyBuddy buddy);

    /**
     * 网络状态变化
     */
    void notifyChangeNetwork();
}
