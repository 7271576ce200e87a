/*
 * Wraps the default MMKV instance as one shared settings store. It offers typed getters and
 * setters per key with a given default or 0, false or null, a bulk remove, and the login kept as
 * Gson JSON. Every call fetches MMKV.defaultMMKV again, so MMKV must be initialised before the
 * first use.
 */
package com.raldador.aifemhealth.utils;

import com.google.gson.Gson;
import com.raldador.aifemhealth.bean.LoginInfo;
import com.tencent.mmkv.MMKV;

/**
 * The app's settings store, over MMKV. Setters that take the value first (putInt, putLong) keep the
 * argument order their callers use.
 */
public class Configs {
    // The states of Home's period-start prompt (MyApplication.dialogShow)
    public static final int Menstrual_Record = 1;
    public static final int Menstrual_Record_Inquiry = 2;
    public static final int Menstrual_Record_ISCOME = 3;

    private static final String KEY_LOGIN_INFO = "loginInfo";
    private static final String IMG_ROOT = "https://cdn.example/";
    /**
     * Created eagerly; the class keeps no state of its own, and all values live in MMKV.
     */
    private static final Configs INSTANCE = new Configs();

    private Configs() {
    }

    public static Configs getInstance() {
        return INSTANCE;
    }

    /** A server image path made absolute; a full URL is kept as it is. */
    public static String getImgUrl(String path) {
        // Any path starting with http, including https, is kept as it is; for example, a/b.png
        // gets the image root put in front of it.
        return path.startsWith("http") ? path : IMG_ROOT + path;
    }

    private MMKV kv() {
        return MMKV.defaultMMKV();
    }

    public String getString(String key) {
        // Returns null when the key is absent.
        return kv().decodeString(key, null);
    }

    public String getStringOrDefault(String key, String defaultValue) {
        return kv().decodeString(key, defaultValue);
    }

    public void putString(String key, String value) {
        kv().encode(key, value);
    }

    public boolean getBoolean(String key) {
        return kv().decodeBool(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return kv().decodeBool(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        kv().encode(key, value);
    }

    public int getInt(String key) {
        // Returns 0 for an absent key, and getLong likewise returns 0L; the overloads that take a
        // default let the caller choose another.
        return kv().decodeInt(key, 0);
    }

    public int getInt(int defaultValue, String key) {
        return kv().decodeInt(key, defaultValue);
    }

    public void putInt(int value, String key) {
        kv().encode(key, value);
    }

    public long getLong(String key) {
        return kv().decodeLong(key, 0L);
    }

    public long getLong(long defaultValue, String key) {
        return kv().decodeLong(key, defaultValue);
    }

    public void putLong(long value, String key) {
        kv().encode(key, value);
    }

    public void removeValuesForKeys(String[] keys) {
        kv().removeValuesForKeys(keys);
    }

    /** The login is kept as JSON under "loginInfo"; null clears it. */
    public void saveLoginInfo(LoginInfo loginInfo) {
        putString(KEY_LOGIN_INFO, loginInfo == null ? null : new Gson().toJson(loginInfo));
    }

    public LoginInfo getLoginInfo() {
        String json = getString(KEY_LOGIN_INFO);
        // A missing key gives null, and each call reads the stored JSON back into a new LoginInfo.
        return json == null ? null : new Gson().fromJson(json, LoginInfo.class);
    }
}
