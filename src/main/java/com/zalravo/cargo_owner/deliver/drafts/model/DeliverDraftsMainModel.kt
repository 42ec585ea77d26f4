/*
 * Serves the drafts main screen with three server checks, each sent through the inherited execute.
 * The freeze check and the less-than-carload check answer through caller callbacks, which run only
 * on a successful response; otherwise the server message is shown. queryMemberConfig instead posts
 * its data under queryMemberConfigSuccess and posts nothing when the response is unsuccessful.
 */
package com.zalravo.cargo_owner.deliver.drafts.model

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.deliver.addorder.req.ReqQueryMemberConfigV1
import com.zalravo.cargo_owner.libcomm.req.ReqCheckUserIsFreeze
import com.zalravo.cargo_owner.libcomm.req.ReqShowLessThanCarloadFreight
import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.utils.ex.isTrue

class DeliverDraftsMainModel : BaseViewModel() {

    /**
     * 查询用户冻结接口
     *
     * @param unFreeze 未冻结
     */
    fun checkUserIsFreeze(unFreeze: () -> Unit) {
        execute(true, ReqCheckUserIsFreeze(CommServer.getUserServer().login?.userId ?: "")) {
            it as BaseRsp<*>
            //0未被冻结，1被冻结
            if (it.success()) {
                // A null data object or flag becomes an empty string, which is not "1", so
                // unFreeze still runs.
                val flag = it.data?.freezeFlag ?: ""
                if (flag != "1") {
                    unFreeze()
                } else {
                    showDialogToast(it.data?.resultMsg)
                }
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * 查询配置
     */
    fun queryMemberConfig() {
        execute(ReqQueryMemberConfigV1(CommServer.getUserServer().login.userId)) {
            it as BaseRsp<*>
            if (it.success()) {
                setValue("queryMemberConfigSuccess", it.data)
            }
        }
    }

    /**
     * 查询是否显示零担接口
     *
     * @param add  显示零担时回调
     * @param unAdd 不显示零担时回调
     */
    fun showLessThanCarloadFreight(add: () -> Unit, unAdd: () -> Unit) {
        execute(true, ReqShowLessThanCarloadFreight(CommServer.getUserServer().login?.userId ?: "")) { rsp ->
            rsp as BaseRsp<*>
            // On success exactly one of add or unAdd runs, chosen by isTrue on the returned flag.
            // An unsuccessful response runs neither and only shows the message.
            if (rsp.success()) {
                val isTrue = rsp.data?.showLessThanCarloadFreight.isTrue()
                if (isTrue) {
                    add()
                } else {
                    unAdd()
                }
            } else {
                showDialogToast(rsp.msg)
            }
        }
    }

}
