package com.zalravo.cargo_owner.order.confirm;

/**
 * 视频信息
 */
public class VideoPath {

    public String contentDesc;

    public String content;
}
