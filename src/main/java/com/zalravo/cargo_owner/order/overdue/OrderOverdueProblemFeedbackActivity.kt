/*
 * Lets a user file a problem feedback for one overdue order. The order arrives as a Gson JSON
 * extra; it fills the header and seeds one shared ReqAddProblemFeedback request. That request is
 * then changed step by step as the user picks the responsible party, picks a feedback type and
 * attaches images, and submit copies in the description before sending it. Images are picked
 * through ImageSelector with request code 1002, uploaded by the view model, and the upload result
 * is matched back to the progress view by file path. The feedback type menu only works once the
 * type list query started in initData has answered.
 */
package com.zalravo.cargo_owner.order.overdue

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher

import com.google.gson.Gson
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.cargo_owner.libcomm.widget.CheckSelfPermissionDialog
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.overdue.model.OrderOverdueFragmentModel
import com.zalravo.cargo_owner.order.overdue.req.FeedbackTypeItem
import com.zalravo.cargo_owner.order.overdue.req.OrderOverDueItem
import com.zalravo.cargo_owner.order.overdue.req.ReqAddProblemFeedback
import com.zalravo.cargo_owner.order.overdue.req.RspQueryProblemFeedbackTypeList
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.data.entity.EProcessFile
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity
import com.zalravo.comm.utils.imageselector.ImageSelectProgressView
import com.zalravo.comm.utils.imageselector.ImageSelector
import com.zalravo.comm.widget.dialog.MenuDialogV1
import com.zalravo.comm.widget.inputv2.InputViewClick

import io.reactivex.android.schedulers.AndroidSchedulers

import java.io.File
import java.util.concurrent.TimeUnit

class OrderOverdueProblemFeedbackActivity :
    BaseActivity<OrderOverdueFragmentModel>() {

    /**
     * Stays null until onQueryProblemFeedbackTypeList stores the response; while it is null,
     * tapping the feedback type row does nothing.
     */
    private var feedbackTypeList: List<FeedbackTypeItem>? = null
    /**
     * Set only from the type menu click; submitProblemFeedback refuses to send while it is null.
     */
    var selectedFeedbackType: FeedbackTypeItem? = null
    /**
     * The one request object that the party selection, the type menu, initData (orderId) and
     * submit each write into before it is sent.
     */
    val addProblemFeedback = ReqAddProblemFeedback()

    /**
     * Decoded lazily on first use; a missing or blank extra gives null, so the header stays
     * unfilled, orderId is never set and the carrier name shows empty.
     */
    private val orderItem: OrderOverDueItem? by lazy {
        val json = intent.getStringExtra(ORDER_ITEM)
        if (json.isNullOrBlank()) null else Gson().fromJson(json, OrderOverDueItem::class.java)
    }

    override fun getLayout(): Int = R.layout.order_overdue_problem_feedback_activity

    override fun bindView(bundle: Bundle?) {
        initView()
    }

    /**
     * Fills the header from the order, then starts the type list query whose answer arrives in
     * onQueryProblemFeedbackTypeList.
     */
    override fun initData() {
        // 填充运单信息
        orderItem?.let { item ->
            addProblemFeedback.orderId = item.orderId
            findViewById<TextView>(R.id.tv_order_id).text = "运单号：${item.orderId}"
            findViewById<TextView>(R.id.tv_carrier).text = "承运方：${item.carrierCustomerName}"
            findViewById<TextView>(R.id.tv_carrier_info).text = "车牌号：${item.plateNumber}"
        }
        
        // 查询问题反馈类型列表
        viewModel.queryProblemFeedbackTypeList()
    }

    /**
     * Wires every input on the screen and preselects the other party, so responsibleParty is
     * already "2" before the user touches anything.
     */
    private fun initView() {
        // 选择责任方 - 我方
        val selectMe = View.OnClickListener { selectResponsibleParty(true) }
        // The icon and the radio button share one listener, so tapping either selects the same
        // party.
        findViewById<ImageView>(R.id.iv_my).setOnClickListener(selectMe)
        findViewById<RadioButton>(R.id.rb_my).setOnClickListener(selectMe)
        
        // 选择责任方 - 他方
        val selectTa = View.OnClickListener { selectResponsibleParty(false) }
        findViewById<ImageView>(R.id.iv_ta).setOnClickListener(selectTa)
        findViewById<RadioButton>(R.id.rb_ta).setOnClickListener(selectTa)

        // 默认选择他方
        selectResponsibleParty(false)

        // 反馈类型选择
        findViewById<InputViewClick>(R.id.view_feedback_type).tvTitle.typeface = Typeface.DEFAULT_BOLD
        findViewById<InputViewClick>(R.id.view_feedback_type).setListener(object : InputViewClick.Listener() {
            override fun onClick(i: Int, inputViewClick: InputViewClick, s: String) {
                // Without a loaded type list the tap is ignored and no menu opens.
                feedbackTypeList?.let { typeList ->
                    MenuDialogV1.instance(typeList)
                        .setClick { data, _ ->
                            selectedFeedbackType = data
                            // The code goes into the request, while the readable feedbackTypeStr
                            // is only shown in the row.
                            addProblemFeedback.feedbackType = data.feedbackType
                            findViewById<InputViewClick>(R.id.view_feedback_type).content = data.feedbackTypeStr
                        }
                        .show(this@OrderOverdueProblemFeedbackActivity)
                }
            }
        })

        // 输入信息监听
        putDisposable(RxTextView.textChanges(findViewById<EditText>(R.id.ed_description))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Shows the raw text length, for example 12 typed characters give "12/200"; this
                // line only displays the count and does not cut the input.
                findViewById<TextView>(R.id.tv_char_count).text = "${it.length}/200"
            })

        // 提交按钮
        putDisposable(RxView.clicks(findViewById<TextView>(R.id.btn_submit))
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Because of throttleFirst over 1000 ms, any further taps within one second of the
                // first are dropped, which keeps a quick double tap from sending the request
                // twice.
                submitProblemFeedback()
            })

        // 图片选择
        findViewById<ImageSelectProgressView>(R.id.image_select_view).setOnItemSelectListener(object : ImageSelectProgressView.OnItemSelectListener {
            // surplus is the number of image slots still free and is passed as the selection
            // limit; the camera permission is asked first, and the album permission only after it
            // is granted.
            override fun onSelectImageClick(surplus: Int) {
                // 先申请相机权限，再申请相册权限后打开图片选择
                CheckSelfPermissionDialog.cameraPermissionDialog(this@OrderOverdueProblemFeedbackActivity, object : PermissionCallBack() {
                    override fun onHasPermission() {
                        PermissionUtil.openAlbum(this@OrderOverdueProblemFeedbackActivity, object : PermissionCallBack() {
                            override fun onHasPermission() {
                                // Request code 1002 is the one onActivityResult checks for.
                                ImageSelector.open(this@OrderOverdueProblemFeedbackActivity, surplus, true, 1002)
                            }
                        })
                    }
                })
            }

            // Turns each stored server path into a full image URL through HttpConfig and opens the
            // preview at the tapped position.
            override fun onLookImageClick(file: List<EProcessFile>, position: Int) {
                val list = ArrayList<EImage>(file.size)
                for (processFile in file) {
                    val image = EImage()
                    image.netUrl = HttpConfig.getUrlImage(processFile.imagUrl)
                    list.add(image)
                }
                ImagePreviewActivity.start(this@OrderOverdueProblemFeedbackActivity, list, position)
            }

            // Removes the image from the view only; submit reads getDataList at submit time, so a
            // deleted image is simply not sent.
            override fun onDelateClick(position: Int) {
                findViewById<ImageSelectProgressView>(R.id.image_select_view).deleteImage(position)
            }

            override fun onUpImageClick(file: String) {
            }
        })
    }

    /**
     * 选择责任方
     */
    private fun selectResponsibleParty(selectQuMe: Boolean) {
        // true marks our side with code "1" and the logged-in member's name; false marks the
        // carrier with code "2" and the carrier name from the order.
        if (selectQuMe) {
            findViewById<ImageView>(R.id.iv_my).setBackgroundResource(R.drawable.order_violate_me)
            findViewById<RadioButton>(R.id.rb_my).isChecked = true
            findViewById<TextView>(R.id.tv_my).setTextColor(resources.getColor(R.color.text_blue))
            findViewById<ImageView>(R.id.iv_ta).setBackgroundResource(R.drawable.order_violate_ta_un)
            findViewById<RadioButton>(R.id.rb_ta).isChecked = false
            findViewById<TextView>(R.id.tv_ta).setTextColor(resources.getColor(R.color.text_66))
            addProblemFeedback.responsibleParty = "1"
            
            // 设置责任方名称为当前登录用户
            val userInfo = CommServer.getUserServer().getLogin()
            findViewById<TextView>(R.id.tv_responsible_name).text = userInfo?.memberName ?: ""
        } else {
            findViewById<ImageView>(R.id.iv_my).setBackgroundResource(R.drawable.order_violate_me_un)
            findViewById<RadioButton>(R.id.rb_my).isChecked = false
            findViewById<TextView>(R.id.tv_my).setTextColor(resources.getColor(R.color.text_66))
            findViewById<ImageView>(R.id.iv_ta).setBackgroundResource(R.drawable.order_violate_ta)
            findViewById<RadioButton>(R.id.rb_ta).isChecked = true
            findViewById<TextView>(R.id.tv_ta).setTextColor(resources.getColor(R.color.text_blue))
            addProblemFeedback.responsibleParty = "2"
            
            // 设置责任方名称为承运方
            findViewById<TextView>(R.id.tv_responsible_name).text = orderItem?.carrierCustomerName ?: ""
        }
    }

    /**
     * 提交问题反馈
     */
    private fun submitProblemFeedback() {
        // Checks run in order: type, then description, then images; the first failure shows a
        // toast and nothing is sent.
        if (selectedFeedbackType == null) {
            showDialogToast("请选择问题反馈类型")
            return
        }

        // Trimmed, so a description made only of spaces counts as empty.
        val description = findViewById<EditText>(R.id.ed_description).text.toString().trim()
        if (description.isEmpty()) {
            showDialogToast("请输入情况说明")
            return
        }

        addProblemFeedback.description = description

        // 处理图片
        val imageList = findViewById<ImageSelectProgressView>(R.id.image_select_view).getDataList()
        if (imageList.isEmpty()) {
            showDialogToast("请添加图片")
            return
        }

        val fileUrlList = ArrayList<String>()
        for (eProcessFile in imageList) {
            // A null URL becomes an empty string, so the list keeps exactly one entry per image.
            fileUrlList.add(eProcessFile.imagUrl ?: "")
        }
        addProblemFeedback.feedbackImgUrlList = fileUrlList

        // A successful send comes back through addProblemFeedbackSuccess.
        viewModel.addProblemFeedback(addProblemFeedback)
    }

    // ---------------------------------------------------图片上传处理---------------------------------------------

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request code 1002 that came back RESULT_OK are handled; a cancelled
        // pick changes nothing.
        if (1002 == requestCode && resultCode == Activity.RESULT_OK) {
            val filePath = ImageSelector.obtainPathResult(data)
            // The view marks the path as uploading before the upload starts; the success and
            // failure callbacks later find that entry again by absolute path.
            findViewById<ImageSelectProgressView>(R.id.image_select_view).onUpLoadStart(filePath)
            this.viewModel.upFile(filePath)
        }
    }

    @LiveDataMatch(tag = "上传文件成功")
    fun onFileSuccess(filePath: File, serverPathUrl: String?) {
        // Stores the server URL on the matching entry; that URL is what onLookImageClick previews
        // and what submit sends.
        findViewById<ImageSelectProgressView>(R.id.image_select_view)
            .onUpLoadFileSuccess(filePath.absolutePath, serverPathUrl)
    }

    @LiveDataMatch(tag = "上传文件失败")
    fun onFileFailure(filePath: File, message: String?) {
        // The message is not used; the view only marks the matching entry as failed.
        findViewById<ImageSelectProgressView>(R.id.image_select_view)
            .onUpLoadFileError(filePath.absolutePath)
    }

    // ---------------------------------------------------图片上传处理 end---------------------------------------------

    /**
     * 查询问题反馈类型列表回调
     */
    @LiveDataMatch(tag = "查询问题反馈类型列表")
    fun onQueryProblemFeedbackTypeList(data: RspQueryProblemFeedbackTypeList?) {
        // A null response leaves the list null, so the type menu stays unavailable.
        feedbackTypeList = data?.feedbackTypeList
    }

    /**
     * 新增问题反馈成功回调
     */
    @LiveDataMatch(tag = "新增问题反馈成功")
    fun addProblemFeedbackSuccess() {
        // The dialog has no cancel button; OK closes it, sets RESULT_OK and finishes the screen,
        // so the caller learns that the feedback was saved.
        DialogBuilder().apply {
            setMessage("问题反馈提交成功").setHideCancel(true)
                .setOKText("确定")
                .setOkListener { dialog, _ ->
                    dialog.dismiss()
                    // 返回结果
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            showDialog(this)
        }
    }

    companion object {
        /**
         * Shared key for the starters and for the lazy orderItem decoding.
         */
        const val ORDER_ITEM = "orderItem"

        /**
         * Sends the order as Gson JSON and starts the screen for a result under the caller's
         * request code.
         */
        fun startContentUI(context: Activity, orderItem: OrderOverDueItem, requestCode: Int) {
            val intent = Intent(context, OrderOverdueProblemFeedbackActivity::class.java)
            intent.putExtra(ORDER_ITEM, Gson().toJson(orderItem))
            context.startActivityForResult(intent, requestCode)
        }

        /**
         * Same as startContentUI, but the RESULT_OK from the success dialog is delivered to the
         * launcher's callback.
         */
        fun startContentUIWithLauncher(
            context: Activity,
            orderItem: OrderOverDueItem,
            launcher: ActivityResultLauncher<Intent>
        ) {
            val intent = Intent(context, OrderOverdueProblemFeedbackActivity::class.java)
            intent.putExtra(ORDER_ITEM, Gson().toJson(orderItem))
            launcher.launch(intent)
        }
    }
}
