package com.zalravo.cargo_owner.order.confirm.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalravo.cargo_owner.order.R;

import java.lang.reflect.Field;

public class ReturnReseonsDialog extends Dialog implements android.view.View.OnClickListener {
    private ImageView ivColse;
    private TextView tvNo;
    private TextView tvOk;
    private EditText edit_code;
    private LinearLayout view_code;
    ICallback callback;
    private TextView tv_code_size;

    public ReturnReseonsDialog(Context context, ICallback callback) {
        super(context, R.style.UserBossDialog);
        this.callback = callback;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_waybill_bargain_money_dialog);
        tv_code_size = (TextView) findViewById(R.id.tv_code_size);
        ivColse = (ImageView) findViewById(R.id.ivColse);
        edit_code = (EditText) findViewById(R.id.edit_code);
        view_code = (LinearLayout) findViewById(R.id.view_code);
        ivColse.setOnClickListener(this);
        tvNo = (TextView) findViewById(R.id.tv_no);
        tvNo.setOnClickListener(this);
        findViewById(R.id.tv_ok).setOnClickListener(this);
        edit_code.setFocusable(true); // 设置输入框可聚集
        edit_code.setFocusableInTouchMode(true);// 设置触摸聚焦
        edit_code.setCursorVisible(true);
        setCursorColor(edit_code,
                Color.BLUE);
        view_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                edit_code.performClick();
                edit_code.setFocusable(true); // 设置输入框可聚集
                edit_code.setFocusableInTouchMode(true);// 设置触摸聚焦
                edit_code.setCursorVisible(true);
                edit_code.requestFocus();
                edit_code.setSelection(edit_code.getText().length());
                edit_code.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        InputMethodManager imm = (InputMethodManager) getContext()
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.showSoftInput(edit_code, InputMethodManager.SHOW_FORCED);
                        }
                    }
                }, 100);
            }
        });

        edit_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tv_code_size.setText(String.format("(%s/50)", s.length()));
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivColse) {
            dismiss();
        } else if(v.getId() == R.id.tv_ok){
            callback.onClick(ReturnReseonsDialog.this, true, edit_code.getText().toString().trim());
        }else if(v.getId() == R.id.tv_no){
            callback.onClick(ReturnReseonsDialog.this, false, "");
        }
    }

    public void setCursorColor(EditText editText, int color) {
        try {
            if (Build.VERSION.SDK_INT >= 29) {
                // Android 10 以上设置方式
                GradientDrawable cursorDrawable = new GradientDrawable();
                // 设置cursorDrawable
                cursorDrawable.setShape(GradientDrawable.RECTANGLE);
                cursorDrawable.setSize(2, editText.getHeight());
                cursorDrawable.setColor(color);
                // 设置Drawable
                editText.setTextCursorDrawable(cursorDrawable);
            }else {
                // Android 10 以下
                // 获取mCursorDrawableRes字段
                Field field = TextView.class.getDeclaredField("mCursorDrawableRes");
                field.setAccessible(true);
                int drawableResId = field.getInt(editText);
                // 获取光标的Drawable
                Drawable cursorDrawable = ContextCompat.getDrawable(editText.getContext(),
                        drawableResId);
                if (cursorDrawable != null) {
                    cursorDrawable.setTint(color);
                }
                Drawable[] drawables = {cursorDrawable, cursorDrawable};
                // 获取mEditor对象
                field = TextView.class.getDeclaredField("mEditor");
                field.setAccessible(true);
                Object editor = field.get(editText);
                field = editor.getClass().getDeclaredField("mCursorDrawable");
                field.setAccessible(true);
                field.set(editor, drawables);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public interface ICallback {
        void onClick(DialogInterface dialog, boolean POSITIVE, String edistString);
    }
}
