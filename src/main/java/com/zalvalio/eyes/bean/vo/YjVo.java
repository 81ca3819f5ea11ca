/*
 * Wraps one PageList of AccHisVo entries under the account property.
 */
package com.zalvalio.eyes.bean.vo;

public class YjVo {

    private PageList<AccHisVo> account;

    public PageList<AccHisVo> getAccount() {
        return account;
    }

    public void setAccount(PageList<AccHisVo> account) {
        this.account = account;
    }
}
