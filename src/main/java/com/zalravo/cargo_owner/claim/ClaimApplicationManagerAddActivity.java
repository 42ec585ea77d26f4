/*
 * Form for filing a new claim application. The user picks an order through
 * ClaimChooseOrderActivity (REQUEST_ORDER), which fills mOrder and the shipper, address and goods
 * views. Images are picked with ImageSelector (REQUEST_PHOTO) after a camera-then-album permission
 * chain. The view model uploads them, and onFileSuccess or onFileFailure reports each result to
 * imageSelectView, matched by absolute path. Submit checks the fields in a fixed order, builds
 * ReqAddClaimApply from mOrder and the form text, and sends it. After the success dialog is
 * confirmed, the screen posts RxBusUploadSuccess so the list reloads, then closes.
 */
package com.zalravo.cargo_owner.claim;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calvidor.lib.event.RxBusEventManager;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.claim.model.ClaimModel;
import com.zalravo.cargo_owner.claim.model.req.ReqAddClaimApply;
import com.zalravo.cargo_owner.claim.model.req.RespGetOrderList;
import com.zalravo.cargo_owner.claim.model.resp.RspAddClaimApply;
import com.zalravo.cargo_owner.libcomm.config.HttpConfig;
import com.zalravo.cargo_owner.libcomm.widget.CheckSelfPermissionDialog;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.EImage;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.entity.EProcessFile;
import com.zalravo.comm.permission.PermissionCallBack;
import com.zalravo.comm.permission.PermissionUtil;
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity;
import com.zalravo.comm.utils.imageselector.ImageSelectProgressView;
import com.zalravo.comm.utils.imageselector.ImageSelector;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ClaimApplicationManagerAddActivity extends AbstractLifecycleActivity<ClaimModel> implements View.OnClickListener {
    public static void start(Context context) {
        context.startActivity(new Intent(context, ClaimApplicationManagerAddActivity.class));
    }

    /**
     * The two request codes must differ because onActivityResult routes results by them alone.
     */
    private final static int REQUEST_PHOTO = 50;
    private final static int REQUEST_ORDER = 51;
    /**
     * Set only in onActivityResult. It stays null until an order is chosen, and submit reads its
     * ids.
     */
    private RespGetOrderList mOrder = null;

    private ImageSelectProgressView imageSelectView;
    private TextView tv_order_id_title;
    private TextView tv_order_id_value;
    private TextView tv_name_value;
    private TextView tv_code_size;
    private TextView tv_commit;
    private TextView tv_address_start;
    private TextView tv_address_end;
    private TextView tv_goods_detail;
    private EditText et_mobile_value;
    private EditText et_money_value;
    private EditText edit_code;
    /**
     * Read once in initView. When it is null, the order picker does nothing.
     */
    private ELogin login;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.claim_application_add_activity);
        initView();
    }

    private void initView() {
        tv_order_id_title = findViewById(R.id.tv_order_id_title);
        tv_order_id_value = findViewById(R.id.tv_order_id_value);
        tv_name_value = findViewById(R.id.tv_name_value);
        tv_code_size = findViewById(R.id.tv_code_size);
        tv_commit = findViewById(R.id.tv_commit);
        tv_address_start = findViewById(R.id.tv_address_start);
        tv_address_end = findViewById(R.id.tv_address_end);
        tv_goods_detail = findViewById(R.id.tv_goods_detail);
        et_mobile_value = findViewById(R.id.et_mobile_value);
        edit_code = findViewById(R.id.edit_code);
        et_money_value = findViewById(R.id.et_money_value);
        imageSelectView = findViewById(R.id.imageSelectView);

        login = CommServer.getUserServer().getLogin();

        // The phone field is prefilled only when both the login and its mobile exist; the user can
        // still edit it.
        if (login != null && login.getMobile() != null) {
            et_mobile_value.setText(login.getMobile());
        }
        tv_order_id_title.setOnClickListener(this);
        tv_order_id_value.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
        edit_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Above 600 characters the counter stops updating. Typing from 600 to 601 leaves
                // "(600/600)" on screen, and pasting from 10 straight to 700 leaves "(10/600)".
                if (s.length() > 600) {
                    return;
                }
                // Example: 42 characters gives "(42/600)".
                tv_code_size.setText("(" + s.length() + "/600)");
            }
        });

        imageSelectView.setOnItemSelectListener(new ImageSelectProgressView.OnItemSelectListener() {
            @Override
            public void onSelectImageClick(int surplus) {
                CheckSelfPermissionDialog.cameraPermissionDialog(ClaimApplicationManagerAddActivity.this, new PermissionCallBack() {
                    @Override
                    public void onHasPermission() {
                        PermissionUtil.openAlbum(ClaimApplicationManagerAddActivity.this, new PermissionCallBack() {
                            @Override
                            public void onHasPermission() {
                                ImageSelector.open(ClaimApplicationManagerAddActivity.this, surplus, true, REQUEST_PHOTO);
                            }
                        });
                    }
                });
            }

            @Override
            public void onUpImageClick(String path) {

            }

            @Override
            public void onLookImageClick(List<EProcessFile> dataList, int position) {
                // Built in the same order as dataList, so the clicked position points to the same
                // image in the preview.
                List<EImage> images = new ArrayList<>(dataList.size());

                for (EProcessFile fileBean : dataList) {
                    EImage eImage = new EImage();
                    eImage.setNetUrl(HttpConfig.getUrlImage(fileBean.getImagUrl()));
                    images.add(eImage);
                }
                ImagePreviewActivity.start(ClaimApplicationManagerAddActivity.this, images, position);
            }

            @Override
            public void onDelateClick(int position) {

                DialogBuilder builder = new DialogBuilder();
                builder.setMessage("确定删除当前图片吗？");
                // The image is removed only on OK, using the position captured from the click;
                // cancelling leaves the list as it is.
                builder.setOkListener((dialog, which) -> {
                    dialog.dismiss();
                    imageSelectView.deleteImage(position);
                });
                showDialog(builder);

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_order_id_value:
                // Without a login, tapping the order value does nothing.
                if (login == null) {
                    return;
                }
                // childFlag becomes "1" when the login has a non-empty child id and "0" otherwise;
                // the initial value and the else branch give the same result.
                String childFlag = "0";
                if (!TextUtils.isEmpty(login.getChildId())) {
                    childFlag = "1";
                } else {
                    childFlag = "0";
                }
                // The chosen order comes back in onActivityResult under REQUEST_ORDER.
                ClaimChooseOrderActivity.start(this, login.getUserId(), childFlag, REQUEST_ORDER);
                break;
            case R.id.tv_order_id_title:
                showTipsDialog("仅支持发货后且货主回单确认前的运单");
                break;
            case R.id.tv_commit:
                // Image URLs are collected before validation, so this list is built even when a
                // check below fails.
                List<EProcessFile> dataList = imageSelectView.getDataList();
                List<String> list = new ArrayList<>();
                for (int i = 0; i < dataList.size(); i++) {
                    list.add(dataList.get(i).getImagUrl());
                }
                // Checks run in order: order, phone, reason, at least one image, amount. The first
                // failure shows its toast and stops. Example: an empty phone and no images produce
                // only the phone toast.
                if (TextUtils.isEmpty(tv_order_id_value.getText().toString())) {
                    showToast("请选择运单");
                    return;
                }
                if (TextUtils.isEmpty(et_mobile_value.getText().toString())) {
                    showToast("请输入联系电话");
                    return;
                }
                if (TextUtils.isEmpty(edit_code.getText().toString())) {
                    showToast("请描述申请理赔原因");
                    return;
                }
                if (dataList.size() < 1) {
                    showToast("请上传定损材料");
                    return;
                }

                if (TextUtils.isEmpty(et_money_value.getText().toString())) {
                    showToast("请输入申请理赔金额");
                    return;
                }

                ReqAddClaimApply reqAddClaimApply = new ReqAddClaimApply();
                // The ids come from the chosen order. consignorName comes from tv_name_value,
                // which onActivityResult filled with the order's consignor company.
                reqAddClaimApply.orderId = mOrder.getOrderId();
                reqAddClaimApply.consignorId = mOrder.getConsignorUserId();
                reqAddClaimApply.consignorName = tv_name_value.getText().toString();
                reqAddClaimApply.mobile = et_mobile_value.getText().toString();
                // The amount is sent as the raw text typed.
                reqAddClaimApply.claimMoney = et_money_value.getText().toString();
                reqAddClaimApply.remark = edit_code.getText().toString();
                reqAddClaimApply.filePaths = list;

                // The result comes back in onAddClaimApplySuccess.
                getViewModel().addClaimApply(reqAddClaimApply);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a dialog with one button that cannot be cancelled, a centred message, and an OK
     * button that only dismisses it.
     */
    private void showTipsDialog(String msg) {

        DialogBuilder dialogBuilder = new DialogBuilder();

        dialogBuilder.setCancelable(false);
        dialogBuilder.setHideCancel(true);
        dialogBuilder.setTitle("提示");
        dialogBuilder.setOKTextColor("确定", R.color.text_blue);
        dialogBuilder.setMessageGravity(msg, Gravity.CENTER);
        dialogBuilder.setOkListener((dialog, which) -> dialog.dismiss());
        showDialog(dialogBuilder);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_PHOTO:
                // When the path list is null, nothing happens. Otherwise the view first shows the
                // upload as started, then the view model uploads, and each file's outcome comes
                // back through onFileSuccess or onFileFailure.
                List<String> path = ImageSelector.obtainPathResult(data);
                if (path != null) {
                    imageSelectView.onUpLoadStart(path);
                    getViewModel().upFile(path);
                }
                break;
            case REQUEST_ORDER:
                // Replaced on every successful return. A null result hides the three detail views
                // but leaves the earlier order id and name text in place.
                mOrder = ClaimChooseOrderActivity.obtainData(data);
                if (mOrder != null) {
                    tv_order_id_value.setText(mOrder.getOrderId());
                    tv_address_start.setVisibility(View.VISIBLE);
                    tv_address_end.setVisibility(View.VISIBLE);
                    tv_goods_detail.setVisibility(View.VISIBLE);
                    tv_name_value.setText(mOrder.getConsignorCompany());
                    tv_address_start.setText(mOrder.getDespatchAddress());
                    tv_address_end.setText(mOrder.getDeliverAddress());
                    tv_goods_detail.setText(mOrder.getGoodsDescription());
                } else {
                    tv_address_start.setVisibility(View.GONE);
                    tv_address_end.setVisibility(View.GONE);
                    tv_goods_detail.setVisibility(View.GONE);
                }

                break;
            default:break;
        }
    }

    @LiveDataMatch(tag = "上传文件成功")
    public void onFileSuccess(File file, String url) {
        // The file's absolute path tells the view which pending item to mark as uploaded with the
        // returned url.
        imageSelectView.onUpLoadFileSuccess(file.getAbsolutePath(), url);
    }

    @LiveDataMatch(tag = "上传文件失败")
    public void onFileFailure(File file, String msg) {
        // The same path matching marks that item as failed; msg is not shown.
        imageSelectView.onUpLoadFileError(file.getAbsolutePath());
    }

    @LiveDataMatch
    public void onAddClaimApplySuccess(RspAddClaimApply rspAddClaimApply) {
        DialogBuilder dialogBuilder = new DialogBuilder();
        dialogBuilder.setTitle("提示");
        dialogBuilder.setMessage(rspAddClaimApply.getResultMsg());
        dialogBuilder.setHideCancel(true);
        // The event is posted before finish so the list screen reloads, and only after the user
        // confirms the dialog.
        dialogBuilder.setOkListener((dialog, which) -> {
            dialog.dismiss();
            RxBusUploadSuccess rxBusUploadSuccess = new RxBusUploadSuccess();
            rxBusUploadSuccess.setSuccess(true);
            RxBusEventManager.postEvent(rxBusUploadSuccess);
            finish();
        });
        showDialog(dialogBuilder);
    }
}
