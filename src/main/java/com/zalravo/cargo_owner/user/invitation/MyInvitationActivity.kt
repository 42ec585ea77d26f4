/*
 * Lists the users the current user invited, page by page, with a total count above the list.
 * bindView wires MyInvitationAdapter, row spacing and an empty view into SwipeRefreshMoreLayout,
 * registers this activity as its page loader and triggers a refresh. Each page number passed to
 * onLoadUI becomes a ReqInvitedUsers request. queryInvitedUsersSuccess writes the total and hands
 * the page back to the layout.
 */
package com.zalravo.cargo_owner.user.invitation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.user.invitation.bean.MyInvitationBean
import com.zalravo.cargo_owner.user.invitation.req.ReqInvitedUsers
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener2
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout

open class MyInvitationActivity : BaseActivity<InvitationModel>(),OnLoadingListener2{

	val tvInvitationNumber: TextView by lazy { findViewById<TextView>(R.id.tv_user_invitation_number) }
	val swipeRefreshMoreLayout: SwipeRefreshMoreLayout by lazy {  findViewById<SwipeRefreshMoreLayout>(com.zalravo.rn.R.id.swipe_refresh_more_layout)  }

	val invitationAdapter = MyInvitationAdapter()

	override fun bindView(bundle: Bundle?) {
		swipeRefreshMoreLayout.setAdapter(invitationAdapter,true)
        swipeRefreshMoreLayout.addItemDecorationSize(ResUtil.dp2px( 7f))

		val view = CommEmptyView.creator(this, R.drawable.evalutate_no_information,
				"没有找到相关信息")
		swipeRefreshMoreLayout.setEmptyView(view)

		// The loader is registered before onAutoRefresh so the first automatic refresh has a
		// loader to ask for a page.
		swipeRefreshMoreLayout.setOnLoadListener2(this)
		swipeRefreshMoreLayout.onAutoRefresh()
	}

	override fun getLayout(): Int {
		return R.layout.user_myinvitation_activity
	}

	override fun initData() {

	}

	override fun onLoadUI(nowPage: Int) {

		// Only nowPage is set on the request; the other fields keep their ReqInvitedUsers
		// defaults.
		getViewModel()?.queryInvitedUsers(ReqInvitedUsers().apply {
            this.nowPage=nowPage

        })
	}

	@LiveDataMatch
	open fun queryInvitedUsersSuccess(pageList:PageList<MyInvitationBean>?){
		// A null page, as on a failed load, or a null total both show 0. A total of 12 shows 12
		// after the label.
		if (pageList?.totalSize==null){
			tvInvitationNumber.text="会员总数：0"
		}else{
			tvInvitationNumber.text="会员总数：${pageList?.totalSize}"
		}
		// The page is passed on even when null, so the layout can still finish its refresh state.
		swipeRefreshMoreLayout.onRefreshCompale(pageList)
	}

	companion object{
		@JvmStatic
		fun start(context: Context){
			val intent = Intent(context, MyInvitationActivity::class.java)
			context.startActivity(intent)
		}
	}
}
