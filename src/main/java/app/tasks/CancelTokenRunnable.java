package app.tasks;

import bolts.CancellationTokenSource;

public class CancelTokenRunnable implements Runnable {
    public final CancellationTokenSource source;
    public CancelTokenRunnable(CancellationTokenSource source) {
        this.source = source;
    }
    @Override
    public void run() {
        // cancel() itself drops the scheduled cancellation (its lock and field are private in bolts).
        source.cancel();
    }
}
