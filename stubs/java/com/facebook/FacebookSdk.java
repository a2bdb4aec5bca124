// Stand-in for the Facebook SDK (not served): set-up calls have no effect; login goes through CallbackManager.
package com.facebook;

public class FacebookSdk {
    public static void setAutoInitEnabled(boolean enabled) {
    }

    public static void setAdvertiserIDCollectionEnabled(boolean enabled) {
    }

    public static void fullyInitialize() {
    }
}
