/*
 * Binds each ECity to a province_item row showing its area name, with the row's indicator view
 * hidden, so city rows never show the selection marker that ProvinceAdapter uses.
 */
package com.zalravo.cargo_owner.order.transport.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.data.entity.ECity;

public class CityAdapter extends BaseQuickAdapter<ECity, BaseViewHolder> {

    public CityAdapter() {
        super(R.layout.province_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, ECity bean) {

        holder.setText(R.id.tv_title, bean.getAreaName());
        holder.setVisible(R.id.view, false);
    }


}
