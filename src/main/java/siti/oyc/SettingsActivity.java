/*
 * Lets the user view and change a stored EPRS account number, password and PIN. DrawUI binds the
 * views, attaches the button listeners and copies the three values from AppPreferences into the
 * text fields. It runs from onCreate, from Revert and after a save, so each run discards unsaved
 * typing. Submit checks the fields in a fixed order and writes the three values only when every
 * check passes. On tablets the back key opens an exit dialog instead of leaving directly.
 */
package siti.oyc;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import siti.utilities.AppPreferences;

public class SettingsActivity extends Activity {

	// UI properties
	Button btnEditEPRSChange, btnSubmit, btnRevert;
	EditText txtEPRSAccNo, txtEPRSPassword, txtEPRSPIN, txtEPRSConfirmPIN;
	LinearLayout llEPRSConfirmPIN;	

	// Main properties		
	clsGeneral oGeneral;
	Context mContext;
	AppPreferences oAppPreferences;
	/**
	 * Start as empty strings, so if reading preferences throws partway, the length checks in
	 * DrawUI see the earlier value rather than an unassigned field.
	 */
	String EPRSAccNo = "", EPRSPassword = "", EPRSPIN = "", EPRSConfirmPIN = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings);

		oGeneral = new clsGeneral();
		mContext = this;
		oAppPreferences = new AppPreferences(getApplicationContext());

		DrawUI();
	}

	/**
	 * Safe to call repeatedly: it re-finds the same views, replaces their listeners and reloads
	 * the saved values.
	 */
	private void DrawUI() {

		txtEPRSAccNo = (EditText) findViewById(R.id.txtEPRSAccNo);
		txtEPRSPassword = (EditText) findViewById(R.id.txtEPRSPassword);
		txtEPRSPIN = (EditText) findViewById(R.id.txtEPRSPIN);
		txtEPRSConfirmPIN = (EditText) findViewById(R.id.txtEPRSConfirmPIN);
		btnEditEPRSChange = (Button) findViewById(R.id.btnEditEPRSChange);
		btnSubmit = (Button) findViewById(R.id.btnSubmit);
		btnRevert = (Button) findViewById(R.id.btnRevert);

		// All fields are enabled further down, so the edit button is hidden and its listener has
		// no visible way to fire.
		btnEditEPRSChange.setVisibility(View.GONE);

		llEPRSConfirmPIN = (LinearLayout) findViewById(R.id.llEPRSConfirmPIN);

		// Add Click Listener
		btnRevert.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// to revert to the previous values
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Reverting is done by redrawing, which reloads the last saved preferences
						// over whatever was typed.
						DrawUI();
					}
				});
			}
		});

		btnSubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				EPRSAccNo = txtEPRSAccNo.getText().toString();
				EPRSPassword = txtEPRSPassword.getText().toString();
				EPRSPIN = txtEPRSPIN.getText().toString();
				EPRSConfirmPIN = txtEPRSConfirmPIN.getText().toString();

				// Only the first failing check is reported: an empty account number with
				// mismatched PINs shows just the account-number alert.
				if (EPRSAccNo.length() == 0) {
					oGeneral.ShowAlert(mContext, "Please enter EPRS Account No.");

				} else if (EPRSPassword.length() == 0) {
					oGeneral.ShowAlert(mContext, "Please enter EPRS Password");

				} else if (EPRSPIN.length() == 0) {
					oGeneral.ShowAlert(mContext, "Please enter PIN");

				} else if (EPRSConfirmPIN.length() == 0) {
					oGeneral.ShowAlert(mContext, "Please enter Confirm PIN");

				} else if (EPRSConfirmPIN.equals(EPRSPIN) == false) {
					oGeneral.ShowAlert(mContext, "PIN and Confirm PIN mismatch");

				} else {

					// Apply or Save setting
					oAppPreferences.setValue("EPRSAccountNo", EPRSAccNo);
					// Confirm PIN is never stored; on reload it is filled from the saved PIN.
					oAppPreferences.setValue("EPRSPassword", EPRSPassword);
					oAppPreferences.setValue("EPRSPIN", EPRSPIN);

					// finish on phone only
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// Redraws first so the fields show what was just written before the
							// alert appears.
							DrawUI();
							
							if(oGeneral.isTabletDevice(SettingsActivity.this) == true) {							
								oGeneral.ShowAlert(mContext, "Saved Successfully");	
							} else {								
								oGeneral.ShowAlertAndFinish(mContext, "Saved Successfully");
							}
						}
					});

				}
			}
		});

		// load existing data
		try {
			// Should get everything from stored preference
			EPRSAccNo = oAppPreferences.getValue("EPRSAccountNo");
			EPRSPassword = oAppPreferences.getValue("EPRSPassword");
			EPRSPIN = oAppPreferences.getValue("EPRSPIN");

		} catch (Exception ex) {
			ex.printStackTrace();
		}

		// An empty stored value leaves the field blank.
		if (EPRSAccNo.length() > 0) {
			txtEPRSAccNo.setText(EPRSAccNo);
		} else {
			txtEPRSAccNo.setText("");
		}

		if (EPRSPassword.length() > 0) {
			txtEPRSPassword.setText(EPRSPassword);
		} else {
			txtEPRSPassword.setText("");
		}

		if (EPRSPIN.length() > 0) {
			txtEPRSPIN.setText(EPRSPIN);
			// Pre-filling the confirm field with the same PIN lets an unchanged Submit pass the
			// mismatch check.
			txtEPRSConfirmPIN.setText(EPRSPIN);
		} else {
			txtEPRSPIN.setText("");
			txtEPRSConfirmPIN.setText("");
		}

		txtEPRSAccNo.setEnabled(true);
		txtEPRSPassword.setEnabled(true);
		txtEPRSPIN.setEnabled(true);
		// show and enable the confirm PIN field
		llEPRSConfirmPIN.setVisibility(View.VISIBLE);
		txtEPRSConfirmPIN.setEnabled(true);

		btnEditEPRSChange.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				v.setEnabled(false);
				txtEPRSAccNo.setEnabled(true);
				txtEPRSPassword.setEnabled(true);
				txtEPRSPIN.setEnabled(true);
				txtEPRSConfirmPIN.setEnabled(true);

				llEPRSConfirmPIN.setVisibility(View.VISIBLE);
			}
		});
	}

	@Override
	public void onBackPressed() {
		// For tablet device
			if(oGeneral.isTabletDevice(this)){
				oGeneral.ShowAlertDialogOnExit(mContext, this);
			} else {				
				super.onBackPressed();
			}	
	}

}
