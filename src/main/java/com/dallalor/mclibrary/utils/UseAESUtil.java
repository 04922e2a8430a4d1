/*
 * Offers AES in CBC mode with PKCS5 padding over Base64 text, plus helpers for random numeric
 * keys, hex output and PEM marker removal. encrypt and decrypt take raw key and IV bytes, which
 * the JCE requires to be 16, 24 or 32 bytes and exactly 16 bytes respectively. Both use the
 * platform default charset for text, and each call builds its own Cipher, so no state is shared.
 */
package com.dallalor.mclibrary.utils;

import android.util.Base64;

import java.security.SecureRandom;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 加密工具类
 */
public class UseAESUtil {
    private final static String ALGORITHM = "AES/CBC/PKCS5Padding";    //算法/模式/填充

    /**
     * Removes only CRLF pairs and the public key markers, so lone "\n" line breaks stay in the
     * result.
     */
    public static String stripPemHeaders(String strData){
        String result=strData.replace("\r\n","");
        result=result.replace("-----BEGIN PUBLIC KEY-----","");
        result=result.replace("-----END PUBLIC KEY-----","");
        return result;
    }
    /**
     * AES加密
     *
     * @param srcData
     * @param key
     * @param iv
     * @return
     */
    public static String encrypt(String srcData, byte[] key, byte[] iv) {
        SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
        String encryptedStr = null;
        try {
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(srcData.getBytes());
            encryptedStr = Base64.encodeToString(encrypted, Base64.NO_WRAP);//此处使用BASE64做转码
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encryptedStr;
    }

    /**
     * AES解密
     *
     * @param encDataStr
     * @param key
     * @param iv
     * @return
     */
    public static String decrypt(String encDataStr, byte[] key, byte[] iv) {
        // Base64 decoding runs outside the try, so malformed input throws IllegalArgumentException
        // to the caller, while cipher failures such as a bad pad or wrong key return null.
        byte[] encrypted1 = Base64.decode(encDataStr, Base64.NO_WRAP);
        SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
        byte[] original = null;
        try {
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(iv));
            original = cipher.doFinal(encrypted1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (original == null) {
            return null;
        }
        return new String(original);
    }

    /**
     * 随机生成一个16位随机Key
     *
     * @return
     */
    public static String getKey() {
        Random random = new SecureRandom();
        long longValue;
        while (true) {
            longValue = random.nextInt(99999999) * 100000000L + random.nextInt(99999999);
            if (longValue > 1000000000000000L && longValue < 9999999999999999L) {
                break;
            }
        }
        return String.valueOf(longValue);
    }

    /**
     * byte转十六进制字符串
     *
     * @param bytes
     * @return
     */
    public static String byteToHexString(byte[] bytes) {
        StringBuilder sb2 = new StringBuilder();
        for (byte e : bytes) {
            String tempStr = Integer.toHexString(e);
            if (tempStr.length() > 3) {
                sb2.append(tempStr.substring(6));
            } else if (tempStr.length() < 2) {
                sb2.append("0").append(tempStr);
            } else {
                sb2.append(tempStr);
            }
        }
        return sb2.toString();
    }

}
