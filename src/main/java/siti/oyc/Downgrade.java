/*
 * Shows a subscriber's VC number, reference number and name passed in by the starting intent, with
 * Cancel closing the screen and Submit showing a downgrade confirmation alert through clsGeneral.
 * A loading popup is prepared on the root layout, and a runnable is built that shows or hides that
 * popup on the UI thread according to the running flag.
 */
package siti.oyc;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

public class Downgrade extends Activity {
	public ProgressDialog pd;
	private Runnable runnable;
	private String VCNo="";
	private String SubsRefNo="";
	private String SubsName="";
	private clsGeneral objGeneral=new clsGeneral();
	Boolean running = false;
    Handler h = new Handler();
    static final int DATE_DIALOG_ID = 0;
    
    @Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.frmdowngrade);
		
		// Get data from bundle
		Bundle b = getIntent().getExtras();
		VCNo= b.getString("VCNo");
		SubsRefNo = b.getString("SubsRefNo");
		SubsName=b.getString("SubsName");
		
		objGeneral.InitLoadPopup(this,(ViewGroup) findViewById(R.id.layout_root));
		
		runnable = new Runnable() {
	        @Override
	        public void run() {
                if(running) {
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
                             // Running is checked again inside the UI-thread task, since the flag
                             // can change between posting this task and running it.
                             if(running == false) {
                                 objGeneral.HideLoadPopup();
                              }
                           }
                    });
                }
	        }
	     };

		TextView lblVCNo=(TextView) findViewById(R.id.lblVCNoData);
		TextView lblSubsRefNo=(TextView) findViewById(R.id.lblRefNoData);
		TextView lblSubsName=(TextView) findViewById(R.id.lblSubsNameData);
		
		lblVCNo.setText(VCNo);
		lblSubsRefNo.setText(SubsRefNo);
		lblSubsName.setText(SubsName);
		
		Button btnCancel = (Button) findViewById(R.id.btnCancel);
		
		btnCancel.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				finish();
			}
		});
		Button btnSubmit = (Button) findViewById(R.id.btnSubmit);
		btnSubmit.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				try
				{
					
					// The alert uses this activity as its context, and the screen stays open after
					// it is shown.
					objGeneral.ShowAlert(Downgrade.this, "Downgrade Request submitted.");
				 
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
}
