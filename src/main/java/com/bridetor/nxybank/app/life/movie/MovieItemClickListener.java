/*
 * Starts the matches page for a tapped movie. It bundles the cinema details held in cinemaInfo,
 * the tapped movie's fields from movieList, the activity's activityStt and the tapped position.
 */
package com.bridetor.nxybank.app.life.movie;

import android.os.Bundle;

import com.common.base.ActivityNavigator;
import com.bridetor.nxybank.app.life.movie.adapter.ItemSelectListener;
import com.bridetor.nxybank.common.logging.Logger;

/**
 * 电影列表点击事件
 */
class MovieItemClickListener implements ItemSelectListener {
	final MovieTicketActivity activity;


	MovieItemClickListener(final MovieTicketActivity activity) {
		this.activity = activity;
	}

	/**
	 * 电影列表的点击事件
	 */
	@Override
	public void onItemSelected(final int position) {
		// The cinema fields come from cinemaInfo, and any key it lacks is passed on as null.
		Bundle bd = new Bundle();
		bd.putString("cinemaId", activity.cinemaInfo.get("cinemaId"));
		bd.putString("cinemaFlag", activity.cinemaInfo.get("cinemaFlag"));
		bd.putString("cinemaAddress", activity.cinemaInfo.get("cinemaAddress"));
		bd.putString("cinemaName", activity.cinemaInfo.get("cinemaName"));
		// The position indexes movieList, so the list on screen must follow movieList order; every
		// movie field below comes from that one map.
		bd.putString("score", activity.movieList.get(position).get("score"));
		bd.putString("actor", activity.movieList.get(position).get("actor"));
		bd.putString("director", activity.movieList.get(position).get("director"));
		bd.putString("movieType", activity.movieList.get(position).get("movieType"));
		bd.putString("movieLength", activity.movieList.get(position).get("movieLength"));
		bd.putString("pathVerticalS", activity.movieList.get(position).get("pathVerticalS"));
		bd.putString("movieId", activity.movieList.get(position).get("movieId"));
		bd.putString("country", activity.movieList.get(position).get("country"));
		bd.putString("hot", activity.movieList.get(position).get("hot"));
		bd.putString("has3D", activity.movieList.get(position).get("has3D"));
		bd.putString("movieName", activity.movieList.get(position).get("movieName"));
		bd.putString("publishTime", activity.movieList.get(position).get("publishTime"));
		bd.putString("activityStt", activity.activityStt);
		Logger.error("wuc", "传到下一界面的activityStt是什么啊: " + activity.activityStt);
		// The index is sent as an int alongside the movie id, so the next page receives both.
		bd.putInt("position", position);

		ActivityNavigator.startActivity(activity, MovieMatchesActivity.class, bd);
	}
}
