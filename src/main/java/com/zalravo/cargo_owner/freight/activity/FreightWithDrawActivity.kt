/*
 * Shows two list fragments under a tab strip and routes the search bar's input to whichever
 * fragment is currently on screen. onClickTitle picks the search field through ChooseDialogV1 and
 * writes it into the bar's title label. onSearch reads that label back to decide whether the query
 * goes into the first or second argument of the fragment's setData. Choosing "取消" clears the box
 * and resets the current fragment with setData(null, null). All callbacks share fragmentList,
 * whose indices must match the ViewPager positions.
 */
package com.zalravo.cargo_owner.freight.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.flyco.tablayout.SlidingTabLayout
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.freight.fragment.FreightWithDrawFragment1
import com.zalravo.cargo_owner.freight.fragment.FreightWithDrawFragment2
import com.zalravo.cargo_owner.libcomm.widget.SearchLayout1
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.widget.dialog.ChooseDialogV1

class FreightWithDrawActivity : BaseActivity<BaseViewModel>() {

    /**
     * SlidingTabLayout pairs titles with fragmentList by index, so this order must follow the list
     * below.
     */
    private val mTitles = arrayOf("待申请", "已申请")
    
    override fun getLayout(): Int = R.layout.freight_with_draw_activty

    override fun initData() {
    }

    companion object {
        @JvmStatic
        fun jumpPage(context: Context?) {
            val intent = Intent(context, FreightWithDrawActivity::class.java)
            context?.startActivity(intent)
        }
    }

    override fun bindView(bundle: Bundle?) {
        // Index 0 and 1 double as ViewPager positions, because the search callbacks index this
        // list with currentItem.
        val fragmentList = ArrayList<Fragment>()
        fragmentList.add(FreightWithDrawFragment1.newInstance())
        fragmentList.add(FreightWithDrawFragment2.newInstance())
        findViewById<SlidingTabLayout>(R.id.tabLayout).setViewPager(findViewById(R.id.viewPager), mTitles, this, fragmentList)
        findViewById<ViewPager>(R.id.viewPager).currentItem = 0
        findViewById<SearchLayout1>(R.id.search_layout_1).setListener(object : SearchLayout1.SearchListener {
            override fun onSearch(content: String, textView: TextView) {
                // The current position is read at each search, so only the visible tab is filtered
                // and the other tab keeps its last query.
                val currentItem = findViewById<ViewPager>(R.id.viewPager).currentItem
                val text = textView.text
                // The label text, set only by onClickTitle, decides which setData argument
                // receives the query; any other label makes the search do nothing.
                if (text == "运单号") {
                    val f = fragmentList[currentItem]
                    // The two fragment classes each declare their own setData, so the element is
                    // tested against both.
                    if (f is FreightWithDrawFragment1) {
                        f.setData(content, null)
                    }
                    if (f is FreightWithDrawFragment2) {
                        f.setData(content, null)
                    }
                } else if (text == "货物名称") {
                    val f = fragmentList[currentItem]
                    if (f is FreightWithDrawFragment1) {
                        f.setData(null, content)
                    }
                    if (f is FreightWithDrawFragment2) {
                        f.setData(null, content)
                    }
                }
            }

            override fun onClickTitle(textView: TextView) {
                // Picking a field changes the label and hint but does not re-run the search;
                // cancel leaves the label as it was.
                ChooseDialogV1.instance(mutableListOf("运单号", "货物名称", "取消")).setClick { item, position ->
                    when (item) {
                        "运单号" -> {
                            textView.text = item
                            findViewById<SearchLayout1>(R.id.search_layout_1).getEditText().hint = "请输入运单号"
                        }
                        "货物名称" -> {
                            textView.text = item
                            findViewById<SearchLayout1>(R.id.search_layout_1).getEditText().hint = "请输入货物名称"
                        }
                        "取消" -> {
                            // Clearing the input and sending two nulls drops both filters on the
                            // visible tab only.
                            findViewById<SearchLayout1>(R.id.search_layout_1).setEditText("")
                            val currentItem = findViewById<ViewPager>(R.id.viewPager).currentItem
                            val f = fragmentList[currentItem]
                            if (f is FreightWithDrawFragment1) {
                                f.setData(null, null)
                            }
                            if (f is FreightWithDrawFragment2) {
                                f.setData(null, null)
                            }
                        }
                        else -> {}
                    }
                } .show(this@FreightWithDrawActivity)
            }


        })

    }
}
