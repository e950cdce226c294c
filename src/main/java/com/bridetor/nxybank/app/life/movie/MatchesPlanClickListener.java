/*
 * Opens the seat page for a tapped showing. It merges the movie and cinema extras the matches page
 * was started with and the chosen planList entry into one bundle, picks which price to pass on,
 * and starts MovieSeatsActivity.
 */
package com.bridetor.nxybank.app.life.movie;

import android.content.Intent;
import android.os.Bundle;

import com.common.base.ActivityNavigator;
import com.bridetor.nxybank.app.life.movie.adapter.ItemSelectListener;
import com.bridetor.nxybank.common.logging.Logger;

class MatchesPlanClickListener implements ItemSelectListener{

	final MovieMatchesActivity activity;
	

	/**
	 * 主构造函数
	 */
	MatchesPlanClickListener(final MovieMatchesActivity activity){
		this.activity = activity;
	}

	/**
	 * The position indexes planList, whose maps hold one showing each; a key missing from the map
	 * is passed on as null.
	 */
	@Override
	public void onItemSelected(final int position) {
		Intent intent = activity.getIntent();
		Bundle bundle = new Bundle();
		bundle.putString("cinemaFlag", activity.getIntent().getStringExtra("cinemaFlag"));
		bundle.putString("planId", activity.planList.get(position).get("planId"));
		bundle.putString("movieName", intent.getStringExtra("movieName"));
		bundle.putString("cinemaName", intent.getStringExtra("cinemaName"));
		bundle.putString("movieTime", activity.planList.get(position).get("featureTime"));
		bundle.putString("hallName", activity.planList.get(position).get("hallName"));
		bundle.putString("screenType", activity.planList.get(position).get("screenType"));
		bundle.putString("language", activity.planList.get(position).get("language"));
		bundle.putString("cinemaId", intent.getStringExtra("cinemaId"));
		bundle.putString("movieId", intent.getStringExtra("movieId"));
		
		// activityFlag 为 "1" 时传 bankPrice，否则传 standardPrice
		if ("1".equals(activity.planList.get(position).get("activityFlag"))){
			activity.activityFlag = "1";
			// The key stays standardPrice, so the next page reads the bank price under that name;
			// for example, bankPrice 25 and standardPrice 40 send 25 when the flag is "1" and 40
			// otherwise.
			bundle.putString("standardPrice", activity.planList.get(position).get("bankPrice"));
		}else{
			activity.activityFlag = "0";
			bundle.putString("standardPrice", activity.planList.get(position).get("standardPrice"));
		}
		// The raw flag is passed as well, so a null or other value goes on unchanged even though
		// activity.activityFlag was set to "0".
		bundle.putString("activityFlag", activity.planList.get(position).get("activityFlag"));
		Logger.error("wuc", "activityFlag是什么啊: " + activity.planList.get(position).get("activityFlag"));
		Logger.error("wuc", "MovieMatchesActivity传递到后面的standardPrice是什么啊: " + activity.planList.get(position).get("standardPrice"));
		Logger.error("wuc", "MovieMatchesActivity传递到后面的bankPrice是什么啊: " + activity.planList.get(position).get("bankPrice"));
		Logger.error("wuc", "MovieMatchesActivity传递到后面的cinemaId是什么啊: " + intent.getStringExtra("cinemaId"));
		Logger.error("wuc", "MovieMatchesActivity传递到后面的movieId是什么啊: " + intent.getStringExtra("movieId"));
		ActivityNavigator.startActivity(activity, MovieSeatsActivity.class, bundle);
	}
}
