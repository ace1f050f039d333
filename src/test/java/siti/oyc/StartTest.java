/*
 * Launches the app, then waits until a dialog shows text. It prints the service base URL, the
 * screen's texts and the dialog's text, and asserts that the dialog is not empty. The screen and
 * the latest dialog, centred over it, are then drawn into one bitmap saved as target/start.png.
 * NATIVE graphics mode is what makes the drawing produce real pixels.
 */
package siti.oyc;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start: launches the app from the launcher against the stand-in, prints what the
 * screen and any dialog show, and saves target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTest {

	@Test
	public void start() throws Exception {
		Activity activity = launch();
		// The dialog appears after launch, so its text is waited for before anything is printed or
		// drawn.
		settle(() -> !dialogText().isEmpty());
		System.out.println("Stand-in services: " + services.baseUrl());
		System.out.println("Screen " + activity.getClass().getSimpleName() + ":\n" + texts(activity.getWindow().getDecorView()));
		System.out.println("Dialog:\n" + dialogText());
		assertFalse(dialogText().isEmpty());

		View screen = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		screen.draw(canvas);
		View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
		// Centres the dialog over the screen. For example, an 800-pixel screen and a 600-pixel
		// dialog give an offset of 100.
		canvas.translate((screen.getWidth() - dialog.getWidth()) / 2f, (screen.getHeight() - dialog.getHeight()) / 2f);
		dialog.draw(canvas);
		new File("target").mkdirs();
		try (FileOutputStream out = new FileOutputStream("target/start.png")) {
			// PNG is lossless, so the quality value of 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
