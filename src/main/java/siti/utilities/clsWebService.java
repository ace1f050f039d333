/*
 * Sends SOAP 1.1 requests to a .NET-style web service through ksoap2 and returns the parsed
 * response. Each public method first checks connectivity through objGeneral and returns its
 * NOINTERNET value when offline. It then stores the method name in METHOD_NAME, configures the
 * envelope and posts it with a SOAPAction made of the namespace followed by the method name. The
 * two header-taking methods fill a caller-supplied envelope and request, and wrap header pairs in
 * one AuthenticationHeader element. Failures are reported differently: null from the plain call,
 * text taken from the server fault from the parameterized call, and NOINTERNET from the
 * header-only call.
 */
package siti.utilities;

import android.content.Context;

import java.net.SocketTimeoutException;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.MarshalDate;
import org.ksoap2.serialization.MarshalFloat;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.kxml2.kdom.Element;
import org.kxml2.kdom.Node;

import siti.oyc.clsGeneral;

public class clsWebService {
	
	private static final String NAMESPACE = "http://tempuri.org/";
	private static final String SOAP_ACTION = NAMESPACE;
	private String strReturnValue = "";
	/**
	 * Instance state overwritten by every call before the action string is built from it.
	 */
	private String METHOD_NAME = "";
	private clsGeneral objGeneral = new clsGeneral(); 
	
	/**
	 * Milliseconds passed to HttpTransportSE; 90000 ms is 90 seconds.
	 */
	private Integer TimeOut = 90000;//1 minute = 60000

    //call  web method without parameters.
	public Object callWebMethod(String URL,String MethodName,Context context)
	{
		// Returns before any network work, so callers must compare the result against NOINTERNET
		// before treating it as a response.
		if(!objGeneral.CheckInternet(context))
			return objGeneral.NOINTERNET;
		
		Object objTemp = new Object();
		try{
			METHOD_NAME = MethodName;
			
			SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
			
			// Selects SOAP 1.1.
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.bodyOut = request;
			// Switches ksoap2 to the serialization style that .NET services expect.
			envelope.dotNet=true;
			envelope.implicitTypes = true;
			
			 envelope.encodingStyle ="utf-8";
			 envelope.enc ="http://www.w3.org/2003/05/soap-encoding"; 

			 
			 envelope.xsd ="http://www.w3.org/2001/XMLSchema";
			 envelope.xsi ="http://www.w3.org/2001/XMLSchema-instance";
			 envelope.encodingStyle ="http://schemas.xmlsoap.org/soap/encoding/";
			 
			envelope.setOutputSoapObject(request);
			
			HttpTransportSE androidHttpTransport = new HttpTransportSE(URL, TimeOut);

			// Posts the envelope and parses the reply into envelope.bodyIn; getResponse then
			// yields the first body value or throws when the body is a fault.
			androidHttpTransport.call(SOAP_ACTION + METHOD_NAME, envelope);
			
	        objTemp = envelope.getResponse();
        }
        catch(Exception ex)
        {
        	ex.printStackTrace();
        	// Any failure, server faults included, yields null.
        	objTemp = null;
        }

        return objTemp;
	}
	
	
	//call  web method with parameters and header.
	public Object callWebMethodWithParameters(String URL,String MethodName,Context context,Object[][] property,
			Object[][] header,SoapSerializationEnvelope envelope,SoapObject request,Boolean readbody)
	{		
		if(!objGeneral.CheckInternet(context))
			return objGeneral.NOINTERNET;
				
		// Every branch below, fault branches included, replaces this placeholder.
		Object objTemp = new Object();

        try{
			METHOD_NAME = MethodName;
			
			// When readbody is false the request is sent exactly as the caller built it. Each
			// property row is a name/value pair, and rows with a null name are skipped.
			if(readbody){
				for (int i=0; i < property.length; i++){
					if (property[i][0]!=null){
						request.addProperty(property[i][0].toString(), property[i][1]);
					}
				}
			}

            // Header rows are name/value pairs whose value must be non-null when the name is set.
            // For example, {{"UserName","u"},{"Password","p"}} becomes one AuthenticationHeader
            // element with UserName and Password children.
            if (header.length > 0)
			{
				Element[] headerOut = new Element[1];
	            headerOut[0]=new Element().createElement(NAMESPACE, "AuthenticationHeader");
				for (int i=0; i < header.length; i++){
					if (header[i][0]!=null){
						Element headerField = new Element().createElement(NAMESPACE, header[i][0].toString());
						headerField.addChild(Node.TEXT, header[i][1].toString());
						headerOut[0].addChild(Node.ELEMENT, headerField);
					}
				}
				envelope.headerOut = headerOut;
			}
						

			// Registering these marshals lets Float, Double and Date property values be
			// serialized.
			Marshal floatMarshal=new MarshalFloat();
			floatMarshal.register(envelope);
			
			Marshal dateMarshal=new MarshalDate();
			dateMarshal.register(envelope);

			envelope.bodyOut = request;
			envelope.dotNet=true;
			envelope.implicitTypes = true;
			
			 envelope.encodingStyle ="utf-8";
			 envelope.enc ="http://www.w3.org/2003/05/soap-encoding";
			 envelope.xsd ="http://www.w3.org/2001/XMLSchema";
			 envelope.xsi ="http://www.w3.org/2001/XMLSchema-instance";
			 envelope.encodingStyle ="http://schemas.xmlsoap.org/soap/encoding/";
			
			envelope.setOutputSoapObject(request);
			
		    HttpTransportSE androidHttpTransport = new HttpTransportSE(URL, TimeOut);
		    
		    androidHttpTransport.debug = true;

			androidHttpTransport.call(SOAP_ACTION + METHOD_NAME, envelope);
			
	        objTemp = envelope.getResponse();
		}
		catch(SocketTimeoutException ex)
        {
        	// A timeout returns a fixed user-facing message instead of null.
        	objTemp = "Server Communication problem. please try again.";
        }
        catch(Exception ex)
        {
			// Extract a readable error message from the server fault, if any
			if (envelope.bodyIn != null){
					// bodyIn holds the parsed fault, whose text carries the server's .NET
					// exception and stack trace. For example, "...SqlException: Invalid column
					// name 'x'. at System.Data..." yields "Invalid column name 'x'. ".
					if(envelope.bodyIn.toString().contains("SqlException")){
						try{							
							objTemp = envelope.bodyIn.toString().split("SqlException: ")[1].split("at System.Data")[0];
						}
						catch(Exception e){
							// split leaves no index 1 when nothing follows the marker, so the
							// whole fault text is returned.
							objTemp = envelope.bodyIn.toString();
						}
					}else if(envelope.bodyIn.toString().contains("System.Exception")){
						try{
							if (envelope.bodyIn.toString().contains("at DishMagic.")){
							 // Keeps only the text between the exception prefix and the first
							 // stack frame marker.
							 objTemp = envelope.bodyIn.toString().split("System.Exception: ")[1].split("at DishMagic.")[0];
							}else{
								objTemp = envelope.bodyIn.toString();
							}
						}
						catch(Exception e){
							objTemp = envelope.bodyIn.toString();
						}
					}					
					else if(!envelope.bodyIn.toString().contains("CustomErrMsg")){
						try{
							if(envelope.bodyIn.toString().contains("SqlException:")){
								objTemp = envelope.bodyIn.toString().split("SqlException:")[1].split("at System.Data.SqlClient")[0];
							}
							else if(envelope.bodyIn.toString().contains("System.Data")){
								// Other data-layer faults are replaced by a generic message so
								// that no server details are shown.
								objTemp = "Server was unable to process request.";
							}
							else{
								objTemp = envelope.bodyIn.toString();
							}
						}
						catch(Exception e){
							e.printStackTrace();
							objTemp = envelope.bodyIn.toString();
						}
					}else{
							// Faults containing CustomErrMsg are passed through whole, so the
							// caller receives the server's own message.
							objTemp = envelope.bodyIn.toString();
						}
					}
			else{
				// No body was parsed, for example when the connection failed before a reply
				// arrived.
				objTemp = null;
			}
						
        	ex.printStackTrace();
        }

        return objTemp;
	}
	
	//call  web method without body parameters, with header.
	public Object callWebMethodWithoutParameters(String URL,String MethodName,Context context,
			Object[][] header,SoapSerializationEnvelope envelope,SoapObject request)
	{		
		if(!objGeneral.CheckInternet(context))
			return objGeneral.NOINTERNET;
				
		Object objTemp = new Object();

        try{
			METHOD_NAME = MethodName;
			
            if (header.length > 0)
			{
				Element[] headerOut = new Element[1];
	            headerOut[0]=new Element().createElement(NAMESPACE, "AuthenticationHeader");
				for (int i=0; i < header.length; i++){
					if (header[i][0]!=null){
						Element headerField = new Element().createElement(NAMESPACE, header[i][0].toString());
						headerField.addChild(Node.TEXT, header[i][1].toString());
						headerOut[0].addChild(Node.ELEMENT, headerField);
					}
				}
				envelope.headerOut = headerOut;
			}
						

			Marshal floatMarshal=new MarshalFloat();
			floatMarshal.register(envelope);
			
			Marshal dateMarshal=new MarshalDate();
			dateMarshal.register(envelope);

			envelope.bodyOut = request;
			envelope.dotNet=true;
			envelope.implicitTypes = true;
			
			 envelope.encodingStyle ="utf-8";
			 envelope.enc ="http://www.w3.org/2003/05/soap-encoding";
			 envelope.xsd ="http://www.w3.org/2001/XMLSchema";
			 envelope.xsi ="http://www.w3.org/2001/XMLSchema-instance";
			 envelope.encodingStyle ="http://schemas.xmlsoap.org/soap/encoding/";
			
			envelope.setOutputSoapObject(request);
			
		    HttpTransportSE androidHttpTransport = new HttpTransportSE(URL, TimeOut);

			androidHttpTransport.call(SOAP_ACTION + METHOD_NAME, envelope);			
	        objTemp = envelope.getResponse();
		}
        catch(Exception ex)
        {
        	// Any failure, server faults included, returns the same NOINTERNET value as the
        	// offline check.
        	objTemp = objGeneral.NOINTERNET;
        }

        return objTemp;
	}

}
