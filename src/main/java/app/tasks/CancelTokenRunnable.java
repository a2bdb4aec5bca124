package app.tasks;

import bolts.CancellationTokenSource;

public class CancelTokenRunnable implements Runnable {
    public final CancellationTokenSource source;
    public CancelTokenRunnable(CancellationTokenSource source) {
        this.source = source;
    }
    @Override
    public void run() {
        // The field is cleared under the source's lock, and cancel() is called only after that
        // lock is released.
        synchronized (source.a) {
            source.d = null;
        }
        source.cancel();
    }
}
