/*
 * Shows a tabbed screen of invoice material pages, opened through jumpPage with a start page and a
 * "from" value. bindView builds the fragments and their tab titles, showing three tabs normally
 * and two when from is "0" or "1". Page callbacks toggle a warning icon on their tab's title.
 * initData queries customer details, fills two read-only inputs, then passes the company name and
 * from to each fragment, so bindView must have filled fragmentList first.
 */
package com.zalravo.cargo_owner.invoice.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.databinding.InvoiceMaterialActivtyBinding
import com.zalravo.cargo_owner.invoice.fragment.InvoiceMaterialFragmentV1
import com.zalravo.cargo_owner.invoice.fragment.InvoiceMaterialFragmentV2
import com.zalravo.cargo_owner.invoice.fragment.InvoiceMaterialFragmentV3
import com.zalravo.cargo_owner.invoice.model.InvoiceModel
import com.zalravo.cargo_owner.invoice.req.ReqQueryCustomerInfoDetail
import com.zalravo.cargo_owner.invoice.req.RspQueryCustomerInfoDetailCombined
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.ui.BaseActivity

class InvoiceMaterialActivity : BaseActivity<BaseViewModel>() {

    /**
     * Initial page index into fragmentList, which holds three pages normally and two when from is
     * "0" or "1".
     */
    private val mIndex by lazy{ intent.getIntExtra("mIndex",0) }

    /**
     * A missing extra becomes empty, which is not a simple source, so all three tabs are shown.
     */
    private val from by lazy{ intent.getStringExtra("from") ?: "" }

    /**
     * bindView overwrites this before it is used.
     */
    private var mTitles = arrayOf("电子收票信息", "纸质收票信息", "税务信息")

    /**
     * Pages in tab order: V2, V3, V1, or just V3, V1 when V2 is left out.
     */
    private val fragmentList = ArrayList<Fragment>()

    private lateinit var binding : InvoiceMaterialActivtyBinding


    companion object {
        @JvmStatic
        fun jumpPage(context: Context?, mIndex: Int = 0,from:String) {
            context?.apply {
                startActivity(
                    Intent(
                        this,
                        InvoiceMaterialActivity::class.java
                    ).apply {
                        putExtra("mIndex", mIndex)
                        putExtra("from", from)
                    }
                )
            }
        }
    }

    override fun bindView(savedInstanceState: Bundle?) {

        // Binds to the first child of the content frame rather than inflating a new view.
        binding = InvoiceMaterialActivtyBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))

        // "0" and "1" show only the paper and tax tabs
        val fromSimple = when(from){
            "0","1"->true
            else->false
        }

        if(!fromSimple){
            InvoiceMaterialFragmentV2.newInstance().apply {
                // The callback's flag sets the warning drawable at the start of tab 0's title when
                // true, and clears it when false.
                setOnNextStep {
                    binding.tabLayout.getTitleView(0)?.apply {
                        if(it){
                            setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(this@InvoiceMaterialActivity, R.drawable.base_warning),null,null,null)
                        }else{
                            setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null)
                        }
                    }
                }
            }.apply { fragmentList.add(this) }
        }

        InvoiceMaterialFragmentV3.newInstance().apply {
            setOnNextStep {
                // With V2 left out, V3 becomes the first tab, so its title is at index 0 instead
                // of 1.
                binding.tabLayout.getTitleView(if(fromSimple) 0 else 1)?.apply {
                    if(it){
                        setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(this@InvoiceMaterialActivity, R.drawable.base_warning),null,null,null)
                    }else{
                        setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null)
                    }
                }
            }
        }.apply { fragmentList.add(this) }

        // V1 gets no callback, so its tab title never shows the warning icon.
        InvoiceMaterialFragmentV1.newInstance().apply {
            fragmentList.add(this)
        }

        mTitles = if (fromSimple) {
            arrayOf("纸质收票信息", "税务信息")
        } else {
            arrayOf("电子收票信息", "纸质收票信息", "税务信息")
        }
        // Titles and fragments are paired by position, so both lists must keep the same order and
        // length.
        binding.tabLayout.setViewPager(binding.viewPager,mTitles,this,fragmentList)

        // Runs after setViewPager so the pager already has its pages when the start page is set.
        binding.viewPager.currentItem = mIndex

    }

    override fun initData() {
        getViewModel(InvoiceModel::class.java).execute(ReqQueryCustomerInfoDetail()
        ) { reponese: BaseRsp<RspQueryCustomerInfoDetailCombined> ->
            if (reponese.success()) {
                // data may be null, and each field then falls back to an empty string.
                val data = reponese.data
                binding.inputView1.setContent(data?.taxInfo?.companyName ?: "")
                binding.inputView1.isEnabled = false
                binding.inputView2.setContent(data?.taxInfo?.taxpayerIdentificationNumber ?: "")
                binding.inputView2.isEnabled = false

                // Fragment updates are posted to the main thread, whichever thread the callback
                // runs on.
                runOnUiThread {
                    fragmentList.forEach {
                        if(it is InvoiceMaterialFragmentV1)
                            // V1 gets only from, V2 only the company name, and V3 both.
                            it.setExtraData(from)
                        if(it is InvoiceMaterialFragmentV2)
                            it.setExtraData(data?.taxInfo?.companyName)
                        if(it is InvoiceMaterialFragmentV3)
                            it.setExtraData(data?.taxInfo?.companyName,from)
                    }
                }
            }

        }
    }

    override fun getLayout(): Int {
        return R.layout.invoice_material_activty
    }

}
