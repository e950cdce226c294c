/*
 * Final loss-setting screen. It only installs its layout and a title bar titled "挂失设置", whose
 * clicks go to SecurityLossThirdBackListener. initTitleBar must follow setContentView because it
 * finds the title bar by id.
 */
package com.bridetor.nxybank.app.securitycenter;

import android.os.Bundle;

import com.common.base.BaseActivity;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.TitleBar;

public class SecurityLossThirdActivity extends BaseActivity
{
    private TitleBar titleBar = null;
    private void initTitleBar()
    {
        titleBar = (TitleBar) findViewById(ViewIds.title);
        titleBar.setLeftBarType(1);
        titleBar.setRightBarType(0);
        titleBar.setTitle("挂失设置");
        titleBar.setOnTitleBarClickListener(new SecurityLossThirdBackListener(this));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_security_loss_third);
        initTitleBar();
    }
    
}
