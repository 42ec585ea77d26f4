/*
 * Shows the details and proof material of an exception waybill, and lets the user resubmit the
 * material when its review was rejected. startUI passes the order id in the intent, bindView reads
 * it, and initData asks ExceptionModel for the details. The model answers through the
 * LiveDataMatch methods. onWaybillDetailsSuccess fills the fields and stores submitterType,
 * message, imgListIsEmpty and videoUrl, which doCommit later sends back. States "0" and "1" stay
 * read-only, while state "2" enables editing, image upload (uploadFiles, then upLoadPicSuccess),
 * video choice and submit (exceptionOrderSubmit, then submitSuccess).
 */
package com.zalravo.cargo_owner.user.exception

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.calvidor.lib.ui.dialog.DialogBuilder.DialogInterface
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.libcomm.widget.ImageSelectViewV1
import com.zalravo.cargo_owner.libcomm.widget.ImageSelectViewV2
import com.zalravo.cargo_owner.user.exception.dialog.WaybillProveInfoVideoDialog
import com.zalravo.cargo_owner.user.exception.model.ExceptionModel
import com.zalravo.cargo_owner.user.exception.req.ReqWayDetails
import com.zalravo.cargo_owner.user.exception.req.ReqWaybillSubmit
import com.zalravo.cargo_owner.user.exception.req.WaybillDetails
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.FileVideoData
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.ex.AnyUtil
import com.zalravo.comm.utils.ex.CollectionUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.imageselector.ImageSelector
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.ImageVideoRecyclerView
import com.zalravo.comm.widget.dialog.ChooseDialogV1
import com.zalravo.comm.widget.inputv2.InputViewClick

import java.io.File

/**
 * 运单详情明细
 */
class WaybillProveInfoDetailsActivity : BaseActivity<ExceptionModel>() {

    /**
     * Read from the "orderId" extra in bindView, so it is null when the caller passed null.
     */
    private var orderId: String? = null
    /**
     * Copied from the details response and sent back unchanged in doCommit.
     */
    private var submitterType: String? = null
    private var mWaybillDetails: WaybillDetails? = null

    companion object {
        private const val REQUEST_PHOTO = 0x32
        /**
         * 300 * 1024 * 1024 = 314,572,800 bytes, that is 300 MiB.
         */
        private const val MAX_FILE_SIZE = 300 * 1024 * 1024L

        @JvmStatic
        fun startUI(activity: Activity?, orderId: String?, requestCode: Int) {
            // The key "orderId" must match the key that bindView reads.
            val intent = Intent(activity, WaybillProveInfoDetailsActivity::class.java).apply {
                putExtra("orderId", orderId)
            }
            // With a null activity nothing starts; otherwise the caller later receives requestCode
            // in its own onActivityResult.
            activity?.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * True when the details response carried no images in rootArray; together with an empty
     * selection it makes submit ask for confirmation first.
     */
    private var imgListIsEmpty = false
    /**
     * The review message from the response, shown in tv_handling_opinions and quoted in the
     * confirmation dialog.
     */
    private var message: String = ""
    /**
     * The video to submit, seeded from the first videoList entry in state "2" and then replaced or
     * cleared by the video dialog callbacks.
     */
    private var videoUrl: String? = null

    override fun bindView(bundle: Bundle?) {
        UtilStatus.initStatus(this, -1)
        initListener()
        bindClickEvent(findViewById<TextView>(R.id.tvVideo));
        // initData builds its request from this value, so it must be read before the query is
        // sent.
        orderId = intent.getStringExtra("orderId")
    }


    override fun initData() {
        val reqBean = ReqWayDetails().apply {
            this.orderId = this@WaybillProveInfoDetailsActivity.orderId
        }
        // The answer arrives asynchronously in onWaybillDetailsSuccess through the tag "查询运单详情成功".
        getViewModel(ExceptionModel::class.java).queryWaybillDetails(reqBean)
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.tvVideo -> {
                // The option index (0 for shooting, 1 for the album) is handed to the video dialog
                // unchanged.
                ChooseDialogV1.instance(mutableListOf("拍摄", "相册"))
                    .setClick { string, index ->
                        openVideoDialog(index)
                    }
                    .show(this)

            }
        }
    }

    private fun openVideoDialog(index: Int) {
        // The current videoUrl is passed in so the dialog can show an existing video; the first
        // callback stores a new URL and the second clears it.
        WaybillProveInfoVideoDialog(
            this,
            getViewModel(ExceptionModel::class.java),
            index,
            videoUrl,
            {
                videoUrl = it
            },
            {
                videoUrl = null
            }
        ).show(this)
    }


    private fun initListener() {
        // The filter caps input at 200 characters, so the length check below only guards the
        // counter.
        findViewById<EditText>(R.id.noteTv).filters = arrayOf(InputFilter.LengthFilter(200))
        findViewById<EditText>(R.id.noteTv).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s!!.length > 200) {
                    return
                }
                // For example, 37 typed characters display "(37/200)".
                findViewById<TextView>(R.id.sizeTv).text = "(" + s.length + "/" + 200 + ")"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
        findViewById<TextView>(R.id.tvSubmit).setOnClickListener { v: View ->
            val imgList = findViewById<ImageSelectViewV2>(R.id.image_select_view).imgList.map {
                it.imageId
            }

            // The prompt appears only when the response had no images and the user still selected
            // none. "确认提交" submits the empty list anyway, and "重新修改" just closes the dialog.
            if (imgListIsEmpty && imgList.isEmpty()) {
                DialogBuilder().apply {
                    setTitle("异常提示")
                    setMessage("当前材料不符合要求，请按要求重新提交。异常原因：${message}")
                    setCancelTextListener(
                        "重新修改"
                    ) { dialog: DialogInterface, _: Int ->
                        dialog.dismiss()
                    }
                    setOKTextListener("确认提交"
                    ) { dialog: DialogInterface?, _: Int ->
                        dialog?.dismiss()
                        doCommit(imgList)
                    }
                }.let {
                    showDialog(it)
                }
                // This return stops the immediate commit, so in this case submission happens only
                // from the dialog's OK button.
                return@setOnClickListener
            }
            doCommit(imgList)
        }

        // The limit of 10 stays only in state "2"; the view-only states lower it to the number of
        // existing images.
        findViewById<ImageSelectViewV2>(R.id.image_select_view).setMaxCount(10)
        // Deleting stays off until onWaybillDetailsSuccess enables it for rejected material.
        findViewById<ImageSelectViewV2>(R.id.image_select_view).setCanDelete(false)
        findViewById<ImageSelectViewV2>(R.id.image_select_view)
            .setDeleteListener(object : ImageSelectViewV2.OnDeleteListener {
                // Removal goes by adapter position, only after the user confirms, and
                // showAdapterData is called afterwards so the grid matches imgList again.
                override fun onDeletePhoto(position: Int) {
                    DialogBuilder().apply {
                        setMessage("确定删除当前图片吗？")
                        setOkListener(DialogInterface.OnClickListener { dialog, which ->
                            dialog.dismiss()
                            findViewById<ImageSelectViewV2>(R.id.image_select_view).imgList.removeAt(
                                position
                            )
                            findViewById<ImageSelectViewV2>(R.id.image_select_view).showAdapterData()
                        })
                    }.let {
                        showDialog(it)
                    }
                }

                override fun onDeletePhoto(deleteUrl: String?) {
                }
            }
            )

        val videoImageRecyclerView: ImageVideoRecyclerView =
            findViewById<ImageVideoRecyclerView>(R.id.video_select_view)
        videoImageRecyclerView.show(
            false,
            1,
            4,
            object : ImageVideoRecyclerView.OnItemClick {})
    }

    private fun doCommit(imgList: List<String>) {

        // The logged-in user's userId is sent as childId.
        val login = CommServer.getUserServer().login
        val submit = ReqWaybillSubmit().apply {
            orderId = this@WaybillProveInfoDetailsActivity.orderId
            childId = login.userId
            // Image ids are joined with commas, for example ["a", "b"] becomes "a,b".
            fileUrl = CollectionUtil.toCommaString(imgList)
            submitterType = this@WaybillProveInfoDetailsActivity.submitterType
            remarks = findViewById<EditText>(R.id.noteTv).text.toString().trim();
            // The upload type is sent as the fixed value "3".
            uploadType = "3"
            videoUrl = this@WaybillProveInfoDetailsActivity.videoUrl
        }
        // A successful result reaches submitSuccess.
        viewModel.exceptionOrderSubmit(submit)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled, so a cancelled picker changes nothing.
        if (Activity.RESULT_OK == resultCode) {
            when (requestCode) {
                // 选择文件的返回结果
                ImageSelectViewV1.REQUEST_CODE -> {
                    // The selected paths are uploaded, and each successful upload comes back
                    // through upLoadPicSuccess.
                    viewModel.uploadFiles(ImageSelector.obtainPathResult(data))
                }
            }
        }
    }

    @LiveDataMatch
    fun submitSuccess(baseRsp: BaseRsp<ResultData?>?) {
        // Posts this string on the RxBus and then closes the screen.
        RxBusEventManager.postEvent("重新提交证明材料成功")
        finish()
    }

    @LiveDataMatch
    fun upLoadPicSuccess(tag: File, url: String?) {
        // A null URL adds nothing to the image grid.
        url?.let { findViewById<ImageSelectViewV2>(R.id.image_select_view).setSelectData(it) }

    }

    @LiveDataMatch(tag = "查询运单详情成功")
    fun onWaybillDetailsSuccess(data: WaybillDetails?) {
        // On a null or empty response the screen keeps its default, read-only look.
        if (data == null || AnyUtil.isNull(data)) {
            return
        }
        mWaybillDetails = data
        val dto = data.examineDto
        val list = ArrayList<EImage>()

        data.rootArray?.let {
            it.forEach {
                list.add(
                    EImage(
                        imageId = it.url ?: "",
                    )
                )
            }
        }

        // This flag is set before the examineDto check, so it reflects rootArray even when dto is
        // null.
        imgListIsEmpty = list.isEmpty()
        // When dto is null, no field is filled and no state-specific layout is applied.
        dto?.let {

            //运单号
            findViewById<InputViewClick>(R.id.tv_goods_number).content = it.orderId ?: ""
            //起始地
            findViewById<InputViewClick>(R.id.tv_start_address).content = it.despatch ?: ""
            //目的地
            findViewById<InputViewClick>(R.id.tv_end_address).content = it.deliver ?: ""
            //承运商
            findViewById<InputViewClick>(R.id.tv_carrier_name).content = it.driverUserName ?: ""
            //电话
            findViewById<InputViewClick>(R.id.tv_carrier_number).content = it.driverMobile ?: ""
            //车牌
            findViewById<InputViewClick>(R.id.tv_plate_number).content = it.plateNumber ?: ""
            //异常类型
            findViewById<InputViewClick>(R.id.tv_exception_type).content = it.exceptionType ?: ""
            //审核意见
            message = it.message ?: ""
            findViewById<TextView>(R.id.tv_handling_opinions).text = message

            findViewById<EditText>(R.id.noteTv).setText(it.remarks)

            submitterType = it.submitterType

            // The codes map to labels: "0" default, "1" shipper, "2" carrier, "6" platform
            // service. Any other code leaves the field as it was.
            if (TextUtils.equals(submitterType, "0")) {
                findViewById<InputViewClick>(R.id.tv_material_submit_party).content =
                    "默认"
            } else if (TextUtils.equals(submitterType, "1")) {
                findViewById<InputViewClick>(R.id.tv_material_submit_party).content =
                    "托运方"
            } else if (TextUtils.equals(submitterType, "2")) {
                findViewById<InputViewClick>(R.id.tv_material_submit_party).content =
                    "承运方"
            } else if (TextUtils.equals(submitterType, "6")) {
                findViewById<InputViewClick>(R.id.tv_material_submit_party).content =
                    "平台客服"
            }
            val examineState = it.examineState;
            if (TextUtils.equals(
                    examineState,
                    "2"
                ) //审核未通过可以继续编辑
            ) {
                // Rejected material keeps the limit of 10, so the user can add images next to the
                // loaded ones.
                findViewById<ImageSelectViewV2>(R.id.image_select_view).imgList = list
            } else {
                //查看模式下，最大数量限定为已有图片数量
                findViewById<ImageSelectViewV2>(R.id.image_select_view).setMaxCount(list.size)
                findViewById<ImageSelectViewV2>(R.id.image_select_view).imgList = list
            }
            // Gray is the default color; state "2" overrides it with color_fc7d76.
            findViewById<TextView>(R.id.tv_state).setTextColor(Color.parseColor("#666666"))

            // States "0" and "1" show the existing videos read-only. State "2" hides the video
            // views and shows the tvVideo picker instead. Any other state leaves the label and the
            // videos untouched.
            if (TextUtils.equals(examineState, "0")) {
                findViewById<TextView>(R.id.tv_state).text = "待审核"
                ViewUtil.setVisible(findViewById<TextView>(R.id.tv_reason), false)
                initVideoData(data)
            } else if (TextUtils.equals(examineState, "1")) {
                findViewById<TextView>(R.id.tv_state).text = "审核通过"
                ViewUtil.setVisible(findViewById<TextView>(R.id.tv_reason), false)
                initVideoData(data)
            } else if (TextUtils.equals(examineState, "2")) {
                ViewUtil.setVisible(findViewById<RelativeLayout>(R.id.viewVideo), false)
                ViewUtil.setVisible(findViewById<RelativeLayout>(R.id.viewVideo1), false)
                ViewUtil.setVisible(findViewById<TextView>(R.id.tvVideo), true)
                if (!data.videoList.isNullOrEmpty()) {
                    // The first existing video is kept as videoUrl, so resubmitting without
                    // choosing a new one sends it again.
                    videoUrl = data.videoList?.get(0)?.url
                }


                findViewById<TextView>(R.id.tv_state).text = "审核未通过"
                ViewUtil.setVisible(findViewById<TextView>(R.id.tv_reason), true)
                // The note becomes editable only for rejected material.
                findViewById<EditText>(R.id.noteTv).isEnabled = true
                findViewById<TextView>(R.id.tv_reason).text = it.examineOpinion
                findViewById<AppToolber>(R.id.appToolber).setTitle("重新提交证明材料")

                // Submit and its divider view become visible only in this branch, so the other
                // states cannot submit.
                ViewUtil.setVisible(findViewById<TextView>(R.id.tvSubmit), true)
                ViewUtil.setVisible(findViewById<View>(R.id.view), true)

                findViewById<TextView>(R.id.tv_state).setTextColor(
                    resources.getColor(
                        R.color.color_fc7d76
                    )
                )
                // Deleting is enabled here, matching the editable image limit set above.
                findViewById<ImageSelectViewV2>(R.id.image_select_view).setCanDelete(true)
            }
        }


    }

    private fun initVideoData(
        data: WaybillDetails,
    ) {


        val videoRecyclerView = findViewById<ImageVideoRecyclerView>(R.id.video_select_view)
        // Each video becomes a FileVideoData with type "2"; a null videoList adds an empty list.
        videoRecyclerView.addData(data.videoList?.map {
            FileVideoData(url = it.url, type = "2")
        } ?: ArrayList())
        videoRecyclerView.setDelete(false)
        // Read-only display with deleting disabled and at most one item.
        videoRecyclerView.setMax(1)
    }

    override fun getLayout(): Int {
        return R.layout.waybill_proveinfo_details_activity
    }
}
