/*
 * Recharges a subscriber's account after checks against values stored in AppPreferences. onCreate
 * shows the subscriber details taken from the extras and checks the amount and the PIN on submit.
 * SubmitRequest then calls ProcessRecharge on a worker thread, using account credentials read from
 * preferences. running and runnable drive the load popup around the call, and a "code|message"
 * result decides between a closing alert, the update screen, or an error alert.
 */
package siti.oyc;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import siti.BL.BLLCORecharge;
import siti.utilities.AppPreferences;

public class RechargeCurrent extends Activity
{

	TextView txtWishtoPayData;
	private String vcNo = "";
	private Integer smsID = 0;
	private String subsRefNo = "";
	private String subsName = "";
	private String stbno = "";
	private Integer UserID = 0;
	private String UserType = "";
	private Integer amountWishToPay = 0;
	BLLCORecharge oBLLCORecharge = new BLLCORecharge();
	static final int DATE_DIALOG_ID = 0;
	private clsGeneral objGeneral = new clsGeneral();
	private Runnable runnable;
	/**
	 * Written by the worker thread and read by runnable on the UI thread; it is true only while a
	 * request is pending.
	 */
	Boolean running = false;
	Handler h = new Handler();

	AppPreferences oAppPreferences;
	Context mContext;

	public ProgressDialog pd;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		if (objGeneral.isTabletDevice(this))
		{
			// The dialog theme is set before the layout is inflated, so on tablets the window
			// takes that theme.
			setTheme(android.R.style.Theme_Dialog);
		}
		super.onCreate(savedInstanceState);
		setContentView(R.layout.frmrechargecurrent);

		txtWishtoPayData = (TextView) findViewById(R.id.txtWishtoPay);

		mContext = this;

		UserID = ApplicationProperties.getInstance().Userid;
		UserType = ApplicationProperties.getInstance().UserType;
		oAppPreferences = new AppPreferences(getApplicationContext());

		// The extras must be present. VCNO, SubsRefNo, SubsName and STBNo are read from them
		// directly.
		Bundle b = getIntent().getExtras();
		vcNo = b.getString("VCNO");
		subsRefNo = b.getString("SubsRefNo");
		subsName = b.getString("SubsName");
		stbno = b.getString("STBNo");
		objGeneral.InitLoadPopup(this,
				(ViewGroup) findViewById(R.id.layout_root));

		runnable = new Runnable()
		{
			@Override
			public void run()
			{

				// The hide branch checks running again on the UI thread, so a request started in
				// the meantime keeps the popup visible.
				if (running == true)
				{
					runOnUiThread(new Runnable()
					{
						public void run()
						{
							objGeneral.ShowLoadPopup();
						}
					});

				}
				else
				{
					runOnUiThread(new Runnable()
					{
						public void run()
						{
							if (running == false)
							{
								objGeneral.HideLoadPopup();

							}
						}
					});
				}
			}

		};

		TextView lblVCNo = (TextView) findViewById(R.id.lblVCNoData);
		TextView lblSubsRefNo = (TextView) findViewById(R.id.lblRefNoData);
		TextView lblSubsName = (TextView) findViewById(R.id.lblSubsNameData);
		TextView lblStatusValue = (TextView) findViewById(R.id.lblStatusValue);

		lblVCNo.setText(vcNo);
		lblSubsRefNo.setText(subsRefNo);
		lblSubsName.setText(subsName);
		lblStatusValue.setText("");

		Button btnCancel = (Button) findViewById(R.id.btnCancel);
		btnCancel.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				finish();
			}
		});

		Button btnSubmit = (Button) findViewById(R.id.btnSubmit);
		btnSubmit.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				final EditText txtEPRSPIN = (EditText) findViewById(R.id.txtEPRSPIN);
				String EPRSPin;
				try
				{
					// The stored PIN must equal the typed PIN exactly; the check order is empty
					// amount, number format, minimum amount, missing stored PIN, then a PIN
					// mismatch.
					EPRSPin = oAppPreferences.getValue("EPRSPIN");
					
					if (txtWishtoPayData.getText().toString().trim().equals(""))
					{
						objGeneral.ShowAlertFromThread(mContext,
								RechargeCurrent.this,
								"Please enter valid amount in Wish to pay.");
					}
					else
					{

						// Non-numeric input such as "2a0" throws NumberFormatException, which the
						// catch below answers by asking for a valid amount.
						amountWishToPay = Integer.parseInt(txtWishtoPayData
								.getText().toString());

						// For example, 150 is rejected and 200 passes.
						if (amountWishToPay < 200)
						{
							objGeneral.ShowAlertFromThread(mContext,
									RechargeCurrent.this,
									"Minimum Amount Rs. 200 is required.");
						}
						else
						{
							// An empty stored PIN means no account has been set up, so the typed
							// PIN is not compared at all.
							if (EPRSPin.length() == 0)
							{
								objGeneral
										.ShowAlertFromThread(mContext,
												RechargeCurrent.this,
												"Please set EPRS Account first before processing.");
							}
							else if (!EPRSPin.equals(txtEPRSPIN.getText()
									.toString()))
							{
								objGeneral.ShowAlertFromThread(mContext,
										RechargeCurrent.this,
										"Invalid EPRS PIN");
							}
							else
							{
								SubmitRequest();
							}
						}
					}
				}
				catch (NumberFormatException e)

				{
					e.printStackTrace();
					objGeneral.ShowAlertFromThread(mContext,
							RechargeCurrent.this,
							"Please enter valid amount in Wish to pay.");
				}

			}
		});
	}

	private void SubmitRequest()
	{

		running = true;
		h.post(runnable);

		Thread t = new Thread(new Runnable()
		{
			public void run()
			{
				// The credentials come from preferences, not from the screen, and are read on the
				// worker thread.
				String itzAccountNo = oAppPreferences.getValue("EPRSAccountNo");
				String itZAccountPassword = oAppPreferences
						.getValue("EPRSPassword");
				String strResult = oBLLCORecharge.ProcessRecharge(mContext,
						itzAccountNo, itZAccountPassword, smsID, vcNo,
						amountWishToPay, UserID, UserType, getApplicationContext().getString(R.string.VersionNo));

				// A null result with an empty error code means no connection; a null result with a
				// code shows that code on the UI thread.
				if (strResult == null && oBLLCORecharge.getErrCode().equals(""))
				{
					objGeneral.ShowNoInternet(mContext,
							RechargeCurrent.this);
				}
				else if (strResult == null
						&& !oBLLCORecharge.getErrCode().equals(""))
				{
					runOnUiThread(new Runnable()
					{
						public void run()
						{
							objGeneral.ShowAlert(mContext, oBLLCORecharge
									.getErrCode());
						}
					});

				}
				else
				{

					try
					{
						// "1|Recharged" gives Code "1" and Msg "Recharged"; a result without '|'
						// throws at index 1 and is shown as it came.
						final String Code = strResult.split("\\|")[0];

						final String Msg = strResult.split("\\|")[1];

						runOnUiThread(new Runnable()
						{
							public void run()
							{
								if (Code.equals("1"))
								{
									objGeneral.ShowAlertAndFinish(mContext, Msg);
								}
								else
								{
									// Any other code whose message mentions "old version", in any
									// case, opens ApplicationUpdate and closes this screen.
									if(Msg.toLowerCase().contains("old version"))
									{
										Intent ittApplicationUpdate = new Intent(getApplicationContext(), ApplicationUpdate.class);
										startActivity(ittApplicationUpdate);
										finish();
									}
									else
									{
										objGeneral.ShowAlert(mContext, Msg);
									}
								}
							}
						});

					}
					catch (Exception e)
					{
						// This runs on the worker thread, hence the thread-aware alert.
						objGeneral.ShowAlertFromThread(mContext,
								RechargeCurrent.this, strResult);
					}

				}

				// Reached on every path, so the popup is hidden after both success and failure.
				running = false;
				h.post(runnable);

			}
		});

		t.start();

	}

	public void onBackPressed()
	{
		// The default back handling is not called, so leaving depends on the user's answer to this
		// confirmation.
		objGeneral.ShowAlertDialogOnExit(mContext,
				RechargeCurrent.this,
				"Are you sure you want to go back?");

	}
}
