/*
 * Request that sends a list of packIds and an optional mailAddress to the sendEmail path; its
 * response is typed as RspQueryDefaultMail.
 */
package com.zalravo.cargo_owner.invoice.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqSendEmail(

	/**
	 * 业务类型
	 */
	val businessType: String = "1",

	var packIds: List<String> = mutableListOf(),

	var mailAddress: String? = null

) : BaseNewRequest<BaseRsp<RspQueryDefaultMail>>("ams-app/ams/app/invoice/manage/sendEmail")
