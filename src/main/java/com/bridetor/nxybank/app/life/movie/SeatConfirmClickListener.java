/*
 * Handles the confirm button on the seat page. With no seat chosen it shows a toast; otherwise it
 * copies the showing details from the page's own start extras into a bundle, adds the chosen seats
 * and starts TicketsActivity.
 */
package com.bridetor.nxybank.app.life.movie;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.common.base.ActivityNavigator;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.common.logging.Logger;

import java.util.ArrayList;

class SeatConfirmClickListener implements View.OnClickListener{
	final MovieSeatsActivity activity;
	SeatConfirmClickListener(MovieSeatsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// An empty selection stops here, so the tickets page never opens without seats.
		if (activity.selectedSeats.size() == 0) {
			ToastHelper.showSuccess(activity, "请选择座位！");
		} else {
			//传递给下一个页面的数据
			Intent intent = activity.getIntent();
			Bundle bd = new Bundle();
			bd.putString("movieName", intent.getStringExtra("movieName"));
			bd.putString("cinemaName", intent.getStringExtra("cinemaName"));
			bd.putString("movieTime", intent.getStringExtra("movieTime"));
			bd.putString("screenType", intent.getStringExtra("screenType"));
			bd.putString("language", intent.getStringExtra("language"));
			// This is the price the matches page picked by activityFlag, so it may hold the bank
			// price.
			bd.putString("standardPrice", intent.getStringExtra("standardPrice"));
			bd.putString("cinemaFlag", intent.getStringExtra("cinemaFlag"));
			bd.putString("planId", intent.getStringExtra("planId"));
			bd.putString("activityFlag", intent.getStringExtra("activityFlag"));
			bd.putString("cinemaId", intent.getStringExtra("cinemaId"));
			bd.putString("movieId", intent.getStringExtra("movieId"));
			Logger.error("wuc", "MovieSeatsActivity传递到后面的cinemaId是什么啊: " + intent.getStringExtra("cinemaId"));
			Logger.error("wuc", "MovieSeatsActivity传递到后面的movieId是什么啊: " + intent.getStringExtra("movieId"));
			Logger.error("wuc", "MovieSeatsActivity传递到后面的activityFlag是什么啊: " + intent.getStringExtra("activityFlag"));
			Logger.error("wuc", "MovieSeatsActivity传递到后面的standardPrice是什么啊: " + intent.getStringExtra("standardPrice"));
			
			ArrayList selectedSeats = new ArrayList();
			// The whole selectedSeats collection goes in as a single element, so the extra is a
			// one-item list whose item is that collection.
			selectedSeats.add(activity.selectedSeats);
			bd.putParcelableArrayList("selectedSeats", selectedSeats);
			
			ActivityNavigator.startActivity(activity, TicketsActivity.class, bd);
		}
		
	}
}
