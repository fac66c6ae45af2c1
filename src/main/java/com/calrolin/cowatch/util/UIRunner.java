/*
 * Posts work to the Android main thread through one Handler on the main looper. runNow and
 * runAwait jump to the front of the queue, run appends, and runDelayed waits delayMs. Only
 * runAwait blocks the caller.
 */
package com.calrolin.cowatch.util;

import android.os.Handler;
import android.os.Looper;

import com.calrolin.cowatch.CoWatchVideo;

import java.util.Optional;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

public class UIRunner
{

    private static final Handler cMainThreadHandler = new Handler(Looper.getMainLooper());


    /**
     * Static helpers only, so no instances are made.
     */
    private UIRunner()
    {
    }


    /**
     * Blocks until the supplier has run or timeoutMillis passes. Empty results when the supplier
     * returns null, when it has not run in time, or on interrupt. Example: a 500 ms timeout
     * expires first, retVal is still null, so the result is empty; the supplier's later result is
     * discarded.
     */
    public static <T> Optional<T> runAwait(Supplier<T> toRun, int timeoutMillis)
    {
        AtomicReference<T> retVal = new AtomicReference<>(null);
        CountDownLatch latch = new CountDownLatch(1);
        cMainThreadHandler.postAtFrontOfQueue(() -> {
            retVal.set(toRun.get());
            latch.countDown();
        });

        try
        {
            latch.await(timeoutMillis, TimeUnit.MILLISECONDS);
            return Optional.ofNullable(retVal.get());
        }
        catch (InterruptedException e)
        {
            CoWatchVideo.LOG.e(e, "Wait timed out when executing runAwait. Message: %s", e.getMessage());
            return Optional.empty();
        }
    }


    public static void runNow(Runnable toRun)
    {
        cMainThreadHandler.postAtFrontOfQueue(toRun);
    }


    public static void run(Runnable toRun)
    {
        cMainThreadHandler.post(toRun);
    }


    public static void runDelayed(Runnable toRun, long delayMs)
    {
        cMainThreadHandler.postDelayed(toRun, delayMs);
    }
}
