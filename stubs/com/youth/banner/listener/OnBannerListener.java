// Stand-in for the banner library's 1.4 API (com.youth.banner), which no registry here serves:
// told which page of the banner was tapped.
package com.youth.banner.listener;

public interface OnBannerListener {
    void onBannerClick(int position);
}
