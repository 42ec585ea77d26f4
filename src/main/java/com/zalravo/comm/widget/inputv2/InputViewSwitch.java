/*
 * Form row wrapping one on/off switch. bindView attaches a checked-change listener that forwards
 * each new state to the row's listener, together with the row's id. isChecked and setChecked pass
 * straight through to the switch.
 */
package com.zalravo.comm.widget.inputv2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import com.zalravo.cargo_owner.libcomm.R;

/**
 * Form row with an on/off switch; each change goes to Listener.onSwitch.
 */
public class InputViewSwitch extends BaseInputView<InputViewSwitch.Listener> {

    private CompoundButton switchView;

    public InputViewSwitch(Context context) {
        super(context);
    }

    public InputViewSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InputViewSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getInflateLayout() {
        return R.layout.base_ui_input_view_switch;
    }

    @Override
    public void initAttrs(AttributeSet attrs) {
    }

    @Override
    protected void bindView() {
        switchView = findViewById(R.id.sw_input);
        // CompoundButton calls this whenever the checked state actually changes, including changes
        // made through setChecked, so the listener also hears changes made from code.
        switchView.setOnCheckedChangeListener((button, isChecked) -> {
            if (mListener != null) {
                mListener.onSwitch(getId(), this, isChecked);
            }
        });
    }

    @Override
    protected void initData() {
    }

    public boolean isChecked() {
        return switchView.isChecked();
    }

    public void setChecked(boolean checked) {
        switchView.setChecked(checked);
    }

    public static abstract class Listener extends BaseListener<InputViewSwitch> {

        public abstract void onSwitch(int viewId, InputViewSwitch view, boolean isChecked);
    }
}
