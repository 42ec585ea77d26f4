/*
 * Stores the user identity in the shared Const fields when processed. The user id is kept as
 * given, and the account is encrypted with the configured app secret through AESUtils.
 */
package com.zalravo.lib_zstatistics.sdk.center.event;

import android.text.TextUtils;

import com.zalravo.lib_zstatistics.sdk.base.Event;
import com.zalravo.lib_zstatistics.sdk.center.Const;
import com.zalravo.lib_zstatistics.sdk.center.SDKCenter;
import com.zalravo.lib_zstatistics.sdk.utils.AESUtils;

public class ConfigEvent implements Event {
    String userId;
    String account;

    public ConfigEvent setUserId(String userId, String account) {
        this.userId = userId;
        this.account = account;
        return this;
    }

    @Override
    public boolean beforeTask(SDKCenter sdkCenter) throws Exception {
        // A null or empty user id leaves both Const fields untouched, so the encrypted account is
        // only written together with a non-empty id.
        if (!TextUtils.isEmpty(userId)) {
            Const.userId = userId;
            Const.account = AESUtils.encrypt(sdkCenter.getConfig().getAppSecret(), account);
        }
        return false;
    }
}
