/*
 * Handles the reply that carries the stt value: it stores stt on the activity, then sends
 * iosCinemaQuery.do with the city shown in the title bar subtitle and that stt, and hands the
 * cinema reply to a CinemaQueryCallback built around this object.
 */
package com.bridetor.nxybank.app.life.movie;

import java.util.ArrayList;
import java.util.List;

import com.common.base.HttpRequest;
import com.common.base.JsonCallback;
import com.common.view.ToastHelper;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

class CinemaLookupCallback implements JsonCallback {
	final MovieTicketActivity activity;
	
	CinemaLookupCallback(final MovieTicketActivity activity){
		this.activity = activity;
	}
	
	/**
	 * stt 查询回调函数，随后按城市查询影院
	 */
	@Override
	public void onResult(final JSONObject ret){
		// A null reply is ignored, so no stt is stored and no cinema query is sent.
		if(ret != null){
			try {
				// Stored on the activity first, because the request parameters below read it back
				// from there.
				activity.stt = ret.getString("stt");
				
				List<NameValuePair> params = new ArrayList<NameValuePair>();
				params.add(new BasicNameValuePair("cityName", activity.titleBar
						.getSubTitle()));
				params.add(new BasicNameValuePair("stt", activity.stt));

				HttpRequest request = new HttpRequest();
				request.send(activity, "iosCinemaQuery.do", params);
				request.setCallback(new CinemaQueryCallback(this));
				
			} catch (JSONException e) {
				e.printStackTrace();
				// A missing stt lands here, and the user gets a toast instead of a cinema query.
				ToastHelper.showSuccess(activity, "后台数据解析，请联系服务器客服！");
			}
		}
	}
}
