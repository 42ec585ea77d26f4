/*
 * Form row built on BaseInputView that pairs an EditText with a separate hint label, a second
 * title and an optional right-hand image. initAttrs picks the hint text from XML attributes,
 * bindView finds the child views and wires listeners, and initData shows the hint and hides the
 * image; the hint label is visible only while the field is empty. Text edits and clicks on the
 * second title or the image go to the registered Listener with this view's id. The chainable
 * setters set length limits, input type and the image once the views are bound.
 */
package com.zalravo.cargo_owner.deliver.addorder.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.comm.widget.inputv2.BaseInputView;
import com.zalravo.comm.widget.inputv2.BaseListener;

public class InputViewEditV2 extends BaseInputView<InputViewEditV2.Listener> {

    /**
     * Label laid over the field that serves as its hint, shown only while the text is empty.
     */
    private TextView tvHint;
    private TextView tvTitle2;
    private ImageView imgRight;
    private EditText editText;
    /**
     * Set in initAttrs; stays null when the view is created without attributes.
     */
    private String mHintStr;

    public InputViewEditV2(Context context) {
        super(context);
    }

    public InputViewEditV2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InputViewEditV2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public void initAttrs(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.InputViewEdit);
            String hint = typedArray.getString(R.styleable.InputViewEdit_input_edit_content_hint);
            boolean hideHint = typedArray.getBoolean(R.styleable.InputViewEdit_input_edit_hide_content_hint, false);
            typedArray.recycle();
            // Falls back to "请输入" when no hint is given; the hide flag wins over both and clears
            // it.
            if (!TextUtils.isEmpty(hint)) {
                mHintStr = hint;
            } else {
                mHintStr = "请输入";
            }
            if (hideHint) {
                mHintStr = "";
            }
        }
    }

    @Override
    protected void bindView() {
        initEdit();
        initImageRight();
    }

    @Override
    public int getInflateLayout() {
        return R.layout.base_ui_input_view_2_edit;
    }

    private void initEdit() {
        editText = findViewById(R.id.et_input);
        tvTitle2 = findViewById(R.id.tv_title_2);
        tvHint = findViewById(R.id.tv_hint);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every change, including setText from setContent, so the label always
                // tracks the field.
                if (TextUtils.isEmpty(s)) {
                    tvHint.setVisibility(VISIBLE);
                } else {
                    tvHint.setVisibility(GONE);
                }
                // The listener gets the untrimmed text, whereas getContent trims.
                if (mListener != null) {
                    mListener.onTextChanged(getId(), InputViewEditV2.this, s.toString());
                }
            }
        });
        tvTitle2.setOnClickListener(this);
    }

    private void initImageRight() {
        imgRight = findViewById(R.id.img_right);
        imgRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Base handling runs first; views are matched by identity, so other clicks reach only the
        // base class.
        super.onClick(v);
        if (mListener != null && imgRight == v) {
            mListener.onClickRightImg(getId(), this);
        }
        if (mListener != null && tvTitle2 == v) {
            mListener.onClickTitleLeft2(getId(), this);
        }
    }

    @Override
    protected void initData() {
        tvHint.setText(mHintStr);
        // The image starts hidden; setRightImg shows it.
        imgRight.setVisibility(GONE);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Passed on to the EditText so a disabled row also blocks typing.
        editText.setEnabled(enabled);
    }

    public void setTitleSB(SpannableStringBuilder stringBuilder) {
        // Writes straight to the base title view, unlike the String overload, which goes through
        // setTitle with its required flag.
        tvTitle.setText(stringBuilder);
    }
    /**
     * 设置标题
     */
    public void setTitleSB(String text, boolean isMust) {
        setTitle(text, isMust);
    }

    public void setTitleSB2(SpannableStringBuilder stringBuilder) {
        tvTitle2.setText(stringBuilder);
    }

    public void setTitle2(String text) {
        // Hides the second title for empty text; a null text throws NullPointerException.
        if (text.isEmpty()) {
            tvTitle2.setVisibility(GONE);
        } else {
            tvTitle2.setVisibility(VISIBLE);
        }
        tvTitle2.setText(text);
    }

    public void setTitle2(SpannableStringBuilder sb) {
        // Unlike the String overload, this leaves visibility unchanged.
        tvTitle2.setText(sb);
    }

    public void setTvHint(String text) {
        tvHint.setText(text);
    }

    /**
     * 限制输入字数
     */
    public InputViewEditV2 setMaxLength(int max) {
        // Replaces every filter on the EditText, including digit limits set by
        // NumberUtils.setEditTextInputSize.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
        return this;
    }

    public InputViewEditV2 setTypeNum() {
        // Allows digits and a decimal point but sets no digit counts.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        return this;
    }

    public InputViewEditV2 setInputType(int type) {
        editText.setInputType(type);
        return this;
    }

    public InputViewEditV2 setRightImg(int resId) {
        imgRight.setVisibility(VISIBLE);
        imgRight.setImageResource(resId);
        return this;
    }

    public void setContent(String string) {
        // Trims before display; a null string throws NullPointerException.
        string = string.trim();
        editText.setText(string);
    }

    public String getContent() {
        return editText.getText().toString().trim();
    }

    public EditText getEditText() {
        return editText;
    }

    public TextView getTitle2() {
        return tvTitle2;
    }

    public ImageView getImgRight() {
        return imgRight;
    }

    /**
     * Only onTextChanged must be implemented; the click callbacks do nothing by default.
     */
    public static abstract class Listener extends BaseListener<InputViewEditV2> {
        public abstract void onTextChanged(int id, InputViewEditV2 inputViewEdit, String text);

        public void onClickTitleLeft2(int id, InputViewEditV2 view) {
        }

        public void onClickRightImg(int id, InputViewEditV2 view) {
        }
    }

}
