/*
 * Drives the set-top box activation screen. It reads the STB number from the starting intent and
 * fills a chain of spinners (offer, language zone, pack, customer type, line man) from
 * BLLCOActivation on worker threads, then collects subscriber and voucher details. Continue runs
 * ValidateData, then ValidateSAFNumberDataTask, then ValidateHWVouchCorpVouchAndGetOfferPack; its
 * result feeds UpdateAmount and CheckPIN, which loads the package details that offerdetailsList
 * turns into checkboxes. Each loader sets the shared running flag and posts runnable, so the load
 * popup follows that flag. Submit checks the chosen regional packs, builds the activation objects
 * and dash-joined package ID strings, and passes them as extras to ActivationAlaCarte or
 * PaymentOPtion.
 */
package siti.oyc;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.math.BigDecimal;

import siti.BL.BLGeographyDetails;
import siti.BL.BLLCOActivation;
import siti.BL.BLSubscriberInfo;
import siti.BO.BOActivationChannels;
import siti.BO.BOActivationItems;
import siti.BO.BOActivationMaster;
import siti.BO.BOGeographyDetails;
import siti.BO.BOLineMan;
import siti.BO.BOOfferPackage;
import siti.BO.BOOfferPackageDetail;
import siti.BO.BOOfferType;
import siti.BO.BOSubscriberInfo;
import siti.BO.BOSubscriptionPeriod;
import siti.BO.BOTocDetails;
import siti.BO.BOZone;
import siti.utilities.AppPreferences;
import siti.utilities.CustomException;

/**
 * Most fields are package-private and shared between the UI thread and the worker threads started
 * by the Make*, Check* and Validate* methods. Those threads write results into the fields, and the
 * UI-thread runnables read them afterwards.
 */
public class ActivationActivity extends Activity {
    /**
     * Shown or hidden by CheckPIN together with llSAFDetails, depending on whether the pin code
     * lookup succeeds.
     */
    private LinearLayout nextLayout;
    /**
     * Row containers that hold two inputs each; onCreate turns them horizontal on tablets so the
     * pairs sit side by side.
     */
    LinearLayout llSAFDetails,
            llPinCodeAndHusbandOrFatherName, llHouseNoAndLocality,
            llCityAndDistrict, llStateAndOfficePhone, llResPhoneAndEmailId,
            llMobile1AndMobile2, llMobile3, llEPRSPin;
    /**
     * lblFreeRegionalPacks and lbl2ndRegionalPack get their counts in offerdetailsList;
     * lblOfferPeriodType is only cleared by Reset.
     */
    TextView lblOfferPeriodType, lblFreeRegionalPacks, lbl2ndRegionalPack;

    private Button btnNext_activ, btnClose_activ;
    /**
     * Starts as the "VCNO" extra, but CheckPairedSTBVC overwrites it with the backend's paired VC,
     * or with "" when none is paired.
     */
    String VCNo = "";
    /**
     * The "STBNo" extra. It is used for the pairing check, the offer type request and the SAF
     * generation form, and shown in the locked txtSTBNo box.
     */
    String STBNO = "";

    Button btnCancel, btnSubmit, btnContinue, btnReset;
    private Button btnSAFGenerate;
    Context mContext;
    Activity mActivity;
    AppPreferences oAppPreferences;
    /**
     * Posted to UIHandler each time running changes; on the UI thread it shows the load popup
     * while running is true and hides it otherwise.
     */
    private Runnable runnable;
    /**
     * One flag shared by every loader, so the popup reflects whichever loader wrote it last, not a
     * count of pending requests.
     */
    Boolean running = false;
    Handler UIHandler = new Handler();

    /**
     * Built by setActivationMaster and setActivationItem only while SubmitActivation prepares its
     * intent.
     */
    BOActivationMaster oBOActivationMaster = null;
    BOActivationItems[] oBOActivationItems = null;
    BOActivationChannels[] oBOActivationChannels = null;
    /**
     * Shared client for most backend calls; after a null result, its getErrCode tells a server
     * error message apart from a connection failure (empty code).
     */
    BLLCOActivation oBLLCOActivation = new BLLCOActivation();
    private clsGeneral objGeneral = new clsGeneral();

    /**
     * Dealer ID from ApplicationProperties; it goes into every backend request and is shown in
     * txtDealerID.
     */
    Integer UserID = 0;
    String UserType = "";
    /**
     * Set to 1 only when the chosen customer type has TOCID 6 and IsToBeChild; sent as To_be_child
     * on the activation item.
     */
    Integer isTobeChild = 0;
    /**
     * Dash-joined OfferPackageDetailIDs of all "C" type details, rebuilt from "" on each
     * offerdetailsList run.
     */
    String CPackageID = "";
    Integer CurrentOfferID = 0;
    /**
     * ActivationCategory and AmountFromBackend come from the selected offer type and are forwarded
     * unchanged to the next activity.
     */
    String ActivationCategory = "";
    Integer AmountFromBackend = 0;
    String ChannelCode = "";
    /**
     * ZoneID, PackID, Period and TOCID hold the current selections; 0 means nothing chosen, which
     * ValidateData rejects.
     */
    Integer ZoneID = 0;
    Integer PackID = 0;
    Integer Period = 0;
    Integer TOCID = 0;
    /**
     * Selected line man ID, 0 when the placeholder is chosen; copied into the activation master.
     */
    int LineManID = 0;
    /**
     * True when the chosen customer type needs a corporate voucher; passed to the voucher
     * validation call.
     */
    Boolean CVRequired = false;

    EditText txtDealerID, txtPinCode, txtReferenceNo, txtEPRSPIN;
    EditText txtVCNo, txtSAFNo, txtSTBNo, txtHWVoucherNo, txtHWVoucherCode;
    EditText txtCorpVoucherNo, txtParentVCNo, txtParentSTBNo;
    EditText txtName, txtHusbandOrFatherName, txtHouseNo, txtLocality,
            txtCity, txtDistrict, txtState, txtOfficePhone, txtResPhone,
            txtEmailId, txtMobile1, txtMobile2, txtMobile3;
    EditText txtAmountToPay, txtSubscriptionAmount, txtALaCarteAmount,
            txtActivationAmount;

    /**
     * ddlCurrentOffer gates the others: its listener disables ddlLangZone, ddlPack, ddlOfferPeriod
     * and ddlCustomerType at the placeholder and enables them for a real offer.
     */
    Spinner ddlCurrentOffer, ddlLangZone, ddlPack, ddlOfferPeriod,
            ddlCustomerType,ddlLineMan;
    ArrayAdapter<String> adapterZone, adapterPack, adapterOfferPeriod,
            adapterCustomerType;
    /**
     * Optional sections that start hidden in onCreate and are revealed by customer type, voucher
     * or package detail results.
     */
    LinearLayout layoutParentVC, layoutParentSTB, layoutBundledALaCarte,
            layoutRegionalAlaCarte,layout1stRegionalPacks, layout2ndRegionalPack,layoutBundledALaCarteList,
            layoutOptionalPackList, layoutSelectOptionalPacks,layoutAlaCarte,
            layoutCorpVoucherNo, layoutPaymentDetails, layoutSubmitButton,
            layoutHWVoucher;
     

    // BO Objects
    BOOfferType[] oBOOfferTypes;
    /**
     * Arrays backing the spinners. Spinner position p maps to array index p-1, because each
     * adapter starts with a "--Select--" entry at position 0.
     */
    BOZone[] oBOZones;
    BOOfferPackage[] oBOOfferPackages;
    /**
     * Result of the voucher validation call. UpdateAmount, offerdetailsList, setActivationItem,
     * GetOfferPackageDetailList and SubmitActivation all dereference it, so the Continue flow must
     * have succeeded first.
     */
    BOOfferPackage oLocalBOOfferPackage;
    /**
     * Only the first entry's PayTerm is used, to set Period; no spinner is filled from it.
     */
    BOSubscriptionPeriod[] oBOSubscriptionPeriods;

    /**
     * Customer types; an entry's TOCID, IsToBeChild and Corp_Vouchar_Required flags decide which
     * extra fields appear.
     */
    BOTocDetails[] oBOTocDetailss;
    /**
     * Package details for the chosen offer package. Their array indices double as checkbox tags,
     * which ties each box back to its detail.
     */
    BOOfferPackageDetail[] oBOOfferPackageDetails;
    BOLineMan[] oBOLineMans;
    /**
     * Reply of the parent VC lookup; an empty STBNO in it marks the VC as not allowed as a parent.
     */
    BOSubscriberInfo oBOSubscriberInfo;

    // for Geography details
    BOGeographyDetails oBOGeographyDetails;
    /**
     * Created anew in each CheckPIN run; its getErrCode separates a lookup error message from a
     * connection failure.
     */
    BLGeographyDetails oBLGeographyDetails;
 // Geography details End

    @Override
    public void onCreate(final Bundle savedInstanceState) {
		// The theme must be set before super.onCreate and setContentView to take effect; on
		// tablets the screen gets a dialog-styled window.
		if (objGeneral.isTabletDevice(this)) {
			setTheme(android.R.style.Theme_Dialog);
		}
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activation);

        // Binds the views and reads the intent extras; every later step in onCreate touches views
        // that it finds.
        initControl();
        // On tablets, the paired address and phone rows are laid out horizontally instead of
        // stacked.
        if (objGeneral.isTabletDevice(this)) {

			llPinCodeAndHusbandOrFatherName.setOrientation(LinearLayout.HORIZONTAL);
			llHouseNoAndLocality.setOrientation(LinearLayout.HORIZONTAL);
			llCityAndDistrict.setOrientation(LinearLayout.HORIZONTAL);
			llStateAndOfficePhone.setOrientation(LinearLayout.HORIZONTAL);
			llResPhoneAndEmailId.setOrientation(LinearLayout.HORIZONTAL);
			llMobile1AndMobile2.setOrientation(LinearLayout.HORIZONTAL);
			llMobile3.setOrientation(LinearLayout.HORIZONTAL);

		}
       
        // The parent VC/STB, corporate voucher, hardware voucher and package sections stay hidden
        // until a selection or a backend reply calls for them.
        layoutParentVC.setVisibility(View.GONE);
        layoutParentSTB.setVisibility(View.GONE);
        layoutCorpVoucherNo.setVisibility(View.GONE);
        layoutHWVoucher.setVisibility(View.GONE);
        layout1stRegionalPacks.setVisibility(View.GONE);
        layout2ndRegionalPack.setVisibility(View.GONE);
        layoutBundledALaCarteList.setVisibility(View.GONE);
        layoutOptionalPackList.setVisibility(View.GONE);
        layoutAlaCarte.setVisibility(View.GONE);
       
      
        //finish button code here
        btnClose_activ.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
			 // Closes without setting a result, unlike btnCancel, which sets RESULT_CANCELED
			 // first.
			 finish();	
			}
		});
        //submit button code here
        
        btnNext_activ.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// SubmitActivation reads the package details, offer package and geography results,
				// which exist only after Continue, the voucher check and the pin lookup have all
				// succeeded.
				if (ValidateDataOnSubmit()) {
					SubmitActivation();
				}
			}
		});

        btnContinue.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
            	// The SAF number is checked against the mobile and STB numbers only after the
            	// first part's selections and inputs pass ValidateData.
            	if(ValidateData())
        		{
            		// validate SAF number
            		new ValidateSAFNumberDataTask(txtMobile1.getText().toString(),txtSTBNo.getText().toString(),txtSAFNo.getText().toString()).execute();
        		}
            }
        });

        btnReset.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // Unlocks the first part again. Setting each spinner to 0 picks its "--Select--"
                // entry; the package checkboxes stay in their layouts until the next
                // offerdetailsList clears them.
                EnableDisableFirstPart(true);
                ddlCurrentOffer.setSelection(0);
                ddlLangZone.setSelection(0);
                ddlPack.setSelection(0);
                ddlOfferPeriod.setSelection(0);
                ddlCustomerType.setSelection(0);
                layoutParentVC.setVisibility(View.GONE);
                layoutParentSTB.setVisibility(View.GONE);
                layoutCorpVoucherNo.setVisibility(View.GONE);
                layoutAlaCarte.setVisibility(View.GONE);
                layoutHWVoucher.setVisibility(View.GONE);
                lblOfferPeriodType.setText("");
                txtParentVCNo.setText("");
                txtParentSTBNo.setText("");
                txtHWVoucherNo.setText("");
                txtHWVoucherCode.setText("");
                txtCorpVoucherNo.setText("");
                txtName.setText("");
                txtSAFNo.setText("");
                txtReferenceNo.setText("");
            }
        });

        // Looks up the parent VC when the box loses focus; an emptied box just clears the parent
        // STB.
        txtParentVCNo.setOnFocusChangeListener(new OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                // Only the loss of focus matters; gaining focus does nothing.
                if (!hasFocus) {
                    if (!txtParentVCNo.getText().toString().equals("")) {
                        CheckParentVC();
                    } else {
                        txtParentSTBNo.setText("");
                    }
                }
            }
        });

        // Rechecks whether a hardware voucher is needed when the STB box loses focus; an emptied
        // box hides and clears the voucher fields.
        txtSTBNo.setOnFocusChangeListener(new OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (!txtSTBNo.getText().toString().equals("")) {
                        CheckSTBHWVoucherRequired();
                    } else {
                        layoutHWVoucher.setVisibility(View.GONE);
                        txtHWVoucherNo.setText("");
                        txtHWVoucherCode.setText("");
                    }
                }
            }
        });

       
        // Must be set before DrawUI, because CheckPairedSTBVC and the loaders pass mContext to the
        // backend calls.
        mContext = this;
        // Prepares the load popup over the root layout; runnable later shows and hides it.
        objGeneral.InitLoadPopup(mContext, (ViewGroup) findViewById(R.id.layout_root));

        // for show loader image
        runnable = new Runnable() {
            // Views may only be touched on the UI thread, so the popup change is wrapped in
            // runOnUiThread even though UIHandler already posts to the main looper.
            public void run() {
                runOnUiThread(new Runnable() {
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
       
		//Cancel button code here
        btnCancel = (Button) findViewById(R.id.btnCancel);
        // btnCancel is looked up here, not in initControl, before its listener is attached.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Tells the starting activity that no activation was made.
                setResult(Activity.RESULT_CANCELED);
                finish();

            }
        });

        // Opens the SAF generation form, whose task stores the generated number in SAFNumber.
        btnSAFGenerate.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showSAFGenerationForm();
            }
        });

        // Runs last, since the loaders it starts need mContext, runnable and all views bound.
        DrawUI();
    }

    /**
     * Needs an intent that carries the "VCNO" and "STBNo" string extras, because trim is called on
     * both directly.
     */
    private void initControl() {
        Bundle b = getIntent().getExtras();
        oAppPreferences = new AppPreferences(getApplicationContext());
        mActivity = this;
        // Only a starting value; CheckPairedSTBVC replaces VCNo soon after.
        VCNo = b.getString("VCNO").trim();
        STBNO = b.getString("STBNo").trim();

        // Read from the ApplicationProperties singleton, so the logged-in user must be set before
        // this screen opens.
        UserID = ApplicationProperties.getInstance().Userid;
        UserType = ApplicationProperties.getInstance().UserType;

        btnClose_activ = (Button) findViewById(R.id.btnClose_activ);
        btnNext_activ = (Button) findViewById(R.id.btnNext_activ);
        lblOfferPeriodType = (TextView) findViewById(R.id.lblOfferPeriodType);
        lblFreeRegionalPacks = (TextView) findViewById(R.id.lblFreeRegionalPacks);
        lbl2ndRegionalPack = (TextView) findViewById(R.id.lbl2ndRegionalPack);

        txtParentVCNo = (EditText) findViewById(R.id.txtParentVCNo);
        txtParentSTBNo = (EditText) findViewById(R.id.txtParentSTBNo);
        txtVCNo = (EditText) findViewById(R.id.txtVCNo);
        txtSTBNo = (EditText) findViewById(R.id.txtSTBNo);
        txtHWVoucherNo = (EditText) findViewById(R.id.txtHWVoucherNo);
        txtHWVoucherCode = (EditText) findViewById(R.id.txtHWVoucherCode);
        txtCorpVoucherNo = (EditText) findViewById(R.id.txtCorpVoucherNo);
        txtSAFNo = (EditText) findViewById(R.id.txtSAFNo);
        txtReferenceNo = (EditText) findViewById(R.id.txtReferenceNo);
        txtDealerID = (EditText) findViewById(R.id.txtDealerID);
        txtPinCode = (EditText) findViewById(R.id.txtPinCode);

        txtName = (EditText) findViewById(R.id.txtSubscriberName);
        txtHusbandOrFatherName = (EditText) findViewById(R.id.txtHusbandOrFatherName);
        txtHouseNo = (EditText) findViewById(R.id.txtHouseNo);
        txtLocality = (EditText) findViewById(R.id.txtLocality);
        txtCity = (EditText) findViewById(R.id.txtCity);
        txtDistrict = (EditText) findViewById(R.id.txtDistrict);
        txtState = (EditText) findViewById(R.id.txtState);
        txtOfficePhone = (EditText) findViewById(R.id.txtOfficePhone);
        txtResPhone = (EditText) findViewById(R.id.txtResPhone);
        txtEmailId = (EditText) findViewById(R.id.txtEmailId);
        txtMobile1 = (EditText) findViewById(R.id.txtMobile1);
        btnContinue = (Button) findViewById(R.id.btnContinue);
        btnReset = (Button) findViewById(R.id.btnReset);

        // The STB number comes from the intent and is locked, so the user cannot change which box
        // is activated.
        txtSTBNo.setText("" + STBNO);
        txtSTBNo.setEnabled(false);

        // Shows the dealer's user ID as the dealer ID.
        txtDealerID.setText(UserID.toString());

        ddlLangZone = (Spinner) findViewById(R.id.ddlLangZone);
        ddlCurrentOffer = (Spinner) findViewById(R.id.ddlCurrentOffer);
        ddlPack = (Spinner) findViewById(R.id.ddlPack);
        ddlOfferPeriod = (Spinner) findViewById(R.id.ddlOfferPeriod);
        ddlCustomerType = (Spinner) findViewById(R.id.ddlCustomerType);
        ddlLineMan =(Spinner)findViewById(R.id.ddlLineMan);
        

        layoutParentVC = (LinearLayout) findViewById(R.id.layoutParentVC);
        layoutParentSTB = (LinearLayout) findViewById(R.id.layoutParentSTB);
        layoutCorpVoucherNo = (LinearLayout) findViewById(R.id.layoutCorpVoucherNo);
        layoutAlaCarte = (LinearLayout) findViewById(R.id.layoutAlaCarte);
        layoutRegionalAlaCarte = (LinearLayout) findViewById(R.id.layoutRegionalAlaCarte);
        layoutBundledALaCarte = (LinearLayout) findViewById(R.id.layoutBundledALaCarte);
        layoutSelectOptionalPacks = (LinearLayout) findViewById(R.id.layoutSelectOptionalPacks);
        layout1stRegionalPacks = (LinearLayout) findViewById(R.id.layout1stRegionalPacks);
        layout2ndRegionalPack =(LinearLayout) findViewById(R.id.layout2ndRegionalPack);
        layoutBundledALaCarteList =(LinearLayout) findViewById(R.id.layoutBundledALaCarteList);
        layoutOptionalPackList =(LinearLayout) findViewById(R.id.layoutOptionalPackList);
        layoutHWVoucher = (LinearLayout) findViewById(R.id.layoutHWVoucher);
        llSAFDetails = (LinearLayout) findViewById(R.id.llSAFDetails);

        llPinCodeAndHusbandOrFatherName = (LinearLayout) findViewById(R.id.llPinCodeAndHusbandOrFatherName);
        llHouseNoAndLocality = (LinearLayout) findViewById(R.id.llHouseNoAndLocality);
        llCityAndDistrict = (LinearLayout) findViewById(R.id.llCityAndDistrict);
        llStateAndOfficePhone = (LinearLayout) findViewById(R.id.llStateAndOfficePhone);
        llResPhoneAndEmailId = (LinearLayout) findViewById(R.id.llResPhoneAndEmailId);
        llMobile1AndMobile2 = (LinearLayout) findViewById(R.id.llMobile1AndMobile2);
        llMobile3 = (LinearLayout) findViewById(R.id.llMobile3);
        nextLayout = (LinearLayout) findViewById(R.id.nextLayout);
        btnSAFGenerate= (Button) findViewById(R.id.btnSAFGenerate);
    }

    /**
     * Starts one worker thread. MakeCurrentOffer, called from it, starts its own thread again, so
     * the offer request is not held up by the UI.
     */
    private void DrawUI() {
        // The paired VC check runs before the offer list is loaded, off the UI thread.
        new Thread(new Runnable() {
            public void run() {
                CheckPairedSTBVC();
                MakeCurrentOffer();
            }
        }).start();
    }

    /**
     * Runs on the DrawUI worker thread. It stores the backend's paired VC for STBNO in VCNo and
     * locks txtVCNo when a VC is found.
     */
    public void CheckPairedSTBVC() {
        VCNo = oBLLCOActivation.checkpairedSTBVC(mContext, STBNO);
        // A null reply, a blank reply and the literal "anyType{}" all count as no pairing; then
        // VCNo becomes "" and the VC box is left editable.
        boolean isNotPaired = VCNo == null
                || VCNo.trim().equals("")
                || VCNo.trim().equalsIgnoreCase(
                "anyType{}") ? true : false;
        if (isNotPaired) {
            VCNo = "";
            txtVCNo.setEnabled(true);

        } else {
	              	   
				// The paired VC is written to the box on the UI thread and the box is locked, so
				// the user cannot change a paired VC.
				runOnUiThread(new Runnable() {
					public void run() {
						txtVCNo.setText(VCNo);
						txtVCNo.setEnabled(false);
					}
				});
			
		}
    }

    /**
     * Fetches offer types for the dealer and STB on a worker thread, then fills ddlCurrentOffer on
     * the UI thread. Choosing an offer starts the zone load and the voucher check.
     */
    public void MakeCurrentOffer() {
        running = true;
        UIHandler.post(runnable);
        Thread t = new Thread(new Runnable() {
            public void run() {

                oBOOfferTypes = oBLLCOActivation.GetOfferTypeList(mActivity,
                        UserID, 0, "DL",STBNO);

                // A null list is handed to objGeneral.ShowNoInternet and the spinner is left
                // unfilled.
                if (null == oBOOfferTypes) {
                    objGeneral.ShowNoInternet(ActivationActivity.this, ActivationActivity.this);
                } else {

                    runOnUiThread(new Runnable() {
                        public void run() {

                            if (oBOOfferTypes != null) {
                                ArrayAdapter<String> adapterCurrentOffer = new ArrayAdapter<String>(
                                		ActivationActivity.this,
                                        android.R.layout.simple_spinner_item);
                                adapterCurrentOffer
                                        .setDropDownViewResource(R.layout.ddlitem);
                                // The placeholder shifts every real entry by one, hence the
                                // position - 1 lookups below.
                                adapterCurrentOffer.add("--Select--");
                                for (int i = 0; i < oBOOfferTypes.length; i++) {
                                    adapterCurrentOffer
                                            .add(oBOOfferTypes[i].OfferDesc());
                                }
                                try {
                                    ddlCurrentOffer
                                            .setAdapter(adapterCurrentOffer);

                                    ddlCurrentOffer
                                            .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                public void onItemSelected(
                                                        AdapterView<?> parent,
                                                        View view, int position,
                                                        long id) {

                                                    // The placeholder clears the stored offer values and
                                                    // disables the downstream spinners, so no zone, pack
                                                    // or customer type can be picked without an offer.
                                                    if (position == 0) {
                                                        CurrentOfferID = 0;
                                                        ActivationCategory = "";
                                                        AmountFromBackend = 0;
                                                        ddlLangZone
                                                                .setEnabled(false);
                                                        ddlLangZone
                                                                .setSelected(false);
                                                        ddlPack.setEnabled(false);
                                                        ddlPack.setSelected(false);
                                                        ddlOfferPeriod
                                                                .setEnabled(false);
                                                        ddlOfferPeriod
                                                                .setSelected(false);
                                                        ddlCustomerType
                                                                .setEnabled(false);
                                                        ddlCustomerType
                                                                .setSelected(false);
                                                        
                                                    } else {
                                                        // Example: position 2 reads oBOOfferTypes[1], the
                                                        // second offer returned.
                                                        CurrentOfferID = oBOOfferTypes[position - 1]
                                                                .OfferID();
                                                        ActivationCategory = oBOOfferTypes[position - 1]
                                                                .ActivationCategory()
                                                                .toString();
                                                        AmountFromBackend = oBOOfferTypes[position - 1]
                                                                .AmountFromBackend();
                                                        // Loads the zones for this offer. Each new zone
                                                        // selection then cascades into MakePack,
                                                        // MakeOfferPeriod and MakeCustomerType.
                                                        MakeLangZone(CurrentOfferID);
                                                        // The STB box is locked, so its focus listener never
                                                        // runs: the voucher need is checked for the chosen offer.
                                                        CheckSTBHWVoucherRequired();
                                                        // Downstream spinners unlock once an offer is
                                                        // chosen, even before their lists arrive.
                                                        ddlLangZone
                                                                .setEnabled(true);
                                                        ddlPack.setEnabled(true);
                                                        ddlOfferPeriod
                                                                .setEnabled(true);
                                                        ddlCustomerType
                                                                .setEnabled(true);
                                                     
                                                    }
                                                }

                                                // Clears the stored offer but leaves the downstream
                                                // spinners as they are.
                                                public void onNothingSelected(
                                                        AdapterView<?> parent) {
                                                    CurrentOfferID = 0;
                                                    ActivationCategory = "";
                                                    AmountFromBackend = 0;
                                                }
                                            });

                                    // A count of 2 means the placeholder plus a single offer, so
                                    // that offer is selected automatically and its listener runs
                                    // as if the user had picked it.
                                    if (adapterCurrentOffer.getCount() == 2) {
                                        ddlCurrentOffer.setSelection(1);
                                    }
                                } catch (Exception e) {
                                }
                            }
                        }
                    });
                }

                // Runs right after the UI work is posted, so the popup may hide before the spinner
                // is filled.
                running = false;
                UIHandler.post(runnable);

            }
        });
        t.start();


    }
    
    /**
     * Loads the dealer's line men into ddlLineMan on a worker thread; it is started from each
     * non-placeholder customer type choice.
     */
    public void MakeLineManList() {
    	 running = true;
         UIHandler.post(runnable);
         Thread t = new Thread(new Runnable() {
             public void run() {

                 oBOLineMans = oBLLCOActivation.GetLineManList(mActivity,
                 		UserID.intValue());

                 if (null == oBOLineMans) {
                     objGeneral.ShowNoInternet(ActivationActivity.this, ActivationActivity.this);
                 } else {
                     runOnUiThread(new Runnable() {
                         public void run() {

                             if (oBOLineMans != null) {
                                 ArrayAdapter<String> adapterLineMans = new ArrayAdapter<String>(
                                		 ActivationActivity.this, android.R.layout.simple_spinner_item);
                                 adapterLineMans.setDropDownViewResource(R.layout.ddlitem);
                                 adapterLineMans.add("--Select--");
                                 for (int i = 0; i < oBOLineMans.length; i++) {
                                     adapterLineMans.add(oBOLineMans[i].S_LineManName());
                                 }
                                 try {
                                     ddlLineMan.setAdapter(adapterLineMans);
                                     ddlLineMan.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                         public void onItemSelected(AdapterView<?> parent,
                                                                    View view, int pos,
                                                                    long id) {
                                             // The placeholder gives LineManID 0; otherwise the ID
                                             // of entry pos - 1.
                                             if (pos == 0) {
                                            	 LineManID = 0;
                                             } else {
                                            	 LineManID = oBOLineMans[pos - 1].N_LineManID().intValue();
                                             }
                                         }


                                         public void onNothingSelected(
                                                 AdapterView<?> arg0) {
                                             LineManID = 0;
                                         }
                                     });

                                 } catch (Exception ex) {
                                     ex.printStackTrace();
                                 }
                             }
                         }
                     });
                 }
                 running = false;
                 UIHandler.post(runnable);
             }
         });

         t.start();

    }
    /**
     * Fetches the zones for an offer and fills ddlLangZone; choosing a zone stores its ZoneCode
     * and loads packs for the current offer and that zone.
     */
    public void MakeLangZone(final Integer offerID) {

        running = true;
        UIHandler.post(runnable);
        Thread t = new Thread(new Runnable() {
            public void run() {

                oBOZones = oBLLCOActivation.GetZoneList(mContext, offerID,
                        UserID);

                if (null == oBOZones) {
                    objGeneral.ShowNoInternet(ActivationActivity.this, ActivationActivity.this);
                } else {

                    runOnUiThread(new Runnable() {
                        public void run() {

                            if (oBOZones != null) {
                                adapterZone = new ArrayAdapter<String>(
                                		ActivationActivity.this,
                                        android.R.layout.simple_spinner_item);
                                adapterZone
                                        .setDropDownViewResource(R.layout.ddlitem);
                                adapterZone.add("--Select--");
                                for (int i = 0; i < oBOZones.length; i++) {
                                    adapterZone.add(oBOZones[i].ZoneName());
                                }
                                try {
                                    ddlLangZone.setAdapter(adapterZone);
                                    ddlLangZone
                                            .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                public void onItemSelected(AdapterView<?> parent,
                                                        View view, int position,
                                                        long id) {
                                                      

                                                    if (position == 0) {
                                                        ZoneID = 0;
                                                    } else {
                                                        // ZoneID holds the zone's code, not its position,
                                                        // and MakePack uses it together with CurrentOfferID.
                                                        ZoneID = oBOZones[position - 1]
                                                                .ZoneCode();
                                                        MakePack(
                                                                CurrentOfferID,
                                                                ZoneID);
                                                    }
                                                }


                                                public void onNothingSelected(
                                                        AdapterView<?> arg0) {
                                                    ZoneID = 0;
                                                }
                                            });

                                    // With exactly one zone, it is selected automatically and
                                    // packs load at once.
                                    if (adapterZone.getCount() == 2) {
                                        ddlLangZone.setSelection(1);
                                    }
                                } catch (Exception ex) {
                                }
                            }
                        }
                    });
                }

                running = false;
                UIHandler.post(runnable);

            }
        });

        t.start();
    }

    /**
     * Fetches the packs for an offer and zone and fills ddlPack; choosing a pack stores its
     * SchemeID as PackID and starts MakeOfferPeriod.
     */
    public void MakePack(final Integer offerID, final Integer zoneID) {

        running = true;
        UIHandler.post(runnable);
        Thread t = new Thread(new Runnable() {
            public void run() {

                oBOOfferPackages = oBLLCOActivation.GetPackList(mContext,
                        offerID, zoneID, UserID);

                if (null == oBOOfferPackages) {
                    objGeneral.ShowNoInternet(ActivationActivity.this, ActivationActivity.this);
                } else {

                    runOnUiThread(new Runnable() {
                        public void run() {

                            if (oBOOfferPackages != null) {
                                adapterPack = new ArrayAdapter<String>(
                                		ActivationActivity.this,
                                        android.R.layout.simple_spinner_item);
                                adapterPack
                                        .setDropDownViewResource(R.layout.ddlitem);
                                adapterPack.add("--Select--");
                                for (int i = 0; i < oBOOfferPackages.length; i++) {
                                    adapterPack
                                            .add(oBOOfferPackages[i]
                                                    .OfferSchemeName());
                                }
                                try {
                                    ddlPack.setAdapter(adapterPack);
                                    ddlPack.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        public void onItemSelected(AdapterView<?> parent,
                                                View view, int position,
                                                long id) {
                                           

                                            if (position == 0) {
                                                PackID = 0;
                                                Log.i("packed ", "packed offer===");
                                            } else {
                                                // PackID later picks the next activity in
                                                // SubmitActivation and is sent as Scheme on the
                                                // activation item.
                                                PackID = oBOOfferPackages[position - 1].SchemeID();
                                                Log.i("CurrentOfferID", "" + CurrentOfferID);
                                                Log.i("ZoneID", "" + ZoneID);
                                                Log.i("PackID", "" + PackID);
                                                MakeOfferPeriod(CurrentOfferID, ZoneID, PackID);
                                            }
                                            Log.i("packed ", "packed offer id===" + PackID);
                                        }

                                        public void onNothingSelected(AdapterView<?> arg0) {
                                            PackID = 0;
                                        }
                                    });

                                    // With a single pack, it is selected automatically, which
                                    // starts the period lookup.
                                    if (adapterPack.getCount() == 2) {
                                        ddlPack.setSelection(1);
                                    }
                                } catch (Exception ex) {
                                }
                            }
                        }
                    });
                }

                running = false;
                UIHandler.post(runnable);

            }
        });

        t.start();
    }

  

    /**
     * Fetches subscription periods but fills no spinner: Period takes the PayTerm of the first
     * entry, and the customer types are loaded next.
     */
    public void MakeOfferPeriod(final Integer offerID,
                                final Integer zoneID, final Integer schemeID) {
        running = true;
        UIHandler.post(runnable);
        Thread t = new Thread(new Runnable() {
            public void run() {

                oBOSubscriptionPeriods = oBLLCOActivation
                        .GetOfferPeriodList(mContext, offerID, zoneID,
                                UserID, schemeID);

                if (null == oBOSubscriptionPeriods) {
                    objGeneral.ShowNoInternet(ActivationActivity.this, ActivationActivity.this);
                } else {
                    runOnUiThread(new Runnable() {
                        public void run() {

                            if (oBOSubscriptionPeriods != null) {
                                running = false;
                                UIHandler.post(runnable);

                                // Assumes the reply holds at least one entry; an empty array makes
                                // index 0 out of range.
                                Period = oBOSubscriptionPeriods[0].PayTerm();

                                // CurrentOfferID is read when this runs, not when the period
                                // request was made.
                                MakeCustomerType(CurrentOfferID);
                            }
                        }
                    });
                }

                if (running = true) {
                    running = false;
                    UIHandler.post(runnable);
                }

            }
        });

        t.start();

    }

    /**
     * Fetches customer types for the offer and fills ddlCustomerType. A choice decides TOCID, the
     * parent VC and corporate voucher fields, and reloads the line man list.
     */
    public void MakeCustomerType(final Integer offerID) {
        running = true;
        UIHandler.post(runnable);
        Thread t = new Thread(new Runnable() {
            public void run() {

                oBOTocDetailss = oBLLCOActivation.GetTOCDetails(mContext,
                        offerID);

                if (null == oBOTocDetailss) {
                    objGeneral.ShowNoInternet(mActivity, ActivationActivity.this);
                } else {

                    runOnUiThread(new Runnable() {
                        public void run() {
                            if (oBOTocDetailss != null) {
                                adapterCustomerType = new ArrayAdapter<String>(
                                		ActivationActivity.this,
                                        android.R.layout.simple_spinner_item);
                                adapterCustomerType
                                        .setDropDownViewResource(R.layout.ddlitem);
                                adapterCustomerType.add("--Select--");
                                for (int i = 0; i < oBOTocDetailss.length; i++) {
                                    adapterCustomerType
                                            .add(oBOTocDetailss[i].DisplayName());
                                }
                                try {
                                    ddlCustomerType
                                            .setAdapter(adapterCustomerType);
                                    ddlCustomerType
                                            .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                public void onItemSelected(AdapterView<?> parent,
                                                        View view, int position,
                                                        long id) {
                                                    // The placeholder clears TOCID and isTobeChild but
                                                    // leaves the parent and voucher sections as they
                                                    // were.
                                                    if (position == 0) {
                                                        Log.i("pair",
                                                                "without pair");
                                                        TOCID = 0;
                                                        isTobeChild = 0;
                                                    } else {
                                                        TOCID = oBOTocDetailss[position - 1]
                                                                .TOCID();
                                                        // Both conditions must hold; a TOCID of 6 without
                                                        // IsToBeChild still hides and clears the parent
                                                        // fields.
                                                        if (oBOTocDetailss[position - 1]
                                                                .TOCID() == 6
                                                                && oBOTocDetailss[position - 1]
                                                                .IsToBeChild()) {
                                                            layoutParentVC
                                                                    .setVisibility(View.VISIBLE);
                                                            layoutParentSTB
                                                                    .setVisibility(View.VISIBLE);
                                                            isTobeChild = 1;
                                                        } else {
                                                            isTobeChild = 0;
                                                            layoutParentVC
                                                                    .setVisibility(View.GONE);
                                                            layoutParentSTB
                                                                    .setVisibility(View.GONE);
                                                            txtParentVCNo
                                                                    .setText("");
                                                            txtParentSTBNo
                                                                    .setText("");
                                                        }

                                                        // CVRequired follows the visibility of the corporate
                                                        // voucher box, so the voucher call gets the flag
                                                        // that matches the screen.
                                                        if (oBOTocDetailss[position - 1]
                                                                .Corp_Vouchar_Required()) {
                                                            layoutCorpVoucherNo
                                                                    .setVisibility(View.VISIBLE);

                                                            CVRequired = true;
                                                        } else {

                                                            layoutCorpVoucherNo
                                                                    .setVisibility(View.GONE);
                                                            CVRequired = false;
                                                        }
                                                      // Called on every real customer type choice, so the
                                                      // line man list and LineManID are reloaded each
                                                      // time.
                                                      MakeLineManList();
                                                    }
                                                }

                                                public void onNothingSelected(
                                                        AdapterView<?> arg0) {
                                                    TOCID = 0;
                                                }
                                            });

                                    // With a single customer type, it is selected automatically.
                                    if (adapterCustomerType.getCount() == 2) {
                                        ddlCustomerType.setSelection(1);
                                    }
                                } catch (Exception ex) {

                                }
                            }
                        }
                    });
                }
                running = false;
                UIHandler.post(runnable);
            }
        });

        t.start();
    }

    /**
     * Looks up the parent VC typed by the user on a worker thread. A reply without an STB number
     * rejects the VC; otherwise the parent STB box is filled.
     */
    private void CheckParentVC() {
        running = true;
        UIHandler.post(runnable);
        Thread t = new Thread(new Runnable() {
            public void run() {

                oBOSubscriberInfo = oBLLCOActivation.GetParentVCDetails(
                        mContext, txtParentVCNo.getText().toString());

                if (null == oBOSubscriberInfo) {
                    objGeneral.ShowNoInternet(mActivity, ActivationActivity.this);
                } else {
                    runOnUiThread(new Runnable() {
                        public void run() {

                            // An empty STBNO in the reply marks an unusable parent; both parent
                            // boxes are cleared so ValidateData asks for the VC again.
                            if (oBOSubscriberInfo.STBNO().equals("")) {
                                objGeneral
                                        .ShowAlert(mContext,
                                                "Invalid VC! This VC is not allowed as Parent");
                                txtParentVCNo.setText("");
                                txtParentSTBNo.setText("");
                            } else {
                                txtParentSTBNo.setText(oBOSubscriberInfo
                                        .STBNO());
                            }
                        }
                    });
                }

                running = false;
                UIHandler.post(runnable);

            }
        });

        t.start();
    }

    /**
     * Raw reply of the voucher check: "1" means a hardware voucher is needed.
     * ValidateHWVouchCorpVouchAndGetOfferPack reads it again to build its flag.
     */
    String HWRequired = "";

    /**
     * Asks the backend whether the STB needs a hardware voucher under the current offer and shows
     * or hides the voucher fields to match.
     */
    private void CheckSTBHWVoucherRequired() {
        running = true;
        UIHandler.post(runnable);
        Thread t = new Thread(new Runnable() {
            public void run() {


                // Its own client, as it runs beside MakeLangZone's call.
                HWRequired = new BLLCOActivation().HWVoucherRequired(mContext,
                        txtSTBNo.getText().toString(), CurrentOfferID);

                // An empty reply and objGeneral.NOINTERNET are both treated as a failed
                // connection.
                if (HWRequired.equals("")
                        || HWRequired.equals(objGeneral.NOINTERNET)) {
                    objGeneral.ShowNoInternet(ActivationActivity.this, ActivationActivity.this);
                } else {
                    runOnUiThread(new Runnable() {
                        public void run() {

                            // Any reply other than "1" hides and clears the voucher number and
                            // code, so stale values are not sent.
                            if (HWRequired.equals("1")) {
                                layoutHWVoucher.setVisibility(View.VISIBLE);
                            } else {
                                layoutHWVoucher.setVisibility(View.GONE);
                                txtHWVoucherNo.setText("");
                                txtHWVoucherCode.setText("");
                            }
                        }
                    });
                }

                running = false;
                UIHandler.post(runnable);

            }
        });

        t.start();
    }

    /**
     * Looks up city, district and state for the typed pin code. On success it reveals the SAF and
     * next sections and loads the package details.
     */
    private void CheckPIN() {
        running = true;
        UIHandler.post(runnable);
        Thread t = new Thread(new Runnable() {
            public void run() {
            	
           	oBLGeographyDetails = new BLGeographyDetails();
			// Integer.parseInt throws NumberFormatException for text that is not a whole number;
			// ValidateData only makes sure the box is not empty.
			oBOGeographyDetails = oBLGeographyDetails.GetGeographyDetailsBYPinName(mContext,Integer.parseInt(txtPinCode.getText().toString()));

                // Three outcomes: no result and no error code means a failed connection (the
                // screen stays open); no result with a code shows that code and hides the next
                // sections; a result fills the address boxes.
                if (null == oBOGeographyDetails && (oBLGeographyDetails.getErrCode().equals(""))) {
                    objGeneral.ShowNoInternetWithoutClosing(ActivationActivity.this, ActivationActivity.this);
                } else if (null == oBOGeographyDetails && !(oBLGeographyDetails.getErrCode().equals(""))) {
                    runOnUiThread(new Runnable() {
                        public void run() {

                            objGeneral.ShowAlert(ActivationActivity.this,
                            		oBLGeographyDetails.getErrCode());
                           
                            llSAFDetails.setVisibility(View.GONE);
                            nextLayout.setVisibility(View.GONE);
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        public void run() {
                        	
                            txtCity.setText(oBOGeographyDetails.CityName());    
                   		    txtDistrict.setText(oBOGeographyDetails.DistrictName());           
                    		txtState.setText(oBOGeographyDetails.StateName()); 
                            
                            llSAFDetails.setVisibility(View.VISIBLE);
                            nextLayout.setVisibility(View.VISIBLE);
                           // Runs only on success, after the Continue flow has set
                           // oLocalBOOfferPackage, which the detail request uses.
                           GetOfferPackageDetailList();
                        }                   
                    });
                }
                running = false;
                UIHandler.post(runnable);
            }
        });

        t.start();
    }
    
    /**
     * Runs when Next is pressed. Mobile 1 is format-checked only when not empty, and the name and
     * house number are required; the first failure shows its alert and returns false.
     */
    private boolean ValidateDataOnSubmit()
	{
		boolean bolRet = false;

		if(txtMobile1.getText().toString().length() >0 && !objGeneral.ValidateMobileNo(txtMobile1.getText().toString()))
		{
			objGeneral.ShowAlert(mContext, "Invalid Mobile 1");
		}
		else if(txtName.getText().toString().length() == 0)
		{
			objGeneral.ShowAlert(mContext, "Please enter Subscriber Name");
		}
		
		else if(txtHouseNo.getText().toString().length() == 0)
		{
			objGeneral.ShowAlert(mContext, "Please enter your House No.");
		}
		else
		{
			bolRet = true;
		}
		return bolRet;
	}

    /**
     * Checks the first part in a fixed order and alerts only on the first failure. Example: with
     * an offer chosen but ZoneID 0, only "Please select Lang. Zone" appears.
     */
    private boolean ValidateData() {
        boolean bolRet = false;

        if (CurrentOfferID == 0) {
            objGeneral.ShowAlert(mContext, "Please select Activation Scheme");
        } else if (ZoneID== 0) {
            objGeneral.ShowAlert(mContext, "Please select Lang. Zone");
        } else if (PackID== 0) {
            objGeneral.ShowAlert(mContext, "Please select Pack");
        } else if (Period == 0) {
            objGeneral.ShowAlert(mContext, "Please select Offer Period");
        } else if (TOCID == 0) {
            objGeneral.ShowAlert(mContext, "Please select Customer Type");
        }else if (txtSTBNo.getText().toString().length() == 0) {
            objGeneral.ShowAlert(mContext, "Please enter STB No.");
        } else if (txtVCNo.getText().toString().length() == 0) {
            objGeneral.ShowAlert(mContext, "Please enter VC No.");
        }  else if (txtSAFNo.getText().toString().length() == 0) {
            objGeneral.ShowAlert(mContext, "Please enter SAF No.");
        }else if (txtMobile1.getText().toString().length() == 0 ||
                txtMobile1.getText().toString().length() < 10) {
            objGeneral.ShowAlert(mContext, "Please enter mobile no.");
        }  else if (txtPinCode.getText().toString().length() == 0) {
            objGeneral.ShowAlert(mContext, "Please enter Pin Code");
        }else if (layoutParentVC.getVisibility() == View.VISIBLE
                && txtParentVCNo.getText().toString().length() == 0) {
            objGeneral.ShowAlert(mContext, "Please enter Parent VC No.");
        } else if (layoutHWVoucher.getVisibility() == View.VISIBLE
                && txtHWVoucherNo.getText().toString().length() == 0) {
            objGeneral.ShowAlert(mContext, "Please enter HW Voucher No.");
        } else if (layoutHWVoucher.getVisibility() == View.VISIBLE
                && txtHWVoucherCode.getText().toString().length() == 0) {
            objGeneral.ShowAlert(mContext, "Please enter HW Voucher Code");
        }  
        else {
            bolRet = true;
        }
        return bolRet;
    }

    /**
     * Sends every first-part choice and voucher to the backend in one call. On success it stores
     * the returned offer package, sets the base amount and starts the pin lookup.
     */
    private void ValidateHWVouchCorpVouchAndGetOfferPack() {
        running = true;
        UIHandler.post(runnable);
        Thread t = new Thread(new Runnable() {
            public void run() {

                Boolean bolHWRequired = false;
                // Only the exact reply "1" from CheckSTBHWVoucherRequired counts as needing a
                // hardware voucher.
                if (HWRequired.equals("1")) {
                    bolHWRequired = true;
                }
                // Always sent as an empty voucher type.
                String CVVoucherType = "";
        
                oLocalBOOfferPackage = oBLLCOActivation.ValidateHWVouchCorpVouchAndGetOfferPack(
                    mContext,
							String.valueOf(UserID),
							UserType,
							bolHWRequired,
							txtHWVoucherNo.getText().toString(),
							txtHWVoucherCode.getText().toString(),
							CVRequired,
							txtCorpVoucherNo.getText().toString(),
							CVVoucherType,
							CurrentOfferID,
							ZoneID,
							txtSTBNo.getText().toString(),
                            PackID,
							TOCID,
							Period,
							txtVCNo.getText().toString());

                // A null package with an empty error code is treated as a failed connection; with
                // a code, that code is shown as the message.
                if (null == oLocalBOOfferPackage
                        && (oBLLCOActivation.getErrCode().equals(""))) {
                    objGeneral.ShowNoInternet(ActivationActivity.this, ActivationActivity.this);
                } else if (null == oLocalBOOfferPackage
                        && !(oBLLCOActivation.getErrCode().equals(""))) {
                    runOnUiThread(new Runnable() {
                        public void run() {

                            objGeneral.ShowAlert(ActivationActivity.this,
                            		oBLLCOActivation.getErrCode());
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        public void run() {                        	
                        	// These values are carried into the next activity's extras.
                        	// UpdateAmount(0) sets the base amount before any pack is toggled;
                        	// the boxes are made anew, so no pack amount is kept.
                        	// CheckPIN goes last because GetOfferPackageDetailList, which it
                        	// starts, reads oLocalBOOfferPackage.
                        	offerPackageID=oLocalBOOfferPackage.OfferPackageID();                        	
                        	package_Prepaid =oLocalBOOfferPackage.get_package_Prepaid();
                        	totalsubscriptionPrice=oLocalBOOfferPackage.getTotalsubscriptionPrice();
                        	Log.i("package_Prepaid", ""+package_Prepaid);
                        	Log.i("totalsubscriptionPrice", ""+totalsubscriptionPrice);
                            alaCarteAmt = 0;
                            UpdateAmount(0);
                            CheckPIN();
                        }
                    });
                }
                running = false;
                UIHandler.post(runnable);

            }
        });
        t.start();
    }
    
    /**
     * Fetches the details of the validated offer package and, on the UI thread, has
     * offerdetailsList build the checkboxes from them.
     */
    private void GetOfferPackageDetailList()
    {
		running = true;
		UIHandler.post(runnable);
		Thread t = new Thread(new Runnable() {
			public void run() {
				
				// Needs oLocalBOOfferPackage, which only the successful voucher validation sets.
				oBOOfferPackageDetails = oBLLCOActivation.GetOfferPackageDetailList(mContext,oLocalBOOfferPackage.OfferPackageID());
				
				// Same split as the other calls: an empty error code means a failed connection,
				// otherwise the code is shown.
				if(null == oBOOfferPackageDetails && (oBLLCOActivation.getErrCode().equals("")))
				{
					objGeneral.ShowNoInternet(ActivationActivity.this, ActivationActivity.this);
				}
				else if(null == oBOOfferPackageDetails && !(oBLLCOActivation.getErrCode().equals("")))
				{
					runOnUiThread(new Runnable() {
						public void run() {
							
							objGeneral.ShowAlert(ActivationActivity.this, oBLLCOActivation.getErrCode());
						}
					});				
				}
				else
				{
					runOnUiThread(new Runnable() {
						public void run() {
							
							offerdetailsList();
						}
					});
					
				}
				
				running = false;
				UIHandler.post(runnable);
			}
		});
		
		t.start();
    }

    //Offer with details
    private void offerdetailsList() {
    	
				// Each flag records whether a box of that type was added in the loop, and decides
				// whether that section is shown at the end.
				boolean showlayout1stRegionalPacks=false;
				boolean showlayout2ndRegionalPack=false;
				boolean showlayoutOptionalPackList=false;
				boolean showlayoutBundledALaCarteList=false;
				
				
				// Null or empty details leave every section as it was and keep the first part
				// unlocked.
				if(null != oBOOfferPackageDetails && oBOOfferPackageDetails.length > 0)
				{
					layoutAlaCarte.setVisibility(View.VISIBLE);
					// The extra regional section appears only when the package allows additional
					// zonal packs.
					if(oLocalBOOfferPackage.AdditionalZonalPackageCount()>0)
					{
						layoutRegionalAlaCarte.setVisibility(View.VISIBLE);
					}
					else
					{
						layoutRegionalAlaCarte.setVisibility(View.GONE);
					}
					
					
					
					
					// Example: ZonalPackageCount 2 and AdditionalZonalPackageCount 1 give 3, so
					// the label reads "Select your 3 FREE regional A-La-Carte packs".
					int regionalPackCount= oLocalBOOfferPackage.ZonalPackageCount()+oLocalBOOfferPackage.AdditionalZonalPackageCount();
					
					lblFreeRegionalPacks.setText("Select your "+String.valueOf(regionalPackCount)+" FREE regional A-La-Carte packs");
					lbl2ndRegionalPack.setText("Select your "+oLocalBOOfferPackage.AdditionalZonalPackageCount()+" more regional A-La-Carte ");
					
					
					// Locks the first part, so the chosen offer cannot change while the packs
					// built for it are on screen.
					EnableDisableFirstPart(false);
					
					// Cleared first so that a repeated Continue does not stack duplicate boxes or IDs.
					layout1stRegionalPacks.removeAllViews();
					layout2ndRegionalPack.removeAllViews();
					layoutOptionalPackList.removeAllViews();			
					layoutBundledALaCarteList.removeAllViews();			
					// Reset because the "C" branch below appends to it.
					CPackageID="";
		
					for (int kk = 0; kk < oBOOfferPackageDetails.length; kk++) {
						// The raw name may carry bold markup; only its bold part becomes the
						// label, while the colour check below reads the full raw text.
						String Value=oBOOfferPackageDetails[kk].OfferPackageName();
						String Name="";
						
						// Example: "Pack <b>Sports</b> extra" gives "Sports". Without the markup,
						// the whole value is used.
						if(Value.contains("<b>"))
						{
							Name= Value.split("<b>")[1].split("</b>")[0];
						}
						else
						{
							Name=Value;
						}						
						// A box is made for every detail, but only types Z, AZ and AF are added to
						// a layout below; the boxes for AP and C are never shown.
						CheckBox chk = new CheckBox(mContext);
						// the tag is the index into oBOOfferPackageDetails
						chk.setTag(kk);
						
						// A positive price is cut to an int and shown, e.g. Price 30.7 gives
						// "Sports(Rs. 30)"; free packs show only the name.
						if(oBOOfferPackageDetails[kk].Price().intValue()>0)
							{
							chk.setText(Name.trim()+"(Rs. "+String.valueOf(oBOOfferPackageDetails[kk].Price().intValue())+")");
							}
						else
						{
							chk.setText(Name.trim());
						}
						
                        // Enforces the choice rules and then adds or subtracts the box's price
                        // through UpdateAmount on every change.
                        chk.setOnCheckedChangeListener(new OnCheckedChangeListener() {
                            public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
                                CheckBox chk = (CheckBox) buttonView;
                                // The tag set above holds kk, so position indexes straight into
                                // oBOOfferPackageDetails.
                                final Integer position = Integer.valueOf(buttonView.getTag().toString());
                                // Z boxes act as a single choice: checking or unchecking one
                                // unchecks every other Z box, and non-Z boxes with the same
                                // ConaxPackageID are unchecked and disabled while it is checked.
                                if (oBOOfferPackageDetails[position].PackageType().equals("Z")) {
                                    for (int jj = 0; jj < oBOOfferPackageDetails.length; jj++) {
                                        if (jj != position) {
                                            if (oBOOfferPackageDetails[jj].PackageType().equals("Z")) {
                                                // All Z boxes share layout1stRegionalPacks as
                                                // parent, so the sibling lookup by tag finds them.
                                                LinearLayout layout = (LinearLayout) buttonView.getParent();
                                                ((CheckBox) layout.findViewWithTag(jj)).setChecked(false);
                                            } else {
                                                // A channel package already given by a checked
                                                // regional box cannot be picked again in another
                                                // list, so the matching box is unchecked and
                                                // disabled.
                                                if (checked && oBOOfferPackageDetails[jj]
                                                        .ConaxPackageID()
                                                        .equals(oBOOfferPackageDetails[position]
                                                                .ConaxPackageID())) {
                                                    try {
                                                        // Climbs five levels to a container that also holds
                                                        // the other lists; a detail whose box was never
                                                        // added, such as C or AP, gives null here and lands
                                                        // in the catch.
                                                        LinearLayout layout = (LinearLayout) buttonView
                                                                .getParent().getParent()
                                                                .getParent().getParent().getParent();
                                                        ((CheckBox) layout.findViewWithTag(jj))
                                                                .setChecked(false);
                                                        ((CheckBox) layout.findViewWithTag(jj))
                                                                .setEnabled(false);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                } else if (!checked && oBOOfferPackageDetails[jj]
                                                        .ConaxPackageID()
                                                        .equals(oBOOfferPackageDetails[position]
                                                                .ConaxPackageID())) {
                                                    try {
                                                        LinearLayout layout = (LinearLayout) buttonView
                                                                .getParent().getParent()
                                                                .getParent().getParent().getParent();
                                                        ((CheckBox) layout.findViewWithTag(jj))
                                                                .setChecked(false);
                                                        ((CheckBox) layout.findViewWithTag(jj))
                                                                .setEnabled(true);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }

                                        }
                                    }
                                    // Needed because unchecking another Z box runs that box's
                                    // listener, which unchecks this one. Example: A (30) is
                                    // checked while B (20) was on; the events net to +30 and -20
                                    // once this re-check runs.
                                    if (checked)
                                    {
                                        chk.setChecked(true);                                        
                                    }
                                    
                                }
                                // AZ boxes do not exclude each other; they only lock out non-Z
                                // boxes with the same ConaxPackageID, so several AZ packs may be
                                // checked and SubmitActivation enforces how many.
                                if (oBOOfferPackageDetails[position].PackageType().equals("AZ")) {
                                    for (int jj = 0; jj < oBOOfferPackageDetails.length; jj++) {
                                        if (jj != position && !oBOOfferPackageDetails[jj].PackageType().equals("Z")) {
                                        	
                                        	if (checked && oBOOfferPackageDetails[jj]
                                                    .ConaxPackageID().equals(oBOOfferPackageDetails[position]
                                                                .ConaxPackageID())) {
                                                try {
                                                    LinearLayout layout = (LinearLayout) buttonView
                                                            .getParent().getParent()
                                                            .getParent().getParent().getParent();
                                                    ((CheckBox) layout.findViewWithTag(jj))
                                                            .setChecked(false);
                                                    ((CheckBox) layout.findViewWithTag(jj))
                                                            .setEnabled(false);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            } else if (!checked && oBOOfferPackageDetails[jj]
                                                    .ConaxPackageID()
                                                    .equals(oBOOfferPackageDetails[position]
                                                            .ConaxPackageID())) {
                                                try {
                                                    LinearLayout layout = (LinearLayout) buttonView
                                                            .getParent().getParent()
                                                            .getParent().getParent().getParent();
                                                    ((CheckBox) layout.findViewWithTag(jj))
                                                            .setChecked(false);
                                                    ((CheckBox) layout.findViewWithTag(jj))
                                                            .setEnabled(true);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    }
                                    // Re-checks the box in case a listener run by the unchecks
                                    // above cleared it.
                                    if (checked) {
                                        chk.setChecked(true);                                        
                                    }
                                }
                                // Copied into a final local so the runnable below can read it.
                                final boolean isChecked = checked;
                                // Already on the UI thread, so runOnUiThread runs the amount
                                // update at once, in the same order as the checked-change events.
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        Integer valuealacarte = 0;
                                        try {
                                            // A missing or failing price counts as 0, so the total
                                            // does not change for that box.
                                            valuealacarte = oBOOfferPackageDetails[position]
                                                    .Price().intValue();
                                        } catch (Exception e1) {
                                            valuealacarte = 0;
                                        }
                                        if (!isChecked) {
                                            // Unchecking subtracts the same price that checking
                                            // added, e.g. -30 for a 30 pack.
                                            valuealacarte = -1 * valuealacarte;
                                        }
                                        UpdateAmount(valuealacarte);
                                    }
                                });
                            }
                        });

						// The colour comes from the raw name in lower case, tested in the order
						// red, green, blue; black is the default.
						if(Value.toLowerCase().contains("red"))
						{
							chk.setTextColor(Color.RED);
						}
						else if(Value.toLowerCase().contains("green"))
						{
							chk.setTextColor(Color.GREEN);
						}
						else if(Value.toLowerCase().contains("blue"))
						{
							chk.setTextColor(Color.BLUE);
						}
						else
						{
							chk.setTextColor(Color.BLACK);
						}
						
						
						
						// Z boxes go to the first regional list, AZ to the second, and AF to the
						// bundled list. AP only records its detail ID, and C is only gathered into
						// CPackageID.
						if(oBOOfferPackageDetails[kk].PackageType().equals("Z"))
						{
							layout1stRegionalPacks.addView(chk);
							showlayout1stRegionalPacks=true;
						}
                        else if(oBOOfferPackageDetails[kk].PackageType().equals("AZ"))
                        {
                            layout2ndRegionalPack.addView(chk);
                            showlayout2ndRegionalPack=true;
                        }                            
                        else if(oBOOfferPackageDetails[kk].PackageType().equals("AP"))
                        {
                        	// Overwritten for each AP detail, so the last AP entry's ID is the one
                        	// sent on.
                        	offerPckDetailsID=oBOOfferPackageDetails[kk].OfferPackageDetailID();
                        	showlayoutOptionalPackList=true;
                        	
                        }
                        else if(oBOOfferPackageDetails[kk].PackageType().equals("AF"))
                        {
                            layoutBundledALaCarteList.addView(chk);
        					showlayoutBundledALaCarteList=true;
                        }
                        else if(oBOOfferPackageDetails[kk].PackageType().equals("C"))
                        {
                        	// The first "C" item starts CPackageID; each further one is added
                        	// after a dash, e.g. "507-508".
                        	if(CPackageID.equals(""))
                        	{
                        		CPackageID=oBOOfferPackageDetails[kk].OfferPackageDetailID().toString();
                        	}
                        	else
                        	{
                        		CPackageID=CPackageID+"-"+oBOOfferPackageDetails[kk].OfferPackageDetailID().toString();
                        	}                            
                        }
                    }
				
					// A section stays visible only if the loop added at least one box to it;
					// otherwise it is hidden again.
					if(showlayout1stRegionalPacks)
					{
						layout1stRegionalPacks.setVisibility(View.VISIBLE);
					}
					else
					{
						layout1stRegionalPacks.setVisibility(View.GONE);
					}
					if(showlayout2ndRegionalPack)
					{
						layout2ndRegionalPack.setVisibility(View.VISIBLE);
					}
					else
					{
						layout2ndRegionalPack.setVisibility(View.GONE);
					}
					if(showlayoutOptionalPackList)
					{
						layoutOptionalPackList.setVisibility(View.VISIBLE);
					}					
					else
					{
						layoutOptionalPackList.setVisibility(View.GONE);
					}
					// The bundled list and its heading are shown or hidden together.
					if(showlayoutBundledALaCarteList)
					{
						layoutBundledALaCarteList.setVisibility(View.VISIBLE);
						layoutBundledALaCarte.setVisibility(View.VISIBLE);
					}
					else
					{
						layoutBundledALaCarteList.setVisibility(View.GONE);
						layoutBundledALaCarte.setVisibility(View.GONE);
					}	
					
					
				}
					
		
	
	}
    
    /**
     * Locks or unlocks the first part. txtVCNo is disabled in both cases, and txtSTBNo is not
     * touched, so both stay as initControl and CheckPairedSTBVC left them.
     */
    private void EnableDisableFirstPart(boolean isEnabled)
	{
		ddlCurrentOffer.setEnabled(isEnabled);
		ddlLangZone.setEnabled(isEnabled);
		ddlPack.setEnabled(isEnabled);
		ddlOfferPeriod.setEnabled(isEnabled);
		ddlCustomerType.setEnabled(isEnabled);
		txtParentVCNo.setEnabled(isEnabled);
		txtParentSTBNo.setEnabled(isEnabled);
		txtVCNo.setEnabled(false);
		txtHWVoucherNo.setEnabled(isEnabled);
		txtHWVoucherCode.setEnabled(isEnabled);
		txtReferenceNo.setEnabled(isEnabled);
		txtCorpVoucherNo.setEnabled(isEnabled);	
		txtPinCode.setEnabled(isEnabled);
					
		btnContinue.setEnabled(isEnabled);
		// Cancel is locked with the first part, so while packs are on screen only Reset or back
		// leave this state.
		btnCancel.setEnabled(isEnabled);
	}
    
  //Update Amount
    private void UpdateAmount(Integer AddAlaCarteAmount)
    {
    	
    	// Each call adds its argument (negative on uncheck) to alaCarteAmt and recomputes
    	// amtTOPay from it. Example: ActivationChargeNet 500, SubscriptionChargeNet 300 and packs
    	// of 30 and 20 checked give amtTOPay 850. subscriptionAmt comes from getPackagePrice
    	// cut to int, not from SubscriptionChargeNet. Needs oLocalBOOfferPackage to be set.
    	activationAmt = oLocalBOOfferPackage.ActivationChargeNet();
    	alaCarteAmt = alaCarteAmt + AddAlaCarteAmount;
    	// Example: a getPackagePrice of 299.9 is stored as 299.
    	subscriptionAmt = (int) oLocalBOOfferPackage.getPackagePrice();
    	amtTOPay = alaCarteAmt+oLocalBOOfferPackage.ActivationChargeNet()+oLocalBOOfferPackage.SubscriptionChargeNet();
    }
    
    /**
     * Builds a fresh activation master from the dealer, offer, line man, subscriber and geography
     * values. oBOGeographyDetails must hold a successful CheckPIN result, since its IDs are read
     * directly.
     */
    private BOActivationMaster setActivationMaster()
    {
    	oBOActivationMaster = new BOActivationMaster();
    	// The ID goes through a double into BigDecimal, e.g. 1234 becomes 1234.0.
    	oBOActivationMaster.setDealerCode(BigDecimal.valueOf(Double.valueOf(UserID.toString())));
    	oBOActivationMaster.setInternalID(BigDecimal.valueOf(Double.valueOf(0)));
    	oBOActivationMaster.setOfferID(CurrentOfferID);
    	
    	oBOActivationMaster.setDealer_type(UserType);
		oBOActivationMaster.setLinemanid(LineManID);
        oBOActivationMaster.setRemarks("Dishmagic-OYC");


    	// "DC" users send their own ID as DCCID; every other user type sends 0.
    	if (UserType.equals("DC")) 
		   {
			
    		oBOActivationMaster.setDCCID(BigDecimal.valueOf(Double.valueOf(UserID)));
		  }
		else
		  {
			  
			oBOActivationMaster.setDCCID(BigDecimal.valueOf(Double.valueOf(0)));
    		
		  }
		
    	oBOActivationMaster.setApplicantName(txtName.getText().toString());
    	oBOActivationMaster.setFather_name(txtHusbandOrFatherName.getText().toString());
    	
    	oBOActivationMaster.setCorporate_Flag(0);
    	oBOActivationMaster.setMobileDish_Flag(0);
    	
    	// Reads PaymentType as the new object holds it, before setPaymentType("R") at the end of
    	// this method.
    	if(oBOActivationMaster.PaymentType().equals("IG"))
    	{
    		oBOActivationMaster.setFormNo("POER-");    		
    	}
    	else
    	{
    		// The form number carries the current date from objGeneral.CurrentDateShortToString
    		// between "PO-" and "NA-".
    		String dt = objGeneral.CurrentDateShortToString();
    		oBOActivationMaster.setFormNo("PO-"+dt+"NA-");
    	}
    	
    	
    	// Geography details block
        oBOActivationMaster.setClientIPAddress("");
		oBOActivationMaster.setBrowserDetail(objGeneral.MobileInfo(mContext));
		oBOActivationMaster.setDownloadDone(0);
		oBOActivationMaster.setFather_name(txtHusbandOrFatherName.getText().toString());
		// The IDs come from the looked-up geography record, while the names sent below are
		// whatever the city, state and district boxes hold.
		oBOActivationMaster.setInsCity(oBOGeographyDetails.CityID().toString());
		oBOActivationMaster.setInsState(oBOGeographyDetails.StateID().toString());
		oBOActivationMaster.setInsDistrict(oBOGeographyDetails.DistrictID().toString());													
		oBOActivationMaster.setInsPin(oBOGeographyDetails.PinCodeID().toString());
		
		oBOActivationMaster.setInsTelRes(txtResPhone.getText().toString());
		oBOActivationMaster.setInsTelOff(txtOfficePhone.getText().toString());
		oBOActivationMaster.setInsTelCel(txtMobile1.getText().toString());
		// Mobile 2 and 3 are sent empty; only txtMobile1 is read.
		oBOActivationMaster.setMobileno2("");
		oBOActivationMaster.setMobileno3("");
		oBOActivationMaster.setEmail(txtEmailId.getText().toString());// email id 

		oBOActivationMaster.setPinName(txtPinCode.getText().toString());
		oBOActivationMaster.setCityName(txtCity.getText().toString());
		oBOActivationMaster.setStateName(txtState.getText().toString());
		oBOActivationMaster.setDistrictName(txtDistrict.getText().toString());
		oBOActivationMaster.setLocality(txtLocality.getText().toString());
		oBOActivationMaster.setHouseNumber(txtHouseNo.getText().toString());

		
		// The dealer type is fixed at 6 and the payment type at "R" for every activation built
		// here.
		oBOActivationMaster.setTypeofdealer(6);
		oBOActivationMaster.setPaymentType("R");
    	return oBOActivationMaster;
    }
    
    /**
     * Holds one item in the oBOActivationItems field and returns that same item, which is what
     * SubmitActivation puts into the intent.
     */
    private BOActivationItems setActivationItem()
    {
    	oBOActivationItems = new BOActivationItems[1];
    	BOActivationItems oBOActivationItem = new BOActivationItems();
    	oBOActivationItem.setLCO_REF_CODE(txtReferenceNo.getText().toString());   
    	oBOActivationItem.setVCNo(txtVCNo.getText().toString());
    	oBOActivationItem.setSTBNo(txtSTBNo.getText().toString());
    	oBOActivationItem.setSAFNo(txtSAFNo.getText().toString());
    	oBOActivationItem.setTOC(TOCID);
    	oBOActivationItem.setScheme(PackID);
    	oBOActivationItem.setPayTerm(Period);
    	oBOActivationItem.setZoneCode(ZoneID);
    	oBOActivationItem.setRectNo("");

        // The receipt amount is the running total from UpdateAmount.
        oBOActivationItem.setRectAmt(amtTOPay);
    	oBOActivationItem.setRentAgrNo(""); 
    	oBOActivationItem.setParentVCNo(txtParentVCNo.getText().toString());
    	oBOActivationItem.setParentSTBNo(txtParentSTBNo.getText().toString());
    	// Needs oLocalBOOfferPackage from the voucher validation.
    	oBOActivationItem.setOffer_Type(oLocalBOOfferPackage.OfferCodeZT().toString());
    	oBOActivationItem.setVoucherNumber(txtCorpVoucherNo.getText().toString());
    	oBOActivationItem.setCorporateID(0);
    	oBOActivationItem.setTo_be_child(isTobeChild);
    	oBOActivationItem.setBookno("");
    	oBOActivationItem.setHWVoucherNo(txtHWVoucherNo.getText().toString());
    	
    	oBOActivationItems[0] = oBOActivationItem;
    	return oBOActivationItem;    	
    }
    
    /**
     * On a worker thread, it gathers the chosen package IDs per type, enforces the regional
     * counts, joins the IDs into dash-separated strings and starts the next activity with every
     * value as an extra.
     */
    private void SubmitActivation()
	{
		running = true;
		UIHandler.post(runnable);
		Thread t = new Thread(new Runnable() {
			public void run() {
				
				
				String packageOfTypeC="";
				String  regional1 = "";
				String  regional2 = "";
				String  PaidPackageID = "";
				String  optINPackages = "";
								
				// C details are always included; other types count only if their box exists and is
				// checked.
				for (int i = 0; i < oBOOfferPackageDetails.length; i++) 
				{		
					if(oBOOfferPackageDetails[i].PackageType().equals("C"))
					{
						// Each ID is added with a leading dash, e.g. "-507-508";
						// RemoveFirstAndExtraDash trims the strings later.
						packageOfTypeC=packageOfTypeC+"-"+oBOOfferPackageDetails[i].OfferPackageDetailID().toString();
					}
					else
					{
						// The Integer index autoboxes to match the Integer tag. Boxes never added
						// to a layout, such as AP, return null and are skipped.
						CheckBox chk=(CheckBox)layoutAlaCarte.findViewWithTag(i);
						if(chk != null && chk.isChecked())
						{
							if(oBOOfferPackageDetails[i].PackageType().equals("Z"))
							{
								regional1 = regional1+"-"+oBOOfferPackageDetails[i].OfferPackageDetailID().toString();
								
							}
							else if(oBOOfferPackageDetails[i].PackageType().equals("AZ"))
	                        {
	                        	regional2 = regional2+"-"+oBOOfferPackageDetails[i].OfferPackageDetailID().toString();
	                        }
	                        else if(oBOOfferPackageDetails[i].PackageType().equals("AP"))
	                        {
	                        	PaidPackageID = PaidPackageID+"-"+oBOOfferPackageDetails[i].OfferPackageDetailID().toString();
	                        }							
	                        else if(oBOOfferPackageDetails[i].PackageType().equals("AF"))
	                        {
	                        	optINPackages = optINPackages+"-"+oBOOfferPackageDetails[i].OfferPackageDetailID().toString();
	                        }							
						}						
					}		
					
				}
				
				// When the package has zonal packs, at least one Z box must be checked; only a
				// count of 0 is rejected.
				if(oLocalBOOfferPackage.ZonalPackageCount()>0)
				{
					int reg1count=0;
					if(regional1.length()>0)
					{
						reg1count=regional1.split("-").length; 
					}
					if(reg1count==0)
					{
						objGeneral.ShowAlertFromThread(ActivationActivity.this, ActivationActivity.this, "Please select your 1st regional A-La Carte");
						// Each early return clears running and posts runnable itself, since the
						// end of the method is never reached.
						running = false;
						UIHandler.post(runnable);
						return;
					}
				}
				
				// The number of checked AZ boxes must equal AdditionalZonalPackageCount exactly.
				// Example: with a count of 2, three boxes give "Please select only 2", one box
				// gives "Please select 2".
				if(oLocalBOOfferPackage.AdditionalZonalPackageCount()>0)
				{
					int reg2count=0;
					if(regional2.length()>0)
					{
						reg2count=RemoveFirstAndExtraDash(regional2).split("-").length;
					}
					if(reg2count==0)
					{
						objGeneral.ShowAlertFromThread(ActivationActivity.this, ActivationActivity.this, "Please select your "+oLocalBOOfferPackage.AdditionalZonalPackageCount().toString()+" more regional A-La Carte");
						running = false;
						UIHandler.post(runnable);
						return;
					}
					
					if(reg2count>oLocalBOOfferPackage.AdditionalZonalPackageCount())
					{
						objGeneral.ShowAlertFromThread(ActivationActivity.this, ActivationActivity.this, "Please select only "+oLocalBOOfferPackage.AdditionalZonalPackageCount().toString()+" regional A-La Carte");
						running = false;
						UIHandler.post(runnable);
						return;
					}
				
					
					if(reg2count<oLocalBOOfferPackage.AdditionalZonalPackageCount())
					{
						objGeneral.ShowAlertFromThread(ActivationActivity.this, ActivationActivity.this, "Please select "+oLocalBOOfferPackage.AdditionalZonalPackageCount().toString()+" regional A-La Carte");
						running = false;
						UIHandler.post(runnable);
						return;
					}
				}
				
				
				//BOActivationChannels
				oBOActivationChannels = new BOActivationChannels[1];
				// An empty channel object, sent as the "BOActivationChannels" extra.
				BOActivationChannels oBOActivationChannel = new BOActivationChannels();				
				
				oBOActivationChannels[0]=oBOActivationChannel;
				
				// Example: C "-507-508" plus Z "-601" plus AF "-801" give "-507-508-601--801";
				// after the dashes added below, RemoveFirstAndExtraDash makes "507-508-601-801".
				String packages = packageOfTypeC;
				
				if (regional1.length() > 0) {
					packages = packages + regional1 + "-";
				}
				if (regional2.length() > 0) {
					packages = packages + regional2 + "-";
				}
				
				if (optINPackages.length() > 0) {
					packages = packages + optINPackages;
				}
				
				
				
				
				// EPRS account number and password are read from AppPreferences and passed on as
				// extras.
				String itzAccountNo = oAppPreferences.getValue("EPRSAccountNo");
				String itZAccountPassword = oAppPreferences.getValue("EPRSPassword");
				// A trailing dash is added to each non-empty string because
				// RemoveFirstAndExtraDash drops the last character once it removes the leading
				// dash.
				if (PaidPackageID.length() > 0) {
					PaidPackageID = PaidPackageID + "-";
				}
				if (packages.length() > 0) {
					packages = packages + "-";
				}
				if (optINPackages.length() > 0) {
					optINPackages = optINPackages + "-";
				}					
				
				// These fields keep the final strings; the intent extras below are read from them.
				packages_activation = RemoveFirstAndExtraDash(packages);
				optINPackages_activation = RemoveFirstAndExtraDash(optINPackages);
				PaidPackageID_activation = RemoveFirstAndExtraDash(PaidPackageID);
				itzAccountNo_activation = itzAccountNo;
				itZAccountPassword_activation = itZAccountPassword;
				
				// A fixed set of PackIDs goes to ActivationAlaCarte; every other pack goes
				// straight to PaymentOPtion.
				if (oLocalBOOfferPackage!=null && (PackID==186 || PackID==187 || PackID==188 || PackID==197 || PackID==378 ||  PackID==400 ||
							PackID==458 ||	PackID==459 ||  PackID==524 || PackID==525 || PackID==531 || PackID==581 	|| 		
							      PackID==582 ||  PackID==583 ||  PackID==584 ||	PackID==602 ||  PackID==605))
				{
					Intent intent = new Intent(ActivationActivity.this, ActivationAlaCarte.class);
					// As in the PaymentOPtion branch, the result is forwarded to the activity that
					// started this screen.
					intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
					
					intent.putExtra("package_Prepaid", package_Prepaid);
					intent.putExtra("totalsubscriptionPrice", totalsubscriptionPrice);
					intent.putExtra("ActivationAmt", activationAmt);
					intent.putExtra("AlaCarteAmt", alaCarteAmt);
					intent.putExtra("SubsCriptionAmt", subscriptionAmt);

					intent.putExtra("AmtToPay", amtTOPay);

					// setActivationMaster and setActivationItem are built here, at submit time,
					// from the current screen values.
					intent.putExtra("BOActivationMaster", setActivationMaster());
					intent.putExtra("BOActivationItems", setActivationItem());
					intent.putExtra("BOActivationChannels", oBOActivationChannel);

					intent.putExtra("Packages", packages_activation);
					intent.putExtra("optINPackages", optINPackages_activation);
					intent.putExtra("PaidPackageID", PaidPackageID_activation);
					
					intent.putExtra("ActivationCategory", ActivationCategory);
					intent.putExtra("AmountFromBackend", AmountFromBackend);
					intent.putExtra("itzAccountNo", itzAccountNo_activation);
					intent.putExtra("itZAccountPassword", itZAccountPassword_activation);
					
					intent.putExtra("VersionNO", getApplicationContext().getString(R.string.VersionNo));
					// This branch sends ChannelCode under "ChannelCode" plus the scheme and
					// package IDs; the other branch sends the same value under "AlaCarteList".
					intent.putExtra("ChannelCode", ChannelCode);
					intent.putExtra("SchemeID",PackID);
					intent.putExtra("offerPackageID",offerPackageID);
					intent.putExtra("offerPckDetailsID",offerPckDetailsID);
					intent.putExtra("CPackageID",CPackageID);
					startActivity(intent);	
				}
				else
				{
					Intent intent = new Intent(ActivationActivity.this, PaymentOPtion.class);
					// PaymentOPtion's RESULT_OK goes to whoever started this screen for a result.
					intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
					
					intent.putExtra("package_Prepaid", package_Prepaid);
					intent.putExtra("totalsubscriptionPrice", totalsubscriptionPrice);
					intent.putExtra("ActivationAmt", activationAmt);
					intent.putExtra("AlaCarteAmt", alaCarteAmt);
					intent.putExtra("SubsCriptionAmt", subscriptionAmt);

					intent.putExtra("AmtToPay", amtTOPay);

					intent.putExtra("BOActivationMaster", setActivationMaster());
					intent.putExtra("BOActivationItems", setActivationItem());
					intent.putExtra("BOActivationChannels", oBOActivationChannel);

					intent.putExtra("Packages", packages_activation);
					intent.putExtra("optINPackages", optINPackages_activation);
					intent.putExtra("PaidPackageID", PaidPackageID_activation);
					
					intent.putExtra("ActivationCategory", ActivationCategory);
					intent.putExtra("AmountFromBackend", AmountFromBackend);
					intent.putExtra("itzAccountNo", itzAccountNo_activation);
					intent.putExtra("itZAccountPassword", itZAccountPassword_activation);
					
					intent.putExtra("VersionNO", getApplicationContext().getString(R.string.VersionNo));
					intent.putExtra("AlaCarteList", ChannelCode);
					
					startActivity(intent);					
				}				
				
				
				// Reached only after startActivity; the validation returns above reset the popup
				// flag themselves.
				running = false;
				UIHandler.post(runnable);
			}
		});
		
		t.start();
	}
    
    
  
	/**
	 * Written by SubmitActivation just before the intent is built.
	 */
	private String packages_activation = "";
	private String optINPackages_activation = "";
	private String PaidPackageID_activation = "";
	private String itzAccountNo_activation = "";
	private String itZAccountPassword_activation = "";
	
    /**
     * Whole-number amounts kept by UpdateAmount; alaCarteAmt is the running sum of checked pack
     * prices.
     */
    private int activationAmt = 0;
	private int alaCarteAmt = 0;
	private int subscriptionAmt = 0;
	private int amtTOPay = 0;
		
	/**
	 * offerPackageID, package_Prepaid and totalsubscriptionPrice are copied from the validated
	 * offer package; offerPckDetailsID comes from the last AP detail.
	 */
	private int offerPackageID=0;
	private int package_Prepaid=0;
	private int offerPckDetailsID=0;
	private double totalsubscriptionPrice=0;
	/**
	 * Receives the number returned by SAFGenerationDataTask.
	 */
	private String SAFNumber = "";
	
	/**
	 * Collapses each "--" to "-" and, if the result starts with a dash, drops the first and last
	 * characters. Example: "-507-508--601-" becomes "-507-508-601-", then "507-508-601". An empty
	 * string is returned as is.
	 */
	private String RemoveFirstAndExtraDash(String value)
	{
		String s = value ; 
		if(value.length()>0)
		{
 			s = s.replace("--", "-");
			if(s.substring(0, 1).equals("-"))
			{
				s = s.substring(1, s.length()-1);
			}
		}
		return s;
	}

   
    /**
     * Back asks for confirmation through objGeneral instead of closing at once.
     */
    @Override
    public void onBackPressed() {
        objGeneral.ShowAlertDialogOnExit(mContext, this,
                "Are you sure you want to go back?");
    }


    /**
     * Opens a dialog prefilled with STBNO that asks for a mobile number and runs
     * SAFGenerationDataTask; both fields must be non-blank after trim.
     */
    public void showSAFGenerationForm() {
        View textEntryView = LayoutInflater.from(this).inflate(
                R.layout.eprs_transaction_new, null);
        final EditText txtSTB = (EditText) textEntryView.findViewById(R.id.txtSTB);
        final EditText txtMobileNo = (EditText) textEntryView.findViewById(R.id.txtMobile);
        txtSTB.setText(""+STBNO);
        Button buttonSubmit = (Button) textEntryView.findViewById(R.id.btnSubmit);
        Button buttonCancel = (Button) textEntryView.findViewById(R.id.btnCancel);

        buttonSubmit.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (txtSTB.getText().toString().trim().equalsIgnoreCase("")) {
                    showAlert("Please enter STB number.");
                } else if (txtMobileNo.getText().toString().trim().equalsIgnoreCase("")) {
                    showAlert("Please enter mobile number.");
                } else {
                    new SAFGenerationDataTask(txtMobileNo.getText().toString().trim(),txtSTB.getText().toString().trim()).execute();
                }
            }
        });
        buttonCancel.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // dialog is assigned below before it is shown, so it is set by the time Cancel can
                // be pressed.
                dialog.cancel();
            }
        });
        // Kept in the dialog field so SAFGenerationDataTask can close it when it finishes.
        dialog = (new AlertDialog.Builder(this)).setView(textEntryView).create();
        try {
            dialog.show();
        } catch (Exception e1) {
        }
    }

    private AlertDialog dialog;

    /**
     * Tagged errors keep only the text after the first "|": "CustomErrMsg|STB not found" shows
     * "STB not found". Such a tagged message needs a "|", or parts[1] is out of range.
     */
    public void showAlert(String msg) {

        if (msg.contains("CustomErrMsg")) {
            String[] parts = msg.split("\\|");
            msg = parts[1];
        } else if (msg.contains("CustomErrCode")) {
            String[] parts = msg.split("\\|");
            msg = parts[1];
        } else if (msg.contains("CustomErrorCode")) {
            String[] parts = msg.split("\\|");
            msg = parts[1];
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(ActivationActivity.this);
        builder.setMessage(msg)
                .setCancelable(true)
                .setPositiveButton("Ok",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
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
     * Checks the SAF number with the backend. Only a reply equal to the entered SAF number,
     * ignoring case, continues to the voucher validation.
     */
    class ValidateSAFNumberDataTask extends AsyncTask<Void, Void, String> {
        ProgressDialog prog;
        private String errorStr;
        private boolean isError = false;
        private String mobileNumber;
        private String STBNumber;
        /**
         * Shadows the activity's SAFNumber; this copy holds the number typed in txtSAFNo.
         */
        private String SAFNumber = "";

        public ValidateSAFNumberDataTask(String mobileNumber, String STBNumber,String SAFNumber) {
            this.mobileNumber = mobileNumber;
            this.STBNumber = STBNumber;
            this.SAFNumber = SAFNumber;
        }

        protected void onPreExecute() {
            super.onPreExecute();
            prog = new ProgressDialog(ActivationActivity.this);
            prog.setMessage("Please Wait....");
            prog.setIndeterminate(false);
            prog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            prog.show();
        }

        /**
         * Any exception is turned into isError with its message, so onPostExecute can show it on
         * the UI thread.
         */
        protected String doInBackground(Void... args) {
            BLSubscriberInfo subscriberDetailService = new BLSubscriberInfo();
            try {
                return subscriberDetailService.validateMobileSAFID(
                        mobileNumber,
                        SAFNumber,
                        STBNumber,
                        UserID);
            } catch (CustomException ex) {
                isError = true;
                errorStr = ex.getMessage();
            } catch (Exception e) {
                isError = true;
                errorStr = e.getMessage();
            }
            return null;
        }

        /**
         * A null or different reply without an error shows no message and simply stops the flow.
         */
        protected void onPostExecute(String result) {
            if (isError) {
                objGeneral.ShowAlert(ActivationActivity.this,errorStr);
            } else if (result != null && result.equalsIgnoreCase(SAFNumber)) {
            	
                ValidateHWVouchCorpVouchAndGetOfferPack();
            }
            // Dismissed in every outcome, after the next step has been started.
            prog.dismiss();
        }
    }

    /**
     * Asks the backend to generate a SAF number for a mobile and STB number, stores it in
     * SAFNumber and closes the form.
     */
    class SAFGenerationDataTask extends AsyncTask<Void, Void, String> {
        ProgressDialog prog;
        private String errorStr;
        private boolean isError = false;
        private String mobileNumber;
        private String STBNumber = "";

        public SAFGenerationDataTask(String mobileNumber, String STBNumber) {
            this.mobileNumber = mobileNumber;
            this.STBNumber = STBNumber;
        }

        protected void onPreExecute() {
            super.onPreExecute();
            prog = new ProgressDialog(ActivationActivity.this);
            prog.setMessage("Please Wait....");
            prog.setIndeterminate(false);
            prog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            prog.show();
        }

        /**
         * Exceptions become isError and errorStr, as in the validation task.
         */
        protected String doInBackground(Void... args) {
            BLSubscriberInfo subscriberDetailService = new BLSubscriberInfo();
            try {
                return subscriberDetailService.submitSAFGeneration(
                        mobileNumber,
                        STBNumber,
                        UserID);
            } catch (CustomException ex) {
                isError = true;
                errorStr = ex.getMessage();
            } catch (Exception e) {
                isError = true;
                errorStr = e.getMessage();
            }
            return null;
        }

        protected void onPostExecute(String result) {
            try {
                if (isError) {
                    objGeneral.ShowAlert(ActivationActivity.this,errorStr);
                } else if (result != null) {
                    // The task has no SAFNumber of its own, so this writes the activity's field;
                    // txtSAFNo is not filled from it.
                    SAFNumber = result;
                }

                prog.dismiss();
                // The form closes after an error as well as after success.
                if (dialog != null) {
                    dialog.cancel();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
