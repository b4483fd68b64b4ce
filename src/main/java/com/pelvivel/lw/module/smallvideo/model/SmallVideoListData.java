/*
 * Pairs a list of videos, and later of videos with ads merged in, with the pull-down flag; the
 * loader sizes its ad requests from the list's size.
 */
package com.pelvivel.lw.module.smallvideo.model;

import java.util.List;

/**
 * A small-video request: its videos and whether a pull-down asked for them.
 */
public class SmallVideoListData {
    private final boolean pullDownRefresh;
    private final List<Object> data;

    public SmallVideoListData(boolean pullDownRefresh, List<Object> data) {
        this.pullDownRefresh = pullDownRefresh;
        // The list is stored as given, not copied, so later changes by its owner show through
        // getData.
        this.data = data;
    }

    public boolean isPullDownRefresh() {
        return pullDownRefresh;
    }

    public List<Object> getData() {
        return data;
    }
}
