/*
 * Base for app API requests. It stamps device, version and login headers on each call, can encrypt
 * the outgoing body and can decrypt the reply through the IDecheck the application supplies.
 * buildHeader, buildParam and parseResult are hooks the OutreachRequest base calls. mEncryption
 * decides whether the body is encrypted. mDecheckcode decides whether the reply is decrypted and
 * also adds the encrypt header.
 */
package com.zalravo.comm.http.entity;

import android.app.Application;
import android.text.TextUtils;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.http.annotation.LoseParameter;
import com.calvidor.lib.http.transaction.OutreachRequest;
import com.calvidor.lib.utils.UtilLog;
import com.calvidor.lib.utils.UtilTool;
import com.zalravo.comm.ZczyApplication;
import com.zalravo.comm.data.entity.ELogin;

import java.io.BufferedReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.Random;

public class BaseNewRequest<T> extends OutreachRequest<T> {

    /**
     * transient keeps these flags out of Gson serialization of the request.
     */
    @LoseParameter private transient boolean mDecheckcode = false;
    @LoseParameter private transient boolean mEncryption = true;

    public BaseNewRequest(String urlPath) {
        super(urlPath);
    }

    /**
     * The urlPath argument is ignored; the address always comes from the HTTP service.
     */
    @Override
    public String getUrl(String urlPath) {
        return getHttpService().getUrl();
    }


    public BaseNewRequest setDecheckcode(boolean decheckcode) {
        mDecheckcode = decheckcode;
        return this;
    }

    public void setEncryption(boolean encryption) {
        mEncryption = encryption;
    }

    @Override
    public void buildHeader(Map<String, String> header) {
        if (mDecheckcode) {
            header.put("encrypt", "true");
        }
        Application context = AppCacheManager.getApplication();
        String version = UtilTool.getVersion(context);
        String deviceId = UtilTool.getMacDeviceId(context);
        header.put("deviceMac", deviceId);
        header.put("deviceId", deviceId);
        header.put("mac", deviceId);
        header.put("currentVersion", version);
        header.put("content-type", "application/json;charset=UTF-8");
        header.put("Connection", "close");
        header.put("loginChannel", "3");
        header.put("clientType", "ANDROID");
        header.put("version", "3.0");
        // Login fields are sent only when a login is cached; empty optional values become empty
        // strings, and subFlag defaults to "0".
        ELogin eLogin = AppCacheManager.getCache("LOGIN_KEY", ELogin.class);
        if (eLogin != null) {
            header.put("ssoTokenId", TextUtils.isEmpty(eLogin.getSsoTokenId()) ? "" : eLogin.getSsoTokenId());
            header.put("userId", eLogin.getUserId());
            header.put("userType", TextUtils.isEmpty(eLogin.getUserType()) ? "" : eLogin.getUserType());
            header.put("subFlag", TextUtils.isEmpty(eLogin.getSubFlag()) ? "0" : eLogin.getSubFlag());
            header.put("childId", TextUtils.isEmpty(eLogin.getChildId()) ? "" : eLogin.getChildId());
            header.put("udid", TextUtils.isEmpty(eLogin.getUdid()) ? "" : eLogin.getUdid());
            if(!TextUtils.isEmpty(eLogin.getCarrierBossId())){
                header.put("carrierBossId", eLogin.getCarrierBossId());
            }
        }
        // The random value (0 to 9998) is padded to four digits on both sides of the millis; for
        // example, 42 and 1700000000123 give "004217000000001230042".
        int end  = new Random().nextInt(9999);
        String time =  String.format("%04d%s%04d", end, System.currentTimeMillis(), end);
        header.put("time", time);

        // Uses the millisecond time from index 7 on; for example, 1700000000123 gives "000123".
        header.put("nonceStr", String.valueOf(System.currentTimeMillis()).substring(7));
    }

    @Override
    public Object buildParam() {
        Object result = super.buildParam();
        UtilLog.d(OutreachRequest.class, "BaseNewRequest=>buildParam() :" + String.valueOf(result));
        IDecheck iDecheck = getIDecheck();
        // Encryption needs both an IDecheck from the application and mEncryption, which defaults
        // to true; multipart bodies are always sent unchanged.
        if (iDecheck != null && mEncryption) {
            if(TextUtils.equals("multipart/form-data;charset=utf-8", mediaType)){
                // 文件上传不加密
            }else {
                result = iDecheck.checkcode(this, String.valueOf(result));
            }
        }
        return result;
    }

    public IDecheck getIDecheck() {
        return ((ZczyApplication) AppCacheManager.getApplication()).getDecheck();
    }

    @Override
    public <T> T parseResult(Reader reader, Type clazz) {
        IDecheck iDecheck = getIDecheck();
        // Without an IDecheck, or with mDecheckcode false, the reply is parsed as plain JSON.
        if (iDecheck == null || !mDecheckcode) {
            return super.parseResult(reader, clazz);
        }
        BufferedReader br = new BufferedReader(reader);
        try {
            // Only the first line of the reply is decrypted, so the encrypted body must arrive on
            // one line; any failure is rethrown as HandleException.
            String line = br.readLine();
            String result = iDecheck.decheckcode(this, line);
            return getGson().fromJson(result, clazz);
        } catch (Exception e) {
            throw new HandleException(e);
        }
    }
}
