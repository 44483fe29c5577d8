package com.veldatra.lockerapp.juice;

// 颜色ID定义
public final class R$color {
	// 透明
	public static final int transparent = 2131165184;
	// 标准状态的颜色值
	public static final int umeng_fb_color_btn_normal = 2131165186;
	// 点击状态的颜色值
	public static final int umeng_fb_color_btn_pressed = 2131165185;
}
