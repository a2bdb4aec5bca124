/*
 * Runs a continuation that returns a further task and completes the shared completion source from
 * that inner task's outcome. The cancellation token is checked before the continuation runs and
 * again when the inner task finishes. A null inner task completes the source with a null result.
 * Exceptions thrown by the continuation become a cancellation or an error.
 */
package app.tasks;

import bolts.CancellationToken;
import bolts.Continuation;
import bolts.Task;
import bolts.TaskCompletionSource;

import java.util.concurrent.CancellationException;

public final class AsyncContinuationRunnable implements Runnable {
    public final CancellationToken cancellationToken;
    public final TaskCompletionSource completionSource;
    public final Continuation continuation;
    public final Task task;

    public AsyncContinuationRunnable(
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
        // A null token means cancellation can never be requested. A cancelled token completes the
        // source as cancelled without calling the continuation at all.
        if (cancellationToken != null && cancellationToken.isCancellationRequested()) {
            completionSource.setCancelled();
            return;
        }
        try {
            Task result = (Task) continuation.then(task);
            // A null task is treated as an immediately finished null result, so the source is
            // still completed.
            if (result == null) {
                completionSource.setResult(null);
            } else {
                result.continueWith(new Continuation() {
                    @Override
                    public Object then(Task task) throws Exception {
                        // A cancellation requested while the inner task ran takes precedence over
                        // its own cancelled, faulted or successful outcome.
                        if (cancellationToken != null && cancellationToken.isCancellationRequested()) {
                            completionSource.setCancelled();
                        } else if (task.isCancelled()) {
                            completionSource.setCancelled();
                        } else if (task.isFaulted()) {
                            completionSource.setError(task.getError());
                        } else {
                            completionSource.setResult(task.getResult());
                        }
                        return null;
                    }
                });
            }
        } catch (CancellationException e) {
            // A CancellationException thrown by the continuation maps to a cancelled source rather
            // than a faulted one.
            completionSource.setCancelled();
        } catch (Exception e) {
            completionSource.setError(e);
        }
    }
}
