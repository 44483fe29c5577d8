/*
 * Draws a portrait-only view with a bitmap clock, three touch buttons and three JuiceFlow objects
 * painted over a shared background. onSizeChanged turns the view size into scale factors against a
 * 480x800 reference layout, loads and scales every bitmap and builds the three flows, so onDraw
 * and the touch-up path both need it to have run at least once in portrait. A press inside a
 * button box sets one pressed flag, starts the matching flow, may vibrate and play a sample, and
 * posts delayed Runnables on one shared Handler; lifting or cancelling stops the flows and removes
 * those Runnables. The constructor registers a time-tick receiver, which releaseResources
 * unregisters along with releasing the SoundPool.
 */
package com.veldatra.lockerapp.juice;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.os.PowerManager;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.text.format.DateFormat;
import android.text.format.Time;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.sql.Date;
import java.util.HashMap;
import java.util.Random;

/**
 * Custom View that keeps all touch, drawing and sound state for one screen; the helper Runnables
 * and the receiver get this instance in their constructors and reach its package fields through
 * the static helpers below.
 */
public final class ClockView extends View {
    /**
     * Static, so it is shared by every instance: the first onSizeChanged that finds it null loads
     * it and sets its bounds to that size, and later calls reuse it with those bounds.
     */
    private static Drawable background = null;

    /**
     * Static size written by onSizeChanged and read by onDraw and onTouchEvent, which do nothing
     * while width is greater than height.
     */
    public static int screenWidth = 0;
    public static int screenHeight = 0;

    /**
     * The three flows stay null until onSizeChanged builds them, and each later size change
     * replaces them with new objects.
     */
    protected JuiceFlow centerDial;
    protected JuiceFlow rightDial;
    protected JuiceFlow leftDial;
    /**
     * Stream type handed to the SoundPool constructor, so samples play on the system stream.
     */
    protected int soundStreamType = AudioManager.STREAM_SYSTEM;

    /**
     * Playback volume is taken from this stream's current level, not from the stream the samples
     * play on.
     */
    protected int volumeStreamType = AudioManager.STREAM_RING;
    Random random = new Random(System.currentTimeMillis());

    private ClockSettings settings = null;
    private boolean autoResetEnabled = false;
    /**
     * Default only; the constructor overwrites it with the value from ClockSettings.
     */
    private int autoResetDelay = 2000;
    Paint juicePaint = new Paint();
    /**
     * Ratio of the view size to the 480x800 reference layout; zero until onSizeChanged runs, e.g.
     * 720x1280 gives 1.5 and 1.6.
     */
    float scaleX = 0;
    float scaleY = 0;
    private boolean soundEnabled = true;
    /**
     * Id returned by the most recent soundPool.play call; the touch-up path stops only this
     * stream.
     */
    int streamId = 0;
    protected Bitmap levelBitmap = null;
    protected Bitmap bottomLeftFrame = null;
    protected Bitmap bottomCenterFrame = null;
    protected Bitmap centerDialBase = null;
    protected Bitmap leftDialBase = null;
    protected Bitmap rightDialBase = null;
    protected Bitmap leftDialOverlay = null;
    protected Bitmap rightDialOverlay = null;
    protected Bitmap centerDialOverlay = null;
    protected Bitmap centerDialFrame = null;
    protected Bitmap centerDialShadow = null;
    protected Bitmap centerDialRim = null;
    protected Bitmap rightDialFrame = null;
    protected Bitmap rightDialShadow = null;
    protected Bitmap rightDialRim = null;
    protected Bitmap leftDialFrame = null;
    protected Bitmap leftDialShadow = null;
    protected Bitmap leftDialRim = null;
    protected Bitmap centerDialGlow = null;
    protected Bitmap leftIdleImage = null;
    protected Bitmap leftPressedImage = null;
    protected Bitmap rightIdleImage = null;
    protected Bitmap rightPressedImage = null;
    protected Bitmap centerIdleImage = null;
    protected Bitmap centerPressedImage = null;
    /**
     * Each flow's ten images reuse three source bitmaps: slots 0-2 at 0.2 times scaleX, slots 3-7
     * at 0.4 times and slots 8-9 at 1.5 times.
     */
    protected Bitmap[] centerDialImages = new Bitmap[10];
    protected Bitmap[] rightDialImages = new Bitmap[10];
    protected Bitmap[] leftDialImages = new Bitmap[10];
    protected Bitmap centerDialPointer = null;
    protected Bitmap centerDialPointerFlipped = null;
    protected Bitmap rightDialPointer = null;
    protected Bitmap rightDialPointerFlipped = null;
    protected Bitmap leftDialPointer = null;
    protected Bitmap leftDialPointerFlipped = null;
    /**
     * Indexed by digit value, so digitBitmaps[7] draws a 7; all ten use the same uniform scale.
     */
    private Bitmap[] digitBitmaps = new Bitmap[10];
    private Bitmap colonBitmap = null;
    /**
     * After a down event at most one of the three pressed flags is true; onDraw picks each
     * button's pressed or idle image from them.
     */
    boolean rightPressed = false;
    boolean leftPressed = false;
    private boolean centerPressed = false;
    /**
     * Set by finishFilling and cleared by reset and by the touch-up path.
     */
    boolean filled = false;
    boolean enabled = true;
    String label = null;
    String statusText = null;
    int activePointer = -1;
    /**
     * Created on the constructing thread, so every Runnable posted below runs on that thread's
     * looper.
     */
    Handler handler = new Handler();
    /**
     * Posted 10 ms after each down event and removed first, so only one copy is pending.
     */
    private Runnable animationTask = new InvalidateTask(this);
    /**
     * Posted autoResetDelay ms after a button press when auto reset is on; a later press moves the
     * deadline out.
     */
    private Runnable autoResetTask = new UpdateTask(this);
    /**
     * Posted 300 ms out by stopSoundLater.
     */
    Runnable soundStopTask = new StopSoundTask(this);
    /**
     * Reposted 50 ms out by restartReleaseTask and removed on up, cancel and stopSoundLater.
     */
    Runnable releaseTask = new CallSmsTask(this);
    /**
     * Partial wake lock acquired at the start of bitmap loading in onSizeChanged and released and
     * nulled once the flows are built.
     */
    private PowerManager.WakeLock wakeLock = null;
    Context context;
    boolean vibrateEnabled;
    boolean vibrating;
    Vibrator vibrator;
    /**
     * Maps keys 1 and 2 to SoundPool sample ids; every play call in this class uses key 2.
     */
    private HashMap<Integer, Integer> soundIds;
    SoundPool soundPool;

    /**
     * Listens for time ticks.
     */
    private BroadcastReceiver timeTickReceiver;

    // Show 24-hour or AM/PM time.
    private boolean is24Hour;

    /**
     * Anti-aliased paint without a color of its own.
     */
    Paint bitmapPaint;

    /**
     * Large white text paint, sized from the view width.
     */
    private Paint largeTextPaint;

    /**
     * Medium white text paint, sized from the view width.
     */
    private Paint mediumTextPaint;

    /**
     * Paint for AM/PM text.
     */
    private Paint amPmPaint;

    /**
     * Reads the sound and vibrate preferences and the auto-reset settings, sets up the SoundPool
     * and paints, and registers the tick receiver; no bitmaps are loaded here, since their sizes
     * depend on the view size known only in onSizeChanged.
     */
    public ClockView(final Context context) {
        super(context);
        this.context = context;
        final SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(this.getContext());
        // Both preferences default to false, so sound and vibration stay off until they are set,
        // whatever the field initializers say.
        soundEnabled = pref.getBoolean("enableSound", false);
        vibrateEnabled = pref.getBoolean("enableVibrate", false);

        settings = ClockSettings.getInstance(context);
        autoResetEnabled = settings.isAutoResetEnabled();
        autoResetDelay = settings.getAutoResetDelay();

        juicePaint.setAntiAlias(true);
        vibrating = false;
        vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);

        soundIds = new HashMap<Integer, Integer>();
        // At most 10 streams play at once, all on soundStreamType.
        soundPool = new SoundPool(10, soundStreamType, 5);
        // SoundPool loads samples asynchronously; the ids it returns are kept under fixed keys so
        // the touch code can look them up.
        soundIds.put(1, soundPool.load(context, R.raw.sound, 1));
        soundIds.put(2, soundPool.load(context, R.raw.water1, 1));

        vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);

        // Read once here, so a change to the system 12/24-hour setting shows only in a newly built
        // view.
        is24Hour = DateFormat.is24HourFormat(context);


        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);

        // Create text paints.
        int textColor = Color.WHITE;
        // Text sizes are left at the default here and set from the view width at the end of
        // onSizeChanged.
        largeTextPaint = new Paint();
        largeTextPaint.setColor(textColor);
        largeTextPaint.setShadowLayer(1, 2, 2, Color.BLACK);
        largeTextPaint.setAntiAlias(true);

        mediumTextPaint = new Paint();
        mediumTextPaint.setColor(textColor);
        mediumTextPaint.setShadowLayer(1, 2, 2, Color.BLACK);
        mediumTextPaint.setAntiAlias(true);

        amPmPaint = new Paint();
        amPmPaint.setColor(0xFF00C6FF);
        amPmPaint.setShadowLayer(1, 2, 2, Color.BLACK);
        amPmPaint.setAntiAlias(true);

        // Listen for time changes
        final IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_TIME_TICK);
        timeTickReceiver = new TimeTickReceiver(this);
        // The receiver stays registered on the context until releaseResources unregisters it.
        this.context.registerReceiver(timeTickReceiver, filter);
    }

    /**
     * Uses strict comparisons, so edge pixels miss: with rx 72 and rw 100, x 72 and x 172 are
     * outside and 73 to 171 are inside.
     */
    private static boolean isInside(final int x, final int y, final int rx, final int ry,
            final int rw, final int rh) {
        return ((x > rx) && (x < (rx + rw)) && (y > ry) && (y < (ry + rh)));
    }

    // Reposts the release task 50 ms from now.
    static void restartReleaseTask(final ClockView view) {
        // Removing before posting keeps at most one release task pending, so repeated calls keep
        // pushing it 50 ms further out.
        view.handler.removeCallbacks(view.releaseTask);
        view.handler.postDelayed(view.releaseTask, 50L);
    }

    /**
     * Same remove-then-post pattern, using the delay read from ClockSettings.
     */
    private void scheduleAutoReset() {
        handler.removeCallbacks(autoResetTask);
        handler.postDelayed(autoResetTask, this.autoResetDelay);
    }

    /**
     * Package-level helper that lets the other classes given this view clear its vibrating flag.
     */
    static void clearVibrating(final ClockView view) {
        view.vibrating = false;
    }

    // Closes the hosting activity without a transition animation.
    static void finishActivity(final ClockView view) {
        ((Activity) view.context).finish();
        ((Activity) view.context).overridePendingTransition(0, 0);
    }

    /**
     * Package-level helper that marks the view as filled; reset and the touch-up path clear it
     * again.
     */
    static void finishFilling(final ClockView view) {
        view.filled = true;
    }

    /**
     * Clears the pressed and filled flags, stops the flows and requests a redraw; unlike the
     * touch-up path it removes only the animation task and leaves the auto-reset and release tasks
     * pending.
     */
    public final void reset() {
        handler.removeCallbacks(this.animationTask);
        rightPressed = false;
        leftPressed = false;
        centerPressed = false;
        filled = false;
        // The flows exist only after onSizeChanged, so reset may run before them; checking
        // centerDial covers all three because they are assigned together.
        if (centerDial != null) {
            this.centerDial.stop();
            this.rightDial.stop();
            this.leftDial.stop();
        }
        // postInvalidate, unlike invalidate, may be called from a thread other than the UI thread.
        this.postInvalidate();
    }

    /**
     * Cancels the pending animation, auto-reset and release tasks and stops the sound 300 ms later.
     * The stop task is not removed first, so each call posts another one.
     */
    public final void stopSoundLater() {
        handler.removeCallbacks(this.animationTask);
        handler.removeCallbacks(this.autoResetTask);
        handler.removeCallbacks(this.releaseTask);
        if (this.soundPool != null) {
            handler.postDelayed(this.soundStopTask, 300L);
        }
    }

    /**
     * Call once: the receiver is unregistered without a check, and Android throws
     * IllegalArgumentException for a receiver that is not registered.
     */
    public final void releaseResources() {
        if (this.soundPool != null) {
            this.soundPool.release();
        }
        this.context.unregisterReceiver(timeTickReceiver);
    }

    @Override
	protected final void onDraw(final Canvas canvas) {
        Log.v("xxxx", "onDraw start");
        // In landscape nothing is drawn, and background and the bitmaps may still be null if the
        // view was never sized in portrait.
        if (screenWidth > screenHeight) {
            return;
        }
        // background was set by the first portrait onSizeChanged and keeps that call's bounds.
        background.draw(canvas);
        // Buttons sit at x 72, 187 and 303 and y 216 of the 480x800 layout; onTouchEvent tests the
        // same positions.
        if (this.leftPressed) {
            canvas.drawBitmap(this.leftPressedImage,
                    72 * this.scaleX, 216 * this.scaleY, null);
        } else {
            canvas.drawBitmap(this.leftIdleImage,
                    72 * this.scaleX, 216 * this.scaleY, null);
        }

        if (this.centerPressed) {
            canvas.drawBitmap(this.centerPressedImage,
                    187 * this.scaleX, 216 * this.scaleY, null);
        } else {
            canvas.drawBitmap(this.centerIdleImage,
                    187 * this.scaleX, 216 * this.scaleY, null);
        }

        if (this.rightPressed) {
            canvas.drawBitmap(this.rightPressedImage,
                    303 * this.scaleX, 216 * this.scaleY, null);
        } else {
            canvas.drawBitmap(this.rightIdleImage,
                    303 * this.scaleX, 216 * this.scaleY, null);
        }

        // bottomLeftFrame is drawn under the flows and bottomCenterFrame over them at the same
        // spot, so the flows appear between the two layers.
        canvas.drawBitmap(this.bottomLeftFrame, 151 * this.scaleX, 435 * this.scaleY, null);

        // Drawn in this order, so the left flow paints over the right and the right over the
        // center where they overlap.
        this.centerDial.draw(canvas);
        this.rightDial.draw(canvas);
        this.leftDial.draw(canvas);
        canvas.drawBitmap(this.bottomCenterFrame, 151 * this.scaleX, 435 * this.scaleY, null);

        // The time is read on every draw, so the digits change only when something causes a
        // redraw.
        final Time time = new Time();
        time.setToNow();

        int hours_mil, hours, minutes, x;

        hours_mil = time.hour;
        minutes = time.minute;

        // Centers four digit widths plus the colon, taking every digit to be as wide as digit 0;
        // e.g. view 480, digit 60, colon 20 gives (480-240-20)/2 = 110.
        x = (getWidth() - (digitBitmaps[0].getWidth() * 4) - colonBitmap.getWidth()) / 2;
        String amPm = "";
        if (!is24Hour) {
            final Date date = new Date(System.currentTimeMillis());
            // %tp gives the locale's am/pm marker in lower case, upper-cased here; in 24-hour mode
            // amPm stays empty and drawText draws nothing.
            amPm = String.format("%tp", date).toUpperCase();
        }
        // In 12-hour mode 0 becomes 12, 13 becomes 1 and 12 stays 12; in 24-hour mode the hour is
        // used as is, 0 to 23.
        hours = hours_mil;
        // Hours 13 to 23 are shifted down and hour 0 shows as 12; 12 stays 12.
        if (!is24Hour && hours > 12) {
            hours = hours - 12;
        } else if (!is24Hour && hours == 0) {
            hours = 12;
        }
        // Hours
        canvas.drawBitmap(digitBitmaps[hours / 10], x, (105 * scaleY), null);
        // hours / 10 is 0 for single-digit hours, so 9 o'clock draws as 0 and 9.
        canvas.drawBitmap(digitBitmaps[hours % 10], x + digitBitmaps[0].getWidth(),
                (105 * scaleY), null);

        // Colon
        canvas.drawBitmap(colonBitmap, x + 2 * digitBitmaps[0].getWidth(),
                (105 * scaleY), null);

        // Minutes
        canvas.drawBitmap(digitBitmaps[minutes / 10], x + 2 * digitBitmaps[0].getWidth()
                + colonBitmap.getWidth(),
                (105 * scaleY), null);
        // Each minute digit is shifted by the colon width as well as by the digits before it.
        canvas.drawBitmap(digitBitmaps[minutes % 10], x + 3 * digitBitmaps[0].getWidth()
                + colonBitmap.getWidth(),
                (105 * scaleY), null);

        // AM/PM text
        canvas.drawText(amPm, x + 4 * digitBitmaps[0].getWidth() + colonBitmap.getWidth(),
                (105 * scaleY) + digitBitmaps[0].getHeight(),
                this.amPmPaint);
        Log.v("xxxx", "onDraw end");
        // Called after this view's own drawing.
        super.onDraw(canvas);
    }

    /**
     * Records the size, and in portrait computes the scales, loads and scales every bitmap, builds
     * the three flows, sizes the text paints and redraws; each later portrait size change repeats
     * all of it and replaces the flows.
     */
    @Override
	protected final void onSizeChanged(final int w, final int h, final int oldW, final int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        if (w <= h) {
            screenWidth = w;
            screenHeight = h;
        }
        screenWidth = w;
        screenHeight = h;
        // Landscape sizes are stored but the scales, bitmaps and flows keep their earlier values,
        // or stay null if there never was a portrait size.
        if (screenWidth > screenHeight) {
            return;
        }
        // e.g. 480x800 gives 1.0 and 1.0, and 720x1280 gives 1.5 and 1.6.
        scaleX = screenWidth / 480.0f;
        scaleY = screenHeight / 800.0f;

        Log.v("xxxx", "befor loadImage");

        // The CPU is kept awake while the drawables are decoded and scaled below.
        if (wakeLock == null) {
            final PowerManager powerManager = (PowerManager) context
                    .getSystemService(Context.POWER_SERVICE);
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass()
                    .getCanonicalName());
            wakeLock.acquire();
        }
        Drawable bg = null;

        Log.v("xxxx", "bg start = " + System.currentTimeMillis());
        // Only the first instance to get here sets the background bounds; later sizes keep the
        // first size.
        if (background == null) {
            bg = this.getResources().getDrawable(R.drawable.bg12);
            bg.setBounds(0, 0, w, h);
            background = bg;
        }
        Log.v("xxxx", "bg end = " + System.currentTimeMillis());

        Matrix matrix = new Matrix();
        matrix.postScale(scaleX, scaleY);

        // Source bitmaps come from the drawable resources; the scaled copies below go into the
        // fields that onDraw and the flows use.
        final Bitmap bottomLeft = ((BitmapDrawable) this.getResources().getDrawable(R.drawable.cupbottom))
                .getBitmap();
        final Bitmap bottomCenter = ((BitmapDrawable) this.getResources().getDrawable(R.drawable.cup))
                .getBitmap();
        final Bitmap centerDialFrame = ((BitmapDrawable) this.getResources()
                .getDrawable(R.drawable.orangeliquid1)).getBitmap();
        final Bitmap centerDialShadow = ((BitmapDrawable) this.getResources()
                .getDrawable(R.drawable.orangeliquid2)).getBitmap();
        final Bitmap centerDialRim = ((BitmapDrawable) this.getResources()
                .getDrawable(R.drawable.orangeliquid3)).getBitmap();
        final Bitmap rightDialFrame = ((BitmapDrawable) this.getResources()
                .getDrawable(R.drawable.blueliquid1)).getBitmap();
        final Bitmap rightDialShadow = ((BitmapDrawable) this.getResources()
                .getDrawable(R.drawable.blueliquid2)).getBitmap();
        final Bitmap rightDialRim = ((BitmapDrawable) this.getResources()
                .getDrawable(R.drawable.blueliquid3)).getBitmap();
        final Bitmap centerDialBase = ((BitmapDrawable) this.getResources()
                .getDrawable(R.drawable.cy2)).getBitmap();
        final Bitmap rightDialBase = ((BitmapDrawable) this.getResources()
                .getDrawable(R.drawable.by2)).getBitmap();
        final Bitmap rightDialOverlay = ((BitmapDrawable) this.getResources()
                .getDrawable(R.drawable.gy2)).getBitmap();
        final Bitmap leftDialShadow = ((BitmapDrawable) this.getResources()
                .getDrawable(R.drawable.greenliquid1)).getBitmap();
        final Bitmap leftDialRim = ((BitmapDrawable) this.getResources()
                .getDrawable(R.drawable.greenliquid2)).getBitmap();
        final Bitmap centerDialGlow = ((BitmapDrawable) this.getResources()
                .getDrawable(R.drawable.greenliquid3)).getBitmap();
        final Bitmap leftDialBase = ((BitmapDrawable) this.getResources()
                .getDrawable(R.drawable.cd)).getBitmap();
        final Bitmap centerDialOverlay = ((BitmapDrawable) this.getResources()
                .getDrawable(R.drawable.gd)).getBitmap();
        final Bitmap leftDialOverlay = ((BitmapDrawable) this.getResources()
                .getDrawable(R.drawable.bd)).getBitmap();
        final Bitmap centerDialImage0 = ((BitmapDrawable) this.getResources()
                .getDrawable(R.drawable.c1)).getBitmap();
        final Bitmap centerDialImage1 = ((BitmapDrawable) this.getResources()
                .getDrawable(R.drawable.c2)).getBitmap();
        final Bitmap centerDialImage2 = ((BitmapDrawable) this.getResources()
                .getDrawable(R.drawable.c3)).getBitmap();
        final Bitmap rightDialImage0 = ((BitmapDrawable) this.getResources()
                .getDrawable(R.drawable.l1)).getBitmap();
        final Bitmap rightDialImage1 = ((BitmapDrawable) this.getResources()
                .getDrawable(R.drawable.l2)).getBitmap();
        final Bitmap rightDialImage2 = ((BitmapDrawable) this.getResources()
                .getDrawable(R.drawable.l3)).getBitmap();
        Log.v("xxxx", "time1 end = " + System.currentTimeMillis());
        final Bitmap leftDialImage0 = ((BitmapDrawable) this.getResources()
                .getDrawable(R.drawable.ll1)).getBitmap();
        final Bitmap leftDialImage1 = ((BitmapDrawable) this.getResources()
                .getDrawable(R.drawable.ll2)).getBitmap();
        final Bitmap leftDialImage2 = ((BitmapDrawable) this.getResources()
                .getDrawable(R.drawable.ll3)).getBitmap();
        final Bitmap levelBitmap = ((BitmapDrawable) this.getResources()
                .getDrawable(R.drawable.shade)).getBitmap();
        final Bitmap centerDialPointer0 = ((BitmapDrawable) this.getResources()
                .getDrawable(R.drawable.cz)).getBitmap();
        final Bitmap rightDialPointer0 = ((BitmapDrawable) this.getResources()
                .getDrawable(R.drawable.lz)).getBitmap();
        final Bitmap leftDialPointer0 = ((BitmapDrawable) this.getResources()
                .getDrawable(R.drawable.llz)).getBitmap();
        final Bitmap leftIdleImage0 = ((BitmapDrawable) this.getResources()
                .getDrawable(R.drawable.call1)).getBitmap();
        final Bitmap leftPressedImage0 = ((BitmapDrawable) this.getResources()
                .getDrawable(R.drawable.call2)).getBitmap();
        final Bitmap rightIdleImage0 = ((BitmapDrawable) this.getResources()
                .getDrawable(R.drawable.sms1)).getBitmap();
        final Bitmap rightPressedImage0 = ((BitmapDrawable) this.getResources()
                .getDrawable(R.drawable.sms2)).getBitmap();
        final Bitmap centerIdleImage0 = ((BitmapDrawable) this.getResources()
                .getDrawable(R.drawable.home1)).getBitmap();
        final Bitmap centerPressedImage0 = ((BitmapDrawable) this.getResources()
                .getDrawable(R.drawable.home2)).getBitmap();

        final Bitmap[] digits = {
                ((BitmapDrawable) this.getResources().getDrawable(R.drawable.time_0)).getBitmap(),
                ((BitmapDrawable) this.getResources().getDrawable(R.drawable.time_1)).getBitmap(),
                ((BitmapDrawable) this.getResources().getDrawable(R.drawable.time_2)).getBitmap(),
                ((BitmapDrawable) this.getResources().getDrawable(R.drawable.time_3)).getBitmap(),
                ((BitmapDrawable) this.getResources().getDrawable(R.drawable.time_4)).getBitmap(),
                ((BitmapDrawable) this.getResources().getDrawable(R.drawable.time_5)).getBitmap(),
                ((BitmapDrawable) this.getResources().getDrawable(R.drawable.time_6)).getBitmap(),
                ((BitmapDrawable) this.getResources().getDrawable(R.drawable.time_7)).getBitmap(),
                ((BitmapDrawable) this.getResources().getDrawable(R.drawable.time_8)).getBitmap(),
                ((BitmapDrawable) this.getResources().getDrawable(R.drawable.time_9)).getBitmap()};

        final Bitmap colonBitmap = ((BitmapDrawable) this.getResources().getDrawable(R.drawable.time_dot))
                .getBitmap();

        // setScale replaces the whole matrix, so each group below uses only the scale set just
        // before it; this group stretches with both axes, following the screen's aspect ratio.
        matrix.setScale(scaleX, scaleY);
        this.leftDialBase = Bitmap.createBitmap(leftDialBase, 0, 0,
                leftDialBase.getWidth(), leftDialBase.getHeight(), matrix, true);
        this.centerDialBase = Bitmap.createBitmap(centerDialBase, 0, 0,
                centerDialBase.getWidth(), centerDialBase.getHeight(), matrix, true);
        this.centerDialOverlay = Bitmap.createBitmap(centerDialOverlay, 0, 0,
                centerDialOverlay.getWidth(), centerDialOverlay.getHeight(), matrix, true);
        this.rightDialOverlay = Bitmap.createBitmap(rightDialOverlay, 0, 0,
                rightDialOverlay.getWidth(), rightDialOverlay.getHeight(), matrix, true);
        this.leftDialOverlay = Bitmap.createBitmap(leftDialOverlay, 0, 0,
                leftDialOverlay.getWidth(), leftDialOverlay.getHeight(), matrix, true);
        this.rightDialBase = Bitmap.createBitmap(rightDialBase, 0, 0,
                rightDialBase.getWidth(), rightDialBase.getHeight(), matrix, true);
        this.levelBitmap = Bitmap.createBitmap(levelBitmap, 0, 0,
                levelBitmap.getWidth(), levelBitmap.getHeight(), matrix, true);
        bottomLeftFrame = Bitmap.createBitmap(bottomLeft, 0, 0,
                bottomLeft.getWidth(), bottomLeft.getHeight(),
                matrix, true);
        bottomCenterFrame = Bitmap.createBitmap(bottomCenter, 0, 0,
                bottomCenter.getWidth(), bottomCenter.getHeight(), matrix, true);
        this.centerDialFrame = Bitmap.createBitmap(centerDialFrame, 0, 0,
                centerDialFrame.getWidth(), centerDialFrame.getHeight(), matrix, true);
        this.centerDialShadow = Bitmap.createBitmap(centerDialShadow, 0, 0,
                centerDialShadow.getWidth(),
                centerDialShadow.getHeight(), matrix, true);
        this.rightDialFrame = Bitmap.createBitmap(rightDialFrame, 0, 0,
                rightDialFrame.getWidth(), rightDialFrame.getHeight(), matrix, true);
        this.rightDialShadow = Bitmap.createBitmap(rightDialShadow, 0, 0,
                rightDialShadow.getWidth(),
                rightDialShadow.getHeight(), matrix, true);
        this.leftDialShadow = Bitmap.createBitmap(leftDialShadow, 0, 0,
                leftDialShadow.getWidth(), leftDialShadow.getHeight(), matrix, true);
        this.leftDialRim = Bitmap.createBitmap(leftDialRim, 0, 0,
                leftDialRim.getWidth(), leftDialRim.getHeight(), matrix, true);

        // This group is scaled horizontally only, so these bitmaps keep their source height.
        matrix.setScale(scaleX, 1.0f);
        this.centerDialGlow = Bitmap.createBitmap(centerDialGlow, 0, 0,
                centerDialGlow.getWidth(),
                centerDialGlow.getHeight(), matrix, true);
        this.centerDialRim = Bitmap.createBitmap(centerDialRim, 0, 0,
                centerDialRim.getWidth(), centerDialRim.getHeight(), matrix, true);
        this.rightDialRim = Bitmap.createBitmap(rightDialRim, 0, 0,
                rightDialRim.getWidth(), rightDialRim.getHeight(), matrix, true);


        // Uniform scaleX keeps the buttons and digits in proportion; the touch hit boxes use
        // leftIdleImage's scaled size.
        matrix.setScale(scaleX, scaleX);
        this.leftIdleImage = Bitmap.createBitmap(leftIdleImage0, 0, 0,
                leftIdleImage0.getWidth(), leftIdleImage0.getHeight(),
                matrix, true);
        this.leftPressedImage = Bitmap.createBitmap(leftPressedImage0, 0, 0,
                leftPressedImage0.getWidth(), leftPressedImage0.getHeight(), matrix, true);
        this.rightIdleImage = Bitmap.createBitmap(rightIdleImage0, 0, 0,
                rightIdleImage0.getWidth(),
                rightIdleImage0.getHeight(), matrix, true);
        this.rightPressedImage = Bitmap.createBitmap(rightPressedImage0, 0, 0,
                rightPressedImage0.getWidth(),
                rightPressedImage0.getHeight(), matrix, true);
        this.centerIdleImage = Bitmap.createBitmap(centerIdleImage0, 0, 0,
                centerIdleImage0.getWidth(),
                centerIdleImage0.getHeight(), matrix, true);
        this.centerPressedImage = Bitmap.createBitmap(centerPressedImage0, 0, 0,
                centerPressedImage0.getWidth(),
                centerPressedImage0.getHeight(), matrix, true);

        this.digitBitmaps[0] = Bitmap.createBitmap(digits[0], 0, 0,
                digits[0].getWidth(),
                digits[0].getHeight(), matrix, true);
        this.digitBitmaps[1] = Bitmap.createBitmap(digits[1], 0, 0,
                digits[1].getWidth(),
                digits[1].getHeight(), matrix, true);
        this.digitBitmaps[2] = Bitmap.createBitmap(digits[2], 0, 0,
                digits[2].getWidth(),
                digits[2].getHeight(), matrix, true);
        this.digitBitmaps[3] = Bitmap.createBitmap(digits[3], 0, 0,
                digits[3].getWidth(),
                digits[3].getHeight(), matrix, true);
        this.digitBitmaps[4] = Bitmap.createBitmap(digits[4], 0, 0,
                digits[4].getWidth(),
                digits[4].getHeight(), matrix, true);
        this.digitBitmaps[5] = Bitmap.createBitmap(digits[5], 0, 0,
                digits[5].getWidth(),
                digits[5].getHeight(), matrix, true);
        this.digitBitmaps[6] = Bitmap.createBitmap(digits[6], 0, 0,
                digits[6].getWidth(),
                digits[6].getHeight(), matrix, true);
        this.digitBitmaps[7] = Bitmap.createBitmap(digits[7], 0, 0,
                digits[7].getWidth(),
                digits[7].getHeight(), matrix, true);
        this.digitBitmaps[8] = Bitmap.createBitmap(digits[8], 0, 0,
                digits[8].getWidth(),
                digits[8].getHeight(), matrix, true);
        this.digitBitmaps[9] = Bitmap.createBitmap(digits[9], 0, 0,
                digits[9].getWidth(),
                digits[9].getHeight(), matrix, true);

        this.colonBitmap = Bitmap.createBitmap(colonBitmap, 0, 0,
                colonBitmap.getWidth(), colonBitmap.getHeight(),
                matrix, true);

        // Slots 0-2 are 0.2 times scaleX, e.g. 0.3 of the source size when scaleX is 1.5.
        matrix.setScale(scaleX * 0.2f, scaleX * 0.2f);
        centerDialImages[0] = Bitmap.createBitmap(centerDialImage0, 0, 0,
                centerDialImage0.getWidth(),
                centerDialImage0.getHeight(), matrix, true);
        centerDialImages[1] = Bitmap.createBitmap(centerDialImage1, 0, 0,
                centerDialImage1.getWidth(),
                centerDialImage1.getHeight(), matrix, true);
        centerDialImages[2] = Bitmap.createBitmap(centerDialImage2, 0, 0,
                centerDialImage2.getWidth(),
                centerDialImage2.getHeight(), matrix, true);
        rightDialImages[0] = Bitmap.createBitmap(rightDialImage0, 0, 0,
                rightDialImage0.getWidth(),
                rightDialImage0.getHeight(), matrix, true);
        rightDialImages[1] = Bitmap.createBitmap(rightDialImage1, 0, 0,
                rightDialImage1.getWidth(),
                rightDialImage1.getHeight(), matrix, true);
        rightDialImages[2] = Bitmap.createBitmap(rightDialImage2, 0, 0,
                rightDialImage2.getWidth(),
                rightDialImage2.getHeight(), matrix, true);
        leftDialImages[0] = Bitmap.createBitmap(leftDialImage0, 0, 0,
                leftDialImage0.getWidth(),
                leftDialImage0.getHeight(), matrix, true);
        leftDialImages[1] = Bitmap.createBitmap(leftDialImage1, 0, 0,
                leftDialImage1.getWidth(),
                leftDialImage1.getHeight(), matrix, true);
        leftDialImages[2] = Bitmap.createBitmap(leftDialImage2, 0, 0,
                leftDialImage2.getWidth(),
                leftDialImage2.getHeight(), matrix, true);

        // Slots 3-7 cycle through sources 0, 1, 2, 0, 1 at 0.4 times scaleX.
        matrix.setScale(scaleX * 0.4f, scaleX * 0.4f);
        centerDialImages[3] = Bitmap.createBitmap(centerDialImage0, 0, 0,
                centerDialImage0.getWidth(),
                centerDialImage0.getHeight(), matrix, true);
        centerDialImages[4] = Bitmap.createBitmap(centerDialImage1, 0, 0,
                centerDialImage1.getWidth(),
                centerDialImage1.getHeight(), matrix, true);
        centerDialImages[5] = Bitmap.createBitmap(centerDialImage2, 0, 0,
                centerDialImage2.getWidth(),
                centerDialImage2.getHeight(), matrix, true);
        centerDialImages[6] = Bitmap.createBitmap(centerDialImage0, 0, 0,
                centerDialImage0.getWidth(),
                centerDialImage0.getHeight(), matrix, true);
        centerDialImages[7] = Bitmap.createBitmap(centerDialImage1, 0, 0,
                centerDialImage1.getWidth(),
                centerDialImage1.getHeight(), matrix, true);
        rightDialImages[3] = Bitmap.createBitmap(rightDialImage0, 0, 0,
                rightDialImage0.getWidth(),
                rightDialImage0.getHeight(), matrix, true);
        rightDialImages[4] = Bitmap.createBitmap(rightDialImage1, 0, 0,
                rightDialImage1.getWidth(),
                rightDialImage1.getHeight(), matrix, true);
        rightDialImages[5] = Bitmap.createBitmap(rightDialImage2, 0, 0,
                rightDialImage2.getWidth(),
                rightDialImage2.getHeight(), matrix, true);
        rightDialImages[6] = Bitmap.createBitmap(rightDialImage0, 0, 0,
                rightDialImage0.getWidth(),
                rightDialImage0.getHeight(), matrix, true);
        rightDialImages[7] = Bitmap.createBitmap(rightDialImage1, 0, 0,
                rightDialImage1.getWidth(),
                rightDialImage1.getHeight(), matrix, true);
        leftDialImages[3] = Bitmap.createBitmap(leftDialImage0, 0, 0,
                leftDialImage0.getWidth(), leftDialImage0.getHeight(), matrix, true);
        leftDialImages[4] = Bitmap.createBitmap(leftDialImage1, 0, 0,
                leftDialImage1.getWidth(), leftDialImage1.getHeight(), matrix, true);
        leftDialImages[5] = Bitmap.createBitmap(leftDialImage2, 0, 0,
                leftDialImage2.getWidth(), leftDialImage2.getHeight(), matrix, true);
        leftDialImages[6] = Bitmap.createBitmap(leftDialImage0, 0, 0,
                leftDialImage0.getWidth(), leftDialImage0.getHeight(), matrix, true);
        leftDialImages[7] = Bitmap.createBitmap(leftDialImage1, 0, 0,
                leftDialImage1.getWidth(), leftDialImage1.getHeight(), matrix, true);

        // Slots 8 and 9 use sources 2 and 0 at 1.5 times scaleX, larger than the source when
        // scaleX is at least 1.
        matrix.setScale(scaleX * 1.5f, scaleX * 1.5f);
        centerDialImages[8] = Bitmap.createBitmap(centerDialImage2, 0, 0,
                centerDialImage2.getWidth(),
                centerDialImage2.getHeight(), matrix, true);
        centerDialImages[9] = Bitmap.createBitmap(centerDialImage0, 0, 0,
                centerDialImage0.getWidth(),
                centerDialImage0.getHeight(), matrix, true);
        rightDialImages[8] = Bitmap.createBitmap(rightDialImage2, 0, 0,
                rightDialImage2.getWidth(),
                rightDialImage2.getHeight(), matrix, true);
        rightDialImages[9] = Bitmap.createBitmap(rightDialImage0, 0, 0,
                rightDialImage0.getWidth(),
                rightDialImage0.getHeight(), matrix, true);
        leftDialImages[8] = Bitmap.createBitmap(leftDialImage2, 0, 0,
                leftDialImage2.getWidth(), leftDialImage2.getHeight(), matrix, true);
        leftDialImages[9] = Bitmap.createBitmap(leftDialImage0, 0, 0,
                leftDialImage0.getWidth(), leftDialImage0.getHeight(), matrix, true);

        // Pointers are widened by 1.5 times scaleX and stretched vertically by 2 times scaleY.
        matrix.setScale(scaleX * 1.5f, scaleY * 2.0f);
        this.centerDialPointer = Bitmap.createBitmap(centerDialPointer0, 0, 0,
                centerDialPointer0.getWidth(),
                centerDialPointer0.getHeight(), matrix, true);
        this.rightDialPointer = Bitmap.createBitmap(rightDialPointer0, 0, 0,
                centerDialPointer0.getWidth(),
                rightDialPointer0.getHeight(), matrix, true);
        this.leftDialPointer = Bitmap.createBitmap(leftDialPointer0, 0, 0,
                leftDialPointer0.getWidth(),
                leftDialPointer0.getHeight(), matrix, true);
        // Mirror the pointers horizontally.
        matrix.setScale(-1.0f, 1.0f);
        // Flipped copies are made from the already scaled pointers, so the -1, 1 matrix only
        // mirrors them and keeps their size.
        this.centerDialPointerFlipped = Bitmap.createBitmap(this.centerDialPointer, 0, 0,
                this.centerDialPointer.getWidth(),
                this.centerDialPointer.getHeight(), matrix, true);
        this.rightDialPointerFlipped = Bitmap.createBitmap(this.rightDialPointer, 0, 0,
                this.rightDialPointer.getWidth(),
                this.rightDialPointer.getHeight(), matrix, true);
        this.leftDialPointerFlipped = Bitmap.createBitmap(this.leftDialPointer, 0, 0,
                this.leftDialPointer.getWidth(),
                this.leftDialPointer.getHeight(), matrix, true);

        // Each flow gets this view, its ten images, seven bitmaps and six ints from the reference
        // layout; with scaleX and scaleY of 1 the ints are 670, shadow height + 670, 201, 670, 70
        // and 30.
        centerDial = new JuiceFlow(this, centerDialImages, this.centerDialFrame,
                this.centerDialShadow,
                this.centerDialRim,
                this.centerDialPointer, this.centerDialPointerFlipped,
                this.centerDialBase,
                this.leftDialBase,
                (int) (670 * scaleY),
                (int) (this.centerDialShadow.getHeight() + 670 * scaleY),
                (int) (201 * scaleX),
                (int) (670 * scaleY), (int) (70 * scaleX),
                (int) (30 * scaleY)
                );

        // Same layout numbers as the center flow with different bitmaps; the second int adds
        // rightDialShadow's height.
        rightDial = new JuiceFlow(this, rightDialImages, this.rightDialFrame, this.rightDialShadow,
                this.rightDialRim,
                this.rightDialPointer, this.rightDialPointerFlipped, this.rightDialBase,
                this.leftDialOverlay,
                (int) (670 * scaleY),
                (int) (this.rightDialShadow.getHeight() + 670 * scaleY), (int) (201 * scaleX),
                (int) (670 * scaleY), (int) (70 * scaleX),
                (int) (30 * scaleY)
                );

        // Same layout numbers again; here the second int adds leftDialRim's height.
        leftDial = new JuiceFlow(this, leftDialImages, this.leftDialShadow, this.leftDialRim,
                this.centerDialGlow,
                this.leftDialPointer, this.leftDialPointerFlipped, this.rightDialOverlay,
                this.centerDialOverlay,
                (int) (670 * scaleY),
                (int) (this.leftDialRim.getHeight() + 670 * scaleY), (int) (201 * scaleX),
                (int) (670 * scaleY), (int) (70 * scaleX), (int) (30 * scaleY)
                );

        // Nulled after release so the next portrait size change acquires a new lock for its own
        // loading.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
            wakeLock = null;
        }
        Log.v("xxxx", "after loadImage");

        int size;

        // Sizes derive from the right edge, which equals the width when the view starts at x 0;
        // 480 gives 96, 30 and 21, since 480 / 22 truncates to 21.
        size = getRight() / 5;
        largeTextPaint.setTextSize(size);
        size = getRight() / 16;
        mediumTextPaint.setTextSize(size);
        size = getRight() / 22;
        amPmPaint.setTextSize(size);

        // Redraws so the new bitmaps and flows show at the new size.
        this.postInvalidate();
    }

    /**
     * Always returns true, consuming every event so the later events of a gesture are delivered
     * here; a down event hit-tests the three buttons, and up or cancel resets everything.
     */
    @Override
	public final boolean onTouchEvent(final MotionEvent event) {
        // The superclass result is ignored, since this method returns true itself.
        super.onTouchEvent(event);
        Log.v("xxxx", "onTouch event = " + event.getAction());
        // Landscape events are consumed without changing any state.
        if (screenWidth > screenHeight) {
            return true;
        }
        final int action = event.getAction();
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        if (action == MotionEvent.ACTION_DOWN) {
            // Each press reposts animationTask 10 ms out and drops any earlier pending one.
            handler.removeCallbacks(animationTask);
            handler.postDelayed(animationTask, 10L);
            // All three hit boxes use leftIdleImage's size and differ only in their left edge
            // (72, 187 and 303 in the 480-wide layout, the same spots onDraw uses).
            if (isInside(x, y,
                    (int) (72 * this.scaleX), (int) (216 * this.scaleY),
                    this.leftIdleImage.getWidth(), this.leftIdleImage.getHeight())) {
                // Left box: only leftPressed is set and only the left flow starts; the flows of
                // earlier presses are not stopped here.
                this.rightPressed = false;
                this.leftPressed = true;
                this.centerPressed = false;
                this.leftDial.start();
                // A 50 ms pulse, only when vibration is enabled and the vibrating flag is clear.
                if (vibrateEnabled && !vibrating) {
                    vibrating = false;
                    vibrator.vibrate(50L);
                }

                // Stream volume is divided by 7 for both channels, e.g. level 5 gives about 0.71;
                // priority 0, loop 0 plays once at normal rate.
                if (soundEnabled) {
                    final AudioManager mgr = (AudioManager) context
                            .getSystemService(Context.AUDIO_SERVICE);
                    final int volume = mgr.getStreamVolume(this.volumeStreamType);
                    this.streamId = this.soundPool.play(this.soundIds.get(2),
                            volume / 7.0f, volume / 7.0f, 0, 0, 1.0f);
                }
                // scheduleAutoReset removes any pending copy first, so each press restarts the
                // auto-reset delay.
                if (this.autoResetEnabled) {
                    scheduleAutoReset();
                }
            } else if (isInside(x, y,
                    (int) (187 * this.scaleX), (int) (216 * this.scaleY),
                    this.leftIdleImage.getWidth(), this.leftIdleImage.getHeight())) {

                // The center box vibrates and plays before setting its flags; the result is the
                // same as in the other two branches.
                if (vibrateEnabled && !vibrating) {
                    vibrating = false;
                    vibrator.vibrate(50L);
                }

                if (soundEnabled) {
                    final AudioManager mgr = (AudioManager) context
                            .getSystemService(Context.AUDIO_SERVICE);
                    final int volume = mgr.getStreamVolume(this.volumeStreamType);
                    this.streamId = this.soundPool.play(this.soundIds.get(2),
                            volume / 7.0f,
                            volume / 7.0f, 0, 0, 1.0f);
                }

                this.rightPressed = false;
                this.leftPressed = false;
                this.centerPressed = true;
                this.centerDial.start();
                if (this.autoResetEnabled) {
                    scheduleAutoReset();
                }
            } else if (isInside(x, y,
                    (int) (303 * this.scaleX), (int) (216 * this.scaleY),
                    this.leftIdleImage.getWidth(), this.leftIdleImage.getHeight())) {
                // Right box: only rightPressed is set and only the right flow starts.
                this.rightPressed = true;
                this.leftPressed = false;
                this.centerPressed = false;
                this.rightDial.start();
                if (vibrateEnabled && !vibrating) {
                    vibrating = false;
                    vibrator.vibrate(50L);
                }

                if (soundEnabled) {
                    final AudioManager mgr = (AudioManager) context
                            .getSystemService(Context.AUDIO_SERVICE);
                    final int volume = mgr.getStreamVolume(this.volumeStreamType);
                    this.streamId = this.soundPool.play(this.soundIds.get(2),
                            volume / 7.0f, volume / 7.0f, 0, 0, 1.0f);
                }
                if (this.autoResetEnabled) {
                    scheduleAutoReset();
                }

            } else {
                // A press outside every box clears the flags, but the animation task posted above
                // stays scheduled.
                this.rightPressed = false;
                this.leftPressed = false;
                this.centerPressed = false;
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Unlike reset(), this resets the dials without a null check and relies on
            // onSizeChanged having built them. Cancelling the tasks keeps none of them firing
            // after the finger lifts or the gesture is cancelled.
            this.rightPressed = false;
            this.leftPressed = false;
            this.centerPressed = false;
            this.filled = false;
            this.centerDial.stop();
            this.rightDial.stop();
            this.leftDial.stop();
            handler.removeCallbacks(this.releaseTask);
            handler.removeCallbacks(this.animationTask);
            handler.removeCallbacks(this.autoResetTask);
            // Only the most recent play call's stream id is kept, so only that playback is
            // stopped.
            this.soundPool.stop(this.streamId);
        }
        // Every event that gets here redraws, including moves, which change no state.
        this.postInvalidate();
        return true;
    }
}
