/*
 * Gives fixed int ids to the names used on the bank screens, so other code can refer to each value
 * by name; the class keeps no state and does nothing else.
 */
package com.bridetor.nxybank;

public final class BankIds {

	/**
	 * Values climb by one from here with no gaps or repeats, so a new name should take the next
	 * unused value. As static final ints they are copied into calling code at compile time, so a
	 * changed value only takes effect once callers are rebuilt.
	 */
	public static final int homeIcon = 2131296256;
	public static final int threeIcon = 2131296257;
	public static final int mobileBank = 2131296258;
	public static final int mobileBankLoveForSelect = 2131296259;
	public static final int mobileBankIconLoveForSelect = 2131296260;
	public static final int mobileBankIcon = 2131296261;
	public static final int moreService = 2131296262;
	public static final int moreInfo = 2131296263;
	public static final int moreServiceIcon = 2131296264;
	public static final int enjoyLife = 2131296265;
	public static final int enjoyLifeIconLoveForSelect = 2131296266;
	public static final int enjoyLifeIcon = 2131296267;
	public static final int accountInquiry = 2131296268;
	public static final int accountInquiryIcon = 2131296269;
	public static final int payUse = 2131296270;
	public static final int bankCode = 2131296271;
	public static final int bankName = 2131296272;
	public static final int provinceCode = 2131296273;
	public static final int provinceName = 2131296274;
	public static final int interUseCode = 2131296275;
	public static final int interUseName = 2131296276;
	public static final int certificateType = 2131296277;
	public static final int certificateTypeNumber = 2131296278;
	public static final int cityCode = 2131296279;
	public static final int cityName = 2131296280;
	public static final int payeeBank = 2131296281;
	public static final int payeeUnionBankNo = 2131296282;
	public static final int payeeBankIcon = 2131296283;
	public static final int payeeBankClassify = 2131296284;
	public static final int payeeBankClassifyForAgricultural = 2131296285;
	/**
	 * From here the KHKH names come in pairs: each name has one value, and its No partner has the
	 * next, e.g. KHKHXinYongSheBank and KHKHXinYongSheBankNo.
	 */
	public static final int KHKHXinYongSheBank = 2131296286;
	public static final int KHKHXinYongSheBankNo = 2131296287;
	public static final int KHKHNongShangHangBank = 2131296288;
	public static final int KHKHNongShangHangBankNo = 2131296289;
	public static final int KHKHQuanguoBank = 2131296290;
	public static final int KHKHQuanguoBankNo = 2131296291;
	public static final int KHKHWaiZiBank = 2131296292;
	public static final int KHKHWaiZiBankNo = 2131296293;
	public static final int KHKHQiTaDiFangBank = 2131296294;
	public static final int KHKHQiTaDiFangBankNo = 2131296295;

}
