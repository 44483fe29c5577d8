package com.veldatra.lockerapp.juice;

import android.graphics.Bitmap;

// 记录图片信息的类
final class BitmapState {
	final ClockView view;
	// 需要显示的图片
	Bitmap bitmap;
	int originX;
	int originY;
	int offsetX;
	int offsetY;
	int gravity;
	boolean fadingIn;
	int speed;
	int alphaStep;
	boolean hidden;
	int count;
	boolean done;

	/**
	 * Starts with hidden true and everything else zero or null; show, resetAlphaStep and
	 * resetGravity clear hidden, zero alphaStep or set gravity to 1.
	 */
	BitmapState(ClockView view) {
		this.view = view;
		bitmap = null;
		originX = 0;
		originY = 0;
		offsetX = 0;
		offsetY = 0;
		gravity = 0;
		fadingIn = false;
		speed = 0;
		alphaStep = 0;
		hidden = true;
		count = 0;
		done = false;

	}

	void show() {
		hidden = false;
	}

	void resetAlphaStep() {
		alphaStep = 0;
	}

	void resetGravity() {
		gravity = 1;
	}

}
