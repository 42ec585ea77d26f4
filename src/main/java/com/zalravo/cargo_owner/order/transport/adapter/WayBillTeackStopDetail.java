/*
 * Plain RecyclerView adapter listing stop records from a trajectory query: each row shows start,
 * end and stop time plus longitude and latitude text. Data comes in only through setData, and all
 * binding happens in the payload overload of onBindViewHolder.
 */
package com.zalravo.cargo_owner.order.transport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.cargo_owner.order.transport.model.req.RspQueryTrajectoryStopLocationChildV1;

import java.util.List;

public class WayBillTeackStopDetail extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Null until setData is called; getItemCount dereferences it, so setData must come before the
     * adapter is laid out.
     */
    private List<RspQueryTrajectoryStopLocationChildV1> dataList;

    public WayBillTeackStopDetail(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new Holder(mInflater.inflate(R.layout.way_bill_track_stop_detail_item, viewGroup, false));

    }

    /**
     * Left empty because the three-argument overload below is overridden and does the binding, so
     * RecyclerView does not reach this one.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        Holder itemHolder = (Holder) holder;
        // Only a full bind with no payloads fills the views; a partial update carrying payloads
        // leaves the row's current text unchanged.
        if (payloads.isEmpty()) {
            itemHolder.tv_start_time.setText(dataList.get(position).getStartTime());
            itemHolder.tv_end_time.setText(dataList.get(position).getEndTime());
            itemHolder.tv_stop_time.setText(dataList.get(position).getStopTime());
            itemHolder.tv_location_describe.setText("经度："+dataList.get(position).getLongitude()+" 纬度："+dataList.get(position).getLatitude());

        }

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Stores the caller's list by reference and does not notify; the caller must trigger a refresh
     * after replacing the data.
     */
    public void setData(List<RspQueryTrajectoryStopLocationChildV1> queryLogisticData) {
        this.dataList = queryLogisticData;

    }


    public class Holder extends RecyclerView.ViewHolder {
        TextView tv_start_time, tv_end_time, tv_stop_time, tv_location_describe;

        public Holder(View itemView) {
            super(itemView);
            tv_start_time = itemView.findViewById(R.id.tv_start_time);
            tv_end_time = itemView.findViewById(R.id.tv_end_time);
            tv_stop_time = itemView.findViewById(R.id.tv_stop_time);
            tv_location_describe = itemView.findViewById(R.id.tv_location_describe);

        }
    }
}
