/*
 * ListView for choosing a payee account, where a lift ends the gesture and may choose an item. It
 * counts each touch step of a gesture as mostly vertical or mostly horizontal. When the finger
 * lifts after a gesture that was not mostly vertical, over an item, it copies that AccountItem's
 * fields into the host activity's intent, returns it as RESULT_OK and finishes the activity. Touch
 * events are also passed to the touched item's SlideView when sliding is enabled. The context must
 * be an Activity and adapter items must be AccountItem.
 */
package com.bridetor.nxybank.app.payee;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

import com.bridetor.nxybank.R;
import com.bridetor.nxybank.common.logging.Logger;

public class ListViewCompat extends ListView {
  private SlideView currentSlideView; //当前触摸项的侧滑视图
  /**
   * Coordinates of the previous event, updated at the end of every event; deltas are measured step
   * by step, not from the down point.
   */
  private int downX = 0;
  private int downY = 0;
  /**
   * Per-gesture tallies of step directions, reset on ACTION_UP.
   */
  private int horizontalMoves = 0;
  private int verticalMoves = 0;
  private Context context;
  private AccountItem selectedItem;
  private boolean slideEnabled;

  public ListViewCompat(Context context) {
    super(context);
    
    this.context = context;
    
  }

  public ListViewCompat(Context context, AttributeSet attrs) {
    super(context, attrs);
    
    this.context = context;
    
  }

  public ListViewCompat(Context context, AttributeSet attrs,
                      int defStyle) {
    super(context, attrs, defStyle);
    
    this.context = context;

  }
  
  @Override
public boolean onTouchEvent(MotionEvent ev) {
    int x = (int) ev.getX();
    int y = (int) ev.getY();

    int position = 0;
    switch (ev.getAction()) {
	    case MotionEvent.ACTION_DOWN:
	    	position = pointToPosition(x, y);
			Logger.debug("ListViewCompat", "postion=" + position);
	      if (position != INVALID_POSITION) {
	    	  // Cast assumes every adapter item is an AccountItem; its slideView receives later
	    	  // touches of this gesture.
	    	  selectedItem = (AccountItem) getItemAtPosition(position);
	    	  currentSlideView = selectedItem.slideView;
	      } else {
	    	  selectedItem = null;
	    	  currentSlideView = null;
	      }
	      // 按下时同样按移动处理
	    case MotionEvent.ACTION_MOVE:
			// Because DOWN falls through, downX/downY still hold the last point of the previous
			// gesture, so the down event is also counted as a step.
			Logger.debug("ListViewCompat", "ACTION_MOVE");
	      int deltaX = x - downX;
	      int deltaY = y - downY;
	      // A step is vertical when |dx| < 2·|dy|. For example, dx=10, dy=6 gives 10 < 12, so
	      // vertical; dx=13, dy=6 gives horizontal; a zero step gives 0 < 0, which is false, so it
	      // counts as horizontal.
	      if (Math.abs(deltaX) < Math.abs(deltaY) * 2 ) {

			  verticalMoves += 1;
		  } else {
			  horizontalMoves += 1;
		  }
	      break;
	    case MotionEvent.ACTION_UP:
			Logger.debug("ListViewCompat", "ACTION_UP");
	      
		  // Uses the intent that launched the host activity; it is changed in place and sent back
		  // as the result.
		  Intent intent = ((Activity)context).getIntent();
		  Bundle bundle = intent.getExtras();
		  
		  // A gesture with more vertical steps is treated as a scroll and picks nothing; a tie
		  // counts as a pick.
		  if (horizontalMoves < verticalMoves){
			  horizontalMoves = 0;
			  verticalMoves = 0;
			break;
		  }
		  
		  horizontalMoves = 0;
		  verticalMoves = 0;
		  
	      // No result is returned when the activity was started without extras or the lift began
	      // off any item.
	      if (bundle != null && selectedItem != null) {
	          intent.getStringExtra("recAccountOpenBank");
	          intent.putExtra("recAccount", selectedItem.account.toString());
	          intent.putExtra("recAccountName", selectedItem.accountName.toString());
	          intent.putExtra("recAccountCurrency", selectedItem.currency.toString());
	          intent.putExtra("recAccountOpenBank", selectedItem.openBank.toString());
	          intent.putExtra("recAlias", selectedItem.alias.toString());
	          // recBankType is set from the item first, then overwritten with "3" if unionBankNo
	          // matches any entry of either bank-number array below.
	          intent.putExtra("recBankType", selectedItem.bankType.toString());
	                  
	   		  // The string array is fetched again on every pass, and the loop keeps going after a
	   		  // match.
	   		  for (int i=0;i<getResources().getStringArray(R.array.KHKHXinYongSheBankNo).length;i++){
				  if (selectedItem.unionBankNo.toString().equals(getResources().getStringArray(R.array.KHKHXinYongSheBankNo)[i])){
				      intent.putExtra("recBankType", "3");
				  }
	   		  }
	   		  
	   		 for (int i=0;i<getResources().getStringArray(R.array.KHKHNongShangHangBankNo).length;i++){
				  if (selectedItem.unionBankNo.toString().equals(getResources().getStringArray(R.array.KHKHNongShangHangBankNo)[i])){
				      intent.putExtra("recBankType", "3");
				  }
	  		  }
	   		 
	   		intent.putExtra("unionBankNo", selectedItem.unionBankNo.toString());
	        intent.putExtra("accCorpFlag", selectedItem.corpFlag.toString());    

			  ((Activity)ListViewCompat.this.context).setResult(Activity.RESULT_OK,intent);
			  ((Activity)ListViewCompat.this.context).finish();
	      }
	
	      break;
    }
    // Saved for the next event's delta, including after ACTION_UP.
    downX = x;
    downY = y;
    
    // The slide view sees every event, including ACTION_UP after the activity has finished, but
    // only when setSlide(true) was called.
    if (currentSlideView != null && slideEnabled) {
        currentSlideView.handleTouch(ev, selectedItem, context);
      }
    
    return super.onTouchEvent(ev);
  }

	/**
	 * Sliding is off until this is called, since the field starts false.
	 */
	public void setSlide(boolean b) {
		this.slideEnabled = b;
	}
}
