/*
 * Response entity holding ResultData's common result fields plus the single value string.
 */
package com.zalravo.cargo_owner.order.entity;

import com.zalravo.comm.http.entity.ResultData;

/**
 * A dictionary config entry: its value, a comma separated list.
 */
public class Config extends ResultData {

    public String value;

}
