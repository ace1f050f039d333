/*
 * Submits a request to deactivate à-la-carte packages for a subscriber to the LCOPackageDeActivate
 * SOAP endpoint and returns the reply mapped into BOUpdateMaster. The body carries SMS ID, package
 * list, login and entity details, remarks, reason and an à-la-carte value. ErrMsg is cleared at
 * the start of each call, so getErrCode reflects only the latest submission; on a mapping failure
 * it holds the raw reply text. A null reply, the no-connection marker or a mapping failure all
 * return null.
 */
package siti.BL;

import android.content.Context;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

import siti.BO.BOUpdateMaster;
import siti.utilities.Configuration;
import siti.oyc.clsGeneral;
import siti.utilities.clsWebService;

public class BLPackageDeActivate {

    private static final String NAMESPACE = "http://tempuri.org/";
    private String URL = "";
    private String METHOD_NAME = "";
    private String ErrMsg = "";

    private String HeaderPassword = "YOUR_SERVICE_PASSWORD";
    private String HeaderUserID = "26";

    clsWebService objWebService = new clsWebService();
    clsGeneral objGeneral = new clsGeneral();
    Configuration oConfiguration = new Configuration();

    /**
     * Sends eight body rows; the result is non-null only when the reply casts to SoapObject and
     * the BOUpdateMaster constructor succeeds.
     */
    public BOUpdateMaster SubmitDeActivateAlaCarteRequest(Context context,
                                                             Integer smsID, String alaCartePackageList, Integer loginID,
                                                             String entityType, String clientIPAddress, String VersionNo,
                                                             String remarks, int reasonID, String alaCarte) {
        METHOD_NAME = "SubmitDeActivetAlaCarteRequest_temDisconnection";
        BOUpdateMaster oBOUpdateMaster = new BOUpdateMaster();
        // Reset so that an error from an earlier call is not reported for this one.
        ErrMsg = "";

        // Header Creation
        Object[][] objHeader = new Object[2][2];
        objHeader[0][0] = "UserID";
        objHeader[0][1] = HeaderUserID;
        objHeader[1][0] = "Password";
        objHeader[1][1] = HeaderPassword;

        // Body Creation
        Object[][] objBody = new Object[8][2];
        objBody[0][0] = "smsID";
        objBody[0][1] = smsID;
        objBody[1][0] = "alaCartePackageList";
        objBody[1][1] = alaCartePackageList;
        objBody[2][0] = "loginID";
        objBody[2][1] = loginID;
        objBody[3][0] = "entityType";
        objBody[3][1] = entityType;
        objBody[4][0] = "VersionNo";
        objBody[4][1] = VersionNo;
        objBody[5][0] = "remarks";
        objBody[5][1] = remarks;
        // reasonID and alaCarte go out under the row names "reason" and "alarte"; these names are
        // what the service receives.
        objBody[6][0] = "reason";
        objBody[6][1] = reasonID;
        objBody[7][0] = "alarte";
        objBody[7][1] = alaCarte;

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);
        envelope.dotNet = true;
        SoapObject soRequest = new SoapObject(NAMESPACE, METHOD_NAME);
        Boolean readbody = true;

        // Set just before the call, which is the only place URL is read, so its position after
        // envelope setup does not matter.
        URL = oConfiguration.LCOPackageDeActivate;

        Object objResult = objWebService.callWebMethodWithParameters(URL,
                METHOD_NAME, context, objBody, objHeader, envelope, soRequest,
                readbody);
        // A null reply gives null here, and the guarded checks in the try leave it unchanged.
        if (objResult == null) {
            oBOUpdateMaster = null;
        }
        try {
            if (objResult != null && objResult.toString().equals(objGeneral.NOINTERNET)) {
                oBOUpdateMaster = null;
            } else {
                if (objResult != null) {

                    SoapObject soResult = (SoapObject) objResult;
                    oBOUpdateMaster = new BOUpdateMaster(soResult);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Keeps the raw reply text as the error message for getErrCode when the cast or
            // constructor fails.
            ErrMsg = objResult.toString();
            oBOUpdateMaster = null;
        }
        return oBOUpdateMaster;
    }

    /**
     * Returns the message from the latest SubmitDeActivateAlaCarteRequest call, empty unless
     * mapping failed.
     */
    public String getErrCode() {
        return ErrMsg;
    }
}
