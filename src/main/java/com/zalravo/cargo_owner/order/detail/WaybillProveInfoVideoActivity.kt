/*
 * Lets the user view, add, delete and submit up to three supplementary images or videos for one
 * order, with the imageType extra choosing the mode. The start method puts orderId and imageType
 * into the intent, and both values drive every branch after that. bindView sets up the picker
 * list, and initData sets the titles and loads the order's existing materials into the list.
 * openCamera checks the picked files and uploads each one, appending the returned URL to the list.
 * Tapping tvRight sends all of the list's URLs as one upload request. The list's dataList is the
 * state everything shares: loaded items, new uploads and deletions all change it, and submission
 * reads it.
 */
package com.zalravo.cargo_owner.order.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.detail.model.DownloadContractModel
import com.zalravo.cargo_owner.order.detail.req.ReqMaterialQuery
import com.zalravo.cargo_owner.order.detail.req.ReqMaterialUpload
import com.zalravo.cargo_owner.order.detail.req.RspMaterialUpload
import com.zalravo.comm.data.FileVideoData
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.imageselector.ImageSelectorNew
import com.zalravo.comm.utils.imageselector.OnFileCallbackListener
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.ImageVideoRecyclerView
import java.io.File

class WaybillProveInfoVideoActivity : BaseActivity<BaseViewModel>() {

    companion object {
        /**
         * Caps the list at three items. openCamera asks the picker for MAX_COUNT minus the current
         * count, so with two items already shown only one more can be picked.
         */
        const val MAX_COUNT = 3

        /**
         * Image mode. It maps to view type "1" and is also sent as the query type and as
         * materialType.
         */
        const val IMAGE_TYPE_0 = "0"
        const val IMAGE_TYPE_1 = "1"

        private const val ORDER_ID = "orderId"
        private const val IMAGE_TYPE = "imageType"
        /**
         * Image size ceiling: 6 × 1024 × 1024 = 6,291,456 bytes.
         */
        private const val MAX_FILE_SIZE_6 = 6L * 1024 * 1024 * 1       // 文件大小
        /**
         * Video size ceiling: 300 × 1024 × 1024 = 314,572,800 bytes.
         */
        private const val MAX_FILE_SIZE_300 = 300L * 1024 * 1024 * 1     // 文件大小
        @JvmStatic
        fun start(context: Context?, orderId: String, imageType: String) {
            // With a null context, nothing is started.
            if (context == null)
                return
            val intent = Intent(context, WaybillProveInfoVideoActivity::class.java)
            intent.putExtra(ORDER_ID, orderId)
            intent.putExtra(IMAGE_TYPE, imageType)
            context.startActivity(intent)
        }
    }

    /**
     * Read lazily from the launch intent and sent as is in both the query and the upload request.
     */
    private val orderId: String? by lazy { intent.getStringExtra(ORDER_ID) }

    /**
     * Null, or any value other than "0" or "1", is treated as images for the titles, view type and
     * delete wording. In that case, however, openCamera does nothing and submission skips its
     * empty-list check.
     */
    private val imageType: String? by lazy { intent.getStringExtra(IMAGE_TYPE) }

    override fun getLayout(): Int = R.layout.waybill_prove_info_video_activity

    /**
     * Registers both buttons with bindClickEvent so that taps reach onSingleClick, then configures
     * the list.
     */
    override fun bindView(bundle: Bundle?) {
        bindClickEvent(findViewById<TextView>(R.id.tvRight))
        bindClickEvent(findViewById<TextView>(R.id.tvLeft))

        (findViewById<ImageVideoRecyclerView>(R.id.imageSelectViewV1)).mActivity = this
        (findViewById<ImageVideoRecyclerView>(R.id.imageSelectViewV1)).fileViewType =
            when (imageType) {
                // Item view type is "1" for images and "2" for videos, the same type given to each
                // FileVideoData added later.
                IMAGE_TYPE_0 -> "1"
                IMAGE_TYPE_1 -> "2"
                else -> "1"
            }

        (findViewById<ImageVideoRecyclerView>(R.id.imageSelectViewV1)).show(
            true,
            MAX_COUNT,
            4,
            object : ImageVideoRecyclerView.OnItemClick {
                // Add taps go to openCamera, which picks the image or video branch by mode.
                override fun select(context: Context?, size: Int, type: String?) {
                    openCamera()
                }

                override fun delete(context: Context?, position: Int) {
                    // Chooses the word for image or video that appears in the dialog's title and
                    // message.
                    val tip = when (imageType) {
                        IMAGE_TYPE_0 -> "图片"
                        IMAGE_TYPE_1 -> "视频"
                        else -> "图片"
                    }
                    val dialogBuilder = DialogBuilder()
                    dialogBuilder.setTitle("确认删除${tip}")
                    dialogBuilder.setMessage("确认删除对应${tip}吗？")
                    // The item is removed only after the user confirms, using the position
                    // captured when delete was tapped.
                    dialogBuilder.setOkListener { dialog, _ ->
                        dialog.dismiss();
                        findViewById<ImageVideoRecyclerView>(R.id.imageSelectViewV1).deleteImage(
                            position
                        )
                    }
                    showDialog(dialogBuilder)
                }
            }
        )

    }

    /**
     * Sets the toolbar and counter texts for the mode, then queries the existing materials by
     * orderId and imageType and appends them to the list.
     */
    override fun initData() {
        when (imageType) {
            IMAGE_TYPE_0 -> {
                (findViewById<AppToolber>(R.id.appToolbar)).setTitle("挂单资料补充-图片")
                findViewById<TextView>(
                    R.id.tvTitle
                ).text = "上传图片(0/3)"
                // The extra hint tvTitle1 is shown only in image mode.
                ViewUtil.setVisible(
                    findViewById<TextView>(
                        R.id.tvTitle1
                    ), true
                )
            }

            IMAGE_TYPE_1 -> {
                (findViewById<AppToolber>(R.id.appToolbar)).setTitle("挂单资料补充-视频")
                findViewById<TextView>(
                    R.id.tvTitle
                ).text = "上传视频(0/3)"
                ViewUtil.setVisible(
                    findViewById<TextView>(
                        R.id.tvTitle1
                    ), false
                )
            }

            else -> {
                (findViewById<AppToolber>(R.id.appToolbar)).setTitle("挂单资料补充-图片")
                findViewById<TextView>(
                    R.id.tvTitle
                ).text = "上传图片(0/3)"
                ViewUtil.setVisible(
                    findViewById<TextView>(
                        R.id.tvTitle1
                    ), true
                )
            }
        }

        //  显示已有图片/视频

        getViewModel(DownloadContractModel::class.java).execute(
            ReqMaterialQuery(
                orderId,
                imageType
            )
        ) { respon ->
            if (respon.success()) {
                // If either data level is null, the list is left unchanged. Otherwise each
                // entity's fileUrlExt2 becomes one item with the mode's view type.
                respon.data?.data?.also { listA ->
                    //  回显数据
                    findViewById<ImageVideoRecyclerView>(R.id.imageSelectViewV1).addData(
                        listA.map { entity -> FileVideoData(entity.fileUrlExt2, type = when (imageType) {
                            IMAGE_TYPE_0 -> "1"
                            IMAGE_TYPE_1 -> "2"
                            else -> "1"
                        }) }
                    )
                }
            } else {
                // On failure, the response message is shown and the list stays as it was.
                showDialogToast(respon.msg)
            }
        }

    }


    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.tvLeft -> finish()    // 返回
            R.id.tvRight -> {
                // The items' URLs are what gets submitted. In both known modes, an empty list
                // shows a prompt and stops here.
                val voucherList = (findViewById<ImageVideoRecyclerView>(R.id.imageSelectViewV1)).dataList
                when (imageType) {
                    IMAGE_TYPE_0 -> {
                        if (voucherList.isEmpty()) {
                            showDialogToast("请选择图片")
                            return
                        }
                    }

                    IMAGE_TYPE_1 -> {
                        if (voucherList.isEmpty()) {
                            showDialogToast("请选择视频")
                            return
                        }
                    }

                }
                val reqMaterialUpload = ReqMaterialUpload()
                reqMaterialUpload.orderId = orderId
                reqMaterialUpload.materialType = imageType
                // Each item's url becomes one RspMaterialUpload in list order, so three items give
                // a docList of three entries.
                reqMaterialUpload.docList = voucherList.map { RspMaterialUpload(fileUrl = it.url) }.toMutableList()
                getViewModel(DownloadContractModel::class.java).execute(
                    reqMaterialUpload
                ) { respon ->
                    if (respon.success()) {
                        // On success, the toast and finish run on the UI thread. On failure,
                        // showDialogToast is called straight from the callback.
                        runOnUiThread {
                            showToast(respon.msg)
                            finish()   //提交成功 返回上一个界面
                        }
                    } else {
                        showDialogToast(respon.msg)
                    }
                }
            }  //  提交
        }
    }


    /**
     * Opens the image or video picker for the remaining slots only.
     */
    private fun openCamera() {
        when (imageType) {
            IMAGE_TYPE_0 -> {
                // Remaining slots are three minus the items already shown, for example one when
                // two are present.
                ImageSelectorNew.open(
                    this,
                    MAX_COUNT - (findViewById<ImageVideoRecyclerView>(R.id.imageSelectViewV1)).dataList.size,
                    true,
                    true,
                    object : OnFileCallbackListener {
                        override fun onResult(result: List<String>?) {
                            //  筛选大小
                            result?.forEach {
                                val image = File(it)
                                // Because forEach is inline, this return exits onResult itself. A
                                // single missing, unreadable or 1024-byte-or-smaller file
                                // therefore cancels the upload of every picked file.
                                if (!(image.exists()) || !(image.canRead()) || image.length() <= 1024) {
                                    showDialogToast("图片损坏或图片不存在,请重新选择")
                                    return
                                } else {
                                    // Likewise, one file over 6,291,456 bytes stops the whole
                                    // selection before any upload starts.
                                    if (image.length() > MAX_FILE_SIZE_6) {
                                        showDialogToast("文件最大不超过6MB")
                                        return
                                    }
                                }
                            }
                            // A null or empty result ends here without uploading anything.
                            if (result.isNullOrEmpty())
                                return
                            for (i in result.indices) {
                                // Each path is uploaded separately. As each upload returns, its
                                // URL is appended as an image item and the counter is rebuilt from
                                // the list size, so it counts finished uploads, for example (2/3)
                                // after the second one returns.
                                getViewModel(DownloadContractModel::class.java).upLoadPic(result[i]) { _, resultPic ->
                                    runOnUiThread {
                                        findViewById<ImageVideoRecyclerView>(
                                            R.id.imageSelectViewV1
                                        ).addData(mutableListOf(FileVideoData(url = resultPic, type = "1")))
                                        findViewById<TextView>(
                                            R.id.tvTitle
                                        ).text = "上传图片(" + findViewById<ImageVideoRecyclerView>(
                                            R.id.imageSelectViewV1
                                        ).dataList.size + "/3)"
                                    }
                                }
                            }

                        }

                        // Cancelling the picker leaves the list unchanged.
                        override fun onCancel() {
                        }
                    })
            }

            IMAGE_TYPE_1 -> {
                // Same slot count as the image branch, but with the video picker.
                ImageSelectorNew.openVideo(
                    this@WaybillProveInfoVideoActivity,
                    MAX_COUNT - (findViewById<ImageVideoRecyclerView>(R.id.imageSelectViewV1)).dataList.size,
                    true,
                    true,
                    object : OnFileCallbackListener {
                        override fun onResult(filePaths: MutableList<String>?) {
                            //  筛选大小
                            filePaths?.forEach {
                                val video = File(it)
                                // Same non-local return as the image branch: one bad video aborts
                                // the whole selection. The lower limit is again 1024 bytes.
                                if (!(video.exists()) || !(video.canRead()) || video.length() <= 1024) {
                                    showDialogToast("视频损坏或视频不存在,请重新选择")
                                    return
                                } else {
                                    // The ceiling here is 314,572,800 bytes.
                                    if (video.length() > MAX_FILE_SIZE_300) {
                                        showDialogToast("文件最大不超过300MB")
                                        return
                                    }
                                }
                            }
                            /*  上传文件  */
                            if (filePaths.isNullOrEmpty()) {
                                return
                            }
                            // Each selected path is uploaded separately, and each result is added
                            // to the list as its own upload returns.
                            for (path in filePaths) {
                            getViewModel(
                                DownloadContractModel::class.java
                            ).upVideoFile(File(path)) { _, urlPath ->
                                runOnUiThread {
                                    // Video items use view type "2", and the counter is rebuilt
                                    // from the list size after each upload returns.
                                    findViewById<ImageVideoRecyclerView>(
                                        R.id.imageSelectViewV1
                                    ).addData(mutableListOf(FileVideoData(url = urlPath, type = "2")))
                                    findViewById<TextView>(
                                        R.id.tvTitle
                                    ).text = "上传视频(" + findViewById<ImageVideoRecyclerView>(
                                        R.id.imageSelectViewV1
                                    ).dataList.size + "/3)"
                                }
                            }
                            }

                        }

                        // Cancelling leaves the list unchanged.
                        override fun onCancel() {
                        }
                    })
            }
        }

    }

}
