package com.zalravo.cargo_owner.claim.model.resp;

import com.zalravo.comm.http.entity.ResultData;

//申请理赔
public class RspAddClaimApply extends ResultData {
}
