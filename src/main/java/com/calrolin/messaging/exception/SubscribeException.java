/*
 * Checked exception holding a message, plus the wrapped cause when the two-argument constructor is
 * used.
 */
package com.calrolin.messaging.exception;

public class SubscribeException extends Exception {
    public SubscribeException(String message) {
        super(message);
    }

    public SubscribeException(String message, Throwable cause) {
        super(message, cause);
    }
}
