/*
 * Builder-style event that copies user identity into the user info manager when run; each setter
 * returns this for chaining. All work happens in beforeTask, which returns false so afterTask is
 * skipped.
 */
package com.zalravo.lib_zstatistics.sdk.event;

import android.text.TextUtils;

import com.zalravo.lib_zstatistics.sdk.SDKCenter;
import com.zalravo.lib_zstatistics.sdk.ZczyConfig;
import com.zalravo.lib_zstatistics.sdk.base.Event;
import com.zalravo.lib_zstatistics.sdk.manager.UserInfoManager;
import com.zalravo.lib_zstatistics.sdk.utils.AESUtils;

/**
 * 用户信息配置事件
 */
public class ConfigEvent implements Event {

    String udid, account,userId;

    public ConfigEvent setUdid(String udid) {
        this.udid = udid;
        return this;
    }

    public ConfigEvent setAccount(String account) {
        this.account = account;
        return this;
    }

    public ConfigEvent setUserId(String userId) {
        this.userId = userId;
        return this;
    }
    public ConfigEvent setUserId(String userId,String account) {
        this.userId = userId;
        this.account = account;
        return this;
    }

    @Override
    public boolean beforeTask(SDKCenter center) throws Exception {
        // Without a user ID, account and udid are ignored even when they are set.
        if (!TextUtils.isEmpty(userId)){
            UserInfoManager userInfoManager = center.getUserInfoManager();
            userInfoManager.setUserId(userId);
            if (!TextUtils.isEmpty(account)){
                ZczyConfig config = center.getConfig();
                // The account is stored only after AES encryption with the app secret; with no
                // config it is skipped, while the user ID and udid are still applied.
                if (config != null){
                    userInfoManager.setAccount(AESUtils.encrypt(config.getAppSecret(),account));
                }
            }
            if (!TextUtils.isEmpty(udid)){
                userInfoManager.setUdid(udid);
            }
        }
        return false;
    }
}
