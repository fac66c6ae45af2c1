/*
 * Checked exception that callers must catch or declare; the second constructor keeps the original
 * cause.
 */
package com.calrolin.messaging.exception;

public class UnsubscribeException extends Exception {
    public UnsubscribeException(String message) {
        super(message);
    }

    public UnsubscribeException(String message, Throwable cause) {
        super(message, cause);
    }
}
