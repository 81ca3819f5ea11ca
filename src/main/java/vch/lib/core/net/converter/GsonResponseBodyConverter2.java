/*
 * Retrofit converter that returns the whole response body as text, which matches RestService's
 * Call<String> return types.
 */
package vch.lib.core.net.converter;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class GsonResponseBodyConverter2 implements Converter<ResponseBody, String> {

    @Override
    public String convert(ResponseBody value) throws IOException {
        return value.string();
    }
}
