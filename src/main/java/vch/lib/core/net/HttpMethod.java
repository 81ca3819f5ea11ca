/*
 * Enumerates the kinds of request, including raw-body, URL-encoded and upload forms of POST and
 * PUT.
 */
package vch.lib.core.net;

public enum HttpMethod {
    GET,
    POST,
    POST_RAW,
    POST_URLENCODED,
    PUT,
    PUT_RAW,
    DELETE,
    UPLOAD
}
