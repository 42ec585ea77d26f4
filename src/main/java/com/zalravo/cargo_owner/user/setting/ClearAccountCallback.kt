/*
 * Handles the user's answer to the clear-account dialog. On confirm it removes the chosen account
 * from the cached saved-login list. If that account is the one logged in, it drops the session and
 * closes the activity; otherwise it removes the row from the activity's adapter and reloads the
 * list. A nooType that is set and not "1" matches the account by childId, and any other nooType
 * matches by userId. The same rule decides both the cache filtering and whether the session is
 * lost.
 */
package com.zalravo.cargo_owner.user.setting

import android.text.TextUtils
import com.calvidor.lib.AppCacheManager
import com.zalravo.cargo_owner.user.setting.model.RspQueryUserInfosByUserIds
import com.zalravo.comm.CommServer
import com.zalravo.comm.ZczyApplication
import com.zalravo.comm.data.entity.ELogin
import com.zalravo.comm.utils.JsonUtil

internal class ClearAccountCallback(
    private val item: RspQueryUserInfosByUserIds,
    private val activity: UserSwitchAccountActivity,
    private val position: Int
) : Function1<Boolean, Unit> {

    override fun invoke(confim: Boolean) {
        if (confim) {
            val jsonArray: MutableList<ELogin> =
                JsonUtil.toJsonArray(
                    AppCacheManager.getCacheEditServer().getString(UserSwitchAccountActivity.LOGIN_ACCOUNT_LIST, null),
                    ELogin::class.java
                ) ?: mutableListOf()

            //遍历去除userId
            val isMe = item.nooType == "1"
            // For example, nooType "2" makes isOrg true, so entries are compared by childId.
            // nooType "1", null or empty compares by userId.
            val isOrg = !isMe && !item.nooType.isNullOrEmpty()
            val temp: MutableList<ELogin> = mutableListOf()
            jsonArray.forEach {
                // Entries that match the cleared account are skipped, and every other entry is
                // kept in temp.
                if (TextUtils.equals(if (isOrg) it.childId else it.userId, item.userId)) {
                } else {
                    temp.add(it)
                }
            }
            // The filtered list is written back under the shared key, so the footer's ten-account
            // check and initData both see the reduced list.
            AppCacheManager.getCacheEditServer().putCache(UserSwitchAccountActivity.LOGIN_ACCOUNT_LIST, JsonUtil.toJson(temp))

            //判断是否是自己，要不要跳登录页面
            var isToLogin = false
            CommServer.getUserServer().login?.apply {
                isToLogin =
                    if (item.nooType != "1") {
                        if (item.nooType.isNullOrEmpty()) {
                            // userId
                            TextUtils.equals(this.userId, item.userId)
                        } else {
                            //childId
                            TextUtils.equals(this.childId, item.userId)
                        }
                    } else TextUtils.equals(this.userId, item.userId)
            }
            // Only when the cleared account is not the current one does the passed position get
            // removed from the adapter before the reload.
            if (isToLogin) {
                (AppCacheManager.getApplication() as ZczyApplication).onLoseToken("", "")
                activity.finish()
            } else {
                activity.mAdapter.remove(position)
                activity.initData()
            }
        }
    }
}
