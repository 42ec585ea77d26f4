// Stand-in for org.pjsip.pjsua2.AccountRegConfig (pjsua2 SIP stack, native, not served): registration settings.
package org.pjsip.pjsua2;

/**
 * Stores registration settings with setters only; unlike pjsua2, this stub has no getters to read
 * them back.
 */
public class AccountRegConfig {
    private String registrarUri;
    private long randomRetryIntervalSec;
    private long timeoutSec;
    private long firstRetryIntervalSec;
    private long retryIntervalSec;

    public void setRegistrarUri(String registrarUri) {
        this.registrarUri = registrarUri;
    }

    public void setRandomRetryIntervalSec(long randomRetryIntervalSec) {
        this.randomRetryIntervalSec = randomRetryIntervalSec;
    }

    public void setTimeoutSec(long timeoutSec) {
        this.timeoutSec = timeoutSec;
    }

    public void setFirstRetryIntervalSec(long firstRetryIntervalSec) {
        this.firstRetryIntervalSec = firstRetryIntervalSec;
    }

    public void setRetryIntervalSec(long retryIntervalSec) {
        this.retryIntervalSec = retryIntervalSec;
    }
}
