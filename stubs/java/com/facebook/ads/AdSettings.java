// Stand-in for the Audience Network SDK (not served): settings have no effect, as no ad is ever fetched.
package com.facebook.ads;

public class AdSettings {
    public static void addTestDevice(String deviceIdHash) {
    }
}
