package com.zalravo.rn;

import android.text.TextUtils;

import com.calvidor.lib.exception.HandleException;
import com.facebook.react.bridge.ReadableMap;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.IDecheck;

import java.io.BufferedReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * RN 页面的网络请求：JS 给出地址、方法、参数串、媒体类型和请求头，原生加上公共请求头、按需加密参数、
 * 解密响应，把响应原文交还给 JS
 */
public class RNNativeRequest extends BaseNewRequest<String> {

    private final String baseUrl;
    private final Map<String, String> headerRN = new HashMap<>();
    private String params = "";
    private boolean encryption = true;
    private boolean decheckcode = false;

    public RNNativeRequest(String baseUrl, String url) {
        super(url);
        this.baseUrl = baseUrl;
    }

    @Override
    public String getUrl(String urlPath) {
        return TextUtils.isEmpty(baseUrl) ? super.getUrl(urlPath) : baseUrl;
    }

    public void setHeaderRN(ReadableMap header) {
        if (header == null) {
            return;
        }
        for (Map.Entry<String, Object> entry : header.toHashMap().entrySet()) {
            headerRN.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }

    public void setParams(String params) {
        this.params = params == null ? "" : params;
    }

    @Override
    public void setEncryption(boolean encryption) {
        super.setEncryption(encryption);
        this.encryption = encryption;
    }

    @Override
    public BaseNewRequest setDecheckcode(boolean decheckcode) {
        this.decheckcode = decheckcode;
        return super.setDecheckcode(decheckcode);
    }

    @Override
    public void setMethod(String method) {
        if (!TextUtils.isEmpty(method)) {
            super.setMethod(method.toUpperCase());
        }
    }

    @Override
    public void setMediaType(String mediaType) {
        if (!TextUtils.isEmpty(mediaType)) {
            super.setMediaType(mediaType);
        }
    }

    @Override
    public void buildHeader(Map<String, String> header) {
        super.buildHeader(header);
        header.putAll(headerRN);
    }

    /** JS 给的参数串即请求体（GET 时为查询串），加密规则同 BaseNewRequest */
    @Override
    public Object buildParam() {
        IDecheck iDecheck = getIDecheck();
        if (iDecheck != null && encryption && !TextUtils.equals("multipart/form-data;charset=utf-8", mediaType)) {
            return iDecheck.checkcode(this, params);
        }
        return params;
    }

    /** 响应原文（需要时先解密），不按类型解析 */
    @Override
    public <T> T parseResult(Reader reader, Type clazz) {
        try {
            StringBuilder body = new StringBuilder();
            BufferedReader br = new BufferedReader(reader);
            String line;
            while ((line = br.readLine()) != null) {
                body.append(line);
            }
            IDecheck iDecheck = getIDecheck();
            String result = decheckcode && iDecheck != null ? iDecheck.decheckcode(this, body.toString()) : body.toString();
            return (T) result;
        } catch (Exception e) {
            throw new HandleException(e);
        }
    }
}
