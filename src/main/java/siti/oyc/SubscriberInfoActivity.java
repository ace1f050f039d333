/*
 * Looks up one subscriber by VC number or SMS ID and offers to start a payment collection for
 * them. Find hides the keyboard and checks connectivity. searchAction then locks the form and
 * starts CollectDataTask, which queries BLSubscriberInfo off the UI thread. onPostExecute fills
 * the detail views, keeps smsID, vcNo and dealerID, and sets isSubscriberDetails. Punch Collection
 * opens PaymentCollectionActivity only while that flag is true. Every search clears the flag and
 * the displayed details first, so a result from an earlier search cannot be used.
 */
package siti.oyc;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import siti.BL.BLSubscriberInfo;
import siti.BO.SubscriberDetailService;

public class SubscriberInfoActivity extends Activity {
	private ImageView btnFind;
	private EditText vcNoETxt;
	private TextView txtSMSIDValue, txtVCNoValue, txtSTBNoValue,
			txtNameValue, txtAccountBal, txtAddressValue, txtDealerIDValue,
			txtMobileNo, txtEmail;
	private Button btnPunchCollection;
	private Spinner searchBySpinner;
	private clsGeneral objClsGeneral = new clsGeneral();
	/**
	 * smsID, vcNo and dealerID hold the last successful lookup and are the values sent to the
	 * payment screen.
	 */
	private int smsID = 0;
	private String vcNo = "";
	private int dealerID = 0;
	private int userID = 0;
	private ScrollView scrollViewfrmfindvc;
	private LinearLayout loadProgressBarBox;
	/**
	 * Cleared at the start of each background lookup and set only after a non-null result is
	 * displayed.
	 */
	private boolean isSubscriberDetails = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.frmsubscriberinfo);

		initControl();
		btnFind.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(vcNoETxt.getWindowToken(), 0);

				if (objClsGeneral.CheckInternet(SubscriberInfoActivity.this)) {
					searchAction();
				} else {
					objClsGeneral
							.ShowAlert(SubscriberInfoActivity.this,
									"Communication Failure!! Please try again.");
				}
			}
		});

	}

	private void initControl() {
		btnFind = (ImageView) findViewById(R.id.btnFind);
		vcNoETxt = (EditText) findViewById(R.id.vcNoETxt);
		txtSMSIDValue = (TextView) findViewById(R.id.txtSMSIDValue);
		txtVCNoValue = (TextView) findViewById(R.id.txtVCNoValue);
		txtSTBNoValue = (TextView) findViewById(R.id.txtSTBNoValue);
		txtNameValue = (TextView) findViewById(R.id.txtNameValue);
		txtAccountBal = (TextView) findViewById(R.id.txtAccountBal);
		txtAddressValue = (TextView) findViewById(R.id.txtAddressValue);
		txtDealerIDValue = (TextView) findViewById(R.id.txtDealerIDValue);
		txtMobileNo = (TextView) findViewById(R.id.txtMobileNo);
		txtEmail = (TextView) findViewById(R.id.txtEmail);
		btnPunchCollection = (Button) findViewById(R.id.btnPunchCollection);
		scrollViewfrmfindvc = (ScrollView) findViewById(R.id.scrollViewfrmfindvc);
		loadProgressBarBox = (LinearLayout) findViewById(R.id.loadProgressBarBox);
		searchBySpinner = (Spinner) findViewById(R.id.searchBySpinner);
		// Must come after the text views are bound, since it writes to each of them.
		refreshSubscriberDetails();

		// The lookup receives the selected index, not the label: 0 for VC number, 1 for SMS ID.
		// Reordering this array changes what each index means.
		String[] searchByArray = { "VC. No", "SMS ID." };

		ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
				this, R.layout.simple_spinner_item_bold, searchByArray);
		spinnerArrayAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		searchBySpinner.setAdapter(spinnerArrayAdapter);
		searchBySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Switching search type clears the input so a VC number is not sent as an SMS ID
				// or the reverse.
				vcNoETxt.setText("");
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		btnPunchCollection.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isSubscriberDetails) {
					Intent paymentIntent = new Intent(
							SubscriberInfoActivity.this,
							PaymentCollectionActivity.class);
					paymentIntent.putExtra("SMSID", smsID);
					paymentIntent.putExtra("VCNO", vcNo);
					paymentIntent.putExtra("DEALERNO", dealerID);
					// User id comes from the shared ApplicationProperties instance.
					paymentIntent.putExtra("USERID",
							ApplicationProperties.getInstance().Userid);
					startActivity(paymentIntent);
				} else {
					objClsGeneral.ShowAlert(SubscriberInfoActivity.this,
							"Subscribers Details not found.");
				}
			}
		});
	}

	protected void searchAction() {
		// Only an exactly empty string is rejected here; input made of spaces passes and reaches
		// the lookup trimmed to empty.
		if (!vcNoETxt.getText().toString().contentEquals("")) {
			try {
				// Locks the form, shows progress and clears old details before the task starts.
				// onPostExecute undoes the lock on every outcome.
				enableDisableView(scrollViewfrmfindvc, false);
				loadProgressBarBox.setVisibility(View.VISIBLE);
				btnFind.setEnabled(false);
				refreshSubscriberDetails();
				Log.i("search", "search");

				new CollectDataTask().execute();

			} catch (NumberFormatException e) {
				objClsGeneral.ShowAlert(SubscriberInfoActivity.this,
						"Please enter proper VC No. or SMS ID.");
				btnFind.setEnabled(true);
				enableDisableView(scrollViewfrmfindvc, true);
				loadProgressBarBox.setVisibility(View.GONE);
			}
		} else {
			objClsGeneral.ShowAlert(SubscriberInfoActivity.this,
					"Please enter proper VC No. or SMS ID.");
			btnFind.setEnabled(true);
			enableDisableView(scrollViewfrmfindvc, true);
			loadProgressBarBox.setVisibility(View.GONE);
		}
	}

	/**
	 * Recurses depth-first, setting each group enabled before its children. When disabling,
	 * EditTexts also lose focusability so no field can take focus or keyboard input. Enabling
	 * restores it through setFocusableInTouchMode.
	 */
	public void enableDisableView(View view, boolean enabled) {
		view.setEnabled(enabled);
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;

			for (int idx = 0; idx < group.getChildCount(); idx++) {
				enableDisableView(group.getChildAt(idx), enabled);
			}
		}
		if (view instanceof EditText) {
			Log.d("editbox", "it is a editbox");
			EditText eText = (EditText) view;
			if (!enabled) {
				eText.setFocusable(false);
			} else {
				eText.setFocusableInTouchMode(true);
			}
		}
	}

	class CollectDataTask extends
			AsyncTask<Void, Void, SubscriberDetailService> {
		/**
		 * Per-task error state; a new task is created for each search, so nothing carries over
		 * between searches.
		 */
		private boolean isError = false;
		private String errorStr;

		@Override
		protected SubscriberDetailService doInBackground(Void... params) {

			BLSubscriberInfo oBLSubscriberInfo = new BLSubscriberInfo();
			// A default object is returned if the call throws, but onPostExecute checks isError
			// before touching the result.
			SubscriberDetailService objSubscriberDetailService = new SubscriberDetailService();

			isSubscriberDetails = false;

			try {

				// Reads the spinner and the text field from the background thread. This relies on
				// the form staying disabled until onPostExecute.
				objSubscriberDetailService = oBLSubscriberInfo
						.getSubscriberCollectionEntryDP(
								SubscriberInfoActivity.this,
								searchBySpinner.getSelectedItemPosition(),
								vcNoETxt.getText().toString().trim(),
								ApplicationProperties.getInstance().Userid);

			} catch (Exception e) {
				isError = true;
				errorStr = e.getMessage();
			}
			return objSubscriberDetailService;
		}

		@Override
		protected void onPostExecute(SubscriberDetailService result) {
			// An exception message is shown in a dialog that cannot be dismissed without Ok; the
			// controls are restored below in any case.
			if (isError == true) {
				final AlertDialog.Builder builder = new AlertDialog.Builder(
						SubscriberInfoActivity.this);
				builder.setMessage(errorStr).setCancelable(false)
						.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(final DialogInterface dialog,
									final int id) {
								dialog.cancel();
								btnFind.setEnabled(true);
								enableDisableView(scrollViewfrmfindvc, true);
								loadProgressBarBox.setVisibility(View.GONE);
							}
						});
				final AlertDialog alert = builder.create();
				// A failure to display the dialog is only logged.
				try {
					alert.show();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
			else if (result != null) {
				smsID = result.getSmsID();
				// vcNo is trimmed once here and reused for both display and the payment extras.
				vcNo = result.getVcNo().trim();
				dealerID = result.getDealerID();
				txtSMSIDValue.setText(result.getSmsID() + "");
				txtVCNoValue.setText(result.getVcNo().trim());
				txtSTBNoValue.setText(result.getStbNo().trim());
				txtNameValue.setText(result.getSubscriberName().trim());
				txtAccountBal.setText(result.getAccountBalance() + "");
				txtAddressValue.setText(result.getSubscriberAddress().trim());
				txtDealerIDValue.setText(result.getDealerID() + "");
				txtMobileNo.setText(result.getMobileNo().trim());
				txtEmail.setText(result.getEmail().trim());


				isSubscriberDetails = true;
			} else {
				// No result and no error: the alert is shown and the screen closes instead of
				// staying open.
				objClsGeneral.ShowAlertAndFinish(SubscriberInfoActivity.this,
						"Subscribers Details not found.");
			}

			// Runs after every branch, so the find button, form and progress box always return to
			// their idle state.
			btnFind.setEnabled(true);
			enableDisableView(scrollViewfrmfindvc, true);
			loadProgressBarBox.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		Log.i("on resume", "on resuem");
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	/**
	 * Clears only the displayed text; smsID, vcNo and dealerID keep their last values, and
	 * isSubscriberDetails decides whether they are used.
	 */
	public void refreshSubscriberDetails() {
		txtSMSIDValue.setText("");
		txtVCNoValue.setText("");
		txtSTBNoValue.setText("");
		txtNameValue.setText("");
		txtAccountBal.setText("");
		txtAddressValue.setText("");
		txtDealerIDValue.setText("");
		txtMobileNo.setText("");
		txtEmail.setText("");
	}
}
