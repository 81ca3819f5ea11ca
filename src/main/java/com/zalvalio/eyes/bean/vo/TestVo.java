package com.zalvalio.eyes.bean.vo;

/**
 * Row type of TestRefreshActivity's sample list, which holds no data.
 */
public class TestVo {
}
