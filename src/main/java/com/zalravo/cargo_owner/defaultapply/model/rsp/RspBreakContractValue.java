/*
 * Single string value returned by the break-contract value request.
 */
package com.zalravo.cargo_owner.defaultapply.model.rsp;

import com.zalravo.comm.http.entity.ResultData;

public class RspBreakContractValue extends ResultData {

    private String value;

    public String getValue() {
        return value;
    }
}
