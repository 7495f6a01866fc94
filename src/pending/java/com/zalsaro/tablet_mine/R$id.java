/*
 * Holds 823 named int constants that the rest of the program can read as integer identifiers, and
 * nothing else: no state, no methods, only a private constructor. The fields are listed in
 * case-sensitive name order, with capitals before lower case, and their values climb with that
 * order from 2131361793 (BOTTOM_END) to 2131363422 (zero_corner_chip). Every value lies between
 * 0x7f0a0000 and 0x7f0affff, so only the low 16 bits tell two fields apart. Each field is static
 * final with a literal initialiser, so javac copies the number into every class that reads it, and
 * a changed value reaches those classes only when they are recompiled.
 */
package com.zalsaro.tablet_mine;

/**
 * Being final, the class cannot be subclassed, and the private constructor at its end stops
 * instances, so fields are only reached statically as R$id.name. The dollar sign is an ordinary
 * identifier character in Java, so source code writes the name exactly as R$id.
 */
public final class R$id {

    /**
     * Each decimal value is 2131361792 (0x7f0a0000) plus the low half shown in its trailing hex.
     * Here that is 2131361792 + 1 = 2131361793, and BOTTOM_START on the next line is 2131361792 +
     * 2 = 2131361794. The top byte 0x7f keeps every value below Integer.MAX_VALUE (0x7fffffff), so
     * all of them are positive ints and none overflows.
     */
    public static final int BOTTOM_END = 2131361793; // 0x7f0a0001
    public static final int BOTTOM_START = 2131361794; // 0x7f0a0002
    /**
     * The values skip low half 0x0003, which no field in this class holds: BOTTOM_START is 0x0002
     * and this one is 0x0004. Neighbouring names therefore need not have neighbouring values, and
     * a field's value plus one need not be any field's value. These four BaseQuickAdapter_
     * constants fill 0x0004 to 0x0007 without a break.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131361796; // 0x7f0a0004
    public static final int BaseQuickAdapter_dragging_support = 2131361797; // 0x7f0a0005
    public static final int BaseQuickAdapter_swiping_support = 2131361798; // 0x7f0a0006
    public static final int BaseQuickAdapter_viewholder_support = 2131361799; // 0x7f0a0007
    /**
     * NO_DEBUG (0x000c) and the SHOW_ names (0x000e to 0x0010) are separate constants with gaps
     * between them, so they cannot be combined or compared as bit flags. They are plain distinct
     * ints, and code should test them only for equality.
     */
    public static final int NO_DEBUG = 2131361804; // 0x7f0a000c
    public static final int SHOW_ALL = 2131361806; // 0x7f0a000e
    public static final int SHOW_PATH = 2131361807; // 0x7f0a000f
    public static final int SHOW_PROGRESS = 2131361808; // 0x7f0a0010
    public static final int TOP_END = 2131361810; // 0x7f0a0012
    /**
     * TOP_START, at 0x0013, closes the 12 upper-case names, which span low halves 0x0001 to
     * 0x0013. The next field, about, takes 0x0014 because every capital letter sorts before every
     * lower-case letter, so adding a new upper-case name would place it in this leading block
     * rather than among the lower-case names.
     */
    public static final int TOP_START = 2131361811; // 0x7f0a0013
    public static final int about = 2131361812; // 0x7f0a0014
    /**
     * about is 0x0014 and about_us is 0x0017, so sharing a prefix does not put two names in
     * adjacent slots. Here two values in between, 0x0015 and 0x0016, belong to no field in this
     * class.
     */
    public static final int about_us = 2131361815; // 0x7f0a0017
    public static final int accelerate = 2131361817; // 0x7f0a0019
    public static final int accessibility_action_clickable_span = 2131361818; // 0x7f0a001a
    /**
     * The 32 accessibility_custom_action_ fields, suffixes 0 to 31, fill 0x001b to 0x003a (27 to
     * 58) with no gap, but in string order, not numeric order: _0, _1, _10 to _19, _2, _20. So _2
     * is 0x0027 and _10 is 0x001d. Working out a field as _0 plus its suffix goes wrong: for
     * suffix 2 that gives 0x001b + 2 = 0x001d, which is _10.
     */
    public static final int accessibility_custom_action_0 = 2131361819; // 0x7f0a001b
    public static final int accessibility_custom_action_1 = 2131361820; // 0x7f0a001c
    public static final int accessibility_custom_action_10 = 2131361821; // 0x7f0a001d
    public static final int accessibility_custom_action_11 = 2131361822; // 0x7f0a001e
    public static final int accessibility_custom_action_12 = 2131361823; // 0x7f0a001f
    public static final int accessibility_custom_action_13 = 2131361824; // 0x7f0a0020
    public static final int accessibility_custom_action_14 = 2131361825; // 0x7f0a0021
    public static final int accessibility_custom_action_15 = 2131361826; // 0x7f0a0022
    public static final int accessibility_custom_action_16 = 2131361827; // 0x7f0a0023
    public static final int accessibility_custom_action_17 = 2131361828; // 0x7f0a0024
    public static final int accessibility_custom_action_18 = 2131361829; // 0x7f0a0025
    public static final int accessibility_custom_action_19 = 2131361830; // 0x7f0a0026
    public static final int accessibility_custom_action_2 = 2131361831; // 0x7f0a0027
    public static final int accessibility_custom_action_20 = 2131361832; // 0x7f0a0028
    public static final int accessibility_custom_action_21 = 2131361833; // 0x7f0a0029
    public static final int accessibility_custom_action_22 = 2131361834; // 0x7f0a002a
    public static final int accessibility_custom_action_23 = 2131361835; // 0x7f0a002b
    public static final int accessibility_custom_action_24 = 2131361836; // 0x7f0a002c
    public static final int accessibility_custom_action_25 = 2131361837; // 0x7f0a002d
    public static final int accessibility_custom_action_26 = 2131361838; // 0x7f0a002e
    public static final int accessibility_custom_action_27 = 2131361839; // 0x7f0a002f
    public static final int accessibility_custom_action_28 = 2131361840; // 0x7f0a0030
    public static final int accessibility_custom_action_29 = 2131361841; // 0x7f0a0031
    public static final int accessibility_custom_action_3 = 2131361842; // 0x7f0a0032
    public static final int accessibility_custom_action_30 = 2131361843; // 0x7f0a0033
    public static final int accessibility_custom_action_31 = 2131361844; // 0x7f0a0034
    public static final int accessibility_custom_action_4 = 2131361845; // 0x7f0a0035
    public static final int accessibility_custom_action_5 = 2131361846; // 0x7f0a0036
    public static final int accessibility_custom_action_6 = 2131361847; // 0x7f0a0037
    public static final int accessibility_custom_action_7 = 2131361848; // 0x7f0a0038
    public static final int accessibility_custom_action_8 = 2131361849; // 0x7f0a0039
    /**
     * accessibility_custom_action_9 is the last of the block at 0x003a, although 9 is not the
     * largest suffix. 31 sorts before 4 as text ("3" < "4"), so _31 sits at 0x0034 and _4 follows
     * it at 0x0035.
     */
    public static final int accessibility_custom_action_9 = 2131361850; // 0x7f0a003a
    public static final int account_name = 2131361852; // 0x7f0a003c
    /**
     * action0, actionDown, actionDownUp and actionUp take consecutive slots 0x003d to 0x0040 and
     * come before every action_ name. The characters '0' (0x30), 'D' (0x44) and 'U' (0x55) all
     * sort below the underscore (0x5F).
     */
    public static final int action0 = 2131361853; // 0x7f0a003d
    public static final int actionDown = 2131361854; // 0x7f0a003e
    public static final int actionDownUp = 2131361855; // 0x7f0a003f
    public static final int actionUp = 2131361856; // 0x7f0a0040
    /**
     * The action_ names run from action_bar at 0x0041 to action_text at 0x0051. Different
     * spellings are different constants: action_bar (0x0041) and action_bar_root (0x0044) are
     * three apart, so a lookup must use the exact field meant.
     */
    public static final int action_bar = 2131361857; // 0x7f0a0041
    public static final int action_bar_activity_content = 2131361858; // 0x7f0a0042
    public static final int action_bar_container = 2131361859; // 0x7f0a0043
    public static final int action_bar_root = 2131361860; // 0x7f0a0044
    public static final int action_bar_spinner = 2131361861; // 0x7f0a0045
    public static final int action_bar_subtitle = 2131361862; // 0x7f0a0046
    public static final int action_bar_title = 2131361863; // 0x7f0a0047
    public static final int action_container = 2131361864; // 0x7f0a0048
    public static final int action_context_bar = 2131361865; // 0x7f0a0049
    public static final int action_divider = 2131361866; // 0x7f0a004a
    public static final int action_image = 2131361867; // 0x7f0a004b
    public static final int action_menu_divider = 2131361868; // 0x7f0a004c
    public static final int action_menu_presenter = 2131361869; // 0x7f0a004d
    public static final int action_mode_bar = 2131361870; // 0x7f0a004e
    public static final int action_mode_bar_stub = 2131361871; // 0x7f0a004f
    public static final int action_mode_close_button = 2131361872; // 0x7f0a0050
    public static final int action_text = 2131361873; // 0x7f0a0051
    public static final int actions = 2131361874; // 0x7f0a0052
    public static final int activity_chooser_view_content = 2131361875; // 0x7f0a0053
    /**
     * add jumps to 0x006b straight after activity_chooser_view_content at 0x0053, so the 23 low
     * halves from 0x0054 to 0x006a belong to no field here (0x6b - 0x53 - 1 = 23). A gap like this
     * is one reason a value cannot be derived from a field's position in the list.
     */
    public static final int add = 2131361899; // 0x7f0a006b
    public static final int additional_recyclerview = 2131361900; // 0x7f0a006c
    public static final int adjust_height = 2131361903; // 0x7f0a006f
    public static final int adjust_width = 2131361904; // 0x7f0a0070
    public static final int advertising_content = 2131361905; // 0x7f0a0071
    public static final int alertTitle = 2131361907; // 0x7f0a0073
    public static final int aligned = 2131361908; // 0x7f0a0074
    public static final int alipay = 2131361909; // 0x7f0a0075
    /**
     * all (0x0076) and allStates (0x0077) are adjacent because capital S (0x53) sorts before the
     * underscore in allow_notice. That puts allow_notice at 0x007a, three slots later, with 0x0078
     * and 0x0079 unused here.
     */
    public static final int all = 2131361910; // 0x7f0a0076
    public static final int allStates = 2131361911; // 0x7f0a0077
    public static final int allow_notice = 2131361914; // 0x7f0a007a
    public static final int allow_notice_hints = 2131361915; // 0x7f0a007b
    public static final int allow_notice_parent = 2131361916; // 0x7f0a007c
    public static final int allow_traffic = 2131361917; // 0x7f0a007d
    public static final int allow_traffic_parent = 2131361918; // 0x7f0a007e
    public static final int always = 2131361919; // 0x7f0a007f
    public static final int animateToEnd = 2131361920; // 0x7f0a0080
    public static final int animateToStart = 2131361921; // 0x7f0a0081
    public static final int antiClockwise = 2131361922; // 0x7f0a0082
    public static final int anticipate = 2131361923; // 0x7f0a0083
    public static final int appbar = 2131361924; // 0x7f0a0084
    public static final int arc = 2131361925; // 0x7f0a0085
    public static final int area_title = 2131361927; // 0x7f0a0087
    public static final int area_value = 2131361928; // 0x7f0a0088
    public static final int asConfigured = 2131361931; // 0x7f0a008b
    public static final int async = 2131361932; // 0x7f0a008c
    public static final int auto = 2131361936; // 0x7f0a0090
    public static final int autoComplete = 2131361937; // 0x7f0a0091
    public static final int autoCompleteToEnd = 2131361938; // 0x7f0a0092
    public static final int autoCompleteToStart = 2131361939; // 0x7f0a0093
    public static final int automatic = 2131361941; // 0x7f0a0095
    public static final int avatar = 2131361942; // 0x7f0a0096
    public static final int back = 2131361943; // 0x7f0a0097
    public static final int background = 2131361944; // 0x7f0a0098
    /**
     * The values are strictly increasing, so no two fields here share a number. Code that branches
     * on these constants in a switch, which Java allows because each is a compile-time constant,
     * will therefore not meet duplicate case labels among them.
     */
    public static final int barrier = 2131361952; // 0x7f0a00a0
    public static final int baseline = 2131361956; // 0x7f0a00a4
    public static final int beginning = 2131361961; // 0x7f0a00a9
    public static final int bestChoice = 2131361962; // 0x7f0a00aa
    /**
     * birth_day, birth_day_content and birth_day_title are consecutive (0x00ac to 0x00ae), with
     * birth_month and birth_year right after them at 0x00af and 0x00b0. Any one of them may be
     * picked by mistake, since the compiler only sees an int.
     */
    public static final int birth_day = 2131361964; // 0x7f0a00ac
    public static final int birth_day_content = 2131361965; // 0x7f0a00ad
    public static final int birth_day_title = 2131361966; // 0x7f0a00ae
    public static final int birth_month = 2131361967; // 0x7f0a00af
    public static final int birth_year = 2131361968; // 0x7f0a00b0
    public static final int blocking = 2131361970; // 0x7f0a00b2
    public static final int body = 2131361972; // 0x7f0a00b4
    public static final int bottom = 2131361973; // 0x7f0a00b5
    public static final int bottom_menu = 2131361978; // 0x7f0a00ba
    public static final int bounce = 2131361984; // 0x7f0a00c0
    public static final int box_count = 2131361988; // 0x7f0a00c4
    public static final int browse_sql = 2131361992; // 0x7f0a00c8
    public static final int browser_actions_header_text = 2131361993; // 0x7f0a00c9
    public static final int browser_actions_menu_item_icon = 2131361994; // 0x7f0a00ca
    public static final int browser_actions_menu_item_text = 2131361995; // 0x7f0a00cb
    public static final int browser_actions_menu_items = 2131361996; // 0x7f0a00cc
    public static final int browser_actions_menu_view = 2131361997; // 0x7f0a00cd
    /**
     * btnCancel (0x00ce) and btn_cancel (0x00d0) are two constants two slots apart, and cancel
     * (0x00e0), cancel_action (0x00e1) and cancel_button (0x00e2) are three more. All five are
     * plain int, so passing one where another is expected compiles without any warning.
     */
    public static final int btnCancel = 2131361998; // 0x7f0a00ce
    public static final int btnSubmit = 2131361999; // 0x7f0a00cf
    public static final int btn_cancel = 2131362000; // 0x7f0a00d0
    public static final int btn_ok = 2131362001; // 0x7f0a00d1
    /**
     * button (0x00d4), buttonPanel (0x00d5) and buttons (0x00db) are distinct. buttonPanel sorts
     * before buttons because 'P' (0x50) is below 's' (0x73), and the unused slots 0x00d6 to 0x00da
     * lie between them.
     */
    public static final int button = 2131362004; // 0x7f0a00d4
    public static final int buttonPanel = 2131362005; // 0x7f0a00d5
    public static final int buttons = 2131362011; // 0x7f0a00db
    public static final int buy = 2131362012; // 0x7f0a00dc
    public static final int callMeasure = 2131362015; // 0x7f0a00df
    public static final int cancel = 2131362016; // 0x7f0a00e0
    public static final int cancel_action = 2131362017; // 0x7f0a00e1
    public static final int cancel_button = 2131362018; // 0x7f0a00e2
    public static final int card_view = 2131362019; // 0x7f0a00e3
    public static final int carryVelocity = 2131362021; // 0x7f0a00e5
    /**
     * The center family takes consecutive values 0x00f8 to 0x00fc: center, centerCrop,
     * centerInside, then center_horizontal and center_vertical. The camel-case names come first
     * because capitals sort below the underscore.
     */
    public static final int center = 2131362040; // 0x7f0a00f8
    public static final int centerCrop = 2131362041; // 0x7f0a00f9
    public static final int centerInside = 2131362042; // 0x7f0a00fa
    public static final int center_horizontal = 2131362043; // 0x7f0a00fb
    public static final int center_vertical = 2131362044; // 0x7f0a00fc
    /**
     * chain (0x00ff) and chain2 (0x0100) sit one apart across a byte boundary. The low half moves
     * from 0x00ff to 0x0100, which touches only the low 16 bits and never the 0x7f0a upper half.
     */
    public static final int chain = 2131362047; // 0x7f0a00ff
    public static final int chain2 = 2131362048; // 0x7f0a0100
    public static final int change_pw = 2131362052; // 0x7f0a0104
    public static final int checkbox = 2131362060; // 0x7f0a010c
    public static final int checked = 2131362061; // 0x7f0a010d
    /**
     * chip, chip1, chip2 and chip3 are consecutive (0x010e to 0x0111), so here each digit happens
     * to equal its offset from chip. chip_group follows at 0x0112. This holds only for this run,
     * as the accessibility_custom_action block shows.
     */
    public static final int chip = 2131362062; // 0x7f0a010e
    public static final int chip1 = 2131362063; // 0x7f0a010f
    public static final int chip2 = 2131362064; // 0x7f0a0110
    public static final int chip3 = 2131362065; // 0x7f0a0111
    public static final int chip_group = 2131362066; // 0x7f0a0112
    public static final int choose_photo = 2131362067; // 0x7f0a0113
    public static final int chronometer = 2131362069; // 0x7f0a0115
    public static final int circle_center = 2131362071; // 0x7f0a0117
    public static final int clamp = 2131362072; // 0x7f0a0118
    public static final int clear = 2131362073; // 0x7f0a0119
    public static final int clear_text = 2131362074; // 0x7f0a011a
    public static final int clip_horizontal = 2131362075; // 0x7f0a011b
    public static final int clip_vertical = 2131362076; // 0x7f0a011c
    public static final int clockwise = 2131362077; // 0x7f0a011d
    public static final int close = 2131362078; // 0x7f0a011e
    public static final int closest = 2131362080; // 0x7f0a0120
    public static final int code = 2131362081; // 0x7f0a0121
    public static final int collapseActionView = 2131362082; // 0x7f0a0122
    public static final int collect = 2131362083; // 0x7f0a0123
    /**
     * The ten fields beginning com_ run without a gap from 0x0127 to 0x0130, one slot per field.
     */
    public static final int com_facebook_body_frame = 2131362087; // 0x7f0a0127
    public static final int com_facebook_button_xout = 2131362088; // 0x7f0a0128
    public static final int com_facebook_device_auth_instructions = 2131362089; // 0x7f0a0129
    public static final int com_facebook_fragment_container = 2131362090; // 0x7f0a012a
    public static final int com_facebook_login_fragment_progress_bar = 2131362091; // 0x7f0a012b
    public static final int com_facebook_smart_instructions_0 = 2131362092; // 0x7f0a012c
    public static final int com_facebook_smart_instructions_or = 2131362093; // 0x7f0a012d
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131362094; // 0x7f0a012e
    public static final int com_facebook_tooltip_bubble_view_text_body = 2131362095; // 0x7f0a012f
    public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131362096; // 0x7f0a0130
    /**
     * comment (0x0131), comment_count (0x0136) and comment_send (0x013f) are spread out, with
     * unused slots between them. edit_comment at 0x01c9 and event_comment at 0x01f9 are further
     * constants whose names contain the same word.
     */
    public static final int comment = 2131362097; // 0x7f0a0131
    public static final int comment_count = 2131362102; // 0x7f0a0136
    public static final int comment_send = 2131362111; // 0x7f0a013f
    /**
     * confirm, confirm_button, confirm_pin, confirm_pin_title and confirmation_code take 0x0144,
     * 0x0145, 0x0148, 0x0149 and 0x014a, leaving 0x0146 and 0x0147 unused here. confirmation_code
     * sorts last because 'a' (0x61) is above the underscore.
     */
    public static final int confirm = 2131362116; // 0x7f0a0144
    public static final int confirm_button = 2131362117; // 0x7f0a0145
    public static final int confirm_pin = 2131362120; // 0x7f0a0148
    public static final int confirm_pin_title = 2131362121; // 0x7f0a0149
    public static final int confirmation_code = 2131362122; // 0x7f0a014a
    public static final int constraint = 2131362123; // 0x7f0a014b
    /**
     * The nine contact_us_ fields fill 0x014c to 0x0154 (332 to 340) without a break.
     * contact_us_version and contact_us_version_content are the adjacent pair 0x0153 and 0x0154.
     */
    public static final int contact_us_content_by = 2131362124; // 0x7f0a014c
    public static final int contact_us_customer_advertising = 2131362125; // 0x7f0a014d
    public static final int contact_us_customer_line = 2131362126; // 0x7f0a014e
    public static final int contact_us_customer_membership = 2131362127; // 0x7f0a014f
    public static final int contact_us_customer_support = 2131362128; // 0x7f0a0150
    public static final int contact_us_customer_web = 2131362129; // 0x7f0a0151
    public static final int contact_us_email = 2131362130; // 0x7f0a0152
    public static final int contact_us_version = 2131362131; // 0x7f0a0153
    public static final int contact_us_version_content = 2131362132; // 0x7f0a0154
    /**
     * container (0x0155), content (0x0158), contentPanel (0x0159) and content_container (0x015a)
     * are four constants with similar names. container sorts before content at the sixth
     * character, where 'a' is below 'e'.
     */
    public static final int container = 2131362133; // 0x7f0a0155
    public static final int content = 2131362136; // 0x7f0a0158
    public static final int contentPanel = 2131362137; // 0x7f0a0159
    public static final int content_container = 2131362138; // 0x7f0a015a
    public static final int contiguous = 2131362141; // 0x7f0a015d
    public static final int continuousVelocity = 2131362142; // 0x7f0a015e
    public static final int coordinator = 2131362146; // 0x7f0a0162
    public static final int cos = 2131362148; // 0x7f0a0164
    public static final int counterclockwise = 2131362150; // 0x7f0a0166
    public static final int currentState = 2131362154; // 0x7f0a016a
    public static final int custom = 2131362157; // 0x7f0a016d
    public static final int customPanel = 2131362158; // 0x7f0a016e
    public static final int customer_support_content = 2131362161; // 0x7f0a0171
    public static final int cut = 2131362162; // 0x7f0a0172
    public static final int dark = 2131362165; // 0x7f0a0175
    /**
     * dataBinding (0x0177) is a separate constant from BaseQuickAdapter_databinding_support
     * (0x0004), even though the words match apart from case. The field names are case-sensitive,
     * and the two values are 371 apart (0x0177 - 0x0004 = 0x0173).
     */
    public static final int dataBinding = 2131362167; // 0x7f0a0177
    public static final int date = 2131362168; // 0x7f0a0178
    /**
     * date_of_birth (0x0179) does not belong to the birth_day group at 0x00ac to 0x00b0. Names
     * group only by their leading characters, so a field's value cannot be found from the words it
     * contains.
     */
    public static final int date_of_birth = 2131362169; // 0x7f0a0179
    public static final int date_picker_actions = 2131362170; // 0x7f0a017a
    public static final int day = 2131362171; // 0x7f0a017b
    public static final int decelerate = 2131362172; // 0x7f0a017c
    public static final int decelerateAndComplete = 2131362173; // 0x7f0a017d
    public static final int decor_content_parent = 2131362177; // 0x7f0a0181
    public static final int default_activity_button = 2131362178; // 0x7f0a0182
    public static final int delete = 2131362179; // 0x7f0a0183
    public static final int deltaRelative = 2131362181; // 0x7f0a0185
    public static final int desc = 2131362183; // 0x7f0a0187
    public static final int design_bottom_sheet = 2131362186; // 0x7f0a018a
    public static final int design_menu_item_action_area = 2131362187; // 0x7f0a018b
    public static final int design_menu_item_action_area_stub = 2131362188; // 0x7f0a018c
    public static final int design_menu_item_text = 2131362189; // 0x7f0a018d
    public static final int design_navigation_view = 2131362190; // 0x7f0a018e
    public static final int dialog_back = 2131362194; // 0x7f0a0192
    public static final int dialog_button = 2131362195; // 0x7f0a0193
    public static final int dialog_close = 2131362196; // 0x7f0a0194
    public static final int dialog_title = 2131362198; // 0x7f0a0196
    public static final int disableHome = 2131362204; // 0x7f0a019c
    public static final int disjoint = 2131362208; // 0x7f0a01a0
    public static final int display_always = 2131362209; // 0x7f0a01a1
    /**
     * The eight drag fields fill 0x01b2 to 0x01b9 in name order: dragAnticlockwise, dragClockwise,
     * dragDown, dragEnd, dragLeft, dragRight, dragStart, dragUp. The order is alphabetical, not
     * any order of direction.
     */
    public static final int dragAnticlockwise = 2131362226; // 0x7f0a01b2
    public static final int dragClockwise = 2131362227; // 0x7f0a01b3
    public static final int dragDown = 2131362228; // 0x7f0a01b4
    public static final int dragEnd = 2131362229; // 0x7f0a01b5
    public static final int dragLeft = 2131362230; // 0x7f0a01b6
    public static final int dragRight = 2131362231; // 0x7f0a01b7
    public static final int dragStart = 2131362232; // 0x7f0a01b8
    public static final int dragUp = 2131362233; // 0x7f0a01b9
    public static final int draweeView = 2131362234; // 0x7f0a01ba
    public static final int dropdown_menu = 2131362239; // 0x7f0a01bf
    public static final int duration = 2131362240; // 0x7f0a01c0
    public static final int dynamic_info = 2131362243; // 0x7f0a01c3
    /**
     * easeIn (0x01c4), easeInOut (0x01c5) and easeOut (0x01c6) are consecutive. easeIn comes
     * before easeInOut because a string that is a prefix of another sorts first.
     */
    public static final int easeIn = 2131362244; // 0x7f0a01c4
    public static final int easeInOut = 2131362245; // 0x7f0a01c5
    public static final int easeOut = 2131362246; // 0x7f0a01c6
    public static final int east = 2131362247; // 0x7f0a01c7
    public static final int edit = 2131362248; // 0x7f0a01c8
    public static final int edit_comment = 2131362249; // 0x7f0a01c9
    public static final int edit_info_submit = 2131362252; // 0x7f0a01cc
    public static final int edit_main = 2131362253; // 0x7f0a01cd
    public static final int edit_query = 2131362254; // 0x7f0a01ce
    public static final int edit_text = 2131362255; // 0x7f0a01cf
    public static final int effective_title = 2131362258; // 0x7f0a01d2
    public static final int effective_value = 2131362259; // 0x7f0a01d3
    public static final int elastic = 2131362260; // 0x7f0a01d4
    /**
     * email (0x01d5), email_address, email_content, email_submit (0x01d9) and email_title (0x01da)
     * are five constants, with 0x01d8 unused. They are separate from et_email (0x01ee) and
     * info_email (0x02d6), which also name email.
     */
    public static final int email = 2131362261; // 0x7f0a01d5
    public static final int email_address = 2131362262; // 0x7f0a01d6
    public static final int email_content = 2131362263; // 0x7f0a01d7
    public static final int email_submit = 2131362265; // 0x7f0a01d9
    public static final int email_title = 2131362266; // 0x7f0a01da
    public static final int end = 2131362270; // 0x7f0a01de
    public static final int endToStart = 2131362271; // 0x7f0a01df
    public static final int end_padder = 2131362272; // 0x7f0a01e0
    public static final int enterAlways = 2131362275; // 0x7f0a01e3
    public static final int enterAlwaysCollapsed = 2131362276; // 0x7f0a01e4
    public static final int episode = 2131362279; // 0x7f0a01e7
    /**
     * The et_ fields take 0x01ed to 0x01f7 with 0x01f0 and 0x01f6 unused: et_code, et_email,
     * et_name, et_nick_name, et_now_pw, et_phone, et_pw, et_pw_confirm, et_verify.
     */
    public static final int et_code = 2131362285; // 0x7f0a01ed
    public static final int et_email = 2131362286; // 0x7f0a01ee
    public static final int et_name = 2131362287; // 0x7f0a01ef
    public static final int et_nick_name = 2131362289; // 0x7f0a01f1
    public static final int et_now_pw = 2131362290; // 0x7f0a01f2
    public static final int et_phone = 2131362291; // 0x7f0a01f3
    public static final int et_pw = 2131362292; // 0x7f0a01f4
    public static final int et_pw_confirm = 2131362293; // 0x7f0a01f5
    public static final int et_verify = 2131362295; // 0x7f0a01f7
    public static final int event_action = 2131362296; // 0x7f0a01f8
    public static final int event_comment = 2131362297; // 0x7f0a01f9
    public static final int event_container = 2131362298; // 0x7f0a01fa
    public static final int event_des = 2131362299; // 0x7f0a01fb
    public static final int event_list = 2131362300; // 0x7f0a01fc
    public static final int event_pic = 2131362301; // 0x7f0a01fd
    public static final int event_state = 2131362302; // 0x7f0a01fe
    public static final int ex_header = 2131362304; // 0x7f0a0200
    /**
     * exitUntilCollapsed (0x0202) and expand_activities_button (0x0232) are 48 apart, the widest
     * jump so far: the 47 low halves from 0x0203 to 0x0231 belong to no field here.
     */
    public static final int exitUntilCollapsed = 2131362306; // 0x7f0a0202
    public static final int expand_activities_button = 2131362354; // 0x7f0a0232
    public static final int expanded_menu = 2131362357; // 0x7f0a0235
    public static final int expire_title = 2131362358; // 0x7f0a0236
    public static final int expire_value = 2131362359; // 0x7f0a0237
    public static final int facebook_login = 2131362362; // 0x7f0a023a
    public static final int fade = 2131362363; // 0x7f0a023b
    public static final int fans_count = 2131362366; // 0x7f0a023e
    /**
     * fav_item (0x023f) and fill (0x0242) leave 0x0240 and 0x0241 unused, and the fill family then
     * takes 0x0242 to 0x0245: fill, fill_horizontal, fill_vertical, filled. filled sorts last
     * because 'e' (0x65) is above the underscore.
     */
    public static final int fav_item = 2131362367; // 0x7f0a023f
    public static final int fill = 2131362370; // 0x7f0a0242
    public static final int fill_horizontal = 2131362371; // 0x7f0a0243
    public static final int fill_vertical = 2131362372; // 0x7f0a0244
    public static final int filled = 2131362373; // 0x7f0a0245
    /**
     * fitCenter (0x0249), fitEnd, fitStart (0x024b) and fitXY (0x024d) skip 0x024c, so even a
     * group of four related names can have a hole in its range.
     */
    public static final int fitCenter = 2131362377; // 0x7f0a0249
    public static final int fitEnd = 2131362378; // 0x7f0a024a
    public static final int fitStart = 2131362379; // 0x7f0a024b
    public static final int fitXY = 2131362381; // 0x7f0a024d
    public static final int fixed = 2131362382; // 0x7f0a024e
    public static final int flip = 2131362387; // 0x7f0a0253
    public static final int floating = 2131362388; // 0x7f0a0254
    public static final int follow = 2131362389; // 0x7f0a0255
    public static final int follow_state = 2131362391; // 0x7f0a0257
    public static final int follower_count = 2131362392; // 0x7f0a0258
    public static final int followers = 2131362393; // 0x7f0a0259
    public static final int following = 2131362395; // 0x7f0a025b
    public static final int forever = 2131362397; // 0x7f0a025d
    /**
     * forget_pin_code (0x0264), forget_pw_email, forget_pw_phone and forgot_pw (0x0267) are
     * consecutive. The forget_ names sort before forgot_ at the fifth character, where 'e' is
     * below 'o'.
     */
    public static final int forget_pin_code = 2131362404; // 0x7f0a0264
    public static final int forget_pw_email = 2131362405; // 0x7f0a0265
    public static final int forget_pw_phone = 2131362406; // 0x7f0a0266
    public static final int forgot_pw = 2131362407; // 0x7f0a0267
    public static final int fragment_container_view_tag = 2131362410; // 0x7f0a026a
    public static final int frost = 2131362412; // 0x7f0a026c
    /**
     * The gender fields take 0x0272 to 0x0275 in a row, and radio_female (0x048b), radio_male
     * (0x048e), man (0x0337) and woman (0x064c) are unrelated values elsewhere in the list.
     */
    public static final int gender = 2131362418; // 0x7f0a0272
    public static final int gender_content = 2131362419; // 0x7f0a0273
    public static final int gender_submit = 2131362420; // 0x7f0a0274
    public static final int gender_title = 2131362421; // 0x7f0a0275
    public static final int ghost_view = 2131362424; // 0x7f0a0278
    public static final int ghost_view_holder = 2131362425; // 0x7f0a0279
    public static final int glide_custom_view_target_tag = 2131362430; // 0x7f0a027e
    public static final int gone = 2131362431; // 0x7f0a027f
    public static final int google_login = 2131362434; // 0x7f0a0282
    /**
     * group (0x0297), groupContact (0x0298) and group_divider (0x0299) are consecutive. The
     * capital C in groupContact sorts below the underscore, so it lands between the other two.
     */
    public static final int group = 2131362455; // 0x7f0a0297
    public static final int groupContact = 2131362456; // 0x7f0a0298
    public static final int group_divider = 2131362457; // 0x7f0a0299
    public static final int guideline = 2131362460; // 0x7f0a029c
    public static final int head_portrait = 2131362467; // 0x7f0a02a3
    public static final int header_title = 2131362468; // 0x7f0a02a4
    public static final int headers = 2131362469; // 0x7f0a02a5
    public static final int history = 2131362475; // 0x7f0a02ab
    public static final int home = 2131362481; // 0x7f0a02b1
    public static final int homeAsUp = 2131362482; // 0x7f0a02b2
    public static final int honorRequest = 2131362487; // 0x7f0a02b7
    public static final int horizontal_only = 2131362489; // 0x7f0a02b9
    public static final int host = 2131362490; // 0x7f0a02ba
    public static final int hour = 2131362500; // 0x7f0a02c4
    public static final int icon = 2131362501; // 0x7f0a02c5
    public static final int icon_group = 2131362502; // 0x7f0a02c6
    public static final int icon_only = 2131362503; // 0x7f0a02c7
    public static final int ifRoom = 2131362506; // 0x7f0a02ca
    public static final int ignore = 2131362507; // 0x7f0a02cb
    public static final int ignoreRequest = 2131362508; // 0x7f0a02cc
    public static final int image = 2131362509; // 0x7f0a02cd
    public static final int immediateStop = 2131362512; // 0x7f0a02d0
    public static final int included = 2131362513; // 0x7f0a02d1
    public static final int info = 2131362515; // 0x7f0a02d3
    public static final int info_container = 2131362517; // 0x7f0a02d5
    public static final int info_email = 2131362518; // 0x7f0a02d6
    public static final int info_name = 2131362519; // 0x7f0a02d7
    public static final int inline = 2131362522; // 0x7f0a02da
    public static final int invisible = 2131362525; // 0x7f0a02dd
    public static final int inward = 2131362526; // 0x7f0a02de
    public static final int italic = 2131362527; // 0x7f0a02df
    public static final int item_touch_helper_previous_elevation = 2131362528; // 0x7f0a02e0
    /**
     * The iv_ fields are not consecutive. iv_arrow is 0x02e1 and iv_loading is 0x02e9, while
     * iv_now_pw_eye (0x02ea), iv_pw_confirm_eye (0x02ec) and iv_pw_eye (0x02ed) leave 0x02eb
     * unused here.
     */
    public static final int iv_arrow = 2131362529; // 0x7f0a02e1
    public static final int iv_loading = 2131362537; // 0x7f0a02e9
    public static final int iv_now_pw_eye = 2131362538; // 0x7f0a02ea
    public static final int iv_pw_confirm_eye = 2131362540; // 0x7f0a02ec
    public static final int iv_pw_eye = 2131362541; // 0x7f0a02ed
    public static final int jumpToEnd = 2131362545; // 0x7f0a02f1
    public static final int jumpToStart = 2131362546; // 0x7f0a02f2
    public static final int labeled = 2131362547; // 0x7f0a02f3
    /**
     * language (0x02f4) and the four language_ fields fill 0x02f4 to 0x02f8 with no gap. The
     * suffixes follow string order: ch, el_rgr, en, th.
     */
    public static final int language = 2131362548; // 0x7f0a02f4
    public static final int language_ch = 2131362549; // 0x7f0a02f5
    public static final int language_el_rgr = 2131362550; // 0x7f0a02f6
    public static final int language_en = 2131362551; // 0x7f0a02f7
    public static final int language_th = 2131362552; // 0x7f0a02f8
    public static final int large = 2131362553; // 0x7f0a02f9
    public static final int layout = 2131362556; // 0x7f0a02fc
    public static final int left = 2131362559; // 0x7f0a02ff
    public static final int leftToRight = 2131362560; // 0x7f0a0300
    public static final int left_bottom = 2131362561; // 0x7f0a0301
    public static final int left_top = 2131362563; // 0x7f0a0303
    public static final int light = 2131362565; // 0x7f0a0305
    /**
     * line (0x030a), line1 (0x030b) and line3 (0x030c) are consecutive. A digit in a name
     * therefore says nothing about the value: line3 is only one past line1.
     */
    public static final int line = 2131362570; // 0x7f0a030a
    public static final int line1 = 2131362571; // 0x7f0a030b
    public static final int line3 = 2131362572; // 0x7f0a030c
    public static final int line_container = 2131362577; // 0x7f0a0311
    public static final int line_content = 2131362578; // 0x7f0a0312
    public static final int linear = 2131362579; // 0x7f0a0313
    public static final int list = 2131362580; // 0x7f0a0314
    public static final int listMode = 2131362581; // 0x7f0a0315
    public static final int list_item = 2131362582; // 0x7f0a0316
    /**
     * The four load_more_ fields are consecutive (0x0324 to 0x0327). load_more_loading_view comes
     * last because "loading" sorts after "load_", since 'i' (0x69) is above the underscore.
     */
    public static final int load_more_load_complete_view = 2131362596; // 0x7f0a0324
    public static final int load_more_load_end_view = 2131362597; // 0x7f0a0325
    public static final int load_more_load_fail_view = 2131362598; // 0x7f0a0326
    public static final int load_more_loading_view = 2131362599; // 0x7f0a0327
    public static final int loading_icon = 2131362603; // 0x7f0a032b
    public static final int loading_progress = 2131362605; // 0x7f0a032d
    public static final int loading_text = 2131362606; // 0x7f0a032e
    public static final int logout = 2131362610; // 0x7f0a0332
    public static final int main_content = 2131362611; // 0x7f0a0333
    public static final int main_layout = 2131362612; // 0x7f0a0334
    /**
     * man is 0x0337 and match_constraint is 0x033a. masked, at 0x0339, sorts between them because
     * 's' is below 't', so fields that read alike are not always neighbours.
     */
    public static final int man = 2131362615; // 0x7f0a0337
    public static final int masked = 2131362617; // 0x7f0a0339
    public static final int match_constraint = 2131362618; // 0x7f0a033a
    public static final int match_parent = 2131362619; // 0x7f0a033b
    /**
     * The 19 material_ fields fill 0x033c to 0x034e (828 to 846) with no gap, from
     * material_clock_display to material_value_index.
     */
    public static final int material_clock_display = 2131362620; // 0x7f0a033c
    public static final int material_clock_face = 2131362621; // 0x7f0a033d
    public static final int material_clock_hand = 2131362622; // 0x7f0a033e
    public static final int material_clock_period_am_button = 2131362623; // 0x7f0a033f
    public static final int material_clock_period_pm_button = 2131362624; // 0x7f0a0340
    public static final int material_clock_period_toggle = 2131362625; // 0x7f0a0341
    public static final int material_hour_text_input = 2131362626; // 0x7f0a0342
    public static final int material_hour_tv = 2131362627; // 0x7f0a0343
    public static final int material_label = 2131362628; // 0x7f0a0344
    public static final int material_minute_text_input = 2131362629; // 0x7f0a0345
    public static final int material_minute_tv = 2131362630; // 0x7f0a0346
    public static final int material_textinput_timepicker = 2131362631; // 0x7f0a0347
    public static final int material_timepicker_cancel_button = 2131362632; // 0x7f0a0348
    public static final int material_timepicker_container = 2131362633; // 0x7f0a0349
    public static final int material_timepicker_edit_text = 2131362634; // 0x7f0a034a
    public static final int material_timepicker_mode_button = 2131362635; // 0x7f0a034b
    public static final int material_timepicker_ok_button = 2131362636; // 0x7f0a034c
    public static final int material_timepicker_view = 2131362637; // 0x7f0a034d
    public static final int material_value_index = 2131362638; // 0x7f0a034e
    public static final int matrix = 2131362639; // 0x7f0a034f
    /**
     * me_main_setting_allow_traffic (0x0350) differs from allow_traffic (0x007d),
     * allow_traffic_parent (0x007e) and switch_allow_traffic (0x056c). Four constants contain
     * those words, and each has its own value.
     */
    public static final int me_main_setting_allow_traffic = 2131362640; // 0x7f0a0350
    public static final int media_actions = 2131362641; // 0x7f0a0351
    public static final int media_controller_compat_view_tag = 2131362642; // 0x7f0a0352
    public static final int membership_content = 2131362644; // 0x7f0a0354
    public static final int message = 2131362648; // 0x7f0a0358
    public static final int message_type = 2131362658; // 0x7f0a0362
    public static final int messenger_send_button = 2131362659; // 0x7f0a0363
    public static final int meta = 2131362660; // 0x7f0a0364
    public static final int method = 2131362661; // 0x7f0a0365
    public static final int middle = 2131362662; // 0x7f0a0366
    public static final int min = 2131362663; // 0x7f0a0367
    public static final int mini = 2131362664; // 0x7f0a0368
    public static final int mirror = 2131362668; // 0x7f0a036c
    public static final int mobile = 2131362669; // 0x7f0a036d
    public static final int mobile_content = 2131362670; // 0x7f0a036e
    public static final int mobile_title = 2131362671; // 0x7f0a036f
    public static final int month = 2131362672; // 0x7f0a0370
    public static final int month_grid = 2131362673; // 0x7f0a0371
    public static final int month_navigation_bar = 2131362674; // 0x7f0a0372
    public static final int month_navigation_fragment_toggle = 2131362675; // 0x7f0a0373
    public static final int month_navigation_next = 2131362676; // 0x7f0a0374
    public static final int month_navigation_previous = 2131362677; // 0x7f0a0375
    public static final int month_title = 2131362678; // 0x7f0a0376
    /**
     * motion_base (0x0379) and mtrl_anchor_parent (0x03ae) are 53 apart, with 52 unused low halves
     * between them (942 - 889 - 1 = 52).
     */
    public static final int motion_base = 2131362681; // 0x7f0a0379
    /**
     * The mtrl_ fields, from mtrl_anchor_parent to mtrl_view_tag_bottom_padding, fill 0x03ae to
     * 0x03c4 (942 to 964), 23 fields in 23 slots.
     */
    public static final int mtrl_anchor_parent = 2131362734; // 0x7f0a03ae
    public static final int mtrl_calendar_day_selector_frame = 2131362735; // 0x7f0a03af
    public static final int mtrl_calendar_days_of_week = 2131362736; // 0x7f0a03b0
    public static final int mtrl_calendar_frame = 2131362737; // 0x7f0a03b1
    public static final int mtrl_calendar_main_pane = 2131362738; // 0x7f0a03b2
    public static final int mtrl_calendar_months = 2131362739; // 0x7f0a03b3
    public static final int mtrl_calendar_selection_frame = 2131362740; // 0x7f0a03b4
    public static final int mtrl_calendar_text_input_frame = 2131362741; // 0x7f0a03b5
    public static final int mtrl_calendar_year_selector_frame = 2131362742; // 0x7f0a03b6
    public static final int mtrl_card_checked_layer_id = 2131362743; // 0x7f0a03b7
    public static final int mtrl_child_content_container = 2131362744; // 0x7f0a03b8
    public static final int mtrl_internal_children_alpha_tag = 2131362745; // 0x7f0a03b9
    public static final int mtrl_motion_snapshot_view = 2131362746; // 0x7f0a03ba
    public static final int mtrl_picker_fullscreen = 2131362747; // 0x7f0a03bb
    public static final int mtrl_picker_header = 2131362748; // 0x7f0a03bc
    public static final int mtrl_picker_header_selection_text = 2131362749; // 0x7f0a03bd
    public static final int mtrl_picker_header_title_and_selection = 2131362750; // 0x7f0a03be
    public static final int mtrl_picker_header_toggle = 2131362751; // 0x7f0a03bf
    public static final int mtrl_picker_text_input_date = 2131362752; // 0x7f0a03c0
    public static final int mtrl_picker_text_input_range_end = 2131362753; // 0x7f0a03c1
    public static final int mtrl_picker_text_input_range_start = 2131362754; // 0x7f0a03c2
    public static final int mtrl_picker_title_text = 2131362755; // 0x7f0a03c3
    public static final int mtrl_view_tag_bottom_padding = 2131362756; // 0x7f0a03c4
    public static final int multiply = 2131362760; // 0x7f0a03c8
    public static final int my_subscription_title = 2131362762; // 0x7f0a03ca
    public static final int my_subscription_views = 2131362763; // 0x7f0a03cb
    /**
     * name (0x03cc), nick_name (0x03e7), nickname (0x03e9), nickname_content and nickname_title
     * are separate constants. nick_name and nickname differ by one underscore and by two in value,
     * which makes a wrong pick easy to miss.
     */
    public static final int name = 2131362764; // 0x7f0a03cc
    public static final int navigation_bar_item_icon_view = 2131362768; // 0x7f0a03d0
    public static final int navigation_bar_item_labels_group = 2131362769; // 0x7f0a03d1
    public static final int navigation_bar_item_large_label_view = 2131362770; // 0x7f0a03d2
    public static final int navigation_bar_item_small_label_view = 2131362771; // 0x7f0a03d3
    public static final int navigation_header_container = 2131362773; // 0x7f0a03d5
    public static final int never = 2131362777; // 0x7f0a03d9
    public static final int neverCompleteToEnd = 2131362778; // 0x7f0a03da
    public static final int neverCompleteToStart = 2131362779; // 0x7f0a03db
    public static final int never_display = 2131362780; // 0x7f0a03dc
    /**
     * new_pin is 0x03de and new_pin_title is 0x03e1, while now_pin (0x03f9) and now_pin_title
     * (0x03fb) are each one of their own pair. Unused slots sit between both pairs, so no title is
     * its pin plus one.
     */
    public static final int new_pin = 2131362782; // 0x7f0a03de
    public static final int new_pin_title = 2131362785; // 0x7f0a03e1
    public static final int nick_name = 2131362791; // 0x7f0a03e7
    public static final int nick_name_submit = 2131362792; // 0x7f0a03e8
    public static final int nickname = 2131362793; // 0x7f0a03e9
    public static final int nickname_content = 2131362794; // 0x7f0a03ea
    public static final int nickname_title = 2131362795; // 0x7f0a03eb
    public static final int noState = 2131362797; // 0x7f0a03ed
    public static final int no_data_icon = 2131362798; // 0x7f0a03ee
    public static final int no_data_text = 2131362799; // 0x7f0a03ef
    public static final int none = 2131362800; // 0x7f0a03f0
    public static final int normal = 2131362801; // 0x7f0a03f1
    public static final int north = 2131362802; // 0x7f0a03f2
    public static final int notification = 2131362804; // 0x7f0a03f4
    public static final int notification_background = 2131362805; // 0x7f0a03f5
    public static final int notification_main_column = 2131362806; // 0x7f0a03f6
    public static final int notification_main_column_container = 2131362807; // 0x7f0a03f7
    public static final int now_pin = 2131362809; // 0x7f0a03f9
    public static final int now_pin_title = 2131362811; // 0x7f0a03fb
    public static final int now_pw_container = 2131362812; // 0x7f0a03fc
    /**
     * number, off, ok and on take four consecutive values, 0x03fd to 0x0400, crossing from 0x03ff
     * to 0x0400 without a gap.
     */
    public static final int number = 2131362813; // 0x7f0a03fd
    public static final int off = 2131362814; // 0x7f0a03fe
    public static final int ok = 2131362815; // 0x7f0a03ff
    public static final int on = 2131362816; // 0x7f0a0400
    public static final int onAttachStateChangeListener = 2131362817; // 0x7f0a0401
    public static final int onDateChanged = 2131362818; // 0x7f0a0402
    public static final int open_graph = 2131362823; // 0x7f0a0407
    /**
     * options1, options2 and options3 are consecutive (0x0409 to 0x040b), with optionspicker right
     * after at 0x040c. Here each digit matches its offset from 0x0408, which no field holds.
     */
    public static final int options1 = 2131362825; // 0x7f0a0409
    public static final int options2 = 2131362826; // 0x7f0a040a
    public static final int options3 = 2131362827; // 0x7f0a040b
    public static final int optionspicker = 2131362828; // 0x7f0a040c
    public static final int order_title = 2131362830; // 0x7f0a040e
    public static final int order_value = 2131362831; // 0x7f0a040f
    public static final int outline = 2131362832; // 0x7f0a0410
    public static final int outmost_container = 2131362833; // 0x7f0a0411
    public static final int outward = 2131362834; // 0x7f0a0412
    public static final int overshoot = 2131362837; // 0x7f0a0415
    public static final int package_name = 2131362838; // 0x7f0a0416
    public static final int package_time = 2131362839; // 0x7f0a0417
    public static final int packed = 2131362840; // 0x7f0a0418
    public static final int page = 2131362841; // 0x7f0a0419
    public static final int parallax = 2131362843; // 0x7f0a041b
    public static final int parent = 2131362844; // 0x7f0a041c
    public static final int parentPanel = 2131362845; // 0x7f0a041d
    public static final int parentRelative = 2131362846; // 0x7f0a041e
    /**
     * parent_lock (0x041f) and parent_lock_submit (0x0422) are three apart, and parental_control
     * (0x0425) is a third constant. 'a' (0x61) sorts above the underscore, so parental_ follows
     * every parent_ name.
     */
    public static final int parent_lock = 2131362847; // 0x7f0a041f
    public static final int parent_lock_submit = 2131362850; // 0x7f0a0422
    public static final int parent_matrix = 2131362851; // 0x7f0a0423
    public static final int parent_view = 2131362852; // 0x7f0a0424
    public static final int parental_control = 2131362853; // 0x7f0a0425
    public static final int password_toggle = 2131362858; // 0x7f0a042a
    public static final int path = 2131362859; // 0x7f0a042b
    public static final int pathRelative = 2131362860; // 0x7f0a042c
    public static final int paypal = 2131362862; // 0x7f0a042e
    public static final int percent = 2131362864; // 0x7f0a0430
    public static final int person_info_parent = 2131362866; // 0x7f0a0432
    public static final int phone_container = 2131362867; // 0x7f0a0433
    public static final int phone_number = 2131362870; // 0x7f0a0436
    public static final int phone_submit = 2131362871; // 0x7f0a0437
    public static final int pin = 2131362874; // 0x7f0a043a
    public static final int play = 2131362877; // 0x7f0a043d
    public static final int playProgress = 2131362879; // 0x7f0a043f
    public static final int playProgressGroup = 2131362880; // 0x7f0a0440
    public static final int playProgressIcon = 2131362881; // 0x7f0a0441
    public static final int play_button = 2131362882; // 0x7f0a0442
    public static final int play_count = 2131362884; // 0x7f0a0444
    public static final int playing_img = 2131362893; // 0x7f0a044d
    public static final int position = 2131362899; // 0x7f0a0453
    public static final int postLayout = 2131362901; // 0x7f0a0455
    public static final int poster = 2131362903; // 0x7f0a0457
    /**
     * poster (0x0457) and poster1 to poster3 (0x0458 to 0x045a) run without a gap, with
     * poster_container at 0x045b. The digits fall in step with the values only within this short
     * run.
     */
    public static final int poster1 = 2131362904; // 0x7f0a0458
    public static final int poster2 = 2131362905; // 0x7f0a0459
    public static final int poster3 = 2131362906; // 0x7f0a045a
    public static final int poster_container = 2131362907; // 0x7f0a045b
    public static final int praised = 2131362913; // 0x7f0a0461
    public static final int price = 2131362917; // 0x7f0a0465
    public static final int privacy = 2131362918; // 0x7f0a0466
    public static final int privacy_policy = 2131362920; // 0x7f0a0468
    public static final int profile = 2131362922; // 0x7f0a046a
    public static final int profile_content = 2131362923; // 0x7f0a046b
    public static final int profile_title = 2131362924; // 0x7f0a046c
    public static final int progress_bar = 2131362929; // 0x7f0a0471
    public static final int progress_circular = 2131362930; // 0x7f0a0472
    public static final int progress_horizontal = 2131362931; // 0x7f0a0473
    public static final int protocol = 2131362932; // 0x7f0a0474
    /**
     * purchase_history (0x0475), purchase_history_item, purchase_title, purchase_value and
     * purchased (0x0479) are consecutive. purchased sorts after every purchase_ name because 'd'
     * is above the underscore.
     */
    public static final int purchase_history = 2131362933; // 0x7f0a0475
    public static final int purchase_history_item = 2131362934; // 0x7f0a0476
    public static final int purchase_title = 2131362935; // 0x7f0a0477
    public static final int purchase_value = 2131362936; // 0x7f0a0478
    public static final int purchased = 2131362937; // 0x7f0a0479
    public static final int pw_confirm_container = 2131362938; // 0x7f0a047a
    public static final int pw_container = 2131362939; // 0x7f0a047b
    public static final int radio = 2131362948; // 0x7f0a0484
    /**
     * radio_female (0x048b), radio_group (0x048c) and radio_male (0x048e) follow name order, not
     * meaning. radio_group sits between the two gender fields, and 0x048d is unused here.
     */
    public static final int radio_female = 2131362955; // 0x7f0a048b
    public static final int radio_group = 2131362956; // 0x7f0a048c
    public static final int radio_male = 2131362958; // 0x7f0a048e
    public static final int rectangles = 2131362971; // 0x7f0a049b
    public static final int recycler_view = 2131362975; // 0x7f0a049f
    public static final int redemption_code = 2131362978; // 0x7f0a04a2
    public static final int register_email = 2131362980; // 0x7f0a04a4
    public static final int register_phone = 2131362981; // 0x7f0a04a5
    public static final int repeat = 2131362991; // 0x7f0a04af
    public static final int request_size = 2131362993; // 0x7f0a04b1
    public static final int request_time = 2131362994; // 0x7f0a04b2
    public static final int resName = 2131362995; // 0x7f0a04b3
    public static final int response = 2131362997; // 0x7f0a04b5
    public static final int response_size = 2131362998; // 0x7f0a04b6
    public static final int response_time = 2131362999; // 0x7f0a04b7
    public static final int reverseSawtooth = 2131363002; // 0x7f0a04ba
    public static final int right = 2131363005; // 0x7f0a04bd
    public static final int rightToLeft = 2131363006; // 0x7f0a04be
    public static final int right_bottom = 2131363007; // 0x7f0a04bf
    public static final int right_icon = 2131363009; // 0x7f0a04c1
    public static final int right_side = 2131363010; // 0x7f0a04c2
    public static final int right_top = 2131363011; // 0x7f0a04c3
    public static final int ripple = 2131363012; // 0x7f0a04c4
    public static final int root_view = 2131363015; // 0x7f0a04c7
    public static final int round1 = 2131363016; // 0x7f0a04c8
    public static final int round2 = 2131363017; // 0x7f0a04c9
    public static final int rounded = 2131363019; // 0x7f0a04cb
    /**
     * row_index_key is 0x04cc, one past rounded at 0x04cb. Like every field here, it is a constant
     * int and cannot be reassigned at run time.
     */
    public static final int row_index_key = 2131363020; // 0x7f0a04cc
    public static final int rv_area = 2131363021; // 0x7f0a04cd
    public static final int rv_topbar = 2131363030; // 0x7f0a04d6
    public static final int rvb_banner_image_view_id = 2131363033; // 0x7f0a04d9
    public static final int save = 2131363035; // 0x7f0a04db
    public static final int save_non_transition_alpha = 2131363036; // 0x7f0a04dc
    public static final int save_overlay_view = 2131363037; // 0x7f0a04dd
    public static final int sawtooth = 2131363038; // 0x7f0a04de
    public static final int scale = 2131363039; // 0x7f0a04df
    public static final int screen = 2131363040; // 0x7f0a04e0
    public static final int scroll = 2131363041; // 0x7f0a04e1
    public static final int scrollIndicatorDown = 2131363042; // 0x7f0a04e2
    public static final int scrollIndicatorUp = 2131363043; // 0x7f0a04e3
    public static final int scrollView = 2131363044; // 0x7f0a04e4
    public static final int scrollable = 2131363045; // 0x7f0a04e5
    /**
     * search is 0x04e6 and search_voice_btn is 0x04fb, and the search_ fields leave several slots
     * unused, for example 0x04e9 and 0x04ea between search_bar and search_button.
     */
    public static final int search = 2131363046; // 0x7f0a04e6
    public static final int search_badge = 2131363047; // 0x7f0a04e7
    public static final int search_bar = 2131363048; // 0x7f0a04e8
    public static final int search_button = 2131363051; // 0x7f0a04eb
    public static final int search_close_btn = 2131363054; // 0x7f0a04ee
    public static final int search_edit_frame = 2131363058; // 0x7f0a04f2
    public static final int search_go_btn = 2131363059; // 0x7f0a04f3
    public static final int search_mag_icon = 2131363063; // 0x7f0a04f7
    public static final int search_parent = 2131363064; // 0x7f0a04f8
    public static final int search_plate = 2131363065; // 0x7f0a04f9
    public static final int search_src_text = 2131363066; // 0x7f0a04fa
    public static final int search_voice_btn = 2131363067; // 0x7f0a04fb
    public static final int second = 2131363069; // 0x7f0a04fd
    public static final int select_dialog_listview = 2131363072; // 0x7f0a0500
    public static final int selected = 2131363073; // 0x7f0a0501
    public static final int selected_background = 2131363074; // 0x7f0a0502
    public static final int selected_icon = 2131363075; // 0x7f0a0503
    public static final int selection_type = 2131363076; // 0x7f0a0504
    public static final int setting = 2131363079; // 0x7f0a0507
    /**
     * share_curl (0x050f) and share_text (0x0510) come before sharedValueSet (0x0511) and
     * sharedValueUnset (0x0512), because the underscore sorts below 'd'.
     */
    public static final int share_curl = 2131363087; // 0x7f0a050f
    public static final int share_text = 2131363088; // 0x7f0a0510
    public static final int sharedValueSet = 2131363089; // 0x7f0a0511
    public static final int sharedValueUnset = 2131363090; // 0x7f0a0512
    public static final int shortcut = 2131363092; // 0x7f0a0514
    public static final int showCustom = 2131363093; // 0x7f0a0515
    public static final int showHome = 2131363094; // 0x7f0a0516
    public static final int showTitle = 2131363095; // 0x7f0a0517
    /**
     * sign_in, sign_in_btn, sign_in_container, sign_out, sign_out_btn, sign_up and sign_up_submit
     * are seven consecutive values, 0x0518 to 0x051e.
     */
    public static final int sign_in = 2131363096; // 0x7f0a0518
    public static final int sign_in_btn = 2131363097; // 0x7f0a0519
    public static final int sign_in_container = 2131363098; // 0x7f0a051a
    public static final int sign_out = 2131363099; // 0x7f0a051b
    public static final int sign_out_btn = 2131363100; // 0x7f0a051c
    public static final int sign_up = 2131363101; // 0x7f0a051d
    public static final int sign_up_submit = 2131363102; // 0x7f0a051e
    public static final int sin = 2131363103; // 0x7f0a051f
    public static final int size = 2131363104; // 0x7f0a0520
    public static final int skipped = 2131363109; // 0x7f0a0525
    public static final int slide = 2131363111; // 0x7f0a0527
    public static final int small = 2131363114; // 0x7f0a052a
    public static final int snackbar_action = 2131363116; // 0x7f0a052c
    public static final int snackbar_text = 2131363117; // 0x7f0a052d
    public static final int snap = 2131363118; // 0x7f0a052e
    public static final int south = 2131363120; // 0x7f0a0530
    public static final int spaceLine = 2131363121; // 0x7f0a0531
    public static final int spacer = 2131363122; // 0x7f0a0532
    public static final int special_effects_controller_view_tag = 2131363123; // 0x7f0a0533
    public static final int spline = 2131363127; // 0x7f0a0537
    public static final int split_action_bar = 2131363128; // 0x7f0a0538
    public static final int spread = 2131363129; // 0x7f0a0539
    public static final int spread_inside = 2131363130; // 0x7f0a053a
    public static final int spring = 2131363131; // 0x7f0a053b
    public static final int square = 2131363132; // 0x7f0a053c
    /**
     * src_atop, src_in and src_over are consecutive (0x053d to 0x053f). ssl follows at 0x0540 and
     * standard at 0x0541, because "ss" and "st" sort after "sr".
     */
    public static final int src_atop = 2131363133; // 0x7f0a053d
    public static final int src_in = 2131363134; // 0x7f0a053e
    public static final int src_over = 2131363135; // 0x7f0a053f
    public static final int ssl = 2131363136; // 0x7f0a0540
    public static final int standard = 2131363137; // 0x7f0a0541
    public static final int start = 2131363141; // 0x7f0a0545
    public static final int startHorizontal = 2131363142; // 0x7f0a0546
    public static final int startToEnd = 2131363144; // 0x7f0a0548
    public static final int startVertical = 2131363145; // 0x7f0a0549
    public static final int staticLayout = 2131363154; // 0x7f0a0552
    public static final int staticPostLayout = 2131363155; // 0x7f0a0553
    public static final int status = 2131363156; // 0x7f0a0554
    public static final int status_bar_latest_event_content = 2131363157; // 0x7f0a0555
    public static final int stop = 2131363159; // 0x7f0a0557
    public static final int stretch = 2131363160; // 0x7f0a0558
    public static final int submenuarrow = 2131363162; // 0x7f0a055a
    public static final int submit = 2131363163; // 0x7f0a055b
    public static final int submit_area = 2131363164; // 0x7f0a055c
    public static final int subscription = 2131363166; // 0x7f0a055e
    public static final int subscription_item = 2131363167; // 0x7f0a055f
    public static final int surface_view = 2131363176; // 0x7f0a0568
    public static final int swipe_layout = 2131363177; // 0x7f0a0569
    public static final int swipe_refresh = 2131363178; // 0x7f0a056a
    public static final int switch_allow_notice = 2131363179; // 0x7f0a056b
    public static final int switch_allow_traffic = 2131363180; // 0x7f0a056c
    public static final int tabMode = 2131363183; // 0x7f0a056f
    public static final int tab_layout = 2131363186; // 0x7f0a0572
    public static final int tabs = 2131363192; // 0x7f0a0578
    /**
     * The 13 tag_ fields take 0x0579 to 0x0586, 14 slots, leaving only 0x0580 unused:
     * tag_on_receive_content_mime_types is 0x057f and tag_screen_reader_focusable is 0x0581.
     */
    public static final int tag_accessibility_actions = 2131363193; // 0x7f0a0579
    public static final int tag_accessibility_clickable_spans = 2131363194; // 0x7f0a057a
    public static final int tag_accessibility_heading = 2131363195; // 0x7f0a057b
    public static final int tag_accessibility_pane_title = 2131363196; // 0x7f0a057c
    public static final int tag_on_apply_window_listener = 2131363197; // 0x7f0a057d
    public static final int tag_on_receive_content_listener = 2131363198; // 0x7f0a057e
    public static final int tag_on_receive_content_mime_types = 2131363199; // 0x7f0a057f
    public static final int tag_screen_reader_focusable = 2131363201; // 0x7f0a0581
    public static final int tag_state_description = 2131363202; // 0x7f0a0582
    public static final int tag_transition_group = 2131363203; // 0x7f0a0583
    public static final int tag_unhandled_key_event_manager = 2131363204; // 0x7f0a0584
    public static final int tag_unhandled_key_listeners = 2131363205; // 0x7f0a0585
    public static final int tag_window_insets_animation_callback = 2131363206; // 0x7f0a0586
    public static final int take_photo = 2131363207; // 0x7f0a0587
    public static final int terms_of_service = 2131363208; // 0x7f0a0588
    /**
     * The four test_ fields are consecutive, 0x0589 to 0x058c. The checkbox pair comes before the
     * radiobutton pair, as name order requires.
     */
    public static final int test_checkbox_android_button_tint = 2131363209; // 0x7f0a0589
    public static final int test_checkbox_app_button_tint = 2131363210; // 0x7f0a058a
    public static final int test_radiobutton_android_button_tint = 2131363211; // 0x7f0a058b
    public static final int test_radiobutton_app_button_tint = 2131363212; // 0x7f0a058c
    /**
     * text (0x058d), text2 (0x058e), textSpacerNoButtons (0x0590), textWatcher (0x0595) and
     * text_count (0x0596) follow the character order '2' < 'S' < 'W' < '_', so digit, capital and
     * underscore suffixes mix in one run.
     */
    public static final int text = 2131363213; // 0x7f0a058d
    public static final int text2 = 2131363214; // 0x7f0a058e
    public static final int textSpacerNoButtons = 2131363216; // 0x7f0a0590
    public static final int textSpacerNoTitle = 2131363217; // 0x7f0a0591
    public static final int textWatcher = 2131363221; // 0x7f0a0595
    public static final int text_count = 2131363222; // 0x7f0a0596
    /**
     * text_input_end_icon, text_input_error_icon and text_input_start_icon (0x0597 to 0x0599) are
     * separate from the textinput_ group at 0x059b to 0x05a0. The one underscore in the name puts
     * them in different runs.
     */
    public static final int text_input_end_icon = 2131363223; // 0x7f0a0597
    public static final int text_input_error_icon = 2131363224; // 0x7f0a0598
    public static final int text_input_start_icon = 2131363225; // 0x7f0a0599
    public static final int textinput_counter = 2131363227; // 0x7f0a059b
    public static final int textinput_error = 2131363228; // 0x7f0a059c
    public static final int textinput_helper_text = 2131363229; // 0x7f0a059d
    public static final int textinput_placeholder = 2131363230; // 0x7f0a059e
    public static final int textinput_prefix_text = 2131363231; // 0x7f0a059f
    public static final int textinput_suffix_text = 2131363232; // 0x7f0a05a0
    public static final int texture_view = 2131363234; // 0x7f0a05a2
    public static final int time = 2131363237; // 0x7f0a05a5
    public static final int timepicker = 2131363246; // 0x7f0a05ae
    public static final int tips = 2131363247; // 0x7f0a05af
    public static final int tips_point = 2131363248; // 0x7f0a05b0
    /**
     * title (0x05b1), titleDividerNoCustom (0x05b2), title_template (0x05b8), toolbar_title
     * (0x05bf), tvTitle (0x05e0) and tv_title (0x05fd) are six separate constants. tvTitle and
     * tv_title differ only by case and an underscore, yet their values are 29 apart.
     */
    public static final int title = 2131363249; // 0x7f0a05b1
    public static final int titleDividerNoCustom = 2131363250; // 0x7f0a05b2
    public static final int title_template = 2131363256; // 0x7f0a05b8
    public static final int toggle = 2131363260; // 0x7f0a05bc
    public static final int toolbar = 2131363261; // 0x7f0a05bd
    public static final int toolbar_layout = 2131363262; // 0x7f0a05be
    public static final int toolbar_title = 2131363263; // 0x7f0a05bf
    public static final int top = 2131363266; // 0x7f0a05c2
    public static final int topPanel = 2131363269; // 0x7f0a05c5
    public static final int top_container = 2131363271; // 0x7f0a05c7
    public static final int total_size = 2131363277; // 0x7f0a05cd
    public static final int touch_outside = 2131363278; // 0x7f0a05ce
    public static final int transitionToEnd = 2131363283; // 0x7f0a05d3
    public static final int transitionToStart = 2131363284; // 0x7f0a05d4
    /**
     * The five transition_ fields fill 0x05d5 to 0x05d9 with no gap. transitionToEnd and
     * transitionToStart (0x05d3, 0x05d4) come just before them because capital T sorts below the
     * underscore.
     */
    public static final int transition_current_scene = 2131363285; // 0x7f0a05d5
    public static final int transition_layout_save = 2131363286; // 0x7f0a05d6
    public static final int transition_position = 2131363287; // 0x7f0a05d7
    public static final int transition_scene_layoutid_cache = 2131363288; // 0x7f0a05d8
    public static final int transition_transform = 2131363289; // 0x7f0a05d9
    public static final int triangle = 2131363292; // 0x7f0a05dc
    /**
     * tv (0x05df), tvTitle (0x05e0) and the tv_ fields from 0x05e5 to 0x05fd leave several slots
     * unused, for example 0x05e1 to 0x05e4.
     */
    public static final int tv = 2131363295; // 0x7f0a05df
    public static final int tvTitle = 2131363296; // 0x7f0a05e0
    public static final int tv_all = 2131363301; // 0x7f0a05e5
    public static final int tv_area = 2131363302; // 0x7f0a05e6
    public static final int tv_by_sms = 2131363305; // 0x7f0a05e9
    public static final int tv_delete = 2131363307; // 0x7f0a05eb
    public static final int tv_follower = 2131363310; // 0x7f0a05ee
    public static final int tv_get_code = 2131363311; // 0x7f0a05ef
    public static final int tv_msg = 2131363314; // 0x7f0a05f2
    public static final int tv_phone = 2131363318; // 0x7f0a05f6
    public static final int tv_prompt = 2131363322; // 0x7f0a05fa
    public static final int tv_register_remind = 2131363323; // 0x7f0a05fb
    public static final int tv_submit = 2131363324; // 0x7f0a05fc
    public static final int tv_title = 2131363325; // 0x7f0a05fd
    public static final int type_container = 2131363328; // 0x7f0a0600
    public static final int unchecked = 2131363329; // 0x7f0a0601
    public static final int uniform = 2131363330; // 0x7f0a0602
    public static final int unknown = 2131363331; // 0x7f0a0603
    public static final int unlabeled = 2131363332; // 0x7f0a0604
    public static final int up = 2131363333; // 0x7f0a0605
    public static final int url = 2131363334; // 0x7f0a0606
    public static final int useLogo = 2131363335; // 0x7f0a0607
    public static final int user_info = 2131363340; // 0x7f0a060c
    public static final int user_name = 2131363342; // 0x7f0a060e
    public static final int user_time = 2131363343; // 0x7f0a060f
    public static final int username = 2131363344; // 0x7f0a0610
    public static final int value = 2131363345; // 0x7f0a0611
    public static final int version = 2131363351; // 0x7f0a0617
    public static final int vertical_only = 2131363354; // 0x7f0a061a
    /**
     * view is 0x0621, and view1 to view8 follow without a gap at 0x0622 to 0x0629. In this run
     * alone the value of viewN is view plus N, so view + 8 = 0x0629 is view8.
     */
    public static final int view = 2131363361; // 0x7f0a0621
    public static final int view1 = 2131363362; // 0x7f0a0622
    public static final int view2 = 2131363363; // 0x7f0a0623
    public static final int view3 = 2131363364; // 0x7f0a0624
    public static final int view4 = 2131363365; // 0x7f0a0625
    public static final int view5 = 2131363366; // 0x7f0a0626
    public static final int view6 = 2131363367; // 0x7f0a0627
    public static final int view7 = 2131363368; // 0x7f0a0628
    public static final int view8 = 2131363369; // 0x7f0a0629
    public static final int view_offset_helper = 2131363372; // 0x7f0a062c
    /**
     * view_pager (0x062d) and viewpager (0x0633) are different constants six apart, differing in
     * name by one underscore. The compiler cannot catch one being used for the other.
     */
    public static final int view_pager = 2131363373; // 0x7f0a062d
    public static final int view_transition = 2131363374; // 0x7f0a062e
    /**
     * The three view_tree_ fields are consecutive, 0x062f to 0x0631, and sort by their next word:
     * lifecycle, saved, view.
     */
    public static final int view_tree_lifecycle_owner = 2131363375; // 0x7f0a062f
    public static final int view_tree_saved_state_registry_owner = 2131363376; // 0x7f0a0630
    public static final int view_tree_view_model_store_owner = 2131363377; // 0x7f0a0631
    public static final int viewpager = 2131363379; // 0x7f0a0633
    public static final int visible = 2131363380; // 0x7f0a0634
    public static final int visible_removing_fragment_view_tag = 2131363381; // 0x7f0a0635
    /**
     * webView (0x0643), web_content (0x0644) and web_view (0x0645) are three constants. webView
     * and web_view differ only by case and an underscore, and their values are two apart.
     */
    public static final int webView = 2131363395; // 0x7f0a0643
    public static final int web_content = 2131363396; // 0x7f0a0644
    public static final int web_view = 2131363397; // 0x7f0a0645
    public static final int west = 2131363398; // 0x7f0a0646
    public static final int wheel_container = 2131363399; // 0x7f0a0647
    public static final int wide = 2131363401; // 0x7f0a0649
    public static final int withText = 2131363402; // 0x7f0a064a
    public static final int withinBounds = 2131363403; // 0x7f0a064b
    public static final int woman = 2131363404; // 0x7f0a064c
    public static final int wrap = 2131363406; // 0x7f0a064e
    public static final int wrap_content = 2131363407; // 0x7f0a064f
    public static final int wrap_content_constrained = 2131363408; // 0x7f0a0650
    /**
     * x_left (0x0655) and x_right (0x0656) are adjacent and separate from left (0x02ff) and right
     * (0x04bd).
     */
    public static final int x_left = 2131363413; // 0x7f0a0655
    public static final int x_right = 2131363414; // 0x7f0a0656
    public static final int year = 2131363415; // 0x7f0a0657
    /**
     * zero_corner_chip holds the largest value, 2131361792 + 0x065e (1630) = 2131363422. So the
     * 823 fields here spread over low halves 0x0001 to 0x065e, with the low half able to reach
     * 0xffff before the value leaves the 0x7f0a range.
     */
    public static final int zero_corner_chip = 2131363422; // 0x7f0a065e

    /**
     * The empty private constructor stops code outside this class from creating instances. Every
     * member is static, so an instance would hold nothing.
     */
    private R$id() {
    }
}
