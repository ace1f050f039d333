/*
 * Shows one subscriber's details and their offer packages, for a screen opened with a VC number in
 * its intent extras. onCreate sets up the layout and close button, posts a runnable that shows a
 * loading popup, then starts a worker thread. That thread fetches the subscriber record and then,
 * by its SMS ID, the offer package list through BLSubscriberInfo. When both results are non-null,
 * the labels are filled and rows added on the UI thread; if either is null, the no-internet notice
 * is shown. The shared running flag decides whether that same runnable shows or hides the popup.
 */
package siti.oyc;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import siti.BL.BLSubscriberInfo;
import siti.BO.BOOfferPackageDetail;
import siti.BO.BOSubscriberInfo;

public class MoreInfoActivity extends Activity{

    TextView lblVcNo, lblStbNo, lblSmsId, lblStatus, lblName, lblMobileNo, lblCity, lblState, lblDealerID,
            lblAqExpDate, lblLangZone, lblActivatedOn, lblNextRecharge, lblLastRecharge,lblChildConnection, lblDistributorID,
            lblPackageTypeValue, lblPackageNameValue;

    Button btnClose;
    LinearLayout llOfferPackageList;
    LinearLayout llOfferPackageItem;
    Context mContext;
    Activity activity;
    BLSubscriberInfo oBLSubscriberInfo;
    BOSubscriberInfo oBoSubscriberInfo;
    BOOfferPackageDetail[] oBoOfferPackageDetail;
    /**
     * Defaults for missing extras; mobileNo is never read from the intent, so the detail lookup
     * always receives "0" for it.
     */
    String vcNo = "0", mobileNo = "0", stbNo="";
    private clsGeneral objGeneral = new clsGeneral();
    private Runnable runnable;
    /**
     * Read by the runnable on the UI thread and written by the worker thread: true while fetching,
     * and it picks which branch the runnable takes.
     */
    Boolean running = false;
    /**
     * Created during construction on the main thread, so runnables posted to it run on the main
     * looper.
     */
    Handler h=new Handler();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView to take effect; on
        // tablets the screen appears as a dialog.
        if(objGeneral.isTabletDevice(this)){
        	setTheme(android.R.style.Theme_Dialog);
    	}
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moreinfo);
        mContext = this;
        btnClose = (Button) findViewById(R.id.btnClose);
        btnClose.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
        setTitle("SITI Digital - More Info");
        // Runs before the runnable below is first posted, since that runnable shows and hides this
        // popup.
        objGeneral.InitLoadPopup(this, (ViewGroup) findViewById(R.id.layout_root));
        // Shows the loading popup while running, hides it once loading has finished
        runnable=new Runnable() {
  	      public void run() {
  	        if(running){
  	        	runOnUiThread(new Runnable() {
                    public void run() {
                        objGeneral.ShowLoadPopup();
                    }
                });
  	        }else{
  	        	runOnUiThread(new Runnable() {
                    public void run() {
                    	// Rechecks the flag when the hide actually runs, so a queued hide is
                    	// skipped if running has been set true again.
                    	if(!running){
                    		objGeneral.HideLoadPopup();
                    	}
                    }
                });
  	        }
  	      }
  	    };
  	  	// Set before posting so the first run takes the show branch.
  	  	running=true;
  	  h.post(runnable);
        try{
            // getExtras returns null when the intent carries no extras; the resulting exception is
            // caught and the defaults are restored.
            Bundle b = getIntent().getExtras();
            vcNo = b.getString("VCNO");
            stbNo = b.getString("STBNo");
        }catch(Exception ex){
            ex.printStackTrace();
            vcNo = "0";
            mobileNo = "0";
            stbNo="";
        }
        Thread t = new Thread(new Runnable() {
			@Override
			public void run() {
    			oBLSubscriberInfo = new BLSubscriberInfo();
    	        // Runs off the UI thread; a null result is treated as no connection and stops the
    	        // fill.
    	        oBoSubscriberInfo = oBLSubscriberInfo.GetSubscriberDetail(mContext, vcNo, mobileNo);
    	        if(oBoSubscriberInfo==null){
                    objGeneral.ShowNoInternet(MoreInfoActivity.this, MoreInfoActivity.this);
                }else{
                	// The package list is keyed by the subscriber's SMS ID, so it can only be
                	// fetched after the detail lookup succeeds.
                	oBoOfferPackageDetail = oBLSubscriberInfo.GetOfferPackageDetail(mContext, oBoSubscriberInfo.SMSID());
                	if(oBoOfferPackageDetail==null){
                        objGeneral.ShowNoInternet(MoreInfoActivity.this, MoreInfoActivity.this);
                    }else{
                    	// Views may only be touched on the UI thread, so both the view lookups and
                    	// the filling are posted there.
                    	runOnUiThread(new Runnable() {
                            public void run() {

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


                            	lblSmsId.setText(oBoSubscriberInfo.SMSID().toString());

                            	// Maps the numeric status code; for example 2 shows "De-active",
                            	// and any code other than 1 to 3 leaves the label with its layout
                            	// text.
                            	switch(oBoSubscriberInfo.Status()) {
                            		case 1: lblStatus.setText("Active"); break;
                            		case 2: lblStatus.setText("De-active"); break;
                            		case 3: lblStatus.setText("Terminated"); break;
                            		default:break;
                            	}
                            	lblActivatedOn.setText(oBoSubscriberInfo.ActivatedOn());
                            	lblAqExpDate.setText(oBoSubscriberInfo.Acquisition_ExpiryDate()+"");
                            	lblCity.setText(oBoSubscriberInfo.City());
                            	lblDealerID.setText(oBoSubscriberInfo.DealerID().toString());
                            	lblLangZone.setText(oBoSubscriberInfo.ZoneName());
                            	lblMobileNo.setText(oBoSubscriberInfo.Mobileno());
                            	lblName.setText(oBoSubscriberInfo.SubscriberName());
                            	lblState.setText(oBoSubscriberInfo.State());
                            	lblStbNo.setText(oBoSubscriberInfo.STBNO());
                            	// The next-recharge label takes Last_FT_Date and the last-recharge
                            	// label takes Last_DE_RE_Date; concatenating with "" turns any
                            	// value, null included, into text.
                            	lblNextRecharge.setText(oBoSubscriberInfo.Last_FT_Date()+"");
                            	lblLastRecharge.setText(oBoSubscriberInfo.Last_DE_RE_Date()+"");
                            	lblChildConnection.setText(oBoSubscriberInfo.ChildCount().toString());
                            	lblDistributorID.setText(oBoSubscriberInfo.DistributorID().toString());
                            	lblVcNo.setText(oBoSubscriberInfo.VCNO());

                            	// An empty array adds no rows; otherwise each package becomes one
                            	// horizontal row of two black text views, 150 pixels wide each,
                            	// type first and name second.
                            	if (oBoOfferPackageDetail.length > 0) {
                    				int opCount = oBoOfferPackageDetail.length;

                    				for (int i = 0; i < opCount; i++) {
                    					LinearLayout llnew= new LinearLayout(mContext);
                    					
                    					
                    					llnew.setOrientation(LinearLayout.HORIZONTAL);
                                        
                    					TextView lblPackageTypeValues,lblPackageNameValues;        						
            						
            						lblPackageTypeValues = new TextView(mContext);
            						lblPackageNameValues = new TextView(mContext);
                
            						lblPackageTypeValues.setTextColor(Color.BLACK);
            						lblPackageNameValues.setTextColor(Color.BLACK);
            						
            						
            						lblPackageTypeValues.setWidth(150);
            						lblPackageNameValues.setWidth(150);
            						
            						lblPackageTypeValues.setText(oBoOfferPackageDetail[i].PackageType()+"");
            						
            						// The type is compared after trimming and ignoring case, so "
            						// ALACARTE " matches; alacarte rows show the channel name with
            						// a "D ALA-" prefix, others show the offer package name.
            						if(oBoOfferPackageDetail[i].PackageType().trim().equalsIgnoreCase("Alacarte")){
              						  	lblPackageNameValues.setText("D ALA-"+ oBoOfferPackageDetail[i].Channelname());
              					  	}else{
              					  		lblPackageNameValues.setText(oBoOfferPackageDetail[i].OfferPackageName()+"");
              					  	}
            				        llnew.addView(lblPackageTypeValues);
            				        llnew.addView(lblPackageNameValues);
            				        
            				        llOfferPackageList.addView(llnew);
            				       
                    				}
                        			
                        		}
                            
                            }
                        });
                    	
                    }
                }
                // Reached after both the success and the failure paths; reposting with running
                // false hides the popup. The fill runnable above was queued on the same main
                // looper first, so it runs before the hide.
                running = false;
	  	  		h.post(runnable);
			}
		});
        t.start();
    }
}
