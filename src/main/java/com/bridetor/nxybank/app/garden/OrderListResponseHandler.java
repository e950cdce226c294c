/*
 * Appends one page of orders from the order-list reply to the activity's orderList and refreshes
 * the list view. Each entry of ticketDetailList becomes a map of eight string fields. The first
 * successful page creates the OrderAdapter, and later pages reuse it. The list's refresh and
 * load-more indicators are stopped at the end.
 */
package com.bridetor.nxybank.app.garden;

import com.common.session.SessionStore;
import com.common.base.JsonCallback;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.app.garden.order.OrderAdapter;
import com.bridetor.nxybank.common.logging.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class OrderListResponseHandler implements JsonCallback {
    /**
     * Both fields are replaced for each row, so after a page they hold only the last row.
     */
    private ArrayList statusList;
    private Map orderMap;
    final AllOrdersActivity activity;

    OrderListResponseHandler(AllOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        Logger.error("qgy", "" + SessionStore.get("ec"));
        Logger.error("qgy", "" + SessionStore.get("em"));

        if (jsonObject != null) {
            try {

                // The logged begin position is pageIndex * 10 + 1, so page 0 starts at 1 and page
                // 2 at 21.
                Logger.error("turnPageBeginPos===",activity.pageIndex * 10 + 1 + "");
                Logger.error("qgy", "ret===" + jsonObject.toString());
                JSONArray array = jsonObject.getJSONArray("ticketDetailList");
                Logger.error("qgy",
                        "ticketDetailList===" + jsonObject.getJSONArray("ticketDetailList").toString());

                // count accumulates across pages until OrderListRefreshListener resets it; an
                // empty page leaves it unchanged and shows the no-more-records toast.
                activity.count += array.length();
                Logger.error("qgy", "array:" + String.format("共%s条记录", activity.count));
                if (array.length() == 0) {
                    ToastHelper.showSuccess(activity, "没有更多记录！");
                }

                for (int i = 0; i < array.length(); i++) {
                    orderMap = new HashMap();

                    statusList = new ArrayList();
                    Logger.error("qgy", "package_num"+ array.getJSONObject(i).getString("package_num"));
                    orderMap.put("order_nbr", array.getJSONObject(i).getString("order_nbr"));
                    orderMap.put("package_code",array.getJSONObject(i).getString("package_code"));
                    orderMap.put("package_num", array.getJSONObject(i).getString("package_num"));
                    orderMap.put("use_date", array.getJSONObject(i).getString("use_date"));
                    orderMap.put("order_amount", array.getJSONObject(i).getString("order_amount"));
                    orderMap.put("ticket_key", array.getJSONObject(i).getString("ticket_key"));
                    orderMap.put("order_status", array.getJSONObject(i).getString("order_status"));
                    orderMap.put("orderFlowNo", array.getJSONObject(i).getString("orderFlowNo"));
                    // Rows appended before a JSONException stay in orderList.
                    activity.orderList.add(orderMap);

                    statusList.add(array.getJSONObject(i).getString("order_status"));
                }

                // listOffset works as a once-only flag: it is 0 until the first page builds the
                // adapter and 1 afterwards.
                if (activity.listOffset == 0) {
                    activity.adapter = new OrderAdapter(activity, activity.orderList);

                    activity.listView.setAdapter(activity.adapter);
                    activity.listOffset = 1;
                }

            } catch (JSONException localJSONException) {
                localJSONException.printStackTrace();
                ToastHelper.showSuccess(activity, "后台数据解析，请联系服务器客服！");
            }
            // Runs after a parse failure too, so rows added before the failure are shown.
            activity.adapter.notifyDataSetChanged();
        }

        // Reached for a null reply as well as for a parsed one.
        activity.listView.stopRefresh();
        activity.listView.stopLoadMore();
    }
}
