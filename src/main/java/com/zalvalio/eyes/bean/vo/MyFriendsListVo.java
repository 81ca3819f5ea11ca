/*
 * Each row is one related user's code, names, avatar, level, age, sex, mobile and createTime, read
 * through getters only.
 */
package com.zalvalio.eyes.bean.vo;

import com.zalvalio.eyes.bean.PageList;

/**
 * One page of the users related to the caller (invitees, or an agent's users).
 */
public class MyFriendsListVo extends PageList<MyFriendsListVo.ListBean> {

    public static class ListBean {

        private String userCode2;
        private String userName2;
        private String realName2;
        private String userHeader2;
        /**
         * userLevel2 is an Integer, so a row with no level gives null, and unboxing it straight
         * into an int would throw NullPointerException.
         */
        private Integer userLevel2;
        private String userAge2;
        private String userSex2;
        private String userMobile2;
        /**
         * createTime is the one field without the 2 suffix, and, like the age, it is held as a
         * String.
         */
        private String createTime;

        public String getUserCode2() {
            return userCode2;
        }

        public String getUserName2() {
            return userName2;
        }

        public String getRealName2() {
            return realName2;
        }

        public String getUserHeader2() {
            return userHeader2;
        }

        public Integer getUserLevel2() {
            return userLevel2;
        }

        public String getUserAge2() {
            return userAge2;
        }

        public String getUserSex2() {
            return userSex2;
        }

        public String getUserMobile2() {
            return userMobile2;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
