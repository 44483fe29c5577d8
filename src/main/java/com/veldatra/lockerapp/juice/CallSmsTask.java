package com.veldatra.lockerapp.juice;

import android.content.Intent;

final class CallSmsTask implements Runnable {
	final ClockView view;

	CallSmsTask(ClockView view) {
		this.view = view;
	}

	/**
	 * Left is checked before right, so if both are pressed the dialer wins; every branch schedules
	 * soundStopTask and calls ClockView.finishActivity.
	 */
	public final void run() {
		// 可以振动而且没有在振动时，手机振动50毫秒
		if (view.vibrateEnabled && !view.vibrating) {
			ClockView.clearVibrating(view);
			view.vibrator.vibrate(50L);
		}

		// 左键按下 打开电话
		if (view.leftPressed) {
			final Intent callIntent = new Intent(Intent.ACTION_DIAL);
			callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			view.context.startActivity(callIntent);

			// 延时停止播放
			view.handler.postDelayed(view.soundStopTask, 300L);

			// 重置状态
			ClockView.finishActivity(view);
		} else if (view.rightPressed) {
			final Intent smsIntent = new Intent(Intent.ACTION_MAIN);
			smsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			smsIntent.setType("vnd.android-dir/mms-sms");
			view.context.startActivity(smsIntent);

			// 延时停止播放
			view.handler.postDelayed(view.soundStopTask, 400L);

			// 重置状态
			ClockView.finishActivity(view);
		} else {
			// 延时停止播放
			view.handler.postDelayed(view.soundStopTask, 300L);
			ClockView.finishActivity(view);
		}
	}
}
