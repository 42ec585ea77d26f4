/*
 * Hosts a two-step invoice re-application in a pager. The first step is built from the record
 * string passed in the intent. Its next-step callback moves to the second page and hands its
 * values on, and the second step's back callback returns to the first page. The toolbar back
 * button posts a bus event before finishing, and a successful invoice event from the bus also
 * closes the screen.
 */
package com.zalravo.cargo_owner.invoice.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.databinding.InvoiceReApplyActivtyBinding
import com.zalravo.cargo_owner.invoice.adapter.InvoicePageAdapter
import com.zalravo.cargo_owner.invoice.fragment.InvoiceApplyFragmentV6
import com.zalravo.cargo_owner.invoice.fragment.InvoiceApplyFragmentV7
import com.zalravo.cargo_owner.invoice.req.RxInvoiceEvent
import com.zalravo.cargo_owner.invoice.req.RxToInvoiceCenterEvent
import com.zalravo.comm.ui.BaseActivity

class InvoiceReApplyActivity : BaseActivity<BaseViewModel>() {

    private lateinit var binding: InvoiceReApplyActivtyBinding
    private val fragmentList: MutableList<Fragment> = ArrayList()

    /**
     * This is read on first use and is null when the caller passed null or no extra.
     */
    private val invoiceRecordItem: String? by lazy {
        intent.getStringExtra(INVOICE_RECORD_ITEM)
    }

    override fun getLayout(): Int {
        return R.layout.invoice_re_apply_activty
    }

    override fun bindView(savedInstanceState: Bundle?) {
        binding =
            InvoiceReApplyActivtyBinding.bind((findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0))
        binding.appToolbar.setLeftOnClickListener {
            // The event is posted before finish, so whoever listens for it is told before this
            // screen goes away.
            RxBusEventManager.postEvent(RxToInvoiceCenterEvent(true));
            finish()
        }
        binding.mViewPager.setScanScroll(false)
        val applyFragmentV6 = InvoiceApplyFragmentV6.newInstance(invoiceRecordItem)
        val applyFragmentV7 = InvoiceApplyFragmentV7.newInstance()
        // The pager moves to page 1 first, and then the step-two fragment gets v, item and empty
        // from step one.
        applyFragmentV6.setOnNextStep { v, item, empty ->
            binding.mViewPager.currentItem = 1
            applyFragmentV7.setData(v, item, empty)
        }
        applyFragmentV7.setOnLastStep {
            binding.mViewPager.currentItem = 0
        }

        // The order of the list sets the page indices: V6 must be index 0 and V7 index 1, to match
        // the currentItem values used by the callbacks.
        fragmentList.add(applyFragmentV6)
        fragmentList.add(applyFragmentV7)
        val applyPageAdapter = InvoicePageAdapter(supportFragmentManager, fragmentList)
        binding.mViewPager.adapter = applyPageAdapter
    }

    override fun initData() {

    }

    /**
     * This is a bus subscriber; an event with success false leaves the screen open.
     */
    @RxBusEvent(from = "开票申请")
    fun onInvoiceSuccess(data: RxInvoiceEvent) {
        if (data.success) {
            finish()
        }
    }

    companion object {

        private const val INVOICE_RECORD_ITEM = "invoiceRecordItem"

        @JvmStatic
        fun jumpPage(context: Context?, invoiceRecordItem: String?) {
            val intent = Intent(context, InvoiceReApplyActivity::class.java)
            // The key is the same constant that the lazy invoiceRecordItem reads, so the string
            // reaches the first step.
            intent.putExtra(INVOICE_RECORD_ITEM, invoiceRecordItem)
            context?.startActivity(intent)
        }
    }

}
