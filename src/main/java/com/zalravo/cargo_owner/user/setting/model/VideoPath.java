/*
 * Plain holder for the content and contentDesc strings returned in RespGetVideoPath.data.
 */
package com.zalravo.cargo_owner.user.setting.model;

public class VideoPath {

    public String content;

    public String contentDesc;

}
