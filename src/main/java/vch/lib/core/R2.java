/*
 * Holds named int constants in five static nested holder classes, styleable, bool, color, attr and
 * anim, and nothing else: no methods, no instance state and no required order of calls. Each field
 * is a public static final int with a literal initializer, so it is a compile-time constant that
 * the compiler copies into every class that reads it, and it is legal in switch case labels and
 * annotation arguments. Taken in the order anim, attr, bool, color, those four tables number 1
 * through 861 with no gaps or repeats, while styleable is a separate consecutive run from 2269 to
 * 2602. Because no value appears twice anywhere in the file, a number taken from one table never
 * equals a number from another, and each value identifies a single field. Fields that share a
 * trailing name across tables, such as attr tint and AppCompatImageView_tint in styleable, still
 * carry unrelated numbers, so neither can stand in for the other.
 */
package vch.lib.core;

/**
 * The outer class is final and declares no fields or constructor of its own, so it only serves as
 * a namespace; every constant is reached through a nested class name, as in R2.anim.no_anim, and
 * needs no instance. Since the values are inlined where they are read, changing a number here has
 * no effect on already compiled callers until they are recompiled too.
 */
public final class R2 {
    /**
     * Entries here are named group, underscore, then an attribute name. The table runs from 2269
     * to 2602, and 2602 - 2269 + 1 = 334, which equals the number of fields in it, so with no
     * repeats every value in that range is used exactly once. The source order does not match the
     * value order in a few places, so find an entry by its name or its value, not by where its
     * line sits.
     */
    public static final class styleable {
        /**
         * The AVLoadingIndicatorView group holds 2269 to 2274 in consecutive order, while the attr
         * fields with the same endings are scattered: indicatorColor 310, indicatorName 311,
         * maxHeight 414, maxWidth 416, minHeight 419 and minWidth 420. A consecutive run in
         * styleable therefore says nothing about the spacing of the matching attr values, so
         * pairing the two tables has to go by name, never by arithmetic on the numbers.
         */
        public static final int AVLoadingIndicatorView_indicatorColor = 2269;
        public static final int AVLoadingIndicatorView_indicatorName = 2270;
        public static final int AVLoadingIndicatorView_maxHeight = 2271;
        public static final int AVLoadingIndicatorView_maxWidth = 2272;
        public static final int AVLoadingIndicatorView_minHeight = 2273;
        public static final int AVLoadingIndicatorView_minWidth = 2274;
        /**
         * Listed before the ActionBar entries but numbered 2304, one past ActionBar_titleTextStyle
         * at 2303, so in value order this single-entry group sits between the ActionBar run and
         * ActionMenuItemView_android_minWidth at 2305. Sorting these lines by name and sorting
         * them by value give different orders, which matters when inserting a new entry by hand
         * and choosing its number.
         */
        public static final int ActionBarLayout_android_layout_gravity = 2304;
        /**
         * The ActionBar group spans 2275 through 2303, which is 29 values. Its names end in
         * attribute names that also exist in attr under much smaller numbers, for example
         * ActionBar_background 2275 against attr background 83 and ActionBar_title 2302 against
         * attr title 637; the gaps, 2192 and 1665, differ, so no single offset converts one table
         * into the other.
         */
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
         * Four fields in this file end in elevation and all four carry different values:
         * ActionBar_elevation 2287 here, AppBarLayout_elevation 2337,
         * BottomNavigationView_elevation 2518 and attr elevation 243. The shared ending carries no
         * numeric link, so each group must use its own constant.
         */
        public static final int ActionBar_elevation = 2287;
        public static final int ActionBar_height = 2288;
        public static final int ActionBar_hideOnContentScroll = 2289;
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
        /**
         * A one-entry group: ActionMenuItemView has only android_minWidth, at 2305. No attr field
         * name contains an android_ segment, so this entry and every other android_ entry in
         * styleable has no same-named field in attr; attr minWidth at 420 is a different name and
         * a different number.
         */
        public static final int ActionMenuItemView_android_minWidth = 2305;
        /**
         * ActionMode takes 2306 to 2311, six values straight after 2305. Its background and
         * backgroundSplit at 2306 and 2307 echo ActionBar_background and ActionBar_backgroundSplit
         * at 2275 and 2276, a gap of 31 in both cases, yet ActionMode_height 2309 against
         * ActionBar_height 2288 gives 21, so even groups with overlapping endings are not shifted
         * copies of each other.
         */
        public static final int ActionMode_background = 2306;
        public static final int ActionMode_backgroundSplit = 2307;
        public static final int ActionMode_closeItemLayout = 2308;
        public static final int ActionMode_height = 2309;
        public static final int ActionMode_subtitleTextStyle = 2310;
        public static final int ActionMode_titleTextStyle = 2311;
        /**
         * ActivityChooserView has two consecutive values, 2312 and 2313. Their attr namesakes lie
         * far apart, expandActivityOverflowButtonDrawable at 249 and initialActivityCount at 312,
         * because in attr the values simply rise by one per listed line and the two names are
         * listed far apart there.
         */
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 2312;
        public static final int ActivityChooserView_initialActivityCount = 2313;
        /**
         * AlertDialog fills 2314 to 2321, eight values. All but AlertDialog_android_layout end in
         * an attr name, such as buttonIconDimen at 118 and showTitle at 481; the android_layout
         * entry has no attr namesake, and attr layout at 330 is a separate field with its own
         * number.
         */
        public static final int AlertDialog_android_layout = 2314;
        public static final int AlertDialog_buttonIconDimen = 2315;
        public static final int AlertDialog_buttonPanelSideLayout = 2316;
        public static final int AlertDialog_listItemLayout = 2317;
        public static final int AlertDialog_listLayout = 2318;
        public static final int AlertDialog_multiChoiceItemLayout = 2319;
        public static final int AlertDialog_showTitle = 2320;
        public static final int AlertDialog_singleChoiceItemLayout = 2321;
        /**
         * The three AnimatedStateListDrawable groups, Compat, Item and Transition, share the run
         * 2322 to 2333, twelve values, and every name in that run carries the android_ segment.
         * Item and Transition both contain android_drawable, at 2328 and 2330, so it is the group
         * part of the name that decides which value applies.
         */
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
        /**
         * AppBarLayout uses 2334 to 2339. Three more groups whose names start with AppBarLayout
         * follow, up to 2347; a text search for AppBarLayout_ also matches the
         * AppBarLayout_Layout_ and AppBarLayout_LayoutParams_ fields, while AppBarLayoutStates_
         * escapes it because no underscore follows AppBarLayout there.
         */
        public static final int AppBarLayout_android_background = 2334;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 2335;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 2336;
        public static final int AppBarLayout_elevation = 2337;
        public static final int AppBarLayout_expanded = 2338;
        public static final int AppBarLayout_liftOnScroll = 2339;
        /**
         * AppBarLayoutStates covers 2340 to 2343 and matches four of the five attr fields starting
         * with state_: state_collapsed 553 through state_lifted 556 line up with one constant gap,
         * for example 2342 - 555 = 1787 for state_liftable, while attr state_above_anchor at 552
         * has no entry in this group.
         */
        public static final int AppBarLayoutStates_state_collapsed = 2340;
        public static final int AppBarLayoutStates_state_collapsible = 2341;
        public static final int AppBarLayoutStates_state_liftable = 2342;
        public static final int AppBarLayoutStates_state_lifted = 2343;
        /**
         * Both AppBarLayout_Layout (2344, 2345) and AppBarLayout_LayoutParams (2346, 2347) end in
         * layout_scrollFlags and layout_scrollInterpolator, and attr has one of each at 390 and
         * 391. The same trailing attribute thus appears under three different values, and the
         * caller must pick the one belonging to the group it actually reads.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 2344;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 2345;
        public static final int AppBarLayout_LayoutParams_layout_scrollFlags = 2346;
        public static final int AppBarLayout_LayoutParams_layout_scrollInterpolator = 2347;
        /**
         * AppCompatImageView covers 2348 to 2351. Its tint is 2350 while attr tint is 635, and its
         * srcCompat is 2349 while attr srcCompat is 492; because every field is a plain int,
         * swapping one for the other still compiles and only shows up as a wrong number at run
         * time.
         */
        public static final int AppCompatImageView_android_src = 2348;
        public static final int AppCompatImageView_srcCompat = 2349;
        public static final int AppCompatImageView_tint = 2350;
        public static final int AppCompatImageView_tintMode = 2351;
        /**
         * AppCompatSeekBar uses 2352 to 2355: android_thumb and then tickMark, tickMarkTint and
         * tickMarkTintMode, whose attr namesakes sit consecutively at 631, 632 and 633. For those
         * three the gap is the same, 2353 - 631 = 1722, only because both tables list them side by
         * side in the same order.
         */
        public static final int AppCompatSeekBar_android_thumb = 2352;
        public static final int AppCompatSeekBar_tickMark = 2353;
        public static final int AppCompatSeekBar_tickMarkTint = 2354;
        public static final int AppCompatSeekBar_tickMarkTintMode = 2355;
        /**
         * AppCompatTextHelper spans 2356 to 2362 and the next group starts at 2363, so the two
         * android_textAppearance fields, AppCompatTextHelper at 2362 and AppCompatTextView at
         * 2363, are adjacent values that differ only by their group. Mixing them up shifts a value
         * by one, which is easy to miss when reading raw numbers.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 2356;
        public static final int AppCompatTextHelper_android_drawableEnd = 2357;
        public static final int AppCompatTextHelper_android_drawableLeft = 2358;
        public static final int AppCompatTextHelper_android_drawableRight = 2359;
        public static final int AppCompatTextHelper_android_drawableStart = 2360;
        public static final int AppCompatTextHelper_android_drawableTop = 2361;
        public static final int AppCompatTextHelper_android_textAppearance = 2362;
        public static final int AppCompatTextView_android_textAppearance = 2363;
        /**
         * AppCompatTextView runs 2363 to 2373, eleven values. Its attr namesakes are spread
         * widely, autoSizeMaxTextSize at 77, lineHeight at 395 and textAllCaps at 598, so the gap
         * to attr shrinks from 2364 - 77 = 2287 to 2373 - 598 = 1775 within this one group.
         */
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
        /**
         * AppCompatTheme is the largest group here, 2374 through 2494, which by 2494 - 2374 + 1
         * gives 121 values. Many names end in an attr field name, for example actionBarDivider at
         * 2374 against attr actionBarDivider at 33, but the gap drifts: actionMenuTextAppearance
         * is 2387 against attr 47, a gap of 2340 rather than 2341, since attr lists actionLayout
         * at 46 between them.
         */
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
         * These two, at 2409 and 2410, are the only android_ entries in the theme group, placed
         * between alertDialogTheme at 2408 and autoCompleteTextViewStyle at 2411. Like every
         * android_ entry in styleable, they have no same-named field in attr.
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
        /**
         * From colorAccent at 2422 through colorPrimaryDark at 2430 each theme entry is its attr
         * namesake plus 2232, for example 2429 - 197 for colorPrimary. The theme run then goes
         * straight on to colorSwitchThumbNormal at 2431, while attr places colorSecondary at 199
         * before colorSwitchThumbNormal at 200, so the gap drops to 2231 there.
         */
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
        /**
         * The ten window entries, 2485 through 2494, close the theme group and match attr
         * windowActionBar through windowNoTitle at 668 to 677 with one gap of 1817, for example
         * 2494 - 677 for windowNoTitle. The run ends the group, so the next value, 2495, belongs
         * to AutoPlayRecyclerView.
         */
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
        /**
         * AutoPlayRecyclerView has two values, 2495 and 2496. Their attr namesakes are direction
         * at 230 and timeInterval at 634, another case where neighbours in styleable are far apart
         * in attr.
         */
        public static final int AutoPlayRecyclerView_direction = 2495;
        public static final int AutoPlayRecyclerView_timeInterval = 2496;
        /**
         * BannerViewPager spans 2497 to 2511, fifteen values, and its fields match the fifteen
         * attr fields starting with bvp_ at 124 to 138 in the same order, so here one gap holds
         * throughout: 2497 - 124 = 2511 - 138 = 2373. Adding or removing a bvp_ field in one table
         * alone would break that match for the fields after it.
         */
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
        /**
         * BottomAppBar takes 2512 to 2517, six values. Gaps to attr differ per field, for example
         * backgroundTint 2512 against 86 gives 2426 and hideOnScroll 2517 against 292 gives 2225,
         * so each field has to be matched to attr by name.
         */
        public static final int BottomAppBar_backgroundTint = 2512;
        public static final int BottomAppBar_fabAlignmentMode = 2513;
        public static final int BottomAppBar_fabCradleMargin = 2514;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 2515;
        public static final int BottomAppBar_fabCradleVerticalOffset = 2516;
        public static final int BottomAppBar_hideOnScroll = 2517;
        /**
         * BottomNavigationView fills 2518 to 2527, ten values, ending with menu at 2527 against
         * attr menu at 418. Several attr fields with the item prefix, such as itemIconPadding at
         * 318 and itemHorizontalPadding at 316, have no entry in this group, so the attr run
         * starting with item and this group do not line up one to one.
         */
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
        /**
         * BottomSheetBehavior has two groups: Layout at 2528 to 2531 and Params at 2532 and 2533.
         * Both contain behavior_hideable and behavior_peekHeight, at 2529 and 2530 versus 2532 and
         * 2533, while attr has these at 93 and 95, so one attribute name maps to three values
         * depending on which group is read.
         */
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 2528;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 2529;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 2530;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 2531;
        public static final int BottomSheetBehavior_Params_behavior_hideable = 2532;
        public static final int BottomSheetBehavior_Params_behavior_peekHeight = 2533;
        /**
         * ButtonBarLayout is a one-entry group at 2534. Its attr namesake allowStacking sits at
         * 71, among the lowest attr values, which shows how unrelated the two numberings are.
         */
        public static final int ButtonBarLayout_allowStacking = 2534;
        /**
         * CardView takes 2535 to 2547, thirteen values. CardView_android_minHeight and
         * CardView_android_minWidth at 2535 and 2536 are distinct from
         * AVLoadingIndicatorView_minHeight and AVLoadingIndicatorView_minWidth at 2273 and 2274:
         * the android_ segment makes the endings different names, each with its own value.
         */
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
        /**
         * Chip is the second largest group, 2548 to 2581, which by 2581 - 2548 + 1 gives 34
         * values. Its first five entries, 2548 to 2552, carry the android_ segment; the rest pair
         * by name with attr fields such as chipBackgroundColor at 154 against 2556 here.
         */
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
        /**
         * The seven closeIcon entries, 2568 to 2574, match attr closeIcon through closeIconVisible
         * at 177 to 183 with one gap of 2391, for example 2571 - 180 for closeIconSize. The gap
         * holds only inside this run; hideMotionSpec just after it, 2575 against attr 290, gives
         * 2285.
         */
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
        /**
         * ChipGroup holds 2582 to 2587, six values straight after the last Chip entry at 2581. Its
         * checkedChip is 2582 against attr 149, and singleLine and singleSelection are 2586 and
         * 2587 against attr 483 and 484, so the gap changes from 2433 to 2103 within the group.
         */
        public static final int ChipGroup_checkedChip = 2582;
        public static final int ChipGroup_chipSpacing = 2583;
        public static final int ChipGroup_chipSpacingHorizontal = 2584;
        public static final int ChipGroup_chipSpacingVertical = 2585;
        public static final int ChipGroup_singleLine = 2586;
        public static final int ChipGroup_singleSelection = 2587;
        /**
         * CircleImageView spans 2588 to 2592, and its five fields match the five attr fields
         * starting with civ_ at 172 to 176 in the same order, giving one gap throughout: 2588 -
         * 172 = 2592 - 176 = 2416.
         */
        public static final int CircleImageView_civ_border_color = 2588;
        public static final int CircleImageView_civ_border_overlay = 2589;
        public static final int CircleImageView_civ_border_width = 2590;
        public static final int CircleImageView_civ_circle_background_color = 2591;
        public static final int CircleImageView_civ_fill_color = 2592;
        /**
         * ClassicsFooter takes the last ten styleable values, 2593 to 2602. Against attr the gap
         * changes within the group: srlAccentColor 2593 - 493 = 2100 and srlClassicsSpinnerStyle
         * 2594 - 494 = 2100, but srlDrawableArrow 2595 - 498 = 2097, because attr lists three srl
         * fields in between, and srlPrimaryColor gives 2602 - 536 = 2066.
         */
        public static final int ClassicsFooter_srlAccentColor = 2593;
        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 2594;
        public static final int ClassicsFooter_srlDrawableArrow = 2595;
        public static final int ClassicsFooter_srlDrawableArrowSize = 2596;
        public static final int ClassicsFooter_srlDrawableMarginRight = 2597;
        public static final int ClassicsFooter_srlDrawableProgress = 2598;
        public static final int ClassicsFooter_srlDrawableProgressSize = 2599;
        public static final int ClassicsFooter_srlDrawableSize = 2600;
        public static final int ClassicsFooter_srlFinishDuration = 2601;
        public static final int ClassicsFooter_srlPrimaryColor = 2602;
    }


    /**
     * The bool table holds nine values, 709 through 717, continuing directly after the last attr
     * value at 708; 717 - 709 + 1 = 9 matches its field count, so no value in that range is
     * skipped.
     */
    public static final class bool {
        /**
         * The eight fields starting with abc_ take 709 to 716, in the same order as their names,
         * so the single field starting with mtrl_ follows at 717.
         */
        public static final int abc_action_bar_embed_tabs = 709;
        public static final int abc_action_bar_embed_tabs_pre_jb = 710;
        public static final int abc_action_bar_expanded_action_views_exclusive = 711;
        public static final int abc_allow_stacked_button_bar = 712;
        public static final int abc_config_actionMenuItemAllCaps = 713;
        public static final int abc_config_allowActionMenuItemTextWithIcon = 714;
        public static final int abc_config_closeDialogWhenTouchOutside = 715;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 716;
        /**
         * As the highest bool value, 717 is directly followed by 718, the first color value, so a
         * new bool field cannot take the next number without colliding with the color table.
         */
        public static final int mtrl_btn_textappearance_all_caps = 717;
    }

    /**
     * The color table runs from 718 to 861, 144 values, one per field with no repeats, and
     * continues the count of the bool table. As in every table of this file, values rise by one
     * per listed line, so a value's offset from 718 equals its line position within this table.
     */
    public static final class color {
        /**
         * The 25 fields starting with abc_ take 718 to 742; names with the same stem and different
         * endings, such as abc_search_url_text at 730 and abc_search_url_text_pressed at 732, are
         * separate fields with separate values.
         */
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
        /**
         * Two fields starting with androidx_core_ sit at 745 and 746, after the accent fields at
         * 743 and 744, keeping the table in name order.
         */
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
         * The six fields starting with color_ fill 764 to 769 and are ordered by the text after
         * the prefix, digits before upper case and upper case before lower case, which is why
         * color_fff comes last at 769.
         */
        public static final int color_12B3CF = 764;
        public static final int color_3c3c3c = 765;
        public static final int color_7D7E80 = 766;
        public static final int color_E3E3E3 = 767;
        public static final int color_FB415F = 768;
        public static final int color_fff = 769;
        /**
         * The fifteen fields starting with design_ run from 770 to 784 without a break.
         */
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
        /**
         * The twelve fields starting with material_ take 797 to 808. Their name endings sort as
         * text, so material_grey_50 at 804 comes after material_grey_300 at 803, not before
         * material_grey_100.
         */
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
        /**
         * The 26 fields starting with mtrl_ run from 809 to 834. Similar names such as
         * mtrl_btn_ripple_color at 813 and mtrl_btn_text_btn_ripple_color at 815 are separate
         * fields with separate values.
         */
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
        /**
         * Three fields starting with notification_ take 835 to 837, just before the primary fields
         * starting at 838.
         */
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
        /**
         * red at 846 and transparent at 861 are the only color names without an underscore; each
         * still follows name order among its neighbours.
         */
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
         * At 861 this is the highest value among the anim, attr, bool and color tables; the next
         * value used anywhere in the file is 2269, the first styleable entry.
         */
        public static final int transparent = 861;
    }

    /**
     * The attr table runs from 33 to 708, which is 676 values, and the values rise by exactly one
     * per listed line. Many names here recur as the ending of a styleable field name, but always
     * with a different number, so attr values and styleable values cannot be exchanged.
     */
    public static final class attr {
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
        /**
         * alpha sits at 72, directly after allowStacking at 71, which
         * ButtonBarLayout_allowStacking at 2534 echoes by name only.
         */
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
        /**
         * Plain background is 83, while styleable entries ending in background use unrelated
         * values such as 2275 for ActionBar and 2306 for ActionMode.
         */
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
        /**
         * The fifteen bvp_ fields run from 124 to 138 in the same order as the BannerViewPager
         * group in styleable, so each differs from its styleable namesake by the same 2373.
         */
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
        /**
         * canLoop at 139 and bvp_can_loop at 125 are different names with different values; the
         * BannerViewPager group at 2498 pairs only with the latter.
         */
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
        /**
         * The five civ_ fields at 172 to 176 match CircleImageView at 2588 to 2592 with one gap of
         * 2416 for each pair.
         */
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
         * This int field is named color, the same as the sibling nested class color. Inside attr,
         * Java resolves the bare name color to this field first, so code placed in attr has to
         * reach the class as R2.color.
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
        /**
         * direction at 230 pairs by name with AutoPlayRecyclerView_direction at 2495, a gap of
         * 2265 that applies to no other pair.
         */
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
         * layout at 330 and layoutManager at 331 precede every layout_ field starting at 332, so
         * the plain name and each prefixed name are separate entries with separate values.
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
        /**
         * The 39 fields starting with layout_constraint run from 339 to 377 in name order;
         * variants with the same stem and different endings, such as the Height ones at 353 to
         * 356, each have their own value.
         */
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
        public static final int layout_constraintEnd_toStartOf = 349;
		public static final int layout_constraintGuide_begin = 350;
		public static final int layout_constraintGuide_end = 351;
		public static final int layout_constraintGuide_percent = 352;
		public static final int layout_constraintHeight_default = 353;
		public static final int layout_constraintHeight_max = 354;
		public static final int layout_constraintHeight_min = 355;
		public static final int layout_constraintHeight_percent = 356;
		public static final int layout_constraintHorizontal_bias = 357;
		public static final int layout_constraintHorizontal_chainStyle = 358;
		public static final int layout_constraintHorizontal_weight = 359;
		public static final int layout_constraintLeft_creator = 360;
		public static final int layout_constraintLeft_toLeftOf = 361;
		public static final int layout_constraintLeft_toRightOf = 362;
		public static final int layout_constraintRight_creator = 363;
		public static final int layout_constraintRight_toLeftOf = 364;
		public static final int layout_constraintRight_toRightOf = 365;
		public static final int layout_constraintStart_toEndOf = 366;
		public static final int layout_constraintStart_toStartOf = 367;
		public static final int layout_constraintTop_creator = 368;
		public static final int layout_constraintTop_toBottomOf = 369;
		public static final int layout_constraintTop_toTopOf = 370;
		public static final int layout_constraintVertical_bias = 371;
		public static final int layout_constraintVertical_chainStyle = 372;
		public static final int layout_constraintVertical_weight = 373;
		public static final int layout_constraintWidth_default = 374;
		public static final int layout_constraintWidth_max = 375;
		public static final int layout_constraintWidth_min = 376;
		public static final int layout_constraintWidth_percent = 377;
		public static final int layout_dodgeInsetEdges = 378;
		public static final int layout_editor_absoluteX = 379;
		public static final int layout_editor_absoluteY = 380;
		public static final int layout_goneMarginBottom = 381;
		public static final int layout_goneMarginEnd = 382;
		public static final int layout_goneMarginLeft = 383;
		public static final int layout_goneMarginRight = 384;
		public static final int layout_goneMarginStart = 385;
		public static final int layout_goneMarginTop = 386;
		public static final int layout_insetEdge = 387;
		public static final int layout_keyline = 388;
		public static final int layout_optimizationLevel = 389;
		/**
		 * layout_scrollFlags at 390 and layout_scrollInterpolator at 391 are the attr namesakes of
		 * both AppBarLayout_Layout and AppBarLayout_LayoutParams entries.
		 */
		public static final int layout_scrollFlags = 390;
		public static final int layout_scrollInterpolator = 391;
		/**
		 * layout_srlBackgroundColor at 392 and layout_srlSpinnerStyle at 393 sort with the layout_
		 * fields and not with the srl fields starting at 493, since the table orders by the whole
		 * name.
		 */
		public static final int layout_srlBackgroundColor = 392;
		public static final int layout_srlSpinnerStyle = 393;
		public static final int liftOnScroll = 394;
		public static final int lineHeight = 395;
		public static final int lineSpacing = 396;
		public static final int listChoiceBackgroundIndicator = 397;
		public static final int listDividerAlertDialog = 398;
		public static final int listItemLayout = 399;
		public static final int listLayout = 400;
		public static final int listMenuViewStyle = 401;
		public static final int listPopupWindowStyle = 402;
		public static final int listPreferredItemHeight = 403;
		public static final int listPreferredItemHeightLarge = 404;
		public static final int listPreferredItemHeightSmall = 405;
		public static final int listPreferredItemPaddingLeft = 406;
		public static final int listPreferredItemPaddingRight = 407;
		public static final int logo = 408;
		public static final int logoDescription = 409;
		public static final int materialButtonStyle = 410;
		public static final int materialCardViewStyle = 411;
		public static final int maxActionInlineWidth = 412;
		public static final int maxButtonHeight = 413;
		public static final int maxHeight = 414;
		public static final int maxImageSize = 415;
		public static final int maxWidth = 416;
		public static final int measureWithLargestChild = 417;
		public static final int menu = 418;
		public static final int minHeight = 419;
		public static final int minWidth = 420;
		public static final int multiChoiceItemLayout = 421;
		public static final int navigationContentDescription = 422;
		public static final int navigationIcon = 423;
		public static final int navigationMode = 424;
		public static final int navigationViewStyle = 425;
		public static final int numericModifiers = 426;
		public static final int overlapAnchor = 427;
		public static final int paddingBottomNoButtons = 428;
		public static final int paddingEnd = 429;
		public static final int paddingStart = 430;
		public static final int paddingTopNoTitle = 431;
		public static final int panelBackground = 432;
		public static final int panelMenuListTheme = 433;
		public static final int panelMenuListWidth = 434;
		public static final int passwordToggleContentDescription = 435;
		public static final int passwordToggleDrawable = 436;
		public static final int passwordToggleEnabled = 437;
		public static final int passwordToggleTint = 438;
		public static final int passwordToggleTintMode = 439;
		public static final int popupMenuStyle = 440;
		public static final int popupTheme = 441;
		public static final int popupWindowStyle = 442;
		public static final int preserveIconSpacing = 443;
		public static final int pressedTranslationZ = 444;
		public static final int progressBarPadding = 445;
		public static final int progressBarStyle = 446;
		public static final int queryBackground = 447;
		public static final int queryHint = 448;
		public static final int radioButtonStyle = 449;
		public static final int ratingBarStyle = 450;
		public static final int ratingBarStyleIndicator = 451;
		public static final int ratingBarStyleSmall = 452;
		public static final int recyclerViewStyle = 453;
		public static final int reverseLayout = 454;
		public static final int rippleColor = 455;
		/**
		 * The twelve fields starting with riv_ take 456 to 467; riv_tile_mode, riv_tile_mode_x and
		 * riv_tile_mode_y at 465 to 467 are three separate fields.
		 */
		public static final int riv_border_color = 456;
		public static final int riv_border_width = 457;
		public static final int riv_corner_radius = 458;
		public static final int riv_corner_radius_bottom_left = 459;
		public static final int riv_corner_radius_bottom_right = 460;
		public static final int riv_corner_radius_top_left = 461;
		public static final int riv_corner_radius_top_right = 462;
		public static final int riv_mutate_background = 463;
		public static final int riv_oval = 464;
		public static final int riv_tile_mode = 465;
		public static final int riv_tile_mode_x = 466;
		public static final int riv_tile_mode_y = 467;
		public static final int scrimAnimationDuration = 468;
		public static final int scrimBackground = 469;
		public static final int scrimVisibleHeightTrigger = 470;
		public static final int searchHintIcon = 471;
		public static final int searchIcon = 472;
		public static final int searchViewStyle = 473;
		public static final int seekBarStyle = 474;
		public static final int selectableItemBackground = 475;
		public static final int selectableItemBackgroundBorderless = 476;
		public static final int showAsAction = 477;
		public static final int showDividers = 478;
		public static final int showMotionSpec = 479;
		public static final int showText = 480;
		public static final int showTitle = 481;
		public static final int singleChoiceItemLayout = 482;
		public static final int singleLine = 483;
		public static final int singleSelection = 484;
		public static final int snackbarButtonStyle = 485;
		public static final int snackbarStyle = 486;
		public static final int spanCount = 487;
		public static final int spinBars = 488;
		public static final int spinnerDropDownItemStyle = 489;
		public static final int spinnerStyle = 490;
		public static final int splitTrack = 491;
		public static final int srcCompat = 492;
		/**
		 * The srl fields run from 493 to 550, which is 58 values; ClassicsFooter in styleable
		 * matches only ten of them by name, which is why its gap to attr changes from 2100 to 2066
		 * across that group.
		 */
		public static final int srlAccentColor = 493;
		public static final int srlClassicsSpinnerStyle = 494;
		public static final int srlDisableContentWhenLoading = 495;
		public static final int srlDisableContentWhenRefresh = 496;
		public static final int srlDragRate = 497;
		public static final int srlDrawableArrow = 498;
		public static final int srlDrawableArrowSize = 499;
		public static final int srlDrawableMarginRight = 500;
		public static final int srlDrawableProgress = 501;
		public static final int srlDrawableProgressSize = 502;
		public static final int srlDrawableSize = 503;
		public static final int srlEnableAutoLoadMore = 504;
		public static final int srlEnableClipFooterWhenFixedBehind = 505;
		public static final int srlEnableClipHeaderWhenFixedBehind = 506;
		public static final int srlEnableFooterFollowWhenLoadFinished = 507;
		public static final int srlEnableFooterFollowWhenNoMoreData = 508;
		public static final int srlEnableFooterTranslationContent = 509;
		public static final int srlEnableHeaderTranslationContent = 510;
		public static final int srlEnableHorizontalDrag = 511;
		public static final int srlEnableLastTime = 512;
		public static final int srlEnableLoadMore = 513;
		public static final int srlEnableLoadMoreWhenContentNotFull = 514;
		public static final int srlEnableNestedScrolling = 515;
		public static final int srlEnableOverScrollBounce = 516;
		public static final int srlEnableOverScrollDrag = 517;
		public static final int srlEnablePreviewInEditMode = 518;
		public static final int srlEnablePureScrollMode = 519;
		public static final int srlEnableRefresh = 520;
		public static final int srlEnableScrollContentWhenLoaded = 521;
		public static final int srlEnableScrollContentWhenRefreshed = 522;
		public static final int srlFinishDuration = 523;
		public static final int srlFixedFooterViewId = 524;
		public static final int srlFixedHeaderViewId = 525;
		public static final int srlFooterHeight = 526;
		public static final int srlFooterInsetStart = 527;
		public static final int srlFooterMaxDragRate = 528;
		public static final int srlFooterTranslationViewId = 529;
		public static final int srlFooterTriggerRate = 530;
		public static final int srlHeaderHeight = 531;
		public static final int srlHeaderInsetStart = 532;
		public static final int srlHeaderMaxDragRate = 533;
		public static final int srlHeaderTranslationViewId = 534;
		public static final int srlHeaderTriggerRate = 535;
		public static final int srlPrimaryColor = 536;
		public static final int srlReboundDuration = 537;
		public static final int srlStyle = 538;
		public static final int srlTextFailed = 539;
		public static final int srlTextFinish = 540;
		public static final int srlTextLoading = 541;
		public static final int srlTextNothing = 542;
		public static final int srlTextPulling = 543;
		public static final int srlTextRefreshing = 544;
		public static final int srlTextRelease = 545;
		public static final int srlTextSecondary = 546;
		public static final int srlTextSizeTime = 547;
		public static final int srlTextSizeTitle = 548;
		public static final int srlTextTimeMarginTop = 549;
		public static final int srlTextUpdate = 550;
		public static final int stackFromEnd = 551;
		/**
		 * The five state_ fields take 552 to 556; state_above_anchor at 552 sorts first and is the
		 * one of the five without an AppBarLayoutStates namesake.
		 */
		public static final int state_above_anchor = 552;
		public static final int state_collapsed = 553;
		public static final int state_collapsible = 554;
		public static final int state_liftable = 555;
		public static final int state_lifted = 556;
		public static final int statusBarBackground = 557;
		public static final int statusBarScrim = 558;
		public static final int strokeColor = 559;
		public static final int strokeWidth = 560;
		public static final int subMenuArrow = 561;
		public static final int submitBackground = 562;
		public static final int subtitle = 563;
		public static final int subtitleTextAppearance = 564;
		public static final int subtitleTextColor = 565;
		public static final int subtitleTextStyle = 566;
		public static final int suggestionRowLayout = 567;
		public static final int switchMinWidth = 568;
		public static final int switchPadding = 569;
		public static final int switchStyle = 570;
		public static final int switchTextAppearance = 571;
		/**
		 * The 26 fields starting with tab run from 572 to 597 and the 31 starting with xTab from
		 * 678 to 708; a similar ending does not mean a linked value, for example tabIndicatorColor
		 * at 579 against xTabIndicatorColor at 687.
		 */
		public static final int tabBackground = 572;
		public static final int tabContentStart = 573;
		public static final int tabGravity = 574;
		public static final int tabIconTint = 575;
		public static final int tabIconTintMode = 576;
		public static final int tabIndicator = 577;
		public static final int tabIndicatorAnimationDuration = 578;
		public static final int tabIndicatorColor = 579;
		public static final int tabIndicatorFullWidth = 580;
		public static final int tabIndicatorGravity = 581;
		public static final int tabIndicatorHeight = 582;
		public static final int tabInlineLabel = 583;
		public static final int tabMaxWidth = 584;
		public static final int tabMinWidth = 585;
		public static final int tabMode = 586;
		public static final int tabPadding = 587;
		public static final int tabPaddingBottom = 588;
		public static final int tabPaddingEnd = 589;
		public static final int tabPaddingStart = 590;
		public static final int tabPaddingTop = 591;
		public static final int tabRippleColor = 592;
		public static final int tabSelectedTextColor = 593;
		public static final int tabStyle = 594;
		public static final int tabTextAppearance = 595;
		public static final int tabTextColor = 596;
		public static final int tabUnboundedRipple = 597;
		public static final int textAllCaps = 598;
		public static final int textAppearanceBody1 = 599;
		public static final int textAppearanceBody2 = 600;
		public static final int textAppearanceButton = 601;
		public static final int textAppearanceCaption = 602;
		public static final int textAppearanceHeadline1 = 603;
		public static final int textAppearanceHeadline2 = 604;
		public static final int textAppearanceHeadline3 = 605;
		public static final int textAppearanceHeadline4 = 606;
		public static final int textAppearanceHeadline5 = 607;
		public static final int textAppearanceHeadline6 = 608;
		public static final int textAppearanceLargePopupMenu = 609;
		public static final int textAppearanceListItem = 610;
		public static final int textAppearanceListItemSecondary = 611;
		public static final int textAppearanceListItemSmall = 612;
		public static final int textAppearanceOverline = 613;
		public static final int textAppearancePopupMenuHeader = 614;
		public static final int textAppearanceSearchResultSubtitle = 615;
		public static final int textAppearanceSearchResultTitle = 616;
		public static final int textAppearanceSmallPopupMenu = 617;
		public static final int textAppearanceSubtitle1 = 618;
		public static final int textAppearanceSubtitle2 = 619;
		public static final int textColorAlertDialogListItem = 620;
		public static final int textColorError = 621;
		public static final int textColorSearchUrl = 622;
		public static final int textEndPadding = 623;
		public static final int textInputStyle = 624;
		public static final int textStartPadding = 625;
		public static final int theme = 626;
		public static final int thickness = 627;
		public static final int thumbTextPadding = 628;
		public static final int thumbTint = 629;
		public static final int thumbTintMode = 630;
		public static final int tickMark = 631;
		public static final int tickMarkTint = 632;
		public static final int tickMarkTintMode = 633;
		/**
		 * timeInterval at 634 pairs by name with AutoPlayRecyclerView_timeInterval at 2496, while
		 * its styleable neighbour direction maps to 230, far away.
		 */
		public static final int timeInterval = 634;
		public static final int tint = 635;
		public static final int tintMode = 636;
		public static final int title = 637;
		public static final int titleEnabled = 638;
		public static final int titleMargin = 639;
		public static final int titleMarginBottom = 640;
		public static final int titleMarginEnd = 641;
		public static final int titleMarginStart = 642;
		public static final int titleMarginTop = 643;
		public static final int titleMargins = 644;
		public static final int titleTextAppearance = 645;
		public static final int titleTextColor = 646;
		public static final int titleTextStyle = 647;
		public static final int toolbarId = 648;
		public static final int toolbarNavigationButtonStyle = 649;
		public static final int toolbarStyle = 650;
		public static final int tooltipForegroundColor = 651;
		public static final int tooltipFrameBackground = 652;
		public static final int tooltipText = 653;
		public static final int track = 654;
		public static final int trackTint = 655;
		public static final int trackTintMode = 656;
		public static final int ttcIndex = 657;
		public static final int useCompatPadding = 658;
		public static final int viewInflaterClass = 659;
		public static final int voiceIcon = 660;
		/**
		 * The seven fields starting with vpi_ take 661 to 667; they are separate from the
		 * bvp_indicator fields at 126 to 132 despite the similar endings.
		 */
		public static final int vpi_orientation = 661;
		public static final int vpi_rtl = 662;
		public static final int vpi_slide_mode = 663;
		public static final int vpi_slider_checked_color = 664;
		public static final int vpi_slider_normal_color = 665;
		public static final int vpi_slider_radius = 666;
		public static final int vpi_style = 667;
		/**
		 * The ten window fields at 668 to 677 match the last ten AppCompatTheme entries at 2485 to
		 * 2494 with one gap of 1817 each.
		 */
		public static final int windowActionBar = 668;
		public static final int windowActionBarOverlay = 669;
		public static final int windowActionModeOverlay = 670;
		public static final int windowFixedHeightMajor = 671;
		public static final int windowFixedHeightMinor = 672;
		public static final int windowFixedWidthMajor = 673;
		public static final int windowFixedWidthMinor = 674;
		public static final int windowMinWidthMajor = 675;
		public static final int windowMinWidthMinor = 676;
		public static final int windowNoTitle = 677;
		/**
		 * The 31 fields starting with xTab run from 678 to 708 and end the attr table, so 708 is
		 * its highest value and bool continues at 709.
		 */
		public static final int xTabBackgroundColor = 678;
		public static final int xTabContentStart = 679;
		public static final int xTabDisplayNum = 680;
		public static final int xTabDividerColor = 681;
		public static final int xTabDividerGravity = 682;
		public static final int xTabDividerHeight = 683;
		public static final int xTabDividerWidth = 684;
		public static final int xTabDividerWidthWidthText = 685;
		public static final int xTabGravity = 686;
		public static final int xTabIndicatorColor = 687;
		public static final int xTabIndicatorHeight = 688;
		public static final int xTabIndicatorRoundX = 689;
		public static final int xTabIndicatorRoundY = 690;
		public static final int xTabIndicatorWidth = 691;
		public static final int xTabMaxWidth = 692;
		public static final int xTabMinWidth = 693;
		public static final int xTabMode = 694;
		public static final int xTabPadding = 695;
		public static final int xTabPaddingBottom = 696;
		public static final int xTabPaddingEnd = 697;
		public static final int xTabPaddingStart = 698;
		public static final int xTabPaddingTop = 699;
		public static final int xTabSelectedBackgroundColor = 700;
		public static final int xTabSelectedTextColor = 701;
		public static final int xTabSelectedTextSize = 702;
		public static final int xTabTextAllCaps = 703;
		public static final int xTabTextAppearance = 704;
		public static final int xTabTextBold = 705;
		public static final int xTabTextColor = 706;
		public static final int xTabTextSelectedBold = 707;
		public static final int xTabTextSize = 708;
    }

    /**
     * Resource identifiers: the nested constant tables for view attributes and animations.
     */


	public static final class anim {
		/**
		 * The anim table takes the lowest values, 1 through 32, one per field in name order, and
		 * attr continues at 33. The twelve fields starting with abc_ fill 1 to 12; paired in and
		 * out entries are not always adjacent, as slide_in_bottom at 7 and slide_out_bottom at 9
		 * have slide_in_top at 8 between them.
		 */
		public static final int abc_fade_in = 1;
		public static final int abc_fade_out = 2;
		public static final int abc_grow_fade_in_from_bottom = 3;
		public static final int abc_popup_enter = 4;
		public static final int abc_popup_exit = 5;
		public static final int abc_shrink_fade_out_from_bottom = 6;
		public static final int abc_slide_in_bottom = 7;
		public static final int abc_slide_in_top = 8;
		public static final int abc_slide_out_bottom = 9;
		public static final int abc_slide_out_top = 10;
		public static final int abc_tooltip_enter = 11;
		public static final int abc_tooltip_exit = 12;
		/**
		 * bottom_popup enter and exit at 13 and 14 and center_popup at 15 and 16 each sit as
		 * neighbouring values, enter first, because the name endings sort that way.
		 */
		public static final int bottom_popup_enter = 13;
		public static final int bottom_popup_exit = 14;
		public static final int center_popup_enter = 15;
		public static final int center_popup_exit = 16;
		/**
		 * Six fields starting with design_ take 17 to 22, in three in and out pairs.
		 */
		public static final int design_bottom_sheet_slide_in = 17;
		public static final int design_bottom_sheet_slide_out = 18;
		public static final int design_fab_in = 19;
		public static final int design_fab_out = 20;
		public static final int design_snackbar_in = 21;
		public static final int design_snackbar_out = 22;
		/**
		 * The four h_fragment fields take 23 to 26 in the order enter, exit, pop_enter, pop_exit,
		 * the same order used by the v_fragment fields.
		 */
		public static final int h_fragment_enter = 23;
		public static final int h_fragment_exit = 24;
		public static final int h_fragment_pop_enter = 25;
		public static final int h_fragment_pop_exit = 26;
		/**
		 * no_anim at 27 and pop_exit_no_anim at 28 are different names with different values,
		 * sorted between the h_fragment and v_fragment fields.
		 */
		public static final int no_anim = 27;
		public static final int pop_exit_no_anim = 28;
		/**
		 * The four v_fragment fields take 29 to 32 and differ from their h_fragment counterparts
		 * by 6, for example pop_enter 31 - 25; that spacing comes only from the two fields sorted
		 * in between and holds for this numbering alone.
		 */
		public static final int v_fragment_enter = 29;
		public static final int v_fragment_exit = 30;
		public static final int v_fragment_pop_enter = 31;
		/**
		 * At 32 this is the highest anim value, and attr begins right after it at 33, so adding an
		 * anim field means renumbering every later table.
		 */
		public static final int v_fragment_pop_exit = 32;
	}

}
