/*
 * Captures the type argument that a subclass gives ISuccess, so a response can be parsed into T.
 * The lookup runs once in the constructor and reads the direct generic superclass of the subclass.
 */
package vch.lib.core.net.callback;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 请求成功回调；mType 为 T 的类型（RequestCallbacks 据此解析），原始类型 new ISuccess(){} 时为 null
 */
public abstract class ISuccess<T> {

    Type mType;

    public ISuccess() {
        Type superclass = getClass().getGenericSuperclass();
        // Example: new ISuccess<List<String>>(){} gives a ParameterizedType whose first argument
        // is List<String>, and canonicalize turns that into Gson's own comparable form.
        if (superclass instanceof ParameterizedType) {
            mType = $Gson$Types.canonicalize(((ParameterizedType) superclass).getActualTypeArguments()[0]);
        }
    }

    public abstract void onSuccess(T response);
}
