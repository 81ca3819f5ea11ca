/*
 * Static helpers for percentages, weekday conversion, stored event ids and format checks. Chinese
 * weekday names are mapped to Calendar constants or to the two-letter BYDAY codes AlarmUtil
 * expects. Calendar event ids are stored in AppPreference under "task_" plus a code. The two regex
 * checks look only at character layout.
 */
package com.zalvalio.eyes.utils;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.regex.Pattern;

import vch.lib.core.util.storage.AppPreference;

public class AppUtils {
    /***
     * 百分比，自带百分比符号
     */
    public static String percent(int num1,int num2){
        // A zero divisor returns "-" instead of dividing.
        if(num2==0){
            return "-";
        }
        DecimalFormat format=new DecimalFormat();
        format.setMaximumFractionDigits(2);//精确到小数点后2位
        format.setMinimumFractionDigits(2); // 设置数值的小数部分允许的最小位数
        // Always two decimals, formatted in the default locale with grouping. Example: percent(1,
        // 3) gives "33.33%", and percent(150, 1) gives "15,000.00%" where the comma is the
        // grouping mark.
        return format.format((double)num1*100/num2)+"%";//得到百分比
    }
    /**
     * Returns -1 for any other text, including null.
     */
    public static int parWeek(String strWeek){

        if("周一".equals(strWeek)){
            return Calendar.MONDAY;
        }
        if("周二".equals(strWeek)){
            return Calendar.TUESDAY;
        }
        if("周三".equals(strWeek)){
            return Calendar.WEDNESDAY;
        }
        if("周四".equals(strWeek)){
            return Calendar.THURSDAY;
        }
        if("周五".equals(strWeek)){
            return Calendar.FRIDAY;
        }
        if("周六".equals(strWeek)){
            return Calendar.SATURDAY;
        }
        if("周日".equals(strWeek)){
            return Calendar.SUNDAY;
        }
        return -1;
    }

    /**
     * Example: "周一,周三" becomes "MO,WE", which AlarmUtil splits on commas. Separators are left
     * unchanged, and a null argument throws.
     */
    public static String parWeekByday(String strWeeks){
        return strWeeks.replaceAll("周一","MO").replaceAll("周二","TU").replaceAll("周三","WE").replaceAll("周四","TH").replaceAll("周五","FR").replaceAll("周六","SA").replaceAll("周日","SU");
    }

    /**
     * Same key format as setEventId, so the two must stay in step.
     */
    public static long getEventId(String code){
        return AppPreference.getLong("task_"+code);
    }

    public static void setEventId(String code,long id){
        AppPreference.putLong("task_"+code,id);
    }

    /**
     * 统一社会信用代码(USCI) 校验正则
     * 规则:18位数字或大写字母(排除 I, O, S, V, Z)，
     * 只校验字符组成，不做结构及校验位校验。
     */
    private static final String USCI_REGEX = "^[0-9A-HJ-NPQRTUWXY]{18}$";
    /**
     * Compiled once and reused by every call.
     */
    private static final Pattern USCI_PATTERN = Pattern.compile(USCI_REGEX);


    /**
     * 判断一个统一社会信用代码字符串是否满足上述正则规则。
     * @param usci USCI 字符串
     * @return 如果格式符合正则，则返回 true；否则返回 false
     */
    public static boolean isValidUSCI(String usci) {
        if (usci == null) {
            return false;
        }
        return USCI_PATTERN.matcher(usci).matches();
    }

    // 正则表达式定义:
    // ^       : 匹配字符串的开头
    // 1       : 第一位数字必须是 1
    // [3-9]   : 第二位数字必须是 3, 4, 5, 6, 7, 8, 或 9
    // \d{9}   : 后续的9位必须是数字
    // $       : 匹配字符串的结尾
    private static final String PHONE_NUMBER_REGEX = "^1[3-9]\\d{9}$";
    /**
     * Example: "13812345678" matches, while "12812345678" fails on the second digit and
     * "1381234567" fails on length.
     */
    private static final Pattern PHONE_PATTERN = Pattern.compile(PHONE_NUMBER_REGEX);

    /**
     * 判断一个字符串是否是1开头的11位手机号码。
     * (校验规则为：以 1 开头，第二位为 3-9 之间的数字，后面跟 9 位数字)
     * @param phoneNumber 要校验的字符串
     * @return 如果是有效的手机号码，则返回 true；否则返回 false
     */
    public static boolean isValidPhoneNumber(String phoneNumber) {
        if (phoneNumber == null) {
            return false;
        }
        // 匹配正则表达式
        return PHONE_PATTERN.matcher(phoneNumber).matches();
    }
}
