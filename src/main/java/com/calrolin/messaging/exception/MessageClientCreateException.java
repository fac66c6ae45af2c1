/*
 * A checked exception that carries a message and, through its second constructor, the underlying
 * cause.
 */
package com.calrolin.messaging.exception;

public class MessageClientCreateException extends Exception {
    public MessageClientCreateException(String message) {
        super(message);
    }

    public MessageClientCreateException(String message, Throwable cause) {
        super(message, cause);
    }
}
