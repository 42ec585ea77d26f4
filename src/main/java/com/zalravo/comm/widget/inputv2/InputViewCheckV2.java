/*
 * Two-option form row built on BaseInputView. initAttrs reads the option texts and defaults,
 * bindView finds the views and wires taps on each option area to onClickOption, and initData shows
 * the texts and the starting check. mCheck holds LEFT, RIGHT or NONE, and the selected state of
 * the two images mirrors it. A tap must pass the checks in onClickOption and may be refused by the
 * listener; setCheck from code skips both.
 */
package com.zalravo.comm.widget.inputv2;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalravo.cargo_owner.libcomm.R;

/**
 * Form row with two options (LEFT, RIGHT) of which at most one is checked; NONE before a choice.
 * A tap asks Listener.onClickCheck, and the option is checked only when it answers true. Tapping
 * the checked option again does nothing unless setReClickFlag(true).
 */
public class InputViewCheckV2 extends BaseInputView<InputViewCheckV2.Listener> {

    public static final int LEFT = 1;
    public static final int RIGHT = 2;
    /**
     * NONE differs from LEFT and RIGHT, so setCheck(NONE) leaves both images unselected.
     */
    public static final int NONE = 3;

    private ImageView mImgLeft;
    private ImageView mImgRight;
    private TextView mTvLeft;
    private TextView mTvRight;
    private String mLeftStr;
    private String mRightStr;
    private boolean mLeftDef;
    private boolean mRightDef;
    private boolean reClickFlag;
    /**
     * Set true in bindView; setCanClick(false) blocks taps without disabling the view, while
     * setCheck still works.
     */
    private boolean canClick;
    private int mCheck;

    public InputViewCheckV2(Context context) {
        super(context);
    }

    public InputViewCheckV2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InputViewCheckV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getInflateLayout() {
        return R.layout.base_ui_input_view_3_check;
    }

    @Override
    public void initAttrs(AttributeSet attrs) {
        // Defaults are set here rather than as field initializers, because this runs inside the
        // base constructor, before field initializers would run.
        mLeftStr = "选项1";
        mRightStr = "选项2";
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.InputViewCheckV2);
            String leftStr = ta.getString(R.styleable.InputViewCheckV2_input_check_left_str);
            String rightStr = ta.getString(R.styleable.InputViewCheckV2_input_check_right_str);
            mLeftDef = ta.getBoolean(R.styleable.InputViewCheckV2_input_check_left_def, false);
            mRightDef = ta.getBoolean(R.styleable.InputViewCheckV2_input_check_right_def, false);
            ta.recycle();
            // An empty or missing attribute keeps the default text.
            if (!TextUtils.isEmpty(leftStr)) {
                mLeftStr = leftStr;
            }
            if (!TextUtils.isEmpty(rightStr)) {
                mRightStr = rightStr;
            }
        }
    }

    @Override
    protected void bindView() {
        canClick = true;
        mImgLeft = findViewById(R.id.img_rb_1);
        mImgRight = findViewById(R.id.img_rb_2);
        mTvLeft = findViewById(R.id.rb_1);
        mTvRight = findViewById(R.id.rb_2);
        findViewById(R.id.view_rb_1).setOnClickListener(v -> onClickOption(LEFT, mLeftStr));
        findViewById(R.id.view_rb_2).setOnClickListener(v -> onClickOption(RIGHT, mRightStr));
    }

    @Override
    protected void initData() {
        mTvLeft.setText(mLeftStr);
        mTvRight.setText(mRightStr);
        // When both defaults are true, LEFT wins.
        setCheck(mLeftDef ? LEFT : mRightDef ? RIGHT : NONE);
    }

    private void onClickOption(int option, String text) {
        // A tap is ignored when its option is already checked (unless reClickFlag is set), when
        // canClick is false, or when the view is disabled. With reClickFlag, a checked option is
        // offered to the listener again.
        if ((!reClickFlag && mCheck == option) || !canClick || !isEnabled()) {
            return;
        }
        // Without a listener a tap checks the option at once; with one, true checks it and false
        // leaves the row unchanged.
        if (mListener == null || mListener.onClickCheck(getId(), this, option, text)) {
            setCheck(option);
        }
    }

    /**
     * Any value other than LEFT or RIGHT unselects both images; the listener is not called.
     */
    public void setCheck(int check) {
        mCheck = check;
        mImgLeft.setSelected(check == LEFT);
        mImgRight.setSelected(check == RIGHT);
    }

    public int getCheck() {
        return mCheck;
    }

    public boolean getCanClick() {
        return canClick;
    }

    public void setCanClick(boolean canClick) {
        this.canClick = canClick;
    }

    public void setReClickFlag(boolean reClickFlag) {
        this.reClickFlag = reClickFlag;
    }

    public void setLeftVisible(boolean visible) {
        // Hides the whole tappable area of the option.
        findViewById(R.id.view_rb_1).setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightVisible(boolean visible) {
        findViewById(R.id.view_rb_2).setVisibility(visible ? VISIBLE : GONE);
    }

    public ImageView getImgLeft() {
        return mImgLeft;
    }

    public ImageView getImgRight() {
        return mImgRight;
    }

    public TextView getTvLeft() {
        return mTvLeft;
    }

    public TextView getTvRight() {
        return mTvRight;
    }

    public static abstract class Listener extends BaseListener<InputViewCheckV2> {

        /**
         * @param check    LEFT or RIGHT, the option tapped
         * @param checkStr its text
         * @return whether the option becomes checked
         */
        public abstract boolean onClickCheck(int viewId, InputViewCheckV2 view, int check, String checkStr);
    }
}
