/*
 * Shows a read-only detail page for one problem-feedback task and lets the user continue the
 * feedback when the task allows it. The task code and source type come from the launching intent
 * and are sent in a detail query from initData. The matched response fills the text fields, the
 * responsible-party toggle and the image strip, and is kept in detailData. The continue button
 * reads that stored response, opens the feedback form for a result, and closes this page when that
 * form returns RESULT_OK.
 */
package com.zalravo.cargo_owner.order.overdue

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.jakewharton.rxbinding2.view.RxView
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.overdue.model.OrderOverdueFragmentModel
import com.zalravo.cargo_owner.order.overdue.req.OrderOverDueItem
import com.zalravo.cargo_owner.order.overdue.req.ReqQueryProblemFeedbackTaskDetail
import com.zalravo.cargo_owner.order.overdue.req.RspQueryProblemFeedbackTaskDetail
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.data.entity.EProcessFile
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity
import com.zalravo.comm.utils.imageselector.ImageSelectProgressView

import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * 问题反馈详情
 * 查询问题反馈任务单详情 queryProblemFeedbackTaskDetail
 */
class OrderOverdueProblemFeedbackDetailActivity : BaseActivity<OrderOverdueFragmentModel>() {

    /**
     * Holds the last non-null detail response; it stays null until the query answers, so
     * continueProblemFeedback does nothing before then.
     */
    private var detailData: RspQueryProblemFeedbackTaskDetail? = null

    /**
     * Read from the intent on first use; a missing extra becomes an empty string, which is still
     * sent in the query.
     */
    private val taskBillsCode by lazy { intent.getStringExtra(TASK_BILLS_CODE) ?: "" }

    /**
     * Falls back to 4 when the extra is absent, matching the default of startContentUI.
     */
    private val sourceType by lazy { intent.getIntExtra(SOURCE_TYPE, 4) }

    override fun getLayout(): Int = R.layout.order_overdue_problem_feedback_detail_activity

    override fun bindView(savedInstanceState: Bundle?) {
        initView()
    }

    override fun initData() {
        viewModel.queryProblemFeedbackTaskDetail(
            ReqQueryProblemFeedbackTaskDetail(taskBillsCode, sourceType)
        )
    }

    /**
     * Disables clicks on both party icons and radio buttons so the checked state can only be
     * changed by selectResponsibleParty.
     */
    private fun initView() {
        // 责任方只展示不可点击
        findViewById<ImageView>(R.id.iv_my).isClickable = false
        findViewById<RadioButton>(R.id.rb_my).isClickable = false
        findViewById<ImageView>(R.id.iv_ta).isClickable = false
        findViewById<RadioButton>(R.id.rb_ta).isClickable = false

        // 图片选择组件只用于查看
        setupReadOnlyImageView()

        // throttleFirst passes only the first tap in each one-second window, so a double tap opens
        // the feedback form once.
        putDisposable(
            RxView.clicks(findViewById<TextView>(R.id.btn_continue_feedback))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe {
                    continueProblemFeedback()
                }
        )
    }

    /**
     * 继续问题反馈：将 detailData 转为 OrderOverDueItem 跳转反馈页面
     */
    private fun continueProblemFeedback() {
        // Taps that arrive before a detail response has been stored are ignored.
        val data = detailData ?: return
        // Copies only the order id, carrier name and plate number; the other fields of the item
        // keep their defaults.
        val item = OrderOverDueItem().apply {
            orderId = data.orderId
            carrierCustomerName = data.carrierUserRealName
            plateNumber = data.carrierPlateNumber
        }
        OrderOverdueProblemFeedbackActivity.startContentUI(
            this, item, REQUEST_CODE_CONTINUE_FEEDBACK
        )
    }

    /**
     * Keeps only the date part of a "yyyy-MM-dd HH:mm:ss" string by parsing it and formatting it
     * without the time.
     */
    private fun formatDate(dateStr: String): String {
        return try {
            val input = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val output = java.text.SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val date = input.parse(dateStr)
            // If parse yields null, the current date is formatted instead.
            output.format(date ?: Date())
        } catch (e: Exception) {
            // Text that does not match the input pattern is shown unchanged.
            dateStr
        }
    }

    /**
     * Fills every field from the response; a null response leaves the screen and detailData as
     * they were.
     */
    @LiveDataMatch(tag = "查询问题反馈任务单详情")
    fun onQueryProblemFeedbackTaskDetail(data: RspQueryProblemFeedbackTaskDetail?) {
        if (data == null) return
        detailData = data

        // 订单号
        findViewById<TextView>(R.id.tv_order_id).text = data.orderId

        // 承运方
        findViewById<TextView>(R.id.tv_carrier).text = "承运方：${data.carrierUserRealName}"
        findViewById<TextView>(R.id.tv_carrier_info).text = "车牌号：${data.carrierPlateNumber}"

        // 责任方
        if (TextUtils.equals("1", data.responsibleParty)) {
            // Only the value "1" checks the "my" side; any other value, null included, checks the
            // other side.
            selectResponsibleParty(true, data.feedbackUserRealName)
        } else {
            selectResponsibleParty(false, data.feedbackUserRealName)
        }

        // 反馈类型
        findViewById<TextView>(R.id.tv_feedback_type_content).text = data.feedbackTypeStr

        // 问题描述
        findViewById<TextView>(R.id.tv_description).text = data.description

        // 状态
        findViewById<TextView>(R.id.tv_status).text = data.stateStr

        // 处理结果
        findViewById<TextView>(R.id.tv_handle_result).text = data.latestMessages

        // 反馈时间
        findViewById<TextView>(R.id.tv_feedback_time).text = formatDate(data.feedbackTime)

        // A null image list is treated as empty, and the image section is hidden in that case.
        val list = data.feedbackImgUrlList ?: emptyList()
        if (list.isNotEmpty()) {
            findViewById<ConstraintLayout>(R.id.ll_images).setVisible(true)
            setReadOnlyImages(list)
        } else {
            findViewById<ConstraintLayout>(R.id.ll_images).setVisible(false)
        }

        // 状态为 3 时展示继续反馈按钮
        findViewById<TextView>(R.id.btn_continue_feedback).setVisible(
            data.state == "3"
        )
    }

    /**
     * Sets both sides in one call, so exactly one radio is checked and highlighted in blue while
     * the other is greyed out.
     */
    private fun selectResponsibleParty(isSelf: Boolean, responsibleName: String?) {
        if (isSelf) {
            findViewById<ImageView>(R.id.iv_my).setBackgroundResource(R.drawable.order_violate_me)
            findViewById<RadioButton>(R.id.rb_my).isChecked = true
            findViewById<TextView>(R.id.tv_my).setTextColor(resources.getColor(R.color.text_blue))
            findViewById<ImageView>(R.id.iv_ta).setBackgroundResource(R.drawable.order_violate_ta_un)
            findViewById<RadioButton>(R.id.rb_ta).isChecked = false
            findViewById<TextView>(R.id.tv_ta).setTextColor(resources.getColor(R.color.text_66))
        } else {
            findViewById<ImageView>(R.id.iv_my).setBackgroundResource(R.drawable.order_violate_me_un)
            findViewById<RadioButton>(R.id.rb_my).isChecked = false
            findViewById<TextView>(R.id.tv_my).setTextColor(resources.getColor(R.color.text_66))
            findViewById<ImageView>(R.id.iv_ta).setBackgroundResource(R.drawable.order_violate_ta)
            findViewById<RadioButton>(R.id.rb_ta).isChecked = true
            findViewById<TextView>(R.id.tv_ta).setTextColor(resources.getColor(R.color.text_blue))
        }
        findViewById<TextView>(R.id.tv_responsible_name).text = responsibleName
    }

    /**
     * 图片选择组件设定为不可编辑模式
     */
    private fun setupReadOnlyImageView() {
        // The listener leaves the add, upload and delete callbacks empty, so tapping a thumbnail
        // to preview it is the only action that does anything.
        val imageSelectView = findViewById<ImageSelectProgressView>(R.id.image_select_view)
        imageSelectView.setOnItemSelectListener(object :
            ImageSelectProgressView.OnItemSelectListener {
            override fun onSelectImageClick(showIconViewMaxNumber: Int) {}
            override fun onLookImageClick(file: MutableList<out EProcessFile>, position: Int) {
                // Converts each tapped file to an EImage, with a null URL becoming an empty
                // string, and opens the preview at the tapped index.
                val list = ArrayList<EImage>(file.size)
                file.forEach {
                    val eImage = EImage()
                    eImage.netUrl = it.imagUrl ?: ""
                    list.add(eImage)
                }
                ImagePreviewActivity.start(this@OrderOverdueProblemFeedbackDetailActivity, list, position)
            }
            override fun onUpImageClick(file: String) {}
            override fun onDelateClick(file: Int) {}
        })
    }

    /**
     * Wraps each URL in an EProcessFile and replaces the view's data, so calling it again shows
     * only the new list.
     */
    private fun setReadOnlyImages(imageList: List<String>) {
        val processFiles = ArrayList<EProcessFile>()
        for (url in imageList) {
            val processFile = EProcessFile()
            processFile.imagUrl = url
            processFiles.add(processFile)
        }
        val imageSelectView = findViewById<ImageSelectProgressView>(R.id.image_select_view)
        imageSelectView.setNewData(processFiles)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the continue-feedback form closes this page; a cancel
        // keeps it open.
        if (requestCode == REQUEST_CODE_CONTINUE_FEEDBACK && resultCode == Activity.RESULT_OK) {
            // 继续反馈成功，关闭当前页面
            finish()
        }
    }

    companion object {

        const val TASK_BILLS_CODE = "taskBillsCode"

        const val SOURCE_TYPE = "sourceType"

        /**
         * Identifies the result from the feedback form opened by continueProblemFeedback.
         */
        private const val REQUEST_CODE_CONTINUE_FEEDBACK = 1001

        /**
         * Starts the page with startActivity, so this page returns no result to its caller.
         */
        fun startContentUI(context: Activity, taskBillsCode: String, sourceType: Int = 4) {
            Intent(context, OrderOverdueProblemFeedbackDetailActivity::class.java).apply {
                putExtra(TASK_BILLS_CODE, taskBillsCode)
                putExtra(SOURCE_TYPE, sourceType)
            }.let {
                context.startActivity(it)
            }
        }
    }
}
