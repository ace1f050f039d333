/*
 * Lets the user recharge a subscriber's current subscription: the screen shows the subscriber
 * passed in the intent, fetches the dealer balance and the current package prices in the
 * background, and submits the amount together with the entered password. Each network step is an
 * AsyncTask inner class that shows its own spinner in onPreExecute, calls a BL service in
 * doInBackground and writes its results to the form in onPostExecute. The tasks share the
 * activity's fields, chiefly smsID and vcno read from the intent. A failed fetch goes to
 * showAlertAndFinish, while a failed submit calls showAlert instead.
 */
package siti.oyc;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import siti.BL.BLLCORecharge;
import siti.BL.BLSubscriberInfo;
import siti.BO.BOGetCurrentPackageListwithprice;

public class InstantRechargeActivity extends GenActivity {
	
	private TextView lblVCNoData;
	private TextView lblRefNoData;
	private TextView lblSubsNameData;
	private EditText txtUSERID;
	private EditText txtPassword;
	private EditText txtDealerBalance;
	private EditText txtBasePackValueData;
	private EditText txtAlacartePrice;
	private EditText txtTotalValueData;
	private EditText txtWishtoPayData;
	private Button btnCancel;
	private Button btnSubmit;
	private Bundle mBundle=null;
	private String vcno="";
	private String stbno="";
	private String subsName="";
	private int smsID=0;
	private String rechargeProcessType="";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.frmrechargecurrent);
		initControl();
		
	}
	/**
	 * Initialize all form controlls.
	 */
	private void initControl()
	{
		// When the intent has no extras, the strings keep their empty defaults and smsID stays 0;
		// getInt also returns 0 for a missing SMSID key.
		mBundle=getIntent().getExtras();
		if(mBundle!=null)
		{
			vcno=mBundle.getString("VCNO");
			stbno=mBundle.getString("STBNo");
			subsName=mBundle.getString("SubsName");
			smsID=mBundle.getInt("SMSID");
			rechargeProcessType=mBundle.getString("RechargeProcessType");
		}
		
		lblVCNoData=(TextView) findViewById(R.id.lblVCNoData);
		lblRefNoData=(TextView) findViewById(R.id.lblRefNoData);
		lblSubsNameData=(TextView) findViewById(R.id.lblSubsNameData);
		txtUSERID=(EditText) findViewById(R.id.txtUSERID);
		txtPassword=(EditText) findViewById(R.id.txtPassword);
		txtDealerBalance=(EditText) findViewById(R.id.txtDealerBalance);
		txtBasePackValueData=(EditText) findViewById(R.id.txtBasePackValueData);
		txtAlacartePrice=(EditText) findViewById(R.id.txtAlacartePrice);
		txtTotalValueData=(EditText) findViewById(R.id.txtTotalValueData);
		txtWishtoPayData=(EditText) findViewById(R.id.txtWishtoPayData);
		// The wish-to-pay amount cannot be edited; it is filled with the total subscription once
		// the package details load, so the amount submitted equals that total.
		txtWishtoPayData.setEnabled(false);
		btnCancel=(Button) findViewById(R.id.btnCancel);
		btnSubmit=(Button) findViewById(R.id.btnSubmit);
		
		setSubsDetails();
		
		btnCancel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		btnSubmit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The checks run in order, so only the first missing value is reported; trim()
				// makes whitespace-only input count as empty.
				if(txtWishtoPayData.getText().toString().trim().equalsIgnoreCase(""))
				{
					showAlert("Please enter wish to pay amount.");
				}
				else if(txtPassword.getText().toString().trim().equalsIgnoreCase(""))
				{
					showAlert("Please enter eprs password.");
				}
				else
				{
					if(checkInternet()==true)
					{
						// args[0] is the amount and args[1] the password, in the order
						// SubmitInstantRechargeDataTask reads them.
						new SubmitInstantRechargeDataTask().execute(txtWishtoPayData.getText().toString().trim(),txtPassword.getText().toString().trim());
					}
					else
					{
						showAlert("No Internet. Balance could not be fetched.");
					}
					
				}
				
			}
		});
		
		// Both fetches start here as separate tasks, each with its own progress dialog, and
		// without a connection each one shows the alert on its own.
		if(checkInternet()==true)
		{
			new GetDealerBalanceDataTask().execute();	
		}
		else
		{
			showAlert("No Internet. Balance could not be fetched.");
		}
		
		if(checkInternet()==true)
		{
			new GetSubscriberDetailsDataTask().execute();	
		}
		else
		{
			showAlert("No Internet. Balance could not be fetched.");
		}
		
		
		
	}
	
	/**
	 * Fetches the dealer balance off the UI thread; errors are stored in fields rather than
	 * thrown, so onPostExecute can report them on the UI thread.
	 */
	class GetDealerBalanceDataTask extends AsyncTask<Void, Void, Double>{

		private ProgressDialog prog;
		private String errorStr;
		private double dealerBalance;
		private boolean isError=false;
		@Override
		protected void onPreExecute() {
			prog = new ProgressDialog(InstantRechargeActivity.this);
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
			}
			catch (Exception e) {
				isError=true;
				errorStr=e.getMessage();
			}
			// On failure this returns the default 0.0, which onPostExecute ignores because it
			// checks isError first.
			return dealerBalance;
		}          

		protected void onPostExecute(Double balance) {
		    prog.cancel();

		    if (isError) {
		        showAlertAndFinish(errorStr);
		    } else {
		    	// Concatenation shows the double in Java's default form, so a balance of 1500
		    	// appears as 1500.0.
		    	txtDealerBalance.setText(""+balance);
		    	
		    }
		    
		}
		
	}
	
	private void setSubsDetails()
	{
		lblVCNoData.setText(vcno);
		lblSubsNameData.setText(subsName);
		// The user ID field shows the stored Userid with 003 in front of it; for example, Userid
		// 4521 shows as 0034521.
		txtUSERID.setText("003"+ApplicationProperties.getInstance().Userid);
	}

	class GetSubscriberDetailsDataTask extends AsyncTask<Void, Void, BOGetCurrentPackageListwithprice[]>{

		private ProgressDialog prog;
		private String errorStr;
		private boolean isError=false;
		@Override
		protected void onPreExecute() {
			prog = new ProgressDialog(InstantRechargeActivity.this);
			prog.setMessage("Please Wait....");
			prog.setIndeterminate(false);
			prog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			prog.show();
		}

		@Override
		protected BOGetCurrentPackageListwithprice[] doInBackground(Void... args) {
			BLLCORecharge mBLLCORecharge = new BLLCORecharge();
			BOGetCurrentPackageListwithprice[] packageList;
			try
			{
				// smsID from the intent picks the subscriber whose package list is fetched.
				packageList=mBLLCORecharge.GetCurrentPackageListwithpriceInstantRecharge(InstantRechargeActivity.this,smsID);
			}
			catch (Exception e) {
				isError=true;
				errorStr=e.getMessage();
				packageList=null;
			}
			return packageList;
		}          

		protected void onPostExecute(BOGetCurrentPackageListwithprice[] packageList) {
		    prog.cancel();

		    if (isError) {
		        showAlertAndFinish(errorStr);
		    } else {
		    	// Only the first element is read: its base pack, a-la-carte and total values fill
		    	// the price fields, and the total also becomes the wish-to-pay amount.
		    	txtBasePackValueData.setText(""+packageList[0].getTotalbasepack());
		    	txtAlacartePrice.setText(""+packageList[0].getTotalalacarte());
		    	txtTotalValueData.setText(""+packageList[0].getTotalsubscription());
		    	txtWishtoPayData.setText(""+packageList[0].getTotalsubscription());
		    }
		    
		}
		
	}
	
	class SubmitInstantRechargeDataTask extends AsyncTask<String, Void, String>{

		private ProgressDialog prog;
		private String errorStr;
		private double dealerBalance;
		private boolean isError=false;
		@Override
		protected void onPreExecute() {
			prog = new ProgressDialog(InstantRechargeActivity.this);
			prog.setMessage("Please Wait....");
			prog.setIndeterminate(false);
			prog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			prog.show();
		}

		@Override
		protected String doInBackground(String... args) {
			String rechargeStatus=null;
			BLLCORecharge mBLLCORecharge = new BLLCORecharge();
			
			try
			{
				// Double.parseDouble throws NumberFormatException for a non-numeric amount; it is
				// caught below like any service error, and its message is shown.
				rechargeStatus=mBLLCORecharge.SubmitInstantRecharge(InstantRechargeActivity.this,smsID, Double.parseDouble(args[0]), vcno, args[1]);
			}
			catch (Exception e) {
				isError=true;
				errorStr=e.getMessage();
			}
			return rechargeStatus;
		}          

		protected void onPostExecute(String rechargeStatus) {
		    prog.cancel();

		    // Unlike the two fetch tasks, an error here calls showAlert rather than
		    // showAlertAndFinish, and the returned status is shown only on success.
		    if (isError) {
		        showAlert(errorStr);
		    } else {
		    
				showAlertAndFinish(rechargeStatus);
	
		    }
		    
		}
		
	}

}
