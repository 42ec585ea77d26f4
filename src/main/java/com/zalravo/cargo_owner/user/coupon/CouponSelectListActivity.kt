/*
 * Lets the user pick at most one coupon for an order and returns it to the caller. jumpPage packs
 * freight, order id, order time, excluded coupon ids and an already chosen coupon id into the
 * intent. onCreate wires the pull-to-refresh list, and its load listener turns those extras into a
 * ReqQueryConsignorCoupon for CouponModel.selectList. The result arrives in
 * onQueryUserCouponListSuccess, which preselects the earlier choice before showing the rows. The
 * confirm button returns the adapter's selection as JSON under "data" with RESULT_OK.
 */
package com.zalravo.cargo_owner.user.coupon

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.Fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.user.coupon.req.PageListCoupon
import com.zalravo.cargo_owner.user.coupon.req.ReqQueryConsignorCoupon
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout

import java.util.ArrayList

import kotlinx.android.synthetic.main.user_coupon_select_list_activity.*

class CouponSelectListActivity : AbstractLifecycleActivity<CouponModel>() {
    val mAdapter = CouponSelectListAdapter()
    var userCouponId: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_coupon_select_list_activity)
        // This is null when the extra is absent and "" when jumpPage received null; both cases
        // skip preselection later.
        userCouponId = intent.getStringExtra("userCouponId")
        val emptyView = CommEmptyView.creatorDef(this)
        swipe_refresh_more_layout.setAdapter(mAdapter, false)
        swipe_refresh_more_layout.setEmptyView(emptyView)
        swipe_refresh_more_layout.setRecyclerViewBgColor(Color.WHITE)
        swipe_refresh_more_layout.addOnItemListener(object : OnItemClickListener() {
            override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // A tap toggles the single selection in the adapter, which then rebinds every row.
                mAdapter.select(this@CouponSelectListActivity, position)
            }
        })
        swipe_refresh_more_layout.setOnLoadListener2 {
            // The request is rebuilt on each load from the launching intent. The list extra is
            // null when the caller passed none, because jumpPage stores it only when it is
            // present.
            val reqQueryConsignorCoupon = ReqQueryConsignorCoupon(
                    "31",
                    intent.getStringExtra("freight"),
                    intent.getStringExtra("orderId"),
                    intent.getStringExtra("orderTime"),
                    intent.getStringArrayListExtra("noUserCouponIdList"))
            viewModel?.selectList(reqQueryConsignorCoupon)
        }
        swipe_refresh_more_layout.onAutoRefresh()

        bt_ok.setOnClickListener {
            // A fresh Intent for the result, which shadows the activity's launching intent inside
            // this block. The payload is a JSON array holding zero or one coupon.
            val intent = Intent()
            intent.putExtra("data", JsonUtil.toJson(mAdapter.getSelectToList()))
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }


    companion object {
        @JvmStatic
        fun jumpPage(fragment: Fragment?,requestCode:Int , freight: String?,
                     orderId: String?,
                     orderTime: String?,
                     noUserCouponIdList: ArrayList<String>?, userCouponId:String?) {
            val intent = Intent(fragment?.context, CouponSelectListActivity::class.java)
            // Null arguments become empty strings, so the receiver reads "" rather than null.
            intent.putExtra("freight", freight ?: "")
            intent.putExtra("orderId", orderId ?: "")
            intent.putExtra("orderTime", orderTime ?: "")
            if (noUserCouponIdList != null) {
                intent.putExtra("noUserCouponIdList", noUserCouponIdList)
            }
            intent.putExtra("userCouponId", userCouponId ?: "")
            // With a null fragment nothing is launched.
            fragment?.startActivityForResult(intent,requestCode)
        }
        @JvmStatic
        fun jumpPage(activity: Activity?,requestCode:Int, freight: String?,
                     orderId: String?,
                     orderTime: String?,
                     noUserCouponIdList: ArrayList<String>?,userCouponId:String?) {
            val intent = Intent(activity, CouponSelectListActivity::class.java)
            intent.putExtra("freight", freight ?: "")
            intent.putExtra("orderId", orderId ?: "")
            intent.putExtra("orderTime", orderTime ?: "")
            if (noUserCouponIdList != null) {
                intent.putExtra("noUserCouponIdList", noUserCouponIdList)
            }
            intent.putExtra("userCouponId", userCouponId ?: "")
            activity?.startActivityForResult(intent,requestCode)
        }
    }

    @LiveDataMatch
    fun onQueryUserCouponListSuccess(data: PageListCoupon?) {
        if (!TextUtils.isEmpty(userCouponId)&&data != null) {
            // Runs before the rows reach the list, so the first bind already shows the check mark;
            // if several rows share the id, the last one wins.
            data.dataList?.forEach {
                if (TextUtils.equals(userCouponId,it.userCouponId)){
                    mAdapter.defealtSelect(it)
                }
            }
        }
        swipe_refresh_more_layout.onRefreshCompale(1, 1, data?.dataList)
    }
}
