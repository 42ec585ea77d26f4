package com.zalravo.cargo_owner.order.confirm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.widget.inputv2.BaseInputView;
import com.zalravo.comm.widget.inputv2.BaseListener;

/**
 * 选择器
 */
public class InputViewCheckV5 extends BaseInputView<InputViewCheckV5.Listener> {



    /**
     * 左边选中
     */
    public static final int LEFT = 1;
    /**
     * 右边选中
     */
    public static final int RIGHT = 2;
    /**
     * 都不选中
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
    private boolean reClickFlag = false;

    private int mCheck = NONE;

    private boolean canClick=true;

    public InputViewCheckV5(Context context) {
        super(context);
    }

    public InputViewCheckV5(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InputViewCheckV5(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getInflateLayout() {
        return R.layout.base_ui_input_view_5_check_v5 ;
    }

    @Override
    public void initAttrs(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.InputViewCheckV2);
            String leftStr = ta.getString(R.styleable.InputViewCheckV2_input_check_left_str);
            String rightStr = ta.getString(R.styleable.InputViewCheckV2_input_check_right_str);
            mLeftDef = ta.getBoolean(R.styleable.InputViewCheckV2_input_check_left_def, false);
            mRightDef = ta.getBoolean(R.styleable.InputViewCheckV2_input_check_right_def, false);
            ta.recycle();
            if (!TextUtils.isEmpty(leftStr)) {
                mLeftStr = leftStr;
            } else {
                mLeftStr = "选项1";
            }
            if (!TextUtils.isEmpty(rightStr)) {
                mRightStr = rightStr;
            } else {
                mRightStr = "选项2";
            }
        }
    }

    @Override
    protected void bindView() {
        initContent();
        setBackgroundColor(Color.parseColor("#F5F5F5"));
    }

    @Override
    protected void initData() {
        mTvLeft.setText(mLeftStr);
        mTvRight.setText(mRightStr);
        if (mLeftDef) {
            mImgLeft.setSelected(true);
            mCheck = LEFT;
        } else if (mRightDef) {
            mImgRight.setSelected(true);
            mCheck = RIGHT;
        }
    }

    private void initContent() {
        mImgLeft = findViewById(R.id.img_rb_1);
        mImgRight = findViewById(R.id.img_rb_2);
        mTvLeft = findViewById(R.id.rb_1);
        mTvRight = findViewById(R.id.rb_2);
        findViewById(R.id.view_rb_1).setOnClickListener(view -> {
            if (!reClickFlag) {
                if (mCheck == LEFT) {
                    return;
                }
            }
            if (!canClick){
                return;
            }
            if (mListener != null) {
                if (mListener.onClickCheck(getId(), InputViewCheckV5.this, LEFT, mLeftStr)) {
                    setCheck(LEFT);
                }
            } else {
                setCheck(LEFT);
            }
        });
        findViewById(R.id.view_rb_2).setOnClickListener(view -> {
            if (!reClickFlag) {
                if (mCheck == RIGHT) {
                    return;
                }
            }
            if (!canClick){
                return;
            }
            if (mListener != null) {
                if (mListener.onClickCheck(getId(), InputViewCheckV5.this, RIGHT, mRightStr)) {
                    setCheck(RIGHT);
                }
            } else {
                setCheck(RIGHT);
            }
        });
    }

    public void setCheck(int check) {
        mCheck = check;
        mImgLeft.setSelected(check == LEFT);
        mImgRight.setSelected(check == RIGHT);
    }

    public void setCanClick(boolean canClick) {
        this.canClick = canClick;
    }

    public int getCheck() {
        return mCheck;
    }

    public void setReClickFlag(boolean reClickFlag) {
        this.reClickFlag = reClickFlag;
    }

    public boolean isReClickFlag() {
        return reClickFlag;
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

    public static abstract class Listener extends BaseListener<InputViewCheckV5> {

        /**
         * 点击事件
         * @param type 当前状态
         * @param checkStr 当前文字
         * @return 是否切换选中
         */
        public abstract boolean onClickCheck(int id, InputViewCheckV5 view, int type, String checkStr);

    }
}
