/*
 * Carries one query string, which is null until setQuery is called.
 */
package com.zalvalio.eyes.bean.event;

public class SearchEvent {

    private String query;

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }
}
