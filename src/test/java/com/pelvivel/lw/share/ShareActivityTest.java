/*
 * Starts ShareActivity under Robolectric and checks each row's label and icon resource in order.
 * It then checks ShareAdapter directly with a type it has no row for and with a null list.
 */
package com.pelvivel.lw.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvivel.baihe.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start screen's share targets, and ShareAdapter's own branches.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {
	@Test
	public void startShowsEachTargetAndAdapterHandlesOtherTypesAndNull() {
		ShareActivity activity = Robolectric.setupActivity(ShareActivity.class);
		// android.R.id.content holds what setContentView set, so its first child is the activity's
		// ListView, whose children are the laid-out rows.
		ViewGroup list = (ViewGroup) activity.<ViewGroup>findViewById(android.R.id.content).getChildAt(0);
		assertShows(list.getChildAt(0), "微信好友", R.drawable.umeng_socialize_wechat);
		assertShows(list.getChildAt(1), "微信朋友圈", R.drawable.umeng_socialize_wxcircle);
		assertShows(list.getChildAt(2), "微信收藏", R.drawable.umeng_socialize_fav);
		assertShows(list.getChildAt(3), "QQ空间", R.drawable.umeng_socialize_qzone);
		assertShows(list.getChildAt(4), "QQ", R.drawable.umeng_socialize_qq);
		ShareAdapter other = new ShareAdapter(activity, Arrays.asList(new ShareItem(6)));
		// The QQ row passed as convertView must still show QQ after binding type 6, so an unknown
		// type leaves a recycled row as it was.
		assertShows(other.getView(0, list.getChildAt(4), list), "QQ", R.drawable.umeng_socialize_qq);
		ShareAdapter none = new ShareAdapter(activity, null);
		// A null item list counts as empty, and getItem gives null, not an exception, even at
		// position 0.
		assertEquals(0, none.getCount());
		assertNull(none.getItem(0));
	}

	private void assertShows(View row, String label, int icon) {
		assertEquals(label, ((TextView) row.findViewById(R.id.share_text)).getText().toString());
		// Robolectric's shadow records the resource id a drawable was created from, so the icon
		// can be compared by id.
		assertEquals(icon, shadowOf(((ImageView) row.findViewById(R.id.share_iv)).getDrawable()).getCreatedFromResId());
	}
}
