/*
 * Provides a four-box verification code input: init inflates a layout, then attaches one shared
 * text watcher, one key listener and one focus listener to each of the four EditTexts. Typing one
 * character into the focused box marks that box filled and moves focus to the next box. Pressing
 * delete in an empty box clears the box before it and moves focus back. The focus listener
 * redirects focus so the user lands on the right box in order. After every text change, the joined
 * code is reported to the optional listener together with whether it has four characters.
 */
package com.zalravo.cargo_owner.user.login.authenticationdialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.zalravo.cargo_owner.R;

/**
 * Description : 自定义验证码输入栏
 */
public class VerifyCodeView extends LinearLayout {

    /**
     * Background for a box that holds no character; the filled background on the next line is
     * swapped in when a character is typed.
     */
    private static final int BG_EMPTY = R.drawable.base_selector_authentication_code_bg_empty;
    private static final int BG_NOT_EMPTY = R.drawable.base_selector_authentication_code_bg_not_empty;
    /**
     * The boxes in reading order; this order sets the character order in getInputValue and the
     * direction focus moves, and every constructor fills them through init.
     */
    private EditText input1;
    private EditText input2;
    private EditText input3;
    private EditText input4;

    /**
     * Optional callback; while it is null, text changes are not reported.
     */
    private Listener mListener;

    public VerifyCodeView(Context context) {
        super(context);
        init();
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VerifyCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The layout is inflated without a parent, so it is added below with an explicit
        // match-parent width and wrap-content height.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.verify_code_view, null);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        input1 = findViewById(R.id.et_input_1);
        input2 = findViewById(R.id.et_input_2);
        input3 = findViewById(R.id.et_input_3);
        input4 = findViewById(R.id.et_input_4);
        // A single watcher serves all four boxes and cannot tell which one changed, so
        // afterTextChanged uses focus to decide.
        input1.addTextChangedListener(textWatcher);
        input2.addTextChangedListener(textWatcher);
        input3.addTextChangedListener(textWatcher);
        input4.addTextChangedListener(textWatcher);
        input1.setOnKeyListener(onKeyListener);
        input2.setOnKeyListener(onKeyListener);
        input3.setOnKeyListener(onKeyListener);
        input4.setOnKeyListener(onKeyListener);
        input1.setOnFocusChangeListener(onFocusChangeListener);
        input2.setOnFocusChangeListener(onFocusChangeListener);
        input3.setOnFocusChangeListener(onFocusChangeListener);
        input4.setOnFocusChangeListener(onFocusChangeListener);
    }




    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {//s修改之前的内容 start开始变化的位置 count将要变化的字符数量 after将要添加的字符数量
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {//s修改之后的内容 start开始变化的位置 before原先在这里的旧字符串的大小 count要变化的新字符串的大小
        }

        @Override
        public void afterTextChanged(Editable s) {
            String code = s.toString();
            int length = code.length();
            // Only a length of exactly one advances; a box emptied by delete or clearText has
            // length 0 and leaves focus where it is. The focused box is taken to be the one that
            // was edited.
            if (length == 1) {
                if (input1.hasFocus()) {
                    input1.setBackgroundResource(BG_NOT_EMPTY);
                    input2.requestFocus();
                } else if (input2.hasFocus()) {
                    input2.setBackgroundResource(BG_NOT_EMPTY);
                    input3.requestFocus();
                } else if (input3.hasFocus()) {
                    input3.setBackgroundResource(BG_NOT_EMPTY);
                    input4.requestFocus();
                } else if (input4.hasFocus()) {
                    input4.setBackgroundResource(BG_NOT_EMPTY);
                }
            }
            // Runs on every change, including deletions. For example, boxes "1","2","","" report
            // ("12", false), and filling the fourth box reports ("1234", true).
            if (mListener != null) {
                mListener.autoCommit(getInputValue(), getInputValue().length() == 4);
            }
        }
    };

    /**
     * 设置点击删除时的按键背景
     */
    private OnKeyListener onKeyListener = new OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Reacts only to the key-down of delete. Returning false lets the EditText still
            // remove its own character.
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                // With one character in the last box, the default delete removes it, so only the
                // background is reset here.
                if (input4.hasFocus() && input4.length() == 1) {
                    input4.setBackgroundResource(BG_EMPTY);
                } else if (input4.hasFocus() && input4.length() == 0) {//删除到最后一位
                    input3.setFocusableInTouchMode(true);
                    input3.setBackgroundResource(BG_EMPTY);
                    input3.setText("");
                    input3.requestFocus();
                } else if (input3.hasFocus() && input3.length() == 0) {
                    input2.setFocusableInTouchMode(true);
                    input2.setBackgroundResource(BG_EMPTY);
                    input2.setText("");
                    input2.requestFocus();
                } else if (input2.hasFocus() && input2.length() == 0) {
                    input1.setFocusableInTouchMode(true);
                    input1.setBackgroundResource(BG_EMPTY);
                    input1.setText("");
                    input1.requestFocus();
                }
            }
            return false;
        }
    };


    /**
     * Each box's text is trimmed before joining, so empty or blank boxes add nothing;
     * "1","","3","" yields "13".
     */
    public String getInputValue() {
        return input1.getText().toString().trim()
                + input2.getText().toString().trim()
                + input3.getText().toString().trim()
                + input4.getText().toString().trim();
    }

    /**
     * Each setText fires the watcher, so the listener gets one report per box as the code shrinks.
     */
    public void clearText() {
        input1.setText("");
        input2.setText("");
        input3.setText("");
        input4.setText("");
    }

    /**
     * A box that gains focus may pass focus on. A filled box forwards focus to the next box, and
     * an empty box sends it back while the box before it is also empty. Redirects chain through
     * this same listener: with all boxes empty, focusing box 3 moves to box 2 and then to box 1.
     */
    private OnFocusChangeListener onFocusChangeListener = new OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                switch (v.getId()) {
                    case R.id.et_input_1: {
                        if (!input1.getText().toString().trim().isEmpty()) {
                            input2.requestFocus();
                            input2.findFocus();
                        }
                        break;
                    }
                    case R.id.et_input_2: {
                        if (!input2.getText().toString().trim().isEmpty()) {
                            input3.requestFocus();
                            input3.findFocus();
                        } else {
                            if (input1.getText().toString().trim().isEmpty()) {
                                input1.requestFocus();
                                input1.findFocus();
                            }
                        }
                        break;
                    }
                    case R.id.et_input_3: {
                        if (!input3.getText().toString().trim().isEmpty()) {
                            input4.requestFocus();
                            input4.findFocus();
                        } else {
                            if (input2.getText().toString().trim().isEmpty()) {
                                input2.requestFocus();
                                input2.findFocus();
                            }
                        }
                        break;
                    }
                    // Box 4 looks at box 3: if box 3 is empty, focus goes back to box 3, which may
                    // chain further back; otherwise box 4 keeps focus.
                    case R.id.et_input_4: {
                        if (!input3.getText().toString().trim().isEmpty()) {
                        } else {
                            input3.requestFocus();
                            input3.findFocus();
                        }
                        break;
                    }
                }
            }
        }
    };

    /**
     * On touch, focuses the first empty box from the left, or box 4 when all are filled. Returning
     * false leaves the touch for normal handling.
     */
    private OnTouchListener onClickListener = new OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (input1.getText().toString().trim().isEmpty()) {
                input1.requestFocus();
                input1.findFocus();
            } else if (input2.getText().toString().trim().isEmpty()) {
                input2.requestFocus();
                input2.findFocus();
            } else if (input3.getText().toString().trim().isEmpty()) {
                input3.requestFocus();
                input3.findFocus();
            } else {
                input4.requestFocus();
                input4.findFocus();
            }
            int id = v.getId();
            switch (id) {

            }
            return false;
        }
    };

    /**
     * Replaces any earlier listener and returns this view, so calls can be chained.
     */
    public VerifyCodeView setListener(Listener l) {
        this.mListener = l;
        return this;
    }

    /**
     * autoCommit receives the joined code and whether it has reached four characters.
     */
    interface Listener {
        void autoCommit(String code, boolean completed);
    }
}
