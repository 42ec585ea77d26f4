/*
 * Runs once storage permission is granted and captures the ll_qr layout into a bitmap the same way
 * the save callback does. The image is shared through ZShare only when saveImageToGallery returns
 * a file. The share text comes from the activity's goodsItem, so nothing is shared while that item
 * is null.
 */
package com.zalravo.cargo_owner.order.qrcode

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.text.TextUtils
import android.widget.LinearLayout

import com.zalravo.cargo_owner.order.R
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.lib_zshare.ZShare
import com.zalravo.lib_zshare.share.ShareInfo

class ShareQRCodeCallBack(private val activity: WaybillQRCodeActivity) : PermissionCallBack() {

    override fun onHasPermission() {
        val bitmap = Bitmap.createBitmap(activity.findViewById<LinearLayout>(R.id.ll_qr).width, activity.findViewById<LinearLayout>(R.id.ll_qr).height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas()
        canvas.setBitmap(bitmap)

        activity.findViewById<LinearLayout>(R.id.ll_qr).draw(canvas)
        // The returned file is not used here; a null return only selects the failure toast.
        if (activity.saveImageToGallery(activity, bitmap) != null) {
            activity.goodsItem?.let {
                ZShare.share(activity, ShareInfo().apply {
                    title = "货主邀请您摘单"
                    // An empty orderMark drops the last field, e.g. start A, end B and cargo C
                    // give "【A】-【B】，C" with no trailing empty segment.
                    if (TextUtils.isEmpty(it.orderMark)) {
                        content = String.format("【%s】-【%s】，%s", it.formatStartAddress2(), it.formatEndAddress2(), it.allCargoName)
                    } else {
                        content = String.format("【%s】-【%s】，%s，%s", it.formatStartAddress2(), it.formatEndAddress2(), it.allCargoName, it.orderMark)
                    }
                    thumbnail = BitmapFactory.decodeResource(activity.resources, R.drawable.ic_launcher);
                    shareType = "TYPE_IMAGE"
                    shareImageBitmapAlong = bitmap
                })
            }
        } else {
            activity.showToast("分享失败,请重试")
        }
    }

}
