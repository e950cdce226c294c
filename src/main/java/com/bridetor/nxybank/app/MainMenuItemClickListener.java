/*
 * Handles taps on the main screen's "more" grid by reading the tapped row's "title" from
 * mainActivity.moreItems. It compares that title against a fixed chain of string literals and
 * opens the matching screen through ActivityNavigator. Only the first match is acted on, and a
 * title that matches none of the literals does nothing. The row order in moreItems must match the
 * order of the grid, because the tapped position is used directly as the list index.
 */
package com.bridetor.nxybank.app;

import android.view.View;
import android.widget.AdapterView;

import com.common.base.ActivityNavigator;
import com.bridetor.nxybank.app.more.about.AboutUsActivity;
import com.bridetor.nxybank.app.more.about.CdkllActivity;
import com.bridetor.nxybank.app.more.about.ZfbzActivity;
import com.bridetor.nxybank.app.more.bankingbulletin.BankingBulletinMainActivity;
import com.bridetor.nxybank.app.more.customer.CustomerServiceActivity;
import com.bridetor.nxybank.app.more.micro.MicroBankActivity;
import com.bridetor.nxybank.app.more.safe.SafetyTipsActivity;
import com.bridetor.nxybank.app.more.sitequery.SiteQueryMainActivity;

import java.util.Map;

/**
 * Holds no state beyond the owning activity, so a single instance can serve every tap on the grid.
 */
class MainMenuItemClickListener implements AdapterView.OnItemClickListener {
    final MainActivity mainActivity;

    MainMenuItemClickListener(MainActivity activity) {
        this.mainActivity = activity;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // Every row in moreItems must be a Map with a non-null "title", since equals is called on
        // the looked-up value. The map is fetched again for each comparison, so a title that
        // matches no literal costs one lookup per branch.
        if (((Map) this.mainActivity.moreItems.get(i)).get("title").equals("\u94f6\u884c\u516c\u544a")) {
            // This branch uses startActivityFromRight, while each of the other branches uses
            // startActivity.
            ActivityNavigator.startActivityFromRight(this.mainActivity, BankingBulletinMainActivity.class);
        } else if (((Map) this.mainActivity.moreItems.get(i)).get("title").equals("\u7f51\u70b9\u67e5\u8be2")) {
            ActivityNavigator.startActivity(this.mainActivity, SiteQueryMainActivity.class);
        } else if (((Map) this.mainActivity.moreItems.get(i)).get("title").equals("\u5b89\u5168\u63d0\u793a")) {
            ActivityNavigator.startActivity(this.mainActivity, SafetyTipsActivity.class);
        } else if (((Map) this.mainActivity.moreItems.get(i)).get("title").equals("\u5fae\u4fe1\u94f6\u884c")) {
            ActivityNavigator.startActivity(this.mainActivity, MicroBankActivity.class);
        } else if (((Map) this.mainActivity.moreItems.get(i)).get("title").equals("\u5ba2\u6237\u670d\u52a1")) {
            ActivityNavigator.startActivity(this.mainActivity, CustomerServiceActivity.class);
        } else if (((Map) this.mainActivity.moreItems.get(i)).get("title").equals("\u5173\u4e8e\u6211\u4eec")) {
            ActivityNavigator.startActivity(this.mainActivity, AboutUsActivity.class);
        } else if (((Map) this.mainActivity.moreItems.get(i)).get("title").equals("\u8d44\u8d39\u6807\u51c6")) {
            ActivityNavigator.startActivity(this.mainActivity, ZfbzActivity.class);
        } else if (((Map) this.mainActivity.moreItems.get(i)).get("title").equals("\u5b58\u8d37\u6b3e\u5229\u7387")) {
            // The last branch has no else after it, so an unmatched title falls through with no
            // navigation and no message.
            ActivityNavigator.startActivity(this.mainActivity, CdkllActivity.class);
        }
    }
}
