// Stand-in for the ad SDK: a blank native feed ad.
package com.bytedance.sdk.openadsdk;

public class TTFeedAd {
}
