/*
 * Shows a read-only detail page for the account at SessionStore.currentIndex. It sets up the title
 * bar, then fills eight text views from that account's map in SessionStore.accountInfos. The
 * number is masked, the balance is formatted, status and type are turned into labels, and the open
 * date is formatted. The values come from session state written elsewhere, such as the "000"
 * sub-account row that updates balanceAvailable and openNodeNameSt.
 */
package com.bridetor.nxybank.app.accoutinquiry;

import android.os.Bundle;
import android.widget.TextView;

import com.common.session.SessionStore;
import com.common.base.AccountMaskUtil;
import com.common.base.AmountFormatter;
import com.common.base.BaseActivity;
import com.common.base.DateUtil;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.TitleBar;

import java.util.Map;

/**
 * 账户信息页面
 */
public class AccountInfoActivity extends BaseActivity {

    private TitleBar titleBar;

    private TextView accountIdView;
    private TextView accountNameView;
    private TextView aliasView;
    private TextView balanceView;
    private TextView statusView;
    private TextView typeView;
    private TextView openTimeView;
    private TextView bankView;

    /**
     * SessionStore.accountInfos must hold an entry at currentIndex before this screen starts, or
     * the first get in initViews throws.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_account_info);

        // The title bar is set up before the views. The two steps share no state, so their order
        // affects only when each listener is attached.
        initTitleBar();
        initViews();
    }

    private void initTitleBar() {
        titleBar = (TitleBar) findViewById(ViewIds.title);
        titleBar.setLeftBarType(1);
        titleBar.setRightBarType(0);
        titleBar.setTitle("\u8d26\u6237\u4fe1\u606f");
        // Title bar clicks are handed to AccountInfoTitleListener, which gets this activity.
        titleBar.setOnTitleBarClickListener(new AccountInfoTitleListener(this));
    }


    private void initViews() {
        accountIdView = (TextView) findViewById(ViewIds.acc_id);
        accountNameView = (TextView) findViewById(ViewIds.acc_name);
        aliasView = (TextView) findViewById(ViewIds.acc_alias);
        balanceView = (TextView) findViewById(ViewIds.acc_balance);
        statusView = (TextView) findViewById(ViewIds.acc_status);
        typeView = (TextView) findViewById(ViewIds.acc_type);
        openTimeView = (TextView) findViewById(ViewIds.acc_time);
        bankView = (TextView) findViewById(ViewIds.acc_bank);
        // Only the masked form of the account number is shown, and the raw "accountNo" stays in
        // the session map.
        accountIdView.setText(AccountMaskUtil.mask((String) ((Map) SessionStore.accountInfos.get(SessionStore.currentIndex)).get("accountNo")));

        accountNameView.setText((String) ((Map) SessionStore.accountInfos.get(SessionStore.currentIndex)).get("accountName"));
        aliasView.setText((String) ((Map) SessionStore.accountInfos.get(SessionStore.currentIndex)).get("accountAlias"));

        // "balanceAvailable" is used instead of "balance", so the shown amount is the one that a
        // "000" sub-account response last wrote.
        balanceView.setText(AmountFormatter.format((String) ((Map) SessionStore.accountInfos.get(SessionStore.currentIndex))
                .get("balanceAvailable")));
        // The status and type codes are turned into display text by SessionStore's lookup methods,
        // not shown raw.
        statusView.setText(SessionStore.getStatusLabel((String) ((Map) SessionStore.accountInfos.get(SessionStore.currentIndex))
                .get("accountStat")));
        typeView.setText(SessionStore.getTypeLabel((String) ((Map) SessionStore.accountInfos.get(SessionStore.currentIndex))
                .get("accountType")));
        openTimeView.setText(DateUtil.formatDate((String) ((Map) SessionStore.accountInfos.get(SessionStore.currentIndex)).get("openDate")));
        // "openNodeNameSt" is set only by the sub-account parse, so before that response the value
        // passed may be null.
        bankView.setText((String) ((Map) SessionStore.accountInfos.get(SessionStore.currentIndex)).get("openNodeNameSt"));

        // The open date and bank are also written to standard output, along with fixed labels.
        System.out.println("\u5f00\u6237\u65f6\u95f4=====" + DateUtil.formatDate((String) ((Map) SessionStore.accountInfos.get(SessionStore.currentIndex)).get("openDate")));
        System.out.println("\u5f00\u6237\u94f6\u884c=====" + (String) ((Map) SessionStore.accountInfos.get(SessionStore.currentIndex)).get("openNodeNameSt"));
    }

}
