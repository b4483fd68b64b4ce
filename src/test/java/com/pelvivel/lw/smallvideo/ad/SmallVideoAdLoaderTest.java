/*
 * Drives SmallVideoAdLoader against the SDK classes in this build, which answer each load at once
 * with blank ads. Each SmallVideoListData posted on the default EventBus is recorded as a string,
 * so every test compares one list of strings.
 */
package com.pelvivel.lw.smallvideo.ad;

import static org.junit.Assert.assertEquals;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.pelvivel.lw.module.smallvideo.model.DetailsDataChanged;
import com.pelvivel.lw.module.smallvideo.model.SmallVideoListData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Both ad jobs from SmallVideoAdLoader's loads, and the routes of their listeners.
 */
@RunWith(RobolectricTestRunner.class)
public class SmallVideoAdLoaderTest {
    private final SmallVideoAdLoader owner = new SmallVideoAdLoader(RuntimeEnvironment.getApplication());
    private final List<String> received = new ArrayList<>();

    /**
     * sticky = true makes register also deliver the last sticky event that was posted before
     * registration.
     */
    @Subscribe(sticky = true)
    public void onData(SmallVideoListData event) {
        // Encodes an event as its kind, then " pull" if flagged, then each Integer video as its
        // number and any other item as " ad".
        received.add((event instanceof DetailsDataChanged ? "details" : "list") + (event.isPullDownRefresh() ? " pull" : "")
                + event.getData().stream().map(item -> item instanceof Integer ? " " + item : " ad").collect(Collectors.joining()));
    }

    @After
    public void tearDown() {
        // The default bus is shared, so unregistering and clearing sticky events keeps one test's
        // subscriber and stored DetailsDataChanged out of the next test.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void listGetsFeedAdsElseVideosAlone() {
        EventBus.getDefault().register(this);
        // 7 videos ask for 7 / 3 = 2 ads, placed after videos 2 and 5.
        owner.loadListAds(list(true, 0, 1, 2, 3, 4, 5, 6));
        // 2 videos ask for 0 ads, so the list arrives unchanged.
        owner.loadListAds(list(false, 0, 1));
        // Calling onError directly exercises the fallback, which posts the videos alone as a list
        // event.
        new SmallVideoFeedAdListener(owner, new AdSlot("id", 1), list(true, 0, 1, 2)).onError(1, "failed");
        assertEquals(Arrays.asList("list pull 0 1 2 ad 3 4 5 ad 6", "list 0 1", "list pull 0 1 2"), received);
    }

    @Test
    public void detailsGetDrawAdsElseVideosAloneAndWaitForASubscriber() {
        // Posted with no subscriber registered, so only its sticky copy reaches onData, at
        // register.
        owner.loadDetailsAds(list(true, 0, 1, 2));
        EventBus.getDefault().register(this);
        owner.loadDetailsAds(list(false, 0, 1));
        // A draw-ad error also yields the videos alone, still as DetailsDataChanged.
        new SmallVideoDrawAdListener(owner, new AdSlot("id", 1), list(false, 0, 1, 2)).onError(1, "failed");
        assertEquals(Arrays.asList("details pull 0 1 2 ad", "details 0 1", "details 0 1 2"), received);
    }

    private static SmallVideoListData list(boolean pullDownRefresh, Object... videos) {
        // Videos are Integers, so the encoder prints their numbers.
        return new SmallVideoListData(pullDownRefresh, Arrays.asList(videos));
    }
}
