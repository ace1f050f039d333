/*
 * Checks the home screens after login: each phone home button starts its screen, the tablet home
 * swaps its tab content and asks before leaving a tab, a stored login survives a cleared in-memory
 * user, and Settings stores the EPRS account hex-encoded and shows it again. Every test logs in as
 * user 1001 through AppTest's login, which registers through the launch dialog.
 */
package siti.oyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import siti.utilities.clsEncryptDecrypt;

/** The phone and tablet home screens, Settings and Reports. */
public class HomeTest extends AppTest {

	@Test
	public void phoneHomeButtonsOpenTheirScreens() {
		Activity home = login(1001, "pass1001");
		int[] buttons = { R.id.btnFindVCSTB, R.id.btnReport, R.id.btnSettings, R.id.btnPaymentCollection, R.id.btnRepairAndReconfirm };
		Class<?>[] screens = { FindVC.class, ReportsActivity.class, SettingsActivity.class, SubscriberInfoActivity.class, RepairAndReconfirm.class };
		// buttons and screens are paired by index, so both arrays must keep the same length and
		// order.
		for (int i = 0; i < buttons.length; i++) {
			click(home, buttons[i]);
			assertEquals(screens[i], next().getClass());
		}
	}

	@Test
	public void phoneHomeOpenedAgainAfterTheAppRestartedKeepsTheStoredLogin() {
		login(1001, "pass1001");
		// a restarted app process has no user in memory until a login
		ApplicationProperties.getInstance().Userid = null;
		ApplicationProperties.getInstance().UserType = null;
		// The phone home is started directly, skipping launch, to check it restores the user
		// rather than dropping the stored login.
		start(new Intent(RuntimeEnvironment.getApplication(), LandingFormPhone.class));
		SharedPreferences stored = RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", 0);
		// The stored login lives in the "MyPref" preferences and must still read 1001 and LCO
		// after that restart.
		assertEquals("1001 LCO", stored.getString("Userid", "") + " " + stored.getString("UserType", ""));
	}

	@Test
	@Config(qualifiers = "xlarge-land")
	public void tabletHomeSwitchesTabsAndBackAsksToExit() {
		LandingForm home = (LandingForm) login(1001, "pass1001");
		assertTrue(texts(home.getWindow().getDecorView()).contains("User ID : 1001"));
		// The tablet home opens on the search tab.
		assertEquals(SearchActivity.class, tab(home).getClass());
		int[] buttons = { R.id.btnReport, R.id.btnSettings, R.id.btnPaymentCollection, R.id.btnSearch };
		Class<?>[] screens = { ReportsActivity.class, SettingsActivity.class, SubscriberInfoActivity.class, SearchActivity.class };
		for (int i = 0; i < buttons.length; i++) {
			click(home, buttons[i]);
			assertEquals(screens[i], tab(home).getClass());
		}
		click(home, R.id.btnReport);
		Activity reports = tab(home);
		// Back on a tab screen asks for confirmation, and the positive button finishes that tab's
		// activity; Exit on the home finishes the home itself.
		reports.onBackPressed();
		press(dialogWith("Are you sure"), AlertDialog.BUTTON_POSITIVE);
		assertTrue(reports.isFinishing());
		click(home, R.id.btnExit);
		assertTrue(home.isFinishing());
	}

	@Test
	public void settingsAreSavedHexEncodedAndShownAgain() {
		Activity home = login(1001, "pass1001");
		click(home, R.id.btnSettings);
		Activity settings = next();
		type(settings, R.id.txtEPRSAccNo, "0031001");
		type(settings, R.id.txtEPRSPassword, "eprs1001");
		type(settings, R.id.txtEPRSPIN, "1234");
		// A differing confirm PIN is refused before anything is saved.
		type(settings, R.id.txtEPRSConfirmPIN, "4321");
		click(settings, R.id.btnSubmit);
		press(dialogWith("PIN and Confirm PIN mismatch"), AlertDialog.BUTTON_POSITIVE);
		type(settings, R.id.txtEPRSConfirmPIN, "1234");
		click(settings, R.id.btnSubmit);
		press(dialogWith("Saved Successfully"), AlertDialog.BUTTON_POSITIVE);
		assertTrue(settings.isFinishing());

		// The EPRS values sit hex-encoded in the "siti.oyc" preferences; comparing against
		// clsEncryptDecrypt.toHex ties the check to the app's own encoder.
		SharedPreferences stored = RuntimeEnvironment.getApplication().getSharedPreferences("siti.oyc", 0);
		assertEquals(clsEncryptDecrypt.toHex("0031001"), stored.getString("EPRSAccountNo", ""));
		assertEquals(clsEncryptDecrypt.toHex("1234"), stored.getString("EPRSPIN", ""));
		click(home, R.id.btnSettings);
		// Opening Settings again must decode and show the saved account number, password and PIN.
		String shown = texts(next().getWindow().getDecorView());
		assertTrue(shown.contains("0031001") && shown.contains("eprs1001") && shown.contains("1234"));
	}
}
