/*
 * Receipt photo screen that submits the pictures for an order straight to the server instead of
 * returning them to the caller. Selection results arrive in onActivityResult and go to upFile, and
 * each uploaded URL is then fed into ImageSelectViewV1, which is capped at five images. Submit
 * builds a ReqSubUploadImgOfReceipt from orderId and the view's image ids. When that request
 * succeeds, the screen posts RxBusUploadImgSuccessV2(true) and closes.
 */
package com.zalravo.cargo_owner.order.confirm

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.libcomm.widget.ImageSelectViewV1
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.confirm.bean.ReqSubUploadImgOfReceipt
import com.zalravo.cargo_owner.order.confirm.bean.ReqSubUploadImgOfReceiptV1
import com.zalravo.cargo_owner.order.confirm.bean.RxBusUploadImgSuccessV2
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.imageselector.ImageSelector
import java.io.File

open class UploadReturnedOrderPhotoActivityV2 : BaseActivity<ReturnedOrderConfirmModel>() {

    companion object {

        const val ORDER_ID = "orderId"

        @JvmStatic
        fun jumpPage(activity: Context?, orderId: String?) {
            val intent = Intent(activity, UploadReturnedOrderPhotoActivityV2::class.java)
            intent.putExtra(ORDER_ID, orderId)
            activity?.startActivity(intent)
        }

    }

    private val orderId by lazy {
        intent.getStringExtra(ORDER_ID)
    }

    override fun getLayout(): Int = R.layout.order_activity_upload_returned_order_photo_v2

    override fun bindView(savedInstanceState: Bundle?) {
        // Limits the selection view to five images.
        findViewById<ImageSelectViewV1>(R.id.image_select_view).setMaxCount(5)
        bindClickEvent(findViewById<TextView>(R.id.btnUploadPhoto))
    }


    override fun initData() {
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        if (v.id == R.id.btnUploadPhoto) {
            val req = ReqSubUploadImgOfReceipt()
            val imgList = findViewById<ImageSelectViewV1>(R.id.image_select_view).imgList
            // An empty selection stops here, so no request is sent.
            if (imgList.isEmpty()) {
                showDialogToast("至少上传一张图片")
                return
            }
            req.orderId = orderId
            // Each image is reduced to its imageId for the request.
            req.uploadImgList = imgList.map {
                ReqSubUploadImgOfReceiptV1(it.imageId)
            }.toMutableList()
            getViewModel(ReturnedOrderConfirmModel::class.java).subUploadImgOfReceipt(req)

        }
    }

    @LiveDataMatch(tag = "上传文件成功")
    fun onFileSuccess(tag: File, url: String) {
        // Hands the server URL to the view as a new selected image.
        findViewById<ImageSelectViewV1>(R.id.image_select_view).setSelectData(url)
    }

    @LiveDataMatch(tag = "上传文件失败")
    fun onFileFailure(tag: File, error: String) {
        showToast(error)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode is not checked, so any OK result is read as an image selection, and a null
        // path result is ignored.
        if (resultCode == RESULT_OK) {
            ImageSelector.obtainPathResult(data)?.let {
                getViewModel()?.upFile(it)
            }
        }
    }

    @LiveDataMatch
    public fun subUploadImgOfReceiptSuccess() {
        // Notifies RxBus subscribers before closing the screen.
        RxBusEventManager.postEvent(RxBusUploadImgSuccessV2(true))
        finish()
    }


}
