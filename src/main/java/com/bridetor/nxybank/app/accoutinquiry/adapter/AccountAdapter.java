/*
 * Turns a list of account maps into list rows. Each row shows an icon chosen from the account
 * type, the available balance after a yuan sign, and the type's display name from SessionStore. A
 * row is inflated only when the list hands back none to reuse. Its child views are cached in an
 * AccountViewHolder kept as the row's tag. Item ids are simply positions.
 */
package com.bridetor.nxybank.app.accoutinquiry.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.session.SessionStore;
import com.common.base.AmountFormatter;
import com.bridetor.nxybank.DrawableIds;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;

import java.util.List;
import java.util.Map;

public class AccountAdapter extends BaseAdapter {

    /**
     * Held by reference and public. Every element must be a Map whose accountType and
     * balanceAvailable values are Strings, or the casts in getView throw.
     */
    public List accounts;

    private LayoutInflater inflater;

    public AccountAdapter(Context context, List accounts) {
        this.inflater = LayoutInflater.from(context);
        this.accounts = accounts;
    }

    public int getCount() {
        return accounts.size();
    }

    public Object getItem(int position) {
        return accounts.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        AccountViewHolder holder = null;

        // A null convertView means there is no row to reuse, so the layout is inflated and its
        // three child views are looked up once. Later calls read them back from the tag.
        if (convertView == null) {
            holder = new AccountViewHolder(this);

            convertView = inflater.inflate(LayoutIds.adapter_subaccount, null);
            holder.icon = (ImageView) convertView.findViewById(ViewIds.icon);
            holder.money = (TextView) convertView.findViewById(ViewIds.moeny);
            holder.date = (TextView) convertView.findViewById(ViewIds.date);

            convertView.setTag(holder);
        } else {
            holder = (AccountViewHolder) convertView.getTag();
        }

        holder.icon.setBackgroundResource(getAccountIcon((String) ((Map) accounts.get(position)).get("accountType")));
        holder.money.setText("¥" + AmountFormatter.formatBalance((String) ((Map) accounts.get(position)).get("balanceAvailable")));
        holder.date.setText(SessionStore.getAccountTypeName((String) ((Map) accounts.get(position)).get("accountType")));

        return convertView;
    }

    /**
     * A null type or "000" gives money_current, and "001" gives money_regular. Any other code,
     * such as "002", falls to money_week.
     */
    private int getAccountIcon(String accoutType) {
        if (accoutType == null) {
            return DrawableIds.money_current;
        } else if ("000".equals(accoutType)) {
            return DrawableIds.money_current;
        } else if ("001".equals(accoutType)) {
            return DrawableIds.money_regular;
        } else {
            return DrawableIds.money_week;
        }
    }
}
