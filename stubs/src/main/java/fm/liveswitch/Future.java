/*
 * Stand-in for the video SDK fm.liveswitch, which no registry serves: a promise; then and fail run at once when it is already settled.
 */
package fm.liveswitch;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class Future<T> {
    private final List<IAction1<T>> resolveActions = new ArrayList<>();
    private final List<IAction1<Exception>> rejectActions = new ArrayList<>();
    private final CountDownLatch settled = new CountDownLatch(1);
    private boolean done;
    private T result;
    private Exception error;

    public static <T> Future<T> resolved(T value) {
        Future<T> future = new Future<>();
        future.resolve(value);
        return future;
    }

    public static <T> Future<T> rejected(Exception exception) {
        Future<T> future = new Future<>();
        future.reject(exception);
        return future;
    }

    public void resolve(T value) {
        List<IAction1<T>> actions;
        synchronized (this) {
            if (done) return;
            done = true;
            result = value;
            actions = new ArrayList<>(resolveActions);
        }
        settled.countDown();
        for (IAction1<T> action : actions) action.invoke(value);
    }

    public void reject(Exception exception) {
        List<IAction1<Exception>> actions;
        synchronized (this) {
            if (done) return;
            done = true;
            error = exception;
            actions = new ArrayList<>(rejectActions);
        }
        settled.countDown();
        for (IAction1<Exception> action : actions) action.invoke(exception);
    }

    public Future<T> then(IAction1<T> action) {
        synchronized (this) {
            if (!done) {
                resolveActions.add(action);
                return this;
            }
        }
        if (error == null) action.invoke(result);
        return this;
    }

    public Future<T> fail(IAction1<Exception> action) {
        synchronized (this) {
            if (!done) {
                rejectActions.add(action);
                return this;
            }
        }
        if (error != null) action.invoke(error);
        return this;
    }

    /** Blocks until settled; a rejection is thrown as a RuntimeException. */
    public T waitForPromise() {
        try {
            settled.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new RuntimeException(e);
        }
        if (error != null) throw new RuntimeException(error);
        return result;
    }
}
