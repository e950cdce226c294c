/*
 * Extends a ListView with a collapsible header row and a footer row that drive pull-to-refresh and
 * load-more. onTouchEvent turns finger moves at the top into header height, scaled down by
 * PULL_RATIO, and on release starts a refresh if the header was pulled past its natural height,
 * otherwise collapses it. The footer loads on a tap, or on release after an upward drag with the
 * footer visible. The refreshing and loading flags block new starts until the owner calls
 * stopRefresh or stopLoadMore after its listener's work ends; until then the header stays open and
 * further pulls are ignored.
 */
package com.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.StringIds;
import com.bridetor.nxybank.ViewIds;
import com.common.callback.LoadMoreListener;
import com.common.callback.RefreshListener;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 下拉刷新 / 上拉加载更多的列表. The header row is always the list's first row (position 0), so
 * item positions start at 1 whether refreshing is enabled or not.
 */
public class XListView extends ListView {
	/** 下拉距离与手指移动距离之比 */
	private static final float PULL_RATIO = 1.8f;

	private final View headerContent;
	private final TextView headerHint;
	private final TextView headerTime;
	private final View headerArrow;
	private final View headerProgress;
	private final int headerHeight;
	private final View footerContent;
	private final TextView footerHint;
	private final View footerProgress;

	private boolean refreshEnabled = true;
	private boolean loadEnabled = false;
	private boolean refreshing;
	private boolean loading;
	private boolean loadReady;
	private float lastY = -1;
	private RefreshListener refreshListener;
	private LoadMoreListener loadListener;

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = LayoutInflater.from(context);
		View header = inflater.inflate(LayoutIds.xlistview_header, null);
		headerContent = header.findViewById(ViewIds.xlistview_header_content);
		headerHint = (TextView) header.findViewById(ViewIds.xlistview_header_hint_textview);
		headerTime = (TextView) header.findViewById(ViewIds.xlistview_header_time);
		headerArrow = header.findViewById(ViewIds.xlistview_header_arrow);
		headerProgress = header.findViewById(ViewIds.xlistview_header_progressbar);
		// Read before the next line sets it to 0; it is the full height that a release must exceed
		// and that a refresh snaps to.
		headerHeight = headerContent.getLayoutParams().height;
		setHeaderHeight(0);
		// Passing false makes the header row not selectable as an item.
		addHeaderView(header, null, false);

		View footer = inflater.inflate(LayoutIds.xlistview_footer, null);
		footerContent = footer.findViewById(ViewIds.xlistview_footer_content);
		footerHint = (TextView) footer.findViewById(ViewIds.xlistview_footer_hint_textview);
		footerProgress = footer.findViewById(ViewIds.xlistview_footer_progressbar);
		footerContent.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startLoadMore();
			}
		});
		// Hidden because loadEnabled starts false; setPullLoadEnable(true) shows it.
		footerContent.setVisibility(View.GONE);
		addFooterView(footer, null, false);
	}

	public void setPullRefreshEnable(boolean enable) {
		refreshEnabled = enable;
		// INVISIBLE rather than GONE, so the header content keeps its height in layout while
		// pulling is blocked.
		headerContent.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
	}

	public void setPullLoadEnable(boolean enable) {
		loadEnabled = enable;
		footerContent.setVisibility(enable ? View.VISIBLE : View.GONE);
	}

	public void setOnRefreshListener(RefreshListener listener) {
		refreshListener = listener;
	}

	public void setOnLoadListener(LoadMoreListener listener) {
		loadListener = listener;
	}

	public void stopRefresh() {
		if (refreshing) {
			refreshing = false;
			// Formatted in the device's default locale and time zone; it shows when the last
			// refresh ended.
			headerTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
			showHeaderState(false);
			setHeaderHeight(0);
		}
	}

	public void onRefreshComplete() {
		stopRefresh();
	}

	public void stopLoadMore() {
		if (loading) {
			loading = false;
			footerHint.setText(StringIds.xlistview_footer_hint_normal);
			footerProgress.setVisibility(View.GONE);
		}
	}

	public void onLoadMoreComplete() {
		stopLoadMore();
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			// lastY is -1 when no DOWN was seen in this gesture, so the first move then counts as
			// zero.
			float deltaY = lastY == -1 ? 0 : ev.getRawY() - lastY;
			lastY = ev.getRawY();
			int visible = headerContent.getLayoutParams().height;
			// Pulls only while the header row is at the top and either the header is already open
			// or the finger moves down, so an upward move can shrink an open header.
			if (refreshEnabled && !refreshing && getFirstVisiblePosition() == 0 && (visible > 0 || deltaY > 0)) {
				// A 90 px finger move grows the header by 50 px (90 / 1.8); the cast truncates, so
				// a move under 1.8 px changes nothing.
				setHeaderHeight(Math.max(0, visible + (int) (deltaY / PULL_RATIO)));
				headerHint.setText(headerContent.getLayoutParams().height > headerHeight
						? StringIds.xlistview_header_hint_ready : StringIds.xlistview_header_hint_normal);
				// Keeps the header row pinned at the top, and returning true keeps the list from
				// scrolling under the pull.
				setSelection(0);
				return true;
			}
			// getCount includes the header and footer, so this is true when the footer row is
			// showing; the load itself waits for release.
			if (loadEnabled && !loading && getLastVisiblePosition() == getCount() - 1 && deltaY < 0) {
				loadReady = true;
				footerHint.setText(StringIds.xlistview_footer_hint_ready);
			}
			break;
		// Every action other than DOWN and MOVE, including UP and CANCEL, ends the gesture here.
		default:
			lastY = -1;
			if (!refreshing && headerContent.getLayoutParams().height > 0) {
				// A release below the natural height, or with refreshing turned off, only
				// collapses the header.
				if (refreshEnabled && headerContent.getLayoutParams().height > headerHeight) {
					startRefresh();
				} else {
					setHeaderHeight(0);
				}
			}
			if (loadReady) {
				loadReady = false;
				startLoadMore();
			}
			break;
		}
		// Still reached for unconsumed moves and for releases, so normal scrolling and item clicks
		// keep working.
		return super.onTouchEvent(ev);
	}

	private void startRefresh() {
		refreshing = true;
		// The header stays at full height until stopRefresh collapses it.
		setHeaderHeight(headerHeight);
		showHeaderState(true);
		if (refreshListener != null) {
			refreshListener.onRefresh();
		}
	}

	private void startLoadMore() {
		// Stops a footer tap from firing onLoadMore again while a load runs or when loading is
		// off.
		if (!loadEnabled || loading) {
			return;
		}
		loading = true;
		footerHint.setText(StringIds.xlistview_footer_hint_loading);
		footerProgress.setVisibility(View.VISIBLE);
		if (loadListener != null) {
			loadListener.onLoadMore();
		}
	}

	private void showHeaderState(boolean loadingNow) {
		headerHint.setText(loadingNow ? StringIds.xlistview_header_hint_loading : StringIds.xlistview_header_hint_normal);
		headerArrow.setVisibility(loadingNow ? View.GONE : View.VISIBLE);
		headerProgress.setVisibility(loadingNow ? View.VISIBLE : View.GONE);
	}

	private void setHeaderHeight(int height) {
		ViewGroup.LayoutParams lp = headerContent.getLayoutParams();
		lp.height = height;
		// Setting the params again is what makes the list lay out the new height.
		headerContent.setLayoutParams(lp);
	}
}
