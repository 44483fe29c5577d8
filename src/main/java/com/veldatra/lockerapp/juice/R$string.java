package com.veldatra.lockerapp.juice;

// 字符串ID定义
public final class R$string {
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
	 * This is a string ID (2131230747), not R$id.umeng_fb_back (2131361808); both are int, so the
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
