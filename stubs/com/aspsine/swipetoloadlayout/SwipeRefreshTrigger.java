// Stand-in for SwipeToLoadLayout (com.aspsine.swipetoloadlayout), which no registry here serves:
// the refresh header is told when refreshing begins.
package com.aspsine.swipetoloadlayout;

public interface SwipeRefreshTrigger {
    void onRefresh();
}
