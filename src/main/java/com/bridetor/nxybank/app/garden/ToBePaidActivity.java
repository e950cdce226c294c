/*
 * Order details screen shown before payment. onCreate sets up the title bar and binds the views,
 * filling them from the starting Intent's travel_date, numtv, name, tel and ticket_price extras.
 * It then colors the first five characters of the qupiao label. The submit text passes that Intent
 * to ToBePaidNextListener, and the extension-instructions row gets a ToBePaidToggleListener, which
 * can reach the package-visible extensionIcon and extensionContentLayout.
 */
package com.bridetor.nxybank.app.garden;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.bridetor.nxybank.ColorIds;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.logging.Logger;
import com.bridetor.nxybank.common.views.TitleBar;

public class ToBePaidActivity extends BaseActivity {
    private  TitleBar titleBar;
    private TextView qupiaoText,headerText,submitButtonText;
    TextView useDateText,packageNumText,nameText,telText,ticketPriceText;

    private LinearLayout extensionToggleLayout;
    LinearLayout extensionContentLayout;

    ImageView extensionIcon;
    int retryCount=0;
    // 设置标题栏
    private void initTitleBar() {

        titleBar = (TitleBar) this.findViewById(ViewIds.title);
        titleBar.setLeftBarType(2);
        titleBar.setRightBarType(0);
        titleBar.setTitle("订单详情");

        titleBar.setOnTitleBarClickListener(new ToBePaidBackListener(this));


    }
    //绑定ID，填充数据
    private void bindViews() {
        qupiaoText=(TextView)this.findViewById(ViewIds.qupiao);
        submitButtonText=(TextView)this.findViewById(ViewIds.submitBtn);

        extensionIcon=(ImageView) this.findViewById(ViewIds.extension_instructions_iv);
        extensionContentLayout=(LinearLayout)this.findViewById(ViewIds.extension_instructions_content);
        extensionToggleLayout=(LinearLayout)this.findViewById(ViewIds.extension_instructions_ll);

        headerText=(TextView)this.findViewById(ViewIds.textView2);
        useDateText =(TextView)this.findViewById(ViewIds.use_date);
        packageNumText =(TextView)this.findViewById(ViewIds.package_num);
        nameText =(TextView)this.findViewById(ViewIds.name);
        telText =(TextView)this.findViewById(ViewIds.tel);
        ticketPriceText=(TextView)this.findViewById(ViewIds.ticket_price);
        // This runs only after every lookup above, because fillFromIntent writes to these
        // TextViews and sets submitButtonText's listener.
        fillFromIntent();
        extensionToggleLayout.setOnClickListener(new ToBePaidToggleListener(this));

    }
    //填充intent参数
    private void fillFromIntent() {
        Intent intent = getIntent();
        // The extra keys differ from the view names: travel_date fills useDateText and numtv fills
        // packageNumText.
        useDateText.setText(intent.getStringExtra("travel_date"));
        packageNumText.setText(intent.getStringExtra("numtv"));
        nameText.setText(intent.getStringExtra("name"));
        telText.setText(intent.getStringExtra("tel"));
        ticketPriceText.setText(intent.getStringExtra("ticket_price"));

        Logger.error("qgy","3"+ticketPriceText.getText().toString());
        // The whole Intent is handed over, so ToBePaidNextListener reads its extras, not the
        // TextViews.
        submitButtonText.setOnClickListener(new ToBePaidNextListener(this,intent));
    }

    //修改“取票”的字体样式
    private void highlightTicketLabel() {

        // The label needs at least five characters, since setSpan over 4..5 throws
        // IndexOutOfBoundsException on shorter text.
        SpannableStringBuilder style=new SpannableStringBuilder(qupiaoText.getText().toString());
        // All five spans use ColorIds.gray, so the first five characters get the same color and
        // only the span flags differ.
        ForegroundColorSpan normalSpan = new ForegroundColorSpan(getResources().getColor(ColorIds.gray));
        ForegroundColorSpan highlightSpan = new ForegroundColorSpan(getResources().getColor(ColorIds.gray));
        ForegroundColorSpan normalSpan1 = new ForegroundColorSpan(getResources().getColor(ColorIds.gray));
        ForegroundColorSpan normalSpan2 = new ForegroundColorSpan(getResources().getColor(ColorIds.gray));
        ForegroundColorSpan normalSpan3 = new ForegroundColorSpan(getResources().getColor(ColorIds.gray));
        style.setSpan(normalSpan, 0, 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // SPAN_INCLUSIVE_INCLUSIVE lets text inserted at either edge of the second character take
        // on this span, while the EXCLUSIVE spans do not grow.
        style.setSpan(highlightSpan, 1, 2,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        style.setSpan(normalSpan1, 2, 3,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(normalSpan2, 3, 4,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(normalSpan3, 4, 5,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        qupiaoText.setText(style);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_to_be_paid);
        initTitleBar();
        bindViews();
        // This must follow bindViews, which assigns qupiaoText.
        highlightTicketLabel();

    }

}
