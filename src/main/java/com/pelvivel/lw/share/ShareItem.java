/*
 * Holds a share target's numeric type, which ShareAdapter reads to choose a row's icon and label.
 */
package com.pelvivel.lw.share;

/**
 * A share target; its type picks its icon and label.
 */
public class ShareItem {
	private int type;
	
	public ShareItem(int type) {
		this.type = type;
	}
	
	public int getType() {
		return type;
	}
}
