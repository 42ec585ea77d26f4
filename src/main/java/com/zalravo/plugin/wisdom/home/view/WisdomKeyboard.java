/*
 * Builds a numeric on-screen pad from wisdom_pay_key_board and turns taps into callbacks. Each
 * digit key sends its digit as a string to onKeyClick, and the delete key sends the current
 * inputType to onKeyDeleteClick. The one- and two-argument constructors chain to the
 * three-argument one, which inflates the layout, looks up the eleven keys and registers this view
 * as their listener, in that order. No entered text is kept here; inputType is only a tag handed
 * back on delete.
 */
package com.zalravo.plugin.wisdom.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalravo.plugin.wisdom.R;

public class WisdomKeyboard extends RelativeLayout implements View.OnClickListener {
    private Context context;
    private TextView tvOne, tvTwo, tvThree, tvFour, tvFive, tvSix, tvSeven, tvEight, tvNine, tvZero;
    private RelativeLayout rlDelete;

    public WisdomKeyboard(Context context) {
        this(context, null);
    }

    public WisdomKeyboard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WisdomKeyboard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initKeyboardView();
    }

    private void initKeyboardView() {
        // Inflating into this attaches the pad's views to this layout, so the lookups in initView
        // search them.
        View view = View.inflate(context, R.layout.wisdom_pay_key_board, this);
        initView(view);
        // Must come after initView, because it uses the fields that initView assigns.
        initListener();
    }

    private void initListener() {
        tvZero.setOnClickListener(this);
        tvOne.setOnClickListener(this);
        tvTwo.setOnClickListener(this);
        tvThree.setOnClickListener(this);
        tvFour.setOnClickListener(this);
        tvFive.setOnClickListener(this);
        tvSix.setOnClickListener(this);
        tvSeven.setOnClickListener(this);
        tvEight.setOnClickListener(this);
        tvNine.setOnClickListener(this);
        rlDelete.setOnClickListener(this);
    }

    private void initView(View view) {
        tvOne = view.findViewById(R.id.tv_one);
        tvTwo = view.findViewById(R.id.tv_two);
        tvThree = view.findViewById(R.id.tv_three);
        tvFour = view.findViewById(R.id.tv_four);
        tvFive = view.findViewById(R.id.tv_five);
        tvSix = view.findViewById(R.id.tv_six);
        tvSeven = view.findViewById(R.id.tv_seven);
        tvEight = view.findViewById(R.id.tv_eight);
        tvNine = view.findViewById(R.id.tv_nine);
        tvZero = view.findViewById(R.id.tv_zero);
        rlDelete = view.findViewById(R.id.rl_delete);
    }

    @Override
    public void onClick(View v) {
        // With no listener registered, taps are ignored rather than dispatched.
        if (onClickKeyboardListener == null) {
            return;
        }
        // The checks are separate ifs, but each key has its own id, so one tap matches at most one
        // branch; a tap on tv_seven, for example, sends "7".
        if (v.getId() == R.id.tv_zero) {
            onClickKeyboardListener.onKeyClick("0");
        }
        if (v.getId() == R.id.tv_one) {
            onClickKeyboardListener.onKeyClick("1");
        }
        if (v.getId() == R.id.tv_two) {
            onClickKeyboardListener.onKeyClick("2");
        }
        if (v.getId() == R.id.tv_three) {
            onClickKeyboardListener.onKeyClick("3");
        }
        if (v.getId() == R.id.tv_four) {
            onClickKeyboardListener.onKeyClick("4");
        }
        if (v.getId() == R.id.tv_five) {
            onClickKeyboardListener.onKeyClick("5");
        }
        if (v.getId() == R.id.tv_six) {
            onClickKeyboardListener.onKeyClick("6");
        }
        if (v.getId() == R.id.tv_seven) {
            onClickKeyboardListener.onKeyClick("7");
        }
        if (v.getId() == R.id.tv_eight) {
            onClickKeyboardListener.onKeyClick("8");
        }
        if (v.getId() == R.id.tv_nine) {
            onClickKeyboardListener.onKeyClick("9");
        }
        if (v.getId() == R.id.rl_delete) {
            // Delete carries no digit. It passes back whatever setInputType last stored, or the
            // empty default if that setter was never called.
            onClickKeyboardListener.onKeyDeleteClick(inputType);
        }
    }

    /**
     * Starts empty, so a delete before any setInputType call reports an empty tag.
     */
    private String inputType = "";

    private OnClickKeyboardListener onClickKeyboardListener;

    public void setOnClickKeyboardListener(OnClickKeyboardListener onClickKeyboardListener) {
        this.onClickKeyboardListener = onClickKeyboardListener;
    }

    /**
     * Takes effect only on later delete taps.
     */
    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    /**
     * Digits arrive as one-character strings, from "0" to "9".
     */
    public interface OnClickKeyboardListener {
        void onKeyClick(String inputText);

        void onKeyDeleteClick(String inputType);
    }
}
