/*
 * Plain constants with no data or behaviour of their own.
 */
package com.zalravo.comm.data.role;

/**
 * The role an account is taken to first (see AutoHelper.checkUserSkipStatus).
 */
public enum GotoDirection {
    HZ, CARRIER, MERCHANT, BOSS
}
