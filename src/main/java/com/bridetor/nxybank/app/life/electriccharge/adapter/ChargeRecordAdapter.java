/*
 * Binds a list of charge record maps to list rows, one row per item, and recycles row views
 * through a holder kept in each view's tag. Each row shows a fixed label, the formatted submit
 * time, the amount with a leading minus sign and the order state.
 */
package com.bridetor.nxybank.app.life.electriccharge.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.common.base.DateUtil;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;

import java.util.List;
import java.util.Map;

public class ChargeRecordAdapter extends BaseAdapter {

    private List items = null;
    private Context context = null;

    /**
     * items must be non-null and hold Map<String, String> entries, since getCount calls size on it
     * and getView casts each element.
     */
    public ChargeRecordAdapter(List items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is only the position, so an item's id changes when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new view is inflated only when there is none to reuse, and a reused view brings its
        // holder back from the tag, skipping the findViewById lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    LayoutIds.item_electric_payment_free_charge, null);
            holder.infoText = (TextView) convertView
                    .findViewById(ViewIds.electric_Charge_info);
            holder.dateText = (TextView) convertView
                    .findViewById(ViewIds.electric_charge_date);
            holder.moneyText = (TextView) convertView
                    .findViewById(ViewIds.electric_charge_money);
            holder.statusText = (TextView) convertView
                    .findViewById(ViewIds.electric_charge_status);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Map<String, String> record = (Map<String, String>) items.get(position);
        holder.infoText.setText("电费");
        holder.dateText.setText(DateUtil.formatDate(record.get("orderSubmitTime")));
        // String concatenation turns '12.50' into '-12.50' and a missing amount into '-null'.
        holder.moneyText.setText("-" + record.get("amount"));
        holder.statusText.setText(record.get("orderState"));
        return convertView;
    }

}
