/*
 * Builds a title bar from three TextViews laid into a FrameLayout: a left item pinned left at full
 * height, a bold single-line title centred, and a right item pinned right. Every constructor ends
 * in initView, which creates and places the children and then lets initStyle copy text, colours,
 * pixel sizes and compound icons from the AppToolberStyle attributes. Only after that does it read
 * showDivider to decide on a bottom rule. By default a left tap finishes the hosting
 * FragmentActivity; the setters replace click handling per child, and the getters hand out the
 * children for further styling.
 */
package com.zalravo.comm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zalravo.ui.R;

public class AppToolber extends FrameLayout implements View.OnClickListener {

    /**
     * Created in initView, so these are non-null once any constructor returns; the getters return
     * these same instances.
     */
    TextView tvTitle;
    TextView tvLeft;
    TextView tvRight;

    /**
     * Stays false when the view is built without attributes, because initStyle returns before
     * reading it; when attributes are given it defaults to true.
     */
    private boolean showDivider;

    public AppToolber(Context context) {
        this(context, null);
    }

    public AppToolber(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppToolber(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        tvLeft = new TextView(getContext());
        tvTitle = new TextView(getContext());
        tvRight = new TextView(getContext());

        /**=======left==========*/
        FrameLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // MATCH_PARENT height makes the full bar height tappable for the left item, not just its
        // text.
        layoutParams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        tvLeft.setGravity(Gravity.CENTER);
        // Paddings and drawable gaps here are raw pixels, not density-scaled units.
        tvLeft.setPadding(40, 0, 15, 0);
        tvLeft.setCompoundDrawablePadding(10);
        addView(tvLeft, layoutParams);
        /**===========title==============*/
        int width = getContext().getResources().getDisplayMetrics().widthPixels;
        layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setSingleLine(true);
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        // Caps the title at half the screen width, for example 540 px on a 1080 px wide display;
        // longer text ends in an ellipsis.
        tvTitle.setMaxWidth(width / 2);
        tvTitle.setPadding(10, 0, 10, 0);
        tvTitle.setCompoundDrawablePadding(10);
        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        addView(tvTitle, layoutParams);
        /**===========right==============*/
        layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        tvRight.setGravity(Gravity.CENTER);
        tvRight.setPadding(10, 0, 40, 0);
        tvRight.setCompoundDrawablePadding(10);
        addView(tvRight, layoutParams);

        // The default left action is onClick below, which closes the activity;
        // setLeftOnClickListener replaces it.
        tvLeft.setOnClickListener(this);

        // Must run before the showDivider check, since that flag is only set while attributes are
        // read.
        initStyle(attrs);

        if (showDivider) {
            View vView = new View(getContext());
            vView.setBackgroundColor(Color.parseColor("#ffe3e3e3"));
            layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            // A plain View measured with WRAP_CONTENT inside a FrameLayout takes the full width
            // offered, so this 1 px line spans the bottom of the bar.
            layoutParams.height = 1;
            addView(vView, layoutParams);
        }
    }

    private void initStyle(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        // getDimension yields pixels, and each size is applied with COMPLEX_UNIT_PX so it is not
        // scaled a second time; a missing size falls back to 30 px and a missing colour to black.
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.AppToolberStyle, 0, 0);
        /**===========left=============*/
        float leftSize = a.getDimension(R.styleable.AppToolberStyle_leftSize, 30);
        int leftColor = a.getColor(R.styleable.AppToolberStyle_leftColor, Color.BLACK);
        String speedNum = a.getString(R.styleable.AppToolberStyle_leftTxt);
        Drawable drawable = a.getDrawable(R.styleable.AppToolberStyle_leftIcon);
        tvLeft.setText(speedNum);
        tvLeft.setTextColor(leftColor);
        tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftSize);
        // Only the left item gets an icon, placed before its text; a missing attribute leaves the
        // slot empty.
        tvLeft.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        /**===========right=============*/
        float rightSize = a.getDimension(R.styleable.AppToolberStyle_rightSize, 30);
        int rightColor = a.getColor(R.styleable.AppToolberStyle_rightColor, Color.BLACK);
        String rightTxt = a.getString(R.styleable.AppToolberStyle_rightTxt);
        Drawable rightDrawable = a.getDrawable(R.styleable.AppToolberStyle_rightToRightIcon);
        Drawable rightDrawableLeft = a.getDrawable(R.styleable.AppToolberStyle_rightToLeftIcon);
        tvRight.setText(rightTxt);
        tvRight.setTextColor(rightColor);
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightSize);
        // The right item and the title can each carry one icon before and one after the text,
        // using the left and right compound slots.
        tvRight.setCompoundDrawablesWithIntrinsicBounds(rightDrawableLeft, null, rightDrawable, null);
        /**===========title===========*/
        float titleSize = a.getDimension(R.styleable.AppToolberStyle_titleSize, 30);
        int titleColor = a.getColor(R.styleable.AppToolberStyle_titleColor, Color.BLACK);
        String titleTxt = a.getString(R.styleable.AppToolberStyle_titleTxt);
        Drawable titleDrawable = a.getDrawable(R.styleable.AppToolberStyle_titleToRightIcon);
        Drawable titleDrawableLeft = a.getDrawable(R.styleable.AppToolberStyle_titleToLeftIcon);
        showDivider = a.getBoolean(R.styleable.AppToolberStyle_showDivider, true);
        tvTitle.setText(titleTxt);
        tvTitle.setTextColor(titleColor);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(titleDrawableLeft, null, titleDrawable, null);

        // Releases the TypedArray; nothing may be read from it after this.
        a.recycle();
    }

    /**
     * Places the given view at the right edge with a 40 px margin and hides the stock right
     * TextView with GONE instead of removing it, so getTvRight still returns it and it can be
     * shown again; each call adds one more view at the same spot.
     */
    public void addRightCustomizeLayout(View v) {
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        layoutParams.rightMargin = 40;
        addView(v, layoutParams);
        if (tvRight != null) {
            tvRight.setVisibility(GONE);
        }
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public TextView getTvLeft() {
        return tvLeft;
    }

    public TextView getTvRight() {
        return tvRight;
    }

    public void setTitleOnClickListener(OnClickListener onClickListener) {
        tvTitle.setOnClickListener(onClickListener);
    }

    public void setLeftOnClickListener(OnClickListener onClickListener) {
        tvLeft.setOnClickListener(onClickListener);
    }

    public void setRightOnClickListener(OnClickListener onClickListener) {
        tvRight.setOnClickListener(onClickListener);
    }

    /**
     * Returns the title view so callers can keep styling it in one expression.
     */
    public TextView setTitle(CharSequence c) {
        tvTitle.setText(c);
        return tvTitle;
    }

    @Override
    public void onClick(View v) {
        Context context = getContext();
        // Finishes only when the context itself is a FragmentActivity; with any other context the
        // default left tap does nothing.
        if (context != null && context instanceof FragmentActivity) {
            ((FragmentActivity) context).finish();
        }
    }
}
