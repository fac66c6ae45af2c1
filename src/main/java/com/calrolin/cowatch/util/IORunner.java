/*
 * Fire-and-forget execution of blocking work on the RxJava io scheduler: run returns immediately,
 * and the outcome is only logged.
 */
package com.calrolin.cowatch.util;

import com.calrolin.logging.LogTag;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.observers.DisposableCompletableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class IORunner
{
    // Logging
    private static final String TAG = "CoWatch_AsyncIOAction";
    public static final LogTag LOG = LogTag.tag(TAG);


    /**
     * The subscription is not kept, so the work cannot be cancelled. A thrown exception reaches
     * onError and is logged rather than propagated to the caller, and description appears only in
     * the success log.
     */
    public static void run(String description, Runnable runnable)
    {
        Completable.fromRunnable(runnable)
                .subscribeOn(Schedulers.io())
                .subscribe(new DisposableCompletableObserver()
                {
                    @Override
                    public void onComplete()
                    {
                        LOG.d("Async action completed: [" +  description + "]");
                    }


                    @Override
                    public void onError(Throwable e)
                    {
                        LOG.e(e, "Could not run the action or could not complete without error.");
                    }
                });
    }
}
