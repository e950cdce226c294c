/*
 * Callback that receives the selected tab's name: "left", "center" or "right".
 */
package com.bridetor.nxybank.common.views;

public interface OnTabSelectListener {

	void onTabSelected(String name);
}
