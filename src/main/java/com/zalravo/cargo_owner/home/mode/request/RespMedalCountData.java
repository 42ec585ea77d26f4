/*
 * Reply body for the medal-count query; medalNum reads 0 when unset.
 */
package com.zalravo.cargo_owner.home.mode.request;

import com.zalravo.comm.http.entity.ResultData;

public class RespMedalCountData extends ResultData {

    public int medalNum;

}
