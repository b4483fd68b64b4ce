/*
 * Adapter that fills a list-style view with share targets. Each row is inflated once, and its icon
 * and text views are kept in a holder stored as the row's tag. Every later reuse only rebinds
 * those views from the item's numeric type code.
 */
package com.pelvivel.lw.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvivel.baihe.R;

import java.util.List;

public class ShareAdapter extends BaseAdapter {
	private Context context;
	private List<ShareItem> items;
	
	public ShareAdapter(Context context, List<ShareItem> items) {
		this.context = context;
		this.items = items;
	}
	
	/**
	 * Maps type codes to a fixed icon and label: 1, 2 and 3 pick the three WeChat entries, 4 the
	 * QQ zone entry and 5 the QQ entry. Any other code sets nothing, leaving the views as they
	 * were.
	 */
	private void bindItem(ShareViewHolder holder, ShareItem item) {
		if(item.getType() == 1) {// 微信好友
			holder.icon.setImageResource(R.drawable.umeng_socialize_wechat);
			holder.label.setText(R.string.umeng_socialize_text_weixin_key);
		} else if(item.getType() == 2) {
			holder.icon.setImageResource(R.drawable.umeng_socialize_wxcircle);
			holder.label.setText(R.string.umeng_socialize_text_weixin_circle_key);
		} else if(item.getType() == 3) {
			holder.icon.setImageResource(R.drawable.umeng_socialize_fav);
			holder.label.setText(R.string.umeng_socialize_text_weixin_fav_key);
		} else if(item.getType() == 5) {
			holder.icon.setImageResource(R.drawable.umeng_socialize_qq);
			holder.label.setText(R.string.umeng_socialize_text_qq_key);
		} else if(item.getType() == 4) {
			holder.icon.setImageResource(R.drawable.umeng_socialize_qzone);
			holder.label.setText(R.string.umeng_socialize_text_qq_zone_key);
		}
	}

	@Override
	public int getCount() {
		// A null list and an empty list both count as zero rows.
		return (items != null && items.size() > 0) ? items.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Returns null while the list is null or empty; otherwise an out-of-range position throws
		// from List.get.
		return (items != null && items.size() > 0) ? items.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ShareViewHolder holder = null;
		// A non-null convertView was built by this branch earlier, so its tag holds the
		// ShareViewHolder set below.
		if(convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.custom_share_view_item, null);
			holder = new ShareViewHolder();
			holder.icon = convertView.findViewById(R.id.share_iv);
			holder.label = convertView.findViewById(R.id.share_text);
			convertView.setTag(holder);
		} else {
			holder = (ShareViewHolder) convertView.getTag();
		}
		bindItem(holder, items.get(position));
		return convertView;
	}
	
	class ShareViewHolder {
		ImageView icon;
		TextView label;
	}

}
