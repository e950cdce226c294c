package com.bridetor.nxybank.common.views;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.TextView;

import java.text.NumberFormat;

public class AutoNumber extends TextView {  
	Handler handler;
	Runnable updater = null;
	double currentValue = 0;  // current display  
	double fromValue;           // animation start value  
	double toValue;             // animation end value  

	public AutoNumber(Context context, Handler handler) {  
		super(context);  
	}  

	public AutoNumber(Context context, AttributeSet attrs) {  
		super(context, attrs);
	}  

	public AutoNumber(Context context, AttributeSet attrs, int defStyle) {  
		super(context, attrs, defStyle);  
	}  
	
	/** 
	 * Animate display number to given number 
	 *  
	 * @param str target number as text
	 */  
	public void setAnimatedText(CharSequence str, BufferType type,Handler handler) {
		this.handler=handler;
		fromValue = 0;  
		currentValue = 0;
		toValue=Double.valueOf(str.toString());
		//format the number so that it has 2 decimals  
		NumberFormat formatter = NumberFormat.getIntegerInstance();  
		formatter.setMinimumFractionDigits(2);
		//Define the Runnable class to update display continuously  
		updater = new NumberAnimator(this,formatter); 
		//post the Runnable to handler  
		this.handler.postDelayed(updater, 50);  
	}  

	public void setAmountText(CharSequence str, BufferType type, Handler handler) { setAnimatedText(str, type, handler); }

	/** Returns the text that is displayed */  
	@Override  
	public CharSequence getText() {  
		return super.getText();  
	}  
}
