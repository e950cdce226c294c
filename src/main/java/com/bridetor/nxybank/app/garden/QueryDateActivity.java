/*
 * Screen for choosing a query date range. onCreate sets up the title bar, then the query button,
 * then the start and end date buttons, handled by BeginDateClickListener and EndDateClickListener.
 * Both date labels start at DateUtil.currentDate(), but the private startDate field takes
 * DateUtil.today() instead. The labels, month and year indexes and beginDateValue/endDateValue are
 * package-visible, so listeners in this package can read and set them.
 */
package com.bridetor.nxybank.app.garden;

import android.os.Bundle;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.base.DateUtil;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.ButtonView;
import com.bridetor.nxybank.common.views.TitleBar;

import java.util.ArrayList;

public class QueryDateActivity extends BaseActivity {

    private  TitleBar titleBar= null;
    TextView startDateText, endDateText;
    private ArrayList months = new ArrayList();
    private ArrayList years = new ArrayList();
    int monthIndex, yearIndex;
    int beginDateValue, endDateValue;
    private ButtonView startDateButton,endDateButton, queryButton;
    private String startDate,endDate;
    private boolean isLoaded = false;

    /**
     * Pads a value from 0 to 9 with one leading zero, so 7 gives "07" and 12 gives "12". Because
     * Java division truncates, -5 / 10 is 0 and -5 gives "0-5".
     */
    final String twoDigitString(int x) {

        return (x / 10) == 0 ? ("0" + x) : String.valueOf(x);

    }

    // 设置标题栏
    private void initTitleBar() {
        titleBar = (TitleBar) this.findViewById(ViewIds.title);
        titleBar.setLeftBarType(2);
        titleBar.setRightBarType(0);
        titleBar.setTitle("日期选择");
        titleBar.setOnTitleBarClickListener(new QueryDateBackListener(this));
    }

    //初始化查询按钮
    private void initQueryButton() {
        queryButton = (ButtonView) this.findViewById(ViewIds.btn_query);
        queryButton.setOnClickListener(new QueryDateSearchListener(this));
    }



    //绑定ID，填充数据
    private void bindViews() {
        startDateButton = (ButtonView) this.findViewById(ViewIds.time_start);
        endDateButton=(ButtonView)this.findViewById(ViewIds.time_end);
        startDateText = (TextView) this.findViewById(ViewIds.start_tv);
        endDateText = (TextView) this.findViewById(ViewIds.end_tv);

        // startDate and endDate come from different DateUtil methods, while both labels show
        // currentDate().
        startDate= DateUtil.today();
        endDate=DateUtil.currentDate();
        startDateText.setText(DateUtil.currentDate());
        endDateText.setText(DateUtil.currentDate());
        // The start and end listeners receive this activity, so they reach the labels and index
        // fields through it.
        startDateButton.setOnClickListener(new BeginDateClickListener(this));
                endDateButton.setOnClickListener(new EndDateClickListener(this));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_query_date);
        initTitleBar();
        initQueryButton();
        bindViews();


    }
}
