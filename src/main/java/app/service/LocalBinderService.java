/*
 * Bound service whose onBind hands every client the same static Binder, which offers no methods of
 * its own.
 */
package app.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public final class LocalBinderService extends Service {
    public static final Binder BINDER = new Binder();

    @Override
    public IBinder onBind(Intent intent) {
        return BINDER;
    }

}
