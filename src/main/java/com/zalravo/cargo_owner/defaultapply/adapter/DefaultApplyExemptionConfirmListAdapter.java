/*
 * Binds each application record to one list row: the apply time, the audit state coloured by its
 * value, a remark line, an optional reapply button, and an image loaded from a full URL built from
 * the record's insurance path. Clicks on the image and on the reapply button go to the adapter's
 * child click listener.
 */
package com.zalravo.cargo_owner.defaultapply.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.defaultapply.model.rsp.RspApplyList;
import com.zalravo.cargo_owner.libcomm.config.HttpConfig;
import com.zalravo.comm.utils.imgloader.ImgUtil;

public class DefaultApplyExemptionConfirmListAdapter extends BaseQuickAdapter<RspApplyList, BaseViewHolder> {

    private Context context;

    public DefaultApplyExemptionConfirmListAdapter(Context context) {
        super(R.layout.default_apply_item_adapter);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, RspApplyList rspApplyList) {
        viewHolder.addOnClickListener(R.id.iv_pic);
        viewHolder.setText(R.id.tv_time,"申请时间：" + rspApplyList.getApplyTime())
                .setText(R.id.tv_status,rspApplyList.getAuditState());

        int color;
        // Three known audit states get their own colour; any other value, null included, falls
        // back to the pending colour.
        if (TextUtils.equals("待审核",rspApplyList.getAuditState())){
            color = Color.parseColor("#FF602E");
        }else if (TextUtils.equals("已通过",rspApplyList.getAuditState())){
            color = Color.parseColor("#46BB73");
        }else if (TextUtils.equals("驳回",rspApplyList.getAuditState())){
            color = Color.parseColor("#DA3400");
        }else {
            color = Color.parseColor("#FF602E");
        }

        viewHolder.setTextColor(R.id.tv_status,color);
        // A null or empty remark leaves only the label, so the text "null" is never shown.
        viewHolder.setText(R.id.tv_mark,!TextUtils.isEmpty(rspApplyList.getAuditMark()) ? ("备注：" + rspApplyList.getAuditMark()) : "备注：");
        // setGone shows the reapply button only when isBtn is true and removes it from the layout
        // otherwise; its click is registered either way.
        viewHolder.setGone(R.id.tv_reapply,rspApplyList.isBtn()).addOnClickListener(R.id.tv_reapply);

        ImgUtil.loadViewUrl((ImageView) viewHolder.getView(R.id.iv_pic), HttpConfig.getUrlImage(rspApplyList.getInsuranceUrl()));

    }
}
