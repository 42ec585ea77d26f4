/*
 * Asks the consignor to confirm sending a driver's paper receipt back, then sends the return
 * request. The caller builds the request, and it only goes out when OK is pressed. On success the
 * server message is published under "onConsignorExpressReturn", while a rejected response or a
 * failure shows the message as a dialog toast.
 */
package com.zalravo.cargo_owner.order.express.model

import android.view.Gravity

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.order.express.req.ReqConsignorExpressReturn
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 打回司机寄来的快递回单
 */
class OrderConsignorExpressReturnModel :BaseViewModel(){

    fun consignorExpressReturn(reqConsignorExpressReturn: ReqConsignorExpressReturn) {
        showDialog(
            DialogBuilder()
                .setTitle("回单打回提醒")
                .setMessage("是否确认打回司机寄来的纸质回单，打回后司机需要重新录入快递单号。")
                .setGravity(Gravity.CENTER)
                .setOkListener { di, tag -> di.dismiss()
                    execute(false, reqConsignorExpressReturn, object :IResult<BaseRsp<ResultData>>{
                        override fun onSuccess(resultDataBaseRsp: BaseRsp<ResultData>) {
                            if (resultDataBaseRsp.success()) {
                                // The qualified this reaches the view model, because a bare this
                                // inside the object expression would refer to the IResult.
                                this@OrderConsignorExpressReturnModel.setValue("onConsignorExpressReturn",
                                    resultDataBaseRsp.msg)
                            } else {
                                this@OrderConsignorExpressReturnModel.showDialogToast(resultDataBaseRsp.msg)
                            }
                        }

                        override fun onFail(e: HandleException) {
                            this@OrderConsignorExpressReturnModel.showDialogToast(e.msg)
                        }

                    })
                }
        )
    }
}
