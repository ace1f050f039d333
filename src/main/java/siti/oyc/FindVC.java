/*
 * Android screen that looks up a card or set-top box by a chosen search type, shows the
 * subscriber's details and offer packages, and opens follow-up screens for activation,
 * deactivation, recharge, instant recharge, downgrade and adding alacarte items. Pressing Find
 * calls findVCDetails, which clears the old result and starts a worker thread. That thread calls
 * BLLCOItems and, when a card number comes back, BLSubscriberInfo, then posts every widget update
 * through runOnUiThread. The worker and the button handlers share the result fields and the vcNo,
 * stbNo, subsRefNo, subsName and status strings, which the handlers copy into Intent extras. The
 * running flag and the runnable posted to h show a load popup while the worker runs and hide it
 * afterwards.
 */
package siti.oyc;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import siti.BL.BLLCOItems;
import siti.BL.BLSubscriberInfo;
import siti.BO.BOLCOItem;
import siti.BO.BOOfferPackageDetail;
import siti.BO.BOSubscriberInfo;

public class FindVC extends Activity{
	ImageButton btnActivate,btnDeactivate,btnRecharge,btnInstantRecharge,btnDowngrade,btnAddAlacarte;
	Context mContext;
	/**
	 * Values handed to the follow-up activities. findVCDetails resets them at each search, and the
	 * worker fills them from the lookup result.
	 */
	private String vcNo="0",subsRefNo="",subsName="",stbNo="",status="";
	TextView lblSmsId,lblStatus,lblVcNo,lblStbNo,lblName,lblMobileNo,lblCity,lblState,lblDealerID,lblAqExpDate,lblLangZone,lblActivatedOn,lblNextRecharge,lblLastRecharge,lblDistributorID,lblChildConnection;
	LinearLayout llOfferPackageItem,llOfferPackageList;
	TextView lblPackageNameValue,lblPackageTypeValue;
	private Integer smsID=0;
	Spinner ddlSearchType;
	private Integer UserID=0;
	/**
	 * Item list from the last lookup. The handlers read only element 0, and null means no usable
	 * result is held.
	 */
	BOLCOItem[] oBOLCOItems =null;
	private String UserType="";
	/**
	 * Passed unchanged to GetSubscriberDetail; nothing shown here assigns it.
	 */
	String mobileNo="0";
	public ProgressDialog pd;
	BOSubscriberInfo oBoSubscriberInfo=null;
	BLSubscriberInfo oBLSubscriberInfo;
	String searchType="",searchStr="";
	/**
	 * Rows of [search type id, spinner label]. The spinner position indexes the row, and the
	 * worker parses the id with Integer.parseInt.
	 */
	String[][] arrSearchType=null;
	BOOfferPackageDetail[] oBoOfferPackageDetail;
	Button btnFind;
	static final int DATE_DIALOG_ID = 0;
	EditText txtVCNo;
	private clsGeneral objGeneral=new clsGeneral();
	/**
	 * Set true just before the worker starts and false when it ends; runnable reads it to decide
	 * whether to show or hide the popup.
	 */
	Boolean running=false;
    private Runnable runnable ;
    /**
     * Created with the activity, so it posts to the main thread's looper.
     */
    Handler h=new Handler() ;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frmfindvc);
        initControl();
    	// The popup must be initialised before runnable can show or hide it.
    	objGeneral.InitLoadPopup(this,(ViewGroup) findViewById(R.id.layout_root));
        // Chooses show or hide from running at the moment it runs. The hide branch checks running
        // again on the UI thread, so the popup stays up if a new search set running to true after
        // the hide was posted.
        runnable = new Runnable(){
			@Override
			public void run() {
				if(running){
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							objGeneral.ShowLoadPopup();
						}
					});        				
				}
				else{
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
				        	if(!running){
								objGeneral.HideLoadPopup();
				        	}
						}
					});
				}		            
			}
        };   
        
        btnActivate=(ImageButton)findViewById(R.id.btnActivate);
        btnActivate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Activation needs a prior lookup. The first item must report IsActivated() of -1
				// and a non-blank STB number; for example, -1 with "   " as the STB number gives
				// the "can not be activated" alert.
				if(oBOLCOItems==null){
					objGeneral.ShowAlertFromThread(mContext, FindVC.this, "Please find STB first");
				}
				else if(oBOLCOItems[0].IsActivated()==-1 && !oBOLCOItems[0].STBNo().trim().equals("")){
					Intent ittActivationActivity=new Intent(mContext,ActivationActivity.class);
					Bundle b=new Bundle();
					b.putString("VCNO", vcNo);
					b.putString("STBNo", stbNo);
					ittActivationActivity.putExtras(b);
					startActivity(ittActivationActivity);			
				}	
				else{
					objGeneral.ShowAlertFromThread(mContext, FindVC.this, "STB Can not be activated");
				}
			}        	
        });
        
        btnDeactivate=(ImageButton)findViewById(R.id.btnDeactivate);
        btnDeactivate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only oBOLCOItems is tested here, so this can open with values from an earlier
				// search. The bundle keys "vcNo" and "refNo" must match what
				// DeActivateBasePackActivity reads, because keys are case-sensitive.
				if(oBOLCOItems==null){
					objGeneral.ShowAlertFromThread(mContext, FindVC.this, "Please find STB first");
				}
				else{
		            Bundle b=new Bundle();         
		            
		            b.putString("vcNo",vcNo);
		            b.putString("refNo",subsRefNo);
		            b.putString("SubsName",subsName);
		            b.putString("STBNo",stbNo);
		            
		            Intent ittDeActivateBasePackActivity=new Intent(mContext,DeActivateBasePackActivity.class);
		            ittDeActivateBasePackActivity.putExtras(b);
		            startActivity(ittDeActivateBasePackActivity);					
				}
			}        	
        });

        btnRecharge=(ImageButton)findViewById(R.id.btnRecharge);
        registerForContextMenu(btnRecharge);
        btnRecharge.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// oBoSubscriberInfo is non-null only after a card number was found and its details
				// were fetched. A free STB therefore leaves these handlers refusing, even when the
				// button was enabled.
				if(oBoSubscriberInfo==null){
					objGeneral.ShowAlertFromThread(mContext, FindVC.this, "Please find STB first");
				}
				else{
					// 0 opens the normal recharge screen and 1 the instant one; see
					// RechargeOption.
					RechargeOption(0);
				}
			}
		});
        
        btnInstantRecharge=(ImageButton)findViewById(R.id.btnInstantRecharge);
        registerForContextMenu(btnInstantRecharge);
        btnInstantRecharge.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(oBoSubscriberInfo==null){
					objGeneral.ShowAlertFromThread(mContext, FindVC.this, "Please find STB first");
				}
				else{
					RechargeOption(1);
				}
			}
		});
       
        btnAddAlacarte=(ImageButton)findViewById(R.id.btnAddAlacarte);
        btnAddAlacarte.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//Initialize variable values
				if(oBoSubscriberInfo==null){
					objGeneral.ShowAlertFromThread(mContext, FindVC.this, "Please find STB first");
				}
				else{
					Bundle b=new Bundle();         
		            
		            // Uses "VCNo" and "SubsRefNo", which must match the keys AddAlacarte reads.
		            b.putString("VCNo",vcNo);
		            b.putString("SubsRefNo",subsRefNo);
		            b.putString("SubsName",subsName);
		            b.putString("STBNo",stbNo);
		            
		            Intent ittAddAlacarte=new Intent(mContext,AddAlacarte.class);
		            ittAddAlacarte.putExtras(b);
		            startActivity(ittAddAlacarte);				
				}
			}
		});   

        btnDowngrade=(ImageButton)findViewById(R.id.btnDowngrade);
        btnDowngrade.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//Initialize variable values
				if(oBoSubscriberInfo==null){
					objGeneral.ShowAlertFromThread(mContext, FindVC.this, "Please find STB first");
				}
				else{			
					Bundle b=new Bundle();         
					            
					b.putString("VCNO",vcNo);
					b.putString("SubsRefNo",subsRefNo);
					b.putString("SubsName",subsName);
					b.putString("STBNo",stbNo);
					b.putString("Status", status);
					// "D" marks a downgrade in the shared RechargeUpgrade screen, while
					// RechargeOption sends "R" to the same class.
					b.putString("RechargeProcessType", "D");
					            
					Intent ittDowngrade=new Intent(mContext,RechargeUpgrade.class);
					ittDowngrade.putExtras(b);
					startActivity(ittDowngrade);
				}
			}
		});   
        
        // Runs after initControl because its item listener writes to txtVCNo.
        FillSearchType();
        
        btnFind=(Button)findViewById(R.id.btnFind);
        btnFind.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				findVCDetails();	
			}
        });        
    }
    
    private void FillSearchType(){
		// The same count sizes the array and drives the adapter loop, so a new search type needs
		// both the count and a new row.
		Integer totalrows=3;
		/*
		 * assign all search type with value in the array 
		 */
		if(arrSearchType==null){
			// Rows run VC, STB, Subscriber Name with ids "2", "3", "1". Choosing position 1 (STB)
			// sets searchType to "3".
			arrSearchType = new String[totalrows][2];
			
			arrSearchType[0][0]="2";
			arrSearchType[0][1]="VC";
			
			arrSearchType[1][0]="3";
			arrSearchType[1][1]="STB";

			arrSearchType[2][0]="1";
			arrSearchType[2][1]="Subscriber Name";
		}
		
		ArrayAdapter<String> m_adapterForSpinner;
		m_adapterForSpinner = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item);
		m_adapterForSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		for(int i=0;i<totalrows;i++){
			m_adapterForSpinner.add(arrSearchType[i][1]);
		}					
		Spinner ddlSearchType=(Spinner)findViewById(R.id.ddlSearchType);
			
		try{
			ddlSearchType.setAdapter(m_adapterForSpinner);
			
			// assign search type id to searchType variable,which will use in later stage.
			searchType=arrSearchType[0][0];
			searchStr=arrSearchType[0][1];

			// if search type is changed then assign selected index value to searchType variable 
			ddlSearchType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

				@Override
				public void onItemSelected(AdapterView<?> parent, View view,
						int position, long id) {
					searchType=arrSearchType[position][0];
					searchStr=arrSearchType[position][1];
					// Clears the text box so a value typed for one search type is not sent with
					// another.
					txtVCNo.setText("");				
				}

				@Override
				public void onNothingSelected(AdapterView<?> parent) {
					// take the id of first item.
					searchType=arrSearchType[0][0];
					searchStr=arrSearchType[0][1];
					// With no selection the search falls back to row 0, and Find is disabled.
					btnFind.setEnabled(false);
				}
				
			});
		}
		catch(Exception ex){}			
    }

    // Initializate objects created at design time.
    private void initControl(){
    	// User id and type come from the ApplicationProperties singleton and are sent with every
    	// item lookup.
    	UserID=ApplicationProperties.getInstance().Userid;
		UserType=ApplicationProperties.getInstance().UserType;
		
		lblSmsId=(TextView)findViewById(R.id.lblSMSIDValue);
		lblStatus=(TextView)findViewById(R.id.lblStatusValue);
		lblVcNo=(TextView)findViewById(R.id.lblVCNoValue);
		lblStbNo=(TextView)findViewById(R.id.lblSTBNoValue);
		lblName=(TextView)findViewById(R.id.lblNameValue);
		lblMobileNo=(TextView)findViewById(R.id.lblMobileNoValue);
		lblCity=(TextView)findViewById(R.id.lblCityNoValue);
		lblState=(TextView)findViewById(R.id.lblStateValue);
		lblDealerID=(TextView)findViewById(R.id.lblDealerIDValue);
		lblAqExpDate=(TextView)findViewById(R.id.lblAquisitionExpDateValue);
		lblLangZone=(TextView)findViewById(R.id.lblLanguageZoneValue);
		
		lblActivatedOn=(TextView)findViewById(R.id.lblActivatedOnValue);
		lblNextRecharge=(TextView)findViewById(R.id.lblNextRechargeValue);
		lblLastRecharge=(TextView)findViewById(R.id.lblLastRechargeValue);
		lblDistributorID=(TextView)findViewById(R.id.lblDistributorIDValue);
		lblChildConnection=(TextView)findViewById(R.id.lblChildConnectionValue);
		
		llOfferPackageList=(LinearLayout) findViewById(R.id.llOfferPackageList);
		txtVCNo=(EditText)findViewById(R.id.txtVCNo);
		
		// The handlers and the worker thread use mContext as their Context.
		mContext=this;
    }
		
    /**
     * Validates the input and resets state on the UI thread, then moves the network calls to a
     * worker thread. That thread reports failures through objGeneral alerts and ends by hiding the
     * popup.
     */
    private void findVCDetails()
    {
		// Hides the soft keyboard so it does not cover the results.
		InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(txtVCNo.getWindowToken(), 0);
		// Clears the previous subscriber result before searching, so handlers that test these for
		// null refuse to act on it. oBOLCOItems is not cleared here. Activate and Deactivate still
		// see the previous list until the worker replaces it, or clears it when the lookup fails.
		oBoSubscriberInfo=null;
		oBoOfferPackageDetail=null;

		// The clear is posted to the UI queue before the worker starts. It therefore runs before
		// any update the worker posts later.
		ResetSubsinfo();
		
		// Check wheather value enter in VC Number or not
		if(txtVCNo.length()>0){
			// Holds the raw typed text until a successful lookup overwrites it with the STB number
			// that was found. The previous subscriber's VC, reference, name and status are cleared
			// with it, so a free STB or a failed lookup hands none of them on.
			stbNo=txtVCNo.getText().toString();
			vcNo="0";subsRefNo="";subsName="";status="";
			// Sets running before posting, so the posted runnable takes the show branch.
			running=true;		
            h.post(runnable);
        	Thread t=new Thread(new Runnable() {
				@Override
				public void run() {
					BLLCOItems oBLLCOItems=new BLLCOItems();
					// Both the search type id and the text typed in the box go to the lookup. The
					// text is read on the worker thread.
					oBOLCOItems = oBLLCOItems.GetLCOItemList(FindVC.this,UserID, UserType, Integer.parseInt(searchType),txtVCNo.getText().toString(), 1,10);
					try{
						// A null list with an empty error code is reported as no internet. A null
						// list with a code shows that code as the alert text.
						if (oBOLCOItems == null && oBLLCOItems.getErrCode().length() == 0) {
							objGeneral.ShowNoInternet(mContext, FindVC.this);
						}
						else if (oBOLCOItems == null && oBLLCOItems.getErrCode().length() != 0) {
							objGeneral.ShowAlertFromThread(mContext, FindVC.this, oBLLCOItems.getErrCode());
						}	
						else if(oBOLCOItems[0].VCNo().trim().equals("")|| oBOLCOItems[0].VCNo().trim().equals(" ")){
		            		runOnUiThread(new Runnable() {
								@Override
				        		public void run() {
		            				//STB is registerd but not allocated to any one
		            				Log.i("isactive","isactive=="+oBOLCOItems[0].IsActivated());
									btnActivate.setEnabled(oBOLCOItems[0].EnableActivate());
									if(oBOLCOItems[0].EnableActivate()==false){
										btnActivate.setImageResource(R.drawable.active_user_g);
									}
									else{
										btnActivate.setImageResource(R.drawable.active_user);
									}
									
									btnDeactivate.setEnabled(oBOLCOItems[0].EnableDeActivate());
									if(oBOLCOItems[0].EnableDeActivate()==false){
										btnDeactivate.setImageResource(R.drawable.deactivate_g);
									}
									else{
										btnDeactivate.setImageResource(R.drawable.deactivate);
									}
									
									btnRecharge.setEnabled(oBOLCOItems[0].EnableRecharge());
									if(oBOLCOItems[0].EnableRecharge()==false){
										btnRecharge.setImageResource(R.drawable.recharge3_g);
									}
									else{
										btnRecharge.setImageResource(R.drawable.recharge3);
									}
									
									// Downgrade and Add Alacarte follow the recharge flag, not a
									// flag of their own.
									btnDowngrade.setEnabled(oBOLCOItems[0].EnableRecharge());
									if(oBOLCOItems[0].EnableRecharge()==false){
										btnDowngrade.setImageResource(R.drawable.downgrade_g);
									}
									else{
										btnDowngrade.setImageResource(R.drawable.downgrade);
									}

									btnAddAlacarte.setEnabled(oBOLCOItems[0].EnableRecharge());
									if(oBOLCOItems[0].EnableRecharge()==false){
										btnAddAlacarte.setImageResource(R.drawable.a_la_carte2_g);
									}
									else{
										btnAddAlacarte.setImageResource(R.drawable.a_la_carte2);
									}
		            						
		            						lblStbNo.setText(oBOLCOItems[0].STBNo());
		            						// Replaces the typed text with the STB number that was
		            						// found, so Activate sends the exact value.
		            						stbNo=oBOLCOItems[0].STBNo().trim();
		            						// An empty status text is shown as "Free".
		            						if(oBOLCOItems[0].StatusText().equals("")==true) lblStatus.setText("Free");
		            						else lblStatus.setText(oBOLCOItems[0].StatusText());		            						
		            				}});
		            	}
		            	else{
		                		// A final local copy is captured by the UI runnable. It keeps the
		                		// item even if a later search replaces oBOLCOItems before the
		                		// runnable runs.
		                		final BOLCOItem oBOLCOItem =oBOLCOItems[0];
		                		oBLSubscriberInfo=new BLSubscriberInfo();
		                		oBoSubscriberInfo=oBLSubscriberInfo.GetSubscriberDetail(mContext,oBOLCOItems[0].VCNo(), mobileNo);
		                		// When the details call returns null, oBoOfferPackageDetail stays
		                		// null from the reset. The check below then reaches ShowNoInternet
		                		// as well.
		                		if(oBoSubscriberInfo==null){
				            		objGeneral.ShowNoInternet(mContext, FindVC.this);

			                	}
			                	else{
			                		oBoOfferPackageDetail=oBLSubscriberInfo.GetOfferPackageDetail(mContext, oBoSubscriberInfo.SMSID());
			                	}
			                	
			                	if(oBoOfferPackageDetail==null){
				                	objGeneral.ShowNoInternet(mContext, FindVC.this);
				                }
				                else
				                {
				                	  // The handler fields are set only in this runnable, after
				                	  // details and packages both arrived, so the handlers never
				                	  // get a card number without its details.
				                	  runOnUiThread(new Runnable() {
										public void run() {
											btnActivate.setEnabled(oBOLCOItem.EnableActivate());
											if(oBOLCOItem.EnableActivate()==false){
												btnActivate.setImageResource(R.drawable.active_user_g);
											}
											else{
												btnActivate.setImageResource(R.drawable.active_user);
											}
											
											btnDeactivate.setEnabled(oBOLCOItem.EnableDeActivate());
											if(oBOLCOItem.EnableDeActivate()==false){
												btnDeactivate.setImageResource(R.drawable.deactivate_g);
											}
											else{
												btnDeactivate.setImageResource(R.drawable.deactivate);
											}
											
											btnRecharge.setEnabled(oBOLCOItem.EnableRecharge());
											
											Log.i("Status",oBOLCOItem.Status().toString());
											// A status value of "2" disables instant recharge; any
											// other value enables it.
											if(oBOLCOItem.Status().toString().equalsIgnoreCase("2")){
												btnInstantRecharge.setEnabled(false);
											}
											else{
												btnInstantRecharge.setEnabled(true);
											}
											
											if(oBOLCOItem.EnableRecharge()==false){
												btnRecharge.setImageResource(R.drawable.recharge3_g);
											}
											else{
												btnRecharge.setImageResource(R.drawable.recharge3);
											}
											
											btnDowngrade.setEnabled(oBOLCOItem.EnableRecharge());
											if(oBOLCOItem.EnableRecharge()==false){
												btnDowngrade.setImageResource(R.drawable.downgrade_g);
											}
											else{
												btnDowngrade.setImageResource(R.drawable.downgrade);
											}

											btnAddAlacarte.setEnabled(oBOLCOItem.EnableRecharge());
											if(oBOLCOItem.EnableRecharge()==false){
												btnAddAlacarte.setImageResource(R.drawable.a_la_carte2_g);
											}
											else{
												btnAddAlacarte.setImageResource(R.drawable.a_la_carte2);
											}
											
											subsName=oBoSubscriberInfo.SubscriberName().trim();
											subsRefNo=oBOLCOItem.LCORefNo();
											stbNo=oBOLCOItem.STBNo().trim();
											vcNo=oBOLCOItem.VCNo().trim();
											status=oBOLCOItem.StatusText();
											
											String lblSmsVal;
											// A value of -1 is shown as a blank label. The dealer
											// and distributor ids below follow the same rule.
											if(oBoSubscriberInfo.SMSID()==-1) lblSmsVal="";
											else lblSmsVal=oBoSubscriberInfo.SMSID().toString();
											lblSmsId.setText(lblSmsVal);
												
											lblStatus.setText(oBOLCOItem.StatusText());
											lblActivatedOn.setText(oBoSubscriberInfo.ActivatedOn());
											lblAqExpDate.setText(""+oBoSubscriberInfo.Acquisition_ExpiryDate());
											lblCity.setText(oBoSubscriberInfo.City());
											
											String lblDealerVal;
											if(oBoSubscriberInfo.DealerID()==-1) lblDealerVal="";
											else lblDealerVal=oBoSubscriberInfo.DealerID().toString();												
											lblDealerID.setText(lblDealerVal);
											
											lblLangZone.setText(oBoSubscriberInfo.ZoneName());
											lblMobileNo.setText(oBoSubscriberInfo.Mobileno());
											lblName.setText(oBoSubscriberInfo.SubscriberName());
											lblState.setText(oBoSubscriberInfo.State());
											lblStbNo.setText(oBoSubscriberInfo.STBNO());
											lblNextRecharge.setText(""+oBoSubscriberInfo.Last_FT_Date());
											lblLastRecharge.setText(""+oBoSubscriberInfo.Last_DE_RE_Date());
											lblChildConnection.setText(oBoSubscriberInfo.ChildCount().toString());
											
											String lblDistributorVal;
											if(oBoSubscriberInfo.DistributorID()==-1) lblDistributorVal="";
											else lblDistributorVal=oBoSubscriberInfo.DistributorID().toString();												
											lblDistributorID.setText(lblDistributorVal);
											
											
											lblVcNo.setText(oBoSubscriberInfo.VCNO());
											// Adds one horizontal row per package to
											// llOfferPackageList, which ResetSubsinfo emptied.
											// Widths are set in pixels: 100 for the type and 200
											// for the name.
											if(oBoOfferPackageDetail.length>0){
												int length=oBoOfferPackageDetail.length;
												for(int i=0;i<length;i++){
														LinearLayout llnew=new LinearLayout(mContext);
														llnew.setOrientation(LinearLayout.HORIZONTAL); 
														TextView lblPackageTypeValues,lblPackageNameValues;
														
														lblPackageTypeValues=new TextView(mContext);
														lblPackageNameValues=new TextView(mContext) ;
														
														lblPackageTypeValues.setTextColor(Color.BLACK);
														lblPackageNameValues.setTextColor(Color.BLACK);
														
														lblPackageTypeValues.setWidth(100);
														lblPackageNameValues.setWidth(200);
														
														lblPackageTypeValues.setText(""+oBoOfferPackageDetail[i].PackageType());
														// An "Alacarte" package shows its channel, for
														// example "D ALA-" plus the channel name. The one
														// named package shows its prefix plus the channel.
														// Any other row shows its offer package name.
														if(oBoOfferPackageDetail[i].PackageType().trim().equalsIgnoreCase("Alacarte"))
														{
															
															lblPackageNameValues.setText("D ALA-"+oBoOfferPackageDetail[i].Channelname());
															
														}
														else if(oBoOfferPackageDetail[i].OfferPackageName().trim().equalsIgnoreCase("100 FTA - Customer Choice Delhi")){
															lblPackageNameValues.setText("100 FTA -"+oBoOfferPackageDetail[i].Channelname());
														}
														else{
															lblPackageNameValues.setText(""+oBoOfferPackageDetail[i].OfferPackageName());
														}
														
														llnew.addView(lblPackageTypeValues);
														llnew.addView(lblPackageNameValues);
														
														llOfferPackageList.addView(llnew);
												}
											}		        							                        	
										}});
				                }		                		
		            		}
					}catch (Exception ex) {
		        		ex.printStackTrace();
		        		Log.i("exception", "exception==="+ex.toString());
		        		oBOLCOItems=null;
		        		oBoSubscriberInfo=null;
		        		oBoOfferPackageDetail=null;
		        		ResetSubsinfo();
		                objGeneral.ShowAlertFromThread(mContext, FindVC.this, "Invalid "+searchStr);
					}
					// Reached after both the normal path and the catch, so the popup is hidden in
					// either case.
					running=false;
					h.post(runnable);
				}});
        	t.start();    			        			
        }
        else{
			try {
		        // Empty input starts no worker, and running stays false.
		        objGeneral.ShowAlertFromThread(mContext, this, "Please Enter STB.");
			} catch (Exception e) {
				e.printStackTrace();
			}
        }    	
    }
    
    // set all values in blank and refresh control
    public void ResetSubsinfo(){
    	// Posts the clear to the UI thread so both the UI thread and the worker can call it. It
    	// resets labels and the package list, but leaves the button states unchanged.
    	runOnUiThread(new Runnable() {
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
			}});
    }
    
    /**
     * rechargetype 1 opens InstantRechargeActivity; any other value opens RechargeUpgrade. Both
     * get the same bundle, with process type "R".
     */
    public void RechargeOption(int rechargetype){
        Bundle b=new Bundle();         
        
        // Bundle keys are case-sensitive and must match what the receiving activity reads. This
        // intent uses "VCNO", as Downgrade does, while Add Alacarte uses "VCNo".
        b.putString("VCNO",vcNo);
        b.putString("SubsRefNo",subsRefNo);
        b.putString("SubsName",subsName);
        b.putString("STBNo",stbNo);
        b.putString("Status", status);
        b.putString("RechargeProcessType", "R");
        // The SMS id comes from the first lookup item. Callers test only oBoSubscriberInfo, which
        // is set only after oBOLCOItems held an item with a card number.
        b.putInt("SMSID",oBOLCOItems[0].SMSID());
        
        Intent ittRecharge;
        if(rechargetype==1){
        	ittRecharge=new Intent(mContext,InstantRechargeActivity.class);
        }else{
        	ittRecharge=new Intent(mContext,RechargeUpgrade.class);
        }
           
        ittRecharge.putExtras(b);
        startActivity(ittRecharge);   	
    }
}
