/*
 * Enum of request codes, pairing the scan constant with the integer 8.
 */
package vch.lib.core.ui.camera;

public enum RequestCodes {
    scan(8);

    int code;

    RequestCodes(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
