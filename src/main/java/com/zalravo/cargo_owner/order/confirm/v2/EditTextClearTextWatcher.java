package com.zalravo.cargo_owner.order.confirm.v2;

import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;

class EditTextClearTextWatcher {

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void clear(EditText editText) {
        try {
            // get mListeners from TextView
            Field listenersField = TextView.class.getDeclaredField("mListeners");
            listenersField.setAccessible(true);
            ArrayList<TextWatcher> listeners = (ArrayList<TextWatcher>) listenersField.get(editText);
            listeners.clear();
        } catch (Exception ex) {
            System.out.println(ex.getLocalizedMessage());
        }
    }

}
