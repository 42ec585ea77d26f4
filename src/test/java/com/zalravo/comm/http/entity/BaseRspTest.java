/*
 * Parses reply envelopes with Gson into BaseRsp<ResultData> and checks success, getCode and getMsg
 * for three cases. It also round-trips a body through AesDecheck's checkcode and decheckcode. The
 * same is done with its Base64 AES helpers under a chosen key and IV.
 */
package com.zalravo.comm.http.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The reply envelope's rules that every screen branches on, and the body encoding that every request
 * goes through.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseRspTest {

    private static BaseRsp<ResultData> parse(String json) {
        // The anonymous TypeToken subclass keeps the generic type, so Gson fills data as
        // ResultData.
        return new Gson().fromJson(json, new TypeToken<BaseRsp<ResultData>>() { }.getType());
    }

    @Test
    public void successNeedsTheCallAndTheBusinessResult() {
        // Success needs both the outer code "200" and the data's resultCode "0000".
        assertTrue(parse("{\"code\":\"200\",\"msg\":\"ok\",\"data\":{\"resultCode\":\"0000\",\"resultMsg\":\"done\"}}").success());

        BaseRsp<ResultData> refused = parse("{\"code\":\"200\",\"msg\":\"ok\",\"data\":{\"resultCode\":\"MC300001\",\"resultMsg\":\"账号不存在\"}}");
        assertFalse(refused.success());
        // When the call succeeds but the business result fails, getCode and getMsg return the
        // data's resultCode and resultMsg.
        assertEquals("MC300001", refused.getCode());
        assertEquals("账号不存在", refused.getMsg());

        BaseRsp<ResultData> failed = parse("{\"code\":\"500\",\"msg\":\"系统繁忙\",\"data\":{\"resultCode\":\"0000\"}}");
        assertFalse(failed.success());
        // When the outer code is not "200", getCode and getMsg return the outer code and msg,
        // although the data says "0000".
        assertEquals("500", failed.getCode());
        assertEquals("系统繁忙", failed.getMsg());
    }

    @Test
    public void bodiesAreEncodedAndDecodedBack() {
        AesDecheck decheck = new AesDecheck();
        String body = "{\"loginName\":\"13800000000\"}";
        String sent = decheck.checkcode(null, body);
        assertNotEquals(body, sent);
        assertEquals(body, decheck.decheckcode(null, sent));

        // The IV is 16 bytes, one AES block.
        byte[] iv = "abcdefghijklmnop".getBytes();
        String own = decheck.aesEncryptStringWithBase64(null, body, "a key of any length", iv);
        assertEquals(body, decheck.aesDecryptStringWithBase64(null, own, "a key of any length", iv));
        // Decrypting with a different key must not return the original body.
        assertNotEquals(body, decheck.aesDecryptStringWithBase64(null, own, "another key", iv));
    }
}
