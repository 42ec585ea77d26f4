/*
 * Lets the user pick receipt photos, uploads them through ReturnedOrderConfirmModel and returns
 * the resulting URLs to the calling screen. jumpPage starts it for a result with earlier pictures,
 * which bindView seeds into the ImageSelectProgressView, and obtainDataV1 reads the returned list.
 * Picked files pass through fileWaterCallbackListener, then go through the watermark screen when
 * the flag is "1" or straight to upFile otherwise. The model's success and failure tags come back
 * through LiveDataMatch and are matched to view entries by absolute path, and the submit button
 * copies the view's URLs into the result and finishes.
 */
package com.zalravo.cargo_owner.order.confirm

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.cargo_owner.libcomm.widget.CheckSelfPermissionDialog
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.confirm.bean.WatermarkPic
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.data.entity.EProcessFile
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.ui.ComZczyWaterActivity
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity
import com.zalravo.comm.utils.imageselector.ImageSelectProgressView
import com.zalravo.comm.utils.imageselector.ImageSelectorNew
import com.zalravo.comm.utils.imageselector.OnFileCallbackListener
import android.widget.Toast
import java.io.File
import java.util.ArrayList

open class UploadReturnedOrderPhotoActivity : BaseActivity<ReturnedOrderConfirmModel>() {

    companion object {
        const val ORDER_ID = "order_id"
        const val DETAIL_ID = "detailId"
        const val UPLOAD_PHOTO = "upload_photo"//上次已经上传的图片,上次上传的也将展示出来
        const val UPLOAD_PHOTO_LIST_V2 = "upload_photo_list_v2"//v2版本上传图片回调参数
        const val UPLOAD_PHOTO_SIZE = "upload_photo_size"
        const val IS_TIANJIN_SUBSIDIARY_FLAG = "is_tianjin_subsidiary_flag"
        @JvmStatic
        fun jumpPage(activity: Activity, uploadPhoto: ArrayList<WatermarkPic>?, requestCode: Int,isTianjinSubsidiary:String? =null) {
            val intent = Intent(activity, UploadReturnedOrderPhotoActivity::class.java)
            intent.putParcelableArrayListExtra(UPLOAD_PHOTO, uploadPhoto)
            intent.putExtra(IS_TIANJIN_SUBSIDIARY_FLAG, isTianjinSubsidiary)
            activity.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun obtainDataV1(intent: Intent?): ArrayList<String>? {
            return intent?.getStringArrayListExtra(UPLOAD_PHOTO_LIST_V2)
        }

    }

    /**
     * Read once from the starting intent; it is null when the caller passed no list.
     */
    private val uploadPhoto: ArrayList<WatermarkPic>? by lazy {
        intent.getParcelableArrayListExtra(UPLOAD_PHOTO)
    }

    /**
     * 天津子公司标记
     */
    private val isTianjinSubsidiaryFlag by lazy {
        intent.getStringExtra(IS_TIANJIN_SUBSIDIARY_FLAG)
    }

    override fun getLayout(): Int = R.layout.order_activity_upload_returned_order_photo
    override fun bindView(savedInstanceState: Bundle?) {
        val uploadList = ArrayList<EProcessFile>()
        uploadPhoto?.forEach {
            val pic = EProcessFile()
            pic.imagUrl = it.picUrl
            uploadList.add(pic)
        }
        // Remaining count shown to the user, so two earlier pictures give 3, and more than five
        // clamps to 0 instead of going negative.
        val maxCount = if (uploadList.size > 5) {
            0
        } else {
            5 - uploadList.size
        }
        findViewById<TextView>(R.id.tvMaxCount).text = "最多可上传${maxCount}张照片"
        // Seeded entries carry only imagUrl and no local file.
        findViewById<ImageSelectProgressView>(R.id.ispUploadReturnedOrderView).setNewData(uploadList)
        findViewById<ImageSelectProgressView>(R.id.ispUploadReturnedOrderView).setShowSize(5, 4)
        findViewById<ImageSelectProgressView>(R.id.ispUploadReturnedOrderView).setOnItemSelectListener(object : ImageSelectProgressView.OnItemSelectListener {
            override fun onSelectImageClick(surplus: Int) {
                // The camera permission check wraps the album permission check, so the selector
                // opens only when both callbacks report permission, and it is limited to the
                // view's surplus count.
                CheckSelfPermissionDialog.cameraPermissionDialog(this@UploadReturnedOrderPhotoActivity, object : PermissionCallBack() {
                    override fun onHasPermission() {
                        PermissionUtil.openAlbum(this@UploadReturnedOrderPhotoActivity, object : PermissionCallBack() {
                            override fun onHasPermission() {
                                ImageSelectorNew.open(this@UploadReturnedOrderPhotoActivity, surplus, true, true, fileWaterCallbackListener)
                            }
                        })
                    }
                })

            }

            override fun onLookImageClick(file: List<EProcessFile>, position: Int) {
                // Stored URLs are expanded through HttpConfig.getUrlImage so the preview gets full
                // network addresses.
                val uriPaths: MutableList<EImage> = ArrayList(file.size)
                file.forEach {
                    uriPaths.add(EImage().also { eImage ->
                        eImage.netUrl = HttpConfig.getUrlImage(it.imagUrl)
                    })

                }
                ImagePreviewActivity.start(this@UploadReturnedOrderPhotoActivity, uriPaths, position)

            }

            override fun onDelateClick(position: Int) {
                val builder = DialogBuilder().also {
                    it.setMessage("确定删除当前图片吗？")
                    // The image is removed only after the user confirms in the dialog.
                    it.setOkListener { dialog, which ->
                        dialog?.dismiss()
                        findViewById<ImageSelectProgressView>(R.id.ispUploadReturnedOrderView).deleteImage(position)
                    }
                }
                showDialog(builder)
            }

            override fun onUpImageClick(file: String) {}
        })

        findViewById<Button>(R.id.btnUploadPhoto).setOnClickListener {
            val list = ArrayList<String>()
            // A null imagUrl becomes an empty string, so the returned list keeps one slot per view
            // entry.
            findViewById<ImageSelectProgressView>(R.id.ispUploadReturnedOrderView).dataList.forEach {
                list.add(it.imagUrl ?: "")
            }
            if (list.isEmpty()) {
                showDialogToast("至少上传1张图片")
                return@setOnClickListener
            }
            // 将数据返回给调用者
            intent.putStringArrayListExtra(UPLOAD_PHOTO_LIST_V2, list)
            // The activity's own starting intent is reused as the result data, so it still carries
            // UPLOAD_PHOTO and the flag extras alongside the new list.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Receives the paths chosen in ImageSelectorNew.
     */
    @JvmField
    val fileWaterCallbackListener: OnFileCallbackListener = object : OnFileCallbackListener {
        override fun onResult(uris: MutableList<String?>) {
            val waterMaskImagePath = ArrayList<String>()
            for (uri in uris) {
                val file = File(uri)
                // Each path must exist, be readable and be larger than 1024 bytes; the first path
                // that fails shows a toast and drops the whole batch, including valid paths before
                // it.
                if (file.exists() && file.canRead() && file.length() > 1024) {
                    waterMaskImagePath.add(uri!!)
                } else {
                    Toast.makeText(this@UploadReturnedOrderPhotoActivity, "图片损坏或图片不存在,请重新选择", Toast.LENGTH_SHORT).show()
                    return
                }
            }

            // Reached with an empty list only when the selector returned no paths.
            if (waterMaskImagePath.isEmpty()) {
                return
            }
            // 天津子公司 添加水印
            if (isTianjinSubsidiaryFlag == "1") {
                openWaterImagePage(this@UploadReturnedOrderPhotoActivity, waterMaskImagePath)
            } else {
                // Registers the paths in the view before the upload starts, because onFileSuccess
                // and onFileFailure later address entries by the file's absolute path.
                findViewById<ImageSelectProgressView>(R.id.ispUploadReturnedOrderView).onUpLoadStart(waterMaskImagePath)
                getViewModel(ReturnedOrderConfirmModel::class.java).upFile(waterMaskImagePath)
            }
        }

        override fun onCancel() {}

    }

    /**
     * Reads the watermark screen's result, preferring the list extra and falling back to the
     * single-path extra; if both are absent, nothing is uploaded.
     */
    private fun openWaterImagePage(activity: FragmentActivity, strings: List<String>) {
        ComZczyWaterActivity.start(activity, strings) {
            val imagePaths = ArrayList<String>()
            val images = it.getStringArrayListExtra("imagePathsWaterMask")
            if (!images.isNullOrEmpty()) {
                imagePaths.addAll(images)
            } else {
                val image = it.getStringExtra("imagePathWaterMask")
                if (image != null) {
                    imagePaths.add(image)
                }

            }

            if (imagePaths.isNotEmpty()) {
                findViewById<ImageSelectProgressView>(R.id.ispUploadReturnedOrderView).onUpLoadStart(imagePaths)
                getViewModel(ReturnedOrderConfirmModel::class.java).upFile(imagePaths)

            }
        }
    }


    /**
     * The tag is the uploaded local file and url is the returned address, and the view entry is
     * found through tag.absolutePath.
     */
    @LiveDataMatch(tag = "上传文件成功")
    fun onFileSuccess(tag: File, url: String) {
        findViewById<ImageSelectProgressView>(R.id.ispUploadReturnedOrderView).onUpLoadFileSuccess(tag.absolutePath, url)
    }

    @LiveDataMatch(tag = "上传文件失败")
    fun onFileFailure(tag: File, error: String) {
        findViewById<ImageSelectProgressView>(R.id.ispUploadReturnedOrderView).onUpLoadFileError(tag.absolutePath)
    }


    override fun initData() {
    }
}
