/*
 * Talks to the SIP account backend over HTTP: it resolves an account's service domain, fetches SIP
 * registration details, starts an outbound call and looks up the SIP servers for an inbound
 * service number. Each public method builds its parameters on the caller's thread, then does the
 * network call and JSON parsing on a new background thread and reports through
 * HttpResponseCallback, so callbacks arrive off the calling thread. Any exception in that work,
 * including a missing JSON key, is caught and turned into a generic failure message. The class
 * keeps no per-request state, so calls may overlap.
 */
package com.caltavex.pjsip.net;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 网络请求
 */
public class PjSipCommonHttpRequest {

    /**
     * Lazily created single instance; the class holds no other state.
     */
    private static PjSipCommonHttpRequest mPjSipCommonHttpRequest;

    private PjSipCommonHttpRequest() {
    }

    /**
     * Synchronized so that concurrent first calls cannot create two instances.
     */
    public synchronized static PjSipCommonHttpRequest getInstance() {
        if (mPjSipCommonHttpRequest == null) {
            mPjSipCommonHttpRequest = new PjSipCommonHttpRequest();
        }
        return mPjSipCommonHttpRequest;
    }

    /**
     * 获取域名地址
     * @param accountName 用户名
     */
    public void getAccountDomain(final String accountName, final HttpResponseCallback<String> callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String result = PjsipHttp.requestGet(PJSIPURL.xmRequestUrl + "?accountName="
                            + accountName);
                    JSONObject obj = new JSONObject(result);
                    // The response must carry errcode 0 and result.domain; a missing key throws
                    // and ends in the generic failure in the catch.
                    if (obj.getInt("errcode") == 0) {
                        String domain = obj.getJSONObject("result").getString("domain");
                        if (!TextUtils.isEmpty(domain)) {
                            String url = (domain.startsWith("http") ? domain
                                    : "https://" + domain) + "/commonInte";
                            callback.onSuccess(url);
                        } else {
                            callback.onFailure("获取sip域名失败");
                        }
                    } else {
                        // A non-empty errmsg becomes the failure text; a missing errmsg key
                        // throws, which the catch turns into the generic message.
                        String message = TextUtils.isEmpty(obj.getString("errmsg")) ? "获取sip域名失败"
                                : obj.getString("errmsg");
                        callback.onFailure(message);
                    }
                } catch (Exception e) {
                    callback.onFailure("获取sip域名失败");
                }
            }
        }).start();
    }

    /**
     * 请求sip注册信息
     */
    public void requestSip(String userName, String password, final String url,
                           final HttpResponseCallback<Map<String, String>> callback) {
        // The map is filled before the thread starts and is only read by the thread afterwards.
        final Map<String, String> param = new HashMap<String, String>();
        param.put("loginName", userName);
        param.put("password", password);
        param.put("flag", "20");
        param.put("md5", "YOUR_MD5_KEY");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String result = PjsipHttp.requestPost(url, new JSONObject(param).toString());
                    JSONObject objRoot = new JSONObject(result);
                    // success is compared in its string form, so only the value "true" passes;
                    // anything else gives the generic failure.
                    if ("true".equals(objRoot.getString("success"))) {
                        // An empty resultCode or "0000" falls through to reading result; any other
                        // code is an error, mapped to a fixed message for four known codes or to
                        // resultMsg otherwise.
                        if (!TextUtils.isEmpty(objRoot.getString("resultCode"))
                                && !"0000".equals(objRoot.getString("resultCode"))) {
                            String resultCode = objRoot.getString("resultCode");
                            if ("4444".equals(resultCode)) {
                                callback.onFailure("密码错误");
                            } else if ("5555".equals(resultCode)) {
                                callback.onFailure("座席不存在");
                            } else if ("6666".equals(resultCode)) {
                                callback.onFailure("账户不存在");
                            } else if ("7777".equals(resultCode)) {
                                callback.onFailure(" 您目前在非办公区域,不允许登录!");
                            } else {
                                String message = objRoot.getString("resultMsg");
                                callback.onFailure(TextUtils.isEmpty(message) ? "获取sip信息失败" : message);
                            }
                        } else {
                            // result must be non-empty, and getJSONObject then requires it to be a
                            // JSON object.
                            if (!TextUtils.isEmpty(objRoot.getString("result"))) {
                                JSONObject obj = objRoot.getJSONObject("result");
                                // Registration details are returned only when dial-out is not
                                // disabled for the account.
                                if (obj.getBoolean("ClientDialoutDisable") == false) {
                                    Map<String, String> map = new HashMap<String, String>();
                                    // sipNo, sipPassword and pbx are required; the four optional
                                    // fields below must still exist as keys, but become "" when
                                    // empty.
                                    if (!TextUtils.isEmpty(obj.getString("sipNo"))
                                            && !TextUtils.isEmpty(obj.getString("sipPassword"))
                                            && !TextUtils.isEmpty(obj.getString("pbx"))) {
                                        map.put("sipNo", obj.getString("sipNo"));
                                        map.put("sipPassword", obj.getString("sipPassword"));
                                        map.put("pbx", obj.getString("pbx"));
                                        // Besides an empty value, the literal text "null" is also
                                        // mapped to "" for the standby PBX address.
                                        map.put("standbyPbxExIp", TextUtils.isEmpty(obj.getString("standbyPbxExIp")) || "null".equals(obj.getString("standbyPbxExIp")) ? "" : obj.getString("standbyPbxExIp"));
                                        map.put("proxyUrl", TextUtils.isEmpty(obj.getString("proxyUrl")) ? "" : obj.getString("proxyUrl"));
                                        map.put("standbyProxyUrl", TextUtils.isEmpty(obj.getString("standbyProxyUrl")) ? "" : obj.getString("standbyProxyUrl"));
                                        map.put("pbxID", TextUtils.isEmpty(obj.getString("pbxID")) ? "" : obj.getString("pbxID"));
                                        // On success the map always holds exactly seven keys.
                                        callback.onSuccess(map);
                                    } else {
                                        String resultMsg = objRoot.getString("resultMsg");
                                        callback.onFailure(TextUtils.isEmpty(resultMsg) ? "获取sip信息失败" : resultMsg);
                                    }
                                } else {
                                    callback.onFailure("暂未开启语音通话，请联系管理员");
                                }
                            } else {
                                String message = objRoot.getString("resultMsg");
                                callback.onFailure(TextUtils.isEmpty(message) ? "获取sip信息失败" : message);
                            }
                        }
                    } else {
                        callback.onFailure("获取sip信息失败");
                    }
                } catch (Exception e) {
                    // Non-200 replies, unreadable bodies, JSON parse errors and missing keys all
                    // land here with the same text.
                    callback.onFailure("网络异常");
                }
            }
        }).start();
    }

    /**
     * 外呼
     * @param chairNo 工号
     * @param visitorId 会话唯一标识
     * @param sipNo 待呼叫号码
     * @param url 请求地址
     */
    public void outboundCall(final String chairNo, final String visitorId, final String sipNo, final String url, final HttpResponseCallback<String> callback) {
        // The map is captured by the worker thread and only read there.
        final Map<String, String> parameter = new HashMap<>();
        parameter.put("account", chairNo);
        parameter.put("flag", "1025 ");
        parameter.put("integratedid", visitorId);
        parameter.put("phonenum", sipNo);
        parameter.put("ExtenType", "Local");
        parameter.put("SignIn", "1");
        parameter.put("md5", "YOUR_MD5_KEY");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Unlike the other POST methods, which post to url unchanged, this one appends
                    // "/commonInte" to url itself.
                    String result = PjsipHttp.requestPost(url + "/commonInte", new JSONObject(parameter).toString());
                    JSONObject obj = new JSONObject(result);
                    if ("true".equals(obj.getString("success"))) {
                        callback.onSuccess("外呼成功");
                    } else {
                        callback.onSuccess("外呼失败");
                    }
                } catch (Exception e) {
                    // Network errors, non-200 replies and JSON errors are reported as failures
                    // here.
                    callback.onFailure("网络异常");
                }
            }
        }).start();
    }

    /**
     * 获取呼入服务号地址
     * @param serviceNo 服务号
     * @param url 请求地址
     */
    public void requestServiceNoUrl(String serviceNo, final String url, final HttpResponseCallback<Map<String, String>> callback) {
        final Map<String, String> parameter = new HashMap<>();
        parameter.put("serviceNo", serviceNo);
        parameter.put("flag", "1139");
        parameter.put("md5", "YOUR_MD5_KEY");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String result = PjsipHttp.requestPost(url, new JSONObject(parameter).toString());
                    JSONObject obj = new JSONObject(result);
                    if ("true".equals(obj.getString("success"))) {
                        // isNull is true both for a missing key and for an explicit JSON null, so
                        // either case becomes "" without throwing.
                        String sipServer = obj.isNull("pbxSipServer") ? "" : obj.getString("pbxSipServer");
                        String standbySipServer = obj.isNull("pbxStandbySipServer") ? "" : obj.getString("pbxStandbySipServer");
                        // Fails only when both servers are empty; one address is enough, so a
                        // reply with only a standby server succeeds with pbxSipServer set to "".
                        if (TextUtils.isEmpty(sipServer) && TextUtils.isEmpty(standbySipServer)) {
                            callback.onFailure("获取呼入服务号地址失败");
                        } else {
                            Map<String, String> map = new HashMap<>();
                            map.put("pbxStandbySipServer", standbySipServer);
                            map.put("pbxSipServer", sipServer);
                            callback.onSuccess(map);
                        }
                    } else {
                        callback.onFailure("获取呼入服务号地址失败");
                    }
                } catch (Exception e) {
                    callback.onFailure("网络异常");
                }
            }
        }).start();
    }

}
