/*
 * Sends an open_id and access_token as a form-encoded POST to a fixed OAuth user-info endpoint and
 * returns the response body as one string. Any IOException is printed and turns into a null
 * result, so callers must handle null.
 */
package com.zalvalio.eyes.commons;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class ApiClient {
    public static final String API_URL = "https://open.douyin.com/oauth/userinfo/";

    public static String getUserInfo(String openId, String accessToken) {
        try {
            URL url = new URL(API_URL);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");

            Map<String, String> params = new HashMap<>();
            params.put("open_id", openId);
            params.put("access_token", accessToken);

            StringBuilder postData = new StringBuilder();
            // Builds key=value pairs joined by '&', adding the separator only when something is
            // already written; the pair order follows HashMap iteration order.
            for (Map.Entry<String, String> param : params.entrySet()) {
                if (postData.length() != 0) {
                    postData.append('&');
                }
                postData.append(param.getKey());
                postData.append('=');
                postData.append(param.getValue());
            }

            // This must be set before getOutputStream is called, or the connection refuses to open
            // a request body.
            conn.setDoOutput(true);
            try (DataOutputStream wr = new DataOutputStream(conn.getOutputStream())) {
                wr.writeBytes(postData.toString());
            }

            // For an error status, HttpURLConnection makes getInputStream throw IOException, so
            // such replies also end in the catch and return null.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()))) {
                StringBuilder response = new StringBuilder();
                String line;
                // readLine strips line breaks, so a multi-line body comes back joined into one
                // line.
                while ((line = reader.readLine()) != null) {
                    response.append(line);
                }
                return response.toString();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
