/*
 * A full-screen, see-through popup shows a text near the bottom of a parent view. It scales the
 * text in, then floats it up while fading it out, and closes itself when the fade ends. The
 * constructor inflates the layout and sets up the window. show() places the popup, sets the text
 * and starts two animator sets. The class listens to its own second set, so that set's end
 * callback closes the popup.
 */
package com.zalravo.cargo_owner.user.integral;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalravo.cargo_owner.R;

public class ItegralDialog extends PopupWindow implements Animator.AnimatorListener {

    /**
     * Duration in milliseconds of each animation, and also the start delay of the second set. The
     * whole effect therefore lasts twice this value: 1600 ms at 800.
     */
    long time = 800;

    public ItegralDialog(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.user_integral_dialog, null, false));
        textView = getContentView().findViewById(R.id.tvContent);

        ColorDrawable colorDrawable = new ColorDrawable();
        // Alpha 0 makes the background fully transparent, so only the text is visible across the
        // full-screen popup.
        colorDrawable.setAlpha(0);
        setBackgroundDrawable(colorDrawable);
        setClippingEnabled(false);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
    }

    TextView textView;

    public void show(View parent, String text) {
        super.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        textView.setText(text);
        animator(textView);
    }

    // Scale the text in, then float it up while fading out; the popup closes when that ends
    private void animator(View view) {
        ObjectAnimator a1 = ObjectAnimator.ofFloat(view, "scaleY", 0, 1);
        a1.setDuration(time);

        ObjectAnimator a2 = ObjectAnimator.ofFloat(view, "scaleX", 0, 1);
        a2.setDuration(time);

        ObjectAnimator a3 = ObjectAnimator.ofFloat(view, "translationY", 0, -200);
        a3.setDuration(time);

        ObjectAnimator a4 = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        a4.setDuration(time);

        AnimatorSet animatorSet1 = new AnimatorSet();
        animatorSet1.playTogether(a1,a2);
        animatorSet1.start();

        AnimatorSet animatorSet2 = new AnimatorSet();
        // Only the second set reports to this listener, so the popup closes when the
        // float-and-fade finishes, not when scaling ends.
        animatorSet2.addListener(this);
        // The delay equals the scale-in duration, so the float-and-fade starts only after the text
        // has reached full size.
        animatorSet2.setStartDelay(time);
        animatorSet2.playTogether(a3,a4);
        animatorSet2.start();
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // isShowing is checked first so a popup already closed, for example by a touch outside, is
        // not dismissed again. Any exception thrown by dismiss is swallowed.
        try {
            if (isShowing())
                dismiss();
        } catch (Exception e) {

        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
