/*
 * Read-only view of one claim application. start passes claimApplyId and orderId as extras, which
 * initView reads. initData then sends two independent view model requests. Each result comes back
 * through its own tagged handler and fills its own views, so arrival order does not matter. The
 * claim detail fills the text fields, picks a remark from the status name, and loads the uploaded
 * images into a viewer that cannot change them. The order detail fills only the route and goods
 * text.
 */
package com.zalravo.cargo_owner.claim;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.claim.model.ClaimModel;
import com.zalravo.cargo_owner.claim.model.resp.RspClaimApplyDetail;
import com.zalravo.cargo_owner.claim.model.resp.RspClaimApplyOrderDetail;
import com.zalravo.cargo_owner.claim.model.resp.UploadFile;
import com.zalravo.cargo_owner.libcomm.widget.ImageSelectViewV1;
import com.zalravo.comm.data.entity.EImage;

import java.util.ArrayList;
import java.util.List;

public class ClaimApplicationManagerDetailActivity extends AbstractLifecycleActivity<ClaimModel> {
    public static void start(Context context, String claimApplyId, String orderId) {
        Intent intent = new Intent(context, ClaimApplicationManagerDetailActivity.class);
        intent.putExtra("claimApplyId", claimApplyId);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    /**
     * Both ids come from the intent extras and are null if the screen is started without them.
     */
    private String claimApplyId;
    private String orderId;
    private TextView tv_apply_id_value;
    private TextView tv_order_id_value;
    private TextView tv_address_start;
    private TextView tv_address_end;
    private TextView tv_goods_detail;
    private TextView tv_cargo_name_value;
    private TextView tv_mobile_value;
    private TextView tv_reason_value;
    private TextView tv_money_value;
    private TextView tv_time_value;
    private TextView tv_state_value;
    private TextView tv_remarks;

    private ImageSelectViewV1 imageSelectView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.claim_application_detail_activity);

        initView();

        // Must follow initView, which reads the two ids that these requests send.
        initData();
    }

    private void initView() {
        tv_apply_id_value = findViewById(R.id.tv_apply_id_value);
        tv_order_id_value = findViewById(R.id.tv_order_id_value);
        tv_address_start = findViewById(R.id.tv_address_start);
        tv_address_end = findViewById(R.id.tv_address_end);
        tv_goods_detail = findViewById(R.id.tv_goods_detail);
        tv_cargo_name_value = findViewById(R.id.tv_cargo_name_value);
        tv_mobile_value = findViewById(R.id.tv_mobile_value);
        tv_reason_value = findViewById(R.id.tv_reason_value);
        tv_money_value = findViewById(R.id.tv_money_value);
        tv_time_value = findViewById(R.id.tv_time_value);
        tv_state_value = findViewById(R.id.tv_state_value);
        tv_remarks = findViewById(R.id.tv_remarks);


        imageSelectView = findViewById(R.id.imageSelectView);
        // The image view is view-only here, so adding and deleting are both turned off.
        imageSelectView.setCanSelect(false);
        imageSelectView.setCanDelete(false);

        claimApplyId = getIntent().getStringExtra("claimApplyId");
        orderId = getIntent().getStringExtra("orderId");

    }

    private void initData() {
        getViewModel().getClaimApplyDetail(claimApplyId);

        getViewModel().getClaimApplyOrderDetail(orderId);
    }

    @LiveDataMatch(tag = "理赔详情")
    public void onGetClaimApplyDetailSuccess(RspClaimApplyDetail rspClaimApplyDetail) {
        setData(rspClaimApplyDetail);
    }

    @LiveDataMatch(tag = "理赔运单详情")
    public void onGetClaimApplyOrderDetailSuccess(RspClaimApplyOrderDetail rspClaimApplyOrderDetail) {
        // Only the addresses and goods names come from the order request; everything else comes
        // from the claim detail.
        tv_address_start.setText(rspClaimApplyOrderDetail.getDespatchAddress());
        tv_address_end.setText(rspClaimApplyOrderDetail.getDeliverAddress());
        tv_goods_detail.setText(rspClaimApplyOrderDetail.getAllCargoName());
    }

    @SuppressLint("SetTextI18n")
    private void setData(RspClaimApplyDetail rspClaimApplyDetail) {
        tv_apply_id_value.setText(rspClaimApplyDetail.getClaimApplyDto().getClaimApplyCode());
        tv_order_id_value.setText(rspClaimApplyDetail.getClaimApplyDto().getOrderId());
        tv_cargo_name_value.setText(rspClaimApplyDetail.getClaimApplyDto().getConsignorName());
        tv_mobile_value.setText(rspClaimApplyDetail.getClaimApplyDto().getMobile());
        tv_reason_value.setText(rspClaimApplyDetail.getClaimApplyDto().getRemark());
        // The amount is shown with the yuan suffix.
        tv_money_value.setText(rspClaimApplyDetail.getClaimApplyDto().getClaimMoney() + "元");
        tv_time_value.setText(rspClaimApplyDetail.getClaimApplyDto().getCreatedTime());
        tv_state_value.setText(rspClaimApplyDetail.getClaimApplyDto().getStatusName());

        // The remark is picked by an exact match on the status name. A status outside these six
        // leaves tv_remarks unchanged.
        if (TextUtils.equals(rspClaimApplyDetail.getClaimApplyDto().getStatusName(), "审核中")) {
            tv_remarks.setText("平台工作人员已介入开始为您处理");
        } else if (TextUtils.equals(rspClaimApplyDetail.getClaimApplyDto().getStatusName(), "审核通过")) {
            tv_remarks.setText("理赔事件已通过平台审核");
        } else if (TextUtils.equals(rspClaimApplyDetail.getClaimApplyDto().getStatusName(), "财务处理")) {
            tv_remarks.setText("赔付工作准备中");
        } else if (TextUtils.equals(rspClaimApplyDetail.getClaimApplyDto().getStatusName(), "赔付完成")) {
            // Html.fromHtml renders the amount inside a red font tag. The time shown after it is
            // the claim's created time.
            tv_remarks.setText(Html.fromHtml("已完成赔付，赔付金额<font color=\"#FF0000\">" + rspClaimApplyDetail.getClaimApplyDto().getClaimMoney() + "</font>付款时间" + rspClaimApplyDetail.getClaimApplyDto().getCreatedTime()));
        } else if (TextUtils.equals(rspClaimApplyDetail.getClaimApplyDto().getStatusName(), "审核驳回")) {
            tv_remarks.setText("理赔事件不符合理赔要");
        } else if (TextUtils.equals(rspClaimApplyDetail.getClaimApplyDto().getStatusName(), "提交成功")) {
            tv_remarks.setText("已提交成功，待平台处理");
        }

        // Each file's URL goes into the image id field, not the net URL, and the server's file
        // order is kept.
        ArrayList<EImage> images = new ArrayList<>();
        List<UploadFile> list = rspClaimApplyDetail.getUploadFilesModels();
        for (int i = 0; i < list.size(); i++) {
            EImage image = new EImage();
            image.setImageId(list.get(i).getFile_url());
            images.add(image);
        }
        // Passes the whole list to the view in one call.
        imageSelectView.setImgList(images);
    }
}
