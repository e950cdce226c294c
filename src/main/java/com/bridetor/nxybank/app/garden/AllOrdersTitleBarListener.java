/*
 * Title-bar listener for AllOrdersActivity: a "left" result closes the activity through
 * ActivityNavigator, and any other result, including null, does nothing.
 */
package com.bridetor.nxybank.app.garden;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;

class AllOrdersTitleBarListener implements StringCallback {
    AllOrdersTitleBarListener(AllOrdersActivity allordersactivity)
    {
        activity1 = allordersactivity;
        
    }
 
    @Override
    public void onResult(String s)
    {
        if("left".equals(s))
        {
        	ActivityNavigator.finish(activity1);
            
        }
    }
 
    final AllOrdersActivity activity1;
}
