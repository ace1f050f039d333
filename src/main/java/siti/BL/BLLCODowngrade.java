/*
 * Sends a VC number, SMS ID and login details to the LCOPackageDowngrade SOAP endpoint and maps
 * the reply into BOCheckVCSTB for the downgrade check. A reply containing "CustomErrCode" gives a
 * null result, with the text after the first '|' kept in ErrMsg for getErrCode. If mapping throws,
 * a second, stricter parse of the error text is tried, falling back to "Error!". ErrMsg is not
 * reset between calls.
 */
package siti.BL;

import android.content.Context;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

import siti.BO.BOCheckVCSTB;
import siti.utilities.Configuration;
import siti.oyc.clsGeneral;
import siti.utilities.clsWebService;

public class BLLCODowngrade {

    private static final String NAMESPACE = "http://tempuri.org/";
    private String URL = "";
    private String METHOD_NAME = "";
    private String HeaderPassword = "YOUR_SERVICE_PASSWORD";
    private String HeaderUserID = "3";
    private String ErrMsg = "";

    clsWebService objWebService = new clsWebService();
    clsGeneral objGeneral = new clsGeneral();
    Configuration oConfiguration = new Configuration();

    /**
     * Returns null for the no-connection marker, a server error reply or any exception, because
     * the result is only assigned once the BOCheckVCSTB constructor has completed.
     */
    public BOCheckVCSTB CheckVCSTBDetailForDowngrade(Context context,
            String vcNo, Integer smsID, Integer loginID, String loginType) {
        URL = oConfiguration.LCOPackageDowngrade;
        METHOD_NAME = "CheckVCSTBDetailForDowngrade";
        BOCheckVCSTB oBOCheckVCSTB = null;
        // Header Creation
        Object[][] objHeader = new Object[2][2];
        objHeader[0][0] = "UserID";
        objHeader[0][1] = HeaderUserID;
        objHeader[1][0] = "Password";
        objHeader[1][1] = HeaderPassword;
        // Body Creation
        Object[][] objBody = new Object[4][2];
        objBody[0][0] = "VCNo";
        objBody[0][1] = vcNo;
        objBody[1][0] = "SMSId";
        objBody[1][1] = smsID;
        objBody[2][0] = "loginID";
        objBody[2][1] = loginID;
        objBody[3][0] = "loginType";
        objBody[3][1] = loginType;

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
            if (objResult != null && objResult.toString().equals(objGeneral.NOINTERNET)) {
                oBOCheckVCSTB = null;
            } else {
                if (objResult != null) {
                    // Error replies are detected by substring, so any reply text containing
                    // "CustomErrCode" takes this path instead of being cast.
                    if (objResult.toString().contains("CustomErrCode")) {
                        // Takes the segment after the first '|'; for "A|B" ErrMsg is "B".
                        ErrMsg = objResult.toString().split("\\|")[1];
                        oBOCheckVCSTB = null;
                    } else {
                        // Type casting to the same BO class
                        SoapObject soResult = (SoapObject) objResult;
                        oBOCheckVCSTB = new BOCheckVCSTB(soResult);
                    }
                }
            }
        } catch (Exception ex) {
            // Fallback parse when the first one threw: take the text after "CustomErrCode: ", then
            // the part after its first '|'. For "x CustomErrCode: 12|No" this gives "No".
            if (objResult.toString().contains("CustomErrCode")) {
                try {
                    ErrMsg = objResult.toString().split("CustomErrCode: ")[1]
                            .split("\\|")[1];
                } catch (Exception exe) {
                    // Used when even the fallback parse fails, for example when no '|' follows the
                    // marker.
                    ErrMsg = "Error!";
                }
            }
            ex.printStackTrace();
        }
        return oBOCheckVCSTB;
    }

    public String getErrCode() {
        return ErrMsg;
    }
}
