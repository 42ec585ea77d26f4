/*
 * Sends a vehicle query that the caller has built, and reports a paged list of vehicles on
 * success. A server-side failure and a transport failure both go to setValue under
 * onQueryVehicleError with a message, so there is one error key to handle.
 */
package com.zalravo.plugin.wisdom.modle.budget;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.plugin.wisdom.req.budget.ReqQueryVehicle;
import com.zalravo.plugin.wisdom.rsp.budget.RspBudgetVehilcle;

public class WisdomBudgetVehicleModle extends BaseViewModel {
    public void queryVehicle(ReqQueryVehicle req) {
        execute(req, new IResult<BaseRsp<PageList<RspBudgetVehilcle>>>() {
            @Override
            public void onSuccess(BaseRsp<PageList<RspBudgetVehilcle>> rsp) throws Exception {
                if (rsp.success()) {
                    setValue("onQueryVehicleSuccess", rsp.getData());
                } else {
                    setValue("onQueryVehicleError", rsp.getMsg());
                }
            }

            // The full IResult form is used instead of a lambda so that request failures are also
            // reported, not only server responses.
            @Override
            public void onFail(HandleException e) {
                setValue("onQueryVehicleError", e.getMsg());
            }
        });
    }
}
