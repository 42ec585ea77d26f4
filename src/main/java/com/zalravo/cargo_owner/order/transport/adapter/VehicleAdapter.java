/*
 * Shows per-province vehicle counts, appending the vehicle measure word 辆 to the count, so "12"
 * shows as 12辆. It shortens the five autonomous-region names to their common short forms, for
 * example 内蒙古自治区 becomes 内蒙古, and shows any other name unchanged.
 */
package com.zalravo.cargo_owner.order.transport.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.cargo_owner.order.R;
import com.zalravo.cargo_owner.order.transport.bean.ProviceVehicle;

public class VehicleAdapter extends BaseQuickAdapter<ProviceVehicle, BaseViewHolder> {


    public VehicleAdapter() {
        super(R.layout.province_vehicle_item);

    }

    @Override
    protected void convert(BaseViewHolder holder, ProviceVehicle bean) {
        holder.setText(R.id.tv_vehicle_num, bean.getVehicleNum() + "辆");
        // Equals is called on the constant, so a null province causes no exception and falls
        // through to the else branch.
        if ("内蒙古自治区".equals(bean.getProvince())) {
            holder.setText(R.id.tv_province, "内蒙古");
        } else if ("新疆维吾尔自治区".equals(bean.getProvince())) {
            holder.setText(R.id.tv_province, "新疆");
        } else if ("广西壮族自治区".equals(bean.getProvince())) {
            holder.setText(R.id.tv_province, "广西");
        } else if ("宁夏回族自治区".equals(bean.getProvince())) {
            holder.setText(R.id.tv_province, "宁夏");
        } else if ("西藏自治区".equals(bean.getProvince())) {
            holder.setText(R.id.tv_province, "西藏");
        } else {
            holder.setText(R.id.tv_province, bean.getProvince());
        }



    }


}
