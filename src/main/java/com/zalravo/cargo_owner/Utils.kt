/*
 * Helpers for the picture slots of the certificate screens. showDialog shows a photo notice whose
 * text and sample image depend on the slot number. Either button first checks the camera
 * permission, then the album permission, and only then closes the dialog and opens the image
 * selector. getImageList wraps one stored path, turned into a full image URL by HttpConfig, as a
 * one-item preview list, and setImageViewUrl fills or clears a slot.
 */
package com.zalravo.cargo_owner

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.cargo_owner.libcomm.widget.CheckSelfPermissionDialog
import com.zalravo.cargo_owner.user.certification.dialog.NormalInfoDialogV1
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.utils.imageselector.ImageSelector
import com.zalravo.comm.widget.inputv2.InputViewImage

/**
 * Picture slot helpers of the certificate screens (ExpireInfoActivity): the photo notice dialog,
 * the preview list of one stored url and the slot's image.
 */
object Utils {

    /**
     * The photo notice for the slot [flagPic] (8/9 ID card front/back, 11 business licence); its
     * buttons ask for the camera and album permissions and open the selector for one image with
     * request code 1, "拍照" with the camera.
     */
    @JvmStatic
    fun showDialog(flagPic: Int, activity: FragmentActivity) {
        val dialog = NormalInfoDialogV1()
            .setTitle("使用照片须知")
            .setDefRightBtn("拍照")
            .setLeftBtn("从相册选择")
            .setTitleMessage("证件详细信息清晰可读")
        // Any other slot number keeps the default title message set above and gets no sample
        // image.
        when (flagPic) {
            8 -> dialog.setTitleMessage("身份证正面，必须字迹清晰").setImage(R.drawable.certification_idcard_model)
            9 -> dialog.setTitleMessage("身份证反面，必须字迹清晰").setImage(R.drawable.certification_idcard_model_back)
            11 -> dialog.setTitleMessage("要求：证件详细信息清晰可读").setImage(R.drawable.base_business_license_modelpic)
        }
        dialog.show(activity)
        dialog.setListener(object : NormalInfoDialogV1.NormalInfoDialogListener() {
            // The right button opens the selector with the camera, the left one with the album.
            override fun onClickDefRightBtn(dialog: NormalInfoDialogV1) = open(activity, dialog, true)

            override fun onClickLeftBtn(dialog: NormalInfoDialogV1) = open(activity, dialog, false)
        })
    }

    /**
     * The permission checks are nested, so the album check runs only after the camera check
     * reports permission, and the dialog is dismissed only when both have.
     */
    private fun open(activity: FragmentActivity, dialog: NormalInfoDialogV1, camera: Boolean) {
        CheckSelfPermissionDialog.cameraPermissionDialog(activity, object : PermissionCallBack() {
            override fun onHasPermission() {
                PermissionUtil.openAlbum(activity, object : PermissionCallBack() {
                    override fun onHasPermission() {
                        dialog.dismiss()
                        ImageSelector.open(activity, 1, camera, 1)
                    }
                })
            }
        })
    }

    /** One stored url, resolved through HttpConfig, as the preview screen's list. */
    @JvmStatic
    fun getImageList(url: String?): List<EImage> = listOf(EImage().apply { netUrl = HttpConfig.getUrlImage(url) })

    /** Shows the chosen file on the slot, or clears it for an empty path. */
    @JvmStatic
    fun setImageViewUrl(view: InputViewImage, path: String?) {
        // TextUtils.isEmpty treats null and "" alike, so either clears the slot.
        if (TextUtils.isEmpty(path)) view.clearImg() else view.setImgFile(path)
    }
}
