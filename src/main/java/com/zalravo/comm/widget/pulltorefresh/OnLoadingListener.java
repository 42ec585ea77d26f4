/*
 * Each callback carries the page number to load, keeping the refresh and load-more paths apart.
 */
package com.zalravo.comm.widget.pulltorefresh;

/**
 * Page requests of a refresh layout: pull to refresh asks for page 1, scrolling to the end for
 * the next page.
 */
public interface OnLoadingListener {

    void onRefreshUI(int nowPage);

    void onLoadMoreUI(int nowPage);
}
