/*
 * Binds each EWaybillStatus to one row of a vertical status timeline: the time, title, label and
 * icon come from the bean's getters, and a connector line below the icon is styled for each row.
 */
package com.zalravo.cargo_owner.order.detail.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.cargo_owner.order.R;
import com.zalravo.cargo_owner.order.detail.bean.EWaybillStatus;

public class WaybillStatusAdapter extends BaseQuickAdapter<EWaybillStatus, BaseViewHolder> {


    public WaybillStatusAdapter() {
        super(R.layout.order_waybill_status_adapter);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, EWaybillStatus s) {
        baseViewHolder.setText(R.id.tv_time, s.getTime());
        baseViewHolder.setText(R.id.tv_title, s.getText());
        baseViewHolder.setText(R.id.tv_lable, s.getLable());
        baseViewHolder.setImageResource(R.id.iv_icon, s.getIcon());
        // Taps on the label reach the adapter's child-click listener rather than the row's item
        // listener.
        baseViewHolder.addOnClickListener(R.id.tv_lable);
        TextView tv_line = baseViewHolder.getView(R.id.tv_line);
        // Hides the connector on the last row so the timeline stops at the final step.
        tv_line.setVisibility(baseViewHolder.getAdapterPosition() == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        // Reached steps get a blue connector and placeholder steps a grey one, because isOK is
        // false only for beans made by the two-argument constructor.
        tv_line.setBackgroundColor(Color.parseColor(s.isOK() ? "#5086FC" : "#ffe3e3e3"));
    }

}
