/*
 * Holds only a card price, kept as a String, not a number.
 */
package com.zalvalio.eyes.bean.vo;

public class VipCardDetail {

    private String cardPrice;

    public String getCardPrice() {
        return cardPrice;
    }
}
