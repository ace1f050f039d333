/*
 * Shows the report layout; on Back, tablets call ShowAlertDialogOnExit while other devices take
 * the normal back behaviour.
 */
package siti.oyc;

import android.app.Activity;
import android.os.Bundle;

public class ReportsActivity extends Activity  {

	clsGeneral oGeneral;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		oGeneral = new clsGeneral();
		setContentView(R.layout.report);

	}

	@Override
	public void onBackPressed() {
		if(oGeneral.isTabletDevice(this))
			oGeneral.ShowAlertDialogOnExit(this, this);
		else
			super.onBackPressed();
	}
}
