/*
 * Shows the QR code for one order and lets the user save or share a snapshot of it. The order id
 * comes in as an intent extra set by start. initData sends it to the view model, and the result
 * returns through onQuerySeniorOrderDetailQrcodeForAppSuccess, which loads the QR image, fills the
 * order views and keeps the order item in goodsItem. Both buttons ask for storage permission, draw
 * the ll_qr layout into a bitmap and write it with saveImageToGallery. Sharing also needs
 * goodsItem, so it does nothing until the query has returned order info.
 */
package com.zalravo.cargo_owner.order.qrcode

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.jaeger.library.StatusBarUtil
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.order.R
import com.zalravo.comm.SpannableHepler
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.loadUrl
import com.zalravo.comm.utils.ex.isTrue
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.comm.widget.SquareImageView
import com.zalravo.lib_zshare.ZShare
import com.zalravo.lib_zshare.share.ShareInfo

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

class SeniorOrderWaybillQRCodeActivity : BaseActivity<WaybillQRCodeModel>() {

    /**
     * Read from the intent on first use; a missing extra becomes an empty string, which is still
     * sent to the query and shown after the order-number label.
     */
    private val eHugeOrderId: String by lazy { intent.getStringExtra(EXTRA_JSON) ?: "" }
    /**
     * Set only by the query result, so it stays null before the result arrives or when the
     * response has no orderInfo; share then stops after saving.
     */
    var goodsItem: SeniorGoodsItem? = null

    override fun getLayout(): Int {
        return R.layout.order_waybill_qr_code_activity
    }

    override fun initStatus() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, findViewById(R.id.btn_back))
    }

    override fun bindView(bundle: Bundle?) {
        bindClickEvent(findViewById(R.id.btn_back))
        bindClickEvent(findViewById(R.id.btn_down_qr))
        bindClickEvent(findViewById(R.id.btn_share))
        // The hint is built from three parts, and the middle part gets the #FF4601 colour through
        // the helper's Txt span.
        findViewById<TextView>(R.id.tv_hz_info).text = SpannableHepler("或下载二维码，登录")
                .append(SpannableHepler.Txt("中储智运APP", "#FF4601"))
                .append("在“首页”左上角扫码识别")
                .builder()
    }

    override fun initData() {
        viewModel?.querySeniorOrderDetailQrcodeForApp(eHugeOrderId)
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.btn_back -> finish()
            R.id.btn_down_qr -> {
                PermissionUtil.checkPermissions(this, "请允许读写存储的权限", arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), object : PermissionCallBack() {
                    override fun onHasPermission() {
                        // The bitmap takes the layout's current width and height, so the snapshot
                        // matches the screen; the layout must already have a nonzero size, or
                        // createBitmap throws.
                        val bitmap = Bitmap.createBitmap(findViewById<LinearLayout>(R.id.ll_qr).width, findViewById<LinearLayout>(R.id.ll_qr).height, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas()
                        canvas.setBitmap(bitmap)
                        findViewById<LinearLayout>(R.id.ll_qr).draw(canvas)
                        val file = saveImageToGallery(this@SeniorOrderWaybillQRCodeActivity, bitmap)
                        // A null file means either the JPEG write or the gallery insert failed.
                        file?.let {
                            showToast("保存成功,请在图库里查看,保存路径 : ${it.absolutePath}")
                        } ?: let {
                            showToast("保存失败,请重试")
                        }
                    }
                }, 34)
            }
            R.id.btn_share -> {
                PermissionUtil.checkPermissions(this, "请允许读写存储的权限", arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), object : PermissionCallBack() {
                    override fun onHasPermission() {
                        val bitmap = Bitmap.createBitmap(findViewById<LinearLayout>(R.id.ll_qr).width, findViewById<LinearLayout>(R.id.ll_qr).height, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas()
                        canvas.setBitmap(bitmap)
                        findViewById<LinearLayout>(R.id.ll_qr).draw(canvas)
                        val saveImage = saveImageToGallery(this@SeniorOrderWaybillQRCodeActivity, bitmap)
                        // The return leaves only onHasPermission, which skips the share when
                        // saving failed; the share uses the in-memory bitmap, not the saved file.
                        saveImage ?: let {
                            showToast("分享失败,请重试")
                            return
                        }
                        goodsItem?.let {
                            val shareInfo = ShareInfo()
                            shareInfo.run {
                                title = "货主邀请您摘单"
                                // The text joins the bracketed start and end addresses with the
                                // cargo name. The order remark is added as a fourth part only when
                                // it is non-empty, e.g. 【A】-【B】，steel or 【A】-【B】，steel，urgent.
                                content = if (TextUtils.isEmpty(it.orderMark)) {
                                    String.format("【%s】-【%s】，%s", it.formatStartAddress2(), it.formatEndAddress2(), it.allCargoName)
                                } else {
                                    String.format("【%s】-【%s】，%s，%s", it.formatStartAddress2(), it.formatEndAddress2(), it.allCargoName, it.orderMark)
                                }
                                thumbnail = BitmapFactory.decodeResource(resources, R.drawable.ic_launcher)
                                shareType = "TYPE_IMAGE"
                                // The same bitmap that was just saved is the image that gets
                                // shared.
                                shareImageBitmapAlong = bitmap
                            }
                            ZShare.share(this@SeniorOrderWaybillQRCodeActivity, shareInfo)
                        }
                    }
                }, 34)
            }
        }
    }

    /**
     * Writes the bitmap as a quality-100 JPEG into a QR_Code folder under the app file cache,
     * names it after the current time in milliseconds, then adds it to the system image store. It
     * returns the file, or null when either step throws.
     */
    private fun saveImageToGallery(context: Context, bmp: Bitmap): File? {
        // 首先保存图片
        val appDir = File(AppCacheManager.getFileCache(), "QR_Code")
        if (!appDir.exists()) {
            // The mkdirs result is not checked; if the folder cannot be made, the FileOutputStream
            // below throws and the method returns null.
            appDir.mkdirs()
        }
        val fileName = "${System.currentTimeMillis()}.jpg"
        var file: File? = File(appDir, fileName)
        try {
            val fos = FileOutputStream(file!!)
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        // 其次把文件插入到系统图库
        try {
            // Only FileNotFoundException is caught here, so any other exception from the insert
            // reaches the click handler.
            MediaStore.Images.Media.insertImage(context.contentResolver,
                    file!!.absolutePath, fileName, null)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return null
        }
        // 最后通知图库更新
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://16842794")))
        return file
    }


    override fun attachBaseContext(newBase: Context) {
        // Every context this activity uses goes through MyContextWrapper.wrap before the base is
        // attached.
        super.attachBaseContext(MyContextWrapper.wrap(newBase))
    }

    /**
     * Loads qrCodeUrl first and falls back to signQrCodeUrl when that load fails, then fills the
     * order views from orderInfo.
     */
    @LiveDataMatch
    fun onQuerySeniorOrderDetailQrcodeForAppSuccess(data: RspQuerySeniorOrderDetailQrcodeForApp) {
        Glide.with(this).load(data.qrCodeUrl).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                // Returning true tells Glide the failure is handled, so it sets no error drawable
                // itself. The fallback load is posted so it starts after this callback returns,
                // not inside the failed request.
                findViewById<SquareImageView>(R.id.img_qr).post { findViewById<SquareImageView>(R.id.img_qr).loadUrl(data.signQrCodeUrl) }
                return true
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                // Returning false lets Glide put the drawable into the view as usual.
                return false
            }
        }).into(findViewById<SquareImageView>(R.id.img_qr))
        // Assigned before the null check, so a response without orderInfo leaves share with
        // nothing to send.
        goodsItem = data.orderInfo
        data.orderInfo?.let {
            findViewById<TextView>(R.id.tv_qiyundi).text = it.formatStartAddress()
            findViewById<TextView>(R.id.tv_mudidi).text = it.formatEndAddress()
            findViewById<TextView>(R.id.tv_huowumingcheng).text = it.allCargoName
            findViewById<TextView>(R.id.tv_hz_name).text = it.consignorCompany
            findViewById<TextView>(R.id.tvOrderId).text = "运单号：${eHugeOrderId}"
            findViewById<TextView>(R.id.tvName1).let { view ->
                view.text = it.despatchCompanyName
                // setVisible hides each optional company line whose name is empty.
                view.setVisible(it.despatchCompanyName.isNotEmpty())
            }
            findViewById<TextView>(R.id.tvName2).let { view ->
                view.text = it.deliverCompanyName
                view.setVisible(it.deliverCompanyName.isNotEmpty())
            }
            // 货主优选
            findViewById<ImageView>(R.id.iv_hz_preferred).setVisible(it.priorSelectFlag.isTrue())
            // 订单备注
            findViewById<TextView>(R.id.tvOrderMark).let { view ->
                view.text = it.orderMark
                view.setVisible(it.orderMark.isNotEmpty())
            }
            // 多装多卸图标
            findViewById<ImageView>(R.id.iv_multi_load_unload).setVisible(TextUtils.equals("4", it.goodsSource))
        }
    }

    companion object {
        private const val EXTRA_JSON = "extra_json"

        /**
         * A null context is ignored. The id is stored under EXTRA_JSON, the same key that
         * eHugeOrderId reads back.
         */
        @JvmStatic
        fun start(context: Context?, eHugeOrderId: String) {
            context ?: return
            val intent = Intent(context, SeniorOrderWaybillQRCodeActivity::class.java)
            intent.putExtra(EXTRA_JSON, eHugeOrderId)
            context.startActivity(intent)
        }
    }
}
