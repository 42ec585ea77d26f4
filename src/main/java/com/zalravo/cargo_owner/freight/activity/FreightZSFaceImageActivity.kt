/*
 * Shows a prompt with one colored phrase and lets the user save the code area of the layout as an
 * image, either by tapping the save button or by long-pressing the code image. Both paths first
 * ask for storage write permission. They then run saveBitmap on the code layout inside an
 * Observable given to the view model, and toast the path it returns. saveBitmap draws the view
 * into a bitmap, writes it under the app's external downloads folder and asks the media scanner to
 * index the file.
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

import java.io.File
import java.io.FileOutputStream

import io.reactivex.Observable

class FreightZSFaceImageActivity : BaseActivity<FreightWithDrawModel>() {

    override fun bindView(savedInstanceState: Bundle?) {
        val stringBuilder = SpannableHepler("或下载二维码，").append(SpannableHepler.Txt("使用微信扫码", "#5086FC"))
            .append("打开交通银行小程序并完成人脸实名验证").builder()
        findViewById<TextView>(R.id.tv_toast).setText(stringBuilder)

        findViewById<TextView>(R.id.tv_save).setOnClickListener {
            // The save work only starts from onHasPermission, so nothing is written until the
            // storage permission is granted.
            PermissionUtil.checkPermissions(this, "需要本地存储权限", arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), object : PermissionCallBack() {
                override fun onHasPermission() {
                    // Observable.just(1) only carries the work: map ignores the 1 and emits the
                    // path string from saveBitmap, which the trailing lambda receives as it.
                    getViewModel(FreightWithDrawModel::class.java).execute(true, Observable.just(1).map {
                        val ll_bos_code = findViewById<LinearLayout>(R.id.ll_bos_code)
                        saveBitmap(ll_bos_code)
                    }) {
                        showToast("保存在：$it")
                    }
                }
            })
        }

        findViewById<ImageView>(R.id.iv_code).setOnLongClickListener{
            PermissionUtil.checkPermissions(this, "需要本地存储权限", arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), object : PermissionCallBack() {
                override fun onHasPermission() {
                    getViewModel(FreightWithDrawModel::class.java).execute(true, Observable.just(1).map {
                        val ll_bos_code = findViewById<LinearLayout>(R.id.ll_bos_code)
                        saveBitmap(ll_bos_code)
                    }) {
                        showToast("保存在：$it")
                    }
                }
            })
            // Returning true marks the long press as consumed.
            true
        }
    }

    override fun initData() {
    }

    override fun getLayout(): Int {
        return R.layout.freight_boc_face_image_activty
    }

    fun saveBitmap(view: View): String {
        var filePath = ""
        var fileOutputStream: FileOutputStream? = null
        try {
            // Before layout, the view's width and height are zero, and createBitmap throws. The
            // catch below swallows that, and filePath is still empty at that point, so the toast
            // shows no path.
            val bitmap: Bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))

            // If the typed downloads directory lookup returns null, a Download folder under the
            // app's external files root is built instead.
            var destDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: File(getExternalFilesDir(null), Environment.DIRECTORY_DOWNLOADS)
            // The name is fixed, so each save replaces the previous image.
            var imageFile = File(destDir, "zs_face_code.png")

            // 确保保存路径存在
            filePath = imageFile.absolutePath
            imageFile.parentFile?.let {
                if (!it.exists()) {
                    it.mkdirs()
                }
            }

            fileOutputStream = FileOutputStream(imageFile)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
            fileOutputStream.flush()
            fileOutputStream.close()
            // Setting the stream to null keeps the finally block from closing it a second time.
            fileOutputStream = null


            // The scan is started with a null callback and is not awaited, so the path is returned
            // before indexing finishes.
            MediaScannerConnection.scanFile(
                this,
                arrayOf(imageFile.path),
                arrayOf("image/png"),
                null
            )
        } catch (e: Exception) {
        } finally {
            // The stream is still non-null here only when an exception happened between opening
            // and the normal close.
            if (fileOutputStream != null) {
                IoUtils.closeSecure(fileOutputStream)
            }
        }
        return filePath
    }

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            val intent = Intent(context, FreightZSFaceImageActivity::class.java)
            // With a null context, nothing is launched, because of the safe call.
            context?.startActivity(intent)
        }
    }
}
