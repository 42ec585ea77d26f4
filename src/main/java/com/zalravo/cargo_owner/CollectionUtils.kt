/*
 * Extension functions over a list of saved ELogin records: merging a new login and serializing the
 * list to JSON, looking up an ssoTokenId by id, and listing each entry's id. An entry with a true
 * subFlag is a sub-account and is keyed by childId; any other entry is keyed by userId.
 */
@file:JvmName("CollectionUtils")
@file:JvmMultifileClass

package com.zalravo.cargo_owner

import android.text.TextUtils
import com.zalravo.comm.data.entity.ELogin
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.ex.AnyUtil
import com.zalravo.comm.utils.ex.StringUtil

/**
 * Returns the JSON of the list after the merge. Once the list holds 10 or more entries, the login
 * is not added and the unchanged list is serialized.
 */
fun MutableList<ELogin>.addLoginData(eLogin: ELogin): String{
    if (this.isEmpty()){
        this.add(eLogin)
    }else if(this.size < 10){
        if (StringUtil.isTrue(eLogin.subFlag)){
            //是子账号
            var login = this.firstOrNull { StringUtil.isTrue(it.subFlag) && TextUtils.equals(eLogin.childId, it.childId) }
            if (!AnyUtil.isNull(login)){
                // A replacement goes into a new filtered list, so the receiver keeps its old entry
                // and only the returned JSON changes. The new entry ends up last.
                val mutableList = this.filter{
                    !TextUtils.equals(eLogin.childId, it.childId)
                }.toMutableList()
                mutableList.add(eLogin)
                return JsonUtil.toJson(mutableList)
            }else{
                this.add(eLogin)
            }
        }else{
            //不是子账号
            var login = this.firstOrNull { TextUtils.equals(eLogin.userId, it.userId) && !StringUtil.isTrue(it.subFlag)}
            if (!AnyUtil.isNull(login)){
                val mutableList = this.filter{
                    !(TextUtils.equals(eLogin.userId, it.userId) && !StringUtil.isTrue(it.subFlag))
                }.toMutableList()
                mutableList.add(eLogin)
                return JsonUtil.toJson(mutableList)
            }else{
                this.add(eLogin)
            }
        }
    }
    return JsonUtil.toJson(this)
}

/**
 * A true nooType matches by userId, otherwise by childId. The result is an empty string for an
 * empty list, no match or a null token.
 */
fun MutableList<ELogin>.findTokenId(userId: String, nooType: String): String{
    if (this.isEmpty()){
        return ""
    }else{
        if (StringUtil.isTrue(nooType)){
            this.firstOrNull{ TextUtils.equals(userId, it.userId) }?.let {
                return if (AnyUtil.isNotNull(it)) it.ssoTokenId ?: "" else ""
            }
        }else{
            this.firstOrNull{ TextUtils.equals(userId, it.childId) }?.let {
                return if (AnyUtil.isNotNull(it)) it.ssoTokenId ?: "" else ""
            }
        }
    }
    return ""
}

/**
 * Null or empty input gives a new empty list. Order and duplicates are kept.
 */
fun List<ELogin>?.findUserId(): MutableList<String> {
    if (this == null || this.isEmpty())
        return mutableListOf()
    return this.map {
        if (StringUtil.isTrue(it.subFlag)) {
            it.childId
        } else {
            it.userId
        }
    }.toMutableList()
}
