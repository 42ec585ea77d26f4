/*
 * Loads vehicle lengths and vehicle types in one step by zipping two request streams, so observers
 * receive both lists together under queryVehicleListSuccess or get an error dialog instead. The
 * pair travels in VehicleLengthTypeList. The requests are subscribed on the io scheduler, results
 * are observed on the main thread, and the subscription's disposable goes to putDisposable.
 */
package com.zalravo.cargo_owner.deliver.addorder.model

import android.annotation.SuppressLint
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req19QueryVehicleLengthList
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req20QueryVehicleTypeList
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryVehicleLengthList
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryVehicleTypeList
import com.zalravo.cargo_owner.deliver.bean.RspDeliverBeanInfo
import com.zalravo.comm.http.entity.BaseRsp
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

class DeliverVehicleTypeModel : BaseViewModel() {
    /**
     * 查询车型和车长数据列表
     */

    class VehicleLengthTypeList(var vehicleLengths: MutableList<RspDeliverBeanInfo> = mutableListOf(), var vehicleTypes: MutableList<RspDeliverBeanInfo> = mutableListOf())

    /**
     * Loading is shown when the stream is subscribed and hidden in both onNext and onError, so
     * either outcome clears it.
     */
    @SuppressLint("CheckResult")
    fun queryVehicleList() {
        Observable.zip(Req19QueryVehicleLengthList().task,
                Req20QueryVehicleTypeList().task,
                BiFunction<BaseRsp<RspQueryVehicleLengthList>, BaseRsp<RspQueryVehicleTypeList>, VehicleLengthTypeList> { reqLength, reqType ->
                    if (!reqLength.success()) {
                        // Any unsuccessful response aborts the zip by throwing. The message joins
                        // code and msg with no separator: code 500 and msg "fail" give "500fail",
                        // which onError shows in a dialog.
                        throw RuntimeException("${reqLength.code}${reqLength.msg}")
                    }
                    if (!reqType.success()) {
                        throw RuntimeException("${reqType.code}${reqType.msg}")
                    }
                    // Null data in a successful response becomes an empty list, so the posted
                    // object never holds null lists.
                    return@BiFunction VehicleLengthTypeList(reqLength.data?.vehicleLengths ?: mutableListOf(), reqType.data?.vehicleTypes
                            ?: mutableListOf())
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading(true) }
                .subscribe(object : Observer<VehicleLengthTypeList> {
                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                        putDisposable(d)
                    }

                    override fun onNext(t: VehicleLengthTypeList) {
                        setValue("queryVehicleListSuccess", t)
                        hideLoading()
                    }

                    override fun onError(e: Throwable) {
                        showDialogToast(e.message)
                        hideLoading()
                    }

                })
    }
}
