/*
 * Hosts four DeliverBatchFragment tabs (in progress, paused, cancelled, completed) in a view
 * pager, with a toolbar button that opens batch search. The fragments are built once with the
 * status codes "2" to "5" and attached in initData. An RxBus event after a list action switches to
 * the matching tab and refreshes that fragment.
 */
package com.zalravo.cargo_owner.deliver.batch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.databinding.DeliverBatchManageMainActivityBinding
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.lib_zstatistics.sdk.ZStatistics

class DeliverBatchManageActivity : BaseActivity<BaseViewModel>() {

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            // A null context is ignored quietly and nothing starts.
            if (context == null) {
                return
            }
            context.startActivity(Intent(context, DeliverBatchManageActivity::class.java))
        }
    }

    private lateinit var binding: DeliverBatchManageMainActivityBinding
    /**
     * Titles are matched to fragments by position, so this order must follow the order of the adds
     * in initData.
     */
    private val mTitles = arrayOf("进行中", "已暂停", "已取消", "已完成")

    /**
     * Kept as fields so the RxBus handler can refresh the same fragment instances the pager shows.
     */
    private val process = DeliverBatchFragment.newInstance("2")
    private val offline = DeliverBatchFragment.newInstance("3")
    private val cancle = DeliverBatchFragment.newInstance("4")
    private val completed = DeliverBatchFragment.newInstance("5")

    override fun getLayout(): Int {
        return R.layout.deliver_batch_manage_main_activity
    }

    override fun bindView(savedInstanceState: Bundle?) {
        // Binds to the root view inflated from getLayout, which is the first child of the content
        // frame.
        binding = DeliverBatchManageMainActivityBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        UtilStatus.initStatus(this, -1)
        binding.toolbar.setRightOnClickListener(View.OnClickListener {
            SearchBatchActivity.start(this@DeliverBatchManageActivity)
        })
    }

    override fun initData() {
        val fragments = arrayListOf<Fragment>()
        fragments.add(process)
        fragments.add(offline)
        fragments.add(cancle)
        fragments.add(completed)
        binding.tabLayout.setViewPager(binding.viwepager, mTitles, this, fragments)
        // Opens on the in-progress tab, index 0.
        binding.viwepager.currentItem = 0
        ZStatistics.pageTrackMap(this, "plhgl")

    }

    /**
     * Maps editType to a tab: "0" goes to paused (1), "1" to in progress (0), "2" to cancelled
     * (2). Any other value does nothing.
     */
    @RxBusEvent(from = "批量货列表操作")
    fun onRxDeliverBatchRefreshSuccess(data: RxDeliverBatchRefresh) {
        when (data.editType) {
            "0" -> {
                binding.viwepager.currentItem = 1
                offline.refreshData()
            }
            "1" -> {
                binding.viwepager.currentItem = 0
                process.refreshData()
            }
            "2" -> {
                binding.viwepager.currentItem = 2
                cancle.refreshData()
            }
        }
    }
}
