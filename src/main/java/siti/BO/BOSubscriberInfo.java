/*
 * Holds one subscriber record from a SOAP service and lets ksoap2 read and write it through the
 * KvmSerializable contract. The SoapObject constructor reads the fields by element name, each in
 * its own try block, so a missing or unparsable value only resets that field and the rest of the
 * record still loads. After construction, getPropertyCount, getPropertyInfo, getProperty and
 * setProperty expose the same values by index 0 to 99. Those four must agree on index order,
 * element names and types. Plain getters and setters read and replace each field directly.
 */
package siti.BO;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * The wire layout comes from the index switches, not from declaration order. Here the two line up:
 * the k-th field below is case k in getProperty, setProperty and getPropertyInfo, from
 * _activationDays at 0 to _offerID at 99.
 */
public class BOSubscriberInfo implements KvmSerializable
{
	/**
	 * Public, static and non-final reference to this type's Class object. It equals
	 * BOSubscriberInfo.class unless some code assigns it another value.
	 */
	public static Class BOSubscriberInfo_CLASS = BOSubscriberInfo.class;

	/**
	 * Integer fields start at 0, which is also what the SoapObject constructor stores when a
	 * number cannot be parsed. A zero therefore does not tell a real 0 apart from a failed read.
	 */
	private Integer _activationDays = 0;
	/**
	 * Boolean fields start false. The constructor and setProperty turn them true only for text
	 * equal to true, ignoring case.
	 */
	private Boolean _isMobileRegistered = false;
	/**
	 * String fields start as a single space. The constructor keeps that space only when reading
	 * the element throws, and it stores an empty string when the text is anyType{}, so callers can
	 * tell the two outcomes apart.
	 */
	private String _isTop = " ";
	private String _cityServicePolicy = " ";
	/**
	 * Decimal fields start as BigDecimal.valueOf(0.0), whose scale is 1. An untouched or failed
	 * value therefore prints as 0.0, not 0.
	 */
	private BigDecimal _subsBalance = BigDecimal.valueOf(0.0);
	private BigDecimal _positiveBalance = BigDecimal.valueOf(0.0);
	/**
	 * Kept as raw text, unlike the Date fields. The constructor copies the service's string
	 * unchanged, apart from the anyType{} and failure cases.
	 */
	private String _activatedOn = " ";
	private Integer _subsdays = 0;
	private Integer _postFlag = 0;
	private BigDecimal _freeAmount = BigDecimal.valueOf(0.0);
	private String _subUserType = " ";
	private Integer _sMSID = 0;
	private Integer _schemeCode = 0;
	private Integer _customerTypeID = 0;
	private Integer _paytermID = 0;
	/**
	 * The three RMN fields are separate elements and are read independently, so any one of them
	 * may be empty while another holds a value.
	 */
	private String _rMN = " ";
	private String _rMNMobileNo2 = " ";
	private String _rMNMobileNo3 = " ";
	private Integer _status = 0;
	private String _vCNO = " ";
	private String _statusName = " ";
	private String _sTBNO = " ";
	private String _subscriberName = " ";
	private String _address1 = " ";
	private String _address2 = " ";
	private String _address3 = " ";
	private Integer _typeOfDealer = 0;
	/**
	 * Date fields start at new Date(1, 1, 1). The deprecated constructor adds 1900 to the year and
	 * counts months from zero, so this is 1 February 1901 at local midnight. The SoapObject
	 * constructor edits this object in place when the text parses, and replaces it with a fresh
	 * Date of the same value when it does not.
	 */
	private Date _last_de_re_date1 = new Date(1, 1, 1);
	private Date _createdOn = new Date(1, 1, 1);
	private String _fTA_On = " ";
	private String _telFax = " ";
	private Integer _areaID = 0;
	private Integer _districtID = 0;
	private Integer _zTRegionID = 0;
	private Integer _packageid_before_downgrade = 0;
	private Integer _schemeid_before_downgrade = 0;
	private String _pincode = " ";
	private Integer _pinROWID = 0;
	private String _city = " ";
	private Integer _cityRowID = 0;
	private Integer _cityDivideRowID = 0;
	private String _requestCreatedBy = " ";
	private String _state = " ";
	private String _district = " ";
	private String _country = " ";
	private String _offerType = " ";
	/**
	 * Date-typed value read from the Acquisition_ExpDate element. The text field
	 * _acquisition_ExpiryDate is read from a different element, Acquisition_ExpiryDate, and the
	 * two are independent properties at indexes 46 and 86.
	 */
	private Date _acquisition_ExpDate = new Date(1, 1, 1);
	private String _insTelRes = " ";
	private String _insTelOff = " ";
	private String _insTelCel = " ";
	private String _mobileno = " ";
	private String _mobileno2 = " ";
	private Integer _bOXFREE_SR = 0;
	private String _mobileno3 = " ";
	private String _telephoneOffice = " ";
	private String _telephoneResidence = " ";
	private String _emailid = " ";
	private String _mobileNo_Confirmed = " ";
	private String _valid_Address = " ";
	private String _parentVCNo = " ";
	private Date _aMCExpireDate = new Date(1, 1, 1);
	private Integer _parentSMSID = 0;
	private Integer _reasonMSTRowID = 0;
	private String _sAFNo = " ";
	private Integer _sAFRecd = 0;
	private Integer _zTRuralDealerID = 0;
	private Integer _zTSalesExecID = 0;
	private Integer _dealerID = 0;
	/**
	 * Stored as text even though the name mentions a date. No date parsing is applied to this
	 * field anywhere in the class.
	 */
	private String _last_FT_Date = " ";
	private String _last_DE_RE_Date = " ";
	private String _fL_CreatedBy = " ";
	/**
	 * Text, while _subsBalance holds a BigDecimal. They come from different elements, Balance and
	 * SubsBalance, and are read separately.
	 */
	private String _balance = " ";
	private Integer _subsInMultiCity = 0;
	private Integer _childCount = 0;
	private String _existingPackage = " ";
	private Integer _zoneCode = 0;
	private String _zoneName = " ";
	private String _schemeName = " ";
	private String _paytermName = " ";
	private String _customerTypeName = " ";
	private String _dealerName = " ";
	private Integer _servicerID = 0;
	private Integer _stateID = 0;
	private String _servicerType = " ";
	private String _servicerName = " ";
	/**
	 * Behaves like the other Date fields. Its constructor block, however, uses its own local
	 * arrays instead of the shared dateparts and timeparts.
	 */
	private Date _activationDate = new Date(1, 1, 1);
	private String _acquisition_ExpiryDate = " ";
	private String _warrantyStatus = " ";
	private String _cityType = " ";
	private String _sEMobileNo = " ";
	private String _zSHMobileNo = " ";
	private String _sMSText = " ";
	private Boolean _isPreferred = false;
	private Date _preferredDateTime = new Date(1, 1, 1);
	private Integer _price = 0;
	private Integer _multiAllowed = 0;
	private Integer _distributorID = 0;
	private String _distributorName = " ";
	private String _lcoRefNo = " ";
	private String _offerID = " ";

	/**
	 * Leaves every field at its declared default, so the object can be filled through the setters
	 * or setProperty.
	 */
	public BOSubscriberInfo()
	{
	}

	/**
	 * Reads each field from the SoapObject by element name, in declaration order. Integer, decimal
	 * and boolean fields are parsed from the value's toString text. String fields are copied, with
	 * anyType{} mapped to an empty string. Date fields are split by hand into year, month, day,
	 * hour, minute and second. A failure in one field prints a stack trace and restores only that
	 * field's default, so the constructor itself does not throw for bad values.
	 */
	@SuppressWarnings("boxing")
	public BOSubscriberInfo(SoapObject soapObject)
	{
		// Date values arrive as "yyyy-MM-ddTHH:mm:ss" and are split into these parts
		String[] dateparts, timeparts;

		// Every block below has this shape: read the named element, convert it, and on any
		// exception print the trace and assign the field's default again.
		try
		{
			// Integer.parseInt accepts only a plain, optionally signed whole number. For example,
			// 30 gives 30 and -2 gives -2, while 30.0, anyType{} and 2147483648 all throw and
			// leave 0.
			_activationDays = Integer.parseInt(soapObject.getProperty("ActivationDays").toString());
		}
		catch (Exception ex)
		{
			// The trace goes to standard error and the exception is not rethrown, so the caller
			// still receives a normal object.
			ex.printStackTrace();
			// parseInt throws before the field is written, so this assignment gives the field the
			// same 0 it already held.
			_activationDays = 0;
		}

		try
		{
			// Boolean.parseBoolean never throws on text. True or TRUE give true, while 1, yes or
			// anyType{} give false. Only a failure inside getProperty or toString reaches the
			// catch.
			_isMobileRegistered = Boolean.parseBoolean(soapObject.getProperty("IsMobileRegistered").toString());
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_isMobileRegistered = false;
		}

		try
		{
			// getProperty is called twice per string field, once for the test and once for the
			// value, and both calls name the same element. Text equal to exactly anyType{} becomes
			// an empty string.
			if (!soapObject.getProperty("IsTop").toString().equals("anyType{}"))
				_isTop = soapObject.getProperty("IsTop").toString();
			else
				_isTop = "";
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			// A single space, not the empty string used for anyType{}, marks a value that could
			// not be read at all.
			_isTop = " ";
		}

		try
		{
			// Same three outcomes as IsTop: the element's text, an empty string for anyType{}, or
			// a single space when reading throws.
			if (!soapObject.getProperty("CityServicePolicy").toString().equals("anyType{}"))
				_cityServicePolicy = soapObject.getProperty("CityServicePolicy").toString();
			else
				_cityServicePolicy = "";
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_cityServicePolicy = " ";
		}

		try
		{
			// Text that is not a number, including "anyType{}", leaves zero. So does "NaN",
			// which Double accepts but BigDecimal.valueOf rejects.
			_subsBalance = BigDecimal.valueOf(Double.parseDouble((soapObject.getProperty("SubsBalance").toString())));
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			// Reached for text that is not a number. A SubsBalance of anyType{} therefore reads as
			// 0.0, the same as a real zero balance.
			_subsBalance = BigDecimal.valueOf(0.0);
		}

		try
		{
			// Parsing to double and then calling BigDecimal.valueOf takes the scale from
			// Double.toString. For example, 250 becomes 250.0 and 12.50 becomes 12.5, and a value
			// with more digits than a double holds is rounded before it reaches the BigDecimal.
			_positiveBalance = BigDecimal.valueOf(Double.parseDouble((soapObject.getProperty("PositiveBalance").toString())));
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_positiveBalance = BigDecimal.valueOf(0.0);
		}

		try
		{
			// ActivatedOn is copied as text, so the service's date format is kept exactly as sent.
			// Compare _activationDate, which is parsed into a Date.
			if (!soapObject.getProperty("ActivatedOn").toString().equals("anyType{}"))
				_activatedOn = soapObject.getProperty("ActivatedOn").toString();
			else
				_activatedOn = "";
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_activatedOn = " ";
		}

		try
		{
			// Subsdays is a whole number. Text such as 30.5 fails parseInt and stores 0.
			_subsdays = Integer.parseInt(soapObject.getProperty("Subsdays").toString());
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_subsdays = 0;
		}

		try
		{
			// PostFlag must arrive as digits. Text such as true or false fails parseInt and stores
			// 0.
			_postFlag = Integer.parseInt(soapObject.getProperty("PostFlag").toString());
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_postFlag = 0;
		}

		try
		{
			// FreeAmount follows the SubsBalance rules. Double accepts exponent notation, so 1e3
			// parses as 1000.0 and is stored with scale 1.
			_freeAmount = BigDecimal.valueOf(Double.parseDouble((soapObject.getProperty("FreeAmount").toString())));
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_freeAmount = BigDecimal.valueOf(0.0);
		}

		try
		{
			// SubUserType is free text. No check limits it to a set of values.
			if (!soapObject.getProperty("SubUserType").toString().equals("anyType{}"))
				_subUserType = soapObject.getProperty("SubUserType").toString();
			else
				_subUserType = "";
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_subUserType = " ";
		}

		try
		{
			// SMSID holds an int only. An identifier beyond 2147483647, or one containing letters,
			// falls back to 0.
			_sMSID = Integer.parseInt(soapObject.getProperty("SMSID").toString());
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_sMSID = 0;
		}

		try
		{
			// A zero SchemeCode can mean the service sent 0 or that the text failed to parse. The
			// log line is the only sign of which one happened.
			_schemeCode = Integer.parseInt(soapObject.getProperty("SchemeCode").toString());
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_schemeCode = 0;
		}

		try
		{
			_customerTypeID = Integer.parseInt(soapObject.getProperty("CustomerTypeID").toString());
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_customerTypeID = 0;
		}

		try
		{
			_paytermID = Integer.parseInt(soapObject.getProperty("PaytermID").toString());
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_paytermID = 0;
		}

		try
		{
			// RMN keeps any formatting the service sends, such as a leading plus sign or spaces,
			// because it is text, not a number.
			if (!soapObject.getProperty("RMN").toString().equals("anyType{}"))
				_rMN = soapObject.getProperty("RMN").toString();
			else
				_rMN = "";
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_rMN = " ";
		}

		try
		{
			if (!soapObject.getProperty("RMNMobileNo2").toString().equals("anyType{}"))
				_rMNMobileNo2 = soapObject.getProperty("RMNMobileNo2").toString();
			else
				_rMNMobileNo2 = "";
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_rMNMobileNo2 = " ";
		}

		try
		{
			if (!soapObject.getProperty("RMNMobileNo3").toString().equals("anyType{}"))
				_rMNMobileNo3 = soapObject.getProperty("RMNMobileNo3").toString();
			else
				_rMNMobileNo3 = "";
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_rMNMobileNo3 = " ";
		}

		try
		{
			// Status keeps only the numeric code. The text label comes from the separate
			// StatusName element and is not derived from this number.
			_status = Integer.parseInt(soapObject.getProperty("Status").toString());
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_status = 0;
		}

		try
		{
			// VCNO is kept as text, so leading zeros in the sent value survive; parsing it as an
			// Integer would drop them.
			if (!soapObject.getProperty("VCNO").toString().equals("anyType{}"))
				_vCNO = soapObject.getProperty("VCNO").toString();
			else
				_vCNO = "";
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_vCNO = " ";
		}

		try
		{
			if (!soapObject.getProperty("StatusName").toString().equals("anyType{}"))
				_statusName = soapObject.getProperty("StatusName").toString();
			else
				_statusName = "";
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_statusName = " ";
		}

		try
		{
			// STBNO is text for the same reason as VCNO. Its characters are stored as received.
			if (!soapObject.getProperty("STBNO").toString().equals("anyType{}"))
				_sTBNO = soapObject.getProperty("STBNO").toString();
			else
				_sTBNO = "";
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_sTBNO = " ";
		}

		try
		{
			// SubscriberName may legitimately contain anyType{} only by coincidence. Such text
			// would still be turned into an empty string, because the check compares the whole
			// string.
			if (!soapObject.getProperty("SubscriberName").toString().equals("anyType{}"))
				_subscriberName = soapObject.getProperty("SubscriberName").toString();
			else
				_subscriberName = "";
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_subscriberName = " ";
		}

		try
		{
			// The three address lines are separate elements. A missing Address2 leaves a single
			// space there without affecting Address1 or Address3.
			if (!soapObject.getProperty("Address1").toString().equals("anyType{}"))
				_address1 = soapObject.getProperty("Address1").toString();
			else
				_address1 = "";
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_address1 = " ";
		}

		try
		{
			if (!soapObject.getProperty("Address2").toString().equals("anyType{}"))
				_address2 = soapObject.getProperty("Address2").toString();
			else
				_address2 = "";
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_address2 = " ";
		}

		try
		{
			if (!soapObject.getProperty("Address3").toString().equals("anyType{}"))
				_address3 = soapObject.getProperty("Address3").toString();
			else
				_address3 = "";
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_address3 = " ";
		}

		try
		{
			// TypeOfDealer is a numeric code. Its meaning is not resolved anywhere in this class.
			_typeOfDealer = Integer.parseInt(soapObject.getProperty("TypeOfDealer").toString());
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_typeOfDealer = 0;
		}

		try
		{
			// Expects text like 2015-03-07T14:05:09. split("T")[0] gives 2015-03-07, then
			// split("-") gives 2015, 03 and 07. split("T")[1] gives 14:05:09, then split(":")
			// gives 14, 05 and 09. Text with no T throws on index 1. anyType{} contains a T, but
			// it splits into pieces that parseInt rejects.
			String strTmpDate27 = soapObject.getProperty("last_de_re_date1").toString();
			dateparts = strTmpDate27.split("T")[0].split("-");
			timeparts = strTmpDate27.split("T")[1].split(":");
			// The year is set first, and Date.setYear takes years since 1900, so 2015 is set as
			// 115. Doing the year before the day matters for 29 February. From the default 1
			// February 1901, the year becomes 2016 before day 29 is set, so the day exists.
			// Setting day 29 while the year was still 1901 would roll over to 1 March.
			_last_de_re_date1.setYear(Integer.parseInt(dateparts[0]) - 1900);
			// The month is zero-based, so 03 becomes 2, March. It is set while the day is still
			// the default 1, so the month never overflows. Setting day 30 first and then moving
			// from February to April would roll into March and end on 2 April.
			_last_de_re_date1.setMonth(Integer.parseInt(dateparts[1]) - 1);
			// java.util.Date setters roll out-of-range values forward instead of throwing. For
			// example, day 32 in January becomes 1 February, so an impossible date does not reach
			// the catch.
			_last_de_re_date1.setDate(Integer.parseInt(dateparts[2]));
			// Hours use the 24-hour clock, and all these setters work in the JVM's default time
			// zone. The stored instant therefore depends on where the code runs.
			_last_de_re_date1.setHours(Integer.parseInt(timeparts[0]));
			_last_de_re_date1.setMinutes(Integer.parseInt(timeparts[1]));
			// Seconds with a fraction or a zone suffix, as in 09.123 or 09+05, fail parseInt here.
			// The year, month, day, hour and minute already written are then discarded by the
			// catch.
			_last_de_re_date1.setSeconds(Integer.parseInt(timeparts[2]));
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			// A fresh Date replaces the partly edited one. A failure midway therefore never leaves
			// a mix of parsed and default parts.
			_last_de_re_date1 = new Date(1, 1, 1);
		}

		try
		{
			// Same parse as last_de_re_date1, reusing the shared dateparts and timeparts arrays.
			// Each date block assigns both arrays before reading them, so values never carry over
			// from one date to the next.
			String strTmpDate28 = soapObject.getProperty("CreatedOn").toString();
			dateparts = strTmpDate28.split("T")[0].split("-");
			timeparts = strTmpDate28.split("T")[1].split(":");
			_createdOn.setYear(Integer.parseInt(dateparts[0]) - 1900);
			_createdOn.setMonth(Integer.parseInt(dateparts[1]) - 1);
			_createdOn.setDate(Integer.parseInt(dateparts[2]));
			_createdOn.setHours(Integer.parseInt(timeparts[0]));
			_createdOn.setMinutes(Integer.parseInt(timeparts[1]));
			_createdOn.setSeconds(Integer.parseInt(timeparts[2]));
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_createdOn = new Date(1, 1, 1);
		}

		try
		{
			// FTA_On is stored as text and is not parsed, even though it sits next to the Date
			// field CreatedOn.
			if (!soapObject.getProperty("FTA_On").toString().equals("anyType{}"))
				_fTA_On = soapObject.getProperty("FTA_On").toString();
			else
				_fTA_On = "";
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_fTA_On = " ";
		}

		try
		{
			if (!soapObject.getProperty("TelFax").toString().equals("anyType{}"))
				_telFax = soapObject.getProperty("TelFax").toString();
			else
				_telFax = "";
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_telFax = " ";
		}

		try
		{
			// AreaID, DistrictID and ZTRegionID are read separately, and no consistency between
			// them is checked.
			_areaID = Integer.parseInt(soapObject.getProperty("AreaID").toString());
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_areaID = 0;
		}

		try
		{
			_districtID = Integer.parseInt(soapObject.getProperty("DistrictID").toString());
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_districtID = 0;
		}

		try
		{
			_zTRegionID = Integer.parseInt(soapObject.getProperty("ZTRegionID").toString());
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_zTRegionID = 0;
		}

		try
		{
			// The element name begins in lower case, and getPropertyInfo uses the same spelling.
			// The two strings must stay identical for the value to round-trip.
			_packageid_before_downgrade = Integer.parseInt(soapObject.getProperty("packageid_before_downgrade").toString());
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_packageid_before_downgrade = 0;
		}

		try
		{
			_schemeid_before_downgrade = Integer.parseInt(soapObject.getProperty("schemeid_before_downgrade").toString());
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_schemeid_before_downgrade = 0;
		}

		try
		{
			// Pincode is text, so a code with a leading zero keeps it. Its numeric row id is read
			// separately from PinROWID.
			if (!soapObject.getProperty("Pincode").toString().equals("anyType{}"))
				_pincode = soapObject.getProperty("Pincode").toString();
			else
				_pincode = "";
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_pincode = " ";
		}

		try
		{
			_pinROWID = Integer.parseInt(soapObject.getProperty("PinROWID").toString());
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_pinROWID = 0;
		}

		try
		{
			// City is the name. Its numeric row id comes from CityRowID, and no lookup connects
			// the two here.
			if (!soapObject.getProperty("City").toString().equals("anyType{}"))
				_city = soapObject.getProperty("City").toString();
			else
				_city = "";
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_city = " ";
		}

		try
		{
			_cityRowID = Integer.parseInt(soapObject.getProperty("CityRowID").toString());
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_cityRowID = 0;
		}

		try
		{
			_cityDivideRowID = Integer.parseInt(soapObject.getProperty("CityDivideRowID").toString());
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_cityDivideRowID = 0;
		}

		try
		{
			if (!soapObject.getProperty("RequestCreatedBy").toString().equals("anyType{}"))
				_requestCreatedBy = soapObject.getProperty("RequestCreatedBy").toString();
			else
				_requestCreatedBy = "";
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_requestCreatedBy = " ";
		}

		try
		{
			if (!soapObject.getProperty("State").toString().equals("anyType{}"))
				_state = soapObject.getProperty("State").toString();
			else
				_state = "";
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_state = " ";
		}

		try
		{
			if (!soapObject.getProperty("District").toString().equals("anyType{}"))
				_district = soapObject.getProperty("District").toString();
			else
				_district = "";
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_district = " ";
		}

		try
		{
			if (!soapObject.getProperty("Country").toString().equals("anyType{}"))
				_country = soapObject.getProperty("Country").toString();
			else
				_country = "";
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_country = " ";
		}

		try
		{
			if (!soapObject.getProperty("OfferType").toString().equals("anyType{}"))
				_offerType = soapObject.getProperty("OfferType").toString();
			else
				_offerType = "";
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_offerType = " ";
		}

		try
		{
			// Acquisition_ExpDate is parsed into a Date, while Acquisition_ExpiryDate further down
			// is kept as raw text.
			String strTmpDate46 = soapObject.getProperty("Acquisition_ExpDate").toString();
			dateparts = strTmpDate46.split("T")[0].split("-");
			timeparts = strTmpDate46.split("T")[1].split(":");
			_acquisition_ExpDate.setYear(Integer.parseInt(dateparts[0]) - 1900);
			_acquisition_ExpDate.setMonth(Integer.parseInt(dateparts[1]) - 1);
			_acquisition_ExpDate.setDate(Integer.parseInt(dateparts[2]));
			_acquisition_ExpDate.setHours(Integer.parseInt(timeparts[0]));
			_acquisition_ExpDate.setMinutes(Integer.parseInt(timeparts[1]));
			_acquisition_ExpDate.setSeconds(Integer.parseInt(timeparts[2]));
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_acquisition_ExpDate = new Date(1, 1, 1);
		}

		try
		{
			if (!soapObject.getProperty("InsTelRes").toString().equals("anyType{}"))
				_insTelRes = soapObject.getProperty("InsTelRes").toString();
			else
				_insTelRes = "";
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_insTelRes = " ";
		}

		try
		{
			if (!soapObject.getProperty("InsTelOff").toString().equals("anyType{}"))
				_insTelOff = soapObject.getProperty("InsTelOff").toString();
			else
				_insTelOff = "";
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_insTelOff = " ";
		}

		try
		{
			if (!soapObject.getProperty("InsTelCel").toString().equals("anyType{}"))
				_insTelCel = soapObject.getProperty("InsTelCel").toString();
			else
				_insTelCel = "";
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_insTelCel = " ";
		}

		try
		{
			// Mobileno, Mobileno2 and Mobileno3 are independent text values. No format or length
			// check is applied.
			if (!soapObject.getProperty("Mobileno").toString().equals("anyType{}"))
				_mobileno = soapObject.getProperty("Mobileno").toString();
			else
				_mobileno = "";
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_mobileno = " ";
		}

		try
		{
			if (!soapObject.getProperty("Mobileno2").toString().equals("anyType{}"))
				_mobileno2 = soapObject.getProperty("Mobileno2").toString();
			else
				_mobileno2 = "";
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_mobileno2 = " ";
		}

		try
		{
			// BOXFREE_SR is the only integer among the phone fields. Its index 52 in the switches
			// follows the field order, between Mobileno2 and Mobileno3.
			_bOXFREE_SR = Integer.parseInt(soapObject.getProperty("BOXFREE_SR").toString());
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_bOXFREE_SR = 0;
		}

		try
		{
			if (!soapObject.getProperty("Mobileno3").toString().equals("anyType{}"))
				_mobileno3 = soapObject.getProperty("Mobileno3").toString();
			else
				_mobileno3 = "";
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_mobileno3 = " ";
		}

		try
		{
			if (!soapObject.getProperty("TelephoneOffice").toString().equals("anyType{}"))
				_telephoneOffice = soapObject.getProperty("TelephoneOffice").toString();
			else
				_telephoneOffice = "";
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_telephoneOffice = " ";
		}

		try
		{
			if (!soapObject.getProperty("TelephoneResidence").toString().equals("anyType{}"))
				_telephoneResidence = soapObject.getProperty("TelephoneResidence").toString();
			else
				_telephoneResidence = "";
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_telephoneResidence = " ";
		}

		try
		{
			// Emailid is copied as text without any format check.
			if (!soapObject.getProperty("Emailid").toString().equals("anyType{}"))
				_emailid = soapObject.getProperty("Emailid").toString();
			else
				_emailid = "";
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_emailid = " ";
		}

		try
		{
			if (!soapObject.getProperty("MobileNo_Confirmed").toString().equals("anyType{}"))
				_mobileNo_Confirmed = soapObject.getProperty("MobileNo_Confirmed").toString();
			else
				_mobileNo_Confirmed = "";
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_mobileNo_Confirmed = " ";
		}

		try
		{
			if (!soapObject.getProperty("Valid_Address").toString().equals("anyType{}"))
				_valid_Address = soapObject.getProperty("Valid_Address").toString();
			else
				_valid_Address = "";
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_valid_Address = " ";
		}

		try
		{
			if (!soapObject.getProperty("ParentVCNo").toString().equals("anyType{}"))
				_parentVCNo = soapObject.getProperty("ParentVCNo").toString();
			else
				_parentVCNo = "";
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_parentVCNo = " ";
		}

		try
		{
			// On failure AMCExpireDate becomes 1 February 1901. After construction, that date
			// means either the text could not be parsed or the service sent that exact value.
			String strTmpDate60 = soapObject.getProperty("AMCExpireDate").toString();
			dateparts = strTmpDate60.split("T")[0].split("-");
			timeparts = strTmpDate60.split("T")[1].split(":");
			_aMCExpireDate.setYear(Integer.parseInt(dateparts[0]) - 1900);
			_aMCExpireDate.setMonth(Integer.parseInt(dateparts[1]) - 1);
			_aMCExpireDate.setDate(Integer.parseInt(dateparts[2]));
			_aMCExpireDate.setHours(Integer.parseInt(timeparts[0]));
			_aMCExpireDate.setMinutes(Integer.parseInt(timeparts[1]));
			_aMCExpireDate.setSeconds(Integer.parseInt(timeparts[2]));
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_aMCExpireDate = new Date(1, 1, 1);
		}

		try
		{
			_parentSMSID = Integer.parseInt(soapObject.getProperty("ParentSMSID").toString());
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_parentSMSID = 0;
		}

		try
		{
			_reasonMSTRowID = Integer.parseInt(soapObject.getProperty("ReasonMSTRowID").toString());
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_reasonMSTRowID = 0;
		}

		try
		{
			if (!soapObject.getProperty("SAFNo").toString().equals("anyType{}"))
				_sAFNo = soapObject.getProperty("SAFNo").toString();
			else
				_sAFNo = "";
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_sAFNo = " ";
		}

		try
		{
			// SAFRecd is an integer, not a Boolean. Text such as true therefore fails parseInt and
			// stores 0.
			_sAFRecd = Integer.parseInt(soapObject.getProperty("SAFRecd").toString());
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_sAFRecd = 0;
		}

		try
		{
			_zTRuralDealerID = Integer.parseInt(soapObject.getProperty("ZTRuralDealerID").toString());
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_zTRuralDealerID = 0;
		}

		try
		{
			_zTSalesExecID = Integer.parseInt(soapObject.getProperty("ZTSalesExecID").toString());
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_zTSalesExecID = 0;
		}

		try
		{
			_dealerID = Integer.parseInt(soapObject.getProperty("DealerID").toString());
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_dealerID = 0;
		}

		try
		{
			// Last_FT_Date and Last_DE_RE_Date are text, unlike the similarly named Date field
			// _last_de_re_date1.
			if (!soapObject.getProperty("Last_FT_Date").toString().equals("anyType{}"))
				_last_FT_Date = soapObject.getProperty("Last_FT_Date").toString();
			else
				_last_FT_Date = "";
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_last_FT_Date = " ";
		}

		try
		{
			if (!soapObject.getProperty("Last_DE_RE_Date").toString().equals("anyType{}"))
				_last_DE_RE_Date = soapObject.getProperty("Last_DE_RE_Date").toString();
			else
				_last_DE_RE_Date = "";
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_last_DE_RE_Date = " ";
		}

		try
		{
			if (!soapObject.getProperty("FL_CreatedBy").toString().equals("anyType{}"))
				_fL_CreatedBy = soapObject.getProperty("FL_CreatedBy").toString();
			else
				_fL_CreatedBy = "";
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_fL_CreatedBy = " ";
		}

		try
		{
			// Balance is kept as text, so a value like 1,250.00 survives here. The BigDecimal
			// fields would reduce the same text to 0.0.
			if (!soapObject.getProperty("Balance").toString().equals("anyType{}"))
				_balance = soapObject.getProperty("Balance").toString();
			else
				_balance = "";
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_balance = " ";
		}

		try
		{
			_subsInMultiCity = Integer.parseInt(soapObject.getProperty("SubsInMultiCity").toString());
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_subsInMultiCity = 0;
		}

		try
		{
			// ChildCount accepts any int, including negatives such as -1, because no range check
			// is applied.
			_childCount = Integer.parseInt(soapObject.getProperty("ChildCount").toString());
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_childCount = 0;
		}

		try
		{
			if (!soapObject.getProperty("ExistingPackage").toString().equals("anyType{}"))
				_existingPackage = soapObject.getProperty("ExistingPackage").toString();
			else
				_existingPackage = "";
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_existingPackage = " ";
		}

		try
		{
			// ZoneCode and ZoneName come from separate elements, so either can be present without
			// the other.
			_zoneCode = Integer.parseInt(soapObject.getProperty("ZoneCode").toString());
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_zoneCode = 0;
		}

		try
		{
			if (!soapObject.getProperty("ZoneName").toString().equals("anyType{}"))
				_zoneName = soapObject.getProperty("ZoneName").toString();
			else
				_zoneName = "";
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_zoneName = " ";
		}

		try
		{
			if (!soapObject.getProperty("SchemeName").toString().equals("anyType{}"))
				_schemeName = soapObject.getProperty("SchemeName").toString();
			else
				_schemeName = "";
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_schemeName = " ";
		}

		try
		{
			if (!soapObject.getProperty("PaytermName").toString().equals("anyType{}"))
				_paytermName = soapObject.getProperty("PaytermName").toString();
			else
				_paytermName = "";
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_paytermName = " ";
		}

		try
		{
			if (!soapObject.getProperty("CustomerTypeName").toString().equals("anyType{}"))
				_customerTypeName = soapObject.getProperty("CustomerTypeName").toString();
			else
				_customerTypeName = "";
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_customerTypeName = " ";
		}

		try
		{
			if (!soapObject.getProperty("DealerName").toString().equals("anyType{}"))
				_dealerName = soapObject.getProperty("DealerName").toString();
			else
				_dealerName = "";
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_dealerName = " ";
		}

		try
		{
			// ServicerID is numeric, and ServicerType and ServicerName are separate text elements
			// read after StateID.
			_servicerID = Integer.parseInt(soapObject.getProperty("ServicerID").toString());
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_servicerID = 0;
		}

		try
		{
			_stateID = Integer.parseInt(soapObject.getProperty("StateID").toString());
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_stateID = 0;
		}

		try
		{
			if (!soapObject.getProperty("ServicerType").toString().equals("anyType{}"))
				_servicerType = soapObject.getProperty("ServicerType").toString();
			else
				_servicerType = "";
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_servicerType = " ";
		}

		try
		{
			if (!soapObject.getProperty("ServicerName").toString().equals("anyType{}"))
				_servicerName = soapObject.getProperty("ServicerName").toString();
			else
				_servicerName = "";
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_servicerName = " ";
		}

		try
		{
			// Unlike the other date blocks, this one declares its own arrays, dateparts85 and
			// timeparts85. The parse and the fallback behave the same way.
			String strTmpDate85 = soapObject.getProperty("ActivationDate").toString();
			String[] dateparts85 = strTmpDate85.split("T")[0].split("-");
			String[] timeparts85 = strTmpDate85.split("T")[1].split(":");
			_activationDate.setYear(Integer.parseInt(dateparts85[0]) - 1900);
			_activationDate.setMonth(Integer.parseInt(dateparts85[1]) - 1);
			_activationDate.setDate(Integer.parseInt(dateparts85[2]));
			_activationDate.setHours(Integer.parseInt(timeparts85[0]));
			_activationDate.setMinutes(Integer.parseInt(timeparts85[1]));
			_activationDate.setSeconds(Integer.parseInt(timeparts85[2]));
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_activationDate = new Date(1, 1, 1);
		}

		try
		{
			// Stored as text with no date parsing. It is independent of the Date field
			// _acquisition_ExpDate.
			if (!soapObject.getProperty("Acquisition_ExpiryDate").toString().equals("anyType{}"))
				_acquisition_ExpiryDate = soapObject.getProperty("Acquisition_ExpiryDate").toString();
			else
				_acquisition_ExpiryDate = "";
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_acquisition_ExpiryDate = " ";
		}

		try
		{
			if (!soapObject.getProperty("WarrantyStatus").toString().equals("anyType{}"))
				_warrantyStatus = soapObject.getProperty("WarrantyStatus").toString();
			else
				_warrantyStatus = "";
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_warrantyStatus = " ";
		}

		try
		{
			if (!soapObject.getProperty("CityType").toString().equals("anyType{}"))
				_cityType = soapObject.getProperty("CityType").toString();
			else
				_cityType = "";
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_cityType = " ";
		}

		try
		{
			if (!soapObject.getProperty("SEMobileNo").toString().equals("anyType{}"))
				_sEMobileNo = soapObject.getProperty("SEMobileNo").toString();
			else
				_sEMobileNo = "";
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_sEMobileNo = " ";
		}

		try
		{
			if (!soapObject.getProperty("ZSHMobileNo").toString().equals("anyType{}"))
				_zSHMobileNo = soapObject.getProperty("ZSHMobileNo").toString();
			else
				_zSHMobileNo = "";
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_zSHMobileNo = " ";
		}

		try
		{
			// SMSText is copied whole. A message consisting of exactly anyType{} is stored as an
			// empty string.
			if (!soapObject.getProperty("SMSText").toString().equals("anyType{}"))
				_sMSText = soapObject.getProperty("SMSText").toString();
			else
				_sMSText = "";
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_sMSText = " ";
		}

		try
		{
			// IsPreferred follows the IsMobileRegistered rules: only true, ignoring case, sets it.
			_isPreferred = Boolean.parseBoolean(soapObject.getProperty("IsPreferred").toString());
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_isPreferred = false;
		}

		try
		{
			// PreferredDateTime uses the shared arrays and the same hand split. A value sent with
			// milliseconds resets to 1 February 1901.
			String strTmpDate93 = soapObject.getProperty("PreferredDateTime").toString();
			dateparts = strTmpDate93.split("T")[0].split("-");
			timeparts = strTmpDate93.split("T")[1].split(":");
			_preferredDateTime.setYear(Integer.parseInt(dateparts[0]) - 1900);
			_preferredDateTime.setMonth(Integer.parseInt(dateparts[1]) - 1);
			_preferredDateTime.setDate(Integer.parseInt(dateparts[2]));
			_preferredDateTime.setHours(Integer.parseInt(timeparts[0]));
			_preferredDateTime.setMinutes(Integer.parseInt(timeparts[1]));
			_preferredDateTime.setSeconds(Integer.parseInt(timeparts[2]));
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_preferredDateTime = new Date(1, 1, 1);
		}

		try
		{
			// Price is parsed as a whole number. A value sent with decimals, such as 199.00, fails
			// and is stored as 0.
			_price = Integer.parseInt(soapObject.getProperty("Price").toString());
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_price = 0;
		}

		try
		{
			// MultiAllowed is an integer. A Boolean-style text value stores 0.
			_multiAllowed = Integer.parseInt(soapObject.getProperty("MultiAllowed").toString());
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_multiAllowed = 0;
		}

		try
		{
			_distributorID = Integer.parseInt(soapObject.getProperty("DistributorID").toString());
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_distributorID = 0;
		}

		try
		{
			if (!soapObject.getProperty("DistributorName").toString().equals("anyType{}"))
				_distributorName = soapObject.getProperty("DistributorName").toString();
			else
				_distributorName = "";
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_distributorName = " ";
		}

		try
		{
			if (!soapObject.getProperty("LCORefNo").toString().equals("anyType{}"))
				_lcoRefNo = soapObject.getProperty("LCORefNo").toString();
			else
				_lcoRefNo = "";
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_lcoRefNo = " ";
		}

		try
		{
			// Last field read. Any field whose element was absent or malformed now holds its
			// fallback value.
			if (!soapObject.getProperty("OfferID").toString().equals("anyType{}"))
				_offerID = soapObject.getProperty("OfferID").toString();
			else
				_offerID = "";
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_offerID = " ";
		}
	}

	/**
	 * Getters return the stored field as is, with no copy and no default substitution. A null
	 * passed to a setter therefore comes back as null.
	 */
	public Integer ActivationDays()	{	return _activationDays;	}
	public Boolean IsMobileRegistered()	{	return _isMobileRegistered;	}
	public String IsTop()	{	return _isTop;	}
	public String CityServicePolicy()	{	return _cityServicePolicy;	}
	/**
	 * Returns the stored BigDecimal. BigDecimal is immutable, so callers cannot change the balance
	 * through this reference.
	 */
	public BigDecimal SubsBalance()	{	return _subsBalance;	}
	public BigDecimal PositiveBalance()	{	return _positiveBalance;	}
	public String ActivatedOn()	{	return _activatedOn;	}
	public Integer Subsdays()	{	return _subsdays;	}
	public Integer PostFlag()	{	return _postFlag;	}
	public BigDecimal FreeAmount()	{	return _freeAmount;	}
	public String SubUserType()	{	return _subUserType;	}
	public Integer SMSID()	{	return _sMSID;	}
	public Integer SchemeCode()	{	return _schemeCode;	}
	public Integer CustomerTypeID()	{	return _customerTypeID;	}
	public Integer PaytermID()	{	return _paytermID;	}
	public String RMN()	{	return _rMN;	}
	public String RMNMobileNo2()	{	return _rMNMobileNo2;	}
	public String RMNMobileNo3()	{	return _rMNMobileNo3;	}
	public Integer Status()	{	return _status;	}
	public String VCNO()	{	return _vCNO;	}
	public String StatusName()	{	return _statusName;	}
	public String STBNO()	{	return _sTBNO;	}
	public String SubscriberName()	{	return _subscriberName;	}
	public String Address1()	{	return _address1;	}
	public String Address2()	{	return _address2;	}
	public String Address3()	{	return _address3;	}
	public Integer TypeOfDealer()	{	return _typeOfDealer;	}
	/**
	 * Returns the stored Date object, not a copy. Calling its setters, such as setYear, changes
	 * this record's value as well.
	 */
	public Date Last_de_re_date1()	{	return _last_de_re_date1;	}
	public Date CreatedOn()	{	return _createdOn;	}
	public String FTA_On()	{	return _fTA_On;	}
	public String TelFax()	{	return _telFax;	}
	public Integer AreaID()	{	return _areaID;	}
	public Integer DistrictID()	{	return _districtID;	}
	public Integer ZTRegionID()	{	return _zTRegionID;	}
	public Integer Packageid_before_downgrade()	{	return _packageid_before_downgrade;	}
	public Integer Schemeid_before_downgrade()	{	return _schemeid_before_downgrade;	}
	public String Pincode()	{	return _pincode;	}
	public Integer PinROWID()	{	return _pinROWID;	}
	public String City()	{	return _city;	}
	public Integer CityRowID()	{	return _cityRowID;	}
	public Integer CityDivideRowID()	{	return _cityDivideRowID;	}
	public String RequestCreatedBy()	{	return _requestCreatedBy;	}
	public String State()	{	return _state;	}
	public String District()	{	return _district;	}
	public String Country()	{	return _country;	}
	public String OfferType()	{	return _offerType;	}
	public Date Acquisition_ExpDate()	{	return _acquisition_ExpDate;	}
	public String InsTelRes()	{	return _insTelRes;	}
	public String InsTelOff()	{	return _insTelOff;	}
	public String InsTelCel()	{	return _insTelCel;	}
	public String Mobileno()	{	return _mobileno;	}
	public String Mobileno2()	{	return _mobileno2;	}
	public Integer BOXFREE_SR()	{	return _bOXFREE_SR;	}
	public String Mobileno3()	{	return _mobileno3;	}
	public String TelephoneOffice()	{	return _telephoneOffice;	}
	public String TelephoneResidence()	{	return _telephoneResidence;	}
	public String Emailid()	{	return _emailid;	}
	public String MobileNo_Confirmed()	{	return _mobileNo_Confirmed;	}
	public String Valid_Address()	{	return _valid_Address;	}
	public String ParentVCNo()	{	return _parentVCNo;	}
	public Date AMCExpireDate()	{	return _aMCExpireDate;	}
	public Integer ParentSMSID()	{	return _parentSMSID;	}
	public Integer ReasonMSTRowID()	{	return _reasonMSTRowID;	}
	public String SAFNo()	{	return _sAFNo;	}
	public Integer SAFRecd()	{	return _sAFRecd;	}
	public Integer ZTRuralDealerID()	{	return _zTRuralDealerID;	}
	public Integer ZTSalesExecID()	{	return _zTSalesExecID;	}
	public Integer DealerID()	{	return _dealerID;	}
	public String Last_FT_Date()	{	return _last_FT_Date;	}
	public String Last_DE_RE_Date()	{	return _last_DE_RE_Date;	}
	public String FL_CreatedBy()	{	return _fL_CreatedBy;	}
	/**
	 * The result may be the sent text, an empty string for anyType{}, or a single space when the
	 * read failed.
	 */
	public String Balance()	{	return _balance;	}
	public Integer SubsInMultiCity()	{	return _subsInMultiCity;	}
	public Integer ChildCount()	{	return _childCount;	}
	public String ExistingPackage()	{	return _existingPackage;	}
	public Integer ZoneCode()	{	return _zoneCode;	}
	public String ZoneName()	{	return _zoneName;	}
	public String SchemeName()	{	return _schemeName;	}
	public String PaytermName()	{	return _paytermName;	}
	public String CustomerTypeName()	{	return _customerTypeName;	}
	public String DealerName()	{	return _dealerName;	}
	public Integer ServicerID()	{	return _servicerID;	}
	public Integer StateID()	{	return _stateID;	}
	public String ServicerType()	{	return _servicerType;	}
	public String ServicerName()	{	return _servicerName;	}
	public Date ActivationDate()	{	return _activationDate;	}
	public String Acquisition_ExpiryDate()	{	return _acquisition_ExpiryDate;	}
	public String WarrantyStatus()	{	return _warrantyStatus;	}
	public String CityType()	{	return _cityType;	}
	public String SEMobileNo()	{	return _sEMobileNo;	}
	public String ZSHMobileNo()	{	return _zSHMobileNo;	}
	public String SMSText()	{	return _sMSText;	}
	public Boolean IsPreferred()	{	return _isPreferred;	}
	public Date PreferredDateTime()	{	return _preferredDateTime;	}
	public Integer Price()	{	return _price;	}
	public Integer MultiAllowed()	{	return _multiAllowed;	}
	public Integer DistributorID()	{	return _distributorID;	}
	public String DistributorName()	{	return _distributorName;	}
	public String LCORefNo()	{	return _lcoRefNo;	}
	public String OfferID()	{	return _offerID;	}

	/**
	 * Setters store the argument unchanged and without validation. A null is accepted and later
	 * returned by getProperty for that index.
	 */
	public void setActivationDays(Integer value)	{	_activationDays = value;	}
	public void setIsMobileRegistered(Boolean value)	{	_isMobileRegistered = value;	}
	public void setIsTop(String value)	{	_isTop = value;	}
	public void setCityServicePolicy(String value)	{	_cityServicePolicy = value;	}
	/**
	 * Any scale is kept as passed. For example, 10 and 10.00 stay distinct BigDecimal values here.
	 */
	public void setSubsBalance(BigDecimal value)	{	_subsBalance = value;	}
	public void setPositiveBalance(BigDecimal value)	{	_positiveBalance = value;	}
	public void setActivatedOn(String value)	{	_activatedOn = value;	}
	public void setSubsdays(Integer value)	{	_subsdays = value;	}
	public void setPostFlag(Integer value)	{	_postFlag = value;	}
	public void setFreeAmount(BigDecimal value)	{	_freeAmount = value;	}
	public void setSubUserType(String value)	{	_subUserType = value;	}
	public void setSMSID(Integer value)	{	_sMSID = value;	}
	public void setSchemeCode(Integer value)	{	_schemeCode = value;	}
	public void setCustomerTypeID(Integer value)	{	_customerTypeID = value;	}
	public void setPaytermID(Integer value)	{	_paytermID = value;	}
	public void setRMN(String value)	{	_rMN = value;	}
	public void setRMNMobileNo2(String value)	{	_rMNMobileNo2 = value;	}
	public void setRMNMobileNo3(String value)	{	_rMNMobileNo3 = value;	}
	public void setStatus(Integer value)	{	_status = value;	}
	public void setVCNO(String value)	{	_vCNO = value;	}
	public void setStatusName(String value)	{	_statusName = value;	}
	public void setSTBNO(String value)	{	_sTBNO = value;	}
	public void setSubscriberName(String value)	{	_subscriberName = value;	}
	public void setAddress1(String value)	{	_address1 = value;	}
	public void setAddress2(String value)	{	_address2 = value;	}
	public void setAddress3(String value)	{	_address3 = value;	}
	public void setTypeOfDealer(Integer value)	{	_typeOfDealer = value;	}
	/**
	 * Keeps a reference to the caller's Date, so later changes to that object show up in this
	 * record.
	 */
	public void setLast_de_re_date1(Date value)	{	_last_de_re_date1 = value;	}
	public void setCreatedOn(Date value)	{	_createdOn = value;	}
	public void setFTA_On(String value)	{	_fTA_On = value;	}
	public void setTelFax(String value)	{	_telFax = value;	}
	public void setAreaID(Integer value)	{	_areaID = value;	}
	public void setDistrictID(Integer value)	{	_districtID = value;	}
	public void setZTRegionID(Integer value)	{	_zTRegionID = value;	}
	public void setPackageid_before_downgrade(Integer value)	{	_packageid_before_downgrade = value;	}
	public void setSchemeid_before_downgrade(Integer value)	{	_schemeid_before_downgrade = value;	}
	public void setPincode(String value)	{	_pincode = value;	}
	public void setPinROWID(Integer value)	{	_pinROWID = value;	}
	public void setCity(String value)	{	_city = value;	}
	public void setCityRowID(Integer value)	{	_cityRowID = value;	}
	public void setCityDivideRowID(Integer value)	{	_cityDivideRowID = value;	}
	public void setRequestCreatedBy(String value)	{	_requestCreatedBy = value;	}
	public void setState(String value)	{	_state = value;	}
	public void setDistrict(String value)	{	_district = value;	}
	public void setCountry(String value)	{	_country = value;	}
	public void setOfferType(String value)	{	_offerType = value;	}
	public void setAcquisition_ExpDate(Date value)	{	_acquisition_ExpDate = value;	}
	public void setInsTelRes(String value)	{	_insTelRes = value;	}
	public void setInsTelOff(String value)	{	_insTelOff = value;	}
	public void setInsTelCel(String value)	{	_insTelCel = value;	}
	public void setMobileno(String value)	{	_mobileno = value;	}
	public void setMobileno2(String value)	{	_mobileno2 = value;	}
	public void setBOXFREE_SR(Integer value)	{	_bOXFREE_SR = value;	}
	public void setMobileno3(String value)	{	_mobileno3 = value;	}
	public void setTelephoneOffice(String value)	{	_telephoneOffice = value;	}
	public void setTelephoneResidence(String value)	{	_telephoneResidence = value;	}
	public void setEmailid(String value)	{	_emailid = value;	}
	public void setMobileNo_Confirmed(String value)	{	_mobileNo_Confirmed = value;	}
	public void setValid_Address(String value)	{	_valid_Address = value;	}
	public void setParentVCNo(String value)	{	_parentVCNo = value;	}
	public void setAMCExpireDate(Date value)	{	_aMCExpireDate = value;	}
	public void setParentSMSID(Integer value)	{	_parentSMSID = value;	}
	public void setReasonMSTRowID(Integer value)	{	_reasonMSTRowID = value;	}
	public void setSAFNo(String value)	{	_sAFNo = value;	}
	public void setSAFRecd(Integer value)	{	_sAFRecd = value;	}
	public void setZTRuralDealerID(Integer value)	{	_zTRuralDealerID = value;	}
	public void setZTSalesExecID(Integer value)	{	_zTSalesExecID = value;	}
	public void setDealerID(Integer value)	{	_dealerID = value;	}
	public void setLast_FT_Date(String value)	{	_last_FT_Date = value;	}
	public void setLast_DE_RE_Date(String value)	{	_last_DE_RE_Date = value;	}
	public void setFL_CreatedBy(String value)	{	_fL_CreatedBy = value;	}
	public void setBalance(String value)	{	_balance = value;	}
	public void setSubsInMultiCity(Integer value)	{	_subsInMultiCity = value;	}
	public void setChildCount(Integer value)	{	_childCount = value;	}
	public void setExistingPackage(String value)	{	_existingPackage = value;	}
	public void setZoneCode(Integer value)	{	_zoneCode = value;	}
	public void setZoneName(String value)	{	_zoneName = value;	}
	public void setSchemeName(String value)	{	_schemeName = value;	}
	public void setPaytermName(String value)	{	_paytermName = value;	}
	public void setCustomerTypeName(String value)	{	_customerTypeName = value;	}
	public void setDealerName(String value)	{	_dealerName = value;	}
	public void setServicerID(Integer value)	{	_servicerID = value;	}
	public void setStateID(Integer value)	{	_stateID = value;	}
	public void setServicerType(String value)	{	_servicerType = value;	}
	public void setServicerName(String value)	{	_servicerName = value;	}
	/**
	 * Replaces the reference, so a Date earlier returned by ActivationDate() no longer belongs to
	 * this record.
	 */
	public void setActivationDate(Date value)	{	_activationDate = value;	}
	public void setAcquisition_ExpiryDate(String value)	{	_acquisition_ExpiryDate = value;	}
	public void setWarrantyStatus(String value)	{	_warrantyStatus = value;	}
	public void setCityType(String value)	{	_cityType = value;	}
	public void setSEMobileNo(String value)	{	_sEMobileNo = value;	}
	public void setZSHMobileNo(String value)	{	_zSHMobileNo = value;	}
	public void setSMSText(String value)	{	_sMSText = value;	}
	public void setIsPreferred(Boolean value)	{	_isPreferred = value;	}
	public void setPreferredDateTime(Date value)	{	_preferredDateTime = value;	}
	public void setPrice(Integer value)	{	_price = value;	}
	public void setMultiAllowed(Integer value)	{	_multiAllowed = value;	}
	public void setDistributorID(Integer value)	{	_distributorID = value;	}
	public void setDistributorName(String value)	{	_distributorName = value;	}
	public void setLCORefNo(String value)	{	_lcoRefNo = value;	}
	public void setOfferID(String value)	{	_offerID = value;	}

	/**
	 * Index-based read used through KvmSerializable. The index selects a field and the stored
	 * value is returned without conversion; for the Date fields it is the stored object itself.
	 */
	@Override
    public Object getProperty (int index)
	{
	    // Stays null for any index outside 0 to 99, because the switch has no default branch.
	    Object object = null;
	    switch (index)
	    {
	        // Indexes here must match setProperty and getPropertyInfo case for case. Index 0 is
	        // ActivationDays in all three.
	        case 0: object = _activationDays; break;
	        case 1: object = _isMobileRegistered; break;
	        case 2: object = _isTop; break;
	        case 3: object = _cityServicePolicy; break;
	        case 4: object = _subsBalance; break;
	        case 5: object = _positiveBalance; break;
	        case 6: object = _activatedOn; break;
	        case 7: object = _subsdays; break;
	        case 8: object = _postFlag; break;
	        case 9: object = _freeAmount; break;
	        case 10: object = _subUserType; break;
	        case 11: object = _sMSID; break;
	        case 12: object = _schemeCode; break;
	        case 13: object = _customerTypeID; break;
	        case 14: object = _paytermID; break;
	        case 15: object = _rMN; break;
	        case 16: object = _rMNMobileNo2; break;
	        case 17: object = _rMNMobileNo3; break;
	        case 18: object = _status; break;
	        case 19: object = _vCNO; break;
	        case 20: object = _statusName; break;
	        case 21: object = _sTBNO; break;
	        case 22: object = _subscriberName; break;
	        case 23: object = _address1; break;
	        case 24: object = _address2; break;
	        case 25: object = _address3; break;
	        case 26: object = _typeOfDealer; break;
	        // The Date fields are at indexes 27, 28, 46, 60, 85 and 93. getPropertyInfo declares
	        // Date.class for the same six indexes.
	        case 27: object = _last_de_re_date1; break;
	        case 28: object = _createdOn; break;
	        case 29: object = _fTA_On; break;
	        case 30: object = _telFax; break;
	        case 31: object = _areaID; break;
	        case 32: object = _districtID; break;
	        case 33: object = _zTRegionID; break;
	        case 34: object = _packageid_before_downgrade; break;
	        case 35: object = _schemeid_before_downgrade; break;
	        case 36: object = _pincode; break;
	        case 37: object = _pinROWID; break;
	        case 38: object = _city; break;
	        case 39: object = _cityRowID; break;
	        case 40: object = _cityDivideRowID; break;
	        case 41: object = _requestCreatedBy; break;
	        case 42: object = _state; break;
	        case 43: object = _district; break;
	        case 44: object = _country; break;
	        case 45: object = _offerType; break;
	        case 46: object = _acquisition_ExpDate; break;
	        case 47: object = _insTelRes; break;
	        case 48: object = _insTelOff; break;
	        case 49: object = _insTelCel; break;
	        case 50: object = _mobileno; break;
	        case 51: object = _mobileno2; break;
	        case 52: object = _bOXFREE_SR; break;
	        case 53: object = _mobileno3; break;
	        case 54: object = _telephoneOffice; break;
	        case 55: object = _telephoneResidence; break;
	        case 56: object = _emailid; break;
	        case 57: object = _mobileNo_Confirmed; break;
	        case 58: object = _valid_Address; break;
	        case 59: object = _parentVCNo; break;
	        case 60: object = _aMCExpireDate; break;
	        case 61: object = _parentSMSID; break;
	        case 62: object = _reasonMSTRowID; break;
	        case 63: object = _sAFNo; break;
	        case 64: object = _sAFRecd; break;
	        case 65: object = _zTRuralDealerID; break;
	        case 66: object = _zTSalesExecID; break;
	        case 67: object = _dealerID; break;
	        case 68: object = _last_FT_Date; break;
	        case 69: object = _last_DE_RE_Date; break;
	        case 70: object = _fL_CreatedBy; break;
	        case 71: object = _balance; break;
	        case 72: object = _subsInMultiCity; break;
	        case 73: object = _childCount; break;
	        case 74: object = _existingPackage; break;
	        case 75: object = _zoneCode; break;
	        case 76: object = _zoneName; break;
	        case 77: object = _schemeName; break;
	        case 78: object = _paytermName; break;
	        case 79: object = _customerTypeName; break;
	        case 80: object = _dealerName; break;
	        case 81: object = _servicerID; break;
	        case 82: object = _stateID; break;
	        case 83: object = _servicerType; break;
	        case 84: object = _servicerName; break;
	        case 85: object = _activationDate; break;
	        case 86: object = _acquisition_ExpiryDate; break;
	        case 87: object = _warrantyStatus; break;
	        case 88: object = _cityType; break;
	        case 89: object = _sEMobileNo; break;
	        case 90: object = _zSHMobileNo; break;
	        case 91: object = _sMSText; break;
	        case 92: object = _isPreferred; break;
	        case 93: object = _preferredDateTime; break;
	        case 94: object = _price; break;
	        case 95: object = _multiAllowed; break;
	        case 96: object = _distributorID; break;
	        case 97: object = _distributorName; break;
	        case 98: object = _lcoRefNo; break;
	        case 99: object = _offerID; break;
	    }
	    return object;
    }

	/**
	 * Index-based write, the counterpart of getProperty. Unlike the SoapObject constructor,
	 * nothing here is caught. Text that does not parse throws out of this method and leaves the
	 * field as it was. A null obj throws NullPointerException from toString. String fields store
	 * anyType{} as is rather than mapping it to an empty string.
	 */
	@Override
    public void setProperty (int index, Object obj)
	{
		// Indexes outside 0 to 99 match no case and are ignored without error.
		switch (index)
		{
	        // Any obj whose toString is a whole number works. An Integer 5 and the text 5 both
	        // store 5, but the text 5.0 throws NumberFormatException.
	        case 0: _activationDays = Integer.parseInt (obj.toString()); break;
	        // Text other than true, ignoring case, stores false. An obj whose text is 1 therefore
	        // clears the flag.
	        case 1: _isMobileRegistered = Boolean.parseBoolean (obj.toString()); break;
	        // String fields take obj.toString() directly, so a non-string obj is stored in its
	        // text form.
	        case 2: _isTop = obj.toString(); break;
	        case 3: _cityServicePolicy = obj.toString(); break;
	        // Same parsing as the constructor.
	        case 4: _subsBalance = BigDecimal.valueOf (Double.parseDouble (obj.toString())); break;
	        // Passing the BigDecimal 12.50 goes through its text and a double, and comes back as
	        // 12.5.
	        case 5: _positiveBalance = BigDecimal.valueOf (Double.parseDouble (obj.toString())); break;
	        case 6: _activatedOn = obj.toString(); break;
	        case 7: _subsdays = Integer.parseInt (obj.toString()); break;
	        case 8: _postFlag = Integer.parseInt (obj.toString()); break;
	        case 9: _freeAmount = BigDecimal.valueOf (Double.parseDouble (obj.toString())); break;
	        case 10: _subUserType = obj.toString(); break;
	        case 11: _sMSID = Integer.parseInt (obj.toString()); break;
	        case 12: _schemeCode = Integer.parseInt (obj.toString()); break;
	        case 13: _customerTypeID = Integer.parseInt (obj.toString()); break;
	        case 14: _paytermID = Integer.parseInt (obj.toString()); break;
	        case 15: _rMN = obj.toString(); break;
	        case 16: _rMNMobileNo2 = obj.toString(); break;
	        case 17: _rMNMobileNo3 = obj.toString(); break;
	        case 18: _status = Integer.parseInt (obj.toString()); break;
	        case 19: _vCNO = obj.toString(); break;
	        case 20: _statusName = obj.toString(); break;
	        case 21: _sTBNO = obj.toString(); break;
	        case 22: _subscriberName = obj.toString(); break;
	        case 23: _address1 = obj.toString(); break;
	        case 24: _address2 = obj.toString(); break;
	        case 25: _address3 = obj.toString(); break;
	        case 26: _typeOfDealer = Integer.parseInt (obj.toString()); break;
	        // Dates here take the service's yyyy-MM-ddTHH:mm:ss text in local time, as the
	        // constructor does. Other text throws IllegalArgumentException.
	        case 27: _last_de_re_date1 = new Date(Timestamp.valueOf (obj.toString().replace('T', ' ')).getTime()); break;
	        // Timestamp.valueOf also accepts fractional seconds. For example,
	        // 2015-03-07T14:05:09.5 becomes 14:05:09.500 here, while the constructor rejects the
	        // same text and falls back to the default date.
	        case 28: _createdOn = new Date(Timestamp.valueOf (obj.toString().replace('T', ' ')).getTime()); break;
	        case 29: _fTA_On = obj.toString(); break;
	        case 30: _telFax = obj.toString(); break;
	        case 31: _areaID = Integer.parseInt (obj.toString()); break;
	        case 32: _districtID = Integer.parseInt (obj.toString()); break;
	        case 33: _zTRegionID = Integer.parseInt (obj.toString()); break;
	        case 34: _packageid_before_downgrade = Integer.parseInt (obj.toString()); break;
	        case 35: _schemeid_before_downgrade = Integer.parseInt (obj.toString()); break;
	        case 36: _pincode = obj.toString(); break;
	        case 37: _pinROWID = Integer.parseInt (obj.toString()); break;
	        case 38: _city = obj.toString(); break;
	        case 39: _cityRowID = Integer.parseInt (obj.toString()); break;
	        case 40: _cityDivideRowID = Integer.parseInt (obj.toString()); break;
	        case 41: _requestCreatedBy = obj.toString(); break;
	        case 42: _state = obj.toString(); break;
	        case 43: _district = obj.toString(); break;
	        case 44: _country = obj.toString(); break;
	        case 45: _offerType = obj.toString(); break;
	        // replace swaps every T, not only the first one. The expected format holds just one,
	        // between the date and the time.
	        case 46: _acquisition_ExpDate = new Date(Timestamp.valueOf (obj.toString().replace('T', ' ')).getTime()); break;
	        case 47: _insTelRes = obj.toString(); break;
	        case 48: _insTelOff = obj.toString(); break;
	        case 49: _insTelCel = obj.toString(); break;
	        case 50: _mobileno = obj.toString(); break;
	        case 51: _mobileno2 = obj.toString(); break;
	        case 52: _bOXFREE_SR = Integer.parseInt (obj.toString()); break;
	        case 53: _mobileno3 = obj.toString(); break;
	        case 54: _telephoneOffice = obj.toString(); break;
	        case 55: _telephoneResidence = obj.toString(); break;
	        case 56: _emailid = obj.toString(); break;
	        case 57: _mobileNo_Confirmed = obj.toString(); break;
	        case 58: _valid_Address = obj.toString(); break;
	        case 59: _parentVCNo = obj.toString(); break;
	        case 60: _aMCExpireDate = new Date(Timestamp.valueOf (obj.toString().replace('T', ' ')).getTime()); break;
	        case 61: _parentSMSID = Integer.parseInt (obj.toString()); break;
	        case 62: _reasonMSTRowID = Integer.parseInt (obj.toString()); break;
	        case 63: _sAFNo = obj.toString(); break;
	        case 64: _sAFRecd = Integer.parseInt (obj.toString()); break;
	        case 65: _zTRuralDealerID = Integer.parseInt (obj.toString()); break;
	        case 66: _zTSalesExecID = Integer.parseInt (obj.toString()); break;
	        case 67: _dealerID = Integer.parseInt (obj.toString()); break;
	        case 68: _last_FT_Date = obj.toString(); break;
	        case 69: _last_DE_RE_Date = obj.toString(); break;
	        case 70: _fL_CreatedBy = obj.toString(); break;
	        case 71: _balance = obj.toString(); break;
	        case 72: _subsInMultiCity = Integer.parseInt (obj.toString()); break;
	        case 73: _childCount = Integer.parseInt (obj.toString()); break;
	        case 74: _existingPackage = obj.toString(); break;
	        case 75: _zoneCode = Integer.parseInt (obj.toString()); break;
	        case 76: _zoneName = obj.toString(); break;
	        case 77: _schemeName = obj.toString(); break;
	        case 78: _paytermName = obj.toString(); break;
	        case 79: _customerTypeName = obj.toString(); break;
	        case 80: _dealerName = obj.toString(); break;
	        case 81: _servicerID = Integer.parseInt (obj.toString()); break;
	        case 82: _stateID = Integer.parseInt (obj.toString()); break;
	        case 83: _servicerType = obj.toString(); break;
	        case 84: _servicerName = obj.toString(); break;
	        // Builds a new Date each time. Unlike the constructor, it never edits the previously
	        // stored Date object, which a caller may still hold from ActivationDate().
	        case 85: _activationDate = new Date(Timestamp.valueOf (obj.toString().replace('T', ' ')).getTime()); break;
	        case 86: _acquisition_ExpiryDate = obj.toString(); break;
	        case 87: _warrantyStatus = obj.toString(); break;
	        case 88: _cityType = obj.toString(); break;
	        case 89: _sEMobileNo = obj.toString(); break;
	        case 90: _zSHMobileNo = obj.toString(); break;
	        case 91: _sMSText = obj.toString(); break;
	        // Same rule as index 1: only true, ignoring case, sets IsPreferred.
	        case 92: _isPreferred = Boolean.parseBoolean (obj.toString()); break;
	        case 93: _preferredDateTime = new Date(Timestamp.valueOf (obj.toString().replace('T', ' ')).getTime()); break;
	        case 94: _price = Integer.parseInt (obj.toString()); break;
	        case 95: _multiAllowed = Integer.parseInt (obj.toString()); break;
	        case 96: _distributorID = Integer.parseInt (obj.toString()); break;
	        case 97: _distributorName = obj.toString(); break;
	        case 98: _lcoRefNo = obj.toString(); break;
	        // Last index. Adding a field means adding a case 100 here, in getProperty and in
	        // getPropertyInfo, and raising getPropertyCount.
	        case 99: _offerID = obj.toString(); break;
		}
    }

	/**
	 * Must equal the number of cases in the three index switches, 0 through 99. Property indexes
	 * run from 0 to this count minus 1, so a mismatch would drop fields or ask for indexes with no
	 * case.
	 */
	@SuppressWarnings("boxing")
	@Override
    public int getPropertyCount()	{	return 100;	}

	/**
	 * Fills the name and type for one index. The name is the element name and must match,
	 * including case, the string the constructor passes to getProperty for that field.
	 */
	@SuppressWarnings("boxing")
	@Override
    public void getPropertyInfo (int index, Hashtable metadata, PropertyInfo propertyInfo)
	{
		// For an index outside 0 to 99 nothing is set, so propertyInfo keeps whatever name and
		// type it already had.
		switch (index)
		{
	        // Whole-number fields use PropertyInfo.INTEGER_CLASS and text fields use STRING_CLASS.
	        // The Boolean, BigDecimal and Date fields give their Java classes directly.
	        case 0:	{	propertyInfo.name = "ActivationDays"; propertyInfo.type = PropertyInfo.INTEGER_CLASS;	break;	}
	        // Declared as Boolean.class, matching the Boolean object getProperty returns at index
	        // 1.
	        case 1:	{	propertyInfo.name = "IsMobileRegistered"; propertyInfo.type = Boolean.class;	break;	}
	        case 2:	{	propertyInfo.name = "IsTop"; propertyInfo.type = PropertyInfo.STRING_CLASS;	break;	}
	        case 3:	{	propertyInfo.name = "CityServicePolicy"; propertyInfo.type = PropertyInfo.STRING_CLASS;	break;	}
	        // SubsBalance, PositiveBalance and FreeAmount are declared as BigDecimal, matching the
	        // BigDecimal objects getProperty returns at indexes 4, 5 and 9.
	        case 4:	{	propertyInfo.name = "SubsBalance"; propertyInfo.type = BigDecimal.class;	break;	}
	        case 5:	{	propertyInfo.name = "PositiveBalance"; propertyInfo.type = BigDecimal.class;	break;	}
	        case 6:	{	propertyInfo.name = "ActivatedOn"; propertyInfo.type = PropertyInfo.STRING_CLASS;	break;	}
	        case 7:	{	propertyInfo.name = "Subsdays"; propertyInfo.type = PropertyInfo.INTEGER_CLASS;	break;	}
	        case 8:	{	propertyInfo.name = "PostFlag"; propertyInfo.type = PropertyInfo.INTEGER_CLASS;	break;	}
	        case 9:	{	propertyInfo.name = "FreeAmount"; propertyInfo.type = BigDecimal.class;	break;	}
	        case 10:	{	propertyInfo.name = "SubUserType"; propertyInfo.type = PropertyInfo.STRING_CLASS;	break;	}
	        case 11:	{	propertyInfo.name = "SMSID"; propertyInfo.type = PropertyInfo.INTEGER_CLASS;	break;	}
	        case 12:	{	propertyInfo.name = "SchemeCode"; propertyInfo.type = PropertyInfo.INTEGER_CLASS;	break;	}
	        case 13:	{	propertyInfo.name = "CustomerTypeID"; propertyInfo.type = PropertyInfo.INTEGER_CLASS;	break;	}
	        case 14:	{	propertyInfo.name = "PaytermID"; propertyInfo.type = PropertyInfo.INTEGER_CLASS;	break;	}
	        case 15:	{	propertyInfo.name = "RMN"; propertyInfo.type = PropertyInfo.STRING_CLASS;	break;	}
	        case 16:	{	propertyInfo.name = "RMNMobileNo2"; propertyInfo.type = PropertyInfo.STRING_CLASS;	break;	}
	        case 17:	{	propertyInfo.name = "RMNMobileNo3"; propertyInfo.type = PropertyInfo.STRING_CLASS;	break;	}
	        case 18:	{	propertyInfo.name = "Status"; propertyInfo.type = PropertyInfo.INTEGER_CLASS;	break;	}
	        case 19:	{	propertyInfo.name = "VCNO"; propertyInfo.type = PropertyInfo.STRING_CLASS;	break;	}
	        case 20:	{	propertyInfo.name = "StatusName"; propertyInfo.type = PropertyInfo.STRING_CLASS;	break;	}
	        case 21:	{	propertyInfo.name = "STBNO"; propertyInfo.type = PropertyInfo.STRING_CLASS;	break;	}
	        case 22:	{	propertyInfo.name = "SubscriberName"; propertyInfo.type = PropertyInfo.STRING_CLASS;	break;	}
	        case 23:	{	propertyInfo.name = "Address1"; propertyInfo.type = PropertyInfo.STRING_CLASS;	break;	}
	        case 24:	{	propertyInfo.name = "Address2"; propertyInfo.type = PropertyInfo.STRING_CLASS;	break;	}
	        case 25:	{	propertyInfo.name = "Address3"; propertyInfo.type = PropertyInfo.STRING_CLASS;	break;	}
	        case 26:	{	propertyInfo.name = "TypeOfDealer"; propertyInfo.type = PropertyInfo.INTEGER_CLASS;	break;	}
	        // The lower-case name last_de_re_date1 matches the constructor's lookup.
	        // Last_DE_RE_Date at index 69 is a different, text-typed element.
	        case 27:	{	propertyInfo.name = "last_de_re_date1"; propertyInfo.type = Date.class;	break;	}
	        case 28:	{	propertyInfo.name = "CreatedOn"; propertyInfo.type = Date.class;	break;	}
	        case 29:	{	propertyInfo.name = "FTA_On"; propertyInfo.type = PropertyInfo.STRING_CLASS;	break;	}
	        case 30:	{	propertyInfo.name = "TelFax"; propertyInfo.type = PropertyInfo.STRING_CLASS;	break;	}
	        case 31:	{	propertyInfo.name = "AreaID"; propertyInfo.type = PropertyInfo.INTEGER_CLASS;	break;	}
	        case 32:	{	propertyInfo.name = "DistrictID"; propertyInfo.type = PropertyInfo.INTEGER_CLASS;	break;	}
	        case 33:	{	propertyInfo.name = "ZTRegionID"; propertyInfo.type = PropertyInfo.INTEGER_CLASS;	break;	}
	        // packageid_before_downgrade and schemeid_before_downgrade begin in lower case, unlike
	        // their neighbours, and the constructor reads them with the same spelling.
	        case 34:	{	propertyInfo.name = "packageid_before_downgrade"; propertyInfo.type = PropertyInfo.INTEGER_CLASS;	break;	}
	        case 35:	{	propertyInfo.name = "schemeid_before_downgrade"; propertyInfo.type = PropertyInfo.INTEGER_CLASS;	break;	}
	        case 36:	{	propertyInfo.name = "Pincode"; propertyInfo.type = PropertyInfo.STRING_CLASS;	break;	}
	        case 37:	{	propertyInfo.name = "PinROWID"; propertyInfo.type = PropertyInfo.INTEGER_CLASS;	break;	}
	        case 38:	{	propertyInfo.name = "City"; propertyInfo.type = PropertyInfo.STRING_CLASS;	break;	}
	        case 39:	{	propertyInfo.name = "CityRowID"; propertyInfo.type = PropertyInfo.INTEGER_CLASS;	break;	}
	        case 40:	{	propertyInfo.name = "CityDivideRowID"; propertyInfo.type = PropertyInfo.INTEGER_CLASS;	break;	}
	        case 41:	{	propertyInfo.name = "RequestCreatedBy"; propertyInfo.type = PropertyInfo.STRING_CLASS;	break;	}
	        case 42:	{	propertyInfo.name = "State"; propertyInfo.type = PropertyInfo.STRING_CLASS;	break;	}
	        case 43:	{	propertyInfo.name = "District"; propertyInfo.type = PropertyInfo.STRING_CLASS;	break;	}
	        case 44:	{	propertyInfo.name = "Country"; propertyInfo.type = PropertyInfo.STRING_CLASS;	break;	}
	        case 45:	{	propertyInfo.name = "OfferType"; propertyInfo.type = PropertyInfo.STRING_CLASS;	break;	}
	        case 46:	{	propertyInfo.name = "Acquisition_ExpDate"; propertyInfo.type = Date.class;	break;	}
	        case 47:	{	propertyInfo.name = "InsTelRes"; propertyInfo.type = PropertyInfo.STRING_CLASS;	break;	}
	        case 48:	{	propertyInfo.name = "InsTelOff"; propertyInfo.type = PropertyInfo.STRING_CLASS;	break;	}
	        case 49:	{	propertyInfo.name = "InsTelCel"; propertyInfo.type = PropertyInfo.STRING_CLASS;	break;	}
	        case 50:	{	propertyInfo.name = "Mobileno"; propertyInfo.type = PropertyInfo.STRING_CLASS;	break;	}
	        case 51:	{	propertyInfo.name = "Mobileno2"; propertyInfo.type = PropertyInfo.STRING_CLASS;	break;	}
	        case 52:	{	propertyInfo.name = "BOXFREE_SR"; propertyInfo.type = PropertyInfo.INTEGER_CLASS;	break;	}
	        case 53:	{	propertyInfo.name = "Mobileno3"; propertyInfo.type = PropertyInfo.STRING_CLASS;	break;	}
	        case 54:	{	propertyInfo.name = "TelephoneOffice"; propertyInfo.type = PropertyInfo.STRING_CLASS;	break;	}
	        case 55:	{	propertyInfo.name = "TelephoneResidence"; propertyInfo.type = PropertyInfo.STRING_CLASS;	break;	}
	        case 56:	{	propertyInfo.name = "Emailid"; propertyInfo.type = PropertyInfo.STRING_CLASS;	break;	}
	        case 57:	{	propertyInfo.name = "MobileNo_Confirmed"; propertyInfo.type = PropertyInfo.STRING_CLASS;	break;	}
	        case 58:	{	propertyInfo.name = "Valid_Address"; propertyInfo.type = PropertyInfo.STRING_CLASS;	break;	}
	        case 59:	{	propertyInfo.name = "ParentVCNo"; propertyInfo.type = PropertyInfo.STRING_CLASS;	break;	}
	        case 60:	{	propertyInfo.name = "AMCExpireDate"; propertyInfo.type = Date.class;	break;	}
	        case 61:	{	propertyInfo.name = "ParentSMSID"; propertyInfo.type = PropertyInfo.INTEGER_CLASS;	break;	}
	        case 62:	{	propertyInfo.name = "ReasonMSTRowID"; propertyInfo.type = PropertyInfo.INTEGER_CLASS;	break;	}
	        case 63:	{	propertyInfo.name = "SAFNo"; propertyInfo.type = PropertyInfo.STRING_CLASS;	break;	}
	        case 64:	{	propertyInfo.name = "SAFRecd"; propertyInfo.type = PropertyInfo.INTEGER_CLASS;	break;	}
	        case 65:	{	propertyInfo.name = "ZTRuralDealerID"; propertyInfo.type = PropertyInfo.INTEGER_CLASS;	break;	}
	        case 66:	{	propertyInfo.name = "ZTSalesExecID"; propertyInfo.type = PropertyInfo.INTEGER_CLASS;	break;	}
	        case 67:	{	propertyInfo.name = "DealerID"; propertyInfo.type = PropertyInfo.INTEGER_CLASS;	break;	}
	        case 68:	{	propertyInfo.name = "Last_FT_Date"; propertyInfo.type = PropertyInfo.STRING_CLASS;	break;	}
	        case 69:	{	propertyInfo.name = "Last_DE_RE_Date"; propertyInfo.type = PropertyInfo.STRING_CLASS;	break;	}
	        case 70:	{	propertyInfo.name = "FL_CreatedBy"; propertyInfo.type = PropertyInfo.STRING_CLASS;	break;	}
	        // Balance is declared as text, in line with its String field, while SubsBalance at
	        // index 4 is a BigDecimal.
	        case 71:	{	propertyInfo.name = "Balance"; propertyInfo.type = PropertyInfo.STRING_CLASS;	break;	}
	        case 72:	{	propertyInfo.name = "SubsInMultiCity"; propertyInfo.type = PropertyInfo.INTEGER_CLASS;	break;	}
	        case 73:	{	propertyInfo.name = "ChildCount"; propertyInfo.type = PropertyInfo.INTEGER_CLASS;	break;	}
	        case 74:	{	propertyInfo.name = "ExistingPackage"; propertyInfo.type = PropertyInfo.STRING_CLASS;	break;	}
	        case 75:	{	propertyInfo.name = "ZoneCode"; propertyInfo.type = PropertyInfo.INTEGER_CLASS;	break;	}
	        case 76:	{	propertyInfo.name = "ZoneName"; propertyInfo.type = PropertyInfo.STRING_CLASS;	break;	}
	        case 77:	{	propertyInfo.name = "SchemeName"; propertyInfo.type = PropertyInfo.STRING_CLASS;	break;	}
	        case 78:	{	propertyInfo.name = "PaytermName"; propertyInfo.type = PropertyInfo.STRING_CLASS;	break;	}
	        case 79:	{	propertyInfo.name = "CustomerTypeName"; propertyInfo.type = PropertyInfo.STRING_CLASS;	break;	}
	        case 80:	{	propertyInfo.name = "DealerName"; propertyInfo.type = PropertyInfo.STRING_CLASS;	break;	}
	        case 81:	{	propertyInfo.name = "ServicerID"; propertyInfo.type = PropertyInfo.INTEGER_CLASS;	break;	}
	        case 82:	{	propertyInfo.name = "StateID"; propertyInfo.type = PropertyInfo.INTEGER_CLASS;	break;	}
	        case 83:	{	propertyInfo.name = "ServicerType"; propertyInfo.type = PropertyInfo.STRING_CLASS;	break;	}
	        case 84:	{	propertyInfo.name = "ServicerName"; propertyInfo.type = PropertyInfo.STRING_CLASS;	break;	}
	        case 85:	{	propertyInfo.name = "ActivationDate"; propertyInfo.type = Date.class;	break;	}
	        // Declared as STRING_CLASS although the name ends in Date, because the field is a
	        // String. Index 46 is the Date-typed Acquisition_ExpDate.
	        case 86:	{	propertyInfo.name = "Acquisition_ExpiryDate"; propertyInfo.type = PropertyInfo.STRING_CLASS;	break;	}
	        case 87:	{	propertyInfo.name = "WarrantyStatus"; propertyInfo.type = PropertyInfo.STRING_CLASS;	break;	}
	        case 88:	{	propertyInfo.name = "CityType"; propertyInfo.type = PropertyInfo.STRING_CLASS;	break;	}
	        case 89:	{	propertyInfo.name = "SEMobileNo"; propertyInfo.type = PropertyInfo.STRING_CLASS;	break;	}
	        case 90:	{	propertyInfo.name = "ZSHMobileNo"; propertyInfo.type = PropertyInfo.STRING_CLASS;	break;	}
	        case 91:	{	propertyInfo.name = "SMSText"; propertyInfo.type = PropertyInfo.STRING_CLASS;	break;	}
	        case 92:	{	propertyInfo.name = "IsPreferred"; propertyInfo.type = Boolean.class;	break;	}
	        // PreferredDateTime is the last Date-typed index. Everything after it is an integer or
	        // text.
	        case 93:	{	propertyInfo.name = "PreferredDateTime"; propertyInfo.type = Date.class;	break;	}
	        case 94:	{	propertyInfo.name = "Price"; propertyInfo.type = PropertyInfo.INTEGER_CLASS;	break;	}
	        case 95:	{	propertyInfo.name = "MultiAllowed"; propertyInfo.type = PropertyInfo.INTEGER_CLASS;	break;	}
	        case 96:	{	propertyInfo.name = "DistributorID"; propertyInfo.type = PropertyInfo.INTEGER_CLASS;	break;	}
	        case 97:	{	propertyInfo.name = "DistributorName"; propertyInfo.type = PropertyInfo.STRING_CLASS;	break;	}
	        case 98:	{	propertyInfo.name = "LCORefNo"; propertyInfo.type = PropertyInfo.STRING_CLASS;	break;	}
	        // Index 99 closes the mapping, matching getPropertyCount's 100.
	        case 99:	{	propertyInfo.name = "OfferID"; propertyInfo.type = PropertyInfo.STRING_CLASS;	break;	}
		}
     }
 }
