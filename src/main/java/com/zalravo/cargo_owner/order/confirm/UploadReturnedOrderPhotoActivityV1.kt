/*
 * Lets the shipper edit the shipped or received total quantity and the per-cargo rows, and attach
 * receipt photos, for one waybill opened through jumpPage for a result. Picked images are
 * size-checked. For the Tianjin flag they pass through the watermark page first. They are then
 * uploaded by the view model, and the progress view tracks each file by its absolute path through
 * the two LiveDataMatch file callbacks. On submit, the entered weight is validated, then checkAll
 * (shipping) or checkAllV1 (receiving) runs. The photo URLs, weight and cargo JSON are written
 * back into the launch intent and returned with RESULT_OK. Callers read them with the obtainData
 * helpers.
 */
package com.zalravo.cargo_owner.order.confirm

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.rx.IResultSuccess
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.cargo_owner.libcomm.widget.CheckSelfPermissionDialog
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.confirm.adapter.UploadReturnedOrderPhotoAdapterV1
import com.zalravo.cargo_owner.order.confirm.bean.ReturnedOrderDetailCargo
import com.zalravo.cargo_owner.order.confirm.bean.RxBusUploadImgSuccessV1
import com.zalravo.cargo_owner.order.confirm.bean.WatermarkPic
import com.zalravo.cargo_owner.order.confirm.model.UploadReturnedOrderPhotoModelV1
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.data.entity.EProcessFile
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.ui.ComZczyWaterActivity
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity
import com.zalravo.comm.utils.imageselector.ImageSelectProgressView
import com.zalravo.comm.utils.imageselector.ImageSelectorNew
import com.zalravo.comm.utils.imageselector.OnFileCallbackListener
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.inputv2.InputViewEdit
import java.io.File

/**
 * @describe 上传回单照片
 */
class UploadReturnedOrderPhotoActivityV1 : BaseActivity<UploadReturnedOrderPhotoModelV1>() {
    /**
     * The string constants are intent extra keys. jumpPage writes them as inputs, the lazy
     * properties read them, and the submit handler writes the result keys.
     */
    companion object {
        const val MAX_POINT_NUM = 6

        const val WEIGHT_UNIT = "weightUnit"
        const val WEIGHT = "weight"
        const val SETTLE_BASIS_TYPE = "settleBasisType"    // 结算基准类型 4:理计
        const val CARGO_LIST = "cargoList"
        const val UPLOAD_TYPE = "upload_type"   // 回单类型 true为收货回单 false为发货回单
        const val UPLOAD_PHOTO = "upload_photo"
        const val IS_TIANJIN_SUBSIDIARY_FLAG = "is_tianjin_subsidiary_flag"

        /**
         * Result keys: the V1 pair is written for a shipping receipt (uploadType false) and the V2
         * pair for a receiving receipt.
         */
        const val WEIGHT_V1 = "weight_v1"
        const val UPLOAD_PHOTO_LIST_V1 = "upload_photo_list_v1"
        const val WEIGHT_V2 = "weight_v2"
        const val UPLOAD_PHOTO_LIST_V2 = "upload_photo_list_v2"

        /**
         * @param uploadType 回单类型 true为收货回单 false为发货回单
         */
        @JvmStatic
        fun jumpPage(
            activity: Activity,
            uploadType: Boolean,
            uploadPhoto: ArrayList<WatermarkPic>?, // 上传照片列表
            requestCode: Int,
            weight: String, // 重量
            weightUnit: String, // 重量单位
            cargoList: String?, // 货物明细列表
            settleBasisType: String?,
            isTianjinSubsidiaryFlag: String? = null // 是否是天津子公司标识 1:天津子公司
        ) {
            // Started for a result so the caller's onActivityResult receives the edited photos,
            // weight and cargo list; the extras below are read back by the lazy properties.
            val intent = Intent(activity, UploadReturnedOrderPhotoActivityV1::class.java)
            intent.putExtra(UPLOAD_TYPE, uploadType)
            intent.putExtra(WEIGHT, weight)
            intent.putExtra(WEIGHT_UNIT, weightUnit)
            intent.putExtra(CARGO_LIST, cargoList)
            intent.putExtra(SETTLE_BASIS_TYPE, settleBasisType)
            // These photos seed the progress view in bindView as entries that already have a URL.
            intent.putParcelableArrayListExtra(UPLOAD_PHOTO, uploadPhoto)
            intent.putExtra(IS_TIANJIN_SUBSIDIARY_FLAG, isTianjinSubsidiaryFlag)
            activity.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun obtainDataV1(listType: String, intent: Intent?): ArrayList<String>? {
            // Pass UPLOAD_PHOTO_LIST_V1 or UPLOAD_PHOTO_LIST_V2 as listType; the result is null
            // when the intent or that extra is absent.
            return intent?.getStringArrayListExtra(listType)
        }

        @JvmStatic
        fun obtainDataV2(listType: String, intent: Intent?): String? {
            // Pass WEIGHT_V1 or WEIGHT_V2 to get the weight string the user submitted.
            return intent?.getStringExtra(listType)
        }

        @JvmStatic
        fun obtainDataV3(intent: Intent?): List<ReturnedOrderDetailCargo>? {
            // The result intent carries CARGO_LIST as the JSON of the adapter's rows, so this
            // parses the edited rows; it returns null when the extra is missing.
            return intent?.getStringExtra(CARGO_LIST)?.let {
                JsonUtil.toJsonArray(it, ReturnedOrderDetailCargo::class.java)
            }
        }
    }

    /**
     * These are lazy so the intent is read only on first use, once the activity exists.
     */
    private val weightUnit: String? by lazy { intent.getStringExtra(WEIGHT_UNIT) }
    private val weight: String? by lazy { intent.getStringExtra(WEIGHT) }
    /**
     * Defaults to an empty string, so the comparisons with "4" in the adapter and in both check
     * methods simply fail when the extra is absent.
     */
    private val settleBasisType: String by lazy { intent.getStringExtra(SETTLE_BASIS_TYPE) ?: "" }
    private val cargoList: List<ReturnedOrderDetailCargo>? by lazy {
        intent.getStringExtra(CARGO_LIST)?.let {
            JsonUtil.toJsonArray(
                it,
                ReturnedOrderDetailCargo::class.java
            )
        }
    }

    /**
     * When the extra is missing this falls back to false, which selects the shipping texts, the
     * 8-photo limit and checkAll.
     */
    private val uploadType: Boolean by lazy { intent.getBooleanExtra(UPLOAD_TYPE, false) }
    private val uploadPhoto: ArrayList<WatermarkPic>? by lazy {
        intent.getParcelableArrayListExtra(UPLOAD_PHOTO)
    }
    internal val isTianjinSubsidiaryFlag: String? by lazy {
        intent.getStringExtra(IS_TIANJIN_SUBSIDIARY_FLAG)
    }    //是否天津子公司

    /**
     * Holds the editable cargo rows; its data is serialized back under CARGO_LIST on submit.
     */
    private val mAdapterV1 = UploadReturnedOrderPhotoAdapterV1()

    /**
     * Receives the paths chosen in ImageSelectorNew and decides whether they go to the watermark
     * page or straight to upload.
     */
    private val fileWaterCallbackListener: OnFileCallbackListener =
        object : OnFileCallbackListener {
            override fun onResult(result: MutableList<String>) {
                val list = ArrayList<String>()
                for (path in result) {
                    val file = File(path)
                    // A single bad file aborts the whole batch with a toast, so nothing from that
                    // pick is uploaded. For example, with three paths where the second is missing
                    // or is 800 bytes, the toast shows and none of the three is uploaded.
                    if (!file.exists() || !file.canRead() || (file.length()) <= 1024) { //1024 byte

                        Toast.makeText(
                            this@UploadReturnedOrderPhotoActivityV1,
                            "图片损坏或图片不存在,请重新选择", Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                    list.add(path)
                }

                if (list.isEmpty()) {
                    return
                }
                // With the Tianjin flag "1", images are watermarked before upload; any other
                // value, including null, uploads them as picked.
                if ("1" == isTianjinSubsidiaryFlag) { //天津子公司
                    openWaterImagePage(this@UploadReturnedOrderPhotoActivityV1, list)
                } else {
                    // onUpLoadStart registers the paths before upFile, so onFileSuccess and
                    // onFileFailure can find each item by its absolute path.
                    findViewById<ImageSelectProgressView>(R.id.ispUploadReturnedOrderView).onUpLoadStart(
                        list
                    )
                    getViewModel(UploadReturnedOrderPhotoModelV1::class.java)?.upFile(list)
                }
            }

            override fun onCancel() {}
        }

    internal fun openWaterImagePage(activity: FragmentActivity, imagePaths: List<String>) {
        // The watermark page may return a list or a single path. A non-empty list wins, the single
        // path is the fallback, and nothing is uploaded when both are missing.
        val success = IResultSuccess<Intent> {
            val list = ArrayList<String>()
            val stringArrayListExtra = it.getStringArrayListExtra("imagePathsWaterMask")
            if (stringArrayListExtra?.isNotEmpty() == true) {
                list.addAll(stringArrayListExtra)
            } else {
                val stringExtra = it.getStringExtra("imagePathWaterMask")
                if (stringExtra != null) {
                    list.add(stringExtra)
                }
            }
            if (list.isNotEmpty()) {
                findViewById<ImageSelectProgressView>(R.id.ispUploadReturnedOrderView).onUpLoadStart(
                    list
                )
                getViewModel(UploadReturnedOrderPhotoModelV1::class.java)?.upFile(list)
            }
        }
        ComZczyWaterActivity.start(activity, imagePaths, success)
    }


    override fun getLayout(): Int {
        return R.layout.order_upload_returned_order_photo_activity_v1
    }

    override fun bindView(bundle: Bundle?) {
        // Only picUrl is carried over, so the seeded entries have no local file and count as
        // already uploaded images.
        val list = ArrayList<EProcessFile>().apply {
            uploadPhoto?.forEach {
                val file = EProcessFile().apply { imagUrl = it.picUrl }
                add(file)
            }
        }
        findViewById<ImageSelectProgressView>(R.id.ispUploadReturnedOrderView).setNewData(list)
        //图片选择回调
        findViewById<ImageSelectProgressView>(R.id.ispUploadReturnedOrderView).setOnItemSelectListener(
            object : ImageSelectProgressView.OnItemSelectListener {
                // surplus is the number of slots left and becomes the selector's pick limit. The
                // album check is nested inside the camera check, so the selector opens only after
                // both are granted. The Tianjin flag is passed as the selector's third argument.
                override fun onSelectImageClick(surplus: Int) {
                    CheckSelfPermissionDialog.cameraPermissionDialog(this@UploadReturnedOrderPhotoActivityV1, object : PermissionCallBack() {
                        override fun onHasPermission() {
                            PermissionUtil.openAlbum(this@UploadReturnedOrderPhotoActivityV1, object : PermissionCallBack() {
                                override fun onHasPermission() {
                                    ImageSelectorNew.open(
                                        this@UploadReturnedOrderPhotoActivityV1,
                                        surplus,
                                        "1" == isTianjinSubsidiaryFlag,
                                        true,
                                        fileWaterCallbackListener
                                    )
                                }
                            })
                        }
                    })
                }

                override fun onLookImageClick(file: List<EProcessFile>, position: Int) {
                    // Each stored image path is resolved to a full network URL through
                    // HttpConfig.getUrlImage before preview; position selects the image shown
                    // first.
                    val list = ArrayList<EImage>(file.size)
                    for (processFile in file) {
                        val eImage = EImage()
                        eImage.netUrl = HttpConfig.getUrlImage(processFile.imagUrl)
                        list.add(eImage)
                    }
                    ImagePreviewActivity.start(this@UploadReturnedOrderPhotoActivityV1, list, position)
                }

                override fun onDelateClick(position: Int) {
                    // The image is removed only when the user confirms; dismissing the dialog
                    // keeps it.
                    val builder = DialogBuilder()
                    builder.setMessage("确定删除当前图片吗？")
                    builder.setOkListener { dialogInterface, i ->
                        dialogInterface.dismiss()
                        findViewById<ImageSelectProgressView>(R.id.ispUploadReturnedOrderView).deleteImage(
                            position
                        )
                    }
                    showDialog(builder)
                }

                override fun onUpImageClick(file: String) {}
            }
        )
        //提交
        findViewById<TextView>(R.id.btnUploadPhoto).setOnClickListener {
            // The weight must be non-empty and must not parse to exactly 0.0. A non-numeric entry
            // such as "abc" parses to 0.0, so it gets the same "must be greater than 0" message as
            // "0.00".
            val weight = findViewById<InputViewEdit>(R.id.inputEdit).content
            if (TextUtils.isEmpty(weight)) {
                showDialogToast("请输入" + (if (uploadType) "收" else "发") + "货信息！")
            } else if ((weight.toDoubleOrNull() ?: 0.0) == 0.0) {
                showDialogToast(findViewById<InputViewEdit>(R.id.inputEdit).title + "需大于0!")
            } else {
                val path =
                    findViewById<ImageSelectProgressView>(R.id.ispUploadReturnedOrderView).dataList
                val builder = StringBuilder()
                path.map {
                    builder.append(it.imagUrl).append(",")
                }
                // A receiving receipt is checked by checkAllV1 and its result goes under the V2
                // keys; a shipping receipt is checked by checkAll and goes under the V1 keys. When
                // a check fails, the activity stays open on the failing row.
                if (uploadType) {
                    if (checkAllV1()) {
                        val list = ArrayList<String>()
                        val path = findViewById<ImageSelectProgressView>(R.id.ispUploadReturnedOrderView).dataList
                        path.map {
                            // A null URL becomes an empty string, so the returned list keeps one
                            // entry per displayed image.
                            list.add(it.imagUrl ?: "")
                        }
                        // The result is written into the activity's own launch intent, so the
                        // original extras come back as well, and CARGO_LIST is replaced by the
                        // edited rows.
                        intent.putStringArrayListExtra(UPLOAD_PHOTO_LIST_V2, list)
                        intent.putExtra(WEIGHT_V2, weight)
                        intent.putExtra(CARGO_LIST, JsonUtil.toJson(mAdapterV1.data))
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                } else {
                    if (checkAll()) {
                        val list = ArrayList<String>()
                        val path = findViewById<ImageSelectProgressView>(R.id.ispUploadReturnedOrderView).dataList
                        path.map {
                            list.add(it.imagUrl ?: "")
                        }
                        intent.putStringArrayListExtra(UPLOAD_PHOTO_LIST_V1, list)
                        intent.putExtra(WEIGHT_V1, weight)
                        intent.putExtra(CARGO_LIST, JsonUtil.toJson(mAdapterV1.data))
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                }
            }
        }

        findViewById<InputViewEdit>(R.id.inputEdit).setTypeNum()
        findViewById<TextView>(R.id.tvUnit).text = weightUnit

        findViewById<InputViewEdit>(R.id.inputEdit).tvTitle.textSize = 16f
        findViewById<InputViewEdit>(R.id.inputEdit).getEditText().textSize = 13f
        val editText = findViewById<InputViewEdit>(R.id.inputEdit).getEditText()
        editText.setBackgroundResource(R.drawable.base_btn_grey_ee_solid_4radius_shape)
        val lp = ConstraintLayout.LayoutParams(-2, -2)
        lp.marginEnd = ResUtil.dp2px(2f)
        lp.constrainedWidth = true
        lp.matchConstraintMinWidth = ResUtil.dp2px(30f)
        editText.layoutParams = editText.layoutParams
        editText.setPadding(ResUtil.dp2px(12f), ResUtil.dp2px(2f), ResUtil.dp2px(12f), ResUtil.dp2px(2f))


        // The adapter must be configured before setNewData, so that settleBasisType, editBlock and
        // the label are in place when its rows bind.
        mAdapterV1.also {
            it.settleBasisType = settleBasisType
            // Called by the adapter with a weight value. When receiving, the total field stays
            // editable only while that weight is 0.0; when shipping it is always locked. In both
            // cases the field is overwritten with the value in string form.
            it.editBlock = { weight ->
                if (uploadType) {
                    findViewById<InputViewEdit>(R.id.inputEdit).setEnabled(weight == 0.0)
                } else {
                    findViewById<InputViewEdit>(R.id.inputEdit).setEnabled(false)
                }
                findViewById<InputViewEdit>(R.id.inputEdit).setContent(weight.toString().toDoubleRoundString(4))
            }
            it.str = if (uploadType) "收" else "发"
        }

        findViewById<RecyclerView>(R.id.recyclerView).also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = mAdapterV1
        }
        // cargoList is null when the CARGO_LIST extra was absent.
        mAdapterV1.setNewData(cargoList)

        // Sets the same initial enabled state that editBlock applies later: when receiving, the
        // field is editable only if computeAllWeight returns 0.0.
        if (uploadType) {
            findViewById<InputViewEdit>(R.id.inputEdit).setEnabled(mAdapterV1.computeAllWeight() == 0.0)
        } else {
            findViewById<InputViewEdit>(R.id.inputEdit).setEnabled(false)
        }

        // Receiving allows up to 5 photos and shipping up to 8; the second argument to setShowSize
        // is 4 in both branches.
        if (uploadType) {
            findViewById<TextView>(R.id.tv1).text = "货主上传回单照片"
            findViewById<AppToolber>(R.id.appToolbar).setTitle("修改收货信息")
            findViewById<InputViewEdit>(R.id.inputEdit).setTitle("实际收货总量")
            findViewById<InputViewEdit>(R.id.inputEdit).setContent(weight ?: "")
            findViewById<TextView>(R.id.tv3).text = "最多可上传5张照片"
            findViewById<ImageSelectProgressView>(R.id.ispUploadReturnedOrderView).setShowSize(5, 4)
        } else {
            findViewById<TextView>(R.id.tv1).text = "货主上传单据照片"
            findViewById<InputViewEdit>(R.id.inputEdit).setTitle("实际发货总量")
            findViewById<AppToolber>(R.id.appToolbar).setTitle("修改发货信息")
            findViewById<InputViewEdit>(R.id.inputEdit).setContent(weight ?: "")
            findViewById<TextView>(R.id.tv3).text = "最多可上传8张照片"
            findViewById<ImageSelectProgressView>(R.id.ispUploadReturnedOrderView).setShowSize(8, 4)
        }
    }

    /**
     * Validates shipping rows in order and stops at the first failure, scrolls to that row and
     * returns false. An empty quantity always fails, but its toast is skipped when settleBasisType
     * is "4". The toast uses the 0-based index: with rows ["10", ""] and type "1", the toast names
     * row 1 and the list scrolls to position 1.
     */
    private fun checkAll(): Boolean {
        val data = mAdapterV1.data
        data.forEachIndexed { index, data ->
            val isFlag =
                if (TextUtils.isEmpty(data.beforeCargoWeight)) {
                    if (!TextUtils.equals("4", settleBasisType)) {
                        showDialogToast("货物明细${index}发货数量不能为空并且大于0")
                    }
                    true
                } else {
                    // A non-numeric quantity is treated as 0 and fails validation. Zero and
                    // negative values both fail.
                    if ((data.beforeCargoWeight?.toDoubleOrNull() ?: 0.0) <= 0) {
                        showDialogToast("货物明细${index}发货数量不能为空并且大于0")
                        true
                    } else {
                        false
                    }
                }
            if (isFlag) {
                findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(index)
                return false
            }
        }
        return true
    }

    /**
     * Receiving rows are checked only when settleBasisType is "4"; any other type returns true
     * without looking at the rows. An empty or non-positive quantity shows a dialog with only an
     * OK button and scrolls to that row.
     */
    private fun checkAllV1(): Boolean {
        // 理计需要判断发货数量是否为空或等于0
        if (TextUtils.equals("4", settleBasisType)) {
            val data = mAdapterV1.data
            data.forEachIndexed { index, data ->
                val isFlag =
                    if (TextUtils.isEmpty(data.beforeCargoWeight)) {
                        val builder = DialogBuilder()
                        builder.setTitle("提示")
                        builder.setMessage("本运单为理计运单，承运吨位及结算金额需要进行理计重量核算，实际收货吨位不能为空，请重新输入后再提交。")
                        builder.setHideCancel(true)
                        builder.setOKText("知道了")
                        showDialog(builder)
                        true
                    } else {
                        if ((data.beforeCargoWeight?.toDoubleOrNull() ?: 0.0) <= 0) {
                            val builder = DialogBuilder()
                            builder.setTitle("提示")
                            builder.setMessage("本运单为理计运单，承运吨位及结算金额需要进行理计重量核算，实际收货吨位不能为空，请重新输入后再提交。")
                            builder.setHideCancel(true)
                            builder.setOKText("知道了")
                            showDialog(builder)
                            true
                        } else {
                            false
                        }
                    }
                if (isFlag) {
                    findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(index)
                    return false
                }
            }
        }
        return true
    }

    /**
     * All setup happens in bindView; nothing further is loaded here.
     */
    override fun initData() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The view model calls this by tag; the progress view matches the item by the same absolute
     * path registered in onUpLoadStart and stores its URL.
     */
    @LiveDataMatch(tag = "上传文件成功")
    fun onFileSuccess(tag: File, url: String) {
        findViewById<ImageSelectProgressView>(R.id.ispUploadReturnedOrderView).onUpLoadFileSuccess(
            tag.absolutePath,
            url
        )
    }

    @LiveDataMatch(tag = "上传文件失败")
    fun onFileFailure(tag: File, error: String) {
        // The error text is not shown; only the item found by its path is marked as failed.
        findViewById<ImageSelectProgressView>(R.id.ispUploadReturnedOrderView).onUpLoadFileError(
            tag.absolutePath
        )
    }

    @LiveDataMatch
    fun uploadReturnedOrderPhotoSuccess(msg: String) {
        // Posts RxBusUploadImgSuccessV1(true) and finishes without calling setResult;
        // updateReceiptReceiveWeightAndPicSuccess below does the same.
        RxBusEventManager.postEvent(RxBusUploadImgSuccessV1(true))
        finish()
    }

    @LiveDataMatch
    fun updateReceiptReceiveWeightAndPicSuccess(msg: String) {
        RxBusEventManager.postEvent(RxBusUploadImgSuccessV1(true))
        finish()
    }

}
