package app.tasks;

import bolts.Task;
import bolts.UnobservedTaskException;

/** Helper class for unobserved error reporting of a task. When finalized while it still holds
 * its task, it reports that task's error to the unobserved exception handler.
 */
public class UnobservedErrorNotifier {

    public Task<?> task;

    public UnobservedErrorNotifier(Task<?> task)
    {
        this.task = task;
    }


    @Override
    public void finalize() throws Throwable {

        try {

                Task<?> currentTask = this.task;
                // A null task means there is nothing to report.
                if (currentTask == null) {
                    return;
                }

                Task.UnobservedExceptionHandler handler = Task.getUnobservedExceptionHandler();
                if (handler != null) {
                    // The error is reported only when a handler is registered. super.finalize()
                    // still runs if the handler throws.
                    handler.unobservedException(currentTask, new UnobservedTaskException(currentTask.getError()));
                }

        } finally {
            super.finalize();
        }

    }


}
