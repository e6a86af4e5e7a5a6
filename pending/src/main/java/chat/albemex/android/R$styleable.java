/*
 * Holds fixed lookup tables for attributes of custom views: each int[] lists numeric ids, and each
 * int constant named Prefix_attribute gives a position inside the int[] named Prefix. Code that
 * reads values by position from something built with one of these arrays must pair the array with
 * constants of the same prefix. Within a group the constants start at 0, rise by one in
 * alphabetical order of the attribute part of the name, and end one below the array length, so
 * every constant is a valid index for its own array. Nothing runs here; all members are static.
 */
package chat.albemex.android;

/**
 * Each group pairs a run of index fields at the top with one array near the end, and the two
 * halves must change together: adding an entry to an array without renumbering the later fields of
 * that prefix would shift each following attribute onto the wrong value.
 */
public final class R$styleable {
	 /**
	  * CountdownView runs from 0 to 40, 41 fields in all, matching the 41 entries of the
	  * CountdownView array; for example CountdownView_suffix = 12 picks the thirteenth entry.
	  */
	 public static int CountdownView_isConvertDaysToHours = 0;
	 public static int CountdownView_isHideTimeBackground = 1;
	 public static int CountdownView_isShowDay = 2;
	 public static int CountdownView_isShowEndWithzz = 3;
	 public static int CountdownView_isShowHour = 4;
	 public static int CountdownView_isShowMillisecond = 5;
	 public static int CountdownView_isShowMinute = 6;
	 public static int CountdownView_isShowSecond = 7;
	 public static int CountdownView_isShowTimeBgBorder = 8;
	 public static int CountdownView_isShowTimeBgDivisionLine = 9;
	 public static int CountdownView_isSuffixTextBold = 10;
	 public static int CountdownView_isTimeTextBold = 11;
	 public static int CountdownView_suffix = 12;
	 public static int CountdownView_suffixDay = 13;
	 public static int CountdownView_suffixDayLeftMargin = 14;
	 public static int CountdownView_suffixDayRightMargin = 15;
	 public static int CountdownView_suffixGravity = 16;
	 public static int CountdownView_suffixHour = 17;
	 public static int CountdownView_suffixHourLeftMargin = 18;
	 public static int CountdownView_suffixHourRightMargin = 19;
	 /**
	  * suffixLRMargin sorts after suffixHourRightMargin and before suffixMillisecond because
	  * uppercase L falls between H and M, which is why it sits at 20.
	  */
	 public static int CountdownView_suffixLRMargin = 20;
	 public static int CountdownView_suffixMillisecond = 21;
	 public static int CountdownView_suffixMillisecondLeftMargin = 22;
	 public static int CountdownView_suffixMinute = 23;
	 public static int CountdownView_suffixMinuteLeftMargin = 24;
	 public static int CountdownView_suffixMinuteRightMargin = 25;
	 public static int CountdownView_suffixSecond = 26;
	 public static int CountdownView_suffixSecondLeftMargin = 27;
	 public static int CountdownView_suffixSecondRightMargin = 28;
	 public static int CountdownView_suffixTextColor = 29;
	 public static int CountdownView_suffixTextSize = 30;
	 public static int CountdownView_timeBgBorderColor = 31;
	 public static int CountdownView_timeBgBorderRadius = 32;
	 public static int CountdownView_timeBgBorderSize = 33;
	 public static int CountdownView_timeBgColor = 34;
	 public static int CountdownView_timeBgDivisionLineColor = 35;
	 public static int CountdownView_timeBgDivisionLineSize = 36;
	 public static int CountdownView_timeBgRadius = 37;
	 public static int CountdownView_timeBgSize = 38;
	 public static int CountdownView_timeTextColor = 39;
	 public static int CountdownView_timeTextSize = 40;
	 /**
	  * DraggableFrameLayout has indices 0 and 1 for its two-entry array; every group restarts at
	  * 0, so the same numbers recur across groups and a constant only means something next to its
	  * own array.
	  */
	 public static int DraggableFrameLayout_disableHorizontalDrag = 0;
	 public static int DraggableFrameLayout_edges = 1;
	 /**
	  * KLayout's indices 0 to 2 fit its three-entry array; a larger constant borrowed from another
	  * group, such as MyRatingBar_starSpacing = 5, would fall outside it.
	  */
	 public static int KLayout_layout_input_layout_id = 0;
	 public static int KLayout_layout_panel_layout_id = 1;
	 public static int KLayout_layout_scroll_target_id = 2;
	 public static int LuckyNumberView_number_default = 0;
	 public static int LuckyNumberView_number_height_max = 1;
	 public static int LuckyNumberView_number_width_gap = 2;
	 /**
	  * MyRatingBar lists starSize at 4 before starSpacing at 5 because Si sorts before Sp; its six
	  * fields match the six entries of the MyRatingBar array.
	  */
	 public static int MyRatingBar_starCount = 0;
	 public static int MyRatingBar_starDrawableNormal = 1;
	 public static int MyRatingBar_starDrawableSelected = 2;
	 public static int MyRatingBar_starEnableClick = 3;
	 public static int MyRatingBar_starSize = 4;
	 public static int MyRatingBar_starSpacing = 5;
	 /**
	  * RadarView covers 0 to 8 for nine entries; the three sweep fields sit last, at 6 to 8,
	  * because sweep sorts after space and speed.
	  */
	 public static int RadarView_radar_view_center_image = 0;
	 public static int RadarView_radar_view_color = 1;
	 public static int RadarView_radar_view_is_alpha = 2;
	 public static int RadarView_radar_view_min_radius = 3;
	 public static int RadarView_radar_view_space = 4;
	 public static int RadarView_radar_view_speed = 5;
	 public static int RadarView_radar_view_sweep_color = 6;
	 public static int RadarView_radar_view_sweep_radius = 7;
	 public static int RadarView_radar_view_sweep_speed = 8;
	 /**
	  * ShapeBackgroundHelper and ShapeTextView share the same thirteen attribute names with the
	  * same indices 0 to 12, and their arrays begin with the same thirteen entries, so a shape
	  * index is valid against either array.
	  */
	 public static int ShapeBackgroundHelper_shapeApplyForeground = 0;
	 public static int ShapeBackgroundHelper_shapeClipToOutline = 1;
	 public static int ShapeBackgroundHelper_shapeViewCustomRadius = 2;
	 public static int ShapeBackgroundHelper_shapeViewLinearCenterColor = 3;
	 public static int ShapeBackgroundHelper_shapeViewLinearEndColor = 4;
	 public static int ShapeBackgroundHelper_shapeViewLinearOrientation = 5;
	 public static int ShapeBackgroundHelper_shapeViewLinearStartColor = 6;
	 public static int ShapeBackgroundHelper_shapeViewRadius = 7;
	 public static int ShapeBackgroundHelper_shapeViewStrokeColor = 8;
	 public static int ShapeBackgroundHelper_shapeViewStrokeDashGap = 9;
	 public static int ShapeBackgroundHelper_shapeViewStrokeDashWidth = 10;
	 public static int ShapeBackgroundHelper_shapeViewStrokeSize = 11;
	 public static int ShapeBackgroundHelper_shapeViewType = 12;
	 public static int ShapeTextView_shapeApplyForeground = 0;
	 public static int ShapeTextView_shapeClipToOutline = 1;
	 public static int ShapeTextView_shapeViewCustomRadius = 2;
	 public static int ShapeTextView_shapeViewLinearCenterColor = 3;
	 public static int ShapeTextView_shapeViewLinearEndColor = 4;
	 public static int ShapeTextView_shapeViewLinearOrientation = 5;
	 public static int ShapeTextView_shapeViewLinearStartColor = 6;
	 public static int ShapeTextView_shapeViewRadius = 7;
	 public static int ShapeTextView_shapeViewStrokeColor = 8;
	 public static int ShapeTextView_shapeViewStrokeDashGap = 9;
	 public static int ShapeTextView_shapeViewStrokeDashWidth = 10;
	 public static int ShapeTextView_shapeViewStrokeSize = 11;
	 public static int ShapeTextView_shapeViewType = 12;
	 /**
	  * startMarquee = 13 exists only for ShapeTextView, whose array has a fourteenth entry; used
	  * with the thirteen-entry ShapeBackgroundHelper array it would be out of range.
	  */
	 public static int ShapeTextView_startMarquee = 13;
	 /**
	  * SlideIndexBar runs 0 to 9 over ten entries; within it TextColor precedes TextColorChoose
	  * and TextSize precedes TextSizeChoose, because a name sorts before any longer name it
	  * begins.
	  */
	 public static int SlideIndexBar_sidebarBackgroundColor = 0;
	 public static int SlideIndexBar_sidebarItemHeight = 1;
	 public static int SlideIndexBar_sidebarTextColor = 2;
	 public static int SlideIndexBar_sidebarTextColorChoose = 3;
	 public static int SlideIndexBar_sidebarTextPadding = 4;
	 public static int SlideIndexBar_sidebarTextSize = 5;
	 public static int SlideIndexBar_sidebarTextSizeChoose = 6;
	 public static int SlideIndexBar_sidebarTipsDrawable = 7;
	 public static int SlideIndexBar_sidebarTipsTextColorChoose = 8;
	 public static int SlideIndexBar_sidebarTipsTextSize = 9;
	 /**
	  * SwipeMenuLayout and the SystemBarView group that follows each hold two indices for
	  * two-entry arrays.
	  */
	 public static int SwipeMenuLayout_layout_content_layout_id = 0;
	 public static int SwipeMenuLayout_layout_ios_style = 1;
	 public static int SystemBarView_top_system_bars = 0;
	 public static int SystemBarView_use_root = 1;
	 /**
	  * The two UPAutoSize layout groups use the same order, largeHeight at 0 and normalHeight at
	  * 1, but each indexes its own array, and the entries of those arrays differ.
	  */
	 public static int UPAutoSizeLinearLayout_upBaseUIAutoSizeLinearLayout_largeHeight = 0;
	 public static int UPAutoSizeLinearLayout_upBaseUIAutoSizeLinearLayout_normalHeight = 1;
	 public static int UPAutoSizeRelativeLayout_upBaseUIAutoSizeRelativeLayout_largeHeight = 0;
	 public static int UPAutoSizeRelativeLayout_upBaseUIAutoSizeRelativeLayout_normalHeight = 1;
	 /**
	  * UPAutoSizeView, like UPBaseUIMaxHRecyclerView, UPBaseUIScrollView and
	  * UPBaseUIStateImageView, has a single field at 0 for a one-entry array.
	  */
	 public static int UPAutoSizeView_upBaseUIAutoSizeView_minTextSize = 0;
	 public static int UPBaseUICircleImageView_upBaseUICircleImageView_borderColor = 0;
	 public static int UPBaseUICircleImageView_upBaseUICircleImageView_borderWidth = 1;
	 /**
	  * UPBaseUICirclePageIndicator spans 0 to 8 for nine entries; snap at 5 precedes spaceWidth at
	  * 6 since n sorts before p.
	  */
	 public static int UPBaseUICirclePageIndicator_upBaseUICirclePageIndicator_centered = 0;
	 public static int UPBaseUICirclePageIndicator_upBaseUICirclePageIndicator_fillColor = 1;
	 public static int UPBaseUICirclePageIndicator_upBaseUICirclePageIndicator_pageColor = 2;
	 public static int UPBaseUICirclePageIndicator_upBaseUICirclePageIndicator_radius = 3;
	 public static int UPBaseUICirclePageIndicator_upBaseUICirclePageIndicator_selectedWidth = 4;
	 public static int UPBaseUICirclePageIndicator_upBaseUICirclePageIndicator_snap = 5;
	 public static int UPBaseUICirclePageIndicator_upBaseUICirclePageIndicator_spaceWidth = 6;
	 public static int UPBaseUICirclePageIndicator_upBaseUICirclePageIndicator_strokeColor = 7;
	 public static int UPBaseUICirclePageIndicator_upBaseUICirclePageIndicator_strokeWidth = 8;
	 public static int UPBaseUIMaxHRecyclerView_upBaseUIMaxHRecyclerView_maxHeight = 0;
	 /**
	  * UPBaseUIPickView spans 0 to 6 for seven entries, with textsize last at 6.
	  */
	 public static int UPBaseUIPickView_upBaseUIPickView_centerTextColor = 0;
	 public static int UPBaseUIPickView_upBaseUIPickView_dividerTextColor = 1;
	 public static int UPBaseUIPickView_upBaseUIPickView_dividerWidth = 2;
	 public static int UPBaseUIPickView_upBaseUIPickView_isLoop = 3;
	 public static int UPBaseUIPickView_upBaseUIPickView_lineSpace = 4;
	 public static int UPBaseUIPickView_upBaseUIPickView_outerTextColor = 5;
	 public static int UPBaseUIPickView_upBaseUIPickView_textsize = 6;
	 /**
	  * UPBaseUIRoundImageView spans 0 to 4; rightTopRadius at 3 precedes roundRadius at 4 because
	  * ri sorts before ro.
	  */
	 public static int UPBaseUIRoundImageView_upBaseUIRoundImageView_leftBottomRadius = 0;
	 public static int UPBaseUIRoundImageView_upBaseUIRoundImageView_leftTopRadius = 1;
	 public static int UPBaseUIRoundImageView_upBaseUIRoundImageView_rightBottomRadius = 2;
	 public static int UPBaseUIRoundImageView_upBaseUIRoundImageView_rightTopRadius = 3;
	 public static int UPBaseUIRoundImageView_upBaseUIRoundImageView_roundRadius = 4;
	 public static int UPBaseUIScrollView_upBaseUIScrollView_maxHeight = 0;
	 public static int UPBaseUIStateImageView_upBaseUIStateImageView_pressAlphaRatio = 0;
	 /**
	  * UPBaseUITabLayout is one of two 18-entry groups, along with UPSwitchButton, spanning 0 to
	  * 17; textColor, textSelectedSize and textSize take 15, 16 and 17 in that sort order.
	  */
	 public static int UPBaseUITabLayout_upBaseUITabLayout_firstItemLeftPadding = 0;
	 public static int UPBaseUITabLayout_upBaseUITabLayout_footerMaskDrawable = 1;
	 public static int UPBaseUITabLayout_upBaseUITabLayout_footerMaskWidth = 2;
	 public static int UPBaseUITabLayout_upBaseUITabLayout_headerMaskDrawable = 3;
	 public static int UPBaseUITabLayout_upBaseUITabLayout_headerMaskWidth = 4;
	 public static int UPBaseUITabLayout_upBaseUITabLayout_indicatorColor = 5;
	 public static int UPBaseUITabLayout_upBaseUITabLayout_indicatorHeight = 6;
	 public static int UPBaseUITabLayout_upBaseUITabLayout_indicatorRadius = 7;
	 public static int UPBaseUITabLayout_upBaseUITabLayout_indicatorWidth = 8;
	 public static int UPBaseUITabLayout_upBaseUITabLayout_itemPadding = 9;
	 public static int UPBaseUITabLayout_upBaseUITabLayout_maxShowNum = 10;
	 public static int UPBaseUITabLayout_upBaseUITabLayout_mode = 11;
	 public static int UPBaseUITabLayout_upBaseUITabLayout_scrollOffset = 12;
	 public static int UPBaseUITabLayout_upBaseUITabLayout_selectedTextColor = 13;
	 public static int UPBaseUITabLayout_upBaseUITabLayout_selectedTextStyle = 14;
	 public static int UPBaseUITabLayout_upBaseUITabLayout_textColor = 15;
	 public static int UPBaseUITabLayout_upBaseUITabLayout_textSelectedSize = 16;
	 public static int UPBaseUITabLayout_upBaseUITabLayout_textSize = 17;
	 /**
	  * UPFontScaleLayout places level at 7 between largeHeight6 and normalHeight because la, le
	  * and n sort in that order, so reading the level uses index 7 and normalHeight is last at 8.
	  */
	 public static int UPFontScaleLayout_upBaseUIFontScaleLayout_largeHeight = 0;
	 public static int UPFontScaleLayout_upBaseUIFontScaleLayout_largeHeight1 = 1;
	 public static int UPFontScaleLayout_upBaseUIFontScaleLayout_largeHeight2 = 2;
	 public static int UPFontScaleLayout_upBaseUIFontScaleLayout_largeHeight3 = 3;
	 public static int UPFontScaleLayout_upBaseUIFontScaleLayout_largeHeight4 = 4;
	 public static int UPFontScaleLayout_upBaseUIFontScaleLayout_largeHeight5 = 5;
	 public static int UPFontScaleLayout_upBaseUIFontScaleLayout_largeHeight6 = 6;
	 public static int UPFontScaleLayout_upBaseUIFontScaleLayout_level = 7;
	 public static int UPFontScaleLayout_upBaseUIFontScaleLayout_normalHeight = 8;
	 /**
	  * UPFontScaleView follows the same pattern: bigTextSize and bigTextSize1 to bigTextSize6 fill
	  * 0 to 6, and level is last at 7, for eight entries.
	  */
	 public static int UPFontScaleView_upBaseUIFontScaleView_bigTextSize = 0;
	 public static int UPFontScaleView_upBaseUIFontScaleView_bigTextSize1 = 1;
	 public static int UPFontScaleView_upBaseUIFontScaleView_bigTextSize2 = 2;
	 public static int UPFontScaleView_upBaseUIFontScaleView_bigTextSize3 = 3;
	 public static int UPFontScaleView_upBaseUIFontScaleView_bigTextSize4 = 4;
	 public static int UPFontScaleView_upBaseUIFontScaleView_bigTextSize5 = 5;
	 public static int UPFontScaleView_upBaseUIFontScaleView_bigTextSize6 = 6;
	 public static int UPFontScaleView_upBaseUIFontScaleView_level = 7;
	 /**
	  * UPRefreshLayout spans 0 to 15 across 16 entries; the refresh_ fields fill 4 to 14, with
	  * refresh_layout_ before refresh_lottie_ because la sorts before lo.
	  */
	 public static int UPRefreshLayout_upBaseUIRefreshLayout_is_need_anim = 0;
	 public static int UPRefreshLayout_upBaseUIRefreshLayout_loadingColor = 1;
	 public static int UPRefreshLayout_upBaseUIRefreshLayout_loadingDrawable = 2;
	 public static int UPRefreshLayout_upBaseUIRefreshLayout_modifyDrawableColor = 3;
	 public static int UPRefreshLayout_upBaseUIRefreshLayout_refresh_layout_height = 4;
	 public static int UPRefreshLayout_upBaseUIRefreshLayout_refresh_layout_width = 5;
	 public static int UPRefreshLayout_upBaseUIRefreshLayout_refresh_lottie_asset_name = 6;
	 public static int UPRefreshLayout_upBaseUIRefreshLayout_refresh_lottie_enable = 7;
	 public static int UPRefreshLayout_upBaseUIRefreshLayout_refresh_lottie_layout_height = 8;
	 public static int UPRefreshLayout_upBaseUIRefreshLayout_refresh_lottie_layout_marginRight = 9;
	 public static int UPRefreshLayout_upBaseUIRefreshLayout_refresh_lottie_layout_width = 10;
	 public static int UPRefreshLayout_upBaseUIRefreshLayout_refresh_pull = 11;
	 public static int UPRefreshLayout_upBaseUIRefreshLayout_refresh_refreshing = 12;
	 public static int UPRefreshLayout_upBaseUIRefreshLayout_refresh_release = 13;
	 public static int UPRefreshLayout_upBaseUIRefreshLayout_refresh_text_vertical = 14;
	 public static int UPRefreshLayout_upBaseUIRefreshLayout_textColor = 15;
	 /**
	  * UPSwitchButton spans 0 to 17 across 18 entries; sb_checked at 3 comes before
	  * sb_checked_color at 4, and sb_uncheck_color at 14 comes before the sb_uncheckcircle_ fields
	  * because the underscore sorts below lowercase letters.
	  */
	 public static int UPSwitchButton_sb_background = 0;
	 public static int UPSwitchButton_sb_border_width = 1;
	 public static int UPSwitchButton_sb_button_color = 2;
	 public static int UPSwitchButton_sb_checked = 3;
	 public static int UPSwitchButton_sb_checked_color = 4;
	 public static int UPSwitchButton_sb_checkline_color = 5;
	 public static int UPSwitchButton_sb_checkline_width = 6;
	 public static int UPSwitchButton_sb_effect_duration = 7;
	 public static int UPSwitchButton_sb_enable_effect = 8;
	 public static int UPSwitchButton_sb_shadow_color = 9;
	 public static int UPSwitchButton_sb_shadow_effect = 10;
	 public static int UPSwitchButton_sb_shadow_offset = 11;
	 public static int UPSwitchButton_sb_shadow_radius = 12;
	 public static int UPSwitchButton_sb_show_indicator = 13;
	 public static int UPSwitchButton_sb_uncheck_color = 14;
	 public static int UPSwitchButton_sb_uncheckcircle_color = 15;
	 public static int UPSwitchButton_sb_uncheckcircle_radius = 16;
	 public static int UPSwitchButton_sb_uncheckcircle_width = 17;
	 /**
	  * VerificationCodeInputView spans 0 to 15 across 16 entries, ending with vciv_et_width at 15.
	  */
	 public static int VerificationCodeInputView_vciv_et_background = 0;
	 public static int VerificationCodeInputView_vciv_et_cursor_color = 1;
	 public static int VerificationCodeInputView_vciv_et_cursor_height = 2;
	 public static int VerificationCodeInputView_vciv_et_cursor_width = 3;
	 public static int VerificationCodeInputView_vciv_et_foucs_background = 4;
	 public static int VerificationCodeInputView_vciv_et_height = 5;
	 public static int VerificationCodeInputView_vciv_et_inputType = 6;
	 public static int VerificationCodeInputView_vciv_et_number = 7;
	 public static int VerificationCodeInputView_vciv_et_spacing = 8;
	 public static int VerificationCodeInputView_vciv_et_text_color = 9;
	 public static int VerificationCodeInputView_vciv_et_text_size = 10;
	 public static int VerificationCodeInputView_vciv_et_underline_default_color = 11;
	 public static int VerificationCodeInputView_vciv_et_underline_focus_color = 12;
	 public static int VerificationCodeInputView_vciv_et_underline_height = 13;
	 public static int VerificationCodeInputView_vciv_et_underline_show = 14;
	 public static int VerificationCodeInputView_vciv_et_width = 15;
	 /**
	  * Within each array the entries rise in numeric order, and position i matches the index field
	  * whose value is i; here the 41 entries line up with CountdownView_isConvertDaysToHours at 0
	  * through CountdownView_timeTextSize at 40.
	  */
	 public static int[] CountdownView = {2130969601, 2130969602, 2130969607, 2130969608, 2130969609, 2130969610,
			2130969611, 2130969612, 2130969613, 2130969614, 2130969615, 2130969617, 2130970304, 2130970305, 2130970306,
			2130970307, 2130970308, 2130970309, 2130970310, 2130970311, 2130970312, 2130970313, 2130970314, 2130970315,
			2130970316, 2130970317, 2130970318, 2130970319, 2130970320, 2130970323, 2130970324, 2130970460, 2130970461,
			2130970462, 2130970463, 2130970464, 2130970465, 2130970466, 2130970467, 2130970468, 2130970469};
	 /**
	  * Two entries, read with DraggableFrameLayout_disableHorizontalDrag at 0 and
	  * DraggableFrameLayout_edges at 1.
	  */
	 public static int[] DraggableFrameLayout = {2130969376, 2130969415};
	 public static int[] KLayout = {2130969731, 2130969742, 2130969746};
	 public static int[] LuckyNumberView = {2130969955, 2130969956, 2130969957};
	 public static int[] MyRatingBar = {2130970245, 2130970246, 2130970247, 2130970248, 2130970249, 2130970250};
	 public static int[] RadarView = {2130970032, 2130970033, 2130970034, 2130970035, 2130970036, 2130970037, 2130970038,
			2130970039, 2130970040};
	 /**
	  * Thirteen entries, so valid indices stop at 12; changing one of these without changing the
	  * same entry in ShapeTextView's array would make the shared index fields read different
	  * values from the two arrays.
	  */
	 public static int[] ShapeBackgroundHelper = {2130970115, 2130970116, 2130970118, 2130970119, 2130970120, 2130970121,
			2130970122, 2130970123, 2130970124, 2130970125, 2130970126, 2130970127, 2130970128};
	 /**
	  * Fourteen entries: the ShapeBackgroundHelper sequence followed by one more, read by
	  * ShapeTextView_startMarquee at 13.
	  */
	 public static int[] ShapeTextView = {2130970115, 2130970116, 2130970118, 2130970119, 2130970120, 2130970121,
			2130970122, 2130970123, 2130970124, 2130970125, 2130970126, 2130970127, 2130970128, 2130970259};
	 public static int[] SlideIndexBar = {2130970147, 2130970148, 2130970149, 2130970150, 2130970151, 2130970152,
			2130970153, 2130970154, 2130970155, 2130970156};
	 public static int[] SwipeMenuLayout = {2130969717, 2130969733};
	 /**
	  * SystemBarView's two entries are read with top_system_bars at 0 and use_root at 1.
	  */
	 public static int[] SystemBarView = {2130970501, 2130970616};
	 public static int[] UPAutoSizeLinearLayout = {2130970529, 2130970530};
	 public static int[] UPAutoSizeRelativeLayout = {2130970531, 2130970532};
	 public static int[] UPAutoSizeView = {2130970533};
	 public static int[] UPBaseUICircleImageView = {2130970534, 2130970535};
	 public static int[] UPBaseUICirclePageIndicator = {2130970536, 2130970537, 2130970538, 2130970539, 2130970540,
			2130970541, 2130970542, 2130970543, 2130970544};
	 public static int[] UPBaseUIMaxHRecyclerView = {2130970562};
	 public static int[] UPBaseUIPickView = {2130970563, 2130970564, 2130970565, 2130970566, 2130970567, 2130970568,
			2130970569};
	 public static int[] UPBaseUIRoundImageView = {2130970586, 2130970587, 2130970588, 2130970589, 2130970590};
	 public static int[] UPBaseUIScrollView = {2130970591};
	 public static int[] UPBaseUIStateImageView = {2130970592};
	 /**
	  * Eighteen consecutive entries, one for each UPBaseUITabLayout index field from 0 to 17.
	  */
	 public static int[] UPBaseUITabLayout = {2130970593, 2130970594, 2130970595, 2130970596, 2130970597, 2130970598,
			2130970599, 2130970600, 2130970601, 2130970602, 2130970603, 2130970604, 2130970605, 2130970606, 2130970607,
			2130970608, 2130970609, 2130970610};
	 /**
	  * UPFontScaleLayout here and UPFontScaleView below hold 9 and 8 entries, matching their index
	  * ranges of 0 to 8 and 0 to 7.
	  */
	 public static int[] UPFontScaleLayout = {2130970545, 2130970546, 2130970547, 2130970548, 2130970549, 2130970550,
			2130970551, 2130970552, 2130970553};
	 public static int[] UPFontScaleView = {2130970554, 2130970555, 2130970556, 2130970557, 2130970558, 2130970559,
			2130970560, 2130970561};
	 public static int[] UPRefreshLayout = {2130970570, 2130970571, 2130970572, 2130970573, 2130970574, 2130970575,
			2130970576, 2130970577, 2130970578, 2130970579, 2130970580, 2130970581, 2130970582, 2130970583, 2130970584,
			2130970585};
	 /**
	  * Eighteen entries for UPSwitchButton indices 0 to 17; this array and UPBaseUITabLayout are
	  * the longest after CountdownView's 41.
	  */
	 public static int[] UPSwitchButton = {2130970069, 2130970070, 2130970071, 2130970072, 2130970073, 2130970074,
			2130970075, 2130970076, 2130970077, 2130970078, 2130970079, 2130970080, 2130970081, 2130970082, 2130970083,
			2130970084, 2130970085, 2130970086};
	 /**
	  * Sixteen entries, matching VerificationCodeInputView indices 0 to 15.
	  */
	 public static int[] VerificationCodeInputView = {2130970620, 2130970621, 2130970622, 2130970623, 2130970624,
			2130970625, 2130970626, 2130970627, 2130970628, 2130970629, 2130970630, 2130970631, 2130970632, 2130970633,
			2130970634, 2130970635};

	 /**
	  * The private constructor keeps the class from being instantiated elsewhere, so its members
	  * are reached through static access.
	  */
	 private R$styleable() {}
}
