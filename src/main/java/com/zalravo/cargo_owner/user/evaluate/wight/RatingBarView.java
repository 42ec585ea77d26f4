/*
 * Builds its own row of MAX star ImageViews in the constructor, each holding its 1-based score.
 * When the view is clickable, a tap sets the count and reports the view and score to the listener.
 * setStarCount redraws every star and clamps the count to 0..MAX. The listener's two-argument
 * default forwards to the one-argument method, so an implementer may override either.
 */
package com.zalravo.cargo_owner.user.evaluate.wight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zalravo.cargo_owner.R;

/**
 * 五星评分条：点击第 n 颗星评 n 分(不可点击时只显示)，并通知 OnRatingListener
 */
public class RatingBarView extends LinearLayout {

    private static final int MAX = 5;
    private int starCount;
    private OnRatingListener onRatingListener;

    public interface OnRatingListener {
        default void onRating(Object view, int num) {
            onRating(num);
        }

        default void onRating(int ratingScore) {
        }
    }

    public RatingBarView(Context context) {
        this(context, null);
    }

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < MAX; i++) {
            // Captured per star, so tapping the third star gives 3.
            final int score = i + 1;
            ImageView star = new ImageView(context);
            star.setOnClickListener(v -> {
                if (isClickable()) {
                    setStarCount(score);
                    if (onRatingListener != null) {
                        onRatingListener.onRating(this, score);
                    }
                }
            });
            addView(star, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        // Clickable by default; after setClickable(false) taps change nothing and the bar only
        // displays.
        setClickable(true);
        setStarCount(0);
    }

    public void setOnRatingListener(OnRatingListener onRatingListener) {
        this.onRatingListener = onRatingListener;
    }

    public void setStarCount(int count) {
        // Out-of-range counts are clamped: 7 shows five stars and -1 shows none.
        starCount = Math.max(0, Math.min(MAX, count));
        // Assumes the first MAX children are the stars added in the constructor.
        for (int i = 0; i < MAX; i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < starCount ? R.drawable.ic_star : R.drawable.ic_unstar);
        }
    }

    public void setStar(int count) {
        setStarCount(count);
    }

    public int getStarCount() {
        return starCount;
    }
}
