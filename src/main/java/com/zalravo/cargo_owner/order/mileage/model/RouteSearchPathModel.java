/*
 * Requests the coordinates of one order and, on success, posts the RGoodMaps payload to the view
 * model's observers under the key queryOrderCoordinateSuccess.
 */
package com.zalravo.cargo_owner.order.mileage.model;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.zalravo.cargo_owner.order.mileage.entity.RGoodMaps;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.mileage.req.ReqOrderCoordinate;

public class RouteSearchPathModel extends BaseViewModel {

    public void queryOrderCoordinate(final String orderId) {

        execute(false, new ReqOrderCoordinate(orderId), new IResult<BaseRsp<RGoodMaps>>() {
            @Override
            public void onFail(HandleException handleException) {
                showDialogToast(handleException.getMessage());
            }
            @Override
            public void onSuccess(BaseRsp<RGoodMaps> rsp) throws Exception {
                // A reply that arrives but reports failure shows the server message in a dialog
                // and posts nothing, so this method posts data to observers only for a successful
                // reply.
                if (rsp.success()) {
                    setValue("queryOrderCoordinateSuccess", rsp.getData());
                } else {
                    showDialogToast(rsp.getMsg());
                }
            }
        });
    }
}
