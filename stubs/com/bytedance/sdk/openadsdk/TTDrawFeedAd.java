// Stand-in for the ad SDK: a blank draw-feed ad.
package com.bytedance.sdk.openadsdk;

public class TTDrawFeedAd {
}
