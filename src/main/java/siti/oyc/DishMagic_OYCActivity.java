/*
 * Start-up screen that checks for system downtime, signs the user in and opens the landing screen.
 * onCreate reads the saved login from MyPref and runs Checksytemdowmtime, whose result ends the
 * screen with a message, opens LandingFormPhone for a saved login, or calls mapData. mapData
 * builds the runnables and posts the first CheckUser, which validates on a worker thread and posts
 * runnableLoginResult. That either stores the accepted user and starts runnableStartService, which
 * checks the version and opens ApplicationUpdate or a landing screen, or shows the login, retry or
 * error dialogs. running and objBOUserRegister carry state between threads.
 */
package siti.oyc;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import siti.BL.BLApplication;
import siti.BL.BLSubscriberInfo;
import siti.BL.BLUserRegister;
import siti.BO.BOUserRegister;
import siti.BO.DownTime;

public class DishMagic_OYCActivity extends Activity {
	/**
	 * Set only by runnableLoginResult when a login is accepted; runnableStartService reads it to
	 * decide whether to check the version and open the landing screen.
	 */
	private Boolean bolLoggedin = false;
	Runnable runnableStartService;
	private clsGeneral objGeneral = new clsGeneral();
	private BOUserRegister objBOUserRegister;
	Handler h = new Handler();
	/**
	 * True while a validation is in flight; runnable shows the load popup when it is true and
	 * hides it when false, and runnableLoginResult acts only when it is false.
	 */
	Boolean running = false;
	Runnable runnable;
	Runnable runnableLoginResult;
	/**
	 * Chooses the dialogs that follow a rejected login: -1, after a no-network reply, holds back
	 * the login form and the invalid-login alert; 0 or more shows the form; above 0 also shows the
	 * alert. Retry sets it back to 1.
	 */
	int firstTime = 1;
	Boolean bolShowNoNetworkLocation = false;
	SharedPreferences pref = null;
	/**
	 * 1 when a login was saved earlier; read in onCreate and used by Checksytemdowmtime to skip
	 * the login steps.
	 */
	private int onetimelogin = 0;
	/**
	 * Saved user ID as text, "0" when none is stored; parsed with Integer.valueOf when the saved
	 * login is used.
	 */
	private String Userid = "";
	private String UserType = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// Lifts StrictMode's thread checks, so a network call made on the main thread is not
		// refused.
		if (Build.VERSION.SDK_INT > 9) {
	      StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
	      StrictMode.setThreadPolicy(policy);
	    }
		
		// MyPref holds onetimelogin, Userid and UserType; the defaults 0, "0" and "" apply when
		// nothing was stored.
		pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
		
		objGeneral.InitLoadPopup(this, (ViewGroup) findViewById(R.id.layout_root));

		onetimelogin = pref.getInt("onetimelogin", 0); // getting Integer
		Userid = pref.getString("Userid", "0");
		UserType = pref.getString("UserType", "");
		
		Checksytemdowmtime checkDownTime = new Checksytemdowmtime();
		// The downtime check runs first; login starts only from its onPostExecute.
		checkDownTime.execute();

	}

	/**
	 * Builds runnableStartService, runnable and runnableLoginResult, then posts the first
	 * validation. It must run before any CheckUser call, since CheckUser posts runnable and
	 * runnableLoginResult.
	 */
	private void mapData() {
		runnableStartService = new Runnable() {
			public void run() {
				// The version check and the landing screen run only after runnableLoginResult has
				// accepted a login.
				boolean runLanding = bolLoggedin;

				try {
					if (runLanding) {
						BLApplication oBLApplication = new BLApplication();
						// Network call; this runnable runs on the thread started from
						// runnableLoginResult, not on the main thread.
						String strOutVal = oBLApplication.GetCurrentVersion(getApplicationContext());
						String localVersionNo = getApplicationContext().getString(R.string.VersionNo);// Current Code version

						// With no connection isLatestApp keeps its previous value, and the choice
						// below uses it.
						if (strOutVal != objGeneral.NOINTERNET) {
							String[] AppVerAndDateTime = strOutVal.split("~");
							// Only an exact text match with R.string.VersionNo counts as latest;
							// any difference, newer or older, sends the user to ApplicationUpdate.
							if (localVersionNo.equals(AppVerAndDateTime[0])) {
								ApplicationProperties.getInstance().isLatestApp = true;
							} else {
								ApplicationProperties.getInstance().isLatestApp = false;
							}
							if (AppVerAndDateTime.length > 1) {
								ApplicationProperties.getInstance().ServerDateTime = AppVerAndDateTime[1];
							}
						}

						// From here on, runLanding means the version is current; an out-of-date
						// app opens ApplicationUpdate and this screen closes instead.
						runLanding = false;
						if (ApplicationProperties.getInstance().isLatestApp == false) {
							Intent ittApplicationUpdate = new Intent(getApplicationContext(), ApplicationUpdate.class);
							startActivity(ittApplicationUpdate);
							finish();
						} else {
							runLanding = true;
						}

					}

					if (runLanding == true) {
						ApplicationProperties.getInstance().bolLoggedin = true;
						if (objGeneral.isTabletDevice(DishMagic_OYCActivity.this)) {
							Intent ittLandingForm = new Intent(
									DishMagic_OYCActivity.this,
									LandingForm.class);
							startActivity(ittLandingForm);
						}
						else
						{
							// Hides the load popup on the phone path; running is already false
							// after the validation.
							running=false;
        					h.post(runnable);
							Intent ittLandingFormPhone = new Intent(
									DishMagic_OYCActivity.this,
									LandingFormPhone.class);
							startActivity(ittLandingFormPhone);
						}
						finish();
					}

				} catch (Exception ex) {
					// Any failure in the version check or the screen change leaves the user here,
					// with a retry message shown on the main thread.
					ex.printStackTrace();
					runOnUiThread(new Runnable() {
						public void run() {
							objGeneral.ShowAlert(
									DishMagic_OYCActivity.this,
									"Please try again.");
						}
					});
				}
			};
		};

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
							if (!running) {
								objGeneral.HideLoadPopup();
							}
						}
					});
				}
			};
		};

		runnableLoginResult = new Runnable() {
			public void run() {
				runOnUiThread(new Runnable() {
					public void run() {
						// Acts only once the worker has finished and stored a reply in
						// objBOUserRegister.
						if (!running && objBOUserRegister != null) {
							if (objBOUserRegister != null
									&& objBOUserRegister.UserID() > 2) {
								try {

									TextView tv = (TextView) findViewById(R.id.txtUserIDmain);
									tv.setText("User ID : "
											+ objBOUserRegister.UserID()
													.toString());

								} catch (Exception ex) {
									ex.printStackTrace();
								}
								bolLoggedin = true;
								ApplicationProperties.getInstance().oBOUserRegister = objBOUserRegister;
								ApplicationProperties.getInstance().Userid = objBOUserRegister
										.UserID();
								ApplicationProperties.getInstance().Password = objBOUserRegister
										.Password();

				                ApplicationProperties.getInstance().UserType=objBOUserRegister.SubUserType();

				                ApplicationProperties.getInstance().MobileNo=objBOUserRegister.MobileNo();
				                
								// The version check and landing start one second later, on a worker
								// thread, as GetCurrentVersion is a network call.
								h.postDelayed(new Runnable() {
									public void run() {
										new Thread(runnableStartService).start();
									}
								}, 1000);
							} else {
								if (objBOUserRegister != null
										&& objBOUserRegister.UserID() == 0) {
									// A reply ID of 0 sets firstTime to 2, so both the login form
									// and the invalid-login alert show.
									firstTime = 2;
								}
								if (objBOUserRegister != null
										&& objBOUserRegister.UserID() == -1) {
									// A reply ID of -1 is handled as no network: firstTime -1
									// holds back the other dialogs, Retry repeats the empty
									// validation with firstTime back at 1, and Cancel closes the
									// screen.
									firstTime = -1;
									AlertDialog.Builder builder = new AlertDialog.Builder(
											DishMagic_OYCActivity.this);
									builder.setMessage(
											objGeneral.NOINTERNET)
											.setCancelable(false)
											.setPositiveButton(
													"Retry",
													new DialogInterface.OnClickListener() {
														public void onClick(
																DialogInterface dialog,
																int id) {
															firstTime = 1;
															CheckUser(
																	DishMagic_OYCActivity.this,
																	0, "",
																	1);
														}
													})
											.setNegativeButton(
													"Cancel",
													new DialogInterface.OnClickListener() {
														public void onClick(
																DialogInterface dialog,
																int which) {
															finish();
														}
													});
									AlertDialog alert = builder.create();
									alert.show();
								}

								if (firstTime >= 0) {
									Dialog diaLogin = ShowLoginForm();
									diaLogin.show();
								}
								if (firstTime > 0) {
									AlertDialog.Builder builder = new AlertDialog.Builder(
											DishMagic_OYCActivity.this);
									builder.setMessage(
											"Invalid Userid/Password\nPlease enter UserID and Password Again!")
											.setCancelable(false)
											.setPositiveButton(
													"Ok",
													new DialogInterface.OnClickListener() {
														public void onClick(
																DialogInterface dialog,
																int id) {

														}
													});
									AlertDialog alert = builder.create();
									alert.show();

								}
							}
						} else if (!running && objBOUserRegister == null
								&& firstTime != 1) {
							Log.i("after launch", "after launch");
							Dialog diaLogin = ShowLoginForm();
							diaLogin.show();
						}
					}
				});
			};
		};
		h.post(new Runnable() {
			public void run() {
				// The first validation sends no user ID or password; firstTime 2 makes a reply
				// with ID 0 show the login form and alert.
				firstTime = 2;
				CheckUser(DishMagic_OYCActivity.this, 0, "", 1);
			};
		});
	}

	/**
	 * Validates on a worker thread, then posts runnableLoginResult and runnable to the main
	 * thread. It always returns true; the result arrives through objBOUserRegister.
	 */
	public Boolean CheckUser(Context context, final int userid,
			final String password, final int firstTime) {
		final BLUserRegister objUserRegister = new BLUserRegister();
		// Set before runnable is posted, so runnable shows the popup.
		running = true;
		h.post(runnable);
		Thread thread1 = new Thread(new Runnable() {
			public void run() {
				// ValidateUser runs on the worker; its reply replaces objBOUserRegister, which
				// runnableLoginResult reads.
				objBOUserRegister = objUserRegister.ValidateUser(
						DishMagic_OYCActivity.this, userid, password);
				// Cleared before posting so runnableLoginResult sees the check as finished.
				// runnableLoginResult is queued first, so it runs before the popup is hidden.
				running = false;
				h.post(runnableLoginResult);
				h.post(runnable);
			};
		});
		thread1.start();
		return true;
	}

	public Dialog ShowLoginForm() {
		LayoutInflater factory = LayoutInflater.from(this);
		final View textEntryView = factory.inflate(R.layout.login, null);
		return new AlertDialog.Builder(DishMagic_OYCActivity.this)
				.setTitle("Register")
				.setView(textEntryView)
				.setPositiveButton("Activate",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {
								EditText txtUserId = (EditText) textEntryView
										.findViewById(R.id.txtUserId);
								EditText txtPassword = (EditText) textEntryView
										.findViewById(R.id.txtPassword);
								// Empty fields show an alert whose Ok sends an empty validation
								// with ID 0, so the reply path shows the form again when that
								// reply carries ID 0.
								if (txtUserId.getText().toString().equals("")
										|| txtPassword.getText().toString()
												.equals("")) {
									AlertDialog.Builder builder = new AlertDialog.Builder(
											DishMagic_OYCActivity.this);
									builder.setMessage(
											"Please enter User ID and Password")
											.setCancelable(true)
											.setPositiveButton(
													"Ok",
													new DialogInterface.OnClickListener() {
														public void onClick(
																DialogInterface dialog,
																int id) {
															CheckUser(
																	DishMagic_OYCActivity.this,
																	0, "", 0);
														}
													});
									AlertDialog alert = builder.create();
									try {
										alert.show();
									} catch (Exception ex) {
										ex.printStackTrace();
									}
								} else {
									// A user ID that is not a whole number is sent as 0.
									Integer intUserID = 0;
									try {
										intUserID = Integer
												.parseInt(txtUserId.getText()
														.toString());
									} catch (Exception e) {
										intUserID = 0;
									}
									CheckUser(DishMagic_OYCActivity.this,
											intUserID, txtPassword.getText()
													.toString(), 0);
								}
							}
						})
				.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {
								finish();
							}
						}).create();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * The dialog cannot be cancelled, so its Ok button is the only way out, and that closes the
	 * activity.
	 */
	public void showAlertAndFinish(String msg) {
		AlertDialog.Builder builder = new AlertDialog.Builder(
				DishMagic_OYCActivity.this);
		builder.setMessage(msg)
				.setCancelable(false)
				.setPositiveButton("Ok",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.dismiss();
								finish();
							}
						});
		AlertDialog alert = builder.create();
		try {
			alert.show();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Background Async Task that checks whether the system is in downtime
	 * */
	class Checksytemdowmtime extends AsyncTask<Void, Void, DownTime> {

		/**
		 * isError and errorStr are set on the background thread and read in onPostExecute, which
		 * the AsyncTask runs after doInBackground returns.
		 */
		private boolean isError = false;
		private DownTime mDownTime;
		private String errorStr;
		private ProgressDialog prog;

		/**
		 * Before starting background thread Show Progress Dialog
		 * */
		@Override
		protected void onPreExecute() {
			prog = new ProgressDialog(DishMagic_OYCActivity.this);
			prog.setMessage("Please Wait....");
			prog.setIndeterminate(false);
			prog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			prog.show();
		}

		/**
		 * Fetching the downtime status
		 * */
		@Override
		protected DownTime doInBackground(Void... args) {

			BLSubscriberInfo subscriberDetailService = new BLSubscriberInfo();
			try {
				mDownTime = subscriberDetailService.Checksytemdowmtime();
			} catch (Exception e) {
				isError = true;
				errorStr = e.getMessage();

			}
			return mDownTime;
		}

		/**
		 * After completing background task Dismiss the progress dialog
		 * **/
		@Override
		protected void onPostExecute(DownTime mDownTime) {
			// The spinner is hidden before any dialog or screen change below.
			prog.cancel();
			if (isError) {

				// On a failed fetch the exception message is shown and the screen closes;
				// mDownTime is not read in this case.
				showAlertAndFinish(errorStr);
			}

			else if (mDownTime.getFlag() == 2) {
				// A flag of 2 marks downtime: the server's remark is shown and the screen closes.
				showAlertAndFinish(mDownTime.getRemark());
			} else {
				// Already signed in once: go straight to the landing screen

				if (onetimelogin == 1) {
					// The saved user ID and type are restored into ApplicationProperties without a
					// new validation; this path always opens the phone landing screen.
					ApplicationProperties.getInstance().Userid = Integer
							.valueOf(Userid);
					ApplicationProperties.getInstance().UserType = UserType;
					Intent ittLandingFormPhone = new Intent(
							DishMagic_OYCActivity.this,
							LandingFormPhone.class);
					startActivity(ittLandingFormPhone);
					finish();

				} else {
					// With no saved login, mapData starts the validation and the login dialogs.
					mapData();

				}

			}
		}
	}
}
