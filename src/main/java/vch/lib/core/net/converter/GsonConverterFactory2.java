/*
 * Supplies a converter only for calls declared to return String. Returning null for any other type
 * lets Retrofit ask the next registered factory.
 */
package vch.lib.core.net.converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 返回类型为 String 的接口：响应体原样交给 GsonResponseBodyConverter2
 */
public class GsonConverterFactory2 extends Converter.Factory {

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return type == String.class ? new GsonResponseBodyConverter2() : null;
    }
}
