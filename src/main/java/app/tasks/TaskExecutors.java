/*
 * Holds the executors shared through the static INSTANCE. These are a cached thread pool chosen by
 * runtime, a single-thread scheduler and an inline executor. The inline executor runs work on the
 * calling thread until nesting gets too deep, then hands it to the cached pool.
 */
package app.tasks;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class TaskExecutors {

    public final ExecutorService cachedExecutor;
    public final ScheduledExecutorService scheduledExecutor;
    public final Executor directExecutor;

    public TaskExecutors() {
        String javaRuntimeName = System.getProperty("java.runtime.name");
        // A missing property counts as non-Android. Lowercasing with Locale.US keeps the match
        // independent of the device's default locale.
        if (javaRuntimeName == null || !javaRuntimeName.toLowerCase(Locale.US).contains("android")) {
            // Plain cached pool outside the Android runtime
            cachedExecutor = Executors.newCachedThreadPool();
        } else {
            // Android runtime gets its pool from AndroidExecutorFactory
            cachedExecutor = AndroidExecutorFactory.newCachedThreadPool();
        }

        scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
        directExecutor = new DepthLimitedExecutor();
    }

    public static final TaskExecutors INSTANCE = new TaskExecutors();

    /**
     * An {@link Executor} that can run up to 15 continuations on the calling thread before it starts
     * enqueueing work to run in a threadpool.
     */
    public static class DepthLimitedExecutor implements Executor {
        /**
         * Per-thread count of nested execute calls still in progress.
         */
        public ThreadLocal<Integer> depth = new ThreadLocal<>();

        @Override
        public void execute(Runnable runnable) {
            Integer currentDepth = depth.get();
            if (currentDepth == null) {
                currentDepth = 0;
            }
            int newDepth = currentDepth + 1;
            depth.set(newDepth);
            try {
                // Example: on one thread, nested calls at depths 1 to 15 run inline. The 16th
                // nested call goes to the cached pool instead, which bounds stack growth.
                if (newDepth <= 15) {
                    runnable.run();
                } else {
                    INSTANCE.cachedExecutor.execute(runnable);
                }
            } finally {
                // The finally block keeps the count balanced even when the runnable throws.
                decrementDepth();
            }
        }

        public final int decrementDepth() {
            Integer currentDepth = depth.get();
            if (currentDepth == null) {
                currentDepth = 0;
            }
            int newDepth = currentDepth - 1;
            // The entry is removed rather than set to zero once the outermost call returns, so no
            // value stays on the thread.
            if (newDepth == 0) {
                depth.remove();
            } else {
                depth.set(newDepth);
            }
            return newDepth;
        }
    }
}
