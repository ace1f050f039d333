/*
 * Gives the screens their shared helpers: a connectivity check, alert dialogs, a progress bar, a
 * screen size test, a mobile number check and US-locale date texts. Some alerts are posted to the
 * UI thread so worker threads can raise them, and some close the screen when Ok is pressed.
 * loadPopup is the only per-instance state. InitLoadPopup must run before ShowLoadPopup or
 * HideLoadPopup has any effect, and each instance tracks one popup.
 */
package siti.oyc;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Shared helpers of the screens and the BL classes: network check, alerts, the loading popup,
 * device type and date texts.
 */
public class clsGeneral {

	/**
	 * ShowNoInternet shows this and closes the screen on Ok; ShowNoInternetWithoutClosing shows it
	 * and leaves the screen open.
	 */
	public final String NOINTERNET = "No Internet connection. Please check your network and try again.";

	private View loadPopup;

	public boolean CheckInternet(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A missing ConnectivityManager and no active network both give false rather than an
		// exception.
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public boolean isTabletDevice(Context context) {
		// Masks the size bits out of screenLayout, so only large and larger screens count as
		// tablets and normal or small phones give false.
		int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
		return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	public void ShowAlert(Context context, String msg) {
		new AlertDialog.Builder(context).setMessage(msg).setPositiveButton("Ok", null).show();
	}

	/**
	 * Dialogs must be built on the UI thread. context hosts the dialog, while activity only
	 * supplies that thread.
	 */
	public void ShowAlertFromThread(final Context context, Activity activity, final String msg) {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				ShowAlert(context, msg);
			}
		});
	}

	/** The context is the screen that closes when the message is acknowledged. */
	public void ShowAlertAndFinish(final Context context, String msg) {
		// The dialog cannot be cancelled, so the only way out is Ok, which finishes the screen; a
		// context that is not an Activity makes the cast throw ClassCastException on Ok.
		new AlertDialog.Builder(context).setMessage(msg).setCancelable(false)
				.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						((Activity) context).finish();
					}
				}).show();
	}

	public void ShowNoInternet(final Context context, final Activity activity) {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				ShowAlertAndFinish(activity, NOINTERNET);
			}
		});
	}

	public void ShowNoInternetWithoutClosing(Context context, Activity activity) {
		ShowAlertFromThread(context, activity, NOINTERNET);
	}

	public void ShowAlertDialogOnExit(Context context, Activity activity) {
		ShowAlertDialogOnExit(context, activity, "Are you sure you want to exit?");
	}

	/**
	 * With cancelling off, only Yes or No close the dialog: Yes finishes activity, and No just
	 * dismisses because it has no listener.
	 */
	public void ShowAlertDialogOnExit(Context context, final Activity activity, String msg) {
		new AlertDialog.Builder(context).setMessage(msg).setCancelable(false)
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						activity.finish();
					}
				}).setNegativeButton("No", null).show();
	}

	/** Adds a hidden "Please Wait...." bar to the screen's layout_root. */
	public void InitLoadPopup(Context context, ViewGroup parent) {
		LinearLayout popup = new LinearLayout(context);
		popup.setGravity(Gravity.CENTER);
		popup.addView(new ProgressBar(context));
		TextView text = new TextView(context);
		text.setText("Please Wait....");
		popup.addView(text);
		popup.setVisibility(View.GONE);
		// Index 0 puts the bar above the parent's other children. Each call adds a new view, and
		// the field keeps only the latest one.
		parent.addView(popup, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		loadPopup = popup;
	}

	public void ShowLoadPopup() {
		// Before InitLoadPopup the field is null, so showing and hiding do nothing.
		if (loadPopup != null)
			loadPopup.setVisibility(View.VISIBLE);
	}

	public void HideLoadPopup() {
		if (loadPopup != null)
			loadPopup.setVisibility(View.GONE);
	}

	/** Ten digits, the first 6 to 9. */
	public boolean ValidateMobileNo(String mobileNo) {
		// matches needs the whole string to fit: "9876500001" passes, "1234567890" fails on its
		// first digit and "98765" is too short. A null number throws NullPointerException.
		return mobileNo.matches("[6-9][0-9]{9}");
	}

	public String MobileInfo(Context context) {
		return Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
	}

	public String CurrentDateShortToString() {
		// Two-digit day, month and year with no separators.
		return new SimpleDateFormat("ddMMyy", Locale.US).format(new Date());
	}

	/** month is zero-based, as a DatePicker gives it. */
	public String dateString(int day, int month, int year) {
		// month + 1 turns the picker's zero-based month into a calendar month, so month 0 prints
		// as 01; %02d pads single-digit days.
		return String.format(Locale.US, "%02d/%02d/%04d", day, month + 1, year);
	}

	/** month is zero-based; gives yyyy-MM-dd. */
	public String makeSQLDateString(int day, int month, int year) {
		return String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day);
	}

	/** Reads yyyy-MM-ddTHH:mm:ss. */
	public Date parseDateTime(String text) throws Exception {
		// The quoted 'T' is matched literally. A new formatter is made on each call because
		// SimpleDateFormat is not thread-safe. Text that does not fit throws ParseException.
		return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(text);
	}
}
