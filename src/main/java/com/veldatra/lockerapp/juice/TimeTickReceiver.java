/*
 * Ties the system's minute tick to a ClockView redraw; the view is fixed when the receiver is
 * built, and each tick only asks it to draw again.
 */
package com.veldatra.lockerapp.juice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

// 每分钟收到ACTION_TIME_TICK时重绘时钟
final class TimeTickReceiver extends BroadcastReceiver {
	final ClockView view;

	TimeTickReceiver(ClockView view) {
		this.view = view;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// postInvalidate queues the redraw for the view's UI thread, so the clock shows the new
		// minute the next time it is drawn.
		view.postInvalidate();
	}
}
