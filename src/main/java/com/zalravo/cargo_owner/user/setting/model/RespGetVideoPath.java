/*
 * Response payload that holds a VideoPath in its data field.
 */
package com.zalravo.cargo_owner.user.setting.model;

import com.zalravo.comm.http.entity.ResultData;

public class RespGetVideoPath extends ResultData {

    public VideoPath data ;

}
