/*
 * Shows and edits the e-invoice mailing contact (contact name, phone, email) for the current
 * customer. When data is initialised it queries the customer detail through InvoiceModel, stores
 * the returned elecInfo and the tax company name, then fills three input views, flags empty ones
 * with a warning icon and tells the onNextStep callback whether any field is missing. The save
 * button sends an add request when the loaded info has no mailId and a modify request otherwise.
 * Either request re-runs the query on success, so the form and the callback follow the server's
 * state. The callback should be set through setOnNextStep before the query returns, or the first
 * result is lost.
 */
package com.zalravo.cargo_owner.invoice.fragment

import android.os.Bundle
import android.view.View

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.databinding.InvoiceMaterialFragmentV2Binding
import com.zalravo.cargo_owner.invoice.model.InvoiceModel
import com.zalravo.cargo_owner.invoice.req.ElecInfo
import com.zalravo.cargo_owner.invoice.req.ReqAddMailAddressInfo
import com.zalravo.cargo_owner.invoice.req.ReqModifyMailAddressInfo
import com.zalravo.cargo_owner.invoice.req.ReqQueryCustomerInfoDetail
import com.zalravo.cargo_owner.invoice.req.RspQueryCustomerInfoDetailCombined
import com.zalravo.cargo_owner.order.confirm.bean.isNotNullOrNotEmpty
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.ResUtil

/**
 * 电子发票信息
 */
class InvoiceMaterialFragmentV2: BaseFragment<BaseViewModel>() {

    companion object {
        fun newInstance(): InvoiceMaterialFragmentV2 = InvoiceMaterialFragmentV2().apply {
            arguments = Bundle()
        }
    }

    private lateinit var binding: InvoiceMaterialFragmentV2Binding

    private var companyName:String? = null
    private var mElecInfo: ElecInfo? = null
    /**
     * Does nothing by default; it receives true when at least one of the three fields came back
     * null or empty.
     */
    private var onNextStep = { err: Boolean -> }

    override fun getLayout(): Int {
        return R.layout.invoice_material_fragment_v2
    }

    override fun initData() {
        refreshView()
    }

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        binding = InvoiceMaterialFragmentV2Binding.bind(view)
        initView()
        bindClickEvent(binding.tvSave2)
    }

    /**
     * 初始化数据
     */
    private fun initView() {
        // Does nothing while mElecInfo is null, which is the case on the call from bindView before
        // the first query has returned.
        mElecInfo?.also {
            binding.inputView21.content = it.checkUsername ?: ""
            if (it.checkUsername.isNullOrEmpty()){
                binding.inputView21.setWarning(it.checkUsername.isNullOrEmpty())
                binding.inputView21.setTitleLeftImg(ResUtil.getResDrawable(R.drawable.base_warning))
            }
            binding.inputView22.content = it.checkMobile ?: ""
            if (it.checkMobile.isNullOrEmpty()){
                binding.inputView22.setWarning(it.checkMobile.isNullOrEmpty())
                binding.inputView22.setTitleLeftImg(ResUtil.getResDrawable(R.drawable.base_warning))
            }
            binding.inputView23.content = it.mailAddress ?: ""
            if (it.mailAddress.isNullOrEmpty()){
                binding.inputView23.setWarning(it.mailAddress.isNullOrEmpty())
                binding.inputView23.setTitleLeftImg(ResUtil.getResDrawable(R.drawable.base_warning))
            }
            val homeE = it.checkUsername.isNullOrEmpty() || it.checkMobile.isNullOrEmpty() ||  it.mailAddress.isNullOrEmpty()
            onNextStep(homeE)
        }
    }

    fun setOnNextStep(onBlock: (Boolean) -> Unit) {
        onNextStep = onBlock
    }

    /**
     * This value can be replaced by the tax company name each time refreshView succeeds.
     */
    fun setExtraData(companyName: String?){
        this.companyName = companyName
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        if (v.id == R.id.tvSave2) {
            if (hasMailId()) {
                modify()
            } else {
                add()
            }
        }
    }

    /**
     * 判断是新增还是修改
     */
    private fun hasMailId(): Boolean {
        // A present mailId means the server already has a mailing record, so saving must modify
        // that record rather than add a new one.
        return mElecInfo?.mailId.isNotNullOrNotEmpty()
    }

    /**
     * 添加
     */
    private fun add() {
        val reqAddMailAddressInfo = ReqAddMailAddressInfo()
        val inputView21 = binding.inputView21.content
        // Fields are checked in the order name, phone, email. The first empty one shows a toast
        // and stops the save, so no request is sent. Text made only of spaces passes this check.
        if (inputView21.isEmpty()) {
            showToast("请填写联系人！")
            return
        }
        reqAddMailAddressInfo.checkUsername = inputView21
        val inputView22 = binding.inputView22.content
        if (inputView22.isEmpty()) {
            showToast("请填写联系方式！")
            return
        }
        reqAddMailAddressInfo.checkMobile = inputView22
        val inputView23 = binding.inputView23.content
        if (inputView23.isEmpty()) {
            showToast("请填写邮箱地址！")
            return
        }
        reqAddMailAddressInfo.mailAddress = inputView23
        // Sends a one-entry buyer list; a null companyName becomes an empty-string entry.
        reqAddMailAddressInfo.buyerList = mutableListOf(companyName ?: "")

        getViewModel(InvoiceModel::class.java).execute(reqAddMailAddressInfo) { rsp ->
            if (rsp.success()) {
                showToast(rsp.msg)
                refreshView()
            } else {
                showToast(rsp.msg)
            }
        }
    }

    /**
     * 修改
     */
    private fun modify() {
        val reqModifyMailAddressInfo = ReqModifyMailAddressInfo()
        // The record id comes from the loaded mailId, and mailName is copied from the loaded info
        // because the form has no field for it.
        reqModifyMailAddressInfo.id = mElecInfo?.mailId?.toString()
        val inputView21 = binding.inputView21.content
        if (inputView21.isEmpty()) {
            showToast("请填写联系人！")
            return
        }
        reqModifyMailAddressInfo.checkUsername = inputView21
        val inputView22 = binding.inputView22.content
        if (inputView22.isEmpty()) {
            showToast("请填写联系方式！")
            return
        }
        reqModifyMailAddressInfo.checkMobile = inputView22
        val inputView23 = binding.inputView23.content
        if (inputView23.isEmpty()) {
            showToast("请填写邮箱地址！")
            return
        }
        reqModifyMailAddressInfo.mailAddress = inputView23
        reqModifyMailAddressInfo.mailName = mElecInfo?.mailName

        getViewModel(InvoiceModel::class.java).execute(reqModifyMailAddressInfo) { rsp ->
            if (rsp.success()) {
                showToast(rsp.msg)
                // Reloading after success brings back the stored info and its mailId, so a later
                // save on a newly added record goes down the modify path.
                refreshView()
            } else {
                showToast(rsp.msg)
            }
        }
    }

    private fun refreshView(){
        getViewModel(InvoiceModel::class.java).execute(ReqQueryCustomerInfoDetail()) { rsp: BaseRsp<RspQueryCustomerInfoDetailCombined> ->
            if (rsp.success()){
                // If the fragment is detached and activity is null, the loaded data is dropped and
                // the form is not updated.
                activity?.apply {
                    runOnUiThread {
                        mElecInfo = rsp.data?.elecInfo
                        companyName = rsp.data?.taxInfo?.companyName
                        initView()
                    }
                }
            }else{
                showToast(rsp.msg)
            }
        }
    }
}
