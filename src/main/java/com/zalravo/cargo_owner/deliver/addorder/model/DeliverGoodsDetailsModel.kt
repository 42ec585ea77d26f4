/*
 * Runs the cargo detail lookups for the order form: package types, unit weight per standard and
 * cargo attributes. Results are posted to observers through setValue keys together with the row
 * position or flags the caller passed in, so the page can match each result to the item that asked
 * for it. The two package-type methods call different endpoints but post under the same key and
 * with the same payload layout, so either one can feed the same observer. Errors are shown as
 * dialog toasts, except during an initial package-type load, which fails silently.
 */
package com.zalravo.cargo_owner.deliver.addorder.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.rx.IResultSuccessNoFail
import com.zalravo.cargo_owner.deliver.addorder.req.comm.QueryOneCargoStandard
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req4QueryPackTypeList
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryCargoAttributeList
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspCargoStandardUnitWeight
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryCargoAttributeListV1
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryPackTypeList
import com.zalravo.cargo_owner.deliver.addorder.req.container.Req35QueryMobileContainerHugeOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.container.Rsp35QueryMobileContainerHugeOrderCommonInfo
import com.zalravo.cargo_owner.deliver.bean.DeliverCargoNameData
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 发货-货源-货物详情数据层
 */
class DeliverGoodsDetailsModel : BaseViewModel() {

    /**
     * 获取商品包装类型列表
     */
    fun queryPackTypeList(init: Boolean, index: Int = -1) {
        // The first argument is !init, so a load made during page setup is executed differently
        // from one the user triggers; both callbacks call hideLoading whatever the result.
        execute(!init, Req4QueryPackTypeList(),
            object : IResult<BaseRsp<RspQueryPackTypeList>> {
                override fun onSuccess(t: BaseRsp<RspQueryPackTypeList>) {
                    hideLoading()
                    if (t.success()) {
                        // The payload is posted as init flag, row index, then package list; index
                        // keeps its default of -1 when the caller gave no row.
                        setValue("queryPackTypeListSuccess", init, index, t.data?.packTypes)
                    } else {
                        // When init is true, errors are hidden so a background load at page setup
                        // does not pop a dialog.
                        if (!init){
                            showDialogToast(t.msg)
                        }
                    }
                }

                override fun onFail(e: HandleException) {
                    hideLoading()
                    if (!init){
                        showDialogToast(e.msg)
                    }
                }
            })
    }

    /**
     * 获取商品包装类型列表（包装类型合并）
     */
    fun queryPackTypeListV1(init: Boolean, index: Int = -1) {
        // This uses the container common-info request, yet it posts under queryPackTypeListSuccess
        // just like queryPackTypeList, so the observer cannot tell which endpoint answered.
        execute(!init, Req35QueryMobileContainerHugeOrderCommonInfo(),
            object : IResult<BaseRsp<Rsp35QueryMobileContainerHugeOrderCommonInfo>> {
                override fun onSuccess(t: BaseRsp<Rsp35QueryMobileContainerHugeOrderCommonInfo>) {
                    hideLoading()
                    if (t.success()) {
                        setValue("queryPackTypeListSuccess", init, index, t.data?.packTypes)
                    } else {
                        if (!init){
                            showDialogToast(t.msg)
                        }
                    }
                }

                override fun onFail(e: HandleException) {
                    hideLoading()
                    if (!init){
                        showDialogToast(e.msg)
                    }
                }
            })
    }

    /**
     * 品类查询货物件重
     */
    fun queryWeight(cargoConsignorId: String, standardName: String, position: Int) {
        execute(QueryOneCargoStandard(cargoConsignorId, standardName),
            object : IResultSuccessNoFail<BaseRsp<RspCargoStandardUnitWeight>> {
                // The response parameter is nullable here, so it is null-checked before success is
                // tested; on null or failure nothing is posted or shown.
                override fun onSuccess(p: BaseRsp<RspCargoStandardUnitWeight>?) {
                    if (p != null && p.success()) {
                        // The position is echoed back so the weight lands on the row that asked
                        // for it; the weight itself may be null if the response had no data.
                        setValue("onCargoStandardSuccess", position, p.data?.cargoStandardUnitWeight)
                    }
                }
            })
    }

    /**
     * 货物属性查询接口   自定义货物属性
     */
    fun queryCargoAttributeListV1(req: ReqQueryCargoAttributeList, position: Int, deliverCargoNameData: DeliverCargoNameData?) {
        execute(req,
            object : IResultSuccessNoFail<BaseRsp<RspQueryCargoAttributeListV1>> {
                override fun onSuccess(rsp: BaseRsp<RspQueryCargoAttributeListV1>) {
                    if (rsp.success()) {
                        setValue(
                            "queryCargoAttributeListSuccessV1",
                            position,
                            rsp.data?.cargoAttributeList, deliverCargoNameData
                        )
                    } else {
                        showDialogToast(rsp.msg)
                    }
                }
            })
    }


    /**
     * 货物属性查询接口
     */
    fun queryCargoAttributeListV2(req: ReqQueryCargoAttributeList, position: Int) {
        execute(req,
            object : IResultSuccessNoFail<BaseRsp<RspQueryCargoAttributeListV1>> {
                override fun onSuccess(rsp: BaseRsp<RspQueryCargoAttributeListV1>) {
                    if (rsp.success()) {
                        // Same request and response type as V1, but a separate key and no cargo
                        // name data, so the two attribute flows stay apart for observers.
                        setValue(
                            "queryCargoAttributeListSuccessV2",
                            position,
                            rsp.data?.cargoAttributeList
                        )
                    } else {
                        showDialogToast(rsp.msg)
                    }
                }
            })
    }
}
