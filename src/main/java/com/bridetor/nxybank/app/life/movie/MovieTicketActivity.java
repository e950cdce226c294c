/*
 * Entry screen for movie tickets. onCreate sets up the title bar, with 订单 on the right handled by
 * TicketTitleBarListener, and binds a MovieAdapter to movieList. It then posts movieCity.do, whose
 * reply goes to CityQueryCallback. refreshData empties the cinema and movie views and posts
 * movieStt.do, and CinemaLookupCallback carries the chain on. The package-visible fields are the
 * state these callbacks fill.
 */
package com.bridetor.nxybank.app.life.movie;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.base.HttpRequest;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.app.life.movie.adapter.MovieAdapter;
import com.bridetor.nxybank.common.views.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;

/**
 * 电影票: the city in the title's sub-title, its cinema and the movies shown there.
 */
public class MovieTicketActivity extends BaseActivity {
	TitleBar titleBar;
	/**
	 * Shared with the callbacks, which fill them from the server replies.
	 */
	List<String> cityList = new ArrayList<String>();
	String stt;
	Map<String, String> cinemaInfo = new HashMap<String, String>();
	List<Map<String, String>> movieList = new ArrayList<Map<String, String>>();
	String activityStt;
	TextView cinemaNameView, cinemaAddressView;
	MovieAdapter adapter;

	private void initTitleBar() {
		titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightText("订单");
		titleBar.setTitle("电影票");
		titleBar.setOnTitleBarClickListener(new TicketTitleBarListener(this));
	}

	/**
	 * Forgets the cinema and its movies and asks for a new stt; CinemaLookupCallback then queries
	 * the cinema of the city in the sub-title.
	 */
	void refreshData() {
		cinemaInfo.clear();
		movieList.clear();
		cinemaNameView.setText("");
		cinemaAddressView.setText("");
		// Notifying after the clear removes the old cinema's movies from the screen while the new
		// lookup runs.
		adapter.notifyDataSetChanged();
		HttpRequest request = new HttpRequest();
		// movieStt.do is posted with an empty parameter list.
		request.send(this, "movieStt.do", new ArrayList<NameValuePair>());
		request.setCallback(new CinemaLookupCallback(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_movie_ticket);
		initTitleBar();
		cinemaNameView = (TextView) findViewById(ViewIds.cinemaName);
		cinemaAddressView = (TextView) findViewById(ViewIds.cinemaAddress);
		adapter = new MovieAdapter(this, movieList, new MovieItemClickListener(this));
		((ListView) findViewById(ViewIds.list)).setAdapter(adapter);
		HttpRequest request = new HttpRequest();
		request.send(this, "movieCity.do", new ArrayList<NameValuePair>());
		request.setCallback(new CityQueryCallback(this));
	}
}
