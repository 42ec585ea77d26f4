/*
 * Drives the consignor's waybill list screens by building requests, running them through the
 * inherited execute, and reporting results as named setValue events or as toasts and dialogs. The
 * three page queries share one map step that passes money strings back through their setters
 * before the callbacks see the page, and all three emit the same onWaybillPageList event. Both
 * queryPageWaybill overloads fill the single req field, so a filter set by one call stays in the
 * request until a later call overwrites it. Several flows chain work: checkNospecify, modifyOrder
 * and queryChangeState start a second request only from the first one's success branch or from a
 * dialog button. Mutations finish by emitting a success or onAutoRefresh event for the observing
 * screen, or show the server message on a business failure.
 */
package com.zalravo.cargo_owner.order.model;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.IResultSuccess;
import com.calvidor.lib.rx.IResultSuccessNoFail;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.cargo_owner.libcomm.req.QuerySeniorConsignorListCountInfo;
import com.zalravo.cargo_owner.libcomm.req.ReqQuerySeniorConsignorListCount;
import com.zalravo.cargo_owner.order.ReqConsignorCallVirtualTelephone;
import com.zalravo.cargo_owner.order.ReqOrderListCallVirtualPhone;
import com.zalravo.cargo_owner.order.RspOrderListCallVirtualPhone;
import com.zalravo.cargo_owner.order.TMSEditOrderMoneyDialog;
import com.zalravo.cargo_owner.order.change.OrderChangeHandleActivity;
import com.zalravo.cargo_owner.order.detail.req.ReqQuerySingleDictConfig;
import com.zalravo.cargo_owner.order.entity.Config;
import com.zalravo.cargo_owner.order.entity.EBusinessEntity;
import com.zalravo.cargo_owner.order.entity.EJiDongOrderCode;
import com.zalravo.cargo_owner.order.entity.EWaybill;
import com.zalravo.cargo_owner.order.entity.JdSearchBean;
import com.zalravo.cargo_owner.order.venue.ReqDeleteHengDongOrderById;
import com.zalravo.cargo_owner.order.venue.ReqEditHengDongLeaveFlagById;
import com.zalravo.cargo_owner.order.venue.ReqQueryHengDongOrderList;
import com.zalravo.cargo_owner.order.view.OrderChangeInfoCheckDialog;
import com.zalravo.cargo_owner.order.violate.req.ReqQueryAllBreachApply;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.file.IFileServer;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.comm.utils.PhoneUtil;

import io.reactivex.functions.Function;

import java.io.File;
import java.util.List;

public class WaybillModel extends BaseViewModel {

    /**
     * One request object reused by both queryPageWaybill overloads. Fields are never cleared
     * between calls, so a value such as title set by the first overload is still sent by the
     * second overload, which never sets it. Likewise the out-time range set by the second overload
     * is still sent by the first.
     */
    ReqWaybill req=new ReqWaybill();
    /**
     * Copies the screen's filters into the shared req, lets applySelectQueryType override the
     * query type and state, then fetches one page. Unlike the other overload it sets the title but
     * not the out-time range.
     */
    public void queryPageWaybill(String orderType,int currentPage,JdSearchBean searchBean,
                                 String title,String orderSource,String creatTime,String creatTimeRank,
                                 String selectType,String selectState,String lessCar,String orderBy,String lastSortValue){
        req.setCurrentPage(currentPage);
        req.setQueryType(orderType);
        req.setConsignorSubsidiaryId(orderSource);
        req.setTitle(title);
        req.setConsignorSubsidiaryId(orderSource);
        req.setCreatedTimeSear(creatTime);
        req.setPeriodFlag(creatTimeRank);
        req.setOrderBy(orderBy);
        req.setLastOrderIdStr(lastSortValue);
        // With a null searchBean the search fields keep whatever the previous call put into req,
        // because nothing resets them here.
        if(searchBean!=null){
            req.setAllCargoName(searchBean.getAllCargoName());
            req.setDespatchPlace(searchBean.getDespatchPlace());
            req.setDeliverPlace(searchBean.getDeliverPlace());
            req.setOrderId(searchBean.getOrderId());
            req.setVehicleName(searchBean.getVehicleName());
            req.setOrderMark(searchBean.getOrderMark());
            req.setModeType(searchBean.getModeType());
            req.setSelfComment(searchBean.getSelfComment());
            req.setYardId(searchBean.getYardId());
        }
        // Maps the two fixed text labels to "1" and "0". Any other value, including null
        // (TextUtils.equals is null-safe), sends an empty flag.
        if(TextUtils.equals("是",lessCar)){
            req.setLessThanCarloadFlag("1");
        }else if(TextUtils.equals("否",lessCar)){
            req.setLessThanCarloadFlag("0");
        }else {
            req.setLessThanCarloadFlag("");
        }
        // Must run after setQueryType(orderType) above, because it may replace that query type;
        // moving it earlier would let orderType overwrite the selection.
        applySelectQueryType(req,orderType,searchBean,selectType,selectState);
        // The map step runs on each response before IResult sees it, so the callbacks receive
        // waybills whose money fields have already been through their setters.
        execute(req.getTask().map(new Function<BaseRsp<PageList<EWaybill>>, BaseRsp<PageList<EWaybill>>>() {
            @Override
            public BaseRsp<PageList<EWaybill>> apply(BaseRsp<PageList<EWaybill>> pageListBaseRsp) throws Exception {
                if(pageListBaseRsp.success()&&pageListBaseRsp.getData()!=null){
                    for (EWaybill eWaybill:pageListBaseRsp.getData().getRootArray()){
                        String displayMoney=eWaybill.getDisplayMoney();
                        // A value is written back only if it is non-empty and is an optional sign
                        // followed by digits and dots only. For example "12.50" and "-3" pass,
                        // "1,200" and "12元" do not. Values that fail are left as received.
                        if(!TextUtils.isEmpty(displayMoney)&&displayMoney.matches("^[-\\+]?[.\\d]*$")){
                            eWaybill.setDisplayMoney(displayMoney);
                        }
                        // Waybills without the preset flag stop after displayMoney, so their
                        // preset and record money fields are never touched.
                        if(!eWaybill.orderPresetFlag()){
                            continue;
                        }
                        // freightType "1" selects the unit-price fields. Any other value,
                        // including null, selects the total-money fields.
                        if(TextUtils.equals("1",eWaybill.getFreightType())){
                            String pbConsignorPresetDisplayUnitMoney=eWaybill.getPbConsignorPresetDisplayUnitMoney();
                            if (!TextUtils.isEmpty(pbConsignorPresetDisplayUnitMoney)&&pbConsignorPresetDisplayUnitMoney.matches("^[-\\+]?[.\\d]*$")) {
                                eWaybill.setPbConsignorPresetDisplayUnitMoney(pbConsignorPresetDisplayUnitMoney);
                            }

                            String pbConsignorDisplayUnitMoneyRecords=eWaybill.getPbConsignorDisplayUnitMoneyRecords();
                            if (!TextUtils.isEmpty(pbConsignorDisplayUnitMoneyRecords)&&pbConsignorDisplayUnitMoneyRecords.matches("^[-\\+]?[.\\d]*$")) {
                                eWaybill.setPbConsignorDisplayUnitMoneyRecords(pbConsignorDisplayUnitMoneyRecords);
                            }
                        }else {
                            String pbConsignorPresetDisplayMoney=eWaybill.getPbConsignorPresetDisplayMoney();
                            if (!TextUtils.isEmpty(pbConsignorPresetDisplayMoney)&&pbConsignorPresetDisplayMoney.matches("^[-\\+]?[.\\d]*$")) {
                                eWaybill.setPbConsignorPresetDisplayMoney(pbConsignorPresetDisplayMoney);
                            }

                            String pbConsignorDisplayMoneyRecords=eWaybill.getPbConsignorDisplayMoneyRecords();
                            if (!TextUtils.isEmpty(pbConsignorDisplayMoneyRecords)&&pbConsignorDisplayMoneyRecords.matches("^[-\\+]?[.\\d]*$")) {
                                eWaybill.setPbConsignorDisplayMoneyRecords(pbConsignorDisplayMoneyRecords);
                            }
                        }
                    }
                }
                return pageListBaseRsp;
            }
        }),new IResult<BaseRsp<PageList<EWaybill>>>() {

            // A transport failure and a business failure (below) both emit onWaybillPageList with
            // no page. The observer tells them apart from success only by the missing argument.
            @Override
            public void onFail(HandleException handleException) {setValue("onWaybillPageList");}

            @Override
            public void onSuccess(BaseRsp<PageList<EWaybill>> pageListBaseRsp) throws Exception {
                if(pageListBaseRsp.success()){
                    setValue("onWaybillPageList",pageListBaseRsp.getData());
                }else {
                    setValue("onWaybillPageList");
                }
            }
        });
    }

    /**
     * Picks one of two virtual-number requests. When telephone is empty it sends the order-list
     * request with orderId, consignorId and subsidiaryTel; otherwise it sends the consignor
     * request with the explicit telephone and waybillId. Both share one callback.
     */
    public void callVirtualTelephone(String consignorId,String orderId,String subsidiaryTel,String telephone,String waybillId){
        IResult iResult=new IResult<BaseRsp<RspOrderListCallVirtualPhone>>() {
            @Override
            public void onFail(HandleException e) {
                showDialogToast(e.getMsg());
            }
            @Override
            public void onSuccess(BaseRsp<RspOrderListCallVirtualPhone> lRspBaseRsp) throws Exception {
                // On success only the virtual number goes to the observer. The callback assumes
                // getData() is present here, while the failure branch below checks it.
                if(lRspBaseRsp.success()){
                    setValue("onCallVirtualTelephone",lRspBaseRsp.getData().getVirtualNumber());
                }else {
                    // The message comes from the data's resultMsg when that is non-empty,
                    // otherwise from the response's own msg.
                    String resultMsg=lRspBaseRsp.getData()!=null?lRspBaseRsp.getData().getResultMsg():null;
                    showDialogToast(TextUtils.isEmpty(resultMsg)?lRspBaseRsp.getMsg():resultMsg);
                }
            }
        };
        if(TextUtils.isEmpty(telephone)){
            // execute(true, …) is the loading-indicator flag, as queryEntity shows by passing its
            // showLoading argument in the same position.
            execute(true,new ReqOrderListCallVirtualPhone("2",orderId,consignorId,subsidiaryTel),iResult);
        }else {
            execute(true,new ReqConsignorCallVirtualTelephone(consignorId,orderId,telephone,waybillId),iResult);
        }
    }

    /**
     * 创建运单角标
     */
    public void querySeniorConsignorListCountInfo(){
        // The success callback does not check success(), so whatever data the response carries,
        // possibly null, is emitted. A failure emits the same event with no data.
        execute(new ReqQuerySeniorConsignorListCount(),new IResult<BaseRsp<QuerySeniorConsignorListCountInfo>>(){
            @Override
            public void onFail(HandleException e) {
                setValue("showHomeWaybillSubscript");
            }
            @Override
            public void onSuccess(BaseRsp<QuerySeniorConsignorListCountInfo> queryConsignorListCountBaseRsp) throws Exception {
                setValue("showHomeWaybillSubscript",queryConsignorListCountBaseRsp.getData());
            }
        });
    }

    /**
     * Same flow as the other overload, except it also copies the out-time range from searchBean
     * and never sets a title. Any title already in req from the other overload is still sent.
     */
    public void queryPageWaybill(String orderType,int currentPage,JdSearchBean searchBean,
                                 String orderSource,String creatTime,String creatTimeRank,String selectType,String selectState,
                                 String lessCar,String orderBy,String lastSortValue){
        req.setCurrentPage(currentPage);
        req.setQueryType(orderType);
        req.setConsignorSubsidiaryId(orderSource);
        req.setOrderBy(orderBy);
        req.setLastOrderIdStr(lastSortValue);
        if(TextUtils.equals("是",lessCar)){
            req.setLessThanCarloadFlag("1");
        }else if(TextUtils.equals("否",lessCar)){
            req.setLessThanCarloadFlag("0");
        }else {
            req.setLessThanCarloadFlag("");
        }
        if(searchBean!=null){
            req.setAllCargoName(searchBean.getAllCargoName());
            req.setDespatchPlace(searchBean.getDespatchPlace());
            req.setDeliverPlace(searchBean.getDeliverPlace());
            req.setOrderId(searchBean.getOrderId());
            req.setVehicleName(searchBean.getVehicleName());
            req.setOrderMark(searchBean.getOrderMark());
            req.setJdOutTimeStart(searchBean.getJdOutTimeStart());
            req.setJdOutTimeEnd(searchBean.getJdOutTimeEnd());
            req.setModeType(searchBean.getModeType());
            req.setSelfComment(searchBean.getSelfComment());
            req.setYardId(searchBean.getYardId());
        }
        req.setConsignorSubsidiaryId(orderSource);
        req.setCreatedTimeSear(creatTime);
        req.setPeriodFlag(creatTimeRank);
        applySelectQueryType(req,orderType,searchBean,selectType,selectState);
        // Same money write-back as the other page queries: only non-empty sign/digit/dot strings
        // pass back through the setters, and only waybills with the preset flag have their preset
        // fields handled.
        execute(req.getTask().map(new Function<BaseRsp<PageList<EWaybill>>, BaseRsp<PageList<EWaybill>>>() {
            @Override
            public BaseRsp<PageList<EWaybill>> apply(BaseRsp<PageList<EWaybill>> pageListBaseRsp) throws Exception {
                if(pageListBaseRsp.success()&&pageListBaseRsp.getData()!=null){
                    for (EWaybill eWaybill:pageListBaseRsp.getData().getRootArray()){
                        String displayMoney=eWaybill.getDisplayMoney();
                        if(!TextUtils.isEmpty(displayMoney)&&displayMoney.matches("^[-\\+]?[.\\d]*$")){
                            eWaybill.setDisplayMoney(displayMoney);
                        }
                        if(!eWaybill.orderPresetFlag()){
                            continue;
                        }
                        if(TextUtils.equals("1",eWaybill.getFreightType())){
                            String pbConsignorPresetDisplayUnitMoney=eWaybill.getPbConsignorPresetDisplayUnitMoney();
                            if (!TextUtils.isEmpty(pbConsignorPresetDisplayUnitMoney)&&pbConsignorPresetDisplayUnitMoney.matches("^[-\\+]?[.\\d]*$")) {
                                eWaybill.setPbConsignorPresetDisplayUnitMoney(pbConsignorPresetDisplayUnitMoney);
                            }

                            String pbConsignorDisplayUnitMoneyRecords=eWaybill.getPbConsignorDisplayUnitMoneyRecords();
                            if (!TextUtils.isEmpty(pbConsignorDisplayUnitMoneyRecords)&&pbConsignorDisplayUnitMoneyRecords.matches("^[-\\+]?[.\\d]*$")) {
                                eWaybill.setPbConsignorDisplayUnitMoneyRecords(pbConsignorDisplayUnitMoneyRecords);
                            }
                        }else {
                            String pbConsignorPresetDisplayMoney=eWaybill.getPbConsignorPresetDisplayMoney();
                            if (!TextUtils.isEmpty(pbConsignorPresetDisplayMoney)&&pbConsignorPresetDisplayMoney.matches("^[-\\+]?[.\\d]*$")) {
                                eWaybill.setPbConsignorPresetDisplayMoney(pbConsignorPresetDisplayMoney);
                            }

                            String pbConsignorDisplayMoneyRecords=eWaybill.getPbConsignorDisplayMoneyRecords();
                            if (!TextUtils.isEmpty(pbConsignorDisplayMoneyRecords)&&pbConsignorDisplayMoneyRecords.matches("^[-\\+]?[.\\d]*$")) {
                                eWaybill.setPbConsignorDisplayMoneyRecords(pbConsignorDisplayMoneyRecords);
                            }
                        }
                    }
                }
                return pageListBaseRsp;
            }
        }),new IResult<BaseRsp<PageList<EWaybill>>>(){

            @Override
            public void onFail(HandleException handleException) { setValue("onWaybillPageList");}

            @Override
            public void onSuccess(BaseRsp<PageList<EWaybill>> pageListBaseRsp) throws Exception {
                if(pageListBaseRsp.success()){
                    setValue("onWaybillPageList",pageListBaseRsp.getData());
                }else {
                    setValue("onWaybillPageList");
                }
            }
        });
    }

    /**
     * Runs a check for the order and reacts in three ways. On success it starts a second query for
     * breach applications. For codes "3111" and "3112" it shows a dialog with a call button.
     * Anything else shows the server message.
     */
    public void checkNospecify(EWaybill state){
        execute(true,new ReqCheckNospecify(state.getOrderId()),rsp->{
            if(rsp.success()){
                // Runs only after the check succeeds, so onViolateSuccess is never emitted when
                // the check fails.
                execute(new ReqQueryAllBreachApply(1,10,state.getOrderId(),"",null,null,null,null,null), rspBaseRsp -> {
                    if(rspBaseRsp.success()){
                        // Emits true only when data and its root array are non-null and the array
                        // has at least one entry; otherwise false. The waybill goes along so the
                        // observer knows which order the answer belongs to.
                        setValue("onViolateSuccess",rspBaseRsp.getData()!=null&&rspBaseRsp.getData().getRootArray()!=null&&!rspBaseRsp.getData().getRootArray().isEmpty(),state);
                    }else {
                        showDialogToast(rspBaseRsp.getMsg());
                    }
                });
            }else if(TextUtils.equals("3111",rsp.getCode())||TextUtils.equals("3112",rsp.getCode())){
                DialogBuilder builder = new DialogBuilder();
                builder.setMessage(rsp.getMsg());
                builder.setTitle("提示");
                // The OK button closes the dialog before dialing the fixed number through
                // PhoneUtil, using the application context from AppCacheManager.
                builder.setOKText("呼叫客服").setOkListener((dlg, which) -> {
                    dlg.dismiss();
                    PhoneUtil.callPhone(AppCacheManager.getApplication(),"400-000-0000");
                });
                showDialog(builder);
            }else {
                showDialogToast(rsp.getMsg());
            }
        });
    }

    /**
     * Cancellation is delegated to CancelConsignorOrderAction, which receives this view model so
     * it can run its own requests and emit events from here.
     */
    public void cancelConsignorOrder(String orderId){
        new CancelConsignorOrderAction().cancel(this,orderId);
    }

    public void deleteConsignorOrder(String orderId){
        // IResultSuccess only overrides onSuccess, so this method has no failure branch of its
        // own. On a business failure the server message is shown as a dialog toast.
        execute(false,new Req2DeleteConsignorOrder(orderId),new IResultSuccess<BaseRsp<ResultData>>(){
            @Override
            public void onSuccess(BaseRsp<ResultData> resultDataBaseRsp) throws Exception {
                if(resultDataBaseRsp.success()){
                    showToast("删除成功");
                    setValue("onDeleteSuccess");
                }else {
                    showDialogToast(resultDataBaseRsp.getMsg());
                }
            }
        });
    }

    public void queryEntity(boolean showLoading){
        // The caller's showLoading is used both for the loading indicator and as the last setValue
        // argument, so the observer can tell a silent refresh from a user-triggered one.
        execute(showLoading,new ReqBusinessEntity(),new IResultSuccess<BaseRsp<PageList<EBusinessEntity>>>(){
            @Override
            public void onSuccess(BaseRsp<PageList<EBusinessEntity>> pageListBaseRsp) throws Exception {
                if(pageListBaseRsp.success()){
                    // Reads getRootArray() without a null check on the page, so a successful
                    // response is expected to carry a page.
                    setValue("showBusinessEntity",pageListBaseRsp.getData().getRootArray(),showLoading);
                }else {
                    showDialogToast(pageListBaseRsp.getMsg());
                }
            }
        });
    }

    /**
     * Builds a fresh request on every call, unlike the shared req field, so no filters carry over
     * between venue list queries. Results reach the same onWaybillPageList event as the other page
     * queries.
     */
    public void queryVenuePageWaybill(String orderType,int currentPage,String creatTime){
        ReqQueryHengDongOrderList req=new ReqQueryHengDongOrderList();
        req.setCurrentPage(currentPage);
        req.setQueryType(orderType);
        // The creatTime argument is passed as the request's title. No created-time field is set
        // for this request.
        req.setTitle(creatTime);
        // Same money write-back as queryPageWaybill: only non-empty strings made of an optional
        // sign, digits and dots pass back through the setters.
        execute(req.getTask().map(new Function<BaseRsp<PageList<EWaybill>>, BaseRsp<PageList<EWaybill>>>() {
            @Override
            public BaseRsp<PageList<EWaybill>> apply(BaseRsp<PageList<EWaybill>> pageListBaseRsp) throws Exception {
                if(pageListBaseRsp.success()&&pageListBaseRsp.getData()!=null){
                    for (EWaybill eWaybill:pageListBaseRsp.getData().getRootArray()){
                        String displayMoney=eWaybill.getDisplayMoney();
                        if(!TextUtils.isEmpty(displayMoney)&&displayMoney.matches("^[-\\+]?[.\\d]*$")){
                            eWaybill.setDisplayMoney(displayMoney);
                        }
                        if(!eWaybill.orderPresetFlag()){
                            continue;
                        }
                        if(TextUtils.equals("1",eWaybill.getFreightType())){
                            String pbConsignorPresetDisplayUnitMoney=eWaybill.getPbConsignorPresetDisplayUnitMoney();
                            if (!TextUtils.isEmpty(pbConsignorPresetDisplayUnitMoney)&&pbConsignorPresetDisplayUnitMoney.matches("^[-\\+]?[.\\d]*$")) {
                                eWaybill.setPbConsignorPresetDisplayUnitMoney(pbConsignorPresetDisplayUnitMoney);
                            }

                            String pbConsignorDisplayUnitMoneyRecords=eWaybill.getPbConsignorDisplayUnitMoneyRecords();
                            if (!TextUtils.isEmpty(pbConsignorDisplayUnitMoneyRecords)&&pbConsignorDisplayUnitMoneyRecords.matches("^[-\\+]?[.\\d]*$")) {
                                eWaybill.setPbConsignorDisplayUnitMoneyRecords(pbConsignorDisplayUnitMoneyRecords);
                            }
                        }else {
                            String pbConsignorPresetDisplayMoney=eWaybill.getPbConsignorPresetDisplayMoney();
                            if (!TextUtils.isEmpty(pbConsignorPresetDisplayMoney)&&pbConsignorPresetDisplayMoney.matches("^[-\\+]?[.\\d]*$")) {
                                eWaybill.setPbConsignorPresetDisplayMoney(pbConsignorPresetDisplayMoney);
                            }

                            String pbConsignorDisplayMoneyRecords=eWaybill.getPbConsignorDisplayMoneyRecords();
                            if (!TextUtils.isEmpty(pbConsignorDisplayMoneyRecords)&&pbConsignorDisplayMoneyRecords.matches("^[-\\+]?[.\\d]*$")) {
                                eWaybill.setPbConsignorDisplayMoneyRecords(pbConsignorDisplayMoneyRecords);
                            }
                        }
                    }
                }
                return pageListBaseRsp;
            }
        }),new IResult<BaseRsp<PageList<EWaybill>>>() {

            @Override
            public void onFail(HandleException handleException) {setValue("onWaybillPageList");}

            @Override
            public void onSuccess(BaseRsp<PageList<EWaybill>> pageListBaseRsp) throws Exception {
                if(pageListBaseRsp.success()){
                    setValue("onWaybillPageList",pageListBaseRsp.getData());
                }else {
                    setValue("onWaybillPageList");
                }
            }
        });
    }

    /**
     * A successful delete only emits onAutoRefresh, with no toast, so the observer reloads the
     * list itself.
     */
    public void deleteHengDongOrderById(String orderId){
        execute(false,new ReqDeleteHengDongOrderById(orderId),new IResultSuccess<BaseRsp<ResultData>>(){
            @Override
            public void onSuccess(BaseRsp<ResultData> resultDataBaseRsp) throws Exception {
                if(resultDataBaseRsp.success()){
                    setValue("onAutoRefresh");
                }else {
                    showDialogToast(resultDataBaseRsp.getMsg());
                }
            }
        });
    }

    /**
     * 帮匹配车辆
     */
    public void helpMatchVehicle(String waybillId, String vehicle, String driverName, String driverPhoneNumber){
        // Transport failures show a short toast, while server-side rejections show a dialog toast
        // with the server message.
        execute(false, new ReqHelpMatchVehicle(waybillId, vehicle,driverName,driverPhoneNumber), new IResult<BaseRsp<ResultData>>() {
            @Override
            public void onFail(HandleException e) {
                showToast(e.getMsg());
            }
            @Override
            public void onSuccess(BaseRsp<ResultData> baseRsp) throws Exception {
                if(baseRsp.success()){//成功
                    setValue("helpMatchVehicleSuccess");
                }else {//失败
                    showDialogToast(baseRsp.getMsg());
                }
            }
        });
    }

    /**
     * Emits the whole response data on success. A transport failure shows a short toast; a
     * server-side rejection shows a dialog toast.
     */
    public void queryDispatchMobile(String waybillId){
        execute(false,new ReqQueryDispatchMobile(waybillId) , new IResult<BaseRsp<RespQueryDispatchMobile>>() {
            @Override
            public void onFail(HandleException e) {
                showToast(e.getMsg());
            }
            @Override
            public void onSuccess(BaseRsp<RespQueryDispatchMobile> baseRsp) throws Exception {
                if(baseRsp.success()){//成功
                    setValue("queryDispatchMobile",baseRsp.getData());
                }else {//失败
                    showDialogToast(baseRsp.getMsg());
                }
            }
        });
    }

    /**
     * On success it shows the data's resultMsg as a toast and then emits onAutoRefresh, so the
     * response data must be present when success() is true.
     */
    public void editHengDongLeaveFlagById(String orderId){
        execute(false,new ReqEditHengDongLeaveFlagById(orderId),new IResultSuccess<BaseRsp<ResultData>>(){
            @Override
            public void onSuccess(BaseRsp<ResultData> resultDataBaseRsp) throws Exception {
                if(resultDataBaseRsp.success()){
                    showToast(resultDataBaseRsp.getData().getResultMsg());
                    setValue("onAutoRefresh");
                }else {
                    showDialogToast(resultDataBaseRsp.getMsg());
                }
            }
        });
    }

    //重新发布
    public void republishOrder(String orderId){
        // Same pattern as editHengDongLeaveFlagById: toast the data's resultMsg, then emit
        // onAutoRefresh.
        execute(false,new ReqRepublishOrder(orderId),new IResultSuccess<BaseRsp<ResultData>>(){
            @Override
            public void onSuccess(BaseRsp<ResultData> resultDataBaseRsp) throws Exception {
                if(resultDataBaseRsp.success()){
                    showToast(resultDataBaseRsp.getData().getResultMsg());
                    setValue("onAutoRefresh");
                }else {
                    showDialogToast(resultDataBaseRsp.getMsg());
                }
            }
        });
    }

    /**
     * Uses the same request class as queryJiDongOrderCodeBatch. Only the emitted event name
     * differs, so observers choose the single or batch handling by which event they listen to.
     */
    public void queryJiDongOrderCode(String despatchId,String vehicleNo){
        execute(false,new ReqJiDongOrderCode(despatchId,vehicleNo),rsp-> {
            if(rsp.success()){
                setValue("queryJiDongOrderCodeSuccess",rsp.getData());
            }else {
                showDialogToast(rsp.getMsg());
            }
        });
    }

    /**
     * Same request and parameters as queryJiDongOrderCode, typed explicitly as a page of
     * EJiDongOrderCode and emitted under the batch event name.
     */
    public void queryJiDongOrderCodeBatch(String despatchId,String vehicleNo){
        execute(false,new ReqJiDongOrderCode(despatchId,vehicleNo),new IResultSuccess<BaseRsp<PageList<EJiDongOrderCode>>>(){
            @Override
            public void onSuccess(BaseRsp<PageList<EJiDongOrderCode>> pageListBaseRsp) throws Exception {
                if(pageListBaseRsp.success()){
                    setValue("queryJiDongOrderCodeBatchSuccess",pageListBaseRsp.getData());
                }else {
                    showDialogToast(pageListBaseRsp.getMsg());
                }
            }
        });
    }

    /**
     * The caller builds the whole batch request. On success the server message, not any data, goes
     * to the observer.
     */
    public void deleteBatchOrder(ReqDeleteBatchOrder req){
        execute(false,req,rsp ->{
            if(rsp.success()){
                setValue("deleteBatchOrderSuccess",rsp.getMsg());
            }else {
                showDialogToast(rsp.getMsg());
            }
        });
    }

    /**
     * Emits the server message on success, so the screen can show it without a second lookup.
     */
    public void editSelfComment(String orderId, String selfComment){
        execute(false,new ReqEditSelfComment(orderId, selfComment),rsp ->{
            if(rsp.success()){
                setValue("onEditSelfCommentSuccess",rsp.getMsg());
            }else {
                showDialogToast(rsp.getMsg());
            }
        });
    }

    /**
     * orderIds is a single string sent as one request. Any joining of several ids is the caller's
     * job.
     */
    public void batchEditSelfComment(String orderIds, String selfCommentType, String selfComment){
        execute(false,new ReqBatchEditSelfComment(orderIds, selfCommentType, selfComment),new IResultSuccess<BaseRsp<ResultData>>(){
            @Override
            public void onSuccess(BaseRsp<ResultData> resultBaseRsp) throws Exception {
                if(resultBaseRsp.success()){
                    setValue("onBatchEditSelfCommentSuccess",resultBaseRsp.getMsg());
                }else {
                    showDialogToast(resultBaseRsp.getMsg());
                }
            }
        });
    }

    /**
     * Decides whether the current user may see one menu. It reads a dictionary entry whose value
     * is a comma-separated list of user ids and emits true only if the logged-in user's id is in
     * that list.
     */
    public void querySingleDictConfigV1(){
        ReqQuerySingleDictConfig req = new ReqQuerySingleDictConfig();
        req.setDictCode("BJ_JIDONGSHUINI_USER_ID");
        // The cast selects the IResultSuccessNoFail overload, so this method has no failure
        // callback.
        execute(req, (IResultSuccessNoFail<BaseRsp<Config>>) rsp -> {
            if(rsp.success()){
                ELogin login  = CommServer.getUserServer().getLogin();
                // An empty value, and a failed response below, both emit false, so the menu stays
                // hidden unless the list explicitly names the user.
                if(TextUtils.isEmpty(rsp.getData().value)){
                    setValue("showJiDongMenu",false);
                }else {
                    boolean isContains = false;
                    // For example a value "11,42,7" with user id "42" splits into three entries;
                    // the second matches and true is emitted. Entries are compared exactly, so "
                    // 42" with a leading space would not match.
                    String[] listStr = rsp.getData().value.split(",");
                    for (int i = 0; i < listStr.length; i++) {
                        if(TextUtils.equals(listStr[i],login.getUserId())){
                            isContains = true;
                        }
                    }
                    setValue("showJiDongMenu",isContains);
                }
            }else {
                setValue("showJiDongMenu",false);
            }
        });
    }

    /**
     * Starts one independent upload per path. Each file reports its own onFileSuccess or
     * onFileFailure event, so the observer must count results itself to know when all are done.
     */
    public void upFile(List<String> list) {
        for (String s:list) {
            upFile(s);
        }
    }

    public void upFile(String filePath){
            // The upload handle is registered through putDisposable so it is tracked with this
            // view model's other work.
            putDisposable(CommServer.getFileServer().update(new File(filePath), new IFileServer.OnFileUploaderListener() {
                @Override
                public void onSuccess(File file, String filePath) {
                    setValue("onFileSuccess", file,filePath);
                }

                @Override
                public void onFailure(File file, String message) {
                    // A failure both toasts the message and emits onFileFailure with the file, so
                    // the screen can mark which upload failed.
                    showToast(message);
                    setValue("onFileFailure", file, message);
                }
            }));
    }

    /**
     * Only the success case is handled. A server rejection produces no event and no message.
     */
    public void queryLastestDespatchTemplate(String despatchId){
        execute(true,new ReqQueryLastestDespatchTemplate(despatchId),rspBaseRsp ->{
            if(rspBaseRsp.success()){
                setValue("onShipmentsFile",rspBaseRsp.getData().getRootArray());
            }
        });
    }

    /**
     * The caller builds the request. On success it toasts the server message and emits the generic
     * onSuccess event.
     */
    public void addDespatchTemplate(ReqAddDespatchTemplate req){
        execute(false,req,new IResultSuccess<BaseRsp<ResultData>>(){
            @Override
            public void onSuccess(BaseRsp<ResultData> resultDataBaseRsp) throws Exception {
                if(resultDataBaseRsp.success()){
                    showToast(resultDataBaseRsp.getMsg());
                    setValue("onSuccess");
                }else {
                    showDialogToast(resultDataBaseRsp.getMsg());
                }
            }
        });
    }

    //取消TMS运单
    public void cancelOrder(String orderId){
        // Emits onCancelConsignorOrder, the same event modifyOrder uses after a price change, so
        // observers handle both the same way.
        execute(false,new ReqTMSCancelOrder(orderId),new IResultSuccess<BaseRsp<ResultData>>(){
            @Override
            public void onSuccess(BaseRsp<ResultData> resultDataBaseRsp) throws Exception {
                if(resultDataBaseRsp.success()){
                    showToast("取消成功");
                    setValue("onCancelConsignorOrder");
                }else {
                    showDialogToast(resultDataBaseRsp.getMsg());
                }
            }
        });
    }
    //TMS查询修改前的运单价格
    public void modifyOrder(FragmentActivity activity,String orderId){
        // Two steps. First it fetches the current price; on success it opens
        // TMSEditOrderMoneyDialog with the returned order id and consignor money. When the user
        // confirms, it sends the modify request.
        execute(true,new ReqTmsModifyBeforeQueryPrice(orderId),new IResultSuccess<BaseRsp<RespQueryPrice>>(){
            @Override
            public void onSuccess(BaseRsp<RespQueryPrice> respQueryPriceBaseRsp) throws Exception {
                if(respQueryPriceBaseRsp.success()){
                    TMSEditOrderMoneyDialog.instance(respQueryPriceBaseRsp.getData().getOrderId(), respQueryPriceBaseRsp.getData().getConsignorMoney(),
                            new TMSEditOrderMoneyDialog.Callback() {
                                @Override
                                public void onClick(String money, String remark) {
                                    // This request is built only from the money and remark entered
                                    // in the dialog. It runs inside the dialog callback, so it is
                                    // never sent unless the price query succeeded and the user
                                    // confirmed.
                                    execute(false,new ReqTmsModifyOrder(money,remark),new IResultSuccess<BaseRsp<ResultData>>(){
                                        @Override
                                        public void onSuccess(BaseRsp<ResultData> resultDataBaseRsp) throws Exception {
                                            if(resultDataBaseRsp.success()){
                                                showToast("修改成功");
                                                // Reuses the cancel event name, so the screen
                                                // refreshes the same way after a price change as
                                                // after a cancellation.
                                                setValue("onCancelConsignorOrder");
                                            }else {
                                                showDialogToast(resultDataBaseRsp.getMsg());
                                            }
                                        }
                                    });
                                }
                            }).show(activity);
                }else {
                    showDialogToast(respQueryPriceBaseRsp.getMsg());
                }
            }
        });
    }

    //发货方确认已支付
    public void consignorConfirmPay(FragmentActivity activity, String orderId){
        // Only fetches the amount to confirm and emits it as queryConsignorConfirmPayMoney. Any
        // confirmation step happens in the observer.
        execute(true,new ReqTmsQueryConsignorConfirmPayMoney(orderId),new IResultSuccess<BaseRsp<RespConsignorConfirmPayMoney>>(){
            @Override
            public void onSuccess(BaseRsp<RespConsignorConfirmPayMoney> respConsignorConfirmPayMoneyBaseRsp) throws Exception {
                if(respConsignorConfirmPayMoneyBaseRsp.success()){
                    setValue("queryConsignorConfirmPayMoney",respConsignorConfirmPayMoneyBaseRsp.getData());
                }else {
                    showDialogToast(respConsignorConfirmPayMoneyBaseRsp.getMsg());
                }
            }
        });
    }

    /**
     * On success the whole response is emitted. On failure, the data's change state chooses a
     * dialog: "1" offers to revoke, "2" opens the handling screen, "3" only acknowledges. Any
     * other state falls back to a dialog toast. These branches read getData() even though
     * success() is false.
     */
    public void queryChangeState(FragmentActivity activity, EWaybill waybill){
        ReqQueryChangeState req = new ReqQueryChangeState();
        req.setSourceId(waybill.getOrderId());
        execute(true,req,rsp -> {
            if(rsp.success()){
                setValue("onQueryChangeState",rsp);
            }else if(TextUtils.equals("1",rsp.getData().getChangState())){
                DialogBuilder builder = new DialogBuilder();
                builder.setTitle("提示");
                builder.setMessage(rsp.getMsg());
                builder.setCancelTextListener("我知道了",(dlg,id)->{
                    dlg.dismiss();
                });
                builder.setOKTextListener("去撤销",(dlg,id)->{
                    // The detail query runs from the revoke button. The prompt is dismissed only
                    // when the query succeeds, so on failure it stays open behind the error toast
                    // and the user can retry.
                    execute(true,new ReqQueryTmsChangeDetailList(waybill.getOrderId()),rsp1 -> {
                        if(rsp1.success()){
                            dlg.dismiss();
                            // this is passed so the check dialog can run its follow-up requests
                            // through this view model.
                            new OrderChangeInfoCheckDialog(this,waybill.getOrderId(),rsp1.getData().getChangesDetailInfo()).show(activity);
                        }else {
                            showDialogToast(rsp1.getMsg());
                        }
                    });
                });
                showDialog(builder);
            }else if(TextUtils.equals("2",rsp.getData().getChangState())){
                DialogBuilder builder = new DialogBuilder();
                builder.setTitle("提示");
                builder.setMessage(rsp.getMsg());
                builder.setCancelTextListener("我知道了",(dlg,id)->{
                    dlg.dismiss();
                });
                builder.setOKTextListener("去处理",(dlg,id)->{
                    dlg.dismiss();
                    // The prompt is dismissed before the handling screen is started for this
                    // order.
                    OrderChangeHandleActivity.start(activity,waybill.getOrderId());
                });
                showDialog(builder);
            }else if(TextUtils.equals("3",rsp.getData().getChangState())){
                DialogBuilder builder = new DialogBuilder();
                builder.setTitle("提示");
                builder.setMessage(rsp.getMsg());
                // Hides the cancel button so the only choice is to acknowledge.
                builder.setHideCancel(true);
                builder.setOKTextListener("我知道了",(dlg,id)->{
                    dlg.dismiss();
                });
                showDialog(builder);
            }else {
                showDialogToast(rsp.getMsg());
            }
        });
    }

    /**
     * Resets the state filter to empty, then may override the query type and state. When
     * searchBean says it came from the child order list, a non-empty selectType replaces the query
     * type and a non-empty selectState becomes the state filter. Otherwise only orderType "6" with
     * a non-empty selectType replaces it; for example orderType "6" with selectType "2" sends "2",
     * while orderType "3" with "2" keeps "3".
     */
    private void applySelectQueryType(ReqWaybill req,String orderType,JdSearchBean searchBean,String selectType,String selectState){
        // Clearing first keeps a state filter from an earlier call on the shared req from leaking
        // into a query that sets none.
        req.setStateStr("");
        if(searchBean!=null&&searchBean.isFromChildOrderList()){
            if(!TextUtils.isEmpty(selectType)){
                req.setQueryType(selectType);
            }
            if (!TextUtils.isEmpty(selectState)) {
                req.setStateStr(selectState);
            }
        } else {
            if(TextUtils.equals("6",orderType) && !TextUtils.isEmpty(selectType)){
                req.setQueryType(selectType);
            }
        }
    }
}
