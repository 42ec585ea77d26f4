/*
 * Wraps the three server calls behind the capacity screens: a paged list query, a state update and
 * an add. The query reports through the LiveData key "onQueryListSuccess", which the activity
 * receives in its method of the same name. The update and the add take a callback instead.
 */
package com.zalravo.cargo_owner.capacity.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.capacity.req.ReqAddConsignorSpecifyVehicleConfig
import com.zalravo.cargo_owner.capacity.req.ReqQueryConsignorSpecifyVehicleConfigList
import com.zalravo.cargo_owner.capacity.req.ReqUpdateConsignorSpecifyVehicleConfigState
import com.zalravo.cargo_owner.capacity.req.RspQueryConsignorSpecifyVehicleConfigList
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

class CapacityManageModel : BaseViewModel() {

    fun queryList(req: ReqQueryConsignorSpecifyVehicleConfigList) {
        execute(
            req,
            object : IResult<BaseRsp<PageList<RspQueryConsignorSpecifyVehicleConfigList>>> {
                override fun onSuccess(rsp: BaseRsp<PageList<RspQueryConsignorSpecifyVehicleConfigList>>) {
                    // A rejected response posts null and also shows a toast, so the list observer
                    // always hears back and can end its loading state.
                    if (rsp.success()) {
                        setValue("onQueryListSuccess", rsp.data)
                    } else {
                        setValue("onQueryListSuccess", null)
                        showToast(rsp.msg)
                    }
                }

                override fun onFail(e: HandleException) {
                    setValue("onQueryListSuccess", null)
                    showToast(e.msg)
                }

            }
        )
    }

    /**
     * block runs only when the server reports success; otherwise the server's message is shown and
     * the caller changes nothing. The activity moves the block to the main thread before it
     * touches views.
     */
    fun updateConsignorSpecifyVehicleConfigState(req: ReqUpdateConsignorSpecifyVehicleConfigState, block: () -> Unit) {
        execute(false, req) { rsp ->
            hideLoading()
            if (rsp.success()) {
                block()
            } else {
                showToast(rsp.msg)
            }
        }
    }


    /**
     * This follows the same flow as the state update: hide the loading indicator, then run block
     * only on success.
     */
    fun addConsignorSpecifyVehicleConfig(req: ReqAddConsignorSpecifyVehicleConfig, block: () -> Unit) {
        execute(false, req) { rsp ->
            hideLoading()
            if (rsp.success()) {
                block()
            } else {
                showToast(rsp.msg)
            }
        }
    }
}
