/*
 * Bottom dialog for entering the invoice recipient's bank name and account, with up to five
 * supporting images. On bind it fetches the customer detail, fills both fields from the returned
 * tax info or else from the passed-in data, and records a baseline to compare edits against. Each
 * edit checks the trimmed fields against that baseline to show either the attachment asterisk or
 * the help text. Picked images are filtered by extension and size, then uploaded through the view
 * model. Saving sends the new bank values, the tax info's other fields and any uploaded image ids,
 * then closes and reports back through onSave.
 */
package com.zalravo.cargo_owner.invoice.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.databinding.InvoiceBuyerBankInfoDialogBinding
import com.zalravo.cargo_owner.invoice.model.InvoiceModel
import com.zalravo.cargo_owner.invoice.req.InvoiceFileInfo
import com.zalravo.cargo_owner.invoice.req.ReqModifyCustomerInfo
import com.zalravo.cargo_owner.invoice.req.ReqQueryCustomerInfoDetail
import com.zalravo.cargo_owner.invoice.req.TaxInfo
import com.zalravo.cargo_owner.libcomm.widget.ImageSelectViewV1
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity
import com.zalravo.comm.utils.imageselector.ImageSelector
import java.io.File
import java.util.Locale

/**
* @Description: 受票方银行信息填写弹窗
*/
class InvoiceBuyerBankInfoDialog(
    private val viewModel: InvoiceModel,
    private val data: InvoiceBuyerBankInfo? = null,
    private val isAdd: Boolean = true,
    private val onSave: (InvoiceBuyerBankInfo) -> Unit = {}
) : BaseDialog() {

    private var _binding: InvoiceBuyerBankInfoDialogBinding? = null
    // Throws if read before bindView has set _binding.
    private val binding get() = _binding!!

    // Stays null until the query succeeds; a save made before then sends a null id, address and
    // mobile.
    private var taxInfo: TaxInfo? = null
    // Baseline for isBankInfoChanged; updated again after a successful save.
    private var originalOpenBank = ""
    private var originalCollectionAccount = ""

    override fun getDialogType(): DialogType = DialogType.bottom

    override fun getDialogLayout(): Int = R.layout.invoice_buyer_bank_info_dialog

    override fun getDialogTag(): String = "InvoiceBuyerBankInfoDialog"

    override fun bindView(v: View, savedInstanceState: Bundle?) {
        _binding = InvoiceBuyerBankInfoDialogBinding.bind(v)
        reAdjustView(0, 0)
        initImageSelect()

        // Both fields re-run the attachment check through their block callback, so the asterisk
        // tracks each edit.
        binding.editBankName.block = { updateAttachmentRequiredState() }
        binding.editBankAccount.block = { updateAttachmentRequiredState() }
        binding.ivAttachmentHelp.setOnClickListener {
            val currentActivity = activity ?: return@setOnClickListener
            InvoiceMaterialAttachmentDescDialog().show(currentActivity)
        }
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvSave.setOnClickListener { save() }

        // Runs last so the fields and listeners exist before bindTaxInfo fills them.
        queryCustomerInfoDetail()
    }

    private fun queryCustomerInfoDetail() {
        viewModel.execute(true, ReqQueryCustomerInfoDetail()) { rsp ->
            activity?.runOnUiThread {
                if (rsp.success()) {
                    taxInfo = rsp.data?.taxInfo
                    bindTaxInfo()
                } else {
                    // Still binds on failure so the fields fall back to the values in data.
                    bindTaxInfo()
                    showToast(rsp.msg)
                }
            }
        }
    }

    private fun bindTaxInfo() {
        // A blank tax value falls back to data; companyBank "" with data.bankName "X" shows "X".
        val bankName = taxInfo?.companyBank.orEmpty().ifEmpty { data?.bankName.orEmpty() }
        val bankAccount = taxInfo?.companyBankNumber.orEmpty().ifEmpty { data?.bankAccount.orEmpty() }
        originalOpenBank = taxInfo?.companyBank.orEmpty()
        originalCollectionAccount = taxInfo?.companyBankNumber.orEmpty()
        // The baseline comes from the tax info alone unless both tax values are blank. With bank
        // "A" and a blank number, the baseline is ("A", ""), so an account filled from data
        // already counts as changed.
        if (originalOpenBank.isEmpty() && originalCollectionAccount.isEmpty()) {
            originalOpenBank = bankName
            originalCollectionAccount = bankAccount
        }

        binding.editBankName.setContent(bankName)
        binding.editBankAccount.setContent(bankAccount)
        updateTitle()
        updateAttachmentRequiredState()
    }

    private fun updateTitle() {
        binding.tvTitle.text = if (isAdd) "添加受票方银行信息" else "修改受票方银行信息"
    }

    private fun initImageSelect() {
        binding.imageSelectView.setMaxCount(5)
        binding.imageSelectView.setListener(object : ImageSelectViewV1.Listener {
            override fun onSelectPhoto() {
                // Asks only for the remaining slots; with two images already chosen it requests 5
                // - 2 = 3.
                ImageSelector.open(
                    this@InvoiceBuyerBankInfoDialog,
                    binding.imageSelectView.maxCount - binding.imageSelectView.imgList.size,
                    true,
                    REQUEST_ATTACHMENT_IMG
                )
            }

            override fun onPreviewPhoto() {
                val currentActivity = activity ?: return
                ImagePreviewActivity.start(currentActivity, binding.imageSelectView.imgList, 0)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores cancelled picks and results for other request codes.
        if (resultCode != Activity.RESULT_OK || requestCode != REQUEST_ATTACHMENT_IMG) return

        val paths = ImageSelector.obtainPathResult(data) ?: return
        if (paths.isEmpty()) return

        // Each rejected path shows its own toast, so several bad picks show several messages.
        val validPaths = paths.filter { path ->
            if (path.isNullOrEmpty()) return@filter false
            if (!path.isAllowImage()) {
                showToast("仅支持bmp、jpg、jpeg、png格式图片")
                return@filter false
            }
            // File.length returns 0 for a missing file, so such a path passes this check.
            if (File(path).length() > MAX_FILE_SIZE) {
                showToast("图片不能超过10M")
                return@filter false
            }
            true
        }
        if (validPaths.isEmpty()) return

        // The upload result replaces the image view's selection on the UI thread.
        viewModel.upFile(validPaths) {
            activity?.runOnUiThread {
                binding.imageSelectView.setSelectData(it)
            }
        }
    }

    private fun save() {
        val bankName = binding.editBankName.getContent().trim()
        val bankAccount = binding.editBankAccount.getContent().trim()

        val req = ReqModifyCustomerInfo().apply {
            id = taxInfo?.id
            companyAddress = taxInfo?.companyAddress
            companyMobile = taxInfo?.companyMobile
            companyBank = bankName
            companyBankNumber = bankAccount
            // Without an uploaded image id, fileInfos is left unset. Names are numbered after
            // filtering, so two ids become "图片0" and "图片1".
            if (hasAttachment()) {
                fileInfos = binding.imageSelectView.imgList
                    .filter { it.imageId.isNotEmpty() }
                    .mapIndexed { index, imageData ->
                    InvoiceFileInfo("图片$index", imageData.imageId)
                }.toMutableList()
            }
        }

        viewModel.execute(true, req) { rsp ->
            activity?.runOnUiThread {
                if (rsp.success()) {
                    showToast(rsp.msg)
                    // Baseline is updated before dismiss so it matches the saved values.
                    originalOpenBank = bankName
                    originalCollectionAccount = bankAccount
                    dismiss()
                    // Passes the first uploaded image id, or an empty string if there is none.
                    onSave.invoke(InvoiceBuyerBankInfo(bankName, bankAccount, binding.imageSelectView.imgList.firstOrNull { it.imageId.isNotEmpty() }?.imageId.orEmpty()))
                } else {
                    showToast(rsp.msg)
                }
            }
        }
    }

    private fun isBankInfoChanged(): Boolean {
        return binding.editBankName.getContent().trim() != originalOpenBank ||
            binding.editBankAccount.getContent().trim() != originalCollectionAccount
    }

    private fun hasAttachment(): Boolean {
        return binding.imageSelectView.imgList.any { it.imageId.isNotEmpty() }
    }

    private fun updateAttachmentRequiredState() {
        // Exactly one of the asterisk and the help text is visible: the asterisk when a field
        // differs from the baseline.
        ViewUtil.setVisible(binding.tvAttachmentAsterisk, isBankInfoChanged())
        ViewUtil.setVisible(binding.tvAttachmentHelp, !isBankInfoChanged())
    }

    private fun String.isAllowImage(): Boolean {
        // Takes the text after the last dot and lowercases it; a path without a dot gives "" and
        // is rejected.
        val ext = substringAfterLast('.', "").lowercase(Locale.getDefault())
        return ext in ALLOW_EXT
    }

    private fun showToast(msg: String) {
        context?.let { Toast.makeText(it, msg, Toast.LENGTH_SHORT).show() }
    }

    companion object {
        private val ALLOW_EXT = setOf("bmp", "jpg", "jpeg", "png")
        /**
         * 10 × 1024 × 1024 = 10,485,760 bytes; only files strictly larger are rejected.
         */
        private const val MAX_FILE_SIZE = 10 * 1024 * 1024L
        private const val REQUEST_ATTACHMENT_IMG = 1372
    }
}
