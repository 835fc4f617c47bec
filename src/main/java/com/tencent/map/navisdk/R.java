package com.tencent.map.navisdk;

public final class R {
	private R() {
	}

	/**
	 * attr define part
	 */
	public static final class attr {
		private attr() {
		}

		public static final int map_top_ratio = 0x7f0402f1;
	}

	/**
	 * color define part
	 */
	public static final class color {
		private color() {
		}

		public static final int black = 0x7f06003a;
		public static final int blue = 0x7f06003c;
		public static final int divider_color_night = 0x7f060133;
		public static final int tencent_car_navi_bg_color_night = 0x7f06023b;
		public static final int tencent_car_navi_text_black_night = 0x7f06023e;
		public static final int tencent_car_navi_text_night = 0x7f06023f;
		public static final int white = 0x7f060282;

		public static final int divider_color = 0x7f060132;
		public static final int tencent_car_navi_bg_color = 0x7f06023a;
		public static final int tencent_car_navi_text = 0x7f06023c;
		public static final int tencent_car_navi_text_black = 0x7f06023d;
	}

	public static final class id {
		private id() {
		}

		public static final int divider_view = 0x7f09011e;
		public static final int all_layout = 0x7f090053;
		public static final int car_avi_info_pause_layout = 0x7f0900bd;
		public static final int car_navi_pause_tts = 0x7f0900c6;
		public static final int car_navi_pause_traffic = 0x7f0900c5;
		public static final int setting_layout = 0x7f09041d;
		public static final int car_navi_pause_reroute = 0x7f0900c4;
		public static final int car_navi_info_buttom_li_layout = 0x7f0900c1;
		public static final int car_navi_info_layout = 0x7f0900c2;
		public static final int li_nest_layout = 0x7f090269;
		public static final int report_traffic_control_layout = 0x7f0903ca;
		public static final int limit_speed = 0x7f09026b;
		public static final int limit_speed_layout = 0x7f09026c;
		public static final int tv_time = 0x7f090579;
		public static final int tv_bubble_distance = 0x7f0904b7;
		public static final int tv_bubble_pass_time = 0x7f0904b8;
		public static final int tv_distance = 0x7f0904de;
		public static final int remain_distance = 0x7f0903c3;
		public static final int arrive_time = 0x7f090060;
		public static final int car_navi_info_buttom = 0x7f0900c0;
		public static final int car_navi_start = 0x7f0900c7;
		public static final int car_navi_info_setting = 0x7f0900c3;
		public static final int car_navi_info_back = 0x7f0900bf;
		public static final int car_button_info = 0x7f0900be;
		public static final int current_road = 0x7f0900f7;//当前道路名称
		public static final int tv_mil_distance = 0x7f090542;
		public static final int smart_lo_layout = 0x7f090433;
		public static final int smart_lo_icon = 0x7f090432;
		public static final int navi_mode_view_group = 0x7f090329;
		public static final int day_night_mode = 0x7f090101;
		public static final int day_night_mode_text = 0x7f090102;
		public static final int navi_mode_text = 0x7f090328;
		public static final int day_mode = 0x7f090100;
		public static final int night_mode = 0x7f09032e;
		public static final int setting_view = 0x7f09041f;
		public static final int pos_view = 0x7f090369;
		public static final int request_view_layout = 0x7f0903cc;
		public static final int result_window_back_layout = 0x7f0903cd;
		public static final int back = 0x7f090069;
		public static final int setting_mode_layout = 0x7f09041e;
		public static final int auto_mode = 0x7f090068;
		public static final int day_night_radio = 0x7f090103;
		public static final int img_traffic_icon = 0x7f0901d1;
		public static final int tv_traffic = 0x7f090585;
		public static final int pos_second_view = 0x7f090368;
		public static final int navi_mode_3d = 0x7f090326;
		public static final int navi_mode_north = 0x7f090327;
		public static final int zoom_button = 0x7f090690;
		public static final int zoom_controller = 0x7f090691;

		public static final int one_key_report_bar = 0x7f09033c;
		public static final int view_line_above_voice = 0x7f09066a;
		public static final int one_key_report_cancel = 0x7f09033d;
		public static final int view_line_above_congestion_control_layout = 0x7f090669;
		public static final int report_congestion_control_layout = 0x7f0903c6;
		public static final int report_accident_road_close_or_works_layout = 0x7f0903c5;

		public static final int traffic_bar = 0x7f090496;
		public static final int txt_cur_km = 0x7f090635;
		public static final int txt_km = 0x7f090637;
		public static final int txt_next_km = 0x7f09063a;
		public static final int report_road_close_layout = 0x7f0903c8;
		public static final int report_roadworks_layout = 0x7f0903c9;
		public static final int report_voice_layout = 0x7f0903cb;
		public static final int report_congestion_layout = 0x7f0903c7;
		public static final int report_accident_layout = 0x7f0903c4;
		public static final int smart_lo_txt = 0x7f090434;
		public static final int area_p_title = 0x7f09005f;
		public static final int area_P_icon_cur = 0x7f09005d;
		public static final int area_p_icon_after = 0x7f09005e;

		public static final int zoom_controllor_line = 0x7f090692;
		public static final int tips_view = 0x7f090486;
		public static final int tv_top_hint_txt = 0x7f090582;

		public static final int follow_marker_layout = 0x7f09016a;

		public static final int preview = 0x7f09036c;
		public static final int des = 0x7f09010b;
		public static final int start = 0x7f090443;
		public static final int search = 0x7f090408;
		public static final int list = 0x7f090295;
		public static final int name = 0x7f090320;
	}

	public static final class layout {
		private layout() {
		}

		public static final int car_navi_info_layout = 0x7f0c006f;
		public static final int car_navi_info_pause_layout = 0x7f0c0070;
		public static final int car_traffic_bubble_layout = 0x7f0c0072;
		public static final int car_navi_reset_area_layout = 0x7f0c0071;
		public static final int navi_setting_layout = 0x7f0c00fe;
		public static final int navi_report_task_activity = 0x7f0c00fd;
		public static final int navi_report_popwindow = 0x7f0c00fc;
		public static final int zoom_layout = 0x7f0c0184;
		public static final int search_item_layout = 0x7f0c0144;
		public static final int poi_search_layout = 0x7f0c0130;
		public static final int tnk_follow_marker_layout = 0x7f0c0162;
		public static final int milestones_marker_layout = 0x7f0c00de;
		public static final int result_window_layout = 0x7f0c0143;
		public static final int activity_record = 0x7f0c004e;
	}

	public static final class mipmap {
		private mipmap() {
		}

		public static final int default_notification_icon = 0x7f0e003b;
		public static final int request_window_close = 0x7f0e01fa;
		public static final int request_window_fail = 0x7f0e01fb;
		public static final int result_window_suc_white = 0x7f0e01fd;
		public static final int tnk_bg_congestion_right_lower = 0x7f0e0207;
		public static final int tnk_ic_traffic_light_12_fff_normal = 0x7f0e0208;
		public static final int tnk_smart_location_00 = 0x7f0e0209;
		public static final int tnk_smart_location_01 = 0x7f0e020a;
		public static final int tnk_smart_location_02 = 0x7f0e020b;
		public static final int tnk_smart_location_03 = 0x7f0e020c;
		public static final int tnk_smart_location_04 = 0x7f0e020d;
		public static final int tnk_smart_location_05 = 0x7f0e020e;
		public static final int tnk_smart_location_06 = 0x7f0e020f;
		public static final int tnk_smart_location_07 = 0x7f0e0210;
		public static final int tnk_smart_location_08 = 0x7f0e0211;
		public static final int tnk_smart_location_09 = 0x7f0e0212;
		public static final int report_task_ic_accident = 0x7f0e01f4;
		public static final int report_task_ic_congestion = 0x7f0e01f5;
		public static final int report_task_ic_road_close = 0x7f0e01f6;
		public static final int report_task_ic_roadworks = 0x7f0e01f7;
		public static final int report_task_ic_traffic_control = 0x7f0e01f8;
		public static final int report_task_ic_voice = 0x7f0e01f9;
	}

	public static final class drawable {
		private drawable() {
		}

		public static final int car_navi_traffic_on_night = 0x7f0800ce;
		public static final int result_window_bg_bule = 0x7f08021b;
		public static final int car_navi_traffic_n = 0x7f0800cb;
		public static final int car_navi_info_buttom_night = 0x7f0800ca;
		public static final int car_info_preview_night = 0x7f0800c7;
		public static final int car_navi_traffic_n_night = 0x7f0800cc;
		public static final int car_info_preview_exit_night = 0x7f0800c6;
		public static final int car_navi_zoom_night = 0x7f0800d0;
		public static final int car_navi_zoom = 0x7f0800cf;
		public static final int car_navi_traffic_on = 0x7f0800cd;
		public static final int car_info_preview = 0x7f0800c4;
		public static final int result_window_bg_green = 0x7f08021c;
		public static final int result_window_bg_red = 0x7f08021d;
		public static final int car_info_preview_exit = 0x7f0800c5;
		public static final int car_navi_info_buttom = 0x7f0800c9;
		public static final int car_rest_area_front_bg = 0x7f0800d2;
		public static final int car_rest_area_behind_bg = 0x7f0800d1;
		public static final int car_rest_area_p_icon = 0x7f0800d3;
		public static final int anim_smart_lo = 0x7f08005d;
		public static final int car_navi_current_speed_bg = 0x7f0800c8;

		public static final int change_on_bridge = 0x7f0800d8;
		public static final int change_opposite = 0x7f0800da;
		public static final int change_road_slied = 0x7f0800dc;
		public static final int change_bridge_down = 0x7f0800d4;
		public static final int change_main_road = 0x7f0800d6;
		public static final int change_on_bridge_night = 0x7f0800d9;
		public static final int change_opposite_night = 0x7f0800db;
		public static final int change_road_slied_night = 0x7f0800dd;
		public static final int change_bridge_down_night = 0x7f0800d5;
		public static final int change_main_road_night = 0x7f0800d7;

		public static final int trans_bg = 0x7f080244;
		public static final int tnk_refresh_normal = 0x7f08023b;
		public static final int tnk_refresh_normal_night = 0x7f08023c;
		public static final int navi_setting_bottom_finish = 0x7f08018a;

		public static final int tts_open = 0x7f080247;
		public static final int tts_closed = 0x7f080245;
		public static final int tts_open_night = 0x7f080248;
		public static final int tts_closed_night = 0x7f080246;
		public static final int tnk_right_low = 0x7f08023d;
		public static final int tnk_right_low_night = 0x7f08023e;
		public static final int tnk_right_top = 0x7f08023f;
		public static final int tnk_right_top_night = 0x7f080240;
		public static final int tnk_left_low = 0x7f080237;
		public static final int tnk_left_low_night = 0x7f080238;
		public static final int tnk_left_top = 0x7f080239;
		public static final int tnk_left_top_night = 0x7f08023a;

		//日夜色图标
		public static final int navi_free_night = 0x7f080181;
		public static final int navi_free = 0x7f080180;
		public static final int navi_no_high_night = 0x7f080187;
		public static final int navi_no_slow_night = 0x7f080189;
		public static final int navi_high_frist_night = 0x7f080183;
		public static final int navi_modle_type_bg = 0x7f080184;
		public static final int navi_no_high = 0x7f080186;
		public static final int radio_bg = 0x7f080218;
		public static final int navi_modle_type_bg_night = 0x7f080185;
		public static final int radio_bg_night = 0x7f080219;
		public static final int navi_bg_speed_limit = 0x7f08017f;
		public static final int navi_no_slow = 0x7f080188;
		public static final int navi_high_frist = 0x7f080182;

		// poi icon
		public static final int poi_sug_item = 0x7f0801f4;

		public static final int tnk_ic_milestone_bg = 0x7f080236;
		public static final int tnk_ic_milestone_anchor = 0x7f080235;

		//search page
		public static final int search_bar_back = 0x7f08021e;
		public static final int search_edit_text_bg = 0x7f08021f;
		public static final int search_item_tag_bg = 0x7f080220;

	}

	public static final class anim {
		private anim() {
		}

		public static final int no_slide = 0x7f010040;

		public static final int navi_report_pop_window_enter_anim = 0x7f01003d;
		public static final int navi_report_pop_window_out_anim = 0x7f01003e;
	}

	public static final class string {
		private string() {
		}

		public static final int app_name = 0x7f110021;
		public static final int feedback_ok = 0x7f110072;
		public static final int voice_cancel = 0x7f11025a;

		public static final int report_accident = 0x7f110168;
		public static final int report_congestion = 0x7f110169;
		public static final int report_road_close = 0x7f11016a;
		public static final int report_roadworks = 0x7f11016b;
		public static final int report_traffic_control = 0x7f11016c;
		public static final int report_voice = 0x7f11016d;

		public static final int voice_hint_click = 0x7f11025b;
		public static final int voice_hint_no_click = 0x7f11025c;
	}

	public static final class style {
		private style() {
		}

		public static final int navi_report_popup_window_anim = 0x7f120345;
	}

}
