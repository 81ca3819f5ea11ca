package com.zalvalio.eyes.bean;

import java.util.List;

/**
 * One area of assets/city.json (province, city or district), with its sub-areas.
 */
public class CountryBean {

    private String name;
    private String code;
    private List<CountryBean> children;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public List<CountryBean> getChildren() {
        return children;
    }

    /** The wheel shows an area by its name. */
    @Override
    public String toString() {
        return name;
    }
}
