package com.zalravo.plugin.wisdom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.zalravo.plugin.wisdom.R;

/**
 * The wallet screens' bottom line (customer service and the safeguard note); a tap on the
 * customer-service icon goes to the listener.
 */
public class WisdomHomeBottomLayoutV2 extends LinearLayout {

    public interface Listener {
        void onClickCustomerService();
    }

    private Listener listener;

    public WisdomHomeBottomLayoutV2(Context context) {
        this(context, null);
    }

    public WisdomHomeBottomLayoutV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        inflate(context, R.layout.wisdom_home_bottom_view_v2, this);
        findViewById(R.id.iv_customer_service).setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickCustomerService();
            }
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
