/*
 * Sets up the transaction inquiry form: a title bar, two tabs, an account spinner and a
 * sub-account spinner filled from SessionStore, start and end date fields, and an inquiry button.
 * onCreate sets the layout first and then runs the init steps; each step looks up its views and
 * attaches a listener that is given this activity. Several fields are package-visible, so
 * same-package listener classes can reach the spinners, lists and date texts.
 */
package com.bridetor.nxybank.app.accoutinquiry;

import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import com.common.adapter.SpinnerAdapter;
import com.common.base.AmountFormatter;
import com.common.base.BaseActivity;
import com.common.base.DateUtil;
import com.common.session.SessionStore;
import com.bridetor.nxybank.DrawableIds;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.ButtonView;
import com.bridetor.nxybank.common.views.TabBar;
import com.bridetor.nxybank.common.views.TitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TradeDetailInquiryActivity extends BaseActivity {

    private TitleBar titleBar;
    
    private void initTitleBar() {
        titleBar = (TitleBar) findViewById(ViewIds.title);
        titleBar.setLeftBarType(1);
        titleBar.setRightBarType(3);
        titleBar.setTitle("交易明细查询");

        titleBar.setOnTitleBarClickListener(new TradeDetailInquiryTitleListener(this));
    }

    TabBar tabBar;
    private void initTabBar() {
    	tabBar = (TabBar) findViewById(ViewIds.tab);
        tabBar.setTabTitles("当日明细", "历史明细");
        tabBar.setOnTabBarClickLisener(new TabBarClickListener(this));
    }
    
    //子账户装载
    private TableRow subAccountRow;
    //用户账号选择
    Spinner accountSpinner;
    //子账户选择
    Spinner subAccountSpinner;
    //用户账号选择数据结构
    ArrayList accountNos = new ArrayList();
    //子账号集合
    ArrayList subAccountNos = new ArrayList();
    //用户账户余额集合
    ArrayList balances = new ArrayList();
    SpinnerAdapter subAccountAdapter;

    /**
     * Left-pads a single digit with a zero: 7 gives "07", while 12 gives "12" unchanged.
     */
    final String padTwoDigits(int i) {
        return i / 10 == 0 ? "0"+i : String.valueOf(i);
    }
    
	/**
	 * Fills the spinners from the session. accountNos gets every account's number, and balances
	 * and subAccountNos get one entry per sub-account of the account at SessionStore.currentIndex,
	 * kept in the same order.
	 */
	private void initSpinners() {
		subAccountRow = (TableRow) findViewById(ViewIds.subaccount);
		accountSpinner = (Spinner) findViewById(ViewIds.spinner_account);
		accountSpinner.setSelection(0);
		
		// This selection happens before any adapter is attached; the selection is applied again
		// after setAdapter below.
		accountSpinner.setSelection(SessionStore.currentIndex);
		subAccountSpinner = (Spinner) findViewById(ViewIds.spinner_subaccount);
		subAccountSpinner.setSelection(0);
		//传入账号时，余额格式化后显示
		if(getIntent().getStringExtra("accountNo")!=null){
		
			// With an accountNo extra present, the balances are formatted for display; the else
			// branch fills the same lists but keeps the raw balanceAvailable strings.
			for (int i = 0; i < SessionStore.accounts.size(); i++) {
				accountNos.add((String) ((Map) SessionStore.accounts.get(i)).get("accountNo"));
			}
			// SessionStore.currentIndex must be a valid index into SessionStore.accounts.
			// Sub-accounts are looked up by that account's number.
			String str=((Map) SessionStore.accounts.get(SessionStore.currentIndex)).get("accountNo").toString();
			List accounts = (List)SessionStore.subAccountsByAccountNo.get(str);
			String balance;
			// The null check means an account with no stored sub-account list leaves balances and
			// subAccountNos empty, giving an empty sub-account spinner.
			for (int i = 0; accounts != null && i < accounts.size(); i++) {
				balance = (String) ((Map)accounts.get(i)).get("balanceAvailable");
				balances.add(AmountFormatter.format(balance));
				subAccountNos.add((String) ((Map)accounts.get(i)).get("subAccountNo"));
				
			}
			// Both branches make the sub-account row visible.
			subAccountRow.setVisibility(View.VISIBLE);
		}else{
			
			for (int i = 0; i < SessionStore.accounts.size(); i++) {
				accountNos.add((String) ((Map) SessionStore.accounts.get(i)).get("accountNo"));
			}
			String str=((Map) SessionStore.accounts.get(SessionStore.currentIndex)).get("accountNo").toString();
			List accounts = (List)SessionStore.subAccountsByAccountNo.get(str);
			String balance;
			for (int i = 0; accounts != null && i < accounts.size(); i++) {
				balance = (String) ((Map)accounts.get(i)).get("balanceAvailable");
				
				balances.add(balance);
				subAccountNos.add((String) ((Map)accounts.get(i)).get("subAccountNo"));
				
			}
			subAccountRow.setVisibility(View.VISIBLE);
		}
		
	    SpinnerAdapter accountAdapter = new SpinnerAdapter(this, accountNos);
	    accountAdapter.setShowIcon(true);
	    accountAdapter.setIconResource(DrawableIds.spinner_icon);
	    
	    accountSpinner.setAdapter(accountAdapter);
	    
	    accountSpinner.setOnItemSelectedListener(new AccountSpinnerListener(this));
	    // currentIndex must be a valid position in accountNos, which has one entry per session
	    // account, in session order.
	    accountSpinner.setSelection(SessionStore.currentIndex);
	    // The sub-account spinner displays the balances list, not the sub-account numbers;
	    // subAccountNos holds each sub-account's number at the same position as its balance.
	    subAccountAdapter = new SpinnerAdapter(this, balances);
	    subAccountAdapter.setIconResource(DrawableIds.spinner_icon);
	    subAccountAdapter.setTextSize(19);
	    subAccountAdapter.setDropDownViewResource(LayoutIds.view_spinner_item);
	    subAccountSpinner.setAdapter(subAccountAdapter);

	}

    private ButtonView startButton;
    private ButtonView endButton;
    TableRow startRow;
    TableRow endRow;
    TextView startText;
    TextView endText;
    
	/**
	 * The date texts start with DateUtil's default range, and the two buttons get listeners
	 * holding this activity.
	 */
	private void initDateViews() {
        startRow = (TableRow) findViewById(ViewIds.start_table);
        endRow = (TableRow) findViewById(ViewIds.end_table);
        startButton = (ButtonView) findViewById(ViewIds.time_start);
        endButton = (ButtonView) findViewById(ViewIds.time_end);
        startText = (TextView) findViewById(ViewIds.start_tv);
        endText = (TextView) findViewById(ViewIds.end_tv);

        startText.setText(DateUtil.startDate());
        endText.setText(DateUtil.endDate());
        
        startButton.setOnClickListener(new StartDateClickListener(this));
        endButton.setOnClickListener(new EndDateClickListener(this));
    }
	
	private ButtonView inquiryButton;
	private void initInquiryButton() {
		inquiryButton = (ButtonView) findViewById(ViewIds.inquiry);
		inquiryButton.setOnClickListener(new InquiryClickListener(this));
	}

    /**
     * setContentView must come first because each init step finds its views in that layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_trade_detail_inquiry);
        
        initTitleBar();
        initTabBar();
        initSpinners();
        initDateViews();
        initInquiryButton();
    }
    
}
