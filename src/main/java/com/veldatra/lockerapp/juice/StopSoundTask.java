/*
 * Stops the ClockView sound stream identified by view.streamId in view.soundPool.
 */
package com.veldatra.lockerapp.juice;

final class StopSoundTask implements Runnable {
	final ClockView view;

	StopSoundTask(ClockView view) {
		this.view = view;
	}

	// 停止播放声音
	public final void run() {
		view.soundPool.stop(view.streamId);
	}
}
