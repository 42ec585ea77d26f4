/*
 * Screen with two tabs of frozen-fund records for one sub-account: frozen balance details and
 * freeze/release records. The caller's bookNo, fundMode and dispatch flag come in through the
 * intent and are handed to both fragments before they are attached to the pager. A collapsible
 * filter widget sends its data to both fragments together and colours the filter toggle to show
 * whether any filter is active. The search box opens a separate search screen instead of filtering
 * here.
 */
package com.zalravo.plugin.wisdom.bond

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.bond.fragment.WisdomBondAccountFragment
import com.zalravo.plugin.wisdom.bond.fragment.WisdomFreedAccountFragment
import com.zalravo.plugin.wisdom.bond.widget.WisdomBondSearchWidget

/**
 * 冻结/解冻列表
 */
class WisdomBondListActivity : AbstractLifecycleActivity<BaseViewModel>(), View.OnClickListener {
    companion object {
        /**
         *
         * @param fundMode 资金模式
         * @param bookNo 子账户号
         * @param isFromFundDispatch 子账户号来源：是否来自于调度服务 ,true：调度服务，false：销售合同（货）
         *  */
        @JvmStatic
        fun jumpPage(
            context: Context?,
            bookNo: String?,
            fundMode: String?,
            isFromFundDispatch: Boolean,
        ) {
            // The extras are read back in onCreate under the same keys, so renaming one here needs
            // the same change there.
            val intent = Intent(context, WisdomBondListActivity::class.java)
            intent.putExtra("fundMode", fundMode)
            intent.putExtra("bookNo", bookNo)
            intent.putExtra("isFromFundDispatch", isFromFundDispatch)
            // A null context means nothing starts.
            context?.startActivity(intent)
        }
    }


    private var fundMode: String? = null
    private var bookNo: String? = null
    /**
     * Tracks whether the filter panel is open; the arrow and widget visibility are kept in step
     * with it.
     */
    private var expand = false
    /**
     * Defaults to false when the intent lacks the extra.
     */
    private var isFromFundDispatch = false
    /**
     * Both fragments are built once with the activity, so the filter callbacks and setData calls
     * reach the same instances the pager shows.
     */
    private val wisdomBondAccountFragment = WisdomBondAccountFragment()
    private val wisdomFreedAccountFragment = WisdomFreedAccountFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wisdom_bond_list_activity)
        bookNo = intent.getStringExtra("bookNo")
        fundMode = intent.getStringExtra("fundMode")
        isFromFundDispatch = intent.getBooleanExtra("isFromFundDispatch", false)
        initView()
    }
    /**
     * Tab titles by index: 0 is the frozen balance details fragment, 1 the freeze/release records
     * fragment, matching the list order below.
     */
    private val mTitles = arrayOf("冻结余额明细", "冻结/释放记录")
    private fun initView() {
        // setData runs before setViewPager, so each fragment has its account context before the
        // pager attaches it.
        wisdomBondAccountFragment
            .setData(bookNo, fundMode, isFromFundDispatch)

        wisdomFreedAccountFragment
            .setData(bookNo, fundMode, isFromFundDispatch)
        val list: ArrayList<Fragment> = arrayListOf()
        list.add(wisdomBondAccountFragment)
        list.add(wisdomFreedAccountFragment)
        findViewById<SlidingTabLayout>(R.id.tab_layout)
            .setViewPager(findViewById<ViewPager>(R.id.viwepager), mTitles, this, list)
        findViewById<TextView>(R.id.tvSearchV1).setOnClickListener(this)
        findViewById<TextView>(R.id.tvSearch).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivDown).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivBack).setOnClickListener(this)
        // Saving in the filter widget closes the panel and clears expand, so the next toggle click
        // opens it again.
        findViewById<WisdomBondSearchWidget>(R.id.filterView).listenerV1 = object :
            WisdomBondSearchWidget.Listener {
            override fun onSaveListener(
                data: WisdomBondSearchWidget.FilterData,
                view: View,
                setEmptyValue: Boolean
            ) {
                view.setVisible(false)
                expand = false
                // With no filter set, the toggle goes back to gray; otherwise the text and arrow
                // turn blue to show a filter is active.
                if (data.allEmpty()) {
                    findViewById<ImageView>(R.id.ivDown)
                        .setImageResource(R.drawable.base_gray_arrow_down)
                    findViewById<TextView>(R.id.tvSearch).setTextColor(ContextCompat.getColor(
                        this@WisdomBondListActivity,
                        R.color.text_33));
                } else {
                    findViewById<TextView>(R.id.tvSearch)
                        .setTextColor(ContextCompat.getColor(
                            this@WisdomBondListActivity,
                            R.color.text_blue));
                    findViewById<ImageView>(R.id.ivDown)
                        .setImageResource(R.drawable.base_blue_arrow_down)
                }
                // Both tabs get the same filter data, so switching tabs keeps the filters applied.
                wisdomBondAccountFragment.refreshFilterData(data)
                wisdomFreedAccountFragment.refreshFilterData(data)
            }
        };

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> {
                finish()
            }

            R.id.tvSearchV1 -> {
                // Search runs on its own screen; this screen's filters and account context are not
                // passed to it.
                WisdomBondSearchListActivity.jumpPage(this)
            }

            // The arrow and its label share one toggle that opens or closes the filter panel.
            R.id.ivDown, R.id.tvSearch -> {


                if (expand) {
                    expand = false
                    // Closing the panel this way resets the arrow and label to gray whatever
                    // filters are active.
                    findViewById<ImageView>(R.id.ivDown)
                        .setImageResource(R.drawable.base_gray_arrow_down)
                    findViewById<TextView>(R.id.tvSearch).setTextColor(ContextCompat.getColor(
                        this,
                        R.color.text_33));
                    val filterView = findViewById<WisdomBondSearchWidget>(R.id.filterView)

                    filterView.setVisible(false)
                } else {
                    expand = true
                    // When the panel opens, the arrow points up and stays gray; the label is also
                    // set to text_33.
                    findViewById<ImageView>(R.id.ivDown)
                        .setImageResource(R.drawable.base_gray_arrow_up)

                    findViewById<TextView>(R.id.tvSearch)
                        .setTextColor(ContextCompat.getColor(this, R.color.text_33))
                    val filterView = findViewById<WisdomBondSearchWidget>(R.id.filterView)

                    filterView.setVisible(true)
                }
            }
        }
    }
}
