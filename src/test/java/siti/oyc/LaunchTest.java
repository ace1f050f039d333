package siti.oyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

import siti.utilities.clsEncryptDecrypt;
import siti.utilities.clsFileHandle;

/** Launch, registration and login, and the version check. */
public class LaunchTest extends AppTest {

	@Test
	public void firstLaunchAsksToRegister() {
		launch();
		assertTrue(dialogWith("Register").isShowing());
	}

	@Test
	public void downSystemShowsItsRemarkAndCloses() {
		services.data().downtimeFlag = 2;
		services.data().downtimeRemark = "Down for maintenance till 6 PM.";
		Activity launcher = launch();
		press(dialogWith("Down for maintenance till 6 PM."), AlertDialog.BUTTON_POSITIVE);
		assertTrue(launcher.isFinishing());
	}

	@Test
	public void registrationIsKeptAndRevalidatedAtTheNextLaunch() {
		Activity home = login(1001, "pass1001");
		assertTrue(home instanceof LandingFormPhone);
		assertTrue(texts(home.getWindow().getDecorView()).contains("User ID : 1001"));
		Context app = RuntimeEnvironment.getApplication();
		// The registration is kept hex-encoded in DMOYC.txt; decoded, it begins with the user ID,
		// password and user type, comma separated.
		String stored = clsEncryptDecrypt.fromHex(new clsFileHandle().ReadSpecificFile("DMOYC.txt", app));
		assertTrue(stored.startsWith("1001,pass1001,LCO,9810000001,"));

		// Exit logs out; the next launch validates the stored registration without the dialog.
		click(home, R.id.btnExit);
		// Exit removes the one-time login flag, so the next launch has to validate the stored
		// registration.
		assertFalse(app.getSharedPreferences("MyPref", 0).contains("onetimelogin"));
		launch();
		home = next();
		assertTrue(home instanceof LandingFormPhone);

		// A registration the services no longer know brings the login form back.
		click(home, R.id.btnExit);
		services.data().users.remove(services.data().user(1001));
		launch();
		press(dialogWith("Invalid Userid/Password"), AlertDialog.BUTTON_POSITIVE);
		assertTrue(dialogWith("Register").isShowing());
	}

	@Test
	public void storedLoginGoesStraightHome() {
		login(1001, "pass1001");
		services.data().users.clear();
		launch();
		assertTrue(next() instanceof LandingFormPhone);
	}

	@Test
	public void versionCheckOnASlowNetworkLeavesTheScreenAnswering() {
		Activity launcher = launch();
		AlertDialog form = dialogWith("Register");
		((TextView) form.findViewById(R.id.txtUserId)).setText("1001");
		((TextView) form.findViewById(R.id.txtPassword)).setText("pass1001");
		press(form, AlertDialog.BUTTON_POSITIVE);
		// Once the header shows the user, login is done and only the version check remains.
		settle(() -> texts(launcher.getWindow().getDecorView()).contains("User ID : 1001"));
		long start = System.nanoTime();
		// While their lock is held the services answer nothing, as on a slow network.
		synchronized (services) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		}
		assertTrue(System.nanoTime() - start < 10_000_000_000L);
		// Once the lock is released the version reply arrives and the phone home opens.
		assertTrue(next() instanceof LandingFormPhone);
	}

	@Test
	public void wrongPasswordAndEmptyFieldsGetTheirMessages() {
		launch();
		AlertDialog form = dialogWith("Register");
		((TextView) form.findViewById(R.id.txtUserId)).setText("1001");
		((TextView) form.findViewById(R.id.txtPassword)).setText("wrong");
		press(form, AlertDialog.BUTTON_POSITIVE);
		press(dialogWith("Invalid Userid/Password"), AlertDialog.BUTTON_POSITIVE);

		form = dialogWith("Register");
		((TextView) form.findViewById(R.id.txtUserId)).setText("");
		press(form, AlertDialog.BUTTON_POSITIVE);
		assertTrue(dialogWith("Please enter User ID and Password").isShowing());
	}

	@Test
	public void outdatedAppOpensUpdateWhichHandsTheLinkToABrowser() {
		services.data().version = "1.0.1";
		Activity update = login(1001, "pass1001");
		assertTrue(update instanceof ApplicationUpdate);
		press(dialogWith("New updated version is available"), AlertDialog.BUTTON_POSITIVE);
		Intent browser = nextIntent();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals(services.data().downloadLink, browser.getDataString());
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void updateShowsAVersionReplyItCannotReadAndCloses() {
		// A version reply that cannot be read as a version is shown as a message, after which the
		// update screen finishes.
		services.data().version = "Service is down for maintenance";
		Activity update = login(1001, "pass1001");
		press(dialogWith("Service is down for maintenance"), AlertDialog.BUTTON_POSITIVE);
		assertTrue(update instanceof ApplicationUpdate && update.isFinishing());
	}
}
