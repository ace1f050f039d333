/*
 * Asks an application-version SOAP service for the current version and for an app download link,
 * both through the ApplicationVersion endpoint from Configuration. Each method builds the same
 * two-row header, a small body that always carries appType 8, and a SOAP 1.1 envelope, then calls
 * clsWebService.callWebMethodWithParameters. The reply is returned as its string form without
 * further parsing. A null reply is turned into clsGeneral.NOINTERNET, so callers get either the
 * service text or that marker string.
 */
package siti.BL;

import android.content.Context;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

import siti.oyc.ApplicationProperties;
import siti.utilities.Configuration;
import siti.oyc.clsGeneral;
import siti.utilities.clsWebService;

public class BLApplication {

    /**
     * Namespace of both SOAP requests; combined with METHOD_NAME when the request object is
     * created.
     */
    private static final String NAMESPACE = "http://tempuri.org/";
    private String URL = "";
    private String METHOD_NAME = "";
    private String HeaderPassword = "YOUR_SERVICE_PASSWORD";
    private String HeaderUserID = "3";

    clsWebService objWebService = new clsWebService();
    clsGeneral objGeneral = new clsGeneral();

    /**
     * Returns the reply's toString text, or clsGeneral.NOINTERNET when the call gives back null;
     * the method name is also passed to the web service call as a literal matching METHOD_NAME.
     */
    public String GetCurrentVersion(Context context) {
        METHOD_NAME = "GetCurrentVersionWithServerDateTime";
        String strOutval = "";
        // Header Creation
        Object[][] objHeader = new Object[2][2];
        objHeader[0][0] = "UserID";
        objHeader[0][1] = HeaderUserID;
        objHeader[1][0] = "Password";
        objHeader[1][1] = HeaderPassword;
        // Body Creation
        Object[][] objBody = new Object[1][2];
        objBody[0][0] = "appType";
        // Both methods send the same appType value.
        objBody[0][1] = 8;
        // Set its enviornment variable
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);
        envelope.dotNet = true;
        SoapObject soRequest = new SoapObject(NAMESPACE, METHOD_NAME);
        Boolean readbody = true;
        // A new Configuration is created on every call just to read the endpoint URL.
        Configuration oConfig = new Configuration();
        URL = oConfig.ApplicationVersion;
        Object objResult = objWebService.callWebMethodWithParameters(
                URL,
                "GetCurrentVersionWithServerDateTime", context, objBody,
                objHeader, envelope, soRequest, readbody);
        // If converting the result throws, the exception is printed and the initial empty string
        // is returned instead of the marker.
        try {
            if (objResult != null) {
                strOutval = objResult.toString();
            } else {
                strOutval = objGeneral.NOINTERNET;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return strOutval;
    }

    /**
     * Sends the current user's ID and type along with appType and returns the reply text, or
     * clsGeneral.NOINTERNET on a null result.
     */
    public String LinkForAppDownLoad(Context context) {
        METHOD_NAME = "LinkForAppDownLoad";
        String strOutval = "";
        // Header Creation
        Object[][] objHeader = new Object[2][2];
        objHeader[0][0] = "UserID";
        objHeader[0][1] = HeaderUserID;
        objHeader[1][0] = "Password";
        objHeader[1][1] = HeaderPassword;
        // Body Creation
        Object[][] objBody = new Object[3][2];
        objBody[0][0] = "appType";
        objBody[0][1] = 8;
        objBody[1][0] = "userID";
        // User ID and type are read from the ApplicationProperties singleton at call time, so the
        // request carries whatever it holds at that moment.
        objBody[1][1] = ApplicationProperties.getInstance().Userid;
        objBody[2][0] = "userType";
        objBody[2][1] = ApplicationProperties.getInstance().UserType;
        // Set its enviornment variable
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);
        envelope.dotNet = true;
        SoapObject soRequest = new SoapObject(NAMESPACE, METHOD_NAME);
        Boolean readbody = true;
        Configuration oConfig = new Configuration();
        // Uses the same ApplicationVersion endpoint as GetCurrentVersion, only the method name
        // differs.
        URL = oConfig.ApplicationVersion;
        Object objResult = objWebService.callWebMethodWithParameters(URL,
                METHOD_NAME, context, objBody, objHeader, envelope, soRequest,
                readbody);
        try {
            if (objResult != null) {
                strOutval = objResult.toString();
            } else {
                strOutval = objGeneral.NOINTERNET;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return strOutval;
    }
}
