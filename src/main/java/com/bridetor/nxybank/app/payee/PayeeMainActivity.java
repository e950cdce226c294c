/*
 * Shows saved payees in three tabs, tagged "all", "inner" and "other" in their adapters, each with
 * its own list view, adapter, backing list and count label. onCreate builds the title bar and then
 * the tabs. Tab setup reads the launching intent's extras, wires the three lists and sends the
 * first payee query, and onResume sends the query again. When extras are present, sliding is
 * turned off on every list and a recBankType extra can lock the screen to one tab. Responses go to
 * PayeeQueryCallback.
 */
package com.bridetor.nxybank.app.payee;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.base.HttpRequest;
import com.bridetor.nxybank.DrawableIds;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.app.payee.adapter.PayeeListAdapter;
import com.bridetor.nxybank.common.views.ImageTextButton;
import com.bridetor.nxybank.common.views.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

@SuppressLint("Registered")
public class PayeeMainActivity extends BaseActivity {

    private TitleBar titleBar = null;

    private TabHost tabHost;
    /**
     * Extras of the launching intent, or null. They are read once in initTabs and checked by the
     * three list initialisers, so those must run after this field is set.
     */
    private Bundle extras;

    private ListViewCompat allList;
    private ListViewCompat innerList;
    private ListViewCompat otherList;

    /**
     * Adapters, count labels and lists are package-visible, so other classes in this package can
     * reach them.
     */
    PayeeListAdapter allAdapter;
    PayeeListAdapter innerAdapter;
    PayeeListAdapter otherAdapter;

    TextView allNumberView;
    TextView innerNumberView;
    TextView otherNumberView;

    /**
     * Each list object is created once here and handed to its adapter in the init methods.
     */
    List allPayees = new ArrayList();
    List innerPayees = new ArrayList();
    List otherPayees = new ArrayList();

    private void initTitleBar() {
        titleBar = (TitleBar) findViewById(ViewIds.title);
        titleBar.setLeftBarType(1);
        titleBar.setRightBarType(2);
        titleBar.setTitle("常用收款人");
        titleBar.setOnTitleBarClickListener(new PayeeMainTitleListener(this));
    }

    private void initTabs() {
        tabHost = (TabHost) findViewById(ViewIds.tabhost_payee);
        // setup() must come before addTab because the TabHost is taken from the layout rather than
        // hosted by a TabActivity.
        tabHost.setup();

        ImageTextButton tab1 = new ImageTextButton(this, DrawableIds.payee_all, DrawableIds.payee_all_down, DrawableIds.payee_bng, DrawableIds.payee_down_bng, "全部收款");
        TabHost.TabSpec tab1Spec = tabHost.newTabSpec("tab_1");
        tab1Spec.setIndicator(tab1);
        tab1Spec.setContent(ViewIds.tab1);

        ImageTextButton tab2 = new ImageTextButton(this, DrawableIds.payee_inner, DrawableIds.payee_inner_down, DrawableIds.payee_bng, DrawableIds.payee_down_bng, "行内收款");
        TabHost.TabSpec tab2Spec = tabHost.newTabSpec("tab_2");
        tab2Spec.setIndicator(tab2);
        tab2Spec.setContent(ViewIds.tab2);

        ImageTextButton tab4 = new ImageTextButton(this, DrawableIds.payee_outer_khkh, DrawableIds.payee_outer_down_khkh, DrawableIds.payee_bng, DrawableIds.payee_down_bng, "跨行快汇 ");
        TabHost.TabSpec tab4Spec = tabHost.newTabSpec("tab_4");
        tab4Spec.setIndicator(tab4);
        tab4Spec.setContent(ViewIds.tab4);

        // Tabs are indexed in the order they are added: 0 is tab_1, 1 is tab_2 and 2 is tab_4,
        // which the setCurrentTab calls below rely on.
        tabHost.addTab(tab1Spec);
        tabHost.addTab(tab2Spec);
        tabHost.addTab(tab4Spec);

        // getExtras returns null when the intent carries no extras; that selects the first tab
        // below and lets the lists slide.
        extras = this.getIntent().getExtras();
        if (extras != null) {

            String subjumpFlag = extras.getString("recBankType");

            // A recBankType of "0" shows tab_2, and "1" or "2" show tab_4. In each of these cases
            // all three tab buttons are hidden and the right title-bar type is changed, so the
            // user cannot switch tabs. Any other value, including a missing key, opens tab 0 with
            // the tabs visible.
            if ("0".equals(subjumpFlag)) {
                tabHost.setCurrentTab(1);
                tab1.setVisibility(View.GONE);
                tab2.setVisibility(View.GONE);
                tab4.setVisibility(View.GONE);
                titleBar.setRightBarType(0);

            } else if ("1".equals(subjumpFlag)) {
                tabHost.setCurrentTab(2);
                tab1.setVisibility(View.GONE);
                tab2.setVisibility(View.GONE);
                tab4.setVisibility(View.GONE);
                titleBar.setRightBarType(0);

            } else if ("2".equals(subjumpFlag)) {
                tabHost.setCurrentTab(2);
                tab1.setVisibility(View.GONE);
                tab2.setVisibility(View.GONE);
                tab4.setVisibility(View.GONE);
                titleBar.setRightBarType(0);

            } else {
                tabHost.setCurrentTab(0);
            }

        } else {
            tabHost.setCurrentTab(0);
        }

        // The list initialisers run after extras has been read, because each one decides sliding
        // from it.
        initAllList();
        initInnerList();
        initOtherList();

        // Requests the first page, up to 100 rows from position 1; the same call repeats in
        // onResume.
        queryPayees("1", "100");

    }

    /**
     * Sliding rows are enabled only when the screen was opened without extras; the inner and other
     * initialisers follow the same pattern.
     */
    private void initAllList() {
        allList = (ListViewCompat) findViewById(ViewIds.payee_list_all);

        if (extras == null) {
            allList.setSlide(true);
        } else {
            allList.setSlide(false);
        }

        allAdapter = new PayeeListAdapter("all", allPayees, this);
        allNumberView = (TextView) findViewById(ViewIds.payee_number_all);
        allList.setAdapter(allAdapter);
    }

    private void initInnerList() {
        innerList = (ListViewCompat) findViewById(ViewIds.payee_list_inner);

        if (extras == null) {
            innerList.setSlide(true);
        } else {
            innerList.setSlide(false);
        }
        innerAdapter = new PayeeListAdapter("inner", innerPayees, this);
        innerNumberView = (TextView) findViewById(ViewIds.payee_number_inner);
        innerList.setAdapter(innerAdapter);
    }

    private void initOtherList() {
        otherList = (ListViewCompat) findViewById(ViewIds.payee_list_other);

        if (extras == null) {
            otherList.setSlide(true);
        } else {
            otherList.setSlide(false);
        }


        otherAdapter = new PayeeListAdapter("other", otherPayees, this);
        otherNumberView = (TextView) findViewById(ViewIds.payee_number_other);
        otherList.setAdapter(otherAdapter);
    }

    /**
     * Posts one payee-book query to iosPayBookQuery.do with the paging start and the page size as
     * string parameters and the flag fixed to "all"; PayeeQueryCallback receives the result.
     */
    public void queryPayees(String turnPageBeginPos, String turnPageShowNum) {

        List params = new ArrayList();
        params.add(new BasicNameValuePair("turnPageBeginPos", turnPageBeginPos));
        params.add(new BasicNameValuePair("turnPageShowNum", turnPageShowNum));
        params.add(new BasicNameValuePair("flag", "all"));

        // A new HttpRequest is built for each call, so overlapping calls each get their own
        // callback.
        HttpRequest hRequest = new HttpRequest();
        hRequest.post(this, "iosPayBookQuery.do", params);
        hRequest.setCallback(new PayeeQueryCallback(this));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_payee_main);
        // The title bar is set up first because initTabs changes titleBar's right bar type.
        initTitleBar();
        initTabs();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the lists whenever the activity resumes. On first launch this runs right after
        // the query sent from onCreate, so two requests go out.
        queryPayees("1", "100");
    }
}
