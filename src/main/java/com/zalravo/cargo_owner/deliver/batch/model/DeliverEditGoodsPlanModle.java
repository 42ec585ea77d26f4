/*
 * Drives the two-step edit of a batch delivery plan. queryModifyPlan sends a ReqBeforeModifyPlan
 * for one plan id and publishes the loaded plan under the key onModifyPlanSuccess.
 * updateModifyPlan sends the edited rows back in a ReqModifyPlan and publishes the result under
 * onUpdateModifyPlanSuccess. In both calls, transport failures and responses where success() is
 * false go to a dialog toast instead, so setValue is only reached on success.
 */
package com.zalravo.cargo_owner.deliver.batch.model;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.zalravo.cargo_owner.deliver.batch.req.ReqBeforeModifyPlan;
import com.zalravo.cargo_owner.deliver.batch.req.ReqModifyPlan;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

import java.util.List;

public class DeliverEditGoodsPlanModle extends BaseViewModel {

    public void queryModifyPlan(String hugeOrderId) {
        ReqBeforeModifyPlan req = new ReqBeforeModifyPlan();
        req.hugeOrderId = hugeOrderId;
        execute(req, new IResult<BaseRsp<EBeforeModifyPlanData>>() {
            @Override
            public void onFail(HandleException state) {
                showDialogToast(state.getMessage());
            }
            @Override
            public void onSuccess(BaseRsp<EBeforeModifyPlanData> result) throws Exception {
                if (result.success()) {
                    // The response nests twice: getData() yields the EBeforeModifyPlanData
                    // wrapper, whose data field is the EBeforeModifyPlan actually published, so a
                    // null wrapper throws here.
                    setValue("onModifyPlanSuccess", result.getData().data);
                } else {
                    showDialogToast(result.getMsg());
                }
            }
        });
    }

    //更新
    public void updateModifyPlan(List<EModifyPlan> list) {
        ReqModifyPlan req = new ReqModifyPlan();
        req.list = list;
        execute(req, new IResult<BaseRsp<ResultData>>() {
            @Override
            public void onFail(HandleException state) {
                showDialogToast(state.getMessage());
            }
            @Override
            public void onSuccess(BaseRsp<ResultData> result) throws Exception {
                if (result.success()) {
                    // Unlike the query, the whole ResultData is published rather than an inner
                    // field.
                    setValue("onUpdateModifyPlanSuccess", result.getData());
                } else {
                    showDialogToast(result.getMsg());
                }
            }
        });
    }
}
