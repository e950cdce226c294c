/*
 * Holds one branch site as plain text fields with getters and setters; nothing is parsed or
 * checked, so every value stays null until its setter runs.
 */
package com.bridetor.nxybank.app.more.sitequery;

/**
 * 网点信息: one branch site of the list.
 */
public class SiteInfo {
	private String siteName;
	private String siteAddress;
	/**
	 * Coordinates are kept as strings, the same form in which SiteQueryMainActivity sends its own
	 * position to siteQuery.do.
	 */
	private String latitude;
	private String longitude;
	private String telephoneNo;
	private String businessTime;
	/**
	 * Also text; no unit or number conversion happens here.
	 */
	private String distance;

	public String getSiteName() {
		return siteName;
	}

	public void setSiteName(String siteName) {
		this.siteName = siteName;
	}

	public String getSiteAddress() {
		return siteAddress;
	}

	public void setSiteAddress(String siteAddress) {
		this.siteAddress = siteAddress;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getTelephoneNo() {
		return telephoneNo;
	}

	public void setTelephoneNo(String telephoneNo) {
		this.telephoneNo = telephoneNo;
	}

	public String getBusinessTime() {
		return businessTime;
	}

	public void setBusinessTime(String businessTime) {
		this.businessTime = businessTime;
	}

	public String getDistance() {
		return distance;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}
}
