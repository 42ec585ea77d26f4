/*
 * A pull-to-refresh header that grows with the pull distance and, while refreshing, cycles through
 * the frames of the base_ui_anim_list_refresh_header animation-list resource. The frames are
 * parsed into the static mFrames list through RetrofitManager.executeSigin while that list is
 * empty, and every instance shares the list. onRefresh starts a self-rescheduling loop that
 * advances one frame per frame duration; onComplete and onReset clear runOnRefresh, so the loop
 * stops at its next step. The SwipeTrigger callbacks set the scale: 0.3 on prepare, up to 1.0
 * while moving, and 1.0 during the refresh.
 */
package com.zalravo.comm.widget.pulltorefresh;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.aspsine.swipetoloadlayout.SwipeRefreshTrigger;
import com.aspsine.swipetoloadlayout.SwipeTrigger;
import com.calvidor.lib.rx.EmptyResult;
import com.calvidor.lib.rx.RetrofitManager;
import com.zalravo.comm.widget.pulltorefresh.MyAnimationDrawable.MyFrame;
import com.zalravo.ui.R;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class RefreshHeaderView extends ImageView implements SwipeTrigger, SwipeRefreshTrigger {

    /**
     * Static, so all header views share one parsed frame list. onSuccess refills it as a whole,
     * and animateRawManually reads it.
     */
    static final ArrayList<MyFrame> mFrames = new ArrayList<>();
    /**
     * Holds the frame count once loading finishes. It starts at 1, a nonzero value for the modulo
     * in animateRawManually.
     */
    static int frameSize = 1;
    /**
     * True only between onRefresh and onComplete or onReset; the frame loop checks it at every
     * step.
     */
    boolean runOnRefresh = false;

    public RefreshHeaderView(Context context) {
        super(context);
        init();
    }

    public RefreshHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RefreshHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Shows the animation resource as a static image first and starts the frame parse early, with
     * an empty callback, so the frames can be ready before the first refresh.
     */
    private void init() {
        setImageResource(R.drawable.base_ui_anim_list_refresh_header);
        xmlAnim(getContext(), () -> {
        });
    }


    private void xmlAnim(Context context, Runnable resultSuccess) {

        // While the list is empty, the resource is parsed again on every call, including calls
        // made before an earlier parse has delivered its result. When the list is not empty, the
        // callback runs at once.
        if (mFrames.isEmpty()) {

            RetrofitManager.executeSigin(Observable.just(R.drawable.base_ui_anim_list_refresh_header)
                    .map(resId -> {
                        List<MyFrame> mFrames = new ArrayList<>(7);
                        XmlResourceParser parser = context.getResources().getXml(resId);
                        try {
                            int eventType = parser.getEventType();
                            while (eventType != XmlPullParser.END_DOCUMENT) {
                                switch (eventType) {
                                    case XmlPullParser.END_TAG:
                                        break;
                                    case XmlPullParser.START_TAG:
                                        // Only item tags become frames. An item without a drawable
                                        // attribute still becomes a frame, with a null drawable
                                        // and the 1000 ms default duration.
                                        if (parser.getName().equals("item")) {
                                            BitmapDrawable drawable = null;
                                            int duration = 1000;
                                            for (int i = 0; i < parser.getAttributeCount(); i++) {
                                                if (parser.getAttributeName(i).equals("drawable")) {
                                                    // The value is taken as one leading character
                                                    // followed by a decimal resource id, and that id is
                                                    // opened as a raw resource stream.
                                                    int id = Integer.parseInt(parser.getAttributeValue(i).substring(1));
                                                    drawable = new BitmapDrawable(context.getResources(), context.getResources().openRawResource(id));
                                                } else if (parser.getAttributeName(i).equals("duration")) {
                                                    duration = parser.getAttributeIntValue(i, 1000);
                                                }
                                            }
                                            MyFrame frame = new MyFrame();
                                            frame.duration = duration;
                                            frame.drawable = drawable;
                                            mFrames.add(frame);
                                        }
                                        break;
                                }
                                eventType = parser.next();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (XmlPullParserException e) {
                            e.printStackTrace();
                        }
                        return mFrames;
                    }), new EmptyResult<List<MyFrame>>() {
                @Override
                public void onSuccess(List<MyFrame> list) throws Exception {
                    // Clears and refills the final shared list in place, because a running loop
                    // may already hold a reference to it.
                    mFrames.clear();
                    mFrames.addAll(list);
                    frameSize = mFrames.size();
                    resultSuccess.run();
                }
            });

        } else {
            resultSuccess.run();
        }

    }

    @Override
    public void onPrepare() {
        setScaleX(0.3f);
        setScaleY(0.3f);
    }

    @Override
    public void onMove(int i, boolean b, boolean b1) {
        float fy = 1f * i;
        // The pull distance i is divided by 44 dp in pixels, capped at 1, and then mapped onto the
        // range 0.3 to 1.0. For example, at density 2, 44 dp is 88 px: a 44 px pull gives 0.5 and
        // a scale of 0.3 + 0.35 = 0.65, and any pull of 88 px or more gives 1.0.
        float scale = (fy / dip2px(44) > 1) ? 1 : fy / dip2px(44);
        scale = (float) (0.3f + 0.7 * scale);
        setScaleX(scale);
        setScaleY(scale);;
    }

    @Override
    public void onRelease() {

    }

    @Override
    public void onRefresh() {
        runOnRefresh = true;
        // The loop starts only once frames exist; if parsing is still pending, it starts from the
        // load callback instead.
        xmlAnim(getContext(), () -> {
            animateRawManually(mFrames, 0);
        });
        setScaleX(1f);
        setScaleY(1f);
    }


    private void animateRawManually(final List<MyFrame> myFrames, int number) {

        if (myFrames.isEmpty() || !runOnRefresh) {
            return;
        }

        // number keeps growing across loops and the modulo wraps it back to a valid index; with 7
        // frames, step 9 shows frame 2.
        final MyFrame thisFrame = myFrames.get(number % frameSize);
        setImageDrawable(thisFrame.drawable);

        postDelayed(() -> {

            // The chain stops if something else has replaced the drawable, and it also stops at
            // the next call once runOnRefresh is false.
            if (getDrawable() == thisFrame.drawable) {
                animateRawManually(myFrames, number + 1);
            }

        }, thisFrame.duration);


    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(null);
    }

    @Override
    public void onComplete() {
        runOnRefresh = false;
    }

    @Override
    public void onReset() {
        runOnRefresh = false;
    }

    private int dip2px(float value) {
        Resources resources = getContext().getResources();
        float density = resources.getDisplayMetrics().density;
        // Rounds to the nearest pixel; for example, 44 dp at density 1.5 gives 66 + 0.5, which
        // truncates to 66.
        return (int) (value * density + 0.5f);
    }
}
