/*
 * Holds a shared string constant for the deliver module in a companion object.
 */
package com.zalravo.cargo_owner.deliver

class DeliverConstant {

    companion object {
        /**手机号 AES 加解密密钥*/
        val HZ_AES_MOBILE_DECRYPT = "AES_KEY_16_BYTES"
    }

}
