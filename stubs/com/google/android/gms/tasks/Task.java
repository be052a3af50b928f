/*
 * STAND-IN for Google Play services' task (com.google.android.gms.tasks.Task), which is not served.
 * Only the member the app calls: a finished task holding its result or its failure.
 */
package com.google.android.gms.tasks;

public class Task<TResult> {

    private final TResult result;
    private final Exception exception;

    public Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    /** The result; the failure is thrown when it is of the given type. */
    public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
        if (exception != null) {
            if (exceptionType.isInstance(exception)) {
                throw exceptionType.cast(exception);
            }
            // Other failures come out as IllegalStateException here; Play services' Task throws
            // RuntimeExecutionException.
            throw new IllegalStateException(exception);
        }
        return result;
    }
}
