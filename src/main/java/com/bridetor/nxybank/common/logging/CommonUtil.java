/*
 * Converts date strings with SimpleDateFormat, shows a notice dialog whose "don't remind again"
 * box is persisted, and reads and writes booleans in private SharedPreferences. The date methods
 * are static. The dialog and preference methods are instance methods because NoticeCheckListener
 * calls saveBoolean on the CommonUtil that showed the dialog. That listener stores the box state
 * in the "nxygx" file under the key the caller passes.
 */
package com.bridetor.nxybank.common.logging;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.StyleIds;
import com.bridetor.nxybank.ViewIds;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 *  @功能 提供通用方法
 * 
 */
public class CommonUtil {
	
	/**
	 * 日期转换
	 * @param dateStr
	 * @param oldPattern
	 * @param newPattern
	 * @return
	 */
	public static String convertDate(String dateStr, String oldPattern, String newPattern){
		// With oldPattern "yyyyMMdd" and newPattern "yyyy-MM-dd", an eight-digit day string comes
		// back with dashes. Text that oldPattern cannot parse yields an empty string, not null.
		Date date = parseDate(dateStr, oldPattern);
		if (date != null) {
			dateStr = formatDate(date, newPattern);
		}else{
			dateStr = "";
		}
		
		return dateStr;
	}
	
	/**
	 * date2String
	 * @param date
	 * @param pattern
	 * @return
	 */
	@SuppressLint("SimpleDateFormat")
	public static String formatDate(Date date, String pattern) {
		// A new formatter on each call, using the default locale and time zone.
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		return format.format(date);
	}
	
	/**
	 * string2Date
	 * @param dateStr
	 * @return
	 */
	@SuppressLint("SimpleDateFormat")
	public static Date parseDate(String dateStr,String pattern) {
		SimpleDateFormat sdt = new SimpleDateFormat(pattern);
		Date date = null;
		try {
			// Only ParseException is caught and turned into a null return; a null dateStr throws
			// out of this method.
			date = sdt.parse(dateStr);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date;
	}
	
	/**
	 * 公告弹出框
	 * @param context
	 * @param listener
	 * @param content
	 * @param prefes   - 用以判断是否勾选 "不再提醒"
	 */
	public Dialog showNoticeDialog(Context context,android.view.View.OnClickListener listener,String content,String prefes){
		Dialog noticeDialog =new Dialog(context,StyleIds.NoticeDialog); 
		noticeDialog.setContentView(LayoutIds.dialog_notice);
		CheckBox ck_recently= (CheckBox) noticeDialog.getWindow().getDecorView().findViewById(ViewIds.cb_not_notice);
		Button btn = (Button) noticeDialog.getWindow().getDecorView().findViewById(ViewIds.btn_ok);
		TextView tv_comment = (TextView) noticeDialog.getWindow().getDecorView().findViewById(ViewIds.tv_comment);
		tv_comment.setText(content);
		// Nothing here dismisses the dialog, and cancelling is turned off below, so closing is
		// left to this listener or to the caller holding the returned Dialog.
		btn.setOnClickListener(listener);
		CompoundButton.OnCheckedChangeListener ckListener = new NoticeCheckListener(this, context, prefes);
		
		ck_recently.setOnCheckedChangeListener(ckListener);
		
		noticeDialog.setCancelable(false);
		noticeDialog.show();;
		return noticeDialog;
	}
	
	/**
	 * 保存布尔变量到文件
	 * @param context
	 * @param sharedType
	 * @param spKey
	 * @param values
	 */
	public void saveBoolean(Context context,String sharedType,  String spKey, boolean values) {  
        SharedPreferences sp = context.getSharedPreferences(sharedType,  
                Context.MODE_PRIVATE);  
        SharedPreferences.Editor editor = sp.edit();  
        editor.putBoolean(spKey, values);  
        // commit writes before returning, so a loadBoolean right after sees the new value.
        editor.commit();  
    }  
	
	/**
	 * 从文件中读取布尔变量
	 * @param context
	 * @param sharedType
	 * @param spKey
	 * @return
	 */
	public boolean loadBoolean(Context context, String sharedType, String spKey) {  
        SharedPreferences sp = context.getSharedPreferences(sharedType,  
                Context.MODE_PRIVATE);  
        // An absent key reads as false, the same value an unchecked notice box saves when
        // sharedType is "nxygx".
        return sp.getBoolean(spKey, false);  
    } 

}
