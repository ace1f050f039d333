/*
 * Wraps a set of SOAP web-service calls about subscribers, collections, bank lists, balances,
 * package lists and service requests, and turns each reply into a business object, a number or a
 * string. There are two call paths. Methods that take a Context build a ksoap2 envelope plus
 * two-column header and body arrays, hand them to clsWebService, and compare the reply's text with
 * objGeneral.NOINTERNET. The other methods build a SoapHelper from a Configuration URL, an
 * operation name and string pairs, then check the reply's ErrorCode and error properties before
 * reading data. Every request carries the same UserID and Password header values taken from the
 * instance fields, and each call overwrites the shared URL and METHOD_NAME fields before using
 * them.
 */
package siti.BL;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Date;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

import siti.BO.BOCurrentPackageDeactivation;
import siti.BO.BOOfferPackageDetail;
import siti.BO.BOPaidAlacarte;
import siti.BO.BOSubscriberInfo;
import siti.BO.BankMasterDetails;
import siti.BO.CommonResult;
import siti.BO.DownTime;
import siti.BO.SubscriberDetailService;
import siti.oyc.ApplicationProperties;
import siti.utilities.Configuration;
import siti.utilities.CustomException;
import siti.utilities.SoapHelper;
import siti.oyc.clsGeneral;
import siti.utilities.clsWebService;

/**
 * Instance state is limited to the web-service helper, the configuration object and the scratch
 * URL and METHOD_NAME fields; no method reads a value left over from an earlier call except
 * objWebService in GetExistingAlaCarteList.
 */
public class BLSubscriberInfo {
    /**
     * Most Context-based methods replace this with a fresh clsWebService before calling;
     * GetExistingAlaCarteList calls whatever instance is currently held.
     */
    clsWebService objWebService = new clsWebService();
    /**
     * Supplies the NOINTERNET marker that the Context-based methods compare against the reply's
     * string form to detect a connectivity failure.
     */
    clsGeneral objGeneral = new clsGeneral();
    private static final String NAMESPACE = "http://tempuri.org/";
    /**
     * Read only for its SubscriberInfo URL on the clsWebService path; the SoapHelper-based methods
     * read Configuration fields statically instead.
     */
    Configuration oConfiguration = new Configuration();
    /**
     * Scratch fields assigned at the start of each Context-based call; their value after a call
     * reflects only the last method that ran.
     */
    private String URL = "";
    private String METHOD_NAME = "";
    /**
     * These two values fill the UserID and Password header rows of every request built in this
     * class, on both call paths.
     */
    private String HeaderPassword = "YOUR_HEADER_PASSWORD";
    private String HeaderUserID = "YOUR_HEADER_USER_ID";

    /**
     * Get subscriber detail by VcNo and MobileNo
     *
     * @param context
     * @param VCNo
     * @param MobileNo
     */
    public BOSubscriberInfo GetSubscriberDetail(Context context, String VCNo, String MobileNo) {
        // The operation name is used twice: as the root element of soRequest and as the method
        // name passed to clsWebService.
        METHOD_NAME = "GetSubscriberInfo";
        Object objResult;
        BOSubscriberInfo oBOSubscriberInfo = new BOSubscriberInfo();
        // Header and body arrays are rows of name/value pairs: column 0 is the element name sent
        // to the service and column 1 its value, so row order matches the order of the parameters.
        Object[][] objHeader = new Object[2][2];
        objHeader[0][0] = "UserID";
        objHeader[0][1] = HeaderUserID;
        objHeader[1][0] = "Password";
        objHeader[1][1] = HeaderPassword;
        Object[][] objBody = new Object[2][2];
        objBody[0][0] = "vcNo";
        objBody[0][1] = VCNo;
        objBody[1][0] = "mobileNo";
        objBody[1][1] = MobileNo;

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);
        // The dotNet flag switches ksoap2 to the encoding style expected by .NET SOAP services;
        // every envelope in this class sets it.
        envelope.dotNet = true;
        SoapObject soRequest = new SoapObject(NAMESPACE, METHOD_NAME);
        Boolean readbody = true;
        objWebService = new clsWebService();
        URL = oConfiguration.SubscriberInfo;
        objResult = objWebService.callWebMethodWithParameters(URL,
                METHOD_NAME, context, objBody, objHeader, envelope, soRequest,
                readbody);
        if (objResult == null) {
            oBOSubscriberInfo = null;
        }
        // Three outcomes are possible. If the reply is the NOINTERNET marker, the method returns
        // null. If the reply parses, it returns the parsed subscriber. If the cast or the
        // BOSubscriberInfo constructor throws, the error is logged and the empty object created
        // above is returned.
        try {
            if (objResult
                    .toString()
                    .equals(objGeneral.NOINTERNET)) {
                oBOSubscriberInfo = null;
            } else if (objResult != null) {
                // The reply is assumed to be a structured SoapObject; a primitive reply makes this
                // cast throw, which lands in the catch below.
                SoapObject soResult = (SoapObject) objResult;
                oBOSubscriberInfo = new BOSubscriberInfo(soResult);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return oBOSubscriberInfo;

    }

    /**
     * this method to get subscriber detail by smsid and vcno
     *
     * @param ctx
     * @param type
     * @param value
     * @param UserID
     * @return SubscriberDetailService
     * @throws CustomException
     */
    public SubscriberDetailService getSubscriberCollectionEntryDP(Context ctx, int type, String value, int UserID) throws CustomException {

        // type picks the lookup key. With 0, value is a VC number and SMSID is sent as 0. With any
        // other type, value is parsed as the SMS ID and vcNo is sent empty, so type 1 with "12345"
        // sends SMSID 12345 and vcNo "".
        String vcNo;
        int smsID;
        if (type == 0) {
            smsID = 0;
            vcNo = value;
        } else {
            // The parse runs outside the try block, so a non-numeric value throws
            // NumberFormatException to the caller before any request is made, not CustomException.
            smsID = Integer.parseInt(value);
            vcNo = "";
        }

        METHOD_NAME = "SubscriberCollectionEntryDP";
        SubscriberDetailService objSubscriberInfo = new SubscriberDetailService();
        Object[][] objHeader = new Object[2][2];
        objHeader[0][0] = "UserID";
        objHeader[0][1] = HeaderUserID;
        objHeader[1][0] = "Password";
        objHeader[1][1] = HeaderPassword;
        // Three body rows in the order SMSID, vcNo, userid; a change in count must also change the
        // array size.
        Object[][] objBody = new Object[3][2];
        objBody[0][0] = "SMSID";
        objBody[0][1] = smsID;
        objBody[1][0] = "vcNo";
        objBody[1][1] = vcNo;
        objBody[2][0] = "userid";
        objBody[2][1] = UserID;

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);
        envelope.dotNet = true;

        SoapObject soRequest = new SoapObject(NAMESPACE, METHOD_NAME);
        Boolean readbody = true;
        objWebService = new clsWebService();
        URL = oConfiguration.SubscriberInfo;
        Object objResult = objWebService.callWebMethodWithParameters(URL, METHOD_NAME, ctx, objBody, objHeader, envelope, soRequest, readbody);
        // Callers always get either a parsed SubscriberDetailService or a CustomException. A null
        // reply, the NOINTERNET marker and parse failures each produce a distinct message, so a
        // caller can match on NOINTERNET to tell connectivity problems apart.
        try {
            if (objResult == null) {
                throw new CustomException("Subscriber Details not found. please try again.");

            } else if (objResult.toString().equals(objGeneral.NOINTERNET)) {
                throw new CustomException(objGeneral.NOINTERNET);
            } else {

                SoapObject soResult = (SoapObject) objResult;
                objSubscriberInfo = new SubscriberDetailService(soResult);
                return objSubscriberInfo;
            }
        } catch (CustomException ex) {
            // Rethrows as a new CustomException carrying only the message, so the thrown object is
            // not the one raised inside the try.
            throw new CustomException(ex.getMessage());
        } catch (Exception ex) {
            ex.printStackTrace();
            // On a cast or constructor failure, the message is the reply's own string form, which
            // shows the caller what the server actually sent.
            throw new CustomException(objResult.toString());
        }

    }

    /**
     * this to insert subscriber payment entry
     *
     * @param ctx
     * @param smsID
     * @param dealerid
     * @param subscriberno
     * @param paymentMode
     * @param cheque
     * @param date
     * @param amount
     * @param bankname
     * @param receiptno
     * @param userid
     * @return String
     * @throws CustomException
     */
    public String insertSubscriberCollectionEntryDP(Context ctx, int smsID, int dealerid, String subscriberno, String paymentMode, String
            cheque, Date date, double amount, String bankname, String receiptno, int userid) throws CustomException {

        // Sends one collection payment as ten named body fields and returns the server's reply
        // text unparsed.
        METHOD_NAME = "insertSubscriberCollectionEntryDP";
        BOSubscriberInfo objSubscriberInfo = new BOSubscriberInfo();
        Object[][] objHeader = new Object[2][2];
        objHeader[0][0] = "UserID";
        objHeader[0][1] = HeaderUserID;
        objHeader[1][0] = "Password";
        objHeader[1][1] = HeaderPassword;
        // Ten rows in fixed order. The cheque date travels as a java.util.Date and the amount as a
        // double, and their wire format is left to clsWebService and the envelope.
        Object[][] objBody = new Object[10][2];
        objBody[0][0] = "smsid";
        objBody[0][1] = smsID;
        objBody[1][0] = "Dealerid";
        objBody[1][1] = dealerid;
        objBody[2][0] = "VCNo";
        objBody[2][1] = subscriberno;
        objBody[3][0] = "Paymentmode";
        objBody[3][1] = paymentMode;
        objBody[4][0] = "ChequeNo";
        objBody[4][1] = cheque;
        objBody[5][0] = "Cheque_date";
        objBody[5][1] = date;
        objBody[6][0] = "CollectionAmt";
        objBody[6][1] = amount;
        objBody[7][0] = "Bankname";
        objBody[7][1] = bankname;
        objBody[8][0] = "ReceiptNo";
        objBody[8][1] = receiptno;
        objBody[9][0] = "userid";
        objBody[9][1] = userid;


        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);
        envelope.dotNet = true;

        SoapObject soRequest = new SoapObject(NAMESPACE, METHOD_NAME);
        Boolean readbody = true;
        objWebService = new clsWebService();
        URL = oConfiguration.SubscriberInfo;
        Object objResult = objWebService.callWebMethodWithParameters(URL, METHOD_NAME, ctx, objBody, objHeader, envelope, soRequest, readbody);
        try {
            // A null reply is reported with this fixed message; the NOINTERNET marker gets its own
            // exception so callers can tell the two cases apart.
            if (objResult == null) {
                throw new CustomException("Bank Name is not available.");

            } else if (objResult.toString().equals(objGeneral.NOINTERNET)) {
                throw new CustomException(objGeneral.NOINTERNET);
            } else {
                // Success returns the reply's toString as-is, so whatever status text or number
                // the service writes back reaches the caller unchanged.
                return objResult.toString();
            }
        } catch (CustomException ex) {
            throw new CustomException(ex.getMessage());
        } catch (Exception ex) {
            ex.printStackTrace();
            // Any other failure is reported with the reply's string form as the message.
            throw new CustomException(objResult.toString());
        }
    }

    /**
     * this method to get bank master list
     *
     * @param ctx
     * @return ArrayList<BankMasterDetails>
     * @throws CustomException
     */
    public ArrayList<BankMasterDetails> getBankmaster(Context ctx) throws CustomException {
        // Returns a fully built list or throws; a failure on any record discards the whole list.
        ArrayList<BankMasterDetails> list = null;
        objWebService = new clsWebService();
        URL = oConfiguration.SubscriberInfo;
        METHOD_NAME = "GETBankmaster";

        Object[][] objHeader = new Object[2][2];
        objHeader[0][0] = "UserID";
        objHeader[0][1] = HeaderUserID;
        objHeader[1][0] = "Password";
        objHeader[1][1] = HeaderPassword;
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);
        envelope.dotNet = true;
        SoapObject soRequest = new SoapObject(NAMESPACE, METHOD_NAME);
        Boolean readbody = true;

        // This operation takes no body parameters, so the parameterless call path is used and only
        // the header pair is sent.
        Object objResult = objWebService.callWebMethodWithoutParameters(URL, METHOD_NAME,
                ctx, objHeader, envelope, soRequest);
        try {
            if (objResult.toString().equals(objGeneral.NOINTERNET)) {
                throw new CustomException(objGeneral.NOINTERNET);
            } else if (objResult == null) {
                throw new CustomException("Bank Name is not available.");

            } else {

                SoapObject soResult = (SoapObject) objResult;
                SoapObject bankMasterSoapObj;
                BankMasterDetails bankMasterDetailsObj;
                list = new ArrayList<BankMasterDetails>();
                // Each child of the reply is one bank record, so a reply with three children gives
                // a list of three entries. A record missing Bankname or bankID is still added,
                // with that field left at the BankMasterDetails default.
                for (int i = 0; i < soResult.getPropertyCount(); ++i) {
                    bankMasterSoapObj = (SoapObject) soResult.getProperty(i);
                    bankMasterDetailsObj = new BankMasterDetails();
                    if (bankMasterSoapObj.hasProperty("Bankname")) {
                        bankMasterDetailsObj.setBankName(bankMasterSoapObj.getProperty("Bankname").toString());
                    }

                    if (bankMasterSoapObj.hasProperty("bankID")) {
                        // bankID must be an integer string; a value such as "12a" throws
                        // NumberFormatException, which the generic catch turns into the "Bank Name
                        // is not available." exception.
                        bankMasterDetailsObj.setBankID(Integer.parseInt(bankMasterSoapObj.getProperty("bankID").toString()));
                    }
                    list.add(bankMasterDetailsObj);
                }
            }
        } catch (CustomException ex) {
            throw new CustomException(ex.getMessage());
        } catch (Exception ex) {
            ex.printStackTrace();
            // Every non-CustomException failure, whether a cast or a parse error, is reported with
            // the same fixed message and its details go only to the stack trace.
            throw new CustomException("Bank Name is not available.");

        }

        return list;
    }


    /**
     * this method to get system down time
     *
     * @return DownTime
     * @throws CustomException
     */
    public DownTime Checksytemdowmtime() throws CustomException {
        SoapHelper dataHelper;

        // Uses the SoapHelper path with the static SubscriberInfo URL and a single fixed appname
        // parameter; the header values are the same instance credentials.
        dataHelper = new SoapHelper(Configuration.SubscriberInfo, HeaderUserID, HeaderPassword,
                "Checksytemdowmtime", new String[][]{{"appname", "OYC"}});
        SoapObject responseObject = (SoapObject) dataHelper.callMethod();
        DownTime oDownTime;
        int flag;

        // The checks run in this order: null reply, then a non-zero ErrorCode (compared as text
        // with "0", ignoring case), then an error property. A reply with no ErrorCode, or with
        // ErrorCode "0", goes on to be parsed.
        if (responseObject == null) {
            throw new CustomException("No Data Found");
        } else if (responseObject.hasProperty("ErrorCode") && !(responseObject.getProperty("ErrorCode").toString().equalsIgnoreCase("0"))) {
            String msg = "Problem in response.";
            // ErrorMsg, when present, replaces the generic message; this method and the two
            // balance methods read ErrorMsg, while the request methods below read
            // ErrorDescription.
            if (responseObject.hasProperty("ErrorMsg")) {
                msg = responseObject.getProperty("ErrorMsg").toString();
            }
            throw new CustomException(msg);
        } else if (responseObject.hasProperty("error")) {
            Log.d("error", "throw error");
            String msg = responseObject.getProperty("error").toString();
            throw new CustomException(msg);
        } else {
            oDownTime = new DownTime();

            // Only the first child is read; any further children are ignored.
            SoapObject entitySoapObj = (SoapObject) responseObject.getProperty(0);
            // remarks is read only when flag is present, so a first child without flag yields a
            // DownTime with its default flag and remark.
            if (entitySoapObj.hasProperty("flag")) {
                flag = Integer.parseInt(entitySoapObj.getProperty("flag").toString());
                oDownTime.setFlag(flag);

                oDownTime.setRemark(entitySoapObj.getProperty("remarks").toString());
            }

        }
        return oDownTime;
    }

    /**
     * This method too check dealer balence for ppd
     *
     * @return double
     * @throws CustomException
     */
    public double getDealerBalance() throws CustomException {
        SoapHelper dataHelper;

        // Both parameters come from the ApplicationProperties singleton, and the empty-string
        // concatenation converts the numeric user id to text for the string-pair parameters.
        dataHelper = new SoapHelper(Configuration.LCOActivation, HeaderUserID, HeaderPassword,
                "getdealerbalance", new String[][]{{"UserType", ApplicationProperties.getInstance().UserType},
                {"UserID", "" + ApplicationProperties.getInstance().Userid}});

        SoapObject responseObject = (SoapObject) dataHelper.callMethod();
        int i;

        if (responseObject == null) {
            throw new CustomException("No Data Found");
        } else if (responseObject.hasProperty("ErrorCode") && !(responseObject.getProperty("ErrorCode").toString().equalsIgnoreCase("0"))) {
            String msg = "Problem in response.";
            if (responseObject.hasProperty("ErrorMsg")) {
                msg = responseObject.getProperty("ErrorMsg").toString();
            }
            throw new CustomException(msg);
        } else if (responseObject.hasProperty("error")) {
            Log.d("error", "throw error");
            String msg = responseObject.getProperty("error").toString();
            throw new CustomException(msg);
        } else {
            // One BankMasterDetails object is created before the loop and added once per child, so
            // every list entry refers to that same object.
            ArrayList<BankMasterDetails> balanceList = new ArrayList<BankMasterDetails>();
            BankMasterDetails oBankMasterDetails = new BankMasterDetails();
            for (i = 0; i < responseObject.getPropertyCount(); ++i) {
                SoapObject entitySoapObj = (SoapObject) responseObject.getProperty(i);
                if (entitySoapObj.hasProperty("dealerbalace")) {
                    // Each child that carries dealerbalace overwrites the shared object's balance.
                    // With children holding 100 and 250, get(0) therefore returns 250, the last
                    // value set.
                    oBankMasterDetails.setBalance(Double.parseDouble(entitySoapObj.getProperty("dealerbalace").toString()));
                    Log.i("dealerbalace", "dealerbalace==" + entitySoapObj.getPrimitivePropertyAsString("dealerbalace"));
                }

                balanceList.add(oBankMasterDetails);

            }


            // A reply with no children leaves the list empty, so get(0) throws
            // IndexOutOfBoundsException rather than CustomException.
            return balanceList.get(0).getBalance();
        }
    }

    /**
     * This method to get subscriber PPD balance
     *
     * @param SMSID
     * @return double
     * @throws CustomException
     */
    public double getSubscriberAccountBalance(int SMSID) throws CustomException {
        SoapHelper dataHelper;

        // Queries the LCORecharge service with the SMS id sent as text, e.g. 4021 becomes "4021".
        dataHelper = new SoapHelper(Configuration.LCORecharge, HeaderUserID, HeaderPassword,
                "GetsubscriberAccountBalance", new String[][]{{"SMSID", SMSID + ""}});

        SoapObject responseObject = (SoapObject) dataHelper.callMethod();
        int i;

        if (responseObject == null) {
            throw new CustomException("No Data Found");
        } else if (responseObject.hasProperty("ErrorCode") && !(responseObject.getProperty("ErrorCode").toString().equalsIgnoreCase("0"))) {
            String msg = "Problem in response.";
            if (responseObject.hasProperty("ErrorMsg")) {
                msg = responseObject.getProperty("ErrorMsg").toString();
            }
            throw new CustomException(msg);
        } else if (responseObject.hasProperty("error")) {
            Log.d("error", "throw error");
            String msg = responseObject.getProperty("error").toString();
            throw new CustomException(msg);
        } else {
            // As in getDealerBalance, one shared object is added per child, so the returned
            // balance is the last subscriberaccountbalance value found. An empty reply makes
            // get(0) throw IndexOutOfBoundsException.
            ArrayList<BankMasterDetails> balanceList = new ArrayList<BankMasterDetails>();
            BankMasterDetails oBankMasterDetails = new BankMasterDetails();
            for (i = 0; i < responseObject.getPropertyCount(); ++i) {
                SoapObject entitySoapObj = (SoapObject) responseObject.getProperty(i);
                if (entitySoapObj.hasProperty("subscriberaccountbalance")) {
                    oBankMasterDetails.setBalance(Double.parseDouble(entitySoapObj.getProperty("subscriberaccountbalance").toString()));
                }

                balanceList.add(oBankMasterDetails);

            }


            return balanceList.get(0).getBalance();
        }
    }

    /**
     * This method Get Offer Package
     *
     * @param context
     * @param smsID
     * @return BOOfferPackageDetail[]
     */
    public BOOfferPackageDetail[] GetOfferPackageDetail(Context context, Integer smsID) {
        // The service operation is GetExistingPackageList; the result is one BOOfferPackageDetail
        // per child of the reply.
        METHOD_NAME = "GetExistingPackageList";
        Object objResult;
        BOOfferPackageDetail[] oBoOfferPackageDetails = null;
        Object[][] objHeader = new Object[2][2];
        objHeader[0][0] = "UserID";
        objHeader[0][1] = HeaderUserID;
        objHeader[1][0] = "Password";
        objHeader[1][1] = HeaderPassword;
        // A single body row carries the SMS id, sent as the boxed Integer the caller passed.
        Object[][] objBody = new Object[1][2];
        objBody[0][0] = "smsID";
        objBody[0][1] = smsID;

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);
        envelope.dotNet = true;
        SoapObject soRequest = new SoapObject(NAMESPACE, METHOD_NAME);
        Boolean readbody = true;
        objWebService = new clsWebService();
        URL = oConfiguration.SubscriberInfo;
        objResult = objWebService.callWebMethodWithParameters(URL,
                METHOD_NAME, context, objBody, objHeader, envelope, soRequest,
                readbody);
        // Null is returned both for a null reply and for the NOINTERNET marker, so callers cannot
        // tell those two apart from the return value.
        if (objResult == null) {
            oBoOfferPackageDetails = null;
        }
        try {
            if (objResult
                    .toString()
                    .equals(objGeneral.NOINTERNET)) {
                oBoOfferPackageDetails = null;
            } else if (objResult != null) {
                SoapObject soResult = (SoapObject) objResult;
                // The array is assigned before the loop and sized to the child count. If a cast or
                // constructor fails partway through, the catch returns null instead. A reply with
                // no children gives an empty array, not null.
                oBoOfferPackageDetails = new BOOfferPackageDetail[soResult.getPropertyCount()];
                for (int i = 0; i < oBoOfferPackageDetails.length; i++) {

                    // Each child must itself be a SoapObject; a primitive child makes the cast
                    // throw and the method returns null.
                    SoapObject tmpSoapObj = (SoapObject) soResult.getProperty(i);
                    oBoOfferPackageDetails[i] = new BOOfferPackageDetail(tmpSoapObj);

                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            oBoOfferPackageDetails = null;
        }
        return oBoOfferPackageDetails;

    }

    /**
     * This method Get Existing Ala Carte List
     *
     * @param context
     * @param smsID
     * @return BOPaidAlacarte[]
     */
    public BOPaidAlacarte[] GetExistingAlaCarteList(Context context, Integer smsID) {
        // Same request shape as GetOfferPackageDetail but for the GetExistingAlaCarteList
        // operation.
        METHOD_NAME = "GetExistingAlaCarteList";
        Object objResult;
        BOPaidAlacarte[] oBOPaidAlaCarteList = null;
        Object[][] objHeader = new Object[2][2];
        objHeader[0][0] = "UserID";
        objHeader[0][1] = HeaderUserID;
        objHeader[1][0] = "Password";
        objHeader[1][1] = HeaderPassword;
        Object[][] objBody = new Object[1][2];
        objBody[0][0] = "smsID";
        objBody[0][1] = smsID;

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);
        envelope.dotNet = true;
        SoapObject soRequest = new SoapObject(NAMESPACE, METHOD_NAME);
        Boolean readbody = true;

        // No fresh clsWebService is created here, so the call runs on the field instance created
        // at construction or left by a previous method.
        URL = oConfiguration.SubscriberInfo;
        objResult = objWebService.callWebMethodWithParameters(URL,
                METHOD_NAME, context, objBody, objHeader, envelope, soRequest,
                readbody);
        if (objResult == null) {
            oBOPaidAlaCarteList = null;
        }
        try {
            if (objResult
                    .toString()
                    .equals(objGeneral.NOINTERNET)) {
                oBOPaidAlaCarteList = null;
            } else if (objResult != null) {
                SoapObject soResult = (SoapObject) objResult;
                // A failure partway through returns null, not a partly filled array. A reply with
                // no children gives a zero-length array.
                oBOPaidAlaCarteList = new BOPaidAlacarte[soResult.getPropertyCount()];
                for (int i = 0; i < oBOPaidAlaCarteList.length; i++) {

                    SoapObject tmpSoapObj = (SoapObject) soResult.getProperty(i);
                    // Each element is built by the BOPaidAlacarte constructor from one child of
                    // the reply, in reply order.
                    oBOPaidAlaCarteList[i] = new BOPaidAlacarte(tmpSoapObj);

                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            oBOPaidAlaCarteList = null;
        }

        return oBOPaidAlaCarteList;
    }

    /**
     * This method get Paid Current Package List
     *
     * @param context
     * @param smsId
     * @param IsAllPackages
     * @return BOCurrentPackageDeactivation[]
     */
    public BOCurrentPackageDeactivation[] getCurrentPackageListDeactivation(Context context, int smsId, int IsAllPackages) {
        objWebService = new clsWebService();
        BOCurrentPackageDeactivation[] oBOCurrentPackageDeactivation = null;
        Object objResult;
        URL = oConfiguration.SubscriberInfo;
        // IsAllPackages chooses the operation: 0 asks for the current package list, and any other
        // value, such as 1 or -1, asks for the list of all packages.
        if (IsAllPackages == 0)
            METHOD_NAME = "GetCurrentPackageListForDeactivation";
        else
            METHOD_NAME = "GetCurrentAllPackageListForDeactivation";
        Object[][] objHeader = new Object[2][2];
        objHeader[0][0] = "UserID";
        objHeader[0][1] = HeaderUserID;
        objHeader[1][0] = "Password";
        objHeader[1][1] = HeaderPassword;
        Object[][] objBody = new Object[1][2];
        objBody[0][0] = "smsID";
        // The SMS id is boxed into the single body row under the name smsID, the same element name
        // the other package-list calls use.
        objBody[0][1] = smsId;

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);
        envelope.dotNet = true;
        SoapObject soRequest = new SoapObject(NAMESPACE, METHOD_NAME);
        Boolean readbody = true;
        objResult = objWebService.callWebMethodWithParameters(URL,
                METHOD_NAME, context, objBody, objHeader, envelope, soRequest,
                readbody);
        if (objResult == null) {
            oBOCurrentPackageDeactivation = null;
        }
        try {
            if (objResult.toString().equals(objGeneral.NOINTERNET)) {
                oBOCurrentPackageDeactivation = null;
            } else if (objResult != null) {
                SoapObject soResult = (SoapObject) objResult;
                // A failure partway through returns null, not a partly filled array. A reply with
                // no children gives a zero-length array.
                oBOCurrentPackageDeactivation = new BOCurrentPackageDeactivation[soResult.getPropertyCount()];
                for (int i = 0; i < oBOCurrentPackageDeactivation.length; i++) {
                    SoapObject tmpSoapObj = (SoapObject) soResult.getProperty(i);
                    oBOCurrentPackageDeactivation[i] = new BOCurrentPackageDeactivation(tmpSoapObj);
                }

            }
        } catch (Exception ex) {
            ex.printStackTrace();
            oBOCurrentPackageDeactivation = null;
        }

        return oBOCurrentPackageDeactivation;
    }

    /**
     * This method submits a repairing request
     *
     * @param dealerCode
     * @param vcNO
     * @param stbNO
     * @param smsID
     * @return CommonResult
     * @throws CustomException
     */

    public CommonResult repairRequest(int dealerCode, String vcNO, String stbNO, int smsID) throws CustomException {

        SoapHelper dataHelper;

        // All four values are turned into strings with empty-string concatenation, so a null vcNO
        // or stbNO is sent as the text "null".
        dataHelper = new SoapHelper(Configuration.LCOActivation, HeaderUserID, HeaderPassword,
                "ServiceForAddRepairing", new String[][]{{"dealerCode", dealerCode + ""}, {"vcNO", vcNO + ""},
                {"stbNO", stbNO + ""}, {"smsID", smsID + ""}});
        SoapObject responseObject = (SoapObject) dataHelper.callMethod();

        CommonResult commonResult;

        if (responseObject == null) {
            throw new CustomException("No Data Found");
        } else if (responseObject.hasProperty("ErrorCode") && !(responseObject.getProperty("ErrorCode").toString().equalsIgnoreCase("0"))) {
            String msg = "Problem in response.";
            if (responseObject.hasProperty("ErrorDescription")) {
                msg = responseObject.getProperty("ErrorDescription").toString();
            }
            throw new CustomException(msg);
        } else if (responseObject.hasProperty("error")) {
            Log.d("error", "throw error");
            String msg = responseObject.getProperty("error").toString();
            throw new CustomException(msg);
        } else {
            commonResult = new CommonResult();

            // The success message is filled only when ErrorCode is present and equal to "0"; a
            // reply with no ErrorCode and no error property returns a CommonResult left at its
            // defaults.
            if (responseObject.hasProperty("ErrorCode") && responseObject.getProperty("ErrorCode").toString().equalsIgnoreCase("0")) {

                commonResult.setErrorCode(Integer.parseInt(responseObject.getProperty("ErrorCode").toString()));
                // The transaction id from the reply is appended to a fixed confirmation sentence,
                // so a successful reply is expected to carry TransactionId.
                commonResult.setErrorDescription("Your Repairing request has been registered successfully with us, Your Transaction No is " + responseObject.getProperty("TransactionId").toString());

            }

        }

        return commonResult;
    }

    /**
     * This method submits a reconfirmation request
     *
     * @return CommonResult
     * @throws CustomException
     */
    public CommonResult reconfirmRequest(int smsID, String vcNO, String currentStatus, String requestByID, String entityId) throws CustomException {
        SoapHelper dataHelper;

        // Five parameters, each converted to text; null strings are sent as "null".
        dataHelper = new SoapHelper(Configuration.LCOActivation, HeaderUserID, HeaderPassword,
                "ServiceForReConfirmPackages", new String[][]{{"SmsId", smsID + ""}, {"Vcno", vcNO + ""},
                {"CurrentStatus", currentStatus + ""}, {"RequestByID", requestByID + ""}, {"EntityId", entityId + ""}});
        SoapObject responseObject = (SoapObject) dataHelper.callMethod();

        CommonResult commonResult;

        if (responseObject == null) {
            throw new CustomException("No Data Found");
        } else if (responseObject.hasProperty("ErrorCode") && !(responseObject.getProperty("ErrorCode").toString().equalsIgnoreCase("0"))) {
            String msg = "Problem in response.";
            if (responseObject.hasProperty("ErrorDescription")) {
                msg = responseObject.getProperty("ErrorDescription").toString();
            }
            throw new CustomException(msg);
        } else if (responseObject.hasProperty("error")) {
            Log.d("error", "throw error");
            String msg = responseObject.getProperty("error").toString();
            throw new CustomException(msg);
        } else {
            commonResult = new CommonResult();
            // The inner if belongs to this unbraced outer if, so success needs both ErrorCode "0"
            // and an ErrorDescription equal to "ok" ignoring case. Any other description leaves
            // the CommonResult at its defaults.
            if (responseObject.hasProperty("ErrorCode") && responseObject.getProperty("ErrorCode").toString().equalsIgnoreCase("0"))
                if (responseObject.getProperty("ErrorDescription").toString().equalsIgnoreCase("ok")) {
                    commonResult.setErrorCode(Integer.parseInt(responseObject.getProperty("ErrorCode").toString()));
                    commonResult.setErrorDescription("Your Reconfirmation request has been registered successfully with us, Your Transaction No is " + responseObject.getProperty("TransactionId").toString());

                }
        }
        return commonResult;
    }

    /**
     * Submits the mobile number, stbNO and user id to the SubmitSAFgeneration operation and
     * returns the SAFNO the service assigns, screening the reply for errors the same way as
     * repairRequest.
     */
    public String submitSAFGeneration(String mobileno, String stbNO, int userid) throws CustomException {

        SoapHelper dataHelper;

        dataHelper = new SoapHelper(Configuration.LCOActivation, HeaderUserID, HeaderPassword,
                "SubmitSAFgeneration", new String[][]{{"mobileno", mobileno + ""}, {"stbNO", stbNO + ""},
                {"userid", userid + ""}});
        SoapObject responseObject = (SoapObject) dataHelper.callMethod();
        String SAFNumber;


        if (responseObject == null) {
            throw new CustomException("No Data Found");
        } else if (responseObject.hasProperty("ErrorCode") && !(responseObject.getProperty("ErrorCode").toString().equalsIgnoreCase("0"))) {
            String msg = "Problem in response.";
            if (responseObject.hasProperty("ErrorDescription")) {
                msg = responseObject.getProperty("ErrorDescription").toString();
            }
            throw new CustomException(msg);
        } else if (responseObject.hasProperty("error")) {
            Log.d("error", "throw error");
            String msg = responseObject.getProperty("error").toString();
            throw new CustomException(msg);
        } else {
            // A reply that passes the error checks but has no SAFNO yields an empty string, so
            // callers must treat "" as no number issued.
            SAFNumber = "";
            if (responseObject.hasProperty("SAFNO")) {
                SAFNumber = responseObject.getProperty("SAFNO").toString();
            }

        }
        return SAFNumber;
    }


    /**
     * Sends the given mobile number, safno, stbNO and user id to validateMobileSAFID. The safno
     * value goes under the element name Safno.
     */
    public String validateMobileSAFID(String mobileno, String safno, String stbNO, int userid) throws CustomException {
        SoapHelper dataHelper;

        dataHelper = new SoapHelper(Configuration.LCOActivation, HeaderUserID, HeaderPassword,
                "validateMobileSAFID", new String[][]{{"mobileno", mobileno + ""}, {"Safno", safno + ""}, {"stbNO", stbNO + ""},
                {"userid", userid + ""}});
        SoapObject responseObject = (SoapObject) dataHelper.callMethod();
        String SAFNumber;

        if (responseObject == null) {
            throw new CustomException("No Data Found");
        } else if (responseObject.hasProperty("ErrorCode") && !(responseObject.getProperty("ErrorCode").toString().equalsIgnoreCase("0"))) {
            String msg = "Problem in response.";
            if (responseObject.hasProperty("ErrorDescription")) {
                msg = responseObject.getProperty("ErrorDescription").toString();
            }
            throw new CustomException(msg);
        } else if (responseObject.hasProperty("error")) {
            Log.d("error", "throw error");
            String msg = responseObject.getProperty("error").toString();
            throw new CustomException(msg);
        } else {
            // On a clean reply the SAFNO echoed by the service is returned, or "" when the reply
            // has none; errors arrive as CustomException with ErrorDescription or the error
            // property as the message.
            SAFNumber = "";
            if (responseObject.hasProperty("SAFNO")) {
                SAFNumber = responseObject.getProperty("SAFNO").toString();
            }

        }
        return SAFNumber;


    }
}
