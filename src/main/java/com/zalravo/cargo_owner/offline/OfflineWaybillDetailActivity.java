/*
 * Shows one offline waybill as an H5 page in an X5 web view and routes the page's button actions
 * back into native screens and the OfflineModel view model. initData loads the page for the
 * orderId from the launching intent and registers a bridge object under the name "android". Bridge
 * methods either open screens directly or post cancel, delete and contract download onto the UI
 * thread to call the view model. Results come back through @LiveDataMatch methods: cancel or
 * delete success sets RESULT_OK and closes, and the contract result passes through a permission
 * dialog and a storage check before the file downloads.
 */
package com.zalravo.cargo_owner.offline;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.utils.UtilTool;
import com.tencent.smtt.sdk.WebSettings;
import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.deliver.addorder.JumpNewGoodsData;
import com.zalravo.cargo_owner.deliver.bean.DeliverMyOrderListData;
import com.zalravo.cargo_owner.libcomm.config.HttpConfig;
import com.zalravo.cargo_owner.libcomm.widget.CheckSelfPermissionDialog;
import com.zalravo.cargo_owner.offline.model.CancleOrderReq;
import com.zalravo.cargo_owner.offline.model.DeleteOrderReq;
import com.zalravo.cargo_owner.offline.model.OfflineModel;
import com.zalravo.cargo_owner.offline.model.OfflineResp;
import com.zalravo.cargo_owner.offline.publish.DeliverDraftsEditActivityV2;
import com.zalravo.cargo_owner.order.detail.bean.ContractToPdf;
import com.zalravo.cargo_owner.order.mileage.CargoGoodsMapActivity;
import com.zalravo.cargo_owner.order.transport.WaybillTrackingActivityNew;
import com.zalravo.comm.X5BaseJavascriptInterface;
import com.zalravo.comm.data.entity.EImage;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.comm.permission.PermissionCallBack;
import com.zalravo.comm.permission.PermissionUtil;
import com.zalravo.comm.utils.PhoneUtil;
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity;
import com.zalravo.comm.utils.json.JsonUtil;
import com.zalravo.comm.x5.X5WebView;

import java.util.ArrayList;
import java.util.List;

public class OfflineWaybillDetailActivity extends AbstractLifecycleActivity<OfflineModel> {

    /**
     * Web view looked up in initData and destroyed in onDestroy.
     */
    X5WebView mAgentWeb;

    /**
     * Order id from the launching intent, used by viewRoute, cancel, delete, republish,
     * chooseDriver and download; trail takes its id from the page's payload instead.
     */
    String orderId;

    /**
     * Both start overloads put the id under the "orderId" extra that initData reads and use the
     * given code as the request code, so the caller gets RESULT_OK after a cancel, a delete or a
     * confirmed driver choice.
     */
    public static void start(Fragment fragment, String orderId, int resultCode) {
        Intent intent = new Intent(fragment.getContext(), OfflineWaybillDetailActivity.class);
        intent.putExtra("orderId", orderId);
        fragment.startActivityForResult(intent, resultCode);
    }

    public static void start(Activity activity, String orderId, int resultCode) {
        Intent intent = new Intent(activity, OfflineWaybillDetailActivity.class);
        intent.putExtra("orderId", orderId);
        activity.startActivityForResult(intent, resultCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.offline_waybill_detail_web);
        initData();
    }

    public void initData() {
        // The web view id comes from the com.zalravo.rn resource package, so the layout must contain
        // that id or the cast and the calls after it fail.
        mAgentWeb = (com.zalravo.comm.x5.X5WebView) findViewById(com.zalravo.rn.R.id.webLayout);
        WebSettings webSettings = mAgentWeb.getSettings();
        //在原来的UserAgent后面加上";app/ANDROID"
        webSettings.setUserAgent(webSettings.getUserAgentString() + ";app/ANDROID");
        mAgentWeb.setVerticalScrollBarEnabled(false); //垂直不显示
        mAgentWeb.setHorizontalScrollBarEnabled(false); //水平不显示
        // The bridge is added before loadUrl so that the page loaded below can already call it.
        jsUserInfoInterface = getX5BaseJavascriptInterface();
        mAgentWeb.addJavascriptInterface(jsUserInfoInterface, "android");

        // A missing extra leaves orderId null, and string concatenation then puts the text "null"
        // into the URL.
        orderId = getIntent().getStringExtra("orderId");
        mAgentWeb.loadUrl(getDeliveryDetail(orderId));
    }

    /**
     * Holder for the JSON that republish and trail receive from the page; the payload must carry
     * an orderDetail object, because both methods read it without a null check.
     */
    public class WebOrderDetail {
        public OfflineResp orderDetail;
    }

    /**
     * Kept as a field so onDestroy can release it together with the web view.
     */
    X5BaseJavascriptInterface jsUserInfoInterface;

    /**
     * _t is the current time in milliseconds, so each load asks for a different URL; the order id
     * sits in the fragment after #, which is not sent to the server and is read by the page's own
     * script.
     */
    private String getDeliveryDetail(String orderId) {
        return HttpConfig.getWebUrl("/form_h5/h5_inner/index.html?_t=" + System.currentTimeMillis() + "#/offlineRegion?orderId=" + orderId);
    }

    /**
     * Tears down the web view and the bridge before the base class's onDestroy runs.
     */
    @Override
    public void onDestroy() {
        if (mAgentWeb != null) {
            mAgentWeb.destroy();
        }
        if (jsUserInfoInterface != null) {
            jsUserInfoInterface.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10000 is the request code chooseDriver uses, so only a confirmed driver choice closes
        // this screen; results from the other launched screens, such as republish's 50, do nothing
        // here.
        if (resultCode == RESULT_OK && requestCode == 10000) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Page script calls each method below by name on the "android" object; bridge calls can arrive
     * off the main thread, which is why cancel, delete and download wrap their view-model calls in
     * runOnUiThread.
     */
    private X5BaseJavascriptInterface getX5BaseJavascriptInterface() {
        return new X5BaseJavascriptInterface(this) {

            @Override
            @JavascriptInterface
            public void copyOrderId(String msg) {
                UtilTool.setCopyText(getActivity(), "单号", msg);
                Toast.makeText(getActivity(), "复制成功", Toast.LENGTH_SHORT).show();
            }

            /**
             * js 预览图片
             */
            @JavascriptInterface
            public void previewImgs(String[] imgJson) {
                // A null array from the page does nothing; otherwise each URL becomes one EImage
                // with only its net URL set, kept in page order.
                if (null == imgJson) {
                    return;
                }
                List<EImage> eImageList = new ArrayList<>();
                for (String url : imgJson) {
                    EImage eImage = new EImage();
                    eImage.setNetUrl(url);
                    eImageList.add(eImage);
                }
                ImagePreviewActivity.start(getActivity(), eImageList);
            }

            @JavascriptInterface
            public void viewRoute(String data) {
                // The page's data is ignored and the route map opens for this screen's orderId.
                CargoGoodsMapActivity.startUI(getActivity(), orderId);
            }

            // callService and contactDriver both pass the page-supplied number straight to
            // PhoneUtil.callPhone.
            @JavascriptInterface
            public void callService(String phone) {
                PhoneUtil.callPhone(getActivity(), phone);
            }

            @JavascriptInterface
            public void contactDriver(String phone) {
                PhoneUtil.callPhone(getActivity(), phone);
            }

            @JavascriptInterface
            public void copyChar(String carCode) {
                UtilTool.setCopyText(getActivity(), "车牌号码", carCode);
                OfflineWaybillDetailActivity.this.showToast("复制车牌号码成功");
            }

            @JavascriptInterface
            public void cancel(String data) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getViewModel(OfflineModel.class).cancleOrder(new CancleOrderReq(orderId));
                    }
                });
            }

            @JavascriptInterface
            public void delete(String data) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getViewModel(OfflineModel.class).deleteOrder(new DeleteOrderReq(orderId));
                    }
                });
            }

            @JavascriptInterface
            public void republish(String data) {
                // Only the specify flag is read from the parsed orderDetail; the draft editor
                // opens in 重新发布 state for this orderId with request code 50.
                WebOrderDetail webOrderDetail = JsonUtil.toJsonObject(data, WebOrderDetail.class);
                DeliverDraftsEditActivityV2.start(getActivity(), new JumpNewGoodsData(orderId, webOrderDetail.orderDetail.getSpecifyFlag(), JumpNewGoodsData.PageState.重新发布, "0", "0", "0"), "编辑货源", 50);
            }

            @JavascriptInterface
            public void chooseDriver(String data) {
                DeliverMyOrderListData deliverMyOrderListData = new DeliverMyOrderListData();
                deliverMyOrderListData.setOrderId(orderId);
                // Only the order id is set on the item passed; request code 10000 is the one
                // onActivityResult acts on.
                OfflineDeliverChooseActivity.start(getActivity(), deliverMyOrderListData, 10000);
            }

            @JavascriptInterface
            public void trucking(String data) {
                // trucking has no handling of its own and behaves exactly like trail.
                trail(data);
            }

            @JavascriptInterface
            public void trail(String data) {
                WebOrderDetail webOrderDetail = JsonUtil.toJsonObject(data, WebOrderDetail.class);
                // Unlike the other actions, both the order id and the plate number come from the
                // page's orderDetail, not from the field.
                WaybillTrackingActivityNew.startUI(getActivity(), webOrderDetail.orderDetail.getOrderId(), webOrderDetail.orderDetail.getPlateNumber());
            }

            @JavascriptInterface
            public void download() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Starts the contract lookup; its result arrives in addContractSuccess
                        // through the 查询合同pdf tag.
                        getViewModel().addContract(orderId);
                    }
                });
            }

        };
    }

    /**
     * The stored file path is appended to a fixed file-server base to form the download URL, and
     * the bare path also goes to loadFile. The download waits for two steps in order: the
     * explanation dialog's callback, then the runtime check for both storage permissions. Only
     * onHasPermission is handled, so if either step does not grant permission, nothing is
     * downloaded.
     */
    @LiveDataMatch(tag = "查询合同pdf")
    public void addContractSuccess(ContractToPdf data) {
        String contractFileUrl = data.getFilePath();
        String fileDownloadUrl = "http://img.cargo-files.example/" + contractFileUrl;

        final String[] param = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

        CheckSelfPermissionDialog.contactsPermissionDialog(getActivity(),
                new PermissionCallBack() {
                    @Override
                    public void onHasPermission() {
                        PermissionUtil.checkPermissions(
                                getActivity(),
                                "请允许访问您的存储空间",
                                param,
                                new PermissionCallBack() {
                                    @Override
                                    public void onHasPermission() {
                                        getViewModel().loadFile(fileDownloadUrl, contractFileUrl, OfflineWaybillDetailActivity.this);
                                    }
                                });
                    }
                });
    }

    /**
     * Runs after loadFile succeeds and shows the saved file's location to the user.
     */
    @LiveDataMatch(tag = "下载文件成功")
    public void downLoadSuccess(String fileUrl) {
        showDialogToast("文件保存在" + fileUrl);
    }

    /**
     * Cancel success and delete success both report RESULT_OK to the caller and close the screen.
     */
    @LiveDataMatch
    public void cancleOrderSuccess(ResultData data) {
        setResult(RESULT_OK);
        finish();
    }

    @LiveDataMatch
    public void deleteOrderSuccess(ResultData data) {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Returns this activity, used as the context for toasts, new screens and the permission
     * helpers.
     */
    private Activity getActivity() {
        return this;
    }

}
