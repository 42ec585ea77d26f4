/*
 * Builds a four-tab pager of trajectory-exception lists and keeps the tab headers in step with
 * counts that arrive as bus events. bindView calls initFragment, which creates one
 * TrajectoryExceptionFragment per status code, serves them through a FragmentPagerAdapter and
 * binds the SlidingTabLayout to the ViewPager. Later, onTrajectoryExceptionCountChanged posts work
 * to the tab layout. That work rewrites the first tab's title with the pending count and shows or
 * hides an icon badge on the second tab. Tab positions 0 and 1 in the count handler depend on the
 * order shared by mTitles and the fragment list.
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
import com.zalravo.cargo_owner.user.exception.model.TrajectoryExceptionModel
import com.zalravo.cargo_owner.user.exception.req.TrajectoryExceptionCountResult
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.ResUtil

/**
 * 轨迹异常 - 主fragment 包含tabbar与fragment的对应关系切换等
 */
class TrajectoryExceptionMainFragment : BaseFragment<TrajectoryExceptionModel>() {

    companion object {

        @JvmStatic
        fun newInstance() =
            TrajectoryExceptionMainFragment()
    }


    /**
     * Titles are indexed by page position, so their order must match the fragments added in
     * initFragment.
     */
    val mTitles = arrayOf("待处理", "处理中", "已处理", "审核关闭")
    override fun getLayout() = R.layout.trajectory_exception_main_fragment

    override fun initData() {
    }

    override fun bindView(view: View, savedInstanceState: Bundle?) {

        initFragment()
    }


    //tab与fragment的对应
    private fun initFragment() {
        val list = mutableListOf<Fragment>().apply {
            // The status code passed is not the tab position: tab 0 gets "1", tab 1 gets "4", tab
            // 2 gets "2" and tab 3 gets "5". Reordering these lines without mTitles pairs titles
            // with the wrong lists.
            val fragment1 = TrajectoryExceptionFragment.newInstance("1")
            val fragment2 = TrajectoryExceptionFragment.newInstance("4")
            val fragment3 = TrajectoryExceptionFragment.newInstance("2")
            val fragment4 = TrajectoryExceptionFragment.newInstance("5")


            add(fragment1)
            add(fragment2)
            add(fragment3)
            add(fragment4)
        }
        // getItem returns the prebuilt instances from the list rather than creating a new fragment
        // on each call.
        val adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getCount(): Int {
                return list.size
            }

            override fun getItem(position: Int): Fragment {
                return list[position]
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return mTitles[position]
            }
        }
        mRoot.findViewById<ViewPager>(R.id.viwepager).adapter = adapter
        // The adapter is set just above, so the pager already has its pages when the tab layout
        // binds to it with the explicit mTitles.
        mRoot.findViewById<SlidingTabLayout>(R.id.tab_layout)
            .setViewPager(mRoot.findViewById<ViewPager>(R.id.viwepager), mTitles)
        mRoot.findViewById<ViewPager>(R.id.viwepager).setCurrentItem(0)

        //在默认的情况下，该ViewPager的预加载界面为1 解决页面之间的切换卡顿，所以设置一次性加载完成
        mRoot.findViewById<ViewPager>(R.id.viwepager).post {
            // Setting the limit to list.size (4) keeps every page alive, so switching tabs does
            // not rebuild any page.
            mRoot.findViewById<ViewPager>(R.id.viwepager).offscreenPageLimit = list.size
        }

    }

    /**
     * 处理中 tab 有待审核记录时，在标题右上方展示「有记录」图标
     */
    private fun applyProcessingHaveRecordBadge() {
        val tabLayout = mRoot.findViewById<SlidingTabLayout>(R.id.tab_layout)
        // Index 1 is the "处理中" tab. When that tab has no message view, nothing is changed.
        val dot = tabLayout.getMsgView(1) ?: return
        dot.visibility = View.VISIBLE
        // Clearing the text and padding leaves the message view showing only the drawable.
        dot.text = ""
        dot.setPadding(0, 0, 0, 0)
        val icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_have_record)
        if (icon != null) {
            dot.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, icon, null)
        }
        dot.compoundDrawablePadding = 0
        val lp = dot.layoutParams
        if (lp is RelativeLayout.LayoutParams) {
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Old parent-relative rules are removed so they cannot conflict with the
            // title-relative anchors added below.
            lp.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            lp.removeRule(RelativeLayout.ALIGN_PARENT_LEFT)
            lp.removeRule(RelativeLayout.ALIGN_PARENT_TOP)
            lp.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            lp.removeRule(RelativeLayout.CENTER_IN_PARENT)
            val tabTitle = (dot.parent as? ViewGroup)?.findViewById<TextView>(R.id.tv_tab_title)
            if (tabTitle != null) {
                // Anchors the badge at the title's top edge and end side. The 2dp start margin
                // adds a gap, and the -10dp top margin lifts the badge above the title.
                lp.addRule(RelativeLayout.ALIGN_TOP, R.id.tv_tab_title)
                lp.addRule(RelativeLayout.END_OF, R.id.tv_tab_title)
                lp.marginStart = ResUtil.dp2px(2f)
                lp.topMargin = ResUtil.dp2px(-10f)
            }
            dot.layoutParams = lp
        }
    }

    private fun updateWaitingTabCount(count: Int) {
        val base = "待处理"
        // For example, a count of 3 gives "待处理 3", while 0 or a negative count gives the bare
        // "待处理".
        val title = if (count > 0) {
            "$base $count"
        } else {
            base
        }
        mRoot.findViewById<SlidingTabLayout>(R.id.tab_layout).getTitleView(0)?.text = title
    }

    /**
     * 轨迹异常数量刷新：更新待处理数量与处理中角标
     */
    @RxBusEvent(from = "轨迹异常角标刷新")
    fun onTrajectoryExceptionCountChanged(data: TrajectoryExceptionCountResult) {
        // Null totals count as 0, so a missing pendingReviewTotal hides the badge.
        val pending = data.total ?: 0
        val processing = data.pendingReviewTotal ?: 0
        // Both updates run inside a posted block on the tab layout rather than directly in the
        // event callback.
        mRoot.findViewById<SlidingTabLayout>(R.id.tab_layout).post {
            updateWaitingTabCount(pending)
            if (processing > 0) {
                applyProcessingHaveRecordBadge()
            } else {
                mRoot.findViewById<SlidingTabLayout>(R.id.tab_layout).hideMsg(1)
            }
        }
    }

}
