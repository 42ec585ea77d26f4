package com.zalravo.plugin.wisdom.modle.home;

/**
 * Holds one video entry: a link in content and its text in contentDesc.
 */
public class VideoPath {
    public String content;  //content: String, 视频链接
    public String contentDesc; //contentDesc: String, 描述

}
