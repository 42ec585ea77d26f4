/*
 * Shows a form for applying for, editing or viewing an exemption from the earnest money. The mode
 * comes from intent extras set by start: either editable or read-only. bindView calls initView,
 * which fills the image selector, route-range field and expiry-date field from any passed record,
 * wires up the pickers and builds the styled help texts. The mutable picUrl is the shared state:
 * it starts from the record, is cleared by the selector's delete listener, and is replaced when an
 * upload reports success through onFileSuccess. Submitting checks picUrl, the route and the date,
 * asks for confirmation and then calls addOrEditInsurance; its success callback returns RESULT_OK
 * and finishes. The template link fetches a URL, asks for storage permissions and then downloads
 * the file.
 */
package com.zalravo.plugin.wisdom.earnest

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.libcomm.widget.ImageSelectViewV1
import com.zalravo.comm.CommServer
import com.zalravo.comm.TimePickerUtilV1
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.data.entity.EProcessFile
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.DateUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.earnest.model.EarnestModel
import com.zalravo.plugin.wisdom.earnest.model.req.RspUserInsuranceInfoList
import com.zalravo.plugin.wisdom.earnest.model.req.showRouteRange

import java.io.File
import java.util.ArrayList
import java.util.Calendar

/**
 *  免除诚意金申请
 */
class FreeEarnestMoneyApplyActivity : BaseActivity<EarnestModel>() {

    /**
     * The record to show or edit, read lazily from the intent on first use. When no extra was
     * passed, a fresh instance with default values is used instead, so new applications go through
     * the same code path as existing records.
     */
    private val mRspUserInsuranceInfoList: RspUserInsuranceInfoList by lazy {
        intent.getParcelableExtra(RSP_USER_INSURANCE_INFO_LIST)
            ?: RspUserInsuranceInfoList() //申请 新增
    }

    /**
     * When true, the screen is read-only: the submit button is hidden and the image selector can
     * neither add nor delete.
     */
    private val isDetail: Boolean by lazy {
        intent.getBooleanExtra(IS_DETAIL, false)
    }

    /**
     * When true, initView shows a warning dialog as the screen opens. Both of that dialog's
     * buttons only dismiss it.
     */
    private val isApply: Boolean by lazy {
        intent.getBooleanExtra(IS_APPLY, false)
    }

    override fun getLayout(): Int {
        return R.layout.free_earnest_apply_activity
    }

    override fun initData() {
    }

    override fun bindView(savedInstanceState: Bundle?) {
        initView()
    }

    /**
     * The image id sent on submit. When it is null or empty, onSingleClick refuses to submit.
     */
    private var picUrl: String? = null
    private fun initView() {

        picUrl = mRspUserInsuranceInfoList.insuranceUrl
        // Limited to one picture, because only the single picUrl is ever submitted.
        findViewById<ImageSelectViewV1>(R.id.imageSelectView).maxCount = 1
        if (isApply) {
            val builder = DialogBuilder()
            builder.setMessage("免除诚意金后引发的诸如承运人弃单等违约责任和损失，需由申请方承担。")
            builder.setTitle("提示")
            builder.setCancelTextListener(
                "取消"
            ) { dialog: DialogBuilder.DialogInterface?, which: Int -> dialog?.dismiss() }
            builder.setOKTextListener(
                "确认"
            ) { dialog: DialogBuilder.DialogInterface?, which: Int ->
                dialog?.dismiss()
            }
            showDialog(builder)
        }
        if (isDetail) {
            ViewUtil.setVisible(findViewById<TextView>(R.id.tv_submit), false)
            findViewById<ImageSelectViewV1>(R.id.imageSelectView).canSelect = false
            findViewById<ImageSelectViewV1>(R.id.imageSelectView).canDelete = false
            // The selector shows a picture only when the record has a URL; otherwise the locked
            // selector stays empty.
            if (picUrl != null) {
                val image = EImage()
                image.imageId = picUrl.toString()
                findViewById<ImageSelectViewV1>(R.id.imageSelectView).imgList =
                    arrayListOf<EImage>(image)
            }
        } else {
            ViewUtil.setVisible(findViewById<TextView>(R.id.tv_submit), true)
            if (picUrl != null) {
                val image = EImage()
                image.imageId = picUrl.toString()
                findViewById<ImageSelectViewV1>(R.id.imageSelectView).imgList =
                    arrayListOf<EImage>(image)
            }
            findViewById<ImageSelectViewV1>(R.id.imageSelectView).canSelect = true
            findViewById<ImageSelectViewV1>(R.id.imageSelectView).canDelete = true
            // Deleting the picture clears picUrl so submit asks for a new one. A newly picked
            // picture sets picUrl again only after onActivityResult uploads it and onFileSuccess
            // receives the URL.
            findViewById<ImageSelectViewV1>(R.id.imageSelectView).setDeleteListener { picUrl = null }
            bindClickEvent(findViewById<TextView>(R.id.tv_submit))

            findViewById<InputViewClick>(R.id.inputClickRoute).setListener(object :
                InputViewClick.Listener() {
                override fun onClick(resId: Int, view: InputViewClick, content: String) {
                    // The picker returns an index into this list. onSingleClick later maps the
                    // chosen label to a code by exact text, so these labels must match the ones
                    // checked there.
                    val list: MutableList<String> = mutableListOf("全部", "部分")
                    val pvOptions = OptionsPickerBuilder(
                        this@FreeEarnestMoneyApplyActivity
                    ) { options1: Int, option2: Int, options3: Int, v: View? ->
                        findViewById<InputViewClick>(R.id.inputClickRoute).setContent(list[options1])
                    }
                        .setTitleText("请选择")
                        .build<String>()
                    pvOptions.setPicker(list)
                    pvOptions.show()
                }
            })
            findViewById<InputViewClick>(R.id.inputClickTime).setListener(object :
                InputViewClick.Listener() {
                override fun onClick(resId: Int, view: InputViewClick, content: String) {
                    // Opens the picker at the date already in the field. A null parse result, as
                    // handled by date?., passes no initial time.
                    val date = StringUtil.toCalendar(
                        findViewById<InputViewClick>(R.id.inputClickTime).getContent(),
                        "yyyy-MM-dd"
                    )
                    TimePickerUtilV1.showComm(
                        this@FreeEarnestMoneyApplyActivity,
                        "请选择时间",
                        date?.timeInMillis,
                        7
                    ) { date ->
                        val currentTime = Calendar.getInstance()
                        // The chosen date is formatted and parsed again, which gives midnight of
                        // that day, so today is rejected too. For example, at 10:00 picking the
                        // same day yields 00:00, which is earlier than now, so the toast shows and
                        // the field keeps its old value.
                        val time = DateUtil.getFormatTime(
                            date,
                            "yyyy-MM-dd"
                        )
                        if (currentTime.after(
                                StringUtil.toCalendar(time, "yyyy-MM-dd")
                            )
                        ) {
                            showToast("有效截止日期需大于当前日期！")
                            return@showComm
                        }
                        findViewById<InputViewClick>(R.id.inputClickTime).setContent(time)
                    }
                }
            })
        }
        // The clickable span starts where indexOf finds the download phrase and runs to the end of
        // the string. Changing the wording of either part keeps working only while the phrase
        // appears once, at the end.
        var str = "开通免除承运方诚意金功能需上传申请照片，如需申请，请下载模板填写信息后上传，谢谢您的配合!" + " 申请模板下载"
        val ss1: SpannableString = SpannableString(str)
        ss1.setSpan(Color.parseColor("#666666"), 0, str.indexOf("申请模板下载"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val msPositionD: Int = str.indexOf("申请模板下载")
        // Clicks reach this span only because LinkMovementMethod is set on the TextView below.
        ss1.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                downloadTemplate()
            }

            // Draws the link blue without an underline, overriding the default link style.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.BLUE
                ds.isUnderlineText = false
            }
        }, msPositionD, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tv_phone).setText(ss1)
        findViewById<TextView>(R.id.tv_phone).setMovementMethod(LinkMovementMethod.getInstance())
        //设置TextView点击事件背景颜色为透明色
        findViewById<TextView>(R.id.tv_phone).setHighlightColor(Color.TRANSPARENT)


        // The route-range explanation is built from five separately coloured pieces: the two
        // option labels in red and the text around them in grey. TextUtils.concat keeps each
        // piece's span in the joined text.
        val firstColor = Color.parseColor("#ff666666")
        val firstValue = "路线范围为"
        val ss = SpannableString(firstValue)
        val foregroundColorSpan = ForegroundColorSpan(firstColor)
        ss.setSpan(foregroundColorSpan, 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val quanbuColor = Color.RED
        val quanbuValue = "“全部”"
        val ss1_ = SpannableString(quanbuValue)

        val foregroundColorSpan_ = ForegroundColorSpan(quanbuColor)
        ss1_.setSpan(foregroundColorSpan_, 0, ss1_.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val secondColor = firstColor
        val secondValue = "时，则为全部业务免诚意金，为"
        val ss2 = SpannableString(secondValue)
        val foregroundColorSpan2 = ForegroundColorSpan(secondColor)
        ss2.setSpan(foregroundColorSpan2, 0, ss2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


        val bukuaiColor = Color.RED
        val bukuaiValue = "“部分”"
        val ss2_ = SpannableString(bukuaiValue)
        val foregroundColorSpan2_ = ForegroundColorSpan(bukuaiColor)
        ss2_.setSpan(foregroundColorSpan2_, 0, ss2_.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val thirdColor = firstColor
        val thirdValue = "开通后，可以针对指定路线/短途业务免诚意金。(仅限电脑端维护)"
        val ss3 = SpannableString(thirdValue)
        val foregroundColorSpan3 = ForegroundColorSpan(thirdColor)
        ss3.setSpan(foregroundColorSpan3, 0, ss3.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val text = TextUtils.concat(
            ss,
            ss1_, ss2, ss2_, ss3
        )
        findViewById<TextView>(R.id.tvDesc).setText(text)


        // These are filled after the listeners are set up. With no record passed in, the route
        // field shows whatever showRouteRange returns for the empty record, and the date field
        // starts empty.
        findViewById<InputViewClick>(R.id.inputClickRoute).setContent(
            mRspUserInsuranceInfoList.showRouteRange()
        )
        findViewById<InputViewClick>(R.id.inputClickTime).setContent(
            mRspUserInsuranceInfoList.expireTime ?: ""
        )
    }

    /**
     * bindClickEvent registers tv_submit only in edit mode, so this submit path cannot run in
     * detail mode.
     */
    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        if (v.id == R.id.tv_submit) {
            // picUrl comes either from the record passed in or from a finished upload. Deleting
            // the image in the selector clears it.
            if (TextUtils.isEmpty(picUrl)) {
                showToast("请选择申请照片")
                return
            }
            // Only a non-empty label is required here; which label it is gets decided when the
            // request is built.
            if (TextUtils.isEmpty(findViewById<InputViewClick>(R.id.inputClickRoute).content)) {
                showToast("请选择路线范围")
                return
            }
            val content = findViewById<InputViewClick>(R.id.inputClickTime).content
            if (TextUtils.isEmpty(content)) {
                showToast("请选择有效截止日期")
                return
            }
            // Uses the same same-day rule as the picker: the stored date parses to midnight, so a
            // date equal to today fails the check.
            val currentTime = Calendar.getInstance()
            val time = StringUtil.toCalendar(content, "yyyy-MM-dd")
            if (currentTime.after(
                    StringUtil.toCalendar(content, "yyyy-MM-dd")
                )
            ) {
                showToast("有效截止日期需大于当前日期！")
                return
            }
            val builder = DialogBuilder()
            builder.setMessage("您已提交免除承运方诚意金申请，是否确认？")
            builder.setTitle("提示")
            builder.setCancelTextListener(
                "取消"
            ) { dialog: DialogBuilder.DialogInterface?, which: Int -> dialog?.dismiss() }
            builder.setOKTextListener(
                "确认"
            ) { dialog: DialogBuilder.DialogInterface?, which: Int ->
                dialog?.dismiss()
                // The route label is turned into a code: the label for partial gives "2", and any
                // other label, such as the one for all, gives "1". The id comes from the passed
                // record, so the same call serves both new and existing entries.
                viewModel?.addOrEditInsurance(
                    CommServer.getUserServer().login.userId,
                    CommServer.getUserServer().login.userType,
                    picUrl,
                    "2",
                    mRspUserInsuranceInfoList.id,
                    content,
                    when (findViewById<InputViewClick>(R.id.inputClickRoute).content) {
                        "部分" -> "2"
                        else -> "1"
                    }
                )
            }
            showDialog(builder)
        }
    }

    /**
     * 下载模板
     */
    private fun downloadTemplate() {
        // This only asks for the template URL; onGetOssTempUrlSuccess receives it and continues
        // the download.
        viewModel?.getOssTempUrl(TEMPLATE_FILE_NAME)
    }

    @LiveDataMatch
    fun onGetOssTempUrlSuccess(url: String) {
        downloadFile(url)
    }

    /**
     * 下载模板文件
     */
    private fun downloadFile(url: String) {
        // Only onHasPermission is overridden, so this code starts the download only after both
        // storage permissions are granted.
        PermissionUtil.checkPermissions(
            this, "示例科技需申请您的文件存储权限,以便您可以正常使用文件保存、浏览功能。拒绝或取消授权不影响使用其他服务",
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ),
            object : PermissionCallBack() {
                override fun onHasPermission() {
                    // Saves the file under TEMPLATE_FILE_NAME; success is reported through
                    // downLoadSuccess.
                    viewModel?.loadFile(url, TEMPLATE_FILE_NAME)
                }
            }
        )
    }

    /**
     * The path of the saved file is ignored; the user only sees a success message.
     */
    @LiveDataMatch(tag = "下载文件成功")
    fun downLoadSuccess(path: String) {
        showDialogToast("文件下载成功!")
    }

    /**
     * For the handled request code, the result goes to the image selector first so that its path
     * list is filled. Then the first path is uploaded, and the outcome arrives in onFileSuccess or
     * onFileFailure.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            var datas: MutableList<EProcessFile> = ArrayList<EProcessFile>()
            when (requestCode) {
                145 -> {
                    findViewById<ImageSelectViewV1>(R.id.imageSelectView).onActivityResult(
                        requestCode, resultCode, data
                    )
                    val image = EProcessFile()
                    image.tag = findViewById<ImageSelectViewV1>(R.id.imageSelectView).imgPathList[0] as String
                    datas.add(image)
                    viewModel?.upFile(datas)
                }
            }
        }
    }

    @LiveDataMatch(
        tag = "上传文件成功"
    )
    /**
     * A null url leaves picUrl null, so submission stays blocked until another upload succeeds.
     */
    fun onFileSuccess(file: File, url: String?) {
        picUrl = url
    }


    @LiveDataMatch(
        tag = "上传文件失败"
    )
    /**
     * picUrl is not changed here, so it keeps whatever value it had before the failed upload.
     */
    fun onFileFailure(file: File, errMsg: String?) {
        showToast(errMsg)
    }


    @LiveDataMatch(tag = "免诚意金管理--新增、编辑成功")
    fun onAddOrEditInsuranceSuccess() {
        // Returns RESULT_OK to the screen that called start, which opened this one with
        // startActivityForResult.
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        const val REQUESTCODE = 24
        const val IS_APPLY: String = "isApply"

        const val IS_DETAIL: String = "isDetail"
        /**
         * The same name serves as the key for getOssTempUrl and as the name of the saved file.
         */
        const val TEMPLATE_FILE_NAME = "货主免诚意金申请模板.docx"           //文件名称
        const val RSP_USER_INSURANCE_INFO_LIST = "RspUserInsuranceInfoList"
        /**
         * Puts the record and both flags into the intent, and starts nothing when activity is
         * null. The caller later receives the result under the requestCode it passed.
         */
        @JvmStatic
        fun start(
            activity: Activity?,
            requestCode: Int,
            item: RspUserInsuranceInfoList? = null,
            isDetail: Boolean = false,
            isApply: Boolean = false,
        ) {
            val intent = Intent(activity, FreeEarnestMoneyApplyActivity::class.java).apply {
                putExtra(
                    RSP_USER_INSURANCE_INFO_LIST, item
                )
                putExtra(
                    IS_DETAIL, isDetail
                )
                putExtra(
                    IS_APPLY, isApply
                )
            }
            activity?.let {
                activity.startActivityForResult(
                    intent, requestCode
                )
            }
        }
    }
}
