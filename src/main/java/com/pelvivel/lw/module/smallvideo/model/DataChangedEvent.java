/*
 * A SmallVideoListData subtype whose class alone marks a list result, so subscribers can tell it
 * from details data.
 */
package com.pelvivel.lw.module.smallvideo.model;

import java.util.List;

/**
 * Posted with a small-video list and its feed ads.
 */
public class DataChangedEvent extends SmallVideoListData {
    public DataChangedEvent(boolean pullDownRefresh, List<Object> data) {
        super(pullDownRefresh, data);
    }
}
