/*
 * Builds a tabbed home screen that embeds four activities (search, reports, settings and
 * subscriber info) as tab contents and shows the logged-in user's ID above them. Each button
 * switches the TabHost to a tab by its index, so the indices in the click handlers must follow the
 * order in which the tabs are added.
 */
package siti.oyc;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TabHost;
import android.widget.TextView;

@SuppressWarnings("rawtypes")
public class LandingForm extends TabActivity
{

    @SuppressWarnings("deprecation")
	TabHost tabHost;
	 int i = 0;
    @SuppressWarnings({ "unchecked", "unused" })
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.landingform);
		
		TextView lblUserID=(TextView) findViewById(R.id.lblUserID);
		// ApplicationProperties must already hold a Userid, because toString() on a null value
		// throws.
		String UserID=ApplicationProperties.getInstance().Userid.toString();
		lblUserID.setText("User ID : "+UserID);
		
		tabHost=getTabHost();
		
		// Each TabSpec has a fixed tag and label with the launcher icon, and the intent given to
		// setContent starts that activity inside the tab.
		TabHost.TabSpec searchTabSpec=tabHost.newTabSpec("Tab1");
		searchTabSpec.setIndicator("Tab1", getResources().getDrawable(R.drawable.ic_launcher));
		
		Intent searchIntent=new Intent(this,SearchActivity.class);
		searchTabSpec.setContent(searchIntent);
		
		TabHost.TabSpec reportsTabSpec=tabHost.newTabSpec("Tab2");
		reportsTabSpec.setIndicator("Tab2", getResources().getDrawable(R.drawable.ic_launcher));
		Intent reportsIntent=new Intent(this,ReportsActivity.class);
		reportsTabSpec.setContent(reportsIntent);
		
		TabHost.TabSpec settingsTabSpec=tabHost.newTabSpec("Tab3");
		settingsTabSpec.setIndicator("Tab3", getResources().getDrawable(R.drawable.ic_launcher));
		Intent settingsIntent=new Intent(this,SettingsActivity.class);
		settingsTabSpec.setContent(settingsIntent);
		
		TabHost.TabSpec collectionTabSpec=tabHost.newTabSpec("Tab4");
		collectionTabSpec.setIndicator("Tab4", getResources().getDrawable(R.drawable.ic_launcher));
		Intent paymentCollectionIntent=new Intent(this,SubscriberInfoActivity.class);
		collectionTabSpec.setContent(paymentCollectionIntent);
		
		try
		{
			// The order of adding fixes the indices: 0 is search, 1 reports, 2 settings and 3
			// subscriber info. An exception is only printed, and any tabs added before it stay in
			// place.
			tabHost.addTab(searchTabSpec);
			tabHost.addTab(reportsTabSpec);
			tabHost.addTab(settingsTabSpec);
			tabHost.addTab(collectionTabSpec);
		}
		catch(Exception ex){ex.printStackTrace();}
		
		Button btnSearch=(Button) findViewById(R.id.btnSearch);
		btnSearch.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View arg0) 
			{
				tabHost.setCurrentTab(0);		
			}
		});
		
		Button btnReport=(Button) findViewById(R.id.btnReport);
		btnReport.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View arg0) 
			{
				tabHost.setCurrentTab(1);		
			}
		});
		
		Button btnSettings=(Button) findViewById(R.id.btnSettings);
		btnSettings.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View arg0) 
			{
				tabHost.setCurrentTab(2);		
			}
		});
		
		Button btnExit=(Button) findViewById(R.id.btnExit);
		btnExit.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View arg0) 
			{
				finish();		
			}
		});
		
		Button btnPaymentCollection=(Button) findViewById(R.id.btnPaymentCollection);
		btnPaymentCollection.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View arg0) 
			{
				// Index 3 is the SubscriberInfoActivity tab, the last one added.
				tabHost.setCurrentTab(3);		
			}
		});
	}
    
}
