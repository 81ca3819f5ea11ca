package com.zalvalio.eyes.commons;

public class Constant {

    /** The page a share (WeChat, QQ, the referral QR code) points friends to. */
    public static final String SHARE_URL = "https://app.example/wx/#/pages/share/index";
}
