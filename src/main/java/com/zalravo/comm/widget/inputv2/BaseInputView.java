/*
 * Base for form rows. The constructor inflates the subclass layout into itself, finds or creates
 * the title view, and reads the title and asterisk attributes. It then calls initAttrs, bindView
 * and initData in that order. These subclass hooks run inside this constructor, before the
 * subclass's own field initializers, so fields they set must have no initializers or would be
 * overwritten. The title's tap goes to onClick.
 */
package com.zalravo.comm.widget.inputv2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalravo.cargo_owner.libcomm.R;

/**
 * A form row: a title (red asterisk when required, optional icons beside it) and the row's own
 * content from getInflateLayout. A row in warning shows its title in red until the warning is
 * cleared. Set-up order: initAttrs, bindView, initData.
 */
public abstract class BaseInputView<L extends BaseListener> extends LinearLayout implements View.OnClickListener {

    public static final int COLOR_TITLE = Color.parseColor("#333333");
    public static final int COLOR_WARNING = Color.parseColor("#FF5E1C");

    protected L mListener;
    protected TextView tvTitle;
    private String mTitle = "";
    private boolean mAsterisk;
    private boolean mWarning;
    private Drawable titleLeftImg;
    private Drawable titleRightImg;

    public BaseInputView(Context context) {
        this(context, null);
    }

    public BaseInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER_VERTICAL);
        // getInflateLayout runs before the subclass constructor body, so it must return a fixed
        // layout and not read subclass fields.
        inflate(context, getInflateLayout(), this);
        tvTitle = findViewById(R.id.tv_title);
        // A layout without its own tv_title gets one at index 0, so the title always comes first
        // in the row.
        if (tvTitle == null) {
            tvTitle = new TextView(context);
            tvTitle.setId(R.id.tv_title);
            tvTitle.setTextColor(COLOR_TITLE);
            addView(tvTitle, 0);
        }
        tvTitle.setOnClickListener(this);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BaseInputView);
            String title = ta.getString(R.styleable.BaseInputView_input_title);
            mAsterisk = ta.getBoolean(R.styleable.BaseInputView_input_title_asterisk, false);
            ta.recycle();
            // A missing title attribute becomes an empty string; setTitle does the same, so mTitle
            // is never null.
            mTitle = title == null ? "" : title;
        }
        // Runs even without attributes, so any text the layout gave tv_title is replaced by the
        // title set here.
        InputHelp.setTitle(tvTitle, mTitle, mAsterisk);
        initAttrs(attrs);
        bindView();
        initData();
    }

    public abstract int getInflateLayout();

    public abstract void initAttrs(AttributeSet attrs);

    protected abstract void bindView();

    protected abstract void initData();

    public void setListener(L listener) {
        mListener = listener;
    }

    public void setTitle(String title) {
        setTitle(title, mAsterisk);
    }

    /**
     * @param asterisk the field is required
     */
    public void setTitle(String title, boolean asterisk) {
        mTitle = title == null ? "" : title;
        mAsterisk = asterisk;
        InputHelp.setTitle(tvTitle, mTitle, mAsterisk);
    }

    public String getTitle() {
        return mTitle;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    /**
     * A warning marks the row whose input is missing or wrong.
     */
    public void setWarning(boolean warning) {
        mWarning = warning;
        tvTitle.setTextColor(warning ? COLOR_WARNING : COLOR_TITLE);
    }

    public boolean getWarning() {
        return mWarning;
    }

    public void setTitleLeftImg(Drawable drawable) {
        titleLeftImg = drawable;
        // Both icons are set together each time, so setting one keeps the other.
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(titleLeftImg, null, titleRightImg, null);
    }

    /**
     * An icon after the title (such as an info mark); tapping the title then calls
     * onClickTitleRight.
     */
    public void setTitleRightImg(Drawable drawable) {
        titleRightImg = drawable;
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(titleLeftImg, null, titleRightImg, null);
    }

    @Override
    public void onClick(View v) {
        // A title tap is reported only when a right icon is shown and a listener is set; otherwise
        // it does nothing.
        if (v == tvTitle && titleRightImg != null && mListener != null) {
            mListener.onClickTitleRight(getId(), this);
        }
    }
}
