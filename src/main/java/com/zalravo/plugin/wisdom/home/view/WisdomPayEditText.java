package com.zalravo.plugin.wisdom.home.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The six-digit payment password field, filled from WisdomKeyboard (no system keyboard): each key
 * adds a digit, and the sixth calls the listener with the password and the step set by
 * setInputType ("" check the old one, "1" first entry, "2" second entry).
 */
public class WisdomPayEditText extends AppCompatEditText {

    public interface OnInputFinishedListener {
        void onInputFinished(String number, String step);
    }

    public static final int MAX_LENGTH = 6;

    private final StringBuilder number = new StringBuilder();
    private String step = "";
    private OnInputFinishedListener onInputFinishedListener;

    public WisdomPayEditText(Context context) {
        this(context, null);
    }

    public WisdomPayEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setShowSoftInputOnFocus(false);
        setCursorVisible(false);
    }

    public void setOnInputFinishedListener(OnInputFinishedListener onInputFinishedListener) {
        this.onInputFinishedListener = onInputFinishedListener;
    }

    public void setInputType(String step) {
        this.step = step;
    }

    public String getNumber() {
        return number.toString();
    }

    public void add(String digit) {
        if (number.length() >= MAX_LENGTH) {
            return;
        }
        number.append(digit);
        setText(number);
        if (number.length() == MAX_LENGTH && onInputFinishedListener != null) {
            onInputFinishedListener.onInputFinished(number.toString(), step);
        }
    }

    public void removeAll() {
        number.setLength(0);
        setText("");
    }
}
