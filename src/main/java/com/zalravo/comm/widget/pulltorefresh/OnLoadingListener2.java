/*
 * Refresh and load-more both arrive in onLoadUI, told apart only by the page number.
 */
package com.zalravo.comm.widget.pulltorefresh;

/**
 * One callback for every page request of a refresh layout; page 1 means a refresh.
 */
public interface OnLoadingListener2 {

    void onLoadUI(int nowPage);
}
