/*
 * Shows the schedule of one movie at one cinema and splits it into three day tabs. onCreate fills
 * the header from intent extras, adds the tabs and binds a MatchesAdapter to planList. It then
 * posts movieSchedule.do with cinemaId, movieId and the activityStt extra as stt, and a
 * MovieScheduleCallback handles the reply. allData holds every plan and serverTime anchors the
 * days. refreshData copies into planList the plans whose featureTime starts with the date of the
 * selected tab, and each tab change calls it again.
 */
package com.bridetor.nxybank.app.life.movie;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.base.HttpRequest;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.app.life.movie.adapter.MatchesAdapter;
import com.bridetor.nxybank.common.views.TitleBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 选择场次: the movie and cinema from the intent, one tab per day (today and the next two days
 * by the server's date) and the shows of the chosen day.
 */
public class MovieMatchesActivity extends BaseActivity implements TabHost.OnTabChangeListener,
		TabHost.TabContentFactory {
	/**
	 * Every plan of the schedule, whatever its day; refreshData only reads it.
	 */
	List<Map<String, String>> allData = new ArrayList<Map<String, String>>();
	/**
	 * The adapter holds this very list, so it is cleared and refilled in place and never replaced.
	 */
	List<Map<String, String>> planList = new ArrayList<Map<String, String>>();
	String activityFlag;
	TabHost tabHost;
	/** The server's date (yyyy-MM-dd) from the schedule reply, null before it. */
	String serverTime;
	private MatchesAdapter adapter;

	/** "yyyy-MM-dd HH:mm:ss" → "yyyy-MM-dd". */
	String convertSystemTime(String systemTime) {
		// A 19-character "yyyy-MM-dd HH:mm:ss" keeps its first 10 characters; a string of 10 or
		// fewer is returned as it is.
		return systemTime.length() > 10 ? systemTime.substring(0, 10) : systemTime;
	}

	/** Shows the plans of the day of the current tab. */
	void refreshData() {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		Calendar day = Calendar.getInstance();
		// When serverTime is still null or fails to parse, day stays at the device's current date.
		try {
			if (serverTime != null) {
				day.setTime(format.parse(serverTime));
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// Tab index 0, 1 or 2 adds that many days; Calendar carries over month and year ends, so
		// the 31st plus 1 becomes the 1st of the next month.
		day.add(Calendar.DAY_OF_MONTH, tabHost.getCurrentTab());
		String date = format.format(day.getTime());
		planList.clear();
		for (Map<String, String> plan : allData) {
			// A prefix match on the "yyyy-MM-dd" form selects the plans of that day, whatever
			// their time of day.
			if (plan.get("featureTime").startsWith(date)) {
				planList.add(plan);
			}
		}
		// The adapter must be notified after the in-place refill, or the list keeps showing the
		// old rows.
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onTabChanged(String tabId) {
		refreshData();
	}

	@Override
	public View createTabContent(String tag) {
		// Each tab only picks a day, so its content is a blank view; the plans appear in the
		// separate ListView.
		return new View(this);
	}

	private void initHeader() {
		Intent intent = getIntent();
		((TextView) findViewById(ViewIds.movieName)).setText(intent.getStringExtra("movieName"));
		((TextView) findViewById(ViewIds.movieScore)).setText(intent.getStringExtra("score") + "分");
		((TextView) findViewById(ViewIds.movieType)).setText(intent.getStringExtra("movieType") + " / "
				+ intent.getStringExtra("movieLength") + "分钟");
		((TextView) findViewById(ViewIds.cinemaName)).setText(intent.getStringExtra("cinemaName"));
		((TextView) findViewById(ViewIds.cinemaAddress)).setText(intent.getStringExtra("cinemaAddress"));
	}

	private void initTabs() {
		tabHost = (TabHost) findViewById(ViewIds.tabhost);
		// setup() is required before addTab on a TabHost that is not hosted by a TabActivity.
		tabHost.setup();
		String[] days = { "今天", "明天", "后天" };
		for (String name : days) {
			// The order of the array gives the tab indexes 0, 1 and 2 that refreshData adds as
			// days.
			tabHost.addTab(tabHost.newTabSpec(name).setIndicator(name).setContent(this));
		}
		// The listener is registered after the tabs are added, so adding the first tab cannot call
		// refreshData while adapter is still null.
		tabHost.setOnTabChangedListener(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_movie_matches);
		TitleBar titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(0);
		titleBar.setTitle("选择场次");
		titleBar.setOnTitleBarClickListener(new MovieBackCallback(this));
		initHeader();
		initTabs();
		// The adapter is bound to planList itself, and a tap on a row's button reaches
		// MatchesPlanClickListener with the row position.
		adapter = new MatchesAdapter(this, planList, new MatchesPlanClickListener(this));
		((ListView) findViewById(ViewIds.list)).setAdapter(adapter);

		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("cinemaId", getIntent().getStringExtra("cinemaId")));
		params.add(new BasicNameValuePair("movieId", getIntent().getStringExtra("movieId")));
		params.add(new BasicNameValuePair("stt", getIntent().getStringExtra("activityStt")));
		HttpRequest request = new HttpRequest();
		request.send(this, "movieSchedule.do", params);
		request.setCallback(new MovieScheduleCallback(this));
	}
}
