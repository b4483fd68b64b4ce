/*
 * Receives the result of a draw feed ad request for one page of small-video data. On success, an
 * empty result or an error, it merges the page data with the ads (or with null) through
 * owner.convertDrawAds. It then delivers the result together with the page's pull-down refresh
 * flag. The result goes out as a DetailsDataChanged event when a subscriber is registered, or
 * through SmallVideoAdLoader.postDetailsData otherwise.
 */
package com.pelvivel.lw.smallvideo.ad;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.pelvivel.lw.util.LogUtil;
import com.pelvivel.lw.module.smallvideo.model.DetailsDataChanged;
import com.pelvivel.lw.module.smallvideo.model.SmallVideoListData;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

class SmallVideoDrawAdListener implements TTAdNative.DrawFeedAdListener {
    final SmallVideoAdLoader owner;
    final AdSlot adSlot;
    final SmallVideoListData listData;

    /**
     * Holds the loader that converts the data, the slot whose code id appears in error logs, and
     * the page data the ads are merged into.
     */
    SmallVideoDrawAdListener(SmallVideoAdLoader owner, AdSlot adSlot,
                             SmallVideoListData listData) {
        this.owner = owner;
        this.adSlot = adSlot;
        this.listData = listData;
    }

    @Override
    public void onDrawFeedAdLoad(List<TTDrawFeedAd> list) {
        LogUtil.info(SmallVideoAdLoader.TAG, "-----small onDrawFeedAdLoad success-------");
        // A null or empty ad list is handled like a failure: the page is converted with null ads
        // and delivered, and the method returns before the success log.
        if (list == null || list.size() <= 0) {
            // Posts on EventBus only when a DetailsDataChanged subscriber exists; otherwise the
            // same flag and converted data are passed, with the owner, to
            // SmallVideoAdLoader.postDetailsData.
            if (EventBus.getDefault().hasSubscriberForEvent(DetailsDataChanged.class)) {
                EventBus.getDefault().post(new DetailsDataChanged(listData.isPullDownRefresh(), owner.convertDrawAds(listData.getData(), null)));
            } else {
                SmallVideoAdLoader.postDetailsData(owner, listData.isPullDownRefresh(), owner.convertDrawAds(listData.getData(), null));
            }
            return;
        }
        LogUtil.info(SmallVideoAdLoader.TAG, "----small ad onDrawFeedAdLoad--------" + list.size());
        if (EventBus.getDefault().hasSubscriberForEvent(DetailsDataChanged.class)) {
            EventBus.getDefault().post(new DetailsDataChanged(listData.isPullDownRefresh(), owner.convertDrawAds(listData.getData(), list)));
        } else {
            SmallVideoAdLoader.postDetailsData(owner, listData.isPullDownRefresh(), owner.convertDrawAds(listData.getData(), list));
        }
    }

    @Override
    public void onError(int code, String message) {
        // On failure the page is still delivered, converted with null ads, through the same
        // two-way dispatch.
        LogUtil.error(SmallVideoAdLoader.TAG, "code-->" + code + "----small video ad failed:" + message + "   adId---->" + adSlot.getCodeId());
        if (EventBus.getDefault().hasSubscriberForEvent(DetailsDataChanged.class)) {
            EventBus.getDefault().post(new DetailsDataChanged(listData.isPullDownRefresh(), owner.convertDrawAds(listData.getData(), null)));
        } else {
            SmallVideoAdLoader.postDetailsData(owner, listData.isPullDownRefresh(), owner.convertDrawAds(listData.getData(), null));
        }
    }
}
