/*
 * Broadcast receiver whose onReceive reads each delivered intent's action and compares it with a
 * fixed string.
 */
package com.bridetor.nxybank.common.views;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * @类功能说明 Receiver类，通过监听系统事件来操作
 */
public class RemoveAppReceiver extends BroadcastReceiver
{
	public void onReceive(Context context, Intent intent)
	{
		intent.getAction().equals("Intent.ACTION_PACKAGE_REMOVED");
	}
}
