package com.veldatra.lockerapp.juice;

public final class R$layout {
	public static final int activity_main = 2130903040;
	public static final int clear_launcher = 2130903041;
	public static final int clear_launcher_en = 2130903042;
	/**
	 * lockhome here (2130903043) differs from R$drawable.lockhome and R$xml.lockhome; only the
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
