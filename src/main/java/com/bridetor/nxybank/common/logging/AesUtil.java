/*
 * Encrypts a string with AES in ECB mode with PKCS5 padding, using the UTF-8 bytes of a
 * 16-character password as the key. The ciphertext is returned as single-line Base64. A null or
 * wrong-length key gives null, and any failure during encryption gives an empty string.
 */
package com.bridetor.nxybank.common.logging;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * @类功能说明  AES加密 工具类
 */
public class AesUtil {

    /**
     * 根据Key加密字符串
     * @param message String 待加密字符串
     * @param password String 密钥字符串
     * @return
     */
    public static String encrypt(String message, String password) {
        String resultStr = null;
        if(password == null)
        {
            System.out.print("Key为空null");
            resultStr = null;
            return resultStr;
        }
        // Counts characters, not bytes: a 16-character key with non-ASCII characters encodes to
        // more than 16 UTF-8 bytes, which the cipher rejects at init, ending in the catch below.
        if(password.length() != 16)
        {
            System.out.print("Key长度不是16位");
            resultStr = null;
            return resultStr;
        }
        byte[] passwordBytes;
        try {
            passwordBytes = password.getBytes("utf-8");
            //构建密匙
            SecretKeySpec skeySpec = new SecretKeySpec(passwordBytes, "AES");
            //创建密码器
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");//算法/模式/补码方式
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);

            /* 加密内容 */
            byte[] messageBytes = message.getBytes("utf-8");
            // Padding always adds at least one byte. A 5-byte message becomes 16 bytes (24 Base64
            // characters), and a 16-byte message becomes 32 bytes (44 characters).
            byte[] result  = cipher.doFinal(messageBytes);
            resultStr = Base64.encodeToString(result, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            // Also reached when message is null, since getBytes on it throws inside the try.
            resultStr = "";
        }
        return resultStr;
    }
}
