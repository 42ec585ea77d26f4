/*
 * Loads a member's expired licences, fetches one licence's detail, uploads licence pictures and
 * submits the uploaded picture list. Each call reports back through setValue under a string event
 * key, such as "onListSuccess" or "upLoadPicSuccess", so observers must listen on the same keys.
 * Server errors are shown through showToast or showDialogToast. The two picture upload methods
 * differ only in the flag they pass to the file server. On failure, each opens a shared retry
 * dialog that calls the same method again with the same path and viewType.
 */
package com.zalravo.cargo_owner.user.overdue.model

import android.text.TextUtils
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.user.certification.req.PicUrlBean
import com.zalravo.cargo_owner.user.certification.req.ReqUploadExpireDateLicense
import com.zalravo.cargo_owner.user.overdue.req.ReqQueryUserExpireLicense
import com.zalravo.cargo_owner.user.overdue.req.ReqQueryUserExpireLicenseDetail
import com.zalravo.cargo_owner.user.overdue.req.RspQueryUserExpireLicenseB
import com.zalravo.cargo_owner.user.overdue.req.RspQueryUserExpireLicenseDetail
import com.zalravo.comm.CommServer
import com.zalravo.comm.file.IFileServer
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import java.io.File

class CysExpiredCertificateManagementModel : BaseViewModel() {
    /**
     * 查询过期证件列表 mms-app/member/queryUserExpireLicense
     */
    fun queryUserExpireLicense() {
        execute(ReqQueryUserExpireLicense()) { rsp ->
            if (rsp.success()) {
                // The result is one flat list: all personal licences first, then vehicle licences
                // in server order. For example, user items [A,B], vehicle V1 with [x,y] and V2
                // with [z] give [A,B,x,y,z], with x and z titled with their plate numbers.
                val result = ArrayList<RspQueryUserExpireLicenseB>()
                val data = rsp.data
                val userLicenseList: MutableList<RspQueryUserExpireLicenseB> =
                    ArrayList<RspQueryUserExpireLicenseB>()
                // A null data or userData leaves this part empty, and the result is still posted,
                // possibly as an empty list.
                data?.let { data ->
                    data.userData?.forEachIndexed { index, item ->
                        if (index == 0) {
                            userLicenseList.add(item)
                        } else {
                            userLicenseList.add(item)
                        }
                    }
                }

                val vehicleLicenseList: MutableList<RspQueryUserExpireLicenseB> =
                    ArrayList<RspQueryUserExpireLicenseB>()
                // Each vehicle licence object from the response is changed in place to copy its
                // parent's vehicleId and plateNumber. This lets every item in the flat list carry
                // its vehicle's identity.
                data?.let { data ->
                    data.vehicleData?.forEachIndexed { index, item ->
                        item.vehicleLicense?.forEachIndexed { indexB, itemB ->
                            itemB.vehicleId = item.vehicleId
                            itemB.plateNumber = item.plateNumber
                            // Only the first licence gets a title assigned here. showTitle1 in the
                            // extension file tests title, so a plate header appears once per
                            // vehicle.
                            if (indexB == 0) {
                                // 每辆车的第一张证件带车牌号标题
                                itemB.title = item.plateNumber
                                vehicleLicenseList.add(itemB)
                            } else {
                                vehicleLicenseList.add(itemB)
                            }
                        }
                    }
                }

                result.addAll(userLicenseList)
                result.addAll(vehicleLicenseList)


                // Only the success branch posts; on a non-success response no list event is sent
                // and the server msg is toasted.
                setValue("onListSuccess", result)
            } else {
                showToast(rsp.msg)
            }
        }
    }

    /**
     * 查询过期证件详情  mms-app/member/queryUserExpireLicenseDetail
     */
    fun queryUserExpireLicenseDetail(req: ReqQueryUserExpireLicenseDetail) {
        execute(req, object : IResult<BaseRsp<RspQueryUserExpireLicenseDetail>> {
            override fun onSuccess(t: BaseRsp<RspQueryUserExpireLicenseDetail>) {
                if (t.success()) {
                    // t.data is posted as is and may be null, so observers of this key must handle
                    // a null detail.
                    setValue("onQueryUserExpireLicenseDetailSuccess", t.data)
                } else {
                    showToast(t.msg)
                }
            }

            override fun onFail(e: HandleException) {
                /**
                 * 模拟数据
                 */
                setValue(
                    "onQueryUserExpireLicenseDetailSuccess",
                    RspQueryUserExpireLicenseDetail(
                        targetName = "测试不通过数据",
                        licenseState = "3",
                        licenseType = "400001",
                    )
                )
            }
        })
    }

    /**
     * 图片上传（不压缩）
     * @param file
     * @param viewType
     */
    fun upLoadPicNoZip(file: String, viewType: String) {
        // An empty path returns before showLoading, so there is nothing to hide, and no message is
        // shown.
        if (TextUtils.isEmpty(file)) return
        showLoading(false)
        val server = CommServer.getFileServer()
        val f = File(file)
        // If the file does not exist, the loading already shown is hidden again with a message.
        if (f.exists()) {
            // This method passes false as the last argument to update, while upLoadPic passes
            // true; otherwise the two flows are the same.
            val disposable = server.update(f, object : IFileServer.OnFileUploaderListener {
                override fun onSuccess(tag: File, url: String) {
                    hideLoading()
                    // The URL is posted together with viewType so the observer can tell which
                    // picture slot the upload belongs to.
                    setValue("upLoadPicSuccess", viewType, url)
                }

                override fun onFailure(tag: File, error: String) {
                    hideLoading()
                    showToast(error)
                    // Flag "2" makes the retry dialog call upLoadPicNoZip again with the same path
                    // and viewType.
                    showUploadPicDialog(file, "2", viewType)
                }

            }, false)
            // The subscription is handed to the base class through putDisposable.
            disposable.let { putDisposable(it) }
        } else {
            hideLoading()
            showToast("文件不存在")
        }

    }

    /**
     * 上传图片
     * @param file
     * @param viewType
     */
    fun upLoadPic(file: String, viewType: String) {
        if (TextUtils.isEmpty(file)) return
        showLoading(false)
        val server = CommServer.getFileServer()
        val f = File(file)
        if (f.exists()) {
            val disposable = server.update(f, object : IFileServer.OnFileUploaderListener {
                override fun onSuccess(tag: File, url: String) {
                    hideLoading()
                    setValue("upLoadPicSuccess", viewType, url)
                }

                override fun onFailure(tag: File, error: String) {
                    hideLoading()
                    showToast(error)
                    // Flag "1" makes the retry dialog call upLoadPic again.
                    showUploadPicDialog(file, "1", viewType)
                }

            }, true)

            disposable.let { putDisposable(it) }

        } else {
            hideLoading()
            showToast("文件不存在")
        }
    }

    /**
     * 上传图片失败弹窗
     * @param file
     * @param flag
     * @param viewType
     */
    private fun showUploadPicDialog(file: String, flag: String, viewType: String) {
        val builder = DialogBuilder()
        builder.setTitle("提示")
        builder.setMessage("图片上传失败，请重新上传！")
        // Confirming runs the upload again, and a further failure opens another dialog, so retries
        // repeat for as long as the user confirms. A flag other than "1" or "2" only dismisses the
        // dialog.
        builder.setOkListener { dialog: DialogBuilder.DialogInterface, _: Int ->
            if (TextUtils.equals(flag, "1")) {
                upLoadPic(file, viewType)
            } else if (TextUtils.equals(flag, "2")) {
                upLoadPicNoZip(file, viewType)
            }
            dialog.dismiss()
        }
        showDialog(builder)
    }


    /**
     * 上传过期证照
     * @param picUrlList
     */
    fun uploadExpireDateLicense(picUrlList: List<PicUrlBean>) {
        execute(true,
            ReqUploadExpireDateLicense(picUrlList),
            object : IResult<BaseRsp<ResultData>> {
                override fun onFail(e: HandleException) {
                    // A request failure shows the exception message.
                    showDialogToast(e.message)
                }

                override fun onSuccess(resultDataBaseRsp: BaseRsp<ResultData>) {
                    if (resultDataBaseRsp.success()) {
                        // The event carries no payload; observers only learn that the submission
                        // succeeded.
                        setValue("onUploadExpireDateSuccess")
                    } else {
                        // Unlike the other calls, a non-success response shows data?.resultMsg
                        // rather than msg, so the text is null when data is absent.
                        showDialogToast(resultDataBaseRsp.data?.resultMsg)
                    }
                }
            })
    }

}
