/*
 * Holds a flat table of named int constants, one public static final field per name, with no
 * methods and no instance state. Each initializer is an int literal, so every field is a
 * compile-time constant. javac copies the number into any class that reads it, so a changed value
 * here only reaches callers once they are recompiled. The same fact lets the fields serve as
 * switch case labels. Fields are listed roughly by name, not by value, so the numeric neighbours
 * of a field are usually found under unrelated names elsewhere in the list.
 */
package com.bridetor.nxybank;

/**
 * Declared final, so it cannot be subclassed, and it has no explicit constructor, so Java supplies
 * a public no-argument one. An instance would carry nothing, because every member is static.
 * Callers read values as ViewIds.name, and a switch over several of these fields compiles only
 * while the values used in its case labels are distinct.
 */
public final class ViewIds {

    /**
     * Java names are case-sensitive, so CanUseMoney (2131427408) and canUse further down
     * (2131428089) are separate fields with different values. Names beginning with a capital
     * letter come first in the list because capitals sort before lowercase letters by character
     * code, which places ItemImage, ItemText, PyeIbsNb and SV ahead of academy.
     */
    public static final int CanUseMoney = 2131427408;
    public static final int ItemImage = 2131427700;
    public static final int ItemText = 2131427701;
    public static final int PyeIbsNb = 2131427540;
    /**
     * The values 2131427700, 2131427701 and 2131427702 held by ItemImage, ItemText and SV run on
     * under names far away in the listing: actv holds 2131427703 and tv_mz holds 2131427704.
     * Numeric order therefore does not follow the alphabetical order of the lines.
     */
    public static final int SV = 2131427702;
    public static final int academy = 2131427875;
    /**
     * Three spellings point at three different numbers: accName is 2131427356, acc_name is
     * 2131427337 and accountName is 2131427454. A lookup must use the exact field it means,
     * because the compiler accepts any of them. The icon and line siblings, 2131427353 and
     * 2131427357, sit on either side of accName.
     */
    public static final int accName = 2131427356;
    public static final int accName_icon = 2131427353;
    public static final int accName_line = 2131427357;
    /**
     * Most acc_ fields share one tight band, 2131427335 to 2131427343: acc_id, acc_name,
     * acc_alias, acc_balance, acc_status, acc_type, acc_time and acc_bank, with name_icom filling
     * 2131427336. acc_psw (2131427567), acc_code (2131427570) and acc_date (2131427838) lie far
     * outside it.
     */
    public static final int acc_alias = 2131427338;
    public static final int acc_balance = 2131427339;
    public static final int acc_bank = 2131427343;
    public static final int acc_code = 2131427570;
    public static final int acc_date = 2131427838;
    public static final int acc_id = 2131427335;
    public static final int acc_name = 2131427337;
    public static final int acc_psw = 2131427567;
    public static final int acc_status = 2131427340;
    public static final int acc_time = 2131427342;
    public static final int acc_type = 2131427341;
    public static final int accountAlias = 2131427819;
    public static final int accountLogin = 2131428247;
    public static final int accountMoney = 2131427483;
    public static final int accountName = 2131427454;
    public static final int accountNo = 2131427783;
    public static final int accountPassword = 2131427820;
    public static final int accountSetting = 2131428042;
    public static final int accountStat = 2131427787;
    /**
     * 2131428261 fits in an int with 16055386 to spare below Integer.MAX_VALUE (2147483647). Every
     * value in this class is positive and stays in the 2131427xxx to 2131428xxx range, so none
     * needs a long.
     */
    public static final int action_settings = 2131428261;
    public static final int actv = 2131427703;
    /**
     * These share-related fields form an interleaved numeric run. allShareAmt is 2131428134,
     * addQuaStockNum and addQuaStockRatio are 2131428135 and 2131428136, addInvestNum and
     * addInvestRatio are 2131428137 and 2131428138, and cashShareAmt and cashShareRatio are
     * 2131428139 and 2131428140. The lines themselves are ordered by name, not along that run.
     */
    public static final int addInvestNum = 2131428137;
    public static final int addInvestRatio = 2131428138;
    public static final int addPayeeBtn = 2131427475;
    public static final int addQuaStockNum = 2131428135;
    public static final int addQuaStockRatio = 2131428136;
    public static final int advance = 2131427627;
    public static final int againBtn = 2131427395;
    public static final int allShareAmt = 2131428134;
    /**
     * Many "_tv" pairs hold a value one below their partner: amount_payable_tv 2131427657 against
     * amount_payable 2131427658, and likewise contract_number, lattice_point, order_number and
     * most loan_ pairs. The pattern has exceptions, such as payment_amount_tv (2131427653) against
     * payment_amount (2131427449), so no code may derive one from the other.
     */
    public static final int amount_payable = 2131427658;
    public static final int amount_payable_tv = 2131427657;
    public static final int available_balance = 2131427661;
    /**
     * The b_ fields and their plain counterparts are separate entries. b_business is 2131427421
     * while business is 2131427517, and b_business_unit is 2131427401 while business_unit is
     * 2131427506.
     */
    public static final int b_business = 2131427421;
    public static final int b_business_unit = 2131427401;
    public static final int back = 2131427643;
    public static final int backBtn = 2131427394;
    public static final int balance = 2131427792;
    public static final int bankAccount = 2131427499;
    public static final int bankAdd = 2131428071;
    public static final int bankId = 2131427950;
    public static final int bankInfo = 2131427951;
    public static final int bankName = 2131427538;
    public static final int bank_addr = 2131428112;
    public static final int bank_grid = 2131428056;
    public static final int bank_item = 2131428113;
    public static final int bePaidMoney = 2131427480;
    /**
     * beginning, end, middle and none hold the consecutive values 2131427328, 2131427329,
     * 2131427330 and 2131427331. They are declared far apart because the list follows their names.
     * title, version and table continue that run at 2131427332 to 2131427334.
     */
    public static final int beginning = 2131427328;
    public static final int bg = 2131427928;
    public static final int bmapView = 2131427847;
    public static final int bottomBar = 2131427349;
    public static final int bpayment_city = 2131427400;
    public static final int bpayment_num = 2131427402;
    public static final int broadBandBalance = 2131427412;
    public static final int broadband_recharge = 2131428067;
    public static final int broadbandthir_name = 2131427419;
    public static final int broadbandthir_num = 2131427420;
    public static final int broadbandthir_paymoney = 2131427422;
    /**
     * The bt1_ names sort as text, so 100 comes before 30. Their values follow the numeric suffix:
     * bt1_30 is 2131427716, bt1_50 is 2131427717, bt1_100 is 2131427718, bt1_300 is 2131427719 and
     * bt1_500 is 2131427720.
     */
    public static final int bt1_100 = 2131427718;
    public static final int bt1_30 = 2131427716;
    public static final int bt1_300 = 2131427719;
    public static final int bt1_50 = 2131427717;
    public static final int bt1_500 = 2131427720;
    /**
     * The bt2_ row has no 30 entry; its values climb with the suffix from bt2_50 at 2131427711
     * through bt2_100 (2131427712) and bt2_300 (2131427713) to bt2_500 at 2131427714.
     */
    public static final int bt2_100 = 2131427712;
    public static final int bt2_300 = 2131427713;
    public static final int bt2_50 = 2131427711;
    public static final int bt2_500 = 2131427714;
    /**
     * The bt3_ row stops at 300 and has no 500 entry. bt3_30 is 2131427706, bt3_50 is 2131427707,
     * bt3_100 is 2131427708 and bt3_300 is 2131427709. Code that loops over the three rows must
     * allow for the differing sets of suffixes.
     */
    public static final int bt3_100 = 2131427708;
    public static final int bt3_30 = 2131427706;
    public static final int bt3_300 = 2131427709;
    public static final int bt3_50 = 2131427707;
    public static final int bt_one = 2131428239;
    /**
     * Four back-style fields hold four values: btnBack 2131427416, btn_back 2131427775, back
     * 2131427643 and backBtn 2131427394. Each is its own constant, and a switch may list any of
     * them as separate case labels.
     */
    public static final int btnBack = 2131427416;
    /**
     * Within each three-step family the values climb from Next through Sec to Thir. BroadBand goes
     * 2131427403, 2131427413, 2131427423; fixphone goes 2131427508, 2131427513, 2131427519; water
     * goes 2131427886, 2131427891, 2131427896.
     */
    public static final int btnBroadBandNext = 2131427403;
    public static final int btnBroadBandSec = 2131427413;
    public static final int btnBroadBandThir = 2131427423;
    public static final int btnConfirmation = 2131427533;
    public static final int btnDetail = 2131427417;
    public static final int btnGetConfirmCode = 2131427405;
    public static final int btnMailList = 2131427584;
    public static final int btnMainNext = 2131427460;
    public static final int btnNext = 2131427450;
    /**
     * Confirm-style fields are likewise distinct: btnOk is 2131427837, btn_ok is 2131427766, ok is
     * 2131427376 and ok_btn is 2131427523. Swapping one name for another compiles without warning
     * but yields another number.
     */
    public static final int btnOk = 2131427837;
    public static final int btnPhoneczNext = 2131427724;
    public static final int btnPhoneqrNext = 2131427727;
    public static final int btn_back = 2131427775;
    public static final int btn_next_step = 2131427781;
    public static final int btn_ok = 2131427766;
    public static final int btn_query = 2131427491;
    public static final int btn_repayment_query = 2131427798;
    public static final int btnfixphoneNext = 2131427508;
    public static final int btnfixphoneSec = 2131427513;
    public static final int btnfixphoneThir = 2131427519;

    public static final int btnwaterNext = 2131427886;

    public static final int btnwaterSec = 2131427891;

    public static final int btnwaterThir = 2131427896;
    public static final int btnzfqrNext = 2131427406;
    public static final int business = 2131427517;
    public static final int business_unit = 2131427506;
    /**
     * button_add (2131427632) and button_mimus (2131427630) sit on either side of numtv
     * (2131427631), and textv follows at 2131427633. The name spelled button_mimus is the one to
     * reference, since no other spelling exists here.
     */
    public static final int button_add = 2131427632;
    public static final int button_mimus = 2131427630;
    public static final int cancel = 2131427551;
    public static final int cancel_btn = 2131427938;
    public static final int canUse = 2131428089;
    /**
     * card_substring is listed before card_num, although "n" sorts before "s", so the listing is
     * not strictly alphabetical. A name-based binary search over the fields in declared order
     * would therefore be unreliable. Their values are card_num 2131428051 and card_substring
     * 2131428052.
     */
    public static final int card_substring = 2131428052;
    public static final int card_num = 2131428051;
    public static final int cardlinear = 2131427638;
    public static final int cashShareAmt = 2131428139;
    public static final int cashShareRatio = 2131428140;
    public static final int category = 2131427878;
    public static final int cb_not_notice = 2131427935;
    public static final int centerquery = 2131428244;
    public static final int certificate_number = 2131427544;
    public static final int certificate_type = 2131427542;
    public static final int challenge = 2131427379;
    public static final int changeType = 2131427921;
    public static final int chargeFee = 2131427365;
    public static final int checkBox1 = 2131427699;
    public static final int checkDate = 2131427867;
    public static final int checkView = 2131428123;
    public static final int cinemaAddress = 2131427606;
    public static final int cinemaInfo = 2131427617;
    public static final int cinemaName = 2131427605;
    public static final int city = 2131427456;
    public static final int code = 2131427569;
    /**
     * code_icom (2131427572) and code_icon (2131427571) differ by one letter and by one in value.
     * Both exist, so a mistyped reference still compiles and silently picks the neighbouring
     * number. name_icom, psw_icom and num_icom exist only in the icom spelling.
     */
    public static final int code_icom = 2131427572;
    public static final int code_icon = 2131427571;
    public static final int compound_accrual = 2131427807;
    public static final int confirm = 2131427554;
    /**
     * confirmCode, confirmCode_line and confirmCode_icon take 2131427382, 2131427383 and
     * 2131427384. Here the line comes before the icon, whereas accName_icon (2131427353) is
     * numbered below accName_line (2131427357).
     */
    public static final int confirmCode = 2131427382;
    public static final int confirmCode_icon = 2131427384;
    public static final int confirmCode_line = 2131427383;
    public static final int contacts_tel = 2131427441;
    public static final int container = 2131427458;
    public static final int content = 2131427388;
    public static final int content1 = 2131427549;
    public static final int content2 = 2131427550;
    public static final int contract_number = 2131427677;
    public static final int contract_number_tv = 2131427676;
    public static final int currencyType = 2131427785;
    public static final int currentBalance = 2131427477;
    public static final int customerName = 2131427476;
    public static final int customer_name = 2131427442;
    public static final int datail_type = 2131427930;
    public static final int date = 2131427905;
    /**
     * decimal is 2131427941 and decimal2 is 2131427949. Each follows its intenter partner by one
     * (2131427940 and 2131427948), and both pairs sit inside the id_card_ run from 2131427939 to
     * 2131427949.
     */
    public static final int decimal = 2131427941;
    public static final int decimal2 = 2131427949;
    /**
     * default_symbol precedes deadline_tv although "dea" sorts before "def", another place where
     * declared order departs from name order. default_symbol (2131427814) and end_symbol
     * (2131427815) sit at the top of the repayment run that begins at 2131427793.
     */
    public static final int default_symbol = 2131427814;
    public static final int deadline_tv = 2131427667;
    public static final int delay = 2131427433;
    public static final int demomination = 2131427580;
    public static final int detail_btn = 2131427659;
    public static final int detail_btn_tv = 2131427660;
    public static final int dialog_view = 2131428152;
    public static final int display_detail_btn = 2131427673;
    /**
     * dynamicPass1 at 2131427380 and dynamicPass1_line at 2131427381 close a long run that starts
     * with payAmount_line at 2131427359. That run passes through largeMoney, handFee, chargeFee,
     * payRem, notice, ok, pay, rec and challenge.
     */
    public static final int dynamicPass1 = 2131427380;
    public static final int dynamicPass1_line = 2131427381;
    public static final int edit_btn = 2131428235;
    /**
     * The electric, mobile and unicom charge groups repeat one order, info, date, money, status,
     * on consecutive values. Electric takes 2131428094 to 2131428097, mobile takes 2131428102 to
     * 2131428105 and unicom takes 2131428148 to 2131428151. The electric info field is spelled
     * with a capital C.
     */
    public static final int electric_Charge_info = 2131428094;
    public static final int electric_charge_date = 2131428095;
    public static final int electric_charge_money = 2131428096;
    public static final int electric_charge_status = 2131428097;
    public static final int em = 2131427642;
    /**
     * end_table and end_tv are 2131427488 and 2131427489. They pair with start_table (2131427485),
     * start_tv (2131427486) and time_start (2131427487), with time_end following at 2131427490.
     */
    public static final int end = 2131427329;
    public static final int end_symbol = 2131427815;
    public static final int end_table = 2131427488;
    public static final int end_tv = 2131427489;
    public static final int endearmentSetting = 2131427824;
    public static final int error_console = 2131427932;
    /**
     * et_msg_code (2131427764) and gb_get_msg_code (2131427765) begin a run that continues through
     * btn_ok, iv_paystate, tv_title_state and the tv_trade_ fields up to ll_registered at
     * 2131427782.
     */
    public static final int et_msg_code = 2131427764;
    public static final int extension_instructions_content = 2131427437;
    public static final int extension_instructions_iv = 2131427439;
    public static final int extension_instructions_ll = 2131427438;
    /**
     * failure_code and failure_state are 2131427451 and 2131427452. They are distinct from
     * wrongCode and wrongDetail, which take 2131427503 and 2131427504.
     */
    public static final int failure_code = 2131427451;
    public static final int failure_state = 2131427452;
    public static final int feeLayout = 2131427474;
    public static final int fenLei = 2131427729;
    public static final int fixphoneBalance = 2131427512;
    public static final int fixphonethir_name = 2131427515;
    public static final int fixphonethir_num = 2131427516;
    public static final int fixphonethir_paymoney = 2131427518;
    public static final int float_id = 2131428029;
    public static final int flowNo = 2131427398;
    public static final int flowNumber = 2131427497;
    public static final int flowerview = 2131428046;
    public static final int fkzh = 2131427731;
    public static final int freshBtn = 2131427385;
    public static final int fullscreen_custom_content = 2131427931;
    /**
     * The game fields spread over 2131427520 to 2131427536 together with purchaseQuantity,
     * parValue, price, selectAccount, tvLimit, tvPrice, btnConfirmation, rechargeName and
     * rechargeTime. gameAccountConfirmation is 2131427530.
     */
    public static final int gameAccount = 2131427523;
    public static final int gameAccountConfirmation = 2131427530;
    public static final int gameCategory = 2131427527;
    public static final int gameName = 2131427520;
    public static final int gameNumber = 2131427528;
    public static final int gameQuannity = 2131427535;
    public static final int gameServiceArea = 2131427522;
    public static final int gameZoom = 2131427529;
    public static final int game_recharge = 2131428066;
    public static final int gb_get_msg_code = 2131427765;
    public static final int getCode_btn = 2131427397;
    public static final int grade = 2131427877;
    public static final int guidePages = 2131428236;
    /**
     * hallName (2131427916), moviePrice (2131427917), movieStatus (2131427918) and moeny
     * (2131427919) continue directly after value_4 (2131427915). moeny is the spelling to use,
     * since it is the only field of that name.
     */
    public static final int hallName = 2131427916;
    public static final int handFee = 2131427364;
    public static final int holder = 2131428184;
    public static final int homephone_recharge = 2131428068;
    public static final int ib_pick_contact = 2131427473;
    public static final int icon = 2131427386;
    /**
     * The fifteen id_activity_qqmoney_recharge_ fields fill 2131427747 to 2131427761. The six
     * info_ entries take the top six values, 2131427756 to 2131427761, and the remaining nine take
     * the lower ones.
     */
    public static final int id_activity_qqmoney_recharge_accountNo_spinner = 2131427747;
    public static final int id_activity_qqmoney_recharge_balance = 2131427748;
    public static final int id_activity_qqmoney_recharge_info_accountName = 2131427757;
    public static final int id_activity_qqmoney_recharge_info_accountNo = 2131427756;
    public static final int id_activity_qqmoney_recharge_info_jiage = 2131427760;
    public static final int id_activity_qqmoney_recharge_info_mianzhi = 2131427759;
    public static final int id_activity_qqmoney_recharge_info_ok = 2131427761;
    public static final int id_activity_qqmoney_recharge_info_qqmoney = 2131427758;
    public static final int id_activity_qqmoney_recharge_jiage = 2131427754;
    public static final int id_activity_qqmoney_recharge_mianzhi = 2131427753;
    public static final int id_activity_qqmoney_recharge_num_spinner = 2131427750;
    public static final int id_activity_qqmoney_recharge_ok = 2131427755;
    public static final int id_activity_qqmoney_recharge_qq_accountNo_edit = 2131427751;
    public static final int id_activity_qqmoney_recharge_qq_accountNo_edit2 = 2131427752;
    public static final int id_activity_qqmoney_recharge_qqmoney_spinner = 2131427749;
    /**
     * The bulletin listview (2131427924) lies inside a run from id_messageTitle (2131427922) and
     * id_messageTime (2131427923) to id_xiangqing_title, id_xiang_date and id_xiang_neirong at
     * 2131427925 to 2131427927.
     */
    public static final int id_banking_bulletin_listview = 2131427924;
    /**
     * The id_card_ fields, intenter, intenter2, decimal and decimal2 together fill every value
     * from 2131427939 to 2131427949. layout1 is the lowest and remark, intenter2 and decimal2 are
     * the last three.
     */
    public static final int id_card_dingqi_zhouzhoule_text = 2131427945;
    public static final int id_card_layout1 = 2131427939;
    public static final int id_card_layout2 = 2131427942;
    public static final int id_card_layout3 = 2131427946;
    public static final int id_card_remark = 2131427947;
    public static final int id_card_remark1 = 2131427943;
    public static final int id_card_remark_info = 2131427944;
    public static final int id_financing_listview = 2131427953;
    public static final int id_financing_query_listview = 2131428028;
    public static final int id_financing_query_view = 2131428027;
    /**
     * Sixty-one of the id_financing_transitorily_longinquity_ fields fill every value from
     * 2131427954 (textview_title) to 2131428014 (ok4) without a gap. The three password fields of
     * the same prefix, xianpassword1, xianpassword2 and yuanpassword, are the only ones outside
     * that range.
     */
    public static final int id_financing_transitorily_longinquity_allzhiqu = 2131427960;
    public static final int id_financing_transitorily_longinquity_allzhiqu_layout = 2131427959;
    public static final int id_financing_transitorily_longinquity_allzhiqu_view = 2131427962;
    public static final int id_financing_transitorily_longinquity_allzhiqu_yes_no = 2131427961;
    public static final int id_financing_transitorily_longinquity_backmain = 2131428011;
    public static final int id_financing_transitorily_longinquity_button_phone = 2131427997;
    /**
     * The two chenggong_cuowu fields (2131428004 and 2131428005) sit just after chenggong_textview
     * (2131428002) and isflag_layout1 (2131428003). All four belong to the contiguous longinquity
     * run.
     */
    public static final int id_financing_transitorily_longinquity_chenggong_cuowudaima = 2131428004;
    public static final int id_financing_transitorily_longinquity_chenggong_cuowushuiming = 2131428005;
    public static final int id_financing_transitorily_longinquity_chenggong_textview = 2131428002;
    public static final int id_financing_transitorily_longinquity_chuzhanzhanghao2 = 2131427981;
    public static final int id_financing_transitorily_longinquity_chuzhanzhanghao_layout2 = 2131427980;
    public static final int id_financing_transitorily_longinquity_code = 2131427992;
    public static final int id_financing_transitorily_longinquity_code_button = 2131427995;
    public static final int id_financing_transitorily_longinquity_code_icon = 2131427994;
    public static final int id_financing_transitorily_longinquity_code_line = 2131427993;
    public static final int id_financing_transitorily_longinquity_date = 2131427970;
    public static final int id_financing_transitorily_longinquity_date2 = 2131427988;
    public static final int id_financing_transitorily_longinquity_date_layout = 2131427969;
    public static final int id_financing_transitorily_longinquity_date_layout2 = 2131427987;
    public static final int id_financing_transitorily_longinquity_date_spinner = 2131427971;
    public static final int id_financing_transitorily_longinquity_date_view = 2131427972;
    public static final int id_financing_transitorily_longinquity_dingqi_zhouzhoule_layout2 = 2131427982;
    public static final int id_financing_transitorily_longinquity_dingqi_zhouzhoule_num = 2131427984;
    public static final int id_financing_transitorily_longinquity_dingqi_zhouzhoule_textview = 2131427983;
    public static final int id_financing_transitorily_longinquity_edit_jiaoyijine = 2131427964;
    public static final int id_financing_transitorily_longinquity_edit_jinedaxie = 2131427967;
    public static final int id_financing_transitorily_longinquity_edit_phone = 2131427996;
    public static final int id_financing_transitorily_longinquity_isflag_content = 2131428001;
    public static final int id_financing_transitorily_longinquity_isflag_imageview = 2131427999;
    public static final int id_financing_transitorily_longinquity_isflag_layout1 = 2131428003;
    public static final int id_financing_transitorily_longinquity_isflag_layout2 = 2131428006;
    public static final int id_financing_transitorily_longinquity_jiaoyijine2 = 2131427979;
    public static final int id_financing_transitorily_longinquity_jinedaxie_view = 2131427968;
    public static final int id_financing_transitorily_longinquity_layout = 2131428000;
    /**
     * The four ok fields rise with their suffix across the run: ok1 is 2131427977, ok2 is
     * 2131427991, ok3 is 2131427998 and ok4 is 2131428014. This numbering follows the suffix and
     * not the alphabetical listing.
     */
    public static final int id_financing_transitorily_longinquity_ok1 = 2131427977;
    public static final int id_financing_transitorily_longinquity_ok2 = 2131427991;
    public static final int id_financing_transitorily_longinquity_ok3 = 2131427998;
    public static final int id_financing_transitorily_longinquity_ok4 = 2131428014;
    public static final int id_financing_transitorily_longinquity_ok_daoxidate = 2131428010;
    public static final int id_financing_transitorily_longinquity_ok_qixidate = 2131428008;
    public static final int id_financing_transitorily_longinquity_ok_text_daoxidate = 2131428009;
    public static final int id_financing_transitorily_longinquity_ok_text_qixidate = 2131428007;
    public static final int id_financing_transitorily_longinquity_query = 2131428013;
    public static final int id_financing_transitorily_longinquity_ruzhanzhanghao2 = 2131427986;
    public static final int id_financing_transitorily_longinquity_ruzhanzhanghao_layout2 = 2131427985;
    public static final int id_financing_transitorily_longinquity_text_jiaoyijine = 2131427963;
    public static final int id_financing_transitorily_longinquity_text_jiaoyijine2 = 2131427978;
    public static final int id_financing_transitorily_longinquity_text_jinedaxie = 2131427966;
    public static final int id_financing_transitorily_longinquity_text_jinedaxie_layout = 2131427965;
    public static final int id_financing_transitorily_longinquity_text_zhanghao = 2131427956;
    public static final int id_financing_transitorily_longinquity_textview_title = 2131427954;
    /**
     * xianpassword1, xianpassword2 and yuanpassword hold 2131427864, 2131427865 and 2131427863, so
     * yuanpassword has the lowest of the three despite being listed last.
     * id_seeting_update_password_ok follows at 2131427866.
     */
    public static final int id_financing_transitorily_longinquity_xianpassword1 = 2131427864;
    public static final int id_financing_transitorily_longinquity_xianpassword2 = 2131427865;
    public static final int id_financing_transitorily_longinquity_yuanpassword = 2131427863;
    public static final int id_financing_transitorily_longinquity_zaizhuanyibi = 2131428012;
    public static final int id_financing_transitorily_longinquity_zhanghao_layout = 2131427955;
    public static final int id_financing_transitorily_longinquity_zhanghao_spinner = 2131427957;
    public static final int id_financing_transitorily_longinquity_zhanghao_view = 2131427958;
    public static final int id_financing_transitorily_longinquity_zhuanun = 2131427974;
    public static final int id_financing_transitorily_longinquity_zhuanun_layout = 2131427973;
    public static final int id_financing_transitorily_longinquity_zhuanun_view = 2131427976;
    public static final int id_financing_transitorily_longinquity_zhuanun_yes_no = 2131427975;
    public static final int id_financing_transitorily_longinquity_zhuanzhang_layout2 = 2131427989;
    public static final int id_financing_transitorily_longinquity_zhuanzhang_ye_no2 = 2131427990;
    public static final int id_messageTime = 2131427923;
    public static final int id_messageTitle = 2131427922;
    /**
     * The id_qq_monery_recharge_query_ fields take 2131428199 to 2131428205, with image lowest and
     * state highest. The id_setting_account_safeguard_ group follows directly at 2131428206.
     */
    public static final int id_qq_monery_recharge_query_date = 2131428202;
    public static final int id_qq_monery_recharge_query_image = 2131428199;
    public static final int id_qq_monery_recharge_query_layout1 = 2131428200;
    public static final int id_qq_monery_recharge_query_layout2 = 2131428203;
    public static final int id_qq_monery_recharge_query_price = 2131428204;
    public static final int id_qq_monery_recharge_query_state = 2131428205;
    public static final int id_qq_monery_recharge_query_type = 2131428201;
    public static final int id_seeting_update_password_ok = 2131427866;
    public static final int id_setting_account_safeguard_button = 2131428211;
    public static final int id_setting_account_safeguard_imageview = 2131428206;
    public static final int id_setting_account_safeguard_layout = 2131428207;
    public static final int id_setting_account_safeguard_textview1 = 2131428208;
    public static final int id_setting_account_safeguard_textview2 = 2131428209;
    public static final int id_setting_account_safeguard_textview3 = 2131428210;
    /**
     * The obligate_info and update_name groups repeat one order, layout1, yuliuinfo, layout2,
     * text, edit, button. They are offset by six: obligate runs 2131428212 to 2131428217 and
     * update_name runs 2131428218 to 2131428223. The account_safeguard group ends its run with a
     * button at 2131428211.
     */
    public static final int id_setting_obligate_info_button = 2131428217;
    public static final int id_setting_obligate_info_edit_yuliuinfo = 2131428216;
    public static final int id_setting_obligate_info_layout1 = 2131428212;
    public static final int id_setting_obligate_info_layout2 = 2131428214;
    public static final int id_setting_obligate_info_text = 2131428215;
    public static final int id_setting_obligate_info_yuliuinfo = 2131428213;
    public static final int id_setting_update_name_button = 2131428223;
    public static final int id_setting_update_name_edit_yuliuinfo = 2131428222;
    public static final int id_setting_update_name_layout1 = 2131428218;
    public static final int id_setting_update_name_layout2 = 2131428220;
    public static final int id_setting_update_name_text = 2131428221;
    public static final int id_setting_update_name_yuliuinfo = 2131428219;
    /**
     * The id_site_query_ fields occupy 2131428224 (layout_weizhi) to 2131428234
     * (siteAddress_text), each layout entry followed by its text entry. id_sitequery_sum, without
     * the inner underscore, is a separate field at 2131427848.
     */
    public static final int id_site_query_businessTime_layout = 2131428230;
    public static final int id_site_query_businessTime_text = 2131428231;
    public static final int id_site_query_distance_button = 2131428232;
    public static final int id_site_query_imageview = 2131428225;
    public static final int id_site_query_layout = 2131428226;
    public static final int id_site_query_layout_weizhi = 2131428224;
    public static final int id_site_query_siteAddress_layout = 2131428233;
    public static final int id_site_query_siteAddress_text = 2131428234;
    public static final int id_site_query_siteName = 2131428227;
    public static final int id_site_query_telephoneNo_layout = 2131428228;
    public static final int id_site_query_telephoneNo_text = 2131428229;
    public static final int id_sitequery_sum = 2131427848;
    public static final int id_tishixinxi = 2131427817;
    public static final int id_xiang_date = 2131427926;
    public static final int id_xiang_neirong = 2131427927;
    public static final int id_xiangqing_title = 2131427925;
    /**
     * The zhouzhoule_query_ fields (2131428015 to 2131428018) and the zhouzhou_query_ fields
     * (2131428019 to 2131428026) form one continuous run directly after the longinquity block ends
     * at 2131428014.
     */
    public static final int id_zhouzhou_query_layout = 2131428023;
    public static final int id_zhouzhou_query_lilv = 2131428024;
    public static final int id_zhouzhou_query_nextzhuanri = 2131428026;
    public static final int id_zhouzhou_query_qidate = 2131428025;
    public static final int id_zhouzhou_query_weizhi = 2131428019;
    public static final int id_zhouzhou_query_yue = 2131428022;
    public static final int id_zhouzhou_query_yue_layout = 2131428021;
    public static final int id_zhouzhou_query_zhanghao = 2131428020;
    public static final int id_zhouzhoule_query_button = 2131428018;
    public static final int id_zhouzhoule_query_layout = 2131428015;
    public static final int id_zhouzhoule_query_spinner = 2131428017;
    public static final int id_zhouzhoule_query_textview = 2131428016;
    /**
     * idcard (2131427543) is sandwiched by certificate_type (2131427542) and certificate_number
     * (2131427544). The run continues with telnumber, telephone, trade_no and tradenumber at
     * 2131427545 to 2131427548.
     */
    public static final int idcard = 2131427543;
    public static final int imageView = 2131427952;
    public static final int imageView1 = 2131428090;
    public static final int imageView2 = 2131428092;
    public static final int img = 2131428153;
    public static final int info = 2131427936;
    public static final int inqueryRightBar = 2131428167;
    public static final int inquery_tab = 2131428168;
    public static final int inquiry = 2131427541;
    public static final int intenter = 2131427940;
    public static final int intenter2 = 2131427948;
    public static final int interestBeginDate = 2131427788;
    public static final int interestEndDate = 2131427789;
    public static final int interestRate = 2131427791;
    public static final int introduction = 2131427625;
    public static final int investNum = 2131428147;
    public static final int itemView = 2131428122;
    public static final int item_expire_time = 2131428197;
    public static final int item_loan_rate = 2131428198;
    public static final int item_loan_time = 2131428195;
    public static final int item_period_number = 2131428196;
    public static final int item_reminder_repayment = 2131428194;
    public static final int iv_1 = 2131428115;
    public static final int iv_arrows = 2131428084;
    public static final int iv_arrows_ll = 2131428082;
    public static final int iv_cancel_order = 2131428086;
    public static final int iv_delay = 2131428087;
    public static final int iv_login_click = 2131428047;
    public static final int iv_loss = 2131427501;
    public static final int iv_pay_state = 2131428085;
    public static final int iv_paystate = 2131427767;
    public static final int iv_th = 2131427904;
    public static final int jg = 2131427734;
    /**
     * key_n and value_n interleave, so each value_n is its key_n plus one for n from 1 to 4. key_1
     * is 2131427908 and value_1 is 2131427909, up to key_4 2131427914 and value_4 2131427915.
     * Nothing in this class enforces that relation.
     */
    public static final int key_1 = 2131427908;
    public static final int key_2 = 2131427910;
    public static final int key_3 = 2131427912;
    public static final int key_4 = 2131427914;
    public static final int largeMoney = 2131427362;
    public static final int lattice_point = 2131427679;
    public static final int lattice_point_tv = 2131427678;
    /**
     * left (2131428240) and right (2131428241) follow bt_one (2131428239), and radiobar
     * (2131428242) precedes leftquery, centerquery and rightquery at 2131428243 to 2131428245.
     */
    public static final int left = 2131428240;
    public static final int leftBar = 2131428248;
    public static final int leftSeats = 2131427610;
    public static final int leftquery = 2131428243;
    public static final int life_grid = 2131427843;
    public static final int linearLayout1 = 2131427628;
    public static final int linearLayout2 = 2131427634;
    public static final int linearOne = 2131427463;
    /**
     * list (2131427348) holds one more than listName (2131427347), and both sit above pagedot
     * (2131427346), viewpager (2131427345) and view (2131427344). The numbered twins pagedot2 and
     * viewpager2 lie far away at 2131428058 and 2131428057.
     */
    public static final int list = 2131427348;
    public static final int listLayout = 2131428088;
    public static final int listName = 2131427347;
    public static final int listShare = 2131427845;
    public static final int list_share = 2131427846;
    /**
     * Each ll_ field is numbered one below the row it heads. ll_111 is 2131427705 before bt3_30 at
     * 706, ll_11 is 2131427710 before bt2_50 at 711, and ll_1 is 2131427715 before bt1_30 at 716.
     * ll_5 at 2131427721 comes directly after bt1_500.
     */
    public static final int ll_1 = 2131427715;
    public static final int ll_11 = 2131427710;
    public static final int ll_111 = 2131427705;
    public static final int ll_5 = 2131427721;
    public static final int ll_ad = 2131427351;
    public static final int ll_balance = 2131428049;
    public static final int ll_kfrx = 2131427426;
    public static final int ll_payuse = 2131427920;
    public static final int ll_registered = 2131427782;
    /**
     * In the loan_ pairs the _tv field precedes its partner by one. loan_total_tv is 2131427680
     * and loan_total is 2131427681, and loan_type_tv and loan_type are 2131427690 and 2131427691.
     * loan_inquery_account (2131427793) and loan_inquery_account_tv (2131427799) break that
     * pattern.
     */
    public static final int loan_account = 2131427663;
    public static final int loan_account_re = 2131427664;
    public static final int loan_annual_rate = 2131427689;
    public static final int loan_annual_rate_tv = 2131427688;
    public static final int loan_deadline = 2131427668;
    public static final int loan_detail_content = 2131427674;
    public static final int loan_inquery_account = 2131427793;
    public static final int loan_inquery_account_tv = 2131427799;
    public static final int loan_list = 2131427695;
    public static final int loan_period_number = 2131427683;
    public static final int loan_period_number_tv = 2131427682;
    public static final int loan_record = 2131427800;
    public static final int loan_status = 2131427687;
    public static final int loan_status_tv = 2131427686;
    public static final int loan_time = 2131427685;
    public static final int loan_time_tv = 2131427684;
    public static final int loan_total = 2131427681;
    public static final int loan_total_tv = 2131427680;
    public static final int loan_tv1 = 2131427675;
    public static final int loan_type = 2131427691;
    public static final int loan_type_tv = 2131427690;
    public static final int login = 2131427576;
    public static final int loginpawd = 2131427552;
    public static final int lossType = 2131427839;
    public static final int love_grid = 2131428045;
    public static final int lv = 2131427399;
    public static final int mainLayout = 2131428033;
    public static final int main_content = 2131427933;
    public static final int me = 2131427733;
    public static final int menu_icon = 2131428034;
    public static final int menu_name = 2131428035;
    public static final int menu_welcom = 2131428036;
    public static final int merchAcct = 2131428145;
    public static final int middle = 2131427330;
    public static final int mobile = 2131427851;
    public static final int mobileConfirmCode = 2131427461;
    public static final int mobileLogin = 2131428246;
    public static final int mobileName = 2131427593;
    public static final int mobileNumber = 2131427595;
    public static final int mobile_charge_date = 2131428103;
    public static final int mobile_charge_info = 2131428102;
    public static final int mobile_charge_money = 2131428104;
    public static final int mobile_charge_status = 2131428105;
    /**
     * mobile_grid, life_grid and more_grid hold 2131427842, 2131427843 and 2131427844. love_grid
     * is not part of that run: it sits at 2131428045 between my_login and flowerview.
     */
    public static final int mobile_grid = 2131427842;
    public static final int mobile_icon = 2131427852;
    public static final int moeny = 2131427919;
    public static final int monthBasicFee = 2131427478;
    public static final int month_balance = 2131427443;
    public static final int month_basic_fee = 2131427444;
    public static final int more_grid = 2131427844;
    public static final int more_image = 2131428106;
    public static final int more_info = 2131428108;
    public static final int more_listview = 2131428069;
    public static final int more_title = 2131428107;
    public static final int movieActor = 2131427602;
    public static final int movieAdress = 2131427609;
    public static final int movieContent = 2131427604;
    public static final int movieDetail = 2131427607;
    public static final int movieDirector = 2131427601;
    public static final int movieIcon = 2131427596;
    public static final int movieName = 2131427597;
    public static final int movieOther = 2131427600;
    public static final int moviePrice = 2131427917;
    public static final int movieRating = 2131427598;
    public static final int movieScore = 2131427599;
    public static final int movieSelect = 2131427616;
    public static final int movieStatus = 2131427918;
    public static final int movieTime = 2131427608;
    public static final int movieType = 2131427849;
    public static final int movie_ticket = 2131428062;
    public static final int my_login = 2131428044;
    public static final int name = 2131427565;
    public static final int name_icom = 2131427336;
    public static final int name_order = 2131427635;
    public static final int name_order_iv = 2131427636;
    /**
     * newPassword (2131427835) lies between oldPassword (2131427834) and repeatNewPassword
     * (2131427836), and btnOk follows at 2131427837. The sec_ group, the sjjb and sjbd fields, and
     * secMobileLogin fill the values below down to 2131427821.
     */
    public static final int newPassword = 2131427835;
    /**
     * new_value (2131428031) is one above old_value (2131428030), which in turn follows float_id
     * (2131428029). This is the reverse of the name order, in which new_value is listed first.
     */
    public static final int new_value = 2131428031;
    public static final int nextMonthBasicFee = 2131427479;
    public static final int next_month_basic_fee = 2131427445;
    public static final int next_step_btn = 2131427662;
    public static final int none = 2131427331;
    public static final int noteMsg = 2131427859;
    public static final int notice = 2131427373;
    /**
     * The notification fields number Image, Title, Percent, Progress in that order, 2131428154 to
     * 2131428157, after img at 2131428153.
     */
    public static final int notificationImage = 2131428154;
    public static final int notificationPercent = 2131428156;
    public static final int notificationProgress = 2131428157;
    public static final int notificationTitle = 2131428155;
    public static final int num_icom = 2131427885;
    public static final int number = 2131427481;
    public static final int numtv = 2131427631;
    public static final int ok = 2131427376;
    public static final int ok_btn = 2131427937;
    public static final int oldPassword = 2131427834;
    public static final int old_value = 2131428030;
    public static final int openBrchNm = 2131428144;
    public static final int openNodeName = 2131427790;
    public static final int opponencyAccount = 2131427857;
    public static final int opponencyacctName = 2131427858;
    public static final int orderAmount = 2131427620;
    public static final int orderCount = 2131427622;
    public static final int orderId = 2131427621;
    public static final int orderState = 2131427870;
    public static final int orderSubmitTime = 2131427868;
    public static final int order_contacts = 2131427440;
    public static final int order_number = 2131427655;
    public static final int order_number_tv = 2131427654;
    public static final int order_regist = 2131428064;
    public static final int out_account = 2131427467;
    public static final int overdue_detail_inquery_btn = 2131427694;
    public static final int package_num = 2131427435;
    public static final int pagedot = 2131427346;
    public static final int pagedot2 = 2131428058;
    public static final int parValue = 2131427524;
    public static final int pavilion_ticket = 2131428059;
    public static final int pay = 2131427377;
    public static final int payAccount = 2131427407;
    public static final int payAccountName = 2131427872;
    /**
     * payAmount is 2131427360, with payAmount_line at 2131427359 below it and payAmount_line1 at
     * 2131427361 above it. payAmountLa (2131427363) and payAmountMoney (2131427493) are separate
     * fields despite the shared prefix.
     */
    public static final int payAmount = 2131427360;
    public static final int payAmountLa = 2131427363;
    public static final int payAmountMoney = 2131427493;
    public static final int payAmount_line = 2131427359;
    public static final int payAmount_line1 = 2131427361;
    public static final int payBroadBandAccount = 2131427418;
    public static final int payBroadBandMoney = 2131427411;
    public static final int payBroadBandName = 2131427410;
    public static final int payBroadBandNum = 2131427409;
    public static final int payContent = 2131427873;
    public static final int payMoney = 2131427455;
    public static final int payNumber = 2131427492;
    public static final int payPhoneNumber = 2131427583;
    public static final int payRem = 2131427368;
    public static final int payRem_line = 2131427369;
    public static final int payRem_line2 = 2131427372;
    public static final int payRem_line3 = 2131427375;
    public static final int payUse = 2131427367;
    public static final int payYhj = 2131427726;
    public static final int pay_account = 2131427883;
    public static final int pay_account_name = 2131427882;
    public static final int pay_amount = 2131427464;
    /**
     * Each payee bank, province and city field follows its row_ counterpart by one.
     * row_payeeBankName is 2131428170 and payeeBankName is 2131428171, up to row_payeeCity
     * 2131428174 and payeeCity 2131428175.
     */
    public static final int payeeBankName = 2131428171;
    public static final int payeeButton = 2131427371;
    public static final int payeeCity = 2131428175;
    public static final int payeeFlag = 2131427370;
    public static final int payeeInquiry = 2131428177;
    public static final int payeeListName = 2131428169;
    public static final int payeeMark = 2131428176;
    public static final int payeeProvince = 2131428173;
    public static final int payee_add_btn = 2131428165;
    public static final int payee_divider = 2131428111;
    public static final int payee_info = 2131428109;
    /**
     * The payee number and list fields alternate, number first: all takes 2131428186 and
     * 2131428187, inner 188 and 189, other 190 and 191, and outter 192 and 193.
     */
    public static final int payee_list_all = 2131428187;
    public static final int payee_list_inner = 2131428189;
    public static final int payee_list_other = 2131428191;
    public static final int payee_list_outter = 2131428193;
    public static final int payee_modify_btn = 2131428182;
    public static final int payee_modify_mark = 2131428181;
    public static final int payee_modify_name = 2131428178;
    public static final int payee_modify_number = 2131428179;
    public static final int payee_modify_open_bank = 2131428180;
    /**
     * The new and modify payee groups order their fields differently. For new, number is
     * 2131428159 and name 2131428160, while for modify, name is 2131428178 and number 2131428179.
     * Code that maps one group onto the other must go by name, not by offset.
     */
    public static final int payee_new_mark = 2131428161;
    public static final int payee_new_name = 2131428160;
    public static final int payee_new_number = 2131428159;
    public static final int payee_number_all = 2131428186;
    public static final int payee_number_inner = 2131428188;
    public static final int payee_number_other = 2131428190;
    public static final int payee_number_outter = 2131428192;
    public static final int payee_type = 2131428110;
    public static final int payfixphoneAccount = 2131427514;
    public static final int payfixphoneName = 2131427510;
    public static final int payfixphoneNum = 2131427509;
    public static final int payfixphonemoney = 2131427511;
    public static final int paymentAccount = 2131427453;
    public static final int paymentCategory = 2131427879;
    public static final int paymentMoney = 2131427594;
    public static final int paymentNumber = 2131427500;
    public static final int paymentTime = 2131427582;
    public static final int payment_account = 2131427448;
    public static final int payment_amount = 2131427449;
    public static final int payment_amount_tv = 2131427653;
    public static final int payment_city = 2131427505;
    public static final int payment_date = 2131427649;
    public static final int payment_detail_content = 2131427651;
    public static final int payment_detail_content2 = 2131427656;
    public static final int payment_limit = 2131427650;
    public static final int payment_num = 2131427507;
    public static final int payment_title = 2131427648;
    public static final int payphoneAccount = 2131427725;
    public static final int paywaterAccount = 2131427892;
    public static final int paywaterName = 2131427888;
    public static final int paywaterNum = 2131427887;
    public static final int paywatermoney = 2131427889;
    public static final int penalty = 2131427808;
    public static final int period_number_name = 2131427811;
    public static final int phoneConfirmCode = 2131427404;
    public static final int phoneNumber = 2131427374;
    public static final int phone_rechange = 2131428060;
    public static final int plan_repayment_date = 2131427809;
    public static final int poundage = 2131427557;
    public static final int power_supply_componey = 2131427457;
    public static final int price = 2131427525;
    public static final int progress_indicator = 2131428251;
    public static final int proinfoSetting = 2131428039;
    public static final int proinfo_name = 2131428038;
    public static final int proinfo_title = 2131428037;
    public static final int province = 2131427539;
    public static final int psw = 2131427566;
    public static final int pswSetting = 2131428040;
    public static final int psw_icom = 2131427568;
    public static final int publishTime = 2131427603;
    public static final int purchaseQuantity = 2131427521;
    public static final int qb_recharge = 2131428065;
    public static final int quaStockNum = 2131428146;
    public static final int quit = 2131428043;
    public static final int qupiao = 2131427436;
    public static final int radioSelected = 2131428141;
    /**
     * radio_group_layout, radio_inner and radio_outter take 2131428162 to 2131428164.
     * radioSelected is an unrelated field at 2131428141, inside the share run.
     */
    public static final int radio_group_layout = 2131428162;
    public static final int radio_inner = 2131428163;
    public static final int radio_outter = 2131428164;
    public static final int radiobar = 2131428242;
    public static final int re_pay = 2131427644;
    public static final int rea = 2131427573;
    public static final int real_top = 2131427462;
    public static final int rec = 2131427378;
    public static final int recAccount = 2131427354;
    public static final int recAccountID = 2131427898;
    public static final int recAccountName = 2131427869;
    public static final int recAccountOpenBank = 2131427358;
    public static final int recAccount_line = 2131427355;
    public static final int recAnBank = 2131427897;
    public static final int rechargFlow = 2131427484;
    public static final int rechargeAccount = 2131427744;
    public static final int rechargeAmount = 2131427470;
    public static final int rechargeName = 2131427534;
    public static final int rechargePrice = 2131427746;
    public static final int rechargeQQAcount = 2131427745;
    public static final int rechargeTime = 2131427536;
    public static final int rel_add = 2131428070;
    public static final int remainder_loan_amount = 2131427666;
    public static final int remainder_tv = 2131427665;
    public static final int remark = 2131427860;
    public static final int reminder_principal = 2131427813;
    public static final int remove_btn = 2131428185;
    public static final int repayment_account = 2131427670;
    public static final int repayment_account_tv = 2131427669;
    public static final int repayment_accrual = 2131427812;
    public static final int repayment_amount = 2131427802;
    public static final int repayment_date = 2131427801;
    public static final int repayment_detail_inquery_btn = 2131427693;
    public static final int repayment_end_tv = 2131427796;
    public static final int repayment_owedinterest = 2131427810;
    public static final int repayment_plan_amount = 2131428121;
    public static final int repayment_plan_date = 2131428120;
    public static final int repayment_plan_inquery_btn = 2131427692;
    public static final int repayment_principal = 2131427805;
    public static final int repayment_start_tv = 2131427794;
    public static final int repayment_time_end = 2131427797;
    public static final int repayment_time_start = 2131427795;
    public static final int repayment_type = 2131427804;
    public static final int repeatNewPassword = 2131427836;
    /**
     * repyment_accrual (2131427806) and repayment_accrual (2131427812) differ by one letter and
     * are both present. Referencing the wrong spelling compiles and returns the other value, six
     * apart.
     */
    public static final int repyment_accrual = 2131427806;
    public static final int reservInfomation = 2131427841;
    public static final int reservationBtn = 2131428032;
    public static final int result_list = 2131427803;
    public static final int return_home = 2131427645;
    public static final int right = 2131428241;
    public static final int rightBar = 2131428158;
    public static final int rightquery = 2131428245;
    public static final int rl_ad = 2131427350;
    public static final int rl_card_detail = 2131428048;
    public static final int row_payeeBankName = 2131428170;
    public static final int row_payeeCity = 2131428174;
    public static final int row_payeeProvince = 2131428172;
    public static final int savePeriod = 2131427786;
    public static final int seatId = 2131427613;
    public static final int seatLayout = 2131427612;
    public static final int seat_bg = 2131427611;
    public static final int secMobileLogin = 2131427833;
    public static final int sec_account_protection = 2131427828;
    public static final int sec_add_delete = 2131427821;
    public static final int sec_alias = 2131427823;
    public static final int sec_change_password = 2131427825;
    public static final int sec_change_transaction_password = 2131427826;
    public static final int sec_loss = 2131427822;
    public static final int sec_reservation_info_set = 2131427827;
    public static final int selectAccount = 2131427526;
    public static final int selectedSeats = 2131427615;
    public static final int serialNumber = 2131427581;
    public static final int serial_number = 2131427447;
    public static final int shareDt = 2131428129;
    public static final int shareMoney = 2131428124;
    public static final int shareRatio = 2131428133;
    public static final int shareSubmit = 2131428125;
    public static final int shareTitle = 2131428128;
    public static final int shareTotal = 2131428127;
    public static final int shareW = 2131428126;
    public static final int share_category = 2131427736;
    public static final int share_year = 2131427735;
    public static final int should_payment_amount = 2131427446;
    public static final int sjbd = 2131427831;
    public static final int sjhm = 2131427732;
    public static final int sjjb = 2131427829;
    public static final int sp_account_no = 2131427780;
    public static final int spinner_account = 2131427641;
    public static final int spinner_subaccount = 2131427862;
    public static final int standardPrice = 2131427850;
    public static final int start_table = 2131427485;
    public static final int start_table1 = 2131427728;
    public static final int start_table2 = 2131427730;
    public static final int start_tv = 2131427486;
    public static final int stockAcct = 2131428142;
    public static final int stockAmt = 2131428132;
    public static final int stockBgnDt = 2131428143;
    public static final int stockType = 2131428131;
    public static final int studentID = 2131427494;
    public static final int studentName = 2131427874;
    public static final int studentNumber = 2131427880;
    public static final int subAccountNo = 2131427784;
    public static final int subTitle = 2131427387;
    public static final int subTitleBar = 2131428249;
    public static final int subTitleIcon = 2131428250;
    public static final int subaccount = 2131427861;
    public static final int submitBtn = 2131427640;
    public static final int submitTime = 2131427623;
    /**
     * tabhost (2131427560) and tab1 to tab3 (2131427561 to 2131427563) open a run through
     * tabar_login, name, psw, acc_psw, psw_icom, code, acc_code and both code_ico spellings to
     * login at 2131427576. tab4 comes only after login, at 2131427577.
     */
    public static final int tab = 2131427537;
    public static final int tab1 = 2131427561;
    public static final int tab2 = 2131427562;
    public static final int tab3 = 2131427563;
    public static final int tab4 = 2131427577;
    public static final int tabar_login = 2131427564;
    public static final int tabhost = 2131427560;
    public static final int tabhost_payee = 2131427647;
    public static final int table = 2131427334;
    public static final int table1 = 2131427881;
    public static final int table2 = 2131427396;
    public static final int tableg = 2131427482;
    public static final int tel = 2131427637;
    public static final int telephone = 2131427546;
    public static final int telnumber = 2131427545;
    /**
     * textView1 to textView3 are consecutive at 2131427429 to 2131427431. textView4 to textView7
     * are not: 2131427587 and 2131427588 are followed by 2131427590 and 2131427592, with
     * tv_user_name and tv_balance filling the gaps. Plain textView is apart at 2131427929.
     */
    public static final int textView = 2131427929;
    public static final int textView1 = 2131427429;
    public static final int textView2 = 2131427430;
    public static final int textView3 = 2131427431;
    public static final int textView4 = 2131427587;
    public static final int textView5 = 2131427588;
    public static final int textView6 = 2131427590;
    public static final int textView7 = 2131427592;
    public static final int textView_phone = 2131427427;
    public static final int textView_phone2 = 2131427425;
    public static final int textView_web = 2131427428;
    public static final int text_sjbd = 2131427832;
    public static final int text_sjjb = 2131427830;
    public static final int textv = 2131427633;
    public static final int thumbnailBg = 2131427614;
    public static final int ticket_key = 2131427432;
    public static final int ticket_price = 2131427854;
    public static final int time_end = 2131427490;
    public static final int time_start = 2131427487;
    public static final int title = 2131427332;
    public static final int titleBar = 2131428166;
    public static final int tlCategory = 2131427574;
    public static final int tlMobileLogin = 2131427578;
    public static final int total_amount = 2131427639;
    public static final int tradeNumber = 2131427496;
    public static final int tradeState = 2131427624;
    /**
     * Three status-like names map to three numbers: tradeStatus 2131427414, tradeState 2131427624
     * and tradestate 2131427907. Because case matters, a lookup built from a lowercased string
     * would not reach tradeState or tradeStatus.
     */
    public static final int tradeStatus = 2131427414;
    public static final int tradeTime = 2131427495;
    public static final int trade_detail = 2131428050;
    public static final int trade_no = 2131427547;
    public static final int tradenumber = 2131427548;
    public static final int tradepawd = 2131427553;
    public static final int tradestate = 2131427907;
    public static final int traffic_charge = 2131428063;
    public static final int transPswSetting = 2131428041;
    /**
     * transactionNumber (2131427471) and transaction_number (2131427468) are separate constants,
     * as are transactionStatus (2131427498) and transaction_status (2131427469).
     */
    public static final int transactionNumber = 2131427471;
    public static final int transactionStatus = 2131427498;
    public static final int transaction_number = 2131427468;
    public static final int transaction_status = 2131427469;
    public static final int transaction_time = 2131427466;
    public static final int transferDate = 2131427855;
    public static final int transferMoney = 2131427856;
    public static final int travel_date = 2131427434;
    public static final int travel_date_tv = 2131427652;
    public static final int travel_time_ll = 2131427629;
    public static final int turnMoney = 2131427556;
    public static final int turninName = 2131427559;
    public static final int turninNumber = 2131427558;
    public static final int turnoutNumber = 2131427555;
    /**
     * The tv fields come in several spellings per concept. tvDate is 2131428101, tv_Date is
     * 2131428119 and tv_date is 2131427741, while tvMoney, tv_Money, tvState, tv_State and
     * tv_state each hold their own value.
     */
    public static final int tvAias = 2131428072;
    public static final int tvContent = 2131427415;
    public static final int tvDate = 2131428101;
    public static final int tvDetailInformation = 2131427902;
    public static final int tvLimit = 2131427531;
    public static final int tvMoney = 2131428098;
    public static final int tvName = 2131427840;
    public static final int tvOpenBank = 2131427901;
    public static final int tvPayMoney = 2131428099;
    public static final int tvPrice = 2131427532;
    public static final int tvProfessional = 2131427876;
    public static final int tvState = 2131428100;
    public static final int tvUserName = 2131427900;
    public static final int tv_Date = 2131428119;
    public static final int tv_Money = 2131428114;
    public static final int tv_PayMoney = 2131428117;
    public static final int tv_PhoneNumber = 2131428116;
    public static final int tv_State = 2131428118;
    public static final int tv_account = 2131427740;
    public static final int tv_accountNo = 2131427899;
    public static final int tv_account_transfer = 2131428053;
    public static final int tv_amount = 2131427770;
    public static final int tv_balance = 2131427591;
    public static final int tv_comment = 2131427934;
    public static final int tv_count = 2131427738;
    public static final int tv_date = 2131427741;
    public static final int tv_limit = 2131427696;
    public static final int tv_limit_transfer = 2131428055;
    public static final int tv_merchant_name = 2131427776;
    public static final int tv_mername = 2131427769;
    public static final int tv_mz = 2131427704;
    public static final int tv_name = 2131427618;
    public static final int tv_number = 2131427619;
    public static final int tv_order_buy_number = 2131428080;
    public static final int tv_order_conversion_code = 2131428078;
    public static final int tv_order_date = 2131428077;
    public static final int tv_order_money = 2131428083;
    public static final int tv_order_no = 2131427778;
    public static final int tv_order_number = 2131428075;
    public static final int tv_order_number1 = 2131428073;
    public static final int tv_order_orderFlowNo = 2131428081;
    public static final int tv_order_out_date = 2131428079;
    public static final int tv_order_state = 2131428074;
    public static final int tv_order_time = 2131427779;
    public static final int tv_order_title = 2131428076;
    /**
     * tv_payAccount (2131427742), tv_payaccount (2131427586) and tv_pay_account (2131427762)
     * differ only by case or an underscore. Each resolves to its own number.
     */
    public static final int tv_payAccount = 2131427742;
    public static final int tv_payMoney = 2131427737;
    public static final int tv_pay_account = 2131427762;
    public static final int tv_pay_name = 2131427763;
    public static final int tv_pay_sum = 2131427777;
    public static final int tv_pay_way = 2131427774;
    public static final int tv_payaccount = 2131427586;
    public static final int tv_payee_name = 2131427585;
    public static final int tv_record = 2131427871;
    public static final int tv_serialNumber = 2131427743;
    public static final int tv_skdw = 2131427895;
    public static final int tv_sit = 2131428238;
    public static final int tv_state = 2131427698;
    public static final int tv_status = 2131427502;
    public static final int tv_time = 2131427352;
    public static final int tv_title = 2131428091;
    public static final int tv_title_state = 2131427768;
    public static final int tv_trade_name = 2131427771;
    public static final int tv_trade_no = 2131427772;
    public static final int tv_trade_time = 2131427773;
    public static final int tv_trans_transfer = 2131428054;
    /**
     * The transfer result fields run transout account, amount and charge at 2131427389 to
     * 2131427391, then transin account and account name at 2131427392 and 2131427393. backBtn
     * follows at 2131427394.
     */
    public static final int tv_transin_account_name = 2131427393;
    public static final int tv_transin_accout = 2131427392;
    public static final int tv_transout_accout = 2131427389;
    public static final int tv_transout_amount = 2131427390;
    public static final int tv_transout_charge = 2131427391;
    public static final int tv_type = 2131427739;
    public static final int tv_user_name = 2131427589;
    public static final int tv_yhj = 2131427722;
    public static final int tv_yhj2 = 2131427723;
    public static final int tv_yys = 2131427697;
    public static final int tviewCategory = 2131427575;
    public static final int tview_set_one = 2131427579;
    public static final int tx_jfxm = 2131427884;
    public static final int tx_sfye = 2131427890;
    public static final int unicom_charge_date = 2131428149;
    public static final int unicom_charge_info = 2131428148;
    public static final int unicom_charge_money = 2131428150;
    public static final int unicom_charge_status = 2131428151;
    public static final int urgent = 2131427472;
    public static final int urgentFlag = 2131427366;
    public static final int use_date = 2131427853;
    public static final int user_electric_number = 2131427459;
    public static final int user_number = 2131427465;
    public static final int value_1 = 2131427909;
    public static final int value_2 = 2131427911;
    public static final int value_3 = 2131427913;
    public static final int value_4 = 2131427915;
    public static final int version = 2131427333;
    public static final int view = 2131427344;
    public static final int viewGroup = 2131428237;
    public static final int view_content = 2131428183;
    public static final int view_order = 2131427646;
    public static final int viewpager = 2131427345;
    public static final int viewpager2 = 2131428057;
    public static final int visible_bg = 2131427672;
    public static final int visible_line = 2131427671;
    public static final int water_charge = 2131428061;
    public static final int waterthir_name = 2131427893;
    public static final int waterthir_num = 2131427894;
    public static final int web_cdkll = 2131427424;
    public static final int web_zfbz = 2131427903;
    public static final int week = 2131427906;
    public static final int wrongCode = 2131427503;
    public static final int wrongDetail = 2131427504;
    public static final int wuhan = 2131427626;
    public static final int wv_main_text = 2131428093;
    /**
     * The xlistview footer fields take 2131428252 to 2131428254 in the order content, progressbar,
     * hint. The header fields take 2131428255 to 2131428260 in the order content, text, hint,
     * time, arrow, progressbar. In both the declared name order differs from this numbering.
     */
    public static final int xlistview_footer_content = 2131428252;
    public static final int xlistview_footer_hint_textview = 2131428254;
    public static final int xlistview_footer_progressbar = 2131428253;
    public static final int xlistview_header_arrow = 2131428259;
    public static final int xlistview_header_content = 2131428255;
    public static final int xlistview_header_hint_textview = 2131428257;
    public static final int xlistview_header_progressbar = 2131428260;
    public static final int xlistview_header_text = 2131428256;
    public static final int xlistview_header_time = 2131428258;
    /**
     * yearShareDt (2131428130) follows shareDt (2131428129) and precedes stockType (2131428131).
     * It is the last declaration here only because of its name, not its value.
     */
    public static final int yearShareDt = 2131428130;
}
