/*
 * Shows a screen with a code panel and instruction text, and lets the user save that panel as an
 * image by tapping the save button or long-pressing the code image. Both paths first ask for
 * external-storage write permission through PermissionUtil. They then wrap saveBitmap in an
 * Observable handed to FreightWithDrawModel.execute and toast the returned path. saveBitmap draws
 * the ll_bos_code layout into a bitmap, writes it to one fixed file in the app's external download
 * folder and asks the media scanner to index it.
 */
package com.zalravo.cargo_owner.freight.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.huawei.hms.framework.common.IoUtils
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.freight.model.FreightWithDrawModel
import com.zalravo.comm.SpannableHepler
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.ui.BaseActivity
import io.reactivex.Observable
import java.io.File
import java.io.FileOutputStream

class FreightBOCFaceImageActivity : BaseActivity<FreightWithDrawModel>() {

    companion object {
        @JvmStatic
        fun start(context: Context?){
            val intent = Intent(context,FreightBOCFaceImageActivity::class.java)
            context?.startActivity(intent)
        }
    }

    override fun bindView(bundle: Bundle?) {

        // The hint is built by chaining a plain span, a coloured span and another plain span, and
        // builder() turns the chain into the TextView's text.
        findViewById<TextView>(R.id.tv_toast).text = SpannableHepler("或下载二维码，")
            .append(SpannableHepler.Txt("使用微信扫码","#5086FC"))
            .append("打开交通银行小程序并完成人脸实名验证")
            .builder()

        // The save button and the long-press on the code image run the same permission-then-save
        // sequence.
        findViewById<TextView>(R.id.tv_save).setOnClickListener {
            PermissionUtil.checkPermissions(
                this, "需要本地存储权限",
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), object : PermissionCallBack() {
                    override fun onHasPermission() {
                        // saveBitmap runs inside the map only when execute subscribes to the
                        // Observable, and the trailing lambda receives the path it returned.
                        getViewModel(FreightWithDrawModel::class.java)
                            .execute(true, Observable.just(1).map {
                                saveBitmap(findViewById<LinearLayout>(R.id.ll_bos_code))
                            }) {
                                showToast("保存在：${it}")
                            }
                    }
                })
        }

        findViewById<ImageView>(R.id.iv_code)
            .setOnLongClickListener {
                PermissionUtil.checkPermissions(
                    this, "需要本地存储权限",
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), object : PermissionCallBack() {
                        override fun onHasPermission() {
                            getViewModel(FreightWithDrawModel::class.java)
                                .execute(true, Observable.just(1).map {
                                    saveBitmap(findViewById<LinearLayout>(R.id.ll_bos_code))
                                }) {
                                    showToast("保存在：${it}")
                                }
                        }
                    })
                // Returning true consumes the long press, so no ordinary click is also delivered
                // to the image.
                return@setOnLongClickListener true
            }
    }

    /**
     * Renders the view's current appearance into an ARGB_8888 bitmap the size of the view. If the
     * view has zero width or height, createBitmap throws before imagePath is set, and the catch
     * leaves the initial empty path to be returned.
     */
    fun saveBitmap(view: View):String {
        var fos: FileOutputStream? = null
        var imagePath = ""
        try {
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            view.draw(canvas)

            // getExternalFilesDir can return null when external storage is unavailable, and the
            // fallback then builds a Download folder under the app's external files root.
            var downLoadDir: File? = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            if (downLoadDir == null) {
                downLoadDir = File(getExternalFilesDir(null), "Download")
            }
            // The name is fixed, so each save overwrites the previous image.
            val file = File(downLoadDir, "boc_face_code.png")
            imagePath = file.absolutePath
            // mkdirs creates any missing parent folders before the stream is opened.
            if (!file.parentFile.exists()) {
                file.parentFile.mkdirs()
            }
            fos = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
            // Indexing the file through the media scanner lets gallery apps find it, and no
            // completion callback is passed.
            MediaScannerConnection.scanFile(
                this,
                arrayOf(file.path),
                arrayOf("image/png"),
                null
            );
        } catch (e: Exception) {
            // errors are ignored; the path is still returned once it has been resolved
        } finally {
            // On success the stream is already closed here, and on an exception between opening
            // and closing this is the only close.
            if (null != fos) {
                IoUtils.closeSecure(fos);
            }
        }
        return imagePath
    }

    override fun getLayout(): Int = R.layout.freight_boc_face_image_activty

    /**
     * No data is loaded, because the screen is driven entirely by the click handlers set in
     * bindView.
     */
    override fun initData() = Unit

}
