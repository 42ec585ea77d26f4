/*
 * Drives the invoicing-requirements step of an apply flow. The host passes order and fee data
 * through setData, which starts an InvoiceModel query, and onInitDataSuccess turns an RspCommData
 * into invoice-type toggles, tax items, saved rules and a default rule. Three mutually exclusive
 * modes share state: left shows a chosen saved rule, right shows the default rule, and customize
 * hands rule building to invoiceCustomizeView. mRspQueryDefaultInvoiceRuleInfo holds the rule
 * currently shown and supplies ruleId on submit. Submitting checks the selections in a fixed
 * order, posts a ReqApplyPreview and, on success, opens a preview page in InvoiceWebActivity.
 */
package com.zalravo.cargo_owner.invoice.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import java.util.Calendar
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.databinding.InvoiceApplyFragmentV4Binding
import com.zalravo.cargo_owner.invoice.activity.InvoiceWebActivity
import com.zalravo.cargo_owner.invoice.dialog.InvoiceInputRuleNameDialog
import com.zalravo.cargo_owner.invoice.model.InvoiceModel
import com.zalravo.cargo_owner.invoice.req.ReqAddInvoiceRule
import com.zalravo.cargo_owner.invoice.req.ReqApplyPreview
import com.zalravo.cargo_owner.invoice.req.RspCommData
import com.zalravo.cargo_owner.invoice.req.RspQueryCanApplyInvoice
import com.zalravo.cargo_owner.invoice.req.RspQueryInvoiceFeeInfo
import com.zalravo.cargo_owner.invoice.req.RspQueryInvoiceRuleInfo
import com.zalravo.cargo_owner.invoice.req.RspQuerySubsidiaryWithOrderToApply
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.ex.isNotNull
import com.zalravo.comm.utils.ex.isNull
import com.zalravo.comm.widget.dialog.ChooseDialogV1
import com.zalravo.comm.widget.inputv2.InputViewClick

class InvoiceApplyFragmentV4 : BaseFragment<BaseViewModel>() {

    companion object {
        private const val EXTRA_DATA = "extraData"

        /**
         * Builds the fragment with extraData stored in its arguments under EXTRA_DATA; a null
         * value is stored as null.
         */
        fun newInstance(extraData: String?): InvoiceApplyFragmentV4 {
            return InvoiceApplyFragmentV4().apply {
                val bundle = Bundle()
                bundle.putString(EXTRA_DATA, extraData)
                arguments = bundle
            }
        }
    }

    private lateinit var binding: InvoiceApplyFragmentV4Binding
    /**
     * Read in bindView and onInitDataSuccess: when true, the left and customize modes are hidden
     * and the page starts in right mode. setData sets it, so bindView sees the new value only if
     * setData ran first.
     */
    private var mAssociationOrder = false  // 关联运单
    /**
     * Sent unchanged as keyIds in the preview request.
     */
    private var mKeyIds: String? = null
    /**
     * Rule shown in the summary texts; its id becomes ruleId on submit. Left mode and the rule
     * picker overwrite it, and right mode resets it from the Temp copy.
     */
    private var mRspQueryDefaultInvoiceRuleInfo: RspQueryInvoiceRuleInfo? = null
    /**
     * Copy of data4, kept so right mode can bring the default rule back after a left-mode pick has
     * replaced the shown rule.
     */
    private var mRspQueryDefaultInvoiceRuleInfoTemp: RspQueryInvoiceRuleInfo? = null
    private var mRspQuerySubsidiaryWithOrderToApply: RspQuerySubsidiaryWithOrderToApply = RspQuerySubsidiaryWithOrderToApply()
    private var mRspQueryCanApplyInvoice: RspQueryCanApplyInvoice = RspQueryCanApplyInvoice()
    /**
     * Saved rules from data3; while empty, the rule picker stays closed.
     */
    private var ruleInfoList: List<RspQueryInvoiceRuleInfo> = ArrayList()
    /**
     * Set through setOnNextStep.
     */
    private var onNextStep: () -> Unit = {}
    private var onLastStep: () -> Unit = {}
    /**
     * Tax items from data2; onInitDataSuccess preselects the first into inputView2 and its tag.
     */
    private var taxArr: List<RspQueryInvoiceFeeInfo> = ArrayList()

    override fun getLayout(): Int {
        return R.layout.invoice_apply_fragment_v4
    }

    override fun initData() {

    }


    override fun bindView(view: View, savedInstanceState: Bundle?) {
        binding = InvoiceApplyFragmentV4Binding.bind(view)

        binding.invoiceCustomizeView.fragment = this
        // This reads mAssociationOrder at bind time, so a later setData does not update this view.
        binding.invoiceCustomizeView.setAssociationOrderView(mAssociationOrder)
        binding.invoiceCustomizeView.setRemarkBankViewModel(getViewModel(InvoiceModel::class.java))
        binding.invoiceRemarkBankInfoView.fragment = this
        binding.invoiceRemarkBankInfoView.viewModel = getViewModel(InvoiceModel::class.java)

        binding.inputView2.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // The picker opens only when there is a real choice: with zero or one item nothing
                // happens, since onInitDataSuccess already preselected a single item.
                if (taxArr.size <= 1) {
                    return
                }

                ChooseDialogV1.instance(taxArr)
                    .setFlatMap {
                        return@setFlatMap it.taxName ?: ""
                    }
                    .setClick { rspQueryInvoiceFeeInfo, _ ->
                        binding.inputView2.setContent(rspQueryInvoiceFeeInfo.taxName ?: "")
                        // Submit reads the tag, not the text, for invoiceTaxId and taxName.
                        binding.inputView2.tag = rspQueryInvoiceFeeInfo
                    }.show(this@InvoiceApplyFragmentV4)
            }

        })

        binding.inputView3.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // Unlike the tax picker, this one opens for a single item too.
                if (ruleInfoList.size < 1) {
                    return
                }

                ChooseDialogV1.instance(ruleInfoList)
                    .setFlatMap {
                        return@setFlatMap it.ruleName ?: ""
                    }
                    .setClick { rspQueryInvoiceFeeInfo, _ ->
                        binding.inputView3.setContent(rspQueryInvoiceFeeInfo.ruleName ?: "")
                        binding.inputView3.tag = rspQueryInvoiceFeeInfo
                        // Picking a rule replaces the shown rule. The summary is redrawn only for
                        // the mode currently selected, so in customize mode just the picker text
                        // changes.
                        mRspQueryDefaultInvoiceRuleInfo = rspQueryInvoiceFeeInfo

                        if (binding.ivInvoiceLeft.isSelected) {
                            initLeftRule()
                        }

                        if (binding.ivInvoiceRight.isSelected) {
                            initRightRule()
                        }
                    }.show(this@InvoiceApplyFragmentV4)
            }

        })

        // Saving a custom rule: a non-empty msg from the view stops here with a fixed prompt.
        // Otherwise a dialog asks for the rule name.
        binding.invoiceCustomizeView.setBlock { req, msg ->
            if (msg.isNotEmpty()) {
                showDialog(DialogBuilder().apply {
                    setTitle("提示")
                    setMessage("请选择开票要求！")
                    setHideCancel(true)
                    setOKText("知道了")
                })
                return@setBlock
            }

            // An empty name only shows a toast and sends nothing. A given name is written into req
            // together with the current feeType, the request is sent, and the server message is
            // shown as a toast on the UI thread.
            InvoiceInputRuleNameDialog {
                when {
                    it.isEmpty() -> {
                        showToast("请设置规则名称")
                    }
                    else -> {
                        req.ruleName = it
                        req.feeType = mRspQueryCanApplyInvoice.feeType
                        // 提交
                        getViewModel(BaseViewModel::class.java).execute(req) { rspRet ->
                            activity?.runOnUiThread {
                                showToast(rspRet.msg)
                            }
                        }
                    }
                }
            }.show(this@InvoiceApplyFragmentV4)
        }

        // 左边点击
        bindClickEvent(binding.tvLeft)
        // 右边点击
        bindClickEvent(binding.tvRight)

        bindClickEvent(binding.ivInvoiceLeft)
        bindClickEvent(binding.ivInvoiceRight)
        bindClickEvent(binding.ivInvoiceCustomize)

        // Linked orders start in right mode here. initInvoiceRightRule toggles, so this turns
        // right on only if it is not already selected.
        if (mAssociationOrder) {
            initInvoiceRightRule()
        }
    }

    fun setOnNextStep(onBlock: () -> Unit) {
        this.onNextStep = onBlock
    }

    fun setOnLastStep(onBlock: () -> Unit) {
        this.onLastStep = onBlock
    }

    /**
     * Stores the data that submit reads and starts an InvoiceModel query with the subsidiary id
     * and fee type.
     */
    fun setData(data1: RspQuerySubsidiaryWithOrderToApply, data2: RspQueryCanApplyInvoice, keyIds: String, associationOrder: Boolean) {
        mRspQuerySubsidiaryWithOrderToApply = data1
        mRspQueryCanApplyInvoice = data2
        mKeyIds = keyIds
        mAssociationOrder = associationOrder
        getViewModel(InvoiceModel::class.java).query(mRspQuerySubsidiaryWithOrderToApply.subsidiaryId, mRspQueryCanApplyInvoice.feeType)
    }

    /**
     * Routes clicks: tvLeft goes back through onLastStep, the three requirement icons switch
     * modes, and tvRight checks the form and submits.
     */
    override fun onSingleClick(view: View) {
        super.onSingleClick(view)
        when (view.id) {
            // 上一步
            R.id.tvLeft -> {
                onLastStep.invoke()
            }

            R.id.ivInvoiceLeft -> {
                initInvoiceLeftRule()
            }
            R.id.ivInvoiceRight -> {
                initInvoiceRightRule()
            }
            R.id.ivInvoiceCustomize -> {
                initInvoiceCustomize()
            }

            // 提交
            R.id.tvRight -> {
                // The check value of inputView1 maps 1 to "6" and 2 to "7". Any other value leaves
                // the type empty, and submit stops with a prompt.
                val invoiceType = when(binding.inputView1.check) {
                    1 -> {
                        "6"
                    }
                    2 -> {
                        "7"
                    }
                    else -> {
                        ""
                    }
                }

                if (invoiceType.isEmpty()) {
                    showDialog(DialogBuilder().apply {
                        setTitle("提示")
                        setMessage("请选择发票类型！")
                        setHideCancel(true)
                        setOKText("知道了")
                    })
                    return
                }

                // The tax item comes from the tag set by onInitDataSuccess or by the picker. A
                // missing tag and a null id both give an empty id and stop submit here.
                val taxTag = binding.inputView2.tag
                val taxName: String
                val invoiceTaxId: String
                if (taxTag is RspQueryInvoiceFeeInfo) {
                    invoiceTaxId = taxTag.id ?: ""
                    taxName = taxTag.taxName ?: ""
                } else {
                    invoiceTaxId = ""
                    taxName = ""
                }

                if (invoiceTaxId.isEmpty()) {
                    showDialog(DialogBuilder().apply {
                        setTitle("提示")
                        setMessage("请选择发票项目！")
                        setHideCancel(true)
                        setOKText("知道了")
                    })
                    return
                }

                // Left maps to "2", right to "1" and customize to "3". When none is selected,
                // submit stops.
                val invoiceRate = when {
                    binding.ivInvoiceLeft.isSelected -> {
                        "2"
                    }
                    binding.ivInvoiceRight.isSelected -> {
                        "1"
                    }
                    binding.ivInvoiceCustomize.isSelected -> {
                        "3"
                    }
                    else -> {
                        ""
                    }
                }

                if (invoiceRate.isEmpty()) {
                    showDialog(DialogBuilder().apply {
                        setTitle("提示")
                        setMessage("请选择开票要求！")
                        setHideCancel(true)
                        setOKText("知道了")
                    })
                    return
                }

                // Only left mode stops on an empty rule id; in the other modes an empty id is sent
                // as it is.
                var ruleId = mRspQueryDefaultInvoiceRuleInfo?.id ?: ""
                if (binding.ivInvoiceLeft.isSelected && ruleId.isEmpty()) {
                    showDialog(DialogBuilder().apply {
                        setTitle("提示")
                        setMessage("请选择开票格式！")
                        setHideCancel(true)
                        setOKText("知道了")
                    })
                    return
                }

                if (binding.ivInvoiceRight.isSelected) {
                    ruleId = mRspQueryDefaultInvoiceRuleInfo?.id ?: ""
                }


                // In customize mode, the request built by invoiceCustomizeView fills the sale
                // list, split, spec and remark fields of the preview. In the other modes they all
                // stay null.
                var reqAddInvoiceRule: ReqAddInvoiceRule? = null
                var errorMsg = ""
                if (binding.ivInvoiceCustomize.isSelected){
                    // errorMsg is checked right after this call, so the check sees a message only
                    // if initRequest runs the block before it returns.
                    binding.invoiceCustomizeView.initRequest(false) { req, msg ->
                        reqAddInvoiceRule = req
                        errorMsg = msg
                    }
                    if (errorMsg.isNotEmpty()) {
                        showDialog(DialogBuilder().apply {
                            setTitle("提示")
                            setMessage(errorMsg)
                            setHideCancel(true)
                            setOKText("知道了")
                        })
                        return
                    }
                }

                // Bank info is checked after every other check, by the same view that
                // getBankInfoCodes reads.
                if (!checkBankInfoValid()) {
                    return
                }

                getViewModel(InvoiceModel::class.java).execute(
                    true,
                    ReqApplyPreview(
                        feeType = mRspQueryCanApplyInvoice.feeType,
                        subsidiaryId = mRspQuerySubsidiaryWithOrderToApply.subsidiaryId,
                        keyIds = mKeyIds,
                        invoiceTaxId = invoiceTaxId,
                        invoiceType = invoiceType,
                        otherRemark = binding.editWithCountView.getContent(),
                        ruleId = ruleId,
                        taxName = taxName,
                        invoiceRate = invoiceRate,
                        actualPerson = mRspQuerySubsidiaryWithOrderToApply.actualPerson,
                        salelistFlag = reqAddInvoiceRule?.salelistFlag,
                        invoiceSplitFlag = reqAddInvoiceRule?.invoiceSplitFlag,
                        invoiceSplitCollect = reqAddInvoiceRule?.invoiceSplitCollect,
                        branchSplitFlag = reqAddInvoiceRule?.branchSplitFlag,
                        branchSplitCollect = reqAddInvoiceRule?.branchSplitCollect,
                        specifyMode = reqAddInvoiceRule?.specifyMode,
                        invoiceRemark = reqAddInvoiceRule?.invoiceRemark,
                        bankInfo = getBankInfoCodes(),
                    )) {
                    // activity?.runOnUiThread does nothing when the fragment has no activity, so
                    // such a result is dropped.
                    activity?.runOnUiThread {
                        if (it.success()) {
                            // The URL puts a millisecond timestamp before the hash and the apply
                            // id, fee type and invoice type after it. For applyId 88, feeType 1
                            // and invoiceType 6, the tail reads
                            // #/invoicePreview?applyId=88&feeType=1&invoiceType=6. A null data
                            // puts the text null in applyId.
                            val redirectUrl = HttpConfig.getWebUrl() + "/form_h5/h5_inner/index.html?_t=" + Calendar.getInstance().timeInMillis + "#/invoicePreview?applyId=" + it.data?.applyId + "&feeType=" + mRspQueryCanApplyInvoice.feeType + "&invoiceType=" + invoiceType
                            InvoiceWebActivity.jumpPage(context, redirectUrl, it.data?.applyId)
                        } else {
                            showDialog(DialogBuilder().apply {
                                setTitle("提示")
                                setMessage(it.msg)
                                setHideCancel(true)
                                setOKText("知道了")
                            })
                        }
                    }

                }
            }
        }
    }

    /**
     * Toggles customize, clears the other two modes, hides inputView3 and viewLayout1, and shows
     * the custom view. Visibility does not follow the toggle: tapping customize again deselects
     * it, but the custom view stays shown.
     */
    private fun initInvoiceCustomize() {
        binding.ivInvoiceCustomize.isSelected = !binding.ivInvoiceCustomize.isSelected
        binding.ivInvoiceRight.isSelected = false
        binding.ivInvoiceLeft.isSelected = false
        ViewUtil.setVisible(binding.inputView3, false)
        ViewUtil.setVisible(binding.viewLayout1, false)
        ViewUtil.setVisible(binding.invoiceCustomizeView, true)
    }

    private fun initInvoiceLeftRule() {
        binding.ivInvoiceLeft.isSelected = !binding.ivInvoiceLeft.isSelected
        binding.ivInvoiceRight.isSelected = false
        binding.ivInvoiceCustomize.isSelected = false
        // The rule shown in the picker is kept. Without one, the rule flagged as default is chosen,
        // falling back to the first item as in onInitDataSuccess.
        mRspQueryDefaultInvoiceRuleInfo = (binding.inputView3.tag as? RspQueryInvoiceRuleInfo) ?: ruleInfoList.firstOrNull {
            StringUtil.isTrue(it.defaultAutoCheckFlag)
        } ?: ruleInfoList.firstOrNull()

        // When a rule exists, initLeftRule selects left again. So the toggle above only deselects
        // when the list is empty.
        initLeftRule()

        ViewUtil.setVisible(binding.inputView3, true)
        ViewUtil.setVisible(binding.tvName2, true)
        ViewUtil.setVisible(binding.viewLayout1, true)
        ViewUtil.setVisible(binding.invoiceCustomizeView, false)
    }

    /**
     * Toggles right, clears the other modes, restores the default rule from the Temp copy and
     * redraws. tvName2 is hidden because initRightRule writes no split text.
     */
    private fun initInvoiceRightRule() {
        binding.ivInvoiceRight.isSelected = !binding.ivInvoiceRight.isSelected
        binding.ivInvoiceLeft.isSelected = false
        binding.ivInvoiceCustomize.isSelected = false

        // Discards any rule picked in left mode. The picker tag still holds that pick, so
        // switching back to left shows it again.
        mRspQueryDefaultInvoiceRuleInfo = mRspQueryDefaultInvoiceRuleInfoTemp
        initRightRule()

        ViewUtil.setVisible(binding.inputView3, false)
        ViewUtil.setVisible(binding.tvName2, false)
        ViewUtil.setVisible(binding.viewLayout1, true)
        ViewUtil.setVisible(binding.invoiceCustomizeView, false)
    }


    /**
     * Applies an RspCommData: data1 decides which invoice types inputView1 offers, data2 fills
     * taxArr, data3 fills ruleInfoList and data4 is the default rule for right mode.
     */
    @LiveDataMatch
    fun onInitDataSuccess(data: RspCommData) {
        ViewUtil.setVisible(binding.ivInvoiceLeft, !mAssociationOrder)
        ViewUtil.setVisible(binding.ivInvoiceCustomize, !mAssociationOrder)

        // Each side is shown only when data1 holds an entry of the matching type; a null data1
        // hides both.
        binding.inputView1.setLeftVisible((data.data1?.firstOrNull {
            TextUtils.equals(it.invoiceType, "6")
        }).isNotNull())

        binding.inputView1.setRightVisible((data.data1?.firstOrNull {
            TextUtils.equals(it.invoiceType, "7")
        }).isNotNull())

        // A null data2 becomes an empty list and leaves inputView2 as it was.
        taxArr = data.data2 ?: ArrayList()

        if (taxArr.size >= 1) {
            binding.inputView2.setContent(taxArr[0].taxName ?: "")
            binding.inputView2.tag = taxArr[0]
        }

        ruleInfoList = data.data3 ?: ArrayList()
        mRspQueryDefaultInvoiceRuleInfoTemp = data.data4

        // This overrides the left visibility set above. Example: with mAssociationOrder false and
        // three rules where only the second has defaultAutoCheckFlag true, left mode starts with
        // the second rule; with no flagged rule the first is used.
        val showLeft = !mAssociationOrder && !ruleInfoList.isEmpty()
        ViewUtil.setVisible(binding.ivInvoiceLeft, showLeft)
        ViewUtil.setVisible(binding.inputView3, showLeft)
        ViewUtil.setVisible(binding.tvName2, showLeft)

        if (showLeft) {
            mRspQueryDefaultInvoiceRuleInfo = ruleInfoList.firstOrNull {
                StringUtil.isTrue(it.defaultAutoCheckFlag)
            }

            if (mRspQueryDefaultInvoiceRuleInfo.isNull()) {
                mRspQueryDefaultInvoiceRuleInfo = ruleInfoList[0]
            }

            initLeftRule()
        } else {
            // With no saved rules, or for linked orders, the page uses right mode with the server default.
            mRspQueryDefaultInvoiceRuleInfo = data.data4
            // Right is set directly, not toggled, so this path selects it even when it was already
            // selected.
            binding.ivInvoiceRight.isSelected = true
            initRightRule()
        }
    }

    /**
     * Fills the content, spec and remark texts from the shown rule and leaves tvName2 as it is.
     * salelistFlag "1" gives the detail label; any other value, or a null rule, gives the summary
     * label.
     */
    fun initRightRule() {
        val tvName1 = if (mRspQueryDefaultInvoiceRuleInfo?.salelistFlag == "1") {
            "明细"
        } else {
            "汇总"
        }

        binding.tvName1.text = "发票内容：${tvName1}"
        binding.tvName3.text = "规格型号：${mRspQueryDefaultInvoiceRuleInfo?.specifyText}"
        binding.tvName4.text = "发票备注：${mRspQueryDefaultInvoiceRuleInfo?.invoiceRemarkText}"
    }

    /**
     * Does nothing without a shown rule. Otherwise it selects left, clears right, writes the rule
     * into the picker text and tag so submit and later left toggles see it, and fills all four
     * texts.
     */
    fun initLeftRule() {
        if (mRspQueryDefaultInvoiceRuleInfo.isNotNull()) {
            binding.ivInvoiceLeft.isSelected = true
            binding.ivInvoiceRight.isSelected = false
            binding.inputView3.setContent(mRspQueryDefaultInvoiceRuleInfo?.ruleName ?: "")
            binding.inputView3.tag = mRspQueryDefaultInvoiceRuleInfo


            val tvName1 = if (mRspQueryDefaultInvoiceRuleInfo?.salelistFlag == "1") {
                "明细"
            } else {
                "汇总"
            }

            binding.tvName1.text = "发票内容：${tvName1}"
            binding.tvName2.text = "分票要求：${mRspQueryDefaultInvoiceRuleInfo?.invoiceSplitText}"
            binding.tvName3.text = "规格型号：${mRspQueryDefaultInvoiceRuleInfo?.specifyText}"
            binding.tvName4.text = "发票备注：${mRspQueryDefaultInvoiceRuleInfo?.invoiceRemarkText}"
        }
    }

    /**
     * Customize mode checks bank info inside invoiceCustomizeView; the other modes check it in
     * invoiceRemarkBankInfoView.
     */
    private fun checkBankInfoValid(): Boolean {
        return if (binding.ivInvoiceCustomize.isSelected) { // 自定义规则
            binding.invoiceCustomizeView.checkBankInfoValid()
        } else {
            binding.invoiceRemarkBankInfoView.checkValid()
        }
    }

    /**
     * Uses the same mode test as checkBankInfoValid, so the codes sent come from the view that was
     * checked.
     */
    private fun getBankInfoCodes(): String? {
        return if (binding.ivInvoiceCustomize.isSelected) { // 自定义规则
            binding.invoiceCustomizeView.getBankInfoCodes()
        } else {
            binding.invoiceRemarkBankInfoView.getBankInfoCodes()
        }
    }

}
