package com.zalravo.plugin.wisdom.postdata;

/**
 * Posted on the bus after a bank card was added or verified; card lists refresh on success.
 */
public class RxAddBankSuccess {
    public boolean success;

    public boolean isSuccess() {
        return success;
    }
}
