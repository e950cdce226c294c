/*
 * Renders recharge records as list rows. The items are maps with string values, as built by the
 * refresh and load-more callbacks. getView reuses recycled rows through a RechargeViewHolder
 * stored as the view's tag, and fills in the carrier icon, amount, phone, paid price, formatted
 * date and status label from each map.
 */
package com.bridetor.nxybank.app.life.nationphonerecharge;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.base.DateUtil;
import com.bridetor.nxybank.DrawableIds;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;

import java.util.List;
import java.util.Map;

public class RechargeListAdapter extends BaseAdapter{
	/**
	 * The list is kept as given, not copied, so rows that callers add to that same list appear
	 * after notifyDataSetChanged.
	 */
	private List items;
	private Context context;
	
	public RechargeListAdapter(List items, Context context){
		this.items = items;
		this.context = context;
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the row id, so an id follows the position rather than the
		// record.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RechargeViewHolder holder=null;
		// Only a fresh row inflates the layout and looks up its six views. A recycled row takes
		// its holder from the tag, which skips repeated findViewById calls.
		if(convertView==null){
			holder=new RechargeViewHolder();
			convertView=LayoutInflater.from(context).inflate(LayoutIds.item_phone_recharge_list, null);
			holder.iconView = (ImageView) convertView.findViewById(ViewIds.iv_1);
			holder.moneyView = (TextView) convertView.findViewById(ViewIds.tv_Money);
			holder.phoneView = (TextView) convertView.findViewById(ViewIds.tv_PhoneNumber);
			holder.payView = (TextView) convertView.findViewById(ViewIds.tv_PayMoney);
			holder.dateView = (TextView) convertView.findViewById(ViewIds.tv_Date);
			holder.stateView = (TextView) convertView.findViewById(ViewIds.tv_State);
			
			convertView.setTag(holder);
		}else{
			holder = (RechargeViewHolder) convertView.getTag();
		}
		
		// Each map must hold companyName, limit, phone, price, orderSubmitTime and orderState,
		// because a missing key makes toString throw NullPointerException.
		if("移动".equals(((Map)items.get(position)).get("companyName").toString())){
			holder.iconView.setBackgroundResource(DrawableIds.phoneyd);
		}else if("联通".equals(((Map)items.get(position)).get("companyName").toString())){
			holder.iconView.setBackgroundResource(DrawableIds.phonelt);
		}else if("电信".equals(((Map)items.get(position)).get("companyName").toString())){
			holder.iconView.setBackgroundResource(DrawableIds.phonedx);
		}else{
			// Resource 0 clears the background, so a recycled row does not keep the previous row's
			// carrier icon.
			holder.iconView.setBackgroundResource(0);
		}
		// With limit "50.00" and price "49.90", the row reads "缴费50.00元  - " followed by "49.90元".
		holder.moneyView.setText("缴费"+((Map)items.get(position)).get("limit").toString()+"元  - ");
		holder.phoneView.setText(((Map)items.get(position)).get("phone").toString());
		holder.payView.setText(((Map)items.get(position)).get("price").toString()+"元");
		holder.dateView.setText(DateUtil.formatDate(((Map)items.get(position)).get("orderSubmitTime").toString()));
		// orderState is matched as an exact string, so "5" does not match "05". Any code other
		// than 12, 33, 05, 06 or 99 shows "待确定".
		if("12".equals(((Map)items.get(position)).get("orderState").toString())){
			holder.stateView.setText("交易失败");
		}else if("33".equals(((Map)items.get(position)).get("orderState").toString())){
			holder.stateView.setText("交易成功");
		}else if ("05".equals(((Map)items.get(position)).get("orderState").toString())) {
			holder.stateView.setText("商户成功");
		}else if ("06".equals(((Map)items.get(position)).get("orderState").toString())) {
			holder.stateView.setText("商户失败");
		}else if("99".equals(((Map)items.get(position)).get("orderState").toString())){
			holder.stateView.setText("处理中");
		}else{
			holder.stateView.setText("待确定");
		}
		return convertView;
	}
}
