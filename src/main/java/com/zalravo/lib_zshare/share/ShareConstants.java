/*
 * Holds the string keys the share code compares with equals: a mutable app id, the scene keys that
 * pick a chat, timeline or custom item, and the message-type keys.
 */
package com.zalravo.lib_zshare.share;

public class ShareConstants {

    //在微信开发者平台注册的应用的APP_ID
    public static String APP_ID="";
    //微信好友
    public static final String SHARE_SENCE_FRIEND = "0";
    //微信朋友圈
    public static final String SHARE_SENCE_FRIEND_CIRCLE = "1";
    //自定义分享内容
    public static final String SHARE_SENCE_OTHER = "OTHER";
    //微信消息类型为文件类型
    public static final String SHARE_WXMSG_TYPE_FILE = "TYPE_FILE";
    //微信消息类型为图片类型
    public static final String SHARE_WXMSG_TYPE_IMAG = "TYPE_IMAGE";
    //微信消息类型为文字类型
    public static final String SHARE_WXMSG_TYPE_TEXT = "TYPE_TEXT";
    //微信消息类型为网页链接类型
    public static final String SHARE_WXMSG_TYPE_URL = "TYPE_URL";
}
