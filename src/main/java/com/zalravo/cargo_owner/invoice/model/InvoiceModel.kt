/*
 * Backs the invoice-application screens by sending requests as RxJava streams, doing the work on
 * the io scheduler and delivering results on the Android main thread. Several methods zip two or
 * four requests so the screen gets one combined object instead of several partial ones. Results
 * reach the UI in one of two ways: setValue under string keys such as "...Success" and "...Error",
 * or a callback block passed in by the caller. Each subscription's Disposable goes through
 * putDisposable, and a few methods use the base class's execute with an IResult instead.
 */
package com.zalravo.cargo_owner.invoice.model

import android.util.Log
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.invoice.req.ReqQueryAllListByApplyId
import com.zalravo.cargo_owner.invoice.req.ReqQueryApplyDetailInfo
import com.zalravo.cargo_owner.invoice.req.ReqQueryApplyList
import com.zalravo.cargo_owner.invoice.req.ReqQueryCanApplyInvoice
import com.zalravo.cargo_owner.invoice.req.ReqQueryCanApplyOrderCount
import com.zalravo.cargo_owner.invoice.req.ReqQueryCanApplyOrderList
import com.zalravo.cargo_owner.invoice.req.ReqQueryDefaultInvoiceRuleInfo
import com.zalravo.cargo_owner.invoice.req.ReqQueryEditApplyOrderList
import com.zalravo.cargo_owner.invoice.req.ReqQueryInvoiceFeeInfo
import com.zalravo.cargo_owner.invoice.req.ReqQueryInvoiceRuleInfo
import com.zalravo.cargo_owner.invoice.req.ReqQueryInvoiceSubsidiaryQuotaList
import com.zalravo.cargo_owner.invoice.req.ReqQueryNoRelateOrderFeeType
import com.zalravo.cargo_owner.invoice.req.ReqQueryOrderDetailInfo
import com.zalravo.cargo_owner.invoice.req.ReqQueryPackOrderList
import com.zalravo.cargo_owner.invoice.req.RspCommData
import com.zalravo.cargo_owner.invoice.req.RspInitDataInvoice
import com.zalravo.cargo_owner.invoice.req.RspQueryApplyDetailInfo
import com.zalravo.cargo_owner.invoice.req.RspQueryApplyList
import com.zalravo.cargo_owner.invoice.req.RspQueryCanApplyInvoiceV1
import com.zalravo.cargo_owner.invoice.req.RspQueryCanApplyOrderCount
import com.zalravo.cargo_owner.invoice.req.RspQueryCanApplyOrderList
import com.zalravo.cargo_owner.invoice.req.RspQueryInvoiceFeeInfoV1
import com.zalravo.cargo_owner.invoice.req.RspQueryInvoiceRuleInfo
import com.zalravo.cargo_owner.invoice.req.RspQueryInvoiceRuleInfoV1
import com.zalravo.cargo_owner.invoice.req.RspQueryInvoiceSubsidiaryQuotaListV1
import com.zalravo.cargo_owner.invoice.req.RspQueryNoRelateOrderFeeType
import com.zalravo.cargo_owner.invoice.req.RspQueryOrderDetailInfo
import com.zalravo.cargo_owner.invoice.req.RspQueryPackOrderList
import com.zalravo.comm.CommServer
import com.zalravo.comm.file.IFileServer
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4
import io.reactivex.schedulers.Schedulers
import java.io.File

class InvoiceModel : BaseViewModel() {

    /**
     * Zip waits for one response from each request and then runs the combiner once. Each response
     * is copied into data only when its success() is true, so a failed response leaves that field
     * unset while "queryCanApplyInvoiceSuccess" is still posted. The error key is posted only when
     * a stream itself errors, for example a thrown network exception.
     */
    fun queryCanApplyInvoice() {
        // A new holder is made on every call and captured by the combiner and the observer, so two
        // calls in flight never write into the same object.
        var data = RspInitDataInvoice()
        Observable.zip(
                ReqQueryCanApplyInvoice().task,
                ReqQueryNoRelateOrderFeeType().task,
                BiFunction<BaseRsp<RspQueryCanApplyInvoiceV1>, BaseRsp<RspQueryNoRelateOrderFeeType>, Boolean> { t1, t2 ->
                    if (t1.success()) data.apply {
                        this.mRspQueryCanApplyInvoiceV1 = t1.data
                    }
                    if (t2.success()) data.apply {
                        this.mRspQueryNoRelateOrderFeeType = t2.data?.feeTypeArr
                    }
                    // The Boolean carries no information; the emission itself tells the observer
                    // that both responses have been handled.
                    true
                })
                .map { true }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {

                }
                .subscribe(object : Observer<Boolean> {
                    override fun onNext(t: Boolean) {
                        // This runs on the main thread after the combiner has filled data, so
                        // observers read a finished object.
                        setValue("queryCanApplyInvoiceSuccess", data)
                    }

                    override fun onSubscribe(d: Disposable) {
                        putDisposable(d)
                    }

                    override fun onError(e: Throwable) {
                        showToast(e.message)
                        setValue("queryCanApplyInvoiceError")
                    }

                    override fun onComplete() {
                    }
                })
    }

    /**
     * Only one request is made here, but the result is wrapped in RspInitDataInvoice so observers
     * get the same holder type as the zipped queries.
     */
    fun queryCanApplyOrderList(req: ReqQueryCanApplyOrderList) {
        var data = RspInitDataInvoice()
        req.task
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {

                }
                .subscribe(object : Observer<BaseRsp<PageList<RspQueryCanApplyOrderList>>> {
                    override fun onSubscribe(d: Disposable) {
                        putDisposable(d)
                    }

                    override fun onNext(t: BaseRsp<PageList<RspQueryCanApplyOrderList>>) {
                        // An unsuccessful response still posts the success key, with
                        // mRspQueryCanApplyOrderPageList left at the holder's default value.
                        if (t.success()) {
                            data.mRspQueryCanApplyOrderPageList = t.data
                        }
                        setValue("queryCanApplyOrderListSuccess", data)
                    }

                    override fun onError(e: Throwable) {
                        showToast(e.message)
                        setValue("queryCanApplyOrderListError")
                    }

                    override fun onComplete() {
                    }
                })
    }

    /**
     * Hands the result to the caller's block instead of posting a key, and calls block on the main
     * thread.
     */
    fun queryCanApplyOrderCount(req: ReqQueryCanApplyOrderCount, block: (RspQueryCanApplyOrderCount?) -> Unit) {
        req.task
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {

                }
                .subscribe(object : Observer<BaseRsp<RspQueryCanApplyOrderCount>> {
                    override fun onSubscribe(d: Disposable) {
                        putDisposable(d)
                    }

                    override fun onNext(t: BaseRsp<RspQueryCanApplyOrderCount>) {
                        val data = t.data
                        Log.d(
                            "InvoiceBadge",
                            "count onNext: code=${t.code} msg=${t.msg} success=${t.success()} raw=[${data?.canApplyCount}],[${data?.otherApplyCount}]"
                        )
                        // Whatever t.success() returns, any body the response carries is passed
                        // on, so callers must check the counts themselves. block gets null when
                        // there is no body.
                        if (data != null) {
                            block(data)
                        } else {
                            block(null)
                        }
                    }

                    // block(null) makes sure the caller still gets exactly one callback when the
                    // request fails, so it can reset its state.
                    override fun onError(e: Throwable) {
                        Log.e("InvoiceBadge", "count onError", e)
                        showToast(e.message)
                        block(null)
                    }

                    override fun onComplete() {
                    }
                })
    }

    /**
     * Loads two order lists for re-applying. Both requests use the same page type, but only the
     * root array of req1 is kept, while req2 is kept as a whole page.
     */
    fun initReApplyOrderList(req1: ReqQueryAllListByApplyId, req2: ReqQueryEditApplyOrderList) {
        var data = RspInitDataInvoice()
        Observable.zip(
                req1.task,
                req2.task,
                BiFunction<BaseRsp<PageList<RspQueryCanApplyOrderList>>, BaseRsp<PageList<RspQueryCanApplyOrderList>>, Boolean> { t1, t2 ->
                    if (t1.success()) data.apply { this.mRspQueryCanApplyOrderList = t1.data?.rootArray ?: arrayListOf() }
                    if (t2.success()) data.apply { this.mRspQueryCanApplyOrderPageList = t2.data ?: PageList() }
                    true
                }
        )
                .map { true }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {

                }
                .subscribe(object : Observer<Boolean> {
                    override fun onNext(t: Boolean) {
                        setValue("onInitReApplyOrderListSuccess", data)
                    }

                    override fun onSubscribe(d: Disposable) {
                        putDisposable(d)
                    }

                    override fun onError(e: Throwable) {
                        // The error key is posted before the dialog toast is shown, which is the
                        // reverse of the order used in the other error handlers.
                        setValue("onInitReApplyOrderListError")
                        showDialogToast(e.message)
                    }

                    override fun onComplete() {
                    }
                })
    }

    /**
     * execute reports two kinds of failure. onSuccess gets any response that arrived, including
     * server-side failures, which are split out by t.success(). onFail gets a HandleException for
     * transport or parsing errors. Both paths post the same error key.
     */
    fun queryEditApplyOrderList(req: ReqQueryEditApplyOrderList) {
        execute(req, object : IResult<BaseRsp<PageList<RspQueryCanApplyOrderList>>> {
            override fun onSuccess(t: BaseRsp<PageList<RspQueryCanApplyOrderList>>) {
                if (t.success()) {
                    // Only the page is posted, not the whole BaseRsp, so observers never see code
                    // or msg.
                    setValue("queryEditApplyOrderListSuccess", t.data)
                } else {
                    showToast(t.msg)
                    setValue("queryEditApplyOrderListError")
                }
            }

            override fun onFail(e: HandleException) {
                showToast(e.msg)
                setValue("queryEditApplyOrderListError")
            }
        })
    }

    /**
     * Same pattern as queryEditApplyOrderList, applied to the list of submitted applications.
     */
    fun queryApplyList(req: ReqQueryApplyList) {
        execute(req, object : IResult<BaseRsp<PageList<RspQueryApplyList>>> {
            override fun onSuccess(t: BaseRsp<PageList<RspQueryApplyList>>) {
                if (t.success()) {
                    setValue("queryApplyListSuccess", t.data)
                } else {
                    showToast(t.msg)
                    setValue("queryApplyListError")
                }
            }

            override fun onFail(e: HandleException) {
                showToast(e.msg)
                setValue("queryApplyListError")
            }
        })
    }

    /**
     * Same success and error split as queryApplyList, posted under the pack-order keys.
     */
    fun queryPackOrderList(req: ReqQueryPackOrderList) {
        execute(req, object : IResult<BaseRsp<PageList<RspQueryPackOrderList>>> {
            override fun onSuccess(t: BaseRsp<PageList<RspQueryPackOrderList>>) {
                if (t.success()) {
                    setValue("queryPackOrderListSuccess", t.data)
                } else {
                    showToast(t.msg)
                    setValue("queryPackOrderListError")
                }
            }

            override fun onFail(e: HandleException) {
                showToast(e.msg)
                setValue("queryPackOrderListError")
            }
        })
    }

    /**
     * Pairs the order detail page with the fee types that are not tied to an order, so the detail
     * screen gets both at once. As in queryCanApplyInvoice, an unsuccessful response only leaves
     * its field unset.
     */
    fun queryOrderDetailInfo(req: ReqQueryOrderDetailInfo) {
        var data = RspInitDataInvoice()
        Observable.zip(
                req.task,
                ReqQueryNoRelateOrderFeeType().task,
                BiFunction<BaseRsp<PageList<RspQueryOrderDetailInfo>>, BaseRsp<RspQueryNoRelateOrderFeeType>, Boolean> { t1, t3 ->
                    if (t1.success()) data.apply { this.mRspQueryOrderDetailInfoPageList = t1.data }
                    if (t3.success()) data.apply { this.mRspQueryNoRelateOrderFeeType = t3.data?.feeTypeArr }
                    true
                })
                .map { true }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {

                }
                .subscribe(object : Observer<Boolean> {
                    override fun onNext(t: Boolean) {
                        setValue("queryOrderDetailInfoSuccess", data)
                    }

                    override fun onSubscribe(d: Disposable) {
                        putDisposable(d)
                    }

                    override fun onError(e: Throwable) {
                        showToast(e.message)
                        setValue("queryOrderDetailInfoError")
                    }

                    override fun onComplete() {
                    }
                })
    }

    /**
     * Works like queryOrderDetailInfo but for one application's detail.
     */
    fun queryApplyDetailInfo(req: ReqQueryApplyDetailInfo) {
        var data = RspInitDataInvoice()
        Observable.zip(
                req.task,
                ReqQueryNoRelateOrderFeeType().task,
                BiFunction<BaseRsp<RspQueryApplyDetailInfo>, BaseRsp<RspQueryNoRelateOrderFeeType>, Boolean> { t1, t3 ->
                    if (t1.success()) data.apply { this.mRspQueryApplyDetailInfo = t1.data }
                    if (t3.success()) data.apply { this.mRspQueryNoRelateOrderFeeType = t3.data?.feeTypeArr }
                    true
                })
                .map { true }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {

                }
                .subscribe(object : Observer<Boolean> {
                    override fun onNext(t: Boolean) {
                        setValue("queryApplyDetailInfoSuccess", data)
                    }

                    override fun onSubscribe(d: Disposable) {
                        putDisposable(d)
                    }

                    // No error key is posted here, so observers of "queryApplyDetailInfoSuccess"
                    // get nothing when the request fails, and only the toast is shown.
                    override fun onError(e: Throwable) {
                        showToast(e.message)
                    }

                    override fun onComplete() {
                    }
                })
    }

    /**
     * Loads four sets of settings for one subsidiary and fee type. Unlike the other zipped
     * queries, this one is all-or-nothing.
     */
    fun query(subsidiaryId: String?, feeType: String?) {
        var rsp = RspCommData()
        Observable
                .zip(
                        ReqQueryInvoiceSubsidiaryQuotaList(subsidiaryId).task,
                        ReqQueryInvoiceFeeInfo(feeType, subsidiaryId).task,
                        ReqQueryInvoiceRuleInfo(feeType, subsidiaryId).task,
                        ReqQueryDefaultInvoiceRuleInfo(feeType, subsidiaryId).task,
                        Function4<BaseRsp<RspQueryInvoiceSubsidiaryQuotaListV1>,
                                BaseRsp<RspQueryInvoiceFeeInfoV1>,
                                BaseRsp<RspQueryInvoiceRuleInfoV1>,
                                BaseRsp<RspQueryInvoiceRuleInfo>,
                                Boolean> { t1, t2, t3, t4 ->
                            // any failed request fails the whole chain
                            if (t1.success().not()) throw HandleException(t1.code!!.toIntOrNull() ?: 0, t1.msg)
                            if (t2.success().not()) throw HandleException(t2.code!!.toIntOrNull() ?: 0, t2.msg)
                            if (t3.success().not()) throw HandleException(t3.code!!.toIntOrNull() ?: 0, t3.msg)
                            if (t4.success().not()) throw HandleException(t4.code!!.toIntOrNull() ?: 0, t4.msg)
                            // These assignments run only after all four checks have passed, so rsp
                            // is never emitted half filled.
                            rsp.data1 = t1.data?.invoiceTypeArr
                            rsp.data2 = t2.data?.taxArr
                            rsp.data3 = t3.data?.array
                            rsp.data4 = t4.data
                            true
                        }
                ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading(true) }
                .subscribe(object : Observer<Boolean> {
                    override fun onNext(t: Boolean) {
                        // onNext is called before onComplete, so the data is posted while the
                        // loading indicator is still visible.
                        setValue("onInitDataSuccess", rsp)
                    }

                    override fun onSubscribe(d: Disposable) {
                        putDisposable(d)
                    }

                    override fun onError(e: Throwable) {
                        showDialogToast(e.message)
                        hideLoading()
                    }

                    override fun onComplete() {
                        hideLoading()
                    }
                })
    }

    /**
     * Starts a separate upload for each path, so block and the onFileSuccess key fire once for
     * each file that uploads. An empty list does nothing.
     */
    fun upFile(file: List<String>, block: ((String) -> Unit)? = null) {
        file.forEach {
            upFile(it, block)
        }
    }

    /**
     * The upload's Disposable is registered like the Rx subscriptions, so the base class can
     * release it along with them.
     */
    private fun upFile(file: String, block: ((String) -> Unit)? = null) {
        putDisposable(CommServer.getFileServer().update(File(file), object : IFileServer.OnFileUploaderListener {
            override fun onSuccess(tag: File, url: String) {
                // The caller's block runs before the key is posted. tag is the File built from the
                // path, which lets observers match a URL to its file.
                block?.invoke(url)
                setValue("onFileSuccess", tag, url)
            }

            override fun onFailure(tag: File, error: String) {
                // An error toast is shown for each file that fails, and "onFileFailure" posts the
                // file together with its error text.
                showToast(error)
                setValue("onFileFailure", tag, error)
            }
        }))
    }
}
