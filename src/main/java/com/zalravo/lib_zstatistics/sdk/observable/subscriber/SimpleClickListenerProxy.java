/*
 * Detects taps on RecyclerView items without consuming any touch. Every intercepted event goes to
 * a gesture detector whose listener remembers the child under the finger on down, shows it
 * pressed, and on tap-up resolves the adapter position and item id before calling the abstract
 * onItemClick. A scroll clears the remembered child, so a drag is not reported as a tap.
 * onInterceptTouchEvent always returns false, so the RecyclerView keeps its normal touch handling,
 * and this listener's onTouchEvent is left empty.
 */
package com.zalravo.lib_zstatistics.sdk.observable.subscriber;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SimpleClickListenerProxy implements RecyclerView.OnItemTouchListener {

    private final GestureDetectorCompat mGestureDetector;
    private final ItemClickGestureListener mGestureListener;

    SimpleClickListenerProxy(RecyclerView hostView) {
        mGestureListener = new ItemClickGestureListener(hostView);
        // The main-looper handler is where the detector posts its delayed show-press and
        // long-press callbacks, so those run on the UI thread.
        mGestureDetector = new GestureDetectorCompat(hostView.getContext() , mGestureListener ,
                new Handler(Looper.getMainLooper()));
    }

    /**
     * 判断RecyclerView是否添加到了Window中
     */
    private boolean isAttachedToWindow(RecyclerView recyclerView) {
        // API 19 and later have a direct attachment check; older versions treat a non-null handler
        // as the sign of being attached.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return recyclerView.isAttachedToWindow();
        }
        else {
            return recyclerView.getHandler() != null;
        }
    }

    private boolean hasAdapter(RecyclerView recyclerView) {
        return recyclerView.getAdapter() != null;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view , MotionEvent e) {
        // Without a window or an adapter there is nothing to resolve positions against, so the
        // event does not even reach the detector.
        if (!isAttachedToWindow(view) || !hasAdapter(view)) {
            return false;
        }

        mGestureDetector.onTouchEvent(e);

        // If the detector already delivered onSingleTapUp, mTargetChild is now null and this does
        // nothing, so no tap is reported twice. Otherwise, for example on a release after a long
        // press (which the detector does not report as a tap-up), the pending child is delivered
        // here.
        if ((e.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
            mGestureListener.dispatchSingleTapUpIfNeeded(e);
        }

        // Only observes touches, never intercepts them
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView view , MotionEvent motionEvent) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    /**
     * Receives the tapped child, its adapter position and the adapter's item id. The return value
     * only becomes the gesture listener's result and does not affect touch handling.
     */
    abstract boolean onItemClick(RecyclerView recyclerView , View view , int position , long id);

    private class ItemClickGestureListener extends GestureDetector.SimpleOnGestureListener {

        private final RecyclerView mHostView;
        /**
         * Child found under the last down event; null means no tap is pending.
         */
        private View mTargetChild;

        public ItemClickGestureListener(RecyclerView hostView) {
            mHostView = hostView;
        }

        public void dispatchSingleTapUpIfNeeded(MotionEvent event) {
            // Deliver the tap on ACTION_UP if a target child is still pending
            if (mTargetChild != null) {
                onSingleTapUp(event);
            }
        }

        @Override
        public boolean onDown(MotionEvent event) {
            // Empty space between items yields null, so the later callbacks of this gesture do
            // nothing.
            mTargetChild = mHostView.findChildViewUnder((int) event.getX() , (int) event.getY());
            return mTargetChild != null;
        }

        @Override
        public void onShowPress(MotionEvent motionEvent) {
            if (mTargetChild != null) {
                mTargetChild.setPressed(true);
            }
        }

        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            boolean handled = false;
            if (mTargetChild != null) {
                mTargetChild.setPressed(false);
                int position = mHostView.getChildPosition(mTargetChild);
                long id = mHostView.getAdapter().getItemId(position);
                handled = onItemClick(mHostView , mTargetChild , position , id);
                // Clearing the target here turns the explicit ACTION_UP dispatch into a no-op
                // after a reported tap.
                mTargetChild = null;
            }
            return handled;
        }

        /**
         * 滑动时取消当前目标，避免被当作单击
         */
        @Override
        public boolean onScroll(MotionEvent motionEvent , MotionEvent motionEvent1 , float v , float v1) {
            boolean handled = false;
            if (mTargetChild != null) {
                // Pressed state is removed so the child does not stay highlighted after a drag.
                mTargetChild.setPressed(false);
                mTargetChild = null;
                handled = true;
            }
            return handled;
        }

        @Override
        public void onLongPress(MotionEvent e) {
        }
    }
}
