/*
 * Shows a semi-transparent overlay with JSON text that arrives by broadcast. The view starts
 * hidden, and it listens for broadcasts only while it is attached to a window. A broadcast with
 * the matching action and a non-empty "json" extra makes the overlay visible and replaces its
 * text. A row of buttons under the text hides the overlay (and calls
 * SDKCenter.setLookView(false)), copies the text to the clipboard, or empties it.
 */
package com.zalravo.lib_zstatistics.sdk.utils;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zalravo.lib_zstatistics.sdk.center.SDKCenter;

public class LookPointViewToast extends LinearLayout {
    TextView tv_content;
    /**
     * Acts only when the action, a non-empty extra and tv_content all check out; any other
     * broadcast is ignored, and each accepted one overwrites the previous text rather than
     * appending.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            String json = intent.getStringExtra("json");
            if (TextUtils.equals("com.zalravo.lib_zstatistics.sdk.utils.LookPointViewToast", action)
                    && !TextUtils.isEmpty(json)
                    && tv_content != null) {
                setVisibility(View.VISIBLE);

                tv_content.setText(json);
            }
        }
    };

    public LookPointViewToast(Context context) {
        super(context);
        init();
    }

    public LookPointViewToast(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Builds all child views in code and is called from both constructors, so views created in
     * code and views inflated from XML get the same layout.
     */
    void init() {
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(Color.parseColor("#79000000"));

        // Stays hidden until the first accepted broadcast.
        setVisibility(View.GONE);
        tv_content = new TextView(getContext());
        tv_content.setPadding(10, 30, 10, 10);
        tv_content.setTextColor(Color.WHITE);
        // One params object is shared by all three buttons; with MATCH_PARENT width and equal
        // weight 1 in a horizontal row, each button ends up with one third of the row width.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1;

        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setPadding(0, 15, 0, 15);
        TextView tv_close = new TextView(getContext());
        tv_close.setText("关闭");
        tv_close.setGravity(Gravity.CENTER);
        tv_close.setTextColor(Color.WHITE);
        // Hides the overlay without clearing its text, so a later broadcast shows it again with
        // fresh content.
        tv_close.setOnClickListener(view -> {
            setVisibility(View.GONE);
            SDKCenter.getInstance().setLookView(false);
        });
        linearLayout.addView(tv_close, layoutParams);

        TextView tv_copy = new TextView(getContext());
        tv_copy.setText("复制");
        tv_copy.setGravity(Gravity.CENTER);
        tv_copy.setTextColor(Color.WHITE);
        // Copies whatever text is showing, including an empty string after a clear, then confirms
        // with a short toast.
        tv_copy.setOnClickListener(view -> {
            ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("label", tv_content.getText());
            clipboardManager.setPrimaryClip(clip);
            Toast.makeText(getContext(), "已复制", Toast.LENGTH_SHORT).show();
        });
        linearLayout.addView(tv_copy, layoutParams);

        TextView tv_clear = new TextView(getContext());
        tv_clear.setGravity(Gravity.CENTER);
        tv_clear.setText("清空");
        tv_clear.setTextColor(Color.WHITE);
        // Clearing leaves the overlay visible.
        tv_clear.setOnClickListener(view -> {
            tv_content.setText("");
        });
        linearLayout.addView(tv_clear, layoutParams);

        // The text goes first and the button row goes below it, because of the vertical
        // orientation set in init.
        addView(tv_content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(linearLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // On API 33 and above the receiver is registered with RECEIVER_NOT_EXPORTED, so broadcasts
        // sent by other apps are not delivered to it.
        IntentFilter filter = new IntentFilter("com.zalravo.lib_zstatistics.sdk.utils.LookPointViewToast");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getContext().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getContext().registerReceiver(receiver, filter);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with the registration in onAttachedToWindow, so the receiver lives only while the
        // view is attached.
        getContext().unregisterReceiver(receiver);
    }
}
