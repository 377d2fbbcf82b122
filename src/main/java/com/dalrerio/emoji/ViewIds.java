/*
 * Gives int identifiers readable names; StickerGridAdapter passes sticker_thumb_image and
 * sticker_desc_label to findViewById on each newly inflated sticker cell. The fields fall into two
 * groups: ones given a value on the declaration line, and blank finals filled in by the single
 * static initializer block when the class is initialized. No field changes after class
 * initialization, so any reader sees the same numbers.
 */
package com.dalrerio.emoji;

/**
 * Declared final so it cannot be subclassed; it holds only static fields, so callers read values
 * as ViewIds.name without creating an instance.
 */
public final class ViewIds {

    /**
     * Each field in this first block is a constant variable: static, final, primitive and
     * initialized with a literal, so javac copies the value into every class that reads it.
     * Changing a number here only reaches callers once they are recompiled too; an old class file
     * keeps the old value.
     */
    public static final int action0 = 2131755716;
    public static final int action_bar = 2131755335;
    public static final int action_bar_activity_content = 2131755008;
    public static final int action_bar_container = 2131755334;
    public static final int action_bar_root = 2131755330;
    public static final int action_bar_spinner = 2131755009;
    public static final int action_bar_subtitle = 2131755301;
    public static final int action_bar_title = 2131755300;
    public static final int action_container = 2131755713;
    public static final int action_context_bar = 2131755336;
    public static final int action_divider = 2131755720;
    public static final int action_image = 2131755714;
    public static final int action_menu_divider = 2131755010;
    public static final int action_menu_presenter = 2131755011;
    public static final int action_mode_bar = 2131755332;
    public static final int action_mode_bar_stub = 2131755331;
    public static final int action_mode_close_button = 2131755302;
    public static final int action_text = 2131755715;
    public static final int actions = 2131755729;
    public static final int activity_chooser_view_content = 2131755303;
    /**
     * Field names must stay unique within the class because Java rejects two fields with the same
     * name, but the compiler does not check values, so two names given the same number would find
     * the same view.
     */
    public static final int add = 2131755075;
    public static final int alertTitle = 2131755323;
    public static final int all = 2131755236;
    public static final int always = 2131755263;
    public static final int auto = 2131755222;
    public static final int beginning = 2131755259;
    public static final int bottom = 2131755223;
    public static final int buttonPanel = 2131755310;
    public static final int cancel_action = 2131755717;
    public static final int center = 2131755027;
    public static final int center_horizontal = 2131755224;
    public static final int center_vertical = 2131755225;
    public static final int checkbox = 2131755326;
    public static final int chronometer = 2131755725;
    public static final int clip_horizontal = 2131755232;
    public static final int clip_vertical = 2131755233;
    public static final int collapseActionView = 2131755264;
    public static final int contentPanel = 2131755313;
    public static final int custom = 2131755320;
    public static final int customPanel = 2131755319;
    public static final int decor_content_parent = 2131755333;
    public static final int default_activity_button = 2131755306;
    public static final int design_bottom_sheet = 2131755575;
    public static final int design_menu_item_action_area = 2131755582;
    public static final int design_menu_item_action_area_stub = 2131755581;
    public static final int design_menu_item_text = 2131755580;
    public static final int design_navigation_view = 2131755579;
    public static final int disableHome = 2131755063;
    public static final int edit_query = 2131755337;
    public static final int end = 2131755028;
    public static final int end_padder = 2131755735;
    public static final int enterAlways = 2131755070;
    public static final int enterAlwaysCollapsed = 2131755071;
    public static final int exitUntilCollapsed = 2131755072;
    public static final int expand_activities_button = 2131755304;
    public static final int expanded_menu = 2131755325;
    public static final int fill = 2131755234;
    public static final int fill_horizontal = 2131755235;
    public static final int fill_vertical = 2131755226;
    public static final int fixed = 2131755272;
    public static final int home = 2131755012;
    public static final int homeAsUp = 2131755064;
    public static final int icon = 2131755308;
    public static final int icon_group = 2131755730;
    public static final int ifRoom = 2131755265;
    public static final int image = 2131755305;
    public static final int info = 2131755726;
    public static final int item_touch_helper_previous_elevation = 2131755015;
    public static final int largeLabel = 2131755573;
    /**
     * These values are plain ints with no compile-time link to any layout. Passing one that
     * matches no view in the inflated hierarchy makes findViewById return null instead of failing
     * at build time, and StickerGridAdapter casts that result straight into its holder.
     */
    public static final int left = 2131755227;
    public static final int line1 = 2131755731;
    public static final int line3 = 2131755733;
    public static final int listMode = 2131755060;
    public static final int list_item = 2131755307;
    public static final int masked = 2131755812;
    public static final int media_actions = 2131755719;
    public static final int middle = 2131755260;
    public static final int mini = 2131755258;
    public static final int multiply = 2131755076;
    public static final int navigation_header_container = 2131755578;
    public static final int never = 2131755266;
    public static final int none = 2131755065;
    public static final int normal = 2131755061;
    public static final int notification_background = 2131755727;
    public static final int notification_main_column = 2131755722;
    public static final int notification_main_column_container = 2131755721;
    public static final int parallax = 2131755230;
    public static final int parentPanel = 2131755312;
    public static final int pin = 2131755231;
    public static final int progress_circular = 2131755016;
    public static final int progress_horizontal = 2131755017;
    public static final int radio = 2131755328;
    public static final int right = 2131755228;
    public static final int right_icon = 2131755728;
    public static final int right_side = 2131755723;
    public static final int screen = 2131755077;
    public static final int scroll = 2131755073;
    public static final int scrollIndicatorDown = 2131755318;
    public static final int scrollIndicatorUp = 2131755314;
    public static final int scrollView = 2131755315;
    public static final int scrollable = 2131755273;
    public static final int search_badge = 2131755339;
    public static final int search_bar = 2131755338;
    public static final int search_button = 2131755340;
    public static final int search_close_btn = 2131755345;
    public static final int search_edit_frame = 2131755341;
    public static final int search_go_btn = 2131755347;
    public static final int search_mag_icon = 2131755342;
    public static final int search_plate = 2131755343;
    public static final int search_src_text = 2131755344;
    public static final int search_voice_btn = 2131755348;
    public static final int select_dialog_listview = 2131755349;
    public static final int shortcut = 2131755327;
    public static final int showCustom = 2131755066;
    public static final int showHome = 2131755067;
    public static final int showTitle = 2131755068;
    public static final int show_divider_line = 2131755708;
    public static final int smallLabel = 2131755572;
    public static final int snackbar_action = 2131755577;
    public static final int snackbar_text = 2131755576;
    public static final int snap = 2131755074;
    public static final int spacer = 2131755311;
    public static final int split_action_bar = 2131755018;
    public static final int src_atop = 2131755078;
    public static final int src_in = 2131755079;
    public static final int src_over = 2131755080;
    public static final int start = 2131755029;
    public static final int status_bar_latest_event_content = 2131755718;
    public static final int submenuarrow = 2131755329;
    public static final int submit_area = 2131755346;
    public static final int tabMode = 2131755062;
    public static final int text = 2131755734;
    public static final int text2 = 2131755732;
    public static final int textSpacerNoButtons = 2131755317;
    public static final int textSpacerNoTitle = 2131755316;
    public static final int text_input_password_toggle = 2131755583;
    public static final int textinput_counter = 2131755019;
    public static final int textinput_error = 2131755020;
    public static final int time = 2131755724;
    public static final int title = 2131755309;
    public static final int titleDividerNoCustom = 2131755324;
    public static final int title_template = 2131755322;
    public static final int top = 2131755229;
    public static final int topPanel = 2131755321;
    public static final int touch_outside = 2131755574;
    public static final int transition_current_scene = 2131755021;
    public static final int transition_scene_layoutid_cache = 2131755022;
    public static final int up = 2131755023;
    public static final int useLogo = 2131755069;
    public static final int view_offset_helper = 2131755024;
    public static final int visible = 2131755811;
    public static final int withText = 2131755267;
    public static final int wrap_content = 2131755081;

    /**
     * The fields from here on are blank finals: declared without a value, so they are not constant
     * variables even though they are static final ints. Readers load them from this class at run
     * time instead of having them inlined, so new numbers in the static block take effect without
     * recompiling callers. They also cannot be used as case labels in a switch, which needs
     * compile-time constants.
     */
    public static final int emoj_tab_view_container;
    public static final int emoj_tab_view;
    public static final int txtv_ShowHide;
    public static final int scrPlugin;
    public static final int imgEmoji;
    /**
     * These two are the ids StickerGridAdapter.getView looks up in each newly inflated cell; the
     * holder then keeps the found views, so recycled cells skip the lookup.
     */
    public static final int sticker_desc_label;
    public static final int sticker_thumb_image;
    public static final int emojiLayout;
    public static final int top_divider_line;
    public static final int linel_EmotionTop;
    public static final int layout_scr_bottom;

    static {
        // Java requires each blank final static field to be definitely assigned exactly once, here
        // in the static initializer; dropping a line or assigning a field twice is a compile
        // error. The block runs once, when ViewIds is first initialized, before other classes can
        // read these fields.
        emoj_tab_view = 2131755709;
        emoj_tab_view_container = 2131755707;
        // The assignments run in alphabetical order, not declaration order; since none reads
        // another field, reordering them changes nothing.
        emojiLayout = 2131755702;
        imgEmoji = 2131755701;
        layout_scr_bottom = 2131755706;
        linel_EmotionTop = 2131755703;
        scrPlugin = 2131755705;
        sticker_desc_label = 2131755711;
        sticker_thumb_image = 2131755712;
        top_divider_line = 2131755704;
        txtv_ShowHide = 2131755710;
    }

}
