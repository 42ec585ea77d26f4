/*
 * Shows a full-screen dialog with a consignor QR code and a name, and can save a rendered card of
 * that code to the device gallery. showDialog must run first, because it sets erCodeInfo and the
 * save handler reads it. Tapping save asks for album permission through PermissionUtil. It then
 * inflates a separate card layout off screen, fills in the same name and QR image, and waits 500
 * ms. After that it draws the card at 375x570 and writes it through MediaStore. saveImageToGallery
 * returns the new content URI as a string, or an empty string on failure, and that result picks
 * the toast.
 */
package com.zalravo.cargo_owner.home.view

import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.bumptech.glide.Glide
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.home.mode.rsp.RsqQueryConsignorQrcode
import com.zalravo.comm.ScreenUtils
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil

import java.io.IOException
import java.io.OutputStream

class UserExclusiveErCodeDialogNew(context: Context) : Dialog(context, R.style.CommDialog) {

    /**
     * Only showDialog assigns this field, so the save handler throws
     * UninitializedPropertyAccessException if it runs before showDialog.
     */
    private lateinit var erCodeInfo: RsqQueryConsignorQrcode

    init {
        // The content view is set here, not in onCreate, so showDialog can call findViewById
        // before show() has triggered onCreate.
        setContentView(R.layout.dialog_user_exclusive_ercode_new)
        // Tapping outside does not dismiss the dialog; only the iv_close button does.
        setCanceledOnTouchOutside(false)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        findViewById<TextView>(R.id.tv_save).setOnClickListener {
            PermissionUtil.openAlbum(context, object : PermissionCallBack() {
                override fun onHasPermission() {
                    val mInflater = LayoutInflater.from(context)
                    val view = mInflater.inflate(R.layout.img_user_exclusive_ercode_new, null)
                    // TextUtils.isEmpty is true for both null and "", so either case falls back to
                    // childName.
                    view.findViewById<TextView>(com.zalravo.rn.R.id.tv_name).text = if (!TextUtils.isEmpty(erCodeInfo.name)) erCodeInfo.name else erCodeInfo.childName
                    // Glide loads the image asynchronously, so the card's ImageView may still be
                    // empty when this call returns.
                    Glide.with(context).load(erCodeInfo.qrCodeUrl).into(view.findViewById(R.id.iv_erCode))
                    val handler = Handler(Looper.getMainLooper())
                    // The 500 ms delay gives the Glide load above time to fill the card before the
                    // detached view is drawn.
                    handler.postDelayed({
                        // A null bitmap skips both toasts, so the user sees no message.
                        val bitmap = ScreenUtils.createBitmapFromInvisibleView(view, 375, 570)
                        if (bitmap != null) {
                            // A non-empty string means the MediaStore row was created and the JPEG
                            // was written without an IOException.
                            if (saveImageToGallery(context, bitmap).isNotEmpty()) {
                                Toast.makeText(context, "图片已保存至相册", Toast.LENGTH_SHORT).show()
                            } else {
                                Toast.makeText(context, "保存失败,请重试", Toast.LENGTH_SHORT).show()
                            }

                        }
                    }, 500)
                }
            })
        }
    }

    /**
     * 保存图片
     */
    private fun saveImageToGallery(context: Context, bmp: Bitmap): String {
        // 保存图片
        val picName = "IMG_" + System.currentTimeMillis() + ".jpg"
        // These values describe the new MediaStore row, named from the current time in
        // milliseconds as IMG_<millis>.jpg.
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, picName)
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        // RELATIVE_PATH exists only from Android 10 (Q); on older versions MediaStore chooses the
        // folder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, "DCIM/Camera")
        }

        // 获取contentResolver
        val contentResolver = context.contentResolver

        // 获取外部存储，如果没有SD卡，则存储到内部
        val external: Uri = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        } else {
            MediaStore.Images.Media.INTERNAL_CONTENT_URI
        }

        var result = ""
        // 获取保存后的URI
        val insertUri: Uri = contentResolver.insert(external, values) ?: return ""
        // 保存图片到相册
        try {
            val out: OutputStream? = contentResolver.openOutputStream(insertUri)
            // The JPEG is written at quality 100.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, out)
            if (out != null) {
                out.flush()
                out.close()
            }
            // The URI is recorded only after compress, flush and close have completed.
            result = insertUri.toString()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * This is the entry point: it stores the data the save path needs, fills the dialog's own QR
     * image and name the same way as the card, then shows the dialog.
     */
    fun showDialog(erCodeInfo: RsqQueryConsignorQrcode) {
        this.erCodeInfo = erCodeInfo
        Glide.with(context).load(erCodeInfo.qrCodeUrl).into(findViewById(R.id.iv_erCode))
        findViewById<TextView>(R.id.tv_name).text = if (!TextUtils.isEmpty(erCodeInfo.name)) erCodeInfo.name else erCodeInfo.childName
        show()
    }

}
