/*
 * Gets the list position of the row whose button was tapped.
 */
package com.bridetor.nxybank.app.life.movie.adapter;

/**
 * 列表行点击回调
 */
public interface ItemSelectListener {
	void onItemSelected(int position);
}
