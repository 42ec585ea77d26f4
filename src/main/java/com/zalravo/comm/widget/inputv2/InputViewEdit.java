/*
 * Form row around an EditText whose hint lives in a separate TextView rather than in the field's
 * own hint. initAttrs picks the hint text, bindView finds the child views and attaches the text
 * watcher, and initData writes the hint and hides the optional second title and right image.
 * initData reads mHintStr and the bound views, so it only works after initAttrs and bindView have
 * run. After that, the setters and the watcher keep the hint's visibility and the listener in step
 * with the field's text.
 */
package com.zalravo.comm.widget.inputv2;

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

import com.zalravo.cargo_owner.libcomm.R;

/**
 * Form row with a text field. The hint is its own view, shown while the field is empty; every
 * change goes to Listener.onTextChanged. getContent gives the trimmed text.
 */
public class InputViewEdit extends BaseInputView<InputViewEdit.Listener> {

    private TextView tvHint;
    private TextView tvTitle2;
    private ImageView imgRight;
    private EditText editText;
    /**
     * Hint text chosen in initAttrs and replaced by setContentHint; initData copies it into
     * tvHint.
     */
    private String mHintStr;

    public InputViewEdit(Context context) {
        super(context);
    }

    public InputViewEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InputViewEdit(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public int getInflateLayout() {
        return R.layout.base_ui_input_view_2_edit;
    }

    @Override
    public void initAttrs(AttributeSet attrs) {
        // The default applies when there are no attrs or the attribute is empty; the hide flag is
        // checked last, so it wins over both.
        mHintStr = "请输入";
        if (attrs != null) {
            // Both values are read into locals before recycle, so nothing reads the TypedArray
            // after it is returned.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.InputViewEdit);
            String hint = typedArray.getString(R.styleable.InputViewEdit_input_edit_content_hint);
            boolean hideHint = typedArray.getBoolean(R.styleable.InputViewEdit_input_edit_hide_content_hint, false);
            typedArray.recycle();
            if (!TextUtils.isEmpty(hint)) {
                mHintStr = hint;
            }
            if (hideHint) {
                mHintStr = "";
            }
        }
    }

    @Override
    protected void bindView() {
        editText = findViewById(R.id.et_input);
        tvTitle2 = findViewById(R.id.tv_title_2);
        tvHint = findViewById(R.id.tv_hint);
        imgRight = findViewById(R.id.img_right);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The hint view shows only while the field is empty, e.g. it disappears on the
                // first typed character and returns when the last one is deleted.
                tvHint.setVisibility(TextUtils.isEmpty(s) ? VISIBLE : GONE);
                if (mListener != null) {
                    // The listener gets the raw text, untrimmed, while getContent trims; "  12 "
                    // arrives here as is but getContent gives "12".
                    mListener.onTextChanged(getId(), InputViewEdit.this, s.toString());
                }
            }
        });
        // The click lands in onClick below, which only reacts when the view is imgRight.
        imgRight.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        tvHint.setText(mHintStr);
        // The second title and the right image start hidden; setTitle2 and setRightImg make them
        // visible again.
        tvTitle2.setVisibility(GONE);
        imgRight.setVisibility(GONE);
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first; the right-image callback only fires with a
        // listener set and only for imgRight.
        super.onClick(v);
        if (mListener != null && v == imgRight) {
            mListener.onClickRightImg(getId(), this);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The row's own enabled state does not reach its children, so the EditText is switched
        // too, or it would still accept typing.
        editText.setEnabled(enabled);
    }

    /**
     * A second title beside the first; empty hides it.
     */
    public void setTitle2(String text) {
        tvTitle2.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        tvTitle2.setText(text);
    }

    public void setTitle2(SpannableStringBuilder sb) {
        // Unlike the String overload, this one always shows the title, even for an empty builder.
        tvTitle2.setVisibility(VISIBLE);
        tvTitle2.setText(sb);
    }

    public void setContentHint(String hint) {
        // Stored as well as shown, so mHintStr matches what tvHint displays; whether the hint is
        // visible still depends only on whether the field is empty.
        mHintStr = hint;
        tvHint.setText(hint);
    }

    /**
     * Limits the number of characters; replaces the field's other filters.
     */
    public InputViewEdit setMaxLength(int max) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
        return this;
    }

    public InputViewEdit setTypeNum() {
        // Number keyboard with a decimal point allowed.
        return setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    public InputViewEdit setInputType(int type) {
        editText.setInputType(type);
        return this;
    }

    public InputViewEdit setRightImg(int resId) {
        imgRight.setVisibility(VISIBLE);
        imgRight.setImageResource(resId);
        return this;
    }

    public void setContent(String text) {
        // Null becomes an empty field. Setting text runs the watcher, so the listener's
        // onTextChanged fires for values set from code too.
        editText.setText(text == null ? "" : text.trim());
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
     * Only onTextChanged has to be implemented; onClickRightImg defaults to doing nothing.
     */
    public static abstract class Listener extends BaseListener<InputViewEdit> {

        public abstract void onTextChanged(int viewId, InputViewEdit view, String text);

        public void onClickRightImg(int viewId, InputViewEdit view) {
        }
    }
}
