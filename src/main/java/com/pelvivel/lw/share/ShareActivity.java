/*
 * Builds a ListView whose rows ShareAdapter makes from five ShareItems typed 1 to 5, and makes
 * that list the activity's whole content.
 */
package com.pelvivel.lw.share;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import java.util.Arrays;

/**
 * The app's start: the five share targets in a list.
 */
public class ShareActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ListView list = new ListView(this);
		list.setAdapter(new ShareAdapter(this, Arrays.asList(new ShareItem(1), new ShareItem(2), new ShareItem(3),
				new ShareItem(4), new ShareItem(5))));
		// The test finds this ListView as the first child of android.R.id.content, so it must stay
		// the only content view.
		setContentView(list);
	}
}
