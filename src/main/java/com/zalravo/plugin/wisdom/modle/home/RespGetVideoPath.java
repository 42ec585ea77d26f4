/*
 * Response body whose data field holds a VideoPath with a link and a description.
 */
package com.zalravo.plugin.wisdom.modle.home;

import com.zalravo.comm.http.entity.ResultData;

public class RespGetVideoPath extends ResultData {
    public VideoPath data;
}
