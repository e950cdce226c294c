/*
 * Lists 27 int constants by name for other code to read, with no behaviour or state. Their values
 * cover 2131230720 to 2131230746 without gaps or repeats, but declaration order is by name,
 * upper-case first, not by value: loading_dialog is 2131230722 while DialogFormat is 2131230731.
 * Being compile-time constants, they are copied into reading classes at compile time.
 */
package com.bridetor.nxybank;

public final class StyleIds {
    /**
     * Lowest value; AppTheme follows at 2131230721, and NoticeDialog holds the highest,
     * 2131230746.
     */
    public static final int AppBaseTheme= 2131230720;
    public static final int AppTheme= 2131230721;
    public static final int DialogFormat= 2131230731;
    public static final int EditFormat= 2131230728;
    public static final int EditFormat_Account= 2131230729;
    public static final int EditFormat_Money= 2131230730;
    public static final int ListFormat= 2131230741;
    public static final int ListMovieMatches= 2131230745;
    public static final int NoticeDialog= 2131230746;
    public static final int TextFormat= 2131230732;
    public static final int TextFormat_alertDialog_title= 2131230740;
    public static final int TextFormat_blue_value= 2131230738;
    public static final int TextFormat_context= 2131230736;
    public static final int TextFormat_key= 2131230734;
    public static final int TextFormat_min= 2131230735;
    public static final int TextFormat_name= 2131230743;
    public static final int TextFormat_orange_value= 2131230739;
    public static final int TextFormat_title= 2131230733;
    public static final int TextFormat_txt= 2131230744;
    public static final int TextFormat_value= 2131230737;
    public static final int common_bg= 2131230723;
    public static final int common_title= 2131230724;
    public static final int divider= 2131230726;
    public static final int font_under_photo= 2131230725;
    public static final int loading_dialog= 2131230722;
    public static final int table= 2131230727;
    public static final int tablelayout= 2131230742;
}
