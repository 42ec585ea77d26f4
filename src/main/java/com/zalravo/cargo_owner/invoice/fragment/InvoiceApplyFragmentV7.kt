/*
 * Collects the invoice type, invoice item and invoicing requirement for an invoice reapply, sends
 * a preview request, and opens the preview web page when the request succeeds. The host calls
 * setData, which stores the apply and collect data and starts InvoiceModel.query; the result
 * arrives in onInitDataSuccess, which fills the type, item and rule choices and picks a starting
 * requirement. Three exclusive selectors (left rule, right rule, customize) share
 * mRspQueryDefaultInvoiceRuleInfo and decide which panels show, while initLeftRule and
 * initRightRule render that rule's texts. Because bindView reads mAssociationOrder, setData has to
 * run before the view binds for the flag to shape the first layout.
 */
package com.zalravo.cargo_owner.invoice.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.databinding.InvoiceApplyFragmentV7Binding
import com.zalravo.cargo_owner.invoice.activity.InvoiceWebActivity
import com.zalravo.cargo_owner.invoice.dialog.InvoiceInputRuleNameDialog
import com.zalravo.cargo_owner.invoice.model.InvoiceModel
import com.zalravo.cargo_owner.invoice.req.ReqAddInvoiceRule
import com.zalravo.cargo_owner.invoice.req.ReqDoInvoiceReapplyPreview
import com.zalravo.cargo_owner.invoice.req.RspCommData
import com.zalravo.cargo_owner.invoice.req.RspQueryApplyList
import com.zalravo.cargo_owner.invoice.req.RspQueryCollectInfo
import com.zalravo.cargo_owner.invoice.req.RspQueryInvoiceFeeInfo
import com.zalravo.cargo_owner.invoice.req.RspQueryInvoiceRuleInfo
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.ex.isNotNull
import com.zalravo.comm.utils.ex.isNull
import com.zalravo.comm.utils.ex.isTrue
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.dialog.ChooseDialogV1
import com.zalravo.comm.widget.inputv2.InputViewClick
import java.util.Calendar

class InvoiceApplyFragmentV7 : BaseFragment<BaseViewModel>() {

    companion object {

        /**
         * The Bundle starts empty; all data comes in later through setData.
         */
        fun newInstance(): InvoiceApplyFragmentV7 {
            return InvoiceApplyFragmentV7().apply { arguments = Bundle() }
        }
    }

    /**
     * When true, bindView hides the left and customize selectors and preselects the right rule,
     * and onInitDataSuccess never offers the rule list.
     */
    private var mAssociationOrder = false

    internal lateinit var binding: InvoiceApplyFragmentV7Binding

    private var mRspQueryCollectInfo: RspQueryCollectInfo? = null
    /**
     * The rule currently applied. Its id becomes ruleId in the preview request, and initLeftRule
     * and initRightRule render its texts.
     */
    var mRspQueryDefaultInvoiceRuleInfo: RspQueryInvoiceRuleInfo? = null
    /**
     * Holds data4 from the query, so choosing the right rule restores it after the left picker has
     * replaced mRspQueryDefaultInvoiceRuleInfo.
     */
    private var mRspQueryDefaultInvoiceRuleInfoTemp: RspQueryInvoiceRuleInfo? = null
    /**
     * Defaults to an empty object, so request fields can be read without null checks when setData
     * receives null.
     */
    var mRspQueryApplyList: RspQueryApplyList = RspQueryApplyList()
    private var ruleInfoList: List<RspQueryInvoiceRuleInfo> = ArrayList()
    /**
     * Does nothing until setOnLastStep replaces it; the tvLeft click runs it.
     */
    private var onLastStep: () -> Unit = {}
    /**
     * Invoice items from data2. The first entry is filled in by onInitDataSuccess, so the picker
     * opens only when there are two or more.
     */
    private var taxArr: List<RspQueryInvoiceFeeInfo> = arrayListOf()

    override fun getLayout(): Int {
        return R.layout.invoice_apply_fragment_v7
    }

    override fun initData() {

    }

    override fun bindView(v: View, savedInstanceState: Bundle?) {
        binding = InvoiceApplyFragmentV7Binding.bind(v)

        // Both the customize view and the bank info view get this fragment and an InvoiceModel
        // from getViewModel.
        binding.invoiceCustomizeView.fragment = this
        binding.invoiceCustomizeView.setAssociationOrderView(mAssociationOrder)
        binding.invoiceCustomizeView.setRemarkBankViewModel(getViewModel(InvoiceModel::class.java))

        binding.invoiceRemarkBankInfoView.fragment = this
        binding.invoiceRemarkBankInfoView.viewModel = getViewModel(InvoiceModel::class.java)

        binding.inputView2.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                if (taxArr.size <= 1) return
                ChooseDialogV1.instance(taxArr)
                    .setFlatMap {
                        return@setFlatMap it.taxName ?: ""
                    }
                    .setClick { item, _ ->
                        binding.inputView2.setContent(item.taxName ?: "")
                        // The tag holds the chosen item, and tvRight reads taxId and taxName from
                        // it, so setting the content text alone would fail the item check.
                        binding.inputView2.setTag(item)
                    }.show(this@InvoiceApplyFragmentV7)
            }
        })
        binding.inputView3.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // Picking a rule makes it the current rule and re-renders whichever of the left
                // and right panels is selected.
                if (ruleInfoList.size < 1) return
                ChooseDialogV1.instance(ruleInfoList)
                    .setFlatMap {
                        return@setFlatMap it.ruleName ?: ""
                    }
                    .setClick { item, _ ->
                        binding.inputView3.setContent(item.ruleName ?: "")
                        binding.inputView3.setTag(item)
                        mRspQueryDefaultInvoiceRuleInfo = item

                        if (binding.ivInvoiceLeft.isSelected) initLeftRule()
                        if (binding.ivInvoiceRight.isSelected) initRightRule()
                    }.show(this@InvoiceApplyFragmentV7)
            }
        })

        //保存
        binding.invoiceCustomizeView.setBlock { req, msg ->
            if (msg.isNotEmpty()) {
                val dialog = DialogBuilder()
                dialog.title = "提示"
                dialog.message = "请选择开票要求！"
                dialog.setHideCancel(true)
                dialog.setOKText("知道了")
                showDialog(dialog)
            } else {
                // An empty name is rejected with a toast, and the callback returns before any
                // request is built.
                InvoiceInputRuleNameDialog {
                    if (it.isEmpty()) {
                        showToast("请设置规则名称")
                        return@InvoiceInputRuleNameDialog
                    }
                    req.ruleName = it
                    // feeType comes from the apply data, so the saved rule carries the same fee
                    // type as this apply.
                    req.feeType = mRspQueryApplyList.feeType
                    // The toast is posted back through runOnUiThread. With no attached activity
                    // the safe call skips it.
                    getViewModel(BaseViewModel::class.java).execute(req) { rsp ->
                        activity?.runOnUiThread { showToast(rsp.msg) }
                    }
                }.show(this)
            }
        }
        bindClickEvent(binding.tvLeft)
        bindClickEvent(binding.tvRight)
        bindClickEvent(binding.ivInvoiceLeft)
        bindClickEvent(binding.ivInvoiceRight)
        bindClickEvent(binding.ivInvoiceCustomize)

        binding.ivInvoiceLeft.setVisible(!mAssociationOrder)
        binding.ivInvoiceCustomize.setVisible(!mAssociationOrder)
        // At bind time the right selector is unselected, so the toggle in initInvoiceRightRule
        // turns it on.
        if (mAssociationOrder) initInvoiceRightRule()
    }

    fun setOnLastStep(onBlock: () -> Unit) {
        this.onLastStep = onBlock
    }

    /**
     * A null data1 becomes an empty RspQueryApplyList. The query uses its subsidiaryId and
     * feeType, and its result is handled in onInitDataSuccess.
     */
    fun setData(data1: RspQueryApplyList?, data2: RspQueryCollectInfo, associationOrder: Boolean) {
        mRspQueryApplyList = data1 ?: RspQueryApplyList()
        mRspQueryCollectInfo = data2
        mAssociationOrder = associationOrder
        getViewModel(InvoiceModel::class.java).query(mRspQueryApplyList.subsidiaryId, mRspQueryApplyList.feeType)
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.tvLeft -> {
                onLastStep()
            }

            R.id.ivInvoiceCustomize -> {
                // 定制
                initInvoiceCustomize()
            }

            R.id.ivInvoiceLeft -> {
                // 左
                initInvoiceLeftRule()
            }

            R.id.ivInvoiceRight -> {
                // 右选中
                initInvoiceRightRule()
            }

            R.id.tvRight -> {
                // Maps the type selector: check 1 sends "6", check 2 sends "7", and any other
                // value gives an empty string, which stops the submit with a dialog.
                val invoiceType = when (binding.inputView1.check) {
                    1 -> "6"
                    2 -> "7"
                    else -> ""
                }
                if (invoiceType.isEmpty()) {
                    val dialog = DialogBuilder()
                    dialog.title = "提示"
                    dialog.message = "请选择发票类型！"
                    dialog.setHideCancel(true)
                    dialog.setOKText("知道了")
                    showDialog(dialog)
                    return
                }

                var taxName = ""
                var taxId = ""
                // Any tag other than RspQueryInvoiceFeeInfo, including none, leaves taxId empty
                // and blocks the submit at the next check.
                binding.inputView2.getTag().apply {
                    if (this is RspQueryInvoiceFeeInfo) {
                        taxName = this.taxName ?: ""
                        taxId = this.id ?: ""
                    }
                }
                if (taxId.isEmpty()) {
                    val dialog = DialogBuilder()
                    dialog.title = "提示"
                    dialog.message = "请选择发票项目！"
                    dialog.setHideCancel(true)
                    dialog.setOKText("知道了")
                    showDialog(dialog)
                    return
                }

                // Left is tested first, then right, then customize. The init methods clear the
                // other two selectors, so at most one is normally selected.
                val invoiceRequire: String = when {
                    binding.ivInvoiceLeft.isSelected -> "2"
                    binding.ivInvoiceRight.isSelected -> "1"
                    binding.ivInvoiceCustomize.isSelected -> "3"  //定制
                    else -> ""
                }
                if (invoiceRequire.isEmpty()) {
                    val dialog = DialogBuilder()
                    dialog.title = "提示"
                    dialog.message = "请选择开票要求！"
                    dialog.setHideCancel(true)
                    dialog.setOKText("知道了")
                    showDialog(dialog)
                    return
                }
                // Only the left mode requires a rule id. The right mode sends whatever id the
                // current rule has, which may be empty.
                var ruleId = mRspQueryDefaultInvoiceRuleInfo?.id ?: ""
                if (binding.ivInvoiceLeft.isSelected && ruleId.isEmpty()) {
                    val dialog = DialogBuilder()
                    dialog.title = "提示"
                    dialog.message = "请选择开票格式！"
                    dialog.setHideCancel(true)
                    dialog.setOKText("知道了")
                    showDialog(dialog)
                    return
                }

                var reqRule: ReqAddInvoiceRule? = null
                if (binding.ivInvoiceRight.isSelected) ruleId = mRspQueryDefaultInvoiceRuleInfo?.id ?: ""
                var message = ""
                // message is read right after initRequest returns, so only a callback that runs
                // during that call can block here or fill reqRule.
                if (binding.ivInvoiceCustomize.isSelected) {
                    binding.invoiceCustomizeView.initRequest(false) { req, msg ->
                        reqRule = req
                        message = msg
                    }
                    if (message.isNotEmpty()) {
                        val dialog = DialogBuilder()
                        dialog.title = "提示"
                        dialog.message = message
                        dialog.setHideCancel(true)
                        dialog.setOKText("知道了")
                        showDialog(dialog)
                        return
                    }
                }

                // Bank info is checked by the view that matches the mode, and this returns without
                // a dialog of its own when the check fails.
                if (!checkBankInfoValid()) return

                // The rule fields come from reqRule, so they stay null unless customize was
                // selected.
                val req = ReqDoInvoiceReapplyPreview(
                    applyId = mRspQueryApplyList.applyId,
                    feeType = mRspQueryApplyList.feeType,
                    subsidiaryId = mRspQueryApplyList.subsidiaryId,
                    title = mRspQueryApplyList.title,
                    addIds = mRspQueryCollectInfo?.addIds,
                    delIds = mRspQueryCollectInfo?.delIds,
                    taxId = taxId,
                    taxName = taxName,
                    invoiceType = invoiceType,
                    invoiceRequire = invoiceRequire,
                    ruleId = ruleId,
                    otherRemark = binding.editWithCountView.getContent(),
                    salelistFlag = reqRule?.salelistFlag,
                    invoiceSplitFlag = reqRule?.invoiceSplitFlag,
                    invoiceSplitCollect = reqRule?.invoiceSplitCollect,
                    branchSplitFlag = reqRule?.branchSplitFlag,
                    branchSplitCollect = reqRule?.branchSplitCollect,
                    specifyMode = reqRule?.specifyMode,
                    invoiceRemark = reqRule?.invoiceRemark,
                    bankInfo = getBankInfoCodes(),
                )

                getViewModel(InvoiceModel::class.java).execute(true, req) { rsp ->
                    activity?.runOnUiThread {
                        if (rsp.success()) {
                            // The URL joins the web base with the current time in millis as _t, so
                            // each opened URL is distinct, and with a hash route carrying the
                            // applyId from the response plus feeType and invoiceType. The request
                            // is passed as JSON.
                            InvoiceWebActivity.jumpPage(
                                context,
                                HttpConfig.getWebUrl() + "/form_h5/h5_inner/index.html?_t=${Calendar.getInstance().timeInMillis}" +
                                        "#/invoicePreview?applyId=${rsp.data?.applyId}&feeType=${mRspQueryApplyList.feeType}&invoiceType=$invoiceType",
                                mRspQueryApplyList.applyId,
                                JsonUtil.toJson(req),
                                true,
                            )
                        } else {
                            // On failure the server's message is shown in a one-button dialog.
                            val dialog = DialogBuilder()
                            dialog.title = "提示"
                            dialog.message = rsp.msg
                            dialog.setHideCancel(true)
                            dialog.setOKText("知道了")
                            showDialog(dialog)
                        }
                    }
                }
            }
        }
    }

    /**
     * 定制 选中
     */
    private fun initInvoiceCustomize() {
        // Tapping again deselects customize. The other two selectors are always cleared, and the
        // customize panel is shown either way.
        binding.ivInvoiceCustomize.isSelected = !binding.ivInvoiceCustomize.isSelected
        binding.ivInvoiceRight.isSelected = false
        binding.ivInvoiceLeft.isSelected = false
        binding.inputView3.setVisible(false)
        binding.viewLayout1.setVisible(false)
        binding.invoiceCustomizeView.setVisible(true)
    }

    /**
     * 左规则 选中
     */
    private fun initInvoiceLeftRule() {
        // initLeftRule sets the left selector back to selected whenever a rule exists, so with any
        // rule available this tap leaves left selected.
        binding.ivInvoiceLeft.isSelected = !binding.ivInvoiceLeft.isSelected
        binding.ivInvoiceRight.isSelected = false
        binding.ivInvoiceCustomize.isSelected = false
        // The rule shown in the picker is kept. Without one, the rule flagged as default is chosen,
        // falling back to the first item as in onInitDataSuccess.
        mRspQueryDefaultInvoiceRuleInfo = (binding.inputView3.tag as? RspQueryInvoiceRuleInfo)
            ?: ruleInfoList.firstOrNull { it.defaultAutoCheckFlag.isTrue() } ?: ruleInfoList.firstOrNull()
        initLeftRule()
        binding.inputView3.setVisible(true)
        binding.tvName2.setVisible(true)
        binding.viewLayout1.setVisible(true)
        binding.invoiceCustomizeView.setVisible(false)
    }

    /**
     * 默认规则 选中
     */
    private fun initInvoiceRightRule() {
        // Loads the rule kept from data4 and hides the rule picker. A second tap deselects right,
        // but the panel stays visible.
        binding.ivInvoiceRight.isSelected = !binding.ivInvoiceRight.isSelected
        binding.ivInvoiceLeft.isSelected = false
        binding.ivInvoiceCustomize.isSelected = false
        mRspQueryDefaultInvoiceRuleInfo = mRspQueryDefaultInvoiceRuleInfoTemp
        initRightRule()
        binding.inputView3.setVisible(false)
        binding.tvName2.setVisible(false)
        binding.viewLayout1.setVisible(true)
        binding.invoiceCustomizeView.setVisible(false)
    }

    /**
     * Customize mode delegates to the customize view; the other modes use the remark bank info
     * view.
     */
    private fun checkBankInfoValid(): Boolean {
        return if (binding.ivInvoiceCustomize.isSelected) {
            binding.invoiceCustomizeView.checkBankInfoValid()
        } else {
            binding.invoiceRemarkBankInfoView.checkValid()
        }
    }

    /**
     * Uses the same split as checkBankInfoValid, so the codes come from the view that was
     * validated.
     */
    private fun getBankInfoCodes(): String? {
        return if (binding.ivInvoiceCustomize.isSelected) {
            binding.invoiceCustomizeView.getBankInfoCodes()
        } else {
            binding.invoiceRemarkBankInfoView.getBankInfoCodes()
        }
    }

    /**
     * Receives the result of the InvoiceModel query started in setData and sets the defaults for
     * every choice on the page.
     */
    @LiveDataMatch
    fun onInitDataSuccess(data: RspCommData) {
        //发票类型
        val data1 = data.data1?.firstOrNull {
            TextUtils.equals(it.invoiceType, "6")
        }
        binding.inputView1.setLeftVisible(data1.isNotNull())
        val data2 = data.data1?.firstOrNull {
            TextUtils.equals(it.invoiceType, "7")
        }
        binding.inputView1.setRightVisible(data2.isNotNull())
        //发票项目
        taxArr = data.data2 ?: arrayListOf()
        if (taxArr.size >= 1) {
            binding.inputView2.setContent(taxArr[0].taxName ?: "")
            binding.inputView2.setTag(taxArr[0])
        }

        //数据给默认值
        ruleInfoList = data.data3 ?: arrayListOf()
        mRspQueryDefaultInvoiceRuleInfoTemp = data.data4

        // With an empty rule list or association order, the left selector, picker and split text
        // are hidden, and the right rule with data4 is preselected instead.
        val showLeftRule = ruleInfoList.isNotEmpty() && !mAssociationOrder
        binding.ivInvoiceLeft.setVisible(showLeftRule)
        binding.inputView3.setVisible(showLeftRule)
        binding.tvName2.setVisible(showLeftRule)
        if (showLeftRule) {
            // The rule flagged defaultAutoCheckFlag wins; with no flagged rule the first entry is
            // used, so the left choice always starts with a rule whenever it is offered.
            mRspQueryDefaultInvoiceRuleInfo = ruleInfoList.firstOrNull { it.defaultAutoCheckFlag.isTrue() }
            if (mRspQueryDefaultInvoiceRuleInfo.isNull()) {
                mRspQueryDefaultInvoiceRuleInfo = ruleInfoList[0]
            }
            initLeftRule()
        } else {
            // Both the current rule and the kept copy point to data4 here, so a later right click
            // shows the same rule.
            mRspQueryDefaultInvoiceRuleInfo = data.data4
            binding.ivInvoiceRight.isSelected = true
            initRightRule()
        }
    }

    fun initRightRule() {
        // salelistFlag "1" picks the first label; any other value, null included, picks the
        // second.
        val msg = if (mRspQueryDefaultInvoiceRuleInfo?.salelistFlag == "1") "明细" else "汇总"
        binding.tvName1.text =
            "${"发票内容："}$msg"
        binding.tvName3.text =
            "${"规格型号："}${mRspQueryDefaultInvoiceRuleInfo?.specifyText}"
        binding.tvName4.text =
            "${"发票备注："}${mRspQueryDefaultInvoiceRuleInfo?.invoiceRemarkText}"
    }

    /**
     * Does nothing when no rule is set, which leaves the earlier texts and selection in place.
     * Otherwise it selects left, clears right, and fills the picker and all four text lines.
     */
    fun initLeftRule() {
        if (mRspQueryDefaultInvoiceRuleInfo.isNotNull()) {
            binding.ivInvoiceLeft.isSelected = true
            binding.ivInvoiceRight.isSelected = false
            binding.inputView3.setContent(mRspQueryDefaultInvoiceRuleInfo?.ruleName ?: "")
            // The tag is updated with the content, so initInvoiceLeftRule keeps this rule the next
            // time left is chosen.
            binding.inputView3.setTag(mRspQueryDefaultInvoiceRuleInfo)
            val msg = if (mRspQueryDefaultInvoiceRuleInfo?.salelistFlag == "1") "明细" else "汇总"
            binding.tvName1.text = "${"发票内容："}$msg"
            binding.tvName2.text =
                "${"分票要求："}${mRspQueryDefaultInvoiceRuleInfo?.invoiceSplitText}"
            binding.tvName3.text =
                "${"规格型号："}${mRspQueryDefaultInvoiceRuleInfo?.specifyText}"
            binding.tvName4.text =
                "${"发票备注："}${mRspQueryDefaultInvoiceRuleInfo?.invoiceRemarkText}"
        }
    }

}
