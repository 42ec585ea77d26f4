/*
 * Loads the policy data for a new cargo order as one RxJava chain: it first queries the gift
 * money, then feeds that amount, together with the cargo, address and money values given to init,
 * into the huge-order policy query. Both results are gathered in a fresh PolicyTempClass made for
 * each call, so concurrent init calls never share state. The chain runs on the io scheduler and
 * delivers on the main thread, with loading shown on subscribe and hidden on error or completion.
 * Observers receive the holder under the key onInitPolicyDataSuccess.
 */
package com.zalravo.cargo_owner.deliver.addorder.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.deliver.addorder.bean.CargoInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.OrderAddressInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req13QueryGiftMoney
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req18QueryHugeOrderPolicyInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryGiftMoney
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryHugeOrderPolicyInfo
import com.zalravo.comm.http.entity.BaseRsp
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * 发货-货源-保单数据层
 */
class DeliverAddOrderPolicyModel : BaseViewModel() {

    /**
     * 初始化数据
     */
    fun init(
        cargoInfo: CargoInfo,
        cargoMoney: String,
        totalMoney: String,
        changePolicyToCarrier: String,
        orderModel: String,
        hugeOrderAddressInfo: OrderAddressInfo,
        vehicleWeight: String? = null,
        coldChainTransportationType: String? = null,
        consignorNoTaxMoney: String? = null,
        freightCalculationBase: String? = null) {
        //临时类
        val mTempClass = PolicyTempClass()
        Req13QueryGiftMoney().task
            .map {
                // A failed gift money response ends the chain here: the code string is parsed to
                // an int, falling back to 0 when it is not numeric, so the policy query is never
                // sent and onError shows the message.
                if (!it.success()) throw HandleException(it.code.toIntOrNull() ?: 0, it.msg)
                mTempClass.d2 = it.data
                true
            }
            .flatMap {
                // The gift money from the first step goes in as a string, or an empty string when
                // the response had no data.
                val cargoInfoBean = Req18QueryHugeOrderPolicyInfo(cargoInfo.cargoName,
                    orderModel,
                    mTempClass.d2?.giftMoney ?: "",
                    "1",
                    changePolicyToCarrier,
                    cargoInfo.weight,
                    hugeOrderAddressInfo.despatchPro,
                    hugeOrderAddressInfo.despatchCity,
                    hugeOrderAddressInfo.despatchDis,
                    hugeOrderAddressInfo.despatchPlace,
                    hugeOrderAddressInfo.despatchCoordinateX,
                    hugeOrderAddressInfo.despatchCoordinateY,
                    hugeOrderAddressInfo.deliverPro,
                    hugeOrderAddressInfo.deliverCity,
                    hugeOrderAddressInfo.deliverDis,
                    hugeOrderAddressInfo.deliverPlace,
                    hugeOrderAddressInfo.deliverCoordinateX,
                    hugeOrderAddressInfo.deliverCoordinateY,
                    null,
                    cargoInfo.unit,
                    cargoMoney,
                    totalMoney,
                    vehicleWeight,
                    coldChainTransportationType,
                    consignorNoTaxMoney = consignorNoTaxMoney,
                    freightCalculationBase = freightCalculationBase
                ).task
                cargoInfoBean
            }.map {
                // Unlike the first step, a failed policy response does not throw; d3 simply stays
                // null and the holder is still delivered, so observers must handle a missing
                // policy result.
                if (it.success()) mTempClass.d3 = it.data
                true
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading(true) }
            .subscribe(object : Observer<Boolean> {
                override fun onSubscribe(d: Disposable) {
                    putDisposable(d)
                }

                // Loading is hidden here as well as in onComplete, because a chain that errors
                // never completes.
                override fun onError(e: Throwable) {
                    showDialogToast(e.message)
                    hideLoading()
                }

                override fun onComplete() {
                    hideLoading()
                }

                // Fires once per init, after both steps have run; the Boolean itself carries
                // nothing, since the results are in mTempClass.
                override fun onNext(t: Boolean) {
                    setValue("onInitPolicyDataSuccess", mTempClass)
                }

            })
    }

    /**
     * Mutable holder filled step by step inside the chain: d2 is set only when the gift money
     * query succeeds, and d3 only when the policy query succeeds.
     */
    class PolicyTempClass(
        var d2: RspQueryGiftMoney? = null,
        var d3: RspQueryHugeOrderPolicyInfo? = null
    )
}
