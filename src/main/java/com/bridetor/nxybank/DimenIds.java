/*
 * Gives fixed int ids to margin, font-size, shadow and sliding-menu offset names; the number in a
 * font_size name is part of the name, not the constant's value, which only climbs by one.
 */
package com.bridetor.nxybank;

public final class DimenIds {

	public static final int activity_horizontal_margin = 2131099648;
	public static final int activity_vertical_margin = 2131099649;
	public static final int font_size_40 = 2131099650;
	public static final int font_size_44 = 2131099651;
	public static final int font_size_58 = 2131099652;
	public static final int font_size_60 = 2131099653;
	public static final int font_size_64 = 2131099654;
	public static final int font_size_68 = 2131099655;
	public static final int title_right_margin = 2131099656;
	public static final int common_top_margin = 2131099657;
	public static final int shadow_width = 2131099658;
	public static final int slidingmenu_offset = 2131099659;

}
