/*
 * Turns an EUser's relation flags and audit fields into navigation and display status values.
 * checkUserSkipStatus picks a GotoDirection in fixed priority order. checkViewStatus handles users
 * flagged as shipper, cys, boss or fran using risk audit, senior VIP and examineType. All other
 * users go through checkCarrierAutoStatus, whose CarrierStatus is then mapped to a ViewStatus.
 * Every method dereferences user and getRelation() without checks, so both must be non-null.
 */
package com.zalravo.comm.data.role;

import android.text.TextUtils;

import com.zalravo.comm.data.entity.EUser;

public final class AutoHelper {

	/** 角色选取 */
	public static GotoDirection checkUserSkipStatus(EUser user) {
		
		// The order decides overlaps: a user who is both shipper and carrier gets HZ, and a user
		// with no flags falls through to CARRIER.
		IRelation relation = user.getRelation();
		if (relation.isShipper()) {//货主优先
			return GotoDirection.HZ;
		}
		if (relation.isCarrier()) {//承运优先
			return GotoDirection.CARRIER;
		}
		if (relation.isCys()) {//商户优先
			return GotoDirection.MERCHANT;
		}
		if (relation.isBoss()) {//老板优先
			return GotoDirection.BOSS;
		}
		return GotoDirection.CARRIER;
	}
	
	public static ViewStatus checkViewStatus(EUser user) {
		
		IRelation relation = user.getRelation();
		// isCarrier is not in this test, so a carrier-only user takes the carrier path below.
		if (relation.isShipper() || relation.isCys() || relation.isBoss() || relation.isFran()) {
			
			// The risk check comes before everything else, and a senior VIP skips the examineType
			// checks entirely.
			if (!user.isRiskAudit()) {
				return ViewStatus.RISK;
			}
			
			if (relation.isSeniorVip()) {
				return ViewStatus.AUTOED;
			}
			
			if (TextUtils.equals("0", user.getExamineType())) {// 0 待审核，
				return ViewStatus.CHECK;
			}
			if (TextUtils.equals("1", user.getExamineType())) {// 1 通过，
				if (!user.isCompletePercent()) {
					return ViewStatus.PASSCOMPLETE;
				}
				return ViewStatus.AUTOED;
			}
			if (TextUtils.equals("2", user.getExamineType())) {// 2 未通过
				return ViewStatus.NOPASS;
			}
			// Any other examineType, including null and "3", lands here.
			return ViewStatus.AUTO;//0和3 未申请
		}
		
		// RISK here means isRiskAudit() was false; the getRiskAudit string "3" or "2" then narrows
		// it further.
		CarrierStatus status = checkCarrierAutoStatus(user);
		if (CarrierStatus.RISK == status) {
			if (TextUtils.equals("3", user.getRiskAudit())) {
				return ViewStatus.RISK_CHECK;
			}
			if (TextUtils.equals("2", user.getRiskAudit())) {
				return ViewStatus.RISK_REJECT;
			}
			return ViewStatus.RISK;
		}
		// PERSON_1, PERSON_5 and PERSON_8 have no branch of their own, so they reach the end and
		// give PASSCOMPLETE or PERSON2.
		if (CarrierStatus.PERSON_0 == status) {
			return ViewStatus.AUTO;
		}
		
		if (CarrierStatus.PERSON_2 == status) {//审核不通过
			return ViewStatus.PERSON3;
		}
		if (CarrierStatus.PERSON_6 == status) {//不符合认证条件
			return ViewStatus.UNAUTO;
		}
		if (CarrierStatus.PERSON_4 == status) {//承运入驻
			return ViewStatus.PERSON1;
		}
		if (CarrierStatus.PERSON_7 == status) {//自然人待提交
			return ViewStatus.PERSON4;
		}
		if (CarrierStatus.PERSON_9 == status) {//自然人未注册
			if (!user.isCompletePercent()) {//补充信息
				return ViewStatus.PASSCOMPLETE;
			}
			return ViewStatus.PERSON5;
		}
		if (CarrierStatus.PERSON_10 == status) {
			return ViewStatus.PERSON6;
		}
		//自然人已入驻或已通过
		if (!user.isCompletePercent()) {//补充信息
			return ViewStatus.PASSCOMPLETE;
		}
		return ViewStatus.PERSON2;
	}
	
	
	
	
	/**
	 * Risk comes first. Then an empty examineNewType selects the old rules based on verifyStatus
	 * and examineType; otherwise examineNewType alone decides. Any combination that matches no
	 * branch returns PERSON_0.
	 */
	public static CarrierStatus checkCarrierAutoStatus(EUser user) {

		if (!user.isRiskAudit()) {
			return CarrierStatus.RISK;
		}
		// 以最新口径切换
		String examineType = user.getExamineType();// "0"/"1"/"2"/"3"/"4"/"5" : 待审核/通过/未通过/未认证/认证中/未通过并重新审核中
		// examineNewType : 0 未申请,1 自然人未提交，2 自然人待审核，3 自然人入驻，4 注册待审核，5 注册已通过，
		String examineNewType = user.getExamineNewType();
		// "0"/"1"/"2"/"9"/null : 未认证/注册/已注册/认证不通过/等待认证
		String verifyStatus = user.getVerifyStatus();

		// 过渡期使用老口径返回未认证状态
		if (TextUtils.isEmpty(examineNewType)) {
			
			// For example, verifyStatus null with examineType "3" gives PERSON_0, while
			// verifyStatus "1" with examineType "3" passes this test and returns PERSON_6 at the
			// check below.
			if ((TextUtils.equals("0", verifyStatus) || TextUtils.isEmpty(verifyStatus)) && TextUtils.equals("3", examineType)) {// 未认证
				return CarrierStatus.PERSON_0;
			}
			if (TextUtils.equals("1", verifyStatus) && TextUtils.equals("1", examineType)) {// 待审核 
				return CarrierStatus.PERSON_5;
			}
			
			if ((TextUtils.equals("1", verifyStatus) 
					|| TextUtils.equals("2", verifyStatus) 
					|| TextUtils.isEmpty(verifyStatus)) && TextUtils.equals("0", examineType)) {// 已注册(未入驻)
				return CarrierStatus.PERSON_4;
			}
			if (TextUtils.equals("1", verifyStatus) && TextUtils.equals("3", examineType)) {// 不符合认证条件入口
				return CarrierStatus.PERSON_6;
			}
			
			// This pair must be tested before the plain verifyStatus "2" check. For example,
			// "2"/"2" gives PERSON_2, while "2"/"1" gives PERSON_1. verifyStatus "0" with
			// examineType "2" reaches the last check and also gives PERSON_2.
			if (TextUtils.equals("2", verifyStatus) && TextUtils.equals("2", examineType)) {// 已入驻(未通过)
				return CarrierStatus.PERSON_2;
			}
			if (TextUtils.equals("2", verifyStatus)) {
				return CarrierStatus.PERSON_1;
			}
			if (TextUtils.equals("2", examineType)) {//新用户首次进入
				return CarrierStatus.PERSON_2;
			}
		} else {
			// Only "1" to "5" are mapped; "0" or any other non-empty value falls through to
			// PERSON_0.
			if (TextUtils.equals("1", examineNewType)) {// 自然人待提交
				return CarrierStatus.PERSON_7;
			}
			if (TextUtils.equals("2", examineNewType)) {// 自然人已提交
				return CarrierStatus.PERSON_8;
			}
			if (TextUtils.equals("3", examineNewType)) {// 自然人未注册
				return CarrierStatus.PERSON_9;
			}
			if (TextUtils.equals("4", examineNewType)) {// 已注册待审核
				return CarrierStatus.PERSON_10;
			}
			if (TextUtils.equals("5", examineNewType)) {// 注册已通过
				return CarrierStatus.PERSON_5;
			}
		}
		return CarrierStatus.PERSON_0;
	}
}
