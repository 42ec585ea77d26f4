/*
 * Keeps the caret of this EditText pinned after the last character, so typing and deleting always
 * act on the end of the text; a tap elsewhere moves the caret back to the end, while a selected
 * range is left as it is.
 */
package com.zalravo.cargo_owner.user.login.authenticationdialog;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 封装Edittext,触碰到edittext的时候允许更改输入的位置,需要采取最后输入优先
 */
public class LastInputEditText extends EditText {

    public LastInputEditText(Context context) {
        super(context);
    }

    /**
     * @param context
     * @param attrs   属性集
     */
    public LastInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param context
     * @param attrs
     * @param defStyle 样式
     */
    public LastInputEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 光标始终移到文本末尾
     */
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // Only a collapsed caret (start equals end) is moved; with text "12", tapping between the
        // digits puts the caret at 2 instead of 1.
        if (selStart == selEnd) {
            this.setSelection(getText().length());
        }
        super.onSelectionChanged(selStart, selEnd);
    }

}
