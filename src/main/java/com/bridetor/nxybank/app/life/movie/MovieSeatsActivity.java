/*
 * Seat-picking screen for one show. onCreate shows the show details and binds two SeatAdapters:
 * one over seatList for the whole map, one over selectedSeats for the chosen seats. It then posts
 * movieSeats.do with the planId extra, and SeatQueryCallback fills seatList, the grid's column
 * count and remainingSeats. Taps on the map go to SeatItemClickListener and the confirm button to
 * SeatConfirmClickListener. Sending message 1 to handler recomputes the confirm label from
 * selectedSeats.
 */
package com.bridetor.nxybank.app.life.movie;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.base.HttpRequest;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.app.life.movie.adapter.SeatAdapter;
import com.bridetor.nxybank.common.views.TitleBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 选座: the seat map of the show; at most 4 seats, lover seats in pairs, sold seats refused.
 */
public class MovieSeatsActivity extends BaseActivity implements Handler.Callback {
	List<Map<String, Object>> seatList = new ArrayList<Map<String, Object>>();
	/**
	 * Untyped list shared with selectedSeatAdapter; its size drives the ticket count and price in
	 * handleMessage.
	 */
	List selectedSeats = new ArrayList();
	/**
	 * The number of seats with seatState "0", recounted by SeatQueryCallback.
	 */
	int remainingSeats;
	TextView remainingText;
	BaseAdapter seatAdapter, selectedSeatAdapter;
	GridView seatGrid;
	Button confirmButton;
	/** what 1: the chosen seats changed, the confirm button shows their count and price. */
	Handler handler = new Handler(Looper.getMainLooper(), this);

	@Override
	public boolean handleMessage(Message msg) {
		if (msg.what == 1) {
			// BigDecimal keeps the price exact: a standardPrice of "35.5" times 3 seats gives
			// 106.5, which setScale(2) shows as "106.50".
			BigDecimal total = new BigDecimal(getIntent().getStringExtra("standardPrice")).multiply(
					BigDecimal.valueOf(selectedSeats.size()));
			// With no seats chosen the label carries no count or price.
			confirmButton.setText(selectedSeats.isEmpty() ? "确认选座" : String.format("确认选座（%d张 ¥%s）",
					selectedSeats.size(), total.setScale(2).toPlainString()));
		}
		// Every message counts as handled, including ones with another what.
		return true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_movie_seats);
		TitleBar titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(0);
		titleBar.setTitle("选择座位");
		titleBar.setOnTitleBarClickListener(new MovieSeatsCallback(this));

		Intent intent = getIntent();
		((TextView) findViewById(ViewIds.movieName)).setText(intent.getStringExtra("movieName"));
		((TextView) findViewById(ViewIds.cinemaName)).setText(intent.getStringExtra("cinemaName") + " "
				+ intent.getStringExtra("hallName"));
		((TextView) findViewById(ViewIds.movieTime)).setText(intent.getStringExtra("movieTime"));
		remainingText = (TextView) findViewById(ViewIds.leftSeats);
		seatGrid = (GridView) findViewById(ViewIds.seatLayout);
		// Both grids use the same adapter class, told apart by the last argument.
		seatAdapter = new SeatAdapter(this, seatList, false);
		seatGrid.setAdapter(seatAdapter);
		seatGrid.setOnItemClickListener(new SeatItemClickListener(this));
		selectedSeatAdapter = new SeatAdapter(this, selectedSeats, true);
		((GridView) findViewById(ViewIds.selectedSeats)).setAdapter(selectedSeatAdapter);
		confirmButton = (Button) findViewById(ViewIds.confirm);
		confirmButton.setOnClickListener(new SeatConfirmClickListener(this));

		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("planId", intent.getStringExtra("planId")));
		HttpRequest request = new HttpRequest();
		request.send(this, "movieSeats.do", params);
		request.setCallback(new SeatQueryCallback(this));
	}
}
