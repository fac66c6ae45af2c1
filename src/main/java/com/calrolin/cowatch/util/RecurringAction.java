/*
 * Runs an action repeatedly, first after one period and then every periodMs, until stop is called.
 * At most one subscription is held: start replaces any running one, and isRunning reports whether
 * a subscription is held.
 */
package com.calrolin.cowatch.util;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public class RecurringAction
{
    private final AtomicReference<Disposable> iSubscription = new AtomicReference<>(null);
    private final Observable<Long> iEventTicker;

    public RecurringAction(long periodMs)
    {
        iEventTicker = Observable.interval(periodMs, periodMs, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io());
    }

    /**
     * Calling stop first means a second start disposes the previous ticker instead of running two
     * at once.
     */
    public void start(Runnable action)
    {
        stop();

        iSubscription.compareAndSet(null,
                iEventTicker.subscribe(ignored -> action.run()));
    }

    /**
     * Disposes and clears in one atomic update; when nothing is running it just leaves null.
     */
    public void stop()
    {
        iSubscription.updateAndGet( current -> {
            if (current != null)
            {
                current.dispose();
            }

            return null;
        });
    }


    public boolean isRunning()
    {
        return iSubscription.get() != null;
    }
}
