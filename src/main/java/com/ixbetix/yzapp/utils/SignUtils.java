/*
 * Builds uppercase MD5 signatures from sorted parameter maps or plain strings, and provides a
 * fresh empty string map.
 */
package com.ixbetix.yzapp.utils;

import com.blankj.utilcode.util.EncryptUtils;
import com.jess.arms.utils.DataTool;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class SignUtils {

    public static Map<String, String> getMapParams() {
        return new HashMap<>();
    }

    /**
     * Keys are sorted ascending, empty values are skipped and key= is appended last. For example,
     * {b=2, a=1, c=""} with key K hashes "a=1&b=2&key=K".
     */
    public static String generateSignature(Map<String, Object> params, String key) {
        Set<String> keys = params.keySet();
        String[] keyArray = keys.toArray(new String[keys.size()]);
        Arrays.sort(keyArray);
        StringBuilder sb = new StringBuilder();
        for (String k : keyArray) {
            if (DataTool.isEmpty(params.get(k)))
                continue;
            sb.append(k).append("=").append(params.get(k)).append("&");
        }
        sb.append("key=").append(key);
        String encryptMD5ToString = EncryptUtils.encryptMD5ToString(sb.toString());
        return encryptMD5ToString.toUpperCase();
    }

    /**
     * Hashes value exactly as given with MD5 and uppercases the hex result.
     */
    public static String generateSignature(String value, String key) {
        String encryptMD5ToString = EncryptUtils.encryptMD5ToString(value);
        return encryptMD5ToString.toUpperCase();
    }
}
