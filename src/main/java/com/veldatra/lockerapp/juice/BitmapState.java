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
	int phase;
	boolean active;
	int speed;
	int progress;
	boolean pending;
	int count;
	boolean done;

	/**
	 * Starts with pending true and everything else zero or null; the static helpers clear pending,
	 * zero progress or set phase to 1.
	 */
	private BitmapState(ClockView view) {
		this.view = view;
		bitmap = null;
		originX = 0;
		originY = 0;
		offsetX = 0;
		offsetY = 0;
		phase = 0;
		active = false;
		speed = 0;
		progress = 0;
		pending = true;
		count = 0;
		done = false;

	}

	/**
	 * The byte argument is ignored; this constructor only delegates to the private one.
	 */
	BitmapState(ClockView view, byte unused) {
		this(view);
	}

	static void access$2000(BitmapState state) {
		state.pending = false;
	}

	static void access$2100(BitmapState state) {
		state.progress = 0;
	}

	static void access$2200(BitmapState state) {
		state.phase = 1;
	}

}
