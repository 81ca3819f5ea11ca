package com.zalvalio.eyes.bean;

import java.util.List;

/**
 * One page of a list reply: the rows and the total row count.
 */
public class PageList<T> {

    private List<T> list;
    private int total;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
