/*
 * Binds each RspAccount record into one wisdom_account_item row. It shows the despatch and
 * delivery lines as city plus district, and a content line of cargo name, weight with a unit
 * suffix, vehicle length and vehicle type. The order model picks the badge drawable; the adapter
 * keeps no state of its own.
 */
package com.zalravo.plugin.wisdom.home.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.rsp.home.RspAccount;

public class WisdomAccountAdapter extends BaseQuickAdapter<RspAccount, BaseViewHolder> {
    public WisdomAccountAdapter() {
        super(R.layout.wisdom_account_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RspAccount item) {
        // Cargo category "1" takes the first suffix; any other value, null included, takes the
        // second.
        String weightType = TextUtils.equals("1",item.getCargoCategory()) ? "吨":"方";
        helper.setText(R.id.tv_start_address, item.getDespatchCity() + item.getDespatchDis())
                .setText(R.id.tv_end_address, item.getDeliverCity() + item.getDeliverDis())
                .setText(R.id.tv_content, item.getCargoName() + " |" + item.getWeight()+weightType+" |" + item.getVehicleLength() + "米 |" + item.getVehicleType())
                .setText(R.id.tv_wait_pay,item.getPbconsignorDisplayMoney()+"元");

        // Order model "0" shows the grab-sheet badge and any other value shows the bargain badge,
        // so a reused row always gets its badge replaced.
        if (TextUtils.equals("0", item.getOrderModel())){
            helper.setBackgroundRes(R.id.iv_order_pattern,R.drawable.wisdom_grab_sheet);
        }else{
            helper.setBackgroundRes(R.id.iv_order_pattern,R.drawable.wisdom_grab_bargain);
        }
    }
}
