package com.zalravo.cargo_owner.deliver.cargo_name_management.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.rx.RetrofitManager
import com.zalravo.cargo_owner.deliver.cargo_name_management.bean.CargoNameID
import com.zalravo.cargo_owner.deliver.cargo_name_management.bean.DelCargoName
import com.zalravo.cargo_owner.deliver.cargo_name_management.bean.QueryCargoNameList
import com.zalravo.cargo_owner.deliver.cargo_name_management.bean.ReqAddCargoName
import com.zalravo.cargo_owner.deliver.cargo_name_management.bean.ReqCheckCargoType
import com.zalravo.cargo_owner.deliver.cargo_name_management.bean.ReqEditBaseName
import com.zalravo.cargo_owner.deliver.cargo_name_management.bean.ReqGetCargoInfo
import com.zalravo.cargo_owner.deliver.cargo_name_management.bean.ReqGetCargoQuerySampleDetail
import com.zalravo.cargo_owner.deliver.cargo_name_management.bean.ReqUploadSample
import com.zalravo.cargo_owner.deliver.cargo_name_management.bean.RspCheckCargoType
import com.zalravo.cargo_owner.deliver.cargo_name_management.bean.RspCheckCargoTypeV1
import com.zalravo.cargo_owner.deliver.cargo_name_management.bean.RspGetCargoInfo
import com.zalravo.cargo_owner.deliver.cargo_name_management.bean.RspGetCargoQuerySampleDetail
import com.zalravo.cargo_owner.deliver.cargo_name_management.bean.SearchCargoNameList
import com.zalravo.cargo_owner.deliver.cargo_name_management.bean.SortCargoName
import com.zalravo.cargo_owner.deliver.cargo_name_management.bean.SortCargoNameList
import com.zalravo.comm.CommServer
import com.zalravo.comm.file.IFileServer
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import io.reactivex.Observable
import java.io.File

class CargoNameManagementModel : BaseViewModel() {

    /**
     * 查询货物类型列表
     */
    fun queryCargoNameList(state: String, nowPage: Int) {
        execute(QueryCargoNameList(state, nowPage = nowPage)) {
            if (it.success()) {
                setValue("queryCargoNameList", it.data)
            } else {
                // Failure posts the key with no value, so observers must treat a missing payload
                // as an error or an empty page.
                setValue("queryCargoNameList")
            }
        }
    }

    /**
     * 新增删除修改货物类型
     */
    fun addCargoName(req: ReqAddCargoName, block: () -> Unit) {
        // The false flag skips the automatic loading indicator, yet hideLoading is still called so
        // any indicator the caller opened is closed.
        execute(false, req) {
            hideLoading()
            if (it.success()) {
                // The toast shows only when the response carries a message; block runs on every
                // success either way.
                it.data?.msg?.apply {
                    showToast(this)
                }
                block.invoke()
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * 上传样品数据
     */
    fun uploadSample(
        req: ReqUploadSample,
        onSuccess: (msg: String) -> Unit,
        onFail: (HandleException) -> Unit,
    ) {
        showLoading(true)
        putDisposable(
            RetrofitManager.executeSigin(req.task,
                object : IResult<BaseRsp<ResultData>> {
                    override fun onSuccess(t: BaseRsp<ResultData>) {
                        hideLoading()
                        if (t.success()) {
                            onSuccess.invoke(t.msg)
                        } else {
                            // A non-numeric or empty code becomes 0 so a HandleException can still
                            // be built from the message.
                            val errorCode = t.code.toIntOrNull() ?: 0
                            onFail.invoke(HandleException(errorCode, t.msg))
                        }
                    }

                    override fun onFail(e: HandleException) {
                        hideLoading()
                        onFail.invoke(e)
                    }
                })
        )
    }

    /**
     * 提交修改 包含基础数据和样品数据
     */
    fun submitChanges(
        editReq: ReqEditBaseName,
        uploadReq: ReqUploadSample,
        onSuccess: (msg: String) -> Unit,
        onFail: (exception: HandleException) -> Unit
    ) {
        // One loading indicator covers both chained requests; each callback path hides it exactly
        // once.
        showLoading(true)
        putDisposable(
            RetrofitManager.executeSigin(
                editReq.task
                    .flatMap { editRsp ->
                        // 如果基础数据请求成功，则再执行第二个请求
                        if (editRsp.success()) {
                            // The upload runs only after the edit succeeds, so sample data is
                            // never sent for a base record that was rejected.
                            uploadReq.task
                        } else {
                            // 如果第一个请求失败，返回一个Observable.just()来跳过第二个请求
                            Observable.just(editRsp)
                        }
                    },
                object : IResult<BaseRsp<ResultData>> {
                    override fun onSuccess(t: BaseRsp<ResultData>) {
                        hideLoading()
                        if (t.success()) {
                            onSuccess.invoke(t.msg)
                        } else {
                            // A non-numeric or empty code becomes 0, so callers cannot tell it
                            // apart from a literal zero code.
                            val errorCode = t.code.toIntOrNull() ?: 0
                            onFail.invoke(HandleException(errorCode, t.msg))
                        }
                    }

                    override fun onFail(e: HandleException) {
                        hideLoading()
                        onFail.invoke(e)
                    }
                })
        )
    }

    /**
     * 货物信息查询
     */
    fun getCargoInfo(req: ReqGetCargoInfo, block: (RspGetCargoInfo) -> Unit) {
        execute(false, req) {
            hideLoading()
            if (it.success()) {
                // Null data on success calls nothing, so the caller gets no callback at all.
                it.data?.apply {
                    block.invoke(this)
                }
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * 基础数据样品查询
     */
    fun querySampleDetail(
        req: ReqGetCargoQuerySampleDetail,
        block: (list: MutableList<RspGetCargoQuerySampleDetail>) -> Unit,
    ) {
        execute(false, req) {
            hideLoading()
            if (it.success()) {
                // Null data or a null sample list becomes an empty list, so block always gets a
                // list to work with.
                val sampleList = it.data?.samplelist ?: mutableListOf()
                block.invoke(sampleList.toMutableList())
            } else {
                showDialogToast(it.msg)
                // block also runs on failure with an empty list, so the caller's view is cleared
                // rather than left stale.
                block.invoke(mutableListOf())
            }
        }
    }

    /**
     * 检查货物类型是否存在
     */
    fun checkCargoType(
        req: ReqCheckCargoType,
        blockImageView: (MutableList<RspCheckCargoTypeV1>) -> Unit = {}
    ) {
        // Failures are ignored, and blockImageView is not called then, so callers must not wait on
        // it to continue.
        execute(req, object : IResult<BaseRsp<RspCheckCargoType>> {
            override fun onSuccess(baseRsp: BaseRsp<RspCheckCargoType>) {
                hideLoading()
                if (baseRsp.success()) {
                    // A successful response without a list passes an empty list instead of null.
                    blockImageView.invoke(baseRsp.data?.uniqueList ?: mutableListOf())
                }
            }

            override fun onFail(e: HandleException) {

            }
        })
    }

    /**
     * 货物名称搜索
     */
    fun searchCargoNameList(cargoName: String, state: String?) {
        execute(SearchCargoNameList(cargoName, state)) {
            hideLoading()
            if (it.success()) {
                setValue("searchCargoNameList", it.data)
            } else {
                // Posted with no data on failure, as in the list query.
                setValue("searchCargoNameList")
            }
        }
    }

    /**
     * 删除货物类型
     */
    fun delCargoName(id: String?) {
        // A single id is wrapped in a one-item array because the delete request takes a batch.
        execute(false, DelCargoName(arrayOf(CargoNameID(id)))) {
            hideLoading()
            if (it.success()) {
                setValue("delCargoNameSuccess", it.data)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * 货物类型排序
     */
    fun sortCargoNameList(
        commonlyUsedIds: List<SortCargoName>, //常用货物
        uncommonlyUsedIds: List<SortCargoName>,//不常用货物
        ) {
        execute(false, SortCargoNameList(commonlyUsedIds, uncommonlyUsedIds)) {
            hideLoading()
            if (it.success()) {
                setValue("sortCargoNameListSuccess", it.data)
            } else {
                showDialogToast(it.msg)
            }
        }
    }


    /**
     * 上传图片（多张）
     */
    fun upFile(file: MutableList<String>, block: (url: String) -> Unit) {
        // Each path uploads on its own with no ordering, so block runs once per success, in
        // completion order, and failed files are skipped.
        file.forEach {
            upFile(it, block)
        }
    }
    /**
     * 上传图片
     */
    private fun upFile(file: String, block: (url: String) -> Unit) {
        putDisposable(CommServer.getFileServer()
            .update(File(file), object : IFileServer.OnFileUploaderListener {
                override fun onSuccess(tag: File, url: String) {
                    block.invoke(url)
                }

                override fun onFailure(tag: File, error: String) {
                    // A failure shows a toast and never calls block, so a caller counting
                    // callbacks will fall short.
                    showToast(error)
                }
            }))
    }

    /**
     * 上传视频
     */
    fun upVideoFile(file: File, onFileVideoSuccess: (File?, String?) -> Unit) {
        // Unlike single image uploads, this one shows loading and clears it on both outcomes.
        showLoading(true)
        putDisposable(
            CommServer.getFileServer()
                .update(file, object : IFileServer.OnFileUploaderListener {
                    override fun onSuccess(tag: File, url: String) {
                        hideLoading()
                        onFileVideoSuccess.invoke(tag, url)
                    }

                    override fun onFailure(tag: File, error: String) {
                        hideLoading()
                        showToast(error)
                    }
                }, true)
        )
    }

}
