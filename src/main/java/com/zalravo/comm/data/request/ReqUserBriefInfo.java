/*
 * Fetches brief user info from "mms-app/mms/upgrade/queryUserBriefInfo". On a successful response
 * it copies the member name, examine type, user type and mobile from the returned EUser into the
 * ELogin cached under "LOGIN_KEY". The login is written back only when at least one of those four
 * values changed.
 */
package com.zalravo.comm.data.request;

import android.text.TextUtils;

import com.calvidor.lib.AppCacheManager;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.entity.EUser;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

public class ReqUserBriefInfo extends BaseNewRequest<BaseRsp<EUser>> {

    public ReqUserBriefInfo() {
        super("mms-app/mms/upgrade/queryUserBriefInfo");
        setDecheckcode(true);
    }

    @Override
    public void cacheResponse(BaseRsp<EUser> rsp) {
        if (rsp.success()) {
            isRelationType(rsp.getData());
        }
    }
    
    /**
     * Returns without any effect when the user is null or no login is cached. TextUtils.equals
     * counts two nulls as equal, but null against "abc" as different. So a null field from the
     * server replaces a non-null cached one with null.
     */
    private void isRelationType(EUser user) {
		if (user == null) {
			return;
		}
		ELogin login = AppCacheManager.getCache("LOGIN_KEY", ELogin.class);
		if (login != null) {
			boolean isChange = false;
			if (!TextUtils.equals(login.getMemberName(), user.getMemberName())) {
				login.setMemberName(user.getMemberName());
				isChange = true;
			}
			if (!TextUtils.equals(login.getExamineType(), user.getExamineType())) {
				login.setExamineType(user.getExamineType());
				isChange = true;
			}
			if (!TextUtils.equals(login.getUserType(), user.getUserType())) {
				login.setUserType(user.getUserType());
				isChange = true;
			}
			if (!TextUtils.equals(login.getMobile(), user.getMobile())) {
				login.setMobile(user.getMobile());
				isChange = true;
			}
			// One putCache covers any number of changed fields; when all four already match,
			// nothing is written.
			if (isChange) {
				AppCacheManager.putCache("LOGIN_KEY", login);
			}
		}
	}
}
