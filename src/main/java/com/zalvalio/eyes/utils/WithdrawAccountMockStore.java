/*
 * Keeps one withdrawal bank binding in a private SharedPreferences file as a bound flag plus a
 * JSON string of card details, and supplies fixed demo values for name, ID, bank, card, mobile and
 * SMS code. saveBound writes both keys in one edit. boundInfo reads the details back only while
 * the flag is set, and clearBound resets the flag and drops the JSON. Every preference access goes
 * through prefs(), so MyApplication.myApplication must be set before any of these calls.
 */
package com.zalvalio.eyes.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zalvalio.eyes.MyApplication;

import org.json.JSONObject;

/**
 * 开发自测：不依赖后端，用 SharedPreferences 模拟「是否已绑定」与掩码展示。
 */
public final class WithdrawAccountMockStore {

    private static final String PREF = "withdraw_account_mock";
    private static final String KEY_BOUND = "bound";
    private static final String KEY_DATA = "data";

    private WithdrawAccountMockStore() {
    }

    /** 演示用固定数据（勿用于真实生产环境） */
    public static String mockRealName() {
        return "张三";
    }

    public static String mockIdCardMasked() {
        return "110*************1234";
    }

    public static String mockDemoBankName() {
        return "中国银行";
    }

    public static String mockDemoCardNumber() {
        return "6217001234567894321";
    }

    public static String mockDemoMobilePlain() {
        // Uses the signed-in user's mobile from MyApplication.userVo, and falls back to a fixed
        // number when there is no user or the mobile is empty.
        if (MyApplication.userVo != null && !TextUtils.isEmpty(MyApplication.userVo.getUserMobile())) {
            return MyApplication.userVo.getUserMobile();
        }
        return "13800001234";
    }

    public static String mockMobileMasked() {
        String plain = mockDemoMobilePlain();
        // Keeps the first three characters and everything from index 7, so 13812345678 becomes
        // 138****5678. A number shorter than 11 characters gets a fixed masked string rather than
        // a masked form of itself.
        if (plain.length() >= 11) {
            return plain.substring(0, 3) + "****" + plain.substring(7);
        }
        return "138****1234";
    }

    /** 固定测试短信验证码 */
    public static String mockDemoSmsCode() {
        return "123456";
    }

    public static boolean isBound() {
        return prefs().getBoolean(KEY_BOUND, false);
    }

    public static BankInfo boundInfo() {
        // Returns null when unbound, when the JSON is missing or empty, or when parsing throws.
        if (!isBound()) {
            return null;
        }
        String raw = prefs().getString(KEY_DATA, null);
        if (TextUtils.isEmpty(raw)) {
            return null;
        }
        try {
            JSONObject o = new JSONObject(raw);
            BankInfo b = new BankInfo();
            // The name and ID always come from the fixed values, never from storage.
            b.realName = mockRealName();
            b.idCardMasked = mockIdCardMasked();
            // optString gives an empty string for a missing key, so these fields are not null
            // after a successful parse.
            b.bankName = o.optString("bankName");
            b.cardTail = o.optString("cardTail");
            b.mobileMasked = o.optString("mobileMasked");
            b.cardNumber = o.optString("cardNumber");
            return b;
        } catch (Exception e) {
            return null;
        }
    }

    public static void saveBound(String bankName, String cardNumber, String mobilePlain) {
        // A null or empty card number returns early and leaves any stored binding as it was.
        if (TextUtils.isEmpty(cardNumber)) {
            return;
        }
        // The tail is the last four characters, so 6217001234567894321 gives 4321; a number
        // shorter than four is stored whole as the tail.
        String tail = cardNumber.length() >= 4
                ? cardNumber.substring(cardNumber.length() - 4)
                : cardNumber;
        try {
            JSONObject o = new JSONObject();
            o.put("bankName", bankName);
            o.put("cardTail", tail);
            o.put("mobileMasked", maskMobile(mobilePlain));
            o.put("cardNumber", cardNumber);
            // Both keys go into one editor, so the flag and the data change together; apply writes
            // to disk asynchronously.
            prefs().edit()
                    .putBoolean(KEY_BOUND, true)
                    .putString(KEY_DATA, o.toString())
                    .apply();
        } catch (Exception ignored) {
        }
    }

    public static void clearBound() {
        prefs().edit()
                .putBoolean(KEY_BOUND, false)
                .remove(KEY_DATA)
                .apply();
    }

    private static String maskMobile(String plain) {
        // Numbers shorter than 11 characters are kept unmasked, and null becomes an empty string.
        if (plain == null || plain.length() < 11) {
            return plain == null ? "" : plain;
        }
        return plain.substring(0, 3) + "****" + plain.substring(7);
    }

    private static SharedPreferences prefs() {
        Context c = MyApplication.myApplication;
        if (c == null) {
            // Thrown on any read or write before the application object is assigned.
            throw new IllegalStateException("Application not initialized");
        }
        return c.getApplicationContext().getSharedPreferences(PREF, Context.MODE_PRIVATE);
    }

    /**
     * Filled only by boundInfo. cardNumber is the full number as saved, and cardTail holds its
     * last four characters.
     */
    public static class BankInfo {
        public String realName;
        public String idCardMasked;
        public String bankName;
        public String cardTail;
        public String mobileMasked;
        public String cardNumber;
    }
}
