/*
 * Toggles seats on the seat map. Each seatList entry is a map whose seatTypeName marks it as
 * available, selected or a lover seat, and a tap on a seat whose seatState is "0" selects or
 * releases it while keeping selectedSeats and remainingSeats in step. Lover seats change as a pair
 * with the right-hand neighbour when isLoverL is true and the left-hand one otherwise. After each
 * change it updates the remaining count text and both adapters, then queues message 1 on the
 * handler after one second.
 */
package com.bridetor.nxybank.app.life.movie;

import android.view.View;
import android.widget.AdapterView;

import com.common.view.ToastHelper;

/**
 * 座位图点击事件
 */
class SeatItemClickListener implements AdapterView.OnItemClickListener {

	final MovieSeatsActivity activity;

	/**
	 * 主构造函数
	 */
	SeatItemClickListener(final MovieSeatsActivity activity) {
		this.activity = activity;
	}

	/**
	 * 点击座位时的响应事件
	 *
	 * [parent] 容器视图 [view] 点击的项目
	 */
	@Override
	public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
		// Taps on seats whose seatState is anything but "0" do nothing; these values are compared
		// as strings and must not be null.
		if (activity.seatList.get(position).get("seatState").equals("0")) {
				if (activity.seatList.get(position).get("seatTypeName").equals("已选")) {
					// seatType "1" takes the pair branch, so releasing it also releases the
					// partner and returns two seats.
					if (activity.seatList.get(position).get("seatType").equals("1")) {
						if ((Boolean) activity.seatList.get(position).get("isLoverL")) {
							activity.seatList.get(position + 1).put("seatTypeName", "情侣座");
							activity.selectedSeats.remove(activity.seatList.get(position + 1));
						} else {
							activity.seatList.get(position - 1).put("seatTypeName", "情侣座");
							activity.selectedSeats.remove(activity.seatList.get(position - 1));
						}
						activity.seatList.get(position).put("seatTypeName", "情侣座");
						activity.selectedSeats.remove(activity.seatList.get(position));
						activity.remainingSeats = activity.remainingSeats + 2;
					} else {
						activity.seatList.get(position).put("seatTypeName", "可选");
						activity.selectedSeats.remove(activity.seatList.get(position));
						activity.remainingSeats = activity.remainingSeats + 1;
					}
				} else {
					if (activity.seatList.get(position).get("seatTypeName").equals("情侣座")) {
						// More than two already selected means the pair would pass four: with 3
						// selected a pair makes 5 and is refused, while with 2 it makes 4 and is
						// allowed.
						if (activity.selectedSeats.size() > 2) {
							ToastHelper.showSuccess(activity, "1次最多购买4张！");
							return;
						}
						if ((Boolean) activity.seatList.get(position).get("isLoverL")) {
							activity.seatList.get(position + 1).put("seatTypeName", "已选");
							activity.selectedSeats.add(activity.seatList.get(position + 1));
						} else {
							activity.seatList.get(position - 1).put("seatTypeName", "已选");
							activity.selectedSeats.add(activity.seatList.get(position - 1));
						}
						activity.seatList.get(position).put("seatTypeName", "已选");
						activity.selectedSeats.add(activity.seatList.get(position));
						activity.remainingSeats = activity.remainingSeats - 2;
					} else {
						// A single seat is refused only at exactly four selected; with 3 selected
						// it brings the total to 4.
						if (activity.selectedSeats.size() == 4) {
							ToastHelper.showSuccess(activity, "1次最多购买4张！");
							return;
						}
						activity.seatList.get(position).put("seatTypeName", "已选");
						activity.selectedSeats.add(activity.seatList.get(position));
						activity.remainingSeats = activity.remainingSeats - 1;
					}
				}
				// 设置剩余座位
				activity.remainingText.setText(String.format("（剩余%d个座位）", activity.remainingSeats));
				activity.seatAdapter.notifyDataSetChanged();
				activity.selectedSeatAdapter.notifyDataSetChanged();
				activity.handler.sendEmptyMessageDelayed(1, 1000);
		}
	}
}
