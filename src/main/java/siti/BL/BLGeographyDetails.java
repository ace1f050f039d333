/*
 * Looks up geography details for a PIN value through a SOAP call and maps the reply into
 * BOGeographyDetails, keeping any server error text in ErrMsg for getErrCode. A reply whose text
 * contains "CustomErrCode" counts as a server error and gives a null result. ErrMsg is never
 * cleared, so after a successful call getErrCode can still return the message from an earlier
 * failure.
 */
package siti.BL;

import android.content.Context;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

import siti.BO.BOGeographyDetails;
import siti.utilities.Configuration;
import siti.oyc.clsGeneral;
import siti.utilities.clsWebService;

public class BLGeographyDetails {

    private static final String NAMESPACE = "http://tempuri.org/";
    private String URL = "";
    private String METHOD_NAME = "";
    private String HeaderPassword = "YOUR_SERVICE_PASSWORD";
    private String HeaderUserID = "26";
    private String ErrMsg = "";

    clsWebService objWebService = new clsWebService();
    clsGeneral objGeneral = new clsGeneral();
    Configuration oConfiguration = new Configuration();

    /**
     * Returns null for the no-connection marker, a server error reply or a mapping exception, and
     * also for a null reply, since neither branch assigns anything then.
     */
    public BOGeographyDetails GetGeographyDetailsBYPinName(Context context,
                                                           Integer PinName) {
        URL = oConfiguration.GeographyDetails;
        METHOD_NAME = "GetGeographyDetailsBYPinName";
        BOGeographyDetails oBOGeographyDetails = null;

        // Header Creation
        Object[][] objHeader = new Object[2][2];
        objHeader[0][0] = "UserID";
        objHeader[0][1] = HeaderUserID;
        objHeader[1][0] = "Password";
        objHeader[1][1] = HeaderPassword;

        // Body Creation
        Object[][] objBody = new Object[2][2];
        objBody[0][0] = "PinName";
        objBody[0][1] = PinName;

        // Set its enviornment variable
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);
        envelope.dotNet = true;
        SoapObject soRequest = new SoapObject(NAMESPACE, METHOD_NAME);
        Boolean readbody = true;

        Object objResult = objWebService.callWebMethodWithParameters(URL,
                METHOD_NAME, context, objBody, objHeader, envelope, soRequest,
                readbody);
        try {
            // The null check comes first here, so the string comparison only runs on a non-null
            // result.
            if (objResult != null && objResult.toString().equals(objGeneral.NOINTERNET)) {
                oBOGeographyDetails = null;
            } else {
                if (objResult != null) {
                    if (objResult.toString().contains("CustomErrCode")) {
                        // Keeps the segment after the first '|'; for a reply "A|B|C" ErrMsg
                        // becomes "B". With no '|' the index throws and the catch stores the whole
                        // reply text instead.
                        ErrMsg = objResult.toString().split("\\|")[1];
                        oBOGeographyDetails = null;
                    } else {
                        // Type casting to the same BO class
                        SoapObject soResult = (SoapObject) objResult;
                        oBOGeographyDetails = new BOGeographyDetails(soResult);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // On a mapping failure the whole reply text becomes the error message.
            ErrMsg = objResult.toString();
            oBOGeographyDetails = null;
        }
        return oBOGeographyDetails;
    }

    /**
     * Returns the last message stored by GetGeographyDetailsBYPinName; read it after that method
     * returns null.
     */
    public String getErrCode() {
        return ErrMsg;
    }
}
