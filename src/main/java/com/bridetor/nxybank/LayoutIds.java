/*
 * Gives each named layout a fixed int value, so other code can refer to a layout by name instead
 * of by number. All 321 fields are public static final ints. Read down the declarations, their
 * values rise by exactly one from 2130903040 to 2130903360, so no two fields share a value. Some
 * fields get their value right in the declaration and so are compile-time constants; the rest are
 * blank finals that the static block at the end assigns once, when the class is first initialized.
 * There are no methods and no other state.
 */
package com.bridetor.nxybank;

/**
 * 布局常量类
 */
public final class LayoutIds {

    /**
     * From here on, a declaration with no initializer is a blank final. The static block below
     * gives it its one value, and the compiler rejects the class if any blank final there is
     * assigned twice or left unassigned. Because such a field is not a constant variable, a caller
     * reads it at run time, which initializes this class on first use. It also cannot serve as a
     * case label in a switch statement.
     */
    public static final int activity_about_us;
    public static final int activity_account_info;
    public static final int activity_account_inquiry;
    public static final int activity_ad;
    public static final int activity_agricultural;
    public static final int activity_agricultural_inquiry;
    public static final int activity_agricultural_submit;
    public static final int activity_agricultural_success;
    public static final int activity_agriculture_transfer_submit;
    public static final int activity_all_orders;
    public static final int activity_broad_band_main;
    public static final int activity_broad_band_ok;
    public static final int activity_broad_band_second;
    public static final int activity_broad_band_success;
    public static final int activity_broad_band_thir;
    public static final int activity_cdkll;
    public static final int activity_customer_service;
    public static final int activity_deferred_success;
    public static final int activity_down_load;
    public static final int activity_electric_charge_confirmation;
    public static final int activity_electric_charge_failure;
    public static final int activity_electric_charge_info;
    /**
     * This field is initialized in its declaration with a literal, so it is a compile-time
     * constant. Javac copies 2130903062 into every class that reads it and allows it as a switch
     * case label. Changing the value here does not reach already compiled callers until they are
     * rebuilt. The static block skips this value: it assigns 2130903061 and then 2130903063, which
     * keeps the run unbroken.
     */
    public static final int activity_electric_charge_inquery_main = 2130903062;
    public static final int activity_electric_charge_main;
    public static final int activity_electric_charge_payment;
    public static final int activity_electric_charge_record_detail;
    public static final int activity_electric_charge_record_list;
    public static final int activity_electric_charge_success;
    public static final int activity_external_transfer;
    public static final int activity_external_transfer_inquiry;
    public static final int activity_external_transfer_submit;
    public static final int activity_external_transfer_success;
    public static final int activity_finite_tvfee_confirmation;
    public static final int activity_finite_tvfee_detail_result;
    public static final int activity_finite_tvfee_inquiry;
    public static final int activity_finite_tvfee_main;
    public static final int activity_finite_tvfee_payment_detail;
    public static final int activity_finite_tvfee_payment_information;
    public static final int activity_finite_tvfee_payment_record_list;
    public static final int activity_finite_tvfee_result_fail;
    public static final int activity_finite_tvfee_varification;
    public static final int activity_fix_phone_detail;
    public static final int activity_fix_phone_inquiry_main;
    public static final int activity_fix_phone_main;
    public static final int activity_fix_phone_record_list;
    public static final int activity_fix_phone_second_ok;
    public static final int activity_fix_phone_submit;
    public static final int activity_fix_phone_success;
    public static final int activity_fix_phone_thir;
    public static final int activity_flash;
    public static final int activity_game_confirm_payment;
    public static final int activity_game_confirmation_prepaid;
    public static final int activity_game_main;
    public static final int activity_game_recharge_failure;
    public static final int activity_game_recharge_history_list;
    public static final int activity_game_recharge_inquiry_detail;
    public static final int activity_game_recharge_query_main;
    public static final int activity_game_recharge_success;
    public static final int activity_gardent_submit;
    public static final int activity_inner_transfer;
    public static final int activity_inner_transfer_inquiry;
    public static final int activity_inner_transfer_submit;
    public static final int activity_inner_transfer_success;
    public static final int activity_inquiry_open_bank;
    public static final int activity_inquiry_open_bank_result;
    public static final int activity_integrated_confirm;
    public static final int activity_integrated_main;
    public static final int activity_integrated_page;
    /**
     * Inline constant 2130903108 fills the slot between activity_integrated_page (2130903107) and
     * activity_integrated_page_two (2130903109), both of which the static block assigns. Any new
     * layout added here must take a value that no other field in the run already holds, inline or
     * assigned.
     */
    public static final int activity_integrated_page_main = 2130903108;
    public static final int activity_integrated_page_two;
    public static final int activity_integrated_result;
    public static final int activity_inter;
    public static final int activity_inter_inquiry;
    public static final int activity_inter_submit;
    public static final int activity_inter_success;
    public static final int activity_limit_setting;
    public static final int activity_login_activity;
    public static final int activity_main;
    public static final int activity_mobile_login;
    public static final int activity_mobile_payment_inquiry_detail;
    public static final int activity_mobile_payment_inquiry_list;
    public static final int activity_mobile_payment_inquiry_main;
    public static final int activity_mobile_payment_main;
    public static final int activity_mobile_payment_result;
    public static final int activity_mobile_payment_second;
    public static final int activity_mobile_payment_third_ok;
    public static final int activity_movie_cinema;
    public static final int activity_movie_detail;
    public static final int activity_movie_matches;
    public static final int activity_movie_seats;
    public static final int activity_movie_ticket;
    public static final int activity_new_message_item;
    public static final int activity_order_detail;
    public static final int activity_order_fill;
    public static final int activity_order_inquiry;
    public static final int activity_order_list;
    public static final int activity_pay_for_failure;
    public static final int activity_pay_for_success;
    public static final int activity_pay_result__fail;
    public static final int activity_pay_success;
    public static final int activity_payee_institution_inquery_result;
    public static final int activity_payee_institutions_inquery;
    public static final int activity_payee_institutions_senior_inquery;
    public static final int activity_payee_main;
    public static final int activity_payment;
    public static final int activity_payment_detail;
    public static final int activity_personal_loan_detail;
    public static final int activity_personal_loan_main;
    public static final int activity_phone_recharge_detail;
    /**
     * Inline constant 2130903149 sits between activity_phone_recharge_detail (2130903148) and
     * activity_phone_recharge_list (2130903150). A caller reading this field gets the literal
     * compiled into its own code, whereas its two neighbours are read from this class when the
     * caller runs.
     */
    public static final int activity_phone_recharge_girdview = 2130903149;
    public static final int activity_phone_recharge_list;
    public static final int activity_phone_recharge_main;
    public static final int activity_phone_recharge_second_main;
    public static final int activity_phone_recharge_select;
    public static final int activity_phone_recharge_success;
    public static final int activity_phone_recharge_third_ok;
    public static final int activity_phone_recharge_unsuccess;
    public static final int activity_phone_select;
    public static final int activity_qq_money_recharge_query_xiangqing_layout;
    public static final int activity_qq_recharge_query;
    public static final int activity_qq_result_fail;
    public static final int activity_qq_result_sucess;
    public static final int activity_qq_varification;
    public static final int activity_qqmoney_recharge;
    public static final int activity_qqmoney_recharge_info;
    public static final int activity_query_date;
    public static final int activity_registered_inputinquery;
    public static final int activity_registered_network_ok;
    public static final int activity_registered_paydetail;
    /**
     * Inline constant 2130903169 fills the gap in the static block between
     * activity_registered_paydetail (2130903168) and activity_regular_detail (2130903170).
     */
    public static final int activity_registered_webview = 2130903169;
    public static final int activity_regular_detail;
    public static final int activity_repayment_history_inquery;
    public static final int activity_repayment_history_result;
    public static final int activity_repayment_history_result_detail;
    public static final int activity_repayment_overdue_inquery;
    public static final int activity_repayment_overdue_result;
    public static final int activity_repayment_overdue_result_detail;
    public static final int activity_repayment_plan_inquery;
    public static final int activity_repayment_plan_result;
    public static final int activity_repayment_plan_result_detail;
    public static final int activity_safety_tips;
    public static final int activity_security_account_protection;
    public static final int activity_security_account_protection_other;
    public static final int activity_security_add_delete;
    public static final int activity_security_add_delete_second;
    public static final int activity_security_alias;
    public static final int activity_security_alias_set;
    public static final int activity_security_center_main;
    public static final int activity_security_change_password;
    public static final int activity_security_loss;
    public static final int activity_security_loss_second;
    public static final int activity_security_loss_third;
    public static final int activity_security_reservation_info;
    public static final int activity_set;
    public static final int activity_share_bonos;
    public static final int activity_shares_account;
    public static final int activity_shares_blank_main;
    public static final int activity_shares_main;
    public static final int activity_shares_varification;
    public static final int activity_sitequery_location;
    public static final int activity_sitequery_setting;
    public static final int activity_tickets;
    public static final int activity_to_be_paid;
    public static final int activity_trade_detail;
    public static final int activity_trade_detail_inquiry;
    public static final int activity_trade_list;
    public static final int activity_transaction_password;
    public static final int activity_transfer_detail;
    public static final int activity_transfer_list_info;
    public static final int activity_transfer_main;
    public static final int activity_tuition_confirmation;
    public static final int activity_tuition_inquiry;
    public static final int activity_tuition_inquiry_detail;
    public static final int activity_tuition_list;
    public static final int activity_tuition_main;
    public static final int activity_tuition_result;
    public static final int activity_tuition_result_success;
    public static final int activity_tuition_varification;
    public static final int activity_unicom_payment_inquiry_detail;
    public static final int activity_unicom_payment_inquiry_list;
    /**
     * Inline constant 2130903220 sits between activity_unicom_payment_inquiry_list (2130903219)
     * and activity_unicom_payment_main (2130903221). Since the field is a constant variable, code
     * in a switch over layout values can use it as a case label directly.
     */
    public static final int activity_unicom_payment_inquiry_main = 2130903220;
    public static final int activity_unicom_payment_main;
    public static final int activity_unicom_payment_result;
    public static final int activity_unicom_payment_second;
    public static final int activity_unicom_payment_third_ok;
    public static final int activity_water_charge_inquiry_main;
    public static final int activity_water_charge_main;
    public static final int activity_water_charge_ok;
    public static final int activity_water_charge_second;
    public static final int activity_water_charge_success;
    public static final int activity_water_charge_thir;
    public static final int activity_water_detail;
    public static final int activity_water_record_list;
    public static final int activity_welfare_donation;
    public static final int activity_welfare_donation_detail;
    public static final int activity_welfare_donation_detail_ok;
    public static final int activity_welfare_donation_detail_show;
    public static final int activity_welfare_donation_payment;
    public static final int activity_welfare_donation_result_info;
    public static final int activity_zfbz;
    public static final int adapter_cinema_item;
    public static final int adapter_external;
    public static final int adapter_limit;
    public static final int adapter_matches;
    public static final int adapter_movie;
    public static final int adapter_order;
    public static final int adapter_subaccount;
    public static final int adapter_trade;
    public static final int adapter_transfer;
    public static final int banking_bulletin_item;
    public static final int banking_bulletin_layout;
    public static final int banking_bulletin_xiangqing_layout;
    /**
     * This field and the two that follow are inline constants with consecutive values 2130903252,
     * 2130903253 and 2130903254. They continue straight on from banking_bulletin_xiangqing_layout,
     * which the static block sets to 2130903251.
     */
    public static final int button_format_1 = 2130903252;
    public static final int button_format_5 = 2130903253;
    public static final int check_view = 2130903254;
    /**
     * A blank final, given 2130903255 in the static block. That is one more than check_view above,
     * so inline and block-assigned values interleave without a gap.
     */
    public static final int cinema_adapter;
    /**
     * Inline constant 2130903256 comes between cinema_adapter (2130903255) and custom_screen
     * (2130903257).
     */
    public static final int cinema_name_adapter = 2130903256;
    public static final int custom_screen;
    /**
     * Inline constant 2130903258 comes between custom_screen (2130903257) and dialog_list_item
     * (2130903259), both assigned in the static block.
     */
    public static final int dialog_list = 2130903258;
    public static final int dialog_list_item;
    public static final int dialog_notice;
    /**
     * Inline constant 2130903261 comes between dialog_notice (2130903260) and dialog_select
     * (2130903262).
     */
    public static final int dialog_result = 2130903261;
    public static final int dialog_select;
    public static final int dialog_select_integrate;
    public static final int financing_card_item;
    public static final int financing_main_item;
    public static final int financing_main_layout;
    public static final int financing_transitorily_longinquity_layout1;
    public static final int financing_transitorily_longinquity_layout2;
    public static final int financing_transitorily_longinquity_layout3;
    public static final int financing_transitorily_longinquity_layout4;
    public static final int financing_transitorily_longinquity_layout5;
    public static final int financing_zhouzhoule_query_layout;
    public static final int financing_zhouzhoule_query_list_item;
    public static final int financing_zhouzhoule_query_list_layout;
    public static final int float_layout;
    /**
     * This field starts a run of twelve inline constants from 2130903276 to 2130903287. The run
     * sits between float_layout (2130903275) and garden_main (2130903288), so the static block
     * jumps straight from 2130903275 to 2130903288.
     */
    public static final int fragment_electric_charge_confirmation = 2130903276;
    public static final int fragment_electric_charge_failure = 2130903277;
    public static final int fragment_electric_charge_info = 2130903278;
    public static final int fragment_electric_charge_inquery_main = 2130903279;
    public static final int fragment_electric_charge_main = 2130903280;
    public static final int fragment_electric_charge_payment = 2130903281;
    public static final int fragment_electric_charge_record_detail = 2130903282;
    public static final int fragment_electric_charge_record_list = 2130903283;
    public static final int fragment_electric_charge_success = 2130903284;
    public static final int fragment_payee_institution_inquery_result = 2130903285;
    public static final int fragment_payee_institutions_inquery = 2130903286;
    public static final int fragment_payee_institutions_senior_inquery = 2130903287;
    /**
     * Blank final assigned 2130903288 in the static block, the first value after the inline
     * fragment run above ends at 2130903287.
     */
    public static final int garden_main;
    public static final int home_menu_layout;
    /**
     * Four inline constants with values 2130903290 to 2130903293 follow home_menu_layout
     * (2130903289) and come before integrate_spinner_item (2130903294).
     */
    public static final int home_tab_1 = 2130903290;
    public static final int home_tab_2 = 2130903291;
    public static final int home_tab_3 = 2130903292;
    public static final int home_tab_4 = 2130903293;
    public static final int integrate_spinner_item;
    public static final int item_add_delete;
    public static final int item_add_delete_last;
    public static final int item_alias_set;
    public static final int item_all_order;
    /**
     * Inline constant 2130903299 comes between item_all_order (2130903298) and item_card
     * (2130903300).
     */
    public static final int item_bottom = 2130903299;
    public static final int item_card;
    public static final int item_donation_main;
    public static final int item_electric_payment_free_charge;
    public static final int item_finite_list;
    public static final int item_game_list;
    /**
     * Inline constant 2130903305 comes between item_game_list (2130903304) and
     * item_mobile_payment_free_charge (2130903306). Two lines down, item_mobile_payment_inquiry
     * takes 2130903307 the same way.
     */
    public static final int item_grid = 2130903305;
    public static final int item_mobile_payment_free_charge;
    public static final int item_mobile_payment_inquiry = 2130903307;
    public static final int item_more_service;
    public static final int item_payee;
    public static final int item_payee_institutions_inquery;
    public static final int item_payee_institutions_inquery_result;
    public static final int item_phone_recharge_list;
    public static final int item_repayment_result;
    public static final int item_repayment_result_common;
    public static final int item_seat;
    public static final int item_security_loss;
    public static final int item_set;
    public static final int item_shares_account;
    public static final int item_shares_bonos;
    public static final int item_shares_main;
    public static final int item_tuition_list;
    public static final int item_unicom_payment_free_charge;
    /**
     * Inline constant 2130903323 comes between item_unicom_payment_free_charge (2130903322) and
     * loading_dialog (2130903324).
     */
    public static final int item_water_charge_list = 2130903323;
    public static final int loading_dialog;
    public static final int micro_bank_layout;
    public static final int notification_item;
    public static final int payee_add_layout;
    public static final int payee_bank_inquery;
    public static final int payee_modify_layout;
    public static final int payee_slide_view_merge;
    /**
     * Four inline constants with values 2130903331 to 2130903334 follow payee_slide_view_merge
     * (2130903330) and come before personal_loan_item (2130903335).
     */
    public static final int payee_tab_all = 2130903331;
    public static final int payee_tab_inner = 2130903332;
    public static final int payee_tab_other = 2130903333;
    public static final int payee_tab_outter = 2130903334;
    public static final int personal_loan_item;
    public static final int qq_monery_recharge_query_list_item;
    /**
     * Two inline constants, 2130903337 and 2130903338, follow qq_monery_recharge_query_list_item
     * (2130903336) and come before setting_account_safeguard_layout (2130903339).
     */
    public static final int select_adapter = 2130903337;
    public static final int select_down_adapter = 2130903338;
    public static final int setting_account_safeguard_layout;
    public static final int setting_main_layout;
    public static final int setting_obligate_info_layout;
    public static final int setting_update_name_layout;
    public static final int setting_update_password_layout;
    public static final int site_query_list_item;
    /**
     * Three inline constants, 2130903345 to 2130903347, follow site_query_list_item (2130903344)
     * and come before spinner_view_onmain (2130903348).
     */
    public static final int slide_view_merge = 2130903345;
    public static final int spinner_title = 2130903346;
    public static final int spinner_view = 2130903347;
    public static final int spinner_view_onmain;
    public static final int splash_main;
    public static final int splash_one;
    public static final int splash_three;
    public static final int splash_two;
    /**
     * Inline constant 2130903353 comes between splash_two (2130903352) and tab_bar_query
     * (2130903354).
     */
    public static final int tab_bar = 2130903353;
    public static final int tab_bar_query;
    public static final int tabar_left_right;
    /**
     * Two inline constants, 2130903356 and 2130903357, follow tabar_left_right (2130903355) and
     * come before view_spinner_item (2130903358).
     */
    public static final int title_bar = 2130903356;
    public static final int video_loading_progress = 2130903357;
    public static final int view_spinner_item;
    /**
     * The last two fields are inline constants, 2130903359 and 2130903360. The second is the
     * highest value in the class, so a new layout placed after them would take 2130903361.
     */
    public static final int xlistview_footer = 2130903359;
    public static final int xlistview_header = 2130903360;
    static {
        // The JVM runs this block once, when the class is first initialized. It assigns each blank
        // final in the same order as the declarations and passes over the fields that already have
        // a value. Its first value, 2130903040, is the lowest in the class. Each later assignment
        // is one more than the value before it, unless an inline field takes that slot. For
        // example, the next line gives 2130903041.
        activity_about_us = 2130903040;
        activity_account_info = 2130903041;
        activity_account_inquiry = 2130903042;
        activity_ad = 2130903043;
        activity_agricultural = 2130903044;
        activity_agricultural_inquiry = 2130903045;
        activity_agricultural_submit = 2130903046;
        activity_agricultural_success = 2130903047;
        activity_agriculture_transfer_submit = 2130903048;
        activity_all_orders = 2130903049;
        activity_broad_band_main = 2130903050;
        activity_broad_band_ok = 2130903051;
        activity_broad_band_second = 2130903052;
        activity_broad_band_success = 2130903053;
        activity_broad_band_thir = 2130903054;
        activity_cdkll = 2130903055;
        activity_customer_service = 2130903056;
        activity_deferred_success = 2130903057;
        activity_down_load = 2130903058;
        activity_electric_charge_confirmation = 2130903059;
        activity_electric_charge_failure = 2130903060;
        activity_electric_charge_info = 2130903061;
        // This assignment jumps from 2130903061 to 2130903063, because 2130903062 belongs to
        // activity_electric_charge_inquery_main, which is set in its declaration.
        activity_electric_charge_main = 2130903063;
        activity_electric_charge_payment = 2130903064;
        activity_electric_charge_record_detail = 2130903065;
        activity_electric_charge_record_list = 2130903066;
        activity_electric_charge_success = 2130903067;
        activity_external_transfer = 2130903068;
        activity_external_transfer_inquiry = 2130903069;
        activity_external_transfer_submit = 2130903070;
        activity_external_transfer_success = 2130903071;
        activity_finite_tvfee_confirmation = 2130903072;
        activity_finite_tvfee_detail_result = 2130903073;
        activity_finite_tvfee_inquiry = 2130903074;
        activity_finite_tvfee_main = 2130903075;
        activity_finite_tvfee_payment_detail = 2130903076;
        activity_finite_tvfee_payment_information = 2130903077;
        activity_finite_tvfee_payment_record_list = 2130903078;
        activity_finite_tvfee_result_fail = 2130903079;
        activity_finite_tvfee_varification = 2130903080;
        activity_fix_phone_detail = 2130903081;
        activity_fix_phone_inquiry_main = 2130903082;
        activity_fix_phone_main = 2130903083;
        activity_fix_phone_record_list = 2130903084;
        activity_fix_phone_second_ok = 2130903085;
        activity_fix_phone_submit = 2130903086;
        activity_fix_phone_success = 2130903087;
        activity_fix_phone_thir = 2130903088;
        activity_flash = 2130903089;
        activity_game_confirm_payment = 2130903090;
        activity_game_confirmation_prepaid = 2130903091;
        activity_game_main = 2130903092;
        activity_game_recharge_failure = 2130903093;
        activity_game_recharge_history_list = 2130903094;
        activity_game_recharge_inquiry_detail = 2130903095;
        activity_game_recharge_query_main = 2130903096;
        activity_game_recharge_success = 2130903097;
        activity_gardent_submit = 2130903098;
        activity_inner_transfer = 2130903099;
        activity_inner_transfer_inquiry = 2130903100;
        activity_inner_transfer_submit = 2130903101;
        activity_inner_transfer_success = 2130903102;
        activity_inquiry_open_bank = 2130903103;
        activity_inquiry_open_bank_result = 2130903104;
        activity_integrated_confirm = 2130903105;
        activity_integrated_main = 2130903106;
        activity_integrated_page = 2130903107;
        // This assignment jumps from 2130903107 to 2130903109, because the inline
        // activity_integrated_page_main holds 2130903108.
        activity_integrated_page_two = 2130903109;
        activity_integrated_result = 2130903110;
        activity_inter = 2130903111;
        activity_inter_inquiry = 2130903112;
        activity_inter_submit = 2130903113;
        activity_inter_success = 2130903114;
        activity_limit_setting = 2130903115;
        activity_login_activity = 2130903116;
        activity_main = 2130903117;
        activity_mobile_login = 2130903118;
        activity_mobile_payment_inquiry_detail = 2130903119;
        activity_mobile_payment_inquiry_list = 2130903120;
        activity_mobile_payment_inquiry_main = 2130903121;
        activity_mobile_payment_main = 2130903122;
        activity_mobile_payment_result = 2130903123;
        activity_mobile_payment_second = 2130903124;
        activity_mobile_payment_third_ok = 2130903125;
        activity_movie_cinema = 2130903126;
        activity_movie_detail = 2130903127;
        activity_movie_matches = 2130903128;
        activity_movie_seats = 2130903129;
        activity_movie_ticket = 2130903130;
        activity_new_message_item = 2130903131;
        activity_order_detail = 2130903132;
        activity_order_fill = 2130903133;
        activity_order_inquiry = 2130903134;
        activity_order_list = 2130903135;
        activity_pay_for_failure = 2130903136;
        activity_pay_for_success = 2130903137;
        activity_pay_result__fail = 2130903138;
        activity_pay_success = 2130903139;
        activity_payee_institution_inquery_result = 2130903140;
        activity_payee_institutions_inquery = 2130903141;
        activity_payee_institutions_senior_inquery = 2130903142;
        activity_payee_main = 2130903143;
        activity_payment = 2130903144;
        activity_payment_detail = 2130903145;
        activity_personal_loan_detail = 2130903146;
        activity_personal_loan_main = 2130903147;
        activity_phone_recharge_detail = 2130903148;
        // This assignment jumps from 2130903148 to 2130903150, because the inline
        // activity_phone_recharge_girdview holds 2130903149.
        activity_phone_recharge_list = 2130903150;
        activity_phone_recharge_main = 2130903151;
        activity_phone_recharge_second_main = 2130903152;
        activity_phone_recharge_select = 2130903153;
        activity_phone_recharge_success = 2130903154;
        activity_phone_recharge_third_ok = 2130903155;
        activity_phone_recharge_unsuccess = 2130903156;
        activity_phone_select = 2130903157;
        activity_qq_money_recharge_query_xiangqing_layout = 2130903158;
        activity_qq_recharge_query = 2130903159;
        activity_qq_result_fail = 2130903160;
        activity_qq_result_sucess = 2130903161;
        activity_qq_varification = 2130903162;
        activity_qqmoney_recharge = 2130903163;
        activity_qqmoney_recharge_info = 2130903164;
        activity_query_date = 2130903165;
        activity_registered_inputinquery = 2130903166;
        activity_registered_network_ok = 2130903167;
        activity_registered_paydetail = 2130903168;
        // This assignment jumps from 2130903168 to 2130903170, because the inline
        // activity_registered_webview holds 2130903169.
        activity_regular_detail = 2130903170;
        activity_repayment_history_inquery = 2130903171;
        activity_repayment_history_result = 2130903172;
        activity_repayment_history_result_detail = 2130903173;
        activity_repayment_overdue_inquery = 2130903174;
        activity_repayment_overdue_result = 2130903175;
        activity_repayment_overdue_result_detail = 2130903176;
        activity_repayment_plan_inquery = 2130903177;
        activity_repayment_plan_result = 2130903178;
        activity_repayment_plan_result_detail = 2130903179;
        activity_safety_tips = 2130903180;
        activity_security_account_protection = 2130903181;
        activity_security_account_protection_other = 2130903182;
        activity_security_add_delete = 2130903183;
        activity_security_add_delete_second = 2130903184;
        activity_security_alias = 2130903185;
        activity_security_alias_set = 2130903186;
        activity_security_center_main = 2130903187;
        activity_security_change_password = 2130903188;
        activity_security_loss = 2130903189;
        activity_security_loss_second = 2130903190;
        activity_security_loss_third = 2130903191;
        activity_security_reservation_info = 2130903192;
        activity_set = 2130903193;
        activity_share_bonos = 2130903194;
        activity_shares_account = 2130903195;
        activity_shares_blank_main = 2130903196;
        activity_shares_main = 2130903197;
        activity_shares_varification = 2130903198;
        activity_sitequery_location = 2130903199;
        activity_sitequery_setting = 2130903200;
        activity_tickets = 2130903201;
        activity_to_be_paid = 2130903202;
        activity_trade_detail = 2130903203;
        activity_trade_detail_inquiry = 2130903204;
        activity_trade_list = 2130903205;
        activity_transaction_password = 2130903206;
        activity_transfer_detail = 2130903207;
        activity_transfer_list_info = 2130903208;
        activity_transfer_main = 2130903209;
        activity_tuition_confirmation = 2130903210;
        activity_tuition_inquiry = 2130903211;
        activity_tuition_inquiry_detail = 2130903212;
        activity_tuition_list = 2130903213;
        activity_tuition_main = 2130903214;
        activity_tuition_result = 2130903215;
        activity_tuition_result_success = 2130903216;
        activity_tuition_varification = 2130903217;
        activity_unicom_payment_inquiry_detail = 2130903218;
        activity_unicom_payment_inquiry_list = 2130903219;
        // This assignment jumps from 2130903219 to 2130903221, because the inline
        // activity_unicom_payment_inquiry_main holds 2130903220.
        activity_unicom_payment_main = 2130903221;
        activity_unicom_payment_result = 2130903222;
        activity_unicom_payment_second = 2130903223;
        activity_unicom_payment_third_ok = 2130903224;
        activity_water_charge_inquiry_main = 2130903225;
        activity_water_charge_main = 2130903226;
        activity_water_charge_ok = 2130903227;
        activity_water_charge_second = 2130903228;
        activity_water_charge_success = 2130903229;
        activity_water_charge_thir = 2130903230;
        activity_water_detail = 2130903231;
        activity_water_record_list = 2130903232;
        activity_welfare_donation = 2130903233;
        activity_welfare_donation_detail = 2130903234;
        activity_welfare_donation_detail_ok = 2130903235;
        activity_welfare_donation_detail_show = 2130903236;
        activity_welfare_donation_payment = 2130903237;
        activity_welfare_donation_result_info = 2130903238;
        activity_zfbz = 2130903239;
        // These nine adapter layouts take the consecutive values 2130903240 to 2130903248,
        // straight after activity_zfbz at 2130903239.
        adapter_cinema_item = 2130903240;
        adapter_external = 2130903241;
        adapter_limit = 2130903242;
        adapter_matches = 2130903243;
        adapter_movie = 2130903244;
        adapter_order = 2130903245;
        adapter_subaccount = 2130903246;
        adapter_trade = 2130903247;
        adapter_transfer = 2130903248;
        banking_bulletin_item = 2130903249;
        banking_bulletin_layout = 2130903250;
        banking_bulletin_xiangqing_layout = 2130903251;
        // This assignment jumps from 2130903251 to 2130903255, because button_format_1,
        // button_format_5 and check_view take 2130903252 to 2130903254 inline.
        cinema_adapter = 2130903255;
        // This assignment skips 2130903256, which cinema_name_adapter takes inline.
        custom_screen = 2130903257;
        // This assignment skips 2130903258, which dialog_list takes inline. The assignment after
        // next likewise skips 2130903261, which belongs to dialog_result.
        dialog_list_item = 2130903259;
        dialog_notice = 2130903260;
        dialog_select = 2130903262;
        dialog_select_integrate = 2130903263;
        financing_card_item = 2130903264;
        financing_main_item = 2130903265;
        financing_main_layout = 2130903266;
        financing_transitorily_longinquity_layout1 = 2130903267;
        financing_transitorily_longinquity_layout2 = 2130903268;
        financing_transitorily_longinquity_layout3 = 2130903269;
        financing_transitorily_longinquity_layout4 = 2130903270;
        financing_transitorily_longinquity_layout5 = 2130903271;
        financing_zhouzhoule_query_layout = 2130903272;
        financing_zhouzhoule_query_list_item = 2130903273;
        financing_zhouzhoule_query_list_layout = 2130903274;
        float_layout = 2130903275;
        // This assignment jumps from 2130903275 to 2130903288, because the twelve inline fragment
        // layouts take every value from 2130903276 to 2130903287.
        garden_main = 2130903288;
        home_menu_layout = 2130903289;
        // This assignment jumps from 2130903289 to 2130903294, because home_tab_1 to home_tab_4
        // take 2130903290 to 2130903293 inline.
        integrate_spinner_item = 2130903294;
        item_add_delete = 2130903295;
        item_add_delete_last = 2130903296;
        item_alias_set = 2130903297;
        item_all_order = 2130903298;
        // This assignment skips 2130903299, which item_bottom takes inline.
        item_card = 2130903300;
        item_donation_main = 2130903301;
        item_electric_payment_free_charge = 2130903302;
        item_finite_list = 2130903303;
        item_game_list = 2130903304;
        // This assignment skips 2130903305, which item_grid takes inline. The next assignment
        // skips 2130903307, which item_mobile_payment_inquiry takes.
        item_mobile_payment_free_charge = 2130903306;
        item_more_service = 2130903308;
        item_payee = 2130903309;
        item_payee_institutions_inquery = 2130903310;
        item_payee_institutions_inquery_result = 2130903311;
        item_phone_recharge_list = 2130903312;
        item_repayment_result = 2130903313;
        item_repayment_result_common = 2130903314;
        item_seat = 2130903315;
        item_security_loss = 2130903316;
        item_set = 2130903317;
        item_shares_account = 2130903318;
        item_shares_bonos = 2130903319;
        item_shares_main = 2130903320;
        item_tuition_list = 2130903321;
        item_unicom_payment_free_charge = 2130903322;
        // This assignment skips 2130903323, which item_water_charge_list takes inline.
        loading_dialog = 2130903324;
        micro_bank_layout = 2130903325;
        notification_item = 2130903326;
        payee_add_layout = 2130903327;
        payee_bank_inquery = 2130903328;
        payee_modify_layout = 2130903329;
        payee_slide_view_merge = 2130903330;
        // This assignment jumps from 2130903330 to 2130903335, because the four payee tab layouts
        // take 2130903331 to 2130903334 inline.
        personal_loan_item = 2130903335;
        qq_monery_recharge_query_list_item = 2130903336;
        // This assignment jumps from 2130903336 to 2130903339, because select_adapter and
        // select_down_adapter take the two values in between.
        setting_account_safeguard_layout = 2130903339;
        setting_main_layout = 2130903340;
        setting_obligate_info_layout = 2130903341;
        setting_update_name_layout = 2130903342;
        setting_update_password_layout = 2130903343;
        site_query_list_item = 2130903344;
        // This assignment jumps from 2130903344 to 2130903348, because slide_view_merge,
        // spinner_title and spinner_view take 2130903345 to 2130903347 inline.
        spinner_view_onmain = 2130903348;
        splash_main = 2130903349;
        splash_one = 2130903350;
        splash_three = 2130903351;
        splash_two = 2130903352;
        // This assignment skips 2130903353, which tab_bar takes inline.
        tab_bar_query = 2130903354;
        tabar_left_right = 2130903355;
        // This is the last assignment in the block. It skips 2130903356 and 2130903357, which
        // title_bar and video_loading_progress take inline. Once it runs, every blank final has
        // its value, so any read of a field after class initialization sees the final number.
        view_spinner_item = 2130903358;
    }
}
