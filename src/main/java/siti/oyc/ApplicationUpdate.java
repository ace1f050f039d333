/*
 * Compares the app's version with the server's and, if the server's is newer, offers a download.
 * onCreate shows the load popup and starts a worker thread that fetches the current version. The
 * worker stores the reply in strOutVal, clears running and posts runnable to h, so the reply is
 * handled on the main thread. Once the user accepts the update dialog, a second worker fetches the
 * download link the same way. Because isUpdateAvailable is then true, the same runnable opens that
 * link instead of comparing versions.
 */
package siti.oyc;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;

import siti.BL.BLApplication;

/**
 * Checks the server version against R.string.VersionNo and, when the server's is newer, fetches a
 * download link and opens it. One runnable handles both fetch results, told apart by
 * isUpdateAvailable.
 */
public class ApplicationUpdate extends Activity {
	private clsGeneral objGeneral=new clsGeneral();
	/**
	 * True while a fetch is in flight; runnable reads it to choose between showing the load popup
	 * and handling strOutVal.
	 */
	Boolean running=false;
  	/**
  	 * Created along with the activity on the main thread, so runnables the workers post here run
  	 * on the main thread.
  	 */
  	Handler h=new Handler();
  	private Runnable runnable;
  	Boolean isUpdateAvailable=false;
  	/**
  	 * Last server reply: the version number after the first fetch, the link reply after the
  	 * second.
  	 */
  	String strOutVal="";
  	@Override
	public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	setContentView(R.layout.blank);
    	objGeneral.InitLoadPopup(this,(ViewGroup) findViewById(R.id.layout_root));
    	// Run at once with running true to show the load popup, so it cannot see a fetch already
    	// done. Posted with running false once a background fetch has filled strOutVal.
    	runnable=new Runnable(){
    		public void run() {
    			if (running){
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
			    	    	if (!running)
			    	    	{
			    	    		objGeneral.HideLoadPopup();
			    	    		if (!isUpdateAvailable)
			    	    		{
			    	    			// A reply that is not three or more dot-separated numbers, such as
			    	    			// an error text, is shown as it is and the screen closes.
			    	    			if(strOutVal==objGeneral.NOINTERNET || !strOutVal.matches("\\d+(\\.\\d+){2,}"))
			    	    			{
			    	    				objGeneral.ShowAlertAndFinish(ApplicationUpdate.this,strOutVal);
			    	    			}
			    	    			else
			    	    			{
			    	    				// The reply has passed the regex, so it has at least three
			    	    				// numeric parts and indices 0 to 2 exist;
			    	    				// R.string.VersionNo must also have at least three numeric
			    	    				// parts for the local lookups below.
			    	    				String[] arrWebVersionNo=strOutVal.split("\\.");
			    	    				Integer[] intWebVersionNo=new Integer[arrWebVersionNo.length];
			    	    				int i=0;
								    	for (i=0;i<arrWebVersionNo.length;i++)
								    	{
								    		intWebVersionNo[i]=Integer.parseInt(arrWebVersionNo[i]);
								    	}
								    	String[] arrLocalVersionNo=getApplicationContext().getString(R.string.VersionNo).split("\\.");
								    	Integer[] intLocalVersionNo=new Integer[arrLocalVersionNo.length];
								    	for (i=0;i<arrLocalVersionNo.length;i++)
								    	{
								    		intLocalVersionNo[i]=Integer.parseInt(arrLocalVersionNo[i]);
								    	}
								    	
								    	// Compares the first three parts in order and stops at the
								    	// first that differs; any fourth part is ignored. For
								    	// example, local 1.2.9 against server 1.3.0 has equal
								    	// first parts, then 2 < 3, so an update is available;
								    	// local 1.3.0 against server 1.2.9 gives none.
								    	if (intLocalVersionNo[0]<intWebVersionNo[0])
								    	{
								    		isUpdateAvailable=true;
								    	}
								    	else if(intLocalVersionNo[0]==intWebVersionNo[0])
								    	{
								    		if(intLocalVersionNo[1]<intWebVersionNo[1])
								    		{
								    			isUpdateAvailable=true;
								    		}
								    		else if(intLocalVersionNo[1]==intWebVersionNo[1])
								    		{
								    			if(intLocalVersionNo[2]<intWebVersionNo[2])
									    		{
									    			isUpdateAvailable=true;
									    		}
									    		else
									    		{
									    			isUpdateAvailable=false;
									    		}
								    		}
								    		else
								    		{
								    			isUpdateAvailable=false;
								    		}
								    	}
								    	else
								    	{
								    		isUpdateAvailable=false;
								    	}
			    	    				if (!isUpdateAvailable)
						    	    	{
			    	    					objGeneral.ShowAlertAndFinish(ApplicationUpdate.this,"Application is Up-to-Date!");
						    	    	}
			    	    				else
			    	    				{			
			    	    					AlertDialog.Builder builder = new AlertDialog.Builder(ApplicationUpdate.this);
			    	    					builder.setMessage("New updated version is available, Please download it!")
			    	    						   .setCancelable(false)
			    	    						   .setPositiveButton("OK", new DialogInterface.OnClickListener() {
			    	    							   public void onClick(DialogInterface dialog, int id) {
			    	    								   dialog.dismiss();
			    	    								   // Shows the load popup again before the link fetch
			    	    								   // starts, the same way onCreate does.
			    	    								   running=true;
												        	runnable.run();
			    	    								   try
			    	    								   {
														        Thread t = new Thread(new Runnable() {
														      	  public void run() {
																	BLApplication oBLApplication = new BLApplication();
																	// Runs off the main thread; running is cleared only
																	// after strOutVal is set, so the posted runnable
																	// reads the link reply.
																	strOutVal=oBLApplication.LinkForAppDownLoad(ApplicationUpdate.this);
														      		running=false;
														      		h.post(runnable);
														      	  }
														        });
														        t.start();
			    	    								   }
			    	    								   catch(Exception ex)
			    	    								   {
			    	    									   ex.printStackTrace();
			    	    								   }
			    	    						       
			    	    							   }
			    	    						   });
			    	    					AlertDialog alert = builder.create();
			    	    					alert.show();
			    	    				}
			    	    			}			    	    			
			    	    		}
			    	    		else
			    	    		{
			    	    			// substring(5) drops the first five characters, which is the
			    	    			// Link| marker when the reply starts with it, leaving the
			    	    			// address that is handed to the viewer.
			    	    			if(strOutVal.contains("Link|"))
			    	    			{
			    	    				String url=strOutVal.substring(5);
			    	    				Intent i = new Intent(Intent.ACTION_VIEW);
			    	    				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			    	    				i.setData(Uri.parse(url));
			    	    				startActivity(i);
			    	    				// Ends the whole app process once the viewer has been
			    	    				// asked to open the link.
			    	    				android.os.Process.killProcess(android.os.Process.myPid()); 
			    	    			}
			    	    			else
			    	    			{
			    	    				// Any other reply closes the screen without a message.
			    	    				finish();
			    	    			}
			    	    		}
			    	    	}
			    	    }
			    	    		
			    	});
    			}
    		};
    	};
      	try
        {
	        running=true;
	        runnable.run();
	        Thread t2 = new Thread(new Runnable() {
	      	  public void run() {
				BLApplication oBLApplication = new BLApplication();
				strOutVal=oBLApplication.GetCurrentVersion(ApplicationUpdate.this);
				// The reply carries the version before a ~ and the server date and time after it;
				// only the version is kept. A reply with no ~ is kept whole.
				String[] AppVerAndDateTime=strOutVal.split("~");
				strOutVal=AppVerAndDateTime[0];
	      		running=false;
	      		h.post(runnable);
	      	  }
	        });
	        t2.start();
        }
        catch(Exception ex)
        {
        	ex.printStackTrace();
        }
    }    
}
