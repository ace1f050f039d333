/*
 * Records a subscriber payment made by cheque or cash. On creation it reads the subscriber, dealer
 * and user ids from the intent extras and wires up the views. If the device is online, it loads
 * the bank master list in the background; that list fills the bank auto-complete and is later used
 * to check the typed bank name. Submit checks the fields in a fixed order, then a second
 * background task sends the entry through BLSubscriberInfo and shows the response. Confirming the
 * response returns to a tablet or phone landing screen. The fields paymentMode, date and
 * masterList are written on the UI thread and read by the tasks.
 */
package siti.oyc;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import siti.BL.BLSubscriberInfo;
import siti.BO.BankMasterDetails;

public class PaymentCollectionActivity extends Activity
{
	/**
	 * Activity context used for alerts, the internet check and the bank list fetch.
	 */
	private Context context = this;
	private clsGeneral objclsGeneral = new clsGeneral();

	//for layout
	private RadioGroup radioGroupPayment;
	private LinearLayout chequeNoLayout,bankNameLayout,amountLayout,receiptLayout,layoutChequeDate;
	private Button btnSubmit,btnCancel;
	private ImageView btnCalendar;

	//for edited text
	private EditText txtReceiptNo,txtAmount,txtChequeNo,txtChequeDate;
	private AutoCompleteTextView txtAutoBank;

	//for bundle
	private int smsID = 0,dealerID = 0, userID = 0;
	private String vcNo ="";
	private Bundle bundle = null;

	//for datepicker
	private int mYear, mMonth, mDay;

	//for progressbar
	private LinearLayout loadProgressBarBox;

	/**
	 * Holds the toString of the drop-down item last picked; submission reads the bank text field
	 * itself.
	 */
	private String bankName ="";
	/**
	 * Cheque date parsed from the picker; for cash it is replaced with the current time just
	 * before sending.
	 */
	Date date;
	/**
	 * Starts empty, so the bank name check fails for every name until the list has loaded.
	 */
	ArrayList<BankMasterDetails> masterList = new ArrayList<BankMasterDetails>();

	//radio button
	private RadioButton paymentMode;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.paymentcollection);

		initControls();
	}

	private void initControls() 
	{
		// Without extras the ids stay 0 and vcNo stays empty, and these values are still sent on
		// submit.
		bundle = getIntent().getExtras();
		if(bundle != null){
			smsID = bundle.getInt("SMSID");
			dealerID = bundle.getInt("DEALERNO");
			vcNo = bundle.getString("VCNO");
			userID = bundle.getInt("USERID");
		}

		//for layout
		chequeNoLayout = (LinearLayout)findViewById(R.id.chequeNoLayout);
		bankNameLayout = (LinearLayout)findViewById(R.id.bankNameLayout);
		amountLayout = (LinearLayout)findViewById(R.id.amountLayout);
		receiptLayout = (LinearLayout)findViewById(R.id.receiptLayout);
		layoutChequeDate = (LinearLayout)findViewById(R.id.layoutChequeDate);

		//for radio group
		radioGroupPayment = (RadioGroup)findViewById(R.id.radioGroupPayment);
		//for button
		btnSubmit = (Button)findViewById(R.id.btnSubmit);
		btnCancel = (Button)findViewById(R.id.btnCancel);

		//for editted controls
		txtAutoBank = (AutoCompleteTextView)findViewById(R.id.txtAutoBank);
		txtChequeDate = (EditText)findViewById(R.id.txtChequeDate);
		txtChequeNo = (EditText)findViewById(R.id.txtChequeNo);
		txtReceiptNo = (EditText)findViewById(R.id.txtReceiptNo);
		txtAmount = (EditText)findViewById(R.id.txtAmount);

		btnCalendar = (ImageView)findViewById(R.id.btnCalendar);

		//for progressBar
		loadProgressBarBox = (LinearLayout)findViewById(R.id.loadProgressBarBox);

		radioGroupPayment.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() 
		{

			public void onCheckedChanged(RadioGroup group, int checkedId) 
			{
				// Both branches clear all five inputs first, so text typed under one payment mode
				// never carries over to the other.
				if(R.id.rbtCheque == checkedId){
					refreshPage();
					chequeNoLayout.setVisibility(View.VISIBLE);
					bankNameLayout.setVisibility(View.VISIBLE);
					layoutChequeDate.setVisibility(View.VISIBLE);
				}
				else {
					refreshPage();
					chequeNoLayout.setVisibility(View.GONE);
					bankNameLayout.setVisibility(View.GONE);
					layoutChequeDate.setVisibility(View.GONE);
				}
			}
		});
		// Only attaches the calendar click listener; no dialog opens until the icon is tapped.
		datePicker();

		btnCancel.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});

		btnSubmit.setOnClickListener(new View.OnClickListener() 
		{

			@Override
			public void onClick(View v) {
				// get selected radio button from radioGroup
				int selectedId = radioGroupPayment.getCheckedRadioButtonId();
				// find the radiobutton by returned id
				paymentMode = (RadioButton) findViewById(selectedId);
				paymentValidation();
			}
		});

		// Offline, the list is never fetched, so masterList stays empty and any cheque entry fails
		// the bank name check.
		if(objclsGeneral.CheckInternet(context)){
			new GetBankListDataTask().execute();
		}else
			objclsGeneral.ShowAlert(context, "Communication Failure!! Please try again.");
	}

	/**
	 * Checks run in order, and the first failure shows its alert and stops; only when every check
	 * passes is the submit task started. For example, a cheque with number "12345" (5 characters)
	 * stops at the first check.
	 */
	private void paymentValidation()
	{
		//for bank name validation
		Log.i("validation","bank=="+validateBankNameFromBankList());

		// The trimmed cheque number must be exactly 6 characters; an empty value also fails the
		// length test.
		if((txtChequeNo.getText().toString().trim().equalsIgnoreCase("") || txtChequeNo.getText().toString().trim().length() != 6) && paymentMode.getText().toString().equalsIgnoreCase("By Cheque")) {
			objclsGeneral.ShowAlert(this, "Please enter cheque no.");
		}
		else if(txtAutoBank.getText().toString().trim().equalsIgnoreCase("") && paymentMode.getText().toString().equalsIgnoreCase("By Cheque")) {
			objclsGeneral.ShowAlert(this, "Please select bank name.");
		}
		else if(txtAmount.getText().toString().trim().equalsIgnoreCase("") && (paymentMode.getText().toString().equalsIgnoreCase("By Cheque") || paymentMode.getText().toString().equalsIgnoreCase("By CASH"))) {
			objclsGeneral.ShowAlert(this, "Please enter amount.");
		}
		else if(txtReceiptNo.getText().toString().trim().equalsIgnoreCase("") && (paymentMode.getText().toString().equalsIgnoreCase("By Cheque") || paymentMode.getText().toString().equalsIgnoreCase("By CASH"))) {
			objclsGeneral.ShowAlert(this, "Please enter receipt no.");
		}
		else if(txtChequeDate.getText().toString().trim().equalsIgnoreCase("") && paymentMode.getText().toString().equalsIgnoreCase("By Cheque")) {
			objclsGeneral.ShowAlert(this, "Please select cheque date.");
		}
		else if(paymentMode.getText().toString().equalsIgnoreCase("By Cheque") && !validateBankNameFromBankList()){
			objclsGeneral.ShowAlert(this, "Please select correct bank name.");
		}
		else{
			Log.i("pass", "validation pass");
			new SubmitPaymentCollectionDataTask().execute();
		}
	}

	private void refreshPage()
	{
		txtChequeNo.setText("");
		txtAutoBank.setText("");
		txtAmount.setText("");
		txtChequeDate.setText("");
		txtReceiptNo.setText("");
	}

	/**
	 * Each tap seeds the dialog with today's date, not the previously chosen one.
	 */
	private void datePicker() 
	{
		btnCalendar.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v) 
			{
				// Process to get Current Date
				final Calendar c = Calendar.getInstance();
				mYear = c.get(Calendar.YEAR);
				mMonth = c.get(Calendar.MONTH);
				mDay = c.get(Calendar.DAY_OF_MONTH);
				// Launch Date Picker Dialog

				DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener()
				{
					public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
					{
						mYear = year;
						mMonth = monthOfYear;
						mDay = dayOfMonth;
						// One string is built for display and one in yyyy-MM-dd form for parsing
						// into date. If parsing fails, date keeps its old value but the text field
						// is still updated.
						String strDateCheque = objclsGeneral.dateString(mDay,mMonth,mYear);
						String strDate = objclsGeneral.makeSQLDateString(mDay, mMonth, mYear);
						try {
							SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
							date = formatter.parse(strDate);
						} catch (ParseException e) {
							e.printStackTrace();
						}
						txtChequeDate.setText(strDateCheque);
					}
				};
				DatePickerDialog dpDatePicker = new DatePickerDialog(PaymentCollectionActivity.this, mDateSetListener, mYear, mMonth, mDay);
				dpDatePicker.show();
			}
		});
	}

	/**
	 * Linear scan that stops at the first match; the trimmed field text is compared with each
	 * stored name. Field "  abc bank " matches stored "ABC Bank", and an empty list returns false.
	 */
	private boolean validateBankNameFromBankList(){
		boolean bankFlag = false;
		for(int i =0;i<masterList.size();i++){
			if(masterList.get(i).getBankName().equalsIgnoreCase(txtAutoBank.getText().toString().trim())){
				bankFlag = true;
				break;
			}
			else {
				bankFlag = false;
			}
		}
		return bankFlag;
	}

	//Bindclass in AutoCompleteTextView
	private void bankList(ArrayList<BankMasterDetails> bankList) 
	{
		// Items are shown through their toString, with a separate layout for the drop-down rows.
		ArrayAdapter<BankMasterDetails> adapter = new ArrayAdapter<BankMasterDetails>(this, R.layout.simple_spinner_item_bold, bankList);
		adapter.setDropDownViewResource(R.layout.twoline_spinner_item_bold);
		txtAutoBank.setAdapter(adapter);
		txtAutoBank.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int index,
					long arg3) {
				Log.i("onitemclick", "onitemclick");
				Log.i("index", "index=="+index);
				bankName = arg0.getItemAtPosition(index).toString();
				Log.i("bankName", "bankName==="+bankName);
				Log.i("adapter", "adapter=="+arg0.getItemAtPosition(index));
			}
		});
	}

	/**
	 * Fetches the bank master list off the UI thread; an exception is recorded and reported on the
	 * UI thread, where the alert also finishes the activity.
	 */
	class GetBankListDataTask extends AsyncTask<Void, Void, ArrayList<BankMasterDetails>>
	{
		private String errorStr;
		private boolean isError = false;

		@Override
		protected ArrayList<BankMasterDetails> doInBackground(Void... args)
		{
			BLSubscriberInfo oBLSubscriberInfo = new BLSubscriberInfo();
			ArrayList<BankMasterDetails> objBankMasterList = new ArrayList<BankMasterDetails>();
			try 
			{
				// If this throws, the empty list created above is returned and isError decides the
				// outcome.
				objBankMasterList = oBLSubscriberInfo.getBankmaster(context);
			}catch(Exception e)
			{
				isError = true;
				errorStr = e.getMessage();
			}
			return objBankMasterList;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			loadProgressBarBox.setVisibility(View.VISIBLE);
		}

		protected void onPostExecute(ArrayList<BankMasterDetails> resultList) {
			if (isError) {
				objclsGeneral.ShowAlertAndFinish(context, errorStr);
			} else {
				try {
					Log.d("resultList", "resultList=="+resultList.size());
					// An empty or missing list also finishes the activity, since a cheque bank
					// cannot be checked without it.
					if(resultList != null && resultList.size() > 0)
					{
						// Replaces the validation list and binds the same list to the
						// auto-complete.
						masterList = resultList;
						bankList(resultList);
					}
					else{
						objclsGeneral.ShowAlertAndFinish(context, "Bank name is not found.");
					}
				} catch (Exception e) {
					e.printStackTrace();
					loadProgressBarBox.setVisibility(View.GONE);
				}
			}
			// The progress box is hidden on every path, including after an error alert.
			loadProgressBarBox.setVisibility(View.GONE);
		}
	}

	/**
	 * Sends the validated entry and shows the response text; a failure is reported and finishes
	 * the activity.
	 */
	class SubmitPaymentCollectionDataTask extends AsyncTask<Void, Void, String>
	{
		private String errorStr;
		private boolean isError = false;

		@Override
		protected String doInBackground(Void... args)
		{
			BLSubscriberInfo oBLSubscriberInfo = new BLSubscriberInfo();
			String collectionResponse ="";
			// Cash entries carry the current date and time; cheque entries use the date set by the
			// picker.
			if(paymentMode.getText().toString().trim().equalsIgnoreCase("By CASH"))
			{
				date = new Date();
			}
			try 
			{				
				// A non-numeric amount makes Double.parseDouble throw NumberFormatException, which
				// is caught below and reported like a send failure.
				collectionResponse = oBLSubscriberInfo.insertSubscriberCollectionEntryDP(PaymentCollectionActivity.this,smsID,dealerID,vcNo,paymentMode.getText().toString(),txtChequeNo.getText().toString().trim(),date,Double.parseDouble(txtAmount.getText().toString().trim()),txtAutoBank.getText().toString().trim(),txtReceiptNo.getText().toString().trim(),userID);
			}catch(Exception e)
			{
				isError = true;
				errorStr = e.getMessage();
			}
			return collectionResponse;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			loadProgressBarBox.setVisibility(View.VISIBLE);
		}

		protected void onPostExecute(String result) {
			if (isError) {
				objclsGeneral.ShowAlertAndFinish(context, errorStr);
			} else {
				Log.d("success", "success=="+result);
				AlertDialog.Builder builder = new AlertDialog.Builder(PaymentCollectionActivity.this);
				// The dialog shows the returned text; confirming it leaves this screen for the
				// landing form.
				builder.setMessage(result).setCancelable(true).setPositiveButton("Ok",new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id)
					{
						dialog.cancel();
						// Tablets get NEW_TASK|CLEAR_TOP. Phones get CLEAR_TOP|SINGLE_TOP, which
						// reuses an existing landing instance and clears the screens above it.
						if(objclsGeneral.isTabletDevice(PaymentCollectionActivity.this))
						{
							Intent intent = new Intent(PaymentCollectionActivity.this, LandingForm.class);
							intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(intent);
							finish();
						}
						else
						{
							Intent intent = new Intent(PaymentCollectionActivity.this, LandingFormPhone.class);
							intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
							startActivity(intent);
							finish();
						}
					}
				});

				AlertDialog alert = builder.create();
				try
				{
					// If show throws, the error is only logged, and the progress box is still
					// hidden below.
					alert.show();
				}
				catch(Exception ex){
					ex.printStackTrace();
				}
			}
			loadProgressBarBox.setVisibility(View.GONE);
		}
	}

}
