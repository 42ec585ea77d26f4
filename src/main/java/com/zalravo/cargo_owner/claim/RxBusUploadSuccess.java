/*
 * An event object carrying one success flag, which is false until it is set.
 */
package com.zalravo.cargo_owner.claim;

/**
 * Posted when a claim application was submitted, so the claim list reloads.
 */
public class RxBusUploadSuccess {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
