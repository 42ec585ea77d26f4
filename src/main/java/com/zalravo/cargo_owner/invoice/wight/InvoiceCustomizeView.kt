/*
 * Builds a vertical, white-backed form for custom invoice rules and turns its selections into a
 * ReqAddInvoiceRule. Each row's listener keeps four shared lists in step with the rows' visibility
 * and clickability: split-ticket items, split-line items, remarks and specification items. The
 * split-ticket and split-line pickers each offer initInvoiceSplit of the other's list and pass
 * that list in as not-choosable. Either toggle is disabled once the other has taken every option
 * offered. initRequest reads the toggles and lists, fills the request and a prompt message, and
 * hands both to a save callback. An empty message means no check failed.
 */
package com.zalravo.cargo_owner.invoice.wight

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.calvidor.lib.ui.AbstractLifecycleFragment
import com.zalravo.cargo_owner.databinding.InvoiceCustomizeViewLayoutBinding
import com.zalravo.cargo_owner.invoice.model.InvoiceModel
import com.zalravo.cargo_owner.invoice.req.InvoiceSplit
import com.zalravo.cargo_owner.invoice.req.ReqAddInvoiceRule
import com.zalravo.cargo_owner.invoice.req.initInvoiceDefaultRemark
import com.zalravo.cargo_owner.invoice.req.initInvoiceRemark
import com.zalravo.cargo_owner.invoice.req.initInvoiceSplit
import com.zalravo.comm.dialog.ChooseDialogV2
import com.zalravo.comm.utils.ex.CollectionUtil
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.comm.widget.inputv2.InputViewCheckV2
import com.zalravo.comm.widget.inputv2.InputViewClick

/**
 * There is no primary constructor, so each secondary constructor runs the property initializers
 * before calling init. That includes the lists declared below init, which is why the remark row's
 * first text can read invoiceRemarkList inside initView.
 */
class InvoiceCustomizeView :LinearLayout {


    /**
     * Assigned in init, which every constructor calls, so it is set before any listener or public
     * method can read it.
     */
    internal lateinit var binding: InvoiceCustomizeViewLayoutBinding



    /**
     * Host used by every picker's show call and forwarded to the bank info view. Until it is set,
     * the pickers receive null.
     */
    var fragment: AbstractLifecycleFragment<*>? = null
        set(value) {
            field = value
            binding.invoiceCustomizeRemarkBankInfoView.fragment = fragment
        }

    constructor(context: Context?) : super(context){
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs){
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init(){
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        // Passing attachToRoot true adds the inflated rows directly to this vertical layout.
        binding = InvoiceCustomizeViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    //分票要求
    var inputInvoiceRequestList = mutableListOf<InvoiceSplit>()
    //分行要求
    var inputInvoiceLineList = mutableListOf<InvoiceSplit>()
    //发票备注
    var invoiceRemarkList = initInvoiceDefaultRemark()
    //规格型号
    var invoiceSpecificationList = mutableListOf<InvoiceSplit>()

    /**
     * Written by setAssociationOrderView. When true, initRequest fills only the content and
     * specification fields and leaves every split flag unset.
     */
    var associationOrder = false

    /**
     * Starts as a no-op and is replaced through setBlock. The save button delivers the built
     * request and prompt message here.
     */
    var doSaveBlock: (ReqAddInvoiceRule,String) -> Unit = { _, _ -> }

    private fun initView(){

        // Invoice content defaults to 1, goods detail. This is set before the content listener is
        // attached.
        binding.inputInvoiceContent.setCheck(1)
        binding.inputInvoiceContent.setListener(object : InputViewCheckV2.Listener() {
            override fun onClickCheck(viewId: Int, view: InputViewCheckV2, check: Int, radioStr: String): Boolean {
                // Goods detail resets the specification toggle to 1, shows it and empties its
                // list. The split-line toggle stays clickable only while the split-ticket list has
                // not taken every option initInvoiceSplit gives for an empty list.
                when(check){
                    1 -> {//货物明细
                        //开发票内容
                        binding.inputInvoiceSpecification.setCheck(1)
                        binding.inputInvoiceSpecification.setVisible(true)
                        binding.inputInvoiceSpecificationValue.setVisible(false)
                        invoiceSpecificationList.clear()

                        //分行要求
                        binding.inputInvoiceLine.setCanClick(inputInvoiceRequestList.size != initInvoiceSplit(mutableListOf()).size)
                    }
                    // Specification mode preselects the plate-number entry, the same first option
                    // initSpecificationList offers in this mode. The split line is disabled and
                    // unchecked, and its list is replaced with a fresh empty one, so initRequest
                    // sees no line items.
                    2 -> {//规格型号
                        //开发票内容
                        binding.inputInvoiceSpecification.setVisible(false)
                        binding.inputInvoiceSpecificationValue.setVisible(true)
                        invoiceSpecificationList.clear()
                        invoiceSpecificationList.add(InvoiceSplit("2001","车牌号","PLATE_NUMBER"))
                        binding.inputInvoiceSpecificationValue.setContent(CollectionUtil.toCommaString(invoiceSpecificationList) { it.invoiceSplitName })

                        //分行要求
                        binding.inputInvoiceLine.setCanClick(false)
                        binding.inputInvoiceLine.refreshCheckSate(false)
                        inputInvoiceLineList = mutableListOf()
                        binding.inputInvoiceLineValue.setContent("")
                        binding.inputInvoiceLineValue.setVisible(false)
                    }
                }
                // Returns true for every check value, including ones the branches above ignore.
                return true
            }
        })

        // Case 1 only shows the picker row. Case 2 hides the row and clears both its text and
        // list. It then re-enables the split-line toggle unless content is in specification mode,
        // where that toggle must stay disabled.
        binding.inputInvoiceRequest.onCheckBlock = { check ->
            when(check){
                1 -> {
                    binding.inputInvoiceRequestValue.setVisible(true)
                }
                2 -> {
                    binding.inputInvoiceRequestValue.setVisible(false)
                    binding.inputInvoiceRequestValue.setContent("")
                    inputInvoiceRequestList.clear()
                    binding.inputInvoiceLine.setCanClick(binding.inputInvoiceContent.getCheck() != 2)
                }
            }
        }


        binding.inputInvoiceRequestValue.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // Options come from initInvoiceSplit given the current split-line list, and that
                // same list goes in as not-choosable. Entries are matched by invoiceSplitName, and
                // the current split-ticket items are preselected.
                val list = initInvoiceSplit(inputInvoiceLineList)
                ChooseDialogV2.instance(list)
                    .setTitle("分票要求")
                    .setFlatMap { it.invoiceSplitName }
                    .setFlatEquals { a, b -> a.invoiceSplitName == b.invoiceSplitName }
                    .setChoose(inputInvoiceRequestList)
                    .setNotChoose(inputInvoiceLineList)
                    .setClick { chosen ->
                        inputInvoiceRequestList = chosen.toMutableList()
                        binding.inputInvoiceRequestValue.setContent(CollectionUtil.toCommaString(inputInvoiceRequestList) { it.invoiceSplitName })
                        // Compares against the options offered on this click. Example: with three
                        // options, picking all three disables the split-line toggle, while picking
                        // two keeps it clickable.
                        binding.inputInvoiceLine.setCanClick(inputInvoiceRequestList.size != list.size)
                    }
                    .show(fragment)
            }
        })

        // Unchecking the split line clears its row and list and then re-enables the split-ticket
        // toggle unconditionally, since no line items can block it anymore.
        binding.inputInvoiceLine.onCheckBlock = { check ->
            when(check){
                1 -> {
                    binding.inputInvoiceLineValue.setVisible(true)
                }
                2 -> {
                    binding.inputInvoiceLineValue.setVisible(false)
                    binding.inputInvoiceLineValue.setContent("")
                    inputInvoiceLineList.clear()
                    binding.inputInvoiceRequest.setCanClick(true)
                }
            }
        }

        binding.inputInvoiceLineValue.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // Mirrors the split-ticket picker with the roles swapped: options come from the
                // split-ticket list, which is also passed in as not-choosable.
                val list = initInvoiceSplit(inputInvoiceRequestList)
                ChooseDialogV2.instance(list)
                    .setTitle("分行要求")
                    .setFlatMap { it.invoiceSplitName }
                    .setFlatEquals { a, b -> a.invoiceSplitName == b.invoiceSplitName }
                    .setChoose(inputInvoiceLineList)
                    .setNotChoose(inputInvoiceRequestList)
                    .setClick { chosen ->
                        inputInvoiceLineList = chosen.toMutableList()
                        binding.inputInvoiceLineValue.setContent(CollectionUtil.toCommaString(inputInvoiceLineList) { it.invoiceSplitName })
                        // The split-ticket toggle is disabled only when the split-line selection
                        // took every offered option.
                        binding.inputInvoiceRequest.setCanClick(inputInvoiceLineList.size != list.size)
                    }
                    .show(fragment)
            }
        })

        // Both cases empty the specification list, so switching modes always drops earlier picks.
        // Case 2 shows the picker row and case 1 hides it.
        binding.inputInvoiceSpecification.setListener(object : InputViewCheckV2.Listener() {
            override fun onClickCheck(viewId: Int, view: InputViewCheckV2, check: Int, radioStr: String): Boolean {
                when(check){
                    1 -> {
                        binding.inputInvoiceSpecificationValue.setVisible(false)
                        invoiceSpecificationList.clear()
                    }
                    2 -> {
                        binding.inputInvoiceSpecificationValue.setVisible(true)
                        invoiceSpecificationList.clear()
                    }
                }
                return true
            }
        })

        binding.inputInvoiceSpecificationValue.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // The option set depends on the content check at the moment of the click. Nothing
                // is marked not-choosable here.
                ChooseDialogV2.instance(initSpecificationList())
                    .setTitle("规格型号")
                    .setFlatMap { it.invoiceSplitName }
                    .setFlatEquals { a, b -> a.invoiceSplitName == b.invoiceSplitName }
                    .setChoose(invoiceSpecificationList)
                    .setNotChoose(mutableListOf())
                    .setClick { chosen ->
                        invoiceSpecificationList = chosen.toMutableList()
                        binding.inputInvoiceSpecificationValue.setContent(CollectionUtil.toCommaString(invoiceSpecificationList) { it.invoiceSplitName })
                    }
                    .show(fragment)
            }
        })

        // The first display lists the names of the default remarks held in invoiceRemarkList.
        binding.inputInvoiceRemark.setContent(CollectionUtil.toCommaString(invoiceRemarkList) { it.invoiceSplitName })
        binding.inputInvoiceRemark.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // Offers initInvoiceRemark options, preselects the current remarks and passes the
                // default remarks in as not-choosable.
                ChooseDialogV2.instance(initInvoiceRemark())
                    .setTitle("发票备注")
                    .setFlatMap { it.invoiceSplitName }
                    .setFlatEquals { a, b -> a.invoiceSplitName == b.invoiceSplitName }
                    .setChoose(invoiceRemarkList)
                    .setNotChoose(initInvoiceDefaultRemark())
                    .setClick { chosen ->
                        invoiceRemarkList = chosen.toMutableList()
                        binding.inputInvoiceRemark.setContent(CollectionUtil.toCommaString(invoiceRemarkList) { it.invoiceSplitName })
                    }
                    .show(fragment)
            }
        })

        // Passing true makes initRequest call the doSaveBlock field directly, so the lambda given
        // here is never invoked.
        binding.tvSaveNormal.setOnClickListener {
            initRequest(true){
                req,s1 ->

                doSaveBlock(req,s1)
            }
        }

        // The free-text remark starts empty; default remark names live only in the selector above.
        binding.inputInvoiceRemarkValue.setContent("")
    }


    /**
     * Replaces the callback the save button uses. The last call wins.
     */
    fun setBlock(doSaveBlock: (ReqAddInvoiceRule,String) -> Unit){
        this.doSaveBlock = doSaveBlock
    }

    //设置银行信息的viewModel
    fun setRemarkBankViewModel(viewModel: InvoiceModel) {
        binding.invoiceCustomizeRemarkBankInfoView.viewModel = viewModel
    }

    //校验银行信息是否有效
    fun checkBankInfoValid(): Boolean {
        // Validation is delegated entirely to the embedded bank info view.
        return binding.invoiceCustomizeRemarkBankInfoView.checkValid()
    }

    //获取银行信息编码
    fun getBankInfoCodes(): String? {
        return binding.invoiceCustomizeRemarkBankInfoView.getBankInfoCodes()
    }

    /**
     * 设置关联运单对view的影响
     */
    fun setAssociationOrderView(associate: Boolean) {
        // Only true hides the rows. False just records the flag and leaves visibility as it was.
        associationOrder = associate
        if (associate){//如果关联了运单
            binding.apply {
                inputInvoiceRequest.setVisible(false)//分票要求隐藏
                inputInvoiceRequestValue.setVisible(false)//分票要求的明细隐藏
                inputInvoiceLine.setVisible(false)//分行要求隐藏
                inputInvoiceLineValue.setVisible(false)//分行要求的明细隐藏
                inputInvoiceSpecification.setVisible(false)//规格型号隐藏
                inputInvoiceSpecificationValue.setVisible(false)//规格型号的明细隐藏
            }
        }
    }

    /**
     * The message starts as the content prompt and survives only if the content check is neither 1
     * nor 2. Each failing check below overwrites it, and a passing check sets it to empty.
     */
    fun initRequest(saveNormal : Boolean,doSaveBlock: (ReqAddInvoiceRule, String) -> Unit){
        val request = ReqAddInvoiceRule()
        var message = "请选择开票内容"
        if (associationOrder) {
            when(binding.inputInvoiceContent.getCheck()){
                1 -> {//货物明细
                    request.salelistFlag = "0"
                    message = when(binding.inputInvoiceSpecification.getCheck()){
                        1 -> {
                            request.specifyMode = ""
                            ""
                        }
                        2 -> {
                            // Each chosen rule entry expands into the items of its list: 分票规则 adds
                            // the split-ticket items and 分行规则 adds the split-line items.
                            // specifyMode then gets their names. Example: rules [分票规则] with
                            // split-ticket items [A, B] give the names A and B joined by
                            // toCommaString.
                            val result = CollectionUtil.toCommaString(invoiceSpecificationList.run {
                                val list = mutableListOf<InvoiceSplit>()
                                forEach { inputInvoiceSplit ->
                                    when(inputInvoiceSplit.invoiceSplitName){
                                        "分票规则" -> {
                                            list.addAll(inputInvoiceRequestList)
                                        }
                                        "分行规则" -> {
                                            list.addAll(inputInvoiceLineList)
                                        }
                                    }
                                }
                                list
                            }) { it.invoiceSplitName }
                            request.specifyMode = result
                            // The prompt depends only on whether any rule was chosen, not on the
                            // expanded result. A chosen rule whose list is empty therefore passes
                            // with an empty specifyMode.
                            if (invoiceSpecificationList.isNullOrEmpty()){
                                "请选择规格型号"
                            }else{
                                ""
                            }
                        }
                        else -> {
                            ""
                        }
                    }
                }
                // In specification mode, specifyMode is the chosen item names themselves, with no
                // rule expansion.
                2 -> {//规格型号
                    request.salelistFlag = "1"
                    message = if (invoiceSpecificationList.isEmpty()){
                        "请选择规格型号"
                    }else{
                        ""
                    }
                    request.specifyMode = CollectionUtil.toCommaString(invoiceSpecificationList) { it.invoiceSplitName }
                }
            }
        }else{
            // Without an associated waybill, the content logic above repeats and the split-ticket
            // and split-line sections follow.
            when(binding.inputInvoiceContent.getCheck()){
                1 -> {//货物明细
                    request.salelistFlag = "0"
                    message = when(binding.inputInvoiceSpecification.getCheck()){
                        1 -> {
                            request.specifyMode = ""
                            ""
                        }
                        2 -> {
                            val result = CollectionUtil.toCommaString(invoiceSpecificationList.run {
                                val list = mutableListOf<InvoiceSplit>()
                                forEach { inputInvoiceSplit ->
                                    when(inputInvoiceSplit.invoiceSplitName){
                                        "分票规则" -> {
                                            list.addAll(inputInvoiceRequestList)
                                        }
                                        "分行规则" -> {
                                            list.addAll(inputInvoiceLineList)
                                        }
                                    }
                                }
                                list
                            }) { it.invoiceSplitName }
                            request.specifyMode = result
                            if (invoiceSpecificationList.isNullOrEmpty()){
                                "请选择规格型号"
                            }else{
                                ""
                            }
                        }
                        else -> {
                            ""
                        }
                    }
                }
                2 -> {//规格型号
                    request.salelistFlag = "1"
                    message = if (invoiceSpecificationList.isEmpty()){
                        "请选择规格型号"
                    }else{
                        ""
                    }
                    request.specifyMode = CollectionUtil.toCommaString(invoiceSpecificationList) { it.invoiceSplitName }
                }
            }

            // These run after the content checks, so a missing split-ticket or split-line choice
            // replaces any earlier prompt. When both are missing, the split-line prompt is what
            // the callback receives.
            when(binding.inputInvoiceRequest.getType()){
                1 -> {
                    request.invoiceSplitFlag = "1"
                    if (inputInvoiceRequestList.isNullOrEmpty()){
                        message = "请选择分票要求"
                    }
                    request.invoiceSplitCollect = CollectionUtil.toCommaString(inputInvoiceRequestList) { it.invoiceSplitName }
                }
                2 -> {
                    request.invoiceSplitFlag = "0"
                }
                else -> {}
            }
            when(binding.inputInvoiceLine.getType()){
                1 -> {
                    request.branchSplitFlag = "1"
                    if (inputInvoiceLineList.isNullOrEmpty()){
                        message = "请选择分行要求"
                    }
                    request.branchSplitCollect = CollectionUtil.toCommaString(inputInvoiceLineList) { it.invoiceSplitName }
                }
                2 -> {
                    request.branchSplitFlag = "0"
                }
                else -> {}
            }
        }
        // Remark names and the free-text remark are added in both branches, whatever the
        // association state.
        request.invoiceRemark = CollectionUtil.toCommaString(invoiceRemarkList) { it.invoiceSplitName }
        request.otherRemark = binding.inputInvoiceRemarkValue.getContent()

        // With saveNormal true the field callback is used and the parameter is ignored. Otherwise
        // only the parameter receives the request and message.
        if (saveNormal){
            this.doSaveBlock(request,message)
        }else{
            doSaveBlock(request,message)
        }
    }



    /**
     * Content 2 yields three vehicle and cargo items. Any other content yields the two rule
     * entries whose names initRequest expands into split items.
     */
    private fun initSpecificationList() : MutableList<InvoiceSplit>{
        return mutableListOf<InvoiceSplit>().apply {
            when(binding.inputInvoiceContent.getCheck()){
                2 -> {//规格型号
                    add(InvoiceSplit("2001","车牌号","PLATE_NUMBER"))
                    add(InvoiceSplit("1001","货物名称","CARGE_NAME"))
                    add(InvoiceSplit("2002","车型","VEHICLE_TYPE"))
                }
                else -> {
                    add(InvoiceSplit("9999","分行规则","FP_RULE"))
                    add(InvoiceSplit("8888","分票规则","FH_RULE"))
                }
            }
        }
    }
}
