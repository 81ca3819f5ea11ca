package vch.lib.core;

/**
 * Every field here is a static final int set from a constant expression, so Java copies the value
 * into each class that reads it at compile time. A changed value only reaches callers once they
 * are recompiled. Being constants, these fields are also allowed as annotation values and as
 * switch case labels.
 */
public final class R2 {
    /**
     * The values run from 2269 to 2602 without gaps: 334 fields, 334 numbers, each used exactly
     * once. That keeps them apart when used as switch labels, where two equal case labels would
     * not compile. A new or renumbered entry must not take a number that is already used.
     */
    public static final class styleable {
        /**
         * Nothing in this class links these numbers to positions in any other structure. The only
         * property shown is that each value is distinct, so arithmetic such as subtracting 2269 to
         * get an offset has nothing here to back it.
         */
        public static final int AVLoadingIndicatorView_indicatorColor = 2269;
        public static final int AVLoadingIndicatorView_indicatorName = 2270;
        public static final int AVLoadingIndicatorView_maxHeight = 2271;
        public static final int AVLoadingIndicatorView_maxWidth = 2272;
        public static final int AVLoadingIndicatorView_minHeight = 2273;
        public static final int AVLoadingIndicatorView_minWidth = 2274;
        /**
         * This entry is out of numeric order. It holds 2304, which comes after the whole
         * ActionBar_ block (2275 to 2303) although it is listed before it. Position in the listing
         * does not give the value, so read the number from the declaration rather than counting
         * lines.
         */
        public static final int ActionBarLayout_android_layout_gravity = 2304;
        public static final int ActionBar_background = 2275;
        public static final int ActionBar_backgroundSplit = 2276;
        public static final int ActionBar_backgroundStacked = 2277;
        public static final int ActionBar_contentInsetEnd = 2278;
        public static final int ActionBar_contentInsetEndWithActions = 2279;
        public static final int ActionBar_contentInsetLeft = 2280;
        public static final int ActionBar_contentInsetRight = 2281;
        public static final int ActionBar_contentInsetStart = 2282;
        public static final int ActionBar_contentInsetStartWithNavigation = 2283;
        public static final int ActionBar_customNavigationLayout = 2284;
        public static final int ActionBar_displayOptions = 2285;
        public static final int ActionBar_divider = 2286;
        /**
         * The elevation attribute appears under ActionBar_ (2287), AppBarLayout_ (2337) and
         * BottomNavigationView_ (2518). The three constants cannot be swapped for one another.
         */
        public static final int ActionBar_elevation = 2287;
        public static final int ActionBar_height = 2288;
        public static final int ActionBar_hideOnContentScroll = 2289;
        /**
         * homeAsUpIndicator also appears twice, as ActionBar_homeAsUpIndicator (2290) and
         * AppCompatTheme_homeAsUpIndicator (2443).
         */
        public static final int ActionBar_homeAsUpIndicator = 2290;
        public static final int ActionBar_homeLayout = 2291;
        public static final int ActionBar_icon = 2292;
        public static final int ActionBar_indeterminateProgressStyle = 2293;
        public static final int ActionBar_itemPadding = 2294;
        public static final int ActionBar_logo = 2295;
        public static final int ActionBar_navigationMode = 2296;
        public static final int ActionBar_popupTheme = 2297;
        public static final int ActionBar_progressBarPadding = 2298;
        public static final int ActionBar_progressBarStyle = 2299;
        public static final int ActionBar_subtitle = 2300;
        public static final int ActionBar_subtitleTextStyle = 2301;
        public static final int ActionBar_title = 2302;
        public static final int ActionBar_titleTextStyle = 2303;
        public static final int ActionMenuItemView_android_minWidth = 2305;
        public static final int ActionMode_background = 2306;
        public static final int ActionMode_backgroundSplit = 2307;
        public static final int ActionMode_closeItemLayout = 2308;
        public static final int ActionMode_height = 2309;
        public static final int ActionMode_subtitleTextStyle = 2310;
        public static final int ActionMode_titleTextStyle = 2311;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 2312;
        public static final int ActivityChooserView_initialActivityCount = 2313;
        public static final int AlertDialog_android_layout = 2314;
        public static final int AlertDialog_buttonIconDimen = 2315;
        public static final int AlertDialog_buttonPanelSideLayout = 2316;
        public static final int AlertDialog_listItemLayout = 2317;
        public static final int AlertDialog_listLayout = 2318;
        public static final int AlertDialog_multiChoiceItemLayout = 2319;
        public static final int AlertDialog_showTitle = 2320;
        public static final int AlertDialog_singleChoiceItemLayout = 2321;
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 2322;
        public static final int AnimatedStateListDrawableCompat_android_dither = 2323;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 2324;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 2325;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 2326;
        public static final int AnimatedStateListDrawableCompat_android_visible = 2327;
        public static final int AnimatedStateListDrawableItem_android_drawable = 2328;
        public static final int AnimatedStateListDrawableItem_android_id = 2329;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 2330;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 2331;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 2332;
        public static final int AnimatedStateListDrawableTransition_android_toId = 2333;
        public static final int AppBarLayout_android_background = 2334;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 2335;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 2336;
        public static final int AppBarLayout_elevation = 2337;
        public static final int AppBarLayout_expanded = 2338;
        public static final int AppBarLayout_liftOnScroll = 2339;
        /**
         * The AppBarLayoutStates_ block (2340 to 2343) sits between AppBarLayout_liftOnScroll
         * (2339) and AppBarLayout_Layout_layout_scrollFlags (2344). Names with a common prefix
         * therefore do not form one unbroken numeric range, and a range check like 2334..2347
         * would take in these entries too.
         */
        public static final int AppBarLayoutStates_state_collapsed = 2340;
        public static final int AppBarLayoutStates_state_collapsible = 2341;
        public static final int AppBarLayoutStates_state_liftable = 2342;
        public static final int AppBarLayoutStates_state_lifted = 2343;
        /**
         * Both the AppBarLayout_Layout_ and the AppBarLayout_LayoutParams_ groups carry
         * layout_scrollFlags and layout_scrollInterpolator, but their values differ: 2344 against
         * 2346, and 2345 against 2347. Code must use the group it actually reads from; the
         * attribute suffix alone does not pick the constant.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 2344;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 2345;
        public static final int AppBarLayout_LayoutParams_layout_scrollFlags = 2346;
        public static final int AppBarLayout_LayoutParams_layout_scrollInterpolator = 2347;
        public static final int AppCompatImageView_android_src = 2348;
        public static final int AppCompatImageView_srcCompat = 2349;
        public static final int AppCompatImageView_tint = 2350;
        public static final int AppCompatImageView_tintMode = 2351;
        public static final int AppCompatSeekBar_android_thumb = 2352;
        public static final int AppCompatSeekBar_tickMark = 2353;
        public static final int AppCompatSeekBar_tickMarkTint = 2354;
        public static final int AppCompatSeekBar_tickMarkTintMode = 2355;
        public static final int AppCompatTextHelper_android_drawableBottom = 2356;
        public static final int AppCompatTextHelper_android_drawableEnd = 2357;
        public static final int AppCompatTextHelper_android_drawableLeft = 2358;
        public static final int AppCompatTextHelper_android_drawableRight = 2359;
        public static final int AppCompatTextHelper_android_drawableStart = 2360;
        public static final int AppCompatTextHelper_android_drawableTop = 2361;
        public static final int AppCompatTextHelper_android_textAppearance = 2362;
        public static final int AppCompatTextView_android_textAppearance = 2363;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 2364;
        public static final int AppCompatTextView_autoSizeMinTextSize = 2365;
        public static final int AppCompatTextView_autoSizePresetSizes = 2366;
        public static final int AppCompatTextView_autoSizeStepGranularity = 2367;
        public static final int AppCompatTextView_autoSizeTextType = 2368;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 2369;
        public static final int AppCompatTextView_fontFamily = 2370;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 2371;
        public static final int AppCompatTextView_lineHeight = 2372;
        public static final int AppCompatTextView_textAllCaps = 2373;
        public static final int AppCompatTheme_actionBarDivider = 2374;
        public static final int AppCompatTheme_actionBarItemBackground = 2375;
        public static final int AppCompatTheme_actionBarPopupTheme = 2376;
        public static final int AppCompatTheme_actionBarSize = 2377;
        public static final int AppCompatTheme_actionBarSplitStyle = 2378;
        public static final int AppCompatTheme_actionBarStyle = 2379;
        public static final int AppCompatTheme_actionBarTabBarStyle = 2380;
        public static final int AppCompatTheme_actionBarTabStyle = 2381;
        public static final int AppCompatTheme_actionBarTabTextStyle = 2382;
        public static final int AppCompatTheme_actionBarTheme = 2383;
        public static final int AppCompatTheme_actionBarWidgetTheme = 2384;
        public static final int AppCompatTheme_actionButtonStyle = 2385;
        public static final int AppCompatTheme_actionDropDownStyle = 2386;
        public static final int AppCompatTheme_actionMenuTextAppearance = 2387;
        public static final int AppCompatTheme_actionMenuTextColor = 2388;
        public static final int AppCompatTheme_actionModeBackground = 2389;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 2390;
        public static final int AppCompatTheme_actionModeCloseDrawable = 2391;
        public static final int AppCompatTheme_actionModeCopyDrawable = 2392;
        public static final int AppCompatTheme_actionModeCutDrawable = 2393;
        public static final int AppCompatTheme_actionModeFindDrawable = 2394;
        public static final int AppCompatTheme_actionModePasteDrawable = 2395;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 2396;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 2397;
        public static final int AppCompatTheme_actionModeShareDrawable = 2398;
        public static final int AppCompatTheme_actionModeSplitBackground = 2399;
        public static final int AppCompatTheme_actionModeStyle = 2400;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 2401;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 2402;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 2403;
        public static final int AppCompatTheme_activityChooserViewStyle = 2404;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 2405;
        public static final int AppCompatTheme_alertDialogCenterButtons = 2406;
        public static final int AppCompatTheme_alertDialogStyle = 2407;
        public static final int AppCompatTheme_alertDialogTheme = 2408;
        /**
         * The android_-prefixed entries inside AppCompatTheme_ are listed alphabetically among the
         * other names and numbered in that same listing order: 2409 and 2410 follow
         * alertDialogTheme at 2408.
         */
        public static final int AppCompatTheme_android_windowAnimationStyle = 2409;
        public static final int AppCompatTheme_android_windowIsFloating = 2410;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 2411;
        public static final int AppCompatTheme_borderlessButtonStyle = 2412;
        public static final int AppCompatTheme_buttonBarButtonStyle = 2413;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 2414;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 2415;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 2416;
        public static final int AppCompatTheme_buttonBarStyle = 2417;
        public static final int AppCompatTheme_buttonStyle = 2418;
        public static final int AppCompatTheme_buttonStyleSmall = 2419;
        public static final int AppCompatTheme_checkboxStyle = 2420;
        public static final int AppCompatTheme_checkedTextViewStyle = 2421;
        public static final int AppCompatTheme_colorAccent = 2422;
        public static final int AppCompatTheme_colorBackgroundFloating = 2423;
        public static final int AppCompatTheme_colorButtonNormal = 2424;
        public static final int AppCompatTheme_colorControlActivated = 2425;
        public static final int AppCompatTheme_colorControlHighlight = 2426;
        public static final int AppCompatTheme_colorControlNormal = 2427;
        public static final int AppCompatTheme_colorError = 2428;
        public static final int AppCompatTheme_colorPrimary = 2429;
        public static final int AppCompatTheme_colorPrimaryDark = 2430;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 2431;
        public static final int AppCompatTheme_controlBackground = 2432;
        public static final int AppCompatTheme_dialogCornerRadius = 2433;
        public static final int AppCompatTheme_dialogPreferredPadding = 2434;
        public static final int AppCompatTheme_dialogTheme = 2435;
        public static final int AppCompatTheme_dividerHorizontal = 2436;
        public static final int AppCompatTheme_dividerVertical = 2437;
        public static final int AppCompatTheme_dropDownListViewStyle = 2438;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 2439;
        public static final int AppCompatTheme_editTextBackground = 2440;
        public static final int AppCompatTheme_editTextColor = 2441;
        public static final int AppCompatTheme_editTextStyle = 2442;
        public static final int AppCompatTheme_homeAsUpIndicator = 2443;
        public static final int AppCompatTheme_imageButtonStyle = 2444;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 2445;
        public static final int AppCompatTheme_listDividerAlertDialog = 2446;
        public static final int AppCompatTheme_listMenuViewStyle = 2447;
        public static final int AppCompatTheme_listPopupWindowStyle = 2448;
        public static final int AppCompatTheme_listPreferredItemHeight = 2449;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 2450;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 2451;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 2452;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 2453;
        public static final int AppCompatTheme_panelBackground = 2454;
        public static final int AppCompatTheme_panelMenuListTheme = 2455;
        public static final int AppCompatTheme_panelMenuListWidth = 2456;
        public static final int AppCompatTheme_popupMenuStyle = 2457;
        public static final int AppCompatTheme_popupWindowStyle = 2458;
        public static final int AppCompatTheme_radioButtonStyle = 2459;
        public static final int AppCompatTheme_ratingBarStyle = 2460;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 2461;
        public static final int AppCompatTheme_ratingBarStyleSmall = 2462;
        public static final int AppCompatTheme_searchViewStyle = 2463;
        public static final int AppCompatTheme_seekBarStyle = 2464;
        public static final int AppCompatTheme_selectableItemBackground = 2465;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 2466;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 2467;
        public static final int AppCompatTheme_spinnerStyle = 2468;
        public static final int AppCompatTheme_switchStyle = 2469;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 2470;
        public static final int AppCompatTheme_textAppearanceListItem = 2471;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 2472;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 2473;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 2474;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 2475;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 2476;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 2477;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 2478;
        public static final int AppCompatTheme_textColorSearchUrl = 2479;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 2480;
        public static final int AppCompatTheme_toolbarStyle = 2481;
        public static final int AppCompatTheme_tooltipForegroundColor = 2482;
        public static final int AppCompatTheme_tooltipFrameBackground = 2483;
        public static final int AppCompatTheme_viewInflaterClass = 2484;
        public static final int AppCompatTheme_windowActionBar = 2485;
        public static final int AppCompatTheme_windowActionBarOverlay = 2486;
        public static final int AppCompatTheme_windowActionModeOverlay = 2487;
        public static final int AppCompatTheme_windowFixedHeightMajor = 2488;
        public static final int AppCompatTheme_windowFixedHeightMinor = 2489;
        public static final int AppCompatTheme_windowFixedWidthMajor = 2490;
        public static final int AppCompatTheme_windowFixedWidthMinor = 2491;
        public static final int AppCompatTheme_windowMinWidthMajor = 2492;
        public static final int AppCompatTheme_windowMinWidthMinor = 2493;
        public static final int AppCompatTheme_windowNoTitle = 2494;
        public static final int AutoPlayRecyclerView_direction = 2495;
        public static final int AutoPlayRecyclerView_timeInterval = 2496;
        public static final int BannerViewPager_bvp_auto_play = 2497;
        public static final int BannerViewPager_bvp_can_loop = 2498;
        public static final int BannerViewPager_bvp_indicator_checked_color = 2499;
        public static final int BannerViewPager_bvp_indicator_gravity = 2500;
        public static final int BannerViewPager_bvp_indicator_normal_color = 2501;
        public static final int BannerViewPager_bvp_indicator_radius = 2502;
        public static final int BannerViewPager_bvp_indicator_slide_mode = 2503;
        public static final int BannerViewPager_bvp_indicator_style = 2504;
        public static final int BannerViewPager_bvp_indicator_visibility = 2505;
        public static final int BannerViewPager_bvp_interval = 2506;
        public static final int BannerViewPager_bvp_page_margin = 2507;
        public static final int BannerViewPager_bvp_page_style = 2508;
        public static final int BannerViewPager_bvp_reveal_width = 2509;
        public static final int BannerViewPager_bvp_round_corner = 2510;
        public static final int BannerViewPager_bvp_scroll_duration = 2511;
        public static final int BottomAppBar_backgroundTint = 2512;
        public static final int BottomAppBar_fabAlignmentMode = 2513;
        public static final int BottomAppBar_fabCradleMargin = 2514;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 2515;
        public static final int BottomAppBar_fabCradleVerticalOffset = 2516;
        public static final int BottomAppBar_hideOnScroll = 2517;
        public static final int BottomNavigationView_elevation = 2518;
        public static final int BottomNavigationView_itemBackground = 2519;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 2520;
        public static final int BottomNavigationView_itemIconSize = 2521;
        public static final int BottomNavigationView_itemIconTint = 2522;
        public static final int BottomNavigationView_itemTextAppearanceActive = 2523;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 2524;
        public static final int BottomNavigationView_itemTextColor = 2525;
        public static final int BottomNavigationView_labelVisibilityMode = 2526;
        public static final int BottomNavigationView_menu = 2527;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 2528;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 2529;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 2530;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 2531;
        /**
         * The same split applies here. behavior_hideable is 2529 under BottomSheetBehavior_Layout_
         * and 2532 under BottomSheetBehavior_Params_. behavior_peekHeight is 2530 and 2533.
         */
        public static final int BottomSheetBehavior_Params_behavior_hideable = 2532;
        public static final int BottomSheetBehavior_Params_behavior_peekHeight = 2533;
        public static final int ButtonBarLayout_allowStacking = 2534;
        public static final int CardView_android_minHeight = 2535;
        public static final int CardView_android_minWidth = 2536;
        public static final int CardView_cardBackgroundColor = 2537;
        public static final int CardView_cardCornerRadius = 2538;
        public static final int CardView_cardElevation = 2539;
        public static final int CardView_cardMaxElevation = 2540;
        public static final int CardView_cardPreventCornerOverlap = 2541;
        public static final int CardView_cardUseCompatPadding = 2542;
        public static final int CardView_contentPadding = 2543;
        public static final int CardView_contentPaddingBottom = 2544;
        public static final int CardView_contentPaddingLeft = 2545;
        public static final int CardView_contentPaddingRight = 2546;
        public static final int CardView_contentPaddingTop = 2547;
        public static final int Chip_android_checkable = 2548;
        public static final int Chip_android_ellipsize = 2549;
        public static final int Chip_android_maxWidth = 2550;
        public static final int Chip_android_text = 2551;
        public static final int Chip_android_textAppearance = 2552;
        public static final int Chip_checkedIcon = 2553;
        public static final int Chip_checkedIconEnabled = 2554;
        public static final int Chip_checkedIconVisible = 2555;
        public static final int Chip_chipBackgroundColor = 2556;
        public static final int Chip_chipCornerRadius = 2557;
        public static final int Chip_chipEndPadding = 2558;
        public static final int Chip_chipIcon = 2559;
        public static final int Chip_chipIconEnabled = 2560;
        public static final int Chip_chipIconSize = 2561;
        public static final int Chip_chipIconTint = 2562;
        public static final int Chip_chipIconVisible = 2563;
        public static final int Chip_chipMinHeight = 2564;
        public static final int Chip_chipStartPadding = 2565;
        public static final int Chip_chipStrokeColor = 2566;
        public static final int Chip_chipStrokeWidth = 2567;
        public static final int Chip_closeIcon = 2568;
        public static final int Chip_closeIconEnabled = 2569;
        public static final int Chip_closeIconEndPadding = 2570;
        public static final int Chip_closeIconSize = 2571;
        public static final int Chip_closeIconStartPadding = 2572;
        public static final int Chip_closeIconTint = 2573;
        public static final int Chip_closeIconVisible = 2574;
        public static final int Chip_hideMotionSpec = 2575;
        public static final int Chip_iconEndPadding = 2576;
        public static final int Chip_iconStartPadding = 2577;
        public static final int Chip_rippleColor = 2578;
        public static final int Chip_showMotionSpec = 2579;
        public static final int Chip_textEndPadding = 2580;
        public static final int Chip_textStartPadding = 2581;
        public static final int ChipGroup_checkedChip = 2582;
        public static final int ChipGroup_chipSpacing = 2583;
        public static final int ChipGroup_chipSpacingHorizontal = 2584;
        public static final int ChipGroup_chipSpacingVertical = 2585;
        public static final int ChipGroup_singleLine = 2586;
        public static final int ChipGroup_singleSelection = 2587;
        public static final int CircleImageView_civ_border_color = 2588;
        public static final int CircleImageView_civ_border_overlay = 2589;
        public static final int CircleImageView_civ_border_width = 2590;
        public static final int CircleImageView_civ_circle_background_color = 2591;
        public static final int CircleImageView_civ_fill_color = 2592;
        public static final int ClassicsFooter_srlAccentColor = 2593;
        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 2594;
        public static final int ClassicsFooter_srlDrawableArrow = 2595;
        public static final int ClassicsFooter_srlDrawableArrowSize = 2596;
        public static final int ClassicsFooter_srlDrawableMarginRight = 2597;
        public static final int ClassicsFooter_srlDrawableProgress = 2598;
        public static final int ClassicsFooter_srlDrawableProgressSize = 2599;
        public static final int ClassicsFooter_srlDrawableSize = 2600;
        public static final int ClassicsFooter_srlFinishDuration = 2601;
        /**
         * The run ends at 2602, and no value above it is used in this class.
         */
        public static final int ClassicsFooter_srlPrimaryColor = 2602;
    }
}
