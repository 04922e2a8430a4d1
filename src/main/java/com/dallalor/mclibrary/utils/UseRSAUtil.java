package com.dallalor.mclibrary.utils;

import android.content.Context;
import android.util.Base64;

import com.dallalor.mclibrary.cache.SPUtils;
import com.dallalor.mclibrary.consts.W_SDK;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA with the server's public key (Base64 X.509 body, as UseAESUtil.stripPemHeaders leaves it;
 * spaces and line breaks are ignored). PKCS#1 v1.5 padding, data handled in blocks so longer texts
 * fit.
 * <p>
 * The key the code names belongs to the server its base URLs name. When the app is pointed at
 * another back end (system property qdd.server), the setting qdd.server.key gives that back end's
 * public key: App saves it beside the URLs and it stands for every key passed here. Unset, the
 * given key is used.
 */
public class UseRSAUtil {
    private static final String ALGORITHM = "RSA/ECB/PKCS1Padding";
    private static final String SAVED = "serverPublicKey";

    /** Saves the setting qdd.server.key (null or blank: none, the code's own key is used). */
    public static void saveServerKey(Context context, String key) {
        SPUtils.getAppSharedPreferences(context).edit().putString(SAVED, key == null ? "" : key.trim()).apply();
    }

    private static PublicKey publicKey(String key) throws Exception {
        Context context = W_SDK.getContext();
        String saved = context == null ? "" : SPUtils.getAppSharedPreferences(context).getString(SAVED, "");
        if (!saved.isEmpty()) key = saved;
        byte[] der = Base64.decode(key.replaceAll("\\s", ""), Base64.NO_WRAP);
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der));
    }

    /**
     * 公钥加密，返回Base64
     */
    public static String encryptByPublicKey(String data, String key) throws Exception {
        PublicKey pk = publicKey(key);
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.ENCRYPT_MODE, pk);
        int blockSize = keyBytes(pk) - 11;
        byte[] out = doBlocks(cipher, data.getBytes(StandardCharsets.UTF_8), blockSize);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    /**
     * 公钥解密：data 是服务端用私钥加密后的Base64
     */
    public static String decryptByPublicKey(String data, String key) throws Exception {
        PublicKey pk = publicKey(key);
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, pk);
        byte[] enc = Base64.decode(data.replaceAll("\\s", ""), Base64.NO_WRAP);
        return new String(doBlocks(cipher, enc, keyBytes(pk)), StandardCharsets.UTF_8);
    }

    private static int keyBytes(PublicKey pk) {
        return (((java.security.interfaces.RSAPublicKey) pk).getModulus().bitLength() + 7) / 8;
    }

    private static byte[] doBlocks(Cipher cipher, byte[] input, int blockSize) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < input.length; offset += blockSize) {
            int len = Math.min(blockSize, input.length - offset);
            out.write(cipher.doFinal(input, offset, len));
        }
        return out.toByteArray();
    }
}
