/*
 * Inflates the digit pad and turns each key's click into a call on one listener. The keys sit in
 * an array ordered zero to nine, so the array index is the digit a key sends.
 */
package com.zalravo.comm.pay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.zalravo.cargo_owner.libcomm.databinding.PayKeyBoardViewBinding;

/**
 * The digit pad of the pay dialog: each key goes to the listener as its digit, the delete key as
 * a delete.
 */
public class PayKeyboard extends RelativeLayout {

    public interface OnKeyListener {
        void onKey(String digit);

        void onDelete();
    }

    private OnKeyListener listener;

    public PayKeyboard(Context context) {
        this(context, null);
    }

    public PayKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        PayKeyBoardViewBinding binding = PayKeyBoardViewBinding.inflate(android.view.LayoutInflater.from(context), this, true);
        View[] keys = {binding.tvZero, binding.tvOne, binding.tvTwo, binding.tvThree, binding.tvFour,
                binding.tvFive, binding.tvSix, binding.tvSeven, binding.tvEight, binding.tvNine};
        for (int i = 0; i < keys.length; i++) {
            // Each key captures its own digit string in its click lambda; for example,
            // binding.tvSeven sends "7".
            String digit = String.valueOf(i);
            keys[i].setOnClickListener(v -> {
                // Clicks that come before a listener is set are dropped.
                if (listener != null) {
                    listener.onKey(digit);
                }
            });
        }
        binding.rlDelete.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDelete();
            }
        });
    }

    /**
     * A new listener replaces the old one, and null silences the pad.
     */
    public void setOnKeyListener(OnKeyListener listener) {
        this.listener = listener;
    }
}
