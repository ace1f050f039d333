/*
 * Looks up a subscriber by VC or STB number, shows the subscriber's details and offer packages,
 * then sends a repair or reconfirm request for that box. The Find button checks the spinner and
 * text, then findVCDetails clears the old result and runs the lookups on a worker thread, posting
 * the results back to the UI thread. The vcNo, stbNo, status and smsid fields that a lookup fills
 * are read later by RepairDataTask and ReconfirmDataTask. A shared running flag and a posted
 * runnable show and hide the loading popup around each lookup.
 */
package siti.oyc;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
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
import android.widget.Spinner;
import android.widget.TextView;

import siti.BL.BLLCOItems;
import siti.BL.BLSubscriberInfo;
import siti.BO.BOLCOItem;
import siti.BO.BOOfferPackageDetail;
import siti.BO.BOSubscriberInfo;
import siti.BO.CommonResult;
import siti.utilities.CustomException;

public class RepairAndReconfirm extends Activity {
	/**
	 * Written on the lookup thread and read inside the runnable it posts to the UI thread, so it
	 * holds the latest subscriber found.
	 */
	BOSubscriberInfo oBoSubscriberInfo = null;
	BOOfferPackageDetail[] oBoOfferPackageDetail;
	private TextView lblSmsId;
	private TextView lblStatus;
	private TextView lblVcNo;
	private TextView lblStbNo;
	private TextView lblName;
	private TextView lblMobileNo;
	private TextView lblCity;
	private TextView lblState;
	private TextView lblDealerID;
	private TextView lblAqExpDate;
	private TextView lblLangZone;
	private TextView lblActivatedOn;
	private TextView lblNextRecharge;
	private TextView lblLastRecharge;
	private TextView lblDistributorID;
	private TextView lblChildConnection;
	private LinearLayout llOfferPackageList;

	private EditText txtVCNo;
	private Spinner ddlSearchType;
	private Button btnRepair, btnReconfirm;
	private ImageView btnFind;
	private LinearLayout loadProgressBarBox;

	BLSubscriberInfo oBLSubscriberInfo;
	/**
	 * Result of the item lookup; only its first element decides which branch of findVCDetails
	 * runs.
	 */
	BOLCOItem[] oBOLCOItems = null;
	private clsGeneral objGeneral = null;
	/**
	 * vcNo, stbNo, status and smsid feed both request tasks. Each lookup sets vcNo, status and smsid
	 * back to their initial values, and a successful one fills them.
	 */
	private String vcNo = "0";
	private String subsRefNo = "";
	private String subsName = "";
	private String stbNo = "";
	private String status = "";
	/**
	 * Holds "2" for spinner position 1 and "3" for position 2, and is parsed to an int for
	 * GetLCOItemList.
	 */
	String searchType = "";
	/**
	 * Text of the selected spinner item, appended to the "Invalid " alert when a lookup throws.
	 */
	String searchStr = "";
	String arrSearchType[][] = null;
	/**
	 * True while a lookup thread runs; the posted runnable reads it to decide between showing and
	 * hiding the popup.
	 */
	private boolean running;
	private Handler handlerUI = new Handler();
	private Runnable runnable;
	/**
	 * Stays "0" in the code here and is passed unchanged to GetSubscriberDetail.
	 */
	private String mobileNo = "0";
	private Integer UserID = 0;
	private String UserType = "";
	private int smsid = 0;

	private Context mContext;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		// The layout must be set before initControl, because initControl finds every view by id in
		// it.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.repairandreconfirm);
		initControl();
	}

	private void searchArraylist() {
		ArrayAdapter adapterBoxType = new ArrayAdapter(this,
				R.layout.custom_spinner_item_bold, getResources()
						.getStringArray(R.array.searchArray));
		adapterBoxType
				.setDropDownViewResource(R.layout.twoline_spinner_item_bold);
		ddlSearchType.setAdapter(adapterBoxType);
		ddlSearchType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
									   int position, long id) {
				// Position 0 assigns nothing and leaves the previous value, but the Find handler
				// rejects position 0 before it is ever used.
				if (position == 1) {
					searchType = "2";
				} else if (position == 2) {
					searchType = "3";
				}
				searchStr = parent.getItemAtPosition(position).toString();

			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
	}


	@Override
	protected void onResume() {
		super.onResume();

		if (objGeneral == null)
			objGeneral = new clsGeneral();

		// Built once per resume and posted twice by each lookup, with running true and then false,
		// so one object both shows and hides the popup.
		runnable = new Runnable() {
			public void run() {
				if (running) {
					RepairAndReconfirm.this.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							objGeneral.ShowLoadPopup();
						}
					});
				} else {
					RepairAndReconfirm.this.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// Checked again on the UI thread so the popup stays up if another
							// lookup set running to true before this hide ran.
							if (!running)
								objGeneral.HideLoadPopup();
						}
					});
				}
			}
		};

	}

	private void initControl() {
		objGeneral = new clsGeneral();

		// Copied once here; RepairDataTask reads the user id from ApplicationProperties again
		// instead of using this field.
		UserID = ApplicationProperties.getInstance().Userid;
		UserType = ApplicationProperties.getInstance().UserType;

		lblSmsId = (TextView) findViewById(R.id.lblSMSIDValue);
		lblStatus = (TextView) findViewById(R.id.lblStatusValue);
		lblVcNo = (TextView) findViewById(R.id.lblVCNoValue);
		lblStbNo = (TextView) findViewById(R.id.lblSTBNoValue);
		lblName = (TextView) findViewById(R.id.lblNameValue);
		lblMobileNo = (TextView) findViewById(R.id.lblMobileNoValue);
		lblCity = (TextView) findViewById(R.id.lblCityNoValue);
		lblState = (TextView) findViewById(R.id.lblStateValue);
		lblDealerID = (TextView) findViewById(R.id.lblDealerIDValue);
		lblAqExpDate = (TextView) findViewById(R.id.lblAquisitionExpDateValue);
		lblLangZone = (TextView) findViewById(R.id.lblLanguageZoneValue);
		lblActivatedOn = (TextView) findViewById(R.id.lblActivatedOnValue);
		lblNextRecharge = (TextView) findViewById(R.id.lblNextRechargeValue);
		lblLastRecharge = (TextView) findViewById(R.id.lblLastRechargeValue);
		lblDistributorID = (TextView) findViewById(R.id.lblDistributorIDValue);
		lblChildConnection = (TextView) findViewById(R.id.lblChildConnectionValue);

		llOfferPackageList = (LinearLayout) findViewById(R.id.llOfferPackageList);

		txtVCNo = (EditText) findViewById(R.id.txtVCNo);
		ddlSearchType = (Spinner) findViewById(R.id.ddlSearchType);

		btnRepair = (Button) findViewById(R.id.btnRepair);
		btnReconfirm = (Button) findViewById(R.id.btnReconfirm);

		loadProgressBarBox = (LinearLayout) findViewById(R.id.loadProgressBarBox);
		btnFind = (ImageView) findViewById(R.id.btnFind);
		mContext = this;

		searchArraylist();

		btnFind.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Position 0 is the prompt entry, so a search type must be picked before any
				// lookup.
				if (ddlSearchType.getSelectedItemPosition() == 0) {
					objGeneral.ShowAlert(mContext, "Please select search type either vc or stb.");
				} else if (txtVCNo.getText().toString().trim()
						.equalsIgnoreCase("")
						&& txtVCNo.getText().toString().trim().length() == 0) {
					objGeneral.ShowAlert(mContext, "Please enter vc or stb.");
				} else {
					findVCDetails();
				}

			}
		});

		btnRepair.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Sends whatever vcNo, stbNo and smsid hold now; before any successful lookup
				// these are "0", the typed text or "", and 0.
				new RepairDataTask().execute();
			}
		});

		btnReconfirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new ReconfirmDataTask().execute();
			}
		});
	}

	private void findVCDetails() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Hides the keyboard so the result fields it would cover can be seen.
		imm.hideSoftInputFromWindow(txtVCNo.getWindowToken(), 0);

		// Clears the previous result first, so a failed lookup never leaves an older subscriber's
		// values for Repair or Reconfirm.
		oBoSubscriberInfo = null;
		oBoOfferPackageDetail = null;
		vcNo = "0";
		status = "";
		smsid = 0;
		ResetSubsinfo();

		if (txtVCNo.length() > 0) {
			// Stored before the lookup, so Repair sends the raw typed text unless a successful
			// lookup replaces it with the item's STB number.
			stbNo = txtVCNo.getText().toString();
			running = true;
			handlerUI.post(runnable);
			// The lookups are network calls and run off the UI thread; every view change inside
			// goes through runOnUiThread.
			Thread t = new Thread(new Runnable() {
				public void run() {
					BLLCOItems oBLLCOItems = new BLLCOItems();
					oBOLCOItems = oBLLCOItems.GetLCOItemList(
							RepairAndReconfirm.this, UserID, UserType,
							Integer.parseInt(searchType),
							txtVCNo.getText().toString(), 1, 10);
					try {

						// A null list with no error code is treated as a lost connection, while a
						// null list with an error code shows that code as the alert.
						if (oBOLCOItems == null
								&& oBLLCOItems.getErrCode().length() == 0) {
							objGeneral.ShowNoInternet(mContext,
									RepairAndReconfirm.this);
						} else if (oBOLCOItems == null
								&& oBLLCOItems.getErrCode().length() != 0) {
							objGeneral.ShowAlertFromThread(mContext,
									RepairAndReconfirm.this,
									oBLLCOItems.getErrCode());
						} else if (!oBOLCOItems[0].VCNo().trim().equals("")
								&& !oBOLCOItems[0].VCNo().trim().equals(" ")) {
							final BOLCOItem oBOLCOItem = oBOLCOItems[0];

							oBLSubscriberInfo = new BLSubscriberInfo();
							oBoSubscriberInfo = oBLSubscriberInfo
									.GetSubscriberDetail(mContext,
											oBOLCOItems[0].VCNo(), mobileNo);

							if (oBoSubscriberInfo == null) {
								objGeneral.ShowNoInternet(mContext,
										RepairAndReconfirm.this);
							} else {
								// Packages are fetched by the SMS id of the subscriber just found,
								// so this runs only when that lookup succeeded.
								oBoOfferPackageDetail = oBLSubscriberInfo
										.GetOfferPackageDetail(mContext,
												oBoSubscriberInfo.SMSID());
							}

							// A null subscriber has had its no-internet message above, so only a
							// found subscriber is checked for its offer packages here.
							if (oBoSubscriberInfo != null && oBoOfferPackageDetail == null) {
								objGeneral.ShowNoInternet(mContext,
										RepairAndReconfirm.this);
							} else if (oBoSubscriberInfo != null) {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {

										subsName = oBoSubscriberInfo.SubscriberName()
												.trim();
										// The shared fields are set on the UI thread together with
										// the labels, so the task buttons see them in step with
										// what is shown.
										subsRefNo = oBOLCOItem.LCORefNo();
										stbNo = oBOLCOItem.STBNo().trim();
										vcNo = oBOLCOItem.VCNo().trim();
										status = oBOLCOItem.StatusText();
										smsid = oBoSubscriberInfo.SMSID();
										String lblSmsVal = "";
										// -1 stands for no value and shows as an empty label; the
										// same rule holds for the dealer and distributor ids
										// below.
										if (oBoSubscriberInfo.SMSID() == -1)
											lblSmsVal = "";
										else
											lblSmsVal = oBoSubscriberInfo.SMSID().toString();
										lblSmsId.setText(lblSmsVal);
										lblStatus.setText(oBOLCOItem.StatusText());
										lblActivatedOn.setText(oBoSubscriberInfo.ActivatedOn());
										lblAqExpDate.setText(""
												+ oBoSubscriberInfo
												.Acquisition_ExpiryDate());
										lblCity.setText(oBoSubscriberInfo.City());
										String lblDealerVal = "";
										if (oBoSubscriberInfo.DealerID() == -1)
											lblDealerVal = "";
										else
											lblDealerVal = oBoSubscriberInfo.DealerID().toString();
										lblDealerID.setText(lblDealerVal);
										lblLangZone.setText(oBoSubscriberInfo.ZoneName());
										lblMobileNo.setText(oBoSubscriberInfo.Mobileno());
										lblName.setText(oBoSubscriberInfo.SubscriberName());
										lblState.setText(oBoSubscriberInfo.State());
										lblStbNo.setText(oBoSubscriberInfo.STBNO());
										lblNextRecharge.setText(""
												+ oBoSubscriberInfo.Last_FT_Date());
										lblLastRecharge.setText(""
												+ oBoSubscriberInfo.Last_DE_RE_Date());
										lblChildConnection.setText(oBoSubscriberInfo.ChildCount()
												.toString());
										String lblDistributorVal = "";
										if (oBoSubscriberInfo.DistributorID() == -1)
											lblDistributorVal = "";
										else
											lblDistributorVal = oBoSubscriberInfo.DistributorID().toString();
										lblDistributorID.setText(lblDistributorVal);
										lblVcNo.setText(oBoSubscriberInfo.VCNO());

										// Each package becomes one horizontal row holding its type
										// and then its name, with the name set 50 pixels to the
										// right.
										if (oBoOfferPackageDetail.length > 0) {
											for (int i = 0, length = oBoOfferPackageDetail.length; i < length; i++) {

												final LinearLayout llnew = new LinearLayout(mContext);
												final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
												llnew.setOrientation(LinearLayout.HORIZONTAL);
												llnew.setLayoutParams(params);

												LinearLayout.LayoutParams PackageNameparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT);

												final TextView lblPackageTypeValues = new TextView(mContext);
												TextView lblPackageNameValues = new TextView(mContext);

												lblPackageTypeValues.setLayoutParams(params);
												PackageNameparams.setMargins(50, 0, 0, 0);
												lblPackageNameValues.setLayoutParams(PackageNameparams);
												lblPackageTypeValues.setTextColor(Color.BLACK);
												lblPackageNameValues.setTextColor(Color.BLACK);

												lblPackageTypeValues.setText(""+ oBoOfferPackageDetail[i].PackageType());

												// A la carte entries show the channel name behind a
												// fixed prefix instead of the package name, and so
												// does the one named package below.
												if (oBoOfferPackageDetail[i].PackageType().trim().equalsIgnoreCase("Alacarte")) {
													lblPackageNameValues.setText("D ALA-" + oBoOfferPackageDetail[i].Channelname());
												} else {
													if (oBoOfferPackageDetail[i].OfferPackageName().trim().equalsIgnoreCase("100 FTA - Customer Choice Delhi")){
														lblPackageNameValues.setText("100 FTA -" + oBoOfferPackageDetail[i].Channelname());
													} else {
														lblPackageNameValues.setText("" + oBoOfferPackageDetail[i].OfferPackageName());
													}
												}

												llnew.addView(lblPackageTypeValues);
												llnew.addView(lblPackageNameValues);
												llOfferPackageList.addView(llnew);

											}
										}
									}
								});
							}
						} else {
							// A blank VC number shows only the box's STB number and status, with
							// "Free" when the status text is empty; vcNo and smsid stay at their
							// cleared values.
							runOnUiThread(new Runnable() {
								public void run() {
									lblStbNo.setText(oBOLCOItems[0].STBNo());
									if (oBOLCOItems[0].StatusText().equals("")) {
										lblStatus.setText("Free");
									} else {
										lblStatus.setText(oBOLCOItems[0]
												.StatusText());
									}
								}
							});
						}
					} catch (Exception ex) {
						// Any exception in the branches above, such as an empty item list, clears
						// the result and shows "Invalid " followed by the selected item's text.
						ex.printStackTrace();
						Log.i("exception", "exception===" + ex.toString());
						oBoSubscriberInfo = null;
						oBoOfferPackageDetail = null;
						ResetSubsinfo();
						objGeneral.ShowAlertFromThread(mContext,
								RepairAndReconfirm.this, "Invalid " + searchStr);
					}
					// Runs after the try/catch on every path, including the no-internet alerts, so
					// the popup is always hidden when the thread ends.
					running = false;
					handlerUI.post(runnable);
				}
			});
			t.start();
		} else {
			// Reached when the text field holds no characters at all.
			try {
				objGeneral.ShowAlertFromThread(mContext,
						RepairAndReconfirm.this, "Please Enter STB.");
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}

	}

	/**
	 * Posted through runOnUiThread so it can also be called from the lookup thread; removing the
	 * package rows stops a new lookup from adding rows below old ones.
	 */
	public void ResetSubsinfo() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				lblSmsId.setText("");
				lblStatus.setText("");
				lblActivatedOn.setText("");
				lblAqExpDate.setText("");
				lblCity.setText("");
				lblDealerID.setText("");
				lblLangZone.setText("");
				lblMobileNo.setText("");
				lblName.setText("");
				lblState.setText("");
				lblStbNo.setText("");
				lblNextRecharge.setText("");
				lblLastRecharge.setText("");
				lblChildConnection.setText("");
				lblDistributorID.setText("");
				lblVcNo.setText("");
				llOfferPackageList.removeAllViews();
			}
		});
	}

	/**
	 * Sends a reconfirm request built from the fields the last lookup filled, plus the user id as
	 * text and the user type.
	 */
	class ReconfirmDataTask extends AsyncTask<Void, Void, CommonResult> {

		private boolean isError = false;
		private String errorStr;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			loadProgressBarBox.setVisibility(View.VISIBLE);
		}

		@Override
		protected CommonResult doInBackground(Void... params) {
			// Exceptions are caught here and turned into isError and errorStr, because
			// onPostExecute runs on the UI thread and can show them there.
			BLSubscriberInfo subscriberDetailService = new BLSubscriberInfo();

			try {
				return subscriberDetailService.reconfirmRequest(smsid, vcNo, status, String.valueOf(UserID), UserType);
			} catch (CustomException ex) {
				isError = true;
				errorStr = ex.getMessage();
			} catch (Exception ex) {
				isError = true;
				errorStr = ex.getMessage();
			}
			return null;
		}

		@Override
		protected void onPostExecute(CommonResult commonResult) {
			// On error the exception message is shown; otherwise a result shows its description
			// and then finishes the activity, and a null result asks to try again.
			if (isError) {
				objGeneral.ShowAlert(RepairAndReconfirm.this, errorStr);
			} else {
				try {
					if (commonResult != null) {
						objGeneral.ShowAlertAndFinish(RepairAndReconfirm.this, commonResult.getErrorDescription());
					} else {
						objGeneral.ShowAlert(RepairAndReconfirm.this, "Please try again.");
					}

				} catch (Exception ex) {
					ex.printStackTrace();
					loadProgressBarBox.setVisibility(View.GONE);
				}
			}
			// Hides the progress box on every path, including after an alert.
			loadProgressBarBox.setVisibility(View.GONE);
		}

	}

	/**
	 * Sends a repair request with the account id, vcNo, stbNo and smsid, and reports the outcome
	 * the same way as ReconfirmDataTask.
	 */
	class RepairDataTask extends AsyncTask<Void, Void, CommonResult> {

		private boolean isError = false;
		private String errorStr;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			loadProgressBarBox.setVisibility(View.VISIBLE);
		}

		@Override
		protected CommonResult doInBackground(Void... params) {
			BLSubscriberInfo subscriberDetailService = new BLSubscriberInfo();
			try {

				// Read from ApplicationProperties when the task runs rather than from the UserID
				// field set in initControl.
				Integer accountId = ApplicationProperties.getInstance().Userid;

				return subscriberDetailService.repairRequest(accountId, vcNo, stbNo, smsid);

			} catch (CustomException ex) {
				isError = true;
				errorStr = ex.getMessage();
			} catch (Exception ex) {
				isError = true;
				errorStr = ex.getMessage();
			}
			return null;
		}

		@Override
		protected void onPostExecute(CommonResult commonResult) {
			// Same order as in ReconfirmDataTask: the error message first, then the result
			// description with finish, or a retry prompt when the result is null.
			if (isError) {
				objGeneral.ShowAlert(RepairAndReconfirm.this, errorStr);
			} else {
				try {
					if (commonResult != null) {
						objGeneral.ShowAlertAndFinish(RepairAndReconfirm.this,commonResult.getErrorDescription());
					} else {
						objGeneral.ShowAlert(RepairAndReconfirm.this,"Please try again.");
					}

				} catch (Exception ex) {
					ex.printStackTrace();
					loadProgressBarBox.setVisibility(View.GONE);
				}
			}
			loadProgressBarBox.setVisibility(View.GONE);
		}

	}
}
