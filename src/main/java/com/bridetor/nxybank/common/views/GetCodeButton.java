/*
 * Library GetCodeButton given this app's three button images. Its only constructor takes XML
 * attributes, so it is built by layout inflation.
 */
package com.bridetor.nxybank.common.views;

import android.content.Context;
import android.util.AttributeSet;

import com.bridetor.nxybank.DrawableIds;

public class GetCodeButton extends com.common.view.GetCodeButton {
	public GetCodeButton(Context context, AttributeSet attrs) {  
        super(context, attrs);
        this.setButtonImages(DrawableIds.btn_getcode_selector, DrawableIds.btn_code_freeze, DrawableIds.huoqu_shouji_code2);
    }  
}
