/*
 * Runs an action once, delayMs after start. start disposes any pending run first. isRunning
 * reports whether a subscription is held, which stays true after the action has fired until stop
 * is called.
 */
package com.calrolin.cowatch.util;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public class TimerAction
{
    private final AtomicReference<Disposable> iSubscription = new AtomicReference<>(null);
    private final Observable<Long> iEvent;

    public TimerAction(long delayMs)
    {
        iEvent = Observable.timer(delayMs, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io());
    }

    public void start(Runnable action)
    {
        stop();

        // Each start subscribes anew, so the delay is counted from this call.
        iSubscription.compareAndSet(null, iEvent.subscribe(ignored -> action.run() ));
    }

    public void stop()
    {
        iSubscription.updateAndGet(current -> {
            if (current != null) current.dispose();
            return null;
        });
    }

    public boolean isRunning()
    {
        return iSubscription.get() != null;
    }


}
