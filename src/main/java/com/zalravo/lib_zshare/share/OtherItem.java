package com.zalravo.lib_zshare.share;

/**
 * 自定义分享项：按钮文字和图标
 */
public class OtherItem {
    //按钮文字
    public String itemText;
    //按钮图标资源
    public int itemImageRes;
}
