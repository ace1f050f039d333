/*
 * Lets a user pick à la carte packs for one subscriber and submit a payment request for them.
 * onCreate reads the card, reference, name and set-top box values from the launching Intent and
 * calls CheckVCSTBDetailandFillData. That runs on a worker thread to load the subscriber record,
 * then calls MakeAlacarteItems, which builds one tagged checkbox per pack. The Submit button reads
 * those checkboxes through the shared item array, checks the amount and the stored EPRS PIN, and
 * calls SubmitRequest on another worker thread. Both workers set the shared running flag and post
 * the runnable so a loading popup shows while they work.
 */
package siti.oyc;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import siti.BL.BLAlacarteItems;
import siti.BL.BLLCORecharge;
import siti.BO.BOAlacarteItem;
import siti.BO.BOCheckVCSTB;
import siti.utilities.AppPreferences;

public class AddAlacarte extends Activity {

	static final int DATE_DIALOG_ID = 0; 

	Context mContext;
	private String vcNo = "";
	private String subsRefNo = "";
	private String subsName="";
	private String stbno = "";
	private Integer UserID=0;
	private String UserType="";
	private Integer SubscriberSchemeID=0;
	private Integer SubscriberCustomerTypeID=0;
	private Integer SubscriberCurrentSchemeID=0;
	private Integer ApplicableOfferID=0;
	private String SubscriberAddress1="";
	private String SubscriberCityPin="";
	private String SubscriberDistState="";
	private Integer SubscriberZoneID=0;
	private Integer SubscriberSMSID=0;
	private Integer SubsStatusID=0;
	private String CustomerTypeName="";
	/**
	 * Parsed from the Wish to Pay field on Submit and sent as the request amount; it must be at
	 * least 25.
	 */
	private Integer amountWishToPay=0;
	/**
	 * Running total of the ticked pack prices, kept up to date by each checkbox listener and shown
	 * in the total field.
	 */
	private Integer alacarteAmount=0;
	private Integer isHDSubs=0;
	private String RechargeProcessType="R";
	/**
	 * Comma-separated package codes of the ticked packs, always ending in "0", built on each
	 * Submit press.
	 */
	private String alacartePackList  = "";
	LinearLayout layoutAlacartelist;

	AppPreferences oAppPreferences;
	
	BOCheckVCSTB oBOCheckVCSTB=null;
	BOAlacarteItem[] oBOAlacarteItems=null;
	
	BLLCORecharge oBLLCORecharge = new BLLCORecharge();

	public ProgressDialog pd;
	private clsGeneral objGeneral=new clsGeneral();
	/**
	 * Set to true before each worker starts and to false when it ends; runnable reads it to decide
	 * between showing and hiding the popup.
	 */
	Boolean running=false;
	Handler h = new Handler();
	private Runnable runnable;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		/* Loading Dialog theme for tablet device */
		if (objGeneral.isTabletDevice(this)) {
			// The theme has to be set before super.onCreate and setContentView so that the layout
			// is inflated with it.
			setTheme(android.R.style.Theme_Dialog);
		}

		super.onCreate(savedInstanceState);
		setContentView(R.layout.frmaddalacarte);
		
		mContext = this;
		UserID=ApplicationProperties.getInstance().Userid;
		UserType=ApplicationProperties.getInstance().UserType;
		oAppPreferences = new AppPreferences(getApplicationContext());
		
		// Expects the launching Intent to carry these four string extras.
		Bundle b = getIntent().getExtras();
		vcNo = b.getString("VCNo"); 
		subsRefNo = b.getString("SubsRefNo");
		subsName= b.getString("SubsName");
		stbno= b.getString("STBNo");
		
		objGeneral.InitLoadPopup(AddAlacarte.this, (ViewGroup)findViewById(R.id.layout_root));
		// Posted through h at the start and end of each worker; it reads running at the moment it
		// runs, not the value at the moment it was posted.
		runnable = new Runnable() {
			public void run() {
				if(running)
				{
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							objGeneral.ShowLoadPopup();
						}
					});
				}
				else
				{
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// Checked again on the UI thread because a new worker may have set
							// running back to true, and the popup would then be hidden while it
							// still runs.
							if(!running)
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

		lblVCNo.setText(vcNo);
		lblSubsRefNo.setText(subsRefNo);
		lblSubsName.setText(subsName);
		
		Button btnCancel = (Button) findViewById(R.id.btnCancel);
		btnCancel.setOnClickListener(new View.OnClickListener() { 
			public void onClick(View v) {
				finish(); 
			}
		});
		
		/*Submit Request*/
		Button btnSubmit = (Button) findViewById(R.id.btnSubmit);
		btnSubmit.setOnClickListener(new View.OnClickListener() { 
			public void onClick(View v) {
				TextView txtWishtoPayData= (TextView) findViewById(R.id.txtWishtoPay);
				
				// An empty field skips parsing and goes straight to the same alert that the catch
				// below shows.
				if (!txtWishtoPayData.getText().toString().trim().equals(""))
				{
					EditText txtEPRSPIN = (EditText) findViewById(R.id.txtEPRSPIN);
					layoutAlacartelist=(LinearLayout)findViewById(R.id.layoutAlacartelist);
					int alacarteItemCount=oBOAlacarteItems==null ? 0 : oBOAlacarteItems.length; //NOTHING IS TICKED WHILE THE LIST IS NOT LOADED
					alacartePackList="";
					for(int i=0;i<alacarteItemCount;i++){
						// Finds each checkbox by the index tag that MakeAlacarteItems gave it, so
						// index i lines up with oBOAlacarteItems[i].
						CheckBox cboAlacarteitem=(CheckBox)layoutAlacartelist.findViewWithTag(i);
						if(cboAlacarteitem.isChecked()){
							alacartePackList=alacartePackList+oBOAlacarteItems[i].getSWPackageCodeZT().toString()+",";
						}
					}
					// Example: with packs coded A and B ticked the list is "A,B,0"; with none
					// ticked it is just "0".
					alacartePackList=alacartePackList+"0";
					try
					{
						String EPRSPin= oAppPreferences.getValue("EPRSPIN");
						// Text such as "abc" throws here, and the catch shows the valid-amount
						// alert; "24" fails the minimum check and "25" passes it.
						amountWishToPay= Integer.parseInt(txtWishtoPayData.getText().toString());
						if (amountWishToPay<25)
						{
							objGeneral.ShowAlertFromThread(mContext, AddAlacarte.this,"Minimum Amount Rs. 25 is required.");
						}
						else if (EPRSPin.length()==0) //IF THE EPRS PIN IS NOT SET BY THIS USER THEN
						{
							objGeneral.ShowAlertFromThread(mContext, AddAlacarte.this,"Please set EPRS Account first before processing.");
						}
						else
						{
							// The typed PIN must match the one saved in preferences exactly before
							// the request is sent.
							if (!EPRSPin.equals(txtEPRSPIN.getText().toString())) 
							{
								objGeneral.ShowAlertFromThread(mContext, AddAlacarte.this,"Invalid EPRS PIN");
							}
							else
							{
								SubmitRequest();
							}
						}
					}
					catch(Exception e)
					{
						e.printStackTrace();
						objGeneral.ShowAlertFromThread(mContext,AddAlacarte.this, "Please enter valid amount in Wish to Pay field.");
					}
					
				}
				else {
					objGeneral.ShowAlertFromThread(mContext,AddAlacarte.this, "Please enter valid amount in Wish to Pay field.");
				}
	
			}
		});
		//CHECK THE VIEWCARD AND STB DETAIL 
		CheckVCSTBDetailandFillData(vcNo, SubscriberSMSID, UserID, UserType, 0, RechargeProcessType);
	}
	//CHECK THE VIEWCARD AND STB DETAIL 
	public void CheckVCSTBDetailandFillData(final String vcNo, final Integer smsID, final Integer loginID, final String loginType, final Integer internalID,final String rechargeProcessType) 
	{
		// Shows the loading popup before the network call starts.
		running= true;
		h.post(runnable);

		Thread t = new Thread(new Runnable(){
			public void run(){

				// Runs on the worker thread; a null result with an empty error code is taken as no
				// connection, and a null result with a code shows that code as the message.
				oBOCheckVCSTB=oBLLCORecharge.CheckVCSTBDetail(mContext,vcNo,smsID,loginID,loginType,internalID,RechargeProcessType);
				String ErrMsg=oBLLCORecharge.getErrCode();
				if (oBOCheckVCSTB==null && ErrMsg.length()==0)
				{
					objGeneral.ShowNoInternet(mContext, AddAlacarte.this);
					finish();
				}
				else if (oBOCheckVCSTB==null && ErrMsg.length()!=0)
				{
					runOnUiThread(new Runnable() {
						public void run() {
							objGeneral.ShowAlertAndFinish(mContext,ErrMsg);
						}
					});
				}
				else
				{
					isHDSubs=oBOCheckVCSTB.IsHDSubs();
					SubscriberCustomerTypeID=oBOCheckVCSTB.CustomerTypeID();
					SubscriberSchemeID=oBOCheckVCSTB.SchemeID();
					SubscriberCurrentSchemeID=oBOCheckVCSTB.SchemeID();
					ApplicableOfferID = oBOCheckVCSTB.OfferID();
					SubscriberAddress1=oBOCheckVCSTB.SubscriberAddress1();
					SubscriberCityPin=oBOCheckVCSTB.SubscriberCity();
					SubscriberDistState=oBOCheckVCSTB.SubscriberState();
					SubscriberZoneID=oBOCheckVCSTB.ZoneID();
					SubscriberSMSID=oBOCheckVCSTB.SMSID();
					SubsStatusID=oBOCheckVCSTB.Status();
					CustomerTypeName=oBOCheckVCSTB.CustomerTypeName();
					// Status values 2 and 3 stop here with a message that closes the screen, so no
					// pack list is loaded.
					if (oBOCheckVCSTB.Status()==2 || oBOCheckVCSTB.Status()==3)
					{
						runOnUiThread(new Runnable() {
							public void run() {
								objGeneral.ShowAlertAndFinish(mContext,"Sorry! Only ACTIVE Subscribers are allowed to use this link.");
							}
						});
					}
					else
					{
						// Still on the worker thread, so the pack list is fetched off the UI
						// thread and only the views are built through runOnUiThread.
						MakeAlacarteItems(SubscriberSchemeID,SubscriberZoneID,SubscriberSMSID,isHDSubs);
					}

				}

				// Hides the popup on every path once the lookup and any pack loading have
				// finished.
				running= false;
				h.post(runnable);
			}

		}); 
		t.start();
	}
	//MAKE AL A CARTE PACKS FOR USER
	private void MakeAlacarteItems(final Integer SchemeID, final Integer ZoneID, final Integer SMSID, final Integer isHDSubs)
	{
		try 
		{
			BLAlacarteItems oBLAlacarteItems = new BLAlacarteItems();
			// Fills the shared array that the Submit handler later walks; null means the packs
			// could not be fetched.
			oBOAlacarteItems = oBLAlacarteItems.GetAlacarteItems(mContext,SchemeID,ZoneID,SMSID,isHDSubs);
			
			if (oBOAlacarteItems==null)
			{
				objGeneral.ShowNoInternetWithoutClosing(this, this);
			}
			else
			{	final BOAlacarteItem[] oBOAlacarteItems2=oBOAlacarteItems;
				runOnUiThread(new Runnable() {
					public void run() {
						if (oBOAlacarteItems2.length>0 && oBOAlacarteItems2!=null){//FILL THE A LA CARTE LIST
							
							LinearLayout layoutAlacartelist=(LinearLayout)findViewById(R.id.layoutAlacartelist);
							for(int i=0;i<oBOAlacarteItems2.length;i++){
								CheckBox chkAlacarteitem=new CheckBox(AddAlacarte.this);
								// The index tag is how both the listener and the Submit handler
								// map a checkbox back to its array item.
								chkAlacarteitem.setTag(i);
								chkAlacarteitem.setText(oBOAlacarteItems2[i].getPrintAlaCarteName().toString()+"[Rs. "+oBOAlacarteItems2[i].getPrice().toString()+"]");
								// Only RED, GREEN and BLUE, in any letter case, are drawn bold and
								// in colour; any other value keeps the default style.
								if (oBOAlacarteItems2[i].getAlaCarteColor().equalsIgnoreCase("RED"))
									{
										chkAlacarteitem.setTextColor(Color.RED);
										chkAlacarteitem.setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD);
									}
								else if (oBOAlacarteItems2[i].getAlaCarteColor().equalsIgnoreCase("GREEN"))
								{
									chkAlacarteitem.setTextColor(Color.GREEN);
									chkAlacarteitem.setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD);
								}
								else if (oBOAlacarteItems2[i].getAlaCarteColor().equalsIgnoreCase("BLUE"))
								{
									chkAlacarteitem.setTextColor(Color.BLUE);
									chkAlacarteitem.setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD);
								}
								chkAlacarteitem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
									  public void onCheckedChanged (CompoundButton buttonView, boolean isChecked) {
										  // Reads the pack index back from the tag to get that
										  // pack's price.
										  int itemIndex=Integer.parseInt(buttonView.getTag().toString());
										  int packAmount=oBOAlacarteItems2[itemIndex].getPrice();
										  if (buttonView.isChecked() )
										  {
											  // Example: ticking packs priced 30 and 45 makes the
											  // total 75, and unticking the 30 pack brings it back
											  // to 45.
											  alacarteAmount=alacarteAmount + packAmount;
										  } 
										  else 
										  {
											  alacarteAmount=alacarteAmount - packAmount;
										  }
										  
										  runOnUiThread(new Runnable() {
												public void run() {
													EditText txtTotalAmount= (EditText) findViewById(R.id.txtTotalAmount);
													txtTotalAmount.setText(alacarteAmount.toString());
												}
											});
									  }
									});
								layoutAlacartelist.addView(chkAlacarteitem);
							}
						}
					}
				});
			}
		} 
		catch (Exception ex) 
		{
			ex.printStackTrace();
			objGeneral.ShowAlertFromThread(mContext,AddAlacarte.this,objGeneral.NOINTERNET);
		}
	}
	//SUBMIT THE REQUEST
	private void SubmitRequest()
	{
		running= true;
		h.post(runnable);
		
		Thread t = new Thread(new Runnable(){
			public void run(){
				// EPRS account number and password are read from preferences and sent with the
				// request.
				String itzAccountNo= oAppPreferences.getValue("EPRSAccountNo");
				String itZAccountPassword=oAppPreferences.getValue("EPRSPassword");
				Integer internalID=0;
				String remarks="OYC_ODA_RA";
				Integer downgradeRequestFlag=0;
				String moduleType="ALACARTE";  
				String paymentType="9"; 
				Integer paymentMode=9; 
				// A process type of "D" switches both the payment type and the payment mode from 9
				// to 18.
				if(RechargeProcessType.equals("D"))
				{
					paymentType="18"; 
					paymentMode=18;
				}
				
				// Blocking call on this worker thread that sends the subscriber, amount, pack
				// list, EPRS credentials and app version string in one request.
				final String value =oBLLCORecharge.SubmitRechargeRequest(mContext,0,0,SubscriberSMSID,paymentMode,UserID,amountWishToPay,internalID,remarks,vcNo,SubscriberCurrentSchemeID,SubscriberZoneID,"0",0,alacartePackList,RechargeProcessType,UserType,paymentType,isHDSubs,downgradeRequestFlag,"",0,moduleType,itzAccountNo,itZAccountPassword,getApplicationContext().getString(R.string.VersionNo),"");
				
				// A null reply with an empty error code is taken as no connection, and a null
				// reply with a code shows that code.
				if (value==null && oBLLCORecharge.getErrCode().equals(""))
				{
					objGeneral.ShowNoInternet(mContext, AddAlacarte.this);
				}
				else if (value==null && !oBLLCORecharge.getErrCode().equals(""))
				{
					objGeneral.ShowAlertFromThread(mContext, AddAlacarte.this,oBLLCORecharge.getErrCode());
				}
				else
				{
					try
					{
						// The reply is expected as code|message; if no '|' is present, indexing
						// [1] throws and the catch shows the raw reply instead.
						final String Code= value.split("\\|")[0];
						final String Msg = value.split("\\|")[1];
						runOnUiThread(new Runnable() {
							public void run() {
								// Code "1" shows the message and closes the screen; a message
								// containing "old version" opens ApplicationUpdate; anything else
								// shows the message and keeps the form open.
								if (Code.equals("1")) 
								{
									objGeneral.ShowAlertAndFinish(mContext,Msg);
								} 
								else if (Msg.toLowerCase().contains("old version")) 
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
						});
					}
					catch(Exception e)
					{
						objGeneral.ShowAlertFromThread(mContext, AddAlacarte.this,value); 
					}
				} 
				
				// Hides the popup after whichever reply branch ran.
				running= false;
				h.post(runnable);
			}

		}); 
		t.start();
	}
	
	@Override
	public void onBackPressed() 
	{
		// Back asks for confirmation instead of closing the screen straight away.
		objGeneral.ShowAlertDialogOnExit(mContext, this, "Are you sure you want to go back?");
	}

}
