/*
 * A ViewModel that sends the delivery configuration requests and publishes each result under a
 * fixed string key with setValue, so observers must use exactly these keys. Every request callback
 * publishes only on success and otherwise shows `it.msg` in a dialog toast. uploadFile is separate
 * from the request flow. It uploads a local file and hands the resulting URL only to the caller's
 * block. submitConsigneePhoneConsistencyApply then takes a URL and file name and wraps them as the
 * single entry of the application's file list.
 */
package com.zalravo.cargo_owner.deliver.configuration.model

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.deliver.configuration.req.DespatchDeliverWhitelistFileDto
import com.zalravo.cargo_owner.deliver.configuration.req.toUiModel
import com.zalravo.cargo_owner.deliver.configuration.req.ReqEditOrderRuleConf
import com.zalravo.cargo_owner.deliver.configuration.req.ReqQueryDespatchDeliverMobileWhitelist
import com.zalravo.cargo_owner.deliver.configuration.req.ReqQueryPublishOrderRuleConf
import com.zalravo.cargo_owner.deliver.configuration.req.ReqSubmitMobileWhitelistApply
import com.zalravo.comm.CommServer
import com.zalravo.comm.file.IFileServer
import java.io.File

/**
 * 发货配置ViewModel：发布规则配置与收货方电话号码一致配置的请求与回调。
 */
class DeliverOrderRuleConfigModel : BaseViewModel() {

    /**
     * 查询货主发货单发布规则配置；成功时通过 onQueryPublishOrderRuleConf 回调数据，失败提示错误信息。
     */
    fun queryPublishOrderRuleConf(consignorUserId: String?) {
        // consignorUserId is passed through even when null; `it.data` is published as is and may
        // itself be null.
        execute(ReqQueryPublishOrderRuleConf(consignorUserId)) {
            if (it.success()) {
                setValue("onQueryPublishOrderRuleConf", it.data)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * 通用：编辑订单-规则配置
     * @param req 请求参数
     */
    fun editOrderRuleConf(req: ReqEditOrderRuleConf) {
        execute(req) {
            if (it.success()) {
                // Only `true` is ever set under this key, so observers cannot see a failure
                // through it.
                setValue("onEditOrderRuleConfSuccess", true)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * 获取收货方电话号码一致配置
     */
    fun queryConsigneePhoneConsistencyConf() {
        execute(ReqQueryDespatchDeliverMobileWhitelist()) {
            if (it.success()) {
                // toUiModel accepts a null receiver, so a missing `data` or `businessData` still
                // yields a config object with status NONE rather than null.
                setValue("onQueryConsigneePhoneConsistencyConf", it.data?.businessData.toUiModel())
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * 收货方电话号码一致配置申请
     */
    fun submitConsigneePhoneConsistencyApply(fileUrl: String?, fileName: String?) {
        execute(
            true,
            ReqSubmitMobileWhitelistApply(
                mutableListOf(
                    DespatchDeliverWhitelistFileDto(fileName, fileUrl)
                )
            )
        ) {
            // hideLoading runs before either branch, so the indicator is cleared whether the apply
            // succeeds or fails.
            hideLoading()
            if (it.success()) {
                setValue("onSubmitConsigneePhoneConsistencySuccess", true)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * 上传文件
     */
    fun uploadFile(filePath: String, block: (url: String) -> Unit) {
        // The loading shown here is cleared in both listener branches below.
        showLoading(true)
        // The upload handle is registered with the view model through putDisposable.
        putDisposable(
            CommServer.getFileServer().update(
                File(filePath),
                object : IFileServer.OnFileUploaderListener {
                    override fun onSuccess(tag: File, url: String) {
                        hideLoading()
                        // block is called only on success; on failure the caller gets no callback,
                        // only a plain toast with the error text.
                        block(url)
                    }

                    override fun onFailure(tag: File, error: String) {
                        hideLoading()
                        showToast(error)
                    }
                })
        )
    }
}
