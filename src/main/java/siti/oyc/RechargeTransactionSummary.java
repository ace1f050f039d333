/*
 * Shows a recharge summary screen (base pack, a-la-carte and total values, an editable wish-to-pay
 * amount) and submits the recharge. onCreate calls initControls, which fills the fields from the
 * launching intent's extras. It then starts GetDealerBalanceDataTask, which loads the dealer and
 * subscriber balances into two text fields. The submit handler parses those fields and the amount,
 * checks them against the chosen payment mode, and calls SubmitRequest. SubmitRequest runs
 * BLLCORecharge on a worker thread, using the shared running flag and runnable to show and hide
 * the loading popup, and reacts to a "code|message" reply.
 */
package siti.oyc;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import siti.BL.BLLCORecharge;
import siti.BL.BLSubscriberInfo;

public class RechargeTransactionSummary extends GenActivity {
	private EditText txtUSERID, txtPassword;
	private EditText txtTotalValueData, txtWishtoPayData, txtDealerBalance,
			txtCustomerBalance, txtBasePackValueData, txtAlacarteValueData,
			txtEPRSPIN;
	private Button btnSubmit, btnCancel;
	private LinearLayout llUSERID, llPassword, layoutBasePackValue;
	/**
	 * Written by the worker thread in SubmitRequest and read by runnable: true shows the loading
	 * popup, false hides it.
	 */
	private Boolean running = false;
	private Runnable runnable;
	private Context mContext;
	private clsGeneral objGeneral = new clsGeneral();
	private Handler handlerUI = null;
	private Integer amountWishToPay = 0;
	private RadioButton rbtPrePaid, rbtPostpaid, rbtAccountBalance;
	private String RechargeProcessType = "";
	private String updateFormNo = "";
	private Bundle bundle = null;
	private BLLCORecharge oBLLCORecharge = null;
	private Integer UserID = 0;
	private String UserType = "";
	private int ApplicableOfferID = 0, OfferPackageID = 0, SubscriberSMSID = 0,
			SubscriberSchemeID = 0;
	private int langZoneID = 0, zonalPackID = 0, isHDSubs = 0;
	private double alaCarteTotalAmt = 0;
	private String vcNo = "", alacartePackList = "";
	private double alaCarteAmt = 0;
	private int basePckPrice = 0, totalExistingPckPrice = 0, schemePrice = 0;
	private double dealerBalance = 0, subscriberAccountBalance = 0;
	private int subscriptionAmt = 0, package_Prepaid = 0;
	private double totalsubscriptionPrice = 0;
	private String itzAccountNo = "";
	private String itZAccountPassword = "";
	private String alacarteFlag = "";
	/**
	 * The final* values are parsed on each submit click and then read by the worker thread;
	 * finalWishtopay is the amount actually sent.
	 */
	String recharge_type = "";
	String disable="false";
	double finalDealerBalance = 0.0;
	double finalCustomerbalance = 0.0;
	double finalWishtopay = 0.0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// The theme is set before super.onCreate and setContentView so that it takes effect; on
		// tablets the screen appears as a dialog.
		if (objGeneral.isTabletDevice(this)) {
			setTheme(android.R.style.Theme_Dialog);

		}
		super.onCreate(savedInstanceState);
		setContentView(R.layout.transactionsummary);

		objGeneral.InitLoadPopup(RechargeTransactionSummary.this,
				(ViewGroup) findViewById(R.id.layout_root));
		initControls();

// Offline, the balance fields stay empty, and the submit handler uses that empty dealer balance to
// report a missing fetch instead of a bad amount.
if(checkInternet())
{
	new GetDealerBalanceDataTask().execute();	
}else{
	showAlert("No Internet. Balance could not be fetched.");
}

		


		// The same instance is posted both to show and to hide the popup, because it reads running
		// when it runs. The hide branch checks running again on the UI thread, so a late hide does
		// not close the popup of a submit that has just started.
		runnable = new Runnable() {
			public void run() {
				if (running) {
					runOnUiThread(new Runnable() {
						public void run() {
							objGeneral.ShowLoadPopup();
						}
					});
				} else {
					runOnUiThread(new Runnable() {
						public void run() {
							if (running == false) {
								objGeneral.HideLoadPopup();
							}
						}
					});
				}
			}
		};

		btnSubmit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// An empty balance means it was not fetched; an empty or malformed amount is asked again.
				try {
					// Dealer balance is parsed first, so an empty balance field fails before the
					// amount is read. All three values must parse even for postpaid.
					finalDealerBalance = Double.parseDouble(txtDealerBalance
							.getText().toString());
					finalCustomerbalance = Double
							.parseDouble(txtCustomerBalance.getText().toString());
					finalWishtopay = Double.parseDouble(txtWishtoPayData.getText()
							.toString());
				} catch (NumberFormatException e) {
					objGeneral.ShowAlertFromThread(mContext,
							RechargeTransactionSummary.this,
							txtDealerBalance.getText().length() == 0 ? "No Internet. Balance could not be fetched."
									: "Please enter valid amount in Wish to Pay field.");
					return;
				}

				 if (rbtPrePaid.isChecked() && finalDealerBalance < finalWishtopay) {
					objGeneral.ShowAlertFromThread(mContext,
							RechargeTransactionSummary.this,
							"Dealer balance is low.");
				}
				else if (rbtPrePaid.isChecked() && finalWishtopay < (totalsubscriptionPrice/30)) {
					objGeneral.ShowAlertFromThread(mContext,
							RechargeTransactionSummary.this,
							"Wish to Pay amount should not be  less than one day subscription.");
				}
				else if (rbtPrePaid.isChecked() && finalWishtopay < 1) {
					objGeneral.ShowAlertFromThread(mContext,
							RechargeTransactionSummary.this,
							"Wish to Pay amount should not be zero.");
				}
			

				else if (rbtPrePaid.isChecked()&& txtPassword.getText().toString().length() == 0) {
					objGeneral.ShowAlertFromThread(mContext,
							RechargeTransactionSummary.this,
							"Please enter your EPRS password.");
					}
				

				else if (rbtAccountBalance.isChecked()&& finalWishtopay < (totalsubscriptionPrice/30)) {
					objGeneral.ShowAlertFromThread(mContext,
							RechargeTransactionSummary.this,
							"Wish to Pay amount should not be  less than one day subscription.");
				}
				
			
				else if (rbtAccountBalance.isChecked()&& finalCustomerbalance < finalWishtopay) {
					objGeneral.ShowAlertFromThread(mContext,
							RechargeTransactionSummary.this,
							"Customer account balance is low.");
				}
				else {
					SubmitRequest();
				}
			}
		});

		btnCancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	private void initControls() {
		UserID = ApplicationProperties.getInstance().Userid;
		UserType = ApplicationProperties.getInstance().UserType;
		bundle = getIntent().getExtras();
		mContext = this;
		handlerUI = new Handler();
		oBLLCORecharge = new BLLCORecharge();
		// When extras are present they must include "disable" and "AlacarteFlag", because both
		// strings are dereferenced below. With no extras at all, the field defaults apply instead.
		if (bundle != null) {
			disable=bundle.getString("disable");
			RechargeProcessType = bundle.getString("RechargeProcessType");
			Log.i("RechargeProcessType", "RechargeProcessType=="
					+ RechargeProcessType);
			ApplicableOfferID = bundle.getInt("ApplicableOfferID");
			OfferPackageID = bundle.getInt("OfferPackageID");
			SubscriberSMSID = bundle.getInt("SubscriberSMSID");
			vcNo = bundle.getString("vcNo");
			SubscriberSchemeID = bundle.getInt("SubscriberSchemeID");
			langZoneID = bundle.getInt("langZoneID");
			zonalPackID = bundle.getInt("zonalPackID");
			isHDSubs = bundle.getInt("isHDSubs");
			alaCarteTotalAmt = bundle.getDouble("alaCarteTotalAmt");
			alaCarteAmt = bundle.getDouble("alaCarteAmt");
			alacartePackList = bundle.getString("AlaCarteList");
			basePckPrice = bundle.getInt("basePckPrice");
			totalExistingPckPrice = bundle.getInt("totalExistingPckPrice");
			subscriptionAmt = bundle.getInt("SubsCriptionAmt");
			package_Prepaid = bundle.getInt("package_Prepaid");
			totalsubscriptionPrice = bundle.getDouble("totalsubscriptionPrice");
			// The scheme price arrives as a double and is truncated, so 199.9 becomes 199.
			schemePrice = (int) bundle.getDouble("schemePrice");
			alacarteFlag = bundle.getString("AlacarteFlag");
			recharge_type = bundle.getString("recharge_type");
			// In the a-la-carte flow the total is replaced by the a-la-carte total, so the one-day
			// minimum at submit is computed from it.
			if (alacarteFlag.trim().equalsIgnoreCase("Alacarte")) 
			{
				totalsubscriptionPrice = alaCarteTotalAmt;
				
			}

		}
		txtBasePackValueData = (EditText) findViewById(R.id.txtBasePackValueData);
		txtAlacarteValueData = (EditText) findViewById(R.id.txtAlacarteValueData);
		txtTotalValueData = (EditText) findViewById(R.id.txtTotalValueData);
		txtWishtoPayData = (EditText) findViewById(R.id.txtWishtoPayData);
		// A "true" extra locks the wish-to-pay amount to the prefilled total.
		if(disable.equalsIgnoreCase("true"))
		{
			txtWishtoPayData.setEnabled(false);
		}else{
			txtWishtoPayData.setEnabled(true);
		}
		
		txtEPRSPIN = (EditText) findViewById(R.id.txtEPRSPIN);
		btnSubmit = (Button) findViewById(R.id.btnSubmit);
		btnCancel = (Button) findViewById(R.id.btnCancel);
		txtDealerBalance = (EditText) findViewById(R.id.txtDealerBalance);
		txtCustomerBalance = (EditText) findViewById(R.id.txtCustomerBalance);
		rbtPrePaid = (RadioButton) findViewById(R.id.rbtPrePaid);
		rbtPostpaid = (RadioButton) findViewById(R.id.rbtPostpaid);
		rbtAccountBalance = (RadioButton) findViewById(R.id.rbtAccountBalance);
		llUSERID = (LinearLayout) findViewById(R.id.llUSERID);
		llPassword = (LinearLayout) findViewById(R.id.llPassword);
		txtUSERID = (EditText) findViewById(R.id.txtUSERID);
		txtPassword = (EditText) findViewById(R.id.txtPassword);
		layoutBasePackValue = (LinearLayout) findViewById(R.id.layoutBasePackValue);
		// The displayed ID is "003" followed by the user ID. SubmitRequest sends the same string
		// as the account number for prepaid.
		txtUSERID.setText("003"+ApplicationProperties.getInstance().Userid);
		if (recharge_type.equalsIgnoreCase("alacarte")) {
			layoutBasePackValue.setVisibility(View.GONE);
		}
		// A nonzero a-la-carte total prefills the total and the amount. Otherwise a zero base pack
		// price falls back to the scheme price: base 0 and scheme 250 display 250.
		if (alaCarteTotalAmt != 0) {

			txtAlacarteValueData.setText("" + alaCarteAmt);
			txtTotalValueData.setText("" + alaCarteTotalAmt);
			txtWishtoPayData.setText("" + alaCarteTotalAmt);
			txtBasePackValueData.setText("" + basePckPrice);
		} else {
			if (basePckPrice == 0) {
				basePckPrice = schemePrice;
			}
			txtBasePackValueData.setText("" + basePckPrice);
			txtAlacarteValueData.setText("" + alaCarteAmt);
			txtTotalValueData.setText("" + totalsubscriptionPrice);
			txtWishtoPayData.setText("" + totalsubscriptionPrice);
		}
		Log.i("RechargeTransactionSummary-subscriptionAmt", ""
				+ totalsubscriptionPrice);
		Log.i("RechargeTransactionSummary-package_Prepaid", ""
				+ package_Prepaid);
		// 0 offers only postpaid and hides the ID and password rows. 1 hides postpaid and checks
		// prepaid. Any other value leaves the layout's defaults.
		if (package_Prepaid == 0) {
			rbtPrePaid.setVisibility(View.GONE);
			rbtAccountBalance.setVisibility(View.GONE);
			rbtPostpaid.setChecked(true);
			llUSERID.setVisibility(View.GONE);
			llPassword.setVisibility(View.GONE);
		} else if (package_Prepaid == 1) {
			rbtPostpaid.setVisibility(View.GONE);
			rbtPrePaid.setChecked(true);
			llUSERID.setVisibility(View.VISIBLE);
			llPassword.setVisibility(View.VISIBLE);
		}

	}

	private void SubmitRequest() {
		// running is set before posting, so the runnable shows the popup.
		RechargeTransactionSummary.this.running = true;
		RechargeTransactionSummary.this.handlerUI.post(runnable);
		Thread t = new Thread(new Runnable() {
			@Override
			public void run() {
				// The defaults are payment code 14, form "NA" and module "RECHARGE". Only "D"
				// switches to the downgrade scheme, remarks and module; "R" and any other value
				// keep the defaults.
				itzAccountNo = "";
				itZAccountPassword = "";
				Integer internalID = 0;
				String remarks = "OYC_ODA_RU";
				Integer downgradeRequestFlag = 0;
				String moduleType = "RECHARGE";
				Integer downgradeSchemeID = 9;
				if (RechargeProcessType.equals("D")) {
					downgradeSchemeID = 18;
					remarks = "OYC_ODA_RD";
					moduleType = "DOWNGRADE";
				} else if (RechargeProcessType.equals("R")) {

				}
				String paymentType = "14";
				Integer paymentMode = 14;
				updateFormNo = "NA";
				// Prepaid sends code 9 with the displayed account number and the typed password.
				// Account balance keeps code 14 but marks the form "ER" and replaces the remarks.
				if (rbtPrePaid.isChecked()) {
					paymentType = "9";
					paymentMode = 9;
					updateFormNo = "ER";
					itzAccountNo = "003"+ApplicationProperties.getInstance().Userid;
					itZAccountPassword = txtPassword.getText().toString();

				}
				if (rbtAccountBalance.isChecked()) {
					paymentType = "14";
					paymentMode = 14;
					updateFormNo = "ER";
					remarks="FTR - ";
				}
				String additionalPackageList = "";
						
				String value = oBLLCORecharge.SubmitRechargeRequest(mContext,
						ApplicableOfferID, OfferPackageID, SubscriberSMSID,
						paymentMode, UserID, finalWishtopay, internalID,
						remarks, vcNo, SubscriberSchemeID, langZoneID,
						additionalPackageList, zonalPackID, alacartePackList,
						RechargeProcessType, UserType, paymentType, isHDSubs,
						downgradeRequestFlag, "", 0, moduleType, itzAccountNo,
						itZAccountPassword, getApplicationContext().getString(
								R.string.VersionNo), updateFormNo);
				// A null reply with an empty error code is treated as no connectivity. A null
				// reply with a code shows that code's text.
				if (value == null
						&& oBLLCORecharge.getErrCode().equals("")) {
					objGeneral
							.ShowNoInternet(mContext,
									RechargeTransactionSummary.this);
				} else if (value == null
						&& oBLLCORecharge.getErrCode().equals("") == false) {
					objGeneral.ShowAlertFromThread(mContext,
							RechargeTransactionSummary.this,
							oBLLCORecharge.getErrCode());
				} else {
					try {

						// The reply is split on "|": "1|Recharge done" gives Code "1" and Msg
						// "Recharge done". A reply without "|" throws on index 1 and falls to the
						// catch, which shows the raw reply.
						final String Code = value.split("\\|")[0];
						final String Msg = value.split("\\|")[1];
						runOnUiThread(new Runnable() {
							public void run() {
								if (Code.equals("1")) {
									ShowAlertAndFinishWithTopClear(mContext,
											Msg,
											RechargeTransactionSummary.this);
								} else {
									// A failure message containing "old version" in any case opens
									// the update screen and closes this one.
									if (Msg.toLowerCase()
											.contains("old version")) {
										Intent ittApplicationUpdate = new Intent(
												getApplicationContext(),
												ApplicationUpdate.class);
										startActivity(ittApplicationUpdate);
										finish();
									} else {
										objGeneral.ShowAlert(mContext, Msg);
									}

								}
							}
						});
					} catch (Exception ex) {
						Log.i("msg print", "33333333");
						ex.printStackTrace();
						objGeneral.ShowAlertFromThread(mContext,
								RechargeTransactionSummary.this, value);
					}
				}
				// This runs after every reply branch, so the popup is hidden once the request
				// ends.
				RechargeTransactionSummary.this.running = false;
				RechargeTransactionSummary.this.handlerUI.post(runnable);
			}
		});
		t.start();
	}

	/**
	 * The dialog cannot be cancelled, so Ok is the only exit. It opens the tablet or phone landing
	 * screen with clear-top and single-top. If that screen is already in the back stack, the
	 * activities above it, this one included, are removed.
	 */
	private void ShowAlertAndFinishWithTopClear(Context context, String msg,
			Activity activity) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(msg)
				.setCancelable(false)
				.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

						Intent nextScreen;
						if (objGeneral.isTabletDevice(RechargeTransactionSummary.this)) {
							nextScreen = new Intent(
									RechargeTransactionSummary.this,
									LandingForm.class);
						} else {
							nextScreen = new Intent(
									RechargeTransactionSummary.this,
									LandingFormPhone.class);
						}
						nextScreen.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
								| Intent.FLAG_ACTIVITY_SINGLE_TOP);
						startActivity(nextScreen);
					}
				});
		AlertDialog alert = builder.create();
		
		// show can throw if this activity's window is already gone; the failure is only logged.
		try {
			alert.show();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	
	/**
	 * The spinner covers the background fetch. On success, onPostExecute writes both balances to
	 * their fields. On failure, the exception message goes to objGeneral.ShowAlertAndFinish.
	 */
	class GetDealerBalanceDataTask extends AsyncTask<Void, Void, Double> {
		private ProgressDialog prog;
		private String errorStr;
		private boolean isError=false;

		@Override
		protected void onPreExecute() {
			// Add a progress bar during load time
			prog = new ProgressDialog(RechargeTransactionSummary.this);
			prog.setMessage("Please Wait....");
			prog.setIndeterminate(false);
			prog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			prog.show();
		}

		@Override
		protected Double doInBackground(Void... args) {
			BLSubscriberInfo subscriberDetailService = new BLSubscriberInfo();
			try
			{
	             dealerBalance = subscriberDetailService.getDealerBalance();
	             // If the dealer balance succeeds and this call throws, dealerBalance is already
	             // updated but isError still routes to the error alert.
	             subscriberAccountBalance = subscriberDetailService.getSubscriberAccountBalance(SubscriberSMSID);
			}
			catch(Exception e)
			{
				isError=true;
				errorStr=e.getMessage();
			}
			// The dealerBalance field is returned even after an error, but onPostExecute ignores
			// it in that case.
			return dealerBalance;
		}

		@Override
		protected void onPostExecute(Double balance) {
			prog.cancel();
			if(isError)
			objGeneral.ShowAlertAndFinish(RechargeTransactionSummary.this,errorStr);
			else
			{
			// The balances are stored as text, for example "1500.0", which the submit handler
			// parses back with Double.parseDouble.
			txtDealerBalance.setText(""+balance);
			txtCustomerBalance.setText(""+subscriberAccountBalance);
			}
		}

	}
	
	
	
}
