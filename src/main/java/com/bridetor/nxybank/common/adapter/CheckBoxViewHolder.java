/*
 * Holds the check view of one CheckBoxAdapter row; it is stored as the row's tag so reused rows
 * skip the view lookup.
 */
package com.bridetor.nxybank.common.adapter;

import com.common.view.CheckView;

/**
 * 列表选项菜单项
 *
 */
public final class  CheckBoxViewHolder{
		public CheckView checkView;// 选择框
	    final  CheckBoxAdapter adapter;

	public CheckBoxViewHolder( CheckBoxAdapter adapter ){
		this.adapter =  adapter;
	}
}
