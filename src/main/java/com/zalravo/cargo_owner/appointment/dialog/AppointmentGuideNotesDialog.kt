/*
 * Shows a bottom sheet with a fixed "温馨提示" title, the given notes text and, when file entries are
 * given, their images. BaseDialog reads the type, layout and tag overrides, and bindView fills in
 * the views. The close and confirm buttons both only dismiss.
 */
package com.zalravo.cargo_owner.appointment.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.appointment.req.FileList
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.imageselector.ImageSelectView

/**
 * 遨约导引须知弹窗
 * 用于显示遨约导引过程中的重要须知信息
 */
class AppointmentGuideNotesDialog(
    private val notesContent: String,
    private val fileList: List<FileList>? = null
) : BaseDialog() {

    override fun getDialogType(): DialogType {
        return DialogType.bottom
    }

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        // 设置标题
        view.findViewById<TextView>(R.id.tv_title).text = "温馨提示"

        // 设置内容
        view.findViewById<TextView>(R.id.tv_content).text = notesContent

        // 设置图片列表
        val fileInfoList = fileList?.map {
            // Each file entry becomes an EImage built from its URL alone. A null fileUrl becomes
            // an empty path and is not dropped, so a list holding only null URLs still makes the
            // image view visible.
            EImage(
                path = it.fileUrl ?: ""
            )
        } ?: emptyList()

        // A null fileList and an empty one both reach the else branch, which hides the image view.
        if (!fileInfoList.isNullOrEmpty()) {
            view.findViewById<ImageSelectView>(R.id.image_view).setImgList(ArrayList(fileInfoList))
            ViewUtil.setVisible(view.findViewById<ImageSelectView>(R.id.image_view), true)
        } else {
            ViewUtil.setVisible(view.findViewById<ImageSelectView>(R.id.image_view), false)
        }

        // 关闭按钮
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        // 确定按钮
        view.findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
            // Confirm does the same as close: it reports nothing back and only dismisses.
            dismiss()
        }
    }

    override fun getDialogLayout(): Int {
        return R.layout.dialog_appointment_guide_notes
    }

    override fun getDialogTag(): String {
        return "AppointmentGuideNotesDialog"
    }

}
