/*
 * Wraps the two network requests behind the invitation screens and publishes their results under
 * string keys through setValue. One request fetches the invite code and QR code for the share
 * page, and the other fetches pages of invited users for the list page.
 */
package com.zalravo.cargo_owner.user.invitation

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.user.invitation.bean.InvitationRegister
import com.zalravo.cargo_owner.user.invitation.bean.MyInvitationBean
import com.zalravo.cargo_owner.user.invitation.req.ReqInviteCodeAndQRcode
import com.zalravo.cargo_owner.user.invitation.req.ReqInvitedUsers
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

class InvitationModel : BaseViewModel() {

	fun queryInviteCodeAndQRcode(){
		execute(true, ReqInviteCodeAndQRcode(), object : IResult<BaseRsp<InvitationRegister>> {

			override fun onSuccess(t: BaseRsp<InvitationRegister>) {
				// A response that is not successful publishes nothing, so the screen keeps its old
				// contents. Its message is shown in a dialog toast instead.
				if (t.success()){
					setValue("queryInviteCodeAndQRcodeSuccess",t.data)
				}else{
					showDialogToast(t.data?.resultMsg)
				}
			}

			override fun onFail(e: HandleException?) {
				showDialogToast(e?.message)
			}

		})

	}

	fun queryInvitedUsers(req:ReqInvitedUsers){
		execute(req, object : IResult<BaseRsp<PageList<MyInvitationBean>>>{
			override fun onSuccess(t: BaseRsp<PageList<MyInvitationBean>>?) {
				setValue("queryInvitedUsersSuccess",t?.data)
			}

			override fun onFail(e: HandleException?) {
				// Failure reuses the success key without data, so the list screen's handler, which
				// accepts null, covers both outcomes.
				setValue("queryInvitedUsersSuccess")
			}
		})

	}
}
