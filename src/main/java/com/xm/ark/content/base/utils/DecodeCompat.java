/*
 * RSA decryption helper: both the key and the ciphertext arrive as Base64 text, and the result
 * comes back as UTF-8 text.
 */
package com.xm.ark.content.base.utils;

import android.util.Base64;

import com.xm.ark.content.base.ContentLog;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public final class DecodeCompat {

    private DecodeCompat() {
    }

    /**
     * 用公钥解密 Base64 数据，失败时返回空串
     */
    public static String rsa(String data, String key) {
        try {
            // The key must be Base64 of an X.509-encoded public key. Bad Base64 or a bad key
            // encoding throws here and ends in the catch.
            PublicKey publicKey = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(key, Base64.DEFAULT)));
            // PKCS#1 v1.5 padding with a single block, so the decoded data must be exactly one
            // ciphertext block of the key's size.
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, publicKey);
            // The decoded plaintext bytes are read as UTF-8. Bytes that are not valid UTF-8 become
            // replacement characters rather than an error.
            return new String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            ContentLog.developE(e);
            return "";
        }
    }
}
