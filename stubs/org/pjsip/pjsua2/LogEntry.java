// Stand-in for org.pjsip.pjsua2.LogEntry (pjsua2 SIP stack, native, not served): one log line.
package org.pjsip.pjsua2;

public class LogEntry {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
