/*
 * Lets the user tick à la carte channels from a paged list, keeps running PAY/FTA counts, a price
 * total and a minimum charge, and hands the selection to the payment screen. onCreate reads the
 * incoming extras through initControl, wires the buttons and starts the first page fetch on a
 * worker thread. Each fetched page is appended on the UI thread to one shared list, and the
 * adapter reads that list and binds a checkbox per row. Binding the last loaded row fetches the
 * next page, and checkbox clicks update the shared counters through addAlaCarte and
 * removeAlacarte. Continue checks those counters and starts PaymentOPtion with the chosen channel
 * ids and the passed-through extras.
 */
package siti.oyc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import siti.BL.BLLCOActivation;
import siti.BO.BOActivationItems;
import siti.BO.BOActivationMaster;
import siti.BO.BOOfferPackageDetail;

public class ActivationAlaCarte extends Activity {
	private Runnable runnable = null;
	private Boolean running = false;
	private clsGeneral objGeneral = new clsGeneral();
	private Handler handlerUI = null;
	
	private ListView alaCarteListview;
	private Button btnContinue,btnCancel;
	private TextView txtPayCount,txtFTACount,txtTotalPrice,txtAlaCarteAmt;
	private Context mContext;
	
	/**
	 * totalChannelAmt is the sum of checked prices truncated to int. alaCarteAmt is the displayed
	 * charge, which is raised to a minimum. The adapter's click handlers and the Continue check
	 * both read and write these four counters.
	 */
	private int totalChannelAmt=0,PAYchannelCount=0,FTAchannelCount=0,alaCarteAmt=0;
	private String channelType="",AlaCarteList="";
	private int offerPackageID=0,offerPckDetailsID=0;
	private String CPackageID="";
	/**
	 * indexNo is the page number sent to the fetch and starts at 1. pageSize is the number of rows
	 * asked for per page.
	 */
	private int indexNo=1,pageSize=20;
	private Bundle bundle=null;
	/**
	 * Collects every loaded page. The adapter constructor points alacarteArrayListData at this
	 * same list, so both names refer to one list.
	 */
	private ArrayList<BOOfferPackageDetail> alaCarteTempData= new ArrayList<BOOfferPackageDetail>();
	private ArrayList<BOOfferPackageDetail> alacarteArrayListData = new ArrayList<BOOfferPackageDetail>();
	private BOOfferPackageDetail[] oBOOfferPackageChannelDetails=null;
	BOActivationMaster oBOActivationMaster;
	BOActivationItems oBOActivationItem;
	BLLCOActivation oBLLCOActivation = new BLLCOActivation();
	private int package_Prepaid=0;
	private double totalsubscriptionPrice=0;
	private String versionNO="",packages_activation="",optINPackages_activation="",PaidPackageID_activation="",ActivationCategory="";
	private int  AmountFromBackend=0;
	private String itzAccountNo_activation="",itZAccountPassword_activation="";
	String errorMsg = "";
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alacartelayout);
		initControl();
		clearTextData();
		
		btnCancel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		btnContinue.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Rebuilt on each click so that unchecked rows drop out. For example, checked rows
				// with ids 5 and 9 give "5,9".
				AlaCarteList="";
				if(alacarteArrayListData!=null && alacarteArrayListData.size()>0)
				{
					for(int i=0;i<alacarteArrayListData.size();i++)
					{
						if(alacarteArrayListData.get(i).getIsCheckedFlag())
						{
							if(!AlaCarteList.equals("")){
								 AlaCarteList = AlaCarteList+",";
							}
							AlaCarteList = AlaCarteList+alacarteArrayListData.get(i).Channelid();
						}
					}
				}
				// The first rule that matches wins. For offerPckDetailsID 8 with alaCarteAmt at
				// 100, the FTA count must be exactly 100. For other ids the total must be at least
				// 100 with FTA only, or at least 150 once any PAY channel is checked. For example,
				// two PAY channels totalling 120 are refused.
				if(PAYchannelCount==0 && FTAchannelCount==0 && totalChannelAmt==0 && alaCarteAmt==0)
				{
					objGeneral.ShowAlert(ActivationAlaCarte.this, "Please select atleast one Alacarte Channel.");
				}
				else if(FTAchannelCount<100 && alaCarteAmt==100 && offerPckDetailsID==8)
				{
					objGeneral.ShowAlert(ActivationAlaCarte.this, "Sorry! You can not opt Less than 100 channels.");
				}
				else if(FTAchannelCount>100 && alaCarteAmt==100 && offerPckDetailsID==8)
				{
					objGeneral.ShowAlert(ActivationAlaCarte.this, "Sorry! You can not opt more than 100 channels.");
				}
				else if(FTAchannelCount>0 && PAYchannelCount==0 && totalChannelAmt==0 && offerPckDetailsID!=8)
				{
					objGeneral.ShowAlert(ActivationAlaCarte.this, "Sorry! Your total subscription amount should not be less than 100.");
				}
				else if(FTAchannelCount>0 && PAYchannelCount==0 && totalChannelAmt<100 && offerPckDetailsID!=8)
				{
					objGeneral.ShowAlert(ActivationAlaCarte.this, "Sorry! Your total subscription amount should not be less than 100.");
				}
				else if(FTAchannelCount>=0 && PAYchannelCount>0 && totalChannelAmt<150 && offerPckDetailsID!=8)
				{
					objGeneral.ShowAlert(ActivationAlaCarte.this, "Sorry! Your total subscription amount should not be less than 150.");
				}
				else
				{
					// For id 8 the forwarded amount is the fixed alaCarteAmt rather than the
					// summed prices.
					if(offerPckDetailsID==8)
						totalChannelAmt = alaCarteAmt;
					Intent nextScreen = new Intent(ActivationAlaCarte.this, PaymentOPtion.class);
					// FLAG_ACTIVITY_FORWARD_RESULT makes PaymentOPtion, not this screen, return
					// any result this screen's caller asked for.
					nextScreen.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
					nextScreen.putExtra("ActivationAmt",bundle.getInt("ActivationAmt"));
					nextScreen.putExtra("SubsCriptionAmt",bundle.getInt("SubsCriptionAmt"));
					nextScreen.putExtra("AlaCarteAmt",totalChannelAmt);
					nextScreen.putExtra("AmtToPay",totalChannelAmt);
					nextScreen.putExtra("AlaCarteList",AlaCarteList);
					nextScreen.putExtra("VersionNO",versionNO);
					nextScreen.putExtra("BOActivationMaster", oBOActivationMaster);
					// The item object is updated before it is put in the intent, so its amount
					// matches AlaCarteAmt and AmtToPay.
					oBOActivationItem.setRectNo("RectNo");
					oBOActivationItem.setRectAmt(totalChannelAmt);
					nextScreen.putExtra("BOActivationItems", oBOActivationItem);
					nextScreen.putExtra("Packages",packages_activation);
					nextScreen.putExtra("optINPackages",optINPackages_activation);
					nextScreen.putExtra("PaidPackageID",PaidPackageID_activation);
					nextScreen.putExtra("ActivationCategory",ActivationCategory);
					nextScreen.putExtra("AmountFromBackend",AmountFromBackend);
					nextScreen.putExtra("itzAccountNo",itzAccountNo_activation); 
					nextScreen.putExtra("offerPckDetailsID",offerPckDetailsID); 
					nextScreen.putExtra("package_Prepaid",package_Prepaid);
					nextScreen.putExtra("totalsubscriptionPrice",totalsubscriptionPrice);
					nextScreen.putExtra("itZAccountPassword",itZAccountPassword_activation);
					
					startActivity(nextScreen);
				}
				
			}
		});
		
		// When posted, this shows the loading popup while running is true and hides it otherwise.
		// It hops to the UI thread through runOnUiThread.
		runnable = new Runnable() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						if (!running) {
							objGeneral.HideLoadPopup();
						} else {
							objGeneral.ShowLoadPopup();
						}
					}
				});
			}
		};
		// Loads the first page. Later pages are requested from the adapter's getView.
		alaCarteDataListViewData(indexNo);
	}

	/**
	 * Empties the count and amount labels until the first checkbox click fills them.
	 */
	private void clearTextData(){
		txtPayCount.setText("");
		txtFTACount.setText("");
		txtTotalPrice.setText("");
		txtAlaCarteAmt.setText("");
	}
	private void initControl(){
		mContext = this;
		// The popup is set up here, before the first fetch posts the runnable that shows it.
		objGeneral.InitLoadPopup(mContext, (ViewGroup) findViewById(R.id.layout_root));
		handlerUI = new Handler();
		// If there are no extras, every value below keeps its field default.
		bundle = getIntent().getExtras();
		
		alaCarteListview=(ListView)findViewById(R.id.alaCarteListview);
		btnContinue = (Button)findViewById(R.id.btnContinue);
		btnCancel = (Button)findViewById(R.id.btnCancel);
		txtPayCount=(TextView)findViewById(R.id.txtPayCount);
		txtFTACount=(TextView)findViewById(R.id.txtFTACount);
		txtTotalPrice=(TextView)findViewById(R.id.txtTotalPrice);
		txtAlaCarteAmt=(TextView)findViewById(R.id.txtAlaCarteAmt);
		if(bundle!=null){
			offerPackageID = bundle.getInt("offerPackageID");
			offerPckDetailsID = bundle.getInt("offerPckDetailsID");
			CPackageID = bundle.getString("CPackageID");
			
			versionNO = bundle.getString("VersionNO");
			oBOActivationMaster = (BOActivationMaster)bundle.getSerializable("BOActivationMaster");
			oBOActivationItem = (BOActivationItems)bundle.getSerializable("BOActivationItems");
			packages_activation = bundle.getString("Packages");
			optINPackages_activation = bundle.getString("optINPackages");
			PaidPackageID_activation = bundle.getString("PaidPackageID");
			ActivationCategory = bundle.getString("ActivationCategory");
			AmountFromBackend = bundle.getInt("AmountFromBackend");
			itzAccountNo_activation = bundle.getString("itzAccountNo");
			package_Prepaid = bundle.getInt("package_Prepaid");
			totalsubscriptionPrice = bundle.getDouble("totalsubscriptionPrice");
			itZAccountPassword_activation = bundle.getString("itZAccountPassword");
			
		}
	}
	
	private void alaCarteDataListViewData(int index)
	{
		// Setting running first shows the popup and also stops getView from starting another fetch
		// while this one is in progress.
		running = true;
		handlerUI.post(runnable);
		
		Thread thread = new Thread(new Runnable() {

			public void run() {
				
					// The fetch runs on the worker thread and uses the field indexNo, not the
					// index parameter.
					oBOOfferPackageChannelDetails = oBLLCOActivation.GetAlacartechannelList(mContext,offerPackageID,CPackageID,offerPckDetailsID,indexNo,pageSize);
					// This fetch's own page, for the UI runnable below.
					final BOOfferPackageDetail[] page = oBOOfferPackageChannelDetails;
				
				 // A null result with an empty error code is treated as no connection. A null
				 // result with a code shows that code in an alert. Any other result is appended.
				 if(oBOOfferPackageChannelDetails==null && oBLLCOActivation.getErrCode().equals(""))
				 {
					 objGeneral.ShowNoInternet(ActivationAlaCarte.this, ActivationAlaCarte.this);
				 }
				 else if(oBOOfferPackageChannelDetails==null && !oBLLCOActivation.getErrCode().equals(""))
				 {
					 runOnUiThread(new Runnable() {
						 
							public void run() {
								objGeneral.ShowAlert(ActivationAlaCarte.this, oBLLCOActivation.getErrCode());
								}
							});
				 }
				 else
				 {
					 runOnUiThread(new Runnable() {

							public void run() {
								// Each page that has rows overwrites the paid package id with its
								// first row's value. That id is later forwarded to the payment
								// screen.
								if(page.length>0)
									PaidPackageID_activation=String.valueOf(page[0].Paidalacartepkgid());
								for (int i = 0; i < page.length; i++) 
								{
									alaCarteTempData.add(page[i]);
								}
								// A new adapter is set for each page, which rebinds the whole
								// list. Its constructor repoints alacarteArrayListData at the
								// accumulated list.
								AlaCarteArrayAdapter adapter = new AlaCarteArrayAdapter(ActivationAlaCarte.this, alaCarteTempData);
								alaCarteListview.setAdapter(adapter);
							}
						});
				 }
				// running is cleared from the worker thread once the outcome has been handled, and
				// the reposted runnable hides the popup.
				running = false;
				handlerUI.post(runnable);
			}
		});
		thread.start();
	}
	
	/**
	 * Adapts the shared channel list to checkbox rows and keeps the selection counters in step
	 * with clicks.
	 */
	private class AlaCarteArrayAdapter extends BaseAdapter {
		
		private Context ctx;

		AlaCarteArrayAdapter(Context context, ArrayList<BOOfferPackageDetail> AlaCartePackageList) {
			alacarteArrayListData = AlaCartePackageList;
			ctx = context;
		}

		public int getCount() {
			return alacarteArrayListData.size();
		}
		
		public Object getItem(int index) {
			return alacarteArrayListData.get(index);
		}

		/**
		 * Every row reports id 0, so rows are identified by position only.
		 */
		public long getItemId(int arg0) {
			return 0;
		}

		public View getView(final int position, View convertView, ViewGroup parent) {

			ViewHolder holder;
		    View rowView = convertView;
		    // last object: load the next page if more rows exist
		    if (!running && position == getCount()-1 && alacarteArrayListData.size() < alacarteArrayListData.get(position).getTotalRowCount())
		    {
		    	// Paging trigger. Binding the last loaded row while fewer rows are loaded than the
		    	// total the server reports, and no fetch is running, fetches the next page. The
		    	// fetch reads the field indexNo, so it must be incremented before the call.
		    	indexNo=indexNo+1;
		    	alaCarteDataListViewData(indexNo);
		    }
		    
		    // Recycled views reuse the holder stored in the tag, which avoids a lookup on each
		    // bind.
		    if (convertView == null) {
		    	holder = new ViewHolder();
				rowView = ((Activity) ctx).getLayoutInflater().inflate(R.layout.alacarte_custom_adapterlayout, null);
				holder.chkItem = (CheckBox)rowView.findViewById(R.id.chkItem);
				rowView.setTag(holder);
		    }
		    else 
		    {
		    	holder = (ViewHolder)rowView.getTag();
		    }
		    
		    // The checkbox carries its channel id as a tag.
		    holder.chkItem.setTag(alacarteArrayListData.get(position).Channelid());
		    // The label joins the name, the channel type and the price in parentheses, for example
		    // "Name-PAY(price)".
		    StringBuffer alaCarteNameStr= new StringBuffer().append(alacarteArrayListData.get(position).Channelname()).append("-").append(alacarteArrayListData.get(position).getChannelType()).append("("+alacarteArrayListData.get(position).Price()+")");
		    holder.chkItem.setText(alaCarteNameStr.toString());
		    
		    // The listener is set again on every bind, so a recycled checkbox acts on its current
		    // position.
		    holder.chkItem.setOnClickListener( new View.OnClickListener() {
				public void onClick(View v){
					if(((CheckBox)v).isChecked())
					{
						addAlaCarte(position);
					}
					else
					{
						removeAlacarte(position);
					}
				}
		    });
		    // The checked state is restored from the model flag because recycled views keep the
		    // previous row's state. setChecked does not fire the click listener, so the counters
		    // are left alone.
		    if(alacarteArrayListData.get(position).getIsCheckedFlag()) 
		    {
		    	holder.chkItem.setChecked(true);
		    }else{
		    	holder.chkItem.setChecked(false);
		    }
		   return rowView;
		}
		
		/**
		 * Reverses addAlaCarte for one row: it clears the flag, subtracts the price and recomputes
		 * the minimum charge from the new counts.
		 */
		private void removeAlacarte(int position)
		{
			alacarteArrayListData.get(position).setIsCheckedFlag(false);
			// intValue drops any fraction, which matches how addAlaCarte added the price.
			totalChannelAmt = totalChannelAmt - alacarteArrayListData.get(position).Price().intValue();
			channelType=alacarteArrayListData.get(position).getChannelType();
			
			if(channelType.equals("FTA"))
			{
				FTAchannelCount=FTAchannelCount-1;
				
				// The displayed amount is a minimum charge. It is 150 while any PAY channel is
				// selected, 100 for FTA only, and 0 for nothing, or the running total when that
				// is higher.
				if(PAYchannelCount>0 && FTAchannelCount>=0)
					alaCarteAmt = Math.max(150, totalChannelAmt);
				else if(PAYchannelCount==0 && FTAchannelCount>0)
					alaCarteAmt = Math.max(100, totalChannelAmt);
				else if(PAYchannelCount==0 && FTAchannelCount==0)
					alaCarteAmt=0;	
				else
				{
					if(totalChannelAmt>alaCarteAmt)
						alaCarteAmt=totalChannelAmt;
				}
			}
			else if(channelType.equals("PAY"))
			{
				// Example: with PAY 1, FTA 2, a total of 130 and a charge of 150, removing a PAY
				// channel priced 40 gives a total of 90 and PAY 0. The FTA-only branch then sets
				// the charge to 100.
				PAYchannelCount=PAYchannelCount-1;
				if(PAYchannelCount>0 && FTAchannelCount>=0)
					alaCarteAmt = Math.max(150, totalChannelAmt);
				else if(PAYchannelCount==0 && FTAchannelCount==0)
					alaCarteAmt=0;
				else
				{
					if(totalChannelAmt>alaCarteAmt)
						alaCarteAmt=totalChannelAmt;
					else if(FTAchannelCount>0 && PAYchannelCount==0)
					{
						alaCarteAmt = 100;
						if(totalChannelAmt>alaCarteAmt)
							alaCarteAmt=totalChannelAmt;
					}
				}
			}
			else if(channelType.equals("") && offerPckDetailsID==8)
			{
				// Under id 8, a channel with an empty type counts as FTA and keeps the charge
				// fixed at 100.
				alaCarteAmt=100;
				FTAchannelCount=FTAchannelCount-1;
			}
			// Refreshes the four summary labels after each removal.
			txtPayCount.setText(""+PAYchannelCount);
			txtFTACount.setText(""+FTAchannelCount);
			txtTotalPrice.setText(""+totalChannelAmt);
			txtAlaCarteAmt.setText(""+alaCarteAmt);
		}
		
		/**
		 * The charge here only rises. It jumps to a minimum only while both the total and the
		 * current charge are below it, and otherwise it follows the total. Example: adding FTA
		 * priced 20 gives a charge of 100. Adding PAY priced 50 then gives a total of 70 and a
		 * charge of 150. Adding PAY priced 100 then gives 170.
		 */
		private void addAlaCarte(int position)
		{
			alacarteArrayListData.get(position).setIsCheckedFlag(true);
			channelType=alacarteArrayListData.get(position).getChannelType();
			
			totalChannelAmt+=alacarteArrayListData.get(position).Price().intValue();
			if(channelType.equals("FTA"))
			{
				FTAchannelCount=FTAchannelCount+1;
				
				if(PAYchannelCount>0 && FTAchannelCount>=0 && totalChannelAmt<150 && alaCarteAmt<150)
					alaCarteAmt = 150;
				else if(PAYchannelCount==0 && FTAchannelCount>0 && totalChannelAmt<100 && alaCarteAmt<100)
					alaCarteAmt = 100;
				else
				{
					if(totalChannelAmt>alaCarteAmt)
						alaCarteAmt=totalChannelAmt;
				}
			}
			else if(channelType.equals("PAY"))
			{
				PAYchannelCount=PAYchannelCount+1;
				if(PAYchannelCount>0 && FTAchannelCount>=0 && totalChannelAmt<150 && alaCarteAmt<150)
					alaCarteAmt = 150;
				else
				{
					if(totalChannelAmt>alaCarteAmt)
						alaCarteAmt=totalChannelAmt;
				}
			}
			else if(channelType.equals("") && offerPckDetailsID==8)
			{
				// This is the same fixed charge of 100 for id 8 with an empty type that
				// removeAlacarte uses.
				alaCarteAmt=100;
				FTAchannelCount=FTAchannelCount+1;
			}
			// Refreshes the four summary labels after each addition.
			txtPayCount.setText(""+PAYchannelCount);
			txtFTACount.setText(""+FTAchannelCount);
			txtTotalPrice.setText(""+totalChannelAmt);
			txtAlaCarteAmt.setText(""+alaCarteAmt);
		}
	}
	
	//For holding list controls
	static class ViewHolder {
		/**
		 * Holds the row's single checkbox, which shows the label and takes the clicks.
		 */
		private CheckBox chkItem;
	}
}
