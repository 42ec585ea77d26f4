/*
 * Lets a cargo owner review a trajectory exception and resubmit proof for it. initData reads the
 * order id and exception id from the launching intent and asks TrajectoryExceptionModel for the
 * details; the detail callback fills the read-only fields and the note. Images chosen through the
 * image selector come back in onActivityResult and are uploaded by the view model, and each
 * returned URL is added to the image view. The video dialog keeps videoUrl current. Tapping submit
 * sends the order id, the image ids, the note and the video URL, and on success posts a bus event
 * and closes the screen.
 */
package com.zalravo.cargo_owner.user.exception

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.deliver.addorder.util.NumberUtils
import com.zalravo.cargo_owner.libcomm.widget.ImageSelectViewV1
import com.zalravo.cargo_owner.user.exception.dialog.WaybillProveInfoVideoDialog
import com.zalravo.cargo_owner.user.exception.model.ExceptionModel
import com.zalravo.cargo_owner.user.exception.model.TrajectoryExceptionModel
import com.zalravo.cargo_owner.user.exception.req.ReqTrajectoryExceptionDetail
import com.zalravo.cargo_owner.user.exception.req.ReqTrajectoryExceptionSubmit
import com.zalravo.cargo_owner.user.exception.req.TrajectoryExceptionDetail
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.ex.AnyUtil
import com.zalravo.comm.utils.ex.CollectionUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.imageselector.ImageSelector
import com.zalravo.comm.widget.dialog.ChooseDialogV1
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.lib_zstatistics.sdk.ZStatistics

import java.io.File

/**
 * 货主-重新提交轨迹异常证明材料
 */
class TrajectoryProveInfoSubmitActivity : BaseActivity<TrajectoryExceptionModel>() {
    /**
     * Starts as the intent extra, then is replaced by the detail response's orderId, so a submit
     * after the details load uses the server's value.
     */
    private var orderId: String? = null//订单id
    private var traceOrderExamineBeanId: String? = null//轨迹异常id
    private var submitterType: String? = null//上传用户类型
    /**
     * Set by the video dialog's first callback and reset to null by its second; null means the
     * request carries no video.
     */
    private var videoUrl: String? = null//视频地址

    override fun bindView(savedInstanceState: Bundle?) {
        UtilStatus.initStatus(this, -1)
        initListener()
        // Both views report taps through onSingleClick below.
        bindClickEvent(findViewById(R.id.tv_submit))
        bindClickEvent(findViewById(R.id.tvVideo))
        ZStatistics.pageTrackMap(this, "tjzmcl")
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            //确定提交
            com.zalravo.cargo_owner.deliver.R.id.tv_submit -> {
                // The image list is read at tap time, so it holds whatever uploads have finished
                // by then.
                val imgList: List<EImage> = findViewById<ImageSelectViewV1>(R.id.image_select_view).getImgList()
                CommServer.getUserServer().getLogin()
                // fileUrl is the image ids joined by commas; two images with ids a and b give
                // "a,b".
                val reqTrajectoryExceptionSubmit = ReqTrajectoryExceptionSubmit().apply {
                    //订单id
                    this.orderId = this@TrajectoryProveInfoSubmitActivity.orderId
                    //上传文件 URL，多个文件逗号分割
                    this.fileUrl = CollectionUtil.toCommaString(imgList) { it: EImage ->
                        it.imageId
                    }
                    //异常反馈
                    remarks = findViewById<EditText>(R.id.noteTv).text.toString().trim()
                    // This return leaves onSingleClick itself, not just the apply block, so
                    // neither the request nor the click statistic is sent.
                    if (NumberUtils.containsEmoji(remarks)) {
                        showToast("异常反馈不支持输入表情包")
                        return
                    }
                    //上传类型
                    uploadType = "3"
                    //视频Url
                    videoUrl = this@TrajectoryProveInfoSubmitActivity.videoUrl
                }
                // On success the model's result reaches submitSuccess.
                getViewModel(TrajectoryExceptionModel::class.java).trajectoryExceptionSubmit(reqTrajectoryExceptionSubmit)
                ZStatistics.onViewClick("tjzmcl", "tjzmcl_tj")
            }
            R.id.tvVideo -> {
                // The dialog passes the chosen row's index (0 for the first option, 1 for the
                // second), which becomes the dialog type.
                ChooseDialogV1.instance(mutableListOf("拍摄", "相册")).setClick { _, i ->
                    openVideoDialog(i)
                }.show(this)
            }
        }
    }

    private fun openVideoDialog(type: Int) {
        // The current videoUrl is passed in so the dialog starts from the existing video.
        WaybillProveInfoVideoDialog(this, getViewModel(ExceptionModel::class.java), type, videoUrl, {
            videoUrl = it
        }, {
            videoUrl = null
        }).show(this)
    }

    override fun initData() {
        //获取动态传递过来的值
        orderId = intent.getStringExtra("orderId")//订单id
        traceOrderExamineBeanId = intent.getStringExtra("traceOrderExamineBeanId")//轨迹异常id
        val reqTrajectoryExceptionDetail = ReqTrajectoryExceptionDetail().apply {
            //数据id
            id = traceOrderExamineBeanId
        }
        // The reply arrives in onTrajectoryExceptionDetailsSuccess.
        getViewModel(TrajectoryExceptionModel::class.java).queryTrajectoryExceptionDetails(reqTrajectoryExceptionDetail)
    }

    private fun initListener() {
        //初始化
        findViewById<EditText>(R.id.noteTv).filters = arrayOf(InputFilter.LengthFilter(200))
        findViewById<EditText>(R.id.noteTv).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.length > 200) {
                    return
                }
                // For a 35-character note the counter reads "(35/200)".
                findViewById<TextView>(R.id.sizeTv).text = "(" + s.length + "/200)"
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })
        // Caps the picker at 10 images.
        findViewById<ImageSelectViewV1>(R.id.image_select_view).setMaxCount(10)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks are ignored, and only the image selector's request code is handled.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                ImageSelectViewV1.REQUEST_CODE -> {
                    val path = ImageSelector.obtainPathResult(data)
                    // Upload results come back through upLoadPicSuccess, upLoadVideoSuccess or
                    // onFileFailure.
                    getViewModel().uploadFiles(path)
                }
            }
        }
    }

    //提交成功后结束页面
    @LiveDataMatch
    fun submitSuccess(baseRsp: BaseRsp<ResultData>) {
        // WaybillExceptionActivity listens for this exact string to refresh its badge counts, so
        // both strings must stay identical.
        RxBusEventManager.postEvent("重新提交轨迹异常证明材料成功")
        finish()
    }

    //上传文件成功上传照片
    @LiveDataMatch
    fun upLoadPicSuccess(tag: File, url: String) {
        // Adds the uploaded URL to the image view, from which the submit step later reads its ids.
        findViewById<ImageSelectViewV1>(R.id.image_select_view).setSelectData(url)
    }

    @LiveDataMatch
    fun upLoadVideoSuccess(tag: File, url: String) {
        // A video upload's URL is added to the same image view as pictures.
        findViewById<ImageSelectViewV1>(R.id.image_select_view).setSelectData(url)
    }

    //上传文件失败
    @LiveDataMatch(tag = "上传文件失败")
    fun onFileFailure(tag: File, error: String) {
        showToast(error)
    }

    //查询轨迹异常详情成功
    @LiveDataMatch(tag = "查询轨迹异常详情成功")
    fun onTrajectoryExceptionDetailsSuccess(data: TrajectoryExceptionDetail?) {
        // A null result leaves the form as it is.
        if (AnyUtil.isNull(data)) return
        val examineDto = data?.examineDto
        if (examineDto != null) {
            //订单id
            orderId = examineDto.orderId
            findViewById<InputViewClick>(R.id.tv_goods_number).setContent(orderId ?: "")
            var imgArrow = findViewById<InputViewClick>(R.id.tv_goods_number).getImgArrow()
            // The arrow is shown only when LTLOrderFlag counts as true, and it then shows the tag
            // drawable instead of an arrow.
            ViewUtil.setVisible(imgArrow, StringUtil.isTrue(examineDto.LTLOrderFlag))
            imgArrow.setImageResource(R.drawable.deliver_order_nil_tag)
            //发货地
            findViewById<InputViewClick>(R.id.tv_start_address).setContent(examineDto.despatch ?: "")
            //收货地
            findViewById<InputViewClick>(R.id.tv_end_address).setContent(examineDto.deliver ?: "")
            //承运方名称
            findViewById<InputViewClick>(R.id.tv_carrier_name).setContent(examineDto.driverUserName ?: "")
            //联系人电话
            findViewById<InputViewClick>(R.id.tv_carrier_number).setContent(examineDto.driverMobile ?: "")
            //车牌号
            findViewById<InputViewClick>(R.id.tv_plate_number).setContent(examineDto.plateNumber ?: "")
            //异常类型
            findViewById<InputViewClick>(R.id.tv_exception_type).setContent(examineDto.exceptionType ?: "")
            //处理方式
            findViewById<InputViewClick>(R.id.inputHandleType).setContent(examineDto.handleOpinion ?: "")
            //是否显示处理方式
            ViewUtil.setVisible(findViewById<InputViewClick>(R.id.inputHandleType), StringUtil.isTrue(examineDto.showHandleOpinion))

            findViewById<TextView>(R.id.tv_handling_opinions).text = examineDto.message
            // Pre-filling the note also fires the text watcher, so the counter matches the loaded
            // remarks.
            findViewById<EditText>(R.id.noteTv).setText(examineDto.remarks)
            submitterType = examineDto.submitterType
        }
    }

    override fun getLayout() = R.layout.waybill_proveinfo_activity

    companion object {
        private const val REQUEST_PHOTO = 50

        /**
         * @param orderId   //订单id
         * @param traceOrderExamineBeanId //轨迹异常id
         * @param requestCode //回传码
         */
        @JvmStatic
        fun startUI(activity: Activity?, orderId: String?, traceOrderExamineBeanId: String?, requestCode: Int) {
            // These extra keys must match the ones read in initData.
            val intent = Intent(activity, TrajectoryProveInfoSubmitActivity::class.java).apply {
                putExtra("orderId", orderId)
                putExtra("traceOrderExamineBeanId", traceOrderExamineBeanId)
            }
            // With a null activity nothing is started.
            activity?.startActivityForResult(intent, requestCode)
        }
    }
}
