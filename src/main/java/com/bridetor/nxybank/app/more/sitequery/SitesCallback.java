package com.bridetor.nxybank.app.more.sitequery;

import org.json.JSONArray;

/**
 * Receives the branch sites the server found near the position.
 */
interface SitesCallback {
	void onSitesLoaded(JSONArray sites);
}
