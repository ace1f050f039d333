package siti.oyc;

import siti.BO.BOUserRegister;

public class ApplicationProperties {
	
	private static ApplicationProperties mInstance= null;

	/* To check Login is successful */
	public Boolean bolLoggedin;
	/* To check Application is Latest version or not*/
	public Boolean isLatestApp;
	public String ServerDateTime;

	/* store LCO's detail for further use */
	public Integer Userid;
	public String UserType;
	public BOUserRegister oBOUserRegister;
	
	public String MobileNo;
	public String Password;

	
	protected ApplicationProperties() {
		
		
	}

	public static synchronized ApplicationProperties getInstance() {

		if (mInstance == null) {
			mInstance = new ApplicationProperties();
		}
		return mInstance;
	}
}
