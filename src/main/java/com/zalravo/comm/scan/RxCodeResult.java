/*
 * Carries the decoded text of one scanned code from the scanner to its listener.
 */
package com.zalravo.comm.scan;

/**
 * The text read from a QR code or bar code.
 */
public class RxCodeResult {

    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
