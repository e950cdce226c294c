/*
 * GridView that draws divider lines over its children after they are drawn, in the c_gray_a color.
 * It also draws vertical lines into the empty cells of a short last row. The column count comes
 * from dividing the grid's width by the first child's width, and only children currently attached
 * are visited.
 */
package com.bridetor.nxybank.common.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

import com.bridetor.nxybank.ColorIds;

public class LinearGridView extends GridView {

	public LinearGridView(Context context) {
		super(context);
	}

	public LinearGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LinearGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		
	    View child = getChildAt(0); //得到第一个child来获取宽.
	    if (child == null || child.getWidth() == 0) { // 没有子项时不画线
	        return;
	    }
		// Despite the name, this is the column count: a 720-wide grid with 240-wide cells gives 3.
		int colWidth = getWidth() / child.getWidth();//得到列数.
		
	    int childCount = getChildCount();
		Paint paint = new Paint();  
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(getContext().getResources().getColor(ColorIds.c_gray_a));  //线的颜色
		for (int i = 0; i < childCount; i++) {
	        View childView = getChildAt(i);
	
	        // With 3 columns and 7 children, indexes 2 and 5 end a row and get only a bottom line.
	        // Index 6 sits in the partial last row (7 > 7 - 1) and gets only a right edge. Every
	        // other index gets both lines.
	        if ((i + 1) % colWidth == 0) {  //最后一列 
	            canvas.drawLine(childView.getLeft(), childView.getBottom(), childView.getRight(), childView.getBottom(), paint);
	        } 
	        else if ((i + 1) > (childCount - (childCount % colWidth))) {
	            canvas.drawLine(childView.getRight(), childView.getTop(), childView.getRight(), childView.getBottom(), paint);
	        } 
	        else {
	            canvas.drawLine(childView.getRight(), childView.getTop(), childView.getRight(), childView.getBottom(), paint);
	            canvas.drawLine(childView.getLeft(), childView.getBottom(), childView.getRight(), childView.getBottom(), paint);
	        }
		}
		
		//补画最后一行
		if(childCount % colWidth != 0){
			// Continuing the 7-child, 3-column case, 3 - 1 = 2 vertical lines are drawn: one at
			// the last child's right edge and one a cell width beyond it.
			for(int j = 0; j < (colWidth - (childCount%colWidth)); j++ ){
			    View lastChildView = getChildAt(childCount - 1); // 获得最后一个子View
				int x = lastChildView.getRight()+ (lastChildView.getWidth()*j) ;
				int y = lastChildView.getTop();
				int startX = x;
				int startY = y;
				int stopX = x ;
				int stopY = startY + lastChildView.getHeight();
	            canvas.drawLine(startX, startY, stopX, stopY, paint);
			}
		}
	}
}
