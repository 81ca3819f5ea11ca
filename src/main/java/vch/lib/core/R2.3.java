package vch.lib.core;

/**
 * Resource identifiers: the nested constant tables for view attributes and animations.
 */
public final class R2 {

	/**
	 * Animation identifiers. Every field in this class is a static final int set from a literal,
	 * which makes it a compile-time constant. The compiler copies the number into each class that
	 * reads it, and that is also why these names can be used as switch case labels and annotation
	 * arguments. A changed value does not reach callers that are already compiled until they are
	 * rebuilt too.
	 */
	public static final class anim {
		/**
		 * Values run from 1 through 32, one per name, with no gap and no repeat, and they rise in
		 * the sort order of the names. Keep them unique: two names with the same number cannot
		 * both be case labels in one switch, and that switch would fail to compile.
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
		 * Because numbering follows sort order, each _enter name here is directly followed by its
		 * matching _exit, one higher. For example, bottom_popup_enter is 13 and bottom_popup_exit
		 * is 14.
		 */
		public static final int bottom_popup_enter = 13;
		public static final int bottom_popup_exit = 14;
		public static final int center_popup_enter = 15;
		public static final int center_popup_exit = 16;
		public static final int design_bottom_sheet_slide_in = 17;
		public static final int design_bottom_sheet_slide_out = 18;
		public static final int design_fab_in = 19;
		public static final int design_fab_out = 20;
		public static final int design_snackbar_in = 21;
		public static final int design_snackbar_out = 22;
		public static final int h_fragment_enter = 23;
		public static final int h_fragment_exit = 24;
		public static final int h_fragment_pop_enter = 25;
		public static final int h_fragment_pop_exit = 26;
		public static final int no_anim = 27;
		public static final int pop_exit_no_anim = 28;
		public static final int v_fragment_enter = 29;
		public static final int v_fragment_exit = 30;
		public static final int v_fragment_pop_enter = 31;
		/**
		 * The last animation value is 32, so this table holds 32 entries. None of them also
		 * appears in attr, which starts at 350, so a value from one table never equals a value
		 * from the other.
		 */
		public static final int v_fragment_pop_exit = 32;
	}

	/**
	 * Attribute identifiers. The same rules as anim apply: compile-time constants, consecutive,
	 * unique, and ascending in the sort order of the names. The range is 350 through 708, which is
	 * 708 - 350 + 1 = 359 entries.
	 */
	public static final class attr {
		/**
		 * Numbering here begins at 350, not at 1, and no name in this file uses 33 through 349.
		 * The layout_constraint names come first and run from 350 to 377, which is 28 entries.
		 */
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
		public static final int layout_scrollFlags = 390;
		public static final int layout_scrollInterpolator = 391;
		/**
		 * These two layout_srl names sort under layout_ and so sit here, at 392 and 393, well
		 * before the srl block that starts at 493. Code that treats every srl name as one
		 * contiguous range has to cover these two separately.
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
		 * The riv_ names form one contiguous run from 456 to 467, which is 12 entries.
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
		 * The srl block runs from 493 to 550, which is 58 contiguous entries. Because values
		 * follow sort order, a new srl name would land inside this block. Every later number,
		 * through the end of the table, would then move up by one to keep the table free of gaps
		 * and duplicates.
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
		 * The vpi_ names form one contiguous run from 661 to 667, which is 7 entries.
		 */
		public static final int vpi_orientation = 661;
		public static final int vpi_rtl = 662;
		public static final int vpi_slide_mode = 663;
		public static final int vpi_slider_checked_color = 664;
		public static final int vpi_slider_normal_color = 665;
		public static final int vpi_slider_radius = 666;
		public static final int vpi_style = 667;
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
		 * The xTab names close the table, running from 678 to 708, which is 31 entries. They come
		 * after windowNoTitle because x sorts after w.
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
		/**
		 * 708 is the highest value anywhere in R2. A new name that sorts after xTabTextSize would
		 * take 709, and nothing earlier would change.
		 */
		public static final int xTabTextSize = 708;
	}

}
