/*
 * Shows the payment step of an activation, fills it from the launching intent's extras, and
 * submits the activation through BLLCOActivation on a background thread. initControl reads the
 * extras into fields, and package_Prepaid decides which radio button and input rows stay visible
 * and which payment type goes on the master object; setPaymentDetails then copies the amounts into
 * the text fields. The submit button checks the prepaid input and calls activation, which sets
 * running and posts runnable so the load popup shows while the worker waits. The worker parses a
 * "code|message" result. Code "1" sets RESULT_OK and offers a dialog that returns to FindVC.
 */
package siti.oyc;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import siti.BL.BLLCOActivation;
import siti.BO.BOActivationChannels;
import siti.BO.BOActivationItems;
import siti.BO.BOActivationMaster;
import siti.utilities.AppPreferences;

public class PaymentOPtion extends Activity
{

	/**
	 * Extras of the launching intent; when they are null, every value below keeps its default.
	 */
	private Bundle bundle = null;
	/**
	 * All are read from extras. package_Prepaid picks the mode: 0 is postpaid only and 1 is
	 * prepaid only; any other value leaves both radio buttons shown and the payment type unset.
	 */
	private int activationAmt = 0, alaCarteAmt = 0, subscriptionAmt = 0,
			package_Prepaid = 0, amtTOPay = 0;
	/**
	 * Shown as the amount to pay and passed to SubmitActivation; in prepaid mode it is also
	 * written to the item's RectAmt.
	 */
	private double totalsubscriptionPrice = 0.0;
	private Button btnClose_pay, btnSubmit_pay;
	private EditText txtActivationAmount_pay, txtALaCarteAmount_pay,
			txtSubscriptionAmount_pay, txtAmountToPay_pay, txtEPRSPIN_pay,
			txtUSERID, txtPassword;
	/**
	 * Posted once before and once after each submission; on the UI thread it reads running and
	 * shows or hides the load popup.
	 */
	private Runnable runnable = null;
	private clsGeneral objGeneral = new clsGeneral();
	/**
	 * Shared by the worker thread and runnable: true from the start of activation until its result
	 * has been handled.
	 */
	private Boolean running = false;
	private Handler UIHandler = null;
	private RadioButton rbtPrePaid_pay, rbtPostpaid_pay;
	private LinearLayout llEPRSPin, llUSERID, llPassword;
	private Activity mActivity;
	private Context mContext;

	BOActivationMaster oBOActivationMaster;
	/**
	 * Each array gets exactly one element: the item from the extras and, for channels, a new empty
	 * object.
	 */
	BOActivationItems[] oBOActivationItems;
	BOActivationChannels[] oBOActivationChannels;
	AppPreferences oAppPreferences;

	private String packages_activation = "",
			optINPackages_activation = "",
			PaidPackageID_activation = "",
			ActivationCategory = "";
	/**
	 * The account number is replaced in prepaid mode, and the password is replaced by the typed
	 * one on a prepaid submit.
	 */
	private String itzAccountNo_activation = "", itZAccountPassword_activation = "",
			version = "", ChannelCode = "";

	BLLCOActivation oBLLCOActivation = new BLLCOActivation();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activation_payment);

		initControl();
		setPaymentDetails();

		// This needs mContext, which is set in initControl, so initControl must run first.
		objGeneral.InitLoadPopup(mContext,
				(ViewGroup) findViewById(R.id.layout_root));

		runnable = new Runnable()
		{
			@Override
			public void run()
			{
				PaymentOPtion.this.runOnUiThread(new Runnable()
				{
					public void run()
					{
						if (!running)
						{
							objGeneral.HideLoadPopup();

						}
						else
						{
							objGeneral.ShowLoadPopup();
						}
					}
				});
			}
		};

		btnClose_pay.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				finish();

			}
		});

		btnSubmit_pay.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				Integer.parseInt(txtActivationAmount_pay
						.getText().toString());

				// Postpaid submits with no checks. For prepaid, a zero total is rejected before an
				// empty password is.
				if (rbtPostpaid_pay.isChecked())
				{
					activation();
				}
				else if (rbtPrePaid_pay.isChecked()
						&& totalsubscriptionPrice == 0)
				{
					objGeneral.ShowAlertFromThread(PaymentOPtion.this,
							PaymentOPtion.this, "Amount cannot be zero.");
				}
				else if (rbtPrePaid_pay.isChecked()
						&& txtPassword.getText().toString().length() == 0)
				{
					objGeneral.ShowAlertFromThread(PaymentOPtion.this,
							PaymentOPtion.this, "Please enter your EPRS password.");
				}

				else
				{
					itZAccountPassword_activation = txtPassword.getText()
							.toString();
					Log.i("itzAccountNo_activation", itzAccountNo_activation);
					activation();
				}
			}

		});
	}

	/**
	 * Must run after setContentView, because every view lookup below depends on the layout being
	 * set.
	 */
	private void initControl()
	{
		mActivity = this;

		UIHandler = new Handler();

		bundle = getIntent().getExtras();

		mContext = this;

		oAppPreferences = new AppPreferences(getApplicationContext());

		txtActivationAmount_pay = (EditText) findViewById(R.id.txtActivationAmount_pay);
		txtALaCarteAmount_pay = (EditText) findViewById(R.id.txtALaCarteAmount_pay);
		txtSubscriptionAmount_pay = (EditText) findViewById(R.id.txtSubscriptionAmount_pay);
		txtAmountToPay_pay = (EditText) findViewById(R.id.txtAmountToPay_pay);
		txtEPRSPIN_pay = (EditText) findViewById(R.id.txtEPRSPIN_pay);
		txtUSERID = (EditText) findViewById(R.id.txtUSERID);
		txtPassword = (EditText) findViewById(R.id.txtPassword);

		btnClose_pay = (Button) findViewById(R.id.btnClose_pay);
		btnSubmit_pay = (Button) findViewById(R.id.btnSubmit_pay);
		rbtPrePaid_pay = (RadioButton) findViewById(R.id.rbtPrePaid_pay);
		rbtPostpaid_pay = (RadioButton) findViewById(R.id.rbtPostpaid_pay);

		llEPRSPin = (LinearLayout) findViewById(R.id.llEPRSPin);
		llUSERID = (LinearLayout) findViewById(R.id.llUSERID);
		llPassword = (LinearLayout) findViewById(R.id.llPassword);

		txtUSERID.setText("003"
				+ ApplicationProperties.getInstance().Userid.toString());

		BOActivationItems oBOActivationItem = null;
		if (bundle != null)
		{
			activationAmt = bundle.getInt("ActivationAmt");
			alaCarteAmt = bundle.getInt("AlaCarteAmt");
			subscriptionAmt = bundle.getInt("SubsCriptionAmt");
			package_Prepaid = bundle.getInt("package_Prepaid");
			totalsubscriptionPrice = bundle
					.getDouble("totalsubscriptionPrice");
			amtTOPay = bundle.getInt("AmtToPay");
			oBOActivationMaster = (BOActivationMaster) bundle
					.getSerializable("BOActivationMaster");
			oBOActivationItem = (BOActivationItems) bundle
					.getSerializable("BOActivationItems");

			oBOActivationItems = new BOActivationItems[1];
			oBOActivationItems[0] = oBOActivationItem;

			oBOActivationChannels = new BOActivationChannels[1];
			BOActivationChannels oBOActivationChannel = new BOActivationChannels();
			oBOActivationChannels[0] = oBOActivationChannel;

			packages_activation = bundle.getString("Packages");
			optINPackages_activation = bundle.getString("optINPackages");
			PaidPackageID_activation = bundle.getString("PaidPackageID");
			ActivationCategory = bundle.getString("ActivationCategory");
			AmountFromBackend = bundle.getInt("AmountFromBackend");

			itzAccountNo_activation = bundle.getString("itzAccountNo");
			itZAccountPassword_activation = bundle
					.getString("itZAccountPassword");
			version = bundle.getString("VersionNO");
			ChannelCode = bundle.getString("AlaCarteList");
		}

		Log.i("VC No",oBOActivationItem. VCNo());

		// Mode 0 hides the prepaid radio and all three input rows, so the user can only submit
		// postpaid.
		if (package_Prepaid == 0)
		{
			rbtPrePaid_pay.setVisibility(View.GONE);
			rbtPostpaid_pay.setChecked(true);
			llEPRSPin.setVisibility(View.GONE);

			llUSERID.setVisibility(View.GONE);
			llPassword.setVisibility(View.GONE);

			oBOActivationMaster.setPaymentType("R");
		}
		else if (package_Prepaid == 1)
		{
			rbtPostpaid_pay.setVisibility(View.GONE);
			rbtPrePaid_pay.setChecked(true);

			llEPRSPin.setVisibility(View.GONE);

			llUSERID.setVisibility(View.VISIBLE);
			llPassword.setVisibility(View.VISIBLE);

			oBOActivationMaster.setPaymentType("IG");

			// Built the same way as the text of txtUSERID, which overrides any account number
			// taken from the extras.
			itzAccountNo_activation = "003"
					+ ApplicationProperties.getInstance().Userid.toString();

			oBOActivationItem.setRectAmt(totalsubscriptionPrice);

		}
	}

	/**
	 * Reads the fields filled by initControl, so it must be called after it.
	 */
	private void setPaymentDetails()
	{
		txtActivationAmount_pay.setText("" + activationAmt);
		txtALaCarteAmount_pay.setText("" + alaCarteAmt);
		txtSubscriptionAmount_pay.setText("" + subscriptionAmt);
		txtAmountToPay_pay.setText("" + totalsubscriptionPrice);
	}

	private void activation()
	{
		running = true;
		UIHandler.post(runnable);

		Thread thread = new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				// Blocks this worker thread. A null result with an empty error code shows the
				// no-internet message; a null result with a code shows that code on the UI thread.
				String strResult = oBLLCOActivation.SubmitActivation(
						mContext, oBOActivationMaster, oBOActivationItems,
						oBOActivationChannels, packages_activation,
						optINPackages_activation, PaidPackageID_activation,
						ActivationCategory, totalsubscriptionPrice, itzAccountNo_activation,
						itZAccountPassword_activation, version, ChannelCode);

				if (strResult == null && oBLLCOActivation.getErrCode().equals(""))
				{
					objGeneral.ShowNoInternet(PaymentOPtion.this,
							PaymentOPtion.this);
				}
				else if (strResult == null
						&& !oBLLCOActivation.getErrCode().equals(""))
				{
					runOnUiThread(new Runnable()
					{
						public void run()
						{
							objGeneral.ShowAlert(PaymentOPtion.this,
									oBLLCOActivation.getErrCode());
						}
					});

				}
				else
				{
					try
					{
						// The result is "code|message". For example, "1|Done" gives Code "1" and
						// closingMsg "Done". Without a '|', index 1 throws and the catch below
						// shows the result as it came.
						final String  Code = strResult.split("\\|")[0];

						final	String closingMsg = strResult.split("\\|")[1];

						runOnUiThread(new Runnable()
						{
							public void run()
							{
								if (Code.equals("1"))
								{
									// Set before the dialog, so the caller receives RESULT_OK when
									// this activity finishes.
									mActivity.setResult(Activity.RESULT_OK);
									ShowAlertAndFinishWithTopClear(PaymentOPtion.this, closingMsg, PaymentOPtion.this);
								}
								else
								{
									// Any message containing "old version", in any case, opens
									// ApplicationUpdate and closes this screen.
									if(closingMsg.toLowerCase().contains("old version"))
									{
										Intent ittApplicationUpdate = new Intent(getApplicationContext(), ApplicationUpdate.class);
										startActivity(ittApplicationUpdate);
										finish();
									}
									else
									{
										objGeneral.ShowAlert(PaymentOPtion.this, closingMsg);
									}
								}
							}
						});

					}
					catch (Exception e)
					{
						// This runs on the worker thread, so the thread-aware alert shows the raw
						// result.
						objGeneral.ShowAlertFromThread(PaymentOPtion.this, PaymentOPtion.this, strResult);
					}
				}

				// Reached on every path, including failures, so the popup is always hidden at the
				// end.
				running = false;
				UIHandler.post(runnable);

			}

		});

		thread.start();

	}

	// ---------------------Alert and Finish ----------------//
	private void ShowAlertAndFinishWithTopClear(final Context context,
			String msg, final Activity activity)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		// Not cancelable, so the dialog closes only through Ok.
		builder.setMessage(msg)
				.setCancelable(false)
				.setPositiveButton("Ok",
						new DialogInterface.OnClickListener()
						{
							public void onClick(
									DialogInterface dialog,
									int id)
							{

								Intent gotoFindVc = new Intent(
										PaymentOPtion.this,
										FindVC.class);
								// With CLEAR_TOP and SINGLE_TOP, if FindVC is already in the task,
								// the activities above it, this one included, are finished and the
								// existing FindVC is reused instead of recreated.
								gotoFindVc
										.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
												| Intent.FLAG_ACTIVITY_SINGLE_TOP);
								startActivity(gotoFindVc);

							}
						});

		AlertDialog alert = builder.create();

		try
		{
			// A failure to show the dialog is only printed, and the screen stays as it is.
			alert.show();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();

		}
	}
	
	/**
	 * Filled from the AmountFromBackend extra in initControl.
	 */
	private int AmountFromBackend = 0;
}
