/*
 * Lets a user deactivate a subscriber's packages, paid ala-carte channels or every pack, chosen by
 * the type spinner. onCreate reads the card and subscriber extras, shows the loading popup and
 * starts a worker thread. That thread looks up the subscriber's SMSID, fetches the channel and
 * package lists, builds the package checkboxes and then fills the type spinner. Submit runs on
 * another worker thread, which gathers the checked items into comma-separated lists, checks the
 * reason and the selection, re-reads the current prices and enforces a minimum remaining amount
 * before sending the request. The popup is driven by the shared running flag and the runnable
 * posted to UIhandler, and many int fields carry counts from one step to the next, so the steps
 * must run in order.
 */
package siti.oyc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Arrays;

import siti.BL.BLLCORecharge;
import siti.BL.BLPackageDeActivate;
import siti.BL.BLSubscriberInfo;
import siti.BO.BOCheckVCSTB;
import siti.BO.BOCurrentPackageDeactivation;
import siti.BO.BOGetCurrentPackageListwithprice;
import siti.BO.BOPaidAlacarte;
import siti.BO.BOUpdateMaster;

/**
 * Fields are written both by worker threads and by UI callbacks, and the submit path reads them in
 * a fixed sequence, so changing one step's outputs affects the later steps.
 */
public class DeActivateBasePackActivity extends Activity {
	
	Context mContext;
	Activity mActivity;
	Button btnClose,btnSubmit;
	
	BLSubscriberInfo oBLSubscriberInfo;
	/**
	 * Mode-0 package list; each entry other than Activation Charges gets a checkbox tagged with
	 * its getSwPackageCodeZt value, and later lookups find the box by that tag.
	 */
	BOCurrentPackageDeactivation[] oBOPackageDeactivations;
	/**
	 * Mode-1 list used by the all-pack type, rebuilt each time that type is chosen.
	 */
	BOCurrentPackageDeactivation[] oBOAllPackageDeactivations;
	/**
	 * Shows or hides the loading popup according to running when posted to UIhandler.
	 */
	private Runnable runnable;
	/**
	 * Stays or is reset to "0" when the intent extras cannot be read.
	 */
	String vcNo = "0";
	String lcoRefNo = "";
	String SubsName = "";
	String stbno = "";
	/**
	 * Position in the reason spinner; 0 counts as no reason chosen.
	 */
	int selectedPos = 0;
	/**
	 * Taken from the reason ID array at selectedPos - 1, so that array is offset by one from the
	 * spinner items.
	 */
	int reasonID = 0;
	/**
	 * Package code of the row typed Base Pack, or 0 when none was seen.
	 */
	int basePackID = 0;
	/**
	 * Comma-separated IDs of checked ala-carte channels, sent with the request.
	 */
	private String alaCartePackageList = "";
	/**
	 * Comma-separated package codes in package and all-pack modes; in ala-carte mode it holds the
	 * paid ala-carte package ID of the first channel.
	 */
	String deactivationPackageList = "";
	Integer UserID = 0;
	String UserType = "";
	
	String reasonType = "";
	BOPaidAlacarte[] oBOPaidAlacartes;
	BOGetCurrentPackageListwithprice[] boGetCurrentPckListprice;
	String deactivationpkg = "";
	Spinner ddlType;
	LinearLayout llPaidAlaCarte,llBasePackList,llBasePack,llPaidAlaCarteList;
	
	//*******ALaCarteType ************
	Integer intType = 0;
	/**
	 * 1 only while the all-pack type is selected, which makes submit demand a reason before
	 * anything else runs.
	 */
	private int alldeacflag =0;
	/**
	 * The order here fixes intType: 0 is package, 1 is ala-carte and 2 is all-pack.
	 */
	String[] arrType = {"Package Deactivation", "Ala-Carte Channels Deactivation","All Pack Deactivation"};
	
	TextView lblVCNoValue;
	TextView lblSubRefNoValue;
	TextView lblSubscriberValue;
	
    //*************************BL Class in Calling *****************************
	BLLCORecharge oBLLCORecharge=new BLLCORecharge();
	BLPackageDeActivate oBLPackageDeActivate=new BLPackageDeActivate();
	
	//*************************BO cLass in Calling*****************************
	
	BOCheckVCSTB oBOCheckVCSTB=null;
	BOUpdateMaster oBOUpdateMaster=null;
	
	
	private clsGeneral objGeneral = new clsGeneral();
	
	/**
	 * True while work is pending; the runnable reads it to decide between showing and hiding the
	 * popup.
	 */
	Boolean running = false;
	/**
	 * Created with the activity on the main thread, so everything posted here runs on the UI
	 * thread.
	 */
	Handler UIhandler = new Handler();
	
	private String channelType = "";
	/**
	 * Subscriber key from CheckVCSTBDetail, used by every later fetch and by the submit request.
	 */
	private int SMSID = 0;
	
	/**
	 * Sum of the prices of checked channels, cast to int on each addition.
	 */
	private int totalChannelAmt = 0;
	/**
	 * In ala-carte mode, counts of unchecked channels, that is the channels that would remain; in
	 * package mode they are set from the existing counts.
	 */
	private int PAYchannelCount = 0;  
	private int FTAchannelCount = 0;
	
	/**
	 * Counts of existing ala-carte channels by type, refreshed from the price list on each submit.
	 */
	private int existPAYchannelCount = 0;
	private int existFTAchannelCount = 0;
	
	/**
	 * Base, regional, add-on and ala-carte prices summed by currentExistingPckPrice.
	 */
	private int totalExistingPckPrice = 0;
	private int totalRemainPrice = 0;
	
	private String errorMsg = "";
	private int addOnPckPrice = 0;
	private int regionalPckPrice = 0;
	private int alaCartePckPrice = 0;
	private int basePckPrice = 0;
	/**
	 * Sum of the checked packages' prices in package mode, zeroed for other types before the
	 * check.
	 */
	private double packagePrice = 0;
	
	/**
	 * Checked channel counts by type, compared with the existing counts in
	 * deactivationSubmitRequest.
	 */
	private int selectedPAYCount = 0;
	private int selectedFTACount = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		// The theme has to be applied before super.onCreate and setContentView to take effect.
		if(objGeneral.isTabletDevice(this))
		{
			setTheme(android.R.style.Theme_Dialog);
		}
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.frmdeactivatebaspack);
		
		mContext = this;
		mActivity = this;
		
		setTitle("SITI Digital - Deactivate");
		// The popup must be set up here before runnable is first posted below.
		this.objGeneral.InitLoadPopup(this, (ViewGroup) findViewById(R.id.layout_root));
		
		// For Close Button
		btnClose = (Button) findViewById(R.id.btnClose);
		btnClose.setOnClickListener(new Button.OnClickListener() 
		{
    		public void onClick(View v) 
    		{
    			setResult(RESULT_CANCELED);
    			DeActivateBasePackActivity.this.finish(); 
    		}
    	});
		
		/* For submit Button */
		btnSubmit = (Button) findViewById(R.id.btnSubmit);
		btnSubmit.setOnClickListener(new Button.OnClickListener()
		{
    		public void onClick(View v) 
    		{
    			// Only all-pack mode is checked here; the other modes check their reason and
    			// selection inside deactivation on the worker thread.
    			if(selectedPos==0 && alldeacflag==1)
    			{
    				UIhandler.post(new Runnable()
                    {   
    					public void run() 
    					{
    						objGeneral.ShowAlert(DeActivateBasePackActivity.this,"Please select Reason.");
                        }
                    });
    			}
    			
    			else
                {
    				deactivation();
                }
    			
            }
    	});
		
		// On the show path the popup is skipped if the activity is finishing; on the hide path
		// running is read again on the UI thread, so a show requested in between is not undone.
		runnable = new Runnable() 
		{
	        public void run() 
	        {
				if (DeActivateBasePackActivity.this.running == true)
				{
					runOnUiThread(new Runnable() 
					{
						public void run() 
						{
							if(!isFinishing())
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
							if (DeActivateBasePackActivity.this.running == false) 
							{
								objGeneral.HideLoadPopup();
							}
						}
					});
				}
			}
		};
			
		// Popup shows while drawDeactivationUI fetches.
		running = true;
		UIhandler.post(runnable);
    			
		try
		{
			// With no extras the Bundle is null, the read throws, and the catch resets vcNo to "0"
			// without filling the labels.
			Bundle b = getIntent().getExtras();
			vcNo = b.getString("vcNo");
			lcoRefNo = b.getString("refNo");
			SubsName = b.getString("SubsName");
			stbno = b.getString("STBNo");

			UserID = ApplicationProperties.getInstance().Userid;     	
			UserType = ApplicationProperties.getInstance().UserType;

			// These locals shadow the fields of the same names, which stay null.
			TextView lblVCNoValue =(TextView)findViewById(R.id.lblVCNoValue);
			TextView lblSubRefNoValue =(TextView)findViewById(R.id.lblSubRefNoValue);
			TextView lblSubscriberValue =(TextView)findViewById(R.id.lblSubscriberValue);
			
			lblVCNoValue.setText(vcNo);
			lblSubRefNoValue.setText(lcoRefNo);
			lblSubscriberValue.setText(SubsName );
			
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			vcNo = "0";
		}
		drawDeactivationUI();
	}
	
	private void drawDeactivationUI()
	{
		// Network calls run off the UI thread; views are created through runOnUiThread.
		Thread thread = new Thread(new Runnable()
		{
			public void run()
			{
				oBLSubscriberInfo=new BLSubscriberInfo();
				oBOCheckVCSTB=oBLLCORecharge.CheckVCSTBDetail(mContext,vcNo,0, UserID, UserType,0,"");
				// A null lookup shows the no-internet message, but the spinner is still filled and
				// the popup is still hidden below.
				if (oBOCheckVCSTB == null)
				{
       				objGeneral.ShowNoInternet(DeActivateBasePackActivity.this,DeActivateBasePackActivity.this);
				}
				else
				{
					SMSID = oBOCheckVCSTB.SMSID();
					
					// Both lists are fetched with the same SMSID; currentDeactivationPkg also
					// stores its result in oBOPackageDeactivations.
					oBOPaidAlacartes = oBLSubscriberInfo.GetExistingAlaCarteList(mContext, oBOCheckVCSTB.SMSID());
					oBOPackageDeactivations = currentDeactivationPkg(mContext, oBOCheckVCSTB.SMSID());
					
					// Only a null channel list blocks the checkbox build; a null package list just
					// yields no package checkboxes.
					if (oBOPaidAlacartes == null) 
					{
       					objGeneral.ShowNoInternet(DeActivateBasePackActivity.this,DeActivateBasePackActivity.this);
					}
					else 
					{
						runOnUiThread(new Runnable()
						{
			       			public void run()
			       			{
							  	LinearLayout llBasePack = (LinearLayout)findViewById(R.id.llBasePack);
								LinearLayout llBasePackList = (LinearLayout)findViewById(R.id.llBasePackList);
								
								LinearLayout llDescrip1 = new LinearLayout(mContext);
								llDescrip1.setOrientation(LinearLayout.HORIZONTAL);
								
								// Label is added first, so it sits above the checkboxes; when
								// several Activation Charges rows exist, the last one's name is
								// shown.
								TextView lblPackageDetails=new TextView(mContext);
								lblPackageDetails.setTextColor(Color.BLACK);
								lblPackageDetails.setWidth(200);
								llBasePackList.addView(lblPackageDetails);
								
								if(oBOPackageDeactivations != null) 
								{
									for (int i = 0; i < oBOPackageDeactivations.length; i++)
									{
										Log.i("package typedfgdf", "PackageType1111=="+ oBOPackageDeactivations[i].getPackageType().trim());
											// Activation Charges rows get no checkbox, which is
											// why every later loop skips that type before looking
											// up a box.
											if (oBOPackageDeactivations[i].getPackageType().trim().equals("Activation Charges"))
											{
												lblPackageDetails.setText(oBOPackageDeactivations[i].getOfferPackageName());
											}
											else
											{
												if (oBOPackageDeactivations[i].getPackageType().trim().equals("Base Pack"))
												{
													basePackID = oBOPackageDeactivations[i].getSwPackageCodeZt();
												}
												
												CheckBox chkdeactivate = new CheckBox(mContext);
												chkdeactivate.setText(oBOPackageDeactivations[i].getPackageType() + " "+ oBOPackageDeactivations[i].getOfferPackageName());
												// findViewWithTag matches with equals, so looking up
												// the same code value finds this box; with duplicate
												// codes only the first box is found.
												chkdeactivate.setTag(oBOPackageDeactivations[i].getSwPackageCodeZt());
												chkdeactivate.setTextColor(Color.BLACK);
												llBasePackList.addView(chkdeactivate);
											}
									}
								}
			       			}
			       		});
						
					}
				}
				// runOnUiThread from this worker thread and this post both queue on the main
				// looper in order, so the checkboxes exist before MakeType runs.
				UIhandler.post(new Runnable()
                {
                	public void run() 
                	{
                		MakeType();
                	}
                });
				
				// Hides the popup once both fetches have returned.
				running = false;
				UIhandler.post(runnable);
			}
		});
		thread.start();
	}
		
	private void alaCartedisplay()
	{
		// Runs on the UI thread from the spinner listener; the show post is queued before the
		// build, which hides the popup when it ends.
		running = true;
		UIhandler.post(runnable);
		
		UIhandler.post(new Runnable()
		{
   			public void run() 
   			{
				try 
				{
					LinearLayout llPaidAlaCarte = (LinearLayout) findViewById(R.id.llPaidAlaCarte);
					LinearLayout llPaidAlaCarteList = (LinearLayout) findViewById(R.id.llPaidAlaCarteList);
					// A null channel list throws here inside the try and is only logged; the popup
					// is still hidden afterwards.
					if (oBOPaidAlacartes.length > 0)
					{
						
						// Rebuilds from scratch because choosing this type again calls here again,
						// and leftover boxes would duplicate the tags.
						if (llPaidAlaCarteList.getChildCount() > 0) 
						{	
							llPaidAlaCarteList.removeAllViews();
						}
						
						for (int i = 0; i < oBOPaidAlacartes.length; i++)
						{
							String Value = "" ;
							String Name = "" ;
							Value  = oBOPaidAlacartes[i].get_channelname();
							// Keeps only the text between the first bold tags, so "Star
							// <b>Sports</b> HD" is labelled "Sports".
							if(Value.contains("<b>"))
								Name = Value.split("<b>")[1].split("</b>")[0];
							else
								Name = Value;
		 					CheckBox chk = new CheckBox(mContext);
		 					chk.setText( Name.trim() + "-" +  oBOPaidAlacartes[i].get_channelType().trim()+"("+oBOPaidAlacartes[i].get_price()+")");
		 					// Tagged with the channel ID so alaCarteDeactivationItem can find this
		 					// box.
		 					chk.setTag(oBOPaidAlacartes[i].get_channelID());
		 					chk.setTextColor(Color.BLACK);
		 					llPaidAlaCarteList.addView(chk);
						}
					} 
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
				}
   				running = false;
   				UIhandler.post(runnable);
   			}
   		});
	}
	
	private void alaCarteDeactivationItem() 
	{
		
		// Only acts in ala-carte mode; in other modes both lists and counts keep their earlier
		// values.
		if ((oBOPaidAlacartes != null) && (intType == 1)) 
		{
			// Everything is reset because submit can be pressed more than once.
			alaCartePackageList = "";
			deactivationPackageList = "";
			
			FTAchannelCount = 0;
			PAYchannelCount = 0;
			totalChannelAmt = 0;
			selectedFTACount = 0;
			selectedPAYCount = 0;
			
			for (int i = 0; i < oBOPaidAlacartes.length; i++)
			{
				LinearLayout llPaidAlaCarteList = (LinearLayout)findViewById(R.id.llPaidAlaCarteList);
				// Relies on alaCartedisplay having made a box for every channel in
				// oBOPaidAlacartes.
				CheckBox chk = (CheckBox)llPaidAlaCarteList.findViewWithTag(oBOPaidAlacartes[i].get_channelID());
				// Checked channels feed the selected counts, amount and ID list; unchecked ones
				// feed the counts of channels that stay.
				if (chk.isChecked())
				{
					channelType = oBOPaidAlacartes[i].get_channelType();
					
					if(channelType.equals("FTA"))
					{
						selectedFTACount++;
					}
					
					if(channelType.equals("PAY"))
					{
						selectedPAYCount++;
					}
					
					// Each addition is truncated: 10 plus a price of 19.5 gives 29.
					totalChannelAmt = (int)(totalChannelAmt + oBOPaidAlacartes[i].get_price());
				      
					alaCartePackageList += oBOPaidAlacartes[i].get_channelID() + ","; 
				}
				else
				{
					channelType = oBOPaidAlacartes[i].get_channelType(); 
					 
					if(channelType.equals("FTA"))
					{
						FTAchannelCount++;
					}
					
					if(channelType.equals("PAY"))
					{
						PAYchannelCount++;
					}
					
				}
			}
			if (alaCartePackageList.length() > 0) 
			{
				// Drops the trailing comma, so "12,15," becomes "12,15"; with nothing checked both
				// lists stay empty.
				alaCartePackageList = alaCartePackageList.substring(0, alaCartePackageList.length() - 1);
				deactivationPackageList = String.valueOf(oBOPaidAlacartes[0].get_paidalacartepkgid());
			}
		}
	}
	
	private void packageDeactivationItem()
	{
		// Only acts in package mode.
		if (oBOPackageDeactivations != null && intType == 0) 
		{
			deactivationPackageList = "";
			packagePrice = 0;
			for (int j = 0; j < oBOPackageDeactivations.length; j++) 
			{
				LinearLayout llBasePackList = (LinearLayout)findViewById(R.id.llBasePackList);
				if (!oBOPackageDeactivations[j].getPackageType().trim().equals("Activation Charges")) 
				{
					CheckBox chk = (CheckBox) llBasePackList.findViewWithTag(oBOPackageDeactivations[j].getSwPackageCodeZt());
					// A null box means no checkbox carries that code.
					if (chk != null) 
					{
						if (chk.isChecked())
						{
							deactivationPackageList += String.valueOf(oBOPackageDeactivations[j].getSwPackageCodeZt()) + ",";
							packagePrice += oBOPackageDeactivations[j].getPrice();
						}
					}
				}
			}
			if (deactivationPackageList.length() > 0) 
			{
				// "101,205," becomes "101,205".
				deactivationPackageList = deactivationPackageList.substring(0, deactivationPackageList.length() - 1);
			}
		}
		
	}
	
	private void deactivationSubmitRequest(String msgRemarks)
	{
		// Runs on the submit worker thread and fetches the price list again; if the fetch fails,
		// the existing totals and counts stay 0.
		currentExistingPckPrice();
		
		// When the selection covers every existing PAY channel and all but one existing FTA
		// channel, channel ID 3926 is appended to the list and 3 is added to the removed amount.
		// This applies to the ala-carte type alone, whose selected counts were just taken.
		if(intType == 1 && existPAYchannelCount == selectedPAYCount && existFTAchannelCount == selectedFTACount + 1)
		{
			alaCartePackageList += "," + 3926;
			totalChannelAmt += 3;
		}
		
		totalRemainPrice = 0;
		
		// Outside package mode no package price is subtracted, even if one was gathered earlier.
		if(intType != 0)
		{
			packagePrice = 0;
		}
		
		// In package mode no channel is removed, so the remaining counts are the existing ones.
		if(intType == 0)
		{
			PAYchannelCount = 0;
			PAYchannelCount = 0;
			PAYchannelCount = existPAYchannelCount;
			FTAchannelCount = existFTAchannelCount;
		}
		
		Log.i("packagePrice", "packagePrice=="+packagePrice);
		// Example: existing 300, channels 50 and packages 120 leave 130, which fails the 150 floor
		// when a PAY channel remains.
		totalRemainPrice = totalExistingPckPrice - totalChannelAmt - (int)packagePrice;
		Log.i("totalRemainPrice", "totalRemainPrice=="+totalRemainPrice);
		
		
		errorMsg="";
		// A remaining PAY channel sets a floor of 150, FTA channels alone set 100, and with no
		// remaining channels no floor applies.
		if (PAYchannelCount > 0 && FTAchannelCount >= 0 && totalRemainPrice < 150)
		{
			errorMsg = "Sorry! Your total subscription amount should not be less than 150.";
		}
		else if(PAYchannelCount == 0 && FTAchannelCount > 0 && totalRemainPrice < 100)
		{
			errorMsg = "Sorry! Your total subscription amount should not be less than 100.";
		}
		
		if(errorMsg.equalsIgnoreCase(""))
		{
			
			// Sends the package list, the channel list, the reason ID and the app version string
			// in one request, on this worker thread.
			oBOUpdateMaster = oBLPackageDeActivate.SubmitDeActivateAlaCarteRequest(mContext, SMSID,deactivationPackageList, UserID, UserType, "", getApplicationContext().getString(R.string.VersionNo),msgRemarks, reasonID, alaCartePackageList);
			
			// A null result with an empty error code is shown as a connectivity failure; a null
			// result with a code is a server-side refusal.
			if (oBOUpdateMaster == null && oBLPackageDeActivate.getErrCode().length() == 0)  
			{
				objGeneral.ShowNoInternet(DeActivateBasePackActivity.this,DeActivateBasePackActivity.this);
			}  
			else if (oBOUpdateMaster == null && oBLPackageDeActivate.getErrCode().length() > 0)
	   		{
				runOnUiThread(new Runnable() 
	            {
					public void run() 
					{
						mActivity.setResult(RESULT_CANCELED);
						
						// An error code containing "old version" opens the update screen instead
						// of showing the message.
						if(oBLPackageDeActivate.getErrCode().toLowerCase().contains("old version"))
						{
							Intent ittApplicationUpdate = new Intent(getApplicationContext(), ApplicationUpdate.class);
							startActivity(ittApplicationUpdate);
							finish();
						}
						else
						{
							objGeneral.ShowAlertAndFinish(mContext, oBLPackageDeActivate.getErrCode());
						}
						clearData();
					}
	            });
			}
			else
			{
				runOnUiThread(new Runnable() 
	            {
					public void run() 
					{
						mActivity.setResult(RESULT_OK);
						// Success returns RESULT_OK and shows the order number from UpdateFormNo
						// before finishing.
						objGeneral.ShowAlertAndFinish(mContext, "Your order request no. is "  + oBOUpdateMaster.UpdateFormNo().toString());
						clearData();
					}
	            });
			}
		}
		else
		{
			// The alert reads errorMsg on the UI thread and then clears it with the counts, so the
			// next submit starts from zero.
			UIhandler.post(new Runnable()
            {   
				public void run() 
				{
					objGeneral.ShowAlert(DeActivateBasePackActivity.this,errorMsg);
					errorMsg = "";
					totalRemainPrice = 0;
					FTAchannelCount = 0;
					PAYchannelCount = 0;
					totalChannelAmt = 0;
			    
                }
            });
		}
	}
	
	
	/**
	 * Resets the totals used in the price check; it leaves the ID lists, the selected counts and
	 * the existing channel counts as they are.
	 */
	private void clearData()
	{
		errorMsg = "";
		FTAchannelCount = 0;
		PAYchannelCount = 0;
		totalChannelAmt = 0;
		
		totalRemainPrice = 0;
		
		totalExistingPckPrice = 0;
		
		alaCartePckPrice = 0;
		basePckPrice = 0;
		regionalPckPrice = 0;
		addOnPckPrice = 0;
	}
	 private void currentExistingPckPrice()
	    {
	    	// All totals are reset so that a failed or empty fetch leaves them at 0 rather than at
	    	// the previous submit's values.
	    	existFTAchannelCount = 0;
	    	existPAYchannelCount = 0;
		    totalExistingPckPrice = 0;
		    
		    basePckPrice = 0;
		    regionalPckPrice = 0;
		    addOnPckPrice = 0;
		    alaCartePckPrice = 0;
		    
		    boGetCurrentPckListprice = oBLLCORecharge.GetCurrentPackageListwithprice(mContext,SMSID);
			
			if (boGetCurrentPckListprice == null)
	    	{
				objGeneral.ShowNoInternet(DeActivateBasePackActivity.this,DeActivateBasePackActivity.this);
	       	}
			else if(boGetCurrentPckListprice.length > 0) 
			{
				for(int i=0; i<boGetCurrentPckListprice.length; i++)
	        	{
					
	        		// Type names are matched without case here, unlike the exact matches used for
	        		// the checkbox lists.
	        		if(boGetCurrentPckListprice[i].getPackageType().trim().equalsIgnoreCase("Base Pack"))
	        		{
	        			// Base price is assigned, so the last Base Pack row wins; the other types
	        			// are accumulated.
	        			basePckPrice = (int)boGetCurrentPckListprice[i].getCurrentpackageprice();
	        		}
	        		
	        		if(boGetCurrentPckListprice[i].getPackageType().trim().equalsIgnoreCase("Regional Pack"))
	        		{
	        			regionalPckPrice += (int)boGetCurrentPckListprice[i].getCurrentpackageprice();
	        		}
	        		
	        		if(boGetCurrentPckListprice[i].getPackageType().trim().equalsIgnoreCase("Add on"))
	        		{
	        			addOnPckPrice += (int)boGetCurrentPckListprice[i].getCurrentpackageprice();
	        		}
	        		
	        		// Ala-carte rows add their channel price and are counted by channel type.
	        		if(boGetCurrentPckListprice[i].getPackageType().trim().equalsIgnoreCase("Alacarte"))
	        		{
	        			String existchannelType = boGetCurrentPckListprice[i].getChanneltype();
	        			
	        			if(existchannelType.equals("FTA"))
	        			{
	        				existFTAchannelCount++;
	        			}
	        			
	        			if(existchannelType.equals("PAY"))
	        			{
	        				existPAYchannelCount++;
	        			}
	        			
	        			alaCartePckPrice += (int)boGetCurrentPckListprice[i].getChannelprice();
	        		}
	        	}
				// Example: base 200, regional 50, no add-on and two channels at 19 and 1 give 270.
				totalExistingPckPrice = basePckPrice + regionalPckPrice + addOnPckPrice + alaCartePckPrice;
			}
	    }
	
	private boolean basePackFlag(int basePackID)
	{
		boolean Flag = false;
	  	 
		// Returns false when no Base Pack code was recorded.
		if(basePackID != 0)
		{
			try 
			{
				String[] str=deactivationPackageList.split(",");
			  	 
				for(int i=0;i<str.length;i++)
				{
					 // indexOf gives the first position of the code, so the flag is set whenever
					 // the code appears anywhere in the list: "101,205" with 205 sets it.
					 if(i==Arrays.asList(str).indexOf(String.valueOf(basePackID).trim()))
					 {
						 Flag=true;  
					 }
				} 
			} 
			catch (Exception e) 
			{
				Flag=false;
			}
		}
		 
	  	return Flag;
	}
	
	private void deactivation()
	{
		// Popup shows before the worker thread starts.
		running = true;
		UIhandler.post(runnable);
		Thread t = new Thread(new Runnable()
        {
            public void run()
            {
            	// Both run, but each acts only when intType matches its own type, so at most one
            	// rebuilds its lists.
            	alaCarteDeactivationItem();
            	packageDeactivationItem();
            	
				String remarks = "LCO_PACK_DE";        	
				// Checks run in order: a reason is needed in package mode, then at least one
				// package; in ala-carte mode only a non-empty channel list is checked.
				if (selectedPos == 0  && intType == 0)
				{             
					UIhandler.post(new Runnable()
					{   
						public void run() 
						{
							objGeneral.ShowAlert(DeActivateBasePackActivity.this,"Please select Reason.");
						}
					});
				}
				else if(intType == 0 && basePackFlag(basePackID) && selectedPos == 0)
				{
					UIhandler.post(new Runnable()
	            	{   
						public void run() 
						{
							objGeneral.ShowAlert(DeActivateBasePackActivity.this,"Please select Reason.");
		            	}
	            	});
				}
				else if(intType == 0 && deactivationPackageList.equals(""))
				{
					UIhandler.post(new Runnable()
	            	{   
						public void run() 
						{
							objGeneral.ShowAlert(DeActivateBasePackActivity.this,"Please select atleast one Package.");
		            	}
	            	});
				}
				else if(intType == 1 && alaCartePackageList.equals(""))
				{
					UIhandler.post(new Runnable()
	            	{   
						public void run() 
						{
							objGeneral.ShowAlert(DeActivateBasePackActivity.this,"Please select atleast one channel.");
		            	}
	            	});
				}
				else
				{
					// The submit, with its network calls, stays on this worker thread.
					deactivationSubmitRequest(remarks);
				}
				
                // Hides the popup after the submit returns; result dialogs were already queued
                // through runOnUiThread.
                running = false;
                UIhandler.post(runnable);
            }
        });

		t.start();
	}

	
	public void onBackPressed() 
  	{
		// Back asks for confirmation instead of closing at once.
		objGeneral.ShowAlertDialogOnExit(mContext, this, "Are you sure you want to go back?");
  	}
	
	
	
	public void MakeType() 
	{
		// Items are added in arrType order, so the spinner position equals intType.
		ArrayAdapter<String> m_adapterForType = new ArrayAdapter<String>(DeActivateBasePackActivity.this,android.R.layout.simple_spinner_item);
		m_adapterForType.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		for (int i = 0; i < arrType.length; i++) 
		{
			m_adapterForType.add(arrType[i]);
		}

		ddlType = (Spinner) findViewById(R.id.ddlType);
		// The spinner reports its first selection on its own, so the package-mode setup runs
		// without the user touching it.
		ddlType.setAdapter(m_adapterForType);
		ddlType.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {

				// Set first so every later step reads the new type.
				intType = arg2;
				LinearLayout llPaidAlaCarte = (LinearLayout)findViewById(R.id.llPaidAlaCarte);
				LinearLayout llTerminationReason = (LinearLayout)findViewById(R.id.llTerminationReason);
				LinearLayout llBasePack = (LinearLayout)findViewById(R.id.llBasePack);
				LinearLayout llDeleteAllAlaCarte = (LinearLayout)findViewById(R.id.llDeleteAllAlaCarte);
				// Clears the package and channel lists on every type change so a list from the
				// previous type is not submitted.
				deactivationPackageList = "";
				alaCartePackageList = "";
				// Package mode: shows the package list, resets the reason spinner, then re-enables
				// and unchecks all package boxes.
				if(arg2 == 0) 
				{
					alldeacflag = 0;
					llBasePack.setVisibility(View.VISIBLE);
					llPaidAlaCarte.setVisibility(View.GONE);
					llDeleteAllAlaCarte.setVisibility(View.GONE);
					
					terminationReason(llTerminationReason,getResources().getStringArray(R.array.deactivationReason),getResources().getIntArray(R.array.deactivateReasonID));
					packagedeactivation(true);
				} else if(arg2 == 1) {
					alldeacflag = 0;
					llBasePack.setVisibility(View.GONE);
					llPaidAlaCarte.setVisibility(View.VISIBLE);
					llDeleteAllAlaCarte.setVisibility(View.GONE);
					alaCartedisplay();
					terminationReason(llTerminationReason,getResources().getStringArray(R.array.deactivationReason),getResources().getIntArray(R.array.deactivateReasonID));
					packagedeactivation(true);				
				} 
				else if(arg2 == 2)
				{
					// All-pack mode fetches its list on this UI thread and checks every package
					// automatically.
					alldeacflag = 1;
					llBasePack.setVisibility(View.GONE);
					llPaidAlaCarte.setVisibility(View.GONE);
					llDeleteAllAlaCarte.setVisibility(View.VISIBLE);
					terminationReason(llTerminationReason,getResources().getStringArray(R.array.deactivationReason),getResources().getIntArray(R.array.deactivateReasonID));
					allpackagedeactivation(true);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				// With no selection the type falls back to package mode and the channel panel is
				// hidden.
				intType = 0;

				LinearLayout llPaidAlaCarte = (LinearLayout)findViewById(R.id.llPaidAlaCarte);
				llPaidAlaCarte.setVisibility(View.GONE);
			}
		});
	}
	
	
	
	
	private void allpackagedeactivation(boolean chkFlag)
	{
		
		// Called from the spinner listener, so this fetch runs on the main thread.
		oBOAllPackageDeactivations = allDeactivationPkg(mContext, SMSID);
		
		if (oBOAllPackageDeactivations == null) 
		{
				objGeneral.ShowNoInternet(DeActivateBasePackActivity.this,DeActivateBasePackActivity.this);
		}
		else
		{
			// Called on the UI thread, so runOnUiThread runs this at once and the boxes exist
			// before the loop below looks them up.
			runOnUiThread(new Runnable()
			{
	   			public void run()
	   			{
			  	LinearLayout llDeleteAllPaidAlaCarteList = (LinearLayout)findViewById(R.id.llDeleteAllPaidAlaCarteList);
				
				LinearLayout llDescrip1 = new LinearLayout(mContext);
				llDescrip1.setOrientation(LinearLayout.HORIZONTAL);
				
				TextView lblPackageDetails=new TextView(mContext);
				lblPackageDetails.setTextColor(Color.BLACK);
				lblPackageDetails.setWidth(200);
				
				try 
				{
					// Clears the previous rows so that choosing this type again does not duplicate
					// the boxes or their tags.
					llDeleteAllPaidAlaCarteList.removeAllViews();
				}
				catch (Exception ex)
				{
					ex.printStackTrace();
				}
				
				llDeleteAllPaidAlaCarteList.addView(lblPackageDetails);
				
					
					if(oBOAllPackageDeactivations != null) 
					{
						for (int i = 0; i < oBOAllPackageDeactivations.length; i++)
						{
							  	                    
							Log.i("package typedfgdf", "PackageType1111=="+ oBOAllPackageDeactivations[i].getPackageType().trim());
							// As in drawDeactivationUI, Activation Charges only sets the label
							// text and gets no box.
							if (oBOAllPackageDeactivations[i].getPackageType().trim().equals("Activation Charges"))
							{
								lblPackageDetails.setText(oBOAllPackageDeactivations[i].getOfferPackageName());
									    
							}
							else
							{
								if (oBOAllPackageDeactivations[i].getPackageType().trim().equals("Base Pack"))
								{
									 // The Base Pack code from this list replaces any recorded
									 // earlier.
									 basePackID = oBOAllPackageDeactivations[i].getSwPackageCodeZt();
									   
								}
							
								CheckBox chkdeactivate = new CheckBox(mContext);
								chkdeactivate.setText(oBOAllPackageDeactivations[i].getPackageType() + " "+ oBOAllPackageDeactivations[i].getOfferPackageName());
								chkdeactivate.setTag(oBOAllPackageDeactivations[i].getSwPackageCodeZt());
								chkdeactivate.setTextColor(Color.BLACK);
								llDeleteAllPaidAlaCarteList.addView(chkdeactivate);
								
							}
						}
					}
				}
				 
			  });
		}
	   // In the all-pack mode every package checkbox is checked and disabled, and its code is added
	   // to deactivationPackageList, so the whole list is submitted and cannot be narrowed.
	   if (oBOAllPackageDeactivations != null) 
       {
			for (int j = 0; j < oBOAllPackageDeactivations.length; j++) 
			{
				LinearLayout llDeleteAllPaidAlaCarteList = (LinearLayout)findViewById(R.id.llDeleteAllPaidAlaCarteList);
				if (!oBOAllPackageDeactivations[j].getPackageType().trim().equals("Activation Charges")) 
				{
					CheckBox chk = (CheckBox)llDeleteAllPaidAlaCarteList.findViewWithTag(oBOAllPackageDeactivations[j].getSwPackageCodeZt());
					if (chk != null) 
					{
						chk.setEnabled(false);
						chk.setChecked(true);
						// Starts empty because the listener cleared the list: 101 then 205 gives
						// "101,205".
						deactivationPackageList += (deactivationPackageList.length() > 0 ? "," : "") + oBOAllPackageDeactivations[j].getSwPackageCodeZt();
					}
				}
			}
	   }
	}
	
	/**
	 * Sets every package checkbox's enabled state to chkFlag and unchecks it. The Activation
	 * Charges row has no checkbox and is skipped.
	 */
	private void packagedeactivation(boolean chkFlag) 
	{
		if (oBOPackageDeactivations != null) 
		{
			for (int j = 0; j < oBOPackageDeactivations.length; j++) 
			{
				LinearLayout llBasePackList = (LinearLayout)findViewById(R.id.llBasePackList);
				if (!oBOPackageDeactivations[j].getPackageType().trim().equals("Activation Charges")) 
				{
					CheckBox chk = (CheckBox) llBasePackList.findViewWithTag(oBOPackageDeactivations[j].getSwPackageCodeZt());
					if (chk != null) 
					{
						// Both callers pass true, so switching type always leaves the boxes
						// enabled and unchecked.
						chk.setEnabled(chkFlag);
						if(chk.isChecked())
						{
							chk.setChecked(false);
						}
					}
				}
			}
		}
	
	}
	
	private void terminationReason(LinearLayout llTerminationReason, String[] itemlist, int[] reasonIDarray) 
	{
		
		// A new adapter is set on every type change, replacing the previous reason list.
		final Spinner reason = (Spinner) findViewById(R.id.reasonType);
		ArrayAdapter<String> m_adapterForReason =new ArrayAdapter<String>(DeActivateBasePackActivity.this,android.R.layout.simple_spinner_item, itemlist);
		m_adapterForReason.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		reason.setAdapter(m_adapterForReason);
		
		reason.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				// Position 0 leaves reasonID and reasonType at their previous values.
				selectedPos = position;
				if (selectedPos != 0) 
				{
					// Position 2 maps to the second ID in the array, since the first spinner item
					// has no ID.
					reasonID = reasonIDarray[selectedPos - 1];
					reasonType = reason.getSelectedItem().toString();
				}
				
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			
			}
		});
	}
	
	/**
	 * Fetches the list with mode 0 at once, on the calling (worker) thread, into
	 * oBOPackageDeactivations and returns it.
	 */
	private BOCurrentPackageDeactivation[] currentDeactivationPkg( final Context mContext, final int smsID) 
    {
        // Mode argument 0 selects the list shown for package deactivation.
        oBOPackageDeactivations = oBLSubscriberInfo.getCurrentPackageListDeactivation(mContext,smsID,0);
        
        return oBOPackageDeactivations;
    }
	
	
	
	/**
	 * Fetches the list with mode 1 at once, on the calling (main) thread, into
	 * oBOAllPackageDeactivations and returns it.
	 */
	private BOCurrentPackageDeactivation[] allDeactivationPkg( final Context mContext, final int smsID) 
    {
        // Mode argument 1 selects the list shown for all-pack deactivation.
        oBOAllPackageDeactivations = oBLSubscriberInfo.getCurrentPackageListDeactivation(mContext,smsID,1);
        
        return oBOAllPackageDeactivations;
    }

}
