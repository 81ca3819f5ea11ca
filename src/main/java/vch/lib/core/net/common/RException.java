/*
 * Carries a failed request's code, message and optional payload as an immutable value; the
 * two-argument constructor leaves data null. It is a plain class, not a Throwable, so it is passed
 * as a value and never thrown.
 */
package vch.lib.core.net.common;

/**
 * 请求错误：服务端 code（或 HTTP 状态码）、提示信息和 data
 */
public class RException {

    private final String code;
    private final String msg;
    private final Object data;

    public RException(String code, String msg) {
        this(code, msg, null);
    }

    public RException(String code, String msg, Object data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
