/*
 * Screen for attaching photo evidence to an order and submitting it. On start it asks the view
 * model for the order's existing evidence and fills the image grid with it. Adding images first
 * goes through a camera permission dialog and an album permission check, then the image selector;
 * the returned paths are marked as uploading in the grid and handed to the view model to upload.
 * Upload, query and submit results arrive in the handlers annotated with LiveDataMatch tags, which
 * update the grid or close the screen. Submitting sends every image URL in the grid and, on
 * success, posts an RxBus event before finishing.
 */
package com.zalravo.cargo_owner.order.venue.perfect

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.cargo_owner.libcomm.widget.CheckSelfPermissionDialog
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.venue.perfect.model.DriverPerfectModel
import com.zalravo.cargo_owner.order.venue.perfect.model.req.DriverPicUrlBean
import com.zalravo.cargo_owner.order.venue.perfect.model.req.IList
import com.zalravo.cargo_owner.order.venue.perfect.model.req.ReqDriverPerfect
import com.zalravo.cargo_owner.order.venue.perfect.model.req.ReqQueryEvidence
import com.zalravo.cargo_owner.order.venue.perfect.model.req.RspQueryEvidence
import com.zalravo.cargo_owner.order.venue.perfect.model.req.RxBusDriverUploadSuccess
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.data.entity.EProcessFile
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity
import com.zalravo.comm.utils.imageselector.ImageSelectProgressView
import com.zalravo.comm.utils.imageselector.ImageSelector
import kotlinx.android.synthetic.main.driver_perfect_activity.*
import java.io.File

/**
 *  司机完善信息
 *
 */

class DriverPerfectActivity : BaseActivity<DriverPerfectModel>() {

    /**
     * Read lazily from the extra that start puts in, so it is null if the activity is launched
     * without that extra.
     */
    private val orderId by lazy { intent.getStringExtra(ORDER_ID) }

    override fun getLayout() = R.layout.driver_perfect_activity

    override fun initData() {
        // With no view model the query is skipped and the grid starts empty.
        viewModel?.let {
            it.query(ReqQueryEvidence(orderId))
        }
    }

    override fun bindView(savedInstanceState: Bundle?) {

        image_select_view.setShowSize(3, 3)

        image_select_view.setOnItemSelectListener(object : ImageSelectProgressView.OnItemSelectListener {
            override fun onUpImageClick(file: String) {

            }

            // The selector opens only after both the camera permission dialog and the album check
            // grant access. surplus is passed on as the selector's count.
            override fun onSelectImageClick(surplus: Int) {
                CheckSelfPermissionDialog.cameraPermissionDialog(this@DriverPerfectActivity, object : PermissionCallBack() {
                    override fun onHasPermission() {
                        PermissionUtil.openAlbum(this@DriverPerfectActivity, object : PermissionCallBack() {
                            override fun onHasPermission() {
                                ImageSelector.open(this@DriverPerfectActivity, surplus, true, SELECT_IMAGE)
                            }
                        })
                    }
                })
            }

            // The image is removed only from the OK listener, so cancelling the confirmation
            // leaves the grid unchanged.
            override fun onDelateClick(position: Int) {
                val builder = DialogBuilder()
                builder.message = "确定删除当前图片吗？"
                builder.setOkListener { dialog, which ->
                    dialog.dismiss()
                    image_select_view.deleteImage(position)
                }
                showDialog(builder)
            }

            // Each stored imagUrl becomes a full address through HttpConfig.getUrlImage. Since one
            // EImage is built per file in order, position still points at the tapped image.
            override fun onLookImageClick(file: List<EProcessFile>, position: Int) {
                val eImage = mutableListOf<EImage>()
                file.forEach {
                    val image = EImage()
                    image.netUrl = HttpConfig.getUrlImage(it.imagUrl)
                    eImage.add(image)
                }
                ImagePreviewActivity.start(this@DriverPerfectActivity, eImage, position)
            }
        })
        bindClickEvent(tv_submit)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for the request code passed to ImageSelector.open are handled here.
        if (SELECT_IMAGE == requestCode && resultCode == Activity.RESULT_OK) {
            val list = ImageSelector.obtainPathResult(data)
            // The grid is told about the new paths before any upload starts; the upload itself
            // runs only when the selector returned a list.
            image_select_view.onUpLoadStart(list)
            list?.let {
                viewModel?.upFile(list)
            }
        }
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        if (R.id.tv_submit == v.id) {
            val reqDriverPerfect = ReqDriverPerfect()
            reqDriverPerfect.orderId = orderId
            val data = mutableListOf<DriverPicUrlBean>()
            val allData = image_select_view.dataList
            // An empty grid blocks the submit and shows a hint instead of sending a request with
            // no pictures.
            if (allData == null || allData.isEmpty()) {
                showDialog("请至少上传一张现场证据照片!")
                return
            }
            // Every grid entry is sent, one DriverPicUrlBean per image, in grid order.
            allData.forEach {
                data.add(DriverPicUrlBean(it.imagUrl))
            }
            reqDriverPerfect.picUrlsJsonArr = data
            viewModel?.submit(reqDriverPerfect)
        }
    }

    /**
     * Notice dialog with a single acknowledge button, because cancel is hidden.
     */
    private fun showDialog(fail: String) {
        val builder = DialogBuilder()
        builder.title = "温馨提示"
        builder.message = fail
        builder.isHideCancel = true
        builder.okText = "我知道了"
        builder.setOkListener { dialog, which -> dialog?.dismiss() }
        showDialog(builder)
    }

    @LiveDataMatch(tag = "证据上传成功")
    fun OnSubmitSuccess() {
        // The success event is posted before finish, so listeners hear about it as the screen
        // closes.
        RxBusEventManager.postEvent(RxBusDriverUploadSuccess(true))
        finish()
    }

    @LiveDataMatch(tag = "上传文件成功")
    fun onFileSuccess(tag: File, url: String) {
        // The grid entry is found by the uploaded file's absolute path and is given the returned
        // URL.
        image_select_view.onUpLoadFileSuccess(tag.absolutePath, url)
    }

    @LiveDataMatch(tag = "上传文件失败")
    fun onFileFailure(tag: File, error: String) {
        // The grid entry is matched by absolute path and marked as failed; the error text is not
        // shown.
        image_select_view.onUpLoadFileError(tag.absolutePath)
    }

    @LiveDataMatch(tag = "证据查询成功")
    fun onQuerySuccess(data: IList<RspQueryEvidence>) {
        val list = mutableListOf<EProcessFile>()
        // Entries without a picUrl are skipped. setNewData then replaces the grid contents with
        // the rest.
        data.picUrlsJsonArr.forEach {
            it.picUrl?.let { picUrl ->
                val file = EProcessFile()
                file.imagUrl = picUrl
                list.add(file)
            }
        }
        image_select_view.setNewData(list)
    }

    companion object {
        const val ORDER_ID = "order_id"
        /**
         * Request code shared by ImageSelector.open and the check in onActivityResult.
         */
        const val SELECT_IMAGE = 5696

        @JvmStatic
        fun start(context: Context, orderId: String) {
            val intent = Intent(context, DriverPerfectActivity::class.java)
            intent.putExtra(ORDER_ID, orderId)
            context.startActivity(intent)
        }
    }

}
