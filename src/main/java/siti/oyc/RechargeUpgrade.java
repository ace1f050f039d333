/*
 * Drives a screen where an operator recharges or downgrades a subscriber card by choosing a
 * language zone, a base pack, optional zonal and regional packs and paid a-la-carte items. Loading
 * is a chain of worker threads. The card check fills the subscriber IDs and current packages, then
 * come the zone list, the base packs for the picked zone, and the offer package with its zonal and
 * regional packs for the picked base pack; Continue finally lists a-la-carte items. Each stage
 * keeps its results in activity fields that later stages and UI-thread listeners read, and every
 * view change is posted through runOnUiThread. A shared running flag, posted through a Handler,
 * shows and hides a loading popup around each thread, and a final AsyncTask fetches an a-la-carte
 * flag and opens either the a-la-carte screen or the transaction summary with the collected IDs
 * and prices.
 */
package siti.oyc;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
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
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import siti.BL.BLAlacarteItems;
import siti.BL.BLLCODowngrade;
import siti.BL.BLLCORecharge;
import siti.BL.BLSubscriberInfo;
import siti.BO.BOCheckVCSTB;
import siti.BO.BOGetCurrentPackageListwithprice;
import siti.BO.BOOfferPackage;
import siti.BO.BOOfferPackageDetail;
import siti.BO.BOPaidAlacarte;
import siti.BO.BOSchemeList;
import siti.BO.BOZone;
import siti.utilities.AppPreferences;

/**
 * checkInternet and showAlert are not declared here, so they come from GenActivity or its
 * ancestors. The intent extras read in initControls decide between the recharge and downgrade
 * flows.
 */
public class RechargeUpgrade extends GenActivity {

    static final int DATE_DIALOG_ID = 0;

    Button btnContinue;
    Button btnCancel;
    Button btnSubmit;
    Button btnReset;
    private Button btnNewCancel;
    Spinner ddlLangZone;
    Spinner ddlBasePack;
    Spinner ddlZonalPack;
    Spinner ddlCustomerType;
    Spinner ddlCurrentOffer;
    EditText txtBasePackValueData;
    EditText txtAlacarteValueData;
    EditText txtTotalValueData;
    EditText txtWishtoPayData;
    EditText txtEPRSPIN;
    RadioButton rbtPrePaid;
    Button btnNewcontinue;
    private TextView lblStatusValue;
    TextView lblBasePackCurrentData;
    /**
     * Card number from the "VCNO" extra; it stays empty when the activity starts without extras.
     */
    private String vcNo = "";
    private String subsRefNo = "";
    private String subsName = "";
    private String status = "";
    private Integer UserID = 0;
    private String UserType = "";
    /**
     * Zero means no base pack is chosen, and Continue rejects that. It first holds the card's
     * current scheme; each base-pack selection then resets it to 0 and sets it to the chosen
     * scheme.
     */
    private Integer SubscriberSchemeID = 0;
    /**
     * Price of the chosen base pack, read from the scheme list at the same index as
     * SubscriberSchemeID and passed on in both next-screen intents.
     */
    private Double schemePrice = 0.0;
    /**
     * Written by several loaders: each current-package row in the card check, each AZ row when
     * regional checkboxes are built, and each offer-package fetch. It keeps whichever write
     * happened last and feeds totalExistingPckPrice and the next-screen intents.
     */
    private int basePckPrice = 0;
    /**
     * Stays the scheme found by the card check. Base-pack loading sends it to the server as the
     * current scheme while SubscriberSchemeID follows the user's pick.
     */
    private Integer SubscriberCurrentSchemeID = 0;
    private Integer ApplicableOfferID = 0;
    /**
     * SMS ID from the card check, used as the key for every later server call; it is 0 until that
     * check succeeds.
     */
    private Integer SubscriberSMSID = 0;
    /**
     * Zone code of the selected language zone, or 0 when nothing is selected. Zone code 11 takes a
     * separate path in Continue and gets no zonal or regional controls.
     */
    private Integer langZoneID = 0;
    private Integer isHDSubs = 0;
    private Integer zonalPackID = 0;
    /**
     * Running sum of the prices of ticked a-la-carte boxes: each tick adds the item's integer
     * price and each untick subtracts it. Reset sets it back to 0 after removing the boxes.
     */
    private Integer alacarteAmount = 0;
    /**
     * Number of free regional picks plus one. Its difference from southRegionalPackageCount
     * decides whether a zonal pack must be chosen. Example: a regional count of 2 makes this 3,
     * and 3 - 2 = 1 requires one zonal pick; while both are still at their initial 0 no zonal pick
     * is required.
     */
    private Integer southRegionalPackTotalCount = 0;
    /**
     * How many regional packs the user must tick, taken from the first offer-package detail row.
     */
    private Integer southRegionalPackageCount = 0;
    /**
     * Regional checkboxes currently ticked. The checkbox listener caps it at
     * southRegionalPackageCount, and Continue demands that it reach that count.
     */
    private Integer selectedRegionalPackCount = 0;
    private Integer OfferPackageID = 0;
    /**
     * "D" selects the downgrade server calls and title, and "R" is sent to the base-pack query as
     * "LR". Any other value, including the empty default, takes the recharge calls.
     */
    private String RechargeProcessType = "";
    Context mContext;
    /**
     * Most server calls go through this one instance. The null-result checks read its getErrCode:
     * an empty code leads to the no-internet notice, and a non-empty one is shown as the message.
     */
    BLLCORecharge oBLLCORecharge = new BLLCORecharge();
    BLLCODowngrade oBLLCODowngrade = new BLLCODowngrade();
    BOCheckVCSTB oBOCheckVCSTB;
    BLSubscriberInfo oBLSubscriberInfo;
    BOZone[] oBOZones;
    BOSchemeList[] oBOSchemeList;
    BOOfferPackage oBOOfferPackage;
    BOOfferPackageDetail[] oBoOfferPackageDetail;
    BOPaidAlacarte[] oBOPaidAlacartes;
    BOOfferPackageDetail[] listOfferPackageDetail;
    BOGetCurrentPackageListwithprice[] boGetCurrentPckListprice;
    BOOfferPackageDetail[] oBOAlacarteItems;
    BOOfferPackageDetail[] listOfferPackageDetailZonalPack;
    BOOfferPackageDetail[] listOfferPackageDetailAdditionRegionalPack;
    ArrayAdapter<String> adapterZonalPack;
    TextView lblSouthRegionalPackRemarks;
    TextView lblSouthRegionalPackageRemarks;
    LinearLayout layoutExistingPackageInfo;
    LinearLayout layoutZonalandRegionalPack;
    LinearLayout layoutAdditionalZonalPack;
    LinearLayout layoutAdditionalZonalPackList;
    LinearLayout layoutUpgradeAlacarte;
    LinearLayout layoutUpgradeAlacartelist;
    LinearLayout layoutFooter;
    LinearLayout llOfferPackageList;
    LinearLayout layoutTrnSummary;
    AppPreferences oAppPreferences;
    private TextView lblVCNo;
    private TextView lblSubsRefNo;
    private TextView lblSubsName;
    private clsGeneral objGeneral = new clsGeneral();
    public ProgressDialog pd;
    /**
     * Sum of the subscriber's existing pack prices from currentExistingPckPrice, sent on to the
     * next screen.
     */
    private int totalExistingPckPrice;
    /**
     * Posted to the Handler after each change of running. On the main thread it shows the loading
     * popup when running is true and hides it otherwise.
     */
    private Runnable runnable;
    /**
     * Set true before each worker thread starts and false when that thread ends. Every loader
     * shares this one flag.
     */
    Boolean running = false;
    /**
     * Created during construction on the main thread, so runnables posted to it run on the main
     * looper.
     */
    Handler h = new Handler();
    private int addOnPckPrice = 0;
    private int regionalPckPrice = 0;
    private int alaCartePckPrice = 0;

    /**
     * Prepaid flag and total subscription price from the latest offer-package fetch, passed on
     * unchanged in the next-screen intents.
     */
    private int package_Prepaid = 0;
    private double totalsubscriptionPrice = 0.0;
    private int offerPckDetailsID = 0;

    /**
     * Builds the screen, wires the buttons, then starts the card check that begins the loading
     * chain. initControls must run after setContentView because it looks up views in that layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // setTheme only takes effect before the views are created, so the tablet dialog theme is
        // applied before super.onCreate and setContentView.
        if (objGeneral.isTabletDevice(this)) {

            setTheme(android.R.style.Theme_Dialog);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frmrechargeupgrade);

        initControls();

        objGeneral.InitLoadPopup(this, (ViewGroup) findViewById(R.id.layout_root));

        // Worker threads post this runnable, but it runs on the main thread, where the inner
        // runOnUiThread blocks execute at once. The hide branch checks running again so that a
        // thread started in the meantime keeps the popup up.
        runnable = new Runnable() {
            @Override
            public void run() {

                if (running) {

                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            objGeneral.ShowLoadPopup();

                        }
                    });

                } else {

                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            if (!running) {
                                objGeneral.HideLoadPopup();
                            }
                        }
                    });

                }

            }

        };

        // The zonal spinner stays off until MakeZonalandRegionalPacks fills it with more than its
        // placeholder.
        ddlZonalPack.setEnabled(false);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        // Reset is looked up here rather than in initControls; like the other lookups it depends
        // on setContentView having run.
        btnReset = (Button) findViewById(R.id.btnReset);
        btnReset.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                runOnUiThread(new Runnable() {
                    public void run() {
                        // Reset clears both generated lists and empties and disables the zonal
                        // spinner. It zeroes the regional count and the a-la-carte sum because the
                        // checkboxes they counted are removed, and shows the total without them.
                        layoutUpgradeAlacartelist.removeAllViews();
                        layoutUpgradeAlacarte.setVisibility(View.GONE);
                        btnContinue.setEnabled(true);
                        btnCancel.setEnabled(true);
                        ddlLangZone.setEnabled(true);
                        if (adapterZonalPack != null) {
                            adapterZonalPack.clear();
                        }
                        ddlZonalPack.setEnabled(false);
                        layoutAdditionalZonalPackList.removeAllViews();
                        layoutZonalandRegionalPack.setVisibility(View.GONE);
                        layoutFooter.setVisibility(View.GONE);

                        selectedRegionalPackCount = 0;
                        alacarteAmount = 0;
                        txtAlacarteValueData.setText("0");
                        ComputeTotal();
                        txtEPRSPIN.setText("");
                    }
                });

            }
        });

        // The three IDs are passed in the order doInBackground reads them as args[0], args[1] and
        // args[2] for getAlacarteList.
        btnNewcontinue.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (checkInternet()) {
                    GetAlacarteListDataTask task = new GetAlacarteListDataTask();
                    task.execute(langZoneID, SubscriberSMSID, SubscriberSchemeID);

                } else {
                    showAlert("No Internet, Please try again.");
                }
            }
        });
        btnNewCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Checks run in a fixed order and the first failure wins: zone, base pack, zonal pick,
        // then regional count. Example: with a zonal pack chosen, southRegionalPackageCount 2 and
        // one box ticked, the message is "Please pick 2 Regional Pack(s)."
        btnContinue.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                String msgTxt = "";
                if (langZoneID == 0) {
                    msgTxt = "Please select Language.";
                } else if (SubscriberSchemeID == 0) {
                    msgTxt = "Please select Base Pack.";

                } else if (zonalPackID == 0 && (southRegionalPackTotalCount - southRegionalPackageCount) > 0) {
                    msgTxt = "Please pick 1 zonal pack.";
                } else if (southRegionalPackageCount > selectedRegionalPackCount) {
                    msgTxt = "Please pick " + String.valueOf(southRegionalPackageCount)
                            + " Regional Pack(s).";
                } else if (langZoneID == 11) {
                    MakeAlacarteItems(SubscriberSMSID,
                            SubscriberSchemeID, langZoneID, isHDSubs, 0, "0");
                } else {

                    // Other zones pass the chosen zonal pack detail ID and the comma list of
                    // ticked regional detail IDs as the two exclusion arguments.
                    MakeAlacarteItems(SubscriberSMSID,
                            SubscriberSchemeID, langZoneID, isHDSubs,
                            zonalPackID, GetSelectedAdditionalPackageList());

                }

                // msgTxt stays empty when a-la-carte loading started, so the alert appears only
                // when a check failed.
                if (!msgTxt.equals("")) {

                    objGeneral.ShowAlertFromThread(mContext,
                            RechargeUpgrade.this, msgTxt);
                }
            }
        });

        // SubscriberSMSID still holds its initial 0 here and the internal ID is fixed at 0. The
        // card check fills in the real SMS ID for later calls.
        CheckVCSTBDetailandFillData(vcNo, SubscriberSMSID, UserID, UserType , 0,RechargeProcessType);


    }

    /**
     * Reads the logged-in user from ApplicationProperties and the card details from the intent,
     * looks up the views and sets the title from the process type.
     */
    private void initControls() {

        mContext = this;
        UserID = ApplicationProperties.getInstance().Userid;
        UserType = ApplicationProperties.getInstance().UserType;
        oAppPreferences = new AppPreferences(getApplicationContext());
        Bundle b = getIntent().getExtras();

        // Without extras the card fields stay empty and RechargeProcessType stays "", which the
        // later checks treat as recharge.
        if (b != null) {
            RechargeProcessType = b.getString("RechargeProcessType");
            vcNo = b.getString("VCNO");
            subsRefNo = b.getString("SubsRefNo");
            subsName = b.getString("SubsName");
            status = b.getString("Status");
        }

        lblVCNo = (TextView) findViewById(R.id.lblVCNoData);
        lblSubsRefNo = (TextView) findViewById(R.id.lblRefNoData);
        lblSubsName = (TextView) findViewById(R.id.lblSubsNameData);
        lblStatusValue = (TextView) findViewById(R.id.lblStatusValue);
        btnNewcontinue = (Button) findViewById(R.id.btnNewcontinue);

        lblSouthRegionalPackRemarks = (TextView) findViewById(R.id.lblSouthRegionalPackRemarks);
        lblSouthRegionalPackageRemarks = (TextView) findViewById(R.id.lblSouthRegionalPackageRemarks);

        ddlLangZone = (Spinner) findViewById(R.id.ddlLangZone);
        ddlBasePack = (Spinner) findViewById(R.id.ddlBasePack);
        ddlZonalPack = (Spinner) findViewById(R.id.ddlZonalPack);
        rbtPrePaid = (RadioButton) findViewById(R.id.rbtPrePaid);

        layoutExistingPackageInfo = (LinearLayout) findViewById(R.id.layoutExistingPackageInfo);
        layoutAdditionalZonalPack = (LinearLayout) findViewById(R.id.layoutAdditionalZonalPack);
        layoutAdditionalZonalPackList = (LinearLayout) findViewById(R.id.layoutAdditionalZonalPackList);
        layoutZonalandRegionalPack = (LinearLayout) findViewById(R.id.layoutZonalandRegionalPack);
        layoutZonalandRegionalPack.setVisibility(View.GONE);

        layoutUpgradeAlacarte = (LinearLayout) findViewById(R.id.layoutUpgradeAlacarte);
        layoutUpgradeAlacarte.setVisibility(View.GONE);

        llOfferPackageList = (LinearLayout) findViewById(R.id.llOfferPackageList);

        layoutUpgradeAlacartelist = (LinearLayout) findViewById(R.id.layoutUpgradeAlacartelist);
        layoutFooter = (LinearLayout) findViewById(R.id.layoutFooter);

        txtBasePackValueData = (EditText) findViewById(R.id.txtBasePackValueData);
        txtAlacarteValueData = (EditText) findViewById(R.id.txtAlacarteValueData);
        txtTotalValueData = (EditText) findViewById(R.id.txtTotalValueData);
        txtWishtoPayData = (EditText) findViewById(R.id.txtWishtoPayData);
        txtEPRSPIN = (EditText) findViewById(R.id.txtEPRSPIN);

        btnCancel = (Button) findViewById(R.id.btnCancel);
        btnContinue = (Button) findViewById(R.id.btnContinue);
        btnNewCancel= (Button) findViewById(R.id.btnNewCancel);

        lblVCNo.setText(vcNo);
        lblSubsRefNo.setText(subsRefNo);
        lblSubsName.setText(subsName);
        lblStatusValue.setText(status);

        if(RechargeProcessType.equalsIgnoreCase("D")){
            setTitle("SITI Digital - Downgrade");
        }else{
            setTitle("SITI Digital - Recharge");
        }

    }

    /**
     * Runs the card check on a new thread because it calls the server. On success it stores the
     * scheme, offer, SMS ID and HD flag, fills the existing-pack view for a downgrade, lists the
     * current packages and then loads the zone list, all on this same thread.
     */
    public void CheckVCSTBDetailandFillData(final String vcNo,
                                            final Integer smsID, final Integer loginID, final String loginType,
                                            final Integer internalID , final String rechargeProcessType) {

        running = true;
        h.post(runnable);

        Thread t = new Thread(new Runnable() {
            public void run() {
                String ErrMsg = "";


                // The parameter picks the downgrade call. The recharge call passes the field
                // RechargeProcessType, which holds the same value when this runs from onCreate.
                if(rechargeProcessType.equalsIgnoreCase("D")){
                    oBOCheckVCSTB = oBLLCODowngrade
                            .CheckVCSTBDetailForDowngrade(mContext, vcNo, smsID, loginID,
                                    loginType);

                    ErrMsg = oBLLCODowngrade.getErrCode();

                }else{
                    oBOCheckVCSTB = oBLLCORecharge.CheckVCSTBDetail(mContext, vcNo, smsID, loginID,
                            loginType, internalID, RechargeProcessType);
                    ErrMsg = oBLLCORecharge.getErrCode();
                }


                // A null result with no error code is treated as a lost connection. A null result
                // with a code shows that code and closes the screen.
                if (oBOCheckVCSTB == null && ErrMsg.length() == 0) {

                    objGeneral.ShowNoInternet(mContext, RechargeUpgrade.this);

                } else if (oBOCheckVCSTB == null
                        && ErrMsg.length() != 0) {

                    final String ErrMsg1 = ErrMsg;

                    runOnUiThread(new Runnable() {
                        public void run() {

                            objGeneral.ShowAlertAndFinish(mContext, ErrMsg1);

                        }
                    });

                } else {

                    // These must be set before FillExistingPackInfo and MakeLangZone run, because
                    // both read them on this thread.
                    isHDSubs = oBOCheckVCSTB.IsHDSubs();

                    SubscriberSchemeID = oBOCheckVCSTB.SchemeID();
                    SubscriberCurrentSchemeID = oBOCheckVCSTB.SchemeID();
                    ApplicableOfferID = oBOCheckVCSTB.OfferID();
                    SubscriberSMSID = oBOCheckVCSTB.SMSID();
                    if(rechargeProcessType.equalsIgnoreCase("D")){
                        FillExistingPackInfo();
                    }


                    oBLSubscriberInfo = new BLSubscriberInfo();

                    Log.i("SubscriberSMSID", "SubscriberSMSID=="+String.valueOf(SubscriberSMSID));

                    // The offer package rows are fetched by SMS ID. A null array shows the
                    // no-internet notice and skips row building, but zone loading still follows.
                    oBoOfferPackageDetail = oBLSubscriberInfo
                            .GetOfferPackageDetail(mContext, SubscriberSMSID);

                    if (oBoOfferPackageDetail == null) {

                        objGeneral.ShowNoInternet(RechargeUpgrade.this,
                                RechargeUpgrade.this);

                    } else {

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {


                                // Builds one horizontal row per package, showing type and name;
                                // setWidth takes pixel values. Alacarte rows show "D ALA-" with
                                // the channel, rows of the "100 FTA - Customer Choice Delhi" offer
                                // show "100 FTA -" with the channel, and other rows show the offer
                                // name.
                                if (oBoOfferPackageDetail.length > 0) {

                                    int length = oBoOfferPackageDetail.length;

                                    for(int i = 0 ; i< length ; i++) {
                                        LinearLayout llnew = new LinearLayout(mContext);
                                        llnew.setOrientation(LinearLayout.HORIZONTAL);
                                        TextView lblPackageTypeValues = new TextView(mContext);
                                        TextView lblPackageNameValues = new TextView(mContext);

                                        lblPackageTypeValues.setTextColor(Color.BLACK);
                                        lblPackageNameValues.setTextColor(Color.BLACK);

                                        lblPackageTypeValues.setWidth(100);
                                        lblPackageNameValues.setWidth(200);

                                        lblPackageTypeValues.setText("" + oBoOfferPackageDetail[i].PackageType());
                                        if(oBoOfferPackageDetail[i].PackageType().trim().equalsIgnoreCase("Alacarte")) {
                                            lblPackageNameValues.setText("D ALA-" + oBoOfferPackageDetail[i].Channelname());
                                        }else {
                                            if(oBoOfferPackageDetail[i].OfferPackageName().trim().equalsIgnoreCase("100 FTA - Customer Choice Delhi")) {
                                                lblPackageNameValues.setText("100 FTA -" + oBoOfferPackageDetail[i].Channelname());
                                            }else{
                                                lblPackageNameValues.setText("" + oBoOfferPackageDetail[i].OfferPackageName());
                                            }
                                        }
                                        // basePckPrice is overwritten on each row, so after the
                                        // loop it holds the last row's price. Example: rows priced
                                        // 300 then 25 leave 25.
                                        basePckPrice = (int) oBoOfferPackageDetail[i].getPackagePrice();
                                        llnew.addView(lblPackageTypeValues);
                                        llnew.addView(lblPackageNameValues);
                                        llOfferPackageList.addView(llnew);
                                    }
                                }

                            }
                        });

                    }

                    // Runs on this worker thread; MakeLangZone makes its own server call and posts
                    // the spinner work.
                    MakeLangZone();

                }

                // The flag is cleared after this worker's UI runnables were posted, not after they
                // ran.
                running = false;
                h.post(runnable);

            }
        });
        t.start();
    }

    /**
     * Fetches the current packages with prices on a new thread and sums them by type into
     * totalExistingPckPrice. The base-pack loader calls it each time a zone's packs arrive.
     */
    private void currentExistingPckPrice() {
        running = true;
        h.post(runnable);
        Thread thread = new Thread(new Runnable() {

            @Override
            public void run() {
                boGetCurrentPckListprice = oBLLCORecharge
                        .GetCurrentPackageListwithprice(mContext,SubscriberSMSID);
                if (boGetCurrentPckListprice == null) {

                    objGeneral.ShowNoInternet(RechargeUpgrade.this,
                            RechargeUpgrade.this);

                } else {

                    if (boGetCurrentPckListprice.length > 0) {

                        // Each fetch sums afresh, so a reload for another zone does not add to
                        // the last one.
                        regionalPckPrice = 0;
                        addOnPckPrice = 0;
                        alaCartePckPrice = 0;
                        // Regional Pack and Add on rows add getCurrentpackageprice, Alacarte rows
                        // add getChannelprice, and Base Pack rows add nothing, since the base part
                        // comes from basePckPrice. Each price is cast to int, which drops any
                        // fraction: 99.9 becomes 99.
                        for (int ii = 0; ii <boGetCurrentPckListprice.length; ii++) {

                            if (boGetCurrentPckListprice[ii].getPackageType().trim()
                                    .equalsIgnoreCase("Base Pack")) {
                            }

                            if (boGetCurrentPckListprice[ii].getPackageType().trim()
                                    .equalsIgnoreCase("Regional Pack")) {
                                regionalPckPrice = regionalPckPrice + (int) boGetCurrentPckListprice[ii]
                                        .getCurrentpackageprice();
                            }

                            if (boGetCurrentPckListprice[ii].getPackageType().trim()
                                    .equalsIgnoreCase("Add on")) {
                                addOnPckPrice =addOnPckPrice+ (int) boGetCurrentPckListprice[ii]
                                        .getCurrentpackageprice();
                            }

                            if (boGetCurrentPckListprice[ii].getPackageType().trim()
                                    .equalsIgnoreCase("Alacarte")) {
                                alaCartePckPrice = alaCartePckPrice + (int) boGetCurrentPckListprice[ii]
                                        .getChannelprice();
                            }
                        }

                        // Example: basePckPrice 250, one regional pack at 30, one add-on at 20 and
                        // a-la-carte channels at 10 and 15 give 250 + 30 + 20 + 25 = 325. An empty
                        // list skips this line and keeps the previous total.
                        totalExistingPckPrice=basePckPrice+regionalPckPrice+addOnPckPrice+alaCartePckPrice;
                    }
                }

                running = false;
                h.post(runnable);
            }

        });
        thread.start();
    }

    /**
     * Called on the card-check worker thread, so the existing a-la-carte fetch runs off the UI
     * thread and only the view updates are posted.
     */
    public void FillExistingPackInfo() {

        oBLSubscriberInfo = new BLSubscriberInfo();

        oBOPaidAlacartes = oBLSubscriberInfo.GetExistingAlaCarteList(
                mContext, oBOCheckVCSTB.SMSID());


        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                layoutExistingPackageInfo.setVisibility(View.VISIBLE);
                TextView lblBasePackCurrentData = (TextView) findViewById(R.id.lblBasePackCurrentData);
                // Shows the current package from the card check, so oBOCheckVCSTB must already be
                // set when this runs.
                lblBasePackCurrentData.setText(oBOCheckVCSTB.CurrentPackage().toString());

                // A null list with an empty error code shows the no-internet notice instead of
                // filling the spinners.
                if (oBOPaidAlacartes == null
                        && oBLLCORecharge.getErrCode().length() == 0) {
                    objGeneral.ShowNoInternet(mContext, RechargeUpgrade.this);
                } else if (oBOZones == null
                        && oBLLCORecharge.getErrCode().length() != 0) {

                    objGeneral.ShowAlertAndFinish(mContext, oBLLCORecharge
                            .getErrCode());
                } else {

                    // Both adapters start with a "-Click to View-" placeholder, so a count above 1
                    // means at least one real entry. Items typed "PA" go to the paid list and "FA"
                    // to the free list; items of other types are not listed.
                    ArrayAdapter<String> adapterExistingPaidAlacarte = new ArrayAdapter<String>(
                            mContext, android.R.layout.simple_spinner_item);

                    adapterExistingPaidAlacarte.setDropDownViewResource(R.layout.ddlitem);

                    adapterExistingPaidAlacarte.add("-Click to View-");

                    ArrayAdapter<String> adapterExistingFreeAlacarte = new ArrayAdapter<String>(
                            mContext, android.R.layout.simple_spinner_item);

                    adapterExistingFreeAlacarte.setDropDownViewResource(R.layout.ddlitem);

                    adapterExistingFreeAlacarte.add("-Click to View-");

                    int iLength = oBOPaidAlacartes.length;

                    if (iLength > 0) {

                        for (int i = 0; i < iLength; i++) {

                            if (oBOPaidAlacartes[i].AlaCarteType()
                                    .equalsIgnoreCase("PA")) {

                                adapterExistingPaidAlacarte
                                        .add(oBOPaidAlacartes[i]
                                                .AlaCartePackageName().toString());

                            } else if (oBOPaidAlacartes[i].AlaCarteType()
                                    .equalsIgnoreCase("FA")) {

                                adapterExistingFreeAlacarte
                                        .add(oBOPaidAlacartes[i]
                                                .AlaCartePackageName().toString());
                            }
                        }



                        Spinner ddlExistingPaidAlacarte = (Spinner) findViewById(R.id.ddlExistingPaidAlacarte);

                        // Each spinner starts disabled and is enabled and bound only when its
                        // adapter holds a real entry, so an empty category shows no list.
                        ddlExistingPaidAlacarte.setEnabled(false);

                        Spinner ddlExistingFreeAlacarte = (Spinner) findViewById(R.id.ddlExistingFreeAlacarte);

                        ddlExistingFreeAlacarte.setEnabled(false);

                        if (adapterExistingPaidAlacarte.getCount() > 1) {

                            ddlExistingPaidAlacarte.setEnabled(true);
                            ddlExistingPaidAlacarte
                                    .setAdapter(adapterExistingPaidAlacarte);
                        }

                        if (adapterExistingFreeAlacarte.getCount() > 1) {

                            ddlExistingFreeAlacarte.setEnabled(true);
                            ddlExistingFreeAlacarte
                                    .setAdapter(adapterExistingFreeAlacarte);
                        }

                    }
                }

            }
        });
    }

    /**
     * Fetches the zone list on the calling worker thread and binds the zone names to ddlLangZone
     * in array order, so spinner position i maps to oBOZones[i].
     */
    public void MakeLangZone() {
        oBOZones = oBLLCORecharge.GetZoneListforRenewal(mContext);
        if (oBOZones == null
                && oBLLCORecharge.getErrCode().length() == 0) {
            objGeneral.ShowNoInternet(mContext, RechargeUpgrade.this);
        } else if (oBOZones == null
                && oBLLCORecharge.getErrCode().length() != 0) {

            objGeneral.ShowAlertFromThread(mContext, RechargeUpgrade.this,
                    oBLLCORecharge.getErrCode());
        } else {

            runOnUiThread(new Runnable() {
                public void run() {
                    if (oBOZones.length > 0 && oBOZones != null) {

                        ArrayAdapter<String> adapterZone = new ArrayAdapter<String>(
                                mContext, android.R.layout.simple_spinner_item);

                        adapterZone.setDropDownViewResource(R.layout.ddlitem);

                        for (int i = 0; i < oBOZones.length; i++) {

                            adapterZone.add(oBOZones[i].ZoneName());

                        }

                        try {

                            ddlLangZone.setAdapter(adapterZone);

                            // Selecting a zone clears the old regional checkboxes, stores the zone
                            // code and loads that zone's base packs. A Spinner reports its first
                            // selection after an adapter is set, so the first zone loads without a
                            // tap.
                            ddlLangZone
                                    .setOnItemSelectedListener(new OnItemSelectedListener() {
                                        public void onItemSelected(
                                                AdapterView<?> arg0, View arg1,
                                                int arg2, long arg3) {

                                            layoutAdditionalZonalPackList
                                                    .removeAllViews();
                                            langZoneID = oBOZones[arg2]
                                                    .ZoneCode();
                                            MakeAvailablePack(langZoneID);

                                        }

                                        public void onNothingSelected(
                                                AdapterView<?> arg0) {

                                            // With nothing selected the zone code becomes 0 and
                                            // base packs are requested for zone 0.
                                            langZoneID = 0;
                                            MakeAvailablePack(langZoneID);

                                        }
                                    });
                        } catch (Exception ex) {
                            Log.i("Exception", "Exception==" + ex.toString());
                            ex.printStackTrace();
                        }
                    }

                }
            });
        }
    }

    /**
     * Loads the base packs for a zone on a new thread and binds them to ddlBasePack behind a
     * "--Select--" placeholder. Picking a pack stores its scheme ID and price and starts
     * getPackageOfferID. The existing-pack total is recomputed each time packs arrive.
     */
    public void MakeAvailablePack(final Integer LangZoneID) {

        running = true;
        h.post(runnable);

        Thread t = new Thread(new Runnable() {
            public void run() {


                String strRechargetype;

                // Recharge "R" is sent as "LR"; "D" and any other value are sent unchanged.
                if(RechargeProcessType.equalsIgnoreCase("R")){
                    strRechargetype = "LR";
                }else{
                    strRechargetype = RechargeProcessType;
                }

                oBOSchemeList = oBLLCORecharge.GetAvailablePackageList(mContext,
                        SubscriberSMSID,
                        LangZoneID,
                        SubscriberCurrentSchemeID,
                        ApplicableOfferID,
                        strRechargetype,
                        isHDSubs);

                Log.i("oBOSchemeList","oBOSchemeList=="+(oBOSchemeList == null ? 0 : oBOSchemeList.length));

                if (oBOSchemeList == null
                        && oBLLCORecharge.getErrCode().length() == 0) {

                    objGeneral.ShowNoInternet(mContext, RechargeUpgrade.this);

                } else if (oBOSchemeList == null
                        && oBLLCORecharge.getErrCode().length() != 0) {

                    objGeneral.ShowAlertFromThread(mContext, RechargeUpgrade.this,
                            oBLLCORecharge.getErrCode());
                } else {

                        runOnUiThread(new Runnable() {
                            public void run() {

                                if (oBOSchemeList.length > 0
                                        && oBOSchemeList != null) {

                                    ArrayAdapter<String> adapterPack = new ArrayAdapter<String>(
                                            RechargeUpgrade.this,
                                            android.R.layout.simple_spinner_item);

                                    adapterPack.setDropDownViewResource(R.layout.ddlitem);

                                    // The placeholder shifts positions by one, so spinner position
                                    // p maps to oBOSchemeList[p - 1]. Example: position 3 picks
                                    // oBOSchemeList[2].
                                    adapterPack.add("--Select--");

                                    for (int i = 0; i < oBOSchemeList.length; i++) {

                                        adapterPack.add(oBOSchemeList[i]
                                                .SchemeName());

                                    }

                                    try {

                                        if (adapterPack.getCount() > 0) {

                                            ddlBasePack.setEnabled(true);
                                            ddlBasePack.setAdapter(adapterPack);

                                        }

                                        ddlBasePack
                                                .setOnItemSelectedListener(new OnItemSelectedListener() {
                                                    public void onItemSelected(
                                                            AdapterView<?> arg0,
                                                            View arg1, int arg2,
                                                            long arg3) {
                                                        // Any base-pack change drops the regional boxes and
                                                        // hides the zonal section until
                                                        // MakeZonalandRegionalPacks rebuilds them for the
                                                        // new pack. It also clears SubscriberSchemeID, so
                                                        // Continue refuses until a real pack is picked.
                                                        layoutAdditionalZonalPackList
                                                                .removeAllViews();
                                                        layoutZonalandRegionalPack
                                                                .setVisibility(View.GONE);
                                                        SubscriberSchemeID = 0;
                                                        if (arg2 != 0) {
                                                            SubscriberSchemeID = oBOSchemeList[arg2 - 1]
                                                                    .SchemeID();

                                                            schemePrice = oBOSchemeList[arg2-1].SchemePrice().doubleValue();
                                                            Log.i("schemePrice", "schemePrice=="+String.valueOf(schemePrice));

                                                            // Only a real pick (position above 0) starts the
                                                            // offer lookup; the placeholder leaves
                                                            // SubscriberSchemeID at 0.
                                                            getPackageOfferID();
                                                        }

                                                    }

                                                    public void onNothingSelected(
                                                            AdapterView<?> arg0) {
                                                        SubscriberSchemeID = 0;

                                                    }
                                                });

                                        // Runs after the adapter is bound and starts its own
                                        // thread.
                                        currentExistingPckPrice();

                                    } catch (Exception ex) {

                                    }

                                }

                            }
                        });

                }

                running = false;
                h.post(runnable);

            }
        });
        t.start();
    }

    /**
     * Loads the offer's package counts and detail list on a new thread, builds the zonal spinner
     * and regional checkboxes on the UI thread, then fetches the offer package prices and shows
     * the base price and total.
     */
    public void MakeZonalandRegionalPacks(final Integer ApplicableOfferID,
                                          final Integer SubscriberSchemeID) {

        running = true;
        h.post(runnable);

        Thread t = new Thread(new Runnable() {
            public void run() {

                // The count result decides what follows: a positive OfferPackageID fetches the
                // detail list, and a positive zonal or additional zonal count builds the pick
                // controls from that list.
                oBOOfferPackage = oBLLCORecharge.GetPackageCountByOfferPackageID(
                        mContext,
                        SubscriberSMSID,
                        ApplicableOfferID,
                        SubscriberSchemeID,
                        langZoneID);

                if (oBOOfferPackage == null
                        && oBLLCORecharge.getErrCode().length() == 0) {

                    objGeneral.ShowNoInternet(RechargeUpgrade.this,
                            RechargeUpgrade.this);

                } else if (oBOOfferPackage == null
                        && oBLLCORecharge.getErrCode().length() != 0) {

                    objGeneral.ShowAlertFromThread(mContext, RechargeUpgrade.this,
                            oBLLCORecharge.getErrCode());
                } else {

                    if (oBOOfferPackage.OfferPackageID() > 0) {

                        listOfferPackageDetail = oBLLCORecharge
                                .GetOfferPackageDetailList(mContext, oBOOfferPackage
                                        .OfferPackageID(), langZoneID, SubscriberSchemeID, isHDSubs);
                    }

                    if (oBOOfferPackage.ZonalPackageCount() > 0
                            || oBOOfferPackage.AdditionalZonalPackageCount() > 0) {

                        // The regional count comes from the first detail row, and the total adds
                        // one slot for the zonal pack. Example: a count of 2 gives a total of 3.
                        southRegionalPackageCount = listOfferPackageDetail[0]
                                .AdditionalRegionalPackageCount();
                        southRegionalPackTotalCount = southRegionalPackageCount.intValue() + 1;

                        runOnUiThread(new Runnable() {
                            public void run() {

                                adapterZonalPack = new ArrayAdapter<String>(
                                        RechargeUpgrade.this,
                                        android.R.layout.simple_spinner_item);

                                adapterZonalPack.setDropDownViewResource(R.layout.ddlitem);

                                adapterZonalPack.add("--Select--");

                                int ZonalPackCount = 0;

                                int AdditionalRegionalPackCount = 0;

                                // Both compact arrays are sized like the full list and filled from
                                // index 0, so unused tail slots stay null. The helper methods skip
                                // null slots and missing tags.
                                listOfferPackageDetailAdditionRegionalPack = new BOOfferPackageDetail[listOfferPackageDetail.length];

                                listOfferPackageDetailZonalPack = new BOOfferPackageDetail[listOfferPackageDetail.length];

                                // Zone code 11 gets no zonal or regional controls, matching the
                                // Continue path that sends no exclusions for it.
                                if (langZoneID != 11
                                        && southRegionalPackTotalCount > 0) {

                                    for (int i = 0; i < listOfferPackageDetail.length; i++) {

                                        // "Z" rows become zonal spinner entries, listed only while
                                        // the total exceeds the regional count. "AZ" rows become
                                        // checkboxes only when at least one regional pick is
                                        // required.
                                        if (listOfferPackageDetail[i].PackageType()
                                                .equalsIgnoreCase("Z")
                                                && (southRegionalPackTotalCount - southRegionalPackageCount) > 0) {

                                            adapterZonalPack
                                                    .add(listOfferPackageDetail[i]
                                                            .OfferPackageName());
                                            listOfferPackageDetailZonalPack[ZonalPackCount] = listOfferPackageDetail[i];
                                            ZonalPackCount++;

                                        } else if (listOfferPackageDetail[i]
                                                .PackageType()
                                                .equalsIgnoreCase("AZ")
                                                && southRegionalPackageCount > 0) {

                                            listOfferPackageDetailAdditionRegionalPack[AdditionalRegionalPackCount] = listOfferPackageDetail[i];
                                            AdditionalRegionalPackCount++;
                                            CheckBox chkAdditionalPack = new CheckBox(
                                                    RechargeUpgrade.this);

                                            chkAdditionalPack
                                                    .setOnCheckedChangeListener(new OnCheckedChangeListener() {
                                                        public void onCheckedChanged(
                                                                CompoundButton buttonView,
                                                                boolean isChecked) {

                                                            // A tick past the limit is undone at once and an
                                                            // alert is shown. Other ticks and unticks move
                                                            // selectedRegionalPackCount up or down by one.
                                                            if (buttonView.isChecked() && selectedRegionalPackCount >= southRegionalPackageCount) {
                                                                buttonView.setChecked(false);
                                                                objGeneral.ShowAlertFromThread(mContext, RechargeUpgrade.this, "You can select only " + String.valueOf(southRegionalPackageCount) + " item(s) from Regional Pack(s).");
                                                            } else if (buttonView.isChecked()) {
                                                                selectedRegionalPackCount = selectedRegionalPackCount + 1;
                                                            } else {
                                                                selectedRegionalPackCount = selectedRegionalPackCount - 1;
                                                            }
                                                        }
                                                    });

                                            // The tag is the row's index in
                                            // listOfferPackageDetailAdditionRegionalPack, so
                                            // findViewWithTag(i) in the helpers finds the box for
                                            // slot i. Example: the third AZ row gets tag 2.
                                            chkAdditionalPack.setTag(AdditionalRegionalPackCount - 1);
                                            chkAdditionalPack
                                                    .setText(listOfferPackageDetail[i]
                                                            .OfferPackageName()
                                                            .toString());
                                            chkAdditionalPack
                                                    .setTextColor(Color.BLACK);
                                            layoutAdditionalZonalPackList
                                                    .addView(chkAdditionalPack);

                                            // Also overwrites basePckPrice with each AZ row's
                                            // package price.
                                            basePckPrice = (int)listOfferPackageDetail[i].getPackagePrice();
                                        }

                                    }
                                }

                                try {

                                    // The zonal spinner is enabled, and the section shown, only
                                    // when the spinner has a real entry beyond "--Select--";
                                    // otherwise the spinner stays disabled and the section stays
                                    // hidden.
                                    if (adapterZonalPack.getCount() > 1) {

                                        ddlZonalPack.setEnabled(true);

                                        ddlZonalPack.setAdapter(adapterZonalPack);

                                        ddlZonalPack
                                                .setOnItemSelectedListener(new OnItemSelectedListener() {
                                                    public void onItemSelected(
                                                            AdapterView<?> arg0,
                                                            View arg1, int arg2,
                                                            long arg3) {

                                                        // Position 0 is the placeholder; position p maps to
                                                        // listOfferPackageDetailZonalPack[p - 1]. The
                                                        // regional box with the same name is then unticked
                                                        // and disabled, and the other boxes are re-enabled.
                                                        if (arg2 == 0) {
                                                            zonalPackID = 0;
                                                        } else {
                                                            zonalPackID = listOfferPackageDetailZonalPack[arg2 - 1]
                                                                    .OfferPackageDetailID();
                                                            DisableRegionalCheckBoxItem(listOfferPackageDetailZonalPack[arg2 - 1]
                                                                    .OfferPackageName()
                                                                    .trim());

                                                        }

                                                    }

                                                    public void onNothingSelected(
                                                            AdapterView<?> arg0) {
                                                        zonalPackID = 0;

                                                    }
                                                });

                                        layoutZonalandRegionalPack
                                                .setVisibility(View.VISIBLE);

                                    }

                                    // The regional list section appears only when at least one AZ
                                    // checkbox was added.
                                    if (layoutAdditionalZonalPackList
                                            .getChildCount() > 0) {
                                        layoutAdditionalZonalPack
                                                .setVisibility(View.VISIBLE);
                                    } else {
                                        layoutAdditionalZonalPack
                                                .setVisibility(View.GONE);
                                    }

                                    // Example: with a regional count of 2 the remarks read "Choose
                                    // your 3 free regional a-la-carte pack(s) ..." and "Pick 2
                                    // Regional Pack(s)".
                                    String txtSouthRegionalPackRemarks = ("Choose your "
                                            + String.valueOf(southRegionalPackTotalCount) + " free regional a-la-carte pack(s) [Only Applicable with SOUTH languages]");

                                    lblSouthRegionalPackRemarks
                                            .setText(txtSouthRegionalPackRemarks);

                                    String txtSouthRegionalPackage = "Pick "
                                            + String.valueOf(southRegionalPackageCount) + " Regional Pack(s)";

                                    lblSouthRegionalPackageRemarks
                                            .setText(txtSouthRegionalPackage);

                                } catch (Exception ex) {

                                    // Any exception while binding hides the zonal and regional
                                    // section; the thread carries on.
                                    layoutZonalandRegionalPack
                                            .setVisibility(View.GONE);

                                }

                            }
                        });

                    }

                    // Runs whether or not pick controls were built. Unlike getPackageOfferID it
                    // sends the real HD flag, and its result replaces oBOOfferPackage and the
                    // stored offer ID, prepaid flag and prices.
                    oBOOfferPackage = oBLLCORecharge.GetOfferPackageDetail(
                            mContext,
                            SubscriberSMSID,
                            langZoneID,
                            SubscriberSchemeID,
                            ApplicableOfferID, isHDSubs );

                    if (oBOOfferPackage == null
                            && oBLLCORecharge.getErrCode().length() == 0) {

                        objGeneral.ShowNoInternet(RechargeUpgrade.this,
                                RechargeUpgrade.this);

                    } else if (oBOOfferPackage == null
                            && oBLLCORecharge.getErrCode().length() != 0) {
                        objGeneral.ShowAlertFromThread(mContext, RechargeUpgrade.this,
                                oBLLCORecharge.getErrCode());
                    } else {

                        OfferPackageID = oBOOfferPackage.OfferPackageID();
                        package_Prepaid = oBOOfferPackage.get_package_Prepaid();
                        totalsubscriptionPrice = oBOOfferPackage.getTotalsubscriptionPrice();
                        basePckPrice = (int)oBOOfferPackage.getPackagePrice();
                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                // The base field shows SubscriptionChargeNet, and ComputeTotal
                                // adds the a-la-carte sum to it.
                                txtBasePackValueData.setText(oBOOfferPackage
                                        .SubscriptionChargeNet().toString());

                                ComputeTotal();

                            }
                        });

                    }
                }

                running = false;
                h.post(runnable);

            }
        });
        t.start();
    }

    /**
     * Fetches paid a-la-carte items on a new thread, passing the given zonal pack ID and the comma
     * list of regional IDs. Each item becomes a checkbox whose ticks update alacarteAmount and the
     * total. Once the list is shown, Continue, Cancel and every regional box are disabled.
     */
    private void MakeAlacarteItems(final Integer smsID,
                                   final Integer schemeID, final Integer zoneID,
                                   final Integer isHDSubs,
                                   final Integer excludeAlaCartePackageID1,
                                   final String excludeAlaCartePackageID2) {
        running = true;
        h.post(runnable);
        Thread t = new Thread(new Runnable() {
            public void run() {

                try {

                    BLAlacarteItems oBLAlacarteItems = new BLAlacarteItems();

                    oBOAlacarteItems = oBLAlacarteItems
                            .GetPaidAlaCartePackageListSouth(mContext, smsID,
                                    schemeID, zoneID, isHDSubs, excludeAlaCartePackageID1,
                                    excludeAlaCartePackageID2);
                    // The null check reads the error code of the shared oBLLCORecharge instance,
                    // not of the local BLAlacarteItems that made the call.
                    if (oBOAlacarteItems == null
                            && oBLLCORecharge.getErrCode().length() == 0) {
                        objGeneral.ShowNoInternet(RechargeUpgrade.this, RechargeUpgrade.this);
                    } else if (oBOAlacarteItems == null
                            && oBLLCORecharge.getErrCode().length() != 0) {

                        objGeneral.ShowAlertFromThread(mContext, RechargeUpgrade.this,
                                oBLLCORecharge.getErrCode());

                    } else {

                        runOnUiThread(new Runnable() {
                            public void run() {

                                if (oBOAlacarteItems != null) {

                                    for (int i = 0; i < oBOAlacarteItems.length; i++) {

                                        CheckBox chkAlacarteitem = new CheckBox(
                                                mContext);

                                        // The tag is the item's index in oBOAlacarteItems; the
                                        // listener parses it back to look up the price. Label
                                        // example: an item "Movies" priced 49.00 reads "Movies[Rs.
                                        // 49]".
                                        chkAlacarteitem.setTag(i);
                                        chkAlacarteitem
                                                .setText(oBOAlacarteItems[i]
                                                        .PrintAlaCarteName()
                                                        .toString()
                                                        + "[Rs. "
                                                        + oBOAlacarteItems[i]
                                                        .Price()
                                                        .toBigInteger()
                                                        .toString()
                                                        + "]");

                                        // The codes RED, GREEN and BLUE, in any case, set that
                                        // text color in bold; any other code keeps the default
                                        // style.
                                        if (oBOAlacarteItems[i]
                                                .AlaCarteColor()
                                                .equalsIgnoreCase("RED")) {
                                            chkAlacarteitem
                                                    .setTextColor(Color.RED);
                                            chkAlacarteitem.setTypeface(
                                                    Typeface.DEFAULT_BOLD,
                                                    Typeface.BOLD);

                                        } else if (oBOAlacarteItems[i]
                                                .AlaCarteColor()
                                                .equalsIgnoreCase("GREEN")) {
                                            chkAlacarteitem
                                                    .setTextColor(Color.GREEN);
                                            chkAlacarteitem.setTypeface(
                                                    Typeface.DEFAULT_BOLD,
                                                    Typeface.BOLD);

                                        } else if (oBOAlacarteItems[i]
                                                .AlaCarteColor()
                                                .equalsIgnoreCase("BLUE")) {
                                            chkAlacarteitem
                                                    .setTextColor(Color.BLUE);
                                            chkAlacarteitem.setTypeface(
                                                    Typeface.DEFAULT_BOLD,
                                                    Typeface.BOLD);

                                        }

                                        chkAlacarteitem
                                                .setOnCheckedChangeListener(new OnCheckedChangeListener() {
                                                    public void onCheckedChanged(
                                                            CompoundButton buttonView,
                                                            boolean isChecked) {

                                                        Integer itemIndex = Integer
                                                                .parseInt(buttonView
                                                                        .getTag()
                                                                        .toString());

                                                        // intValue drops fractions, so a 49.50 item counts
                                                        // as 49. Example: ticking items at 25 and 40 makes
                                                        // 65, and unticking the 25 leaves 40.
                                                        Integer packAmount = oBOAlacarteItems[itemIndex]
                                                                .Price()
                                                                .intValue();

                                                        if (buttonView
                                                                .isChecked()) {
                                                            alacarteAmount = alacarteAmount
                                                                    + packAmount;
                                                        } else {
                                                            alacarteAmount = alacarteAmount
                                                                    - packAmount;
                                                        }

                                                        // The listener already runs on the UI thread, where
                                                        // runOnUiThread executes the block at once.
                                                        runOnUiThread(new Runnable() {
                                                            public void run() {
                                                                txtAlacarteValueData
                                                                        .setText(alacarteAmount
                                                                                .toString());

                                                                ComputeTotal();
                                                            }
                                                        });

                                                    }
                                                });

                                        layoutUpgradeAlacartelist
                                                .addView(chkAlacarteitem);
                                    }

                                    layoutUpgradeAlacarte
                                            .setVisibility(View.VISIBLE);

                                    layoutFooter.setVisibility(View.VISIBLE);

                                    btnCancel.setEnabled(false);

                                    btnContinue.setEnabled(false);

                                    // "ALL" disables every regional box, so the ticked set that
                                    // was sent with this fetch cannot change while the list is
                                    // shown. Reset later removes those boxes entirely.
                                    DisableRegionalCheckBoxItem("ALL");

                                    ScrollView svRechargeUpgrade = (ScrollView) findViewById(R.id.scrollViewRechargeUpgrade);

                                    // Scrolls the page down by 80 pixels once the list is visible.
                                    svRechargeUpgrade.scrollBy(0, 80);

                                }

                            }
                        });
                    }
                } catch (Exception ex) {
                    // Any exception in the fetch or while posting the list shows the general
                    // no-internet message.
                    ex.printStackTrace();
                    objGeneral.ShowAlertFromThread(mContext, RechargeUpgrade.this,
                            objGeneral.NOINTERNET);
                }

                running = false;
                h.post(runnable);

            }
        });
        t.start();
    }

    /**
     * Adds the base and a-la-carte fields and writes the sum to both the total and the wish-to-pay
     * field. Both fields must hold whole-number text, because Integer.parseInt throws
     * NumberFormatException on "" or "350.5". Example: "350" and "65" give "415".
     */
    private void ComputeTotal() {

        Integer totalAmount = Integer.parseInt(txtBasePackValueData.getText()
                .toString())
                + Integer.parseInt(txtAlacarteValueData.getText().toString());

        txtWishtoPayData.setText(totalAmount.toString());
        txtTotalValueData.setText(totalAmount.toString());

    }

    /**
     * Builds the comma list of ticked regional pack detail IDs, ending with "0". Example: ticked
     * boxes with IDs 14 and 27 give "14,27,0", and none ticked gives "0". Slots without a
     * checkbox, including the null tail, are skipped.
     */
    private String GetSelectedAdditionalPackageList() {
        String additionalPackageList = "";
        if (listOfferPackageDetailAdditionRegionalPack != null) {
            int iiLength = listOfferPackageDetailAdditionRegionalPack.length;
            for (int ii = 0; ii < iiLength; ii++) {

                CheckBox chkadditionalPackageItem = (CheckBox) layoutAdditionalZonalPackList
                        .findViewWithTag(ii);

                if (chkadditionalPackageItem != null
                        && chkadditionalPackageItem.isChecked()) {

                    additionalPackageList = additionalPackageList
                            + listOfferPackageDetailAdditionRegionalPack[ii].OfferPackageDetailID().toString() + ",";

                }

            }
        }

        return additionalPackageList + "0";
    }

    /**
     * With "ALL" every regional box is disabled. Otherwise the box whose trimmed text matches the
     * name, ignoring case, is unticked and disabled, and all the others are re-enabled, so
     * switching zonal packs frees the box blocked before.
     */
    private void DisableRegionalCheckBoxItem(final String OfferPackageName) {
        if (listOfferPackageDetailAdditionRegionalPack != null) {
            int iiLength = listOfferPackageDetailAdditionRegionalPack.length;
            for (int j = 0; j < iiLength; j++) {

                if (listOfferPackageDetailAdditionRegionalPack[j] != null) {

                    CheckBox chkadditionalPackageItem = (CheckBox) layoutAdditionalZonalPackList
                            .findViewWithTag(j);

                    if (chkadditionalPackageItem != null) {

                        if (OfferPackageName.equalsIgnoreCase("ALL")) {
                            chkadditionalPackageItem.setEnabled(false);
                        } else if (OfferPackageName
                                .equalsIgnoreCase(chkadditionalPackageItem
                                        .getText().toString().trim())) {
                            // setChecked fires the change listener only when the state actually
                            // changes, so selectedRegionalPackCount drops only if this box was
                            // checked.
                            chkadditionalPackageItem.setChecked(false);
                            chkadditionalPackageItem.setEnabled(false);
                        } else {
                            chkadditionalPackageItem.setEnabled(true);
                        }
                    }

                }

            }
        }
    }

    /**
     * Does not call the superclass, so Back does not close the screen by itself; the exit dialog
     * decides.
     */
    public void onBackPressed() {

        objGeneral.ShowAlertDialogOnExit(mContext, RechargeUpgrade.this,
                "Are you sure you want to go back?");

    }


    /**
     * Runs when a base pack is chosen. Stores the offer package ID, prepaid flag and prices that
     * gotoNextScreen passes on, then loads the zonal and regional packs. The HD flag is sent as 0
     * here.
     */
    private void getPackageOfferID() {

        running = true;
        h.post(runnable);
        Thread thread = new Thread(new Runnable() {

            @Override
            public void run() {

                // Logs the four inputs of the offer lookup.
                Log.d("all detail for offerid","SubscriberSMSID==" + String.valueOf(SubscriberSMSID) + " langZoneID==" + String.valueOf(langZoneID) + " SubscriberSchemeID=" + String.valueOf(SubscriberSchemeID) + " ApplicableOfferID==" + String.valueOf(ApplicableOfferID));

                // The HD argument is 0 here; MakeZonalandRegionalPacks later repeats the same
                // lookup with the real flag.
                oBOOfferPackage = oBLLCORecharge.GetOfferPackageDetail(
                        mContext, SubscriberSMSID,
                        langZoneID,
                        SubscriberSchemeID,
                        ApplicableOfferID,0);

                if (oBOOfferPackage == null
                        && oBLLCORecharge.getErrCode().length() == 0) {

                    objGeneral.ShowNoInternet(RechargeUpgrade.this, RechargeUpgrade.this);

                } else if (oBOOfferPackage == null
                        && oBLLCORecharge.getErrCode().length() != 0) {
                    objGeneral.ShowAlertFromThread(mContext, RechargeUpgrade.this,
                            oBLLCORecharge.getErrCode());
                } else {
                    OfferPackageID = oBOOfferPackage.OfferPackageID();
                    OfferPackageID = oBOOfferPackage.OfferPackageID();
                    package_Prepaid = oBOOfferPackage.get_package_Prepaid();
                    totalsubscriptionPrice = oBOOfferPackage.getTotalsubscriptionPrice();
                    basePckPrice = (int)oBOOfferPackage.getPackagePrice();
                    // Starts the next loader on its own thread with the current offer and scheme.
                    MakeZonalandRegionalPacks(ApplicableOfferID, SubscriberSchemeID);

                }
                running = false;
                h.post(runnable);

            }

        });
        thread.start();
    }

    /**
     * Runs on the UI thread from the task's onPostExecute. It checks the zone and base-pack
     * selections, then opens DASAlaCarte when the result is "Alacarte" (trimmed, any case) and
     * RechargeTransactionSummary otherwise.
     */
    private void gotoNextScreen(String result) {

        Log.i("result", "result===" + result);
        String msgTxt = "";

        if (ddlLangZone.getSelectedItem().toString().equals("")) {

            msgTxt = "Please select Language.";

        } else if (ddlBasePack.getSelectedItemPosition() == 0) {

            msgTxt = "Please select Base Package.";

        } else if (result.trim().equalsIgnoreCase("Alacarte")) {
            // Intent extras are matched by exact key on the receiving side, so the key names must
            // stay in step with the activity that reads them. The flag itself goes as
            // "AlacarteFlag".
            Intent ittDASAlaCarte = new Intent(this,
                    DASAlaCarte.class);
            ittDASAlaCarte.putExtra("RechargeProcessType", RechargeProcessType);
            ittDASAlaCarte.putExtra("ApplicableOfferID", ApplicableOfferID);
            ittDASAlaCarte.putExtra("OfferPackageID", OfferPackageID);
            ittDASAlaCarte.putExtra("SubscriberSMSID", SubscriberSMSID);
            ittDASAlaCarte.putExtra("vcNo", vcNo);
            ittDASAlaCarte.putExtra("SubscriberSchemeID", SubscriberSchemeID);
            ittDASAlaCarte.putExtra("langZoneID", langZoneID);
            ittDASAlaCarte.putExtra("zonalPackID", zonalPackID);
            ittDASAlaCarte.putExtra("isHDSubs", isHDSubs);
            ittDASAlaCarte.putExtra("schemePrice", schemePrice);
            ittDASAlaCarte.putExtra("basePckPrice", basePckPrice);
            ittDASAlaCarte.putExtra("totalExistingPckPrice", totalExistingPckPrice);
            ittDASAlaCarte.putExtra("Status", status);
            ittDASAlaCarte.putExtra("AlacarteFlag",result);
            ittDASAlaCarte.putExtra("package_Prepaid", package_Prepaid);
            ittDASAlaCarte.putExtra("totalsubscriptionPrice", totalsubscriptionPrice);

            startActivity(ittDASAlaCarte);

        } else {
            // The summary route also sends "disable" as "false" and "recharge_type" as "base".
            Intent ittRechargeTransactionSummary = new Intent(this,
                    RechargeTransactionSummary.class);
            ittRechargeTransactionSummary.putExtra("disable","false");
            ittRechargeTransactionSummary.putExtra("RechargeProcessType",RechargeProcessType);
            ittRechargeTransactionSummary.putExtra("ApplicableOfferID",ApplicableOfferID);
            ittRechargeTransactionSummary.putExtra("OfferPackageID",OfferPackageID);
            ittRechargeTransactionSummary.putExtra("SubscriberSMSID",SubscriberSMSID);
            ittRechargeTransactionSummary.putExtra("vcNo",vcNo);
            ittRechargeTransactionSummary.putExtra("SubscriberSchemeID",SubscriberSchemeID);
            ittRechargeTransactionSummary.putExtra("langZoneID",langZoneID);
            ittRechargeTransactionSummary.putExtra("zonalPackID",zonalPackID);
            ittRechargeTransactionSummary.putExtra("isHDSubs",isHDSubs);
            ittRechargeTransactionSummary.putExtra("schemePrice",schemePrice);
            ittRechargeTransactionSummary.putExtra("basePckPrice",basePckPrice);
            ittRechargeTransactionSummary.putExtra("totalExistingPckPrice",totalExistingPckPrice);
            ittRechargeTransactionSummary.putExtra("package_Prepaid",package_Prepaid);
            ittRechargeTransactionSummary.putExtra("totalsubscriptionPrice",totalsubscriptionPrice);
            ittRechargeTransactionSummary.putExtra("AlacarteFlag", result);
            ittRechargeTransactionSummary.putExtra("recharge_type","base");
            startActivity(ittRechargeTransactionSummary);

        }

        // Both navigation branches leave msgTxt empty, so the alert shows only when a selection
        // check failed.
        if (!msgTxt.equals("")) {

            objGeneral.ShowAlertFromThread(mContext, RechargeUpgrade.this,
                    msgTxt);
        }
    }

    /**
     * Fetches the a-la-carte flag off the UI thread behind a progress dialog and hands the
     * returned string to gotoNextScreen.
     */
    class GetAlacarteListDataTask extends AsyncTask<Integer, Void, String>{
        private ProgressDialog  prog;
        private boolean         isError = false;
        private String          errorStr;

        @Override
        protected void onPreExecute() {
            prog = new ProgressDialog(RechargeUpgrade.this);
            prog.setMessage("Please Wait....");
            prog.setIndeterminate(false);
            prog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            prog.show();
        }

        @Override
        protected String doInBackground(Integer... args) {
            // Uses a separate BLLCORecharge from the activity's field for this call.
            BLLCORecharge oBLLCORecharge = new BLLCORecharge();
            String alacarteList = null;

            try {
                alacarteList = oBLLCORecharge.getAlacarteList(mContext, args[0], args[1], args[2]);
            } catch (Exception e) {
                isError = true;
                errorStr = e.getMessage();
            }

            return alacarteList;
        }

        @Override
        protected void onPostExecute(String result) {
            // The dialog is cancelled first on both paths. With no exception the result, possibly
            // null, goes to gotoNextScreen.
            prog.cancel();
            if(isError){
                showAlert(errorStr);
            }else{
                gotoNextScreen(result);
            }
        }
    }

}
