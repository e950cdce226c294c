/*
 * Handles the sub-account query response for one account card in the financing activity. It copies
 * the fields of the "000" sub-account into the shared SessionStore account map, then fills that
 * card's view according to the activity's productType. The account index selects both the
 * SessionStore entry and the matching entry in itemViews, so both lists must be aligned and long
 * enough. Results go straight into activity fields: mediumRegistered, currencyType, balanceText,
 * itemCount, accountList, displayItems and periodSpinner. Nothing here clears them, so counts and
 * lists grow across every response handled by the same activity.
 */
package com.bridetor.nxybank.app.financing;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.common.base.AmountFormatter;
import com.common.base.JsonCallback;
import com.common.session.SessionStore;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.ViewIds;

class FinancingAccountInfoCallback implements JsonCallback {

	/**
	 * Position of the account in both SessionStore.accounts and activity.itemViews; both lookups
	 * use it unchanged.
	 */
	private final int accountIndex;
	final FinancingTransitorilyLonginquityYiActivity activity;

	FinancingAccountInfoCallback(FinancingTransitorilyLonginquityYiActivity activity, int accountIndex){
		this.activity = activity;
		this.accountIndex = accountIndex;
	}

	/**
	 * A null response is ignored. A missing iSubAccountInfos array, or a missing key in any entry,
	 * throws JSONException and stops the loop at that entry. Puts already made on the SessionStore
	 * map stay in place.
	 */
	@Override
	public void onResponse(JSONObject response) {
		try {
			if(response != null){
				JSONArray iSubAccountInfos = response.getJSONArray("iSubAccountInfos");
				// Each entry is handled in its own pass. The field copy runs only for "000"
				// entries, but the card layout below is rebuilt for every entry.
				for (int j = 0; j < iSubAccountInfos.length(); j++) {
					// If several "000" entries arrive, each copy overwrites the previous one, so
					// the last one wins in the map.
					if("000".equals(iSubAccountInfos.getJSONObject(j).getString("accountType"))){
						SessionStore.accounts.get(accountIndex).put("subAccountNo", iSubAccountInfos.getJSONObject(j).getString("subAccountNo"));
						SessionStore.accounts.get(accountIndex).put("openDate", iSubAccountInfos.getJSONObject(j).getString("openDate"));
						SessionStore.accounts.get(accountIndex).put("openNode", iSubAccountInfos.getJSONObject(j).getString("openNode"));
						SessionStore.accounts.get(accountIndex).put("openNodeName", iSubAccountInfos.getJSONObject(j).getString("openNodeName"));
						SessionStore.accounts.get(accountIndex).put("accountStat", iSubAccountInfos.getJSONObject(j).getString("accountStat"));
						SessionStore.accounts.get(accountIndex).put("accountType", iSubAccountInfos.getJSONObject(j).getString("accountType"));
						SessionStore.accounts.get(accountIndex).put("accountKind", iSubAccountInfos.getJSONObject(j).getString("accountKind"));
						SessionStore.accounts.get(accountIndex).put("cashFlag", iSubAccountInfos.getJSONObject(j).getString("cashFlag"));
						SessionStore.accounts.get(accountIndex).put("balanceAvailable", iSubAccountInfos.getJSONObject(j).getString("balanceAvailable"));
						SessionStore.accounts.get(accountIndex).put("balance", iSubAccountInfos.getJSONObject(j).getString("balance"));
						SessionStore.accounts.get(accountIndex).put("interestBeginDate", iSubAccountInfos.getJSONObject(j).getString("interestBeginDate"));
						SessionStore.accounts.get(accountIndex).put("interestEndDate", iSubAccountInfos.getJSONObject(j).getString("interestEndDate"));
						SessionStore.accounts.get(accountIndex).put("interestRate",iSubAccountInfos.getJSONObject(j).getString("interestRate"));
						SessionStore.accounts.get(accountIndex).put("savePeriod", iSubAccountInfos.getJSONObject(j).getString("savePeriod"));
						SessionStore.accounts.get(accountIndex).put("openNodeNameSt", iSubAccountInfos.getJSONObject(j).getString("openNodeNameSt"));
						SessionStore.accounts.get(accountIndex).put("currencyType", iSubAccountInfos.getJSONObject(j).getString("currencyType"));
					}
					// registMedium is read from the map, which the copy above never writes. This
					// test therefore gives the same result for every entry of one response.
					if("1".equals(SessionStore.accounts.get(accountIndex).get("registMedium")))
					{
						activity.mediumRegistered = true;
						View view = activity.itemViews.get(accountIndex);

						LinearLayout mlinearLayout1 = (LinearLayout) view.findViewById(ViewIds.id_card_layout1);
						LinearLayout mlinearLayout2 = (LinearLayout) view.findViewById(ViewIds.id_card_layout2);
						LinearLayout mlinearLayout3 = (LinearLayout) view.findViewById(ViewIds.id_card_layout3);
						TextView view1 = (TextView) view.findViewById(ViewIds.id_card_remark_info);
						TextView view2 = (TextView) view.findViewById(ViewIds.id_card_dingqi_zhouzhoule_text);
						// Product types 0 and 2 show the two balance rows (layouts 1 and 3) and
						// hide the count row.
						if(activity.productType == 0 || activity.productType == 2){
							TextView view3 = (TextView) view.findViewById(ViewIds.intenter);
							TextView view4 = (TextView) view.findViewById(ViewIds.decimal);
							TextView view5 = (TextView) view.findViewById(ViewIds.intenter2);
							TextView view6 = (TextView) view.findViewById(ViewIds.decimal2);

							mlinearLayout1.setVisibility(View.VISIBLE);
							mlinearLayout2.setVisibility(View.GONE);
							mlinearLayout3.setVisibility(View.VISIBLE);

							// Amounts come only from the "000" entry; other entries just reapply
							// the visibility. The amount is split so the integer and decimal parts
							// sit in separate views. For example, if integerPart returns "1234"
							// and decimalPart returns "56", the views read "1234" and ".56元".
							if("000".equals(iSubAccountInfos.getJSONObject(j).getString("accountType"))){
								activity.currencyType = iSubAccountInfos.getJSONObject(j).getString("currencyType");
								view3.setText(AmountFormatter.integerPart(iSubAccountInfos.getJSONObject(j).getString("balance")));
								view4.setText("." + AmountFormatter.decimalPart(iSubAccountInfos.getJSONObject(j).getString("balance")) + "元");

								view5.setText(AmountFormatter.integerPart(iSubAccountInfos.getJSONObject(j).getString("balanceAvailable")));
								view6.setText("." + AmountFormatter.decimalPart(iSubAccountInfos.getJSONObject(j).getString("balanceAvailable")) + "元");

								// balanceText is read back from the two available-balance views,
								// so it carries the same formatting and suffix that is shown on
								// screen.
								activity.balanceText = view5.getText().toString() + view6.getText().toString();
							}
						}else if(activity.productType == 1){
							mlinearLayout1.setVisibility(View.GONE);
							mlinearLayout2.setVisibility(View.VISIBLE);
							mlinearLayout3.setVisibility(View.GONE);
							// The count is written before the entry is checked and again after it,
							// so the view ends with a total that includes this entry.
							view1.setText(activity.itemCount + "");
							view2.setText("笔定期存款");		

							if("001".equals(iSubAccountInfos.getJSONObject(j).getString("accountType"))){
								activity.itemCount++;
								FinancingZhouZhouLeAccount longAccount = new FinancingZhouZhouLeAccount();
								longAccount.setSubAccountNo(iSubAccountInfos.getJSONObject(j).getString("subAccountNo"));
								longAccount.setCurrencyType(iSubAccountInfos.getJSONObject(j).getString("currencyType"));
								activity.accountList.add(longAccount);
								// savePeriod is matched against the parallel savePeriodCodes and
								// savePeriodNames arrays. No match adds no item, and a code listed
								// twice adds two. If code k matches, the item reads
								// savePeriodNames[k] + ":" + the formatted available balance.
								for(int k = 0; k < activity.savePeriodCodes.length ; k++){
									if(iSubAccountInfos.getJSONObject(j).getString("savePeriod").equals(activity.savePeriodCodes[k])){
										activity.displayItems.add(activity.savePeriodNames[k] + ":" + AmountFormatter.format(iSubAccountInfos.getJSONObject(j).getString("balanceAvailable")));
									}
								}
								// The spinner shows the first collected item and receives the
								// whole list; while the list is empty it is left untouched.
								if(activity.displayItems.size()>0){
									activity.periodSpinner.setText(activity.displayItems.get(0).toString());
									activity.periodSpinner.setData(activity.displayItems);
								}
							}	
							view1.setText(activity.itemCount + "");			
						}else if(activity.productType == 3){
							mlinearLayout1.setVisibility(View.GONE);
							mlinearLayout2.setVisibility(View.VISIBLE);
							mlinearLayout3.setVisibility(View.GONE);
							view1.setText(activity.itemCount + "");
							view2.setText("笔周周乐存款");	
							if("004".equals(iSubAccountInfos.getJSONObject(j).getString("accountType")) && "Z7".equals(iSubAccountInfos.getJSONObject(j).getString("savePeriod"))){
								activity.itemCount++;
								FinancingZhouZhouLeAccount longAccount = new FinancingZhouZhouLeAccount();
								longAccount.setSubAccountNo(iSubAccountInfos.getJSONObject(j).getString("subAccountNo"));
								longAccount.setCurrencyType(iSubAccountInfos.getJSONObject(j).getString("currencyType"));
								activity.accountList.add(longAccount);
								// interestBeginDate is read as yyyyMMdd and rebuilt as yyyy-MM-dd,
								// so it must have at least 8 characters. A shorter value throws
								// StringIndexOutOfBoundsException, which the JSONException handler
								// does not catch.
								String date = iSubAccountInfos.getJSONObject(j).getString("interestBeginDate");
								StringBuffer dd = new StringBuffer();
								dd.append(date.substring(0, 4)).append("-").append(date.substring(4, 6)).append("-").append(date.substring(6, 8));
								// Here the balance comes first and the date second, the reverse of
								// the product type 1 item format.
								activity.displayItems.add(AmountFormatter.format(iSubAccountInfos.getJSONObject(j).getString("balanceAvailable")) + ":" + dd);
								if(activity.displayItems.size()>0){
									activity.periodSpinner.setText(activity.displayItems.get(0).toString());
									activity.periodSpinner.setData(activity.displayItems);
								}
							}
							view1.setText(activity.itemCount + "");									
						}
					} else {
						// Any registMedium other than "1", including a missing one, leads here.
						// The message goes into id_card_remark, not id_card_remark_info as above,
						// and the info and label views are hidden.
						activity.mediumRegistered = false;
						View view = activity.itemViews.get(accountIndex);

						LinearLayout mlinearLayout1 = (LinearLayout) view.findViewById(ViewIds.id_card_layout1);
						LinearLayout mlinearLayout2 = (LinearLayout) view.findViewById(ViewIds.id_card_layout2);
						LinearLayout mlinearLayout3 = (LinearLayout) view.findViewById(ViewIds.id_card_layout3);
						TextView view1 = (TextView) view.findViewById(ViewIds.id_card_remark);
						TextView view2 = (TextView) view.findViewById(ViewIds.id_card_remark_info);
						TextView view3 = (TextView) view.findViewById(ViewIds.id_card_dingqi_zhouzhoule_text);

						mlinearLayout1.setVisibility(View.GONE);
						mlinearLayout2.setVisibility(View.VISIBLE);
						mlinearLayout3.setVisibility(View.GONE);
						view1.setText("该账户为存折账户，不可操作理财业务！");
						view2.setVisibility(View.GONE);
						view3.setVisibility(View.GONE);
					}
				}
			}

		} catch (JSONException e) {
			e.printStackTrace();
			// Parse failures are reported through showSuccess with a message asking the user to
			// contact support.
			ToastHelper.showSuccess(activity, "后台数据解析，请联系服务器客服！");
		}


	}

}
