/*
 * Gives each of 910 names a distinct int. The values run without gaps from 2131230720 for ALT to
 * 2131231629 for year, rising by one per declaration in the order written. Names are ordered by
 * character code: uppercase names come first, an underscore sorts after every capital and before
 * every lowercase letter, and a name comes before any longer name that begins with it. Most fields
 * take their value in the declaration. The other 48 are declared blank and receive theirs in the
 * static initializer at the end, which keeps the run of values unbroken. The class has no methods
 * and no state beyond these final fields, so other code can only read them.
 */
package app.ids;

/**
 * Marked final, so no subclass can be made. No constructor is written, so Java supplies a public
 * no-argument one, but an instance carries nothing because every member is static. Callers read
 * the fields as ViewIds.name. No field changes after class initialization: each is final and is
 * assigned exactly once, either in its declaration or in the static block.
 */
public final class ViewIds {
    /**
     * ALT holds the smallest value in the class. Each later declaration is one higher, so a
     * field's value equals 2131230720 plus the number of fields declared before it; TOP_START has
     * nine fields before it and holds 2131230729. Fields like ALT, initialized in their
     * declaration, are constant variables. Reading them elsewhere does not start this class's
     * initialization, and other classes take the number in when they are compiled, so changing a
     * value here leaves them with the old number until they are rebuilt.
     */
    public static final int ALT = 2131230720;
    public static final int BOTTOM_END = 2131230721;
    public static final int BOTTOM_START = 2131230722;
    public static final int CTRL = 2131230723;
    public static final int FUNCTION = 2131230724;
    public static final int META = 2131230725;
    public static final int SHIFT = 2131230726;
    public static final int SYM = 2131230727;
    public static final int TOP_END = 2131230728;
    public static final int TOP_START = 2131230729;
    /**
     * aboutUsLayout is the first lowercase name. Character-code order puts all ten uppercase
     * names, ALT through TOP_START, ahead of it, so it takes 2131230720 + 10 = 2131230730. The
     * uppercase names are also in code order among themselves; for example, BOTTOM_END precedes
     * BOTTOM_START because 'E' comes before 'S'.
     */
    public static final int aboutUsLayout = 2131230730;
    public static final int accessibility_action_clickable_span = 2131230731;
    /**
     * The numbered accessibility_custom_action names sort as text, not as numbers. After _0 and _1
     * come _10 to _19, then _2, _20 and so on, so the suffix is not an offset from _0. Worked
     * case: _0 is 2131230732, and adding 2 gives 2131230734, which is the value of _10. The value
     * of _2 is 2131230744, twelve steps past _0, because _1 and the ten names _10 to _19 lie
     * between them.
     */
    public static final int accessibility_custom_action_0 = 2131230732;
    public static final int accessibility_custom_action_1 = 2131230733;
    public static final int accessibility_custom_action_10 = 2131230734;
    public static final int accessibility_custom_action_11 = 2131230735;
    public static final int accessibility_custom_action_12 = 2131230736;
    public static final int accessibility_custom_action_13 = 2131230737;
    public static final int accessibility_custom_action_14 = 2131230738;
    public static final int accessibility_custom_action_15 = 2131230739;
    public static final int accessibility_custom_action_16 = 2131230740;
    public static final int accessibility_custom_action_17 = 2131230741;
    public static final int accessibility_custom_action_18 = 2131230742;
    public static final int accessibility_custom_action_19 = 2131230743;
    public static final int accessibility_custom_action_2 = 2131230744;
    public static final int accessibility_custom_action_20 = 2131230745;
    public static final int accessibility_custom_action_21 = 2131230746;
    public static final int accessibility_custom_action_22 = 2131230747;
    public static final int accessibility_custom_action_23 = 2131230748;
    public static final int accessibility_custom_action_24 = 2131230749;
    public static final int accessibility_custom_action_25 = 2131230750;
    public static final int accessibility_custom_action_26 = 2131230751;
    public static final int accessibility_custom_action_27 = 2131230752;
    public static final int accessibility_custom_action_28 = 2131230753;
    public static final int accessibility_custom_action_29 = 2131230754;
    /**
     * The same text order recurs here: _3 is followed by _30 and _31 before _4 appears. As a
     * result, _3 + 1 gives 2131230756, the value of _30, while _4 is 2131230758.
     */
    public static final int accessibility_custom_action_3 = 2131230755;
    public static final int accessibility_custom_action_30 = 2131230756;
    public static final int accessibility_custom_action_31 = 2131230757;
    public static final int accessibility_custom_action_4 = 2131230758;
    public static final int accessibility_custom_action_5 = 2131230759;
    public static final int accessibility_custom_action_6 = 2131230760;
    public static final int accessibility_custom_action_7 = 2131230761;
    public static final int accessibility_custom_action_8 = 2131230762;
    /**
     * accessibility_custom_action_9 closes the group of 32 names, _0 through _31. The group fills
     * 2131230732 to 2131230763 with no other name inside it, so a value v belongs to the group
     * exactly when 2131230732 <= v <= 2131230763. Finding which suffix v has still needs the text
     * order described above, not subtraction.
     */
    public static final int accessibility_custom_action_9 = 2131230763;
    /**
     * action1, action2 and action3 sit next to each other, so here the digit does act as an
     * offset: action1 + 2 equals action3, 2131230766. That holds only because no name sorting
     * between them exists, such as one that starts with action1 and continues with more
     * characters.
     */
    public static final int action1 = 2131230764;
    public static final int action2 = 2131230765;
    public static final int action3 = 2131230766;
    public static final int actionBox = 2131230767;
    public static final int actionButton1 = 2131230768;
    public static final int actionButton2 = 2131230769;
    public static final int actionImageView = 2131230770;
    /**
     * action_bar follows actionImageView because '_' comes after every uppercase letter.
     * Camel-case and underscore spellings of one stem are therefore not interleaved. The values
     * for the stem action split into a camel-case run, actionBox through actionImageView at
     * 2131230767 to 2131230770, and an underscore run that starts here at 2131230771.
     */
    public static final int action_bar = 2131230771;
    public static final int action_bar_activity_content = 2131230772;
    public static final int action_bar_container = 2131230773;
    public static final int action_bar_root = 2131230774;
    public static final int action_bar_spinner = 2131230775;
    public static final int action_bar_subtitle = 2131230776;
    public static final int action_bar_title = 2131230777;
    public static final int action_container = 2131230778;
    public static final int action_context_bar = 2131230779;
    public static final int action_divider = 2131230780;
    public static final int action_image = 2131230781;
    public static final int action_menu_divider = 2131230782;
    public static final int action_menu_presenter = 2131230783;
    public static final int action_mode_bar = 2131230784;
    public static final int action_mode_bar_stub = 2131230785;
    public static final int action_mode_close_button = 2131230786;
    public static final int action_text = 2131230787;
    /**
     * actions, at 2131230788, sorts after every action_ name because 's' is greater than '_'. A
     * field's neighbours in value are its neighbours in code order, not the names that look
     * related.
     */
    public static final int actions = 2131230788;
    public static final int activity_chooser_view_content = 2131230789;
    public static final int add = 2131230790;
    public static final int addPhotoImageView = 2131230791;
    public static final int alertTitle = 2131230792;
    public static final int all = 2131230793;
    public static final int alreadyDone = 2131230794;
    public static final int alreadyDoneText = 2131230795;
    public static final int always = 2131230796;
    public static final int appeal = 2131230797;
    public static final int appealChat = 2131230798;
    public static final int appealChatNum = 2131230799;
    public static final int appealCount = 2131230800;
    public static final int appealLayout = 2131230801;
    public static final int appealText = 2131230802;
    public static final int arrow = 2131230803;
    public static final int arrow1 = 2131230804;
    public static final int arrow2 = 2131230805;
    public static final int arrow3 = 2131230806;
    public static final int async = 2131230807;
    public static final int auditLimit = 2131230808;
    public static final int auto = 2131230809;
    public static final int avatar = 2131230810;
    /**
     * avatar1 to avatar5 hold 2131230811 to 2131230815 in a row, directly after avatar at
     * 2131230810, so avatar + n gives avatarn for n from 1 to 5. avatarA, avatarB and avatarC
     * follow at 2131230816 to 2131230818. Digits sort before capitals, so avatar5 + 1 equals
     * avatarA.
     */
    public static final int avatar1 = 2131230811;
    public static final int avatar2 = 2131230812;
    public static final int avatar3 = 2131230813;
    public static final int avatar4 = 2131230814;
    public static final int avatar5 = 2131230815;
    public static final int avatarA = 2131230816;
    public static final int avatarB = 2131230817;
    public static final int avatarC = 2131230818;
    public static final int badButton = 2131230819;
    public static final int balanceWithdrawCash = 2131230820;
    public static final int balanceWithdrawLayout = 2131230821;
    public static final int banner = 2131230822;
    /**
     * bannerDesc is a blank final: declared final without a value, which Java requires to be
     * assigned exactly once during class initialization. The static block gives it 2131230823, the
     * slot between banner (2131230822) and bannerGrid (2131230824). Unlike banner, it is not a
     * constant variable. It cannot be a switch case label or an annotation element value, and
     * reading it from another class first runs this class's initialization.
     */
    public static final int bannerDesc;
    public static final int bannerGrid = 2131230824;
    public static final int bannerImage = 2131230825;
    /**
     * bannerTitle is another blank final, filled with 2131230826 between bannerImage (2131230825)
     * and bannerWrap (2131230827). Dropping its assignment from the static block, or assigning it
     * twice, is a compile error, since a blank static final must be definitely assigned exactly
     * once.
     */
    public static final int bannerTitle;
    public static final int bannerWrap = 2131230827;
    public static final int barrier = 2131230828;
    public static final int beginning = 2131230829;
    public static final int billLayout = 2131230830;
    public static final int bill_list = 2131230831;
    public static final int bindWeixinLayout = 2131230832;
    public static final int blocking = 2131230833;
    public static final int bondLayout = 2131230834;
    public static final int bondWithdrawCash = 2131230835;
    public static final int bondWithdrawLayout = 2131230836;
    public static final int bottom = 2131230837;
    public static final int bottomBg = 2131230838;
    public static final int bottom_bar = 2131230839;
    public static final int bottom_navigation_view = 2131230840;
    public static final int browseCount = 2131230841;
    public static final int btnCancel = 2131230842;
    public static final int btnCollect = 2131230843;
    public static final int btnSubmit = 2131230844;
    public static final int btn_add = 2131230845;
    public static final int btn_add_step = 2131230846;
    public static final int btn_back = 2131230847;
    public static final int btn_close = 2131230848;
    public static final int btn_contact = 2131230849;
    public static final int btn_del = 2131230850;
    public static final int btn_down = 2131230851;
    public static final int btn_edit = 2131230852;
    public static final int btn_new_tip = 2131230853;
    public static final int btn_ok = 2131230854;
    public static final int btn_preview = 2131230855;
    public static final int btn_sel_type = 2131230856;
    public static final int btn_start = 2131230857;
    public static final int btn_up = 2131230858;
    public static final int btn_wechat = 2131230859;
    public static final int button = 2131230860;
    public static final int buttonPanel = 2131230861;
    public static final int camera = 2131230862;
    public static final int cancel = 2131230863;
    /**
     * cancelButton (blank, set to 2131230864 below) and cancel_button (2131230866) are separate
     * fields with separate values. cancelLayout sits between them because 'L' sorts before '_'.
     * Both spellings are valid int fields, so reading the wrong one compiles and yields a
     * different number without any error.
     */
    public static final int cancelButton;
    public static final int cancelLayout = 2131230865;
    public static final int cancel_button = 2131230866;
    public static final int cb_check = 2131230867;
    public static final int cb_origin = 2131230868;
    public static final int center = 2131230869;
    public static final int center_horizontal = 2131230870;
    public static final int center_vertical = 2131230871;
    public static final int chains = 2131230872;
    public static final int challengeCount = 2131230873;
    public static final int challengeRecord = 2131230874;
    public static final int chatLayout = 2131230875;
    public static final int chatTextView = 2131230876;
    /**
     * checkBox (2131230877) and checkbox (2131230880) differ only in letter case, and Java treats
     * them as two fields. checkBoxLayout and checkView fall between them because 'B' and 'V' both
     * sort before 'b'.
     */
    public static final int checkBox = 2131230877;
    public static final int checkBoxLayout = 2131230878;
    public static final int checkView = 2131230879;
    public static final int checkbox = 2131230880;
    public static final int checked = 2131230881;
    public static final int chip = 2131230882;
    public static final int chip_group = 2131230883;
    public static final int chronometer = 2131230884;
    public static final int circle = 2131230885;
    public static final int circle_square = 2131230886;
    public static final int clamp = 2131230887;
    public static final int clear_img = 2131230888;
    public static final int clear_text = 2131230889;
    public static final int clip_horizontal = 2131230890;
    public static final int clip_vertical = 2131230891;
    public static final int closeButton;
    public static final int collapseActionView = 2131230893;
    public static final int collectEditText = 2131230894;
    public static final int collectLayout = 2131230895;
    public static final int comment = 2131230896;
    public static final int common_recy = 2131230897;
    public static final int complaint = 2131230898;
    public static final int complaintChat = 2131230899;
    public static final int complaintChatNum = 2131230900;
    public static final int complaintCheckBox = 2131230901;
    public static final int complaintCount = 2131230902;
    public static final int complaintLayout = 2131230903;
    public static final int complaintText = 2131230904;
    public static final int complaintTextView = 2131230905;
    /**
     * complaintTitle1 to complaintTitle6 are consecutive, 2131230906 to 2131230911. So
     * complaintTitle1 + (k - 1) gives complaintTitlek for k from 1 to 6; for k = 4 that is
     * 2131230909.
     */
    public static final int complaintTitle1 = 2131230906;
    public static final int complaintTitle2 = 2131230907;
    public static final int complaintTitle3 = 2131230908;
    public static final int complaintTitle4 = 2131230909;
    public static final int complaintTitle5 = 2131230910;
    public static final int complaintTitle6 = 2131230911;
    /**
     * confirmButton is a blank final set to 2131230912 in the static block, and confirm_button is
     * initialized inline to 2131230913. They differ only by the underscore and sit next to each
     * other, because no other name in the class sorts between them.
     */
    public static final int confirmButton;
    public static final int confirm_button = 2131230913;
    public static final int contactsList = 2131230914;
    public static final int container = 2131230915;
    /**
     * content is a blank final given 2131230916. It is the shared prefix of contentLeft,
     * contentPanel, contentRight, contentView and content_container, so it sorts before all of
     * them; they follow at 2131230917 to 2131230921.
     */
    public static final int content;
    public static final int contentLeft = 2131230917;
    public static final int contentPanel = 2131230918;
    public static final int contentRight = 2131230919;
    public static final int contentView = 2131230920;
    public static final int content_container = 2131230921;
    public static final int cooperation = 2131230922;
    public static final int cooperationQQ = 2131230923;
    public static final int cooperationQQGroup = 2131230924;
    public static final int cooperationWeixin = 2131230925;
    public static final int coordinator = 2131230926;
    public static final int countTextView = 2131230927;
    public static final int creditArrow = 2131230928;
    /**
     * creditDetailList (2131230929) and creditRule (2131230932) are both set in the static block,
     * while credit_rule is initialized inline to 2131230935. As with the other camel-case and
     * underscore pairs, creditRule and credit_rule hold unrelated numbers, here three apart.
     */
    public static final int creditDetailList;
    public static final int creditGradeTextView = 2131230930;
    public static final int creditLayout = 2131230931;
    public static final int creditRule;
    public static final int creditScore = 2131230933;
    public static final int creditTextView = 2131230934;
    public static final int credit_rule = 2131230935;
    public static final int custom = 2131230936;
    public static final int customPanel = 2131230937;
    public static final int cut = 2131230938;
    public static final int cv_crop_image = 2131230939;
    public static final int date = 2131230940;
    public static final int date_picker_actions = 2131230941;
    public static final int day = 2131230942;
    public static final int decor_content_parent = 2131230943;
    public static final int decreaseScoreRecyclerView;
    public static final int default_activity_button = 2131230945;
    public static final int deleteLayout = 2131230946;
    public static final int deposit = 2131230947;
    public static final int desc = 2131230948;
    public static final int descTextView;
    public static final int design_bottom_sheet = 2131230950;
    public static final int design_menu_item_action_area = 2131230951;
    public static final int design_menu_item_action_area_stub = 2131230952;
    public static final int design_menu_item_text = 2131230953;
    public static final int design_navigation_view = 2131230954;
    public static final int dialog_button = 2131230955;
    /**
     * diamondCommissionCount (2131230956) and diamondRecyclerView (2131230958) are blank finals on
     * either side of diamondRecommend (2131230957), which is set inline. The gold and sliver
     * groups repeat this three-name pattern at 2131231016 to 2131231018 and 2131231377 to
     * 2131231379. In each, the Count and RecyclerView members come from the static block and the
     * Recommend member is set in its declaration.
     */
    public static final int diamondCommissionCount;
    public static final int diamondRecommend = 2131230957;
    public static final int diamondRecyclerView;
    public static final int dimensions = 2131230959;
    public static final int direct = 2131230960;
    public static final int disableHome = 2131230961;
    public static final int doing = 2131230962;
    public static final int doingText = 2131230963;
    public static final int downLayout = 2131230964;
    public static final int dropdown_menu = 2131230965;
    public static final int ed_des = 2131230966;
    public static final int ed_link = 2131230967;
    public static final int ed_recharge_amount = 2131230968;
    public static final int ed_task_remark = 2131230969;
    /**
     * editText is a blank final given 2131230970, while edit_query beside it is a constant at
     * 2131230971. Only edit_query can serve as a case label.
     */
    public static final int editText;
    public static final int edit_query = 2131230971;
    public static final int emptyImage = 2131230972;
    public static final int empty_ll = 2131230973;
    public static final int end = 2131230974;
    public static final int enterAlways = 2131230975;
    public static final int enterAlwaysCollapsed = 2131230976;
    public static final int et_price = 2131230977;
    public static final int et_project_name = 2131230978;
    public static final int et_search = 2131230979;
    public static final int et_task_count = 2131230980;
    public static final int et_task_title = 2131230981;
    public static final int exampleImage = 2131230982;
    public static final int exampleImageText = 2131230983;
    public static final int exitUntilCollapsed = 2131230984;
    public static final int expand_activities_button = 2131230985;
    public static final int expanded_menu = 2131230986;
    public static final int exposureLayout = 2131230987;
    public static final int exposureTextView = 2131230988;
    public static final int fade = 2131230989;
    public static final int failCount = 2131230990;
    public static final int fake_splash = 2131230991;
    public static final int fanLayout = 2131230992;
    public static final int feedback = 2131230993;
    public static final int feedbackEditText = 2131230994;
    public static final int fill = 2131230995;
    public static final int fill_horizontal = 2131230996;
    public static final int fill_vertical = 2131230997;
    public static final int filled = 2131230998;
    public static final int filter_chip = 2131230999;
    public static final int fitToContents = 2131231000;
    public static final int fit_image = 2131231001;
    public static final int fixed = 2131231002;
    public static final int fl_pop_blank = 2131231003;
    public static final int flowlayout_history = 2131231004;
    public static final int followRecyclerView = 2131231005;
    public static final int follow_user_name = 2131231006;
    public static final int footer_bar = 2131231007;
    public static final int forever = 2131231008;
    public static final int free = 2131231009;
    public static final int freeCropImageView = 2131231010;
    public static final int friendGrade = 2131231011;
    /**
     * getVerifyCodeButton is left to the static block, like phoneNumEditText and
     * verifyCodeEditText further down. A switch that branches on these values must compare with if
     * and else, because none of the three is a constant expression.
     */
    public static final int getVerifyCodeButton;
    public static final int ghost_view = 2131231013;
    public static final int ghost_view_holder = 2131231014;
    public static final int glide_custom_view_target_tag = 2131231015;
    public static final int goldCommissionCount;
    public static final int goldRecommend = 2131231017;
    public static final int goldRecyclerView;
    public static final int gone = 2131231019;
    public static final int goodButton = 2131231020;
    public static final int group_divider = 2131231021;
    public static final int groups = 2131231022;
    public static final int headBg = 2131231023;
    public static final int hideable = 2131231024;
    public static final int home = 2131231025;
    public static final int homeAsUp = 2131231026;
    public static final int hour = 2131231027;
    public static final int icon = 2131231028;
    public static final int icon_group = 2131231029;
    public static final int id_main_switcher = 2131231030;
    public static final int ifRoom = 2131231031;
    /**
     * image is blank and set to 2131231032. It precedes imageLeft, imageRight and imageView9 as
     * their shared prefix. imageView9 sorts after imageRight because 'V' follows 'R', and
     * image_weixin_push comes last because '_' follows every capital.
     */
    public static final int image;
    public static final int imageLeft = 2131231033;
    public static final int imageRight = 2131231034;
    public static final int imageView9 = 2131231035;
    public static final int image_weixin_push = 2131231036;
    public static final int imgDetail = 2131231037;
    public static final int img_bill_type = 2131231038;
    /**
     * img_do_task_1 to img_do_task_3 are consecutive, 2131231039 to 2131231041, so the first plus
     * k - 1 gives the k-th for k from 1 to 3.
     */
    public static final int img_do_task_1 = 2131231039;
    public static final int img_do_task_2 = 2131231040;
    public static final int img_do_task_3 = 2131231041;
    public static final int img_follow_item_header = 2131231042;
    public static final int img_icon = 2131231043;
    public static final int img_qcode = 2131231044;
    public static final int img_qr_code = 2131231045;
    public static final int img_qr_code_2 = 2131231046;
    public static final int img_sample = 2131231047;
    public static final int img_task_title_show = 2131231048;
    public static final int img_verification = 2131231049;
    public static final int immersion_navigation_bar_view = 2131231050;
    public static final int immersion_status_bar_view = 2131231051;
    public static final int incomeCount = 2131231052;
    /**
     * increaseScoreRecyclerView (2131231053) and decreaseScoreRecyclerView (2131230944) are both
     * blank finals. They sort by their first letter, so they lie 109 values apart rather than side
     * by side.
     */
    public static final int increaseScoreRecyclerView;
    public static final int index = 2131231054;
    public static final int indicator = 2131231055;
    public static final int info = 2131231056;
    public static final int infoTabIndicator = 2131231057;
    public static final int inputEditText = 2131231058;
    public static final int introduceRecyclerView = 2131231059;
    public static final int investCount = 2131231060;
    public static final int invisible = 2131231061;
    public static final int inviteArrow = 2131231062;
    public static final int inviteLayout = 2131231063;
    public static final int inviteUserLogo = 2131231064;
    public static final int inviteUserName = 2131231065;
    public static final int invitedCode = 2131231066;
    public static final int ip_rl_box = 2131231067;
    public static final int italic = 2131231068;
    public static final int itemLayout = 2131231069;
    public static final int itemTask = 2131231070;
    public static final int item_touch_helper_previous_elevation = 2131231071;
    public static final int iv_checkbox = 2131231072;
    public static final int iv_cover = 2131231073;
    public static final int iv_delete = 2131231074;
    public static final int iv_folder_check = 2131231075;
    public static final int iv_icon = 2131231076;
    public static final int iv_thumb = 2131231077;
    public static final int iv_user_icon = 2131231078;
    public static final int jobRecyclerView;
    public static final int jobWithdrawCash = 2131231080;
    public static final int jobWithdrawLayout = 2131231081;
    public static final int joinTime = 2131231082;
    public static final int labeled = 2131231083;
    public static final int largeLabel = 2131231084;
    public static final int lastPage = 2131231085;
    public static final int left = 2131231086;
    public static final int line = 2131231087;
    public static final int line1 = 2131231088;
    public static final int line2 = 2131231089;
    public static final int line3 = 2131231090;
    public static final int listMode = 2131231091;
    public static final int listView;
    public static final int list_item = 2131231093;
    public static final int ll_agree = 2131231094;
    public static final int ll_charge_tip_line_4 = 2131231095;
    public static final int ll_content = 2131231096;
    public static final int ll_dir = 2131231097;
    public static final int ll_left = 2131231098;
    public static final int ll_load = 2131231099;
    public static final int ll_task_content_1 = 2131231100;
    public static final int ll_task_content_2 = 2131231101;
    public static final int ll_title = 2131231102;
    public static final int locationTime = 2131231103;
    public static final int locationTitle = 2131231104;
    public static final int loginLayout = 2131231105;
    public static final int loginTime = 2131231106;
    public static final int logout = 2131231107;
    public static final int mContactsGroup = 2131231108;
    public static final int mainButton = 2131231109;
    public static final int manageCount = 2131231110;
    public static final int manageLayout = 2131231111;
    public static final int margin = 2131231112;
    public static final int margin_bottom = 2131231113;
    public static final int mask = 2131231114;
    public static final int masked = 2131231115;
    public static final int masker = 2131231116;
    public static final int memberCard = 2131231117;
    public static final int memberGrade = 2131231118;
    public static final int memberLogo = 2131231119;
    public static final int message = 2131231120;
    public static final int messageCount = 2131231121;
    public static final int messageLayout = 2131231122;
    public static final int middle = 2131231123;
    public static final int middleBg = 2131231124;
    public static final int middleLine = 2131231125;
    public static final int min = 2131231126;
    public static final int mini = 2131231127;
    public static final int mirror = 2131231128;
    public static final int modifyLayout = 2131231129;
    public static final int moneyCount = 2131231130;
    public static final int moneyTextView = 2131231131;
    public static final int moneyUnit = 2131231132;
    public static final int month = 2131231133;
    public static final int month_grid = 2131231134;
    public static final int month_navigation_bar = 2131231135;
    public static final int month_navigation_fragment_toggle = 2131231136;
    public static final int month_navigation_next = 2131231137;
    public static final int month_navigation_previous = 2131231138;
    public static final int month_title = 2131231139;
    public static final int month_tv = 2131231140;
    public static final int moreTask = 2131231141;
    public static final int mtrl_calendar_day_selector_frame = 2131231142;
    public static final int mtrl_calendar_days_of_week = 2131231143;
    public static final int mtrl_calendar_frame = 2131231144;
    public static final int mtrl_calendar_main_pane = 2131231145;
    public static final int mtrl_calendar_months = 2131231146;
    public static final int mtrl_calendar_selection_frame = 2131231147;
    public static final int mtrl_calendar_text_input_frame = 2131231148;
    public static final int mtrl_calendar_year_selector_frame = 2131231149;
    public static final int mtrl_card_checked_layer_id = 2131231150;
    public static final int mtrl_child_content_container = 2131231151;
    public static final int mtrl_internal_children_alpha_tag = 2131231152;
    public static final int mtrl_picker_fullscreen = 2131231153;
    public static final int mtrl_picker_header = 2131231154;
    public static final int mtrl_picker_header_selection_text = 2131231155;
    public static final int mtrl_picker_header_title_and_selection = 2131231156;
    public static final int mtrl_picker_header_toggle = 2131231157;
    public static final int mtrl_picker_text_input_date = 2131231158;
    public static final int mtrl_picker_text_input_range_end = 2131231159;
    public static final int mtrl_picker_text_input_range_start = 2131231160;
    public static final int mtrl_picker_title_text = 2131231161;
    public static final int multiply = 2131231162;
    public static final int myContactsLayout = 2131231163;
    /**
     * myCreditRank, myCurrentCredit and myCurrentCreditDetail are three adjacent blank finals
     * holding 2131231164 to 2131231166. myCreditRank comes first because 'r' in myCr sorts before
     * 'u' in myCu. myCurrentCredit precedes myCurrentCreditDetail as its prefix.
     */
    public static final int myCreditRank;
    public static final int myCurrentCredit;
    public static final int myCurrentCreditDetail;
    public static final int myJobTextView = 2131231167;
    public static final int myStore = 2131231168;
    public static final int my_store_header = 2131231169;
    public static final int nameLeft = 2131231170;
    public static final int nameRight = 2131231171;
    public static final int navigation_business = 2131231172;
    public static final int navigation_found = 2131231173;
    public static final int navigation_hall = 2131231174;
    public static final int navigation_header_container = 2131231175;
    public static final int navigation_home = 2131231176;
    public static final int navigation_my = 2131231177;
    public static final int negativeButton = 2131231178;
    public static final int net_work_error_icon = 2131231179;
    public static final int net_work_error_text_view = 2131231180;
    public static final int networkErrorButton = 2131231181;
    public static final int networkErrorLayer = 2131231182;
    public static final int never = 2131231183;
    public static final int nextPage = 2131231184;
    public static final int noActionButton = 2131231185;
    public static final int noReadCount = 2131231186;
    public static final int noScroll = 2131231187;
    public static final int none = 2131231188;
    public static final int normal = 2131231189;
    public static final int not_show = 2131231190;
    /**
     * noteRecyclerView and noteTitle are adjacent blank finals, 2131231191 and 2131231192, both
     * assigned in the static block.
     */
    public static final int noteRecyclerView;
    public static final int noteTitle;
    public static final int notification_background = 2131231193;
    public static final int notification_main_column = 2131231194;
    public static final int notification_main_column_container = 2131231195;
    public static final int num = 2131231196;
    public static final int off = 2131231197;
    public static final int on = 2131231198;
    public static final int openMember = 2131231199;
    public static final int options1 = 2131231200;
    public static final int options2 = 2131231201;
    public static final int options3 = 2131231202;
    public static final int optionspicker = 2131231203;
    public static final int orders_rule = 2131231204;
    public static final int outline = 2131231205;
    public static final int outmost_container = 2131231206;
    public static final int packed = 2131231207;
    public static final int parallax = 2131231208;
    public static final int parent = 2131231209;
    public static final int parentPanel = 2131231210;
    public static final int parent_matrix = 2131231211;
    public static final int passTask = 2131231212;
    public static final int password_toggle = 2131231213;
    /**
     * pay1 to pay3 hold 2131231214 to 2131231216. payGroup follows at 2131231217 because digits
     * sort before capitals, so pay3 + 1 equals payGroup.
     */
    public static final int pay1 = 2131231214;
    public static final int pay2 = 2131231215;
    public static final int pay3 = 2131231216;
    public static final int payGroup = 2131231217;
    public static final int payMoney = 2131231218;
    public static final int payTitle = 2131231219;
    public static final int pb_load = 2131231220;
    public static final int pb_load_more = 2131231221;
    public static final int pb_loading = 2131231222;
    public static final int peekHeight = 2131231223;
    public static final int percent = 2131231224;
    public static final int phoneNumEditText;
    public static final int picTips = 2131231226;
    public static final int pin = 2131231227;
    public static final int point_view = 2131231228;
    public static final int positiveButton = 2131231229;
    public static final int post_rule = 2131231230;
    public static final int previewImage = 2131231231;
    public static final int privacyPolicy = 2131231232;
    /**
     * privacyPolicyCheckBox, privacyTextView and progressBar form a run of three blank finals,
     * 2131231233 to 2131231235. privacyPolicy just before them is a constant at 2131231232, and it
     * sorts first as the prefix of privacyPolicyCheckBox.
     */
    public static final int privacyPolicyCheckBox;
    public static final int privacyTextView;
    public static final int progressBar;
    public static final int progress_circular = 2131231236;
    public static final int progress_horizontal = 2131231237;
    public static final int projectName = 2131231238;
    public static final int public_down_shelf = 2131231239;
    public static final int public_edit = 2131231240;
    public static final int public_stop = 2131231241;
    public static final int public_task_exposure = 2131231242;
    public static final int public_task_recommend = 2131231243;
    public static final int publishJobCount = 2131231244;
    public static final int publishJobTextView = 2131231245;
    /**
     * qqGroupShare (2131231246) and qqShare (2131231247) are blank finals in Group-then-plain
     * order, because 'G' sorts before 'S'. weChatGroupShare and weChatShare follow the same order
     * at 2131231622 and 2131231623.
     */
    public static final int qqGroupShare;
    public static final int qqShare;
    public static final int radio = 2131231248;
    public static final int rankNumber = 2131231249;
    public static final int rankingList = 2131231250;
    public static final int rankingTabIndicator = 2131231251;
    /**
     * The ratio names sort by their characters, not by the size of the numbers. ratio_16_9
     * (2131231252) therefore comes before ratio_3_4 (2131231253), and the value order is 16_9,
     * 3_4, 4_3, 9_16.
     */
    public static final int ratio_16_9 = 2131231252;
    public static final int ratio_3_4 = 2131231253;
    public static final int ratio_4_3 = 2131231254;
    public static final int ratio_9_16 = 2131231255;
    public static final int reason = 2131231256;
    public static final int rechargeLayout = 2131231257;
    public static final int recommendCommissionTitle;
    public static final int recommendLayout = 2131231259;
    public static final int recommendPager = 2131231260;
    public static final int recommendRewardLayout = 2131231261;
    public static final int recommendRewardTitle;
    public static final int recommendTime = 2131231263;
    public static final int recommendWay = 2131231264;
    public static final int recommendWithdrawCash = 2131231265;
    public static final int recommendWithdrawLayout = 2131231266;
    public static final int recordList = 2131231267;
    public static final int rectangle = 2131231268;
    public static final int recy_description = 2131231269;
    public static final int recy_device = 2131231270;
    public static final int recy_follow = 2131231271;
    public static final int recy_step = 2131231272;
    public static final int recy_step_type = 2131231273;
    public static final int recy_type = 2131231274;
    public static final int recycler = 2131231275;
    public static final int recyclerView = 2131231276;
    public static final int recyclerview_type = 2131231277;
    public static final int refreshArrow = 2131231278;
    public static final int refreshBar = 2131231279;
    public static final int refreshFooter = 2131231280;
    public static final int refreshHeader = 2131231281;
    public static final int refreshTime = 2131231282;
    public static final int refreshTip = 2131231283;
    public static final int rejectLayout = 2131231284;
    public static final int rejectTask = 2131231285;
    public static final int remainderCount = 2131231286;
    public static final int remainderDesc = 2131231287;
    public static final int repeat = 2131231288;
    public static final int reportContent = 2131231289;
    public static final int reportCount = 2131231290;
    public static final int reportDesc = 2131231291;
    public static final int reportLayout = 2131231292;
    /**
     * reportLayout1 to reportLayout6 hold 2131231293 to 2131231298, right after reportLayout at
     * 2131231292. So reportLayout + k gives reportLayoutk for k from 1 to 6.
     */
    public static final int reportLayout1 = 2131231293;
    public static final int reportLayout2 = 2131231294;
    public static final int reportLayout3 = 2131231295;
    public static final int reportLayout4 = 2131231296;
    public static final int reportLayout5 = 2131231297;
    public static final int reportLayout6 = 2131231298;
    public static final int reportTitle = 2131231299;
    public static final int result = 2131231300;
    public static final int reviewCount = 2131231301;
    public static final int reviewLayout = 2131231302;
    public static final int reward = 2131231303;
    public static final int reward2 = 2131231304;
    public static final int rewardDesc = 2131231305;
    public static final int rewardHead = 2131231306;
    public static final int rewardRecyclerView;
    public static final int right = 2131231308;
    public static final int right_icon = 2131231309;
    public static final int right_side = 2131231310;
    public static final int rl_qr_code = 2131231311;
    public static final int rl_search_history = 2131231312;
    public static final int root_rl = 2131231313;
    public static final int rounded = 2131231314;
    public static final int ruleBtn = 2131231315;
    public static final int ruleRecyclerView = 2131231316;
    public static final int ruleText = 2131231317;
    public static final int rv_topbar = 2131231318;
    public static final int save = 2131231319;
    /**
     * saveButton is a blank final at 2131231320, between save (2131231319) and saveCode
     * (2131231321), both of which are constants. The three names sort in that order because save
     * is the prefix of the other two and 'B' comes before 'C'.
     */
    public static final int saveButton;
    public static final int saveCode = 2131231321;
    public static final int save_non_transition_alpha = 2131231322;
    public static final int save_overlay_view = 2131231323;
    public static final int scale = 2131231324;
    public static final int score = 2131231325;
    public static final int scoreList;
    public static final int screen = 2131231327;
    public static final int scroll = 2131231328;
    public static final int scrollIndicatorDown = 2131231329;
    public static final int scrollIndicatorUp = 2131231330;
    public static final int scrollView = 2131231331;
    public static final int scrollable = 2131231332;
    public static final int searchTask = 2131231333;
    /**
     * searchView is a blank final given 2131231334. The search_ names that follow, search_badge at
     * 2131231335 onward, come after it because 'V' sorts before '_'.
     */
    public static final int searchView;
    public static final int search_badge = 2131231335;
    public static final int search_bar = 2131231336;
    public static final int search_button = 2131231337;
    public static final int search_close_btn = 2131231338;
    public static final int search_edit_frame = 2131231339;
    public static final int search_go_btn = 2131231340;
    public static final int search_list = 2131231341;
    public static final int search_mag_icon = 2131231342;
    public static final int search_plate = 2131231343;
    public static final int search_src_text = 2131231344;
    public static final int search_voice_btn = 2131231345;
    public static final int second = 2131231346;
    public static final int select_dialog_listview = 2131231347;
    public static final int selected = 2131231348;
    public static final int servicePrice = 2131231349;
    public static final int serviceTextView;
    public static final int shareChallenge = 2131231351;
    public static final int shareCount = 2131231352;
    /**
     * shareCount (2131231352) is followed by shareCountA, shareCountB and shareCountC at
     * 2131231353 to 2131231355. shareReward (2131231358) is likewise followed by its A to C
     * variants at 2131231359 to 2131231361. shareQrImage, a blank final at 2131231357, fills the
     * slot between shareLayout and shareReward.
     */
    public static final int shareCountA = 2131231353;
    public static final int shareCountB = 2131231354;
    public static final int shareCountC = 2131231355;
    public static final int shareLayout = 2131231356;
    public static final int shareQrImage;
    public static final int shareReward = 2131231358;
    public static final int shareRewardA = 2131231359;
    public static final int shareRewardB = 2131231360;
    public static final int shareRewardC = 2131231361;
    public static final int shopListView = 2131231362;
    public static final int shopPager = 2131231363;
    public static final int shortcut = 2131231364;
    public static final int showCollectPic = 2131231365;
    public static final int showCustom = 2131231366;
    public static final int showHome = 2131231367;
    public static final int showPic = 2131231368;
    public static final int showTitle = 2131231369;
    public static final int show_always = 2131231370;
    public static final int show_on_touch = 2131231371;
    public static final int skipCollapsed = 2131231372;
    public static final int slide = 2131231373;
    public static final int sliderDots = 2131231374;
    public static final int sliderImage = 2131231375;
    public static final int sliderPager = 2131231376;
    public static final int sliverCommissionCount;
    public static final int sliverRecommend = 2131231378;
    public static final int sliverRecyclerView;
    public static final int smallLabel = 2131231380;
    public static final int snackbar_action = 2131231381;
    public static final int snackbar_text = 2131231382;
    public static final int snap = 2131231383;
    public static final int snapMargins = 2131231384;
    public static final int spacer = 2131231385;
    public static final int split_action_bar = 2131231386;
    public static final int spread = 2131231387;
    public static final int spread_inside = 2131231388;
    public static final int square = 2131231389;
    public static final int src_atop = 2131231390;
    public static final int src_in = 2131231391;
    public static final int src_over = 2131231392;
    public static final int srl = 2131231393;
    public static final int srl_follow = 2131231394;
    public static final int standard = 2131231395;
    public static final int start = 2131231396;
    public static final int status = 2131231397;
    public static final int statusLayout = 2131231398;
    public static final int stepNumber = 2131231399;
    public static final int stepTitle = 2131231400;
    public static final int stopImage = 2131231401;
    public static final int stopText = 2131231402;
    public static final int stretch = 2131231403;
    public static final int submenuarrow = 2131231404;
    public static final int submitButton = 2131231405;
    public static final int submitLimit = 2131231406;
    public static final int submitTime = 2131231407;
    public static final int submit_area = 2131231408;
    public static final int successCount = 2131231409;
    public static final int swipeRefresh = 2131231410;
    public static final int swipeRefreshLayout = 2131231411;
    public static final int tabInfoRadioButton = 2131231412;
    public static final int tabMode = 2131231413;
    public static final int tabName = 2131231414;
    public static final int tabRankingRadioButton = 2131231415;
    /**
     * tabRecyclerView is a blank final at 2131231416. It sits between tabRankingRadioButton
     * (2131231415) and tabTaskDoing (2131231417), so the tab names are not contiguous by role.
     */
    public static final int tabRecyclerView;
    public static final int tabTaskDoing = 2131231417;
    public static final int tabTaskGroup = 2131231418;
    public static final int tabTaskNotPassed = 2131231419;
    public static final int tabTaskPassed = 2131231420;
    public static final int tab_layout = 2131231421;
    public static final int tag_accessibility_actions = 2131231422;
    public static final int tag_accessibility_clickable_spans = 2131231423;
    public static final int tag_accessibility_heading = 2131231424;
    public static final int tag_accessibility_pane_title = 2131231425;
    public static final int tag_screen_reader_focusable = 2131231426;
    public static final int tag_transition_group = 2131231427;
    public static final int tag_unhandled_key_event_manager = 2131231428;
    public static final int tag_unhandled_key_listeners = 2131231429;
    public static final int taskAuditTime = 2131231430;
    public static final int taskChat = 2131231431;
    public static final int taskChatNum = 2131231432;
    public static final int taskClass = 2131231433;
    public static final int taskDesc = 2131231434;
    public static final int taskFinish = 2131231435;
    public static final int taskGrid = 2131231436;
    public static final int taskID = 2131231437;
    public static final int taskIcon = 2131231438;
    public static final int taskList = 2131231439;
    public static final int taskListView = 2131231440;
    public static final int taskMinePager = 2131231441;
    public static final int taskMoney = 2131231442;
    public static final int taskName = 2131231443;
    public static final int taskNum = 2131231444;
    public static final int taskPacket = 2131231445;
    public static final int taskPass = 2131231446;
    public static final int taskRecommend = 2131231447;
    public static final int taskRecyclerView = 2131231448;
    public static final int taskRejectImageTextView = 2131231449;
    public static final int taskRejectReason = 2131231450;
    public static final int taskReward = 2131231451;
    public static final int taskSafeImage = 2131231452;
    /**
     * taskTips1 to taskTips3 are consecutive, 2131231453 to 2131231455, so taskTips1 + 2 equals
     * taskTips3.
     */
    public static final int taskTips1 = 2131231453;
    public static final int taskTips2 = 2131231454;
    public static final int taskTips3 = 2131231455;
    public static final int taskTitle = 2131231456;
    public static final int taskType = 2131231457;
    public static final int task_fee = 2131231458;
    public static final int test_checkbox_android_button_tint = 2131231459;
    public static final int test_checkbox_app_button_tint = 2131231460;
    public static final int text = 2131231461;
    public static final int text2 = 2131231462;
    public static final int textEnd = 2131231463;
    public static final int textSpacerNoButtons = 2131231464;
    public static final int textSpacerNoTitle = 2131231465;
    public static final int textStart = 2131231466;
    public static final int text_input_end_icon = 2131231467;
    public static final int text_input_start_icon = 2131231468;
    public static final int textinput_counter = 2131231469;
    public static final int textinput_error = 2131231470;
    public static final int textinput_helper_text = 2131231471;
    public static final int time = 2131231472;
    public static final int timeLayout = 2131231473;
    public static final int timepicker = 2131231474;
    /**
     * tips is a blank final at 2131231475. It comes after time, timeLayout and timepicker
     * (2131231472 to 2131231474) and before tipsLayout (2131231476), because 'm' sorts before 'p'.
     */
    public static final int tips;
    public static final int tipsLayout = 2131231476;
    public static final int title = 2131231477;
    public static final int titleAddJob = 2131231478;
    public static final int titleDividerNoCustom = 2131231479;
    public static final int titleLayout = 2131231480;
    public static final int titleName = 2131231481;
    public static final int titleTextView = 2131231482;
    public static final int title_template = 2131231483;
    public static final int to_recharge = 2131231484;
    public static final int toolbar = 2131231485;
    /**
     * toolbarBack (2131231486) and toolbarTitle (2131231490) are blank finals. The three constants
     * toolbarDownTask, toolbarMenu and toolbarShare lie between them at 2131231487 to 2131231489.
     */
    public static final int toolbarBack;
    public static final int toolbarDownTask = 2131231487;
    public static final int toolbarMenu = 2131231488;
    public static final int toolbarShare = 2131231489;
    public static final int toolbarTitle;
    public static final int top = 2131231491;
    public static final int topBg = 2131231492;
    public static final int topPanel = 2131231493;
    public static final int top_bar = 2131231494;
    public static final int touch_outside = 2131231495;
    public static final int transition_current_scene = 2131231496;
    public static final int transition_layout_save = 2131231497;
    public static final int transition_position = 2131231498;
    public static final int transition_scene_layoutid_cache = 2131231499;
    public static final int transition_transform = 2131231500;
    public static final int turnDown = 2131231501;
    public static final int turnDownText = 2131231502;
    /**
     * tvTitle (2131231503) and tv_title (2131231567) are distinct fields 64 apart. Every tv_ name
     * sorts after every tvX name because '_' follows all capitals.
     */
    public static final int tvTitle = 2131231503;
    public static final int tv_agree_tip = 2131231504;
    public static final int tv_appeals = 2131231505;
    public static final int tv_apply_bill = 2131231506;
    public static final int tv_arrow = 2131231507;
    public static final int tv_balance = 2131231508;
    public static final int tv_bill_data = 2131231509;
    public static final int tv_bill_item_data = 2131231510;
    public static final int tv_bill_item_money = 2131231511;
    public static final int tv_bill_item_status = 2131231512;
    public static final int tv_bill_item_title = 2131231513;
    public static final int tv_bill_money = 2131231514;
    public static final int tv_bound_count = 2131231515;
    public static final int tv_cancel = 2131231516;
    public static final int tv_charge_tip_line_1 = 2131231517;
    public static final int tv_charge_tip_line_2 = 2131231518;
    public static final int tv_charge_tip_line_3 = 2131231519;
    public static final int tv_charge_tip_line_4 = 2131231520;
    public static final int tv_check_time = 2131231521;
    public static final int tv_check_time_title = 2131231522;
    public static final int tv_code_tips = 2131231523;
    public static final int tv_complainteds = 2131231524;
    public static final int tv_complete_bill = 2131231525;
    public static final int tv_content = 2131231526;
    public static final int tv_copy_content = 2131231527;
    public static final int tv_des = 2131231528;
    public static final int tv_description = 2131231529;
    public static final int tv_dir = 2131231530;
    public static final int tv_enter_shop = 2131231531;
    public static final int tv_expire = 2131231532;
    public static final int tv_filter = 2131231533;
    public static final int tv_folder_name = 2131231534;
    public static final int tv_follow_count = 2131231535;
    public static final int tv_followed = 2131231536;
    public static final int tv_history_search = 2131231537;
    public static final int tv_image_count = 2131231538;
    public static final int tv_invite_code = 2131231539;
    public static final int tv_is_locked = 2131231540;
    public static final int tv_job_on = 2131231541;
    public static final int tv_job_stop = 2131231542;
    public static final int tv_job_wait = 2131231543;
    public static final int tv_limit_time = 2131231544;
    public static final int tv_me_username = 2131231545;
    public static final int tv_money = 2131231546;
    public static final int tv_money_tips = 2131231547;
    public static final int tv_month_fee = 2131231548;
    public static final int tv_month_open = 2131231549;
    public static final int tv_name = 2131231550;
    public static final int tv_no_more_data = 2131231551;
    public static final int tv_num = 2131231552;
    public static final int tv_pb = 2131231553;
    public static final int tv_preview = 2131231554;
    public static final int tv_price = 2131231555;
    public static final int tv_pub_task_count = 2131231556;
    public static final int tv_publish = 2131231557;
    public static final int tv_quarter_name = 2131231558;
    public static final int tv_quarter_open = 2131231559;
    public static final int tv_recharge = 2131231560;
    public static final int tv_reminding = 2131231561;
    public static final int tv_step_number = 2131231562;
    public static final int tv_step_title = 2131231563;
    public static final int tv_task_remark = 2131231564;
    public static final int tv_text_count = 2131231565;
    public static final int tv_time = 2131231566;
    public static final int tv_title = 2131231567;
    public static final int tv_to_member_center = 2131231568;
    public static final int tv_to_share = 2131231569;
    public static final int tv_toast = 2131231570;
    public static final int tv_trans_fee = 2131231571;
    public static final int tv_type = 2131231572;
    public static final int tv_user_id = 2131231573;
    public static final int tv_user_name = 2131231574;
    public static final int tv_withdrow_fee = 2131231575;
    public static final int tv_year_fee = 2131231576;
    public static final int tv_year_open = 2131231577;
    public static final int uid = 2131231578;
    public static final int unchecked = 2131231579;
    public static final int uniform = 2131231580;
    public static final int unlabeled = 2131231581;
    public static final int unregister = 2131231582;
    public static final int up = 2131231583;
    public static final int upLayout = 2131231584;
    public static final int uploadImage = 2131231585;
    public static final int useLogo = 2131231586;
    public static final int userAvatar = 2131231587;
    public static final int userAvatarBox = 2131231588;
    public static final int userAvatarLeft = 2131231589;
    public static final int userAvatarRight = 2131231590;
    public static final int userBuyPrice = 2131231591;
    public static final int userCount = 2131231592;
    public static final int userFrom1 = 2131231593;
    public static final int userFrom2 = 2131231594;
    public static final int userFrom3 = 2131231595;
    /**
     * userID (2131231596), userIcon (2131231597) and userId (2131231598) are three different
     * fields. 'D' sorts before 'c', and 'c' before 'd', so the two spellings of userId are split
     * by userIcon.
     */
    public static final int userID = 2131231596;
    public static final int userIcon = 2131231597;
    public static final int userId = 2131231598;
    public static final int userInfo = 2131231599;
    public static final int userLogo = 2131231600;
    public static final int userManageLayout = 2131231601;
    public static final int userName = 2131231602;
    /**
     * username (2131231603) directly follows userName (2131231602); they differ only in the case
     * of 'n', and the capital sorts first.
     */
    public static final int username = 2131231603;
    public static final int usernameA = 2131231604;
    public static final int usernameB = 2131231605;
    public static final int usernameC = 2131231606;
    public static final int verifiedTaskCount = 2131231607;
    /**
     * verifyCodeEditText is a blank final given 2131231608. verifyImage and the other constants
     * after it continue at 2131231609.
     */
    public static final int verifyCodeEditText;
    public static final int verifyImage = 2131231609;
    public static final int verifyImageText = 2131231610;
    public static final int verifyText = 2131231611;
    public static final int verifyingTaskCount = 2131231612;
    public static final int versionNameTextView = 2131231613;
    public static final int view_offset_helper = 2131231614;
    /**
     * view_pager (2131231615) and viewpager (2131231616) are adjacent but separate fields, ordered
     * because '_' sorts before 'p'.
     */
    public static final int view_pager = 2131231615;
    public static final int viewpager = 2131231616;
    public static final int vipFlag = 2131231617;
    public static final int visible = 2131231618;
    public static final int waitReview = 2131231619;
    public static final int waitReviewText = 2131231620;
    public static final int weChatGroupIcon = 2131231621;
    public static final int weChatGroupShare;
    public static final int weChatShare;
    public static final int webView = 2131231624;
    public static final int wechatPushLayout = 2131231625;
    public static final int withText = 2131231626;
    public static final int wrap = 2131231627;
    public static final int wrap_content = 2131231628;
    /**
     * year holds the largest value in the class, 2131231629, which is 909 above ALT. Every value
     * is positive and none is 0 or -1, so an unset int compared against these fields matches none
     * of them. The gap to Integer.MAX_VALUE is 2147483647 - 2131231629 = 16252018.
     */
    public static final int year = 2131231629;

    static {
        // Runs once, when the class is initialized. That happens on the first active use of the
        // class, such as reading one of the 48 blank finals, but not on reading a field set in its
        // declaration. The block contains only assignments and calls nothing, so no other code
        // runs while it fills the fields. It writes them in declaration order, each value closing
        // its gap in the sequence.
        bannerDesc = 2131230823;
        bannerTitle = 2131230826;
        cancelButton = 2131230864;
        closeButton = 2131230892;
        confirmButton = 2131230912;
        content = 2131230916;
        // creditDetailList and creditRule are three apart, 2131230929 and 2131230932.
        // creditGradeTextView and creditLayout, set in their declarations, occupy the two values
        // between them.
        creditDetailList = 2131230929;
        creditRule = 2131230932;
        decreaseScoreRecyclerView = 2131230944;
        descTextView = 2131230949;
        diamondCommissionCount = 2131230956;
        diamondRecyclerView = 2131230958;
        editText = 2131230970;
        // The step from editText's 2131230970 to 2131231012 here counts the 41 inline fields
        // declared between them, edit_query through friendGrade: 970 + 41 + 1 = 1012.
        getVerifyCodeButton = 2131231012;
        goldCommissionCount = 2131231016;
        goldRecyclerView = 2131231018;
        image = 2131231032;
        increaseScoreRecyclerView = 2131231053;
        jobRecyclerView = 2131231079;
        listView = 2131231092;
        // These three lines write consecutive values that match the three adjacent declarations.
        // Nothing in the class checks which number goes to which name, so each line must keep its
        // own field's position.
        myCreditRank = 2131231164;
        myCurrentCredit = 2131231165;
        myCurrentCreditDetail = 2131231166;
        noteRecyclerView = 2131231191;
        noteTitle = 2131231192;
        phoneNumEditText = 2131231225;
        privacyPolicyCheckBox = 2131231233;
        privacyTextView = 2131231234;
        progressBar = 2131231235;
        // Both share pairs are assigned in the same order as declared, Group before plain: qq here
        // at 2131231246 and 2131231247, and weChat at the end at 2131231622 and 2131231623.
        qqGroupShare = 2131231246;
        qqShare = 2131231247;
        recommendCommissionTitle = 2131231258;
        recommendRewardTitle = 2131231262;
        rewardRecyclerView = 2131231307;
        saveButton = 2131231320;
        scoreList = 2131231326;
        searchView = 2131231334;
        serviceTextView = 2131231350;
        shareQrImage = 2131231357;
        sliverCommissionCount = 2131231377;
        sliverRecyclerView = 2131231379;
        tabRecyclerView = 2131231416;
        // tips takes 2131231475, one of the few single blank finals whose neighbours on both sides
        // are set in their declarations.
        tips = 2131231475;
        toolbarBack = 2131231486;
        toolbarTitle = 2131231490;
        verifyCodeEditText = 2131231608;
        weChatGroupShare = 2131231622;
        // This is the last of the 48 assignments; once it runs, all 910 fields are set. The
        // highest value written in the block is 2131231623, below year's 2131231629, so the block
        // only fills gaps and never widens the range.
        weChatShare = 2131231623;
    }
}
