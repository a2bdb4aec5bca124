/*
 * Runs a continuation synchronously and stores whatever it returns directly as the completion
 * source's result. A cancelled token skips the call and cancels the source. A thrown
 * CancellationException also cancels it, and any other exception faults it.
 */
package app.tasks;

import bolts.CancellationToken;
import bolts.Continuation;
import bolts.Task;
import bolts.TaskCompletionSource;

import java.util.concurrent.CancellationException;

public final class ContinuationRunnable implements Runnable {
    public final CancellationToken cancellationToken;
    public final TaskCompletionSource completionSource;
    public final Continuation continuation;
    public final Task task;

    public ContinuationRunnable(
            CancellationToken cancellationToken,
            TaskCompletionSource completionSource,
            Continuation continuation,
            Task task) {
        this.cancellationToken = cancellationToken;
        this.completionSource = completionSource;
        this.continuation = continuation;
        this.task = task;
    }

    @Override
    public void run() {
        // A null token disables this check. Otherwise a requested cancellation completes the
        // source before the continuation is called.
        if (cancellationToken != null && cancellationToken.isCancellationRequested()) {
            completionSource.setCancelled();
            return;
        }

        try {
            // The returned value is stored as is, even when it is itself a task.
            Object result = continuation.then(task);
            completionSource.setResult(result);
        } catch (CancellationException e) {
            completionSource.setCancelled();
        } catch (Exception e) {
            completionSource.setError(e);
        }
    }
}
