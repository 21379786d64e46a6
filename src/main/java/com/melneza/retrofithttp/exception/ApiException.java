/*
 * A checked exception that carries an int code beside the message; comparing getCode() with
 * NETWORK_ERROR tells a failed transport apart from a bad status such as 404.
 */
package com.melneza.retrofithttp.exception;

/**
 * A request that got no usable answer: a transport failure (after the retries) or an HTTP status other than 200.
 */
public class ApiException extends Exception {
    /** Transport failure: no answer from the server. */
    public static final int NETWORK_ERROR = 1002;

    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    /** The HTTP status, or NETWORK_ERROR. */
    public int getCode() {
        return code;
    }
}
