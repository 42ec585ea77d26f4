/*
 * Hosts a four-step invoice application flow, with one fragment per page of a ViewPager. Each
 * fragment's next callback hands its selection to the following fragment and moves the pager one
 * page on. Each back callback moves the pager one page back. The activity finishes when an RxBus
 * event from the "开票申请" source reports success.
 */
package com.zalravo.cargo_owner.invoice.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.databinding.InvoiceApplyActivtyBinding
import com.zalravo.cargo_owner.invoice.adapter.InvoicePageAdapter
import com.zalravo.cargo_owner.invoice.fragment.InvoiceApplyFragmentV1
import com.zalravo.cargo_owner.invoice.fragment.InvoiceApplyFragmentV2
import com.zalravo.cargo_owner.invoice.fragment.InvoiceApplyFragmentV3
import com.zalravo.cargo_owner.invoice.fragment.InvoiceApplyFragmentV4
import com.zalravo.cargo_owner.invoice.req.RspQueryCanApplyInvoice
import com.zalravo.cargo_owner.invoice.req.RspQuerySubsidiaryWithOrderToApply
import com.zalravo.cargo_owner.invoice.req.RxInvoiceEvent
import com.zalravo.comm.ui.BaseActivity

/**
 * 开票申请，四步分页
 */
class InvoiceApplyActivity : BaseActivity<BaseViewModel>() {
    companion object {
        @JvmStatic
        fun jumpPage(context: Context?) {
            // A null context makes this a no-op, because of the safe call.
            context?.startActivity(Intent(context, InvoiceApplyActivity::class.java))
        }
    }

    lateinit var binding: InvoiceApplyActivtyBinding

    private val fragmentList: MutableList<Fragment> = mutableListOf()

    override fun getLayout(): Int {
        return R.layout.invoice_apply_activty
    }

    override fun bindView(bundle: Bundle?) {
        // Binds to the first child of the content frame, which is the root view inflated from
        // getLayout().
        binding = InvoiceApplyActivtyBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0));
        binding.mViewPager.setScanScroll(false)
        // Each fragment is created with an empty argument; its real data arrives later through
        // setItemData or setData.
        val fragment1 = InvoiceApplyFragmentV1.newInstance("")
        val fragment2 = InvoiceApplyFragmentV2.newInstance("")
        val fragment3 = InvoiceApplyFragmentV3.newInstance("")
        val fragment4 = InvoiceApplyFragmentV4.newInstance("")

        // Fragment 2 receives the selection before the pager switches, so its data is in place
        // when the page appears.
        fragment1.setOnNextStep { item: RspQueryCanApplyInvoice, isSubsidy: Boolean ->
            fragment2.setItemData(item, isSubsidy)
            binding.mViewPager.currentItem = 1
        }
        // Here the page switches first and fragment 3 gets its data afterward.
        fragment2.setOnNextStep { item1: RspQuerySubsidiaryWithOrderToApply, item2: RspQueryCanApplyInvoice, isSubsidy: Boolean ->
            binding.mViewPager.currentItem = 2
            fragment3.setData(item1, item2, isSubsidy)
        }
        fragment2.setOnLastStep {
            binding.mViewPager.currentItem = 0
        }

        // Fragment 4 receives both earlier items together with the keyIds chosen in step 3.
        fragment3.setOnNextStep { item1: RspQuerySubsidiaryWithOrderToApply, item2: RspQueryCanApplyInvoice, keyIds: String, isSubsidy: Boolean ->
            binding.mViewPager.currentItem = 3
            fragment4.setData(item1, item2, keyIds, isSubsidy)
        }

        fragment3.setOnLastStep {
            binding.mViewPager.currentItem = 1
        }

        // The last step does nothing on next; the activity closes through onInvoiceSuccess
        // instead.
        fragment4.setOnNextStep {
        }

        fragment4.setOnLastStep {
            binding.mViewPager.currentItem = 2
        }

        // The order of this list sets the page indices 0–3 that the currentItem assignments above
        // refer to.
        fragmentList.add(fragment1)
        fragmentList.add(fragment2)
        fragmentList.add(fragment3)
        fragmentList.add(fragment4)
        val pagerAdapter = InvoicePageAdapter(supportFragmentManager, fragmentList)
        binding.mViewPager.adapter = pagerAdapter
    }

    @RxBusEvent(from = "开票申请")
    fun onInvoiceSuccess(data: RxInvoiceEvent) {
        // An event with success false is ignored, and the user stays on the current page.
        if (data.success) {
            finish()
        }
    }

    /**
     * Nothing is loaded here, because data moves between pages only through the fragment
     * callbacks.
     */
    override fun initData() {
    }
}
