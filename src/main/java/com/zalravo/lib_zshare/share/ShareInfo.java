package com.zalravo.lib_zshare.share;

import android.graphics.Bitmap;

import java.util.List;

/**
 * 要分享的内容
 */
public class ShareInfo {
    //微信分享的消息类型
    public String shareType = ShareConstants.SHARE_WXMSG_TYPE_URL;

    //分享的文本内容
    public String shareTextAlong;

    //分享的图片Bitmap
    public Bitmap shareImageBitmapAlong;
    //分享的图片地址
    public String shareImagePathAlong;

    //分享的链接地址
    public String webUrl;


    //分享的链接地址或文件地址的标题
    public String title;
    //分享的链接地址或文件地址的描述
    public String content;
    //链接的缩略图
    public Bitmap thumbnail;
    //链接的缩略图地址
    public String thumbnailUrl;
    //文件的地址
    public String filePath;
    //FileProvider 的authority值
    public String authority;

    //是否分享到其他应用
    public OtherItem otherItem;
    //分享的方式
    public List<String> shareSenceItems;


}
