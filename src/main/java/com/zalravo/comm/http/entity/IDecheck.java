/*
 * Hooks BaseNewRequest calls: checkcode transforms an outgoing body and decheckcode a received
 * reply; the other two take text, a key and an IV byte array.
 */
package com.zalravo.comm.http.entity;

import com.calvidor.lib.http.transaction.OutreachRequest;

public interface IDecheck {
    String checkcode(OutreachRequest httpJsonRequest, String msg);

    String decheckcode(OutreachRequest httpJsonRequest, String json);

    String aesEncryptStringWithBase64(OutreachRequest httpJsonRequest, String text, String key, byte[] sIv);

    String aesDecryptStringWithBase64(OutreachRequest httpJsonRequest, String text, String key, byte[] sIv);

}
