/*
 * Holds named int constants and nothing else: 98 public static final fields, grouped by name
 * prefix into action bar, button, dialog, list, text size, alpha and tooltip entries. The class
 * has no methods and no state beyond these fields, so other code only reads them. Each field is a
 * compile-time constant, so javac copies its number into every class that uses it. Changing a
 * value here therefore reaches a caller only after that caller is recompiled as well.
 */
package unnamed;

/**
 * Values rise in the same order as the field names sort alphabetically, and no two fields share a
 * number. A number found at runtime therefore matches at most one name in this class.
 */
public final class AppCompatDimenIds {
  /**
   * The first run has 81 consecutive values, from 2131165190 here up to 2131165270 for
   * abc_text_size_title_material_toolbar. Each field is one more than the field above it, so a new
   * name placed inside this run cannot take the next number without colliding with the field that
   * follows.
   */
  public static final int abc_action_bar_content_inset_material = 2131165190;
  public static final int abc_action_bar_content_inset_with_nav = 2131165191;
  public static final int abc_action_bar_default_height_material = 2131165192;
  public static final int abc_action_bar_default_padding_end_material = 2131165193;
  public static final int abc_action_bar_default_padding_start_material = 2131165194;
  public static final int abc_action_bar_elevation_material = 2131165195;
  public static final int abc_action_bar_icon_vertical_padding_material = 2131165196;
  public static final int abc_action_bar_overflow_padding_end_material = 2131165197;
  public static final int abc_action_bar_overflow_padding_start_material = 2131165198;
  public static final int abc_action_bar_stacked_max_height = 2131165199;
  public static final int abc_action_bar_stacked_tab_max_width = 2131165200;
  public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165201;
  public static final int abc_action_bar_subtitle_top_margin_material = 2131165202;
  public static final int abc_action_button_min_height_material = 2131165203;
  public static final int abc_action_button_min_width_material = 2131165204;
  public static final int abc_action_button_min_width_overflow_material = 2131165205;
  public static final int abc_alert_dialog_button_bar_height = 2131165206;
  public static final int abc_alert_dialog_button_dimen = 2131165207;
  public static final int abc_button_inset_horizontal_material = 2131165208;
  public static final int abc_button_inset_vertical_material = 2131165209;
  public static final int abc_button_padding_horizontal_material = 2131165210;
  public static final int abc_button_padding_vertical_material = 2131165211;
  public static final int abc_cascading_menus_min_smallest_width = 2131165212;
  public static final int abc_config_prefDialogWidth = 2131165213;
  public static final int abc_control_corner_material = 2131165214;
  public static final int abc_control_inset_material = 2131165215;
  public static final int abc_control_padding_material = 2131165216;
  public static final int abc_dialog_corner_radius_material = 2131165217;
  public static final int abc_dialog_fixed_height_major = 2131165218;
  public static final int abc_dialog_fixed_height_minor = 2131165219;
  public static final int abc_dialog_fixed_width_major = 2131165220;
  public static final int abc_dialog_fixed_width_minor = 2131165221;
  public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165222;
  public static final int abc_dialog_list_padding_top_no_title = 2131165223;
  public static final int abc_dialog_min_width_major = 2131165224;
  public static final int abc_dialog_min_width_minor = 2131165225;
  public static final int abc_dialog_padding_material = 2131165226;
  public static final int abc_dialog_padding_top_material = 2131165227;
  public static final int abc_dialog_title_divider_material = 2131165228;
  /**
   * This abc_disabled_alpha pair is separate from disabled_alpha_material_dark and
   * disabled_alpha_material_light further down. The two pairs hold different numbers (2131165229
   * against 2131165346), so one name cannot stand in for the other.
   */
  public static final int abc_disabled_alpha_material_dark = 2131165229;
  public static final int abc_disabled_alpha_material_light = 2131165230;
  public static final int abc_dropdownitem_icon_width = 2131165231;
  public static final int abc_dropdownitem_text_padding_left = 2131165232;
  public static final int abc_dropdownitem_text_padding_right = 2131165233;
  public static final int abc_edit_text_inset_bottom_material = 2131165234;
  public static final int abc_edit_text_inset_horizontal_material = 2131165235;
  public static final int abc_edit_text_inset_top_material = 2131165236;
  public static final int abc_floating_window_z = 2131165237;
  public static final int abc_list_item_height_large_material = 2131165238;
  public static final int abc_list_item_height_material = 2131165239;
  public static final int abc_list_item_height_small_material = 2131165240;
  public static final int abc_list_item_padding_horizontal_material = 2131165241;
  public static final int abc_panel_menu_list_width = 2131165242;
  public static final int abc_progress_bar_height_material = 2131165243;
  public static final int abc_search_view_preferred_height = 2131165244;
  public static final int abc_search_view_preferred_width = 2131165245;
  public static final int abc_seekbar_track_background_height_material = 2131165246;
  public static final int abc_seekbar_track_progress_height_material = 2131165247;
  public static final int abc_select_dialog_padding_start_material = 2131165248;
  public static final int abc_star_big = 2131165249;
  public static final int abc_star_medium = 2131165250;
  public static final int abc_star_small = 2131165251;
  public static final int abc_switch_padding = 2131165252;
  /**
   * The text size entries take 18 consecutive values, 2131165253 through 2131165270, and display_1
   * to display_4 sit on 2131165257 to 2131165260 in order.
   */
  public static final int abc_text_size_body_1_material = 2131165253;
  public static final int abc_text_size_body_2_material = 2131165254;
  public static final int abc_text_size_button_material = 2131165255;
  public static final int abc_text_size_caption_material = 2131165256;
  public static final int abc_text_size_display_1_material = 2131165257;
  public static final int abc_text_size_display_2_material = 2131165258;
  public static final int abc_text_size_display_3_material = 2131165259;
  public static final int abc_text_size_display_4_material = 2131165260;
  public static final int abc_text_size_headline_material = 2131165261;
  public static final int abc_text_size_large_material = 2131165262;
  public static final int abc_text_size_medium_material = 2131165263;
  public static final int abc_text_size_menu_header_material = 2131165264;
  public static final int abc_text_size_menu_material = 2131165265;
  public static final int abc_text_size_small_material = 2131165266;
  public static final int abc_text_size_subhead_material = 2131165267;
  public static final int abc_text_size_subtitle_material_toolbar = 2131165268;
  public static final int abc_text_size_title_material = 2131165269;
  public static final int abc_text_size_title_material_toolbar = 2131165270;
  /**
   * Numbering jumps here from 2131165270 to 2131165346, so values are not contiguous across the
   * class. Code must not derive one field from another by adding an offset across a break like
   * this one.
   */
  public static final int disabled_alpha_material_dark = 2131165346;
  public static final int disabled_alpha_material_light = 2131165347;
  /**
   * Seven consecutive values, 2131165387 through 2131165393, cover the highlight and hint groups,
   * after a gap following 2131165347.
   */
  public static final int highlight_alpha_material_colored = 2131165387;
  public static final int highlight_alpha_material_dark = 2131165388;
  public static final int highlight_alpha_material_light = 2131165389;
  public static final int hint_alpha_material_dark = 2131165390;
  public static final int hint_alpha_material_light = 2131165391;
  public static final int hint_pressed_alpha_material_dark = 2131165392;
  public static final int hint_pressed_alpha_material_light = 2131165393;
  /**
   * The last run has eight values, 2131166022 through 2131166029, and comes after another jump in
   * numbering. tooltip_y_offset_touch holds the largest value in the class.
   */
  public static final int tooltip_corner_radius = 2131166022;
  public static final int tooltip_horizontal_padding = 2131166023;
  public static final int tooltip_margin = 2131166024;
  public static final int tooltip_precise_anchor_extra_offset = 2131166025;
  public static final int tooltip_precise_anchor_threshold = 2131166026;
  public static final int tooltip_vertical_padding = 2131166027;
  public static final int tooltip_y_offset_non_touch = 2131166028;
  public static final int tooltip_y_offset_touch = 2131166029;
}
