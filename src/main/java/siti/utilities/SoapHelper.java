/*
 * Builds and sends one SOAP 1.1 call to a .NET-style web service. Each constructor first runs
 * createSoapHelper, which creates the request body and an envelope carrying an authentication
 * header and extra marshals, then adds the caller's parameters to that body. callMethod posts the
 * envelope to the stored URL and returns the response. On timeout, I/O or parse failure it returns
 * instead an "error" SoapObject whose "error" property holds a message, which getErrorMsg derives
 * from server fault text.
 */
package siti.utilities;

import android.util.Log;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.MarshalBase64;
import org.ksoap2.serialization.MarshalDate;
import org.ksoap2.serialization.MarshalFloat;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.kxml2.kdom.Element;
import org.kxml2.kdom.Node;
import org.xmlpull.v1.XmlPullParserException;

public class SoapHelper {

	private SoapObject request;
	private SoapSerializationEnvelope envelope;
	/** Each helper keeps its own method name and action, so it sends the action of its own body. */
	private String methodName ;
	private static final String NAMESPACE = "http://tempuri.org/";

	/**
	 * Used both as the request namespace and as the SOAPAction prefix, e.g. mName "GetX" gives
	 * soapNamespace + "GetX".
	 */
	private static String soapNamespace = "http://tempuri.org/";
	private String soapAction;
	private String url;
	

	/**
	 * Each row must hold at least two entries, with row[0] as the parameter name and row[1] as its
	 * value. Rows are added in array order, and a shorter row throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public SoapHelper(String soapUrl, String username, String password, String mName, String[][] property) 
	{

		// Must run before the loop, because it creates the request the loop adds to.
		createSoapHelper(soapUrl,  username,  password,  mName);

		for (String [] p : property) {
			Log.d(p[0], p[0] + " : " + p[1]);
			request.addProperty(p[0], p[1]);
		}

	}
	
	public SoapHelper(String soapUrl, String username, String password, String mName, HashMap property) 
	{


		createSoapHelper(soapUrl,  username,  password,  mName);


		// HashMap iteration order is unspecified, so parameters reach the body in hash order, not
		// insertion order. Every key must be a String, or the cast throws ClassCastException.
		Iterator iter = property.entrySet().iterator();

		while (iter.hasNext()) {
			Map.Entry mEntry = (Map.Entry) iter.next();
			Log.i("mEntry.getKey()","mEntry.getKey()=="+mEntry.getKey()+"  Value== "+mEntry.getValue());
			request.addProperty((String)mEntry.getKey(), mEntry.getValue());
		}
	}
	
	private void createSoapHelper(String soapUrl, String username, String password, String mName) 
	{
		Log.d("SoapHelper", "Start");
		
		methodName = mName;
		url = soapUrl;
		soapAction = soapNamespace + methodName;
		request = new SoapObject(soapNamespace, methodName);
		
		envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		Log.d("SoapHelper", "Done");
		envelope.headerOut = new Element[1];
		Log.d("username", username);
		// The header holds UserID and Password elements and goes out with every call made through
		// this envelope.
		envelope.headerOut[0] = buildAuthHeader(username, password);
		
		// Setter ( "org.ksoap2.serialization.MarshalBase64" marshal for dotnet interopeability)
		new MarshalBase64().register(envelope);
		
		// add date marshal manually
		Marshal dateMarshal = new MarshalDate();
		// MarshalDate lets Date parameters be written, and MarshalBase64 above handles byte
		// arrays.
		dateMarshal.register(envelope);
		
		// Add New Object Type ( MarshalDouble ) 
		MarshalDouble doubleMarshal = new MarshalDouble();
		doubleMarshal.register(envelope);
		
		//Add Float Object Type (MarshalFloat)
		Marshal floatMarshal = new MarshalFloat();
		floatMarshal.register(envelope);
		
		envelope.setOutputSoapObject(request);
		envelope.bodyOut = request;

		
		// dotNet makes ksoap2 qualify the body's child elements with the request namespace, as
		// .NET services expect, and implicitTypes omits xsi:type attributes on them.
		envelope.dotNet = true;
		envelope.implicitTypes = true;
		envelope.encodingStyle = "utf-8";
	
		envelope.enc = "http://www.w3.org/2003/05/soap-encoding";
		envelope.xsd = "http://www.w3.org/2001/XMLSchema";
		envelope.xsi = "http://www.w3.org/2001/XMLSchema-instance";
		envelope.encodingStyle = "http://schemas.xmlsoap.org/soap/encoding/";
	}
	


	private Element buildAuthHeader(String username, String password)
	{
		// Builds AuthenticationHeader with a UserID child followed by a Password child, all in
		// NAMESPACE.
		Element h = new Element().createElement(NAMESPACE, "AuthenticationHeader");
		Log.d("username", username);
		Element user = new Element().createElement(NAMESPACE, "UserID");
		user.addChild(Node.TEXT, username);
		h.addChild(Node.ELEMENT, user);

		Element pass = new Element().createElement(NAMESPACE, "Password");
		pass.addChild(Node.TEXT, password);
		h.addChild(Node.ELEMENT, pass);
		
		return h;
		
	}

	public Object callMethod()
	{
		
		Object response = null;
		envelope.setOutputSoapObject(request);
		
		
		Log.d("Soap url", url);
		// The timeout is in milliseconds, so 60*1000 is 60 seconds.
		HttpTransportSE httpTransportSE = new HttpTransportSE(url,60*1000); 
		// debug keeps the raw request and response text on the transport.
		httpTransportSE.debug = true;
		
		try 
		{
			Log.d("status", "going to call soap");
			// Blocks the calling thread until the response arrives or the timeout passes.
			httpTransportSE.call(soapAction, envelope);
			Log.d("status", "called soap");
			
			Log.d("Method Name", soapAction);
			if(envelope.getResponse()!=null){
				Log.d("result", envelope.getResponse().toString());
			}
			
				// May be a SoapPrimitive or a SoapObject. If the body is a SOAP fault, getResponse
				// throws SoapFault, an IOException that is handled below.
				response = envelope.getResponse();
		
		}
		catch (SocketTimeoutException e) 
		{
			
			// SocketTimeoutException is a subclass of IOException, so this catch must come before
			// the IOException one to keep its own message.
			Log.d("status", "SocketTimeoutException catched");
			response = new SoapObject("Result", "error");
			(	(SoapObject) response).addProperty("error", "Server communication problem. Please try again later." );
			e.printStackTrace();
		} 
		catch (IOException e) 
		{
			
			Log.d("status", "IOException catched");
			e.printStackTrace();
			// bodyIn holds the parsed fault when the service returned one, and its text goes to
			// getErrorMsg. If nothing was parsed, bodyIn is null, and the resulting
			// NullPointerException falls back to the generic message.
			response = new SoapObject("Result", "error");
			try
			{
				((SoapObject) response).addProperty("error", getErrorMsg(envelope.bodyIn.toString()));
				Log.d("result", response.toString());
			}
			catch(NullPointerException ex)
			{
				
				((SoapObject) response).addProperty("error", "Server communication problem. Please try again later." );
			}
			
		}
		catch (XmlPullParserException e) 
		{
			
			Log.d("status", "XmlPullParserException catched");
			// Raised when the response is not well-formed XML.
			response = new SoapObject("Result", "error");
			((SoapObject) response).addProperty("error", "Problem in server response." );
			e.printStackTrace();
		}

		// Runtime exceptions other than the one caught inside the IOException handler propagate to
		// the caller.
		return response;
	}
		
	/********************************************************************
	 * Purpose : Extracts a readable error message from a server fault text
	 * @param returnStr fault text returned by the server
	 * @return String
	 * *******************************************************************
	 */

	public String getErrorMsg( String  returnStr ){
		
		// Takes the first marker that matches, in order. When a split finds no text after its
		// marker, indexing [1] throws and the catch returns the whole text. A null returnStr
		// throws NullPointerException at the first contains.
		String result = null;

		if ( returnStr.contains("SqlException")) {

			// Keep the message between the exception name and the stack trace
			try{
				// String.split takes a regex, so the dot in "System.Data" matches any character.
				// For example, "...SqlException: Invalid column 'x'. at System.Data..." gives
				// "Invalid column 'x'. ".
				result = returnStr.split("SqlException: ")[1].split("at System.Data")[0];
			}catch(Exception ex){
				result = returnStr;
			}
		}
		else if ( returnStr.contains("System.Exception")) {

			// Keep the message before the stack trace
			try{
			if (returnStr.contains(" at ")) {
				// For example, "System.Exception: Bad id at Svc.Run()" gives "Bad id".
				result = returnStr.split("System.Exception: ")[1].split(" at ")[0];
			} else {
				result = returnStr;
			}
			}catch(Exception ex){
				result = returnStr;
			}
			
		}
		else if ( returnStr.contains("CustomErrMsg")) {
			// Text marked CustomErrMsg is returned unchanged.
			result=returnStr;
		}
		else{
			try{
			
				
				if (returnStr.contains("SqlException:")) { 
				result = returnStr.split("SqlException:")[1].split("at System.Data.SqlClient")[0];
				}
				else	if (returnStr.contains("System.Data")) { 
				// Any other text naming System.Data is replaced with a fixed message.
				result = "Server was unable to process request.";
				}
				else	if (returnStr.contains("SoapException")) { 
				// Keeps the rest of the line after the marker, so "SoapException: Bad id\nat ..."
				// gives " Bad id".
				result = returnStr.split("SoapException:")[1].split("\n")[0];
				}
				else{ 
					result=returnStr;
				}
				
				
				
			}catch(Exception ex){
				ex.printStackTrace();
				result = returnStr;
			}
		}
		


		return result;


	}
}
