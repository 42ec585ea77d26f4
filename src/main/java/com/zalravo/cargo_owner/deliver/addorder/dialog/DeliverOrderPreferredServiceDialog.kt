/*
 * Shows a bottom dialog with three styled rule paragraphs and a "not show again" checkbox, and
 * reports user actions to listeners the caller registers through the chained setters. When the
 * view is bound, it asks the view model for the platform-rule agreement and keeps the URL of the
 * last entry returned. The rule link in the second paragraph passes that URL to the rule-click
 * listener. Listeners are read only when a tap or checkbox change happens, so one set after
 * showing still applies and an unset one is skipped. Cancel and confirm both report the checkbox
 * state and then dismiss.
 */
package com.zalravo.cargo_owner.deliver.addorder.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.libcomm.req.RequestAgreement
import com.zalravo.comm.SpannableHepler
import com.zalravo.comm.data.EAgreement
import com.zalravo.comm.ui.BaseDialog

/**
 * 平台精选车源服务说明
 */
class DeliverOrderPreferredServiceDialog(var viewModel: BaseViewModel?) : BaseDialog() {

    /**
     * Gets the checkbox state at the moment of the confirm tap; when null, the tap only dismisses.
     */
    private var confirmListener: ((isChecked: Boolean) -> Unit?)? = null
    private var cancelListener: ((isChecked: Boolean) -> Unit?)? = null
    private var ruleClickListener: ((url: String?) -> Unit?)? = null
    private var onCheckClickListener: ((isChecked: Boolean) -> Unit?)? = null

    /**
     * Set only when the agreement request returns a non-empty list, so a link tap before then, or
     * after an empty result, passes null to the rule listener.
     */
    private var url: String? = null

    override fun getDialogLayout(): Int {
        return R.layout.deliver_order_preferred_service_dialog
    }

    override fun getDialogType(): DialogType {
        return DialogType.bottom
    }

    override fun getDialogTag(): String {
        return "DeliverOrderPreferredServiceDialog"
    }

    override fun bindView(view: View, bundle: Bundle?) {
        initView()
    }

    private fun initView() {
        // With a null viewModel no request is made and url stays null; with several agreements,
        // only the last one's URL is kept.
        viewModel?.execute(RequestAgreement(EAgreement.Query.PLATFORM_RULE)) {
            if (!it.isNullOrEmpty()) {
                url = it.last().url
            }
        }
        initRule1Text()
        initRule2Text()
        initRule3Text()
        // Fires on every toggle, separately from the buttons, which read the checkbox again when
        // tapped.
        getView()!!.findViewById<CheckBox>(R.id.cb_not_show_again).setOnCheckedChangeListener { _, isChecked ->
            onCheckClickListener?.invoke(isChecked)
        }
        getView()!!.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            // The box is read at tap time, so the cancel listener gets the state even when no
            // check listener is set.
            cancelListener?.invoke(getView()!!.findViewById<CheckBox>(R.id.cb_not_show_again).isChecked)
            dismiss()
        }
        getView()!!.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            confirmListener?.invoke(getView()!!.findViewById<CheckBox>(R.id.cb_not_show_again).isChecked)
            dismiss()
        }
    }

    private fun initRule1Text() {
        val hepler = SpannableHepler()
        hepler.append(SpannableHepler.Txt("平台精选车源不可与", "#777777", false, false))
        hepler.append(SpannableHepler.Txt("大件、议价、冷运、推荐运力", "#777777", false, false))
        hepler.append(SpannableHepler.Txt("同时选择", "#777777", false, false))
        getView()!!.findViewById<TextView>(R.id.tv_rule1_content).text = hepler.builder()
    }

    private fun initRule2Text() {
        val hepler = SpannableHepler()
        hepler.append(SpannableHepler.Txt("平台车源完成摘单后，", "#777777", false, false))
        hepler.append(SpannableHepler.Txt("若您拒绝接受该车源承运", "#666666", false, true))
        hepler.append(SpannableHepler.Txt("，平台有权根据", "#777777", false, true))
        // This is the only span with a click action; it reads url when tapped rather than when the
        // text is built, so a URL that arrives after the text is set is still passed.
        hepler.append(SpannableHepler.Txt("《中储智运网络货运平台交易规则》", "#1677FF") {
            ruleClickListener?.invoke(url)
        })
        hepler.append(SpannableHepler.Txt("向您收取相应违约金", "#666666", false, true))
        getView()!!.findViewById<TextView>(R.id.tv_rule2_content).text = hepler.builder()
        //加上以下两行才能启动点击状态
        getView()!!.findViewById<TextView>(R.id.tv_rule2_content).movementMethod = LinkMovementMethod.getInstance()
        // The transparent highlight stops the tapped link from showing a coloured background while
        // it is pressed.
        getView()!!.findViewById<TextView>(R.id.tv_rule2_content).highlightColor = Color.TRANSPARENT
    }

    private fun initRule3Text() {
        val hepler = SpannableHepler()
        hepler.append(SpannableHepler.Txt("运单发布成功后请及时关注司机接单进度，确保装货顺利。", "#777777", false, false))
        hepler.append(SpannableHepler.Txt("如有异常，请立即联系平台客服", "#666666", false, true))
        hepler.append(SpannableHepler.Txt("，感谢配合！", "#777777", false, false))
        getView()!!.findViewById<TextView>(R.id.tv_rule3_content).text = hepler.builder()
    }

    /**
     * 确定按钮监听
     */
    fun setConfirmListener(listener: (isChecked: Boolean) -> Unit): DeliverOrderPreferredServiceDialog {
        confirmListener = listener
        return this
    }

    /**
     * 取消按钮监听
     */
    fun setCancelListener(listener: (isChecked: Boolean) -> Unit): DeliverOrderPreferredServiceDialog {
        cancelListener = listener
        return this
    }

    /**
     * 点击规则文字监听
     */
    fun setOnRuleClickListener(listener: (url: String?) -> Unit): DeliverOrderPreferredServiceDialog {
        ruleClickListener = listener
        return this
    }

    /**
     * 勾选框状态改变监听
     */
    fun setOnCheckClickListener(listener: (isChecked: Boolean) -> Unit): DeliverOrderPreferredServiceDialog {
        onCheckClickListener = listener
        return this
    }
}
