/*
 * A vertical layout with two tick rows that share one bank name and account pair. Ticking a row
 * while no filled info is held queries customer details through viewModel and takes the bank name
 * and account from the response's tax info. The add and modify links open a dialog that replaces
 * the info. After each change, refreshBankInfoView redraws the empty and filled rows from the tick
 * state and the info. viewModel and fragment must be set before the query or dialog can run;
 * checkValid, getBankInfo and getBankInfoCodes read the result.
 */
package com.zalravo.cargo_owner.invoice.wight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.calvidor.lib.ui.AbstractLifecycleFragment
import com.zalravo.cargo_owner.databinding.InvoiceRemarkBankInfoViewBinding
import com.zalravo.cargo_owner.invoice.dialog.InvoiceBuyerBankInfo
import com.zalravo.cargo_owner.invoice.dialog.InvoiceBuyerBankInfoDialog
import com.zalravo.cargo_owner.invoice.model.InvoiceModel
import com.zalravo.cargo_owner.invoice.req.ReqQueryCustomerInfoDetail
import com.zalravo.comm.utils.ex.ViewUtil

/**
 * 开票申请：收款银行账号信息。
 */
class InvoiceRemarkBankInfoView : LinearLayout {

    /**
     * getBankInfoCodes joins these codes for the ticked rows, buyer first.
     */
    companion object {
        const val CODE_BUYER = "4001"
        const val CODE_SELLER = "4002"
    }

    private lateinit var binding: InvoiceRemarkBankInfoViewBinding

    var viewModel: InvoiceModel? = null
    var fragment: AbstractLifecycleFragment<*>? = null

    /** 账号信息两项共用同一份银行账号信息。 */
    private var buyerBankInfo: InvoiceBuyerBankInfo? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Every constructor calls this so that binding is set before any listener or getter reads it;
     * the layout is attached to this view as its child.
     */
    private fun init() {
        orientation = VERTICAL
        binding = InvoiceRemarkBankInfoViewBinding.inflate(LayoutInflater.from(context), this, true)

        // Each tick row flips its own selected state and passes the new value on, so unticking
        // passes false and only triggers a redraw.
        binding.llBuyerBankCheck.setOnClickListener {
            binding.ivBuyerBankCheck.isSelected = !binding.ivBuyerBankCheck.isSelected
            onBankCheckChanged(binding.ivBuyerBankCheck.isSelected)
        }
        binding.llSellerBankCheck.setOnClickListener {
            binding.ivSellerBankCheck.isSelected = !binding.ivSellerBankCheck.isSelected
            onBankCheckChanged(binding.ivSellerBankCheck.isSelected)
        }

        binding.tvAddBuyerBankInfo.setOnClickListener {
            showBankInfoDialog(true)
        }
        binding.tvModifyBuyerBankInfo.setOnClickListener {
            showBankInfoDialog(false)
        }

        refreshBankInfoView()
    }

    /**
     * Passes when nothing is ticked or the shared info is filled, hiding the error label in both
     * cases; otherwise it shows the label and fails.
     */
    fun checkValid(): Boolean {
        if (!isAnyChecked()) {
            ViewUtil.setVisible(binding.tvBankInfoError, false)
            return true
        }
        if (buyerBankInfo?.isFilled() == true) {
            ViewUtil.setVisible(binding.tvBankInfoError, false)
            return true
        }
        ViewUtil.setVisible(binding.tvBankInfoError, true)
        return false
    }

    fun getBuyerBankInfo(): InvoiceBuyerBankInfo? {
        // Returns null when neither row is ticked, even if info is stored, so info left over after
        // unticking is not returned.
        return if (isAnyChecked()) buyerBankInfo else null
    }

    /**
     * Both rows use one object, so this returns the same value as the buyer getter.
     */
    fun getSellerBankInfo(): InvoiceBuyerBankInfo? {
        return getBuyerBankInfo()
    }

    fun getBankInfo(): InvoiceBuyerBankInfo? {
        return getBuyerBankInfo()
    }

    fun getBankInfoCodes(): String? {
        val codeList = mutableListOf<String>()
        if (binding.ivBuyerBankCheck.isSelected) {
            codeList.add(CODE_BUYER)
        }
        if (binding.ivSellerBankCheck.isSelected) {
            codeList.add(CODE_SELLER)
        }
        // Both ticked gives "4001,4002", only seller gives "4002", and none gives null rather than
        // an empty string.
        return codeList.takeIf { it.isNotEmpty() }?.joinToString(",")
    }

    private fun isAnyChecked(): Boolean {
        return binding.ivBuyerBankCheck.isSelected || binding.ivSellerBankCheck.isSelected
    }

    private fun onBankCheckChanged(isChecked: Boolean) {
        // A query runs only for a newly ticked row with no filled info; every other case just
        // redraws.
        if (isChecked && buyerBankInfo?.isFilled() != true) {
            queryCustomerInfoDetail()
        } else {
            refreshBankInfoView()
        }
    }

    private fun queryCustomerInfoDetail() {
        val model = viewModel
        // With no view model the query is skipped and the empty row is shown so the user can add
        // info by hand.
        if (model == null) {
            refreshBankInfoView()
            return
        }
        model.execute(true, ReqQueryCustomerInfoDetail()) { rsp ->
            post {
                // The state is checked again inside post because the dialog may have filled the
                // info, or both rows may have been unticked, while the request ran.
                if (buyerBankInfo?.isFilled() == true) {
                    refreshBankInfoView()
                    return@post
                }
                if (!isAnyChecked()) {
                    refreshBankInfoView()
                    return@post
                }
                if (rsp.success()) {
                    val data = rsp.data
                    val bankName = data?.taxInfo?.companyBank?.trim().orEmpty()
                    val bankAccount = data?.taxInfo?.companyBankNumber?.trim().orEmpty()
                    // Both trimmed fields must be non-empty; otherwise the info stays unchanged
                    // and the empty row with its add link stays visible.
                    if (bankName.isNotEmpty() && bankAccount.isNotEmpty()) {
                        buyerBankInfo = InvoiceBuyerBankInfo(
                            bankName = bankName,
                            bankAccount = bankAccount
                        )
                        ViewUtil.setVisible(binding.tvBankInfoError, false)
                    }
                }
                refreshBankInfoView()
            }
        }
    }

    private fun showBankInfoDialog(isAdd: Boolean) {
        // The dialog does not open if either fragment or viewModel is unset.
        val f = fragment ?: return
        val m = viewModel ?: return
        InvoiceBuyerBankInfoDialog(
            viewModel = m,
            data = buyerBankInfo,
            isAdd = isAdd
        ) { info ->
            buyerBankInfo = info
            ViewUtil.setVisible(binding.tvBankInfoError, false)
            refreshBankInfoView()
        }.show(f)
    }

    private fun refreshBankInfoView() {
        val isChecked = isAnyChecked()
        val hasInfo = buyerBankInfo?.isFilled() == true

        // The empty and filled rows never show together, and both are hidden when nothing is
        // ticked.
        ViewUtil.setVisible(binding.llBuyerBankEmpty, isChecked && !hasInfo)
        ViewUtil.setVisible(binding.llBuyerBankFilled, isChecked && hasInfo)

        // The error label is cleared only here; while a row is ticked it keeps whatever state
        // checkValid left.
        if (!isChecked) {
            ViewUtil.setVisible(binding.tvBankInfoError, false)
        }

        // The text is updated only when info exists; otherwise the hidden row keeps its old text.
        if (hasInfo) {
            binding.tvBuyerBankName.text = buyerBankInfo?.bankName.orEmpty()
            binding.tvBuyerBankAccount.text = formatBankAccount(buyerBankInfo?.bankAccount.orEmpty())
        }
    }

    private fun formatBankAccount(value: String): String {
        // For "1234567890", this strips spaces and groups by four to give "1234 5678 90".
        return value.replace(" ", "").chunked(4).joinToString(" ")
    }

}
