/*
 * Receives the result of a feed ad request for one page of small-video data. On an error or a null
 * or empty ad list, it hands the owner and page data to SmallVideoAdLoader.fallbackToList. On
 * success it posts a DataChangedEvent carrying the page's pull-down refresh flag and the data
 * merged with the ads by owner.convertFeedAds.
 */
package com.pelvivel.lw.smallvideo.ad;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.pelvivel.lw.util.LogUtil;
import com.pelvivel.lw.module.smallvideo.model.DataChangedEvent;
import com.pelvivel.lw.module.smallvideo.model.SmallVideoListData;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

class SmallVideoFeedAdListener implements TTAdNative.FeedAdListener {
    final SmallVideoAdLoader owner;
    final AdSlot adSlot;
    final SmallVideoListData listData;

    SmallVideoFeedAdListener(SmallVideoAdLoader owner, AdSlot adSlot,
                             SmallVideoListData listData) {
        this.owner = owner;
        this.adSlot = adSlot;
        this.listData = listData;
    }

    @Override
    public void onError(int code, String message) {
        LogUtil.error(SmallVideoAdLoader.TAG, "code---->" + code + "----small ad failed:" + message + " adId----->" + adSlot.getCodeId() );
        SmallVideoAdLoader.fallbackToList(owner, listData);
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> list) {
        LogUtil.info(SmallVideoAdLoader.TAG, "----small ad onFeedAdLoad--------");
        if (list == null || list.size() <= 0) {
            SmallVideoAdLoader.fallbackToList(owner, listData);
            return;
        }
        LogUtil.info(SmallVideoAdLoader.TAG, "----small ad onFeedAdLoad--------" + list.size());
        // Unlike the draw ad listener, this posts without checking for a subscriber, so with none
        // registered the event reaches no handler.
        EventBus.getDefault().post(new DataChangedEvent(listData.isPullDownRefresh(), owner.convertFeedAds(listData.getData(), list)));
    }
}
