/*
 * Pairs a value with a label; toString gives the label, so any view that prints the object shows
 * dictLabel, while dictValue is read separately.
 */
package com.zalvalio.eyes.bean.vo;

public class DictListVo {

    private String dictValue;
    private String dictLabel;

    public String getDictValue() {
        return dictValue;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }

    public String getDictLabel() {
        return dictLabel;
    }

    public void setDictLabel(String dictLabel) {
        this.dictLabel = dictLabel;
    }

    /** A wheel shows the entry by its label. */
    @Override
    public String toString() {
        return dictLabel;
    }
}
