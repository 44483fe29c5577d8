package com.veldatra.lockerapp.juice;

final class UpdateTask implements Runnable {
	final ClockView view;

	UpdateTask(ClockView view) {
		this.view = view;
	}

	/**
	 * All the work is delegated to ClockView.reset(); this task holds no state of its own.
	 */
	public final void run() {
		view.reset();
	}
}
