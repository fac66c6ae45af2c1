/*
 * Checked exception with a message and, optionally, the cause that led to it.
 */
package com.calrolin.messaging.exception;

public class PublishException extends Exception {
    public PublishException(String message) {
        super(message);
    }

    public PublishException(String message, Throwable cause) {
        super(message, cause);
    }
}
