/*
 * Hosts a five-tab pager of WaybillExceptionFragment pages and keeps the tab strip's badges in
 * step with counts posted on the RxBus. bindView builds the pages once, attaches them to the
 * ViewPager and SlidingTabLayout, and keeps every page alive. The count event then rewrites the
 * first tab's title and shows or hides an icon badge on the second tab. Both steps use tab views
 * created by setViewPager, so they assume bindView has already run.
 */
package com.zalravo.cargo_owner.user.exception

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.calvidor.lib.event.RxBusEvent
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.user.exception.model.ExceptionModel
import com.zalravo.cargo_owner.user.exception.req.ExceptionOrderAuditCountResult
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.ResUtil

/**
 * 回单异常主界面
 */
class WaybillExceptionMainFragment : BaseFragment<ExceptionModel>() {

    companion object {

        @JvmStatic
        fun newInstance(): WaybillExceptionMainFragment {
            return WaybillExceptionMainFragment()
        }
    }

    /**
     * Titles are matched to pages by index only, so this order must stay aligned with the order
     * pages are added in initFragment; getTitleView(0) and getMsgView(1) also address tabs by
     * these positions.
     */
    private val mTitles = arrayOf("待处理", "处理中", "已处理", "审核关闭", "全部")

    override fun getLayout(): Int = R.layout.waybill_exception_main_fragment
    override fun initData() {

    }

    override fun bindView(view: View, bundle: Bundle?) {
        initFragment()
    }

    private fun initFragment() {
        val mExceptionInfoCreateFragment: WaybillExceptionFragment =
            WaybillExceptionFragment.newInstance("1")
        val mExceptionInfoStaySureFragment: WaybillExceptionFragment =
            WaybillExceptionFragment.newInstance("4")
        val mExceptionInfoFinishFragment: WaybillExceptionFragment =
            WaybillExceptionFragment.newInstance("2")
        val mExceptionInfoAllFragment: WaybillExceptionFragment =
            WaybillExceptionFragment.newInstance("5")
        val mExceptionInfoHaveRecordFragment: WaybillExceptionFragment =
            WaybillExceptionFragment.newInstance("3")

        // Insertion order fixes each page's tab position: item i is shown under mTitles[i],
        // whatever argument string it was created with.
        val list = mutableListOf<Fragment>().apply {
            add(mExceptionInfoCreateFragment)
            add(mExceptionInfoStaySureFragment)
            add(mExceptionInfoFinishFragment)
            add(mExceptionInfoAllFragment)
            add(mExceptionInfoHaveRecordFragment)
        }
        // Pages come from the prebuilt list instead of being created in getItem, so the adapter
        // returns the same five instances for positions 0 to 4.
        val mAdapter: FragmentPagerAdapter =
            object : FragmentPagerAdapter(childFragmentManager) {
                override fun getCount(): Int {
                    return list.size
                }

                override fun getItem(position: Int): Fragment {
                    return list[position]
                }

                override fun getPageTitle(position: Int): CharSequence? {
                    val mTitles1 = mTitles
                    return mTitles1[position]
                }
            }
        mRoot.findViewById<ViewPager>(R.id.viwepager).adapter = mAdapter
        mRoot.findViewById<SlidingTabLayout>(R.id.tab_layout).setViewPager(
            mRoot.findViewById(R.id.viwepager), mTitles
        )
        mRoot.findViewById<ViewPager>(R.id.viwepager).currentItem = 0
        // Posted so it runs after the pager has been set up; with the limit equal to the page
        // count (5), no page is destroyed while swiping, so every tab keeps its loaded state.
        mRoot.findViewById<ViewPager>(R.id.viwepager).post(Runnable { mRoot.findViewById<ViewPager>(R.id.viwepager).offscreenPageLimit = list.size })

    }

    @RxBusEvent(from = "重新提交证明材料成功")
    fun onWaybillExceptionSubmitSuccess(rxStr: String) {
    }

    /**
     * Missing counts are treated as zero: result feeds the first tab's title, while
     * processingCount only toggles the second tab's icon badge and its number is not shown.
     */
    @RxBusEvent(from = "回单异常角标刷新")
    fun onExceptionOrderCountChanged(data: ExceptionOrderAuditCountResult) {
        val waitingCount = data.result ?: 0
        val processingCount = data.processingCount ?: 0
        // Posted to the tab layout's queue so the title and badge views are changed after any
        // pending work on the tabs.
        mRoot.findViewById<SlidingTabLayout>(R.id.tab_layout).post {
            updateWaitingTabCount(waitingCount)
            if (processingCount > 0) {
                applyProcessingHaveRecordBadge()
            } else {
                mRoot.findViewById<SlidingTabLayout>(R.id.tab_layout).hideMsg(1)
            }
        }
    }

    /**
     * Turns tab 1's message view into an icon-only badge by clearing its text and padding and
     * placing the drawable at the end, then repositions it beside the tab title. Returns without
     * change if the tab has no message view.
     */
    private fun applyProcessingHaveRecordBadge() {
        val msgView = mRoot.findViewById<SlidingTabLayout>(R.id.tab_layout).getMsgView(1)
            ?: return
        msgView.visibility = View.VISIBLE
        msgView.text = ""
        msgView.setPadding(0, 0, 0, 0)
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_have_record)
        drawable?.let {
            msgView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, it, null)
        }
        msgView.compoundDrawablePadding = 0
        (msgView.layoutParams as? RelativeLayout.LayoutParams)?.let { lp ->
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Existing rules that anchor the badge to its parent are cleared first so they cannot
            // conflict with the rules added relative to the title.
            lp.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            lp.removeRule(RelativeLayout.ALIGN_PARENT_LEFT)
            lp.removeRule(RelativeLayout.ALIGN_PARENT_TOP)
            lp.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            lp.removeRule(RelativeLayout.CENTER_IN_PARENT)
            val title = (msgView.parent as? ViewGroup)?.findViewById<TextView>(R.id.tv_tab_title)
            if (title != null) {
                lp.addRule(RelativeLayout.ALIGN_TOP, R.id.tv_tab_title)
                lp.addRule(RelativeLayout.END_OF, R.id.tv_tab_title)
                lp.marginStart = ResUtil.dp2px(2f)
                // The -10dp top margin lifts the badge above the title's top edge, and the 2dp
                // start margin keeps it just clear of the text.
                lp.topMargin = ResUtil.dp2px(-10f)
            }
            msgView.layoutParams = lp
        }
    }

    private fun updateWaitingTabCount(count: Int) {
        // A count of 3 gives "待处理 3", while 0 or less restores the plain title.
        val title: String = if (count > 0) {
            "待处理 $count"
        } else {
            "待处理"
        }
        mRoot.findViewById<SlidingTabLayout>(R.id.tab_layout).getTitleView(0)?.text = title
    }
}
