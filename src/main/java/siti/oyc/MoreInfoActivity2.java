/*
 * Inflates the same more-info layout as the detail screen but binds no data to it, keeping a fixed
 * VC number and a mobile number of "0". onCreate only sets the content view and stores the
 * context. onClick sets the screen title and catches any exception thrown while doing so.
 */
package siti.oyc;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import siti.BL.BLSubscriberInfo;

public class MoreInfoActivity2 extends Activity implements View.OnClickListener {
    TextView lblVcNo, lblStbNo, lblSmsId, lblStatus, lblName, lblMobileNo, lblCity, lblState, lblDealerID,
            lblAqExpDate, lblLangZone, lblActivatedOn, lblNextRecharge, lblLastRecharge,lblChildConnection, lblDistributorID,
            lblPackageTypeValue, lblPackageNameValue;

    Button btnMoreInfo;
    LinearLayout llOfferPackage;
    LinearLayout llOfferPackageItem;
    Context mContext;
    BLSubscriberInfo oBLSubscriberInfo;
    String vcNo = "01507400081", mobileNo = "0";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moreinfo);
        // Kept for the toast built in onClick.
        mContext = this;
    }

    @Override
    public void onClick(View view) {
        try {
            setTitle("More Info..");
        } catch (Exception ex) {
            Toast.makeText(mContext, ex.getMessage(), Toast.LENGTH_SHORT);
        }
    }
}
