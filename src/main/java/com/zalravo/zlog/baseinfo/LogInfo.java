/*
 * Plain holder pairing a log tag with its message in public fields.
 */
package com.zalravo.zlog.baseinfo;

public class LogInfo {
    public String logTag ;

    public String logMsg;
}
