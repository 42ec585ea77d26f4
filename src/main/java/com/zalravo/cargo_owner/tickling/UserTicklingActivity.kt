/*
 * Shows a paged list of the user's feedback entries, with a toolbar action that opens the add
 * screen and item taps that open a detail screen. bindView sets up the toolbar and list, and
 * initData starts an auto-refresh. The refresh calls the load listener, which asks the view model
 * for a page. Each result comes back through onGetNetInfoSuccess into the list layout. When the
 * add screen returns RESULT_OK for REQUEST_ADD, the whole list reloads.
 */
package com.zalravo.cargo_owner.tickling

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.libcomm.config.SubUserAuthUtils
import com.zalravo.cargo_owner.libcomm.utils.StringUtils
import com.zalravo.cargo_owner.tickling.adapter.UserTicklingAdapter
import com.zalravo.cargo_owner.tickling.model.UserTicklingModel
import com.zalravo.cargo_owner.tickling.req.RspProblemListData
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout

/** description： 用户吐槽  */
class UserTicklingActivity : BaseActivity<UserTicklingModel>() {

    private val appToolber by lazy { findViewById<AppToolber>(R.id.appToolber) }
    private val swipeToLoadLayout by lazy { findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout) }

    override fun getLayout() = R.layout.user_tickling_activity

    override fun bindView(savedInstanceState: Bundle?) {
        // The right-hand toolbar text is shown only when the returned permission string is empty.
        // Both branches attach the same click listener, so the branches differ only in that
        // visibility.
        if (StringUtils.getChildPermission(SubUserAuthUtils.get().pfAdd)
                .isEmpty()
        ) {
            appToolber.tvRight.setVisible(true)
            appToolber.setRightOnClickListener {
                UserTicklingAddActivity.start(this, null, null, null, REQUEST_ADD)
            }
        } else {
            appToolber.tvRight.setVisible(false)
            appToolber.setRightOnClickListener {
                UserTicklingAddActivity.start(this, null, null, null, REQUEST_ADD)
            }
        }
        initList()
    }

    override fun initData() {
        // The auto-refresh runs the load listener registered in initList, so the first network
        // request starts here and not in bindView.
        swipeToLoadLayout.onAutoRefresh()
    }

    /**
     * Reloads only when REQUEST_ADD comes back with RESULT_OK, so a cancelled add leaves the
     * current list untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_ADD) {
                initData()
            }
        }
    }

    private val ticklingTouchListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View, position: Int
        ) {
            // The adapter is untyped here, so the item is checked against RspProblemListData
            // before its feedbackId is read. Any other item type is ignored.
            val rspQueryPromblemFeedbackOrderList = adapter.getItem(position)
            if (rspQueryPromblemFeedbackOrderList is RspProblemListData) {
                UserTicklingDetailActivity.start(
                    this@UserTicklingActivity,
                    rspQueryPromblemFeedbackOrderList.feedbackId
                )
            }
        }
    }

    private fun initList() {
        val adapter = UserTicklingAdapter()
        swipeToLoadLayout.setAdapter(adapter, true)
        swipeToLoadLayout.setEmptyView(CommEmptyView.creatorDef(this))
        // The items are spaced by 7dp, converted to pixels for the current screen density.
        swipeToLoadLayout.addItemDecorationSize(ResUtil.dp2px(7f))
        // Each load or refresh from the layout passes its page value straight to the view model.
        swipeToLoadLayout.setOnLoadListener2 { viewModel?.getNetInfo(it) }
        swipeToLoadLayout.addOnItemListener(ticklingTouchListener)
    }

    @LiveDataMatch
    fun onGetNetInfoSuccess(rspQueryPromblemFeedbackOrderList: PageList<RspProblemListData>) {
        // Each result from the view model is handed back to the list layout, which closes the
        // refresh cycle that initData or the load listener started.
        swipeToLoadLayout.onRefreshCompale(rspQueryPromblemFeedbackOrderList)
    }

    companion object {
        /**
         * The same code is passed to the add screen and checked in onActivityResult, so the two
         * must stay equal.
         */
        private const val REQUEST_ADD = 0x41

        @JvmStatic
        fun start(fragment: Context?) {
            val intent = Intent(fragment, UserTicklingActivity::class.java)
            fragment?.startActivity(intent)
        }
        /**
         * The fragment variant takes the context for the intent from the fragment and starts the
         * activity through the fragment itself.
         */
        @JvmStatic
        fun start(fragment: Fragment) {
            val intent = Intent(fragment.context, UserTicklingActivity::class.java)
            fragment.startActivity(intent)
        }
    }
}
