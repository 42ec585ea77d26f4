/*
 * Form row that shows a value picked elsewhere. bindView makes the whole row clickable, and
 * onClick hands the row's id, the row and its current text to the listener. The chooser writes the
 * result back with setContent. An empty content shows the hint instead.
 */
package com.zalravo.comm.widget.inputv2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalravo.cargo_owner.libcomm.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Form row whose value is chosen elsewhere: tapping the row calls Listener.onClick with the
 * current value; the chooser then sets it with setContent. An empty value shows the hint.
 */
public class InputViewClick extends BaseInputView<InputViewClick.Listener> {

    private TextView tvContent;
    private ImageView imgArrow;
    private String mHintStr;

    public InputViewClick(Context context) {
        super(context);
    }

    public InputViewClick(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InputViewClick(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getInflateLayout() {
        return R.layout.base_ui_input_view_1_click;
    }

    @Override
    public void initAttrs(AttributeSet attrs) {
        // Set here rather than as a field initializer, because this runs from the base
        // constructor, before field initializers.
        mHintStr = "请选择";
    }

    @Override
    protected void bindView() {
        tvContent = findViewById(R.id.tv_content);
        imgArrow = findViewById(R.id.img_arrow);
        setOnClickListener(this);
    }

    @Override
    protected void initData() {
        tvContent.setHint(mHintStr);
    }

    @Override
    public void onClick(View v) {
        // The base handles taps on the title; the v == this check below keeps those from also
        // counting as a row tap.
        super.onClick(v);
        // A disabled row ignores taps.
        if (v == this && isEnabled() && mListener != null) {
            mListener.onClick(getId(), this, getContent());
        }
    }

    /**
     * The click callback as a function of (view id, view, current value).
     */
    public void setListener(Function3<Integer, InputViewClick, String, Unit> onClick) {
        // Lets Kotlin pass a lambda; it replaces any listener set before.
        setListener(new Listener() {
            @Override
            public void onClick(int viewId, InputViewClick view, String content) {
                onClick.invoke(viewId, view, content);
            }
        });
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }

    public String getContent() {
        // Returns the shown text, never the hint, so a row with nothing set gives an empty string.
        return tvContent.getText().toString();
    }

    public void setContentHint(String hint) {
        mHintStr = hint;
        // Stored as well as shown, so mHintStr matches what the row displays.
        tvContent.setHint(hint);
    }

    public void setArrowVisible(boolean visible) {
        imgArrow.setVisibility(visible ? VISIBLE : GONE);
    }

    public TextView getTvContent() {
        return tvContent;
    }

    public ImageView getImgArrow() {
        return imgArrow;
    }

    public static abstract class Listener extends BaseListener<InputViewClick> {

        public abstract void onClick(int viewId, InputViewClick view, String content);
    }
}
