/*
 * Has no setters or constructor arguments, so its fields get values only through reflective
 * parsing such as Gson's.
 */
package vch.lib.core.net.common;

/**
 * 服务端统一返回：{"code":0,"msg":"..","data":..}
 */
public class RestResult<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
