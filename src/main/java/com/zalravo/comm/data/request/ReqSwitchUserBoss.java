/*
 * Switches the session to another account through "mms-app/mms/login/switchUser". On success it
 * caches the returned ELogin through the user server. The mac value is resolved before the request
 * parameters are built. If the server's response has no mac, it is resolved again on the response.
 * Both use the same fallback order: the current login's mac, the cached "deviceId", then a device
 * id computed from the application.
 */
package com.zalravo.comm.data.request;

import android.text.TextUtils;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.utils.UtilTool;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

import java.io.Reader;
import java.lang.reflect.Type;

public class ReqSwitchUserBoss extends BaseNewRequest<BaseRsp<ELogin>>{

	String logisticsUserId;
	String mac;
	String bossId;
	
	public ReqSwitchUserBoss() {
		super("mms-app/mms/login/switchUser");
	}
	
	/**
	 * Chains to the no-argument constructor first, so the endpoint path is set before bossId.
	 */
	public ReqSwitchUserBoss(String bossId) {
		this();
		this.bossId = bossId;
	}
	
	/**
	 * Returns this so it can be chained after the constructor.
	 */
	public ReqSwitchUserBoss setLogisticsUserId(String logisticsUserId) {
		this.logisticsUserId = logisticsUserId;
		return this;
	}
	
	@Override
	public Object buildParam() {

		ELogin eLogin = CommServer.getUserServer().getLogin();
		if (eLogin != null) {
			mac = eLogin.getMac();
		}
		// TextUtils.isEmpty treats null and "" alike, so each later source is tried only while the
		// value so far is empty.
		if (TextUtils.isEmpty(mac)) {
			mac = AppCacheManager.getCache("deviceId", String.class);
		}
		if (TextUtils.isEmpty(mac)) {
			mac = UtilTool.getMacDeviceId(AppCacheManager.getApplication());
		}
		// mac is assigned first, so it is already in place when the base class builds the
		// parameters.
		return super.buildParam();
	}
	
	@Override
	public BaseRsp<ELogin> parseResult(Reader reader, Type type) {
		BaseRsp<ELogin> rsp = super.parseResult(reader, type);
		if (rsp.success()) {
			ELogin eLogin = rsp.getData();
			// Only an empty mac in the server data is replaced; a non-empty one from the server is
			// kept as is.
			if (TextUtils.isEmpty(eLogin.getMac())) {
				eLogin.setMac(CommServer.getUserServer().getLogin().getMac());
				if (TextUtils.isEmpty(eLogin.getMac())) {
					eLogin.setMac(AppCacheManager.getCache("deviceId", String.class));
					if (TextUtils.isEmpty(eLogin.getMac())) {
						eLogin.setMac(UtilTool.getMacDeviceId(AppCacheManager.getApplication()));
					}
				}
			}
			// The login is cached even when all three sources leave mac empty.
			CommServer.getUserServer().putCache(eLogin);
		}
		return rsp;
	}
}
