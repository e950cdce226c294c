/*
 * Library EditTextWithDelete preset with this app's edit_delete icon. Each of the three
 * constructors sets the icon right after the superclass constructor, so views built from XML or
 * from code look the same.
 */
package com.bridetor.nxybank.common.views;

import android.content.Context;
import android.util.AttributeSet;

import com.bridetor.nxybank.DrawableIds;

public class EditTextWithDelete extends com.common.view.EditTextWithDelete {


	public EditTextWithDelete(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.setDeleteIcon(DrawableIds.edit_delete);
	}

	public EditTextWithDelete(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.setDeleteIcon(DrawableIds.edit_delete);
	}

	public EditTextWithDelete(Context context) {
		super(context);
		this.setDeleteIcon(DrawableIds.edit_delete);
	}
}
