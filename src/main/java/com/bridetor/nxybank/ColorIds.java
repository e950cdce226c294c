/*
 * Gives fixed int ids to the colour names the screens use, including a button text selector, as
 * compile-time constants with no other behaviour.
 */
package com.bridetor.nxybank;

public final class ColorIds {

	/**
	 * The values climb by one from here, and button_text_color_selector takes the last, so a new
	 * entry should follow it to keep every value distinct.
	 */
	public static final int c_black = 2131034112;
	public static final int c_white = 2131034113;
	public static final int c_gray_a = 2131034114;
	public static final int c_gray_b = 2131034115;
	public static final int c_gray_c = 2131034116;
	public static final int c_gray_d = 2131034117;
	public static final int c_gray_e = 2131034118;
	public static final int c_gray_f = 2131034119;
	public static final int c_red = 2131034120;
	public static final int c_blue = 2131034121;
	public static final int c_orange = 2131034122;
	public static final int c_green = 2131034123;
	public static final int c_yellow = 2131034124;
	public static final int c_bg = 2131034125;
	public static final int c_txt = 2131034126;
	public static final int c_btn_o_g = 2131034127;
	public static final int c_btn_o_g_p = 2131034128;
	public static final int transparent = 2131034129;
	public static final int pull_refresh_textview = 2131034130;
	public static final int blue_light = 2131034131;
	public static final int gray = 2131034132;
	public static final int button_text_color_selector = 2131034133;

}
