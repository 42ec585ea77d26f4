/*
 * Runs once storage permission is granted. It draws the ll_qr layout of the owning
 * WaybillQRCodeActivity into an ARGB_8888 bitmap and passes it to saveImageToGallery. It then
 * shows a toast with either the saved file's absolute path or a retry message.
 */
package com.zalravo.cargo_owner.order.qrcode

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.LinearLayout

import com.zalravo.cargo_owner.order.R
import com.zalravo.comm.permission.PermissionCallBack

class SaveQRCodeCallBack(private val activity: WaybillQRCodeActivity) : PermissionCallBack() {

    override fun onHasPermission() {
        // The bitmap takes the layout's current width and height, so the saved image matches what
        // is drawn on screen.
        val bitmap = Bitmap.createBitmap(activity.findViewById<LinearLayout>(R.id.ll_qr).width, activity.findViewById<LinearLayout>(R.id.ll_qr).height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas()
        canvas.setBitmap(bitmap)

        activity.findViewById<LinearLayout>(R.id.ll_qr).draw(canvas)
        val file = activity.saveImageToGallery(activity, bitmap)
        if (file != null) {
            activity.showToast("保存成功,请在图库里查看,保存路径 : " + file.absolutePath)
        } else {
            activity.showToast("保存失败,请重试")
        }
    }

}
