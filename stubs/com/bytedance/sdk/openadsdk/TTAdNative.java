// Stand-in for the ad SDK: a loader that answers each load at once with as many blank ads as the
// AdSlot asks for, and its listeners.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class TTAdNative {
    public static TTAdNative create(Context context) {
        return new TTAdNative();
    }

    public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
        // The real SDK calls back only after a network request, and may call onError instead.
        listener.onFeedAdLoad(Collections.nCopies(adSlot.adCount, new TTFeedAd()));
    }

    public void loadDrawFeedAd(AdSlot adSlot, DrawFeedAdListener listener) {
        listener.onDrawFeedAdLoad(Collections.nCopies(adSlot.adCount, new TTDrawFeedAd()));
    }

    public interface FeedAdListener {
        void onError(int code, String message);
        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface DrawFeedAdListener {
        void onError(int code, String message);
        void onDrawFeedAdLoad(List<TTDrawFeedAd> ads);
    }
}
