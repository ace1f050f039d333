/*
 * Waits two seconds on a background thread, then on the main thread opens LandingForm and closes
 * itself.
 */
package siti.oyc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class DishMagic_OYCActivity2 extends Activity {

	Thread callActivityThread;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		callActivityThread = new Thread(new Runnable() {
			public void run() {
				try {
					// An interrupted sleep only prints the trace; LandingForm still opens.
					Thread.sleep(2000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Intent ittLandingForm = new Intent(
								DishMagic_OYCActivity2.this, LandingForm.class);
						startActivity(ittLandingForm);
						finish();
					}
				});
			}
		});
		callActivityThread.start();
	}

}
