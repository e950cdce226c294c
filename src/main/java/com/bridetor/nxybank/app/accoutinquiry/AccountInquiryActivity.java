/*
 * Account inquiry screen. It builds one swipeable card per entry in SessionStore.accountInfos,
 * with a row of page dots, a list of account details and a bottom bar. Opening the screen resets
 * SessionStore.currentIndex to 0 and queries account 0. Each resume moves the pager to the session
 * index and queries that account again. Query results go to AccountDetailCallback with the account
 * number and index.
 */
package com.bridetor.nxybank.app.accoutinquiry;

import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.common.adapter.BottomBarAdapter;
import com.common.session.SessionStore;
import com.common.base.AccountMaskUtil;
import com.common.base.BaseActivity;
import com.common.base.HttpRequest;
import com.common.view.BottomBar;
import com.bridetor.nxybank.BankIds;
import com.bridetor.nxybank.DrawableIds;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.app.accoutinquiry.adapter.AccountAdapter;
import com.bridetor.nxybank.common.logging.Logger;
import com.bridetor.nxybank.common.views.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

/**
 * 账户查询页面
 */
public class AccountInquiryActivity extends BaseActivity {

    private TitleBar titleBar;

    private BottomBar bottomBar;
    private BottomBarAdapter bottomBarAdapter;
    private List bottomItems;

    private ViewPager viewPager;
    private CardPagerAdapter cardAdapter;
    /**
     * One dot view per card, kept in card order so the page-change listener can find the dot for a
     * page.
     */
    ArrayList dotViews;
    private ListView accountListView;
    AccountAdapter accountListAdapter;
    List accountList;
    ArrayList<View> cardViews = new ArrayList<View>();
    /**
     * This field is separate from SessionStore.currentIndex, which is the index that onResume and
     * the detail screens read.
     */
    int currentIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_account_inquiry);
        // The session index is reset so that a screen opened from elsewhere starts at the first
        // account.
        SessionStore.currentIndex = 0;
        initTitleBar();
        initCards();
        // initAccountList sends the query for account 0. On a first launch onResume then queries
        // index 0 again, so two requests go out.
        initAccountList();
        initBottomBar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 返回页面时定位到当前账户并重新查询
        if (SessionStore.hasAccountData()) {
            if (viewPager != null) {
                viewPager.setCurrentItem(SessionStore.currentIndex);
            }
            queryAccount(SessionStore.currentIndex);
        }
    }

    /**
     * Reads the account number at the given index from session data and posts it as the only form
     * field. The index must be in range for SessionStore.accountInfos.
     */
    final void queryAccount(final int index) {
        String accountNo = (String) ((Map) SessionStore.accountInfos.get(index)).get("accountNo");
        List params = new ArrayList();
        params.add(new BasicNameValuePair("accountNo", accountNo));
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.post(this, "iosAccountQuery.do", params);
        // The callback is given both the number and the index, so the result can be tied to the
        // account that was asked for.
        httpRequest.setCallback(new AccountDetailCallback(this, accountNo, index));
    }

    /**
     * Each card shows the masked account number, and its info button gets a BankInfoClickListener
     * for this activity.
     */
    private void bindCard(View view, String accountNo) {
        TextView idText = (TextView) view.findViewById(ViewIds.bankId);
        idText.setText(AccountMaskUtil.mask(accountNo));
        Button accountInfoButton = (Button) view.findViewById(ViewIds.bankInfo);
        accountInfoButton.setOnClickListener(new BankInfoClickListener(this));
    }


    private void initTitleBar() {
        titleBar = (TitleBar) findViewById(ViewIds.title);
        titleBar.setLeftBarType(1);
        titleBar.setRightBarType(3);
        titleBar.setTitle("\u8d26\u6237\u67e5\u8be2");
        titleBar.setOnTitleBarClickListener(new AccountInquiryTitleListener(this));
    }

    // 初始化账户卡片
    private void initCards() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeResource allocates no bitmap and only fills outWidth
        // and outHeight.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), DrawableIds.bank_bg, options);
        // 获得图片宽高（解码时已按目标密度缩放）
        int orgHeight = options.outHeight;
        int orgWidth = options.outWidth;
        // 当前密度下高度
        int height = orgHeight;
        // 当前宽度
        int width = orgWidth;

        viewPager = (ViewPager) findViewById(ViewIds.viewpager);
        // The pager is sized to the scaled image, for example 600 x 360 px when that is the
        // decoded size, and centred horizontally.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        viewPager.setLayoutParams(layoutParams);

        // One card is inflated per session account, in the same order as accountInfos, so card
        // index equals account index.
        for (int i = 0; i < SessionStore.accountInfos.size(); i++) {
            View v = LayoutInflater.from(this).inflate(LayoutIds.item_card, null);
            cardViews.add(v);
            bindCard(v, (String) ((Map) SessionStore.accountInfos.get(i)).get("accountNo"));
        }

        // The dots must be built after the loop, because their count is cardViews.size().
        initPageDots();
    }

    private void initAccountList() {
        accountListView = (ListView) findViewById(ViewIds.list);
        accountList = new ArrayList();
        accountListAdapter = new AccountAdapter(this, accountList);
        Logger.error("accountInquiry", "subData  " + accountList);
        accountListView.setAdapter(accountListAdapter);
        accountListView.setOnItemClickListener(new AccountItemClickListener(this));
        queryAccount(0);
    }

    private void initBottomBar() {
        bottomBar = (BottomBar) findViewById(ViewIds.bottomBar);
        bottomBar.setSelector(new ColorDrawable(Color.TRANSPARENT));

        bottomItems = new ArrayList();
        // The icon array and the title array are read by the same index, so they must be the same
        // length and in the same order.
        for (int i = 0; i < getResources().getStringArray(BankIds.accountInquiry).length; i++) {
            Map map = new HashMap();
            // A TypedArray is obtained and recycled on every pass, so none is kept past its use.
            TypedArray array = getResources().obtainTypedArray(BankIds.accountInquiryIcon);
            map.put("icon", array.getResourceId(i, 0));
            map.put("title", getResources().getStringArray(BankIds.accountInquiry)[i]);
            bottomItems.add(map);
            array.recycle();
        }
        bottomBarAdapter = new BottomBarAdapter(this, bottomItems);
        bottomBar.setAdapter(bottomBarAdapter);
        bottomBar.setOnItemClickListener(new BottomItemClickListener(this));
    }

    // 卡片翻页及页码圆点，圆点大小随屏幕宽度变化
    private void initPageDots() {

        // The adapter and the page-change listener are attached here, after cardViews is filled.
        cardAdapter = new CardPagerAdapter(this);
        viewPager.setAdapter(cardAdapter);
        viewPager.setOnPageChangeListener(new CardPageChangeListener(this));

        dotViews = new ArrayList();

        LinearLayout dotsContainer = (LinearLayout) findViewById(ViewIds.pagedot);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int dotLength;
        // The dot size in pixels depends on screen width. For example, 720 px gives 20 and 1080 px
        // gives 55, while any width over 1080 gives 60.
        if (width <= 480) {
            dotLength = 8;
        } else if (width <= 540) {
            dotLength = 16;
        } else if (width <= 720) {
            dotLength = 20;
        } else if (width <= 1080) {
            dotLength = 55;
        } else {
            dotLength = 60;
        }

        // One params object is shared by all dots, so each dot is a square of the same size.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dotLength,
                dotLength);

        for (int i = 0; i < cardViews.size(); i++) {
            View dotView = new View(this);
            // Only the first dot starts as selected, which matches page 0 after the session index
            // reset.
            if (i == 0) {
                dotView.setBackgroundResource(DrawableIds.slide_adv_selected);
            } else {
                dotView.setBackgroundResource(DrawableIds.slide_adv_normal);
            }

            dotViews.add(dotView);
            dotsContainer.addView(dotView, layoutParams);
        }

    }

}
