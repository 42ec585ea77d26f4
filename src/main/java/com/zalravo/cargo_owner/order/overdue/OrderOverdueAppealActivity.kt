/*
 * Shows a list of overdue orders and either displays an existing appeal read-only or collects a
 * new appeal, depending on a boolean intent extra. In both modes the orders are parsed from a JSON
 * extra and handed to the adapter at the end of bindView. Detail mode disables the inputs and asks
 * the view model for the stored appeal, which fills the fields in queryAppealDetailSuccess. Form
 * mode sends picked images through onActivityResult to the view model for upload and feeds
 * returned URLs back through onFileSuccess. Submitting shows a confirmation dialog, then
 * doAppealOverdue validates the fields and sends the request, and success posts a bus event and
 * finishes.
 */
package com.zalravo.cargo_owner.order.overdue

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.rx.ui.UtilRxView
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.libcomm.widget.ImageSelectViewV1
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.overdue.adapter.OrderOverdueAppealAdapter
import com.zalravo.cargo_owner.order.overdue.model.OrderOverdueFragmentModel
import com.zalravo.cargo_owner.order.overdue.req.OrderOverDueItem
import com.zalravo.cargo_owner.order.overdue.req.ReqAppealOverdueOrders
import com.zalravo.cargo_owner.order.overdue.req.ReqQueryAppealDetail
import com.zalravo.cargo_owner.order.overdue.req.RspQueryAppealDetailV1
import com.zalravo.cargo_owner.order.overdue.widget.InputViewEditV3
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.ex.CollectionUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.imageselector.ImageSelector
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.EditTextCloseView
import com.zalravo.comm.widget.dialog.ChooseDialogV1
import com.zalravo.comm.widget.inputv2.InputViewClick
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File

class OrderOverdueAppealActivity : BaseActivity<OrderOverdueFragmentModel>() {

    /**
     * Read lazily from the intent; a missing extra defaults to false, which opens the editable
     * form.
     */
    private val detail: Boolean by lazy {
        intent.getBooleanExtra(APPEAL_DETAIL, false)
    }

    private val dataList: MutableList<OrderOverDueItem> by lazy {
        // A missing extra or a null result from the parser gives an empty mutable list, so the
        // recycler is empty and the joined order IDs are built from no items.
        intent.getStringExtra(EXTRA_DATA)?.let { JsonUtil.toJsonArray(it, OrderOverDueItem::class.java)?.toMutableList() } ?: mutableListOf()
    }

    /**
     * Filled with dataList at the end of bindView, after the mode-specific setup, in both modes.
     */
    private val mAdapter = OrderOverdueAppealAdapter()

    override fun getLayout(): Int {
        return R.layout.overdue_order_appeal_activity
    }

    override fun bindView(savedInstanceState: Bundle?) {
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = mAdapter

        if (detail) {
            findViewById<AppToolber>(R.id.appToolbar).setTitle("申诉详情")
            findViewById<TextView>(R.id.tv_tips).visibility = View.GONE
            findViewById<InputViewEditV3>(R.id.inputView3).isEnabled = false
            findViewById<ImageSelectViewV1>(R.id.image_select_view).setCanSelect(false)
            (findViewById<InputViewEditV3>(R.id.inputView3).getEditText() as? EditTextCloseView)?.run {
                setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], null, compoundDrawables[3])
            }
            findViewById<InputViewClick>(R.id.inputView1).setArrowVisible(false)
            findViewById<InputViewClick>(R.id.inputView2).setArrowVisible(false)
            findViewById<EditText>(R.id.edit_code).isEnabled = false
            ViewUtil.setVisible(findViewById<LinearLayout>(R.id.ll_btn), false)
            ViewUtil.setVisible(findViewById<TextView>(R.id.tv_code_size), false)
            // The lookup key is every passed order's orderId joined with commas; the reply arrives
            // in queryAppealDetailSuccess.
            viewModel?.queryAppealDetail(ReqQueryAppealDetail(CollectionUtil.toCommaString(dataList) { it.orderId }))
        } else {
            findViewById<AppToolber>(R.id.appToolbar).setTitle("逾期限制挂单申诉")
            findViewById<TextView>(R.id.tv_tips).visibility = View.VISIBLE
            findViewById<ImageSelectViewV1>(R.id.image_select_view).setMaxCount(5)
            findViewById<InputViewClick>(R.id.inputView1).setListener(object : InputViewClick.Listener() {
                override fun onClick(id: Int, v: InputViewClick, str: String) {
                    // The dialog preselects the field's current text and writes the chosen label
                    // back; doAppealOverdue and queryAppealDetailSuccess match these exact labels,
                    // so a label changed here must be changed in both.
                    ChooseDialogV1.instance(listOf("等待结算", "等待违约")).setTitle("请选择处理方式").setChoose(v.getContent()).setClick { it, _ ->
                        v.setContent(it)
                    }.show(this@OrderOverdueAppealActivity)
                }
            })
            findViewById<InputViewClick>(R.id.inputView2).setListener(object : InputViewClick.Listener() {
                override fun onClick(id: Int, v: InputViewClick, str: String) {
                    ChooseDialogV1.instance(listOf("货损货差", "存在纠纷")).setTitle("请选择原因").setChoose(v.getContent()).setClick { it, _ ->
                        v.setContent(it)
                    }.show(this@OrderOverdueAppealActivity)
                }
            })
            findViewById<InputViewEditV3>(R.id.inputView3).isEnabled = true
            // Only digits can be typed here; the value is still checked against a minimum of 1 day
            // before sending.
            findViewById<InputViewEditV3>(R.id.inputView3).setInputType(InputType.TYPE_CLASS_NUMBER)
            findViewById<EditText>(R.id.edit_code).isEnabled = true
            // Reject any input that contains surrogate characters (e.g. emoji)
            val codeFilter = InputFilter { source, start, end, _, _, _ ->
                for (i in start until end) {
                    if (Character.getType(source[i]) == Character.SURROGATE.toInt()) {
                        return@InputFilter ""
                    }
                }
                null
            }
            val lengthFilter = InputFilter.LengthFilter(200)
            // Filters run in array order, so the text is first cut to the 200-character limit and
            // the surrogate check then sees only the kept part.
            findViewById<EditText>(R.id.edit_code).setFilters(arrayOf<InputFilter>(lengthFilter, codeFilter))
            // RxTextView.textChanges emits the current text on subscribe, so the counter shows
            // "(0/200)" at once and then tracks each edit.
            putDisposable(RxTextView.textChanges(findViewById<EditText>(R.id.edit_code))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    findViewById<TextView>(R.id.tv_code_size).text = "(" + it.length + "/200)"
                })
            ViewUtil.setVisible(findViewById<LinearLayout>(R.id.ll_btn), true)
            UtilRxView.clicks(findViewById<TextView>(R.id.tvCancel), 1500L) {
                finish()
            }
            UtilRxView.clicks(findViewById<TextView>(R.id.tvBtn), 1500L) {
                val builder = DialogBuilder()
                builder.setTitle("温馨提示")
                builder.setMessage("在提交申诉时，请仔细核对并确认您所描述的情况完全属实，并确保上传的申诉证明材料真实有效。平台将对此进行备案处理，并保留追究责任的权利。如后期出现任何不实情况，您将自行承担相应责任。请务必诚信申诉，感谢您的配合。")
                // The request is only built and sent after the user accepts this notice; the
                // return value of doAppealOverdue is not used.
                builder.setOkListener { dialog, _ ->
                    doAppealOverdue()
                }
                showDialog(builder)
            }
        }

        mAdapter.setNewData(dataList)
    }

    /**
     * Returns true when a check fails, after showing a toast, and false once the request has been
     * handed to the view model. The checks run in this order: handling method, reason, days,
     * images; the first failure stops the rest. Labels map to codes, for example "等待结算" to "1" and
     * "等待违约" to "2".
     */
    private fun doAppealOverdue(): Boolean {
        val reqAppealOverdueOrders = ReqAppealOverdueOrders()
        reqAppealOverdueOrders.orderIds = CollectionUtil.toCommaString(dataList) { it.orderId }
        when (findViewById<InputViewClick>(R.id.inputView1).getContent()) {
            "" -> {
                showToast("请选择处理方式!")
                return true
            }

            "等待结算" -> {
                reqAppealOverdueOrders.appealType = "1"
            }

            "等待违约" -> {
                reqAppealOverdueOrders.appealType = "2"
            }
        }

        when (findViewById<InputViewClick>(R.id.inputView2).getContent()) {
            "" -> {
                showToast("请选择原因!")
                return true
            }

            "货损货差" -> {
                reqAppealOverdueOrders.appealReason = "1"
            }

            "存在纠纷" -> {
                reqAppealOverdueOrders.appealReason = "2"
            }
        }

        // The empty case is checked first so it gets its own message before the numeric check.
        if (findViewById<InputViewEditV3>(R.id.inputView3).getContent().isNullOrEmpty()) {
            showToast("申诉有效时长不能为空!")
            return true
        }
        // toIntOrNull() gives null if the text is not a plain integer or is past Int range, such
        // as "99999999999", and that value is treated as below 1.
        if ((findViewById<InputViewEditV3>(R.id.inputView3).getContent().toIntOrNull() ?: 0) < 1) {
            showToast("申诉有效时长最少不能低于1天!")
            return true
        }
        // The raw text is sent, not the parsed number; "007" passes the check as 7 but is sent as
        // "007".
        reqAppealOverdueOrders.appealValidityDay = findViewById<InputViewEditV3>(R.id.inputView3).getContent()

        val remark = findViewById<EditText>(R.id.edit_code).getText().toString()
        // An empty remark leaves appealRemark unset instead of sending an empty string.
        if (remark.isNotEmpty()) {
            reqAppealOverdueOrders.appealRemark = remark
        }

        // The list holds the images added through onFileSuccess, and at least one is required.
        val fileList = findViewById<ImageSelectViewV1>(R.id.image_select_view).imgList
        if (fileList.isEmpty()) {
            showToast("图片必传!")
            return true
        }
        // Each image's imageId is joined with commas into one string.
        reqAppealOverdueOrders.appealFiles = CollectionUtil.toCommaString(fileList, {it.imageId})

        viewModel?.appealOverdueOrders(reqAppealOverdueOrders)
        return false
    }

    @LiveDataMatch(tag = "上传文件成功")
    fun onFileSuccess(tag: File, url: String) {
        findViewById<ImageSelectViewV1>(R.id.image_select_view).setSelectData(url)
    }

    @LiveDataMatch(tag = "上传文件失败")
    fun onFileFailure(tag: File, error: String) {
        showToast(error)
    }

    /**
     * Any RESULT_OK result is treated as an image pick, whatever the requestCode.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val obtainPathResult = ImageSelector.obtainPathResult(data)
            viewModel?.upFile(obtainPathResult)
        }
    }

    @LiveDataMatch
    fun appealOverdueOrdersSuccess() {
        // Posts the event before finishing, so anything subscribed to this string hears of the
        // successful appeal.
        RxBusEventManager.postEvent("逾期申请成功")
        finish()
    }

    @LiveDataMatch
    fun queryAppealDetailSuccess(rsp: RspQueryAppealDetailV1?) {
        // A null response or null data leaves the fields unchanged. Codes "1" and "2" become the
        // same labels the form uses; any other code gives an empty field.
        rsp?.data?.run {
            findViewById<InputViewClick>(R.id.inputView1).setContent(if (appealType == "1") "等待结算" else if (appealType == "2") "等待违约" else "")
            findViewById<InputViewClick>(R.id.inputView2).setContent(if (appealReason == "1") "货损货差" else if (appealReason == "2") "存在纠纷" else "")
            findViewById<InputViewEditV3>(R.id.inputView3).setContent(appealValidityDay ?: "")
            findViewById<EditText>(R.id.edit_code).setText(appealRemark ?: "")
            // The image list is replaced with one EImage per returned file, built from pictureUrl
            // with a null first argument.
            findViewById<ImageSelectViewV1>(R.id.image_select_view).imgList = arrayListOf<EImage>().apply {
                files.forEach {
                    add(EImage(null, it.pictureUrl))
                }
            }
        }
    }

    override fun initData() {

    }

    companion object {

        private const val APPEAL_DETAIL = "APPEAL_DETAIL"
        private const val EXTRA_DATA = "extra_data"

        @JvmStatic
        fun jumpPage(context: Context?, appealDetail: Boolean, extraData: String) {
            context?.startActivity(Intent(context, OrderOverdueAppealActivity::class.java).apply {
                putExtra(APPEAL_DETAIL, appealDetail)
                putExtra(EXTRA_DATA, extraData)
            })
        }
    }

}
