/*
 * Form row built on BaseInputView with a title, an optional second title, a text input, a separate
 * hint label and an optional right-hand image. initAttrs takes the hint text from styled
 * attributes. bindView looks up the child views and wires the text watcher and the image click.
 * initData then fills the hint and hides the image, so it relies on bindView having run first.
 * Text edits and image taps are reported through the nested Listener, and chained setters adjust
 * the input type, length and image.
 */
package com.zalravo.cargo_owner.order.overdue.widget;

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

import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.widget.inputv2.BaseInputView;
import com.zalravo.comm.widget.inputv2.BaseListener;

public class InputViewEditV3 extends BaseInputView<InputViewEditV3.Listener> {

    private EditText editText;
    private TextView tvTitle2;
    private TextView tvHint;
    private ImageView imgRight;

    /**
     * Hint label text: the styled hint, a default prompt when none is given, or empty when the
     * hide flag is set. It stays null when no attributes are passed.
     */
    private String mHintStr;

    public InputViewEditV3(Context context) {
        super(context);
    }

    public InputViewEditV3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InputViewEditV3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initAttrs(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.InputViewEdit);
            String hint = typedArray.getString(R.styleable.InputViewEdit_input_edit_content_hint);
            boolean hideHint = typedArray.getBoolean(R.styleable.InputViewEdit_input_edit_hide_content_hint, false);
            typedArray.recycle();
            if (!TextUtils.isEmpty(hint)) {
                mHintStr = hint;
            } else {
                mHintStr = "请输入";
            }
            // The hide flag wins over any supplied hint.
            if (hideHint) {
                mHintStr = "";
            }
        }
    }

    //初始化所有控件
    @Override
    protected void bindView() {
        initEdit();
        initImageRight();
    }

    @Override
    public int getInflateLayout() {
        return R.layout.base_ui_input_view_2_edit_v3;
    }


    //初始化EditText
    private void initEdit() {
        editText = (EditText) findViewById(R.id.et_input);
        tvTitle2 = (TextView) findViewById(R.id.tv_title_2);
        tvHint = (TextView) findViewById(R.id.tv_hint);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // tvHint acts as a placeholder: it is shown only while the field is empty and
                // hidden once any character is typed.
                if (TextUtils.isEmpty(editable)) {
                    tvHint.setVisibility(VISIBLE);
                } else {
                    tvHint.setVisibility(GONE);
                }
                // The listener gets the raw text, not trimmed as in getContent, with this view's
                // id so one listener can serve several rows.
                if (mListener != null) {
                    mListener.onTextChanged(getId(), InputViewEditV3.this, editable.toString());
                }
            }
        });
    }

    //初始化右侧 ImageView
    private void initImageRight() {
        imgRight = (ImageView) findViewById(R.id.img_right);
        imgRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Base click handling runs first. Only taps on the right image are forwarded, and only
        // when a listener is set.
        super.onClick(v);
        if (mListener != null) {
            if (imgRight == v) {
                mListener.onClickRightImg(getId(), this);
            }
        }
    }

    @Override
    protected void initData() {
        tvHint.setText(mHintStr);
        // The right image starts hidden until setRightImg shows it.
        imgRight.setVisibility(GONE);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The inner EditText is disabled as well, so a disabled row also blocks typing.
        editText.setEnabled(enabled);
    }

    public void setTitleSB(SpannableStringBuilder text) {
        tvTitle.setText(text);
    }

    public void setTitle2(String text) {
        // An empty string hides the second title, and a non-empty one shows it.
        if (text.isEmpty()) {
            tvTitle2.setVisibility(GONE);
        } else {
            tvTitle2.setVisibility(VISIBLE);
        }
        tvTitle2.setText(text);
    }

    public InputViewEditV3 setMaxLength(int max) {
        // Replaces any filters already on the EditText with this single length limit.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
        return this;
    }

    public InputViewEditV3 setTypeNum() {
        // Numeric keyboard that also allows a decimal point.
        setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        return this;
    }

    public InputViewEditV3 setInputType(int type) {
        editText.setInputType(type);
        return this;
    }

    public InputViewEditV3 setRightImg(int res) {
        imgRight.setVisibility(VISIBLE);
        imgRight.setImageResource(res);
        return this;
    }

    public void setContent(String content) {
        // Leading and trailing whitespace is removed before display, matching the trimmed value
        // that getContent returns.
        content = content.trim();
        editText.setText(content);
    }

    public String getContent() {
        return editText.getText().toString().trim();
    }

    public EditText getEditText() {
        return editText;
    }

    public ImageView getImgRight() {
        return imgRight;
    }

    /**
     * onTextChanged must be implemented; onClickRightImg is optional and does nothing unless
     * overridden.
     */
    public abstract static class Listener extends BaseListener<InputViewEditV3> {

        public abstract void onTextChanged(int resId, InputViewEditV3 v, String text);

        public void onClickRightImg(int resId, InputViewEditV3 v) {
        }

    }

}
