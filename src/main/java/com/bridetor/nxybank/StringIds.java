/*
 * Maps names to int constants for other code to read, with no logic, state or call order of its
 * own. Its 227 values fill the range 2131165184 to 2131165410 with no gaps and no repeats, yet
 * declaration order does not follow value: app_name holds the lowest value and ok the highest.
 * Because the fields are compile-time constants, each reading class keeps the number it was
 * compiled with until it is rebuilt.
 */
package com.bridetor.nxybank;

/**
 * Final, so no subclass can extend it; its implicit public constructor would build an empty
 * object, as every field is static.
 */
public final class StringIds {
    /**
     * The first five fields break the otherwise alphabetical layout and their values lie far
     * apart, about_context at 2131165365 and action_settings at 2131165185, so finding a free or
     * clashing value means comparing numbers across the whole class, not looking at neighbours.
     */
    public static final int about_context= 2131165365;
  public static final int about_title= 2131165364;
  public static final int action_settings= 2131165185;
  public static final int app_name= 2131165184;
    public static final int hotline_name= 2131165366;
/**
 * From here names follow ASCII order, but values do not: bank_id is 2131165375 while code,
 * declared a few lines later, is 2131165384.
 */
public static final int abalance_not_engough= 2131165401;
    public static final int account_state= 2131165402;
    public static final int app_lthf = 2131165379;
    public static final int app_ydhf= 2131165378;
    public static final int bank_id = 2131165375;
    public static final int code= 2131165384;
    /**
     * The dialog_ fields share a short run: dialog_title 2131165405, dialog_comment 2131165406,
     * dialog_comment_car 2131165407, dialog_gift_card 2131165408, and dialog_not_notice, declared
     * further down, 2131165409; only ok is higher.
     */
    public static final int dialog_comment = 2131165406;
    public static final int dialog_comment_car = 2131165407;
    public static final int dialog_gift_card = 2131165408;
    public static final int dialog_title = 2131165405;
    public static final int donation_item_name= 2131165376;
    public static final int financing_name = 2131165372;
    public static final int finite_tv_title= 2131165383;
    public static final int finite_tv_title_s= 2131165377;
    public static final int hello_world= 2131165186;
    public static final int hotline_name_phone= 2131165368;
    public static final int integrated_text1= 2131165404;
    public static final int integrated_text2= 2131165403;
    public static final int login_welcome = 2131165370;
    public static final int lt_remark= 2131165381;
    public static final int national_hotline_name_phone = 2131165367;
    /**
     * Declared among the notice_ fields by position, but its value 2131165409 belongs to the
     * dialog_ run, not to the notice_ values around it, which span 2131165385 to 2131165400.
     */
    public static final int dialog_not_notice= 2131165409;
    /**
     * The sixteen notice_ fields hold the consecutive values 2131165385 through 2131165400 in an
     * order unrelated to their names: notice_account_query is the lowest,
     * notice_trade_detail_query next at 2131165386, and notice_financing the highest.
     */
    public static final int notice_account_query = 2131165385;
public static final int notice_add_account= 2131165396;
    public static final int notice_agricultral_trade= 2131165389;
    public static final int notice_external_transfer= 2131165399;
    public static final int notice_financing= 2131165400;
    public static final int notice_fix_phone= 2131165397;
    public static final int notice_inner_trade_query = 2131165387;
    public static final int notice_inter_trade= 2131165388;
    public static final int notice_nickname_trade = 2131165391;
    public static final int notice_obligateinfo= 2131165393;
    public static final int notice_safe_info= 2131165394;
    public static final int notice_securityloss_trade = 2131165390;
    public static final int notice_trade_detail_query = 2131165386;
    public static final int notice_trans_query = 2131165395;
    public static final int notice_updatepwd = 2131165392;
    public static final int notice_water= 2131165398;
    /**
     * Highest value in the class, 2131165410; a value added above the run would start at
     * 2131165411.
     */
    public static final int ok= 2131165410;
    public static final int pro_url= 2131165374;
    public static final int psw_license= 2131165382;
    /**
     * These two sit low in the range, at 2131165194 and 2131165195, between the trade_ titles at
     * 2131165191 to 2131165193 and the transfer_ titles from 2131165196.
     */
    public static final int selet_account= 2131165194;
    public static final int selet_subaccount= 2131165195;
    /**
     * These two sort ahead of the other title_activity_ fields because ASCII puts upper-case
     * letters before lower-case. The title_activity_ values are spread over 2131165187 to
     * 2131165363, with the selet_ and xlistview_ fields interleaved in that span.
     */
    public static final int title_activity_ExternalListInfoActivity= 2131165314;
    public static final int title_activity_NXYExternalInfoActivity= 2131165315;
    public static final int title_activity_about_us = 2131165273;
    public static final int title_activity_account_info = 2131165190;
    public static final int title_activity_account_inquiry = 2131165189;
    public static final int title_activity_agricultural = 2131165305;
    public static final int title_activity_agricultural_inquiry = 2131165306;
    public static final int title_activity_agricultural_submit = 2131165307;
    public static final int title_activity_agricultural_success = 2131165308;
    public static final int title_activity_all_orders= 2131165357;
    public static final int title_activity_broad_band_main= 2131165341;
    public static final int title_activity_broad_band_ok= 2131165344;
    public static final int title_activity_broad_band_second= 2131165342;
    public static final int title_activity_broad_band_success= 2131165345;
    public static final int title_activity_broad_band_thir= 2131165343;
    public static final int title_activity_cdkll = 2131165318;
    public static final int title_activity_check_login= 2131165332;
    public static final int title_activity_customer_service = 2131165274;
    public static final int title_activity_deferred_success= 2131165358;
    /**
     * The only title_activity_ field above 2131165363: at 2131165373 it sits among non-title
     * fields such as financing_name (2131165372) and pro_url (2131165374).
     */
    public static final int title_activity_down_load = 2131165373;
    public static final int title_activity_electric_charge_confirmation = 2131165299;
    public static final int title_activity_electric_charge_failure = 2131165303;
    public static final int title_activity_electric_charge_info = 2131165300;
    public static final int title_activity_electric_charge_inquery_main = 2131165331;
    public static final int title_activity_electric_charge_main = 2131165298;
    public static final int title_activity_electric_charge_payment = 2131165301;
    public static final int title_activity_electric_charge_record_detail = 2131165310;
    public static final int title_activity_electric_charge_record_list = 2131165309;
    public static final int title_activity_electric_charge_success = 2131165302;
    /**
     * Related titles are not always consecutive: the first three external_transfer titles are
     * 2131165215 to 2131165217, but the success title is 2131165231, and inner_transfer_success
     * likewise jumps to 2131165233 from a run ending at 2131165212.
     */
    public static final int title_activity_external_transfer = 2131165215;
    public static final int title_activity_external_transfer_inquiry = 2131165216;
    public static final int title_activity_external_transfer_submit = 2131165217;
    public static final int title_activity_external_transfer_success = 2131165231;
    /**
     * The nine finite_tvfee titles fill 2131165263 to 2131165271 exactly; by value the order is
     * main, detail_result, payment_record_list, inquiry, payment_detail, result_fail,
     * payment_information, confirmation, varification.
     */
    public static final int title_activity_finite_tvfee_confirmation= 2131165270;
    public static final int title_activity_finite_tvfee_detail_result = 2131165264;
    public static final int title_activity_finite_tvfee_inquiry = 2131165266;
    public static final int title_activity_finite_tvfee_main = 2131165263;
    public static final int title_activity_finite_tvfee_payment_detail = 2131165267;
    public static final int title_activity_finite_tvfee_payment_information = 2131165269;
    public static final int title_activity_finite_tvfee_payment_record_list = 2131165265;
    public static final int title_activity_finite_tvfee_result_fail = 2131165268;
    public static final int title_activity_finite_tvfee_varification = 2131165271;
    public static final int title_activity_fix_phone_detail = 2131165340;
    public static final int title_activity_fix_phone_inquiry_main = 2131165338;
    public static final int title_activity_fix_phone_main = 2131165333;
    public static final int title_activity_fix_phone_record_list = 2131165339;
    public static final int title_activity_fix_phone_second_ok = 2131165334;
    public static final int title_activity_fix_phone_submit = 2131165336;
    public static final int title_activity_fix_phone_success = 2131165337;
    public static final int title_activity_fix_phone_thir = 2131165335;
    public static final int title_activity_flash = 2131165188;
    /**
     * The game_ titles span 2131165323 to 2131165330: main lowest, then confirmation_prepaid,
     * confirm_payment, success, failure, query_main, history_list and inquiry_detail.
     */
    public static final int title_activity_game_confirm_payment = 2131165325;
    public static final int title_activity_game_confirmation_prepaid = 2131165324;
    public static final int title_activity_game_main = 2131165323;
    public static final int title_activity_game_recharge_failure = 2131165327;
    public static final int title_activity_game_recharge_history_list = 2131165329;
    public static final int title_activity_game_recharge_inquiry_detail = 2131165330;
    public static final int title_activity_game_recharge_query_main = 2131165328;
    public static final int title_activity_game_recharge_success = 2131165326;
    public static final int title_activity_garden_main= 2131165359;
    public static final int title_activity_garden_submit= 2131165356;
    public static final int title_activity_inner_transfer = 2131165210;
    public static final int title_activity_inner_transfer_inquiry = 2131165211;
    public static final int title_activity_inner_transfer_submit = 2131165212;
    public static final int title_activity_inner_transfer_success = 2131165233;
    public static final int title_activity_inquiry_open_bank = 2131165218;
    public static final int title_activity_inquiry_open_bank_result = 2131165219;
    public static final int title_activity_inter = 2131165319;
    public static final int title_activity_inter_inquiry = 2131165320;
    public static final int title_activity_inter_submit = 2131165321;
    public static final int title_activity_inter_success = 2131165322;
    public static final int title_activity_limit_setting = 2131165275;
    public static final int title_activity_login_activity = 2131165187;
    public static final int title_activity_mobile_payment_inquiry_detail = 2131165245;
    public static final int title_activity_mobile_payment_inquiry_list = 2131165244;
    public static final int title_activity_mobile_payment_inquiry_main = 2131165243;
    public static final int title_activity_mobile_payment_main = 2131165239;
    public static final int title_activity_mobile_payment_result = 2131165242;
    public static final int title_activity_mobile_payment_second = 2131165240;
    public static final int title_activity_mobile_payment_third_ok = 2131165241;
    public static final int title_activity_movie_cinema = 2131165304;
    public static final int title_activity_movie_detail = 2131165283;
    public static final int title_activity_movie_matches = 2131165288;
    public static final int title_activity_movie_seats = 2131165289;
    public static final int title_activity_movie_ticket = 2131165276;
    public static final int title_activity_order_detail = 2131165297;
    public static final int title_activity_order_fill= 2131165360;
    public static final int title_activity_order_inquiry = 2131165295;
    public static final int title_activity_order_list = 2131165296;
    public static final int title_activity_pay_for_failure= 2131165354;
    public static final int title_activity_pay_for_success= 2131165355;
    public static final int title_activity_pay_success= 2131165294;
    public static final int title_activity_payee_institution_inquery_result = 2131165313;
    public static final int title_activity_payee_institutions_inquery = 2131165311;
    public static final int title_activity_payee_institutions_senior_inquery = 2131165312;
    public static final int title_activity_payment= 2131165293;
    public static final int title_activity_payment_detail= 2131165361;
    /**
     * The phone_recharge titles take 2131165246 to 2131165253 in the order main, second, thirdok,
     * success, unsuccess, select, list, detail, which differs from their order here.
     */
    public static final int title_activity_phone_recharge_detail = 2131165253;
    public static final int title_activity_phone_recharge_list = 2131165252;
    public static final int title_activity_phone_recharge_main = 2131165246;
    public static final int title_activity_phone_recharge_second = 2131165247;
    public static final int title_activity_phone_recharge_select = 2131165251;
    public static final int title_activity_phone_recharge_success = 2131165249;
    public static final int title_activity_phone_recharge_thirdok = 2131165248;
    public static final int title_activity_phone_recharge_unsuccess = 2131165250;
    /**
     * Not part of the phone_recharge run: its value 2131165316 falls between the two upper-case
     * External titles (2131165314, 2131165315) and zfbz (2131165317).
     */
    public static final int title_activity_phone_select = 2131165316;
    public static final int title_activity_query_date= 2131165363;
    public static final int title_activity_regular_detail = 2131165209;
    public static final int title_activity_repayment_history_result = 2131165279;
    public static final int title_activity_repayment_history_result_detail = 2131165280;
    public static final int title_activity_repayment_overdue_result = 2131165281;
    public static final int title_activity_repayment_overdue_result_detail = 2131165282;
    public static final int title_activity_repayment_plan_result = 2131165277;
    public static final int title_activity_repayment_plan_result_detail = 2131165278;
    public static final int title_activity_safety_tips = 2131165272;
    /**
     * The security_ titles are scattered from 2131165213 to 2131165238: change_password and
     * loss_second sit at 2131165213 and 2131165214, just before the external_transfer titles,
     * while account_protection and account_protection_other close the span.
     */
    public static final int title_activity_security_account_protection = 2131165237;
    public static final int title_activity_security_account_protection_other = 2131165238;
    public static final int title_activity_security_add_delete = 2131165221;
    public static final int title_activity_security_add_delete_second = 2131165226;
    public static final int title_activity_security_alias = 2131165223;
    public static final int title_activity_security_alias_set = 2131165224;
    public static final int title_activity_security_center_main = 2131165220;
    public static final int title_activity_security_change_password = 2131165213;
    public static final int title_activity_security_loss = 2131165222;
    public static final int title_activity_security_loss_second = 2131165214;
    public static final int title_activity_security_loss_third = 2131165225;
    public static final int title_activity_security_reservation_info = 2131165236;
    public static final int title_activity_set = 2131165232;
    public static final int title_activity_share_bonos = 2131165208;
    public static final int title_activity_shares_account = 2131165207;
    public static final int title_activity_shares_main = 2131165206;
    public static final int title_activity_tickets = 2131165292;
    public static final int title_activity_to_be_paid= 2131165362;
    /**
     * trade_detail, trade_list and trade_detail_inquiry hold 2131165191, 2131165192 and
     * 2131165193, so by value list comes before inquiry although the declarations put inquiry
     * first.
     */
    public static final int title_activity_trade_detail = 2131165191;
    public static final int title_activity_trade_detail_inquiry = 2131165193;
    public static final int title_activity_trade_list = 2131165192;
    public static final int title_activity_transfer_detail = 2131165198;
    public static final int title_activity_transfer_list_info = 2131165197;
    public static final int title_activity_transfer_main = 2131165196;
    public static final int title_activity_tuition_confirmation = 2131165284;
    public static final int title_activity_tuition_inquiry = 2131165287;
    public static final int title_activity_tuition_inquiry_detail = 2131165291;
    public static final int title_activity_tuition_list = 2131165290;
    public static final int title_activity_tuition_main = 2131165261;
    public static final int title_activity_tuition_result = 2131165262;
    public static final int title_activity_tuition_result_success = 2131165286;
    public static final int title_activity_tuition_varification = 2131165285;
    public static final int title_activity_unicom_payment_inquiry_detail = 2131165255;
    public static final int title_activity_unicom_payment_inquiry_list = 2131165256;
    public static final int title_activity_unicom_payment_inquiry_main = 2131165257;
    public static final int title_activity_unicom_payment_main = 2131165254;
    public static final int title_activity_unicom_payment_result = 2131165258;
    public static final int title_activity_unicom_payment_second = 2131165259;
    public static final int title_activity_unicom_payment_third_ok = 2131165260;
    /**
     * The eight water titles run from 2131165346 (water_charge_main) to 2131165353
     * (water_charge_inquiry_main), which is declared first but holds the highest of them.
     */
    public static final int title_activity_water_charge_inquiry_main= 2131165353;
    public static final int title_activity_water_charge_main= 2131165346;
    public static final int title_activity_water_charge_ok= 2131165349;
    public static final int title_activity_water_charge_second= 2131165347;
    public static final int title_activity_water_charge_success= 2131165350;
    public static final int title_activity_water_charge_thir= 2131165348;
    public static final int title_activity_water_detail= 2131165351;
    public static final int title_activity_water_record_list= 2131165352;
    /**
     * The six welfare_donation titles use 2131165227 to 2131165230 and then 2131165234 and
     * 2131165235, skipping the three values held by external_transfer_success, set and
     * inner_transfer_success.
     */
    public static final int title_activity_welfare_donation= 2131165227;
    public static final int title_activity_welfare_donation_detail= 2131165230;
    public static final int title_activity_welfare_donation_detail_ok= 2131165229;
    public static final int title_activity_welfare_donation_detail_show= 2131165234;
    public static final int title_activity_welfare_donation_payment= 2131165228;
    public static final int title_activity_welfare_donation_result_info= 2131165235;
    public static final int title_activity_zfbz= 2131165317;
    /**
     * url_name (2131165369), login_welcome (2131165370) and welcome_context (2131165371) hold
     * three consecutive values although they are declared far apart.
     */
    public static final int url_name= 2131165369;
    public static final int welcome_context= 2131165371;
    /**
     * The seven xlistview_ fields form their own run: the header fields take 2131165199 to
     * 2131165202 (normal, ready, loading, last_time) and the footer fields 2131165203 to
     * 2131165205 (normal, ready, loading).
     */
    public static final int xlistview_footer_hint_loading = 2131165205;
    public static final int xlistview_footer_hint_normal = 2131165203;
    public static final int xlistview_footer_hint_ready = 2131165204;
    public static final int xlistview_header_hint_loading= 2131165201;
    public static final int xlistview_header_hint_normal= 2131165199;
    public static final int xlistview_header_hint_ready= 2131165200;
    public static final int xlistview_header_last_time= 2131165202;
    /**
     * yd_remark at 2131165380 and lt_remark at 2131165381 sit right after app_ydhf and app_lthf at
     * 2131165378 and 2131165379, a pairing by value that the alphabetical layout hides.
     */
    public static final int yd_remark= 2131165380;

}
