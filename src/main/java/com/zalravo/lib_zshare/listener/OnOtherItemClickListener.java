/*
 * Called with the senceItem of a tapped custom share entry.
 */
package com.zalravo.lib_zshare.listener;

/**
 * 自定义分享项（OTHER）的点击监听
 */
public interface OnOtherItemClickListener {
    void itemClick(String senceItem);
}
