/*
 * Feeds a list view with one row per order, where each order is a raw Map read by string keys. The
 * constructor keeps the caller's list, and getCount and getItem read it directly. getView inflates
 * a row or recycles one, caching its child views in an OrderViewHolder stored as the view's tag.
 * It fills the text fields inside one try block, then picks the status label and icon visibility
 * from the order_status value. The static formatDate turns a compact date string into a dashed one
 * for the travel-date field.
 */
package com.bridetor.nxybank.app.garden.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridetor.nxybank.DrawableIds;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.app.garden.MoneyUtils;
import com.bridetor.nxybank.common.logging.Logger;

import java.util.List;
import java.util.Map;

/**
 * 全部订单适配器
 */
public class OrderAdapter extends BaseAdapter {
    private LayoutInflater inflater;

    /**
     * Raw list of Map rows. Every accessor indexes it directly, so it must be non-null before the
     * adapter is attached, and getView casts each element to Map.
     */
    private List orders = null;

    private Context context = null;

    /**
     * Stores the given list reference itself, so later edits to that list are what getCount and
     * getView see on the next refresh.
     */
    public OrderAdapter(Context context, List orderList) {
        this.inflater = LayoutInflater.from(context);
        this.orders = orderList;
        this.context = context;
    }

    /**
     * Joins characters 0-4, 4-6 and 6-8 with dashes, so "12345678" becomes "1234-56-78", and
     * anything past the eighth character is dropped. Null gives "". A string shorter than 8
     * characters throws StringIndexOutOfBoundsException, which inside getView lands in its catch
     * block.
     */
    public static String formatDate(String date) {
        String dateText = null;
        if (date == null)
            return "";
        dateText = String.format("%s-%s-%s", date.substring(0, 4), date.substring(4, 6), date.substring(6, 8));
        return dateText;
    }

    public int getCount() {
        return orders.size();
    }

    public Object getItem(int position) {
        return orders.get(position);
    }

    /**
     * The id is the position itself, not a value taken from the order map.
     */
    public long getItemId(int position) {
        return position;
    }

    /**
     * Rows are recycled. A new view is inflated and its children are looked up once, then later
     * calls reuse the holder from the tag. So every field written below overwrites what a previous
     * order left in that row.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderViewHolder holder;
        if (convertView == null) {
            holder = new OrderViewHolder();
            // Inflated with no parent, so there is no parent ViewGroup to build layout params from
            // the root element's XML layout attributes.
            convertView = LayoutInflater.from(context).inflate(LayoutIds.item_all_order, null);
            holder.dateText = (TextView) convertView.findViewById(ViewIds.tv_order_date);
            holder.titleText = (TextView) convertView.findViewById(ViewIds.tv_order_title);
            holder.moneyText = (TextView) convertView.findViewById(ViewIds.tv_order_money);
            holder.conversionCodeText = (TextView) convertView.findViewById(ViewIds.tv_order_conversion_code);
            holder.outDateText = (TextView) convertView.findViewById(ViewIds.tv_order_out_date);
            holder.buyNumberText = (TextView) convertView.findViewById(ViewIds.tv_order_buy_number);
            holder.stateText = (TextView) convertView.findViewById(ViewIds.tv_order_state);
            holder.numberText = (TextView) convertView.findViewById(ViewIds.tv_order_number);
            holder.cancelIcon = (ImageView) convertView.findViewById(ViewIds.iv_cancel_order);
            holder.payStateIcon = (ImageView) convertView.findViewById(ViewIds.iv_pay_state);
            holder.delayIcon = (ImageView) convertView.findViewById(ViewIds.iv_delay);
            holder.flowNoText = (TextView) convertView.findViewById(ViewIds.tv_order_orderFlowNo);
            convertView.setTag(holder);
        } else {
            holder = (OrderViewHolder) convertView.getTag();
        }

        // A missing key makes toString throw. The exception is caught here, so fields after the
        // failing one stay blank, and the status section below
        // still runs.
        holder.numberText.setText("");
        holder.moneyText.setText("");
        holder.outDateText.setText("");
        holder.buyNumberText.setText("");
        holder.conversionCodeText.setText("");
        holder.flowNoText.setText("");
        try {
            // Because package_num is read here before any field is set, a missing package_num
            // blanks every field in the try, not only the ticket count.
            Logger.error("order_log", "adp=package_num" + ((Map) orders.get(position)).get("package_num").toString());
            // The amount is converted before the order number is written, so a missing or
            // unconvertible order_amount also leaves all six fields blank.
            String mny = MoneyUtils.toYuan(((Map) orders.get(position)).get("order_amount").toString());
            // 订单号
            holder.numberText.setText(((Map) orders.get(position)).get("order_nbr").toString());
            // 订票金额
            holder.moneyText.setText("¥" + mny);
            // 过期时间出行日期
            holder.outDateText.setText(formatDate(((Map) orders.get(position)).get("use_date").toString()));
            // 购票数量
            holder.buyNumberText.setText(((Map) orders.get(position)).get("package_num").toString());
            // 兑换码
            holder.conversionCodeText.setText(((Map) orders.get(position)).get("ticket_key").toString());
            // 订单流水号
            holder.flowNoText.setText(((Map) orders.get(position)).get("orderFlowNo").toString());
            Logger.error("order_log",
                "order_status========>>>>>>>" + ((Map) orders.get(position)).get("order_status"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 支付成功
        if ("32".equals(((Map) orders.get(position)).get("order_status"))) {
            holder.stateText.setText("支付成功");

            Logger.error("order_log", "order_status" + ((Map) orders.get(position)).get("order_status"));
            holder.cancelIcon.setVisibility(View.INVISIBLE);
            holder.payStateIcon.setVisibility(View.INVISIBLE);
            // 延迟
            holder.delayIcon.setVisibility(View.VISIBLE);
            // Only "32" and "13" leave delayIcon visible, and "13" uses button005 instead of
            // button_002. Every branch hides cancelIcon and payStateIcon.
            holder.delayIcon.setImageResource(DrawableIds.button_002);
        }
        if ("44".equals(((Map) orders.get(position)).get("order_status"))) {
            holder.stateText.setText("票已过期");
            Logger.error("order_log", "order_status=44==" + ((Map) orders.get(position)).get("order_status"));
            holder.delayIcon.setVisibility(View.INVISIBLE);
            holder.cancelIcon.setVisibility(View.INVISIBLE);
            holder.payStateIcon.setVisibility(View.INVISIBLE);
            holder.delayIcon.setImageResource(DrawableIds.button005);
        }
        if ("21".equals(((Map) orders.get(position)).get("order_status"))) {
            holder.stateText.setText("已取票");
            Logger.error("order_log", "order_status=12==" + ((Map) orders.get(position)).get("order_status"));
            holder.delayIcon.setVisibility(View.INVISIBLE);
            holder.cancelIcon.setVisibility(View.INVISIBLE);
            holder.payStateIcon.setVisibility(View.INVISIBLE);
            holder.delayIcon.setImageResource(DrawableIds.button005);
        }
        if ("13".equals(((Map) orders.get(position)).get("order_status"))) {
            holder.stateText.setText("支付成功");
            Logger.error("order_log", "order_status=13==" + ((Map) orders.get(position)).get("order_status"));
            holder.delayIcon.setVisibility(View.VISIBLE);
            holder.cancelIcon.setVisibility(View.INVISIBLE);
            holder.payStateIcon.setVisibility(View.INVISIBLE);
            holder.delayIcon.setImageResource(DrawableIds.button005);
        }
        // 支付失败
        if ("30".equals(((Map) orders.get(position)).get("order_status"))) {
            holder.stateText.setText("支付失败");
            Logger.error("order_log", "order_status" + ((Map) orders.get(position)).get("order_status"));
            holder.delayIcon.setVisibility(View.INVISIBLE);
            holder.cancelIcon.setVisibility(View.INVISIBLE);
            holder.payStateIcon.setVisibility(View.INVISIBLE);
            holder.delayIcon.setImageResource(DrawableIds.button005);
            holder.numberText.setText("");
            holder.conversionCodeText.setText("");
        }

        else if ("00".equals(((Map) orders.get(position)).get("order_status"))) {
            holder.stateText.setText("支付失败");
            Logger.error("order_log", "order_status" + ((Map) orders.get(position)).get("order_status"));
            holder.delayIcon.setVisibility(View.INVISIBLE);
            holder.cancelIcon.setVisibility(View.INVISIBLE);
            holder.payStateIcon.setVisibility(View.INVISIBLE);
            holder.delayIcon.setImageResource(DrawableIds.button005);
            holder.numberText.setText("");
            holder.conversionCodeText.setText("");
        }

        else if ("11".equals(((Map) orders.get(position)).get("order_status"))) {
            holder.stateText.setText("处理中");
            Logger.error("order_log", "order_status" + ((Map) orders.get(position)).get("order_status"));
            holder.delayIcon.setVisibility(View.INVISIBLE);
            holder.cancelIcon.setVisibility(View.INVISIBLE);
            holder.payStateIcon.setVisibility(View.INVISIBLE);
            holder.delayIcon.setImageResource(DrawableIds.button005);
            holder.numberText.setText("");
            holder.conversionCodeText.setText("");
        }

        else if ("99".equals(((Map) orders.get(position)).get("order_status"))) {
            holder.stateText.setText("处理中");
            Logger.error("order_log", "order_status" + ((Map) orders.get(position)).get("order_status"));
            holder.delayIcon.setVisibility(View.INVISIBLE);
            holder.cancelIcon.setVisibility(View.INVISIBLE);
            holder.payStateIcon.setVisibility(View.INVISIBLE);
            holder.delayIcon.setImageResource(DrawableIds.button005);
            holder.numberText.setText("");
            holder.conversionCodeText.setText("");
        }
        // 退款中
        else if ("33".equals(((Map) orders.get(position)).get("order_status"))) {
            holder.stateText.setText("交易失败，退款中");
            Logger.error("order_log", "order_status" + ((Map) orders.get(position)).get("order_status"));
            holder.delayIcon.setVisibility(View.INVISIBLE);
            holder.cancelIcon.setVisibility(View.INVISIBLE);
            holder.payStateIcon.setVisibility(View.INVISIBLE);
            holder.delayIcon.setImageResource(DrawableIds.button005);
            holder.numberText.setText("");
            holder.conversionCodeText.setText("");
        }
        // 退款成功
        else if ("10".equals(((Map) orders.get(position)).get("order_status"))) {
            holder.stateText.setText("退款成功");
            Logger.error("order_log", "order_status" + ((Map) orders.get(position)).get("order_status"));
            holder.delayIcon.setVisibility(View.INVISIBLE);
            holder.cancelIcon.setVisibility(View.INVISIBLE);
            holder.payStateIcon.setVisibility(View.INVISIBLE);
            holder.delayIcon.setImageResource(DrawableIds.button005);
            holder.numberText.setText("");
            holder.conversionCodeText.setText("");
        }
        else if ("8".equals(((Map) orders.get(position)).get("order_status"))) {
            holder.stateText.setText("退单申请");
            Logger.error("order_log", "order_status" + ((Map) orders.get(position)).get("order_status"));
            holder.delayIcon.setVisibility(View.INVISIBLE);
            holder.cancelIcon.setVisibility(View.INVISIBLE);
            holder.payStateIcon.setVisibility(View.INVISIBLE);
            holder.delayIcon.setImageResource(DrawableIds.button005);
        }
        return convertView;
    }

}
