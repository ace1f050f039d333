/*
 * Two SOAP lookups against the LCOItemList endpoint: a paged, searchable item list mapped into a
 * BOLCOItem array, and a VC detail lookup mapped into one BOSubscriberInfo. Both build the same
 * two-row header, a body of name/value rows and a SOAP 1.1 envelope, then call
 * clsWebService.callWebMethodWithParameters. Only GetLCOItemList checks for "CustomErrCode"
 * replies and stores the message in ErrMsg, which getErrCode returns and which is never cleared.
 * The two methods differ on failure: the list method returns null, while the detail lookup can
 * return an empty BOSubscriberInfo.
 */
package siti.BL;

import android.content.Context;
import android.util.Log;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

import siti.BO.BOLCOItem;
import siti.BO.BOSubscriberInfo;
import siti.utilities.Configuration;
import siti.oyc.clsGeneral;
import siti.utilities.clsWebService;

public class BLLCOItems {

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
     * The search flag, text, start index and page size are passed straight to the service, which
     * does the filtering and paging; the array holds one item per child of the reply.
     */
    public BOLCOItem[] GetLCOItemList(Context context, Integer userID,
                                      String userType, Integer searchFlag, String searchText,
                                      int startIndex, int pageSize) {
        URL = oConfiguration.LCOItemList;
        METHOD_NAME = "GetItemDetails";

        BOLCOItem[] oBOLCOItems = null;
        // Header Creation
        Object[][] objHeader = new Object[2][2];
        objHeader[0][0] = "UserID";
        objHeader[0][1] = HeaderUserID;
        objHeader[1][0] = "Password";
        objHeader[1][1] = HeaderPassword;
        // Body Creation
        Object[][] objBody = new Object[6][2];
        objBody[0][0] = "userID";
        objBody[0][1] = userID;
        objBody[1][0] = "userType";
        objBody[1][1] = userType;
        objBody[2][0] = "searchFlag";
        objBody[2][1] = searchFlag;
        objBody[3][0] = "searchText";
        objBody[3][1] = searchText;
        // The row name "startindex" is sent as written, so it is what the service receives for
        // startIndex.
        objBody[4][0] = "startindex";
        objBody[4][1] = startIndex;
        objBody[5][0] = "pageSize";
        objBody[5][1] = pageSize;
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
            if (objResult.toString().equals(objGeneral.NOINTERNET)) {
                oBOLCOItems = null;
            } else {
                // Logs the whole reply at info level before any parsing.
                Log.i("objResult==", objResult.toString());
                if (objResult != null) {
                    if (objResult.toString().contains("CustomErrCode")) {
                        // Stores the segment after the first '|' of the error reply; "A|B" gives
                        // "B".
                        ErrMsg = objResult.toString().split("\\|")[1];
                        oBOLCOItems = null;
                    } else {
                        // Type casting to the same BO class
                        SoapObject soResult = (SoapObject) objResult;
                        // Sized from the reply's child count, so an empty reply gives a
                        // zero-length array rather than null.
                        oBOLCOItems = new BOLCOItem[soResult.getPropertyCount()];
                        for (int i = 0; i < oBOLCOItems.length; i++) {
                            SoapObject soTmp = (SoapObject) soResult
                                    .getProperty(i);
                            oBOLCOItems[i] = new BOLCOItem(soTmp);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // If a failure happens inside the loop, null is returned, not the partly filled array.
            ex.printStackTrace();
            oBOLCOItems = null;
        }
        return oBOLCOItems;
    }

    /**
     * Returns a BOSubscriberInfo built from the reply, null for a null reply or the no-connection
     * marker, and the empty object created at the start if the cast or constructor throws. Server
     * error text is not checked here.
     */
    public BOSubscriberInfo GetVCDetails(Context context, Integer userID,
                                         String userType, String searchText) {
        URL = oConfiguration.LCOItemList;
        METHOD_NAME = "GetVCDetails";

        // Starts as an empty object, not null; this is what comes back if mapping fails in the try
        // below.
        BOSubscriberInfo oBOSubscriberInfo = new BOSubscriberInfo();
        // Header Creation
        Object[][] objHeader = new Object[2][2];
        objHeader[0][0] = "UserID";
        objHeader[0][1] = HeaderUserID;
        objHeader[1][0] = "Password";
        objHeader[1][1] = HeaderPassword;
        // Body Creation
        Object[][] objBody = new Object[3][2];
        objBody[0][0] = "userID";
        objBody[0][1] = userID;
        objBody[1][0] = "userType";
        objBody[1][1] = userType;
        objBody[2][0] = "searchText";
        objBody[2][1] = searchText;
        // Set its enviornment variable
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);
        envelope.dotNet = true;
        SoapObject soRequest = new SoapObject(NAMESPACE, METHOD_NAME);
        Boolean readbody = true;
        Object objResult = objWebService.callWebMethodWithParameters(URL,
                METHOD_NAME, context, objBody, objHeader, envelope, soRequest,
                readbody);

        // A null reply is mapped to null here, and the value stays null through the catch below.
        if (objResult == null) {
            oBOSubscriberInfo = null;
        }

        try {
            if (objResult.toString().equals(objGeneral.NOINTERNET)) {
                oBOSubscriberInfo = null;
            } else {
                if (objResult != null) {
                    // Type casting to the same BO class
                    SoapObject soResult = (SoapObject) objResult;
                    oBOSubscriberInfo = new BOSubscriberInfo(soResult);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return oBOSubscriberInfo;
    }

    /**
     * Reports only errors stored by GetLCOItemList; GetVCDetails never writes ErrMsg.
     */
    public String getErrCode() {
        return ErrMsg;
    }
}
