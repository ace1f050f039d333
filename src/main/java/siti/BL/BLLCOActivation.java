/*
 * Calls one SOAP endpoint, read from Configuration.LCOActivation, to fetch the lists and checks an
 * activation flow needs and to submit the activation itself. Every public call sets the shared URL
 * and METHOD_NAME fields. It then fills a two-row header array with the fixed user id and
 * password, and an N-by-2 body array of name/value pairs. It builds a SOAP 1.1 envelope in .NET
 * mode and hands all of it to clsWebService.callWebMethodWithParameters. The reply is compared
 * with clsGeneral.NOINTERNET, then either returned as text or cast to SoapObject and turned into
 * BO objects. Some calls leave a parsed server error in ErrMsg for getErrCode.
 */
package siti.BL;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Array;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

import siti.BO.BOActivationChannels;
import siti.BO.BOActivationItems;
import siti.BO.BOActivationMaster;
import siti.BO.BOLineMan;
import siti.BO.BOOfferPackage;
import siti.BO.BOOfferPackageDetail;
import siti.BO.BOOfferType;
import siti.BO.BOSubscriberInfo;
import siti.BO.BOSubscriptionPeriod;
import siti.BO.BOTocDetails;
import siti.BO.BOZone;
import siti.utilities.Configuration;
import siti.utilities.MarshalActivationChannels;
import siti.utilities.MarshalActivationItems;
import siti.oyc.clsGeneral;
import siti.utilities.clsWebService;

public class BLLCOActivation {

	/**
	 * Target namespace of the service, used for every request SoapObject and, in SubmitActivation,
	 * as the namespace under which the complex types are mapped.
	 */
	private static final String NAMESPACE = "http://tempuri.org/";
	/**
	 * URL and METHOD_NAME are overwritten at the start of every call and read again later in that
	 * same call, so two calls running at once on one instance can mix up each other's endpoint and
	 * method name.
	 */
	private String URL = "";
	private String METHOD_NAME = "";

	/**
	 * Header credentials written into the Password and UserID header rows of every request; both
	 * are strings, so the header user id goes out as text, unlike the Integer user ids placed in
	 * the bodies.
	 */
	private String HeaderPassword = "YOUR_HEADER_PASSWORD";
	private String HeaderUserID = "26";
	/**
	 * Error text from the last call that set it. Only five methods reset it to empty on entry, and
	 * the list calls that never touch it leave any older message in place, so getErrCode should be
	 * read right after the call it belongs to.
	 */
	private String ErrMsg = "";

	/**
	 * Helpers created once per instance: the web-service caller, the holder of the NOINTERNET
	 * marker, and the source of the endpoint URL read at the start of each call.
	 */
	clsWebService objWebService = new clsWebService();
	clsGeneral objGeneral = new clsGeneral();
	Configuration oConfiguration = new Configuration();

	public BLLCOActivation() {
	}

	/**
	 * Asks GetAcquisitionOffers for the offers matching the user, internal id, type and set-top
	 * box number, and wraps each property of the reply in a BOOfferType. Returns null when there
	 * is no connection or the reply cannot be read; a reply with zero properties gives an empty
	 * array, not null.
	 */
	public BOOfferType[] GetOfferTypeList(Context oContext, Integer UserID,
			Integer InternalID, String type, String STBNo) {

		URL = oConfiguration.LCOActivation;
		METHOD_NAME = "GetAcquisitionOffers";

		BOOfferType[] oBOOfferTypes = null;

		// Initialize array of Object
		int[] headerSize = { 2, 2 };
		// Array.newInstance with dimensions {2, 2} gives the same Object[2][2] as a plain
		// allocation; each row holds a header name at index 0 and its value at index 1.
		Object[][] objHeader = (Object[][]) Array.newInstance(Object.class,
				headerSize);

		// Create Header parameter set
		objHeader[0][0] = "UserID";
		objHeader[0][1] = HeaderUserID;

		objHeader[1][0] = "Password";
		objHeader[1][1] = HeaderPassword;

		// isForLCO is always sent as 1 from this method; the caller cannot change it.
		Integer isForLCO = 1;
		// The row count must equal the number of parameters filled below, five here at indexes 0
		// to 4. A larger size would leave null rows in the array handed to the web-service helper,
		// and a smaller one throws ArrayIndexOutOfBoundsException while filling.
		int[] bodySize = { 5, 2 };
		Object[][] objBody = (Object[][]) Array.newInstance(Object.class,
				bodySize);

		// Create Request parameters
		objBody[0][0] = "UserID";
		objBody[0][1] = UserID;

		objBody[1][0] = "InternalID";
		objBody[1][1] = InternalID;

		objBody[2][0] = "type";
		objBody[2][1] = type;

		objBody[3][0] = "isForLCO";
		objBody[3][1] = isForLCO;

		objBody[4][0] = "STBNO";
		objBody[4][1] = STBNo;

		SoapSerializationEnvelope objEnvelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		// With dotNet set, ksoap2 writes the request in the form an ASP.NET service expects, with
		// namespace-qualified parameter elements.
		objEnvelope.dotNet = true;

		SoapObject objRequest = new SoapObject(NAMESPACE, METHOD_NAME);
		Boolean readbody = true;

		// objRequest is passed empty; this method adds no properties to it, so the parameters
		// reach the request only through objBody inside this call.
		Object objResult = objWebService.callWebMethodWithParameters(URL,
				METHOD_NAME, oContext, objBody, objHeader, objEnvelope,
				objRequest, readbody);
		SoapObject resoapobj;

		try {
			// A reply equal to the NOINTERNET text means the helper found no connection, and the
			// method returns null instead of parsing.
			if (objResult.toString().equals(objGeneral.NOINTERNET)) {
				oBOOfferTypes = null;
			} else if (objResult != null) {

				// A reply that is not a SoapObject makes this cast throw ClassCastException; the
				// catch only prints the trace, so the caller gets null.
				resoapobj = (SoapObject) objResult;

				// One result per top-level property: a reply holding three offer elements yields a
				// three-element array, with index i built from property i, which must itself be a
				// SoapObject.
				oBOOfferTypes = new BOOfferType[resoapobj.getPropertyCount()];
				for (int i = 0; i < oBOOfferTypes.length; i++) {
					SoapObject sp = (SoapObject) resoapobj.getProperty(i);

					oBOOfferTypes[i] = new BOOfferType(sp);

				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return oBOOfferTypes;
	}

	/**
	 * Fetches line men for the given user through GetLineManDetails. UserID is a double here,
	 * unlike the Integer ids of the other calls, and goes into the body as a boxed Double.
	 */
	public BOLineMan[] GetLineManList(Context oContext, double UserID) {

		URL = oConfiguration.LCOActivation;
		METHOD_NAME = "GetLineManDetails";

		BOLineMan[] oBOLineMan = null;

		// Initialize array of Object
		int[] headerSize = { 2, 2 };
		Object[][] objHeader = (Object[][]) Array.newInstance(Object.class,
				headerSize);

		// Create Header parameter set
		objHeader[0][0] = "UserID";
		objHeader[0][1] = HeaderUserID;

		objHeader[1][0] = "Password";
		objHeader[1][1] = HeaderPassword;

		int[] bodySize = { 2, 2 };
		Object[][] objBody = (Object[][]) Array.newInstance(Object.class,
				bodySize);

		// Create Request parameters
		objBody[0][0] = "S_LineManName";
		// The name value is always a single space, never a caller value.
		objBody[0][1] = " ";

		objBody[1][0] = "UserID";
		objBody[1][1] = UserID;

		SoapSerializationEnvelope objEnvelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		objEnvelope.dotNet = true;
		SoapObject objRequest = new SoapObject(NAMESPACE, METHOD_NAME);
		Boolean readbody = true;

		Object objResult = objWebService.callWebMethodWithParameters(URL,
				METHOD_NAME, oContext, objBody, objHeader, objEnvelope,
				objRequest, readbody);
		SoapObject resoapobj;
		try {
			if (objResult.toString().equals(objGeneral.NOINTERNET)) {
				oBOLineMan = null;
			} else {
				// These Log.i calls only trace progress and the array size to logcat; removing
				// them does not change the result.
				Log.i("before object111111111", "slineman111111111");
				if (objResult != null) {

					Log.i("before object", "slineman");
					resoapobj = (SoapObject) objResult;

					oBOLineMan = new BOLineMan[resoapobj.getPropertyCount()];

					Log.i("before object33333", "slineman33333=="
							+ oBOLineMan.length + "  property-==="
							+ resoapobj.getPropertyCount());
					for (int i = 0; i < oBOLineMan.length; i++) {
						SoapObject sp = (SoapObject) resoapobj.getProperty(i);
						oBOLineMan[i] = new BOLineMan(sp);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();

		}
		return oBOLineMan;
	}

	/**
	 * Lists zones for an offer and user through GetZoneList. The body keys offerID and userid are
	 * sent verbatim as parameter names, so their casing must match the service; it differs from
	 * the keys other methods use for the same ids.
	 */
	public BOZone[] GetZoneList(Context oContext, Integer OfferID, Integer UserID) {
		URL = oConfiguration.LCOActivation;
		METHOD_NAME = "GetZoneList";

		BOZone[] oBOZones = null;

		// Initialize array of Object
		int[] headerSize = { 2, 2 };
		Object[][] objHeader = (Object[][]) Array.newInstance(Object.class,
				headerSize);

		// Create Header parameter set
		objHeader[0][0] = "UserID";
		objHeader[0][1] = HeaderUserID;

		objHeader[1][0] = "Password";
		objHeader[1][1] = HeaderPassword;

		int[] bodySize = { 2, 2 };
		Object[][] objBody = (Object[][]) Array.newInstance(Object.class,
				bodySize);

		// Create Request parameters
		objBody[0][0] = "offerID";
		objBody[0][1] = OfferID;

		objBody[1][0] = "userid";
		objBody[1][1] = UserID;

		SoapSerializationEnvelope objEnvelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		objEnvelope.dotNet = true;
		SoapObject objRequest = new SoapObject(NAMESPACE, METHOD_NAME);
		Boolean readbody = true;

		Object objResult = objWebService.callWebMethodWithParameters(URL,
				METHOD_NAME, oContext, objBody, objHeader, objEnvelope,
				objRequest, readbody);
		SoapObject resoapobj;

		try {
			if (objResult.toString().equals(objGeneral.NOINTERNET)) {
				oBOZones = null;
			} else if (objResult != null) {

				resoapobj = (SoapObject) objResult;

				oBOZones = new BOZone[resoapobj.getPropertyCount()];

				for (int i = 0; i < oBOZones.length; i++) {
					SoapObject sp = (SoapObject) resoapobj.getProperty(i);
					oBOZones[i] = new BOZone(sp);
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return oBOZones;
	}

	/**
	 * Sends offer, zone and user ids to GetSchemeByOfferIDZoneIDStateID and turns each reply
	 * property into one BOOfferPackage; null means no connection or an unreadable reply.
	 */
	public BOOfferPackage[] GetPackList(Context oContext, Integer OfferID,
			Integer ZoneID, Integer UserID) {
		URL = oConfiguration.LCOActivation;
		METHOD_NAME = "GetSchemeByOfferIDZoneIDStateID";

		BOOfferPackage[] oBOOfferPackages = null;

		// Initialize array of Object
		int[] headerSize = { 2, 2 };
		Object[][] objHeader = (Object[][]) Array.newInstance(Object.class,
				headerSize);

		// Create Header parameter set
		objHeader[0][0] = "UserID";
		objHeader[0][1] = HeaderUserID;

		objHeader[1][0] = "Password";
		objHeader[1][1] = HeaderPassword;

		int[] bodySize = { 3, 2 };
		Object[][] objBody = (Object[][]) Array.newInstance(Object.class,
				bodySize);

		// Create Request parameters
		objBody[0][0] = "offerID";
		objBody[0][1] = OfferID;

		objBody[1][0] = "zoneID";
		objBody[1][1] = ZoneID;

		objBody[2][0] = "userID";
		objBody[2][1] = UserID;

		SoapSerializationEnvelope objEnvelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		objEnvelope.dotNet = true;
		SoapObject objRequest = new SoapObject(NAMESPACE, METHOD_NAME);
		Boolean readbody = true;

		Object objResult = objWebService.callWebMethodWithParameters(URL,
				METHOD_NAME, oContext, objBody, objHeader, objEnvelope,
				objRequest, readbody);
		SoapObject resoapobj;

		try {
			if (objResult.toString().equals(objGeneral.NOINTERNET)) {
				oBOOfferPackages = null;
			} else if (objResult != null) {
				resoapobj = (SoapObject) objResult;

				oBOOfferPackages = new BOOfferPackage[resoapobj
						.getPropertyCount()];

				for (int i = 0; i < oBOOfferPackages.length; i++) {
					SoapObject sp = (SoapObject) resoapobj.getProperty(i);
					oBOOfferPackages[i] = new BOOfferPackage(sp);
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return oBOOfferPackages;
	}

	/**
	 * Adds the scheme id to the offer, zone and user ids, sends the four to
	 * GetSubscriptionPeriodList, and turns each reply property into a BOSubscriptionPeriod.
	 */
	public BOSubscriptionPeriod[] GetOfferPeriodList(Context oContext,
			Integer OfferID, Integer ZoneID, Integer UserID, Integer SchemeID) {
		URL = oConfiguration.LCOActivation;
		METHOD_NAME = "GetSubscriptionPeriodList";

		BOSubscriptionPeriod[] oBOSubscriptionPeriods = null;

		// Initialize array of Object
		int[] headerSize = { 2, 2 };
		Object[][] objHeader = (Object[][]) Array.newInstance(Object.class,
				headerSize);

		// Create Header parameter set
		objHeader[0][0] = "UserID";
		objHeader[0][1] = HeaderUserID;

		objHeader[1][0] = "Password";
		objHeader[1][1] = HeaderPassword;

		int[] bodySize = { 4, 2 };
		Object[][] objBody = (Object[][]) Array.newInstance(Object.class,
				bodySize);

		// Create Request parameters
		objBody[0][0] = "OfferID";
		objBody[0][1] = OfferID;

		objBody[1][0] = "ZoneID";
		objBody[1][1] = ZoneID;

		objBody[2][0] = "UserID";
		objBody[2][1] = UserID;

		objBody[3][0] = "SchemeID";
		objBody[3][1] = SchemeID;

		SoapSerializationEnvelope objEnvelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		objEnvelope.dotNet = true;
		SoapObject objRequest = new SoapObject(NAMESPACE, METHOD_NAME);
		Boolean readbody = true;

		Object objResult = objWebService.callWebMethodWithParameters(URL,
				METHOD_NAME, oContext, objBody, objHeader, objEnvelope,
				objRequest, readbody);
		SoapObject resoapobj;

		try {
			if (objResult.toString().equals(objGeneral.NOINTERNET)) {
				oBOSubscriptionPeriods = null;
			} else if (objResult != null) {

				resoapobj = (SoapObject) objResult;

				oBOSubscriptionPeriods = new BOSubscriptionPeriod[resoapobj
						.getPropertyCount()];

				for (int i = 0; i < oBOSubscriptionPeriods.length; i++) {
					SoapObject sp = (SoapObject) resoapobj.getProperty(i);
					oBOSubscriptionPeriods[i] = new BOSubscriptionPeriod(sp);
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return oBOSubscriptionPeriods;
	}

	/**
	 * Sends only the offer id; the reply is expanded one BOTocDetails per property, the same way
	 * as the other list calls.
	 */
	public BOTocDetails[] GetTOCDetails(Context oContext, Integer OfferID) {
		URL = oConfiguration.LCOActivation;
		METHOD_NAME = "GetTOCDetails";

		BOTocDetails[] oBOTocDetailss = null;

		// Initialize array of Object
		int[] headerSize = { 2, 2 };
		Object[][] objHeader = (Object[][]) Array.newInstance(Object.class,
				headerSize);

		// Create Header parameter set
		objHeader[0][0] = "UserID";
		objHeader[0][1] = HeaderUserID;

		objHeader[1][0] = "Password";
		objHeader[1][1] = HeaderPassword;

		int[] bodySize = { 1, 2 };
		Object[][] objBody = (Object[][]) Array.newInstance(Object.class,
				bodySize);

		// Create Request parameters
		objBody[0][0] = "OfferID";
		objBody[0][1] = OfferID;

		SoapSerializationEnvelope objEnvelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		objEnvelope.dotNet = true;
		SoapObject objRequest = new SoapObject(NAMESPACE, METHOD_NAME);
		Boolean readbody = true;

		Object objResult = objWebService.callWebMethodWithParameters(URL,
				METHOD_NAME, oContext, objBody, objHeader, objEnvelope,
				objRequest, readbody);
		SoapObject resoapobj;

		try {
			if (objResult.toString().equals(objGeneral.NOINTERNET)) {
				oBOTocDetailss = null;
			} else if (objResult != null) {

				resoapobj = (SoapObject) objResult;

				oBOTocDetailss = new BOTocDetails[resoapobj.getPropertyCount()];

				for (int i = 0; i < oBOTocDetailss.length; i++) {
					SoapObject sp = (SoapObject) resoapobj.getProperty(i);
					oBOTocDetailss[i] = new BOTocDetails(sp);

				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return oBOTocDetailss;
	}

	/**
	 * Unlike the list calls, the whole reply object goes to one BOSubscriberInfo constructor
	 * instead of one object per property, so the result is a single record or null.
	 */
	public BOSubscriberInfo GetParentVCDetails(Context oContext, String vcNo) {
		URL = oConfiguration.LCOActivation;
		METHOD_NAME = "GetParentVCDetails";

		BOSubscriberInfo oBOSubscriberInfo = null;

		// Initialize array of Object
		int[] headerSize = { 2, 2 };
		Object[][] objHeader = (Object[][]) Array.newInstance(Object.class,
				headerSize);

		// Create Header parameter set
		objHeader[0][0] = "UserID";
		objHeader[0][1] = HeaderUserID;

		objHeader[1][0] = "Password";
		objHeader[1][1] = HeaderPassword;

		int[] bodySize = { 1, 2 };
		Object[][] objBody = (Object[][]) Array.newInstance(Object.class,
				bodySize);

		// Create Request parameters
		objBody[0][0] = "vcNo";
		objBody[0][1] = vcNo;

		SoapSerializationEnvelope objEnvelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		objEnvelope.dotNet = true;
		SoapObject objRequest = new SoapObject(NAMESPACE, METHOD_NAME);
		Boolean readbody = true;

		Object objResult = objWebService.callWebMethodWithParameters(URL,
				METHOD_NAME, oContext, objBody, objHeader, objEnvelope,
				objRequest, readbody);
		SoapObject resoapobj;

		try {
			if (objResult.toString().equals(objGeneral.NOINTERNET)) {
				oBOSubscriberInfo = null;
			} else if (objResult != null) {

				resoapobj = (SoapObject) objResult;

				oBOSubscriberInfo = new BOSubscriberInfo(resoapobj);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return oBOSubscriberInfo;
	}

	/**
	 * Returns the raw reply text of HWVoucherRequired, not a parsed value, so the caller compares
	 * strings; NOINTERNET comes back unchanged, and the initial empty string is returned when the
	 * reply cannot be read.
	 */
	public String HWVoucherRequired(Context oContext, String stbNo,
			Integer offerID) {
		String outValue = "";

		URL = oConfiguration.LCOActivation;
		METHOD_NAME = "HWVoucherRequired";

		// Initialize array of Object
		int[] headerSize = { 2, 2 };
		Object[][] objHeader = (Object[][]) Array.newInstance(Object.class,
				headerSize);

		// Create Header parameter set
		objHeader[0][0] = "UserID";
		objHeader[0][1] = HeaderUserID;

		objHeader[1][0] = "Password";
		objHeader[1][1] = HeaderPassword;

		int[] bodySize = { 2, 2 };
		Object[][] objBody = (Object[][]) Array.newInstance(Object.class,
				bodySize);

		// Create Request parameters
		objBody[0][0] = "stbNo";
		objBody[0][1] = stbNo;

		objBody[1][0] = "offerID";
		objBody[1][1] = offerID;

		SoapSerializationEnvelope objEnvelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		objEnvelope.dotNet = true;
		SoapObject objRequest = new SoapObject(NAMESPACE, METHOD_NAME);
		Boolean readbody = true;
		Object objResult = objWebService.callWebMethodWithParameters(URL,
				METHOD_NAME, oContext, objBody, objHeader, objEnvelope,
				objRequest, readbody);

		try {
			if (objResult.toString().equals(objGeneral.NOINTERNET)) {
				outValue = objGeneral.NOINTERNET;
			} else if (objResult != null) {
				outValue = objResult.toString();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return outValue;
	}

	/**
	 * Sends fifteen parameters and returns one package, or null on no connection or failure, with
	 * the reason left in getErrCode.
	 */
	public BOOfferPackage ValidateHWVouchCorpVouchAndGetOfferPack(
			Context oContext, String UserID, String UserType,
			Boolean ValidateHWVoucher, String HWVoucherNo,
			String HWVoucherCode, Boolean ValidateCorpVoucher,
			String CVVoucherNo, String CVVoucherType, Integer offerID,
			Integer zoneID, String stbNO, Integer schemeID, Integer TOC,
			Integer payTermID, String VCNO) {
		BOOfferPackage oBOOfferPackage = null;
		URL = oConfiguration.LCOActivation;
		// ErrMsg is cleared first so that getErrCode after this call reports only this call's
		// failure; it stays empty on success or when there is no connection.
		ErrMsg = "";
		METHOD_NAME = "ValidateHWVouchCorpVouchAndGetOfferPack";

		// Initialize array of Object
		int[] headerSize = { 2, 2 };
		Object[][] objHeader = (Object[][]) Array.newInstance(Object.class,
				headerSize);

		// Create Header parameter set
		objHeader[0][0] = "UserID";
		objHeader[0][1] = HeaderUserID;

		objHeader[1][0] = "Password";
		objHeader[1][1] = HeaderPassword;

		int[] bodySize = { 15, 2 };
		Object[][] objBody = (Object[][]) Array.newInstance(Object.class,
				bodySize);

		// Create Request parameters
		objBody[0][0] = "UserID";
		objBody[0][1] = UserID;

		objBody[1][0] = "UserType";
		objBody[1][1] = UserType;

		// Keys go out verbatim as parameter names, so changing the spelling of ValidateHWVouceher
		// or CVVouchureType changes the names the service receives.
		objBody[2][0] = "ValidateHWVouceher";
		objBody[2][1] = ValidateHWVoucher;

		objBody[3][0] = "HWVoucherNo";
		objBody[3][1] = HWVoucherNo;

		objBody[4][0] = "ValidateCorpVoucher";
		objBody[4][1] = ValidateCorpVoucher;

		objBody[5][0] = "CVVoucherNo";
		objBody[5][1] = CVVoucherNo;

		objBody[6][0] = "CVVouchureType";
		objBody[6][1] = CVVoucherType;

		objBody[7][0] = "offerID";
		objBody[7][1] = offerID;

		objBody[8][0] = "zoneID";
		objBody[8][1] = zoneID;

		objBody[9][0] = "stbNO";
		objBody[9][1] = stbNO;

		objBody[10][0] = "schemeID";
		objBody[10][1] = schemeID;

		objBody[11][0] = "TOC";
		objBody[11][1] = TOC;

		objBody[12][0] = "payTermID";
		objBody[12][1] = payTermID;

		objBody[13][0] = "VCNO";
		objBody[13][1] = VCNO;

		// HWVoucherCode is written last, at row 14, although it is the sixth argument; rows 0 to
		// 14 are filled with no gap, matching the size of 15.
		objBody[14][0] = "HWVoucherCode";
		objBody[14][1] = HWVoucherCode;

		SoapSerializationEnvelope objEnvelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		objEnvelope.dotNet = true;
		SoapObject objRequest = new SoapObject(NAMESPACE, METHOD_NAME);
		Boolean readbody = true;

		Object objResult = objWebService.callWebMethodWithParameters(URL,
				METHOD_NAME, oContext, objBody, objHeader, objEnvelope,
				objRequest, readbody);
		SoapObject resoapobj;

		try {
			// The null test comes first here, so a null reply skips both branches and returns null
			// without entering the catch.
			if (objResult != null
					&& objResult.toString().equals(objGeneral.NOINTERNET)) {
				oBOOfferPackage = null;
			} else if (objResult != null) {
				// A reply that is not a SoapObject, such as an error text, throws on this cast and
				// sends control to the catch, which turns the reply text into ErrMsg.
				resoapobj = (SoapObject) objResult;

				Log.i("soResult", resoapobj.toString());
				oBOOfferPackage = new BOOfferPackage(resoapobj);

			}
		} catch (Exception ex) {
			// Remove unnecessary string from error message
			if (objResult.toString().contains("CustomErrCode")) {
				// Keeps the second pipe-separated field after the marker. For reply text ending in
				// "CustomErrCode: 7|Voucher used|x", the first split gives "7|Voucher used|x" and
				// the second gives "Voucher used". If either index is missing, the inner catch
				// sets "Error!".
				try {
					ErrMsg = objResult.toString().split("CustomErrCode: ")[1]
							.split("\\|")[1];
				} catch (Exception e) {

					ErrMsg = "Error!";
				}
			} else {
				// Without the marker, the whole reply text becomes the message.
				ErrMsg = objResult.toString();
			}

			ex.printStackTrace();
		}
		return oBOOfferPackage;
	}

	/**
	 * Returns the text left in ErrMsg by the latest call that set it; empty means that call
	 * recorded no error or never touched ErrMsg.
	 */
	public String getErrCode() {
		return ErrMsg;
	}

	/**
	 * Lists the details of one offer package. On a parsing failure, ErrMsg is set only when the
	 * reply carries the CustomErrCode marker; otherwise it stays empty even though null is
	 * returned.
	 */
	public BOOfferPackageDetail[] GetOfferPackageDetailList(Context oContext,
			Integer OfferPackageID) {
		BOOfferPackageDetail[] oBOOfferPackageDetails = null;
		URL = oConfiguration.LCOActivation;
		ErrMsg = "";
		METHOD_NAME = "GetOfferPackageDetailList";

		// Initialize array of Object
		int[] headerSize = { 2, 2 };
		Object[][] objHeader = (Object[][]) Array.newInstance(Object.class,
				headerSize);

		// Create Header parameter set
		objHeader[0][0] = "UserID";
		objHeader[0][1] = HeaderUserID;

		objHeader[1][0] = "Password";
		objHeader[1][1] = HeaderPassword;

		int[] bodySize = { 1, 2 };
		Object[][] objBody = (Object[][]) Array.newInstance(Object.class,
				bodySize);

		// Create Request parameters
		objBody[0][0] = "offerPackageID";
		objBody[0][1] = OfferPackageID;

		SoapSerializationEnvelope objEnvelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		objEnvelope.dotNet = true;
		SoapObject objRequest = new SoapObject(NAMESPACE, METHOD_NAME);
		Boolean readbody = true;

		Object objResult = objWebService.callWebMethodWithParameters(URL,
				METHOD_NAME, oContext, objBody, objHeader, objEnvelope,
				objRequest, readbody);
		SoapObject resoapobj;

		try {
			if (objResult != null
					&& objResult.toString().equals(objGeneral.NOINTERNET)) {
				oBOOfferPackageDetails = null;
			} else if (objResult != null) {

				resoapobj = (SoapObject) objResult;

				oBOOfferPackageDetails = new BOOfferPackageDetail[resoapobj
						.getPropertyCount()];

				for (int i = 0; i < oBOOfferPackageDetails.length; i++) {
					SoapObject sp = (SoapObject) resoapobj.getProperty(i);
					oBOOfferPackageDetails[i] = new BOOfferPackageDetail(sp);
				}
			}
		} catch (Exception ex) {
			// Remove unnecessary string from error message
			if (objResult.toString().contains("CustomErrCode")) {
				try {
					ErrMsg = objResult.toString().split("CustomErrCode: ")[1]
							.split("\\|")[1];
				} catch (Exception e) {

					ErrMsg = "Error!";
				}
			}

			ex.printStackTrace();
		}

		return oBOOfferPackageDetails;
	}

	/**
	 * Fetches one page of channels. indexNo and pageSize are primitive ints, autoboxed to Integer
	 * when stored in the Object array, and each reply property becomes a BOOfferPackageDetail, the
	 * same type GetOfferPackageDetailList returns.
	 */
	public BOOfferPackageDetail[] GetAlacartechannelList(Context oContext,
			Integer OfferPackageID, String PackagesID,
			Integer AlacartePackagesID, int indexNo, int pageSize) {

		BOOfferPackageDetail[] oBOOfferPackageDetails = null;
		URL = oConfiguration.LCOActivation;
		ErrMsg = "";
		METHOD_NAME = "GetAlacartechannelList";

		// Initialize array of Object
		int[] headerSize = { 2, 2 };
		Object[][] objHeader = (Object[][]) Array.newInstance(Object.class,
				headerSize);

		// Create Header parameter set
		objHeader[0][0] = "UserID";
		objHeader[0][1] = HeaderUserID;

		objHeader[1][0] = "Password";
		objHeader[1][1] = HeaderPassword;

		int[] bodySize = { 5, 2 };
		Object[][] objBody = (Object[][]) Array.newInstance(Object.class,
				bodySize);

		// Create Request parameters
		objBody[0][0] = "OfferPackageID";
		objBody[0][1] = OfferPackageID;

		objBody[1][0] = "PackagesID";
		objBody[1][1] = PackagesID;

		objBody[2][0] = "AlacartePackagesID";
		objBody[2][1] = AlacartePackagesID;

		objBody[3][0] = "indexNo";
		objBody[3][1] = indexNo;

		objBody[4][0] = "pageSize";
		objBody[4][1] = pageSize;

		SoapSerializationEnvelope objEnvelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		objEnvelope.dotNet = true;
		SoapObject objRequest = new SoapObject(NAMESPACE, METHOD_NAME);
		Boolean readbody = true;

		Object objResult = objWebService.callWebMethodWithParameters(URL,
				METHOD_NAME, oContext, objBody, objHeader, objEnvelope,
				objRequest, readbody);
		SoapObject resoapobj;

		try {
			if (objResult.toString().equals(objGeneral.NOINTERNET)) {
				oBOOfferPackageDetails = null;
			} else if (objResult != null) {

				// An empty page yields a zero-length array, while a failed or offline request
				// yields null.
				resoapobj = (SoapObject) objResult;
				oBOOfferPackageDetails = new BOOfferPackageDetail[resoapobj
						.getPropertyCount()];

				for (int i = 0; i < oBOOfferPackageDetails.length; i++) {
					SoapObject sp = (SoapObject) resoapobj.getProperty(i);
					oBOOfferPackageDetails[i] = new BOOfferPackageDetail(sp);
				}
			}
		} catch (Exception ex) {
			// Remove unnecessary string from error message
			if (objResult != null
					&& objResult.toString().contains("CustomErrCode")) {
				try {
					ErrMsg = objResult.toString()
							.split("CustomErrCode: ")[1].split("\\|")[1];
				} catch (Exception e) {

					ErrMsg = "Error!";
				}
			} else {
				// Any other failure, including one with no reply, gets the fixed text "Error!", so
				// ErrMsg is never empty after this catch runs.
				ErrMsg = "Error!";
			}
			ex.printStackTrace();
		}

		return oBOOfferPackageDetails;
	}

	/**
	 * Sends the activation master, the item and channel arrays and nine further values; returns
	 * the reply text, the NOINTERNET text, a fixed server-problem text when there is no reply, or
	 * "" after a failure whose reason is in getErrCode.
	 */
	public String SubmitActivation(Context oContext, BOActivationMaster BO,
			BOActivationItems[] oBOActivationItems,
			BOActivationChannels[] oBOActivationChannels, String packages,
			String optINPackages, String PaidPackageID,
			String ActivationCategory, Double AmountFromBackend,
			String itzAccountNo, String itZAccountPassword, String VersionNo,
			String channelcode) {

		String strOut = "";

		URL = oConfiguration.LCOActivation;
		ErrMsg = "";
		// The name sent is SubmitActivationAmountFromBackend, not the Java method name; this
		// string is what selects the service operation.
		METHOD_NAME = "SubmitActivationAmountFromBackend";

		// Initialize array of Object
		int[] headerSize = { 2, 2 };
		Object[][] objHeader = (Object[][]) Array.newInstance(Object.class,
				headerSize);

		// Create Header parameter set
		objHeader[0][0] = "UserID";
		objHeader[0][1] = HeaderUserID;

		objHeader[1][0] = "Password";
		objHeader[1][1] = HeaderPassword;

		int[] bodySize = { 12, 2 };
		Object[][] objBody = (Object[][]) Array.newInstance(Object.class,
				bodySize);

		// Create Request parameters
		objBody[0][0] = "oBOActivationMaster";
		// Rows 0 to 2 carry a complex object and two arrays rather than simple values; they
		// serialize only because of the mappings and marshals registered on the envelope below.
		objBody[0][1] = BO;

		objBody[1][0] = "oBOActivationItemList";
		objBody[1][1] = oBOActivationItems;

		objBody[2][0] = "oBOActivationChannelsList";
		objBody[2][1] = oBOActivationChannels;

		objBody[3][0] = "packages";
		objBody[3][1] = packages;

		objBody[4][0] = "optINPackages";
		objBody[4][1] = optINPackages;

		objBody[5][0] = "PaidPackageID";
		objBody[5][1] = PaidPackageID;

		objBody[6][0] = "ActivationCategory";
		objBody[6][1] = ActivationCategory;

		objBody[7][0] = "AmountFromBackend";
		objBody[7][1] = AmountFromBackend;

		objBody[8][0] = "itzAccountNo";
		objBody[8][1] = itzAccountNo;

		objBody[9][0] = "itZAccountPassword";
		objBody[9][1] = itZAccountPassword;

		objBody[10][0] = "VersionNo";
		objBody[10][1] = VersionNo;

		objBody[11][0] = "channelcode";
		objBody[11][1] = channelcode;

		Log.i("AmountFromBackend", "" + AmountFromBackend);

		SoapSerializationEnvelope objEnvelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		objEnvelope.dotNet = true;

		SoapObject objRequest = new SoapObject(NAMESPACE, METHOD_NAME);
		Boolean readbody = true;

		// Register the complex types so they serialize into the request
		objEnvelope.addMapping(NAMESPACE,
				BOActivationMaster.BOActivationMaster_CLASS.getSimpleName(),
				BOActivationMaster.BOActivationMaster_CLASS);

		// Each mapping pairs a class's simple name, under NAMESPACE, with that class, so the type
		// name written for it is the simple name; renaming a BO class changes what is sent.
		objEnvelope.addMapping(NAMESPACE,
				BOActivationItems.BOActivationItems_CLASS.getSimpleName(),
				BOActivationItems.BOActivationItems_CLASS);
		objEnvelope.addMapping(NAMESPACE,
				BOActivationChannels.BOActivationChannels_CLASS
						.getSimpleName(),
				BOActivationChannels.BOActivationChannels_CLASS);

		// The marshals register on the same envelope as the mappings. Both must be in place before
		// callWebMethodWithParameters, the only place this envelope is used.
		MarshalActivationItems oMBOActivationItems = new MarshalActivationItems();
		oMBOActivationItems.register(objEnvelope);

		MarshalActivationChannels oMBOActivationChannels = new MarshalActivationChannels();
		oMBOActivationChannels.register(objEnvelope);

		Object objResult = objWebService.callWebMethodWithParameters(URL,
				METHOD_NAME, oContext, objBody, objHeader, objEnvelope,
				objRequest, readbody);

		try {
			if (objResult != null
					&& objResult.toString().equals(objGeneral.NOINTERNET)) {
				strOut = objGeneral.NOINTERNET;
			} else if (objResult == null) {
				// A null reply is reported as this fixed message instead of the empty string, so
				// callers can tell it apart from a failure caught below.
				strOut = "Server communication problem.";
			} else if (objResult != null) {
				strOut = objResult.toString();
			}
		} catch (Exception ex) {
			// Remove unnecessary string from error message
			if (objResult != null
					&& objResult.toString().contains("CustomErrCode")) {
				try {
					ErrMsg = objResult.toString()
							.split("CustomErrCode: ")[1].split("\\|")[1];
				} catch (Exception e) {

					ErrMsg = "Error!";
				}
			} else {
				ErrMsg = "Error!";
			}
			ex.printStackTrace();
		}
		return strOut;
	}

	/**
	 * Sends only the set-top box number and returns the reply text as it is, or NOINTERNET;
	 * interpreting the text is left to the caller.
	 */
	public String checkpairedSTBVC(Context oContext, String STBNO) {
		String strOut = "";

		URL = oConfiguration.LCOActivation;
		ErrMsg = "";

		METHOD_NAME = "checkpairedSTBVC";

		// Initialize array of Object
		int[] headerSize = { 2, 2 };
		Object[][] objHeader = (Object[][]) Array.newInstance(Object.class,
				headerSize);

		// Create Header parameter set
		objHeader[0][0] = "UserID";
		objHeader[0][1] = HeaderUserID;

		objHeader[1][0] = "Password";
		objHeader[1][1] = HeaderPassword;

		int[] bodySize = { 1, 2 };
		Object[][] objBody = (Object[][]) Array.newInstance(Object.class,
				bodySize);

		// Create Request parameters
		objBody[0][0] = "STBNO";
		objBody[0][1] = STBNO;

		SoapSerializationEnvelope objEnvelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		objEnvelope.dotNet = true;
		SoapObject objRequest = new SoapObject(NAMESPACE, METHOD_NAME);
		Boolean readbody = true;

		Object objResult = objWebService.callWebMethodWithParameters(URL,
				METHOD_NAME, oContext, objBody, objHeader, objEnvelope,
				objRequest, readbody);

		try {
			if (objResult != null
					&& objResult.toString().equals(objGeneral.NOINTERNET)) {
				strOut = objGeneral.NOINTERNET;
			} else if (objResult != null) {
				strOut = objResult.toString();
			}
		} catch (Exception ex) {
			// Remove unnecessary string from error message
			if (objResult.toString().contains("CustomErrCode")) {
				try {
					ErrMsg = objResult.toString().split("CustomErrCode: ")[1]
							.split("\\|")[1];
				} catch (Exception e) {

					ErrMsg = "Error!";
				}
			}
			ex.printStackTrace();
		}

		return strOut;
	}

}
