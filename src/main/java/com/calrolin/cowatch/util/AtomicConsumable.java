/*
 * Holds a reference that one thread may set while another acts on it. executeIfSet runs the
 * consumer only when a non-null value is present, and otherwise logs a warning naming fieldName.
 */
package com.calrolin.cowatch.util;

import com.calrolin.logging.LogTag;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

public class AtomicConsumable<T>
{
    // Class variables
    public static final LogTag LOG = LogTag.tag("CoWatch-AtomicConsumable");


    private final AtomicReference<T> iReference;


    public AtomicConsumable()
    {
        iReference = new AtomicReference<>(null);
    }


    public void executeIfSet(String fieldName, Consumer<T> consumer)
    {
        // Read once, so the consumer gets this snapshot even if set(null) runs concurrently.
        T data = iReference.get();
        if (data != null)
        {
            consumer.accept(data);
        }
        else
        {
            LOG.w("Trying to execute on <None>! log:[%s]", fieldName);
        }
    }


    public void set(T data)
    {
        iReference.set(data);
    }
}
