/*
 * Shows and edits a customer's tax details (address, phone, opening bank, bank account) and
 * collects image attachments for bank changes. On startup, initData calls refreshView, which
 * queries the detail through InvoiceModel. On success it stores the tax info and calls initView,
 * which fills the inputs, records the loaded bank values as a baseline and calls updateDisplayMode
 * to pick the empty view, the read-only form or the edit form. The save button first switches read
 * mode into edit mode; in edit mode it sends ReqModifyCustomerInfo and then re-queries. Picked
 * images are uploaded through the view model, and each resulting url reaches onFileSuccess.
 */
package com.zalravo.cargo_owner.invoice.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.databinding.InvoiceMaterialFragmentV1Binding
import com.zalravo.cargo_owner.invoice.dialog.InvoiceMaterialAttachmentDescDialog
import com.zalravo.cargo_owner.invoice.model.InvoiceModel
import com.zalravo.cargo_owner.invoice.req.InvoiceFileInfo
import com.zalravo.cargo_owner.invoice.req.ReqModifyCustomerInfo
import com.zalravo.cargo_owner.invoice.req.ReqQueryCustomerInfoDetail
import com.zalravo.cargo_owner.invoice.req.RspQueryCustomerInfoDetailCombined
import com.zalravo.cargo_owner.invoice.req.TaxInfo
import com.zalravo.cargo_owner.libcomm.widget.ImageSelectViewV1
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.ViewUtils
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity
import com.zalravo.comm.utils.imageselector.ImageSelector
import com.zalravo.comm.widget.inputv2.InputViewEdit
import java.io.File

class InvoiceMaterialFragmentV1 : BaseFragment<InvoiceModel>() {

    companion object {
        /**
         * Arguments start as an empty Bundle; the caller supplies the source through setExtraData
         * instead.
         */
        fun newInstance(): InvoiceMaterialFragmentV1 = InvoiceMaterialFragmentV1().apply {
            arguments = Bundle()
        }

        /**
         * Tags the image picker launch so that onActivityResult handles only that result.
         */
        private const val REQUEST_ATTACHMENT_IMG = 1371
    }

    private lateinit var binding: InvoiceMaterialFragmentV1Binding
    private var mCustomerInfoId: String? = null
    private var mTaxInfo: TaxInfo? = null
    /**
     * "1" and "3" mark the tax fields as required. "0", "1" and "3" close the activity after a
     * successful save. The empty default matches neither case.
     */
    var from = ""
    /**
     * Baseline for the bank inputs, used by isBankInfoChanged. It is reset from the loaded tax
     * info and replaced with the saved values after a successful save.
     */
    private var originalOpenBank = ""
    private var originalCollectionAccount = ""
    /**
     * Until a query succeeds, updateDisplayMode hides the empty view, the form and the save
     * button.
     */
    private var hasQueried = false
    private var isEditMode = false

    fun setExtraData(from: String) {
        this.from = from
    }

    override fun getLayout(): Int = R.layout.invoice_material_fragment_v1

    override fun initData() {
        refreshView()
    }

    override fun bindView(v: View, savedInstanceState: Bundle?) {
        // The binding must be assigned before the init helpers below run, because each of them
        // reads it.
        binding = InvoiceMaterialFragmentV1Binding.bind(v)
        initAttachmentView()
        initBankInfoListener()
        initExpandView()
        initView()

        bindClickEvent(binding.tvSave1)
        bindClickEvent(binding.tvGoMaintain)
        bindClickEvent(binding.ivAttachmentHelp)
        bindClickEvent(binding.llExpandHeader)
        bindClickEvent(binding.tvExpand)
        bindClickEvent(binding.ivExpand)
    }

    private fun initExpandView() {
        setAddressPhoneExpanded(false)
    }

    /**
     * Keeps the expandable layout, its label and its arrow drawable in step for one expanded
     * state.
     */
    private fun setAddressPhoneExpanded(expanded: Boolean) {
        binding.expandableLayout.setExpanded(expanded)
        if (expanded) {
            binding.tvExpand.text = "收起"
            binding.ivExpand.setBackgroundResource(R.drawable.invoice_arrow_up_black)
        } else {
            binding.tvExpand.text = "展开"
            binding.ivExpand.setBackgroundResource(R.drawable.invoice_arrow_down_black)
        }
    }

    private fun toggleAddressPhoneExpand() {
        setAddressPhoneExpanded(!binding.expandableLayout.isExpanded)
    }

    private fun initBankInfoListener() {
        // One listener serves both the bank and account inputs, so any edit to either one
        // re-checks whether an attachment is needed.
        val listener = object : InputViewEdit.Listener() {
            override fun onTextChanged(viewId: Int, view: InputViewEdit, text: String) {
                updateAttachmentRequiredState()
            }
        }
        binding.inputView13.setListener(listener)
        binding.inputView14.setListener(listener)
    }

    private fun updateAttachmentRequiredState() {
        // The asterisk and the help text are exclusive: the asterisk shows only while the bank
        // info differs from the baseline.
        ViewUtils.setVisible(binding.tvAttachmentAsterisk, isBankInfoChanged())
        ViewUtils.setVisible(binding.tvAttachmentHelp, !isBankInfoChanged())
    }

    private fun initAttachmentView() {
        // The picker asks only for the free slots; for example, with 2 images already selected it
        // allows 5 - 2 = 3 more.
        binding.imageSelectView.maxCount = 5
        binding.imageSelectView.setListener(object : ImageSelectViewV1.Listener {
            override fun onSelectPhoto() {
                ImageSelector.open(
                    this@InvoiceMaterialFragmentV1,
                    binding.imageSelectView.maxCount - binding.imageSelectView.imgList.size,
                    true,
                    REQUEST_ATTACHMENT_IMG
                )
            }

            override fun onPreviewPhoto() {
                ImagePreviewActivity.start(
                    this@InvoiceMaterialFragmentV1,
                    binding.imageSelectView.imgList,
                    0
                )
            }
        })
    }

    /**
     * 税务信息是否必填：from 为 3 或 1 时必填
     */
    private fun isTaxInfoRequired(): Boolean {
        return TextUtils.equals("3", from) || TextUtils.equals("1", from)
    }

    /**
     * 根据from类型更新必填项标识
     */
    private fun updateRequiredState() {
        val required = isTaxInfoRequired()
        // Each title takes the same required flag, so the four inputs are marked required or
        // optional together.
        binding.inputView11.setTitle("地址", required)
        binding.inputView12.setTitle("电话", required)
        binding.inputView13.setTitle("开户银行", required)
        binding.inputView14.setTitle("银行账号", required)
        binding.tvAddressPhoneTitle.text = if (required) "地址、电话" else "地址、电话（非必填）"
    }

    private fun initView() {
        updateRequiredState()
        // With tax info, the inputs and baseline are taken from it and selected images are
        // cleared; without it only the baseline is reset, and the inputs keep whatever they held.
        mTaxInfo?.let {
            binding.inputView11.setContent(it.companyAddress ?: "")
            binding.inputView12.setContent(it.companyMobile ?: "")
            binding.inputView13.setContent(it.companyBank ?: "")
            binding.inputView14.setContent(it.companyBankNumber ?: "")
            originalOpenBank = it.companyBank ?: ""
            originalCollectionAccount = it.companyBankNumber ?: ""
            binding.imageSelectView.setImgList(arrayListOf())
            // The inputs now equal the baseline, so this hides the attachment asterisk and shows
            // the help text.
            updateAttachmentRequiredState()
        } ?: run {
            originalOpenBank = ""
            originalCollectionAccount = ""
        }

        updateDisplayMode()
    }

    private fun hasValue(value: String?) = !value.isNullOrEmpty()

    private fun hasEmptyValue(value: String?) = value.isNullOrEmpty()

    /**
     * 判断是否所有税务信息都未维护
     */
    private fun isTaxInfoUnmaintained(): Boolean {
        // Returns true when all four fields are null or empty, which includes a null mTaxInfo.
        return hasEmptyValue(mTaxInfo?.companyBank) && hasEmptyValue(mTaxInfo?.companyBankNumber)
                && hasEmptyValue(mTaxInfo?.companyAddress) && hasEmptyValue(mTaxInfo?.companyMobile)
    }

    /**
     * 进入编辑模式
     */
    private fun enterEditMode() {
        isEditMode = true
        updateDisplayMode()
        // Editing starts with the address/phone section collapsed.
        setAddressPhoneExpanded(false)
    }

    private fun updateDisplayMode() {
        if (!hasQueried) {
            ViewUtils.setVisible(binding.llEmpty, false)
            ViewUtils.setVisible(binding.llFormContent, false)
            ViewUtils.setVisible(binding.tvSave1, false)
            return
        }

        // Example: in read mode with no stored field, the empty view shows alone; tvGoMaintain
        // then sets edit mode, and the form appears.
        val showEmpty = !isEditMode && isTaxInfoUnmaintained()
        ViewUtils.setVisible(binding.llEmpty, showEmpty)
        ViewUtils.setVisible(binding.llFormContent, !showEmpty)
        ViewUtils.setVisible(binding.tvSave1, !showEmpty)
        if (showEmpty) return

        binding.tvSave1.text = if (isEditMode) "保存" else "编辑"

        val hasOpenBank = hasValue(mTaxInfo?.companyBank)
        val hasCollectionAccount = hasValue(mTaxInfo?.companyBankNumber)
        val hasCompanyAddress = hasValue(mTaxInfo?.companyAddress)
        val hasCompanyPhone = hasValue(mTaxInfo?.companyMobile)
        ViewUtils.setVisible(binding.llBankTip, true)
        if (isEditMode) {
            binding.tvBankTip.text = "若修改银行信息需上传加盖公章附件"
        } else {
            binding.tvBankTip.text = "开具电子发票时，税务信息按需填写（非必填）"
        }

        ViewUtils.setVisible(binding.llAttachmentSection, isEditMode)

        // Read mode hides each input whose stored value is empty, while edit mode shows all four.
        ViewUtils.setVisible(binding.inputView13, isEditMode || hasOpenBank)
        ViewUtils.setVisible(binding.inputView14, isEditMode || hasCollectionAccount)

        ViewUtils.setVisible(binding.inputView11, isEditMode || hasCompanyAddress)
        ViewUtils.setVisible(binding.inputView12, isEditMode || hasCompanyPhone)

        val showAddressPhoneSection = isEditMode || hasCompanyAddress || hasCompanyPhone
        ViewUtils.setVisible(binding.llAddressPhoneSection, showAddressPhoneSection)
        ViewUtils.setVisible(binding.llExpandHeader, isEditMode)

        // In read mode the expand header is hidden, so the section is forced open to keep stored
        // address and phone visible.
        if (!isEditMode) {
            setAddressPhoneExpanded(true)
        }

        binding.inputView11.isEnabled = isEditMode
        binding.inputView12.isEnabled = isEditMode
        binding.inputView13.isEnabled = isEditMode
        binding.inputView14.isEnabled = isEditMode
        binding.imageSelectView.setCanSelect(isEditMode)
    }

    private fun validateRequiredFields(): Boolean {
        if (!isTaxInfoRequired()) return true
        return true
    }

    /**
     * Compares live input text, not stored data, with the baseline; typing into a field whose
     * baseline is empty already counts as a change.
     */
    private fun isBankInfoChanged(): Boolean =
        binding.inputView13.content != originalOpenBank
                || binding.inputView14.content != originalCollectionAccount

    /**
     * An image counts only if it carries a non-empty imageId.
     */
    private fun hasAttachment(): Boolean = binding.imageSelectView.imgList.any { it.imageId.isNotEmpty() }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.tvGoMaintain -> {
                enterEditMode()
            }
            R.id.tvSave1 -> {
                // In read mode the button only switches to edit mode; nothing is sent.
                if (!isEditMode) {
                    enterEditMode()
                    return
                }

                if (!validateRequiredFields()) return

                // A changed bank with no image shows the tip and the request is not sent.
                if (binding.imageSelectView.imgList.isEmpty() && isBankInfoChanged()) {
                    ViewUtils.setVisible(binding.tvAttachmentTip, isBankInfoChanged())
                    return
                }

                // These are captured before the request so the callback can adopt them as the new
                // baseline.
                val openBank = binding.inputView13.content
                val collectionAccount = binding.inputView14.content

                val req = ReqModifyCustomerInfo().apply {
                    id = mTaxInfo?.id
                    companyAddress = binding.inputView11.content
                    companyMobile = binding.inputView12.content
                    companyBank = openBank
                    companyBankNumber = collectionAccount
                    // fileInfos is set only when at least one image has an id. Every listed image
                    // is labelled by its position: "图片0", "图片1", and so on.
                    if (hasAttachment()) {
                        fileInfos = binding.imageSelectView.imgList.mapIndexed { index, image ->
                            InvoiceFileInfo("图片$index", image.imageId)
                        }.toMutableList()
                    }
                }

                getViewModel(InvoiceModel::class.java).execute(req) { rsp ->
                    if (rsp.success()) {
                        // After success the baseline takes the saved bank values, the images are
                        // cleared and edit mode ends before the view is reloaded.
                        showToast(rsp.msg)
                        originalOpenBank = openBank
                        originalCollectionAccount = collectionAccount
                        binding.imageSelectView.setImgList(arrayListOf())
                        updateAttachmentRequiredState()
                        isEditMode = false
                        // 更新成功后，from 为 1、0、3 时直接关闭当前页面
                        if (TextUtils.equals("1", from) || TextUtils.equals("0", from) || TextUtils.equals("3", from)) {
                            activity?.finish()
                        }
                        refreshView()
                    } else {
                        showToast(rsp.msg)
                    }
                }
            }
            R.id.llExpandHeader, R.id.tvExpand, R.id.ivExpand -> {
                toggleAddressPhoneExpand()
            }

            R.id.ivAttachmentHelp -> InvoiceMaterialAttachmentDescDialog().show(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result from this fragment's picker request is handled; a null or empty
        // path list is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_ATTACHMENT_IMG) {
            val result = ImageSelector.obtainPathResult(data) ?: return
            if (result.isEmpty()) return
            // The uploaded url comes back through onFileSuccess.
            viewModel?.upFile(result)
        }
    }

    @LiveDataMatch
    fun onFileSuccess(file: File, url: String) {
        // Hides the tip shown when save found a changed bank with no image, then passes the url to
        // the selector.
        ViewUtils.setVisible(binding.tvAttachmentTip, false)
        binding.imageSelectView.setSelectData(url)
    }

    private fun refreshView() {
        // A failed query only shows a toast; hasQueried and the current data stay as they were.
        getViewModel(InvoiceModel::class.java).execute(ReqQueryCustomerInfoDetail()) { rep: BaseRsp<RspQueryCustomerInfoDetailCombined> ->
            if (rep.success()) {
                // State updates and initView run on the UI thread because they touch views.
                activity?.runOnUiThread {
                    hasQueried = true
                    mCustomerInfoId = rep.data?.taxInfo?.id
                    mTaxInfo = rep.data?.taxInfo
                    initView()
                }
            } else {
                showToast(rep.msg)
            }
        }
    }
}
