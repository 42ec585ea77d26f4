/*
 * Compound view that lays small icon and text badges into two rows. Each put call adds one badge
 * only when show is true and returns this, so calls can be chained. Adds accumulate, so reusing
 * the view for new data needs removeAllIconViews first, which empties and hides both rows.
 */
package com.zalravo.cargo_owner.order.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.utils.ResUtil;

/**
 * 运单列表适配器 图标文字组件。
 */
public class WaybillAdapterIconView extends LinearLayout {
    /**
     * llLable1 is the first row and takes up to four badges; llLable2 receives every badge after
     * that.
     */
    LinearLayout llLable1, llLable2;

    public WaybillAdapterIconView(Context context) {
        super(context);
        init();
    }

    public WaybillAdapterIconView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WaybillAdapterIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.order_waybill_list_adapter_icon_view, this);
        llLable1 = findViewById(R.id.llLable1);
        llLable2 = findViewById(R.id.llLable2);
    }

    /**
     * The row is chosen from llLable1's child count taken before adding. With six calls, the first
     * four go into llLable1 and the fifth and sixth into llLable2, which has no limit.
     */
    public WaybillAdapterIconView putShowDataIcon(int icon, boolean show) {
        if (show) {
            int childCount = llLable1.getChildCount();
            ImageView imageView = new ImageView(getContext());
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // The end margin is converted from dp, keeping a 5dp gap after each badge.
            params.setMarginEnd(ResUtil.dp2px(5));
            imageView.setLayoutParams(params);
            imageView.setBackgroundResource(icon);
            //添加图片到LinearLayout中。第一行显示四个，第二行再往上添加
            if (childCount >= 4) {
                llLable2.addView(imageView);
                llLable2.setVisibility(View.VISIBLE);
            } else {
                llLable1.addView(imageView);
                llLable1.setVisibility(View.VISIBLE);
            }
        }
        return this;
    }

    /**
     * Text badges share the four-per-first-row rule with icons, because both count llLable1's
     * children. Mixing three icons and two texts puts the fifth badge on the second row.
     */
    public WaybillAdapterIconView putShowDataTxt(String txt, int res, boolean show) {
        if (show) {
            int childCount = llLable1.getChildCount();
            TextView imageView = new TextView(getContext());
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMarginEnd(ResUtil.dp2px(5));
            imageView.setLayoutParams(params);
            imageView.setText(txt);
            // setPadding takes raw pixels, so this padding is not scaled by screen density, unlike
            // the margin above.
            imageView.setPadding(7, 2, 7, 2);
            imageView.setBackgroundResource(res);
            //添加文字到LinearLayout中
            if (childCount >= 4) {
                llLable2.addView(imageView);
                llLable2.setVisibility(View.VISIBLE);
            } else {
                llLable1.addView(imageView);
                llLable1.setVisibility(View.VISIBLE);
            }
        }
        return this;
    }


    /**
     * Rows are set to GONE here and become VISIBLE again only when a badge is added to them.
     */
    public WaybillAdapterIconView removeAllIconViews() {
        llLable1.removeAllViews();
        llLable2.removeAllViews();
        llLable1.setVisibility(View.GONE);
        llLable2.setVisibility(View.GONE);
        return this;
    }

}
