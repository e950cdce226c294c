/*
 * Turns a list of transaction maps into list rows, each showing a colored, marked amount, a
 * formatted date, a note and a balance. Row views are inflated only when none is recycled, and
 * they are cached in a TradeViewHolder stored as the row's tag. The context is kept only to
 * resolve the green and red colors.
 */
package com.bridetor.nxybank.app.accoutinquiry.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.base.AmountFormatter;
import com.common.base.DateUtil;
import com.bridetor.nxybank.ColorIds;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;

import java.util.List;
import java.util.Map;

public class TradeAdapter extends BaseAdapter {

    private LayoutInflater inflater;

    private Context context;

    public List transactions;

    public TradeAdapter(Context context, List transactions) {
        this.inflater = LayoutInflater.from(context);
        this.transactions = transactions;
        this.context = context;
    }

    public int getCount() {
        return transactions.size();
    }

    public Object getItem(int position) {
        return transactions.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        TradeViewHolder holder = null;
        if (convertView == null) {
            holder = new TradeViewHolder(this);

            convertView = inflater.inflate(LayoutIds.adapter_trade, null);
            holder.icon = (ImageView) convertView.findViewById(ViewIds.icon);
            holder.money = (TextView) convertView.findViewById(ViewIds.moeny);
            holder.date = (TextView) convertView.findViewById(ViewIds.date);
            holder.noteMsg = (TextView) convertView.findViewById(ViewIds.noteMsg);
            holder.balance = (TextView) convertView.findViewById(ViewIds.balance);

            convertView.setTag(holder);
        } else {
            holder = (TradeViewHolder) convertView.getTag();
        }
        
        // Only the code "C" counts as a credit, shown in green with 十 before creditAmt. Any other
        // code, null included, is shown as a debit in red with 一 before debitAmt.
        if ("C".equals(((Map) transactions.get(position)).get("debitCreditCode"))) {
            holder.money.setTextColor(context.getResources().getColor(ColorIds.c_green));

            String creditAmt = AmountFormatter.formatAmount((String) ((Map) transactions.get(position)).get("creditAmt"));
            // A leading + from formatAmount is dropped so that the 十 marker is the only sign. For
            // example, "+50.00" becomes "50.00" and shows as "十 50.00".
            if (creditAmt != null && creditAmt.startsWith("+")) {
                creditAmt = creditAmt.substring(1);
            }
            holder.money.setText("十 " + creditAmt);
        } else {
            holder.money.setTextColor(context.getResources().getColor(ColorIds.c_red));

            String debitAmt = AmountFormatter.formatAmount((String) ((Map) transactions.get(position)).get("debitAmt"));
            // Likewise, a leading - is dropped, so "-50.00" shows as "一 50.00".
            if (debitAmt != null && debitAmt.startsWith("-")) {
                debitAmt = debitAmt.substring(1);
            }
            holder.money.setText("一 " + debitAmt);
        }
        // transferDate must be present, since toString is called on it. Its length picks the
        // format: 8 characters go to formatDate, 14 go to formatDateTime, and any other length
        // shows a fixed error message instead of a date.
        if(((Map) transactions.get(position)).get("transferDate").toString().length()==8){
        	holder.date.setText(DateUtil.formatDate((String) ((Map) transactions.get(position)).get("transferDate")));
        }else if(((Map) transactions.get(position)).get("transferDate").toString().length()==14){
        	holder.date.setText(DateUtil.formatDateTime((String) ((Map) transactions.get(position)).get("transferDate")));
        }else{
        	holder.date.setText("后台返回时间格式错误");
        }
        
        holder.noteMsg.setText((String) ((Map) transactions.get(position)).get("noteMsg"));
        holder.balance.setText(AmountFormatter.formatAmount((String) ((Map) transactions.get(position)).get("balance")));

        return convertView;
    }
}
