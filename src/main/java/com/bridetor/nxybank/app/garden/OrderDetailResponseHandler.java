/*
 * Fills the order-detail screen from the single-order query reply. A null reply closes the screen
 * with a not-found message. Otherwise the first entry of OTAOrderDetail fills the views, and its
 * order_status sets the buttons through updateButtonState. A missing key or array raises
 * JSONException, which shows the same not-found message but leaves the screen open.
 */
package com.bridetor.nxybank.app.garden;

import com.common.session.SessionStore;
import com.common.base.ActivityNavigator;
import com.common.base.JsonCallback;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.common.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

class OrderDetailResponseHandler implements JsonCallback {
    final DeferredSuccessActivity activity;

    OrderDetailResponseHandler(DeferredSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {

        Logger.error("qgy", "" + SessionStore.get("ec"));
        Logger.error("qgy", "" + SessionStore.get("em"));
        if (jsonObject == null) {
            Logger.error("GardenMainActivity>>>>>>>>", "ret========null");
            ActivityNavigator.finishActivity(activity);
            ToastHelper.showSuccess(activity, "要查询的记录不存在，请重新查询！");
            return;
        } else {
            Logger.error("qgy", "查询单个订单" + jsonObject.toString());
            try {

                // Only element 0 is used; an empty array throws JSONException.
                JSONObject array1 = jsonObject.getJSONArray("OTAOrderDetail").getJSONObject(0);
                Logger.error("qgy", "array==" + array1);

                String order_status = array1.getString("order_status");
                // These reads keep no value, but they send the handler into the catch when
                // package_code or package_price is absent.
                array1.getString("package_code").toString();
                array1.getString("package_price");

                Logger.error("qgy", "order_nbr=" + array1.getString("order_nbr"));
                Logger.error("qgy", "ticket_key=" + array1.getString("ticket_key"));
                Logger.error("qgy", "use_date=" + array1.getString("use_date"));
                Logger.error("qgy",
                        "package_num=" + array1.getString("package_num"));

                Logger.error("qgy",
                        "order_contacts=" + array1.getString("order_contacts"));
                Logger.error("qgy",
                        "contacts_tel=" + array1.getString("contacts_tel"));
                Logger.error("qgy",
                        "order_status=" + array1.getString("order_status"));

                // tipView receives the order number that DelayConfirmListener later sends as
                // order_nbr.
                activity.tipView.setText(array1.getString("order_nbr"));
                activity.ticketKeyView.setText(array1.getString("ticket_key"));
                // This formatted use date becomes the text that DelayDateClickListener passes on
                // for parsing as yyyy-MM-dd.
                activity.travelDateView.setText(DeferredSuccessActivity.formatDate(array1.getString("use_date")));
                activity.packageNumView.setText(array1.getString("package_num"));

                activity.orderContactsView.setText(array1.getString("order_contacts"));
                activity.contactsTelView.setText(array1
                        .getString("contacts_tel"));
                // updateButtonState runs last, so it is skipped when any earlier key is missing,
                // while views already set keep their new text.
                activity.updateButtonState(order_status);
            } catch (JSONException e) {
                e.printStackTrace();
                ToastHelper.showSuccess(activity, "要查询的记录不存在，请重新查询！");
            }
        }

    }
}
