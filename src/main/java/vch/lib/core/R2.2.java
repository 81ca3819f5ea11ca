package vch.lib.core;

/**
 * R2 groups integer identifiers by kind into the nested classes bool, color and attr. Every field
 * is a public static final int set from a literal, so each one is a compile-time constant. javac
 * copies the number itself into every class that reads it. Changing a value here therefore has no
 * effect on callers that are already compiled until they are rebuilt as well. Because the fields
 * are constants, they can also appear as switch case labels and as annotation arguments. No two
 * shown values are equal, even across groups: attr holds 33 to 349, bool holds 709 to 717 and
 * color holds 718 to 861. An edit that makes two of them equal would break any code that tells
 * them apart by value. A switch that lists both would also stop compiling with a duplicate case
 * label.
 */
public final class R2 {
    /**
     * bool holds nine consecutive identifiers, 709 through 717, in ascending name order. Its
     * values sit just below color's, and the numbers 350 to 708 below it are not used by any
     * constant here.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 709;
        public static final int abc_action_bar_embed_tabs_pre_jb = 710;
        public static final int abc_action_bar_expanded_action_views_exclusive = 711;
        public static final int abc_allow_stacked_button_bar = 712;
        public static final int abc_config_actionMenuItemAllCaps = 713;
        public static final int abc_config_allowActionMenuItemTextWithIcon = 714;
        public static final int abc_config_closeDialogWhenTouchOutside = 715;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 716;
        /**
         * This is the last bool value. The next number, 718, already belongs to
         * abc_background_cache_hint_selector_material_dark in color. Growing this group in place
         * means either renumbering color or choosing a number that no shown constant uses.
         */
        public static final int mtrl_btn_textappearance_all_caps = 717;
    }

    /**
     * color runs without gaps from 718 to 861, which is 144 entries, one per line. Its names are
     * sorted in ASCII order too, so digits come before uppercase and uppercase before lowercase.
     * That is why color_fff follows color_FB415F. The first value, 718, comes straight after the
     * last bool value, 717. Adding a bool entry therefore clashes with this group unless the new
     * number lies outside both ranges.
     */
    public static final class color {
        public static final int abc_background_cache_hint_selector_material_dark = 718;
        public static final int abc_background_cache_hint_selector_material_light = 719;
        public static final int abc_btn_colored_borderless_text_material = 720;
        public static final int abc_btn_colored_text_material = 721;
        public static final int abc_color_highlight_material = 722;
        public static final int abc_hint_foreground_material_dark = 723;
        public static final int abc_hint_foreground_material_light = 724;
        public static final int abc_input_method_navigation_guard = 725;
        public static final int abc_primary_text_disable_only_material_dark = 726;
        public static final int abc_primary_text_disable_only_material_light = 727;
        public static final int abc_primary_text_material_dark = 728;
        public static final int abc_primary_text_material_light = 729;
        public static final int abc_search_url_text = 730;
        public static final int abc_search_url_text_normal = 731;
        public static final int abc_search_url_text_pressed = 732;
        public static final int abc_search_url_text_selected = 733;
        public static final int abc_secondary_text_material_dark = 734;
        public static final int abc_secondary_text_material_light = 735;
        public static final int abc_tint_btn_checkable = 736;
        public static final int abc_tint_default = 737;
        public static final int abc_tint_edittext = 738;
        public static final int abc_tint_seek_thumb = 739;
        public static final int abc_tint_spinner = 740;
        public static final int abc_tint_switch_thumb = 741;
        public static final int abc_tint_switch_track = 742;
        public static final int accent_material_dark = 743;
        public static final int accent_material_light = 744;
        public static final int androidx_core_ripple_material_light = 745;
        public static final int androidx_core_secondary_text_default_material_light = 746;
        public static final int background_floating_material_dark = 747;
        public static final int background_floating_material_light = 748;
        public static final int background_material_dark = 749;
        public static final int background_material_light = 750;
        public static final int bar_color = 751;
        public static final int bright_foreground_disabled_material_dark = 752;
        public static final int bright_foreground_disabled_material_light = 753;
        public static final int bright_foreground_inverse_material_dark = 754;
        public static final int bright_foreground_inverse_material_light = 755;
        public static final int bright_foreground_material_dark = 756;
        public static final int bright_foreground_material_light = 757;
        public static final int button_material_dark = 758;
        public static final int button_material_light = 759;
        public static final int cardview_dark_background = 760;
        public static final int cardview_light_background = 761;
        public static final int cardview_shadow_end_color = 762;
        public static final int cardview_shadow_start_color = 763;
        /**
         * The text after color_ is only part of the name. Nothing in this class derives the int
         * from it, so 764 has no link to the characters in the suffix. Callers compare the int,
         * and renaming the field changes none of them at run time.
         */
        public static final int color_12B3CF = 764;
        public static final int color_3c3c3c = 765;
        public static final int color_7D7E80 = 766;
        public static final int color_E3E3E3 = 767;
        public static final int color_FB415F = 768;
        public static final int color_fff = 769;
        public static final int design_bottom_navigation_shadow_color = 770;
        public static final int design_default_color_primary = 771;
        public static final int design_default_color_primary_dark = 772;
        public static final int design_error = 773;
        public static final int design_fab_shadow_end_color = 774;
        public static final int design_fab_shadow_mid_color = 775;
        public static final int design_fab_shadow_start_color = 776;
        public static final int design_fab_stroke_end_inner_color = 777;
        public static final int design_fab_stroke_end_outer_color = 778;
        public static final int design_fab_stroke_top_inner_color = 779;
        public static final int design_fab_stroke_top_outer_color = 780;
        public static final int design_snackbar_background_color = 781;
        public static final int design_textinput_error_color_dark = 782;
        public static final int design_textinput_error_color_light = 783;
        public static final int design_tint_password_toggle = 784;
        public static final int dim_foreground_disabled_material_dark = 785;
        public static final int dim_foreground_disabled_material_light = 786;
        public static final int dim_foreground_material_dark = 787;
        public static final int dim_foreground_material_light = 788;
        public static final int error_color_material_dark = 789;
        public static final int error_color_material_light = 790;
        public static final int foreground_material_dark = 791;
        public static final int foreground_material_light = 792;
        public static final int highlighted_text_material_dark = 793;
        public static final int highlighted_text_material_light = 794;
        public static final int hint_foreground_material_dark = 795;
        public static final int hint_foreground_material_light = 796;
        public static final int material_blue_grey_800 = 797;
        public static final int material_blue_grey_900 = 798;
        public static final int material_blue_grey_950 = 799;
        public static final int material_deep_teal_200 = 800;
        public static final int material_deep_teal_500 = 801;
        public static final int material_grey_100 = 802;
        public static final int material_grey_300 = 803;
        public static final int material_grey_50 = 804;
        public static final int material_grey_600 = 805;
        public static final int material_grey_800 = 806;
        public static final int material_grey_850 = 807;
        public static final int material_grey_900 = 808;
        public static final int mtrl_bottom_nav_colored_item_tint = 809;
        public static final int mtrl_bottom_nav_item_tint = 810;
        public static final int mtrl_btn_bg_color_disabled = 811;
        public static final int mtrl_btn_bg_color_selector = 812;
        public static final int mtrl_btn_ripple_color = 813;
        public static final int mtrl_btn_stroke_color_selector = 814;
        public static final int mtrl_btn_text_btn_ripple_color = 815;
        public static final int mtrl_btn_text_color_disabled = 816;
        public static final int mtrl_btn_text_color_selector = 817;
        public static final int mtrl_btn_transparent_bg_color = 818;
        public static final int mtrl_chip_background_color = 819;
        public static final int mtrl_chip_close_icon_tint = 820;
        public static final int mtrl_chip_ripple_color = 821;
        public static final int mtrl_chip_text_color = 822;
        public static final int mtrl_fab_ripple_color = 823;
        public static final int mtrl_scrim_color = 824;
        public static final int mtrl_tabs_colored_ripple_color = 825;
        public static final int mtrl_tabs_icon_color_selector = 826;
        public static final int mtrl_tabs_icon_color_selector_colored = 827;
        public static final int mtrl_tabs_legacy_text_color_selector = 828;
        public static final int mtrl_tabs_ripple_color = 829;
        public static final int mtrl_text_btn_text_color_selector = 830;
        public static final int mtrl_textinput_default_box_stroke_color = 831;
        public static final int mtrl_textinput_disabled_color = 832;
        public static final int mtrl_textinput_filled_box_default_background_color = 833;
        public static final int mtrl_textinput_hovered_box_stroke_color = 834;
        public static final int notification_action_color_filter = 835;
        public static final int notification_icon_bg_color = 836;
        public static final int notification_material_background_media_default_color = 837;
        public static final int primary_dark_material_dark = 838;
        public static final int primary_dark_material_light = 839;
        public static final int primary_material_dark = 840;
        public static final int primary_material_light = 841;
        public static final int primary_text_default_material_dark = 842;
        public static final int primary_text_default_material_light = 843;
        public static final int primary_text_disabled_material_dark = 844;
        public static final int primary_text_disabled_material_light = 845;
        public static final int red = 846;
        public static final int ripple_material_dark = 847;
        public static final int ripple_material_light = 848;
        public static final int secondary_text_default_material_dark = 849;
        public static final int secondary_text_default_material_light = 850;
        public static final int secondary_text_disabled_material_dark = 851;
        public static final int secondary_text_disabled_material_light = 852;
        public static final int switch_thumb_disabled_material_dark = 853;
        public static final int switch_thumb_disabled_material_light = 854;
        public static final int switch_thumb_material_dark = 855;
        public static final int switch_thumb_material_light = 856;
        public static final int switch_thumb_normal_material_dark = 857;
        public static final int switch_thumb_normal_material_light = 858;
        public static final int tooltip_background_dark = 859;
        public static final int tooltip_background_light = 860;
        /**
         * 861 is the highest value in R2. A new identifier above it cannot collide with any
         * constant in this class.
         */
        public static final int transparent = 861;
    }

    /**
     * attr is declared after color but has the lowest numbers, 33 through 349. That is 317
     * entries, one per line, with no gaps. Where a group sits in the source has no effect on its
     * numbers; only the literals count. No constant in R2 uses 0 to 32 or 350 to 708. Placing a
     * new name at its sorted position inside this group means shifting every later value up by
     * one. Every caller that holds an inlined copy must then be recompiled.
     */
    public static final class attr {
        /**
         * attr starts at 33, not at 0 or 1, and no constant in R2 uses a value below it. Code that
         * tests for a valid identifier by checking for a value above zero accepts every constant
         * here, but it would also accept an unused number such as 1.
         */
        public static final int actionBarDivider = 33;
        public static final int actionBarItemBackground = 34;
        public static final int actionBarPopupTheme = 35;
        public static final int actionBarSize = 36;
        public static final int actionBarSplitStyle = 37;
        public static final int actionBarStyle = 38;
        public static final int actionBarTabBarStyle = 39;
        public static final int actionBarTabStyle = 40;
        public static final int actionBarTabTextStyle = 41;
        public static final int actionBarTheme = 42;
        public static final int actionBarWidgetTheme = 43;
        public static final int actionButtonStyle = 44;
        public static final int actionDropDownStyle = 45;
        public static final int actionLayout = 46;
        public static final int actionMenuTextAppearance = 47;
        public static final int actionMenuTextColor = 48;
        public static final int actionModeBackground = 49;
        public static final int actionModeCloseButtonStyle = 50;
        public static final int actionModeCloseDrawable = 51;
        public static final int actionModeCopyDrawable = 52;
        public static final int actionModeCutDrawable = 53;
        public static final int actionModeFindDrawable = 54;
        public static final int actionModePasteDrawable = 55;
        public static final int actionModePopupWindowStyle = 56;
        public static final int actionModeSelectAllDrawable = 57;
        public static final int actionModeShareDrawable = 58;
        public static final int actionModeSplitBackground = 59;
        public static final int actionModeStyle = 60;
        public static final int actionModeWebSearchDrawable = 61;
        public static final int actionOverflowButtonStyle = 62;
        public static final int actionOverflowMenuStyle = 63;
        public static final int actionProviderClass = 64;
        public static final int actionViewClass = 65;
        public static final int activityChooserViewStyle = 66;
        public static final int alertDialogButtonGroupStyle = 67;
        public static final int alertDialogCenterButtons = 68;
        public static final int alertDialogStyle = 69;
        public static final int alertDialogTheme = 70;
        public static final int allowStacking = 71;
        public static final int alpha = 72;
        public static final int alphabeticModifiers = 73;
        public static final int arrowHeadLength = 74;
        public static final int arrowShaftLength = 75;
        public static final int autoCompleteTextViewStyle = 76;
        public static final int autoSizeMaxTextSize = 77;
        public static final int autoSizeMinTextSize = 78;
        public static final int autoSizePresetSizes = 79;
        public static final int autoSizeStepGranularity = 80;
        public static final int autoSizeTextType = 81;
        public static final int autoTurningTime = 82;
        public static final int background = 83;
        public static final int backgroundSplit = 84;
        public static final int backgroundStacked = 85;
        public static final int backgroundTint = 86;
        public static final int backgroundTintMode = 87;
        public static final int barLength = 88;
        public static final int barrierAllowsGoneWidgets = 89;
        public static final int barrierDirection = 90;
        public static final int behavior_autoHide = 91;
        public static final int behavior_fitToContents = 92;
        public static final int behavior_hideable = 93;
        public static final int behavior_overlapTop = 94;
        public static final int behavior_peekHeight = 95;
        public static final int behavior_skipCollapsed = 96;
        public static final int borderWidth = 97;
        public static final int borderlessButtonStyle = 98;
        public static final int bottomAppBarStyle = 99;
        public static final int bottomNavigationStyle = 100;
        public static final int bottomSheetDialogTheme = 101;
        public static final int bottomSheetStyle = 102;
        public static final int boxBackgroundColor = 103;
        public static final int boxBackgroundMode = 104;
        public static final int boxCollapsedPaddingTop = 105;
        public static final int boxCornerRadiusBottomEnd = 106;
        public static final int boxCornerRadiusBottomStart = 107;
        public static final int boxCornerRadiusTopEnd = 108;
        public static final int boxCornerRadiusTopStart = 109;
        public static final int boxStrokeColor = 110;
        public static final int boxStrokeWidth = 111;
        public static final int buttonBarButtonStyle = 112;
        public static final int buttonBarNegativeButtonStyle = 113;
        public static final int buttonBarNeutralButtonStyle = 114;
        public static final int buttonBarPositiveButtonStyle = 115;
        public static final int buttonBarStyle = 116;
        public static final int buttonGravity = 117;
        public static final int buttonIconDimen = 118;
        public static final int buttonPanelSideLayout = 119;
        public static final int buttonStyle = 120;
        public static final int buttonStyleSmall = 121;
        public static final int buttonTint = 122;
        public static final int buttonTintMode = 123;
        public static final int bvp_auto_play = 124;
        public static final int bvp_can_loop = 125;
        public static final int bvp_indicator_checked_color = 126;
        public static final int bvp_indicator_gravity = 127;
        public static final int bvp_indicator_normal_color = 128;
        public static final int bvp_indicator_radius = 129;
        public static final int bvp_indicator_slide_mode = 130;
        public static final int bvp_indicator_style = 131;
        public static final int bvp_indicator_visibility = 132;
        public static final int bvp_interval = 133;
        public static final int bvp_page_margin = 134;
        public static final int bvp_page_style = 135;
        public static final int bvp_reveal_width = 136;
        public static final int bvp_round_corner = 137;
        public static final int bvp_scroll_duration = 138;
        public static final int canLoop = 139;
        public static final int cardBackgroundColor = 140;
        public static final int cardCornerRadius = 141;
        public static final int cardElevation = 142;
        public static final int cardMaxElevation = 143;
        public static final int cardPreventCornerOverlap = 144;
        public static final int cardUseCompatPadding = 145;
        public static final int cardViewStyle = 146;
        public static final int chainUseRtl = 147;
        public static final int checkboxStyle = 148;
        public static final int checkedChip = 149;
        public static final int checkedIcon = 150;
        public static final int checkedIconEnabled = 151;
        public static final int checkedIconVisible = 152;
        public static final int checkedTextViewStyle = 153;
        public static final int chipBackgroundColor = 154;
        public static final int chipCornerRadius = 155;
        public static final int chipEndPadding = 156;
        public static final int chipGroupStyle = 157;
        public static final int chipIcon = 158;
        public static final int chipIconEnabled = 159;
        public static final int chipIconSize = 160;
        public static final int chipIconTint = 161;
        public static final int chipIconVisible = 162;
        public static final int chipMinHeight = 163;
        public static final int chipSpacing = 164;
        public static final int chipSpacingHorizontal = 165;
        public static final int chipSpacingVertical = 166;
        public static final int chipStandaloneStyle = 167;
        public static final int chipStartPadding = 168;
        public static final int chipStrokeColor = 169;
        public static final int chipStrokeWidth = 170;
        public static final int chipStyle = 171;
        public static final int civ_border_color = 172;
        public static final int civ_border_overlay = 173;
        public static final int civ_border_width = 174;
        public static final int civ_circle_background_color = 175;
        public static final int civ_fill_color = 176;
        public static final int closeIcon = 177;
        public static final int closeIconEnabled = 178;
        public static final int closeIconEndPadding = 179;
        public static final int closeIconSize = 180;
        public static final int closeIconStartPadding = 181;
        public static final int closeIconTint = 182;
        public static final int closeIconVisible = 183;
        public static final int closeItemLayout = 184;
        public static final int collapseContentDescription = 185;
        public static final int collapseIcon = 186;
        public static final int collapsedTitleGravity = 187;
        public static final int collapsedTitleTextAppearance = 188;
        /**
         * Inside attr, the simple name color means this int field, not the nested class R2.color.
         * When a simple name could be either a variable or a type, Java picks the variable. Code
         * written inside attr that needs the class must therefore spell it R2.color. Renaming
         * either one changes which of them such code reaches.
         */
        public static final int color = 189;
        public static final int colorAccent = 190;
        public static final int colorBackgroundFloating = 191;
        public static final int colorButtonNormal = 192;
        public static final int colorControlActivated = 193;
        public static final int colorControlHighlight = 194;
        public static final int colorControlNormal = 195;
        public static final int colorError = 196;
        public static final int colorPrimary = 197;
        public static final int colorPrimaryDark = 198;
        public static final int colorSecondary = 199;
        public static final int colorSwitchThumbNormal = 200;
        public static final int commitIcon = 201;
        public static final int constraintSet = 202;
        public static final int constraint_referenced_ids = 203;
        public static final int content = 204;
        public static final int contentDescription = 205;
        public static final int contentInsetEnd = 206;
        public static final int contentInsetEndWithActions = 207;
        public static final int contentInsetLeft = 208;
        public static final int contentInsetRight = 209;
        public static final int contentInsetStart = 210;
        public static final int contentInsetStartWithNavigation = 211;
        public static final int contentPadding = 212;
        public static final int contentPaddingBottom = 213;
        public static final int contentPaddingLeft = 214;
        public static final int contentPaddingRight = 215;
        public static final int contentPaddingTop = 216;
        public static final int contentScrim = 217;
        public static final int controlBackground = 218;
        public static final int coordinatorLayoutStyle = 219;
        public static final int cornerRadius = 220;
        public static final int counterEnabled = 221;
        public static final int counterMaxLength = 222;
        public static final int counterOverflowTextAppearance = 223;
        public static final int counterTextAppearance = 224;
        public static final int customNavigationLayout = 225;
        public static final int defaultQueryHint = 226;
        public static final int dialogCornerRadius = 227;
        public static final int dialogPreferredPadding = 228;
        public static final int dialogTheme = 229;
        public static final int direction = 230;
        public static final int displayOptions = 231;
        public static final int divider = 232;
        public static final int dividerHorizontal = 233;
        public static final int dividerPadding = 234;
        public static final int dividerVertical = 235;
        public static final int drawableSize = 236;
        public static final int drawerArrowStyle = 237;
        public static final int dropDownListViewStyle = 238;
        public static final int dropdownListPreferredItemHeight = 239;
        public static final int editTextBackground = 240;
        public static final int editTextColor = 241;
        public static final int editTextStyle = 242;
        public static final int elevation = 243;
        public static final int emptyVisibility = 244;
        public static final int enforceMaterialTheme = 245;
        public static final int enforceTextAppearance = 246;
        public static final int errorEnabled = 247;
        public static final int errorTextAppearance = 248;
        public static final int expandActivityOverflowButtonDrawable = 249;
        public static final int expanded = 250;
        public static final int expandedTitleGravity = 251;
        public static final int expandedTitleMargin = 252;
        public static final int expandedTitleMarginBottom = 253;
        public static final int expandedTitleMarginEnd = 254;
        public static final int expandedTitleMarginStart = 255;
        public static final int expandedTitleMarginTop = 256;
        public static final int expandedTitleTextAppearance = 257;
        public static final int fabAlignmentMode = 258;
        public static final int fabCradleMargin = 259;
        public static final int fabCradleRoundedCornerRadius = 260;
        public static final int fabCradleVerticalOffset = 261;
        public static final int fabCustomSize = 262;
        public static final int fabSize = 263;
        public static final int fastScrollEnabled = 264;
        public static final int fastScrollHorizontalThumbDrawable = 265;
        public static final int fastScrollHorizontalTrackDrawable = 266;
        public static final int fastScrollVerticalThumbDrawable = 267;
        public static final int fastScrollVerticalTrackDrawable = 268;
        public static final int firstBaselineToTopHeight = 269;
        public static final int floatingActionButtonStyle = 270;
        public static final int font = 271;
        public static final int fontFamily = 272;
        public static final int fontProviderAuthority = 273;
        public static final int fontProviderCerts = 274;
        public static final int fontProviderFetchStrategy = 275;
        public static final int fontProviderFetchTimeout = 276;
        public static final int fontProviderPackage = 277;
        public static final int fontProviderQuery = 278;
        public static final int fontStyle = 279;
        public static final int fontVariationSettings = 280;
        public static final int fontWeight = 281;
        public static final int foregroundInsidePadding = 282;
        public static final int gapBetweenBars = 283;
        public static final int goIcon = 284;
        public static final int headerLayout = 285;
        public static final int height = 286;
        public static final int helperText = 287;
        public static final int helperTextEnabled = 288;
        public static final int helperTextTextAppearance = 289;
        public static final int hideMotionSpec = 290;
        public static final int hideOnContentScroll = 291;
        public static final int hideOnScroll = 292;
        public static final int hintAnimationEnabled = 293;
        public static final int hintEnabled = 294;
        public static final int hintTextAppearance = 295;
        public static final int homeAsUpIndicator = 296;
        public static final int homeLayout = 297;
        public static final int hoveredFocusedTranslationZ = 298;
        public static final int icon = 299;
        public static final int iconEndPadding = 300;
        public static final int iconGravity = 301;
        public static final int iconPadding = 302;
        public static final int iconSize = 303;
        public static final int iconStartPadding = 304;
        public static final int iconTint = 305;
        public static final int iconTintMode = 306;
        public static final int iconifiedByDefault = 307;
        public static final int imageButtonStyle = 308;
        public static final int indeterminateProgressStyle = 309;
        public static final int indicatorColor = 310;
        public static final int indicatorName = 311;
        public static final int initialActivityCount = 312;
        public static final int insetForeground = 313;
        public static final int isLightTheme = 314;
        public static final int itemBackground = 315;
        public static final int itemHorizontalPadding = 316;
        public static final int itemHorizontalTranslationEnabled = 317;
        public static final int itemIconPadding = 318;
        public static final int itemIconSize = 319;
        public static final int itemIconTint = 320;
        public static final int itemPadding = 321;
        public static final int itemSpacing = 322;
        public static final int itemTextAppearance = 323;
        public static final int itemTextAppearanceActive = 324;
        public static final int itemTextAppearanceInactive = 325;
        public static final int itemTextColor = 326;
        public static final int keylines = 327;
        public static final int labelVisibilityMode = 328;
        public static final int lastBaselineToBottomHeight = 329;
        /**
         * Names are in case-sensitive ASCII order, and values rise with them. Uppercase letters
         * sort before the underscore, so layout, layoutManager and layout_anchor come in that
         * order. The same rule puts constraintSet before constraint_referenced_ids. A new name
         * placed by any other rule would break the link between name order and value order that
         * holds across the whole group.
         */
        public static final int layout = 330;
        public static final int layoutManager = 331;
        public static final int layout_anchor = 332;
        public static final int layout_anchorGravity = 333;
        public static final int layout_behavior = 334;
        public static final int layout_collapseMode = 335;
        public static final int layout_collapseParallaxMultiplier = 336;
        public static final int layout_constrainedHeight = 337;
        public static final int layout_constrainedWidth = 338;
        public static final int layout_constraintBaseline_creator = 339;
        public static final int layout_constraintBaseline_toBaselineOf = 340;
        public static final int layout_constraintBottom_creator = 341;
        public static final int layout_constraintBottom_toBottomOf = 342;
        public static final int layout_constraintBottom_toTopOf = 343;
        public static final int layout_constraintCircle = 344;
        public static final int layout_constraintCircleAngle = 345;
        public static final int layout_constraintCircleRadius = 346;
        public static final int layout_constraintDimensionRatio = 347;
        public static final int layout_constraintEnd_toEndOf = 348;
        /**
         * This is the last attr entry, at 349. The numbers from 350 up to 708 are not used by any
         * constant in R2, so attr can grow at its end without touching bool or color.
         */
        public static final int layout_constraintEnd_toStartOf = 349;
    }
}
