// Stand-in for SwipeToLoadLayout (com.aspsine.swipetoloadlayout), which no registry here serves:
// told when a refresh starts.
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}
