/*
 * Reports a missing ID card to the page. It calls the view model's setValue with key
 * onCommitMissingDeliverIdCard and passes a DeliverMissingIdCardError holding the result message
 * and addressId.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 通知页面下单缺少身份证信息，携带服务端文案与 addressId。
 */
fun BaseViewModel.notifyMissingDeliverIdCard(baseRsp: BaseRsp<out ResultData>) {
    // The safe cast gives a null addressId when data is not a DeliverAddOrderResultData, while msg
    // still comes from any ResultData.
    val addressId = (baseRsp.data as? DeliverAddOrderResultData)?.addressId
    setValue(
        "onCommitMissingDeliverIdCard",
        DeliverMissingIdCardError(msg = baseRsp.data?.resultMsg, addressId = addressId),
    )
}
