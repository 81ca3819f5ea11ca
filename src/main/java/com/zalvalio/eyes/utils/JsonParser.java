package com.zalvalio.eyes.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the speech recogniser's JSON results.
 */
public class JsonParser {

    /**
     * Joins the best candidate word of each slot: ws[i].cw[0].w.
     */
    public static String parseIatResult(String json) {
        StringBuilder ret = new StringBuilder();
        try {
            JSONArray words = new JSONObject(json).getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                ret.append(words.getJSONObject(i).getJSONArray("cw").getJSONObject(0).getString("w"));
            }
        } catch (JSONException e) {
            // not a recogniser result: keep the words read so far
        }
        return ret.toString();
    }
}
