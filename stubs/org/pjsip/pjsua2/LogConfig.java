// Stand-in for org.pjsip.pjsua2.LogConfig (pjsua2 SIP stack, native, not served): log settings.
package org.pjsip.pjsua2;

public class LogConfig {
    private long level;
    private long consoleLevel;
    private long decor;
    private LogWriter writer;

    public void setLevel(long level) {
        this.level = level;
    }

    public void setConsoleLevel(long consoleLevel) {
        this.consoleLevel = consoleLevel;
    }

    public void setDecor(long decor) {
        this.decor = decor;
    }

    public void setWriter(LogWriter writer) {
        this.writer = writer;
    }
}
