/*
 * Shows a bottom-type dialog for attaching a single video to a waybill proof, deleting it, and
 * handing the result back to the caller. bindView wires the ImageVideoRecyclerView: picking a
 * video goes through openCamera, deleting asks for confirmation first, and Save passes the list's
 * dataStr to onSaveBlock. openCamera checks each picked file, uploads the first one with
 * baseViewModel.upVideoFile, then adds the returned url to the list on the UI thread. The shared
 * ExceptionModel supplies the confirmation dialog, the toasts and the upload.
 */
package com.zalravo.cargo_owner.user.exception.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.order.confirm.bean.isNotNullOrNotEmpty
import com.zalravo.cargo_owner.user.exception.model.ExceptionModel
import com.zalravo.comm.data.FileVideoData
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.imageselector.ImageSelectorNew
import com.zalravo.comm.utils.imageselector.OnFileCallbackListener
import com.zalravo.comm.widget.ImageVideoRecyclerView

import java.io.File

/**
 * imageType selects the openCamera branch, and only 0 and 1 are handled. videoUrl, when set,
 * preloads the list. onSaveBlock and onDeleteBlock default to no-ops.
 */
class WaybillProveInfoVideoDialog(var activity: Activity, var baseViewModel: ExceptionModel, var imageType: Int, var videoUrl:String?, var onSaveBlock:(String?)->Unit = {},var onDeleteBlock:()->Unit = {}) : BaseDialog() {

    companion object {
        /**
         * 5 * 60 * 1024 * 1024 = 314,572,800 bytes, which is the 300MB in the size toast. The L
         * suffix makes the constant a Long, matching File.length().
         */
        private const val MAX_FILE_SIZE = 5 * 60 * 1024 * 1024L
    }

    override fun bindView(v: View, savedInstanceState: Bundle?) {
        view.findViewById<ImageVideoRecyclerView>(R.id.imageSelectViewV1).mActivity = activity
        view.findViewById<ImageVideoRecyclerView>(R.id.imageSelectViewV1).fileViewType = "2"
        view.findViewById<ImageVideoRecyclerView>(R.id.imageSelectViewV1).show(
            true, 1, 4,
            object : ImageVideoRecyclerView.OnItemClick {
                // The size and fileType arguments are ignored, so every pick is routed by the
                // constructor's imageType.
                override fun select(context: Context?, size: Int, fileType: String?) {
                    openCamera(imageType)
                }

                override fun delete(context: Context?, position: Int) {
                    val builder = DialogBuilder()
                    builder.setTitle("确认删除视频")
                    builder.setMessage("确认删除对应视频吗？")
                    // The confirmation is dismissed before the item is removed and onDeleteBlock
                    // fires. If the user does not confirm, neither the list nor the callback is
                    // touched.
                    builder.setOkListener { p0, p1 ->
                        p0.dismiss()
                        view.findViewById<ImageVideoRecyclerView>(R.id.imageSelectViewV1).deleteImage(position)
                        onDeleteBlock.invoke()
                    }
                    baseViewModel.showDialog(builder)

                }
            }
        )
        // An existing video is added with type "2", the same type used for freshly uploaded items,
        // so both appear alike in the list.
        if (videoUrl.isNotNullOrNotEmpty()) {
            view.findViewById<ImageVideoRecyclerView>(R.id.imageSelectViewV1).addData(
                mutableListOf(
                    FileVideoData(
                        url = videoUrl,
                        type = "2"
                    )
                )
            )
        }
        view.findViewById<TextView>(R.id.tvSave).setOnClickListener {
            dismiss()
            // An empty dataStr is passed on as null, so the caller receives null rather than an
            // empty string when no video remains.
            if (view.findViewById<ImageVideoRecyclerView>(R.id.imageSelectViewV1).dataStr.isEmpty()) {
                onSaveBlock.invoke(null)
            } else {
                onSaveBlock.invoke(view.findViewById<ImageVideoRecyclerView>(R.id.imageSelectViewV1).dataStr)
            }
        }
        // Closing dismisses without calling onSaveBlock. A deletion made earlier has still been
        // reported through onDeleteBlock.
        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener { dismiss() }
    }

    override fun getDialogType() = DialogType.bottom

    // Both branches are identical except for the third argument to openVideo. Any imageType other
    // than 0 or 1 opens nothing.
    private fun openCamera(imageSelectType: Int) {
        when (imageSelectType) {
            0 -> {
                ImageSelectorNew.openVideo(activity, 1, true, true, object : OnFileCallbackListener {
                    override fun onResult(result: MutableList<String>?) {
                        if (result != null) {
                            for (path in result) {
                                val file = File(path)
                                // Every returned path must exist, be readable and be larger than
                                // 1024 bytes. The first failing path shows a toast and returns, so
                                // nothing is uploaded.
                                if (!(file.exists() && file.canRead() && file.length() > 1024)) {
                                    baseViewModel.showDialogToast("视频损坏或视频不存在,请重新选择")
                                    return
                                }
                                // For example, a 320,000,000-byte file exceeds 314,572,800 and is
                                // rejected, even if the other picked files are valid.
                                if (file.length() > MAX_FILE_SIZE) {
                                    baseViewModel.showDialogToast("文件最大不超过300MB")
                                    return
                                }
                            }
                        }
                        // A null or empty result skips the checks above and ends here without
                        // uploading.
                        if (result == null || result.isEmpty()) return
                        // All paths are checked, but only result[0] is uploaded. The success
                        // lambda uses only the url, its second argument.
                        baseViewModel.upVideoFile(
                            file = File(result[0]),
                            onFileVideoSuccess = { _, url ->
                                activity.runOnUiThread {
                                    // The list is updated inside runOnUiThread, so it changes on
                                    // the UI thread no matter which thread runs the upload
                                    // callback.
                                    view.findViewById<ImageVideoRecyclerView>(R.id.imageSelectViewV1).addData(
                                        mutableListOf(
                                            FileVideoData(
                                                url = url,
                                                type = "2"
                                            )
                                        )
                                    )
                                }
                            }
                        )
                    }

                    // Cancelling the picker leaves the list as it was.
                    override fun onCancel() {

                    }
                })
            }
            1 -> {
                // This branch repeats the checks, upload and list update of branch 0. Only
                // openVideo's third argument differs.
                ImageSelectorNew.openVideo(activity, 1, false, true, object : OnFileCallbackListener {
                    override fun onResult(result: MutableList<String>?) {
                        if (result != null) {
                            for (path in result) {
                                val file = File(path)
                                if (!(file.exists() && file.canRead() && file.length() > 1024)) {
                                    baseViewModel.showDialogToast("视频损坏或视频不存在,请重新选择")
                                    return
                                }
                                if (file.length() > MAX_FILE_SIZE) {
                                    baseViewModel.showDialogToast("文件最大不超过300MB")
                                    return
                                }
                            }
                        }
                        if (result == null || result.isEmpty()) return
                        baseViewModel.upVideoFile(
                            file = File(result[0]),
                            onFileVideoSuccess = { _, url ->
                                activity.runOnUiThread {
                                    view.findViewById<ImageVideoRecyclerView>(R.id.imageSelectViewV1).addData(
                                        mutableListOf(
                                            FileVideoData(
                                                url = url,
                                                type = "2"
                                            )
                                        )
                                    )
                                }
                            }
                        )

                    }

                    override fun onCancel() {

                    }
                })
            }
        }
    }

    override fun getDialogLayout() = R.layout.waybill_prove_info_video_dialog

    // This tag string is what getDialogTag hands back to BaseDialog.
    override fun getDialogTag() = "WaybillProveInfoVideoDialog"

}
