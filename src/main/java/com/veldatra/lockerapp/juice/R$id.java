package com.veldatra.lockerapp.juice;

/**
 * IDs are unique but not in name order: ScrollView is 2131361792, yet buttonCancel is 2131361796,
 * so one ID must never be computed from another.
 */
public final class R$id {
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
	 * umeng_fb_back, umeng_fb_contact_info and umeng_fb_send also exist in R$string with other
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
