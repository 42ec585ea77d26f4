/*
 * Holds one shared AES handler, set up for ECB mode with PKCS5 padding, and offers static
 * decryption with either a key the caller passes or the class's fixed key. The handler is built
 * once in the companion's initializer, so every call uses the same instance. Encryption is private
 * and returns null when it fails. Decryption does not catch exceptions, so they reach the caller.
 * A main entry point runs one encryption and one decryption and prints both results.
 */
package com.zalravo.cargo_owner.order

import com.example.libaes.aesUtils.AesEncryptHandleImpl

class AESUtilTools {

    companion object {
        /**
         * Key used by the one-argument decrypt overload.
         */
        private val key = "YOUR_AES_KEY_16B"


        private var aesEncrypt: AesEncryptHandleImpl
        /**
         * Runs when the companion is first accessed, so aesEncrypt is set before any method reads
         * it.
         */
        init {
            aesEncrypt = AesEncryptHandleImpl("AES/ECB/PKCS5Padding")
        }

        /**
         * Any exception from the handler is printed and turned into a null return, so callers must
         * handle null.
         */
        private fun encrypt(content: String, key: String): String? {
            var encryptText: String? = null
            try {
                encryptText = aesEncrypt.encrypt(content, key)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return encryptText
        }

        /**
         * 解密
         */
        @JvmStatic
        fun decrypt(content: String, key: String): String {
            // Exceptions thrown by the handler propagate, unlike in encrypt.
            return aesEncrypt.decrypt(content, key)
        }

        /**
         * 解密
         */
        @JvmStatic
        fun decrypt(content: String): String {
            // Decrypts with the companion's fixed key instead of one passed in.
            return aesEncrypt.decrypt(content, key)
        }

        @JvmStatic
        fun main(args: Array<String>) {

            val pwd = "YOUR_TEST_KEY_16"

            val emptyText = "jpc"
            val encryptText = encrypt(emptyText, pwd)
            System.out.println("aes加密后: $encryptText")


            val decryptText = "FpbT8lAObuwfRnZcm9LE9pqlSznbHRrMGCcnAnBo28FrECz2A6SXVdv+kzaDcCJYBhkDqbGBd9W7/WffiltdBEMSMCi8Ul+8SMaNmrlxEoU41plD2c12z9Gh9W//A6j4wpa0zUrbwGgrIvJ8cNfni6MsV1ErNk81raIJg/oooIYqGj3brF+gyyJLuVBpJmQMT0BONgjxjDnCSNUQlzeruLZs2TFUD6ZW6GzM87yw6mzM3T2GHjd10/V4xU3seB/DuEex/tpiwMajFUqDumU+1NMQfpGR0dgRYVM9znd0c3eoM+Q2ZAtDdjj/Wy856YGKxCClJf7rHI09xyha6YT5OvnvDkiVUF6p3yoc7blBrOr0UgV1f47wqUtOT02+inSxor3qUMNBlFQWLwQYoNhhnXeIr9SXDLol7mVi9V6L6oShr1qcXy50yl6mUsmTWQgS8EVuC8IkTLPJuu/jmtqCcRwsovWL8BKvpRoVqisKxu2cyE2Y8jJdOsm2xRYviaTTsLSxsUFl6PYhNyYEYEAg1fYKJvtZ7vQgUQWGZRTTD+qU0U9tm6naj1nECaGD2nuojDcmvwAn6r2dxGmuT2ZeSV0PuE1z57DAQKlUPIuheaoDWnPkVCncbtXqln7SgRzjxhridr7dohHCkBMCRevRlxkMY4B3cg22Q5SpPS1NwJeQ/9mFWbjG8G4KoeUhzsn7fxKsljoVZ5WwaezJntX+j/xJFrjhgWODCLyze6utAf9QEhAnitr/Tie4+MDPhWR2ks8brYrl5P3W3y21LdCivvNKwZqsirZIU00pT45FtM00hrnbLJEvIY5wd1UmUVJbCMeW/IEDYK+TvnX57iVu4DqflLgCvnQjwY0cBbp+ViDhx5gvfeXhJh/o0O6smcT0NdoE/72lMrwMasHwDKgKMPGpHVQVtui1FrMdGeJCoQWBWnS/LZE3K4E/2zJZ9RqM/qDrHFa1VWiwLonfveUOxYaFk3xPgs1QoFozlDSXseNuxoD9WUzcaXv8ZWTr/zFEndE4A9J0aWs/nGl1G1lyuIDH75DkTT42y6cYNhEt3/Jiq1MDFQ1wfWP9BhYCz+z6qoK2BSgmaDjG6JO30KYcyDzH9ZQMFQOd0B7X8eEjW/zrJTmQFeRpJ42dcISjBL0ueXesc6dXga4PxxcziVEbVCrhORBPcbKg7pCKwPRhAzEgS9HjJaJUxILxE+MNKT1t2tir/0gwY9kxiilRRDDdI8OX70kHq8boBc1cfOTSDF6s="
            // Uses the fixed key from the companion, not pwd.
            val emptyText2 = decrypt(decryptText)
            System.out.println("aes解密后: $emptyText2")


        }

    }


}
