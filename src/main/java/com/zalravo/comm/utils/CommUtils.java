/*
 * Static helpers with no shared state. They copy to the clipboard, dial through PhoneUtil and
 * toggle a password field's visibility. They also turn a field into a decimal input, with the
 * digits after the point capped by an appended InputFilter.
 */
package com.zalravo.comm.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

/**
 * Small helpers shared by the screens: clipboard, dialling, password and amount fields.
 */
public class CommUtils {

    /**
     * Copies text to the clipboard under the given label. Returns false when there is nothing to
     * copy or no clipboard.
     */
    public static boolean copyText(Context context, String label, String text) {
        if (context == null || TextUtils.isEmpty(text)) {
            return false;
        }
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) {
            return false;
        }
        cm.setPrimaryClip(ClipData.newPlainText(label, text));
        return true;
    }

    /**
     * Only opens the dialler; calling at once is PhoneUtil.callPhoneSoon.
     */
    public static void callPhone(Context context, String phone) {
        PhoneUtil.callPhone(context, phone);
    }

    /**
     * Shows or hides the password in the field, keeping the cursor at the end.
     *
     * @return true when the password is shown after the call
     */
    public static boolean lookEditPassWord(EditText editText) {
        // A field that is masked now is the one to reveal, so the current mask decides the new
        // state.
        boolean show = editText.getTransformationMethod() instanceof PasswordTransformationMethod;
        editText.setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        editText.setSelection(editText.getText().length());
        return show;
    }

    /**
     * Makes the field a decimal number field that takes at most {@code decimals} digits after the
     * point. Filters set before (such as a length limit) stay.
     */
    public static void setEditTextInputType(EditText editText, int decimals) {
        if (editText == null) {
            return;
        }
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        InputFilter[] old = editText.getFilters();
        // Copies the old filters and appends the digits filter as the last one.
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = new DecimalDigitsFilter(decimals);
        editText.setFilters(filters);
    }

    /**
     * Rejects an edit when the resulting text has more than the allowed digits after the point,
     * or more than one point.
     */
    static class DecimalDigitsFilter implements InputFilter {
        private final int decimals;

        DecimalDigitsFilter(int decimals) {
            this.decimals = decimals;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Builds the text as it would read after the edit: the kept prefix, the inserted part,
            // then the kept suffix.
            String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                    + dest.subSequence(dend, dest.length());
            int point = result.indexOf('.');
            if (point < 0) {
                // Null accepts the edit unchanged, so text without a point is always accepted.
                return null;
            }
            // With decimals 2, typing 5 at the end of 12.34 gives 12.345, which has three digits
            // after the point and is rejected; decimals 0 or less rejects any point.
            if (result.indexOf('.', point + 1) >= 0 || result.length() - point - 1 > decimals
                    || (decimals <= 0)) {
                // Returning the text being replaced cancels the edit and leaves the field as it
                // was.
                return dest.subSequence(dstart, dend);
            }
            return null;
        }
    }
}
