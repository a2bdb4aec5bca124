package app.helper;

import android.os.Bundle;

/**
 * Small helpers for building Bundles.
 */
public class BundleHelper {

    // A new Bundle holding the two int entries.
    public static Bundle bundleOfTwoInts(String key1, int value1, String key2, int value2) {
        Bundle bundle = new Bundle();
        bundle.putInt(key1, value1);
        bundle.putInt(key2, value2);
        return bundle;
    }
}
