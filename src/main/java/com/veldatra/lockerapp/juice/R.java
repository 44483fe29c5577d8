package com.veldatra.lockerapp.juice;

public final class R {
	public static final class anim {
		/**
		 * Four slide entries, consecutive from 2130968576 to 2130968579.
		 */
		public static final int umeng_fb_slide_in_from_left = 2130968576;
		public static final int umeng_fb_slide_in_from_right = 2130968577;
		public static final int umeng_fb_slide_out_from_left = 2130968578;
		public static final int umeng_fb_slide_out_from_right = 2130968579;
	}

	// 属性ID定义
	public static final class attr {
	}

	// 颜色ID定义
	public static final class color {
		// 透明
		public static final int transparent = 2131165184;
		// 标准状态的颜色值
		public static final int umeng_fb_color_btn_normal = 2131165186;
		// 点击状态的颜色值
		public static final int umeng_fb_color_btn_pressed = 2131165185;
	}

	/**
	 * Every member is static final int, so callers have the value folded in when they compile; a class
	 * built against an old value keeps it.
	 */
	public static final class drawable {
		/**
		 * Values run without gaps from 2130837504 to 2130837613, one per name and in name order, 110
		 * entries in all.
		 */
		public static final int banyuan1 = 2130837504;
		public static final int banyuan2 = 2130837505;
		public static final int banyuan3 = 2130837506;
		public static final int banyuan4 = 2130837507;
		public static final int bd = 2130837508;
		public static final int bg = 2130837509;
		public static final int bg12 = 2130837510;
		/**
		 * blueliquid1 to 3 are consecutive, and so are greenliquid1 to 3 and orangeliquid1 to 3;
		 * orangeliquid also has an unnumbered entry at 2130837561.
		 */
		public static final int blueliquid1 = 2130837511;
		public static final int blueliquid2 = 2130837512;
		public static final int blueliquid3 = 2130837513;
		public static final int button_cancel = 2130837514;
		public static final int button_next = 2130837515;
		/**
		 * Each _en entry has its own ID, one above its base name (button_next 2130837515,
		 * button_next_en 2130837516), so each one must be named explicitly.
		 */
		public static final int button_next_en = 2130837516;
		public static final int by2 = 2130837517;
		public static final int c1 = 2130837518;
		public static final int c2 = 2130837519;
		public static final int c3 = 2130837520;
		public static final int call1 = 2130837521;
		public static final int call2 = 2130837522;
		public static final int cancel = 2130837523;
		public static final int cancel_pressed = 2130837524;
		public static final int cd = 2130837525;
		public static final int clearlauncher = 2130837526;
		public static final int clearlauncher_en = 2130837527;
		public static final int content_advert = 2130837528;
		public static final int cup = 2130837529;
		public static final int cupbottom = 2130837530;
		public static final int cy2 = 2130837531;
		public static final int cz = 2130837532;
		public static final int gd = 2130837533;
		public static final int greenliquid1 = 2130837534;
		public static final int greenliquid2 = 2130837535;
		public static final int greenliquid3 = 2130837536;
		public static final int gy2 = 2130837537;
		public static final int home = 2130837538;
		public static final int home1 = 2130837539;
		public static final int home2 = 2130837540;
		public static final int ic_launcher = 2130837541;
		public static final int icon = 2130837542;
		public static final int l1 = 2130837543;
		public static final int l2 = 2130837544;
		public static final int l3 = 2130837545;
		public static final int ll1 = 2130837546;
		public static final int ll2 = 2130837547;
		public static final int ll3 = 2130837548;
		public static final int llz = 2130837549;
		public static final int lock = 2130837550;
		public static final int lockhome = 2130837551;
		public static final int lockhome_en = 2130837552;
		public static final int logo = 2130837553;
		public static final int lz = 2130837554;
		public static final int meinv = 2130837555;
		public static final int message = 2130837556;
		public static final int next = 2130837557;
		public static final int next_en = 2130837558;
		public static final int nextpressed = 2130837559;
		public static final int nextpressed_en = 2130837560;
		public static final int orangeliquid = 2130837561;
		public static final int orangeliquid1 = 2130837562;
		public static final int orangeliquid2 = 2130837563;
		public static final int orangeliquid3 = 2130837564;
		public static final int phone = 2130837565;
		public static final int shade = 2130837566;
		public static final int sms1 = 2130837567;
		public static final int sms2 = 2130837568;
		/**
		 * time_0 to time_9 are consecutive, so time_0 + 7 gives 2130837576, which is time_7; time_dot
		 * follows at 2130837579. Offset arithmetic holds only while nothing sits between them.
		 */
		public static final int time_0 = 2130837569;
		public static final int time_1 = 2130837570;
		public static final int time_2 = 2130837571;
		public static final int time_3 = 2130837572;
		public static final int time_4 = 2130837573;
		public static final int time_5 = 2130837574;
		public static final int time_6 = 2130837575;
		public static final int time_7 = 2130837576;
		public static final int time_8 = 2130837577;
		public static final int time_9 = 2130837578;
		public static final int time_dot = 2130837579;
		/**
		 * The umeng_ entries fill the tail, 2130837580 to 2130837613; each selector sits beside its
		 * normal, pressed or selected entries.
		 */
		public static final int umeng_common_gradient_green = 2130837580;
		public static final int umeng_common_gradient_orange = 2130837581;
		public static final int umeng_common_gradient_red = 2130837582;
		public static final int umeng_fb_arrow_right = 2130837583;
		public static final int umeng_fb_back_normal = 2130837584;
		public static final int umeng_fb_back_selected = 2130837585;
		public static final int umeng_fb_back_selector = 2130837586;
		public static final int umeng_fb_bar_bg = 2130837587;
		public static final int umeng_fb_btn_bg_selector = 2130837588;
		public static final int umeng_fb_conversation_bg = 2130837589;
		public static final int umeng_fb_gradient_green = 2130837590;
		public static final int umeng_fb_gradient_orange = 2130837591;
		public static final int umeng_fb_gray_frame = 2130837592;
		public static final int umeng_fb_list_item = 2130837593;
		public static final int umeng_fb_list_item_pressed = 2130837594;
		public static final int umeng_fb_list_item_selector = 2130837595;
		public static final int umeng_fb_logo = 2130837596;
		public static final int umeng_fb_point_new = 2130837597;
		public static final int umeng_fb_point_normal = 2130837598;
		public static final int umeng_fb_reply_left_bg = 2130837599;
		public static final int umeng_fb_reply_right_bg = 2130837600;
		public static final int umeng_fb_see_list_normal = 2130837601;
		public static final int umeng_fb_see_list_pressed = 2130837602;
		public static final int umeng_fb_see_list_selector = 2130837603;
		public static final int umeng_fb_statusbar_icon = 2130837604;
		public static final int umeng_fb_submit_selector = 2130837605;
		public static final int umeng_fb_tick_normal = 2130837606;
		public static final int umeng_fb_tick_selected = 2130837607;
		public static final int umeng_fb_tick_selector = 2130837608;
		public static final int umeng_fb_top_banner = 2130837609;
		public static final int umeng_fb_user_bubble = 2130837610;
		public static final int umeng_fb_write_normal = 2130837611;
		public static final int umeng_fb_write_pressed = 2130837612;
		public static final int umeng_fb_write_selector = 2130837613;
	}

	/**
	 * IDs are unique but not in name order: ScrollView is 2131361792, yet buttonCancel is 2131361796,
	 * so one ID must never be computed from another.
	 */
	public static final class id {
		public static final int ScrollView = 2131361792;
		public static final int buttonCancel = 2131361796;
		public static final int buttonNext = 2131361797;
		public static final int clearlauncherview = 2131361794;
		public static final int downButton = 2131361793;
		public static final int imageView01 = 2131361795;
		public static final int lockhomeview = 2131361798;
		public static final int umeng_common_notification = 2131361804;
		public static final int umeng_common_notification_controller = 2131361801;
		public static final int umeng_common_progress_bar = 2131361806;
		public static final int umeng_common_progress_text = 2131361800;
		public static final int umeng_common_rich_notification_cancel = 2131361803;
		public static final int umeng_common_rich_notification_continue = 2131361802;
		public static final int umeng_common_title = 2131361805;
		/**
		 * umeng_fb_back, umeng_fb_contact_info and umeng_fb_send also exist in R.string with other
		 * values; both are int, so passing the wrong one still compiles.
		 */
		public static final int umeng_fb_back = 2131361808;
		public static final int umeng_fb_contact_header = 2131361807;
		public static final int umeng_fb_contact_info = 2131361810;
		public static final int umeng_fb_contact_update_at = 2131361811;
		public static final int umeng_fb_conversation_contact_entry = 2131361813;
		public static final int umeng_fb_conversation_header = 2131361812;
		public static final int umeng_fb_conversation_list_wrapper = 2131361814;
		public static final int umeng_fb_conversation_umeng_logo = 2131361819;
		public static final int umeng_fb_list_reply_header = 2131361820;
		public static final int umeng_fb_reply_content = 2131361818;
		public static final int umeng_fb_reply_content_wrapper = 2131361816;
		public static final int umeng_fb_reply_date = 2131361821;
		public static final int umeng_fb_reply_list = 2131361815;
		public static final int umeng_fb_save = 2131361809;
		public static final int umeng_fb_send = 2131361817;
		public static final int update_progress = 2131361799;
	}

	public static final class layout {
		public static final int activity_main = 2130903040;
		public static final int clear_launcher = 2130903041;
		public static final int clear_launcher_en = 2130903042;
		/**
		 * lockhome here (2130903043) differs from R.drawable.lockhome and R.xml.lockhome; only the
		 * class prefix tells them apart.
		 */
		public static final int lockhome = 2130903043;
		public static final int lockhome_en = 2130903044;
		// 锁屏布局文件
		public static final int main = 2130903045;
		public static final int softupdate_progress = 2130903046;
		public static final int umeng_common_download_notification = 2130903047;
		public static final int umeng_fb_activity_contact = 2130903048;
		public static final int umeng_fb_activity_conversation = 2130903049;
		public static final int umeng_fb_list_header = 2130903050;
		public static final int umeng_fb_list_item = 2130903051;
		public static final int umeng_fb_new_reply_alert_dialog = 2130903052;
	}

	public static final class raw {
		/**
		 * sound and water1 are consecutive raw IDs, both plain int values.
		 */
		public static final int sound = 2131099648;
		public static final int water1 = 2131099649;
	}

	// 字符串ID定义
	public static final class string {
		/**
		 * The 40 values fill 2131230720 to 2131230759 with no gaps but not in name order; app_name
		 * holds the highest.
		 */
		public static final int Launcher = 2131230732;
		public static final int app_name = 2131230759;
		public static final int chooseLauncher = 2131230731;
		public static final int clearLauncher = 2131230730;
		public static final int close = 2131230726;
		public static final int feedback = 2131230728;
		public static final int individuation = 2131230722;
		public static final int lock_home = 2131230721;
		public static final int lock_shake = 2131230724;
		public static final int lock_sound = 2131230723;
		public static final int open = 2131230725;
		public static final int open_lock = 2131230720;
		public static final int preferTitle = 2131230727;
		public static final int preferlockHomeTitle = 2131230729;
		public static final int umeng_common_action_cancel = 2131230737;
		public static final int umeng_common_action_continue = 2131230736;
		public static final int umeng_common_action_info_exist = 2131230733;
		public static final int umeng_common_action_pause = 2131230735;
		public static final int umeng_common_download_failed = 2131230742;
		public static final int umeng_common_download_finish = 2131230743;
		public static final int umeng_common_download_notification_prefix = 2131230738;
		public static final int umeng_common_info_interrupt = 2131230734;
		public static final int umeng_common_network_break_alert = 2131230741;
		public static final int umeng_common_patch_finish = 2131230744;
		public static final int umeng_common_start_download_notification = 2131230739;
		public static final int umeng_common_start_patch_notification = 2131230740;
		/**
		 * This is a string ID (2131230747), not R.id.umeng_fb_back (2131361808); both are int, so the
		 * compiler cannot catch a mix-up.
		 */
		public static final int umeng_fb_back = 2131230747;
		public static final int umeng_fb_contact_info = 2131230750;
		public static final int umeng_fb_contact_info_hint = 2131230745;
		public static final int umeng_fb_contact_title = 2131230749;
		public static final int umeng_fb_contact_update_at = 2131230746;
		/**
		 * The multiple and single message formatters are separate IDs, 2131230758 and 2131230757, and
		 * each must be picked by name.
		 */
		public static final int umeng_fb_notification_content_formatter_multiple_msg = 2131230758;
		public static final int umeng_fb_notification_content_formatter_single_msg = 2131230757;
		public static final int umeng_fb_notification_ticker_text = 2131230756;
		public static final int umeng_fb_powered_by = 2131230755;
		public static final int umeng_fb_reply_content_default = 2131230753;
		public static final int umeng_fb_reply_content_hint = 2131230751;
		public static final int umeng_fb_reply_date_default = 2131230754;
		public static final int umeng_fb_send = 2131230752;
		public static final int umeng_fb_title = 2131230748;
	}

	public static final class style {
		/**
		 * dialog is the only style ID; its value 2131296256 lies outside every other class's range.
		 */
		public static final int dialog = 2131296256;
	}

	public static final class xml {
		/**
		 * lockhome here is 2131034112, not the drawable or layout of the same name.
		 */
		public static final int lockhome = 2131034112;
		public static final int setting = 2131034113;
	}
}
