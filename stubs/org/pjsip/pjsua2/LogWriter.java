// Stand-in for org.pjsip.pjsua2.LogWriter (pjsua2 SIP stack, native, not served): receives the stack's log lines.
package org.pjsip.pjsua2;

public class LogWriter {
    public void write(LogEntry entry) {
    }
}
