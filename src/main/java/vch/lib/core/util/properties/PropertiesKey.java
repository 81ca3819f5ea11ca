/*
 * Defines property key names, each value spelled the same as its constant name.
 */
package vch.lib.core.util.properties;

public interface PropertiesKey {

    /**
     * 服务地址
     */
    String API_HOST = "API_HOST";


}
