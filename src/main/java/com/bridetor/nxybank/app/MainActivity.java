/*
 * Runs the bank app's home screen: four tabs (favourites, mobile bank, life services, more
 * services), two auto-scrolling banner pagers with dot indicators, an account card, a right-side
 * settings menu and a flower animation shown while logged out. onCreate builds every view through
 * the init methods, then replaces the default menu entries with any list saved in
 * SharedPreferences. onResume switches the screen between logged-in and logged-out state, rebuilds
 * the favourites grid from entries flagged "selected" and starts the banner scheduler, which
 * onPause shuts down. Menu entries are shared through the static SessionStore.menuItems and
 * mirrored in allItems. Many small listener and callback classes receive this activity and work on
 * its package-visible fields.
 */
package com.bridetor.nxybank.app;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import com.common.adapter.GridItemAdapter;
import com.common.base.AccountMaskUtil;
import com.common.base.ActivityNavigator;
import com.common.base.AppConfig;
import com.common.base.BaseActivity;
import com.common.base.HttpRequest;
import com.common.session.SessionStore;
import com.common.view.AnimationTabHost;
import com.common.view.CustomViewPager;
import com.common.view.DialogUtil;
import com.common.view.ImageTextButton;
import com.bridetor.nxybank.R;
import com.bridetor.nxybank.app.garden.GardenMainActivity;
import com.bridetor.nxybank.app.life.gameprepaid.GameMainActivity;
import com.bridetor.nxybank.app.life.movie.MovieTicketActivity;
import com.bridetor.nxybank.app.life.nationphonerecharge.NationPhoneRechargeMainActivity;
import com.bridetor.nxybank.app.life.qqmoney.QqMoneyRechargeActivity;
import com.bridetor.nxybank.app.life.water.WaterChargeMainActivity;
import com.bridetor.nxybank.app.registerednetwork.RegisteredWebviewActivity;
import com.bridetor.nxybank.app.util.SerializationUtil;
import com.bridetor.nxybank.common.adapter.MoreServiceAdapter;
import com.bridetor.nxybank.common.logging.Logger;
import com.bridetor.nxybank.common.views.AutoNumber;
import com.bridetor.nxybank.common.views.ButtonView;
import com.bridetor.nxybank.common.views.FlowerView;
import com.bridetor.nxybank.common.views.LinearGridView;
import com.bridetor.nxybank.common.views.SpinnerViewOnMain;
import com.bridetor.nxybank.common.views.TitleBar;
import com.slidingmenu.lib.SlidingMenu;

import java.io.IOException;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.http.message.BasicNameValuePair;

/**
 * Handles the clicks of the life-service buttons itself; every other click, page change, gesture
 * and server reply goes to a helper object built with a reference to this activity.
 */
@SuppressLint("Recycle")
public class MainActivity extends BaseActivity implements View.OnClickListener {

	private void initTitleBar() {
		titleBar = (TitleBar) findViewById(R.id.title);
		// The left and right bar types are passed through as given; the TitleBar code decides what
		// 0 and 1 show, and MainMenuCallback handles taps on either side.
		titleBar.setLeftBarType(0);
		titleBar.setRightBarType(1);
		titleBar.setBackgroundDrawable(R.drawable.wuhantitle);
		titleBar.setOnTitleBarClickListener(new MainMenuCallback(this));
	}

	/**
	 * Builds the four tabs and then the content inside them; the four init calls at the end each
	 * append entries to SessionStore.menuItems and allItems, so their order fixes the default
	 * order of the favourites menu.
	 */
	private void initTabs() {
		tabHost = ((AnimationTabHost) findViewById(R.id.tabhost));
		tabHost.setup();

		ImageTextButton tabButton = new ImageTextButton(this,
				R.drawable.home_my_love, R.drawable.home_my_love_down,
				"我的最爱");

		TabHost.TabSpec localTabSpec = tabHost.newTabSpec("tab_1");
		localTabSpec.setIndicator(tabButton);

		localTabSpec.setContent(R.id.tab1);

		ImageTextButton tabButton2 = new ImageTextButton(this,
				R.drawable.home_mobile_bank, R.drawable.home_mobile_bank_down,
				"手机银行  ");

		TabHost.TabSpec localTabSpec2 = tabHost.newTabSpec("tab_2");
		localTabSpec2.setIndicator(tabButton2);

		localTabSpec2.setContent(R.id.tab2);

		ImageTextButton tabButton3 = new ImageTextButton(this,
				R.drawable.home_enjoy_life, R.drawable.home_enjoy_life_down,
				"乐享生活  ");

		TabHost.TabSpec localTabSpec3 = tabHost.newTabSpec("tab_3");
		localTabSpec3.setIndicator(tabButton3);

		localTabSpec3.setContent(R.id.tab3);

		ImageTextButton tabButton4 = new ImageTextButton(this,
				R.drawable.home_more_service, R.drawable.home_more_service_down,
				"更多服务");

		// The fourth tab is tagged "Setting" rather than following the "tab_n" pattern of the
		// other three, so any code that looks tabs up by tag must use that name.
		TabHost.TabSpec localTabSpec4 = tabHost.newTabSpec("Setting");
		localTabSpec4.setIndicator(tabButton4);

		localTabSpec4.setContent(R.id.tab4);

		tabHost.addTab(localTabSpec);
		tabHost.addTab(localTabSpec2);
		tabHost.addTab(localTabSpec3);
		tabHost.addTab(localTabSpec4);
		tabHost.setOpenAnimation(true);
		tabHost.setOnTabChangedListener(new MainTabChangeListener(this));
		// The detector is consulted for every touch in dispatchTouchEvent, so the fling listener
		// sees gestures anywhere on the screen, not only on the tab bar.
		gestureDetector = new GestureDetector(tabHost.getContext(),
				new MainFlingGestureListener(this));
		// Opens on the second tab (index 1) instead of the favourites tab.
		tabHost.setCurrentTab(1);
		initBalanceAndBankGrid();
		initServicePager();
		initMoreList();
		initHomePager();

	}

	/**
	 * Sets up the top banner pager and the favourites grid; it has to run before onCreate clears
	 * selectedItems, because this is where that list is first created.
	 */
	private void initHomePager() {
		homeViewPager = (CustomViewPager) findViewById(R.id.viewpager);
		homePagerAdapter = new MainPagerAdapter(this);
		homeDots = new ArrayList();
		homeDotContainer = (LinearLayout) findViewById(R.id.pagedot);

		// Both specs are UNSPECIFIED with size 0, so the pager measures to its content's natural
		// size; the same specs go to the layout listener for later re-measuring.
		int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0,
				View.MeasureSpec.UNSPECIFIED);
		int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0,
				View.MeasureSpec.UNSPECIFIED);
		homeViewPager.measure(widthMeasureSpec, heightMeasureSpec);

		homeViewPager
				.getViewTreeObserver()
				.addOnGlobalLayoutListener(
						new ViewPagerResizeListener(this, widthMeasureSpec,
								heightMeasureSpec));

		// The banner request is sent before the local images are added; the local images are used
		// only while homeIcons is still empty, so pages are never added twice.
		requestHomeBanners();
		if (homeIcons.size() == 0) {
			// Each index of R.array.homeIcon becomes one full-width ImageView, and the number of
			// entries is also the number of dots that refreshHomeDots draws.
			for (int i = 0; i < this.getResources()
					.obtainTypedArray(R.array.homeIcon).length(); i++) {
				ImageView view = new ImageView(MainActivity.this);
				view.setLayoutParams(new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.FILL_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT));

				view.setImageResource(this.getResources()
						.obtainTypedArray(R.array.homeIcon)
						.getResourceId(i, 0));

				view.setScaleType(ImageView.ScaleType.FIT_XY);
				homeIcons.add(view);
				homeViewPager.setAdapter(homePagerAdapter);
			}
		}
		loveGrid = (LinearGridView) findViewById(R.id.love_grid);
		loveGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));

		// The "add/delete" entry is appended after every other default entry and is flagged
		// selected, so with the defaults it is the last cell of the favourites grid.
		HashMap<String, Object> addOption = new HashMap<String, Object>();
		addOption.put("icon", R.drawable.menu_add);
		addOption.put("title", "添加/删除");
		addOption.put("selected", true);
		SessionStore.menuItems.add(addOption);
		allItems.add(addOption);
		// selectedItems starts empty here; onResume fills it from SessionStore.menuItems, and the
		// adapter keeps this same list instance, so the list must be cleared and refilled rather
		// than replaced.
		selectedItems = new ArrayList();
		loveAdapter = new GridItemAdapter(this,
				selectedItems);
		loveGrid.setAdapter(loveAdapter);
		loveGrid.setOnItemClickListener(new MenuItemClickListener(this));
	}

	/**
	 * Wires the account card, the three transfer shortcuts and the mobile-bank grid, and adds the
	 * bank entries that can be chosen as favourites.
	 */
	private void initBalanceAndBankGrid() {
		decimalView = (AutoNumber) findViewById(R.id.decimal);
		balanceView = (AutoNumber) findViewById(R.id.balance);
		accountSpinner = (SpinnerViewOnMain) findViewById(R.id.payAccount);
		loginClickView = (ImageView) findViewById(R.id.iv_login_click);
		accountTransferView = (ImageView) findViewById(R.id.tv_account_transfer);
		transTransferView = (ImageView) findViewById(R.id.tv_trans_transfer);
		limitTransferView = (ImageView) findViewById(R.id.tv_limit_transfer);

		cardDetailLayout = (RelativeLayout) findViewById(R.id.rl_card_detail);
		tradeDetailLayout = (LinearLayout) findViewById(R.id.trade_detail);

		initAccountSpinner();
		loginClickView.setOnClickListener(new LoginCheckClickListener(this));
		accountTransferView
				.setOnClickListener(new AccountInquiryClickListener(this));
		transTransferView
				.setOnClickListener(new TransferInquiryClickListener(this));
		limitTransferView
				.setOnClickListener(new LimitSettingClickListener(this));

		bankGrid = (LinearGridView) findViewById(R.id.bank_grid);

		bankGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));

		bankItems = new ArrayList();

		// Bank grid cells pair the strings of R.array.mobileBank with the icons of
		// R.array.mobileBankIcon by index, so both arrays must have the same length.
		for (int i = 0; i < this.getResources()
				.getStringArray(R.array.mobileBank).length; i++) {

			HashMap<String, Object> bankItem = new HashMap<String, Object>();
			bankItem.put(
					"icon",
					this.getResources().obtainTypedArray(R.array.mobileBankIcon)
							.getResourceId(i, 0));
			bankItem.put("title",
					this.getResources().getStringArray(R.array.mobileBank)[i]);
			bankItems.add(bankItem);
		}
		// These entries feed only the favourites menu, not the bank grid; by default entries 1 and
		// 2 are flagged selected and all others are not. For a five-entry array, indexes 1 and 2
		// start selected and 0, 3 and 4 do not.
		for (int i = 0; i < this.getResources()
				.getStringArray(R.array.mobileBankLoveForSelect).length; i++) {

			HashMap<String, Object> bankItem = new HashMap<String, Object>();
			bankItem.put(
					"icon",
					this.getResources()
							.obtainTypedArray(R.array.mobileBankIconLoveForSelect)
							.getResourceId(i, 0));
			bankItem.put(
					"title",
					this.getResources().getStringArray(
							R.array.mobileBankLoveForSelect)[i]);
			if (i == 1 || i == 2) {
				bankItem.put("selected", true);
			} else {
				bankItem.put("selected", false);
			}
			SessionStore.menuItems.add(bankItem);
			allItems.add(bankItem);
		}

		bankAdapter = new GridItemAdapter(this,
				bankItems);
		bankGrid.setAdapter(bankAdapter);
		bankGrid.setOnItemClickListener(new MenuItemClickListener2(this));
	}

	private void initAccountSpinner() {
		accountSpinner.setOnSpinnerItemClickListener(new AccountSelectListener(
				this));
	}

	/**
	 * Runs on every logged-in onResume: it rebuilds the raw and masked account number lists from
	 * SessionStore.accountList, shows the first account and queries its sub-accounts.
	 */
	private void loadAccounts() {
		if (uiHandler == null) {
			uiHandler = new Handler();
		}
		// Index 0 of the account list is read with no size check, so this expects at least one
		// account to be present.
		int count = SessionStore.accountList.size();
		// Clearing both lists first keeps repeated resumes from adding the same accounts again;
		// the two lists stay parallel, with raw numbers in accountNos and masked ones in
		// accountDisplayNos.
		accountNos.clear();
		accountDisplayNos.clear();
		for (int i = 0; i < count; i++) {
			accountNos.add((String) ((Map) SessionStore.accountList.get(i))
					.get("accountNo"));
			accountDisplayNos.add(AccountMaskUtil
					.mask((String) ((Map) SessionStore.accountList
							.get(i)).get("accountNo")));
		}
		cardSubstringView.setText(accountDisplayNos.get(0).toString());
		// The card shows the first account, so the sub-account reply belongs to it.
		SessionStore.currentIndex = 0;
		selectedAccountNo = (String) ((Map) SessionStore.accountList.get(0))
				.get("accountNo");
		accountSpinner.setData(accountDisplayNos);

		// The query carries the raw account number, not the masked one shown on the card;
		// SubAccountResponseHandler receives the reply.
		List params = new ArrayList();
		params.add(new BasicNameValuePair("accountNo", accountNos.get(0)
				.toString()));
		HttpRequest request1 = new HttpRequest();
		request1.send(this, "iosAccountQuery.do", params);
		request1.setCallback(new SubAccountResponseHandler(MainActivity.this));

		tradeDetailLayout.setOnClickListener(new TradeDetailClickListener(this));
	}

	// / <summary>
	// / 初始化生活服务视图
	// / </summary>
	private void initServicePager() {
		// Mirrors initHomePager for the life-services banner, using threeIcon images, its own dot
		// container and PagerHeightListener.
		serviceViewPager = (CustomViewPager) findViewById(R.id.viewpager2);
		servicePagerAdapter = new SecondaryPagerAdapter(this);
		serviceDots = new ArrayList();
		serviceDotContainer = (LinearLayout) findViewById(R.id.pagedot2);

		int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0,
				View.MeasureSpec.UNSPECIFIED);
		int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0,
				View.MeasureSpec.UNSPECIFIED);
		serviceViewPager.measure(widthMeasureSpec, heightMeasureSpec);
		serviceViewPager
				.getViewTreeObserver()
				.addOnGlobalLayoutListener(
						new PagerHeightListener(this, widthMeasureSpec,
								heightMeasureSpec));

		// As with the home banner, the local images are loaded only while serviceIcons is still
		// empty.
		requestServiceBanners();
		if (serviceIcons.size() == 0) {
			for (int i = 0; i < this.getResources()
					.obtainTypedArray(R.array.threeIcon).length(); i++) {
				ImageView view = new ImageView(MainActivity.this);
				view.setLayoutParams(new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.FILL_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT));

				view.setImageResource(this.getResources()
						.obtainTypedArray(R.array.threeIcon)
						.getResourceId(i, 0));

				view.setScaleType(ImageView.ScaleType.FIT_XY);
				serviceIcons.add(view);
				serviceViewPager.setAdapter(servicePagerAdapter);
			}
		}

		pavilionTicketLayout = (LinearLayout) findViewById(R.id.pavilion_ticket);
		phoneRechargeLayout = (LinearLayout) findViewById(R.id.phone_rechange);
		waterChargeLayout = (LinearLayout) findViewById(R.id.water_charge);
		movieTicketLayout = (LinearLayout) findViewById(R.id.movie_ticket);
		trafficChargeButton = (Button) findViewById(R.id.traffic_charge);
		orderRegistButton = (Button) findViewById(R.id.order_regist);
		qbRechargeButton = (Button) findViewById(R.id.qb_recharge);
		gameRechargeButton = (Button) findViewById(R.id.game_recharge);
		broadbandRechargeButton = (Button) findViewById(R.id.broadband_recharge);
		homephoneRechargeButton = (Button) findViewById(R.id.homephone_recharge);

		// All ten life-service views share this activity as their click listener, so onClick
		// dispatches on the view id.
		pavilionTicketLayout.setOnClickListener(this);
		phoneRechargeLayout.setOnClickListener(this);
		waterChargeLayout.setOnClickListener(this);
		movieTicketLayout.setOnClickListener(this);
		trafficChargeButton.setOnClickListener(this);
		orderRegistButton.setOnClickListener(this);
		qbRechargeButton.setOnClickListener(this);
		gameRechargeButton.setOnClickListener(this);
		broadbandRechargeButton.setOnClickListener(this);
		homephoneRechargeButton.setOnClickListener(this);

		enjoyLifeItems = new ArrayList();

		// Life entries take their titles from R.array.enjoyLife but their icons from
		// R.array.enjoyLifeIconLoveForSelect by the same index; only entry 0 starts selected.
		// These maps go only to the favourites menu, and enjoyLifeItems itself is not given to any
		// adapter here.
		for (int i = 0; i < this.getResources()
				.getStringArray(R.array.enjoyLife).length; i++) {

			HashMap<String, Object> lifeItem = new HashMap<String, Object>();
			lifeItem.put(
					"icon",
					this.getResources()
							.obtainTypedArray(R.array.enjoyLifeIconLoveForSelect)
							.getResourceId(i, 0));
			lifeItem.put("title",
					this.getResources().getStringArray(R.array.enjoyLife)[i]);

			if (i == 0) {
				lifeItem.put("selected", true);
			} else {
				lifeItem.put("selected", false);
			}

			SessionStore.menuItems.add(lifeItem);
			allItems.add(lifeItem);
		}
	}

	/**
	 * Fills the "more services" list; title, icon and info come from three resource arrays read at
	 * the same index, so they must have the same length.
	 */
	private void initMoreList() {
		moreListView = (ListView) findViewById(R.id.more_listview);
		moreItems = new ArrayList();

		for (int i = 0; i < this.getResources()
				.getStringArray(R.array.moreService).length; i++) {
			HashMap<String, Object> moreItem = new HashMap<String, Object>();
			moreItem.put(
					"icon",
					this.getResources()
							.obtainTypedArray(R.array.moreServiceIcon)
							.getResourceId(i, 0));
			moreItem.put("title", this.getResources()
					.getStringArray(R.array.moreService)[i]);
			moreItem.put("info", this.getResources()
					.getStringArray(R.array.moreInfo)[i]);
			moreItems.add(moreItem);

			// Entries 0, 2, 4 and 7 start flagged as favourites; for example, with eight entries,
			// four of them begin selected.
			if (i == 0 || i == 2 || i == 4 || i == 7) {
				moreItem.put("selected", true);
			} else {
				moreItem.put("selected", false);
			}
			SessionStore.menuItems.add(moreItem);
			allItems.add(moreItem);
		}
		moreAdapter = new MoreServiceAdapter(this,
				moreItems);
		moreListView.setAdapter(moreAdapter);

		moreListView
				.setOnItemClickListener(new MainMenuItemClickListener(this));
	}

	/**
	 * Builds a right-side sliding menu that cannot be opened by swiping over the content
	 * (TOUCHMODE_NONE), then wires the profile and settings rows inside it.
	 */
	private void initSlidingMenu() {
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		screenWidth = displaymetrics.widthPixels;
		slidingMenu = new SlidingMenu(this);
		slidingMenu.setMode(SlidingMenu.RIGHT);
		slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE);
		slidingMenu.setShadowWidthRes(R.dimen.shadow_width);
		// The behind width is computed with integer division before multiplying: for a 1080-pixel
		// screen it is 1080 / 3 * 2 = 720 here, or 1080 / 3 * 4 = 1440 in the first branch; only
		// the second branch sets the shadow drawable.
		if ("770009999".equals(AppConfig.getBranchCode())) {
			slidingMenu.setBehindWidth(screenWidth / 3 * 4);
		} else {
			slidingMenu
					.setShadowDrawable(R.drawable.yinying);
			slidingMenu.setBehindWidth(screenWidth / 3 * 2);
		}
		slidingMenu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
		slidingMenu.setFadeDegree(0.35f);
		// The menu layout has to be attached before the findViewById calls below, which look up
		// views that live in home_menu_layout.
		slidingMenu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
		slidingMenu.setMenu(R.layout.home_menu_layout);
		// Keeps horizontal drags on the banner pager from being taken by the sliding menu.
		slidingMenu.addIgnoredView(homeViewPager);
		menuIcon = (ImageView) findViewById(R.id.menu_icon);
		menuNameView = (TextView) findViewById(R.id.menu_name);
		menuWelcomeView = (TextView) findViewById(R.id.menu_welcom);
		proinfoNameView = (TextView) findViewById(R.id.proinfo_name);
		proinfoTitleView = (TextView) findViewById(R.id.proinfo_title);
		endearmentSettingLayout = (RelativeLayout) findViewById(R.id.endearmentSetting);
		endearmentSettingLayout
				.setOnClickListener(new UpdateNameClickListener(this));

		proinfoSettingLayout = (RelativeLayout) findViewById(R.id.proinfoSetting);
		proinfoSettingLayout
				.setOnClickListener(new ObligateInfoClickListener(this));

		pswSettingLayout = (RelativeLayout) findViewById(R.id.pswSetting);
		pswSettingLayout
				.setOnClickListener(new UpdatePasswordClickListener(this));

		transPswSettingLayout = (RelativeLayout) findViewById(R.id.transPswSetting);
		transPswSettingLayout
				.setOnClickListener(new TransactionPasswordClickListener(this));

		accountSettingLayout = (RelativeLayout) findViewById(R.id.accountSetting);
		accountSettingLayout
				.setOnClickListener(new AccountSafeguardClickListener(this));
		quitButton = (ButtonView) findViewById(R.id.quit);
		quitButton.setOnClickListener(new LogoutClickListener(this));
		// The quit and login buttons are also swapped in onResume, which checks them for null
		// before touching them.
		myLoginButton = (ButtonView) findViewById(R.id.my_login);
		myLoginButton
				.setOnClickListener(new MainLoginGuardClickListener(this));

		menuIcon.setOnClickListener(new MainLoginGuardClickListener2(this));
	}

	// / <summary>
	// / 刷新一级图片指示点
	// / </summary>
	final void refreshHomeDots() {
		homeViewPager.setAdapter(homePagerAdapter);
		homeViewPager.setOnPageChangeListener(new MainPageChangeListener(this));

		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		int width = displayMetrics.widthPixels;
		float scaling = 0;
		// Dot size in pixels steps with screen width: 480 gives 8, 540 gives 16, 720 gives 20,
		// 1080 gives 55 and anything wider gives 60; a 600-pixel screen falls into the 720 band
		// and gets 20.
		if (width <= 480) {
			scaling = 8;
		} else if (width <= 540) {
			scaling = 16;
		} else if (width <= 720) {
			scaling = 20;
		} else if (width <= 1080) {
			scaling = 55;
		} else {
			scaling = 60;
		}
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				(int) scaling, (int) scaling);

		// Removing the old dots first keeps the count equal to homeIcons.size() on each refresh;
		// the first dot is drawn as selected.
		homeDotContainer.removeAllViews();
		homeDots.clear();
		for (int i = 0; i < homeIcons.size(); i++) {
			View _view = new View(MainActivity.this);

			if (i == 0) {
				_view.setBackgroundResource(R.drawable.slide_home_selected);
			} else {
				_view.setBackgroundResource(R.drawable.slide_home_normal);
			}

			homeDots.add(_view);

			homeDotContainer.addView(_view, lp);
		}
	}

	// / <summary>
	// / 刷新二级图片指示点
	// / </summary>
	final void refreshServiceDots() {
		serviceViewPager.setAdapter(servicePagerAdapter);
		serviceViewPager
				.setOnPageChangeListener(new SecondaryPageChangeListener(this));

		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		int width = displayMetrics.widthPixels;
		float scaling = 0;
		if (width <= 480) {
			scaling = 8;
		} else if (width <= 540) {
			scaling = 16;
		} else if (width <= 720) {
			scaling = 20;
		} else if (width <= 1080) {
			scaling = 55;
		} else {
			scaling = 60;
		}
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				(int) scaling, (int) scaling);

		serviceDotContainer.removeAllViews();
		serviceDots.clear();
		for (int i = 0; i < serviceIcons.size(); i++) {
			View dotView = new View(MainActivity.this);

			if (i == 0) {
				dotView.setBackgroundResource(R.drawable.slide_home_selected);
			} else {
				dotView.setBackgroundResource(R.drawable.slide_home_normal);
			}

			serviceDots.add(dotView);

			serviceDotContainer.addView(dotView, lp);
		}
	}

	/**
	 * Requests the top banner images; displayMetrics must already be filled, which onCreate does
	 * before initTabs leads here.
	 */
	private void requestHomeBanners() {
		List params = new ArrayList();

		params.add(new BasicNameValuePair("deviceType", "3"));
		// branchId is the first four characters of the configured branch code, so that code must
		// be at least four characters long or substring throws.
		params.add(new BasicNameValuePair("branchId", AppConfig.getBranchCode()
				.substring(0, 4)));
		params.add(new BasicNameValuePair("pages", "1"));
		// The mobileType value is picked by screen width: widths up to 720 pixels send "3" and
		// wider screens send "4".
		if (displayMetrics.widthPixels <= 720) {
			params.add(new BasicNameValuePair("mobileType", "3"));
		} else {
			params.add(new BasicNameValuePair("mobileType", "4"));
		}

		HttpRequest request = new HttpRequest();
		request.send(this, "ipadBannerPicRespond.do", params);
		request.setCallback(new PrimaryImageResponseCallback(MainActivity.this));

	}

	/**
	 * Same request as requestHomeBanners except for the "pages" value of "3", with its reply going
	 * to SecondaryImageResponseCallback.
	 */
	private void requestServiceBanners() {
		List params = new ArrayList();

		params.add(new BasicNameValuePair("deviceType", "3"));
		params.add(new BasicNameValuePair("branchId", AppConfig.getBranchCode()
				.substring(0, 4)));
		params.add(new BasicNameValuePair("pages", "3"));
		if (displayMetrics.widthPixels <= 720) {
			params.add(new BasicNameValuePair("mobileType", "3"));
		} else {
			params.add(new BasicNameValuePair("mobileType", "4"));
		}
		Logger.error("qgy", "params" + params.toString());

		HttpRequest request = new HttpRequest();
		request.send(this, "ipadBannerPicRespond.do", params);
		request.setCallback(new SecondaryImageResponseCallback(MainActivity.this));
	}

	/**
	 * Sizes the flower view from the screen width, a fixed value of 880 and the display density,
	 * then starts its animation and polling timer.
	 */
	public void initFlowerView() {
		RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.view);
		flowerView = (FlowerView) findViewById(R.id.flowerview);
		WindowManager WMManager = getWindow().getWindowManager();
		int screenWidth = WMManager.getDefaultDisplay().getWidth();
		int screenHeight = WMManager.getDefaultDisplay().getHeight();

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);

		float ydpi = getResources().getDisplayMetrics().ydpi;
		float dpi = dm.density;
		flowerView.setup(screenWidth, 880, dpi);
		flowerView.getWidth();
		startFlowerAnimation();
	}

	/**
	 * Stores the whole SessionStore.menuItems list, selection flags included, as a serialized
	 * string under "myLoveInfo" in the private "scenelist" preferences; commit writes it
	 * synchronously. If serialization throws, the trace is printed and the stored value is left
	 * unchanged.
	 */
	public void saveLoveItems() {
		SharedPreferences sharedPreferences = getSharedPreferences("scenelist",
				MODE_PRIVATE);
		android.content.SharedPreferences.Editor editor = sharedPreferences
				.edit();
		try {
			editor.putString("myLoveInfo", SerializationUtil
					.serialize(SessionStore.menuItems));
			editor.commit();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the saved menu list, or null when deserialization throws any of the three caught
	 * exceptions; onCreate treats null as "keep the defaults".
	 */
	public List loadLoveItems() {
		SharedPreferences sharedPreferences = getSharedPreferences("scenelist",
				MODE_PRIVATE);
		String object = sharedPreferences.getString("myLoveInfo", "");
		try {
			return SerializationUtil.deserialize(object);
		} catch (StreamCorruptedException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Each call creates a new Timer that runs MainPollTask after 300 ms and then every 10 ms;
	 * onResume calls it again when the flower view reports it is recycled.
	 */
	private void startFlowerAnimation() {
		flowerView.prepare();
		flowerView.startAnimation();
		flowerTimer = new Timer();
		flowerTimerTask = new MainPollTask(this);
		flowerTimer.schedule(flowerTimerTask, 300, 10);
	}

	/**
	 * When the detector consumes the event, the event is turned into ACTION_CANCEL before normal
	 * dispatch, so child views drop the gesture the detector has claimed.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		if (this.gestureDetector.onTouchEvent(event))
			event.setAction(MotionEvent.ACTION_CANCEL);
		return super.dispatchTouchEvent(event);
	}

	@Override
	protected void onActivityResult(int i, int j, Intent intent) {
		super.onActivityResult(i, j, intent);
	}

	/**
	 * Life-service buttons open their screens; traffic charge and order registration set
	 * webviewType first and open the same web view screen through startRequiringLogin; broadband
	 * and home-phone show an alert instead of opening a screen.
	 */
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.pavilion_ticket) {
			ActivityNavigator.start(MainActivity.this,
					GardenMainActivity.class);
		} else if (id == R.id.phone_rechange) {
			ActivityNavigator.start(MainActivity.this,
					NationPhoneRechargeMainActivity.class);
		} else if (id == R.id.water_charge) {
			ActivityNavigator.start(MainActivity.this,
					WaterChargeMainActivity.class);
		} else if (id == R.id.movie_ticket) {
			ActivityNavigator.start(MainActivity.this,
					MovieTicketActivity.class);
		} else if (id == R.id.traffic_charge) {
			// Set before starting the activity, because webviewType is a static field: 2 for
			// traffic charge, 1 for order registration.
			webviewType = 2;
			ActivityNavigator.startRequiringLogin(MainActivity.this,
					RegisteredWebviewActivity.class);
		} else if (id == R.id.order_regist) {
			webviewType = 1;
			ActivityNavigator.startRequiringLogin(MainActivity.this,
					RegisteredWebviewActivity.class);
		} else if (id == R.id.qb_recharge) {
			ActivityNavigator.start(MainActivity.this,
					QqMoneyRechargeActivity.class);
		} else if (id == R.id.game_recharge) {
			ActivityNavigator.start(MainActivity.this,
					GameMainActivity.class);
		} else if (id == R.id.broadband_recharge) {
			DialogUtil.showAlert(MainActivity.this, "提示", "暂未开放,敬请期待",
					new MainDismissClickListener(this));
		} else if (id == R.id.homephone_recharge) {
			DialogUtil.showAlert(MainActivity.this, "提示", "暂未开放,敬请期待",
					new MainCloseClickListener(this));
		}

	}

	/**
	 * The order matters: displayMetrics is read by the banner requests inside initTabs, and the
	 * default menu entries are built before the saved list replaces them.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		displayMetrics = new DisplayMetrics();
		super.getWindowManager().getDefaultDisplay()
				.getMetrics(displayMetrics);

		Logger.error("qgy", "手机屏幕分辨率为：" + displayMetrics.widthPixels + "*"
				+ displayMetrics.heightPixels);

		// SessionStore.menuItems is shared beyond this activity, so it is cleared before the init
		// methods append the default entries, which keeps a new instance from doubling them.
		SessionStore.menuItems.clear();
		SessionStore.pageFlag = 0;

		initTitleBar();
		initTabs();
		initSlidingMenu();
		selectedItems.clear();
		// A saved list replaces both SessionStore.menuItems and allItems, so selection changes
		// made earlier override the default flags set in the init methods.
		List list = loadLoveItems();
		if (list != null) {
			SessionStore.menuItems.clear();
			SessionStore.menuItems.addAll(list);
			allItems.clear();
			allItems.addAll(list);

		}

		initFlowerView();
		// cardSubstringView is looked up here, after the init methods, and is first used by
		// loadAccounts during onResume.
		cardSubstringView = (TextView) findViewById(R.id.card_substring);
		decimalView = (AutoNumber) findViewById(R.id.decimal);
		balanceView = (AutoNumber) findViewById(R.id.balance);
	}

	/**
	 * Back needs two presses: the first shows a toast and records the time, and a second press
	 * within 2000 ms saves the favourites, stops the flower timer and animation, clears the
	 * session and ends the process.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean returnValue = false;
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			// lastBackPressTime starts at 0, so the first press always shows the toast. With a
			// press at 10000 ms, a second press at 11500 ms (1500 apart) exits, while one at 12500
			// ms (2500 apart) only shows the toast again and resets the time.
			if (System.currentTimeMillis() - lastBackPressTime > 2000) {
				Toast.makeText(getApplicationContext(), "再按一次退出程序",
						Toast.LENGTH_SHORT).show();
				lastBackPressTime = System.currentTimeMillis();
			} else {
				saveLoveItems();
				if (flowerTimer != null) {
					flowerTimer.cancel();
					flowerTimer = null;
				}
				if (flowerTimerTask != null) {
					flowerTimerTask.cancel();
					flowerTimerTask = null;
				}
				flowerView.stopAnimation();
				SessionStore.setLogin(Boolean.valueOf(false));
				SessionStore.clearSession();
				System.exit(0);

			}

			// Back key-downs are reported as handled on both paths, so the default back behaviour
			// never runs; other keys go to the superclass.
			returnValue = true;
		} else {
			returnValue = super.onKeyDown(keyCode, event);
		}
		return returnValue;
	}

	@Override
	protected void onPause() {
		// Stops the auto-scroll scheduler that onResume creates; onResume makes a new executor
		// each time because a shut-down one cannot be reused.
		scheduler.shutdown();
		super.onPause();

	}

	/**
	 * Shows the logged-in view (name, reserved message, account card, no flower) or the logged-out
	 * view (login prompt, flower, empty balance), then rebuilds the favourites grid and starts the
	 * banner scroll.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if (SessionStore.isLogin()) {

			menuIcon.setBackgroundResource(R.drawable.edge_icon_login);
			menuNameView.setVisibility(View.VISIBLE);
			proinfoNameView.setVisibility(View.VISIBLE);
			proinfoTitleView.setVisibility(View.VISIBLE);
			menuNameView.setText(SessionStore.getString("customerNameCN"));

			menuWelcomeView.setText("，欢迎您");

			flowerTimer.cancel();
			flowerTimerTask.cancel();
			flowerView.stopAnimation();
			flowerView.setVisibility(View.GONE);
			loginClickView.setVisibility(View.GONE);
			cardDetailLayout.setVisibility(View.VISIBLE);

			// A stored "customerMessage" equal to the literal text "null" counts as no message
			// set; the title is hidden and a fixed notice is shown instead.
			if ("null".equals(SessionStore.getString("customerMessage"))) {
				proinfoTitleView.setVisibility(View.GONE);
				proinfoNameView.setText("您在我行还没设置预留信息");
			} else {
				proinfoTitleView.setVisibility(View.VISIBLE);
				proinfoNameView.setText(SessionStore
						.getString("customerMessage"));
			}

			loadAccounts();
		} else {
			menuIcon.setBackgroundResource(R.drawable.edge_icon_logout);
			menuNameView.setVisibility(View.GONE);
			proinfoNameView.setVisibility(View.GONE);
			proinfoTitleView.setVisibility(View.GONE);
			menuNameView.setText("");
			menuWelcomeView.setText("点击登录");

			flowerView.setVisibility(View.VISIBLE);
			if (flowerView.isRecycled()) {
				startFlowerAnimation();
			}
			loginClickView.setVisibility(View.VISIBLE);
			cardDetailLayout.setVisibility(View.GONE);
			balanceView.setText("");
			decimalView.setText("");
		}
		if (SessionStore.isLogin()) {

			if (quitButton != null && myLoginButton != null) {
				quitButton.setVisibility(View.VISIBLE);

				myLoginButton.setVisibility(View.GONE);
			}
		} else {

			if (quitButton != null && myLoginButton != null) {

				quitButton.setVisibility(View.GONE);
				myLoginButton.setVisibility(View.VISIBLE);
			}
		}

		selectedItems.clear();

		// 只显示已选中的项
		for (Map item : (List<Map>) SessionStore.menuItems) {
			if ((Boolean) item.get("selected")) {
				selectedItems.add(item);
			}
		}
		// Only the favourites adapter is notified; selectedItems is the list it was given in
		// initHomePager.
		loveAdapter.notifyDataSetChanged();

		scheduler = Executors.newSingleThreadScheduledExecutor();

		// 此处设置轮播图片间隔时间，现在为5秒
		scheduler.scheduleAtFixedRate(new AutoScrollTask(this), 1, 5,
				TimeUnit.SECONDS);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	/**
	 * Cancels and drops the flower timer and task so no further polls run after the activity is
	 * gone.
	 */
	@Override
	protected void onDestroy() {
		if (flowerTimer != null) {
			flowerTimer.cancel();
			flowerTimer = null;
		}
		if (flowerTimerTask != null) {
			flowerTimerTask.cancel();
			flowerTimerTask = null;
		}
		super.onDestroy();
	}

	/**
	 * Static, so the value set in onClick is kept across activities; 1 marks order registration
	 * and 2 traffic charge.
	 */
	public static int webviewType = 0;
	private TitleBar titleBar;
	AnimationTabHost tabHost;
	CustomViewPager homeViewPager;
	// 第一轮播图横点
	private LinearLayout homeDotContainer;
	MainPagerAdapter homePagerAdapter;
	private ArrayList homeDots;
	private GestureDetector gestureDetector;
	CustomViewPager serviceViewPager;
	SecondaryPagerAdapter servicePagerAdapter;
	private LinearLayout serviceDotContainer;
	private ArrayList serviceDots;
	Map paramMap = new HashMap();
	private TextView proinfoNameView;
	private TextView proinfoTitleView;
	private TextView menuNameView;
	private TextView menuWelcomeView;
	private ImageView menuIcon;
	private ButtonView quitButton;
	private RelativeLayout endearmentSettingLayout;
	private RelativeLayout proinfoSettingLayout;
	private RelativeLayout pswSettingLayout;
	private RelativeLayout transPswSettingLayout;
	private RelativeLayout accountSettingLayout;
	private SpinnerViewOnMain accountSpinner;
	private ArrayList accountNos = new ArrayList();
	private ArrayList accountDisplayNos = new ArrayList();

	int currentPage = 0;
	/**
	 * Pages shown by the home banner pager; their count decides how many dots refreshHomeDots
	 * draws and whether initHomePager adds local images.
	 */
	ArrayList<View> homeIcons = new ArrayList();
	/**
	 * Pages of the life-services pager, used the same way by initServicePager and
	 * refreshServiceDots.
	 */
	ArrayList<View> serviceIcons = new ArrayList();
	int lastIndex = -1, serviceImageCount = -1, lastHomeIndex = -1, servicePageIndex;
	int lastServiceIndex = -1;
	int currentItem = 0;
	int monthPagerId = 0;
	int homePageIndex;
	TextView cardSubstringView;
	AutoNumber balanceView;
	AutoNumber decimalView;
	private LinearLayout tradeDetailLayout;
	private RelativeLayout cardDetailLayout;
	/**
	 * Raw number of the account shown on the card, set to the first account by loadAccounts.
	 */
	String selectedAccountNo;
	private ImageView loginClickView;
	private ImageView accountTransferView;
	private ImageView transTransferView;
	private ImageView limitTransferView;
	private LinearGridView loveGrid;
	private GridItemAdapter loveAdapter;
	private LinearGridView bankGrid;
	private GridItemAdapter bankAdapter;
	private List enjoyLifeItems;
	private LinearLayout pavilionTicketLayout;
	private LinearLayout phoneRechargeLayout;
	private LinearLayout waterChargeLayout;
	private LinearLayout movieTicketLayout;
	private Button trafficChargeButton;
	private Button orderRegistButton;
	private Button qbRechargeButton;
	private Button gameRechargeButton;
	private Button broadbandRechargeButton;
	private Button homephoneRechargeButton;
	private ListView moreListView;
	private MoreServiceAdapter moreAdapter;
	List moreItems;
	FlowerView flowerView;
	private ButtonView myLoginButton;
	Handler uiHandler;
	List<Map<String, Object>> bankItems;
	/**
	 * Null until initHomePager creates it, so it cannot be used before initTabs has run.
	 */
	List<Map<String, Object>> selectedItems = null;
	private DisplayMetrics displayMetrics;
	ScheduledExecutorService scheduler;
	private int screenWidth;
	SlidingMenu slidingMenu;
	/**
	 * Time of the last back press that showed the exit toast, in milliseconds since the epoch.
	 */
	private long lastBackPressTime = 0;
	Handler flowerHandler = new MainMessageHandler(this, this);

	/**
	 * Kept in step with SessionStore.menuItems: each init method appends to both, and onCreate
	 * replaces both with the saved list.
	 */
	List allItems = new ArrayList();
	/**
	 * Created by startFlowerAnimation and cancelled on exit and in onDestroy.
	 */
	Timer flowerTimer = null;
	TimerTask flowerTimerTask = null;
	Handler handler = new MainHandler(this);

}
