/*
 * Persists a checkbox's state. Each change is written through the owning CommonUtil's saveBoolean
 * to the "nxygx" preferences file, under the key given at construction. The flag can later be read
 * with loadBoolean using that same file and key.
 */
package com.bridetor.nxybank.common.logging;

import android.content.Context;
import android.widget.CompoundButton;

/**
 * @类功能说明 处理通知是否勾选的选中状态
 */
class NoticeCheckListener implements CompoundButton.OnCheckedChangeListener
{
	final CommonUtil owner;
	private final Context context;
	private final String prefKey;

	NoticeCheckListener(CommonUtil owner, Context context, String prefKey)
	{
		this.owner = owner;
		this.context = context;
		this.prefKey = prefKey;
	}

	public void onCheckedChanged(CompoundButton button, boolean isChecked)
	{
		if (isChecked)
			this.owner.saveBoolean(this.context, "nxygx", this.prefKey, true);
		else
			this.owner.saveBoolean(this.context, "nxygx", this.prefKey, false);
	}
}
