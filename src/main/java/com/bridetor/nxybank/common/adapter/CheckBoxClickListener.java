/*
 * Click handler for one CheckBoxAdapter row. It flips the check view, then stores the new state
 * under "selected" in SessionStore.sessionList. It matches the view's text against titles at the
 * three indexes it was built with, in the same order the adapter uses, so a tap updates the entry
 * the row was drawn from.
 */
package com.bridetor.nxybank.common.adapter;

import android.view.View;

import com.common.session.SessionStore;
import com.common.view.CheckView;

import java.util.Map;

class CheckBoxClickListener implements View.OnClickListener {
	final  CheckBoxAdapter adapter;
	private final  int position;
	private final  int position2;
	private final  int position3;

	CheckBoxClickListener( CheckBoxAdapter adapter,  int position,  int position2,  int position3) {
		this.adapter = adapter;
		this.position = position;
		this.position2 = position2;
		this.position3 = position3;
	}

	public void onClick(View v) {
		((CheckView)v).setChecked(!((CheckView)v).isChecked());
		// The toggle above runs first, so each put stores the new state. When no title matches,
		// the view flips but no map changes.
		Map<String, Object> map ;
		String text = ((CheckView)v).getText();
		if(text.equals(SessionStore.sessionList.get(position).get("title"))){
			map = SessionStore.sessionList.get(position);
			map.put("selected", ((CheckView)v).isChecked());
		}else if(text.equals(SessionStore.sessionList.get(position2).get("title"))){
			map = SessionStore.sessionList.get(position2);
			map.put("selected", ((CheckView)v).isChecked());
		}else if(text.equals(SessionStore.sessionList.get(position3).get("title"))){
			map = SessionStore.sessionList.get(position3);
			map.put("selected", ((CheckView)v).isChecked());
		}
	}
}
