/*
 * Security center hub. Each table row opens another screen through ActivityNavigator, and onClick
 * matches the clicked view's id in a chained if-else. The sjjb row instead opens a confirmation
 * dialog titled "是否解除绑定". The sjbd row shows a toast, starts LoginActivity and finishes this
 * screen. bindType decides which of those two rows initViews makes visible, and it is read only at
 * that moment.
 */
package com.bridetor.nxybank.app.securitycenter;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TableRow;
import android.widget.TextView;

import com.common.session.SessionStore;
import com.common.base.ActivityNavigator;
import com.common.base.BaseActivity;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.app.login.LoginActivity;
import com.bridetor.nxybank.app.more.setting.SettingAccountSafeguardActivity;
import com.bridetor.nxybank.app.more.setting.SettingObligateInfoActivity;
import com.bridetor.nxybank.app.more.setting.SettingTransactionPasswordActivity;
import com.bridetor.nxybank.app.more.setting.SettingUpdateNameActivity;
import com.bridetor.nxybank.app.more.setting.SettingUpdatePasswordActivity;
import com.bridetor.nxybank.common.views.TitleBar;

public class SecurityCenterMainActivity extends BaseActivity implements View.OnClickListener
{
    private TitleBar titleBar;
    private TableRow addDeleteRow,lossRow,aliasRow,changePasswordRow,reservationRow,protectionRow,transactionPasswordRow,mobileLoginRow;
    private TableRow endearmentRow;
    private TableRow sjjbRow,sjbdRow;
    private TextView sjjbText,sjbdText;
    
    /**
     * Read by initViews: 1 makes sjjbRow visible, any other value makes sjbdRow visible.
     */
    int bindType=1;

    private void initTitleBar()
    {
        titleBar = (TitleBar) findViewById(ViewIds.title);
        titleBar.setLeftBarType(1);
        titleBar.setRightBarType(0);
        titleBar.setTitle("安全中心");
        titleBar.setOnTitleBarClickListener(new SecurityCenterMainCloseCallback(this));
    }
    private void initViews()
    {
    	addDeleteRow = (TableRow)findViewById(ViewIds.sec_add_delete);
    	lossRow = (TableRow)findViewById(ViewIds.sec_loss);
    	aliasRow = (TableRow)findViewById(ViewIds.sec_alias);
        
    	endearmentRow = (TableRow)findViewById(ViewIds.endearmentSetting);
    	changePasswordRow = (TableRow)findViewById(ViewIds.sec_change_password);
    	reservationRow = (TableRow)findViewById(ViewIds.sec_reservation_info_set);
    	protectionRow = (TableRow)findViewById(ViewIds.sec_account_protection);
    	transactionPasswordRow = (TableRow)findViewById(ViewIds.sec_change_transaction_password);
    	mobileLoginRow = (TableRow)findViewById(ViewIds.secMobileLogin);
    	
        sjjbRow = (TableRow)findViewById(ViewIds.sjjb);
		sjjbText = (TextView) findViewById(ViewIds.text_sjjb);
	        
	    sjbdRow = (TableRow)findViewById(ViewIds.sjbd); 
	    sjbdText = (TextView) findViewById(ViewIds.text_sjbd);
	    
	    // Every row shares this activity as its click listener, so each id registered here needs
	    // its own branch in onClick.
	    addDeleteRow.setOnClickListener(this);
	    lossRow.setOnClickListener(this);
	    aliasRow.setOnClickListener(this);
	    endearmentRow.setOnClickListener(this);
	    changePasswordRow.setOnClickListener(this);
	    reservationRow.setOnClickListener(this);
	    protectionRow.setOnClickListener(this);
	    transactionPasswordRow.setOnClickListener(this);
	    sjjbRow.setOnClickListener(this);
	    sjbdRow.setOnClickListener(this);
	    mobileLoginRow.setOnClickListener(this);
	    
	    // Only the chosen row is set visible; the other keeps whatever visibility the layout gives
	    // it.
	    if(bindType==1)
	    {
	    	sjjbRow.setVisibility(View.VISIBLE);
	    }
	    else
	    {
	    	sjbdRow.setVisibility(View.VISIBLE);
	    }
	    
	    

    }
	@Override
	public void onClick(View view)
	{
		// The id is compared with each ViewIds constant in turn. The first match wins, and a click
		// on any other view does nothing.
		final int id = view.getId();
		if (id == ViewIds.sec_add_delete)
		{
			ActivityNavigator.start(this, SecurityAddDeleteActivity.class);
		}else
		    if (id == ViewIds.sec_loss)
		    {
		    	ActivityNavigator.start(this, SecurityLossActivity.class);
			}else
	            if (id == ViewIds.sec_alias)
	            {
	    			ActivityNavigator.start(this, SecurityAliasSetActivity.class);

	        	}else
	        		if (id == ViewIds.endearmentSetting)
	                {
	        			ActivityNavigator.start(this, SettingUpdateNameActivity.class);
	                }else
	                if (id == ViewIds.sec_change_password)
	                {
                        ActivityNavigator.start(this, SettingUpdatePasswordActivity.class);
	                }else
	                	if (id == ViewIds.sec_change_transaction_password)
	                	{
	                		ActivityNavigator.start(this, SettingTransactionPasswordActivity.class);
	                	}else
	                		if (id == ViewIds.sec_reservation_info_set)
	                		{
	                			ActivityNavigator.start(this, SettingObligateInfoActivity.class);
	                		}else
	                			if (id == ViewIds.sec_account_protection)
	                			{
	                				ActivityNavigator.start(this, SettingAccountSafeguardActivity.class);
	                			}else if(id == ViewIds.sjjb){
	                				// 解除手机绑定的确认对话框
	                				LayoutInflater inflater = getLayoutInflater();
	                				
	                				getSystemService(LAYOUT_INFLATER_SERVICE);
	                				// Inflated with no parent, so the dialog gets a freshly built
	                				// view each time the row is clicked.
	                				View layout = inflater.inflate(LayoutIds.dialog_select,null);

	                				AlertDialog.Builder builder=new AlertDialog.Builder(this);
	                				builder.setView(layout);
	                				// The dialog is built from the builder and kept in a final
	                				// local so both button listeners can receive it.
	                				final AlertDialog dialog =builder.create();

	                				// Setting the same layout again with zero spacing on all four
	                				// sides lets the custom view fill the dialog with no padding.
	                				dialog.setView(layout,0,0, 0, 0);
	                				dialog.show();

	                				// The buttons and texts are looked up on the inflated layout,
	                				// not the dialog, so doing this after show() still finds them.
	                				Button  ok_btn=(Button)layout.findViewById(ViewIds.ok_btn);
	                				Button  cancel_btn=(Button)layout.findViewById(ViewIds.cancel_btn);
	                				// This ViewIds.title is found in the dialog layout, not the
	                				// activity's title bar, because the lookup is on layout.
	                				TextView title=(TextView)layout.findViewById(ViewIds.title);
	                				TextView info=(TextView)layout.findViewById(ViewIds.info);
	                				// The number shown comes from SessionStore under
	                				// "session_mobileNo" and follows the "手机号：" label.
	                				info.setText("手机号："+SessionStore.getString("session_mobileNo"));

	                				title.setText("是否解除绑定");
	                				// The ok_btn view carries the "取消" label and only dismisses
	                				// the dialog. The cancel_btn view carries "确定" and goes to
	                				// DeviceManageClickListener, which also receives the dialog.
	                				ok_btn.setText("取消");
	                				cancel_btn.setText("确定");
	                				ok_btn.setOnClickListener(new DialogDismissClickListener(this,dialog));
	                				cancel_btn.setOnClickListener(new DeviceManageClickListener(this,dialog));
	                			}
	                			else if(id == ViewIds.sjbd)
	                				{
	                					// 手机标定
	                					ToastHelper.showSuccess(this, "请返回登录首页绑定手机");
	                					bindType=1;
	                					ActivityNavigator.start(this, LoginActivity.class);
	                					// finish removes this screen from the back stack, so
	                					// leaving the login screen does not return here.
	                					finish();
	                				}
	                				else if(id == ViewIds.secMobileLogin)
	                				{
	                					ActivityNavigator.start(this, MobileLoginActivity.class);
	                				}
	            

	}
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_security_center_main);
        // initTitleBar and initViews both depend on the layout set just above.
        initTitleBar();
        initViews();
    }
}
