/*
 * A SmallVideoListData subtype marking details data; the loader posts it sticky, so a subscriber
 * that registers later still receives it.
 */
package com.pelvivel.lw.module.smallvideo.model;

import java.util.List;

/**
 * Posted with a small-video details list and its draw-feed ads.
 */
public class DetailsDataChanged extends SmallVideoListData {
    public DetailsDataChanged(boolean pullDownRefresh, List<Object> data) {
        super(pullDownRefresh, data);
    }
}
