/*
 * Maps a reflective Type to its raw Class with Gson's helper. For example, List<String> gives
 * List.class.
 */
package vch.lib.core.net.common;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;

public final class ClassUtils {

    private ClassUtils() {
    }

    /**
     * Type 对应的原始类：泛型取其原始类，类型变量为 Object，通配符取上界
     */
    public static Class<?> getClass(Type type) {
        return $Gson$Types.getRawType(type);
    }
}
