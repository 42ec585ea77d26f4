/*
 * Lets the user resubmit proof material for an exception waybill: notes, up to ten images and an
 * optional video. initData reads the order id from the launching intent and asks ExceptionModel
 * for the waybill details, which onWaybillDetailsSuccess uses to fill the read-only rows and to
 * set orderId and submitterType. Picked images and videos are uploaded through the model, and the
 * LiveDataMatch callbacks store the returned URLs in the image view or in videoUrl. Pressing
 * submit builds a ReqWaybillSubmit from that shared state, so it only carries the server's order
 * data once the details reply has arrived.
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
import com.zalravo.cargo_owner.libcomm.widget.ImageSelectViewV1
import com.zalravo.cargo_owner.user.exception.dialog.WaybillProveInfoVideoDialog
import com.zalravo.cargo_owner.user.exception.model.ExceptionModel
import com.zalravo.cargo_owner.user.exception.req.ReqWayDetails
import com.zalravo.cargo_owner.user.exception.req.ReqWaybillSubmit
import com.zalravo.cargo_owner.user.exception.req.WaybillDetails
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

import java.io.File

class WaybillProveInfoSubmitActivity : BaseActivity<ExceptionModel>() {

    /**
     * Starts as the intent extra, is then replaced by the order id from the details reply, and is
     * sent back with the submission.
     */
    private var orderId: String? = null

    /**
     * Copied from the details reply and echoed unchanged in the submit request; stays null if
     * details never arrive.
     */
    private var submitterType: String? = null
    /**
     * Sets the status bar, applies the note limits, and registers the submit and video buttons for
     * single-click handling.
     */
    override fun bindView(savedInstanceState: Bundle?) {
        UtilStatus.initStatus(this, -1)
        initListener()
        bindClickEvent(findViewById(R.id.tv_submit))
        bindClickEvent(findViewById(R.id.tvVideo))



    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {



            com.zalravo.cargo_owner.deliver.R.id.tv_submit -> {
                val selectDatas =
                        findViewById<ImageSelectViewV1>(R.id.image_select_view).imgList
                val login = CommServer.getUserServer().login
                 val submit = ReqWaybillSubmit()
                submit.orderId = orderId
                // The child id is the logged-in user's id, not a value from the waybill details.
                submit.childId = login.userId
                // Only images whose upload succeeded reach imgList, and their imageId values are
                // joined into one string.
                submit.fileUrl = CollectionUtil.toCommaString(selectDatas) { t: EImage -> t.imageId }

                submit.submitterType = submitterType
                submit.remarks = findViewById<EditText>(R.id.noteTv).text.toString().trim()
                // Every submission from this screen uses upload type "3".
                submit.uploadType = "3"
                // Null when no video was uploaded or the dialog cleared it.
                submit.videoUrl=videoUrl
                getViewModel(ExceptionModel::class.java).exceptionOrderSubmit(submit)
            }
            R.id.tvVideo->{
                // The index of the chosen label (0 for the first, 1 for the second) decides how
                // the video dialog starts.
                ChooseDialogV1.instance(mutableListOf("拍摄","相册")).setClick { _, index ->
                    openVideoDialog(index)
                }.show(this)
            }
        }
    }

    /**
     * Written by the dialog callbacks and upLoadVideoSuccess, and read only when building the
     * submit request.
     */
    private var videoUrl:String?=null
    /**
     * The dialog gets the current URL; its first callback stores a new URL and its second clears
     * it.
     */
    private fun openVideoDialog(index:Int) {
        WaybillProveInfoVideoDialog(this,getViewModel(ExceptionModel::class.java),index,videoUrl, {
            videoUrl=it
        },{
            videoUrl=null
        }).show(this)
    }

    /**
     * The details reply arrives later in onWaybillDetailsSuccess and may overwrite orderId.
     */
    override fun initData() {
        orderId = intent.getStringExtra("orderId")
        val details = ReqWayDetails()
        details.orderId = orderId
        getViewModel(ExceptionModel::class.java).queryWaybillDetails(details)


    }

    /**
     * The LengthFilter stops the note at 200 characters, so the counter shows, for example,
     * "(37/200)" for 37 characters and never goes past "(200/200)".
     */
    private fun initListener() {
        findViewById<EditText>(R.id.noteTv).setFilters(
                arrayOf<InputFilter>(
                        InputFilter.LengthFilter(200)
                )
        )
        findViewById<EditText>(R.id.noteTv).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.length > 200) {
                    return
                }
                findViewById<TextView>(R.id.sizeTv).text = "(" + s.length + "/200)"
            }
        })
        // The image picker is capped at ten images.
        findViewById<ImageSelectViewV1>(R.id.image_select_view).setMaxCount(10)

    }

    /**
     * Only successful results for ImageSelectViewV1.REQUEST_CODE are handled; the picked paths are
     * uploaded, and each success reaches upLoadPicSuccess.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ImageSelectViewV1.REQUEST_CODE) {
                val unSelectDatas = ImageSelector.obtainPathResult(data)
                viewModel.uploadFiles(unSelectDatas)
            }
        }
    }

    /**
     * Posts a string event on the RxBus and then closes the screen, so the event goes out before
     * finish.
     */
    @LiveDataMatch
    fun submitSuccess(baseRsp: BaseRsp<ResultData>) {
        RxBusEventManager.postEvent("重新提交证明材料成功")
        finish()
    }

    /**
     * Adds the uploaded URL to the image view so it is counted at submit time.
     */
    @LiveDataMatch
    fun upLoadPicSuccess(file: File, url: String) {
        findViewById<ImageSelectViewV1>(R.id.image_select_view).setSelectData(url)
    }

    /**
     * A finished upload replaces any earlier video URL.
     */
    @LiveDataMatch
    fun upLoadVideoSuccess(file: File, url: String){
        videoUrl = url
    }

    /**
     * Handles upload failures tagged with this string by showing the description as a toast.
     */
    @LiveDataMatch(tag = "上传文件失败")
    fun onFileFailure(file: File, desc: String) {
        showToast(desc)
    }




    @LiveDataMatch(tag = "查询运单详情成功")
    fun onWaybillDetailsSuccess(data: WaybillDetails?) {
        // A null reply, or a reply without examineDto, leaves every view and field unchanged.
        if (AnyUtil.isNull(data)) {
            return
        }
        data?.examineDto?.let {
            orderId = it.orderId
            val click = findViewById<InputViewClick>(R.id.tv_goods_number)
            click.setContent(orderId ?: "")
            val imgArrow = findViewById<InputViewClick>(R.id.tv_goods_number)
                    .imgArrow
            // The arrow icon is reused as a tag and is only visible when LTLOrderFlag is true.
            ViewUtil.setVisible(imgArrow, StringUtil.isTrue(it.LTLOrderFlag))
            // The icon is set whether or not the arrow is shown.
            imgArrow.setImageResource(R.drawable.deliver_order_nil_tag)
            findViewById<InputViewClick>(R.id.tv_start_address).setContent(it.despatch ?: "")
            findViewById<InputViewClick>(R.id.tv_end_address).setContent(it.deliver ?: "")
            findViewById<InputViewClick>(R.id.tv_carrier_name).setContent(it.driverUserName ?: "")
            findViewById<InputViewClick>(R.id.tv_carrier_number).setContent(
                    it.driverMobile ?: ""
            )
            findViewById<InputViewClick>(R.id.tv_plate_number).setContent(it.plateNumber ?: "")
            findViewById<InputViewClick>(R.id.tv_exception_type).setContent(
                    it.exceptionType ?: ""
            )
            findViewById<InputViewClick>(R.id.inputHandleType).setContent(it.handleOpinion ?: "")
            val visible = findViewById<InputViewClick>(R.id.inputHandleType)
            // The handling-opinion row is filled in either way but shown only when
            // showHandleOpinion is true.
            ViewUtil.setVisible(visible, StringUtil.isTrue(it.showHandleOpinion))
            findViewById<TextView>(R.id.tv_handling_opinions).text = it.message
            // Setting the prefilled remarks also fires the text watcher, so the counter matches
            // them.
            findViewById<EditText>(R.id.noteTv).setText(it.remarks)
            submitterType = it.submitterType
            it
        }
    }





    override fun getLayout(): Int {
        return R.layout.waybill_proveinfo_activity
    }

    companion object {
        private const val REQUEST_PHOTO = 50

        /**
         * With a null activity nothing is started; otherwise the result comes back to the caller
         * under requestCode.
         */
        @JvmStatic
        fun startUI(activity: Activity?, orderId: String?, requestCode: Int) {
            val intent =
                Intent(activity, WaybillProveInfoSubmitActivity::class.java)
            intent.putExtra("orderId", orderId)

            activity?.startActivityForResult(intent, requestCode)
        }
    }
}
