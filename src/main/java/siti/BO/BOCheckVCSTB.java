/*
 * Holds one subscriber record from a SOAP response and lets ksoap2 read and write it through the
 * KvmSerializable index protocol. The SoapObject constructor looks up each element by name and
 * checks each one on its own. An unreadable number becomes 0, an empty text element becomes an
 * empty string, and unreadable text becomes a single space, so that path leaves no field null.
 * Afterwards getProperty, setProperty and getPropertyInfo all reach the same 36 fields by position
 * 0 to 35, and getPropertyCount tells the caller how many positions to walk. The typed getters and
 * setters reach the same fields directly, outside that protocol.
 */
package siti.BO;

import java.sql.Timestamp;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Positions are shared by three switch statements: getProperty, setProperty and getPropertyInfo.
 * Adding, removing or reordering a field means editing all three the same way and changing the
 * count returned by getPropertyCount. Otherwise names, types and values drift out of step when
 * serialized.
 */
public class BOCheckVCSTB implements KvmSerializable {

    /**
     * Exposes the class literal as a static field, so callers can pass this type wherever a Class
     * is needed without naming it themselves.
     */
    public static Class BOCheckVCSTB_CLASS = BOCheckVCSTB.class;

    /**
     * Leaves every field at its declared initial value: 0 for each Integer, a single space for
     * each String, and 1 February 1901 at local midnight for the date.
     */
    public BOCheckVCSTB()
    {

    }

    /**
     * Each element is read inside its own try block, so one missing or malformed element never
     * stops the rest from loading. Each failure prints its own stack trace, so a response missing
     * many elements logs many traces. A null obj makes every lookup throw, which leaves every
     * field at its fallback.
     */
    public BOCheckVCSTB(SoapObject obj)
    {

        try
        {
            // Integer.parseInt accepts only plain integer text: "42" gives 42, while "4.0", "" or
            // the empty-element text "anyType{}" throw and land in the catch. An empty numeric
            // element therefore also becomes 0.
            _offerID = Integer.parseInt(obj.getProperty("OfferID").toString());
        }
        catch (Exception ex)
        {
			ex.printStackTrace();
            _offerID = 0;
        }
        try
        {
            // If SchemeID is missing or not an integer, the nested block tries SchemeCode, and
            // only when both fail does the field become 0. setProperty and getPropertyInfo know
            // only the name SchemeID, so a value read from SchemeCode goes back out under
            // SchemeID.
            _schemeID = Integer.parseInt(obj.getProperty("SchemeID").toString());   
        }
        catch (Exception ex)
        {
			ex.printStackTrace();
            try
            {
                _schemeID = Integer.parseInt(obj.getProperty("SchemeCode").toString());
            }
            catch (Exception exx)
            {
				exx.printStackTrace();
                _schemeID = 0;
            }
        }
        try
        {
            _zoneID = Integer.parseInt(obj.getProperty("ZoneID").toString());
        }
        catch (Exception ex)
        {
			ex.printStackTrace();
            _zoneID = 0;
        }
        try
        {
            _sMSID = Integer.parseInt(obj.getProperty("SMSID").toString());
        }
        catch (Exception ex)
        {
			ex.printStackTrace();
            _sMSID = 0;
        }
        try
        {
            _customerTypeID = Integer.parseInt(obj.getProperty("CustomerTypeID").toString());
        }
        catch (Exception ex)
        {
			ex.printStackTrace();
            _customerTypeID = 0;
        }
        try
        {
            _dealerID = Integer.parseInt(obj.getProperty("DealerID").toString());
        }
        catch (Exception ex)
        {
			ex.printStackTrace();
            _dealerID = 0;
        }
        try
        {
            // The element is looked up twice, once for the test and once for the value. The text
            // "anyType{}" is what an element without content prints as here, and it is stored as
            // an empty string. Any other text, including surrounding whitespace, is kept exactly
            // as received.
            if (!obj.getProperty("LoginIDCompany").toString().equals("anyType{}"))
            {
                _loginIDCompany = obj.getProperty("LoginIDCompany").toString();
            }
            else
            {
                _loginIDCompany = "";
            }
        }
        catch (Exception ex)
        {
			ex.printStackTrace();
            // A failed read falls back to a single space, the same as the field's initial value.
            // So "" means the element came back empty, while " " means it could not be read at
            // all. Callers that test for blank text must handle both.
            _loginIDCompany = " ";
        }
        try
        {
            if (!obj.getProperty("LoginIDAddress1").toString().equals("anyType{}"))
            {
                _loginIDAddress1 = obj.getProperty("LoginIDAddress1").toString();
            }
            else
            {
                _loginIDAddress1 = "";
            }
        }
        catch (Exception ex)
        {
			ex.printStackTrace();
            _loginIDAddress1 = " ";
        }
        try
        {
            if (!obj.getProperty("LoginIDAddress2").toString().equals("anyType{}"))
            {
                _loginIDAddress2 = obj.getProperty("LoginIDAddress2").toString();
            }
            else
            {
                _loginIDAddress2 = "";
            }
        }
        catch (Exception ex)
        {
			ex.printStackTrace();
            _loginIDAddress2 = " ";
        }
        try
        {
            if (!obj.getProperty("LoginIDCity").toString().equals("anyType{}"))
            {
                _loginIDCity = obj.getProperty("LoginIDCity").toString();
            }
            else
            {
                _loginIDCity = "";
            }
        }
        catch (Exception ex)
        {
			ex.printStackTrace();
            _loginIDCity = " ";
        }
        try
        {
            if (!obj.getProperty("LoginIDState").toString().equals("anyType{}"))
            {
                _loginIDState = obj.getProperty("LoginIDState").toString();
            }
            else
            {
                _loginIDState = "";
            }
        }
        catch (Exception ex)
        {
			ex.printStackTrace();
            _loginIDState = " ";
        }
        try
        {
            if (!obj.getProperty("LoginIDPinCode").toString().equals("anyType{}"))
            {
                _loginIDPinCode = obj.getProperty("LoginIDPinCode").toString();
            }
            else
            {
                _loginIDPinCode = "";
            }
        }
        catch (Exception ex)
        {
			ex.printStackTrace();
            _loginIDPinCode = " ";
        }
        try
        {
            // Same integer rule as OfferID: anything but plain integer text, including an empty
            // element, yields 0.
            _winBackSubs = Integer.parseInt(obj.getProperty("WinBackSubs").toString());
        }
        catch (Exception ex)
        {
			ex.printStackTrace();
            _winBackSubs = 0;
        }
        try
        {
            _status = Integer.parseInt(obj.getProperty("Status").toString());
        }
        catch (Exception ex)
        {
			ex.printStackTrace();
            _status = 0;
        }
        try
        {
            // Same empty-versus-unreadable split as the login fields: "anyType{}" gives "" and a
            // failed lookup gives " ".
            if (!obj.getProperty("VCNo").toString().equals("anyType{}"))
            {
                _vCNo = obj.getProperty("VCNo").toString();
            }
            else
            {
                _vCNo = "";
            }
        }
        catch (Exception ex)
        {
			ex.printStackTrace();
            _vCNo = " ";
        }
        try
        {
            // Kept as text, not parsed, so leading zeros or a plus sign in the number survive
            // unchanged.
            if (!obj.getProperty("RegisteredMobileNo").toString().equals("anyType{}"))
            {
                _registeredMobileNo = obj.getProperty("RegisteredMobileNo").toString();
            }
            else
            {
                _registeredMobileNo = "";
            }
        }
        catch (Exception ex)
        {
			ex.printStackTrace();
            _registeredMobileNo = " ";
        }
        try
        {
            if (!obj.getProperty("SubscriberName").toString().equals("anyType{}"))
            {
                _subscriberName = obj.getProperty("SubscriberName").toString();
            }
            else
            {
                _subscriberName = "";
            }
        }
        catch (Exception ex)
        {
			ex.printStackTrace();
            _subscriberName = " ";
        }
        try
        {
            if (!obj.getProperty("StatusName").toString().equals("anyType{}"))
            {
                _statusName = obj.getProperty("StatusName").toString();
            }
            else
            {
                _statusName = "";
            }
        }
        catch (Exception ex)
        {
			ex.printStackTrace();
            _statusName = " ";
        }
        try
        {
            if (!obj.getProperty("CustomerTypeName").toString().equals("anyType{}"))
            {
                _customerTypeName = obj.getProperty("CustomerTypeName").toString();
            }
            else
            {
                _customerTypeName = "";
            }
        }
        catch (Exception ex)
        {
			ex.printStackTrace();
            _customerTypeName = " ";
        }
        try
        {
            if (!obj.getProperty("SubscriberAddress1").toString().equals("anyType{}"))
            {
                _subscriberAddress1 = obj.getProperty("SubscriberAddress1").toString();
            }
            else
            {
                _subscriberAddress1 = "";
            }
        }
        catch (Exception ex)
        {
			ex.printStackTrace();
            _subscriberAddress1 = " ";
        }
        try
        {
            if (!obj.getProperty("SubscriberCity").toString().equals("anyType{}"))
            {
                _subscriberCity = obj.getProperty("SubscriberCity").toString();
            }
            else
            {
                _subscriberCity = "";
            }
        }
        catch (Exception ex)
        {
			ex.printStackTrace();
            _subscriberCity = " ";
        }
        try
        {
            if (!obj.getProperty("SubscriberState").toString().equals("anyType{}"))
            {
                _subscriberState = obj.getProperty("SubscriberState").toString();
            }
            else
            {
                _subscriberState = "";
            }
        }
        catch (Exception ex)
        {
			ex.printStackTrace();
            _subscriberState = " ";
        }
        try
        {
            // This numeric ID is read independently of the SubscriberState text above, so one can
            // be 0 while the other holds a name. Nothing here checks that they agree.
            _subscriberStateID = Integer.parseInt(obj.getProperty("SubscriberStateID").toString());
        }
        catch (Exception ex)
        {
			ex.printStackTrace();
            _subscriberStateID = 0;
        }
        try
        {
            if (!obj.getProperty("CurrentPackage").toString().equals("anyType{}"))
            {
                _currentPackage = obj.getProperty("CurrentPackage").toString();
            }
            else
            {
                _currentPackage = "";
            }
        }
        catch (Exception ex)
        {
			ex.printStackTrace();
            _currentPackage = " ";
        }
        try
        {
            // Flag-like values stay integers and are not reduced to booleans. Any integer text
            // passes through, so 2 or -1 are stored as given, and callers decide what counts as
            // set.
            _demoToIndividualFlag = Integer.parseInt(obj.getProperty("DemoToIndividualFlag").toString());
        }
        catch (Exception ex)
        {
			ex.printStackTrace();
            _demoToIndividualFlag = 0;
        }
        try
        {
            // Same flag handling: parsed as an int, 0 when missing, empty or non-numeric.
            _isHDSubs = Integer.parseInt(obj.getProperty("IsHDSubs").toString());
        }
        catch (Exception ex)
        {
			ex.printStackTrace();
            _isHDSubs = 0;
        }

        try
        {
            _isPayLaterAllowed = Integer.parseInt(obj.getProperty("IsPayLaterAllowed").toString());
        }
        catch (Exception ex)
        {
			ex.printStackTrace();
            _isPayLaterAllowed = 0;
        }

        try
        {
            _isFTRAllowed = Integer.parseInt(obj.getProperty("IsFTRAllowed").toString());
        }
        catch (Exception ex)
        {
			ex.printStackTrace();
            _isFTRAllowed = 0;
        }

        try
        {
            _isPkgMigAllowed = Integer.parseInt(obj.getProperty("IsPkgMigAllowed").toString());
        }
        catch (Exception ex)
        {
			ex.printStackTrace();
            _isPkgMigAllowed = 0;
        }


        try
        {
            // Parsed independently of IsHDSubs; no rule here ties the two flags together.
            _isSamsungHDSubs = Integer.parseInt(obj.getProperty("IsSamsungHDSubs").toString());
        }
        catch (Exception ex)
        {
			ex.printStackTrace();
            _isSamsungHDSubs = 0;
        }
        try
        {
            _isOutSideIndiaSubs = Integer.parseInt(obj.getProperty("IsOutSideIndiaSubs").toString());
        }
        catch (Exception ex)
        {
			ex.printStackTrace();
            _isOutSideIndiaSubs = 0;
        }

        try
        {
            _isFTAPackAllowed = Integer.parseInt(obj.getProperty("IsFTAPackAllowed").toString());
        }
        catch (Exception ex)
        {
			ex.printStackTrace();
            _isFTAPackAllowed = 0;
        }

        try
        {
            _isSPGSFlag = Integer.parseInt(obj.getProperty("IsSPGSFlag").toString());
        }
        catch (Exception ex)
        {
			ex.printStackTrace();
            _isSPGSFlag = 0;
        }

         // Same string rule as the other text fields; the lookup runs once for the test and again
         // for the value.
         try
        {
            if (!obj.getProperty("RMNText").toString().equals("anyType{}"))
            {
                _rMNText = obj.getProperty("RMNText").toString();
            }
            else
            {
                _rMNText = "";
            }
         }
        catch (Exception ex)
        {
            ex.printStackTrace();
            _rMNText = " ";
        }

         // Same string rule: "anyType{}" becomes "" and a failed read becomes " ".
         try
        {
            if (!obj.getProperty("SubscriptionMode").toString().equals("anyType{}"))
            {
                _subscriptionMode = obj.getProperty("SubscriptionMode").toString();
            }
            else
            {
                _subscriptionMode = "";
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            _subscriptionMode = " ";
        }

        try
        {
            // Expects text shaped like yyyy-MM-ddTHH:mm:ss and builds the date by hand from its
            // parts.
            String strTmpDate35 = obj.getProperty("Acquisition_ExpiryDate").toString(); 
            // If the text has no "T", split returns a single element, so indexing [1] on the next
            // line throws and the catch installs the default date. An empty element ("anyType{}")
            // ends the same way.
            String[] dateparts35 = strTmpDate35.split("T")[0].split("-");
            String[] timeparts35 = strTmpDate35.split("T")[1].split(":");
            // These deprecated setters change the Date made by the field initializer, which runs
            // before this constructor body, so each instance changes its own object. Because that
            // Date starts on day 1, moving the month before setting the day never rolls into the
            // next month. For "2024-03-15T10:20:30" the calls are setYear(124), setMonth(2),
            // setDate(15), then 10, 20 and 30. That gives 15 March 2024 10:20:30 in the JVM's
            // local time zone, with milliseconds still 0.
            _acquisition_ExpiryDate.setYear(Integer.parseInt(dateparts35[0]) - 1900);
            _acquisition_ExpiryDate.setMonth(Integer.parseInt(dateparts35[1]) - 1);
            _acquisition_ExpiryDate.setDate(Integer.parseInt(dateparts35[2]));
            _acquisition_ExpiryDate.setHours(Integer.parseInt(timeparts35[0]));
            _acquisition_ExpiryDate.setMinutes(Integer.parseInt(timeparts35[1]));
            // parseInt must read the whole seconds part, so "30.5" or a zone suffix such as "30Z"
            // or "30+05" makes it throw. The whole date then falls back even though the other
            // parts were already set.
            _acquisition_ExpiryDate.setSeconds(Integer.parseInt(timeparts35[2]));
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            // Replaces the partly changed object with a fresh 1 February 1901 date, so no
            // half-parsed value survives a failure.
            _acquisition_ExpiryDate = new Date(1, 1, 1);
        }
    }

    /**
     * The initial values match the constructor's fallbacks. An object from the no-argument
     * constructor therefore looks like one built from a response whose elements could not be read.
     */
    private Integer _offerID = 0;
    public Integer OfferID()
    {
        return _offerID;
    }

    private Integer _schemeID = 0;
    public Integer SchemeID()
    {
        return _schemeID;
    }

    private Integer _zoneID = 0;
    public Integer ZoneID()
    {
        return _zoneID;
    }

    private Integer _sMSID = 0;
    public Integer SMSID()
    {
        return _sMSID;
    }

    private Integer _customerTypeID = 0;
    public Integer CustomerTypeID()
    {
        return _customerTypeID;
    }

    private Integer _dealerID = 0;
    public Integer DealerID()
    {
        return _dealerID;
    }

    /**
     * Initial text is a single space, not empty, matching the constructor's fallback for a failed
     * read.
     */
    private String _loginIDCompany = " ";
    public String LoginIDCompany()
    {
        return _loginIDCompany;
    }

    private String _loginIDAddress1 = " ";
    public String LoginIDAddress1()
    {
        return _loginIDAddress1;
    }

    private String _loginIDAddress2 = " ";
    public String LoginIDAddress2()
    {
        return _loginIDAddress2;
    }

    private String _loginIDCity = " ";
    public String LoginIDCity()
    {
        return _loginIDCity;
    }

    private String _loginIDState = " ";
    public String LoginIDState()
    {
        return _loginIDState;
    }

    private String _loginIDPinCode = " ";
    public String LoginIDPinCode()
    {
        return _loginIDPinCode;
    }

    private Integer _winBackSubs = 0;
    public Integer WinBackSubs()
    {
        return _winBackSubs;
    }

    private Integer _status = 0;
    public Integer Status()
    {
        return _status;
    }

    private String _vCNo = " ";
    public String VCNo()
    {
        return _vCNo;
    }

    private String _registeredMobileNo = " ";
    public String RegisteredMobileNo()
    {
        return _registeredMobileNo;
    }

    private String _subscriberName = " ";
    public String SubscriberName()
    {
        return _subscriberName;
    }

    private String _statusName = " ";
    public String StatusName()
    {
        return _statusName;
    }

    private String _customerTypeName = " ";
    public String CustomerTypeName()
    {
        return _customerTypeName;
    }

    private String _subscriberAddress1 = " ";
    public String SubscriberAddress1()
    {
        return _subscriberAddress1;
    }

    private String _subscriberCity = " ";
    public String SubscriberCity()
    {
        return _subscriberCity;
    }

    private String _subscriberState = " ";
    public String SubscriberState()
    {
        return _subscriberState;
    }

    private Integer _subscriberStateID = 0;
    public Integer SubscriberStateID()
    {
        return _subscriberStateID;
    }

    private String _currentPackage = " ";
    public String CurrentPackage()
    {
        return _currentPackage;
    }

    private Integer _demoToIndividualFlag = 0;
    public Integer DemoToIndividualFlag()
    {
        return _demoToIndividualFlag;
    }

    private Integer _isHDSubs = 0;
    public Integer IsHDSubs()
    {
        return _isHDSubs;
    }

    private Integer _isPayLaterAllowed = 0;
    public Integer IsPayLaterAllowed()
    {
        return _isPayLaterAllowed;
    }

    private Integer _isFTRAllowed = 0;
    public Integer IsFTRAllowed()
    {
        return _isFTRAllowed;
    }

    private Integer _isPkgMigAllowed = 0;
    public Integer IsPkgMigAllowed()
    {
        return _isPkgMigAllowed;
    }


    private Integer _isSamsungHDSubs = 0;
    public Integer IsSamsungHDSubs()
    {
        return _isSamsungHDSubs;
    }

   private Integer _isOutSideIndiaSubs = 0;
    public Integer IsOutSideIndiaSubs()
    {
        return _isOutSideIndiaSubs;
    }

    private Integer _isFTAPackAllowed = 0;
    public Integer IsFTAPackAllowed()
    {
        return _isFTAPackAllowed;
    }

    private Integer _isSPGSFlag = 0;
    public Integer IsSPGSFlag()
    {
        return _isSPGSFlag;
    }

    private String _rMNText = " ";
    public String RMNText()
    {
        return _rMNText;
    }

    private String _subscriptionMode = " ";
    public String SubscriptionMode()
    {
        return _subscriptionMode;
    }

    /**
     * new Date(1, 1, 1) uses the deprecated fields: year 1 + 1900 = 1901, month index 1 =
     * February, day 1, at local midnight.
     */
    private Date _acquisition_ExpiryDate = new Date(1, 1, 1);
    /**
     * Returns the stored Date object itself. A caller that changes it also changes this record and
     * what getProperty(35) hands out.
     */
    public Date Acquisition_ExpiryDate()
    {
        return _acquisition_ExpiryDate;
    }

    /**
     * These setters store the value with no parsing or checks, so, unlike the constructor path,
     * they can leave a field null.
     */
    public void setOfferID(Integer value)
    {
        _offerID = value;
    }

    public void setSchemeID(Integer value)
    {
        _schemeID = value;
    }

    public void setZoneID(Integer value)
    {
        _zoneID = value;
    }

    public void setSMSID(Integer value)
    {
        _sMSID = value;
    }

    public void setCustomerTypeID(Integer value)
    {
        _customerTypeID = value;
    }

    public void setDealerID(Integer value)
    {
        _dealerID = value;
    }

    /**
     * Stored as given; "" and " " are not normalized here.
     */
    public void setLoginIDCompany(String value)
    {
        _loginIDCompany = value;
    }

    public void setLoginIDAddress1(String value)
    {
        _loginIDAddress1 = value;
    }

    public void setLoginIDAddress2(String value)
    {
        _loginIDAddress2 = value;
    }

    public void setLoginIDCity(String value)
    {
        _loginIDCity = value;
    }

    public void setLoginIDState(String value)
    {
        _loginIDState = value;
    }

    public void setLoginIDPinCode(String value)
    {
        _loginIDPinCode = value;
    }

    public void setWinBackSubs(Integer value)
    {
        _winBackSubs = value;
    }

    public void setStatus(Integer value)
    {
        _status = value;
    }

    public void setVCNo(String value)
    {
        _vCNo = value;
    }

    public void setRegisteredMobileNo(String value)
    {
        _registeredMobileNo = value;
    }

    public void setSubscriberName(String value)
    {
        _subscriberName = value;
    }

    public void setStatusName(String value)
    {
        _statusName = value;
    }

    public void setCustomerTypeName(String value)
    {
        _customerTypeName = value;
    }

    public void setSubscriberAddress1(String value)
    {
        _subscriberAddress1 = value;
    }

    public void setSubscriberCity(String value)
    {
        _subscriberCity = value;
    }

    public void setSubscriberState(String value)
    {
        _subscriberState = value;
    }

    public void setSubscriberStateID(Integer value)
    {
        _subscriberStateID = value;
    }

    public void setCurrentPackage(String value)
    {
        _currentPackage = value;
    }

    public void setDemoToIndividualFlag(Integer value)
    {
        _demoToIndividualFlag = value;
    }

    public void setIsHDSubs(Integer value)
    {
        _isHDSubs = value;
    }

    public void setIsPayLaterAllowed(Integer value)
    {
        _isPayLaterAllowed = value;
    }

    public void setIsFTRAllowed(Integer value)
    {
        _isFTRAllowed = value;
    }

    public void setIsPkgMigAllowed(Integer value)
    {
        _isPkgMigAllowed = value;
    }


    public void setIsSamsungHDSubs(Integer value)
    {
        _isSamsungHDSubs = value;
    }

    public void setIsOutSideIndiaSubs(Integer value)
    {
        _isOutSideIndiaSubs = value;
    }

    public void setIsFTAPackAllowed(Integer value)
    {
        _isFTAPackAllowed = value;
    }

    public void setIsSPGSFlag(Integer value)
    {
        _isSPGSFlag = value;
    }


    public void setRMNText(String value)
    {
        _rMNText = value;
    }

    public void setSubscriptionMode(String value)
    {
        _subscriptionMode = value;
    }

    /**
     * Keeps the caller's reference, so later changes the caller makes to that Date show up in this
     * record.
     */
    public void setAcquisition_ExpiryDate(Date value)
    {
        _acquisition_ExpiryDate = value;
    }

    /**
     * Hands out the stored objects themselves: boxed Integers for the numeric positions, Strings
     * for text, and the Date at 35. Positions must match getPropertyInfo, which supplies the name
     * and type for the same index.
     */
    @Override
	public Object getProperty(int index) {
		// Indices outside 0 to 35 match no case and return null.
		Object object = null;
        switch (index)
        {
            case 0:
            	object = _offerID;
            	break;
            case 1:
            	object = _schemeID;
            	break;
            case 2:
            	object = _zoneID;
            	break;
            case 3:
            	object = _sMSID;
            	break;
            case 4:
            	object = _customerTypeID;
            	break;

            case 5:
            	object = _dealerID;
            	break;

            case 6:
            	object = _loginIDCompany;
            	break;
            case 7:
            	object = _loginIDAddress1;
            	break;
            case 8:
            	object = _loginIDAddress2;
            	break;
            case 9:
            	object = _loginIDCity;
            	break;
            case 10:
            	object = _loginIDState;
            	break;
            case 11:
            	object = _loginIDPinCode;
            	break;
            case 12:
            	object = _winBackSubs;
            	break;
            case 13:
            	object = _status;
                break;
            case 14:
            	object = _vCNo;
                break;
            case 15:
            	object = _registeredMobileNo;
                break;
            case 16:
            	object = _subscriberName;
                break;
            case 17:
            	object = _statusName;
                break;
            case 18:
            	object = _customerTypeName;
                break;
            case 19:
            	object = _subscriberAddress1;
                break;
            case 20:
            	object = _subscriberCity;
                break;
            case 21:
            	object = _subscriberState;
                break;
            case 22:
            	object = _subscriberStateID;
                break;
            case 23:
            	object = _currentPackage;
                break;
            case 24:
            	object = _demoToIndividualFlag;
            	break;
            case 25:
            	object = _isHDSubs;
                break;
            case 26:
            	object = _isPayLaterAllowed;
                break;
            case 27:
            	object = _isFTRAllowed;
                break;
            case 28:
            	object = _isPkgMigAllowed;
                break;
            case 29:
            	object = _isSamsungHDSubs;
                break;
            case 30:
            	object = _isOutSideIndiaSubs;
                break;
            case 31:
            	object = _isFTAPackAllowed;
                break;
            case 32:
            	object = _isSPGSFlag;
                break;
            case 33:
            	object = _rMNText;
                break;
            case 34:
            	object = _subscriptionMode;
                break;
            case 35:
            	// The live Date object is returned, not a copy.
            	object = _acquisition_ExpiryDate;
                break;
        }
		return object;
	}


        
    /**
     * Converts each value through toString, so either an Integer 7 or the text "7" sets 7. Unlike
     * the constructor it has no fallback. Non-numeric text at an integer position throws
     * NumberFormatException, a null arg1 throws NullPointerException, and "anyType{}" at a text
     * position is stored literally. Indices outside 0 to 35 change nothing.
     */
    @Override
	public void setProperty(int index, Object arg1) {
        switch (index)
        {
            case 0:
            	_offerID = Integer.parseInt(arg1.toString());
            	break;
            case 1:
            	// Only the SchemeID field is written; the SchemeCode fallback exists only in the
            	// constructor.
            	_schemeID = Integer.parseInt(arg1.toString());
            	break;

            case 2:
            	_zoneID = Integer.parseInt(arg1.toString());
            	break;

            case 3:
            	_sMSID = Integer.parseInt(arg1.toString());
            	break;

            case 4:
            	_customerTypeID = Integer.parseInt(arg1.toString());
            	break;

            case 5:
            	_dealerID = Integer.parseInt(arg1.toString());
            	break;

            case 6:
            	// Text positions keep toString output unchanged, with no empty-element mapping.
            	_loginIDCompany = arg1.toString();
            	break;

            case 7:
            	_loginIDAddress1 = arg1.toString();
            	break;

            case 8:
            	_loginIDAddress2 = arg1.toString();
            	break;

            case 9:
            	_loginIDCity = arg1.toString();
            	break;

            case 10:
            	_loginIDState = arg1.toString();
            	break;

            case 11:
            	_loginIDPinCode = arg1.toString();
            	break;

            case 12:
            	_winBackSubs = Integer.parseInt(arg1.toString());
            	break;

            case 13:
            	_status = Integer.parseInt(arg1.toString());
            	break;

            case 14:
            	_vCNo = arg1.toString();
            	break;

            case 15:
            	_registeredMobileNo = arg1.toString();
            	break;

            case 16:
            	_subscriberName = arg1.toString();
            	break;

            case 17:
            	_statusName = arg1.toString();
            	break;

            case 18:
            	_customerTypeName = arg1.toString();
            	break;

            case 19:
            	_subscriberAddress1 = arg1.toString();
            	break;

            case 20:
            	_subscriberCity = arg1.toString();
            	break;

            case 21:
            	_subscriberState = arg1.toString();
            	break;

            case 22:
            	// The same integer parsing applies to every numeric position, including this ID
            	// and the flags below.
            	_subscriberStateID = Integer.parseInt(arg1.toString());
            	break;

            case 23:
            	_currentPackage = arg1.toString();
            	break;

            case 24:
            	_demoToIndividualFlag = Integer.parseInt(arg1.toString());
            	break;

            case 25:
            	_isHDSubs = Integer.parseInt(arg1.toString());
            	break;

            case 26:
            	_isPayLaterAllowed = Integer.parseInt(arg1.toString());
            	break;

            case 27:
            	_isFTRAllowed = Integer.parseInt(arg1.toString());
            	break;

            case 28:
            	_isPkgMigAllowed = Integer.parseInt(arg1.toString());
            	break;


            case 29:
            	_isSamsungHDSubs = Integer.parseInt(arg1.toString());
            	break;

            case 30:
            	_isOutSideIndiaSubs = Integer.parseInt(arg1.toString());
            	break;

            case 31:
            	_isFTAPackAllowed = Integer.parseInt(arg1.toString());
            	break;

            case 32:
            	_isSPGSFlag = Integer.parseInt(arg1.toString());
            	break;

            case 33:
            	_rMNText = arg1.toString();
            	break;

            case 34:
            	_subscriptionMode =arg1.toString();
            	break;

            // Unlike the constructor, this path accepts fractional seconds and keeps them to the
            // millisecond: "2024-03-15T10:20:30.5" gives 500 ms past 10:20:30. It also assigns a
            // new Date instead of changing the old one, so a reference fetched earlier from the
            // getter stops tracking this field.
            case 35:
            	// This reads the service's yyyy-MM-ddTHH:mm:ss text as local time, like the split on
            	// "T" used in the constructor. Other text throws IllegalArgumentException.
            	_acquisition_ExpiryDate = new Date(Timestamp.valueOf(arg1.toString().replace('T', ' ')).getTime());
            	break;
        }
        
	}

	/**
	 * 36 is the highest position, 35, plus one. It must change whenever a case is added to or
	 * removed from the three switch statements.
	 */
	@Override
	public int getPropertyCount() {
        return 36;
	}

	/**
	 * Names here are the same element names the constructor reads, so a record written out and
	 * read back keeps its field mapping. The Hashtable argument is not used, and an index outside
	 * 0 to 35 leaves info unchanged.
	 */
	@Override
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
        switch (index)
        {
            case 0:
                info.name="OfferID";
                info.type=PropertyInfo.INTEGER_CLASS;
                break;
            case 1:
                // Reported as SchemeID even when the value was loaded from SchemeCode.
                info.name="SchemeID";
                info.type=PropertyInfo.INTEGER_CLASS;
                break;
            case 2:
                info.name="ZoneID";
                info.type=PropertyInfo.INTEGER_CLASS;
                break;
            case 3:
                info.name="SMSID";
                info.type=PropertyInfo.INTEGER_CLASS;
                break;
            case 4:
                info.name="CustomerTypeID";
                info.type=PropertyInfo.INTEGER_CLASS;
                break;
            case 5:
                info.name="DealerID";
                info.type=PropertyInfo.INTEGER_CLASS;
                break;
            case 6:
                info.name="LoginIDCompany";
                info.type=PropertyInfo.STRING_CLASS;
                break;
            case 7:
                info.name="LoginIDAddress1";
                info.type=PropertyInfo.STRING_CLASS;
                break;
            case 8:
                info.name="LoginIDAddress2";
                info.type=PropertyInfo.STRING_CLASS;
                break;
            case 9:
                info.name="LoginIDCity";
                info.type=PropertyInfo.STRING_CLASS;
                break;
            case 10:
                info.name="LoginIDState";
                info.type=PropertyInfo.STRING_CLASS;
                break;
            case 11:
                info.name="LoginIDPinCode";
                info.type=PropertyInfo.STRING_CLASS;
                break;
            case 12:
                info.name="WinBackSubs";
                info.type=PropertyInfo.INTEGER_CLASS;
                break;
            case 13:
                info.name="Status";
                info.type=PropertyInfo.INTEGER_CLASS;
                break;
            case 14:
                info.name="VCNo";
                info.type=PropertyInfo.STRING_CLASS;
                break;
            case 15:
                info.name="RegisteredMobileNo";
                info.type=PropertyInfo.STRING_CLASS;
                break;
            case 16:
                info.name="SubscriberName";
                info.type=PropertyInfo.STRING_CLASS;
                break;
            case 17:
                info.name="StatusName";
                info.type=PropertyInfo.STRING_CLASS;
                break;
            case 18:
                info.name="CustomerTypeName";
                info.type=PropertyInfo.STRING_CLASS;
                break;
            case 19:
                info.name="SubscriberAddress1";
                info.type=PropertyInfo.STRING_CLASS;
                break;
            case 20:
                info.name="SubscriberCity";
                info.type=PropertyInfo.STRING_CLASS;
                break;
            case 21:
                info.name="SubscriberState";
                info.type=PropertyInfo.STRING_CLASS;
                break;
            case 22:
                info.name="SubscriberStateID";
                info.type=PropertyInfo.INTEGER_CLASS;
                break;
            case 23:
                info.name="CurrentPackage";
                info.type=PropertyInfo.STRING_CLASS;
                break;
            case 24:
                info.name="DemoToIndividualFlag";
                info.type=PropertyInfo.INTEGER_CLASS;
                break;
            case 25:
                info.name="IsHDSubs";
                info.type=PropertyInfo.INTEGER_CLASS;
                break;
            case 26:
                info.name="IsPayLaterAllowed";
                info.type=PropertyInfo.INTEGER_CLASS;
                break;
            case 27:
                info.name="IsFTRAllowed";
                info.type=PropertyInfo.INTEGER_CLASS;
                break;
            case 28:
                info.name="IsPkgMigAllowed";
                info.type=PropertyInfo.INTEGER_CLASS;
                break;
            case 29:
                info.name="IsSamsungHDSubs";
                info.type=PropertyInfo.INTEGER_CLASS;
                break;
            case 30:
                info.name="IsOutSideIndiaSubs";
                info.type=PropertyInfo.INTEGER_CLASS;
                break;
             case 31:
                info.name="IsFTAPackAllowed";
                info.type=PropertyInfo.INTEGER_CLASS;
                break;
            case 32:
                info.name="IsSPGSFlag";
                info.type=PropertyInfo.INTEGER_CLASS;
                break;
            case 33:
                info.name="RMNText";
                info.type=PropertyInfo.STRING_CLASS;
                break;
            case 34:
                info.name="SubscriptionMode";
                info.type=PropertyInfo.STRING_CLASS;
                break;
            case 35:
                info.name="Acquisition_ExpiryDate";
                // This is the only position whose type is a plain Java class instead of one of the
                // PropertyInfo constants used above.
                info.type=Date.class;
                break;
        }
	}
}
