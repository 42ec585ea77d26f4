// Stand-in for SwipeToLoadLayout (com.aspsine.swipetoloadlayout), which no registry here serves:
// the refresh header follows the pull through these calls.
package com.aspsine.swipetoloadlayout;

public interface SwipeTrigger {
    void onPrepare();

    /** y: how far the content is pulled down, in pixels. */
    void onMove(int y, boolean isComplete, boolean automatic);

    void onRelease();

    void onComplete();

    void onReset();
}
