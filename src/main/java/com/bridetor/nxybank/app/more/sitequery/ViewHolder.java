package com.bridetor.nxybank.app.more.sitequery;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the views of one row of the site list.
 */
class ViewHolder {
	ImageView imageView;
	TextView siteName;
	TextView telephoneText;
	TextView businessTimeText;
	TextView addressText;
	Button distanceButton;
}
