/*
 * Inflates a centred bottom bar whose customer-service image forwards taps to one callback,
 * registered through setOnClickCustomerServiceListener. Every constructor runs initView, so the
 * image is found and wired before any setter can run. The callback must be set before the first
 * tap, because onClick calls it directly.
 */
package com.zalravo.plugin.wisdom.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zalravo.plugin.wisdom.R;

public class WisdomHomeBottomLayout extends LinearLayout implements View.OnClickListener {
    private ImageView ivCustomerService;
    private OnClickCustomerServiceListener onClickCustomerServiceListener;

    public WisdomHomeBottomLayout(Context context) {
        super(context);
        initView();
    }

    public WisdomHomeBottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public WisdomHomeBottomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflating with this as the root attaches the layout's views under this bar, so the
        // findViewById call below can reach the image.
        inflate(getContext(), R.layout.wisdom_home_bottom_view, this);
        setGravity(Gravity.CENTER);

        ivCustomerService = (ImageView) findViewById(R.id.iv_customer_service);
        // This bar is the image's click listener, so a tap arrives in onClick rather than going
        // straight to the external callback.
        ivCustomerService.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only a tap whose view id is the customer-service image reaches the callback.
        if (v.getId() == R.id.iv_customer_service){
            onClickCustomerServiceListener.onClickCustomerServiceListener();
        }
    }

    /**
     * Takes a drawable resource id; it relies on initView having already assigned
     * ivCustomerService.
     */
    public void setIvCustomerServiceBackgroud(int rourece) {
        ivCustomerService.setBackgroundResource(rourece);
    }

    public void setIvSafeguardBackgroud(int rourece) {
    }

    public void setTvTitle1TextColor(int color) {
    }

    public void setTvTitle2TextColor(int color) {
    }

    public void setOnClickCustomerServiceListener(OnClickCustomerServiceListener onClickCustomerServiceListener){
        this.onClickCustomerServiceListener = onClickCustomerServiceListener;
    }

    public interface OnClickCustomerServiceListener{
        void onClickCustomerServiceListener();
    }
}
