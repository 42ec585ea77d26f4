/*
 * Describes the notice-list query sent to "ims-app/notice/queryNoticeList", with the result parsed
 * as BaseRsp<EInform>.
 */
package com.zalravo.comm.data.request;

import com.zalravo.comm.data.entity.EInform;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

public class ReqQueryNoticeList extends BaseNewRequest<BaseRsp<EInform>> {

	/**
	 * The four page fields start null, can only be written through setters, and are set
	 * independently of one another.
	 */
	String homePage;
	String orderPage;
	String cargoPage;
	String discountOilPage;
	
	public ReqQueryNoticeList() {
		super("ims-app/notice/queryNoticeList");
	}
	
	public void setHomePage(String homePage) {
		this.homePage = homePage;
	}
	
	public void setOrderPage(String orderPage) {
		this.orderPage = orderPage;
	}
	
	public void setCargoPage(String cargoPage) {
		this.cargoPage = cargoPage;
	}
	
	public void setDiscountOilPage(String discountOilPage) {
		this.discountOilPage = discountOilPage;
	}
}
