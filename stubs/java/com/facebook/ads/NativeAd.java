// Stand-in for the Audience Network SDK (not served): a native ad; none is ever loaded, so nothing makes one.
package com.facebook.ads;

import android.view.View;

import java.util.List;

public abstract class NativeAd implements Ad {
    public abstract String getAdvertiserName();

    public abstract String getAdBodyText();

    public abstract String getAdCallToAction();

    public abstract boolean hasCallToAction();

    public abstract boolean isAdInvalidated();

    public abstract void registerViewForInteraction(View view, MediaView mediaView, MediaView adIconView, List<View> clickableViews);
}
