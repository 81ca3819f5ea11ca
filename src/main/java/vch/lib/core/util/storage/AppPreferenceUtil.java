/*
 * Saves one typed object per user into app preferences as JSON and reads it back. A concrete
 * subclass fixes T, and the constructor captures that type argument by reflection. fastjson writes
 * the text, and Gson parses it into the captured type.
 */
package vch.lib.core.util.storage;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import vch.lib.core.util.utils.StringUtils;

/**
 * 获取缓存中的数据缓存并反回对象
 */
public abstract class AppPreferenceUtil<T> {

    private String key;

    Type mType;

    public AppPreferenceUtil(String key) {
        this.key = key;
        // Needs a direct subclass with a concrete argument, e.g. new
        // AppPreferenceUtil<User>("user") {}; a raw superclass is a plain Class and makes the
        // constructor throw.
        mType = getSuperclassTypeParameter(getClass());
    }

    Type getSuperclassTypeParameter(Class<?> subclass) {
        Type superclass = subclass.getGenericSuperclass();
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        ParameterizedType parameterized = (ParameterizedType) superclass;
        return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
    }

    /**
     * 写入缓存
     *
     * @param data 需要写入的内容
     */
    public void setData(Long userId, T data) {
        if (data == null) {
            AppPreference.putString(key + "_" + userId, "");
        }
        String json = JSON.toJSONString(data);
        AppPreference.putString(key + "_" + userId, json);
    }

    public T getData(Long userId) {
        // Reads key + "_" + userId, e.g. "user_42"; a stored value that StringUtils treats as
        // blank comes back as null.
        String data = AppPreference.getString(key + "_" + userId);
        if (StringUtils.isNotBlank(data)) {
            Gson gson = new Gson();
            return gson.fromJson(data, mType);
        } else {
            return null;
        }
    }

}
