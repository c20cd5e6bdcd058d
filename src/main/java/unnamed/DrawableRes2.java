/*
 * Holds a flat table of named int constants, one per drawable name, that other code reads by field
 * name rather than by value. Every field is public static final, and the numbers rise in the same
 * order as the names sort alphabetically, including the three fields given their values in the
 * static block at the end. Those three are assigned at class initialization, so reads of them go
 * through this class at run time. The other fields are compile-time constants that javac copies
 * into each class that reads them.
 */
package unnamed;

/**
 * Final and without instance state, it acts only as a holder for the constants below. Changing a
 * literal here does not reach classes already compiled against a constant-initialized field,
 * because javac copied the value into them, so those classes must be rebuilt together with this
 * one.
 */
public final class DrawableRes2 {
  /**
   * The abc_ entries form a block from here, each value one more than the previous, with a single
   * skip later between the holo_light item background and the list divider.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;

  public static final int abc_action_bar_item_background_material = 2131230727;

  public static final int abc_btn_borderless_material = 2131230728;

  public static final int abc_btn_check_material = 2131230729;

  /**
   * The _000 and _015 pairs, like the _00001 and _00012 pair for the switch below, are separate
   * constants with adjacent values; nothing here links them, so code that wants both must name
   * each one.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;

  public static final int abc_btn_colored_material = 2131230732;

  public static final int abc_btn_default_mtrl_shape = 2131230733;

  public static final int abc_btn_radio_material = 2131230734;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230737;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230738;

  public static final int abc_cab_background_internal_bg = 2131230739;

  public static final int abc_cab_background_top_material = 2131230740;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230741;

  public static final int abc_control_background_material = 2131230742;

  public static final int abc_dialog_material_background = 2131230743;

  public static final int abc_edit_text_material = 2131230744;

  public static final int abc_ic_ab_back_material = 2131230745;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230746;

  public static final int abc_ic_clear_material = 2131230747;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230748;

  public static final int abc_ic_go_search_api_material = 2131230749;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230751;

  public static final int abc_ic_menu_overflow_material = 2131230752;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230754;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230755;

  public static final int abc_ic_search_api_material = 2131230756;

  public static final int abc_ic_star_black_16dp = 2131230757;

  public static final int abc_ic_star_black_36dp = 2131230758;

  public static final int abc_ic_star_black_48dp = 2131230759;

  public static final int abc_ic_star_half_black_16dp = 2131230760;

  public static final int abc_ic_star_half_black_36dp = 2131230761;

  public static final int abc_ic_star_half_black_48dp = 2131230762;

  public static final int abc_ic_voice_search_api_material = 2131230763;

  public static final int abc_item_background_holo_dark = 2131230764;

  public static final int abc_item_background_holo_light = 2131230765;

  /**
   * Its value is two above the previous field rather than one, so the sequence has a hole here;
   * the missing number is not given to any name in this class.
   */
  public static final int abc_list_divider_mtrl_alpha = 2131230767;

  public static final int abc_list_focused_holo = 2131230768;

  public static final int abc_list_longpressed_holo = 2131230769;

  public static final int abc_list_pressed_holo_dark = 2131230770;

  public static final int abc_list_pressed_holo_light = 2131230771;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230772;

  public static final int abc_list_selector_background_transition_holo_light = 2131230773;

  public static final int abc_list_selector_disabled_holo_dark = 2131230774;

  public static final int abc_list_selector_disabled_holo_light = 2131230775;

  public static final int abc_list_selector_holo_dark = 2131230776;

  public static final int abc_list_selector_holo_light = 2131230777;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230778;

  public static final int abc_popup_background_mtrl_mult = 2131230779;

  public static final int abc_ratingbar_indicator_material = 2131230780;

  public static final int abc_ratingbar_material = 2131230781;

  public static final int abc_ratingbar_small_material = 2131230782;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230783;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230784;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230785;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230786;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230787;

  public static final int abc_seekbar_thumb_material = 2131230788;

  public static final int abc_seekbar_tick_mark_material = 2131230789;

  public static final int abc_seekbar_track_material = 2131230790;

  public static final int abc_spinner_mtrl_am_alpha = 2131230791;

  public static final int abc_spinner_textfield_background_material = 2131230792;

  public static final int abc_switch_thumb_material = 2131230793;

  public static final int abc_switch_track_mtrl_alpha = 2131230794;

  public static final int abc_tab_indicator_material = 2131230795;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230796;

  public static final int abc_text_cursor_material = 2131230797;

  public static final int abc_text_select_handle_left_mtrl_dark = 2131230798;

  public static final int abc_text_select_handle_left_mtrl_light = 2131230799;

  public static final int abc_text_select_handle_middle_mtrl_dark = 2131230800;

  public static final int abc_text_select_handle_middle_mtrl_light = 2131230801;

  public static final int abc_text_select_handle_right_mtrl_dark = 2131230802;

  public static final int abc_text_select_handle_right_mtrl_light = 2131230803;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230804;

  public static final int abc_textfield_default_mtrl_alpha = 2131230805;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;

  public static final int abc_textfield_search_material = 2131230808;

  /**
   * Last of the abc_ block; the next field jumps ahead by more than twenty, so the constants are
   * not one unbroken range and an id cannot be found by adding an offset to another field.
   */
  public static final int abc_vector_test = 2131230809;

  public static final int background_circle2 = 2131230835;

  public static final int bg_circle_red_tip = 2131230845;

  /**
   * Declared without an initializer and therefore a blank final, which Java requires the static
   * block to assign exactly once; its value sits between bg_circle_red_tip and mdtec_ui_bg_float
   * in the ordering.
   */
  public static final int mdtec_ui_back_icon;

  /**
   * The mdtec_ui_ block starts here and, counting the three static-block fields, climbs by one per
   * field up to mdtect_ui_dialog_top2.
   */
  public static final int mdtec_ui_bg_float = 2131231321;

  public static final int mdtec_ui_btn_blue = 2131231322;

  public static final int mdtec_ui_btn_enable_bg = 2131231323;

  public static final int mdtec_ui_btn_exit_bg = 2131231324;

  public static final int mdtec_ui_btn_exit_bg2 = 2131231325;

  public static final int mdtec_ui_btn_float = 2131231326;

  public static final int mdtec_ui_btn_quick_task_bg = 2131231327;

  public static final int mdtec_ui_btn_red_bg = 2131231328;

  public static final int mdtec_ui_btn_stroke_red = 2131231329;

  public static final int mdtec_ui_btn_sure_bg = 2131231330;

  public static final int mdtec_ui_btn_sure_bg2 = 2131231331;

  public static final int mdtec_ui_default_app_icon = 2131231332;

  public static final int mdtec_ui_enter = 2131231333;

  public static final int mdtec_ui_exit_dialog_icon = 2131231334;

  public static final int mdtec_ui_float_dialog_top = 2131231335;

  public static final int mdtec_ui_icon_arror = 2131231336;

  public static final int mdtec_ui_icon_close = 2131231337;

  public static final int mdtec_ui_icon_finger = 2131231338;

  public static final int mdtec_ui_icon_more = 2131231339;

  public static final int mdtec_ui_novel_task_dialog_bg = 2131231340;

  public static final int mdtec_ui_progress_bar_bg = 2131231341;

  public static final int mdtec_ui_progress_bar_bg_new = 2131231342;

  public static final int mdtec_ui_progress_bg = 2131231343;

  public static final int mdtec_ui_refresh_icon = 2131231344;

  public static final int mdtec_ui_round_corner_orn = 2131231345;

  public static final int mdtec_ui_round_corner_orn2 = 2131231346;

  public static final int mdtec_ui_round_corner_white = 2131231347;

  public static final int mdtec_ui_share_moment = 2131231348;

  public static final int mdtec_ui_share_wechat = 2131231349;

  public static final int mdtec_ui_task_dialog_back1 = 2131231350;

  public static final int mdtec_ui_task_dialog_back2 = 2131231351;

  public static final int mdtec_ui_task_dialog_reward_bg = 2131231352;

  public static final int mdtec_ui_task_reward_top = 2131231353;

  public static final int mdtec_ui_tip_bg = 2131231354;

  public static final int mdtec_ui_usage_dialog_center = 2131231355;

  public static final int mdtec_ui_usage_dialog_top = 2131231356;

  /**
   * Blank final like mdtec_ui_back_icon; it and the next field take the two values just below
   * mdtect_ui_dialog_top2, which keeps that run unbroken.
   */
  public static final int mdtec_ui_warm_dialog_center;

  public static final int mdtec_ui_warm_dialog_top;

  /**
   * Sorts after every mdtec_ui_ name, so its value follows theirs; metec_ui_toast_bg then comes
   * after a single skipped number.
   */
  public static final int mdtect_ui_dialog_top2 = 2131231359;

  public static final int metec_ui_toast_bg = 2131231361;

  /**
   * The notification_ and notify_ fields form another contiguous run from here, twelve values each
   * one above the last.
   */
  public static final int notification_action_background = 2131231386;

  public static final int notification_bg = 2131231387;

  public static final int notification_bg_low = 2131231388;

  public static final int notification_bg_low_normal = 2131231389;

  public static final int notification_bg_low_pressed = 2131231390;

  public static final int notification_bg_normal = 2131231391;

  public static final int notification_bg_normal_pressed = 2131231392;

  public static final int notification_icon_background = 2131231393;

  public static final int notification_template_icon_bg = 2131231394;

  public static final int notification_template_icon_low_bg = 2131231395;

  public static final int notification_tile_bg = 2131231396;

  public static final int notify_panel_notification_icon_bg = 2131231397;

  /**
   * The two tooltip frames close the table with adjacent values, well above the notification run.
   */
  public static final int tooltip_frame_dark = 2131231574;

  public static final int tooltip_frame_light = 2131231575;

  // Assigned at class initialization instead of as compile-time constants
  static {
    // The first read of any of these three fields runs this block, because they are not constant
    // variables; the order of the three assignments has no effect since none reads another.
    mdtec_ui_back_icon = 2131231320;
    mdtec_ui_warm_dialog_center = 2131231357;
    mdtec_ui_warm_dialog_top = 2131231358;
  }
}
