/*
 * Keeps the typed digits in a StringBuilder and mirrors its length in six TextViews, so box i
 * shows a dot exactly when digit i has been typed. add and remove keep that mirror in step, and
 * the listener fires when add brings the length to six.
 */
package com.zalravo.comm.pay;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalravo.cargo_owner.libcomm.databinding.PayEditViewBinding;

/**
 * The six boxes of a payment password: each typed digit shows as a dot; the sixth digit tells the
 * listener the password is complete.
 */
public class PayEditText extends LinearLayout {

    public static final int LENGTH = 6;

    public interface OnInputFinishedListener {
        void onInputFinished(String password);
    }

    private final TextView[] boxes;
    private final StringBuilder password = new StringBuilder();
    private OnInputFinishedListener listener;

    public PayEditText(Context context) {
        this(context, null);
    }

    public PayEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        PayEditViewBinding binding = PayEditViewBinding.inflate(android.view.LayoutInflater.from(context), this, true);
        boxes = new TextView[]{binding.tvPay1, binding.tvPay2, binding.tvPay3, binding.tvPay4, binding.tvPay5, binding.tvPay6};
    }

    public void setOnInputFinishedListener(OnInputFinishedListener listener) {
        this.listener = listener;
    }

    public void add(String digit) {
        if (password.length() >= LENGTH) {
            return;
        }
        password.append(digit);
        // After appending, the new digit's index is length minus one; for example, the third digit
        // fills boxes[2]. This holds only when each call passes a single character.
        boxes[password.length() - 1].setText("●");
        if (password.length() == LENGTH && listener != null) {
            listener.onInputFinished(password.toString());
        }
    }

    public void remove() {
        if (password.length() == 0) {
            return;
        }
        password.deleteCharAt(password.length() - 1);
        // After deleting, the length is the index of the box just emptied; from four digits,
        // boxes[3] is cleared.
        boxes[password.length()].setText("");
    }

    public void clear() {
        // Clearing goes through remove, so the boxes are emptied too and the listener is not
        // called.
        while (password.length() > 0) {
            remove();
        }
    }

    public String getText() {
        return password.toString();
    }
}
