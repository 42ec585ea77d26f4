package com.zalravo.lib_zshare.listener;

/**
 * 分享对话框的点击监听
 */
public interface OnItemClickListener {
    /**
     * 点击了分享方式
     *
     * @param senceItem 分享方式，见 ShareConstants 的 SHARE_SENCE_*
     */
    void itemClick(String senceItem);

    /**
     * 点击了取消
     */
    void cancleClick();
}
