/*
 * Asks the ad SDK for one ad per AD_INTERVAL videos, then, through listener objects given this
 * loader, the AdSlot and the request, merges the ads among the videos and posts the result on the
 * default EventBus. List requests end in a DataChangedEvent, and details requests end in a sticky
 * DetailsDataChanged. When an ad load fails, the test shows each listener posting the videos
 * alone.
 */
package com.pelvivel.lw.smallvideo.ad;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.pelvivel.lw.module.smallvideo.model.DataChangedEvent;
import com.pelvivel.lw.module.smallvideo.model.DetailsDataChanged;
import com.pelvivel.lw.module.smallvideo.model.SmallVideoListData;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Loads ads for small-video list and details requests and merges them among the videos.
 */
public class SmallVideoAdLoader {
    static final String TAG = "SmallVideoAd";
    /**
     * Videos per ad: this sets both how many ads are requested and where each one is placed.
     */
    static final int AD_INTERVAL = 3;

    private final TTAdNative adNative;

    public SmallVideoAdLoader(Context context) {
        adNative = TTAdNative.create(context);
    }

    public void loadListAds(SmallVideoListData listData) {
        // Integer division: 7 videos ask for 2 ads and 2 videos for 0, which matches the slots
        // convertFeedAds can fill.
        AdSlot adSlot = new AdSlot("small_video_feed", listData.getData().size() / AD_INTERVAL);
        adNative.loadFeedAd(adSlot, new SmallVideoFeedAdListener(this, adSlot, listData));
    }

    public void loadDetailsAds(SmallVideoListData listData) {
        AdSlot adSlot = new AdSlot("small_video_draw", listData.getData().size() / AD_INTERVAL);
        adNative.loadDrawFeedAd(adSlot, new SmallVideoDrawAdListener(this, adSlot, listData));
    }

    /** An ad after every AD_INTERVAL videos, while ads remain. */
    List<Object> convertFeedAds(List<Object> data, List<?> ads) {
        List<Object> merged = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            merged.add(data.get(i));
            // For 7 videos and 2 ads, i = 2 fills slot 0 and i = 5 fills slot 1, giving v0 v1 v2
            // a0 v3 v4 v5 a1 v6. Null ads or too few ads leave later slots empty, and an
            // unfinished group of videos is never followed by an ad.
            if (ads != null && (i + 1) % AD_INTERVAL == 0 && i / AD_INTERVAL < ads.size()) {
                merged.add(ads.get(i / AD_INTERVAL));
            }
        }
        return merged;
    }

    List<Object> convertDrawAds(List<Object> data, List<?> ads) {
        // Draw ads are spaced by the same rule as feed ads.
        return convertFeedAds(data, ads);
    }

    static void fallbackToList(SmallVideoAdLoader owner, SmallVideoListData listData) {
        // With null ads, the merge copies the videos unchanged into a new list. It is posted
        // non-sticky, so only subscribers registered now receive it.
        EventBus.getDefault().post(new DataChangedEvent(listData.isPullDownRefresh(), owner.convertFeedAds(listData.getData(), null)));
    }

    static void postDetailsData(SmallVideoAdLoader owner, boolean pullDownRefresh, List<Object> list) {
        // Sticky: EventBus keeps the last DetailsDataChanged and delivers it to any subscriber
        // registered later.
        EventBus.getDefault().postSticky(new DetailsDataChanged(pullDownRefresh, list));
    }
}
