package com.veldatra.lockerapp.juice;

/**
 * Every member is static final int, so callers have the value folded in when they compile; a class
 * built against an old value keeps it.
 */
public final class R$drawable {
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
