package com.zalravo.cargo_owner.order.confirm;

import com.zalravo.comm.http.entity.ResultData;

public class RespGetVideoPath extends ResultData {
    public VideoPath data;
}
