/*
 * Compound list-row view that inflates its own layout and shows an exception message with an
 * optional handle button. show uses the toast icon and hides the header image, while showHead
 * hides the toast icon and leaves the header to the caller's flag. Both register the handle button
 * with the given BaseViewHolder, so taps reach the adapter's child-click listener, then set the
 * text and button visibility.
 */
package com.zalravo.cargo_owner.order.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.utils.ex.ViewUtil;

public class WaybillAdapterExceptionView extends LinearLayout {
    ImageView iv_header;
    ImageView iv_toast_icon;
    TextView tv_exception, tv_handle_exception;

    public WaybillAdapterExceptionView(Context context) {
        super(context);
        init();
    }

    public WaybillAdapterExceptionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WaybillAdapterExceptionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor calls this, so the four child fields are bound before show or showHead can
     * use them.
     */
    private void init() {
        inflate(getContext(), R.layout.order_waybill_list_adapter_exception_view, this);
        iv_header = findViewById(R.id.iv_header);
        iv_toast_icon = findViewById(R.id.iv_toast_icon);
        tv_exception = findViewById(R.id.tv_exception);
        tv_handle_exception = findViewById(R.id.tv_handle_exception);
    }

    /**
     * The handle button is hidden with GONE, not INVISIBLE, when handleException is false, so it
     * takes no space in the row.
     */
    public void show(BaseViewHolder holder, boolean handleException, String exceptionText) {
        iv_toast_icon.setVisibility(View.VISIBLE);
        iv_header.setVisibility(View.GONE);
        //注册
        holder.addOnClickListener(R.id.tv_handle_exception);
        //文字
        tv_exception.setText(exceptionText);
        //按钮可见性
        tv_handle_exception.setVisibility(handleException ? View.VISIBLE : View.GONE);
    }

    /**
     * Header visibility is passed to ViewUtil with showIvHead, while the toast icon is always
     * hidden in this mode.
     */
    public void showHead(BaseViewHolder holder, boolean handleException, boolean showIvHead, String exceptionText) {
        iv_toast_icon.setVisibility(View.GONE);
        ViewUtil.setVisible(iv_header, showIvHead);
        holder.addOnClickListener(R.id.tv_handle_exception);
        tv_exception.setText(exceptionText);
        tv_handle_exception.setVisibility(handleException ? View.VISIBLE : View.GONE);
    }

}
