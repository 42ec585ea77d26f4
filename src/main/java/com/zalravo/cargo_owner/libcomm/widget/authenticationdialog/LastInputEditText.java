/*
 * Adds no behaviour: each constructor passes its arguments straight to the login dialog's
 * LastInputEditText, so the field inflates from XML through the two- and three-argument forms.
 */
package com.zalravo.cargo_owner.libcomm.widget.authenticationdialog;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The verification-code digit field of the wallet's code view; the same field as the login
 * dialog's, under the package its layouts name.
 */
public class LastInputEditText extends com.zalravo.cargo_owner.user.login.authenticationdialog.LastInputEditText {

    public LastInputEditText(Context context) {
        super(context);
    }

    /**
     * The form that layout inflation calls.
     */
    public LastInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LastInputEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
