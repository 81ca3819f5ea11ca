/*
 * Converts Chinese text to lower-case pinyin with no separator between syllables, passing "-1"
 * through unchanged and turning null or empty input into "".
 */
package com.zalvalio.eyes.utils;

import com.github.promeg.pinyinhelper.Pinyin;

import vch.lib.core.util.utils.StringUtils;

public class PinyinConverter {

    public static String toPinyin(String chinese) {
        if ("-1".equals(chinese)) {
            return "-1";
        }
        if (StringUtils.isEmpty(chinese)) {
            return "";
        }
        return Pinyin.toPinyin(chinese, "").toLowerCase();
    }
}
