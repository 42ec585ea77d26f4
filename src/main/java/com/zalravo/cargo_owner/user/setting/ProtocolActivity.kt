/*
 * Shows at most four platform treaties from the model's list in fixed rows and opens the tapped
 * one's url in the web activity. Rows and treaties are matched by index, so each row stands for
 * the item at its position in the latest list. Treaties beyond the fourth are not shown.
 */
package com.zalravo.cargo_owner.user.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.user.setting.model.PlateFormTreatyData
import com.zalravo.cargo_owner.user.setting.model.UserSetModel
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.x5.X5WebActivity

/**
 * 平台服务规则协议：平台协议列表中的前四份，点一份在网页中查看
 */
class ProtocolActivity : BaseActivity<UserSetModel>() {

    private val protocolViews = intArrayOf(R.id.tvProtocol1, R.id.tvProtocol2, R.id.tvProtocol3, R.id.tvProtocol4)
    private var treaties: List<PlateFormTreatyData> = emptyList()

    override fun getLayout() = R.layout.protocol_activty

    override fun bindView(savedInstanceState: Bundle?) {
        protocolViews.forEachIndexed { index, id ->
            findViewById<TextView>(id).setOnClickListener {
                // A tap does nothing before the list arrives, or when the row's treaty or its url
                // is missing. The page title is the row's current text.
                treaties.getOrNull(index)?.url?.let { url ->
                    X5WebActivity.startContentUI(this, findViewById<TextView>(id).text.toString(), url)
                }
            }
        }
    }

    override fun initData() {
        // The result arrives through onQueryTreatyListSuccess or onQueryTreatyListFail.
        getViewModel(UserSetModel::class.java).queryPlateFormTreatyList()
    }

    @LiveDataMatch
    fun onQueryTreatyListSuccess(dataList: List<PlateFormTreatyData>?) {
        // A null list is treated as empty, which hides every row.
        treaties = dataList.orEmpty()
        // Each row shows its treaty's name; rows without a treaty stay hidden.
        protocolViews.forEachIndexed { index, id ->
            val name = treaties.getOrNull(index)?.contentIds?.firstOrNull()?.contentDesc
            findViewById<TextView>(id).text = name
            findViewById<TextView>(id).visibility = if (name.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    @LiveDataMatch
    fun onQueryTreatyListFail(msg: String?) {
        showToast(msg)
    }

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            context?.startActivity(Intent(context, ProtocolActivity::class.java))
        }
    }
}
