// Stand-in for the Audience Network SDK (not served): what an ad callback names as its source.
package com.facebook.ads;

public interface Ad {
}
