/*
 * Plain constants with no data; there is no PERSON_3 value.
 */
package com.zalravo.comm.data.role;

/**
 * A carrier's certification state (see AutoHelper.checkCarrierAutoStatus for each value).
 */
public enum CarrierStatus {
    RISK, PERSON_0, PERSON_1, PERSON_2, PERSON_4, PERSON_5, PERSON_6, PERSON_7, PERSON_8, PERSON_9, PERSON_10
}
