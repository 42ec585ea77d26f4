/*
 * Binds each row of the claim application list to a RespClaimApplyList item through
 * BaseQuickAdapter: the constructor fixes the row layout, and convert fills the row's text views
 * and registers the detail button for child clicks.
 */
package com.zalravo.cargo_owner.claim.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.claim.model.resp.RespClaimApplyList;

public class ClaimApplicationManagerListAdapter extends BaseQuickAdapter<RespClaimApplyList, BaseViewHolder> {

    public ClaimApplicationManagerListAdapter() {
        super(R.layout.cliam_application_item_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, RespClaimApplyList item) {
        // Registering tv_detail sends its taps to the adapter's child-click listener rather than
        // the row click, so the host can tell the detail button apart from the rest of the row.
        helper.addOnClickListener(R.id.tv_detail);
        helper.setText(R.id.tv_time, item.getCreatedTime())//申请时间
                .setText(R.id.tv_order_id, item.getOrderId())//订单编号
                .setText(R.id.tv_apply_id, item.getClaimApplyCode())//申请单编号
                .setText(com.zalravo.rn.R.id.tv_name, item.getConsignorName())//联系人
                .setText(R.id.tv_mobile, item.getMobile())//手机号
                .setText(R.id.tv_status, item.getStatusName());//状态

    }
}
