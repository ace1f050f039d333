/*
 * Shows a paged, checkable list of PAY and FTA channels for one subscriber, keeps running totals
 * as rows are ticked, and passes the selection on to RechargeTransactionSummary. Start-up reads
 * the subscriber, scheme and price values from the launching Intent. GetServiceTaxDataTask then
 * fetches the offer package whose tax and extra-charge rates every price calculation needs, and
 * the first page of channels is fetched on a worker thread only after that succeeds. Each page is
 * appended to one growing list that the adapter also uses as its data, and binding the last row
 * asks for the next page. Ticking or clearing a row updates the counts, the taxed total and a
 * payable amount that has minimum floors, and Continue turns the ticked rows into a
 * comma-separated id list sent with those amounts.
 */
package siti.oyc;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

import siti.BL.BLLCORecharge;
import siti.BO.BOOfferPackage;
import siti.BO.BOPaidAlaCartePackageListSouth;

public class DASAlaCarte extends GenActivity {

    //xml to varible declaration
    private ListView alaCarteListview;
    private Button btnContinue,btnCancel;
    /**
     * Summary fields for the PAY count, FTA count, taxed total and payable amount; Continue reads
     * the last two back as numbers.
     */
    private TextView txtPayCount,txtFTACount,txtTotalPrice,txtAlaCarteAmt;



    //other varible declaration
    private Context mContext =null;
    private Runnable runnable = null;
    private Boolean running = false;
    private clsGeneral objGeneral = new clsGeneral();
    private Handler handlerUI = null;
    private BLLCORecharge oBLLCORecharge = null;
    /**
     * Most recent page returned by a fetch; each page request overwrites it, and its items are
     * then copied into alaCarteTempData on the UI thread.
     */
    private BOPaidAlaCartePackageListSouth[] alaCartePackageListSouth = null;
    private Bundle bundle =null;
    private int smsID = 0;
    private int schemeID = 0;
    private int zoneID = 0;
    private int isHDSubs = 0;
    /**
     * Both exclusion values are passed unchanged to every page request, and nothing in this class
     * changes them.
     */
    private int excludeAlaCartePackageID1=0;
    private String excludeAlaCartePackageID2="0";
    private String RechargeProcessType = "";
    private Integer ApplicableOfferID=0;
    private Integer OfferPackageID=0;
    private String vcNo = "";
    private Integer zonalPackID=0;
    /**
     * Page number of the next request: 1 for the page loaded once the offer package arrives, then
     * increased by getView before each further page.
     */
    private int indexNo=1;
    /**
     * Set on the UI thread when the last row asks for the next page, cleared there once that page
     * is appended.
     */
    private boolean pageLoading = false;
    /**
     * Rows asked for in each page request, passed alongside indexNo.
     */
    private int pageSize =20;
    private int schemePrice =0;
    private int basePckPrice=0;
    private String status = "";
    private String alacarteFlag ="";
    /**
     * Running sum of price plus service tax plus extra charge over every ticked row; add and
     * remove change it by the same amount for a given row, so ticking and then clearing one row
     * returns it to its earlier value.
     */
    private double totalChannelAmt = 0;
    /**
     * Counts of ticked rows by channel type; a row with a blank type only counts, as FTA, when
     * schemeID is 197.
     */
    private int PAYchannelCount = 0;
    private int FTAchannelCount = 0;
    /**
     * Amount payable for the selection: the taxed total, raised to a floor of 100 when only FTA
     * rows are ticked or 150 when any PAY row is, with a positive totalExistingPckPrice subtracted
     * from that floor.
     */
    private double alaCarteAmt = 0;
    /**
     * Type of the row most recently ticked or cleared; shared by add and remove and overwritten on
     * each click.
     */
    private String channelType = "";
    private String AlaCarteList = "";
    /**
     * Existing-package price from the Intent; a positive value lowers the 100 and 150 floors, and
     * at or above a floor it removes that floor so the total is payable as is.
     */
    private int totalExistingPckPrice = 0;
    /**
     * Offer package returned by GetServiceTaxDataTask; supplies the service tax rate, extra-charge
     * type and rate, and month count used by every add and remove, and is set before any page is
     * shown.
     */
    private BOOfferPackage mOfferPackage = null;

    /**
     * Adapter data; the adapter constructor points this at alaCarteTempData, so after the first
     * page both names refer to one list and the checked flags on its items are the selection.
     */
    private ArrayList<BOPaidAlaCartePackageListSouth> alacarteArrayListData = new ArrayList<BOPaidAlaCartePackageListSouth>();
    /**
     * Accumulates every fetched page in order and is never cleared, so the list only grows.
     */
    ArrayList<BOPaidAlaCartePackageListSouth> alaCarteTempData = new ArrayList<BOPaidAlaCartePackageListSouth>();

    /**
     * Both are read from the Intent, logged, and passed on unchanged to the summary screen.
     */
    private int package_Prepaid =0;
    private double totalsubscriptionPrice=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alacartelayout);
        // The loading popup is attached to the root layout before runnable can ever show or hide
        // it.
        objGeneral.InitLoadPopup(this,(ViewGroup)findViewById(R.id.layout_root));

        // Must run before the listeners below, which use the bound views and the values read from
        // the Intent.
        initControls();

        this.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Rebuilt from the checked flags on each click so ids from an earlier click are
                // not kept; ticked ids 12 and 40 give 12,40.
                AlaCarteList="";
                if (alacarteArrayListData != null && alacarteArrayListData.size() > 0)
                {
                    for (int index = 0; index < alacarteArrayListData.size(); index++)
                    {
                        if(alacarteArrayListData.get(index).getIsCheckedFlag() == true)
                        {
                            if(!AlaCarteList.equals(""))
                                AlaCarteList +=",";
                            AlaCarteList += alacarteArrayListData.get(index).Channelid();
                        }
                    }
                }

                // The counts, not the id list, decide whether anything is selected.
                if (PAYchannelCount == 0 && FTAchannelCount == 0)
                    objGeneral.ShowAlertFromThread(mContext, DASAlaCarte.this, "Please select atleast one Alacarte Channel.");
                else
                {
                    // Both summary fields were written with Locale.US and two decimals, so they
                    // parse back as plain numbers such as 164.00.
                    double totalAmnt= Double.parseDouble(txtTotalPrice.getText().toString().trim());
                    double alacarteAmnt=Double.parseDouble(txtAlaCarteAmt.getText().toString().trim());
                    // For scheme 197 the total sent on is replaced by the payable amount, so both
                    // amount extras carry the same value.
                    if(schemeID == 197)
                    {
                        totalAmnt=alacarteAmnt;
                    }
                    Intent ittRechargeTransactionSummary = new Intent(DASAlaCarte.this, RechargeTransactionSummary.class);

                    // Most values received in the Intent go on unchanged; schemePrice was
                    // truncated to int on read and is widened back to double, and the id list and
                    // amounts are the ones worked out on this screen.
                    ittRechargeTransactionSummary.putExtra("disable", "true");

                    ittRechargeTransactionSummary.putExtra("RechargeProcessType", RechargeProcessType);
                    ittRechargeTransactionSummary.putExtra("ApplicableOfferID", ApplicableOfferID);
                    ittRechargeTransactionSummary.putExtra("OfferPackageID", OfferPackageID);

                    ittRechargeTransactionSummary.putExtra("SubscriberSMSID", smsID);
                    ittRechargeTransactionSummary.putExtra("vcNo", vcNo);
                    ittRechargeTransactionSummary.putExtra("SubscriberSchemeID", schemeID);
                    ittRechargeTransactionSummary.putExtra("langZoneID", zoneID);
                    ittRechargeTransactionSummary.putExtra("zonalPackID", zonalPackID);
                    ittRechargeTransactionSummary.putExtra("isHDSubs", isHDSubs);
                    ittRechargeTransactionSummary.putExtra("AlaCarteList", AlaCarteList);
                    ittRechargeTransactionSummary.putExtra("schemePrice", (double) schemePrice);
                    ittRechargeTransactionSummary.putExtra("basePckPrice", basePckPrice);
                    ittRechargeTransactionSummary.putExtra("alaCarteTotalAmt", totalAmnt);
                    ittRechargeTransactionSummary.putExtra("alaCarteAmt", alacarteAmnt);
                    ittRechargeTransactionSummary.putExtra("totalExistingPckPrice", totalExistingPckPrice);
                    ittRechargeTransactionSummary.putExtra("AlacarteFlag",alacarteFlag);

                    ittRechargeTransactionSummary.putExtra("package_Prepaid",package_Prepaid);
                    ittRechargeTransactionSummary.putExtra("totalsubscriptionPrice",totalsubscriptionPrice);
                    ittRechargeTransactionSummary.putExtra("recharge_type","alacarte");

                    startActivity(ittRechargeTransactionSummary);
                }
            }
        });

        // Shows or hides the loading popup according to running at the moment it runs, not when it
        // was posted; alaCarteDataListViewData posts it once before and once after each fetch.
        runnable = new Runnable() {
            @Override
            public void run() {

                if (running)
                {

                    runOnUiThread(new Runnable() {

                        public void run() {
                            objGeneral.ShowLoadPopup();
                        }
                    });
                }
                else
                {
                    runOnUiThread(new Runnable() {

                        public void run() {
                            // running is checked again on the UI thread, so a fetch that starts
                            // between the post and this run keeps the popup up.
                            if (!running)
                            {
                                objGeneral.HideLoadPopup();
                            }
                        }
                    });

                }
            }
        };

        // Nothing is fetched without a connection, and the channel list is only requested after
        // the offer package task succeeds, because pricing needs its rates.
        if(checkInternet()){
            new GetServiceTaxDataTask().execute();
        } else {
            showAlert("No Internet, Please try again.");
        }

    }
    private void initControls() {

        mContext = this;
        handlerUI = new Handler();
        oBLLCORecharge = new BLLCORecharge();
        // With no extras every field below keeps its initial value.
        bundle = getIntent().getExtras();

        if(bundle != null)
        {
            RechargeProcessType = bundle.getString("RechargeProcessType");
            ApplicableOfferID = bundle.getInt("ApplicableOfferID");
            OfferPackageID = bundle.getInt("OfferPackageID");
            vcNo = bundle.getString("vcNo");
            zonalPackID = bundle.getInt("zonalPackID");

            smsID = bundle.getInt("SubscriberSMSID");
            schemeID = bundle.getInt("SubscriberSchemeID");
            zoneID =  bundle.getInt("langZoneID");
            isHDSubs=  bundle.getInt("isHDSubs");
            // Truncated to a whole number, so 199.50 becomes 199.
            schemePrice= (int) bundle.getDouble("schemePrice");
            basePckPrice = bundle.getInt("basePckPrice");
            totalExistingPckPrice = bundle.getInt("totalExistingPckPrice");
            status = bundle.getString("Status");
            alacarteFlag = bundle.getString("AlacarteFlag");
            package_Prepaid = bundle.getInt("package_Prepaid");
            totalsubscriptionPrice = bundle.getDouble("totalsubscriptionPrice");
        }

        Log.i("DASAlaCarte-subscriptionAmt",""+totalsubscriptionPrice);
        Log.i("DASAlaCarte-package_Prepaid", "" + package_Prepaid);

        //xml to var binding
        alaCarteListview=(ListView)findViewById(R.id.alaCarteListview);
        btnContinue=(Button)findViewById(R.id.btnContinue);
        btnCancel=(Button)findViewById(R.id.btnCancel);
        txtPayCount=(TextView)findViewById(R.id.txtPayCount);
        txtFTACount=(TextView)findViewById(R.id.txtFTACount);
        txtTotalPrice=(TextView)findViewById(R.id.txtTotalPrice);
        txtAlaCarteAmt=(TextView)findViewById(R.id.txtAlaCarteAmt);

        // The summary fields start empty and are first filled when a row is ticked.
        clearTextData();



    }

    private void clearTextData() {
        this.txtPayCount.setText("");
        this.txtFTACount.setText("");
        this.txtTotalPrice.setText("");
        this.txtAlaCarteAmt.setText("");

    }

    /**
     * Fetches page indexNo on a new thread and appends it on the UI thread. The popup is shown by
     * posting runnable with running set and hidden by posting it again after the fetch. A fresh
     * adapter is set for each page over the same growing list, and pageLoading is cleared only
     * once a page has been appended.
     */
    private void alaCarteDataListViewData(final int indexNo) {

        running = true;
        handlerUI.post(runnable);
        Thread t = new Thread(new Runnable() {
            public void run() {

               // Blocking network call kept off the UI thread; its result goes into the shared
               // field read below.
               alaCartePackageListSouth= oBLLCORecharge.GetPaidAlaCartePackageListSouth(DASAlaCarte.this,smsID,schemeID,zoneID,isHDSubs,excludeAlaCartePackageID1,excludeAlaCartePackageID2,indexNo,pageSize);
                // A null page is reported as no connection and nothing is appended.
                if (alaCartePackageListSouth == null)
                    objGeneral.ShowNoInternet(DASAlaCarte.this, DASAlaCarte.this);
                else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            for (int i =0;i<alaCartePackageListSouth.length;i++)
                            {
                                alaCarteTempData.add(alaCartePackageListSouth[i]);

                            }

                            // A new adapter over the same accumulated list; its constructor also
                            // repoints alacarteArrayListData at that list.
                            AlaCarteArrayAdapter listAdapter = new AlaCarteArrayAdapter(DASAlaCarte.this,alaCarteTempData, mOfferPackage);
                            alaCarteListview.setAdapter(listAdapter);
                            pageLoading = false;

                        }
                    });
                }
                // Reached after both outcomes, so the popup is hidden on success and on failure.
                running = false;
                handlerUI.post(runnable);
            }
        });
        t.start();
    }


    /**
     * Fetches the offer package before any channel is shown, with a spinner dialog while it runs;
     * exceptions are caught in the background and reported in onPostExecute.
     */
    class GetServiceTaxDataTask extends AsyncTask<Void, Void, BOOfferPackage> {
        private String errorStr;
        private double dealerBalance;
        private ProgressDialog prog;
        private boolean isError = false;
        @Override
        protected void onPreExecute() {

            prog = new ProgressDialog(DASAlaCarte.this);
            prog.setMessage("Please Wait....");
            prog.setIndeterminate(false);
            prog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            prog.show();
        }

        @Override
        protected BOOfferPackage doInBackground(Void... params) {
            BOOfferPackage oBOOfferPackage = null;

            try {

                // Runs on the background thread; any exception becomes errorStr, a set isError and
                // a null result.
                oBOOfferPackage = oBLLCORecharge.GetOfferPackageDetail(mContext, smsID, zoneID, schemeID, ApplicableOfferID, isHDSubs);
            } catch (Exception e) {
                isError = true;
                errorStr = e.getMessage();
            }
            return oBOOfferPackage;

        }

        @Override
        protected void onPostExecute(final BOOfferPackage result)
        {
            prog.cancel();
            if(isError){
                showAlert(errorStr);
            } else {
                // A null result with an empty error code from BLLCORecharge is reported as no
                // connection; with a non-empty code, that code is shown as the alert text.
                if (result == null && oBLLCORecharge.getErrCode().length() == 0) {
                    objGeneral.ShowNoInternet(DASAlaCarte.this, DASAlaCarte.this);
                } else if (result == null && oBLLCORecharge.getErrCode().length() != 0) {
                    objGeneral.ShowAlertFromThread(mContext, DASAlaCarte.this, oBLLCORecharge.getErrCode());

                } else {


                    // Stored before the first page is requested, because the add and remove maths
                    // read it for every row.
                    DASAlaCarte.this.mOfferPackage = result;
                    Log.i("Tax", "Service Tax==" + mOfferPackage.getServiceTaxRate() + "/" + mOfferPackage.getEtChargeType() + "/" + mOfferPackage.getEtRate() + "/" + mOfferPackage.getPackageMonth());
                    // indexNo is still 1 at this point, so this loads the first page.
                    DASAlaCarte.this.alaCarteDataListViewData(DASAlaCarte.this.indexNo);
                }
            }
        }
    }

    /**
     * Caches a row's checkbox so recycled rows skip findViewById.
     */
    static class ViewHolder {
        private CheckBox chkItem;
    }
    /**
     * Presents alacarteArrayListData as checkbox rows, triggers paging from getView, and owns the
     * pricing updates made when a row is ticked or cleared.
     */
    private class AlaCarteArrayAdapter extends BaseAdapter
    {
        private Context ctx;
        private BOOfferPackage mOfferPackage;

        AlaCarteArrayAdapter(Context context, ArrayList<BOPaidAlaCartePackageListSouth> alaCartePackageList, BOOfferPackage oBOOfferPackage)
        {
            // Replaces the activity's list reference with the list given, so getCount and getView
            // read the accumulated pages.
            DASAlaCarte.this.alacarteArrayListData = alaCartePackageList;
            ctx = context;
            this.mOfferPackage = oBOOfferPackage;
        }

        @Override
        public int getCount()
        {
            return alacarteArrayListData.size();
        }

        @Override
        public Object getItem(int position) {

            return alacarteArrayListData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }


        @Override
        public View getView(final int position, View convertView, ViewGroup parent)
        {
            View rowView = convertView;

            // Load the next page once the last loaded row is shown
            if (position == getCount()-1)
            {
                // Paging trigger. Binding the last loaded row fetches the next page, but only
                // while no page is loading and the loaded count is below the total row count
                // carried on that row. indexNo is bumped before the call, so the first extra page
                // requested is 2.
                if(!pageLoading && alacarteArrayListData.size() < alacarteArrayListData.get(position).get_totalrowscount())
                {
                    pageLoading = true;
                    DASAlaCarte.this.indexNo++;
                    Log.i("indexNo","indexNo=="+indexNo);
                    alaCarteDataListViewData(DASAlaCarte.this.indexNo);
                }
            }


            ViewHolder holder;

            // A row is inflated only when there is no view to recycle; otherwise its holder comes
            // back from the tag.
            if (convertView == null)
            {
                holder = new ViewHolder();
                LayoutInflater inflater = ((Activity) ctx).getLayoutInflater();
                rowView = inflater.inflate(R.layout.alacarte_custom_adapterlayout, null);

                holder.chkItem = (CheckBox) rowView.findViewById(R.id.chkItem);
                rowView.setTag(holder);
            }
            else
            {
                holder = (ViewHolder) rowView.getTag();
            }
            holder.chkItem.setTag(alacarteArrayListData.get(position).get_alaCarteCode());
            // Label format is name-type(price), for example News-PAY(50).
            StringBuffer alaCarteNameStr=new StringBuffer().append(alacarteArrayListData.get(position).Channelname()).append("-").append(alacarteArrayListData.get(position).get_channelType()).append("("+alacarteArrayListData.get(position).Price()+")");
            holder.chkItem.setText(alaCarteNameStr.toString());
            // Set again on every bind so a recycled checkbox acts on its current position, not the
            // one it was first bound to.
            holder.chkItem.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The state after the click decides the action: checked adds the row's
                    // amounts, unchecked subtracts them.
                    if(((CheckBox) v).isChecked())
                        addAlaCarte(position);
                    else
                        removeAlaCarte(position);
                }
            });

            // Restored from the model flag after the listener is set; setChecked does not fire a
            // click listener, so no totals change here.
            if(alacarteArrayListData.get(position).getIsCheckedFlag() == true)
                holder.chkItem.setChecked(true);
            else
                holder.chkItem.setChecked(false);

            return rowView;
        }

        /**
         * Clears the row's flag and subtracts the same taxed amount addAlaCarte added, then lowers
         * the matching count and recomputes alaCarteAmt for what is left before rewriting all four
         * summary fields.
         */
        private void removeAlaCarte(int position) {
            alacarteArrayListData.get(position).setIsCheckedFlag(false);

            channelType = alacarteArrayListData.get(position).get_channelType();


            // Service tax is price times rate over 100, times the package months.
            double serviceTaxAmnt = (alacarteArrayListData.get(position).Price().intValue() * mOfferPackage.getServiceTaxRate()/100)*mOfferPackage.getPackageMonth();

            double packageCharge= 0;
            // Charge type 1 makes the extra charge a percentage of the price per month; any other
            // type makes it a flat rate per month, which drops to 0 when status is 1.
            if(mOfferPackage.getEtChargeType() == 1){
                packageCharge = ((alacarteArrayListData.get(position).Price().intValue() * mOfferPackage.getEtRate()/100))*mOfferPackage.getPackageMonth();
            } else {
                if(status.equalsIgnoreCase("1")) {
                    packageCharge = 0;
                } else {
                    packageCharge = (mOfferPackage.getEtRate())*mOfferPackage.getPackageMonth();
                }
            }
            // Subtracts the row's full taxed amount, the same sum added when it was ticked.
            totalChannelAmt = totalChannelAmt - (alacarteArrayListData.get(position).Price().intValue()+serviceTaxAmnt+packageCharge);

            if (channelType.equals("FTA"))
            {
                // No existing price and no PAY rows: the floor is 100, or the total when higher,
                // so a total of 64 gives 100 and a total of 120 gives 120.
                if (totalExistingPckPrice == 0 && PAYchannelCount == 0)
                {
                    FTAchannelCount--;
                    alaCarteAmt = 100;

                    if (totalChannelAmt != alaCarteAmt && totalChannelAmt > alaCarteAmt)
                        alaCarteAmt = totalChannelAmt;
                    else if (totalExistingPckPrice == 0 && FTAchannelCount > 0 && totalChannelAmt == 0 && PAYchannelCount == 0)
                        alaCarteAmt = 100;

                }
                else if (totalExistingPckPrice == 0 && PAYchannelCount > 0)
                {
                    // PAY rows remain, so the 150 floor still holds after an FTA row is cleared.
                    FTAchannelCount--;
                    alaCarteAmt = 150;

                    if (totalChannelAmt != alaCarteAmt && totalChannelAmt > alaCarteAmt)
                        alaCarteAmt = totalChannelAmt;

                }
                else if (totalExistingPckPrice > 0 && PAYchannelCount > 0)
                {
                    FTAchannelCount--;

                    // An existing price up to 150 lowers the floor, so 40 existing gives 110
                    // unless the total is higher.
                    if (totalExistingPckPrice <= 150)
                    {
                         alaCarteAmt = 150 - totalExistingPckPrice;

                        if (totalChannelAmt > alaCarteAmt)
                            alaCarteAmt = totalChannelAmt;
                    }
                    else
                        alaCarteAmt = totalChannelAmt;

                }
                else if (totalExistingPckPrice > 0 && PAYchannelCount == 0 && totalExistingPckPrice >= 100)
                {
                    FTAchannelCount--;
                    alaCarteAmt = totalChannelAmt;
                }
                else if (totalExistingPckPrice > 0 && PAYchannelCount == 0 && totalExistingPckPrice < 100)
                {
                    FTAchannelCount--;
                    // An existing price below 100 lowers the FTA floor, so 30 existing gives 70.
                    alaCarteAmt = 100 - totalExistingPckPrice;

                    if (totalChannelAmt > alaCarteAmt)
                        alaCarteAmt = totalChannelAmt;
                }
            }
            else if (channelType.equals("PAY"))
            {
                // With no existing price the floor stays 150 unless the total is higher; once the
                // last PAY row is cleared and FTA rows remain, the floor drops to 100.
                if (totalExistingPckPrice == 0)
                {
                    PAYchannelCount--;
                    alaCarteAmt = 150;

                    if (totalChannelAmt != alaCarteAmt && totalChannelAmt > alaCarteAmt)
                        alaCarteAmt = totalChannelAmt;
                    else if (PAYchannelCount == 0 && FTAchannelCount >= 1)
                    {
                        alaCarteAmt = 100;

                        if (totalChannelAmt > alaCarteAmt)
                            alaCarteAmt = totalChannelAmt;
                    }
                }
                else if (totalExistingPckPrice > 0 && totalExistingPckPrice >= 150)
                {
                    // An existing price of 150 or more removes the floor, so the total is payable
                    // as is.
                    PAYchannelCount--;
                    alaCarteAmt = totalChannelAmt;
                }
                else if (totalExistingPckPrice > 0 && totalExistingPckPrice < 150)
                {
                    PAYchannelCount--;
                    alaCarteAmt = 150 - totalExistingPckPrice;

                    if (totalChannelAmt > alaCarteAmt)
                        alaCarteAmt = totalChannelAmt;
                    else if (PAYchannelCount == 0 && FTAchannelCount > 0)
                    {
                        // Only FTA channels are left, so the FTA floor applies, as when adding.
                        alaCarteAmt = totalExistingPckPrice < 100 ? 100 - totalExistingPckPrice : totalChannelAmt;

                        if (totalChannelAmt > alaCarteAmt)
                            alaCarteAmt = totalChannelAmt;
                    }
                }
            }
            else if (channelType.trim().equals("") && schemeID == 197)
            {
                // A blank channel type under scheme 197 counts as FTA and fixes the amount at 100
                // whatever the total.
                alaCarteAmt = 100;
                FTAchannelCount--;
            }

            // With nothing ticked and the total back at 0, the payable amount resets to 0 instead
            // of keeping the last floor.
            if (totalChannelAmt == 0 && FTAchannelCount == 0 && PAYchannelCount == 0)
                alaCarteAmt = 0;

            // All four fields are rewritten, the amounts with two decimals in Locale.US, which
            // Continue parses back.
            txtPayCount.setText(""+PAYchannelCount);
            txtFTACount.setText(""+FTAchannelCount);
            txtTotalPrice.setText(""+String.format(Locale.US, "%.02f", totalChannelAmt));
            txtAlaCarteAmt.setText(""+String.format(Locale.US, "%.02f", alaCarteAmt));
        }

        /**
         * Sets the row's flag, adds its taxed amount to totalChannelAmt, raises the matching count
         * and recomputes alaCarteAmt from the new counts and total, then rewrites all four summary
         * fields.
         */
        private void addAlaCarte(int position) {
            alacarteArrayListData.get(position).setIsCheckedFlag(true);
            channelType = alacarteArrayListData.get(position).get_channelType();
            // With price 50, rate 18 and 1 month this is 50*18/100*1 = 9.
            double serviceTaxAmnt = (alacarteArrayListData.get(position).Price().intValue() * mOfferPackage.getServiceTaxRate()/100)*mOfferPackage.getPackageMonth();

            double packageCharge= 0;
            // Charge type 1 with rate 10 on that price gives 5; any other type uses the flat rate
            // unless status is 1.
            if(mOfferPackage.getEtChargeType() == 1){
                packageCharge = ((alacarteArrayListData.get(position).Price().intValue() * mOfferPackage.getEtRate()/100))*mOfferPackage.getPackageMonth();
            } else {
                if(status.equalsIgnoreCase("1")) {
                    packageCharge = 0;
                } else {
                    packageCharge = (mOfferPackage.getEtRate())*mOfferPackage.getPackageMonth();
                }
            }
            // Continuing the example, ticking that row adds 50+9+5 = 64.
            totalChannelAmt = totalChannelAmt + (alacarteArrayListData.get(position).Price().intValue()+serviceTaxAmnt+packageCharge);

            if (channelType.equals("FTA"))
            {
                FTAchannelCount++;

                // Only FTA rows and no existing price: floor 100, so a total of 64 shows 100
                // payable.
                if (totalExistingPckPrice == 0 && PAYchannelCount == 0)
                {
                    alaCarteAmt = 100;

                    if (totalChannelAmt >= alaCarteAmt)
                        alaCarteAmt = totalChannelAmt;
                }
                else if (totalExistingPckPrice == 0 && PAYchannelCount > 0 && FTAchannelCount > 0)
                {
                    // Any PAY row raises the floor to 150, even when the row just ticked is FTA.
                    alaCarteAmt = 150;

                    if (totalChannelAmt > alaCarteAmt)
                        alaCarteAmt = totalChannelAmt;
                }
                else if (totalExistingPckPrice > 0 && PAYchannelCount > 0)
                {
                    // An existing price of 40 gives a floor of 110; above 150 the total is payable
                    // as is.
                    if (totalExistingPckPrice <= 150)
                    {
                        alaCarteAmt = 150 - totalExistingPckPrice;

                        if (totalChannelAmt > alaCarteAmt)
                            alaCarteAmt = totalChannelAmt;
                    }
                    else
                        alaCarteAmt = totalChannelAmt;
                }
                else if (totalExistingPckPrice > 0 && PAYchannelCount == 0 && totalExistingPckPrice >= 100)
                {
                    alaCarteAmt = totalChannelAmt;
                }
                else if (totalExistingPckPrice > 0 && PAYchannelCount == 0 && totalExistingPckPrice < 100)
                {
                    // An existing price of 30 leaves a floor of 70.
                    alaCarteAmt = 100 - totalExistingPckPrice;

                    if (totalChannelAmt > alaCarteAmt)
                        alaCarteAmt = totalChannelAmt;
                }
                else if (FTAchannelCount > 0 && totalChannelAmt == 0)
                {
                    alaCarteAmt = totalChannelAmt;
                }
            }
            else if (channelType.equals("PAY"))
            {
                PAYchannelCount++;

                // First PAY row with no existing price: a total of 64 shows 150 payable, and a
                // total of 180 shows 180.
                if (totalExistingPckPrice == 0)
                {
                    alaCarteAmt = 150;

                    if (totalChannelAmt > alaCarteAmt)
                        alaCarteAmt = totalChannelAmt;
                }
                else if (PAYchannelCount > 0 && totalExistingPckPrice > 0 && totalExistingPckPrice < 150)
                {
                    // An existing price of 100 leaves a floor of 50, which applies unless the
                    // total is higher.
                    alaCarteAmt = 150 - totalExistingPckPrice;

                    if (totalChannelAmt > alaCarteAmt)
                        alaCarteAmt = totalChannelAmt;
                }
                else if (PAYchannelCount > 0 && totalExistingPckPrice > 0 && totalExistingPckPrice >= 150)
                {
                    alaCarteAmt = totalChannelAmt;
                }
            }
            else if (channelType.trim().equals("") && schemeID == 197)
            {
                // A blank channel type under scheme 197 counts as FTA and fixes the amount at 100
                // whatever the total.
                alaCarteAmt = 100;
                FTAchannelCount++;
            }

            txtPayCount.setText(""+PAYchannelCount);
            txtFTACount.setText(""+FTAchannelCount);
            txtTotalPrice.setText(""+String.format(Locale.US, "%.02f", totalChannelAmt));
            txtAlaCarteAmt.setText(""+String.format(Locale.US, "%.02f", alaCarteAmt));
        }

    }
}
