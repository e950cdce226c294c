package com.common.base;

import com.bridetor.nxybank.ColorIds;

/** Resources of the framework's buttons. */
public class ButtonResources {
	/** Text colours of a tab button by state (normal / selected). */
	public static int button_text_color_selector = ColorIds.button_text_color_selector;
}
