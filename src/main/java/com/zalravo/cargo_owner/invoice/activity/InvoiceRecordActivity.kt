/*
 * Shows the invoice application center as four swipeable tabs, each an InvoiceRecordFragment, and
 * lets the user filter one of them. The toolbar's right button reads 筛选 and is visible only while
 * the third tab is in view. Tapping it opens InvoiceRecordFilterActivity prefilled with the last
 * chosen time range, time type and cargo name. A result with request code 17 updates those stored
 * fields and is passed to the fragment at the current tab, and a successful RxToInvoiceCenterEvent
 * closes the activity.
 */
package com.zalravo.cargo_owner.invoice.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.databinding.InvoiceRecordActivtyBinding
import com.zalravo.cargo_owner.deliver.addorder.container.BaseActivityV1
import com.zalravo.cargo_owner.invoice.fragment.InvoiceRecordFragment
import com.zalravo.cargo_owner.invoice.req.RxToInvoiceCenterEvent
import com.zalravo.comm.utils.ex.ViewUtil

/**
 * 发票申请记录（发票申请中心）
 */
class InvoiceRecordActivity : BaseActivityV1<BaseViewModel>() {

    companion object {

        /**
         * @param context：跳转页面
         */
        @JvmStatic
        fun jumpPage(context: Context?) {
            val intent = Intent(context, InvoiceRecordActivity::class.java)
            context?.startActivity(intent)
        }
    }

    override fun getLayout(): Int = R.layout.invoice_record_activty

    private lateinit var binding: InvoiceRecordActivtyBinding

    //开票开始时间
    private var startTime: String? = null

    //开票结束时间
    private var endTime: String? = null

    //货物名称（精确）
    private var cargoNameExact: String? = null

    override fun bindView(bundle: Bundle?) {
        // Binds to the first child of the content frame, so the layout from getLayout must already
        // be inflated when bindView runs; initData reads binding and so relies on bindView having
        // run first.
        binding = InvoiceRecordActivtyBinding.bind((findViewById<ViewGroup>(android.R.id.content)).getChildAt(0))

        // Passes the stored filter fields so the filter screen reopens with the previous choice;
        // before any result they are null, except timeType, which starts at 1.
        binding.appToolbar.setRightOnClickListener {
            InvoiceRecordFilterActivity.jumpPage(
                    this,
                    startTime,
                    endTime,
                    timeType,
                    cargoNameExact
            )
        }
    }

    /**
     * Titles match fragmentList by index, so both must change together.
     */
    private val mTitles =
            arrayOf(
                    "待审核",
                    "待开票",
                    "已开票",
                    "驳回/撤回"
            )
    private val fragmentList = ArrayList<Fragment>()

    // 时间筛选类型:（上次选中），默认是1
    private var timeType: String? = "1"

    override fun initData() {
        // Fragment arguments do not follow tab order: tab 2 (已开票) gets 4 and tab 3 gets 3, and
        // setTabFilter keys on tab position 2, not on the argument.
        fragmentList.add(InvoiceRecordFragment.newInstance(1))
        fragmentList.add(InvoiceRecordFragment.newInstance(2))
        //已开票-筛选
        fragmentList.add(InvoiceRecordFragment.newInstance(4))
        fragmentList.add(InvoiceRecordFragment.newInstance(3))

        binding.tabLayout.setViewPager(binding.viewPager, mTitles, this, fragmentList)
        binding.viewPager.currentItem = 0

        // onPageScrolled fires repeatedly during a drag with the index of the leftmost visible
        // page, so the filter button toggles while swiping, not only once a page settles.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
            ) {
                setTabFilter(position)
            }

            override fun onPageSelected(position: Int) {
                setTabFilter(position)
            }
        })
    }

    /**
     * 已开票-显示筛选按钮
     */
    private fun setTabFilter(position: Int) {
        if (position == 2) {
            binding.appToolbar.tvRight.text = "筛选"
            ViewUtil.setVisible(binding.appToolbar.tvRight, true)
        } else {
            binding.appToolbar.tvRight.text = "筛选"
            ViewUtil.setVisible(binding.appToolbar.tvRight, false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                17 -> {
                    // Picks the fragment by the tab bar's current index, so the filter applies to
                    // whichever tab is showing on return, and the stored fields change only if
                    // that entry is an InvoiceRecordFragment.
                    var currentItem = binding.tabLayout.currentTab
                    val fragment = fragmentList[currentItem]
                    if (fragment is InvoiceRecordFragment) {
                        timeType = InvoiceRecordFilterActivity.obtainTime3(data)
                        this.startTime = InvoiceRecordFilterActivity.obtainTime1(data)
                        this.endTime = InvoiceRecordFilterActivity.obtainTime2(data)
                        this.cargoNameExact =InvoiceRecordFilterActivity.obtainTime4(data)
                        fragment.refreshList(startTime, endTime,cargoNameExact)
                    }
                }
            }
        }
    }


    @RxBusEvent(from = "重新申请-返回发票申请中心")
    fun onRxToInvoiceCenterEvent(data: RxToInvoiceCenterEvent) {
        if (data.success) {
            finish()
        }
    }
}
