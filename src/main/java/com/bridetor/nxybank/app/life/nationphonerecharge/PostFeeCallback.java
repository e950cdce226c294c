/*
 * Fills in the carrier section of the main recharge screen from a phone lookup response. The
 * "postFee" string is split at its first and last '|' into a location label and a carrier name.
 * The carrier name chooses which of three option layouts stays visible, sets companyCode, checks
 * that layout's default button and shows a fixed starting price.
 */
package com.bridetor.nxybank.app.life.nationphonerecharge;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.common.base.JsonCallback;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.ViewIds;

import org.json.JSONException;
import org.json.JSONObject;

class PostFeeCallback implements JsonCallback{
		final NationPhoneRechargeMainActivity activity;
		
		PostFeeCallback(NationPhoneRechargeMainActivity activity){
			this.activity = activity;
		}

		@Override
		public void onResponse(JSONObject ret) {
			// The shared paramList is cleared on every response, including a null one.
			activity.paramList.clear();
			if(ret != null){	
				try {
						ScrollView scrollView = (ScrollView) activity.findViewById(ViewIds.SV);
						activity.postFee = ret.getString("postFee");
						// For postFee "a|b|c", the location text becomes "bc" (the text between
						// the first and last bar plus the text after the last bar), and
						// carrierName becomes "c". With fewer than two bars the first substring
						// throws StringIndexOutOfBoundsException, which the JSONException handler
						// does not catch.
						System.out.println("运营商+归属地"+activity.postFee);
						//截取手机归属地
						activity.locationText.setText(activity.postFee.substring(activity.postFee.indexOf("|")+1,activity.postFee.lastIndexOf("|"))+ activity.postFee.substring(activity.postFee.lastIndexOf("|")+1,activity.postFee.length()));
						activity.carrierName = activity.postFee.substring(activity.postFee.lastIndexOf("|")+1,activity.postFee.length());
						//设置可视
						activity.unicomLayout = (LinearLayout) activity.findViewById(ViewIds.ll_1);
						activity.mobileLayout = (LinearLayout) activity.findViewById(ViewIds.ll_11);
						activity.telecomLayout = (LinearLayout) activity.findViewById(ViewIds.ll_111);
						// The three comparisons exclude each other, so at most one branch runs. A
						// name that matches none leaves companyCode, layout visibility and
						// priceText unchanged. A visibility of 0 equals View.VISIBLE.
						if ("移动".equals(activity.carrierName)) {
							// The codes "001", "002" and "003" are the companyName values that the
							// Mobile, Unicom and Telecom price click listeners post.
							activity.companyCode = "001";
							activity.mobileLayout.setVisibility(0);
							activity.unicomLayout.setVisibility(View.GONE);
							activity.telecomLayout.setVisibility(View.GONE);
							activity.mobileDefaultButton.setChecked(true);
							// This fixed default stays until a price callback writes priceText
							// with a server quote.
							activity.priceText.setText("\u00a5"+"49.90");
						}
						if ("联通".equals(activity.carrierName)) {
							activity.companyCode = "002";
							activity.unicomLayout.setVisibility(0);
							activity.mobileLayout.setVisibility(View.GONE);
							activity.telecomLayout.setVisibility(View.GONE);
							activity.unicomDefaultButton.setChecked(true);
							activity.priceText.setText("\u00a5"+"30.00");
						}
						if ("电信".equals(activity.carrierName)) {
							activity.companyCode = "003";
							activity.telecomLayout.setVisibility(0);
							activity.unicomLayout.setVisibility(View.GONE);
							activity.mobileLayout.setVisibility(View.GONE);
							activity.telecomDefaultButton.setChecked(true);
							activity.priceText.setText("\u00a5"+"30.00");
						}
				} catch (JSONException e) {
					e.printStackTrace();
					ToastHelper.showSuccess(activity, "后台数据解析，请联系服务器客服！");
				}
			}
		}
		
	}
