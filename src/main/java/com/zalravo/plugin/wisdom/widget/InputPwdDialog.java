package com.zalravo.plugin.wisdom.widget;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.home.view.WisdomKeyboard;
import com.zalravo.plugin.wisdom.home.view.WisdomPayEditText;
import com.zalravo.plugin.wisdom.password.WisdomCheckMobileActivity;

/**
 * Asks for the payment password at the bottom of the screen: the wallet keypad fills the six-digit
 * field, and the sixth digit hands the password to the listener and closes; "forget password"
 * opens the SMS check for a new one.
 */
public class InputPwdDialog extends PopupWindow implements WisdomKeyboard.OnClickKeyboardListener,
        WisdomPayEditText.OnInputFinishedListener {

    public interface Listener2 {
        void onInput(String pwd);
    }

    private final Listener2 listener;
    private final WisdomPayEditText wisdomEt;

    public InputPwdDialog(Activity activity, Listener2 listener) {
        super(LayoutInflater.from(activity).inflate(R.layout.wisdom_input_pwd_dialog, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.listener = listener;
        View view = getContentView();
        wisdomEt = view.findViewById(R.id.wisdom_et);
        wisdomEt.setOnInputFinishedListener(this);
        WisdomKeyboard keyboard = view.findViewById(R.id.wisdom_kb);
        keyboard.setOnClickKeyboardListener(this);
        view.findViewById(R.id.tvClose).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_forget_pwd).setOnClickListener(v -> {
            dismiss();
            WisdomCheckMobileActivity.startContentUI(activity, "2");
        });
    }

    public void show(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onKeyClick(String inputText) {
        wisdomEt.add(inputText);
    }

    @Override
    public void onKeyDeleteClick(String inputType) {
        wisdomEt.removeAll();
    }

    @Override
    public void onInputFinished(String number, String step) {
        dismiss();
        listener.onInput(number);
    }
}
