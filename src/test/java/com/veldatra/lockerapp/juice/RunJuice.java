/*
 * Renders one frame of the lock screen to a PNG. It sets the phone clock to the real time, builds
 * and resumes the activity, and drains the main looper. It then draws the decor view into an ARGB
 * bitmap and writes it to target/screen.png. That directory must already exist, because
 * FileOutputStream does not create missing folders.
 */
package com.veldatra.lockerapp.juice;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's run command: launches JuiceActivity on Robolectric's 480x800 portrait phone, as the
 * launcher would, and writes what the screen then shows to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-port-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunJuice {
	@Test
	public void run() throws Exception {
		// The phone's clock shows the time of the run.
		SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
		JuiceActivity activity = Robolectric.buildActivity(JuiceActivity.class).setup().get();
		// Runs every task already due, so the saved frame includes work posted during setup.
		shadowOf(Looper.getMainLooper()).idle();
		View screen = activity.getWindow().getDecorView();
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			// PNG is lossless, so the quality of 100 has no effect on the output.
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
