/*
 * Fetches paid à-la-carte package lists from a SOAP web service and turns each child element of
 * the reply into a business object. Both methods follow the same sequence: set the URL and
 * METHOD_NAME fields, build a header of UserID and Password rows, build a body of name/value rows,
 * create a SOAP 1.1 envelope and request object, pass everything to
 * clsWebService.callWebMethodWithParameters, then map the result. URL and METHOD_NAME are instance
 * fields overwritten on every call, so calls running at the same time on one instance share them.
 * A result matching clsGeneral.NOINTERNET, or any exception while mapping, makes the method return
 * null.
 */
package siti.BL;

import android.content.Context;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

import siti.BO.BOAlacarteItem;
import siti.BO.BOOfferPackageDetail;
import siti.utilities.Configuration;
import siti.oyc.clsGeneral;
import siti.utilities.clsWebService;

public class BLAlacarteItems {

    /**
     * Namespace of every SOAP request built here; both methods pass it with their method name when
     * creating the request object.
     */
    private static final String NAMESPACE = "http://tempuri.org/";
    private String URL = "";
    private String METHOD_NAME = "";
    /**
     * Sent as the Password header row on every call from this class, together with HeaderUserID.
     */
    private String HeaderPassword = "YOUR_SERVICE_PASSWORD";
    private String HeaderUserID = "26";

    clsWebService objWebService = new clsWebService();
    clsGeneral objGeneral = new clsGeneral();
    Configuration oConfiguration = new Configuration();

    /**
     * The returned array has one entry per child property of the reply, in reply order; for
     * example, a reply with 3 children yields an array of length 3. A null return means no
     * connection, a failed cast or a failed conversion, and callers cannot tell these apart.
     */
    public BOAlacarteItem[] GetAlacarteItems(Context context, Integer SchemeID,
            Integer ZoneID, Integer SMSID, Integer isHDSubs) {
        // The endpoint is read from Configuration on each call, not once at construction.
        URL = oConfiguration.AlacarteList;
        METHOD_NAME = "GetPaidAlaCartePackageList";
        BOAlacarteItem[] oBOAlacarteItems = null;

        // Header Creation
        Object[][] objHeader = new Object[2][2];
        objHeader[0][0] = "UserID";
        objHeader[0][1] = HeaderUserID;
        objHeader[1][0] = "Password";
        objHeader[1][1] = HeaderPassword;

        // Body Creation
        Object[][] objBody = new Object[4][2];
        // Each row is a parameter name and its value; the names, not the Java parameter names, are
        // what the service receives.
        objBody[0][0] = "SchemeID";
        objBody[0][1] = SchemeID;
        objBody[1][0] = "ZoneID";
        objBody[1][1] = ZoneID;
        objBody[2][0] = "SMSID";
        objBody[2][1] = SMSID;
        objBody[3][0] = "isHDSubs";
        objBody[3][1] = isHDSubs;

        // Set its enviornment variable
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);
        // With dotNet set, ksoap2 serializes the request in the form .NET web services expect.
        envelope.dotNet = true;
        SoapObject soRequest = new SoapObject(NAMESPACE, METHOD_NAME);
        Boolean readbody = true;

        Object objResult = objWebService.callWebMethodWithParameters(URL,
                METHOD_NAME, context, objBody, objHeader, envelope, soRequest,
                readbody);
        try {
            // The raw result is compared as a string against the clsGeneral.NOINTERNET marker
            // before any cast is tried.
            if (objResult.toString().equals(objGeneral.NOINTERNET)) {
                oBOAlacarteItems = null;
            } else {
                if (objResult != null) {
                    // Type casting to the same BO class
                    SoapObject soResult = (SoapObject) objResult;
                    // Every child of the reply must itself be a SoapObject, otherwise the cast
                    // below throws and the catch returns null.
                    oBOAlacarteItems = new BOAlacarteItem[soResult
                            .getPropertyCount()];
                    for (int i = 0; i < oBOAlacarteItems.length; i++) {
                        SoapObject soTmp = (SoapObject) soResult.getProperty(i);
                        oBOAlacarteItems[i] = new BOAlacarteItem(soTmp);
                    }
                }
            }
        } catch (Exception ex) {
            // Exceptions are swallowed here. If a child fails to convert, null is returned, not
            // the partly filled array.
            ex.printStackTrace();
            oBOAlacarteItems = null;
        }
        return oBOAlacarteItems;
    }

    /**
     * Same request flow as GetAlacarteItems against the same configured endpoint, but calls a
     * different service method, sends six body rows including two package IDs to exclude, and maps
     * each child into BOOfferPackageDetail.
     */
    public BOOfferPackageDetail[] GetPaidAlaCartePackageListSouth(
            Context context, Integer smsID, Integer schemeID, Integer zoneID,
            Integer isHDSubs, Integer excludeAlaCartePackageID1, String excludeAlaCartePackageID2) {
        URL = oConfiguration.AlacarteList;
        METHOD_NAME = "GetPaidAlaCartePackageListSouth";
        BOOfferPackageDetail[] oBOAlacarteItems = null;

        // Header Creation
        Object[][] objHeader = new Object[2][2];
        objHeader[0][0] = "UserID";
        objHeader[0][1] = HeaderUserID;
        objHeader[1][0] = "Password";
        objHeader[1][1] = HeaderPassword;

        // Body Creation
        Object[][] objBody = new Object[6][2];
        objBody[0][0] = "smsID";
        objBody[0][1] = smsID;
        objBody[1][0] = "schemeID";
        objBody[1][1] = schemeID;
        objBody[2][0] = "zoneID";
        objBody[2][1] = zoneID;
        objBody[3][0] = "isHDSubs";
        objBody[3][1] = isHDSubs;
        // The two exclusion values go out under the row names written here, so the service sees
        // these names rather than the Java parameter names; the first value is an Integer, the
        // second a String.
        objBody[4][0] = "excluseAlaCartePackageID1";
        objBody[4][1] = excludeAlaCartePackageID1;
        objBody[5][0] = "excluseAlaCartePackageID2";
        objBody[5][1] = excludeAlaCartePackageID2;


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
                oBOAlacarteItems = null;
            } else {
                if (objResult != null) {
                    // Type casting to the same BO class
                    SoapObject soResult = (SoapObject) objResult;
                    // Sized from the reply's child count; an empty reply gives a zero-length
                    // array, not null.
                    oBOAlacarteItems = new BOOfferPackageDetail[soResult
                            .getPropertyCount()];
                    for (int i = 0; i < oBOAlacarteItems.length; i++) {
                        SoapObject soTmp = (SoapObject) soResult.getProperty(i);
                        oBOAlacarteItems[i] = new BOOfferPackageDetail(soTmp);
                    }
                }
            }
        } catch (Exception ex) {
            // Any failure in the cast or in a BOOfferPackageDetail constructor discards the partly
            // filled array and returns null.
            ex.printStackTrace();
            oBOAlacarteItems = null;
        }
        return oBOAlacarteItems;
    }
}
