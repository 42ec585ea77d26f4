/*
 * A named TypeToken subclass that keeps the full generic type of the renew-token response, so Gson
 * can deserialize it.
 */
package com.sytenix.ticloudrtc

import com.google.gson.reflect.TypeToken
import com.sytenix.ticloudrtc.bean.HttpBaseResultBean
import com.sytenix.ticloudrtc.bean.HttpRenewAccessTokenResult

class RenewAccessTokenResultToken : TypeToken<HttpBaseResultBean<HttpRenewAccessTokenResult>>()
