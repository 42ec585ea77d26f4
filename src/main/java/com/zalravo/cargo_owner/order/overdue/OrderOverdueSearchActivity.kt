/*
 * Opens a search screen for overdue orders: start packs a remarks text and an integer type into
 * the intent, and initData reads both back and forwards them to the search list fragment found in
 * the layout.
 */
package com.zalravo.cargo_owner.order.overdue

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.overdue.fragment.OrderOverdueSearchFragment
import com.zalravo.comm.ui.BaseActivity

class OrderOverdueSearchActivity : BaseActivity<BaseViewModel>() {
    var remarks:String = ""
    var currentType:Int = 0

    override fun getLayout(): Int = R.layout.order_overdue_search_activity

    override fun initData() {
        // Missing extras fall back to an empty remarks string and type 0, which the fragment turns
        // into deltype "1".
        remarks = intent.getStringExtra("remarks") ?: ""
        currentType = intent.getIntExtra("currentType", 0)
        // The fragment is looked up by id rather than added; the shared layout (the search result
        // screens' list) declares none, so nothing is passed on.
        val myFragment = supportFragmentManager.findFragmentById(R.id.fragment_search_overdue) as? OrderOverdueSearchFragment
        myFragment?.setData(remarks, currentType)
    }

    override fun bindView(savedInstanceState: Bundle?) {
    }

    companion object {

        @JvmStatic
        fun start(context: Context?, remarks:String, currentType:Int) {
            // A null context makes start return without launching anything.
            context?:return
            val intent = Intent(context, OrderOverdueSearchActivity::class.java)
            intent.putExtra("remarks", remarks)
            intent.putExtra("currentType", currentType)
            context.startActivity(intent)
        }
    }
}
