/*
 * Shows one waybill's detail as a web page inside an X5WebView and turns that page's button taps
 * into native screens, dialogs and view-model requests. initData reads the order id, show-button
 * flag and consignor id from the arguments, builds the page URL from them and registers a bridge
 * object under the name "android". The bridge methods parse the JSON the page sends, then open an
 * activity or dialog or start a request, moving onto the UI thread where they touch dialogs or
 * view models. Request results come back through the LiveDataMatch and RxBusEvent handlers, which
 * show dialogs, reload the page or close the host activity. The fields orderId and selfComment are
 * shared by the bridge and the custom-number dialogs, and showEditComment overwrites both with
 * values from the page.
 */
package com.zalravo.cargo_owner.order.detail;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.calvidor.lib.event.RxBusEvent;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResultSuccess;
import com.calvidor.lib.ui.AbstractLifecycleFragment;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.calvidor.lib.utils.UtilLog;
import com.calvidor.lib.utils.UtilTool;
import com.tencent.smtt.sdk.WebSettings;
import com.zalravo.cargo_owner.libcomm.DeliverProvider;
import com.zalravo.cargo_owner.libcomm.IDeliverProvider;
import com.zalravo.cargo_owner.libcomm.config.HttpConfig;
import com.zalravo.cargo_owner.libcomm.config.SubUserAuthUtils;
import com.zalravo.cargo_owner.libcomm.event.EventRefreshWaybillList;
import com.zalravo.cargo_owner.libcomm.utils.StringUtils;
import com.zalravo.cargo_owner.libcomm.widget.CheckSelfPermissionDialog;
import com.zalravo.cargo_owner.order.OrderConsultDialogNew;
import com.zalravo.cargo_owner.order.R;
import com.zalravo.cargo_owner.order.ReqChangeSelectedVehicleSource;
import com.zalravo.cargo_owner.order.SelectJiDongOrderCodeDialog;
import com.zalravo.cargo_owner.order.TransferNormalWaybillDialog;
import com.zalravo.cargo_owner.order.WayBillCustomNumberingDialog;
import com.zalravo.cargo_owner.order.WayBillModifyPriceActivity;
import com.zalravo.cargo_owner.order.WaybillListFragment;
import com.zalravo.cargo_owner.order.WaybillSearchActivity;
import com.zalravo.cargo_owner.order.WaybillShipmentsActivity;
import com.zalravo.cargo_owner.order.change.OrderChangeScopeInfoActivity;
import com.zalravo.cargo_owner.order.change.ReceiptAddressChangeActivity;
import com.zalravo.cargo_owner.order.change.deliverinfo.ui.OrderChangeDeliverInfoActivity;
import com.zalravo.cargo_owner.order.confirm.ReturnedOrderConfirmListActivity;
import com.zalravo.cargo_owner.order.confirm.v2.SingleReturnedOrderConfirmActivityV3;
import com.zalravo.cargo_owner.order.detail.bean.ContractToPdf;
import com.zalravo.cargo_owner.order.detail.bean.SettlementVoucher;
import com.zalravo.cargo_owner.order.detail.model.WaybillDetailModel;
import com.zalravo.cargo_owner.order.dialog.CarrierOpenAccountTipDialog;
import com.zalravo.cargo_owner.order.dialog.ConsignorOpenAccountDialog;
import com.zalravo.cargo_owner.order.dialog.OrderEstimatedShippingTimeDialog;
import com.zalravo.cargo_owner.order.dialog.OrderPayBillDialog;
import com.zalravo.cargo_owner.order.entity.EJiDongOrderCode;
import com.zalravo.cargo_owner.order.entity.EWaybill;
import com.zalravo.cargo_owner.order.entity.JdSearchBean;
import com.zalravo.cargo_owner.order.express.OrderExpressMainReasonActivity;
import com.zalravo.cargo_owner.order.express.req.RxBusDoSign;
import com.zalravo.cargo_owner.order.express.req.RxBusRefreshSuccess;
import com.zalravo.cargo_owner.order.helper.TmsFreightPayHelper;
import com.zalravo.cargo_owner.order.mileage.CargoGoodsMapActivity;
import com.zalravo.cargo_owner.order.model.ReqTmsConsignorConfirmPay;
import com.zalravo.cargo_owner.order.model.RespConsignorConfirmPayMoney;
import com.zalravo.cargo_owner.order.model.RspQueryChangeState;
import com.zalravo.cargo_owner.order.model.RspTmsConsignorConfirmPay;
import com.zalravo.cargo_owner.order.model.WaybillModel;
import com.zalravo.cargo_owner.order.transport.WaybillTrackingActivityNew;
import com.zalravo.cargo_owner.order.violate.OrderConsultDialog;
import com.zalravo.cargo_owner.order.violate.OrderViolateAddActivity;
import com.zalravo.cargo_owner.order.violate.OrderViolateAddTMSActivity;
import com.zalravo.cargo_owner.order.violate.OrderViolateListActivity;
import com.zalravo.cargo_owner.order.violate.req.EBreachUserName;
import com.zalravo.cargo_owner.order.violate.req.ReqQueryBreachUserName;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.X5BaseJavascriptInterface;
import com.zalravo.comm.data.ReqConvertNonPriorHugeOrder;
import com.zalravo.comm.data.entity.EImage;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.permission.PermissionCallBack;
import com.zalravo.comm.permission.PermissionUtil;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.utils.PhoneUtil;
import com.zalravo.comm.utils.ex.StringUtil;
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity;
import com.zalravo.comm.utils.json.JsonUtil;
import com.zalravo.comm.videoplayer.VideoPlayActivity;
import com.zalravo.comm.x5.X5WebActivity;
import com.zalravo.comm.x5.X5WebView;
import com.zalravo.lib_zshare.ZShare;
import com.zalravo.lib_zshare.share.ShareInfo;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class WaybillDetailFragment extends AbstractLifecycleFragment<WaybillDetailModel> {
    /**
     * Request codes for the carrier-choice and batch-edit screens. onActivityResult treats all
     * three the same way: on RESULT_OK it calls the page's own refresh function, so each screen
     * opened with one of these codes must finish with RESULT_OK for the detail to update.
     */
    private final static int REQUEST_NORMAL_CHOOSE = 51;
    private final static int REQUEST_BATCH_CHOOSE = 52;
    private final static int REQUEST_BATCH_EDIT = 53;
    /**
     * Sent to the page as the isShowBtn query parameter. initData replaces it with the argument
     * value and falls back to "1" when the key is absent, so a fragment built by start(orderId)
     * shows the buttons.
     */
    String isShowBtn = "1";//货源详情--是否显示按钮 1-显示(默认) 0-不显示
    /**
     * Passed to the consult dialog and from there to the virtual-telephone request. It is only
     * non-empty when the fragment was built by startOrderDetail.
     */
    String consignorUserId = "";//货主id
    /**
     * The single web view of this fragment. It is found in initData and destroyed in onDestroy,
     * and every method that loads, reloads or evaluates script on it assumes initData has already
     * run.
     */
    X5WebView mAgentWeb;
    /**
     * Kept after it is shown, so a later query result can push new rows into the same dialog and a
     * successful edit can dismiss it.
     */
    private SelectJiDongOrderCodeDialog selectJiDongOrderCodeDialog;
    /**
     * Set only by showJiDongMenu. It stays false until that result arrives, and showEditComment
     * uses it to choose between the code-list dialog and the free-text dialog.
     */
    private boolean isJiDongAccount;
    /**
     * Read from the arguments and used by most bridge methods instead of an id from the page JSON.
     * showEditComment overwrites it with the order id parsed from the page, and later edits, calls
     * and payments use that value.
     */
    String orderId;
    /**
     * Created at most once. initData and onActivityCreated both check it for null before creating
     * and registering it, so the interface is never added twice.
     */
    X5BaseJavascriptInterface jsUserInfoInterface;
    /*自定义编号*/
    String selfComment;
    /*记录初始化状态*/
    private boolean jdDialogUpdateTag;
    /**
     * Puts only the order id in the arguments, so initData uses "1" for isShowBtn and an empty
     * consignor id.
     */
    public static WaybillDetailFragment start(String orderId) {
        WaybillDetailFragment fragment = new WaybillDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("extra_order_id_string", orderId);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * 定义一个方法传参数
     * 运单详情 | 有是否显示按钮 （isShowBtn:是否显示按钮 1-显示(默认) 0-不显示）
     *
     * @param orderId
     * @return
     */
    public static WaybillDetailFragment startOrderDetail(String orderId, String isShowBtn, String consignorUserId) {
        WaybillDetailFragment fragment = new WaybillDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("extra_order_id_string", orderId);
        // These keys must match the ones initData reads. A different spelling leaves that value at
        // its default.
        bundle.putString("isShowBtn", isShowBtn);
        bundle.putString("consignorUserId", consignorUserId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 定义一个方法传参数
     * 运单详情 | 有是否显示按钮 （isShowBtn:是否显示按钮 1-显示(默认) 0-不显示）
     *
     * @param orderId
     * @return
     */
    public static WaybillDetailFragment start(String orderId, String isShowBtn) {
        // Same as startOrderDetail but without a consignor id, which then stays empty in initData.
        WaybillDetailFragment fragment = new WaybillDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("extra_order_id_string", orderId);
        bundle.putString("isShowBtn", isShowBtn);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.order_waybill_detail_web_fragment;
    }

    /**
     * Sets up the web view, registers the bridge, then loads the detail page only when arguments
     * exist. Without arguments no page is loaded and orderId stays null. The dictionary query runs
     * in both cases.
     */
    @Override
    public void initData(View view) {
        mAgentWeb = (X5WebView) view.findViewById(R.id.webLayout);
        WebSettings webSettings = mAgentWeb.getSettings();
        // Appends ";app/ANDROID" to the web view's existing user agent string, so each request
        // from this view carries that marker.
        webSettings.setUserAgent(webSettings.getUserAgentString() + ";app/ANDROID");
        mAgentWeb.setVerticalScrollBarEnabled(false); //禁止纵向滚动条

        mAgentWeb.setHorizontalScrollBarEnabled(false);
        // Registers the bridge before loadUrl, so the page can call android.methodName from its
        // first script run.
        if (jsUserInfoInterface == null) {
            jsUserInfoInterface = getX5BaseJavascriptInterface();
            mAgentWeb.addJavascriptInterface(jsUserInfoInterface, "android");
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            orderId = bundle.getString("extra_order_id_string");
            // getString with a default returns "1" only when the key is missing. A key stored with
            // a null value still yields null.
            isShowBtn = bundle.getString("isShowBtn", "1");
            consignorUserId = bundle.getString("consignorUserId", "");
            // getDeliveryDetail reads the isShowBtn field, so it has to be assigned just above
            // before the URL is built.
            mAgentWeb.loadUrl(getDeliveryDetail(orderId));
        }
        //查询字典配置
        getViewModel(WaybillModel.class).querySingleDictConfigV1();

    }
    /**
     * Builds the page URL from the web root. For order "A1" with isShowBtn "1", the result is the
     * web root plus "form_h5/h5_inner/index.html?_t=<now in
     * ms>#/deliveryDetail?newContract=1&orderId=A1&version=<version
     * code>&isShowBtn=1&currentVersion=<version name>". The _t timestamp makes every load a
     * distinct URL.
     */
    private String getDeliveryDetail(String orderId) {
        String pageUrl = HttpConfig.getWebUrl() + "form_h5/h5_inner/index.html?_t=" + System.currentTimeMillis() + "#/deliveryDetail?newContract=1&orderId=" + orderId + "&version=" + UtilTool.getVersionCode(getContext()) +
                "&isShowBtn=" + isShowBtn + "&currentVersion=" + UtilTool.getVersion(getContext());
        return pageUrl;
    }
    /**
     * Calls the page's global refreshDetailPage function, which updates the page in place instead
     * of reloading it. Activity results use this, while request results use refreshWebView, which
     * reloads the whole page.
     */
    private void refreshDetailPage() {
        mAgentWeb.loadUrl("javascript:refreshDetailPage()");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (jsUserInfoInterface == null && mAgentWeb != null) {
            jsUserInfoInterface = getX5BaseJavascriptInterface();
            mAgentWeb.addJavascriptInterface(jsUserInfoInterface, "android");
        }
    }

    @Override
    public void onDestroy() {
        // Destroys the web view first and the bridge second. After this, neither the web view nor
        // the bridge may be used again.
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
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_NORMAL_CHOOSE:
                case REQUEST_BATCH_CHOOSE:
                case REQUEST_BATCH_EDIT:
                    refreshDetailPage();
                    break;
                default:
                    break;
            }
        }
    }

    @LiveDataMatch(tag = "查询合同pdf")
    public void addContractSuccess(ContractToPdf contractToPdf) {
        String path = contractToPdf.getFilePath();
        // The path is appended as is, so it must not start with a slash, or the URL gets a double
        // slash after the host.
        String url = "https://img.files.example/" + path;
        String[] permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        // Two steps run in order: first the app's explanatory storage dialog, then the runtime
        // check for read and write storage. loadFile runs only in the innermost onHasPermission,
        // so if either step is refused nothing downloads and this method shows no message.
        CheckSelfPermissionDialog.storagePermissionDialog(getActivity(), new PermissionCallBack() {
            @Override
            public void onHasPermission() {
                PermissionUtil.checkPermissions(
                        getActivity(),
                        "请允许访问您的存储空间",
                        permissions,
                        new PermissionCallBack() {
                            @Override
                            public void onHasPermission() {
                                getViewModel().loadFile(url, path, getContext());
                            }
                        });
            }
        });
    }
    @LiveDataMatch(tag = "下载文件成功")
    public void downLoadSuccess(String path) {
        showDialogToast("文件保存在" + path);
    }
    private X5BaseJavascriptInterface getX5BaseJavascriptInterface() {
        // Builds the bridge as an anonymous subclass. Each method marked JavascriptInterface can
        // be called by name from the page. Methods that show dialogs, start requests or share post
        // that work with runOnUiThread, while the ones that only start an activity call it
        // directly.
        return new X5BaseJavascriptInterface(getActivity()) {


            // Shared parser used only by payTMSFeeFn. Every other bridge method creates its own
            // Gson for each call.
            private final Gson gson = new Gson();

            @JavascriptInterface
            @Override
            public void copyOrderId(String orderId) {
                UtilTool.setCopyText(getActivity(), "单号", orderId);
                Toast.makeText(getActivity(), "复制成功", Toast.LENGTH_SHORT).show();
            }

            @JavascriptInterface
            public void previewImgs(String[] urls) {
                if (urls != null) {
                    List<EImage> images = new ArrayList<>();
                    for (String url : urls) {
                        EImage eImage = new EImage();
                        eImage.setNetUrl(url);
                        images.add(eImage);
                    }
                    ImagePreviewActivity.start(getActivity(), images);
                }
            }
            @JavascriptInterface
            public void viewOrderNodes(String orderId) {
                WaybillStatusActivity.start(getActivity(), orderId);
            }

            @JavascriptInterface
            public void checkDepositStatus(String orderId) {
                AMainServer.getPluginServer().openRNActivity(getActivity(), "DepositIncomeRecordPage", "{\"orderId\":\"" + orderId + "\"}");
            }

            @JavascriptInterface
            public void viewRoute(String orderInfo) {
                WaybillBean waybill = JsonUtil.toJsonObject(orderInfo, WaybillBean.class);
                CargoGoodsMapActivity.startUI(getContext(), waybill.getOrderId());
            }

            @JavascriptInterface
            public void breachApplyFn(String orderInfo) {
                try {
                    final EWaybill waybill = new Gson().fromJson(orderInfo, EWaybill.class);
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            getViewModel(WaybillModel.class).checkNospecify(waybill);
                        }
                    });

                } catch (Exception ex) {
                    showDialogToast(ex.getMessage());
                }
            }

            /**
             * 判断是否可以协商费用
             *
             * @param orderInfo
             */
            @JavascriptInterface
            public void negotiationCostsFn(String orderInfo) {
                // Sends the same checkNospecify request as breachApplyFn, written as a lambda. The
                // error handling is the same.
                try {
                    final EWaybill waybill = new Gson().fromJson(orderInfo, EWaybill.class);
                    getActivity().runOnUiThread(() -> getViewModel(WaybillModel.class).checkNospecify(waybill));

                } catch (Exception ex) {
                    showDialogToast(ex.getMessage());
                }
            }

            @JavascriptInterface
            public void settlementVoucher(String orderIdInfo) {
                SettlementVoucher settlementVoucher = JsonUtil.toJsonObject(orderIdInfo, SettlementVoucher.class);
                if (settlementVoucher == null) {
                    String url = HttpConfig.getWebUrl("form_h5/order/index.html?_t=" + System.currentTimeMillis() + "#/settlementVoucher?orderId=" + orderId);
                    AMainServer.getPluginServer().jumpWebActivityHomeBanne(WaybillDetailFragment.this.getActivity(), url, orderId, "1");
                } else {
                    if (TextUtils.equals("2", settlementVoucher.isJSHH())) {
                        AMainServer.getPluginServer().jumpWebActivityHomeBanne(WaybillDetailFragment.this.getActivity(), HttpConfig.getWebUrl(settlementVoucher.getLinkUrl()), orderId, "2");
                    } else {
                        String url = HttpConfig.getWebUrl("form_h5/order/index.html?_t=" + System.currentTimeMillis() + "#/settlementVoucher?orderId=" + orderId);
                        AMainServer.getPluginServer().jumpWebActivityHomeBanne(WaybillDetailFragment.this.getActivity(), url, orderId, "1");
                    }
                }

            }

            @JavascriptInterface
            public void cancelReleaseFn() {

            }

            @JavascriptInterface
            public void showContractFn(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String name = jsonObject.getString("contractNameCustomer");
                    WaybillContractDetailActivity.start(getActivity(), orderId, name,false);
                } catch (Exception ex) {
                }
            }

            @JavascriptInterface
            public void download() {
                getViewModel().addContract(orderId);
            }

            @JavascriptInterface
            public void trackOrder(String orderInfo) {
                WaybillBean waybill = JsonUtil.toJsonObject(orderInfo, WaybillBean.class);
                WaybillTrackingActivityNew.startUI(getActivity(), waybill.getOrderId(), waybill.getPlateNumber());
                //运输中--在途跟踪
                postViewEvent2("yd_ysz", "yd_ysz_ztgz", waybill.getOrderId());
            }

            @JavascriptInterface
            public void trackPlayback(String orderInfo) {
                WaybillBean waybill = JsonUtil.toJsonObject(orderInfo, WaybillBean.class);
                WaybillTrackingActivityNew.startUI(getActivity(), waybill.getOrderId(), waybill.getPlateNumber());
                //运单完成--轨迹回放
                postViewEvent2("yd_ywc", "yd_ywc_gjhf", waybill.getOrderId());
                postViewEvent3("ssjgy_gjhf", waybill.getOrderId());
            }

            @JavascriptInterface
            public void cancleDispatchOrder(String orderId) {
                OrderViolateListActivity.startContentUI(getActivity(), WaybillDetailFragment.this.orderId, true);
            }

            @JavascriptInterface
            public void shareOrder(String url, String title, String desc) {
                Activity activity = WaybillDetailFragment.this.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(() -> {
                        ShareInfo info = new ShareInfo();
                        info.title = title;
                        info.content = desc;
                        info.webUrl = url;
                        info.thumbnail = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
                        ZShare.share(WaybillDetailFragment.this.getActivity(), info);
                    });
                }
            }

            @JavascriptInterface
            public void shareOrder(String url, String title) {
                Activity activity = WaybillDetailFragment.this.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(() -> {
                        ShareInfo info = new ShareInfo();
                        info.title = title;
                        info.content = url;
                        info.webUrl = url;
                        info.thumbnail = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
                        ZShare.share(WaybillDetailFragment.this.getActivity(), info);
                    });
                }
            }

            @JavascriptInterface
            public void chooseCarrierFn(String orderInfo) {
                IDeliverProvider provider = DeliverProvider.deliver;
                if (provider != null) {
                    provider.openDeliverNormalChooseActivity(WaybillDetailFragment.this, orderInfo, REQUEST_NORMAL_CHOOSE);
                }
            }


            @JavascriptInterface
            public void batchChooseCarrierFnV1() {
                IDeliverProvider provider = DeliverProvider.deliver;
                if (provider != null) {
                    provider.openDeliverNormalChooseActivityV1(WaybillDetailFragment.this, orderId, true, REQUEST_BATCH_CHOOSE);
                }
            }

            @JavascriptInterface
            public void normalChooseCarrierFnV1() {
                IDeliverProvider provider = DeliverProvider.deliver;
                if (provider != null) {
                    provider.openDeliverNormalChooseActivityV1(WaybillDetailFragment.this, orderId, false, REQUEST_BATCH_CHOOSE);
                }
            }


            @JavascriptInterface
            public void batchChooseCarrierFn(String orderInfo) {
                BatchTemp data = JsonUtil.toJsonObject(orderInfo, BatchTemp.class);
                if (data == null) {
                    showToast("数据异常");
                    return;
                }
                // 校验批量报价权限
                String permissionRsp = StringUtils.getChildPermission(SubUserAuthUtils.get().getMoBatchOrder());
                if (!TextUtils.isEmpty(permissionRsp)) {
                    showDialogToast(permissionRsp);
                    return;
                }
                // count starts at 0, so an expectNum that fails to parse, including null or empty,
                // is treated as zero quotes and stops at the count check.
                int count = 0;
                try {
                    count = Integer.parseInt(data.expectNum);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                if (count <= 0) {
                    showToast("暂无报价");
                    return;
                }
                IDeliverProvider provider = DeliverProvider.deliver;
                if (provider != null) {
                    provider.openDeliverBatchChooseActivity(WaybillDetailFragment.this, orderInfo, REQUEST_BATCH_CHOOSE);
                }
            }

            @JavascriptInterface
            public void viewQuoteDetail(String orderInfo) {
                WaybillBean waybill = JsonUtil.toJsonObject(orderInfo, WaybillBean.class);
                if (waybill == null) {
                    showDialogToast("数据异常");
                    return;
                }
                IDeliverProvider provider = DeliverProvider.deliver;
                if (provider != null) {
                    if (StringUtil.isTrue(waybill.isHuge())) {
                        provider.openDeliverBatchChooseDriverActivity(WaybillDetailFragment.this, orderInfo, REQUEST_BATCH_CHOOSE);
                    } else {
                        provider.openDeliverNormalChooseDriverActivity(WaybillDetailFragment.this, orderInfo, REQUEST_BATCH_CHOOSE);
                    }
                }
            }

            @JavascriptInterface
            public void turnToNonSelectedSource(String orderInfo) {
                WaybillBean waybill = JsonUtil.toJsonObject(orderInfo, WaybillBean.class);
                if (waybill == null) {
                    showDialogToast("数据异常");
                    return;
                }
                TransferNormalWaybillDialog.instance(StringUtil.isTrue(waybill.isHuge()), waybill.getDespatchEndStr(), despatchEnd -> {
                    if (StringUtil.isTrue(waybill.isHuge())) {
                        ReqConvertNonPriorHugeOrder reqConvertNonPriorHugeOrder = new ReqConvertNonPriorHugeOrder();
                        reqConvertNonPriorHugeOrder.setHugeOrderId(waybill.getOrderId());
                        getViewModel(BaseViewModel.class).execute(reqConvertNonPriorHugeOrder, rsp -> {
                            if (rsp.success()) {
                                refreshWebView();
                                showToast(rsp.getMsg());
                            } else {
                                showDialogToast(rsp.getMsg());
                            }
                        });
                    } else {
                        ReqChangeSelectedVehicleSource reqChangeSelectedVehicleSource = new ReqChangeSelectedVehicleSource();
                        reqChangeSelectedVehicleSource.setOrderId(waybill.getOrderId());
                        reqChangeSelectedVehicleSource.setDespatchEnd(despatchEnd);
                        getViewModel(BaseViewModel.class).execute(reqChangeSelectedVehicleSource, rsp -> {
                            if (rsp.success()) {
                                refreshWebView();
                                showToast(rsp.getMsg());
                            } else {
                                showDialogToast(rsp.getMsg());
                            }
                        });
                    }
                }, waybill.getOrderId()).show(WaybillDetailFragment.this);
            }

            @JavascriptInterface
            public void updateBatchFn(String orderInfo) {
                IDeliverProvider provider = DeliverProvider.deliver;
                if (provider != null) {
                    provider.openDeliverBatchEditActivity(WaybillDetailFragment.this, orderInfo, REQUEST_NORMAL_CHOOSE);
                }
            }

            @JavascriptInterface
            public void callService(String mobile) {
                PhoneUtil.callPhone(getContext(), mobile);
            }

            @JavascriptInterface
            public void contactDriverFn(String orderInfo) {
                ELogin login = CommServer.getUserServer().getLogin();
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (login != null) {
                            String consignorsPhone = login.getMobile();
                            String driverPhone = "";
                            try {
                                final EWaybill waybill = new Gson().fromJson(orderInfo, EWaybill.class);
                                if (waybill != null && !TextUtils.isEmpty(waybill.getCarrierMobile())) {
                                    driverPhone = waybill.getCarrierMobile();
                                }
                            } catch (Exception ex) {
                            }
                            getConsultDialog(consignorsPhone, orderId, consignorUserId, "6", driverPhone).show(requireActivity());
                        }
                    }
                });
            }

            /**
             * 联系司机，需要传入司机电话号码
             *
             * @param phone
             */
            @JavascriptInterface
            public void contactDriver(String phone) {
                // Unlike contactDriverFn, this dials the given number directly without the consult
                // dialog or a virtual number.
                PhoneUtil.callPhone(getContext(), phone);
            }

            @JavascriptInterface
            public void reviewBill(String orderId, String pageName) {
                // Opens the returned-order confirmation list with the fixed arguments 0 and "",
                // whatever the page passes in.
                ReturnedOrderConfirmListActivity.start(getContext(), 0, "");
            }

            /**
             * 再来一单
             *
             * @param waybillInfo
             * @param fromTranportTypeMall 是否是运力集散 false-不是  true-是
             */
            @JavascriptInterface
            public void anotherOne(String waybillInfo, boolean fromTranportTypeMall) {
                // Opens the draft editor for a repeat order with the orderId field, the page JSON
                // and the mall flag. The request code 257 is not one of those onActivityResult
                // refreshes for.
                IDeliverProvider provider = DeliverProvider.deliver;
                if (provider != null) {
                    provider.openDeliverDraftsEditActivityV2(WaybillDetailFragment.this, orderId, waybillInfo, fromTranportTypeMall, 257);
                }
            }

            @JavascriptInterface
            public void copyChar(String carrierNumber) {
                // Copies the plate number under the fixed clipboard label and confirms with a
                // toast.
                UtilTool.setCopyText(getContext(), "车牌号码", carrierNumber);
                showToast("复制车牌号码成功");
            }

            /**
             * 去智慧首页(H5主动响应)
             */
            @JavascriptInterface
            public void openWisdomHomePage() {
                // Switches the host's main menu to the "MENU_WIDSON" entry through the plugin
                // server.
                AMainServer.getPluginServer().changeMenu(getContext(), "MENU_WIDSON");
            }

            @JavascriptInterface
            public void openVideo(String url) {
                Intent intent = new Intent(getActivity(), VideoPlayActivity.class);
                intent.putExtra("videoUri", HttpConfig.getUrlImage(url));
                startActivity(intent);
            }

            @JavascriptInterface
            public void cancelTMSReleaseFn(String orderInfo) {
                // Asks for confirmation on the UI thread. Only the OK button dismisses the dialog
                // and cancels the order held in the orderId field. The page JSON is not read.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DialogBuilder dialog = new DialogBuilder()
                                .setMessage("确认取消发布吗？")
                                .setOkListener((dialog1, which) -> {
                                    dialog1.dismiss();
                                    WaybillModel model = getViewModel(WaybillModel.class);
                                    model.cancelOrder(orderId);
                                });
                        showDialog(dialog);
                    }
                });
            }

            /**
             * 判断当前是否可以改派
             *
             * @param orderTMSInfo
             */
            @JavascriptInterface
            public void canTMSChange(String orderTMSInfo) {
                // Parses on the calling thread, then asks the detail view model on the UI thread
                // whether the order can be changed, passing the activity along with the parsed
                // waybill.
                final EWaybill orderInfo = new Gson().fromJson(orderTMSInfo, EWaybill.class);
                requireActivity().runOnUiThread(() ->
                        getViewModel().queryChangeState(getActivity(), orderInfo));
            }

            /**
             * 再来一单 - V3（TMS原单复制）
             *
             * @param waybillInfo 运单信息
             */
            @JavascriptInterface
            public void anotherTMSOne(String waybillInfo) {
                // The V3 repeat-order editor takes the same orderId field, page JSON and request
                // code 257 as anotherOne, but no mall flag.
                IDeliverProvider provider = DeliverProvider.deliver;
                if (provider != null) {
                    provider.openDeliverDraftsEditActivityV3(WaybillDetailFragment.this, orderId, waybillInfo, 257);
                }
            }

            /**
             * 发起支付
             *
             * @param orderTMSInfo
             */
            @JavascriptInterface
            public void payTMSFeeFn(String orderTMSInfo) {
                // Returns at once when the fragment is detached. On the UI thread it builds a
                // waybill from the page JSON. If the JSON is empty or yields null, it starts from
                // an empty EWaybill. A missing order id is taken from the field, and it stops with
                // a message only when both are empty. For example, "" with field "A1" pays for A1.
                // On completion the helper's callback reloads the page. Any exception is logged
                // and replaced by a generic failure dialog.
                FragmentActivity activity = WaybillDetailFragment.this.getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    try {
                        EWaybill data = null;
                        if (!TextUtils.isEmpty(orderTMSInfo)) {
                            data = gson.fromJson(orderTMSInfo, EWaybill.class);
                        }
                        if (data == null) {
                            data = new EWaybill();
                        }
                        if (TextUtils.isEmpty(data.getOrderId())
                                && !TextUtils.isEmpty(orderId)) {
                            data.setOrderId(orderId);
                        }

                        if (TextUtils.isEmpty(data.getOrderId())) {
                            showDialogToast("运单信息异常，请稍后重试");
                            return;
                        }

                        TmsFreightPayHelper.handlePayFreight(WaybillDetailFragment.this, data, () -> mAgentWeb.reload());
                    } catch (Exception e) {
                        UtilLog.e("WaybillDetail", "payTMSFeeFn error: " + e.getMessage());
                        showDialogToast("操作失败，请稍后重试");
                    }
                });
            }

            /**
             * 判断是否可以TMS协商费用
             *
             * @param orderInfo
             */
            @JavascriptInterface
            public void breachTMSApplyFn(String orderInfo) {
                // Runs the same checkNospecify request as breachApplyFn, parsing on the calling
                // thread and calling the view model on the UI thread.
                EWaybill data = new Gson().fromJson(orderInfo, EWaybill.class);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        WaybillModel model = getViewModel(WaybillModel.class);
                        model.checkNospecify(data);
                    }
                });
            }

            /**
             * 签署协议
             *
             * @param orderInfo
             */
            @JavascriptInterface
            public void signTMSAgreementFn(String orderInfo) {
                // Opens the contract screen for the order from the JSON. The call differs from
                // showTMSContractFn only in its first boolean, true here and false there.
                EWaybill data = new Gson().fromJson(orderInfo, EWaybill.class);
                WaybillContractDetailActivity.start(getContext(), data.getOrderId(),true, true, false);
            }

            /**
             * 收货
             *
             * @param orderInfo
             */
            @JavascriptInterface
            public void receiveTMSGoodsFn(String orderInfo) {
                // Opens the V3 single returned-order confirmation page for the order id parsed
                // from the JSON.
                EWaybill data = new Gson().fromJson(orderInfo, EWaybill.class);
                SingleReturnedOrderConfirmActivityV3.jumpPage(getContext(), data.getOrderId());
            }

            /**
             * 发票申请
             */
            @JavascriptInterface
            public void applyTMSInvoiceFn(String orderId) {
                // Opens the invoice centre without passing any order, so the id argument has no
                // effect on the screen shown.
                AMainServer.getPluginServer().openInvoiceCenterActivity(WaybillDetailFragment.this.getActivity());
            }

            /**
             * 查看合同
             */
            @JavascriptInterface
            public void showTMSContractFn(String orderInfo) {
                // Opens the contract screen with false, true, false, the same call as
                // signTMSAgreementFn except for the first boolean.
                EWaybill data = new Gson().fromJson(orderInfo, EWaybill.class);
                WaybillContractDetailActivity.start(getContext(), data.getOrderId(), false, true, false);
            }

            @JavascriptInterface
            public void pendingOrdersUploadImg(String orderInfo){
                // Opens the proof upload screen with third argument "0". The video entry below
                // opens the same screen with "1".
                EWaybill data = new Gson().fromJson(orderInfo, EWaybill.class);
                WaybillProveInfoVideoActivity.start(getContext(),data.getOrderId(),"0");
            }

            @JavascriptInterface
            public void pendingOrdersUploadVideo(String orderInfo){
                EWaybill data = new Gson().fromJson(orderInfo, EWaybill.class);
                WaybillProveInfoVideoActivity.start(getContext(),data.getOrderId(),"1");
            }


            /**
             * 代签收
             */
            @JavascriptInterface
            public void proxySignExpressFn(String orderInfo) {
                // Opens the express sign reason screen with an empty first argument, the parsed
                // order id and mode 1.
                EWaybill data = new Gson().fromJson(orderInfo, EWaybill.class);
                OrderExpressMainReasonActivity.start(getActivity(), "", data.getOrderId(), 1);
            }


            @JavascriptInterface
            public void callPrivacyNumber(String orderId, String consultType, String consultMobile) {
                ELogin login = CommServer.getUserServer().getLogin();
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (login != null) {
                            String consignorsPhone = login.getMobile();
                            getConsultDialog(consignorsPhone, WaybillDetailFragment.this.orderId, consignorUserId, consultType, consultMobile).show(requireActivity());
                        }
                    }
                });
            }

            @JavascriptInterface
            public void showEditComment(String orderInfo) {
                // Parses the order and copies its id and selfComment into the shared fields before
                // choosing a dialog, so whichever dialog opens, and the later editSelfComment,
                // both use the page's order. A JiDong account queries the code list first, and any
                // other account gets the free-text dialog at once. Two click events are logged in
                // either case.
                EWaybill data = new Gson().fromJson(orderInfo, EWaybill.class);
                orderId = data.getOrderId();
                selfComment = data.getSelfComment();
                if (isJiDongAccount) {
                    getViewModel(WaybillModel.class).queryJiDongOrderCode(data.getOrderId(), null);
                } else {
                    showDialogJd();
                }
                //待发货--设置自定义编号
                postViewEvent2("yd_dfh", "yd_dfh_szzdybh", data.getOrderId());
                postViewEvent3("ssjgy_szzdybh", data.getOrderId());

            }

            /**
             * 更改信息
             *
             * @param orderInfo
             */
            @JavascriptInterface
            public void changeInfo(String orderInfo) {
                EWaybill data = new Gson().fromJson(orderInfo, EWaybill.class);
                // Opens the deliver-info change screen with the query type and mode type from the
                // page JSON, then logs the change-info events.
                OrderChangeDeliverInfoActivity.start(getContext(), data.getOrderId(), data.getOrderQueryType(),data.getModeType());
                //待发货--更改信息
                postViewEvent2("yd_dfh", "yd_dfh_bgxx", data.getOrderId());
                postViewEvent3("ssjgy_bgxx", data.getOrderId());
            }

            @JavascriptInterface
            public void changeLoadUnloadRange(String orderInfo) {
                EWaybill data = new Gson().fromJson(orderInfo, EWaybill.class);
                // Opens the scope change screen with the fixed mode "1" and logs the load and
                // unload range events.
                OrderChangeScopeInfoActivity.start(getContext(), data.getOrderId(), "1");
                //待发货--调整装卸货范围
                postViewEvent2("yd_dfh", "yd_dfh_bgzxhfw", data.getOrderId());
                postViewEvent3("ssjgy_bgzxhfw", data.getOrderId());
            }

            @JavascriptInterface
            public void uploadBulkPass(String orderInfo) {
                // 超限类-上传超限文件
                EWaybill data = new Gson().fromJson(orderInfo, EWaybill.class);
                // Builds the React Native parameters by concatenation as {"orderId":"<id>"} and
                // opens OrderExcessPassFilePage.
                AMainServer.getPluginServer().openRNActivity(getActivity(), "OrderExcessPassFilePage", "{\"orderId\":\"" + data.getOrderId() + "\"}");
            }

            @JavascriptInterface
            public void consignorModifyOrderPrice(String orderInfo) {
                //调价
                EWaybill data = new Gson().fromJson(orderInfo, EWaybill.class);
                // Opens the price adjustment page for the parsed order id.
                WayBillModifyPriceActivity.jumpPage(getContext(), data.getOrderId());
            }

            @JavascriptInterface
            public void lookLocation(String orderInfo) {
                //查看地位
                EWaybill data = new Gson().fromJson(orderInfo, EWaybill.class);
                // Opens the same tracking screen as trackOrder. Only postViewEvent2 is logged
                // here, not postViewEvent3.
                WaybillTrackingActivityNew.startUI(getContext(), data.getOrderId(), data.getPlateNumber());
                //待发货--查看地位
                postViewEvent2("yd_dfh", "yd_dfh_ckdw", data.getOrderId());
            }

            @JavascriptInterface
            public void uploadAdvanceFile(String orderInfo) {
                // 发货单上传
                EWaybill data = new Gson().fromJson(orderInfo, EWaybill.class);
                // Opens the shipment document upload screen, then logs both upload events.
                WaybillShipmentsActivity.start(getContext(), data.getOrderId());
                //待发货--发货单上传
                postViewEvent2("yd_dfh", "yd_dfh_fhdsc", data.getOrderId());
                postViewEvent3("ssjgy_fhdsc", data.getOrderId());
            }

            @JavascriptInterface
            public void receiptAddressModify(String orderInfo) {
                // 收货点变更
                EWaybill data = new Gson().fromJson(orderInfo, EWaybill.class);
                // Passes the fragment itself rather than a context to start the address change
                // screen.
                ReceiptAddressChangeActivity.start(WaybillDetailFragment.this, data.getOrderId());
            }

            @JavascriptInterface
            public void estimatedTimeButton(String orderInfo) {
                // 预计发货时间
                EWaybill data = new Gson().fromJson(orderInfo, EWaybill.class);
                // The dialog gets the order id and the base view model, which it uses for its own
                // request.
                new OrderEstimatedShippingTimeDialog(data.getOrderId(), getViewModel(BaseViewModel.class)).show(WaybillDetailFragment.this);
            }

            @JavascriptInterface
            public void goSubOrderList(String orderInfo) {
                // 进入子单列表
                EWaybill data = new Gson().fromJson(orderInfo, EWaybill.class);
                // Builds the search bean with the parent order id as yardId, marks it as coming
                // from the child list, and maps the page's stateType to a child-order label. The
                // bean is serialized to JSON for the search screen.
                JdSearchBean bean = new JdSearchBean();
                bean.setYardId(data.getOrderId());
                bean.setFromChildOrderList(true);
                bean.setDefaultQueryType(WaybillListFragment.mapStateTypeToChildOrderLabel(data.getStateType()));
                WaybillSearchActivity.start(getContext(), JsonUtil.toJson(bean));
            }
        };
    }

    /**
     * Shows the free-text custom-number dialog filled with selfComment. Text that contains emoji
     * is rejected with a message and not sent. Any other text, including empty text, goes to
     * editSelfComment for the orderId field.
     */
    private void showDialogJd() {
        WayBillCustomNumberingDialog dialog = WayBillCustomNumberingDialog.instance(false, 1, selfComment, (comment, isModifyOrderJd) -> {
            if (containsEmoji(comment)) {
                showDialogToast("请不要输入表情符号！");
                return;
            }
            getViewModel(WaybillModel.class).editSelfComment(orderId, comment);
        });

        dialog.show(this);
    }
    /**
     * Checks each char and returns true at the first match. A high surrogate is combined with the
     * next char into a code point. For example, 0xD83D followed by 0xDE00 gives 61*1024 + 512 +
     * 0x10000 = 0x1F600, which falls inside 0x1D000 to 0x1F77F and returns true. Other chars are
     * tested against the BMP ranges and single values below. An empty string skips the loop and
     * returns false, and a null argument throws at source.length().
     */
    public boolean containsEmoji(String source) {
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (codePoint >= 0xD800 && codePoint <= 0xDBFF) {
                // The high part is a char minus 0xD800 and the low part is the next char minus
                // 0xDC00. Together they give a 20-bit offset above 0x10000.
                if (source.length() > 1) {
                    int hiPart = codePoint - 0xD800;
                    int lowPart = source.charAt(i + 1) - 0xDC00;
                    int value = hiPart * 1024 + lowPart + 0x10000;
                    if(value >= 0x1D000 && value <= 0x1F77F){
                        return true;
                    }
                }
            } else {
                // Covers 0x2100 to 0x27FF except 0x263B, then the short arrow and enclosed ranges,
                // then single symbols such as 0xA9 and 0xAE. So '©' returns true while plain
                // letters and CJK text match none of these.
                if (codePoint >= 0x2100 && codePoint <= 0x27FF && codePoint != 0x263b) {
                    return true;
                } else if (codePoint >= 0x2B05 && codePoint <= 0x2B07) {
                    return true;
                } else if (codePoint >= 0x2934 && codePoint <= 0x2935) {
                    return true;
                } else if (codePoint >= 0x3297 && codePoint <= 0x3299) {
                    return true;
                } else if (codePoint == 0xa9 || codePoint == 0xae || codePoint == 0x303d || codePoint == 0x3030
                        || codePoint == 0x2b55 || codePoint == 0x2b1c || codePoint == 0x2b1b
                        || codePoint == 0x2b50 || codePoint == 0x231a) {
                    return true;
                }
                // A char followed by U+20E3, the combining enclosing keycap, counts as emoji. For
                // example "1" + U+20E3 returns true, while a trailing "1" is not checked against a
                // next char.
                if (source.length() > 1) {
                    if (i < source.length() - 1) {
                        char codePoint_2 = source.charAt(i + 1);
                        if (codePoint_2 == 0x20e3) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Builds the callback dialog showing the consignor's number. Tapping call asks the view model
     * to place a virtual call with the order, consignor, consult type and target number.
     * Change-number opens the number entry dialog, and each number committed there opens a fresh
     * dialog of this kind with the new number, so the number can be changed any number of times.
     * The lambdas return null as their callback type requires.
     */
    private OrderConsultDialogNew getConsultDialog(String consigorMobile, String orderId, String consignorUserId, String consultType, String consultMobile) {
        OrderConsultDialogNew consultDialog = new OrderConsultDialogNew();
        consultDialog.setNum(consigorMobile);
        consultDialog.setShowChangeNum(false);
        consultDialog.setOnCall((num) -> {
            WaybillModel waybillModel = getViewModel(WaybillModel.class);
            waybillModel.callVirtualTelephone(orderId, num, consignorUserId, consultType, consultMobile);
            return null;
        });
        consultDialog.setOnChangeNum(() -> {
            new OrderConsultDialog().setCommit(num -> {
                // 弹出回拨弹窗
                getConsultDialog(num, orderId, consignorUserId, consultType, consultMobile).show(this);
                return null;
            }).show(this);
            return null;
        });
        return consultDialog;
    }
    /**
     * 事件统计2
     *
     * @param event
     * @param label
     * @param order
     */
    private void postViewEvent2(String event, String label, String order) {
        // Logs a click with the given event and label, with the order under the key "orderid".
        ZStatistics.onViewClick(event, label, "orderid", order);
    }

    /**
     * 事件统计3
     *
     * @param label
     * @param order
     */
    private void postViewEvent3(String label, String order) {
        // Uses the active source page as the event name and logs nothing when none is set, so
        // callers can call this without checking.
        String activeSourcePage = ZStatistics.getActiveSourcePage();

        if (!TextUtils.isEmpty(activeSourcePage)) {
            ZStatistics.onViewClick(activeSourcePage, label, "orderid", order);
        }

    }

    /**
     * 显示自定义编号弹框
     *
     * @param data
     */
    private void showDialogJd(PageList<EJiDongOrderCode> data) {
        // Appends an "其他" entry to the returned page list itself before showing it. On a normal
        // call it builds a new dialog, attaches the listener and shows it. When jdDialogUpdateTag
        // is set, the listener has asked for a refresh, so it instead pushes the data into the
        // dialog already on screen, shows a toast and clears the flag.
        EJiDongOrderCode code = new EJiDongOrderCode();
        code.setOrderCode("其他");
        data.getRootArray().add(code);
        // Both checks read the same flag, so a new dialog and a new listener are created together,
        // only when no refresh is pending.
        if (!jdDialogUpdateTag) {
            selectJiDongOrderCodeDialog = new SelectJiDongOrderCodeDialog();
        }
        if (!jdDialogUpdateTag) {
            selectJiDongOrderCodeDialog.setListener(new SelectJiDongOrderCodeDialog.SelectJiDongOrderCodeDialogListener() {
                @Override
                public void selectItem(String jdCode, boolean isOtherJd) {
                    // Picked or typed codes go through the same emoji check as the free-text
                    // dialog before being saved against the orderId field.
                    if (containsEmoji(jdCode)) {
                        showDialogToast("请不要输入表情符号！");
                        return;
                    }
                    getViewModel(WaybillModel.class).editSelfComment(orderId, jdCode);
                }

                @Override
                public void noSelect() {
                    showDialogToast("请选择自定义编号");
                }

                @Override
                public void isUpdate(boolean isUpdate) {
                    if (isUpdate) {
                        // The flag has to be set before the query is made, so that the query's
                        // result takes the update branch instead of opening a second dialog.
                        jdDialogUpdateTag = isUpdate;
                        getViewModel(WaybillModel.class).queryJiDongOrderCode(orderId, null);
                    }
                }
            }).setData(data, orderId, 1, false, null).show(getActivity());
        } else {
            showToast("更新成功!");
            jdDialogUpdateTag = false;
            // setData goes to the dialog already on screen, which is kept for the refresh.
            selectJiDongOrderCodeDialog.setData(data, orderId, 1, false, null);
        }

    }

    @LiveDataMatch(tag = "冀东--查询采购订单号")
    public void queryJiDongOrderCodeSuccess(PageList<EJiDongOrderCode> data) {
        showDialogJd(data);
    }


    @LiveDataMatch(tag = "冀东--修改自定义编号")
    public void onEditSelfCommentSuccess(String message) {
        // Shows the server message, then closes the code-list dialog when one exists and reloads
        // the whole page, so the new custom number appears.
        showToast(message);
        if (selectJiDongOrderCodeDialog != null) {
            selectJiDongOrderCodeDialog.dismiss();
        }
        refreshWebView();
    }

    private void refreshWebView() {
        // Reloads the current URL, which keeps the same _t timestamp, unlike refreshDetailPage,
        // which asks the page to refresh itself.
        mAgentWeb.reload();
    }


    @LiveDataMatch(tag = "冀东账号判断")
    public void showJiDongMenu(boolean isJDAccount) {
        isJiDongAccount = isJDAccount;
    }

    @LiveDataMatch
    public void onCallVirtualTelephone(String mobile) {
        PhoneUtil.callPhone(requireContext(), mobile);
    }

    @LiveDataMatch
    public void queryConsignorConfirmPayMoney(RespConsignorConfirmPayMoney data) {
        new OrderPayBillDialog(data.getMoney()).setPayBlock((dialog, version) -> {
            getViewModel(WaybillModel.class).execute(false, new ReqTmsConsignorConfirmPay(orderId),
                    rsp -> {
                        if (rsp.success()) {
                            showDialog(new DialogBuilder()
                                    .setTitle("提交成功")
                                    .setMessage(rsp.getMsg())
                                    .setOKTextListener("复制网站", (dialog1, which) -> {
                                        dialog1.dismiss();
                                        RspTmsConsignorConfirmPay payMessage = rsp.getData();
                                        UtilTool.setCopyText(getActivity(), "", payMessage.getPayUrl());
                                        showToast("复制成功");
                                    }));
                        } else {
                            // 当出现 2619 需要开户信息弹窗
                            if (TextUtils.equals("2619", rsp.getCode())) {
                                RspTmsConsignorConfirmPay data1 = rsp.getData();
                                showOpenAccountDialog((data1 == null || data1.getNdOpenAccountInfo() == null)
                                        ? null : data1.getNdOpenAccountInfo().getChannelDesc());
                            } else if (TextUtils.equals("2620", rsp.getCode())) {
                                RspTmsConsignorConfirmPay data1 = rsp.getData();
                                showCarrierOpenAccountTipDialog((data1 == null || data1.getNdOpenAccountInfo() == null)
                                        ? null : data1.getNdOpenAccountInfo().getChannelDesc());
                            } else {
                                showDialogToast(rsp.getMsg());
                            }
                        }
                    });
            return null;
        }).show(this);
    }

    /**
     * Shows the carrier account tip with the given description. Its only button closes it.
     */
    private void showCarrierOpenAccountTipDialog(String channelDesc) {
        new CarrierOpenAccountTipDialog()
                .setChannelDesc(channelDesc)
                .setOnKnowClickListener(v -> {
                    v.dismiss();
                    return null;
                }).show(this);
    }

    /**
     * Offers three actions. The guide button opens the in-app web guide, cancel closes the dialog,
     * and open-account opens the wallet React Native page when the fragment is still attached.
     * Each action closes the dialog afterwards.
     */
    private void showOpenAccountDialog(String channelDesc) {
        new ConsignorOpenAccountDialog()
                .setChannelDesc(channelDesc)
                .setOnGuideClickListener(v -> {
                    long currentTimeMillis = System.currentTimeMillis();
                    // For example, at time T this builds the web root +
                    // "/form_h5/h5_mobile/index.html?_t=T#/imageGuide?type=1&isFirst=1". T changes
                    // each time, so every open is a distinct URL.
                    String idCardUrl = HttpConfig.getWebUrl() + "/form_h5/h5_mobile/index.html?_t=" + currentTimeMillis + "#/imageGuide?type=1&isFirst=1";
                    X5WebActivity.start(requireActivity(), idCardUrl, "开户操作指引");
                    v.dismiss();
                    return null;
                }).setOnCancelClickListener(v -> {
                    v.dismiss();
                    return null;
                }).setOnOpenAccountClickListener(v -> {
                    if (getActivity() != null) {
                        AMainServer.getPluginServer().openRNActivity(getActivity(), "WalletScreenPage");
                    }
                    v.dismiss();
                    return null;
                }).show(this);
    }

    @LiveDataMatch(tag = "刷新")
    public void onCancelConsignorOrder() {
        refreshWebView();
        postEvent(new EventRefreshWaybillList("WaybillDetailFragment"));
    }

    @LiveDataMatch(tag = "违约申请检查")
    public void onViolateSuccess(boolean isViolate, EWaybill waybill) {
        if (isViolate) {
            OrderViolateListActivity.startContentUI(getActivity(), waybill.getOrderId(), waybill.getSpecifyFlag(), waybill.getGoodsSource());
        } else {
            if (waybill.isTmsOrder()) {
                OrderViolateAddTMSActivity.startContentUI(getActivity(), waybill.getOrderId(), false
                        , waybill.getSpecifyFlag(), waybill.getGoodsSource(), 1001);
            } else {
                // 查询是否平台填写
                getViewModel().execute(true, new ReqQueryBreachUserName(waybill.getOrderId()), new IResultSuccess<BaseRsp<EBreachUserName>>() {
                    @Override
                    public void onSuccess(BaseRsp<EBreachUserName> data) throws Exception {
                        if (data.success()) {
                            if (data.getData().isPlatformSelected()) {
                                Map<String, String> map = new HashMap<>();
                                map.put("orderId", waybill.getOrderId());
                                AMainServer.getPluginServer().openRNActivity(getActivity(), "BreachStart", JsonUtil.toJson(map));
                            } else {
                                OrderViolateAddActivity.startContentUI(getActivity(), waybill.getOrderId(), false,
                                        waybill.getSpecifyFlag(), waybill.getGoodsSource(), waybill.getButtons().isNegotiateFee(), 1001);
                            }
                        } else showDialogToast(data.getMsg());
                    }
                });
            }
        }
    }

    /**
     * 是否可以改派
     */
    @LiveDataMatch
    public void onQueryChangeState(BaseRsp<RspQueryChangeState> rsp, EWaybill data) {
        // Opens the deliver-info change screen with the order's current state, true as the fourth
        // argument and its mode type, from the waybill passed along with the response.
        OrderChangeDeliverInfoActivity.start(getContext(), data.getOrderId(),
                data.getOrderCurrentStateId(),true,data.getModeType());
    }

    @RxBusEvent(from = "回单签收原因")
    public void onDoSignSuccess(RxBusDoSign data) {
        if (data.getSuccess()) {
            requireActivity().finish();
        }
    }

    @RxBusEvent(from = "刷新详情")
    public void onRefreshDetailView(RxBusRefreshSuccess data) {
        if (data.getSuccess()) {
            refreshWebView();
        }
    }


    /**
     * Holds only expectNum from the batch JSON. Whether it ends up empty, missing or non-numeric,
     * the parse fails and batchChooseCarrierFn treats it as zero quotes.
     */
    private class BatchTemp {
        String expectNum = "";
    }
}
