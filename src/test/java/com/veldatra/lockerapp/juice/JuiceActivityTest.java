/*
 * Robolectric tests that launch JuiceActivity on a 480x800 portrait mdpi screen and check the lock
 * screen through drawn pixels and through ClockView's fields. start() builds and resumes the
 * activity and takes the ClockView from the content frame. touch() sends input straight to that
 * view, and advance() moves the paused main looper forward. screen() renders the window so its
 * pixels can be compared with the drawables. Preferences and the 12/24 setting are written before
 * start(), and setClock pins UTC so the hours added to MIDNIGHT are the hours shown.
 */
package com.veldatra.lockerapp.juice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import java.time.Duration;
import java.util.Random;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-port-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JuiceActivityTest {
	// The centres of the three 100 px targets at x 72, 187 and 303, y 216.
	private static final int CALL_X = 122, HOME_X = 237, SMS_X = 353, TARGET_Y = 266;
	/**
	 * MIDNIGHT is a UTC midnight in epoch milliseconds; setClock adds whole hours and minutes to
	 * it, so 13:05 is MIDNIGHT + 13 * HOUR + 5 * MINUTE.
	 */
	private static final long MIDNIGHT = 1797379200000L, HOUR = 3600000L, MINUTE = 60000L;

	private ActivityController<JuiceActivity> controller;
	private JuiceActivity activity;
	private ClockView view;

	private void start() {
		controller = Robolectric.buildActivity(JuiceActivity.class).setup();
		activity = controller.get();
		// Assumes the ClockView is the first child of the content frame; the cast fails if the
		// activity puts anything else there first.
		view = (ClockView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	/**
	 * Any value that is not a Boolean is cast to Integer, so other types throw ClassCastException;
	 * commit() writes at once, so the next start() sees the value.
	 */
	private static void preference(String key, Object value) {
		SharedPreferences.Editor editor = PreferenceManager
				.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit();
		if (value instanceof Boolean) {
			editor.putBoolean(key, (Boolean) value);
		} else {
			editor.putInt(key, (Integer) value);
		}
		editor.commit();
	}

	/**
	 * The event goes straight to the ClockView, not through the window, and down and event time
	 * are both the current uptime.
	 */
	private void touch(int action, int x, int y) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	/**
	 * Steps the looper 50 ms at a time rather than in one jump, so each frame posted during the
	 * wait runs at its own time. For example, 300 becomes six steps, and a count that is not a
	 * multiple of 50 rounds up: 30 gives one step.
	 */
	private static void advance(int millis) {
		for (int passed = 0; passed < millis; passed += 50) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		}
	}

	// Runs the main looper's tasks in turn, a bounded number of them, until done holds.
	private static void runUntil(BooleanSupplier done) {
		// Runs tasks whatever their due time; the cap of 500 ends the loop if done never holds,
		// and the caller's assertion then fails.
		for (int task = 0; task < 500 && !done.getAsBoolean(); task++) {
			shadowOf(Looper.getMainLooper()).runToNextTask();
		}
	}

	/**
	 * Drives the dial's frames directly, without the looper, for at most 100 frames or until done
	 * holds.
	 */
	private static void update(JuiceFlow dial, BooleanSupplier done) {
		for (int frame = 0; frame < 100 && !done.getAsBoolean(); frame++) {
			dial.update();
		}
	}

	/**
	 * Renders the whole decor view into a fresh bitmap of the window's size, so pixels are read in
	 * screen coordinates.
	 */
	private Bitmap screen() {
		View decor = activity.getWindow().getDecorView();
		Bitmap shown = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(shown));
		return shown;
	}

	private Bitmap image(int id) {
		return BitmapFactory.decodeResource(activity.getResources(), id);
	}

	// Presses a target and returns the screen 300 ms into the pour.
	private Bitmap pour(int x) {
		touch(MotionEvent.ACTION_DOWN, x, TARGET_Y);
		advance(300);
		return screen();
	}

	// A pixel of the juice at the bottom of the glass.
	private static int juice(Bitmap shown) {
		return shown.getPixel(250, 720);
	}

	/**
	 * Setting UTC as the default zone makes the shown hour equal the hour added to MIDNIGHT.
	 */
	private static void setClock(int hour, int minute) {
		TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
		SystemClock.setCurrentTimeMillis(MIDNIGHT + hour * HOUR + minute * MINUTE);
	}

	/**
	 * Copies a block the size of size out of from, starting at (x, y) with size's width as the row
	 * stride, so a drawable can be compared with the same-sized patch of the screen.
	 */
	private static int[] pixels(Bitmap from, int x, int y, Bitmap size) {
		int[] pixels = new int[size.getWidth() * size.getHeight()];
		from.getPixels(pixels, 0, size.getWidth(), x, y, size.getWidth(), size.getHeight());
		return pixels;
	}

	// The four digits sit at x 110, 170, 250 and 310 (colon at 230), y 105.
	private void assertClock(String digits) {
		Bitmap shown = screen();
		int[] xs = {110, 170, 250, 310};
		for (int i = 0; i < 4; i++) {
			// Relies on time_0 to time_9 having consecutive resource ids; digit '7' picks time_0 +
			// 7.
			Bitmap digit = image(R.drawable.time_0 + digits.charAt(i) - '0');
			// The expected digits serve as the failure message, and the whole digit bitmap must
			// match pixel for pixel.
			assertArrayEquals(digits, pixels(digit, 0, 0, digit), pixels(shown, xs[i], 105, digit));
		}
	}

	@Test
	public void opensFullScreenInPortraitWithClockTargetsAndGlass() throws Exception {
		start();
		assertEquals(480, view.getWidth());
		assertEquals(800, view.getHeight());
		assertTrue((activity.getWindow().getAttributes().flags
				& WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getPackageManager()
				.getActivityInfo(activity.getComponentName(), 0).screenOrientation);
		Bitmap shown = screen();
		// Each check samples a point just inside a drawn element and compares it with pixel (2, 2)
		// of the drawable it should come from.
		assertEquals(image(R.drawable.bg12).getPixel(2, 2), shown.getPixel(5, 5));
		assertEquals(image(R.drawable.time_dot).getPixel(2, 2), shown.getPixel(232, 107));
		assertEquals(image(R.drawable.call1).getPixel(2, 2), shown.getPixel(75, 219));
		assertEquals(image(R.drawable.home1).getPixel(2, 2), shown.getPixel(190, 219));
		assertEquals(image(R.drawable.sms1).getPixel(2, 2), shown.getPixel(306, 219));
		// The translucent cup over the cup's bottom.
		int glass = shown.getPixel(160, 600);
		assertNotEquals(image(R.drawable.bg12).getPixel(2, 2), glass);
		assertNotEquals(image(R.drawable.cupbottom).getPixel(2, 2), glass);
	}

	@Test
	public void clockShowsTheTimeAndMovesOnAtEachTick() {
		// "24" selects the 24-hour form, so 13:05 shows as 1305.
		Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(),
				Settings.System.TIME_12_24, "24");
		setClock(13, 5);
		start();
		assertClock("1305");
		setClock(13, 6);
		// Clearing first means a later wasInvalidated can only come from the tick, whose posted
		// redraw idle() then runs.
		shadowOf(view).clearWasInvalidated();
		activity.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(shadowOf(view).wasInvalidated());
		assertClock("1306");
	}

	@Test
	public void twelveHourFormShowsZeroAsTwelveAndShiftsThirteenToTwentyThree() {
		Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(),
				Settings.System.TIME_12_24, "12");
		// The clock is set after start here; this works because the digits are taken when screen()
		// draws.
		start();
		setClock(0, 5);
		// 0 shows as 12 and 12 stays 12, while 13 shows as 01 and 23 as 11: the hour modulo 12,
		// with 0 shown as 12.
		assertClock("1205");
		setClock(12, 5);
		assertClock("1205");
		setClock(13, 5);
		assertClock("0105");
		setClock(23, 5);
		assertClock("1105");
	}

	@Test
	public void holdingCallPoursGreenThenOpensTheDialerAndUnlocks() {
		start();
		Bitmap shown = pour(CALL_X);
		// Being pressed swaps call1 for call2 at the same spot.
		assertEquals(image(R.drawable.call2).getPixel(2, 2), shown.getPixel(75, 219));
		int green = juice(shown);
		assertTrue(Color.green(green) > Color.red(green) && Color.green(green) > Color.blue(green));
		// levelY falls as the glass fills, since y grows downward on screen.
		assertTrue(view.leftDial.levelY < view.leftDial.initialLevelY);
		assertTrue(view.centerDial.paused && view.rightDial.paused);
		// Sound and vibration are off unless the preferences turn them on.
		assertFalse(shadowOf(view.soundPool).wasResourcePlayed(R.raw.water1));
		assertFalse(shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
		// 1300 ms in all covers the pour, the fill and the unlock that follows.
		advance(1000);
		assertEquals(Intent.ACTION_DIAL, shadowOf(activity).getNextStartedActivity().getAction());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void holdingSmsPoursBlueThenOpensMessagingAndUnlocks() {
		start();
		Bitmap shown = pour(SMS_X);
		assertEquals(image(R.drawable.sms2).getPixel(2, 2), shown.getPixel(306, 219));
		int blue = juice(shown);
		assertTrue(Color.blue(blue) > Color.red(blue) && Color.blue(blue) > Color.green(blue));
		advance(1000);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_MAIN, started.getAction());
		// Messaging is opened by this MIME type on ACTION_MAIN, not by a component name.
		assertEquals("vnd.android-dir/mms-sms", started.getType());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void holdingHomePoursOrangeAndOnlyUnlocks() {
		start();
		Bitmap shown = pour(HOME_X);
		assertEquals(image(R.drawable.home2).getPixel(2, 2), shown.getPixel(190, 219));
		int orange = juice(shown);
		assertTrue(Color.red(orange) > Color.green(orange) && Color.green(orange) > Color.blue(orange));
		advance(1000);
		// Home starts no activity; it only finishes the lock screen.
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void liftingEarlyEmptiesTheGlassAndPressingOutsideDoesNothing() {
		start();
		pour(CALL_X);
		// Lifting before the glass fills pauses the dial and puts the level back at its start.
		touch(MotionEvent.ACTION_UP, CALL_X, TARGET_Y);
		assertTrue(view.leftDial.paused);
		assertEquals(view.leftDial.initialLevelY, view.leftDial.levelY);
		// (20, 600) lies outside all three targets, so this press should start nothing.
		touch(MotionEvent.ACTION_DOWN, 20, 600);
		advance(2000);
		assertTrue(view.leftDial.paused && view.centerDial.paused && view.rightDial.paused);
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void soundAndVibrationFollowThePreferences() {
		preference("enableSound", true);
		preference("enableVibrate", true);
		start();
		Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
		touch(MotionEvent.ACTION_DOWN, HOME_X, TARGET_Y);
		assertTrue(shadowOf(view.soundPool).wasResourcePlayed(R.raw.water1));
		assertTrue(shadowOf(vibrator).isVibrating());
		// The press vibrates for 50 ms, so advancing 100 ms lets it end before the unlock.
		assertEquals(50L, shadowOf(vibrator).getMilliseconds());
		advance(100);
		assertFalse(shadowOf(vibrator).isVibrating());
		// runUntil ignores due times, so the unlock runs without the test knowing its delay.
		runUntil(activity::isFinishing);
		// The unlock vibrates again.
		assertTrue(shadowOf(vibrator).isVibrating());
	}

	@Test
	public void autoResetEmptiesTheGlassBeforeItFills() {
		preference("enableAutoReset", true);
		// A 300 ms delay resets the pour before it fills, so 400 ms in the glass is empty again
		// and 1500 ms more bring no unlock.
		preference("autoResetDelay", 300);
		start();
		touch(MotionEvent.ACTION_DOWN, CALL_X, TARGET_Y);
		advance(400);
		assertTrue(view.leftDial.paused);
		assertEquals(view.leftDial.initialLevelY, view.leftDial.levelY);
		advance(1500);
		assertFalse(activity.isFinishing());
	}

	@Test
	public void backStaysAndVolumeKeysAreSwallowedOnKeyUp() {
		start();
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertFalse(activity.isFinishing());
		// onKeyUp returning true means the volume keys are consumed.
		assertTrue(activity.onKeyUp(KeyEvent.KEYCODE_VOLUME_UP,
				new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP)));
		assertTrue(activity.onKeyUp(KeyEvent.KEYCODE_VOLUME_DOWN,
				new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_DOWN)));
	}

	@Test
	public void pauseCancelsTheUnlockResumeResetsAndCloseReleasesTheReceiver() {
		start();
		touch(MotionEvent.ACTION_DOWN, CALL_X, TARGET_Y);
		runUntil(() -> view.filled);
		// Pausing once the glass is full must cancel the pending unlock, so 1000 ms later nothing
		// has started.
		controller.pause();
		advance(1000);
		assertFalse(activity.isFinishing());
		assertNull(shadowOf(activity).getNextStartedActivity());
		controller.resume();
		// Resume clears the press and the full state and leaves the dial paused.
		assertFalse(view.leftPressed || view.filled);
		assertTrue(view.leftDial.paused);
		Intent tick = new Intent(Intent.ACTION_TIME_TICK);
		// The tick receiver is registered while the activity is running, and destroy must
		// unregister it.
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(tick));
		controller.pause().stop().destroy();
		assertFalse(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(tick));
	}

	@Test
	public void landscapeDrawsNothingAndIgnoresTouches() {
		// "+land" adds landscape to the configured qualifiers, turning the screen so width exceeds
		// height.
		RuntimeEnvironment.setQualifiers("+land");
		start();
		assertTrue(view.getWidth() > view.getHeight());
		assertNotEquals(image(R.drawable.bg12).getPixel(2, 2), screen().getPixel(5, 5));
		touch(MotionEvent.ACTION_DOWN, CALL_X, TARGET_Y);
		advance(1500);
		// In landscape the dials are never made, so a touch has nothing to start.
		assertNull(view.leftDial);
		assertFalse(view.leftPressed || activity.isFinishing());
	}

	@Test
	public void pourSwitchesToFillingAndTheClampUnlocksOnlyOnce() {
		start();
		JuiceFlow dial = view.centerDial;
		dial.start();
		// While pouring, the level must stay at its start; the loop ends on the first frame that
		// sets emptying.
		for (int frame = 0; frame < 100 && !dial.emptying; frame++) {
			assertEquals(dial.initialLevelY, dial.levelY);
			dial.update();
		}
		// The frame that passes fillLimit already raises the level.
		assertEquals(dial.initialLevelY - 15, dial.levelY);
		update(dial, () -> view.filled);
		int full = dial.levelY;
		// A later frame keeps the level clamped and must not postpone the release task.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
		dial.update();
		assertEquals(full, dial.levelY);
		// 55 ms after filling, the release has run once and the activity is finishing.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void aDropLeavingTheGlassIsRespawnedAndOneInsideIsNot() {
		start();
		// With every draw returning 1, respawn positions are predictable.
		view.random = new Random() {
			@Override
			public int nextInt(int bound) {
				return 1;
			}
		};
		JuiceFlow dial = view.centerDial;
		dial.start();
		update(dial, () -> view.filled);
		BitmapState outside = dial.drops[0];
		BitmapState inside = dial.drops[1];
		for (BitmapState drop : new BitmapState[] {outside, inside}) {
			// Both drops get the same offsets, 50 past the level and a speed of 5; only originX,
			// 140 against 250, decides which one counts as outside the glass.
			drop.offsetX = dial.levelY + 50;
			drop.offsetY = 5;
		}
		outside.originX = 140;
		inside.originX = 250;
		dial.update();
		// Respawned at spawnX 201 plus the draw of 1, rising at 1 + 5.
		assertEquals(202, outside.originX);
		assertEquals(6, outside.offsetY);
		assertEquals(250, inside.originX);
		// The inside drop just moves on by its offsetY: levelY + 50 + 5.
		assertEquals(dial.levelY + 55, inside.offsetX);
	}

	@Test
	public void targetEdgesDoNotCount() {
		start();
		// x 72 and 172 are the call target's left and right edges, and y 216 and 316 its top and
		// bottom. The hit test excludes them, so each misses while (73, 217), one px inside, hits.
		int[][] edges = {{72, TARGET_Y}, {172, TARGET_Y}, {CALL_X, 216}, {CALL_X, 316}};
		for (int[] edge : edges) {
			touch(MotionEvent.ACTION_DOWN, edge[0], edge[1]);
			assertFalse(view.leftPressed);
			// Lifting after each press keeps one press from carrying into the next check.
			touch(MotionEvent.ACTION_UP, edge[0], edge[1]);
		}
		touch(MotionEvent.ACTION_DOWN, 73, 217);
		assertTrue(view.leftPressed);
	}
}
