/*
 * Drives a fast-track cargo order page: it loads the initial form data, prepares an existing order
 * for editing, submits the order and checks a supervision account before showing the matching
 * dialog. Results reach observers through setValue under string keys. The two zip-based loaders
 * show loading on subscribe and hide it on completion or error. The supervision check is a chain,
 * checkSupervisionAccountStatus then querySupervisionAccountInfo then
 * queryMerchantRegisterInfoStatus, and each step stops when its response is not successful.
 */
package com.zalravo.cargo_owner.deliver.addorder.model

import android.text.TextUtils
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.rx.IResultSuccess
import com.zalravo.cargo_owner.deliver.addorder.JumpNewGoodsData
import com.zalravo.cargo_owner.deliver.addorder.req.ReqQueryMerchantRegisterInfo
import com.zalravo.cargo_owner.deliver.addorder.req.ReqQuerySupervisionAccountInfo
import com.zalravo.cargo_owner.deliver.addorder.req.ReqQueryWhTmsConsignorFlag
import com.zalravo.cargo_owner.deliver.addorder.req.comm.AgileDefaultAddress
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req23QueryMobileOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req25QueryMobileOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqBatchQueryCargoAttributeList
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp25QueryMobileOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.showAddOrderError
import com.zalravo.cargo_owner.deliver.addorder.req.fast.ReqAddOrderForFastTrack
import com.zalravo.cargo_owner.deliver.addorder.req.fast.ReqJumpToMobileAgileConsignorUpdateOrder
import com.zalravo.cargo_owner.deliver.addorder.req.fast.RspFastAddResult
import com.zalravo.cargo_owner.deliver.addorder.req.fast.JumpNormalData
import com.zalravo.cargo_owner.deliver.addorder.req.fast.setJumpData
import com.zalravo.cargo_owner.deliver.bean.toAgileAddressData
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.utils.ex.StringUtil
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class DeliverAddOrderFastTrackModelV2 : BaseViewModel() {

    fun doNewGoodsInitRequestV2() {
        // Both requests run together, and the combiner gets one response from each. If either
        // response is unsuccessful, the combiner throws a HandleException, so only onError runs
        // and nothing is published. A non-numeric response code becomes 0.
        Observable.zip(
            Req25QueryMobileOrderCommonInfo().task, Req23QueryMobileOrderCommonInfo().task
        ) { t1, t2 ->
            if (!t1.success()) throw HandleException(t1.code.toIntOrNull() ?: 0, t1.msg)
            if (!t2.success()) throw HandleException(t2.code.toIntOrNull() ?: 0, t2.msg)
            // The despatch and delivery addresses from the second response are collected in that
            // order.
            val data = t2.data
            val list = arrayListOf<AgileDefaultAddress>()
            data?.despatchbean?.let {
                list.add(it.toAgileAddressData())
            }
            data?.deliverybean?.let {
                list.add(it.toAgileAddressData().apply { addrType = "3" })
            }
            // The first response's defaultAddress is replaced only when at least one address was
            // found. For example, a despatch address alone gives a one-element list, and with no
            // addresses the server's own default is kept.
            if (list.isNotEmpty()) {
                t1.data?.defaultAddress = list
            }
            t1
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
            showLoading(true)
        }.subscribe(object : Observer<BaseRsp<Rsp25QueryMobileOrderCommonInfo>> {
            override fun onSubscribe(d: Disposable) {
                putDisposable(d)
            }

            override fun onNext(t: BaseRsp<Rsp25QueryMobileOrderCommonInfo>) {
                // Only the first response's data is published, now carrying the merged addresses.
                setValue("onReq25QueryMobileOrderCommonInfo", t.data)
            }

            override fun onError(e: Throwable) {
                // onComplete does not follow onError, so loading is hidden here as well.
                showAddOrderError(e)
                hideLoading()
            }

            override fun onComplete() {
                hideLoading()
            }
        })
    }

    fun jumpToMobileSeniorConsignorUpdateOrder(mJumpData: JumpNewGoodsData) {
        // This object is filled by the zip step, mutated by the map step and published in onNext.
        // The stages run one after another, so each stage sees the earlier writes.
        val jumpNormalData = JumpNormalData()
        Observable.zip(
            Req25QueryMobileOrderCommonInfo().task,
            ReqJumpToMobileAgileConsignorUpdateOrder().setJumpData(mJumpData).task
        ) { t1, t2 ->

            if (!t1.success()) throw HandleException(t1.code.toIntOrNull() ?: 0, t1.msg)
            if (!t2.success()) throw HandleException(t2.code.toIntOrNull() ?: 0, t2.msg)

            jumpNormalData.initData = t1.data

            jumpNormalData.jumpData = t2.data
            // The stream only carries true; the real result travels in jumpNormalData.
            return@zip true
        }.flatMap {
            // If jumpData or its cargoList is null, this list is null and is passed to the batch
            // request unchanged.
            val mutableListOf =
                jumpNormalData.jumpData?.cargoList?.map { it.cargoName }?.toMutableList()
            val reqBatchQueryCargoAttributeList =
                ReqBatchQueryCargoAttributeList(mutableListOf).task
            return@flatMap reqBatchQueryCargoAttributeList
        }.map {

            // An unsuccessful attribute response is not thrown. The cargo list is left as the jump
            // request returned it, and the page data is still published.
            if (it.success()) {
                val cargoAttributeList = it.data?.cargoAttributeList ?: arrayListOf()
                if (cargoAttributeList.isNotEmpty()) {
                    jumpNormalData.jumpData?.cargoList?.forEach {
                        // Matches are made by cargo name with TextUtils.equals, which also counts
                        // two null names as equal. When names repeat, the first matching entry is
                        // used.
                        val firstOrNull = cargoAttributeList.firstOrNull { goods ->
                            TextUtils.equals(it.cargoName, goods?.cargoName)
                        }
                        // An empty list yields null here, so the page still opens without
                        // attributes for that cargo.
                        val cargoAttributeItemDtoList =
                            firstOrNull?.cargoAttributeItemDtoList?.firstOrNull()
                        // The first attribute item keeps only its first value. For example, values
                        // [a, b, c] become [a].
                        cargoAttributeItemDtoList?.cargoAttributeValueDtoList?.firstOrNull()
                            ?.let { value ->
                                cargoAttributeItemDtoList.cargoAttributeValueDtoList = mutableListOf(
                                value)}
                        // This reads the same first item again, so it now holds the trimmed value
                        // list.
                        val list =
                            firstOrNull?.cargoAttributeItemDtoList?.firstOrNull()
                            // Each cargo gets a one-element attribute list; when no attribute
                            // matched by name, the list is empty.
                            it.cargoAttributeInfo = listOfNotNull(
                            list
                        )
                    }
                }
            }
            return@map true
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
            showLoading(true)
        }.subscribe(object : Observer<Boolean> {
            override fun onSubscribe(d: Disposable) {
                putDisposable(d)
            }

            override fun onNext(t: Boolean) {
                // This is posted whether or not the attribute lookup succeeded.
                setValue("onJumpToMobileSeniorConsignorUpdateOrder", jumpNormalData)
            }

            override fun onError(e: Throwable) {
                showAddOrderError(e)
                hideLoading()
            }

            override fun onComplete() {
                hideLoading()
            }
        })
    }

    fun commit(mData: ReqAddOrderForFastTrack, state: JumpNewGoodsData.PageState) {
        // The page state picks the operation sent with the order. Any other state leaves
        // orderInfo.operation as it already was.
        when (state) {
            JumpNewGoodsData.PageState.新增 -> mData.run {
                orderInfo.operation = "publish"
            }

            JumpNewGoodsData.PageState.编辑 -> mData.run {
                orderInfo.operation = "editpublish"
            }

            JumpNewGoodsData.PageState.重新发布 -> mData.run {
                orderInfo.operation = "republish"
            }

            else -> {

            }
        }

        // This handler hides loading and then branches on the business result.
        val result = IResultSuccess<BaseRsp<RspFastAddResult>> { baseRsp ->
            hideLoading()
            if (baseRsp.success()) {
                // When linkBondOrderFlag is true, the sourceId and bondMoney are passed on under a
                // separate key; otherwise a plain success is posted.
                if (StringUtil.isTrue(baseRsp.data?.linkBondOrderFlag)) {
                    setValue("onFastCommitSuccessV1", baseRsp.data?.sourceId,baseRsp.data?.bondMoney)
                } else {
                    setValue("onFastCommitSuccess")
                }
            } else {
                // On a rejected submit, the response data is posted and its message is shown in a
                // dialog.
                setValue("onFastCommitError",baseRsp.data)
                OnEventUtil.showDialogEvent(baseRsp.msg)
            }
        }
        execute(
            false, mData, object :
                IResult<BaseRsp<RspFastAddResult>> {
                override fun onSuccess(t: BaseRsp<RspFastAddResult>?) {
                    result.onSuccess(t)
                }

                // On a failure reported through onFail, the exception message is shown as a toast
                // and the success handler above is not run.
                override fun onFail(e: HandleException?) {
                    showDialogToast(e?.msg)
                }
            }
        )
    }


    fun checkSupervisionAccountStatus() {
        // An unsuccessful flag response ends the chain with no dialog.
        execute(true, ReqQueryWhTmsConsignorFlag()) { rsp ->
            if (!rsp.success()) return@execute
            // The flag value 1 sets isNetGoods true here and it is passed on as is, so the
            // callee's isNetGoods parameter is false when the flag is not 1 or the data is
            // missing.
            val isNetGoods = rsp.data?.data == 1
            querySupervisionAccountInfo(isNetGoods)
        }
    }

    private fun querySupervisionAccountInfo(isNetGoods: Boolean) {
        execute(true, ReqQuerySupervisionAccountInfo()) { rsp ->
            if (!rsp.success()) return@execute
            // The status picks the next step. Status 2 goes on to the merchant registration check,
            // statuses 1 and 3 show their dialogs directly, and status 0 chooses a dialog by
            // isNetGoods.
            val status = rsp.data?.status
            when (status) {
                2 -> {
                    queryMerchantRegisterInfoStatus()
                }

                1 -> {
                    // 材料审核中
                    setValue(
                        "onShowSupervisionCheckDialog", SupervisionCheckDialogType.MATERIAL_AUDITING
                    )
                }

                3 -> {
                    // 材料驳回
                    setValue(
                        "onShowSupervisionCheckDialog", SupervisionCheckDialogType.MATERIAL_REJECT
                    )
                }

                0 -> {
                    if (isNetGoods) {
                        // 材料未补充
                        setValue(
                            "onShowSupervisionCheckDialog",
                            SupervisionCheckDialogType.MATERIAL_NOT_SUPPLEMENT
                        )
                    } else {
                        // 材料未上传
                        setValue(
                            "onShowSupervisionCheckDialog",
                            SupervisionCheckDialogType.MATERIAL_NOT_UPLOAD
                        )
                    }
                }

                else -> {
                    // A missing or unrecognised status shows a dialog only when isNetGoods is
                    // true; otherwise nothing is shown.
                    if (isNetGoods) {
                        // 材料未补充
                        setValue(
                            "onShowSupervisionCheckDialog",
                            SupervisionCheckDialogType.MATERIAL_NOT_SUPPLEMENT
                        )
                    }
                }

            }
        }
    }

    private fun queryMerchantRegisterInfoStatus() {
        execute(true, ReqQueryMerchantRegisterInfo()) { rsp ->
            if (!rsp.success()) return@execute
            val merchantRegisterInfo = rsp.data?.merchantRegisterInfo
            // Null registration info shows no dialog.
            if (merchantRegisterInfo != null) {
                // Only when applyRegisterFlag is "1" and status is not "0" is the status examined
                // further. Status "3" means failure, "2" shows nothing, and any other value, for
                // example "1", shows the opening dialog. In every other case the not-open dialog
                // is shown.
                if (merchantRegisterInfo.applyRegisterFlag == "1" && merchantRegisterInfo.status != "0") {
                    if (merchantRegisterInfo.status == "3") {
                        // 开户失败
                        setValue(
                            "onShowSupervisionCheckDialog",
                            SupervisionCheckDialogType.ACCOUNT_OPEN_FAIL
                        )
                    } else if (merchantRegisterInfo.status != "2") {
                        // 账户开通中
                        setValue(
                            "onShowSupervisionCheckDialog", SupervisionCheckDialogType.ACCOUNT_OPENING
                        )
                    }
                } else {
                    //  账户未开通
                    setValue(
                        "onShowSupervisionCheckDialog", SupervisionCheckDialogType.ACCOUNT_NOT_OPEN
                    )
                }
            }
        }
    }
}
