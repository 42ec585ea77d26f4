/*
 * Receives pjsua2 log entries and copies each message both to the Android log and to the shared
 * LogBuffer.
 */
package app.call;

import android.util.Log;

import helper.LogBuffer;

import org.pjsip.pjsua2.LogEntry;
import org.pjsip.pjsua2.LogWriter;

public class SipLogWriter extends LogWriter {

    @Override
    public void write(LogEntry entry) {
        Log.d("Hollyphone", getClass().getSimpleName() + " " + entry.getMsg());
        LogBuffer.getInstance().append(entry.getMsg());
    }

    public long getLogId() {
        return 20432L;
    }

    /**
     * Log line decoration: time, microseconds and sender.
     */
    public long getDecorFlags() {
        // The three bits combine to 16 + 32 + 64 = 112.
        return 16 | 32 | 64;
    }
}
