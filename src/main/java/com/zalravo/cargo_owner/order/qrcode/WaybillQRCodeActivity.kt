/*
 * Shows a waybill's QR code with its route and cargo details, and lets the user save or share a
 * snapshot of that card. start passes the order id as an extra, and initData asks
 * WaybillQRCodeModel for the QR detail. The result reaches onQueryHugeOrderDetailQrcodeForApp,
 * which loads the image, fills the text views and stores goodsItem. Save and share both pass a
 * storage dialog and a permission check; their callbacks draw ll_qr and call back into
 * saveImageToGallery. Sharing therefore needs the query to have filled goodsItem first.
 */
package com.zalravo.cargo_owner.order.qrcode

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.jaeger.library.StatusBarUtil
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.cargo_owner.libcomm.widget.CheckSelfPermissionDialog
import com.zalravo.cargo_owner.order.R
import com.zalravo.comm.SpannableHepler
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.loadUrl
import com.zalravo.comm.utils.ex.isTrue
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.comm.widget.SquareImageView

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

class WaybillQRCodeActivity : BaseActivity<WaybillQRCodeModel>() {

    companion object {

        private const val EXTRA_JSON = "extra_json"

        /**
         * A null context makes this a no-op, so callers need not check it first.
         */
        @JvmStatic
        fun start(context: Context?, eHugeOrderId: String) {
            if (context == null) {
                return
            }
            val intent = Intent(context, WaybillQRCodeActivity::class.java)
            intent.putExtra(EXTRA_JSON, eHugeOrderId)
            context.startActivity(intent)
        }
    }

    /**
     * A missing extra becomes an empty string, which initData still sends to the query.
     */
    private val eHugeOrderId by lazy { intent.getStringExtra(EXTRA_JSON) ?: "" }

    /**
     * Public so the share callback can read it; it stays null until the QR query succeeds.
     */
    var goodsItem: GoodsItem? = null

    override fun getLayout(): Int {
        return R.layout.order_waybill_qr_code_activity
    }

    override fun initStatus() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, findViewById<ImageView>(R.id.btn_back))
    }

    override fun bindView(savedInstanceState: Bundle?) {
        bindClickEvent(findViewById<ImageView>(R.id.btn_back))
        bindClickEvent(findViewById<TextView>(R.id.btn_down_qr))
        bindClickEvent(findViewById<TextView>(R.id.btn_share))
        // Builds the hint from a plain segment, a highlighted segment coloured #FF4601, and
        // another plain segment.
        findViewById<TextView>(R.id.tv_hz_info).text = SpannableHepler("或下载二维码，登录")
                .append(SpannableHepler.Txt("示例货运APP", "#FF4601"))
                .append("在“首页”左上角扫码识别")
                .builder()
    }

    override fun initData() {
        viewModel?.queryHugeOrderDetailQrcodeForApp(eHugeOrderId)
    }


    /**
     * Save and share follow the same two steps: an explanatory storage dialog, then a runtime
     * check for write and read external storage. They differ only in the callback that runs once
     * access is granted.
     */
    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.btn_back -> finish()
            R.id.btn_down_qr -> {
                CheckSelfPermissionDialog.storagePermissionDialog(this, object : PermissionCallBack() {
                    override fun onHasPermission() {
                        PermissionUtil.checkPermissions(this@WaybillQRCodeActivity, "请允许读写存储的权限", arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        ), SaveQRCodeCallBack(this@WaybillQRCodeActivity), 34)
                    }
                })
            }
            R.id.btn_share -> {
                CheckSelfPermissionDialog.storagePermissionDialog(this, object : PermissionCallBack() {
                    override fun onHasPermission() {
                        PermissionUtil.checkPermissions(this@WaybillQRCodeActivity, "请允许读写存储的权限", arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        ), ShareQRCodeCallBack(this@WaybillQRCodeActivity), 34)
                    }
                })
            }
            else -> {
            }
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(MyContextWrapper.wrap(newBase))
    }

    /**
     * Writes the bitmap as a quality-100 JPEG into a QR_Code folder under the app file cache,
     * creating the folder when it is absent. It then registers the file with the media store and
     * requests a media scan. Returns the file, or null when writing or the media store insert
     * throws.
     */
    fun saveImageToGallery(context: Context, bmp: Bitmap): File? {
        // 首先保存图片
        val appDir = File(AppCacheManager.getFileCache(), "QR_Code").apply {
            if (!exists()) mkdirs()
        }
        // The name comes from the current time in milliseconds, so each save normally creates a
        // new file instead of replacing the last one.
        val fileName = System.currentTimeMillis().toString() + ".jpg"
        val file = File(appDir, fileName)
        try {
            val fos = FileOutputStream(file)
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }


        // 最后通知图库更新
        try {
            // On FileNotFoundException, null is returned even though the JPEG has already been
            // written to the cache folder.
            MediaStore.Images.Media.insertImage(context.contentResolver, file.absolutePath, fileName, null)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return null
        }
        // Requests a scan of the cached file's path so gallery apps can list it.
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.absolutePath)))
        return file
    }


    @LiveDataMatch
    fun onQueryHugeOrderDetailQrcodeForApp(data: RspQueryHugeOrderDetailQrcodeForApp) {
        Glide.with(this).load(if (HttpConfig.isDeBug()) data.signQrCodeUrl else data.qrCodeUrl.replace("https://img","https://image")).listener(object : RequestListener<Drawable> {
            // On failure the signed URL is loaded instead, posted to the view so it runs after the
            // failed request. Returning true tells Glide the failure is handled, so Glide does its
            // own failure handling no further.
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                findViewById<SquareImageView>(R.id.img_qr).post {
                    findViewById<SquareImageView>(R.id.img_qr).loadUrl(data.signQrCodeUrl)
                }
                return true
            }

            // Returning false lets Glide place the drawable into the image view as usual.
            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                return false
            }

        }).into(findViewById<SquareImageView>(R.id.img_qr))


        // Stored for the share callback, which builds its share text from this item.
        goodsItem = data.hugeOrderInfo
        goodsItem?.let { h ->
            findViewById<TextView>(R.id.tv_qiyundi).text = h.formatStartAddress()
            findViewById<TextView>(R.id.tv_mudidi).text = h.formatEndAddress()
            findViewById<TextView>(R.id.tvName1).text = h.despatchCompanyName
            // Shows the id passed to start, not a value from the response.
            findViewById<TextView>(R.id.tvOrderId).text = "运单号：$eHugeOrderId"
            // The company names and the order mark hide their views when empty, so the card shows
            // no blank rows.
            findViewById<TextView>(R.id.tvName1).setVisible(h.despatchCompanyName.isNotEmpty())
            findViewById<ImageView>(R.id.iv_hz_preferred).setVisible(h.priorSelectFlag.isTrue())

            findViewById<TextView>(R.id.tv_huowumingcheng).text = h.allCargoName
            findViewById<TextView>(R.id.tv_hz_name).text = h.consignorCompany
            findViewById<TextView>(R.id.tvName2).text = h.deliverCompanyName
            findViewById<TextView>(R.id.tvName2).setVisible(h.deliverCompanyName.isNotEmpty())
            findViewById<TextView>(R.id.tvOrderMark).text = h.orderMark
            findViewById<TextView>(R.id.tvOrderMark).setVisible(h.orderMark.isNotEmpty())

            // The multi-load/unload icon is shown only when goodsSource equals "4".
            findViewById<ImageView>(R.id.iv_multi_load_unload)
                    .setVisible(TextUtils.equals("4", h.goodsSource))

        }

    }


}
