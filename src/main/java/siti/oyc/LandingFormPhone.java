/*
 * Phone home screen that records the login in the private MyPref preferences and opens each
 * feature screen from its own button as a separate activity. The editor created in onCreate is
 * kept in a field and reused by Exit, which wipes the stored preferences before closing the
 * screen.
 */
package siti.oyc;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

@SuppressWarnings("rawtypes")
public class LandingFormPhone extends Activity
{
	/**
	 * These are kept as fields so the Exit handler can use the same editor after onCreate returns.
	 */
	SharedPreferences pref = null;
	SharedPreferences.Editor editor =null;
    @Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.landingformphone);
		
		TextView lblUserID=(TextView) findViewById(R.id.lblUserID);
		// Userid and UserType are null when the screen is opened again after the app's process was
		// restarted. The label and the stored values are then left as they are.
		if(ApplicationProperties.getInstance().Userid!=null)
		{
			String UserID=ApplicationProperties.getInstance().Userid.toString();
			lblUserID.setText("User ID : "+UserID);
		}
		
		pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
		editor = pref.edit();
		// onetimelogin is set to 1 each time the screen is created, and commit() writes
		// synchronously, so the values are stored before onCreate goes on to DrawUI.
		editor.putInt("onetimelogin", 1);
		if(ApplicationProperties.getInstance().Userid!=null)
			editor.putString("Userid", ApplicationProperties.getInstance().Userid.toString());
		if(ApplicationProperties.getInstance().UserType!=null)
			editor.putString("UserType", ApplicationProperties.getInstance().UserType);
		editor.commit();
		
		DrawUI();
	}
	
	
	private void DrawUI(){
		Button btnFindVCSTB=(Button) findViewById(R.id.btnFindVCSTB);
		btnFindVCSTB.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				// For Vc Search
				
				Intent ittFindVC=new Intent(getApplicationContext(),FindVC.class);
				startActivity(ittFindVC);		
				
			}
		});
		
		Button btnReport=(Button) findViewById(R.id.btnReport);
		btnReport.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Intent ittReport=new Intent(getApplicationContext(), ReportsActivity.class);
				startActivity(ittReport);		
				
			}
		});
		
		Button btnSettings=(Button) findViewById(R.id.btnSettings);
		btnSettings.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Intent ittSettings=new Intent(getApplicationContext(), SettingsActivity.class);
				startActivity(ittSettings);		
				
			}
		});
		
		Button btnPaymentCollection=(Button) findViewById(R.id.btnPaymentCollection);
		btnPaymentCollection.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Intent ittPaymentCollection=new Intent(getApplicationContext(), SubscriberInfoActivity.class);
				startActivity(ittPaymentCollection);		
				
			}
		});
		
		
		Button btnExit=(Button) findViewById(R.id.btnExit);
		btnExit.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				
				// clear() removes every key in MyPref, not only the ones written in onCreate, and
				// commit() saves this before finish() closes the screen.
				editor.clear();
				editor.commit();
				
				finish();	
			}
		});
		Button btnRepairAndReconfirm=(Button) findViewById(R.id.btnRepairAndReconfirm);
		btnRepairAndReconfirm.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				
				// As with the other feature buttons, this screen is not finished, so it stays
				// beneath the activity that is started.
				Intent ittRepairAndReconfirm=new Intent(getApplicationContext(), RepairAndReconfirm.class);
				startActivity(ittRepairAndReconfirm);		
			}
		});
	}
}
