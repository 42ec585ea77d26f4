/*
 * Shows one trajectory exception proof and, when its review was rejected, lets the user edit and
 * resubmit it. startUI passes orderId and monitorId as extras, bindView reads them, and initData
 * asks the view model for the detail by monitorId. onTrajectoryExceptionDetailsSuccess fills the
 * form and switches the screen by examineState; only the rejected state enables the submit button,
 * image deletion and the video picker. Picked images go through onActivityResult to the view
 * model's upload and come back through upLoadPicSuccess, while the video dialog writes videoUrl.
 * Submitting reads imgListIsEmpty and message, which the detail handler sets, and doCommit sends
 * the request whose success ends the screen.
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
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.libcomm.widget.ImageSelectViewV1
import com.zalravo.cargo_owner.libcomm.widget.ImageSelectViewV2
import com.zalravo.cargo_owner.user.exception.dialog.WaybillProveInfoVideoDialog
import com.zalravo.cargo_owner.user.exception.model.ExceptionModel
import com.zalravo.cargo_owner.user.exception.model.TrajectoryExceptionModel
import com.zalravo.cargo_owner.user.exception.req.ReqTrajectoryExceptionDetail
import com.zalravo.cargo_owner.user.exception.req.ReqTrajectoryExceptionSubmit
import com.zalravo.cargo_owner.user.exception.req.TrajectoryExamineDto
import com.zalravo.cargo_owner.user.exception.req.TrajectoryExceptionDetail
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
import java.util.ArrayList

class TrajectoryProveInfoDetailsActivity : BaseActivity<TrajectoryExceptionModel>() {
    companion object {
        private const val REQUEST_PHOTO = 50
        private const val MAX_FILE_SIZE = 3 * 100 * 1024 * 1024L
        /**
         * The extra keys must match the ones bindView reads; with a null activity the safe call
         * starts nothing.
         */
        public fun startUI(activity: Activity?, orderId: String?, monitorId: String?, requestCode: Int) {
            val intent = Intent(activity, TrajectoryProveInfoDetailsActivity::class.java)
            intent.putExtra("orderId", orderId)
            intent.putExtra("monitorId", monitorId)
            activity?.startActivityForResult(intent, requestCode)
        }
    }

    private var orderId: String? = null
    private var monitorId: String? = null
    /**
     * True when the loaded detail had no proof images; together with an empty current selection it
     * makes submit show a warning first.
     */
    private var imgListIsEmpty = false
    private var submitterType: String? = null
    /**
     * Handling opinion from the detail, kept so the submit warning dialog can quote it as the
     * reason.
     */
    private var message = ""
    private var mTrajectoryExceptionDetail: TrajectoryExceptionDetail? = null
    /**
     * Set from the first video of a rejected detail or by the video dialog callbacks, and sent
     * as-is in doCommit, so it may be null.
     */
    private var videoUrl: String? = null
    /**
     * monitorId must be read here before initData's query uses it, otherwise the detail request
     * goes out with a null id.
     */
    override fun bindView(bundle: Bundle?) {
        UtilStatus.initStatus(this, Color.WHITE)
        initListener()
        bindClickEvent(findViewById<TextView>(R.id.tvVideo))
        orderId = intent.getStringExtra("orderId")
        monitorId = intent.getStringExtra("monitorId")
    }

    override fun initData() {
        viewModel.queryTrajectoryExceptionDetails(ReqTrajectoryExceptionDetail().apply {
            id = monitorId
        })
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.tvVideo -> {
                // The dialog returns the tapped index, so position 0 is the first entry and 1 the
                // second; openVideoDialog gets it unchanged as its type.
                val list = mutableListOf<String>("拍摄", "相册")
                ChooseDialogV1
                    .instance(list)
                    .setClick { _, position ->
                        openVideoDialog(position)
                    }
                    .show(this)
            }
        }
    }
    private fun openVideoDialog(type:Int) {
        // The dialog receives the current videoUrl; the first callback replaces it with the new
        // URL and the second clears it, so a removed video is submitted as null.
        WaybillProveInfoVideoDialog(this, getViewModel(ExceptionModel::class.java), type, videoUrl, { url: String? ->
            videoUrl = url
        }, {
            videoUrl = null
        }).show(this)
    }
    private fun initListener() {
        // Limits the note to 200 characters, matching the counter below.
        findViewById<EditText>(R.id.noteTv).filters = arrayOf<InputFilter>(InputFilter.LengthFilter(200))
        findViewById<EditText>(R.id.noteTv).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.length > 200) return
                // The counter shows the current length against the limit, e.g. a 37 character note
                // gives "(37/200)".
                findViewById<TextView>(R.id.sizeTv).text =
                    "(" + s.length + "/200)"
            }
        })

        // The submit button is hidden by default and shown only in the rejected state, so this
        // path runs only on resubmission.
        findViewById<TextView>(R.id.tvSubmit).setOnClickListener {
            //提交
            val imgList = findViewById<ImageSelectViewV2>(R.id.image_select_view).imgList.map {
                // For images loaded from the detail, imageId holds the server URL, so the list
                // sent to doCommit is a list of URLs.
                it.imageId
            }

            // Warns only when the detail had no images and the selection is still empty, e.g. zero
            // rootArray entries and nothing added; adding even one image skips the dialog.
            // Confirming still commits with the empty list.
            if (imgListIsEmpty && imgList.isEmpty()) {
                val dialogBuilder = DialogBuilder()
                dialogBuilder.title = "异常提示"
                dialogBuilder.message = "当前材料不符合要求，请按要求重新提交。异常原因：$message"
                dialogBuilder.setCancelTextListener("重新修改") { dialog, _ ->
                    dialog.dismiss()
                }
                dialogBuilder.setOKTextListener("确认提交") { d: DialogBuilder.DialogInterface?, _ ->
                        d?.dismiss()
                        doCommit(imgList)
                }
                showDialog(dialogBuilder)
            } else {
                doCommit(imgList)
            }
        }

        //图片选取区域
        findViewById<ImageSelectViewV2>(R.id.image_select_view).setMaxCount(10)
        // Deletion starts off and is turned on only for a rejected review in the detail handler.
        findViewById<ImageSelectViewV2>(R.id.image_select_view).setCanDelete(false)
        findViewById<ImageSelectViewV2>(R.id.image_select_view).setDeleteListener(object : ImageSelectViewV2.OnDeleteListener {
            override fun onDeletePhoto(deleteUrl: String) {
                //不使用该方法，不做处理
            }
            // Removal by position happens only after the user confirms, and showAdapterData is
            // needed so the grid redraws without the removed image.
            override fun onDeletePhoto(position: Int) {
                //自己处理
                val dialogBuilder = DialogBuilder()
                dialogBuilder.setMessage("确定删除当前图片吗？")

                dialogBuilder.setOkListener { dialog: DialogBuilder.DialogInterface, p1: Int ->
                    dialog.dismiss()
                    findViewById<ImageSelectViewV2>(R.id.image_select_view).imgList.removeAt(position)
                    findViewById<ImageSelectViewV2>(R.id.image_select_view).showAdapterData()
                }
                showDialog(dialogBuilder)
            }
        })

        //视频
        findViewById<ImageVideoRecyclerView>(R.id.video_select_view).show(false,1,4,object :ImageVideoRecyclerView.OnItemClick{
        })
    }

    /**
     * Builds the resubmission from the current selection, note and video; the result comes back in
     * submitSuccess.
     */
    private fun doCommit(imgList: List<String>) {
        val userInfo = CommServer.getUserServer().login
        val trajectoryExceptionSubmit = ReqTrajectoryExceptionSubmit().apply {
            orderId = this@TrajectoryProveInfoDetailsActivity.orderId
            // Image URLs are joined into one string by CollectionUtil.toCommaString.
            fileUrl = CollectionUtil.toCommaString(imgList)
            // The note is trimmed, so a note of only spaces is sent as an empty string.
            remarks=findViewById<EditText>(R.id.noteTv).text.toString().trim()
            uploadType="3"
            videoUrl=this@TrajectoryProveInfoDetailsActivity.videoUrl
        }
        viewModel.trajectoryExceptionSubmit(trajectoryExceptionSubmit)
    }

    /**
     * Only a successful result for ImageSelectViewV1.REQUEST_CODE is handled; any other code or a
     * cancelled pick is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> if (requestCode == ImageSelectViewV1.REQUEST_CODE) {
                val mSelectPath: MutableList<String> =
                    ImageSelector.obtainPathResult(data)
                // Uploads the chosen local paths; each finished upload is expected to arrive in
                // upLoadPicSuccess as a file and its URL.
                viewModel.uploadFiles(mSelectPath)
            }

            else -> {}
        }
    }

    @LiveDataMatch()
    fun submitSuccess(baseRsp: BaseRsp<ResultData>?) {
        RxBusEventManager.postEvent("重新提交轨迹异常证明材料成功")
        finish()
    }

    @LiveDataMatch()
    fun upLoadPicSuccess(tag: File, url: String?) {
        // A null URL is dropped, so a failed upload adds nothing to the grid.
        if(url!=null) {
            findViewById<ImageSelectViewV2>(R.id.image_select_view).setSelectData(url)
        }
    }

    @LiveDataMatch(tag = "查询轨迹异常详情成功")
    fun onTrajectoryExceptionDetailsSuccess(data: TrajectoryExceptionDetail?) {
        if (AnyUtil.isNull(data)) {
            return
        }
        mTrajectoryExceptionDetail=data
        val examineDto: TrajectoryExamineDto? = data?.examineDto
        val rootArrayBeanList = data?.rootArray
        // Each rootArray entry becomes an EImage whose imageId is its URL, or "" when the URL is
        // null.
        val imgImageList: ArrayList<EImage> = ArrayList()
        if (rootArrayBeanList != null) {
            for (arrayBean in rootArrayBeanList) {
                val eImage = EImage()
                eImage.imageId = arrayBean.url?:""
                imgImageList.add(eImage)
            }
        }
        imgListIsEmpty = imgImageList.isEmpty()
        // With no examineDto only the stored detail and imgListIsEmpty are updated and the views
        // stay blank.
        if (examineDto != null) {
            //订单号
            findViewById<InputViewClick>(R.id.tv_goods_number).setContent(examineDto.orderId?:"")
            //发货地址
            findViewById<InputViewClick>(R.id.tv_start_address).setContent(examineDto.despatch?:"")
            //卸货地址
            findViewById<InputViewClick>(R.id.tv_end_address).setContent(examineDto.deliver?:"")
            //承运人姓名
            findViewById<InputViewClick>(R.id.tv_carrier_name).setContent(examineDto.driverUserName?:"")
            //承运人手机
            findViewById<InputViewClick>(R.id.tv_carrier_number).setContent(examineDto.driverMobile?:"")
            //车牌号
            findViewById<InputViewClick>(R.id.tv_plate_number).setContent(examineDto.plateNumber?:"")
            //异常类型
            findViewById<InputViewClick>(R.id.tv_exception_type).setContent(examineDto.exceptionType?:"")
            //处理意见
            message=examineDto.message?:""
            findViewById<TextView>(R.id.tv_handling_opinions).text=message
            //处理备注
            findViewById<EditText>(R.id.noteTv).setText(examineDto.remarks)
            submitterType = examineDto.submitterType
            // Maps the submitter code to a label for 0, 1, 2 and 6; any other value leaves the
            // field as it was.
            if (TextUtils.equals(submitterType, "0")) {
                findViewById<InputViewClick>(R.id.tv_material_submit_party).setContent("默认")
            } else if (TextUtils.equals(submitterType, "1")) {
                findViewById<InputViewClick>(R.id.tv_material_submit_party).setContent("托运方")
            } else if (TextUtils.equals(submitterType, "2")) {
                findViewById<InputViewClick>(R.id.tv_material_submit_party).setContent("承运方")
            } else if (TextUtils.equals(submitterType, "6")) {
                findViewById<InputViewClick>(R.id.tv_material_submit_party).setContent("平台客服")
            }
            // 说明 0待审核 1审核通过 2审核不通过
            val examineState = examineDto.examineState
            // 0待审核 1审核通过 2审核不通过
            if (TextUtils.equals(examineState, "2")) {
                findViewById<ImageSelectViewV2>(R.id.image_select_view).setImgList(imgImageList)
            } else {
                findViewById<ImageSelectViewV2>(R.id.image_select_view).setMaxCount(imgImageList.size)
                findViewById<ImageSelectViewV2>(R.id.image_select_view).setImgList(imgImageList)
            }
            // Grey is the default state color; only the rejected branch overrides it.
            findViewById<TextView>(R.id.tv_state).setTextColor(Color.parseColor("#666666"))
            // 说明 0待审核 1审核通过 2审核不通过
            if (TextUtils.equals(examineState, "0")) {
                findViewById<TextView>(R.id.tv_state).text ="待审核"
                // 隐藏原因
                ViewUtil.setVisible(findViewById(R.id.tv_reason), false)

                // Pending and approved states only display the stored videos, read-only.
                initVideoData(data)
            } else if (TextUtils.equals(examineState, "1")) {
                findViewById<TextView>(R.id.tv_state).text ="审核通过"
                // 隐藏原因
                ViewUtil.setVisible(findViewById(R.id.tv_reason), false)
                initVideoData(data)
            } else if (TextUtils.equals(examineState, "2")) {
                // A rejected review hides both video display areas and shows the tvVideo picker
                // instead.
                ViewUtil.setVisible(findViewById<RelativeLayout>(R.id.viewVideo), false)
                ViewUtil.setVisible(findViewById<RelativeLayout>(R.id.viewVideo1), false)
                ViewUtil.setVisible(findViewById<TextView>(R.id.tvVideo), true)
               if (!data?.videoList.isNullOrEmpty()) {
                   // Pre-fills videoUrl with the first stored video, so resubmitting without
                   // touching the video keeps it.
                   videoUrl = if (data?.videoList?.get(0) != null) data.videoList?.get(0)?.url else null
               }
                findViewById<TextView>(R.id.tv_state).text ="审核未通过"
                //显示原因
                ViewUtil.setVisible(findViewById(R.id.tv_reason), true)
                // The note becomes editable and the review opinion is shown as the reason, so the
                // user can see why the proof was rejected.
                findViewById<EditText>(R.id.noteTv).isEnabled = true
                findViewById<TextView>(R.id.tv_reason).text = examineDto.examineOpinion
                findViewById<AppToolber>(R.id.appToolber).setTitle("重新提交证明材料")
                // 说明 0待审核 1审核通过 2审核不通过
                ViewUtil.setVisible(findViewById<TextView>(R.id.tvSubmit), true)
                ViewUtil.setVisible(findViewById(R.id.view), true)
                findViewById<TextView>(R.id.tv_state).setTextColor(resources.getColor(R.color.color_fc7d76))
                // Turns on the confirm-then-remove path in the delete listener set up in
                // initListener.
                findViewById<ImageSelectViewV2>(R.id.image_select_view).setCanDelete(true)
            }
        }
    }
    /**
     * Maps each stored video to a FileVideoData of type "2"; a missing list gives an empty one,
     * and the view is set to one item with deletion off.
     */
    private fun initVideoData(data: TrajectoryExceptionDetail?) {
            var planVideoList = data?.videoList?.map { it ->
                FileVideoData(it.url, type = "2")
            } ?: mutableListOf()
            findViewById<ImageVideoRecyclerView>(R.id.video_select_view)?.addData(planVideoList)
            findViewById<ImageVideoRecyclerView>(R.id.video_select_view)?.setDelete(false)
            findViewById<ImageVideoRecyclerView>(R.id.video_select_view)?.setMax(1)
    }
    /**
     * The layout must contain every view id this activity looks up.
     */
    override fun getLayout(): Int {
        return R.layout.waybill_proveinfo_details_activity
    }
}
