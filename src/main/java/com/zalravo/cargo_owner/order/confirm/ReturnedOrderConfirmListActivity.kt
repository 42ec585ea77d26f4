/*
 * Shows returned orders awaiting receipt confirmation in seven tabs, plus a banner that tracks the
 * progress of a batch receipt submission. initData asks the view model for configuration.
 * onReturnedOrderConfirmPageList, annotated @LiveDataMatch, then builds one list fragment per tab,
 * attaches them to tabLayout and viewPager, and sets the unread badges. onResume calls query,
 * which fetches the batch state and draws the banner. While the state stays "0", a 3-second timer
 * calls query again, so the screen keeps polling until processing ends. failCount is written by
 * drawProgressView and read by onSingleClick after the user closes the banner.
 */
package com.zalravo.cargo_owner.order.confirm

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE

import androidx.fragment.app.Fragment

import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.libcomm.config.SubUserAuthUtils
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.confirm.bean.OperationConfig
import com.zalravo.cargo_owner.order.confirm.bean.QueryReturnedOrderByTypeReq
import com.zalravo.cargo_owner.order.confirm.bean.ReqClearBatchReceiptSubmitProcess
import com.zalravo.cargo_owner.order.confirm.bean.ReqQueryBatchReceiptSubmitProcess
import com.zalravo.cargo_owner.order.confirm.bean.ReturnedOrderItemBean
import com.zalravo.cargo_owner.order.confirm.bean.ReturnedOrderPageList
import com.zalravo.cargo_owner.order.confirm.bean.RspQueryBatchReceiptSubmitProcess
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.NumUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import kotlinx.android.synthetic.main.order_returned_confirm_list_activity.*

/**
 * 货主回单确认列表
 *
 */
open class ReturnedOrderConfirmListActivity : BaseActivity<ReturnedOrderConfirmModel>() {

    companion object {
        private const val EXTRA_INDEX = "extra_index"
        private const val ORDER_IDS = "order_ids"

        /**
         * @param index 默认显示的选项卡index
         */
        @JvmStatic
        @JvmOverloads
        fun start(context: Context?, index: Int = 1, orderIds: String) {
            // A null context makes start return without launching anything. The default index of 1
            // applies only when a caller omits it.
            context ?: return
            with(Intent(context, ReturnedOrderConfirmListActivity::class.java)) {
                putExtra(EXTRA_INDEX, index)
                putExtra(ORDER_IDS, orderIds)
                context.startActivity(this)
            }
        }
    }

    // Set only when finishFlag is "1", and kept until the next such result. onSingleClick reads it
    // to decide whether to jump to the first tab.
    private var failCount = 0; // 回单处理失败条数
    private val eIndex: Int by lazy {
        // Falls back to 0, the first tab, when the extra is absent.
        intent.getIntExtra(EXTRA_INDEX, 0)
    }
    private val eOrderIds: String? by lazy {
        // May be null, in which case every fragment below receives an empty string as orderIds.
        intent.getStringExtra(ORDER_IDS)
    }

    override fun getLayout(): Int {
        return R.layout.order_returned_confirm_list_activity
    }

    override fun bindView(bundle: Bundle?) {
        // Only the close icon is registered for single clicks, and that icon is shown only in the
        // finished ("1") banner states.
        bindClickEvent(ivImage2)

    }

    //点击关闭处理结果栏
    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        if (v.id == R.id.ivImage2) {
            // Clears the stored batch progress first, so the banner is hidden only after the
            // request succeeds. If some receipts failed, tab 0 is selected, because the banner
            // says failed receipts were moved to the unconfirmed list.
            getViewModel(BaseViewModel::class.java).execute(ReqClearBatchReceiptSubmitProcess()) {
                if (it.success()) {
                    ViewUtil.setVisible(viewOrder, false)
                    ViewUtil.setVisible(pb_weight2, false)
                    if (failCount > 0) {
                        // 切换到未确认
                        tabLayout.currentTab = 0
                    }
                } else {
                    showDialogToast(it.msg)
                }
            }
        }
    }

    override fun initData() {
        appToolber.setRightOnClickListener {
            // This is the default filter launch with zero flags. It is replaced in the
            // child-account branch once configuration arrives.
            ReturnedOrderConfirmFilterActivity.start(this, 0, 0, "", OperationConfig())
        }
        // 查询配置，返回后创建 Fragment
        viewModel?.queryReturnedOrderByType(
            QueryReturnedOrderByTypeReq(
                0,
                "3"
            )
        )

    }

    @LiveDataMatch
    open fun onReturnedOrderConfirmPageList(data: ReturnedOrderPageList<ReturnedOrderItemBean>?) {
        // The fragments are added in the same order as these titles, with status codes "3", "6",
        // "5", "7", "2", "4" and "" for tabs 0 to 6. fragment2 ("2") therefore lands at index 4,
        // the confirmed tab.
        val mTitles = arrayOf("未确认", "待处理", "议价中", "待上传", "已确认", "已打回", "全部")

        val fragments = ArrayList<Fragment>(6)
        val fragment0: ReturnedOrderConfirmListFragment
        val fragment1: ReturnedOrderConfirmListFragment
        val fragment2: ReturnedOrderConfirmListFragment
        // Without configuration, the first three tabs get OperationConfig(8, 0), and 8 is the
        // value of View.GONE.
        if (data == null) {
            fragment0 = ReturnedOrderConfirmListFragment.newInstance(
                "3",
                OperationConfig(8, 0),orderIds = eOrderIds ?: ""
            )
            fragment1 = ReturnedOrderConfirmListFragment.newInstance(
                "6",
                OperationConfig(8, 0),orderIds = eOrderIds ?: ""
            )
            fragment2 = ReturnedOrderConfirmListFragment.newInstance(
                "2",
                OperationConfig(8, 0),  orderIds = eOrderIds ?: ""
            )
        } else {
            // Only the string "1" counts as enabled. Null or any other value hides the control.
            val receiptVisible = if (data.ifConfirmReceipt == "1") VISIBLE else GONE
            // Child accounts get their buttons from per-account permission flags. Main accounts
            // use fixed visibilities, with receiptVisible moved to the fourth argument.
            if (SubUserAuthUtils.isChild()) {
                val backReceiptVisible = if (data.ifChildBackReceipt == "1") VISIBLE else GONE
                val initiate = if (data.ifDmInitiate == "1") VISIBLE else GONE
                fragment0 = ReturnedOrderConfirmListFragment.newInstance(
                    "3",
                    OperationConfig(receiptVisible, 0, 0, backReceiptVisible, initiate, true),  orderIds = eOrderIds ?: ""
                )
                fragment1 = ReturnedOrderConfirmListFragment.newInstance(
                    "6",
                    OperationConfig(receiptVisible, 0, GONE, backReceiptVisible, initiate, true),  orderIds = eOrderIds ?: ""
                )
                fragment2 = ReturnedOrderConfirmListFragment.newInstance(
                    "2",
                    OperationConfig(receiptVisible, 0, GONE, GONE, initiate, StringUtil.isTrue(data.ifConfirmReceipt)),
                    orderIds = eOrderIds ?: ""
                )
                // The child branch replaces the default toolbar listener, so the filter screen
                // receives the initiate and back-receipt visibilities.
                appToolber.setRightOnClickListener {
                    ReturnedOrderConfirmFilterActivity.start(
                        this,
                        initiate,
                        backReceiptVisible,
                        "",
                        OperationConfig()
                    )
                }
            } else {
                fragment0 = ReturnedOrderConfirmListFragment.newInstance(
                    "3",
                    OperationConfig(0, GONE, 0, receiptVisible, 0, true), orderIds = eOrderIds ?: ""
                )
                fragment1 = ReturnedOrderConfirmListFragment.newInstance(
                    "6",
                    OperationConfig(0, GONE, GONE, receiptVisible, 0, true), orderIds = eOrderIds ?: ""
                )
                fragment2 = ReturnedOrderConfirmListFragment.newInstance(
                    "2",
                    OperationConfig(0, GONE, GONE, GONE, 0, true), orderIds = eOrderIds ?: ""
                )
            }
        }
        fragments.apply {
            add(fragment0)
            add(fragment1)
            // data may be null here as well. The safe call then yields GONE for the child
            // account's initiate control on tab 2.
            if (SubUserAuthUtils.isChild()) {
                add(
                    ReturnedOrderConfirmListFragment.newInstance(
                        "5",
                        OperationConfig(
                            GONE,
                            0,
                            0,
                            0,
                            if (data?.ifDmInitiate == "1") VISIBLE else GONE
                        ), orderIds = eOrderIds ?: ""
                    )
                )
            } else {
                add(
                    ReturnedOrderConfirmListFragment.newInstance(
                        "5",
                        OperationConfig(GONE, 0, 0, 0, 0), orderIds = eOrderIds ?: ""
                    )
                )
            }
            add(
                ReturnedOrderConfirmListFragment.newInstance(
                    "7",
                    OperationConfig(GONE, 0), orderIds = eOrderIds ?: ""
                )
            )
            add(fragment2)
            add(
                ReturnedOrderConfirmListFragment.newInstance(
                    "4",
                    OperationConfig(GONE, 0), orderIds = eOrderIds ?: ""
                )
            )
            // The "all" tab passes an empty status and a default OperationConfig.
            add(ReturnedOrderConfirmListFragment.newInstance("", OperationConfig(), orderIds = eOrderIds ?: ""))
        }
        tabLayout.setViewPager(viewPager, mTitles, this, fragments)
        // Selects the tab requested in the launch intent once the pager has its fragments.
        tabLayout.currentTab = eIndex
        // 设置角标
        setBadge(data)
    }

    fun queryBadge() {
        // The response is handled by queryBadgeSuccess, which refreshes only the badges and leaves
        // the tabs as they are.
        viewModel?.queryBadge(
            QueryReturnedOrderByTypeReq(
                0,
                "3"
            )
        )
    }

    @LiveDataMatch
    open fun queryBadgeSuccess(data: ReturnedOrderPageList<ReturnedOrderItemBean>?) {
        // 设置角标
        setBadge(data)
    }

    // Each count arrives as a string. A null or non-numeric value becomes 0, which hides that
    // badge. Tabs 4 and 6 never get a badge, and only the rejected tab (5) uses the special style.
    private fun setBadge(data: ReturnedOrderPageList<ReturnedOrderItemBean>?) {
        showBadge(data?.totalUnReceiptSize?.toIntOrNull() ?: 0, 0, false)
        showBadge(data?.totalToDealSize?.toIntOrNull() ?: 0, 1, false)
        showBadge(data?.totalStatus5Size?.toIntOrNull() ?: 0, 2, false)
        showBadge(data?.totalToUpLoadSize?.toIntOrNull() ?: 0, 3, false)
        showBadge(data?.totalRejectCount?.toIntOrNull() ?: 0, 5, true)
    }

    private fun showBadge(size: Int, pos: Int, isSpecial: Boolean) {
        // A zero or negative count hides the badge instead of showing "0".
        if (size > 0) {
            tabLayout.showMsg(pos, size, isSpecial)
        } else {
            tabLayout.hideMsg(pos)
        }
    }

    override fun onResume() {
        // The progress is re-queried on every resume, so the banner reflects any batch submitted
        // from another screen.
        super.onResume()

        // 查询回单批量提交处理进度
        query()
    }

    /**
     *  回单提交处理中 默认无数据显示 有数据需要根据进度展示进度条
     *  finishFlag 0:处理中，1:处理完成，2:结束
     */
    fun query() {
        getViewModel(BaseViewModel::class.java).execute(ReqQueryBatchReceiptSubmitProcess()) {
            // The view changes are posted to the main thread whatever thread the callback runs on.
            // A failed request or empty data leaves the banner in its previous state.
            runOnUiThread {
                if (it.success()) {
                    val rspQueryBatchReceiptSubmitProcess =
                        it.data?.data
                    rspQueryBatchReceiptSubmitProcess?.let { item ->
                        drawProgressView(item)
                    }
                }
            }
        }
    }

    private fun drawProgressView(item: RspQueryBatchReceiptSubmitProcess?) {
        // A null item or an unknown flag falls through without changing any view.
        when (item?.finishFlag) {
            "0" -> {
                ViewUtil.setVisible(viewOrder, true)
                viewOrder.setBackgroundColor(Color.parseColor("#FFF5EA"))
                tvState1.text = "您提交的回单数据正在处理中..."
                tvState1.setTextColor(Color.parseColor("#FF8A00"))
                ivImage1.setBackgroundResource(R.drawable.order_return_icon_4)
                ViewUtil.setVisible(ivImage1, true)
                ViewUtil.setVisible(ivImage2, false)
                // A missing or non-numeric total becomes 1. Example: a success count of "1" and a
                // total of "4" divide to 0.25, which times 100 gives a progress of 25.
                val finishCount = (item?.totalCount?.toIntOrNull())
                    ?: 1//以免除数为0
                val successCount = (item?.successCount?.toIntOrNull()) ?: 0
                val weightProgress =
                    NumUtil.mul(NumUtil.div(successCount.toDouble(), finishCount.toDouble(), 2), 100.0).toInt()
                pb_weight2.progress = weightProgress

                ViewUtil.setVisible(pb_weight2, true)
                // Each "0" response schedules exactly one further query. Polling stops by itself
                // once the flag becomes "1" or "2".
                startCountDown()
            }
            "1" -> {
                // Example: a failCount of "2" shows the red banner reporting 2 failures. A
                // failCount of "0", missing or unparsable, shows the green success banner with
                // successCount.
                failCount = item?.failCount?.toIntOrNull() ?: 0
                if (failCount > 0) {
                    ViewUtil.setVisible(viewOrder, true)
                    viewOrder.setBackgroundColor(Color.parseColor("#FFE6E6"))
                    tvState1.text = "部分回单处理失败，失败${item?.failCount}条，已移至未确认列表"
                    tvState1.setTextColor(Color.parseColor("#FF4D4D"))
                    ViewUtil.setVisible(ivImage1, false)
                    ivImage1.setBackgroundResource(R.drawable.order_return_icon_1)
                    ViewUtil.setVisible(ivImage2, true)
                    ivImage2.setBackgroundResource(R.drawable.order_return_icon_3)
                    ViewUtil.setVisible(pb_weight2, false)
                } else {
                    ViewUtil.setVisible(viewOrder, true)
                    viewOrder.setBackgroundColor(Color.parseColor("#EEFFF0"))
                    tvState1.text = "已成功处理回单" + "${item?.successCount}" + "条"
                    tvState1.setTextColor(Color.parseColor("#19A42B"))
                    ViewUtil.setVisible(ivImage1, false)
                    ivImage1.setBackgroundResource(R.drawable.order_return_icon_1)
                    ViewUtil.setVisible(ivImage2, true)
                    ivImage2.setBackgroundResource(R.drawable.order_return_icon_2)
                    ViewUtil.setVisible(pb_weight2, false)
                }
            }
            "2" -> {
                // State "2" means the batch record is finished, so the banner and progress bar are
                // hidden without a close icon.
                ViewUtil.setVisible(viewOrder, false)
                ViewUtil.setVisible(pb_weight2, false)
            }
        }
    }

    private fun startCountDown() {
        // Runs for 3000 ms with 1000 ms ticks. The ticks do nothing, so the timer serves only as a
        // 3-second delay before onFinish.
        object : CountDownTimer(3000, 1000) {
            override fun onFinish() {
                query()//倒计时结束后，调用查询提交状态的接口刷新进度。
            }

            override fun onTick(millisUntilFinished: Long) {
            }

        }.start()
    }

}
