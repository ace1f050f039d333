/*
 * Wraps the SOAP operations of one recharge web service, whose endpoint is read from
 * Configuration.LCORecharge, behind one method per operation. Each method fills two-column
 * name/value arrays for the header (UserID, Password) and the body. It builds a SOAP 1.1 envelope
 * flagged for .NET and hands everything to clsWebService.callWebMethodWithParameters. The reply is
 * then mapped in one of three ways: to null or the objGeneral.NOINTERNET marker when there is no
 * connection, to BO objects built from the returned SoapObject, or to the raw reply text. URL,
 * METHOD_NAME and ErrMsg are instance fields that every call overwrites, so callers read
 * getErrCode right after the call whose failure they want explained.
 */
package siti.BL;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Array;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

import siti.oyc.R;

import siti.BO.BOCheckVCSTB;
import siti.BO.BOGetCurrentPackageListwithprice;
import siti.BO.BOLangZone;
import siti.BO.BOOfferPackage;
import siti.BO.BOOfferPackageDetail;
import siti.BO.BOPaidAlaCartePackageListSouth;
import siti.BO.BOSchemeList;
import siti.BO.BOZone;
import siti.oyc.ApplicationProperties;
import siti.utilities.Configuration;
import siti.oyc.clsGeneral;
import siti.utilities.clsWebService;

public class BLLCORecharge 
{
	/**
	 * Namespace used for every request object, so each operation name is resolved against this one
	 * service namespace.
	 */
	private static final String NAMESPACE = "http://tempuri.org/";
	/**
	 * Set from Configuration.LCORecharge at the start of every public method. Its value here is
	 * only a placeholder until the first call.
	 */
	private String URL="";
	/**
	 * Overwritten with the operation name by every public method before the request is built. It
	 * names both the SoapObject and the web method passed to clsWebService.
	 */
	private String METHOD_NAME = "";
	/**
	 * Sent as the "Password" header entry on every call, next to HeaderUserID.
	 */
	private String HeaderPassword="HEADER_PASSWORD";
	private String HeaderUserID = "26";
	/**
	 * Holds the message from the most recent failure and is never reset by a call that succeeds. A
	 * caller that sees an old message after a successful call is reading an earlier failure.
	 */
	private String ErrMsg = "";
	
	/**
	 * Performs the actual transport. The methods below only prepare arguments for it and interpret
	 * what it returns.
	 */
	clsWebService objWebService = new clsWebService();
	/**
	 * Used only for its NOINTERNET marker, which is compared against the reply text to detect the
	 * no-connection case.
	 */
	clsGeneral objGeneral = new clsGeneral();
	Configuration oConfiguration = new Configuration();
	
	/**
	 * Looks up card and box details for a card number, returning a BOCheckVCSTB built from the
	 * reply, or null on no connection or a service error.
	 */
	public BOCheckVCSTB CheckVCSTBDetail(Context context, String vcNo, Integer smsID, Integer loginID, String loginType, Integer internalID, String moduleType)
	{	
		URL = oConfiguration.LCORecharge;
		METHOD_NAME = "CheckVCSTBDetail";
		BOCheckVCSTB oBOCheckVCSTB=null;
		
		// The header array has two rows, and each row is {name, value}; every method in this class
		// sends the same two rows.
		Object [][] objHeader = new Object[2][2];
		objHeader[0][0] = "UserID";
		objHeader[0][1] = HeaderUserID;
		objHeader[1][0] = "Password";
		objHeader[1][1] = HeaderPassword;
		
		// Six body rows, one per parameter. The first column is the parameter name the service
		// sees, and the second is the value passed in.
		Object [][] objBody = new Object[6][2];
		objBody[0][0] = "vcNo";
		objBody[0][1] = vcNo;
		objBody[1][0] = "smsID";
		objBody[1][1] = smsID;
		objBody[2][0] = "loginID";
		objBody[2][1] = loginID;
		objBody[3][0] = "loginType";
		objBody[3][1] = loginType;
		objBody[4][0] = "internalID";
		objBody[4][1] = internalID;
		objBody[5][0] = "moduleType";
		objBody[5][1] = moduleType;
		
		// The envelope and request object are created here, but their contents are left to
		// clsWebService, which receives the name/value arrays and the readbody flag.
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
    	envelope.dotNet = true;
    	SoapObject soRequest = new SoapObject(NAMESPACE, METHOD_NAME);

    	Boolean readbody=true;
		// The reply is typed Object because it may be a SoapObject, the no-connection marker, or
		// other text such as an error carrying "CustomErrCode".
		Object objResult = objWebService.callWebMethodWithParameters(URL, METHOD_NAME, context, objBody, objHeader, envelope, soRequest, readbody);
		
		try
    	{
    		// The no-connection case returns null without touching ErrMsg, so a null result with
    		// an unchanged ErrMsg points to connectivity rather than a service error.
    		if(objResult!=null && objResult.toString().equals(objGeneral.NOINTERNET)) 
    		{
    			oBOCheckVCSTB=null;
			}
    		else if(objResult!=null)
    		{
    			// Error replies are detected by substring before the cast, because such text
    			// cannot be cast to SoapObject.
    			if (objResult.toString().contains("CustomErrCode")) 
    			{
    				// Takes the text after the first '|'. For example, "CustomErrCode: 101|Invalid
    				// card" yields "Invalid card", and the same holds if a third field follows.
    				ErrMsg = objResult.toString().split("\\|")[1];
    				oBOCheckVCSTB=null;
				}
    			else
    			{   
		    		// Any reply that is not a SoapObject fails this cast with ClassCastException
		    		// and lands in the catch block below.
		    		SoapObject soResult = (SoapObject) objResult;
		    		oBOCheckVCSTB = new  BOCheckVCSTB( soResult);
    			}
    		}
    	}
    	catch(Exception ex)
    	{  
    		// The catch block derives ErrMsg from the reply text. It strips the "CustomErrCode: "
    		// prefix and takes the part after '|'; for example, "CustomErrCode: 7|Expired" gives
    		// "Expired".
    		if (objResult.toString().contains("CustomErrCode")) 
    		{
    			try
    			{
    				ErrMsg = objResult.toString().split("CustomErrCode: ")[1].split("\\|")[1];
    			}
    			catch(Exception e)
				{
    				// If the error text has no "CustomErrCode: " prefix or no '|' after it, the
    				// array index fails and this generic message is used instead.
    				ErrMsg = "Error!";
				}
			}
    		else
    		{
    			// For any other failure, such as parsing inside the BOCheckVCSTB constructor, the
    			// whole reply text becomes the message.
    			ErrMsg = objResult.toString();
    		}
			ex.printStackTrace (); 
    	}    
    	
    	return oBOCheckVCSTB;
	}
	
	/**
	 * Fetches the language zones for a scheme as an array with one BOLangZone per child of the
	 * reply. Returns null on no connection or failure.
	 */
	public BOLangZone[] GetLanguageZoneList(Context context, Integer schemeID)
	{	
		URL = oConfiguration.LCORecharge;
		METHOD_NAME = "GetLanguageZoneList";
		BOLangZone[] oBOLangZones=null;
		
		Object [][] objHeader = new Object[2][2];
		objHeader[0][0] = "UserID";
		objHeader[0][1] = HeaderUserID;
		objHeader[1][0] = "Password";
		objHeader[1][1] = HeaderPassword;
		
		Object [][] objBody = new Object[1][2];
		objBody[0][0] = "schemeID";
		objBody[0][1] = schemeID;
		
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
    	envelope.dotNet = true;
    	SoapObject soRequest = new SoapObject(NAMESPACE, METHOD_NAME);

    	Boolean readbody=true;
		Object objResult = objWebService.callWebMethodWithParameters(URL, METHOD_NAME, context, objBody, objHeader, envelope, soRequest, readbody);
		
		try
    	{
    		if(objResult!=null && objResult.toString().equals(objGeneral.NOINTERNET)) 
    		{
    			oBOLangZones=null;
			}
    		else if(objResult!=null)
    		{
				SoapObject soResult = (SoapObject) objResult;
				// The array is sized from the reply's property count, so a reply with no children
				// gives an empty array rather than null.
				oBOLangZones = new BOLangZone[soResult.getPropertyCount()];
	    		for (int i = 0; i< oBOLangZones.length; i++) 
				{
					// Each child must itself be a SoapObject. A primitive child throws here and
					// the whole result stays as the partially filled array assigned above.
					SoapObject soTmp = (SoapObject) soResult.getProperty(i);
					oBOLangZones[i] = new BOLangZone(soTmp);
				}
    		}
    	}
    	catch(Exception ex)
    	{
    		if (objResult.toString().contains("CustomErrCode")) 
    		{
    			try
    			{
    				ErrMsg = objResult.toString().split("CustomErrCode: ")[1].split("\\|")[1];
    			}
    			catch(Exception e)
				{
    				ErrMsg = "Error!";
				}
			}
    		else
    		{
    			ErrMsg = objResult.toString();
    		}
			ex.printStackTrace (); 
    	}    
    	
    	return oBOLangZones;
	}
	
	/**
	 * Fetches all zones with no parameters beyond the shared header. Each child of the reply
	 * becomes one BOZone.
	 */
	public BOZone[] GetZoneList(Context context)
	{	
		URL = oConfiguration.LCORecharge;
		METHOD_NAME = "GetZoneList";
		BOZone[] oBOZones=null;
		
		Object [][] objHeader = new Object[2][2];
		objHeader[0][0] = "UserID";
		objHeader[0][1] = HeaderUserID;
		objHeader[1][0] = "Password";
		objHeader[1][1] = HeaderPassword;
		
		Object [][] objBody = new Object[1][2];
		
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
    	envelope.dotNet = true;
    	SoapObject soRequest = new SoapObject(NAMESPACE, METHOD_NAME);

    	Boolean readbody=true;
		Object objResult = objWebService.callWebMethodWithParameters(URL, METHOD_NAME, context, objBody, objHeader, envelope, soRequest, readbody);
		
		try
    	{
    		if(objResult!=null && objResult.toString().equals(objGeneral.NOINTERNET)) 
    		{
    			oBOZones=null;
			}
    		else if(objResult!=null)
    		{
				SoapObject soResult = (SoapObject) objResult;
				oBOZones = new BOZone[soResult.getPropertyCount()];
	    		for (int i = 0; i< oBOZones.length; i++) 
				{
					SoapObject soTmp = (SoapObject) soResult.getProperty(i);
					oBOZones[i] = new BOZone(soTmp);
				}
    		}
    	}
    	catch(Exception ex)
    	{
    		if (objResult.toString().contains("CustomErrCode")) 
    		{
    			try
    			{
    				ErrMsg = objResult.toString().split("CustomErrCode: ")[1].split("\\|")[1];
    			}
    			catch(Exception e)
				{
    				ErrMsg = "Error!";
				}
			}
    		else
    		{
    			ErrMsg = objResult.toString();
    		}
			ex.printStackTrace (); 
    	}    
    	
    	return oBOZones;
	}
	
	/**
	 * Same mapping as GetZoneList, but it calls the renewal variant and sends the logged-in user's
	 * id as "userid".
	 */
	public BOZone[] GetZoneListforRenewal(Context context){
		
		
		URL = oConfiguration.LCORecharge;
		METHOD_NAME = "GetZoneListforRenewal";
		BOZone[] oBOZones=null;
		
		Object [][] objHeader = new Object[2][2];
		objHeader[0][0] = "UserID";
		objHeader[0][1] = HeaderUserID;
		objHeader[1][0] = "Password";
		objHeader[1][1] = HeaderPassword;
		// The user id comes from the ApplicationProperties singleton, so it must be set before
		// this is called; a null Userid throws here, before any request is made.
		String UserID = ApplicationProperties.getInstance().Userid.toString();
		
		Object [][] objBody = new Object[1][2];
		objBody[0][0] = "userid";
		objBody[0][1] = UserID;
		
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
    	envelope.dotNet = true;
    	SoapObject soRequest = new SoapObject(NAMESPACE, METHOD_NAME);

    	Boolean readbody=true;
		Object objResult = objWebService.callWebMethodWithParameters(URL, METHOD_NAME, context, objBody, objHeader, envelope, soRequest, readbody);
		
		try
    	{
    		if(objResult!=null && objResult.toString().equals(objGeneral.NOINTERNET)) 
    		{
    			oBOZones=null;
			}
    		else if(objResult!=null)
    		{
				SoapObject soResult = (SoapObject) objResult;
				oBOZones = new BOZone[soResult.getPropertyCount()];
	    		for (int i = 0; i< oBOZones.length; i++) 
				{
					SoapObject soTmp = (SoapObject) soResult.getProperty(i);
					oBOZones[i] = new BOZone(soTmp);
				}
    		}
    	}
    	catch(Exception ex)
    	{
    		if (objResult.toString().contains("CustomErrCode")) 
    		{
    			try
    			{
    				ErrMsg = objResult.toString().split("CustomErrCode: ")[1].split("\\|")[1];
    			}
    			catch(Exception e)
				{
    				ErrMsg = "Error!";
				}
			}
    		else
    		{
    			ErrMsg = objResult.toString();
    		}
			ex.printStackTrace (); 
    	}    
    	
    	return oBOZones;
		
	}
	
	
	/**
	 * Lists packages that can be bought. It picks the HD operation when isHDSubs equals 1; any
	 * other value, including 0, selects the standard list.
	 */
	public BOSchemeList[] GetAvailablePackageList(Context context, Integer smsID, Integer zoneID, Integer schemeID, Integer offerID, String optionFlag, Integer isHDSubs)
	{	
		URL = oConfiguration.LCORecharge;
		// isHDSubs is an Integer that is unboxed for this comparison, so a null argument throws
		// NullPointerException before the request is built.
		if(isHDSubs==1)
		{
			METHOD_NAME = "GetAvailableHDPackageList";
		}
		else
		{
			METHOD_NAME = "GetAvailablePackageList";
		}
		
		BOSchemeList[] oBOSchemeList=null;
		
		Object [][] objHeader = new Object[2][2];
		objHeader[0][0] = "UserID";
		objHeader[0][1] = HeaderUserID;
		objHeader[1][0] = "Password";
		objHeader[1][1] = HeaderPassword;
		
		Object [][] objBody = new Object[5][2];
		objBody[0][0] = "smsID";
		objBody[0][1] = smsID;
		objBody[1][0] = "zoneID";
		objBody[1][1] = zoneID;
		objBody[2][0] = "schemeID";
		objBody[2][1] = schemeID;
		objBody[3][0] = "offerID";
		objBody[3][1] = offerID;
		objBody[4][0] = "optionFlag";
		objBody[4][1] = optionFlag;
		
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
    	envelope.dotNet = true;
    	SoapObject soRequest = new SoapObject(NAMESPACE, METHOD_NAME);

    	Boolean readbody=true;
		Object objResult = objWebService.callWebMethodWithParameters(URL, METHOD_NAME, context, objBody, objHeader, envelope, soRequest, readbody);
		
		try
    	{
    		if(objResult!=null && objResult.toString().equals(objGeneral.NOINTERNET)) 
    		{
    			oBOSchemeList=null;
			}
    		else if(objResult!=null)
    		{
    			// Unlike the zone lookups, this method checks for a service error string before
    			// casting. A "CustomErrCode" reply sets ErrMsg from the text after the first '|'
    			// and returns null.
    			if (objResult.toString().contains("CustomErrCode")) 
    			{
    				ErrMsg = objResult.toString().split("\\|")[1];
    				oBOSchemeList=null;
				}
    			else
    			{   
		    		SoapObject soResult = (SoapObject) objResult;
		    		// One BOSchemeList is built per child of the reply, in reply order, and an
		    		// empty reply gives an empty array.
		    		oBOSchemeList = new BOSchemeList[soResult.getPropertyCount()];
		    		for (int i = 0; i < oBOSchemeList.length; i++) 
		    		{
		    			SoapObject soTmp = (SoapObject) soResult.getProperty(i);
			    		oBOSchemeList[i] = new BOSchemeList(soTmp);
		    		}
    			}
    		}
    	}
    	catch(Exception ex)
    	{  
    		if (objResult.toString().contains("CustomErrCode")) 
    		{
    			try
    			{
    				ErrMsg = objResult.toString().split("CustomErrCode: ")[1].split("\\|")[1];
    			}
    			catch(Exception e)
				{
    				ErrMsg = "Error!";
				}
			}
    		else
    		{
    			ErrMsg = objResult.toString();
    		}
			ex.printStackTrace (); 
    	}    
    	
    	return oBOSchemeList;
	}
	
	/**
	 * Returns a single BOOfferPackage built from the whole reply for the given offer, scheme and
	 * zone, or null on no connection or service error.
	 */
	public BOOfferPackage GetPackageCountByOfferPackageID(Context context, Integer smsID, Integer offerID, Integer schemeID, Integer zoneID)
	{	
		URL = oConfiguration.LCORecharge;
		METHOD_NAME = "GetPackageCountByOfferPackageID";
		BOOfferPackage oBOOfferPackage=null;
		
		Object [][] objHeader = new Object[2][2];
		objHeader[0][0] = "UserID";
		objHeader[0][1] = HeaderUserID;
		objHeader[1][0] = "Password";
		objHeader[1][1] = HeaderPassword;
		
		Object [][] objBody = new Object[4][2];
		objBody[0][0] = "smsID";
		objBody[0][1] = smsID;
		objBody[1][0] = "offerID";
		objBody[1][1] = offerID;
		objBody[2][0] = "schemeID";
		objBody[2][1] = schemeID;
		objBody[3][0] = "zoneID";
		objBody[3][1] = zoneID;
		
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
    	envelope.dotNet = true;
    	SoapObject soRequest = new SoapObject(NAMESPACE, METHOD_NAME);

    	Boolean readbody=true;
		Object objResult = objWebService.callWebMethodWithParameters(URL, METHOD_NAME, context, objBody, objHeader, envelope, soRequest, readbody);
		
		try
    	{
    		if(objResult!=null && objResult.toString().equals(objGeneral.NOINTERNET)) 
    		{
    			oBOOfferPackage=null;
			}
    		else if(objResult!=null)
    		{
    			if (objResult.toString().contains("CustomErrCode")) 
    			{
    				ErrMsg = objResult.toString().split("\\|")[1];
    				oBOOfferPackage=null;
				}
    			else
    			{   
		    		SoapObject soResult = (SoapObject) objResult;
		    		oBOOfferPackage = new BOOfferPackage (soResult);
    			}
    		}
    	}
    	catch(Exception ex)
    	{  
    		// Here, as in ProcessRecharge, SubmitRechargeRequest and getAlacarteList, ErrMsg is
    		// only updated when the reply contains "CustomErrCode". Any other failure leaves the
    		// previous message in place.
    		if (objResult.toString().contains("CustomErrCode")) 
    		{
    			try
    			{
    				ErrMsg = objResult.toString().split("CustomErrCode: ")[1].split("\\|")[1];
    			}
    			catch(Exception e)
				{
    				ErrMsg = "Error!";
				}
			}
			ex.printStackTrace();
    	}    
    	
    	return oBOOfferPackage;
	}
	
	/**
	 * Returns the detail rows of one offer package for a zone and scheme, one BOOfferPackageDetail
	 * per child of the reply.
	 */
	public BOOfferPackageDetail[] GetOfferPackageDetailList(Context context, Integer offerPackageID,Integer zoneID,Integer schemeID,Integer isHDSubs)
	{	
		URL = oConfiguration.LCORecharge;
		if(isHDSubs==1)
		{
			METHOD_NAME = "GetOfferPackageDetailList";
		}
		else
		{
			METHOD_NAME = "GetOfferPackageDetailList";
		}
		BOOfferPackageDetail[] oBOOfferPackageDetailList=null;
		
		Object [][] objHeader = new Object[2][2];
		objHeader[0][0] = "UserID";
		objHeader[0][1] = HeaderUserID;
		objHeader[1][0] = "Password";
		objHeader[1][1] = HeaderPassword;
		
		Object [][] objBody = new Object[3][2];
		objBody[0][0] = "offerPackageID";
		objBody[0][1] = offerPackageID;
		objBody[1][0] = "zoneID";
		objBody[1][1] = zoneID;
		objBody[2][0] = "schemeID";
		objBody[2][1] = schemeID;
		
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
    	envelope.dotNet = true;
    	SoapObject soRequest = new SoapObject(NAMESPACE, METHOD_NAME);

    	Boolean readbody=true;
		Object objResult = objWebService.callWebMethodWithParameters(URL, METHOD_NAME, context, objBody, objHeader, envelope, soRequest, readbody);
		
		try
    	{
    		if(objResult!=null && objResult.toString().equals(objGeneral.NOINTERNET)) 
    		{
    			oBOOfferPackageDetailList=null;
			}
    		else if(objResult!=null)
    		{
				SoapObject soResult = (SoapObject) objResult;
				oBOOfferPackageDetailList = new BOOfferPackageDetail[soResult.getPropertyCount()];
	    		for (int i = 0; i< oBOOfferPackageDetailList.length; i++) 
				{
					SoapObject soTmp = (SoapObject) soResult.getProperty(i);
					oBOOfferPackageDetailList[i] = new BOOfferPackageDetail(soTmp);
				}
    		}
    	}
    	catch(Exception ex)
    	{  
    		if (objResult.toString().contains("CustomErrCode")) 
    		{
    			try
    			{
    				ErrMsg = objResult.toString().split("CustomErrCode: ")[1].split("\\|")[1];
    			}
    			catch(Exception e)
				{
    				ErrMsg = "Error!";
				}
			}
    		else
    		{
    			ErrMsg = objResult.toString();
    		}
			ex.printStackTrace (); 
    	}    
    	
    	return oBOOfferPackageDetailList;
	}
	
	/**
	 * Fetches one page of paid add-on packages, with indexNo and pageSize passed through to the
	 * service for paging, and two package ids to exclude.
	 */
	public BOPaidAlaCartePackageListSouth[] GetPaidAlaCartePackageListSouth(Context context, Integer smsID, Integer schemeID, Integer zoneID, Integer isHDSubs, Integer excludeAlaCartePackageID1, String excludeAlaCartePackageID2, Integer indexNo, Integer pageSize)
	{	
		URL = oConfiguration.LCORecharge;
		METHOD_NAME = "GetPaidAlaCartePackageListSouth";
		BOPaidAlaCartePackageListSouth[] oBOPaidAlaCartePackageListSouth=null;
		
		Object [][] objHeader = new Object[2][2];
		objHeader[0][0] = "UserID";
		objHeader[0][1] = HeaderUserID;
		objHeader[1][0] = "Password";
		objHeader[1][1] = HeaderPassword;
		
		Object [][] objBody = new Object[8][2];
		objBody[0][0] = "smsID";
		objBody[0][1] = smsID;
		objBody[1][0] = "schemeID";
		objBody[1][1] = schemeID;
		objBody[2][0] = "zoneID";
		objBody[2][1] = zoneID;
		objBody[3][0] = "isHDSubs";
		objBody[3][1] = isHDSubs;
		// The body keys are sent exactly as written, so changing a key's spelling changes the
		// parameter name the service receives.
		objBody[4][0] = "excluseAlaCartePackageID1";
		objBody[4][1] = excludeAlaCartePackageID1;
		objBody[5][0] = "excluseAlaCartePackageID2";
		objBody[5][1] = excludeAlaCartePackageID2;
		objBody[6][0] = "indexNo";
		objBody[6][1] = indexNo;
		objBody[7][0] = "pageSize";
		objBody[7][1] = pageSize;
		
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
    	envelope.dotNet = true;
    	SoapObject soRequest = new SoapObject(NAMESPACE, METHOD_NAME);

    	Boolean readbody=true;
		Object objResult = objWebService.callWebMethodWithParameters(URL, METHOD_NAME, context, objBody, objHeader, envelope, soRequest, readbody);
		
		try
    	{
    		if(objResult.toString().equals(objGeneral.NOINTERNET)) 
    		{
    			oBOPaidAlaCartePackageListSouth=null;
			}
    		else if(objResult!=null)
    		{
				SoapObject soResult = (SoapObject) objResult;
				oBOPaidAlaCartePackageListSouth = new BOPaidAlaCartePackageListSouth[soResult.getPropertyCount()];
	    		for (int i = 0; i< oBOPaidAlaCartePackageListSouth.length; i++) 
				{
					SoapObject soTmp = (SoapObject) soResult.getProperty(i);
					oBOPaidAlaCartePackageListSouth[i] = new BOPaidAlaCartePackageListSouth(soTmp);
				}
    		}
    	}
    	catch(Exception ex)
    	{  
    		// When the catch block has no reply at all, the message falls back to "Data not
    		// Found." instead of reading the reply text.
    		if (objResult != null) 
    		{
    			if(objResult.toString().contains("CustomErrCode")) 
    			{
    				try
    				{
    					ErrMsg = objResult.toString().split("CustomErrCode: ")[1].split("\\|")[1];
    				}
    				catch(Exception e)
    				{
    					ErrMsg="Error!";
    				}
    			}
    			else
    			{
    				ErrMsg = objResult.toString();
    			}
			}
    		else
    		{
    			ErrMsg = "Data not Found.";
    		}
			ex.printStackTrace (); 
    	}    
    	
    	return oBOPaidAlaCartePackageListSouth;
	}
	
	/**
	 * Lists the subscriber's current packages with prices, one BOGetCurrentPackageListwithprice
	 * per child of the reply.
	 */
	public BOGetCurrentPackageListwithprice[] GetCurrentPackageListwithprice(Context context, Integer smsID)
	{	
		URL = oConfiguration.LCORecharge;
		METHOD_NAME = "GetCurrentPackageListwithprice";
		BOGetCurrentPackageListwithprice[] oBOGetCurrentPackageListwithprice=null;
		
		Object [][] objHeader = new Object[2][2];
		objHeader[0][0] = "UserID";
		objHeader[0][1] = HeaderUserID;
		objHeader[1][0] = "Password";
		objHeader[1][1] = HeaderPassword;
		
		Object [][] objBody = new Object[1][2];
		objBody[0][0] = "smsID";
		objBody[0][1] = smsID;
		
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
    	envelope.dotNet = true;
    	SoapObject soRequest = new SoapObject(NAMESPACE, METHOD_NAME);

    	Boolean readbody=true;
		Object objResult = objWebService.callWebMethodWithParameters(URL, METHOD_NAME, context, objBody, objHeader, envelope, soRequest, readbody);
		
		try
    	{
    		if(objResult.toString().equals(objGeneral.NOINTERNET)) 
    		{
    			oBOGetCurrentPackageListwithprice=null;
			}
    		else if(objResult!=null)
    		{
				SoapObject soResult = (SoapObject) objResult;
				oBOGetCurrentPackageListwithprice = new BOGetCurrentPackageListwithprice[soResult.getPropertyCount()];
	    		for (int i = 0; i< oBOGetCurrentPackageListwithprice.length; i++) 
				{
					SoapObject soTmp = (SoapObject) soResult.getProperty(i);
					oBOGetCurrentPackageListwithprice[i] = new BOGetCurrentPackageListwithprice(soTmp);
				}
    		}
    	}
    	catch(Exception ex)
    	{  
    		if (objResult != null) 
    		{
    			if(objResult.toString().contains("CustomErrCode")) 
    			{
    				try
    				{
    					ErrMsg = objResult.toString().split("CustomErrCode: ")[1].split("\\|")[1];
    				}
    				catch(Exception e)
    				{
    					ErrMsg="Error!";
    				}
    			}
    			else
    			{
    				ErrMsg = objResult.toString();
    			}
			}
    		else
    		{
    			ErrMsg = "Data not Found.";
    		}
			ex.printStackTrace (); 
    	}    
    	
    	return oBOGetCurrentPackageListwithprice;
	}
	
	/**
	 * Returns the offer package detail for a subscriber. The HD operation is chosen when isHDSubs
	 * equals 1, and the reply is mapped to one BOOfferPackage.
	 */
	public BOOfferPackage GetOfferPackageDetail(Context context, Integer smsID, Integer zoneID, Integer schemeID, Integer offerID, Integer isHDSubs)
	{	
		URL = oConfiguration.LCORecharge;
		
		if(isHDSubs==1)
		{
			METHOD_NAME = "GetHDOfferPackageDetail";
		}
		else
		{
			METHOD_NAME = "GetOfferPackageDetail";
		}
		
		BOOfferPackage oBOOfferPackage=null;
		
		Object [][] objHeader = new Object[2][2];
		objHeader[0][0] = "UserID";
		objHeader[0][1] = HeaderUserID;
		objHeader[1][0] = "Password";
		objHeader[1][1] = HeaderPassword;
		
		Object [][] objBody = new Object[4][2];
		objBody[0][0] = "smsID";
		objBody[0][1] = smsID;
		objBody[1][0] = "offerID";
		objBody[1][1] = offerID;
		objBody[2][0] = "schemeID";
		objBody[2][1] = schemeID;
		objBody[3][0] = "zoneID";
		objBody[3][1] = zoneID;
		
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
    	envelope.dotNet = true;
    	SoapObject soRequest = new SoapObject(NAMESPACE, METHOD_NAME);

    	Boolean readbody=true;
		Object objResult = objWebService.callWebMethodWithParameters(URL, METHOD_NAME, context, objBody, objHeader, envelope, soRequest, readbody);
		
		try
    	{
    		if(objResult!=null && objResult.toString().equals(objGeneral.NOINTERNET)) 
    		{
    			oBOOfferPackage=null;
			}
    		else if(objResult!=null)
    		{
    			if (objResult.toString().contains("CustomErrCode")) 
    			{
    				// On a "CustomErrCode" reply the message is the text after the first '|', and
    				// the method returns null.
    				ErrMsg = objResult.toString().split("\\|")[1];
    				oBOOfferPackage=null;
				}
    			else
    			{   
		    		SoapObject soResult = (SoapObject) objResult;
		    		oBOOfferPackage = new BOOfferPackage (soResult);
    			}
    		}
    	}
    	catch(Exception ex)
    	{  
    		// This catch block does not print the stack trace, so failures here show up only
    		// through ErrMsg and the null result.
    		if (objResult.toString().contains("CustomErrCode")) 
    		{
    			try
    			{
    				ErrMsg = objResult.toString().split("CustomErrCode: ")[1].split("\\|")[1];
    			}
    			catch(Exception e)
				{
    				ErrMsg = "Error!";
				}
			}
    		else
    		{
    			ErrMsg = objResult.toString();
    		}
    	}    
    	
    	return oBOOfferPackage;
	}
	
	/**
	 * Submits a recharge payment and returns the raw reply text. The result is the NOINTERNET
	 * marker when offline, or an empty string if the call failed.
	 */
	public String ProcessRecharge(Context context,String itzAccountNo,String password,Integer smsID,String vcNo,Integer amount,Integer loginID,String entityType,String VersionNo)
	{	
		URL = oConfiguration.LCORecharge;
		String strResult="";	
		METHOD_NAME = "ProcessRecharge";
		
		Object [][] objHeader = new Object[2][2];
		objHeader[0][0] = "UserID";
		objHeader[0][1] = HeaderUserID;
		objHeader[1][0] = "Password";
		objHeader[1][1] = HeaderPassword;
		
		// Eight rows in the order account, password, subscriber, card, amount, login, entity type
		// and version; the names in column 0 are the service's parameter names.
		Object [][] objBody = new Object[8][2];
		objBody[0][0] = "itzAccountNo";
		objBody[0][1] = itzAccountNo;
		objBody[1][0] = "password";
		objBody[1][1] = password;
		
		objBody[2][0] = "smsID";
		objBody[2][1] = smsID;
		
		objBody[3][0] = "vcNo";
		objBody[3][1] = vcNo;
		
		objBody[4][0] = "amount";
		objBody[4][1] = amount;
		
		objBody[5][0] = "loginID";
		objBody[5][1] = loginID;
		
		objBody[6][0] = "entityType";
		objBody[6][1] = entityType;
		
		objBody[7][0] = "VersionNo";
		objBody[7][1] = VersionNo;
		
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
    	envelope.dotNet = true;
    	SoapObject soRequest = new SoapObject(NAMESPACE, METHOD_NAME);

    	Boolean readbody=true;
		Object objResult = objWebService.callWebMethodWithParameters(URL, METHOD_NAME, context, objBody, objHeader, envelope, soRequest, readbody);
		
		try
    	{
    		// String-returning methods pass the marker through instead of returning null, so
    		// callers compare the result with objGeneral.NOINTERNET to detect no connection.
    		if(objResult!=null && objResult.toString().equals(objGeneral.NOINTERNET)) 
    		{
    			strResult=objGeneral.NOINTERNET;
			}
    		else if(objResult!=null)
    		{
    			// Any reply, including error text containing "CustomErrCode", is returned as text
    			// here, since toString does not throw. Callers must inspect the string themselves.
    			strResult=objResult.toString();
    		}
    	}
    	catch(Exception ex)
    	{
    		if (objResult.toString().contains("CustomErrCode")) 
    		{
    			try
    			{
    				ErrMsg = objResult.toString().split("CustomErrCode: ")[1].split("\\|")[1];
    			}
    			catch(Exception e)
				{
    				ErrMsg = "Error!";
				}
			}
			ex.printStackTrace (); 
    	}    
    	
    	return strResult;
	}
	
	/**
	 * Submits a full recharge request with offer, package, payment and subscriber details, and
	 * returns the raw reply text, the NOINTERNET marker, or an empty string.
	 */
	public String SubmitRechargeRequest(Context context, Integer offerID, Integer offerPackageID, Integer smsID, Integer paymentMode, Integer loginID,
			double amountWishToPay, Integer internalID, String remarks, String vcNo, Integer schemeID, Integer zoneID, String additionalPackageID,
			Integer zonalPackageID, String alaCarteID, String processType, String entityType, String paymentType, Integer isHDSubs, Integer downgradeRequestFlag, String mobileNo, Integer isOutSideIndiaSubs, String moduleType, String itzAccountNo,String password,String VersionNo,String updateFormNo)
	{	
		URL = oConfiguration.LCORecharge;
		String strResult="";	
		
		// The operation name is sent exactly as written and must match the service's method name
		// character for character.
		METHOD_NAME = "SubmitRechagreRequestLCO";
		Object [][] objHeader = new Object[2][2];
		objHeader[0][0] = "UserID";
		objHeader[0][1] = HeaderUserID;
		objHeader[1][0] = "Password";
		objHeader[1][1] = HeaderPassword;
		
		// The array holds 25 rows, filled at indexes 0 to 24; the logging loop below depends on
		// that size.
		Object [][] objBody = new Object[25][2];
		objBody[0][0] = "offerID";
		objBody[0][1] = offerID;
		objBody[1][0] = "offerPackageID";
		objBody[1][1] = offerPackageID;
		objBody[2][0] = "smsID";
		objBody[2][1] = smsID;
		objBody[3][0] = "paymentMode";
		objBody[3][1] = paymentMode;
		objBody[4][0] = "loginID";
		objBody[4][1] = loginID;
		objBody[5][0] = "amountWishToPay";
		objBody[5][1] = amountWishToPay;
		objBody[6][0] = "internalID";
		objBody[6][1] = internalID;
		objBody[7][0] = "remarks";
		objBody[7][1] = remarks;
		objBody[8][0] = "vcNo";
		objBody[8][1] = vcNo;
		objBody[9][0] = "schemeID";
		objBody[9][1] = schemeID;
		objBody[10][0] = "zoneID";
		objBody[10][1] = zoneID;
		objBody[11][0] = "additionalPackageID";
		objBody[11][1] = additionalPackageID;
		objBody[12][0] = "zonalPackageID";
		objBody[12][1] = zonalPackageID;
		objBody[13][0] = "alaCarteID";
		objBody[13][1] = alaCarteID;
		objBody[14][0] = "processType";
		objBody[14][1] = processType;
		objBody[15][0] = "entityType";
		objBody[15][1] = entityType;
		objBody[16][0] = "paymentType";
		objBody[16][1] = paymentType;
		objBody[17][0] = "isHDSubs";
		objBody[17][1] = isHDSubs;
		
		objBody[18][0] = "downgradeRequestFlag";
		objBody[18][1] = downgradeRequestFlag;
		
		objBody[19][0] = "mobileNo";
		objBody[19][1] = mobileNo;
		
		objBody[20][0] = "isOutSideIndiaSubs";
		objBody[20][1] = 0;
		
		objBody[21][0] = "moduleType";
		objBody[21][1] = "RECHARGE";
		
		objBody[22][0] = "itzAccountNo";
		objBody[22][1] = itzAccountNo;
		
		objBody[23][0] = "password";
		objBody[23][1] = password;
		
		objBody[24][0] = "VersionNo";
		objBody[24][1] =  VersionNo;
		

		// log the request parameters, leaving out the password
		for(int i=0;i<=24;i++)
		{
			// Comparing with the literal first means a row whose name is null cannot throw here.
			if(!"password".equals(objBody[i][0]))
			{
				// Each row is logged with its parameter name as the tag. Concatenating with ""
				// turns a null value into the text "null" instead of throwing.
				Log.i(objBody[i][0]+"", objBody[i][1]+"");
			}
		}
		
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
    	envelope.dotNet = true;
    	SoapObject soRequest = new SoapObject(NAMESPACE, METHOD_NAME);

    	Boolean readbody=true;
		Object objResult = objWebService.callWebMethodWithParameters(URL, METHOD_NAME, context, objBody, objHeader, envelope, soRequest, readbody);
		
		try
    	{
    		if(objResult!=null && objResult.toString().equals(objGeneral.NOINTERNET)) 
    		{
    			strResult=objGeneral.NOINTERNET;
			}
    		else if(objResult!=null)
    		{
    			strResult=objResult.toString();
    		}
    	}
    	catch(Exception ex)
    	{
    		if (objResult.toString().contains("CustomErrCode")) 
    		{
    			try
    			{
    				ErrMsg = objResult.toString().split("CustomErrCode: ")[1].split("\\|")[1];
    			}
    			catch(Exception e)
				{
    				ErrMsg = "Error!";
				}
			}
			ex.printStackTrace (); 
    	}    
    	
    	return strResult;
	}
	

	/**
	 * Requests the add-on package list for a zone, subscriber and scheme and returns the raw reply
	 * text rather than mapped objects.
	 */
	public String getAlacarteList(Context context, int zoneID,int smsID,int schemeID)
	{	
		URL = oConfiguration.LCORecharge;
		String strResult="";	
		
		METHOD_NAME = "showAlaCartePackageList";
		
		Object [][] objHeader = new Object[2][2];
		objHeader[0][0] = "UserID";
		objHeader[0][1] = HeaderUserID;
		objHeader[1][0] = "Password";
		objHeader[1][1] = HeaderPassword;
		
		Object [][] objBody = new Object[8][2];
		objBody[0][0] = "ZoneID";
		objBody[0][1] = zoneID;
		objBody[1][0] = "SMSID";
		objBody[1][1] = smsID;
		// The scheme id argument is sent under the service's "packageid" parameter name.
		objBody[2][0] = "packageid";
		objBody[2][1] = schemeID;
		
		
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
    	envelope.dotNet = true;
    	SoapObject soRequest = new SoapObject(NAMESPACE, METHOD_NAME);

    	Boolean readbody=true;
		Object objResult = objWebService.callWebMethodWithParameters(URL, METHOD_NAME, context, objBody, objHeader, envelope, soRequest, readbody);
		
		try
    	{
    		if(objResult!=null && objResult.toString().equals(objGeneral.NOINTERNET)) 
    		{
    			strResult=objGeneral.NOINTERNET;
			}
    		else if(objResult!=null)
    		{
    			strResult=objResult.toString();
    		}
    	}
    	catch(Exception ex)
    	{
    		if (objResult.toString().contains("CustomErrCode")) 
    		{
    			try
    			{
    				ErrMsg = objResult.toString().split("CustomErrCode: ")[1].split("\\|")[1];
    			}
    			catch(Exception e)
				{
    				ErrMsg = "Error!";
				}
			}
			ex.printStackTrace (); 
    	}    
    	
    	return strResult;
	}
	
	/**
	 * Same mapping as GetCurrentPackageListwithprice, but it calls the instant-recharge variant of
	 * the operation.
	 */
	public BOGetCurrentPackageListwithprice[] GetCurrentPackageListwithpriceInstantRecharge(Context context, Integer smsID)
	{	
		URL = oConfiguration.LCORecharge;
		METHOD_NAME = "GetCurrentPackageListwithprice_instant";
		BOGetCurrentPackageListwithprice[] oBOGetCurrentPackageListwithprice=null;
		
		Object [][] objHeader = new Object[2][2];
		objHeader[0][0] = "UserID";
		objHeader[0][1] = HeaderUserID;
		objHeader[1][0] = "Password";
		objHeader[1][1] = HeaderPassword;
		
		Object [][] objBody = new Object[1][2];
		objBody[0][0] = "smsID";
		objBody[0][1] = smsID;
		
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
    	envelope.dotNet = true;
    	SoapObject soRequest = new SoapObject(NAMESPACE, METHOD_NAME);

    	Boolean readbody=true;
		Object objResult = objWebService.callWebMethodWithParameters(URL, METHOD_NAME, context, objBody, objHeader, envelope, soRequest, readbody);
		
		try
    	{
    		if(objResult.toString().equals(objGeneral.NOINTERNET)) 
    		{
    			oBOGetCurrentPackageListwithprice=null;
			}
    		else if(objResult!=null)
    		{
				SoapObject soResult = (SoapObject) objResult;
				oBOGetCurrentPackageListwithprice = new BOGetCurrentPackageListwithprice[soResult.getPropertyCount()];
	    		for (int i = 0; i< oBOGetCurrentPackageListwithprice.length; i++) 
				{
					SoapObject soTmp = (SoapObject) soResult.getProperty(i);
					oBOGetCurrentPackageListwithprice[i] = new BOGetCurrentPackageListwithprice(soTmp);
				}
    		}
    	}
    	catch(Exception ex)
    	{  
    		if (objResult != null) 
    		{
    			if(objResult.toString().contains("CustomErrCode")) 
    			{
    				try
    				{
    					ErrMsg = objResult.toString().split("CustomErrCode: ")[1].split("\\|")[1];
    				}
    				catch(Exception e)
    				{
    					ErrMsg="Error!";
    				}
    			}
    			else
    			{
    				ErrMsg = objResult.toString();
    			}
			}
    		else
    		{
    			ErrMsg = "Data not Found.";
    		}
			ex.printStackTrace (); 
    	}    
    	
    	return oBOGetCurrentPackageListwithprice;
	}
	
	/**
	 * Submits an instant prepaid recharge for a card. Most body values are fixed or taken from the
	 * ApplicationProperties singleton, and only the subscriber, amount, card number and password
	 * come from the arguments.
	 */
	public String SubmitInstantRecharge(Context context,int smsID,double amountWishToPay,String vcNo,String password)
	{	
		URL = oConfiguration.LCORecharge;
		String strResult="";	
		
		METHOD_NAME = "SubmitInstant_RechagreRequest_prepiad";
		
		Object [][] objHeader = new Object[2][2];
		objHeader[0][0] = "UserID";
		objHeader[0][1] = HeaderUserID;
		objHeader[1][0] = "Password";
		objHeader[1][1] = HeaderPassword;
		
		// Thirteen rows at indexes 0 to 12; the logging loop's bound of 12 below must track this
		// size.
		Object [][] objBody = new Object[13][2];
		objBody[0][0] = "smsID";
		objBody[0][1] = smsID;
		
		objBody[1][0] = "paymentMode";
		objBody[1][1] = 9;
		
		objBody[2][0] = "userid";
		// User id and user type are read from the singleton at call time, so they reflect whoever
		// is logged in when the request is built.
		objBody[2][1] = ApplicationProperties.getInstance().Userid;
		
		objBody[3][0] = "usertype";
		objBody[3][1] = ApplicationProperties.getInstance().UserType;
		
		objBody[4][0] = "amountWishToPay";
		objBody[4][1] = amountWishToPay;
		
		objBody[5][0] = "internalID";
		objBody[5][1] = 0;
		
		objBody[6][0] = "remarks";
		objBody[6][1] = "OYC_ODA_Inst";
		
		objBody[7][0] = "vcNo";
		objBody[7][1] = vcNo;
		
		objBody[8][0] = "processType";
		objBody[8][1] = "R";
		
		objBody[9][0] = "itzAccountNo";
		// The account number is built by prefixing the fixed string "003" to the logged-in user
		// id.
		objBody[9][1] = "003"+ApplicationProperties.getInstance().Userid;
		
		objBody[10][0] = "password";
		objBody[10][1] = password;
		
		objBody[11][0] = "clientIPAddress";
		objBody[11][1] = "127.12.1.1";
		
		objBody[12][0] = "VersionNo";
		// The version sent is read from the app's string resources through the passed Context, so
		// the context must be able to resolve R.string.VersionNo.
		objBody[12][1] = context.getResources().getString(R.string.VersionNo);
		

		// log the request parameters, leaving out the password
		for(int i=0;i<=12;i++)
		{
			if(!"password".equals(objBody[i][0]))
			{
				Log.i(objBody[i][0]+"", objBody[i][1]+"");
			}
		}
		
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
    	envelope.dotNet = true;
    	SoapObject soRequest = new SoapObject(NAMESPACE, METHOD_NAME);

    	Boolean readbody=true;
		Object objResult = objWebService.callWebMethodWithParameters(URL, METHOD_NAME, context, objBody, objHeader, envelope, soRequest, readbody);
		
		try
    	{
    		if(objResult!=null && objResult.toString().equals(objGeneral.NOINTERNET)) 
    		{
    			strResult=objGeneral.NOINTERNET;
			}
    		else if(objResult!=null)
    		{
    			// The raw reply is logged before it is returned, so both success text and error
    			// text appear in the log under "objResult1".
    			Log.i("objResult1", objResult.toString());
    			strResult=objResult.toString();
    		}
    	}
    	catch(Exception ex)
    	{
    		if (objResult.toString().contains("CustomErrCode")) 
    		{
    			try
    			{
    				ErrMsg = objResult.toString().split("CustomErrCode: ")[1].split("\\|")[1];
    				// This log line runs only after the message was extracted without error, so
    				// "objResult2" appears only for well-formed "CustomErrCode" replies.
    				Log.i("objResult2", objResult.toString());
    			}
    			catch(Exception e)
				{
    				ErrMsg = "Error!";
				}
			}
			ex.printStackTrace (); 
    	}    
    	
    	return strResult;
	}
	/**
	 * Returns whatever message the most recent failing call stored. It may be an empty string if
	 * no call on this instance has failed, and it is not cleared by later successful calls.
	 */
	public String getErrCode()
	{
		return ErrMsg;
	}
}
