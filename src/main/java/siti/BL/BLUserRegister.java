/*
 * ValidateUser either re-checks a registration stored on the device or registers a new one,
 * through one SOAP call to a web service. When userid is 0 and password is empty, it reads a
 * hex-encoded, comma-separated record from DMOYC.txt and asks GetStatusByUserID about it.
 * Otherwise it builds a BOUserRegister from the arguments plus telephony and build details and
 * sends it to UserRegistrationForLCO. Both paths share the fixed SOAP header and the URL from
 * Configuration. After a successful registration, the reply is written back to the same file, in
 * the field order the read path expects.
 */
package siti.BL;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.Date;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

import siti.BO.BOUserRegister;
import siti.utilities.Configuration;
import siti.utilities.clsEncryptDecrypt;
import siti.utilities.clsFileHandle;
import siti.oyc.clsGeneral;
import siti.utilities.clsWebService;

public class BLUserRegister {

	/**
	 * Reassigned from Configuration.UserRegister just before each call.
	 */
	private String URL = "";

	/**
	 * Set by the chosen path, then compared again after the call to pick how the reply is read.
	 */
	private String METHOD_NAME = "";

	// Create instance for Webservice
	clsWebService objWebService = new clsWebService();

	private static final String NAMESPACE = "http://tempuri.org/";



	/**
	 * Sent with HeaderUserID as the UserID/Password header of every request.
	 */
	private String HeaderPassword = "HEADER_PASSWORD_PLACEHOLDER";

	private String HeaderUserID = "3";

	clsGeneral objGeneral = new clsGeneral();

	// Validates the stored user, or registers a new user
	public BOUserRegister ValidateUser(Context activity, int userid,
			String password) {

		String TableName = "";

		int intUserId = 0;
		String strPassword = "";
		String strUserType = "";
		String strmobile = "";
		String strCellIMSINo = "";
		String strCellIMEINo = "";
		String strCellMODELNo = "";
		String strCellMFRName = "";

		Object[][] objBody = new Object[1][1];

		// A zero id with an empty password selects the stored-record check; a null password throws
		// a NullPointerException here.
		if (userid == 0 && password.equals(""))
		{
			// Read Data from File
			clsFileHandle objFileHandle = new clsFileHandle();
			String strRegKeyfiledata = objFileHandle.ReadSpecificFile(
					"DMOYC.txt", activity);

			clsEncryptDecrypt objclsEncryptDecrypt = new clsEncryptDecrypt();
			// The file holds the record as hex; an empty decoded record makes the method return
			// null instead of an object.
			strRegKeyfiledata = objclsEncryptDecrypt.fromHex(strRegKeyfiledata);

			if (strRegKeyfiledata.equals("")) {
				return null;
			}

			Boolean bolret;
			try {
				String[] strtmp = strRegKeyfiledata.split(",");

				// Pad missing fields with empty strings
				if (strtmp.length < 8) {
					// Missing trailing fields become "", e.g. "5,pw,T,98" splits into 4 parts, so
					// indexes 4–7 throw, are caught and filled with "". split also drops trailing
					// empty fields, so "5,pw,T,98,,,," needs the same padding.
					String[] strtmp2 = new String[8];
					for (int i = 0; i < strtmp2.length; i++) {
						try {
							strtmp2[i] = strtmp[i];
						} catch (Exception ex) {
							strtmp2[i] = "";
						}
					}
					strtmp = strtmp2;
				}

				// A non-numeric id lands in the catch below, so the method returns null.
				intUserId = Integer.parseInt(strtmp[0]);
				strPassword = strtmp[1];
				strUserType = strtmp[2];
				strmobile = strtmp[3];
				// The write path concatenates the IMSI, so a null IMSI is stored as the text
				// "null" and is turned back into "" here.
				if (!(strtmp[4].equals("null"))) {
					strCellIMSINo = strtmp[4];
				} else {
					strCellIMSINo = "";
				}
				strCellIMEINo = strtmp[5];
				strCellMODELNo = strtmp[6];
				strCellMFRName = strtmp[7];
				bolret = true;

				// Include Data for SoapObject
				objBody = new Object[5][2];
				objBody[0][0] = "UserID";
				objBody[0][1] = intUserId;
				objBody[1][0] = "UserType";
				objBody[1][1] = strUserType;
				objBody[2][0] = "mobile";
				objBody[2][1] = strmobile;
				objBody[3][0] = "CellIMSINo";
				objBody[3][1] = strCellIMSINo;
				objBody[4][0] = "CellIMEINo";
				objBody[4][1] = strCellIMEINo;

				METHOD_NAME = "GetStatusByUserID";
				// An empty TableName skips the complex-type mapping below and leaves readbody
				// true.
				TableName = "";

			} catch (Exception ex) {
				bolret = false;
			}

			if (!bolret) {
				return null;
			}
		}
		else
		{
			// new Registration functionality
			TelephonyManager mTelephonyMgr = (TelephonyManager) activity
					.getSystemService(Context.TELEPHONY_SERVICE);

			intUserId = userid;
			strPassword = password;
			strUserType = "";
			strmobile = "";
			try {
				// These calls can throw when the phone-state permission is missing; the IMSI and
				// IMEI then stay "".
				strCellIMSINo = mTelephonyMgr.getSubscriberId();
				strCellIMEINo = mTelephonyMgr.getDeviceId();
			} catch (Exception ex) {
				ex.printStackTrace();

			}
			strCellMODELNo = Build.MODEL;
			strCellMFRName = Build.MANUFACTURER;

			try {
				BOUserRegister objBOUserRegister = new BOUserRegister();
				objBOUserRegister.setUserID(intUserId);
				objBOUserRegister.setPassword(strPassword);
				objBOUserRegister.setCellIMSINo(strCellIMSINo);
				objBOUserRegister.setCellIMEINo(strCellIMEINo);
				objBOUserRegister.setCellMFRName(strCellMFRName);
				objBOUserRegister.setCellMODELNo(strCellMODELNo);
				objBOUserRegister.setLoginID(intUserId);
				objBOUserRegister.setIsActive(0);
				// Date takes the year less 1900 and the month from 0: 1 January 1990.
				objBOUserRegister.setCreatedOn(new Date(90, 0, 1, 0, 0, 0));
				objBOUserRegister
						.setModifiedOn(new Date(90, 0, 1, 0, 0, 0));
				objBOUserRegister.setIsMobileAppReg(65);
				objBOUserRegister.setRegTIMEExp(new Date(1990, 1, 1, 0, 0, 0));
				objBOUserRegister.setUpdAvail(65);

				// Include Data for SoapObject
				objBody = new Object[5][2];
				objBody[0][0] = "userRegister";
				objBody[0][1] = objBOUserRegister;

				METHOD_NAME = "UserRegistrationForLCO";
				// A non-empty TableName makes the request carry the object as a mapped complex
				// type.
				TableName = "BOUserRegister";

			} catch (Exception e) {
				e.printStackTrace();

			}

		}


		// Bind Header

		Object[][] objHeader = new Object[2][2];
		objHeader[0][0] = "UserID";
		objHeader[0][1] = HeaderUserID;
		objHeader[1][0] = "Password";
		objHeader[1][1] = HeaderPassword;





		// Create objSoapSerializationEnvelope for Request
		SoapSerializationEnvelope objSoapSerializationEnvelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		objSoapSerializationEnvelope.dotNet = true;

		// Create Soap call
		SoapObject soRequest = new SoapObject(NAMESPACE, METHOD_NAME);
		Boolean readbody = true;

		// The mapping registers BOUserRegister under its simple name in the tempuri namespace so
		// ksoap2 can serialize it as a complex type.
		if (!(TableName.equals(""))) {

			objSoapSerializationEnvelope.addMapping(NAMESPACE,
					BOUserRegister.USERREGISTER_CLASS.getSimpleName(),
					BOUserRegister.USERREGISTER_CLASS);

			objSoapSerializationEnvelope.dotNet = true;
			// This cast holds because only the registration path sets TableName, and that path
			// stores a BOUserRegister in objBody[0][1].
			BOUserRegister objboUserRegister = (BOUserRegister) objBody[0][1];
			soRequest.addProperty(objBody[0][0].toString(), objboUserRegister);


			// Bind Class
			objSoapSerializationEnvelope.addMapping(NAMESPACE,
					BOUserRegister.USERREGISTER_CLASS.getSimpleName(),
					BOUserRegister.USERREGISTER_CLASS);
			readbody = false;
		}

		Object objResult = null;



		Configuration objConfig = new Configuration();
		URL = objConfig.UserRegister;

		
		objResult = objWebService.callWebMethodWithParameters(URL, METHOD_NAME,
				activity, objBody, objHeader, objSoapSerializationEnvelope,
				soRequest, readbody);




		BOUserRegister objUserRegister = null;
		try
		{
			// The NOINTERNET check comes first so callers can tell "offline" (UserID -1) from a
			// missing reply (UserID 0).
			if (objResult != null
					&& objResult.toString().equals(objGeneral.NOINTERNET)) {
				objUserRegister = new BOUserRegister();
				objUserRegister.setUserID(-1);
				objUserRegister.setSubUserType("");
				return objUserRegister;
			}

			if (objResult == null) {
				objUserRegister = new BOUserRegister();
				objUserRegister.setUserID(0);
				objUserRegister.setSubUserType("");
				return objUserRegister;
			}

			if (METHOD_NAME.equals("GetStatusByUserID")) {
				objUserRegister = new BOUserRegister();

				// Only the exact reply text "true" confirms the stored record; the returned object
				// then carries the values read from the file.
				if (objResult.toString().equals("true")) {
					objUserRegister.setUserID(intUserId);
					objUserRegister.setSubUserType(strUserType);
					objUserRegister.setPassword(strPassword);
					objUserRegister.setMobileNo(strmobile);
					return objUserRegister;

				} else {
					objUserRegister.setUserID(0);
					objUserRegister.setSubUserType("");
				}

				try {
					clsFileHandle objFileKH = new clsFileHandle();
				} catch (Exception ex) {

				}


				return objUserRegister;
			} else {
				try {
					// A reply that is not a SoapObject throws ClassCastException and is treated as
					// a failed registration with UserID 0.
					objUserRegister = new BOUserRegister(
							(SoapObject) objResult);
				} catch (Exception ex) {
					objUserRegister = new BOUserRegister();
					objUserRegister.setUserID(0);
				}


				// write new user regCode in the file after registration
				if (!(objUserRegister == null)) {
					// Only a non-zero id is saved, as eight fields, e.g.
					// "17,pw,T,98,imsi,imei,model,mfr", in the order the read path parses back.
					if (!(objUserRegister.UserID() == 0)) {
						String strTmp = "";
						strTmp = objUserRegister.UserID() + ",";
						strTmp += objUserRegister.Password() + ",";
						strTmp += objUserRegister.SubUserType() + ",";
						strTmp += objUserRegister.MobileNo() + ",";
						strTmp += strCellIMSINo + ",";
						strTmp += strCellIMEINo + ",";
						strTmp += strCellMODELNo + ",";
						strTmp += strCellMFRName;

						clsEncryptDecrypt objclsEncryptDecrypt = new clsEncryptDecrypt();

						// Hex-encoded so the read path's fromHex restores it.
						strTmp = objclsEncryptDecrypt.toHex(strTmp);
						clsFileHandle objClsFileHandle = new clsFileHandle();
						objClsFileHandle.WritetoFile(strTmp,"DMOYC.txt",activity);

							}
				}
				
			}

		}
		catch (Exception ex) {

			// Any exception while reading the reply gives the same UserID 0 result as a missing
			// reply.
			objUserRegister = new BOUserRegister();
			objUserRegister.setUserID(0);
			objUserRegister.setSubUserType("");

		}
		
		return objUserRegister;
	}

}
