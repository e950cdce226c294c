/*
 * Handles each transfer-query page for TradeListActivity. It copies every record of the
 * "iAccountDeal" array into a HashMap, appends it to the activity's transfers list, and creates
 * the list adapter on the first parsed page only. After any response it ends the list's refresh
 * and load-more states and shows a message if the list is still empty.
 */
package com.bridetor.nxybank.app.accoutinquiry;

import java.util.HashMap;

import com.common.base.JsonCallback;
import com.common.base.JsonUtil;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.app.accoutinquiry.adapter.TradeAdapter;
import com.bridetor.nxybank.common.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class TransferQueryCallback implements JsonCallback {
	final TradeListActivity activity;

	TransferQueryCallback(TradeListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(JSONObject ret) {
		Logger.error("acctQuery", "ret+iosTransferQuery  " + ret);
		// A null response skips parsing and notification but still reaches the cleanup below.
		if (ret != null) {
			
			
			try {
				// getJSONArray throws JSONException when the key is missing or is not an array,
				// which lands in the catch.
				JSONArray iAccountDeals = ret.getJSONArray("iAccountDeal"); // 交易记录列表
				// An empty page shows a "no more records" toast. Otherwise only the last record is
				// logged, since the else covers just that one statement.
				if (iAccountDeals.length() == 0) {
					ToastHelper.showSuccess(activity, "没有更多记录！");
				} else
				Logger.debug("acctTrace", iAccountDeals.get(iAccountDeals.length() - 1).toString());

				for (int i = 0; i < iAccountDeals.length(); i++) {

					// Each record is flattened to a map under the same key names;
					// TradeDetailActivity reads several of these names as intent extras.
					HashMap elem = new HashMap();

					//借贷标志
					elem.put("debitCreditCode", JsonUtil.getString(iAccountDeals.getJSONObject(i), "debitCreditCode"));
					//借方交易金额
					elem.put("debitAmt", JsonUtil.getString(iAccountDeals.getJSONObject(i), "debitAmt"));
					//贷方交易金额
					elem.put("creditAmt", JsonUtil.getString(iAccountDeals.getJSONObject(i), "creditAmt"));
					// 转账日期
					elem.put("transferDate", JsonUtil.getString(iAccountDeals.getJSONObject(i), "transferDate"));
					//币种
					elem.put("currencyType", JsonUtil.getString(iAccountDeals.getJSONObject(i), "currencyType"));
					//币种符号
					elem.put("currIden", JsonUtil.getString(iAccountDeals.getJSONObject(i), "currIden"));
					//柜员号
					elem.put("packageTellerNo", JsonUtil.getString(iAccountDeals.getJSONObject(i), "packageTellerNo"));
					//账户余额
					elem.put("balance", JsonUtil.getString(iAccountDeals.getJSONObject(i), "balance"));
					//对方账号
					elem.put("opponencyAccount", JsonUtil.getString(iAccountDeals.getJSONObject(i), "opponencyAccount"));
					// 对方账户名称
					elem.put("opponencyacctName", JsonUtil.getString(iAccountDeals.getJSONObject(i), "opponencyacctName"));
					// 交易流水号
					elem.put("transferFlowNo", JsonUtil.getString(iAccountDeals.getJSONObject(i), "transferFlowNo"));
					// 凭证种类
					elem.put("vouchersType", JsonUtil.getString(iAccountDeals.getJSONObject(i), "vouchersType"));
					// 凭证号码
					elem.put("vouchersNo", JsonUtil.getString(iAccountDeals.getJSONObject(i), "vouchersNo"));
					// 记账机构
					elem.put("transferNode", JsonUtil.getString(iAccountDeals.getJSONObject(i), "transferNode"));
					elem.put("noteCode", JsonUtil.getString(iAccountDeals.getJSONObject(i), "noteCode"));
					elem.put("noteMsg", JsonUtil.getString(iAccountDeals.getJSONObject(i), "noteMsg"));
					//备注
					elem.put("remark", JsonUtil.getString(iAccountDeals.getJSONObject(i), "remark"));
					//账户可用余额
					elem.put("balanceAvailable", JsonUtil.getString(iAccountDeals.getJSONObject(i), "balanceAvailable"));
					//渠道标志
					elem.put("channelFlag", JsonUtil.getString(iAccountDeals.getJSONObject(i), "channelFlag"));
					//交易机构名称
					elem.put("transferNodeName", JsonUtil.getString(iAccountDeals.getJSONObject(i), "transferNodeName"));
					//开户机构
					elem.put("openNodeNameSt", JsonUtil.getString(iAccountDeals.getJSONObject(i), "openNodeNameSt"));

					activity.transfers.add(elem);
				}

				// 更新数据
				if (0 ==activity. adapterReady) {
					// Only the first page parsed without error builds the adapter on the shared
					// transfers list; later pages reuse it and rely on the notify call below.
					activity.adapter = new TradeAdapter(activity, activity.transfers);
					activity.listView.setAdapter(activity.adapter);
					activity.adapterReady = 1;
				}

			} catch (JSONException e) {
				
				// A failure partway through keeps the records already appended from this page.
				e.printStackTrace();
				ToastHelper.showSuccess(activity, "没有符合条件的明细记录");
			}
			// 首次查询出错时adapter尚未创建
			if (activity.adapter != null) {
				activity.adapter.notifyDataSetChanged();
			}

		}

		// Both stop calls run after every response, so neither pull indicator is left running once
		// this response is handled.
		activity.listView.stopRefresh();
		activity.listView.stopLoadMore();
		// Checks the whole accumulated list, so an empty later page does not repeat this toast
		// once earlier pages have loaded rows.
		if (activity.transfers.size() == 0) {

			ToastHelper.showSuccess(activity, "没有符合条件的明细记录");

		}
	}

}
