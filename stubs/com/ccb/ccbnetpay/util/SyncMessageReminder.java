// Stand-in for the China Construction Bank pay SDK (com.ccb.ccbnetpay), which no registry here
// serves. A bank payment cannot be had here: this stand-in answers unpaid (it takes no payment).
package com.ccb.ccbnetpay.util;

public class SyncMessageReminder {
    public interface OnSyncMessageReceivedListener {
        void receivedMessage(int code, String message);
    }
}
