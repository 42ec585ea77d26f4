/*
 * Renders a vertical timeline of in-transit path points: each row shows the point's clock time and
 * day, taken from one timestamp, its address, and connector lines above and below a location icon.
 * The row's place in the list decides which connectors are hidden and which icon is drawn. The
 * first point, and a lone point, get the location icon, and all later points get unlocation.
 */
package com.zalravo.cargo_owner.order.transport.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.cargo_owner.order.R;
import com.zalravo.cargo_owner.order.transport.bean.PathInTransitBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TrackingAdapter extends BaseQuickAdapter<PathInTransitBean, BaseViewHolder> {
    private Context mContext;

    public TrackingAdapter(Context mContext) {
        super(R.layout.order_transport_track_item);
        this.mContext = mContext;

    }

    @Override
    protected void convert(BaseViewHolder holder, PathInTransitBean bean) {
        // Both texts come from the same full timestamp; if it does not match yyyy-MM-dd HH:mm:ss,
        // getStringByFormat returns null and null is passed to setText.
        holder.setText(R.id.tv_time, getStringByFormat(bean.getTime(),"yyyy-MM-dd HH:mm:ss","HH:mm"));
        holder.setText(R.id.tv_time_day, getStringByFormat(bean.getTime(),"yyyy-MM-dd HH:mm:ss","yyyy-MM-dd"));
        holder.setText(R.id.tv_details_add, bean.getAddress());
        View lineTop = holder.getView(R.id.top_line);
        View lineBottom = holder.getView(R.id.bottom_line);

        lineTop.setBackgroundColor(mContext.getResources().getColor((R.color.comm_divider_e3)));
        lineBottom.setBackgroundColor(mContext.getResources().getColor((R.color.comm_divider_e3)));

        if (getData().size() == 1) {
            //只有一个
            lineBottom.setVisibility(View.INVISIBLE);
            lineTop.setVisibility(View.INVISIBLE);
            holder.getView(R.id.iv_location).setBackgroundResource(R.drawable.location);
        } else {
            // With several points the last position is checked before position 0, and a middle row
            // is the only case that sets both lines visible.
            int position = holder.getAdapterPosition();
            if (position == getItemCount() - 1) {
                //没有下一个
                lineBottom.setVisibility(View.INVISIBLE);
                holder.getView(R.id.iv_location).setBackgroundResource(R.drawable.unlocation);
            } else if (position == 0) {
                lineTop.setVisibility(View.INVISIBLE);
                holder.getView(R.id.iv_location).setBackgroundResource(R.drawable.location);
            } else {
                //有上一个有下一个
                lineTop.setVisibility(View.VISIBLE);
                lineBottom.setVisibility(View.VISIBLE);
                holder.getView(R.id.iv_location).setBackgroundResource(R.drawable.unlocation);
            }
        }


    }


    /**
     * Parses str with the income pattern and reformats the Date with the outcome pattern; a parse
     * failure is printed and yields null. For an input whose time part is 14:05:09, outcome HH:mm
     * gives 14:05.
     */
    public static String getStringByFormat(String str,String income, String outcome) {
        String mDateTime=null;
        SimpleDateFormat formatter=new SimpleDateFormat(income);
        SimpleDateFormat formatter1=new SimpleDateFormat(outcome);
        Date date;
        try {
            date=formatter.parse(str);
            mDateTime=formatter1.format(date);
        } catch (ParseException e) {
                e.printStackTrace();
        }
        return mDateTime;
    }
}
