/*
 * Edits the paper invoice mailing address. initData fetches the customer's details; on success the
 * paper info and company name are stored, the form is filled, and onNextStep is told whether
 * fields are missing. Saving validates the form, then sends an add or a modify request depending
 * on whether a mail id is stored. A successful save fetches the details again, which refills the
 * form. The picked area is kept on the area input's tag as an ECityAddress, which both the picker
 * and fillArea read.
 */
package com.zalravo.cargo_owner.invoice.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.databinding.InvoiceMaterialFragmentV3Binding
import com.zalravo.cargo_owner.invoice.model.InvoiceModel
import com.zalravo.cargo_owner.invoice.req.PaperInfo
import com.zalravo.cargo_owner.invoice.req.ReqAddMailAddressInfoForPaper
import com.zalravo.cargo_owner.invoice.req.ReqModifyMailAddressInfoForPaper
import com.zalravo.cargo_owner.invoice.req.ReqQueryCustomerInfoDetail
import com.zalravo.cargo_owner.invoice.req.RspQueryCustomerInfoDetailCombined
import com.zalravo.cargo_owner.libcomm.DeliverProvider
import com.zalravo.comm.data.entity.ECity
import com.zalravo.comm.data.entity.ECityAddress
import com.zalravo.comm.data.entity.formatString
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.widget.inputv2.InputViewClick

/**
 * 纸质发票邮寄信息: the recipient, phone and address paper invoices are mailed to. Loads the
 * customer's paper info, tells the screen (setOnNextStep) whether anything is missing, and saves
 * a new address or changes the stored one.
 */
class InvoiceMaterialFragmentV3 : BaseFragment<BaseViewModel>() {

    companion object {
        private const val REQUEST_AREA = 529

        fun newInstance(): InvoiceMaterialFragmentV3 = InvoiceMaterialFragmentV3().apply {
            arguments = Bundle()
        }
    }

    /**
     * Set in bindView; since it is lateinit, touching it before bindView throws.
     */
    private lateinit var binding: InvoiceMaterialFragmentV3Binding

    /**
     * Sent as the only buyer in an add request; replaced by the server's tax company name when the
     * details carry one.
     */
    private var companyName: String? = null
    private var from: String? = null
    /**
     * Last paper info from the server; its mailId chooses between add and modify in save.
     */
    private var mPaperInfo: PaperInfo? = null
    /**
     * Receives true while name, mobile or detail address is missing; a no-op until setOnNextStep
     * is called.
     */
    private var onNextStep = { err: Boolean -> }

    override fun getLayout(): Int = R.layout.invoice_material_fragment_v3

    override fun initData() {
        refreshView()
    }

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        binding = InvoiceMaterialFragmentV3Binding.bind(view)
        bindClickEvent(binding.tvSave2)
        binding.inputDespatchArea.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // Opens the picker with the current selection, or with an empty ECityAddress when
                // none is set; nothing happens if no deliver provider is registered.
                DeliverProvider.deliver?.openDeliverChooseAreaActivity(this@InvoiceMaterialFragmentV3, "所在地区",
                    binding.inputDespatchArea.tag as? ECityAddress ?: ECityAddress(), REQUEST_AREA)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result list is read before the request code is checked; a null provider gives an
        // empty list, and the form then stays unchanged.
        val list = DeliverProvider.deliver?.obtainResultDeliverChooseAreaActivity(data) ?: emptyList()
        if (requestCode == REQUEST_AREA && resultCode == Activity.RESULT_OK && list.isNotEmpty()) {
            // Only the first chosen area is used: it becomes the tag that fillArea reads, and it
            // is shown formatted.
            binding.inputDespatchArea.tag = list[0]
            binding.inputDespatchArea.content = list[0].formatString()
        }
    }

    fun setOnNextStep(onBlock: (Boolean) -> Unit) {
        onNextStep = onBlock
    }

    fun setExtraData(companyName: String?, from: String?) {
        this.companyName = companyName
        this.from = from
    }

    private fun initView() {
        // Does nothing until a response has stored paper info, so a null paperInfo leaves the form
        // as it was and onNextStep is not called.
        mPaperInfo?.also {
            binding.inputView21.content = it.recipientName ?: ""
            binding.inputView22.content = it.recipientMobile ?: ""
            binding.inputDespatchArea.tag = ECityAddress(ECity(it.recipientProvince ?: "", it.recipientProvinceCode ?: ""),
                ECity(it.recipientCity ?: "", it.recipientCityCode ?: ""), ECity(it.recipientArea ?: "", it.recipientAreaCode ?: ""))
            // Null parts are dropped and the rest are joined without separators, e.g. a null city
            // shows the province directly followed by the area.
            binding.inputDespatchArea.content = listOfNotNull(it.recipientProvince, it.recipientCity, it.recipientArea).joinToString("")
            binding.inputViewAddsess.content = it.recipientAddressDetails ?: ""
            onNextStep(it.recipientName.isNullOrEmpty() || it.recipientMobile.isNullOrEmpty() || it.recipientAddressDetails.isNullOrEmpty())
        }
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        if (v.id == R.id.tvSave2) {
            save()
        }
    }

    /** Checks the form and adds the address, or changes it when one is stored already. */
    private fun save() {
        val name = binding.inputView21.content
        val mobile = binding.inputView22.content
        val address = binding.inputViewAddsess.content
        // Checks run in order, and the first empty field shows its toast and stops the save; the
        // area is not required.
        when {
            name.isEmpty() -> showToast("请填写收件人！")
            mobile.isEmpty() -> showToast("请填写联系方式！")
            address.isEmpty() -> showToast("请填写详细地址！")
            // No stored mailId means no saved address yet, so an add request is built, carrying
            // the company as its only buyer.
            mPaperInfo?.mailId.isNullOrEmpty() -> send(ReqAddMailAddressInfoForPaper().apply {
                checkUsername = name
                recipientName = name
                checkMobile = mobile
                recipientMobile = mobile
                buyerList = mutableListOf(companyName ?: "")
                fillArea(this, null)
                recipientAddressDetails = address
            })
            else -> send(ReqModifyMailAddressInfoForPaper().apply {
                id = mPaperInfo?.mailId
                checkUsername = name
                recipientName = name
                checkMobile = mobile
                recipientMobile = mobile
                fillArea(null, this)
                recipientAddressDetails = address
            })
        }
    }

    private fun fillArea(add: ReqAddMailAddressInfoForPaper?, modify: ReqModifyMailAddressInfoForPaper?) {
        // Without an ECityAddress tag, the request's area fields are left unset.
        val a = binding.inputDespatchArea.tag as? ECityAddress ?: return
        add?.apply {
            recipientProvince = a.pro?.areaName; recipientCity = a.city?.areaName; recipientArea = a.area?.areaName
            recipientProvinceCode = a.pro?.areaCode; recipientCityCode = a.city?.areaCode; recipientAreaCode = a.area?.areaCode
        }
        modify?.apply {
            recipientProvince = a.pro?.areaName; recipientCity = a.city?.areaName; recipientArea = a.area?.areaName
            recipientProvinceCode = a.pro?.areaCode; recipientCityCode = a.city?.areaCode; recipientAreaCode = a.area?.areaCode
        }
    }

    private fun send(req: com.zalravo.comm.http.entity.BaseNewRequest<BaseRsp<com.zalravo.comm.http.entity.ResultData>>) {
        // The callback switches to the UI thread through the activity; once the fragment is
        // detached, activity is null and the response is dropped.
        getViewModel(InvoiceModel::class.java).execute(req) { rsp: BaseRsp<com.zalravo.comm.http.entity.ResultData> ->
            activity?.runOnUiThread {
                showToast(rsp.msg)
                if (rsp.success()) {
                    refreshView()
                }
            }
        }
    }

    private fun refreshView() {
        getViewModel(InvoiceModel::class.java).execute(ReqQueryCustomerInfoDetail()) { rsp: BaseRsp<RspQueryCustomerInfoDetailCombined> ->
            activity?.runOnUiThread {
                if (rsp.success()) {
                    mPaperInfo = rsp.data?.paperInfo
                    // Keeps the earlier company name when the response has no tax company name.
                    companyName = rsp.data?.taxInfo?.companyName ?: companyName
                    initView()
                } else {
                    showToast(rsp.msg)
                }
            }
        }
    }
}
