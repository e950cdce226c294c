/*
 * Holds a flat table of int constants, one per name, for other code to read; nothing here runs,
 * keeps state or depends on call order. The 135 values rise by exactly one per declaration, from
 * 2131361792 to 2131361926 with no gaps or repeats, and the names are declared in ASCII order, so
 * a field's place in the list and its value stay in step. Each field is a compile-time constant,
 * so javac copies the number into every class that reads it, and a changed value reaches such a
 * class only once that class is recompiled.
 */
package com.bridetor.nxybank;

/**
 * Final with no declared constructor, so it cannot be subclassed but still has Java's implicit
 * public no-argument constructor; an instance would hold nothing, since every member is static.
 */
public final class LayoutIds2 {
    /**
     * First and lowest value; any later field equals this plus its distance from here in the list,
     * for example flash, 32 declarations down, is 2131361792 + 32 = 2131361824.
     */
    public static final int about_us = 2131361792;
    public static final int account_info = 2131361793;
    public static final int account_inquiry = 2131361794;
    public static final int agricultural = 2131361795;
    public static final int agricultural_inquiry = 2131361796;
    public static final int agricultural_submit = 2131361797;
    public static final int agricultural_success = 2131361798;
    public static final int customer = 2131361799;
    /**
     * dd sorts between customer and down_load and takes the next value in the run, 2131361800;
     * nothing shown links it to any other constant.
     */
    public static final int dd = 2131361800;
    public static final int down_load = 2131361801;
    public static final int electric_charge_confirmation = 2131361802;
    public static final int electric_charge_failure = 2131361803;
    public static final int electric_charge_info = 2131361804;
    public static final int electric_charge_inquery_main = 2131361805;
    public static final int electric_charge_main = 2131361806;
    public static final int electric_charge_payment = 2131361807;
    public static final int electric_charge_record_detail = 2131361808;
    public static final int electric_charge_record_list = 2131361809;
    public static final int electric_charge_success = 2131361810;
    public static final int external_transfer = 2131361811;
    public static final int external_transfer_inquiry = 2131361812;
    public static final int external_transfer_submit = 2131361813;
    public static final int external_transfer_success = 2131361814;
    public static final int finite_tvfee_confirmation = 2131361815;
    public static final int finite_tvfee_detail_result = 2131361816;
    public static final int finite_tvfee_inquiry = 2131361817;
    public static final int finite_tvfee_main = 2131361818;
    public static final int finite_tvfee_payment_detail = 2131361819;
    public static final int finite_tvfee_payment_information = 2131361820;
    public static final int finite_tvfee_payment_record_list = 2131361821;
    public static final int finite_tvfee_result_fail = 2131361822;
    public static final int finite_tvfee_varification = 2131361823;
    public static final int flash = 2131361824;
    public static final int game_confirm_payment = 2131361825;
    public static final int game_confirmation_prepaid = 2131361826;
    public static final int game_main = 2131361827;
    public static final int game_recharge_failure = 2131361828;
    public static final int game_recharge_history_list = 2131361829;
    public static final int game_recharge_inquiry_detail = 2131361830;
    public static final int game_recharge_query_main = 2131361831;
    public static final int game_recharge_success = 2131361832;
    /**
     * Many names here reappear in StringIds behind a title_activity_ prefix, but the numbers are
     * unrelated: inner_transfer is 2131361833 while title_activity_inner_transfer is 2131165210,
     * so callers must take each constant from the right class and cannot compute one from the
     * other.
     */
    public static final int inner_transfer = 2131361833;
    public static final int inner_transfer_inquiry = 2131361834;
    public static final int inner_transfer_submit = 2131361835;
    public static final int inner_transfer_success = 2131361836;
    public static final int inquiry_open_bank = 2131361837;
    public static final int inquiry_open_bank_result = 2131361838;
    public static final int inter = 2131361839;
    public static final int inter_inquiry = 2131361840;
    public static final int inter_submit = 2131361841;
    public static final int inter_success = 2131361842;
    public static final int limit_setting = 2131361843;
    public static final int login_activity = 2131361844;
    /**
     * A one-word name like main still follows the ASCII rule, landing after login_activity and
     * before the mobile_payment_ group, at 2131361845.
     */
    public static final int main = 2131361845;
    public static final int mobile_payment_inquiry_detail = 2131361846;
    public static final int mobile_payment_inquiry_list = 2131361847;
    public static final int mobile_payment_inquiry_main = 2131361848;
    public static final int mobile_payment_main = 2131361849;
    public static final int mobile_payment_result = 2131361850;
    public static final int mobile_payment_second = 2131361851;
    public static final int mobile_payment_third_ok = 2131361852;
    public static final int movie_cinema = 2131361853;
    public static final int movie_detail = 2131361854;
    public static final int movie_matches = 2131361855;
    public static final int movie_seats = 2131361856;
    public static final int movie_ticket = 2131361857;
    public static final int order_detail = 2131361858;
    public static final int order_inquiry = 2131361859;
    public static final int order_list = 2131361860;
    /**
     * Names compare character by character in ASCII, where the underscore (95) comes before
     * lower-case letters, so pay_success precedes payee_institution_inquery_result, which precedes
     * payee_institutions_inquery, and share_bonos precedes shares_account.
     */
    public static final int pay_success = 2131361861;
    public static final int payee_institution_inquery_result = 2131361862;
    public static final int payee_institutions_inquery = 2131361863;
    public static final int payee_institutions_senior_inquery = 2131361864;
    public static final int payment = 2131361865;
    /**
     * Nine phone_ fields take 2131361866 through 2131361874. Inserting a new name here by spelling
     * while keeping the one-per-line rise would shift every later value, including all of the
     * regular_, repayment_ and following groups.
     */
    public static final int phone_cz_main = 2131361866;
    public static final int phone_czlist_main = 2131361867;
    public static final int phone_czqr_main = 2131361868;
    public static final int phone_czxq_main = 2131361869;
    public static final int phone_jfselect_main = 2131361870;
    public static final int phone_select_main = 2131361871;
    public static final int phone_zfqr_main = 2131361872;
    public static final int phone_zfsuccess_main = 2131361873;
    public static final int phone_zfunsuccess_main = 2131361874;
    public static final int regular_detail = 2131361875;
    public static final int repayment_history_result = 2131361876;
    public static final int repayment_history_result_detail = 2131361877;
    public static final int repayment_overdue_result = 2131361878;
    public static final int repayment_overdue_result_detail = 2131361879;
    public static final int repayment_plan_result = 2131361880;
    public static final int repayment_plan_result_detail = 2131361881;
    public static final int safety_tips = 2131361882;
    /**
     * The twelve security_ fields hold 2131361883 to 2131361894 in name order, so
     * security_loss_third, the eleventh, is 2131361883 + 10 = 2131361893.
     */
    public static final int security_account_protection = 2131361883;
    public static final int security_account_protection_other = 2131361884;
    public static final int security_add_delete = 2131361885;
    public static final int security_add_delete_second = 2131361886;
    public static final int security_alias = 2131361887;
    public static final int security_alias_set = 2131361888;
    public static final int security_center_main = 2131361889;
    public static final int security_change_password = 2131361890;
    public static final int security_loss = 2131361891;
    public static final int security_loss_second = 2131361892;
    public static final int security_loss_third = 2131361893;
    public static final int security_reservation_info = 2131361894;
    public static final int set = 2131361895;
    public static final int share_bonos = 2131361896;
    public static final int shares_account = 2131361897;
    public static final int shares_main = 2131361898;
    public static final int tickets = 2131361899;
    public static final int trade_detail = 2131361900;
    public static final int trade_detail_inquiry = 2131361901;
    public static final int trade_list = 2131361902;
    public static final int transfer_detail = 2131361903;
    public static final int transfer_list_info = 2131361904;
    public static final int transfer_main = 2131361905;
    /**
     * The eight tuition_ fields span 2131361906 to 2131361913; tuition_varification, the last of
     * them, is 2131361906 + 7.
     */
    public static final int tuition_confirmation = 2131361906;
    public static final int tuition_inquiry = 2131361907;
    public static final int tuition_inquiry_detail = 2131361908;
    public static final int tuition_list = 2131361909;
    public static final int tuition_main = 2131361910;
    public static final int tuition_result = 2131361911;
    public static final int tuition_result_success = 2131361912;
    public static final int tuition_varification = 2131361913;
    public static final int unicom_payment_inquiry_detail = 2131361914;
    public static final int unicom_payment_inquiry_list = 2131361915;
    public static final int unicom_payment_inquiry_main = 2131361916;
    public static final int unicom_payment_main = 2131361917;
    public static final int unicom_payment_result = 2131361918;
    public static final int unicom_payment_second = 2131361919;
    public static final int unicom_payment_third_ok = 2131361920;
    /**
     * welfare_donation opens the last group, whose six fields take 2131361921 through 2131361926.
     */
    public static final int welfare_donation= 2131361921;
    public static final int welfare_donation_detail = 2131361922;
    public static final int welfare_donation_detail_ok = 2131361923;
    public static final int welfare_donation_detail_show = 2131361924;
    public static final int welfare_donation_payment = 2131361925;
    /**
     * Highest value in the class; the first value above the run is 2131361927. Keeping the
     * one-per-line pattern when adding a name that sorts earlier means moving later values, and
     * classes compiled against the old numbers keep those until rebuilt.
     */
    public static final int welfare_donation_result_info = 2131361926;
}
