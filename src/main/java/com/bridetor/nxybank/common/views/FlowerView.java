/*
 * Draws drifting petals: thirty FlowerParticle objects, each moved one step along its angle per
 * frame and drawn with one shared bitmap, scaled and faded per particle. Calls must come in order:
 * prepare decodes the bitmap, setup sets the bounds, startAnimation creates the particles, and
 * start requests a draw. onDraw needs the particles and does not invalidate itself, so each frame
 * needs another start or invalidate. stopAnimation recycles the bitmap, and isRecycled reports
 * that.
 */
package com.bridetor.nxybank.common.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.bridetor.nxybank.DrawableIds;

import java.util.Random;

public class FlowerView extends View{

	Bitmap petalBitmap = null;
	FlowerParticle[] petals = new FlowerParticle[30];
	Random random = new Random();
	Matrix matrix = new Matrix();
	Paint paint = new Paint();
	int alpha = 255;
	int minSize = 100;
	/**
	 * Default bounds that onDraw uses until setup replaces them; a particle leaving 0 to width or
	 * 0 to height is reset.
	 */
	int width = 680;
	int height = 200;
	float speed = 0;
	boolean recycled = false;
	
	public FlowerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public FlowerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FlowerView(Context context) {
		super(context);
	}
	
	public void prepare(){
		// A fresh bitmap each time: the drawable's cached one may be the one stopAnimation recycled.
		petalBitmap = BitmapFactory.decodeResource(getContext().getResources(), DrawableIds.round02);
		this.recycled = false;
	}
	
	public void setup(int width, int height, float deep){
		this.width = width;
		this.height = height;
		this.speed = deep; 
		System.out.println("de ----" + ">" + deep);
	}
	
	public void stopAnimation(){
		if(petalBitmap != null && !petalBitmap.isRecycled()){
			petalBitmap.recycle();
			this.recycled = true;
		}
	}
	
	public void startAnimation(){
		for(int i = 0;i < petals.length;i++){
			petals[i] = new FlowerParticle(this);
		}
	}
	
	public void start(){
		// prepare must run first, since a null petalBitmap fails here. After stopAnimation this
		// call does nothing.
		if(!petalBitmap.isRecycled()){
			invalidate();
		}
	}
	
	public boolean isRecycled(){
		return recycled ;
	}
	
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);  
		
		for(int i= 0; i < petals.length; i++){
			int time;
			FlowerParticle petal = petals[i];
			// A particle first counts down its speed. Starting at 3, the first two frames only
			// count down, and the third (time 0) moves and draws it. It moves again on every later
			// frame, as time keeps falling.
			time = petal.speed - 1;
			if( time <= 0 ){
				if(!petal.dead){
					// The angle is in degrees with pi taken as 3.14. At 90 degrees each step adds
					// about 0.0008 to x and 1 to y, and a dead particle steps the opposite way.
					petal.x += Math.cos((petal.angle*3.14)/180);
					petal.y += Math.sin((petal.angle*3.14)/180);
				}
				else{
					petal.x -= Math.cos((petal.angle*3.14)/180);
					petal.y -= Math.sin((petal.angle*3.14)/180);
				}
				canvas.save();
				matrix.reset();
				matrix.setScale(petal.scale, petal.scale);
				// setMatrix replaces the whole canvas transform, so the bitmap lands at x times
				// scale and y times scale, while the bounds checks below use the unscaled x and y.
				canvas.setMatrix(matrix);
				paint.setAlpha(petal.alpha);
				if(petalBitmap != null && !petalBitmap.isRecycled()){
					canvas.drawBitmap(petalBitmap, petal.x, petal.y,paint );    
				}
				canvas.restore();
			}
			petal.speed = time;
			if(petal.y < 0.0f || petal.y >= this.height){
				petal.reset();
			}
			if(petal.x >= this.width || petal.x < 0.0f){
				petal.reset();
			}
			petals[i] = petal;
		}
	}

}
