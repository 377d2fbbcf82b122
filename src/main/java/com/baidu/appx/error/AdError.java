/*
 * Lets request failures travel as IOExceptions while keeping a numeric code for the handler.
 */
package com.baidu.appx.error;

import java.io.IOException;

/** A failed request: the HTTP status, or -1 when there was no usable answer. */
public class AdError extends IOException {
    public final int code;

    public AdError(int code, String message) {
        super(message);
        this.code = code;
    }
}
