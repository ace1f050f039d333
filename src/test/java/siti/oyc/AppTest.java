package siti.oyc;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import siti.utilities.Configuration;
import standin.Data;
import standin.OperatorServices;

/**
 * Runs the app under Robolectric against the operator services stand-in, started once on a free
 * loopback port and given fresh data before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	static final OperatorServices services = OperatorServices.start(0);
	static {
		System.setProperty("siti.serviceUrl", services.baseUrl());
		// Spinners report a choice once, on layout, as on a device (not also from setSelection).
		System.setProperty("robolectric.useRealSpinnerSelection", "true");
		assertNotNull(Configuration.UserRegister);
	}

	@Before
	public void freshData() {
		services.reset();
	}

	/** Starts the app as the launcher does, from the manifest's MAIN/LAUNCHER intent. */
	static Activity launch() {
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("siti.oyc");
		List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
		main.setClassName("siti.oyc", found.get(0).activityInfo.name);
		return start(main);
	}

	static Activity start(Intent intent) {
		try {
			Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			return Robolectric.buildActivity(cls, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** Lets the main looper and the app's worker threads run until the condition holds (20 s at most). */
	static void settle(BooleanSupplier until) {
		for (int i = 0; i < 400; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			if (until.getAsBoolean())
				return;
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		throw new AssertionError("the app did not settle");
	}

	/** The next screen the app started, opened as Android would; fails when there is none. */
	static Activity next() {
		return start(nextIntent());
	}

	/** The intent of the next screen the app started; fails when there is none. */
	static Intent nextIntent() {
		settle(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** Opens the tablet home's current tab screen, as the tab host would. */
	static Activity tab(LandingForm home) {
		return start(shadowOf(shadowOf(home.getTabHost()).getCurrentTabSpec()).getContentAsIntent());
	}

	/** Waits for a dialog showing the given text on top and returns it. */
	static AlertDialog dialogWith(String text) {
		settle(() -> dialogText().contains(text));
		return (AlertDialog) topDialog();
	}

	/** The texts of the newest showing dialog, or "". */
	static String dialogText() {
		Dialog d = topDialog();
		return d == null ? "" : texts(d.getWindow().getDecorView());
	}

	private static Dialog topDialog() {
		List<Dialog> shown = ShadowDialog.getShownDialogs();
		for (int i = shown.size() - 1; i >= 0; i--)
			if (shown.get(i).isShowing())
				return shown.get(i);
		return null;
	}

	static void press(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Picks a spinner item as a user does (one selection event). */
	static void choose(Activity activity, int spinner, int position) {
		((Spinner) activity.findViewById(spinner)).setSelection(position, false);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Waits until the spinner lists the label and the screen is done loading, then selects it. */
	static void pick(Activity activity, int id, String label) {
		Spinner spinner = activity.findViewById(id);
		settle(() -> indexOf(spinner, label) >= 0 && withText(activity.getWindow().getDecorView(), "Please Wait") == null);
		spinner.setSelection(indexOf(spinner, label));
		settle(() -> label.equals(spinner.getSelectedItem()));
	}

	private static int indexOf(Spinner spinner, String label) {
		for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++)
			if (label.equals(spinner.getAdapter().getItem(i)))
				return i;
		return -1;
	}

	/** The first shown text view under the view whose text starts with the text, or null. */
	static TextView withText(View view, String text) {
		if (view.isShown() && view instanceof TextView && ((TextView) view).getText().toString().startsWith(text))
			return (TextView) view;
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			TextView found = withText(((ViewGroup) view).getChildAt(i), text);
			if (found != null)
				return found;
		}
		return null;
	}

	/** Saves EPRS account 0031001 / eprs1001 with the PIN on the Settings screen. */
	static void saveEprsAccount(Activity settings, String pin) {
		type(settings, R.id.txtEPRSAccNo, "0031001");
		type(settings, R.id.txtEPRSPassword, "eprs1001");
		type(settings, R.id.txtEPRSPIN, pin);
		type(settings, R.id.txtEPRSConfirmPIN, pin);
		click(settings, R.id.btnSubmit);
		press(dialogWith("Saved Successfully"), AlertDialog.BUTTON_POSITIVE);
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static void type(Activity activity, int id, String text) {
		((TextView) activity.findViewById(id)).setText(text);
	}

	/** Every visible text under the view, one per line. */
	static String texts(View view) {
		List<String> out = new ArrayList<>();
		collect(view, out);
		return String.join("\n", out);
	}

	private static void collect(View view, List<String> out) {
		if (view.getVisibility() != View.VISIBLE)
			return;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			out.add(((TextView) view).getText().toString());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				collect(((ViewGroup) view).getChildAt(i), out);
	}

	/** Launches and registers the user through the login dialog; returns the home screen. */
	static Activity login(int userId, String password) {
		Activity launcher = launch();
		AlertDialog form = dialogWith("Register");
		((TextView) form.findViewById(R.id.txtUserId)).setText(String.valueOf(userId));
		((TextView) form.findViewById(R.id.txtPassword)).setText(password);
		press(form, AlertDialog.BUTTON_POSITIVE);
		return next();
	}

	/** A free FTA channel, "Extra n". */
	static Data.Channel extraChannel(int n) {
		Data.Channel c = new Data.Channel();
		c.id = c.swCode = 100 + n;
		c.name = "Extra " + n;
		c.type = "FTA";
		c.color = "";
		return c;
	}
}
