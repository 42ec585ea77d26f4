/*
 * Wraps the blacklist and logistics-order requests: each method passes its request to execute and
 * turns the outcome into a keyed setValue event, a toast or a dialog. Page queries report data
 * under a success key, or a bare error key on either a network failure or a non-success response.
 * Delete calls report "onRefresh" at once. Add calls first show the server message in a dialog
 * that closes only through OK, and report "onRefresh" from that button. Screens react to these
 * keys, so renaming one breaks the screen that listens for it.
 */
package com.zalravo.cargo_owner.user.driver.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * 黑名单列表、添加与删除
 */
class DriverBlacklistModel : BaseViewModel() {

    /**
     * There are two failure paths: onFail, for a request that did not complete, and success()
     * returning false, for a rejected one. Both toast the message and emit onPageError with no
     * data.
     */
    fun page(req: ReqPageDriverBlack) {
        execute(req, object : IResult<BaseRsp<PageList<EDriverBlack>>> {
            override fun onFail(e: HandleException) {
                showToast(e.msg)
                setValue("onPageError")
            }

            override fun onSuccess(pageListBaseRsp: BaseRsp<PageList<EDriverBlack>>) {
                if (pageListBaseRsp.success()) {
                    setValue("onPageSuccess", pageListBaseRsp.data)
                } else {
                    showToast(pageListBaseRsp.msg)
                    setValue("onPageError")
                }
            }

        })
    }

    /**
     * Uses the same keys as page, so an observer cannot tell which of the two produced an
     * onPageSuccess.
     */
    fun pageCYS(req: ReqRelationExtraStaffBlackAppList) {
        execute(req, object : IResult<BaseRsp<PageList<EDriverBlack>>> {
            override fun onFail(e: HandleException) {
                showToast(e.msg)
                setValue("onPageError")
            }

            override fun onSuccess(pageListBaseRsp: BaseRsp<PageList<EDriverBlack>>) {
                if (pageListBaseRsp.success()) {
                    setValue("onPageSuccess", pageListBaseRsp.data)
                } else {
                    showToast(pageListBaseRsp.msg)
                    setValue("onPageError")
                }
            }
        })
    }

    /**
     * Both outcomes use one key, and failures send null, so the observer must treat a null value
     * as an error.
     */
    fun queryRelationBlackAppList(req: ReqQueryRelationBlackRecord) {
        execute(req, object : IResult<BaseRsp<PageList<RspQueryRelationBlackRecord>>> {
            override fun onFail(e: HandleException) {
                showToast(e.msg)
                setValue("queryRelationBlackAppListSuccess", null)
            }

            override fun onSuccess(pageListBaseRsp: BaseRsp<PageList<RspQueryRelationBlackRecord>>) {
                if (pageListBaseRsp.success()) {
                    setValue("queryRelationBlackAppListSuccess", pageListBaseRsp.data)
                } else {
                    setValue("queryRelationBlackAppListSuccess", null)
                    showToast(pageListBaseRsp.msg)
                }
            }
        })
    }

    /**
     * Unlike page, a non-success response here emits onPageListError without showing its message;
     * only onFail toasts.
     */
    fun pageList2(req: ReqQueryRelationVehicleBlackPcList) {
        execute(req, object : IResult<BaseRsp<PageList<RspQueryRelationVehicleBlackPcList>>> {
            override fun onFail(e: HandleException) {
                showToast(e.msg)
                setValue("onPageListError")
            }

            override fun onSuccess(pageListBaseRsp: BaseRsp<PageList<RspQueryRelationVehicleBlackPcList>>) {
                if (pageListBaseRsp.success()) {
                    setValue("onPageList", pageListBaseRsp.data)
                } else {
                    setValue("onPageListError")
                }
            }

        })
    }

    /**
     * Success emits onRefresh straight away, with no confirmation; failure shows the server
     * message as a dialog toast.
     */
    fun del(req: ReqDelDriverBlack) {
        execute(false, req) {
            if (it.success()) {
                setValue("onRefresh")
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * Handled the same way as the other del overload; the request type selects which overload
     * runs.
     */
    fun del(req: ReqDelRelationExtraStaffBlack) {
        execute(false, req) {
            if (it.success()) {
                setValue("onRefresh")
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * Emits the response data under queryLogisticsOrderStateSuccess; failure only shows the
     * message.
     */
    fun queryLogisticsOrderState() {
        execute(false, ReqQueryLogisticsOrderState()) { result ->
            if (result.success()) {
                setValue("queryLogisticsOrderStateSuccess", result.data)
            } else {
                showDialogToast(result.msg)
            }
        }
    }


    /**
     * The state string goes into the request unchanged; success emits its key without data.
     */
    fun restrictOrRestoreLogisticsOrder(state: String) {
        execute(false, ReqRestrictOrRestoreLogisticsOrder(state)) { result ->
            if (result.success()) {
                setValue("restrictOrRestoreLogisticsOrderSuccess")
            } else {
                showDialogToast(result.msg)
            }
        }
    }

    fun deleteRelationVehicleBlack(req: ReqDeleteRelationVehicleBlack) {
        execute(false, req) {
            if (it.success()) {
                setValue("onRefresh")
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * The dialog is not cancelable and its cancel button is hidden, so it closes only through OK.
     * As a result, onRefresh waits until the user acknowledges the server message.
     */
    fun add(req: ReqAddDriverBlack) {
        execute(false, req) {
            if (it.success()) {
                val dialog = DialogBuilder()
                dialog.message = it.msg
                dialog.setOkListener { dialog, _ ->
                    dialog.dismiss()
                    setValue("onRefresh")
                }
                dialog.isCancelable = false
                dialog.setHideCancel(true)
                showDialog(dialog)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * Used by DriverBlackAddActivityV3; it follows the same dialog flow as the add overload above.
     */
    fun add(req: ReqAddRelationExtraStaffBlack) {
        execute(false, req) {
            if (it.success()) {
                val dialog = DialogBuilder()
                dialog.message = it.msg
                dialog.setOkListener { dialog, _ ->
                    dialog.dismiss()
                    setValue("onRefresh")
                }
                dialog.isCancelable = false
                dialog.setHideCancel(true)
                showDialog(dialog)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * Same dialog flow as the other add overloads, for ReqAddRelationVehicleBlack.
     */
    fun add(req: ReqAddRelationVehicleBlack) {
        execute(false, req) {
            if (it.success()) {
                val dialog = DialogBuilder()
                dialog.message = it.msg
                dialog.setOkListener { dialog, _ ->
                    dialog.dismiss()
                    setValue("onRefresh")
                }
                dialog.isCancelable = false
                dialog.setHideCancel(true)
                showDialog(dialog)
            } else {
                showDialogToast(it.msg)
            }
        }
    }
}
