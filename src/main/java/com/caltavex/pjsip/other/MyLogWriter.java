/*
 * Prints the message of each pjsua2 log entry to standard output.
 */
package com.caltavex.pjsip.other;

import org.pjsip.pjsua2.LogEntry;
import org.pjsip.pjsua2.LogWriter;

/**
 * Java Log writer
 */
public class MyLogWriter extends LogWriter {
    @Override
    public void write(LogEntry entry) {
        System.out.println(entry.getMsg());
    }
}
