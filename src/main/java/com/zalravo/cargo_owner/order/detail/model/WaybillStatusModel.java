/*
 * Fetches a waybill's status history and pads it into a full timeline before publishing it.
 * queryStatus sends ReqQueryBossCarrierOrderState, and on success handData appends placeholder
 * steps after the last reached one. The result goes out under the key onWaybillStatusSuccess. A
 * request failure or an unsuccessful response shows a toast and fires the same key with no
 * payload, so an observer of that key also hears back when there is nothing to show.
 */
package com.zalravo.cargo_owner.order.detail.model;

import android.text.TextUtils;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.zalravo.cargo_owner.order.detail.bean.EWaybillStatus;
import com.zalravo.cargo_owner.order.detail.req.ReqQueryBossCarrierOrderState;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;

import java.util.ArrayList;
import java.util.List;

public class WaybillStatusModel extends BaseViewModel {

    public void queryStatus(String orderId, String queryType) {
        execute(new ReqQueryBossCarrierOrderState(orderId, queryType), new IResult<BaseRsp<PageList<EWaybillStatus>>>() {
            @Override
            public void onFail(HandleException handleException) {
                // Notifies the same key without data before showing the error message.
                setValue("onWaybillStatusSuccess");
                showToast(handleException.getMsg());
            }

            @Override
            public void onSuccess(BaseRsp<PageList<EWaybillStatus>> baseRsp) throws Exception {
                if (baseRsp.success()) {
                    PageList<EWaybillStatus> data = baseRsp.getData();
                    data.setNowPage(1);
                    setValue("onWaybillStatusSuccess", handData(data));
                } else {
                    showToast(baseRsp.getMsg());
                    setValue("onWaybillStatusSuccess");
                }
            }
        });
    }


    /**
     * Appends a placeholder for each step after the last one the server returned, so a list ending
     * on any code from 1 to 6, 8 or 9 ends at step 7. Example: a list ending on "3" gets 4, 5, 6
     * and 7 added, which gives the adapter grey entries for the four pending steps.
     */
    private PageList<EWaybillStatus> handData(PageList<EWaybillStatus> pageList) {
        List<EWaybillStatus> rootArray = pageList.getRootArray();
        // A null list is replaced so that a response with no steps still yields the full
        // placeholder timeline from step 1.
        if (null == rootArray) rootArray = new ArrayList<>(6);
        if (rootArray.isEmpty()) {
            rootArray.add(new EWaybillStatus("1", "发布货源"));
            rootArray.add(new EWaybillStatus("2", "运单成交"));
            rootArray.add(new EWaybillStatus("3", "待司机发货"));
            rootArray.add(new EWaybillStatus("4", "司机卸货"));
            rootArray.add(new EWaybillStatus("5", "确认回单"));
            rootArray.add(new EWaybillStatus("6", "发起结算申请"));
            rootArray.add(new EWaybillStatus("7", "完成"));
        } else {
            // Only the last entry decides the padding, and earlier entries stay in the order the
            // server sent them. A last code of "7", or one not listed below, adds nothing.
            String stateType = rootArray.get(rootArray.size() - 1).getStateType();
            if (TextUtils.equals("1", stateType)) {
                rootArray.add(new EWaybillStatus("2", "运单成交"));
                rootArray.add(new EWaybillStatus("3", "待司机发货"));
                rootArray.add(new EWaybillStatus("4", "司机卸货"));
                rootArray.add(new EWaybillStatus("5", "确认回单"));
                rootArray.add(new EWaybillStatus("6", "发起结算申请"));
                rootArray.add(new EWaybillStatus("7", "完成"));
            } else if (TextUtils.equals("2", stateType)) {
                rootArray.add(new EWaybillStatus("3", "待司机发货"));
                rootArray.add(new EWaybillStatus("4", "司机卸货"));
                rootArray.add(new EWaybillStatus("5", "确认回单"));
                rootArray.add(new EWaybillStatus("6", "发起结算申请"));
                rootArray.add(new EWaybillStatus("7", "完成"));
            } else if (TextUtils.equals("3", stateType)) {
                rootArray.add(new EWaybillStatus("4", "司机卸货"));
                rootArray.add(new EWaybillStatus("5", "确认回单"));
                rootArray.add(new EWaybillStatus("6", "发起结算申请"));
                rootArray.add(new EWaybillStatus("7", "完成"));
            } else if (TextUtils.equals("4", stateType)) {
                rootArray.add(new EWaybillStatus("5", "确认回单"));
                rootArray.add(new EWaybillStatus("6", "发起结算申请"));
                rootArray.add(new EWaybillStatus("7", "完成"));
            } else if (TextUtils.equals("5", stateType)) {
                rootArray.add(new EWaybillStatus("6", "发起结算申请"));
                rootArray.add(new EWaybillStatus("7", "完成"));
            } else if (TextUtils.equals("6", stateType)) {
                rootArray.add(new EWaybillStatus("7", "完成"));
            } else if (TextUtils.equals("8", stateType) || TextUtils.equals("9", stateType)) {
                rootArray.add(new EWaybillStatus("5", "确认回单"));
                rootArray.add(new EWaybillStatus("6", "发起结算申请"));
                rootArray.add(new EWaybillStatus("7", "完成"));
            }
        }
        pageList.setRootArray(rootArray);
        return pageList;
    }


}
