package siti.oyc;

import android.app.Activity;

/**
 * Base of the recharge screens: network check and alerts shown on the UI thread.
 */
public class GenActivity extends Activity {

	private clsGeneral objGeneral = new clsGeneral();

	public boolean checkInternet() {
		return objGeneral.CheckInternet(this);
	}

	public void showAlert(String msg) {
		objGeneral.ShowAlertFromThread(this, this, msg);
	}

	public void showAlertAndFinish(final String msg) {
		runOnUiThread(new Runnable() {
			public void run() {
				objGeneral.ShowAlertAndFinish(GenActivity.this, msg);
			}
		});
	}
}
