/*
 * Hosts a full-screen ClockView as a lock screen: the view is created in onCreate, reset on
 * resume, has its sound stopped on pause and is released on destroy. The activity also swallows
 * the back and volume keys. Below API 14 it marks the window as a keyguard dialog and collapses
 * the status bar through reflection.
 */
package com.veldatra.lockerapp.juice;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import java.lang.reflect.Method;

public class JuiceActivity extends Activity {
	private ClockView juiceView;

	@Override
	public void onAttachedToWindow() {
		// 在android4.0版本以下需要设置窗口类型为TYPE_KEYGUARD_DIALOG
		if (Build.VERSION.SDK_INT < 14) {
			getWindow().setType(WindowManager.LayoutParams.TYPE_KEYGUARD_DIALOG);
		}
		super.onAttachedToWindow();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 动态创建ClockView
		juiceView = new ClockView(this);
		// 设置视图
		setContentView(juiceView);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (juiceView != null) {
			juiceView.releaseResources();
		}
	}

	// 屏蔽返回键
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			// Returning true consumes the back key, so the lock screen cannot be left with it.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_VOLUME_DOWN:
		case KeyEvent.KEYCODE_VOLUME_UP:
			// Volume keys are consumed only on key-up; their key-down still reaches
			// super.onKeyDown.
			return true;
		default:
			return super.onKeyUp(keyCode, event);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (juiceView != null) {
			juiceView.stopSoundLater();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (juiceView != null) {
			juiceView.reset();
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (Build.VERSION.SDK_INT < 14) {
			try {
				// 通过反射收起状态栏
				Object statusBarService = getSystemService("statusbar");
				// The status bar manager class is looked up by name through reflection, and any
				// failure is only logged.
				Class<?> statusBarManager = Class
						.forName("android.app.StatusBarManager");
				Method collapseMethod = statusBarManager.getMethod("collapse");
				collapseMethod.invoke(statusBarService);

			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}

	}

}
