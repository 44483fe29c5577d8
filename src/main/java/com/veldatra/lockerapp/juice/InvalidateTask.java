/*
 * Drives ClockView animation: reposts itself every 50 ms, advances the three dials once centerDial
 * exists, then requests a redraw.
 */
package com.veldatra.lockerapp.juice;

final class InvalidateTask implements Runnable {
	final ClockView view;

	InvalidateTask(ClockView view) {
		this.view = view;
	}

	public final void run() {
		// 每50毫秒执行一次
		view.handler.postDelayed(this, 50L);

		// 更新三个JuiceFlow
		if (view.centerDial != null) {
			view.centerDial.update();
			view.rightDial.update();
			view.leftDial.update();
		}

		// 重绘ClockView
		view.postInvalidate();
	}
}
