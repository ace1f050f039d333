/*
 * Holds one activation record exchanged with a SOAP service through ksoap2, and is also
 * Java-serializable. Incoming data arrives as a SoapObject whose named properties the second
 * constructor reads one by one, turning text into Integer, BigDecimal, Date or String values and
 * falling back to a placeholder when a value is missing or does not parse. Outgoing serialization
 * runs through the KvmSerializable methods: getPropertyCount reports 43 slots, getPropertyInfo
 * names and types each slot, and getProperty returns its value, so those switch tables must list
 * the same fields in the same index order. setProperty writes through those same indices with
 * strict parsing, while the plain getters and setters give typed access to every field.
 */
package siti.BO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Implements KvmSerializable so ksoap2 can read and write it slot by slot, and Serializable so it
 * can also go through Java serialization; every instance field is a String, Integer, BigDecimal or
 * Date, all of which are themselves Serializable.
 */
public class BOActivationMaster implements  KvmSerializable, Serializable {

	/**
	 * Public static reference equal to BOActivationMaster.class; being static it is not part of an
	 * instance's serialized state.
	 */
	public static Class BOActivationMaster_CLASS = BOActivationMaster.class;
	/**
	 * The 41 fields from here to _offerID map, in declaration order, to slots 0 to 40 of
	 * getProperty, setProperty and getPropertyInfo, and each is read from the SoapObject property
	 * of the same name without the underscore.
	 */
	private Integer _activationID;
	private String _activationFormNo;
	private Date _date_Time;
	/**
	 * _dealerCode, _onBehalfID, _dCCID and _internalID are BigDecimal, but both the SoapObject
	 * constructor and setProperty fill them through a double, so text such as "1234" is stored as
	 * 1234.0.
	 */
	private BigDecimal _dealerCode;
	private BigDecimal _onBehalfID;
	private String _paymentType;
	private String _iTZSrNo1;
	private String _iTZSrNo2;
	private String _iTZSrNo3;
	private String _remarks;
	private BigDecimal _dCCID;
	private Integer _downloadDone;
	private String _applicantName;
	private String _father_name;
	private String _insCity;
	private String _insState;
	private String _insDistrict;
	private String _insPin;
	private String _insTelRes;
	private String _insTelOff;
	private String _insTelCel;
	private String _email;
	private String _add1;
	private String _add2;
	private String _add3;
	private BigDecimal _internalID;
	private String _dealer_type;
	private Integer _corporate_Flag;
	private Integer _mobileDish_Flag;
	private String _mobileno2;
	private String _mobileno3;
	private String _pinName;
	private String _cityName;
	private String _stateName;
	private String _districtName;
	private String _houseNumber;
	private String _locality;
	private String _formNo;
	private String _clientIPAddress;
	private String _browserDetail;
	private Integer _offerID;
	
	/**
	 * These two start at 0 from their initializers and the SoapObject constructor never reads
	 * them, so they change only through their setters or setProperty slots 41 and 42; they are
	 * still written out as slots 41 and 42.
	 */
	private Integer _linemanid = 0;
	private Integer _typeofdealer = 0;
	
	
	/**
	 * Getters here drop the get prefix and take the field's name, in one case lowercase as
	 * typeofdealer(); each returns the stored reference as is.
	 */
	public Integer Linemanid() {
		return _linemanid;
	}
	
	public Integer typeofdealer() {
		return _typeofdealer;
	}
	
	/**
	 * Setters store the value with no check or conversion; a null is kept and getProperty then
	 * returns null for that slot.
	 */
	public void setLinemanid(Integer value) {
		_linemanid = value;
	}
	
	public void setTypeofdealer(Integer value) {
		_typeofdealer = value;
	}

	public Integer ActivationID() {
		return this._activationID;
	}

	public String ActivationFormNo() {
		return this._activationFormNo;
	}

	/**
	 * Returns the stored Date object itself, so a caller that calls its deprecated setters changes
	 * this record's date as well.
	 */
	public Date Date_Time() {
		return this._date_Time;
	}

	public BigDecimal DealerCode() {
		return this._dealerCode;
	}

	public BigDecimal OnBehalfID() {
		return this._onBehalfID;
	}

	public String PaymentType() {
		return this._paymentType;
	}

	public String ITZSrNo1() {
		return this._iTZSrNo1;
	}

	public String ITZSrNo2() {
		return this._iTZSrNo2;
	}

	public String ITZSrNo3() {
		return this._iTZSrNo3;
	}

	public String Remarks() {
		return this._remarks;
	}

	public BigDecimal DCCID() {
		return this._dCCID;
	}

	public Integer DownloadDone() {
		return this._downloadDone;
	}

	public String ApplicantName() {
		return this._applicantName;
	}

	public String Father_name() {
		return this._father_name;
	}

	public String InsCity() {
		return this._insCity;
	}

	public String InsState() {
		return this._insState;
	}

	public String InsDistrict() {
		return this._insDistrict;
	}

	public String InsPin() {
		return this._insPin;
	}

	public String InsTelRes() {
		return this._insTelRes;
	}

	public String InsTelOff() {
		return this._insTelOff;
	}

	public String InsTelCel() {
		return this._insTelCel;
	}

	public String Email() {
		return this._email;
	}

	public String Add1() {
		return this._add1;
	}

	public String Add2() {
		return this._add2;
	}

	public String Add3() {
		return this._add3;
	}

	public BigDecimal InternalID() {
		return this._internalID;
	}

	public String Dealer_type() {
		return this._dealer_type;
	}

	public Integer Corporate_Flag() {
		return this._corporate_Flag;
	}

	public Integer MobileDish_Flag() {
		return this._mobileDish_Flag;
	}

	public String Mobileno2() {
		return this._mobileno2;
	}

	public String Mobileno3() {
		return this._mobileno3;
	}

	public String PinName() {
		return this._pinName;
	}

	public String CityName() {
		return this._cityName;
	}

	public String StateName() {
		return this._stateName;
	}

	public String DistrictName() {
		return this._districtName;
	}

	public String HouseNumber() {
		return this._houseNumber;
	}

	public String Locality() {
		return this._locality;
	}

	public String FormNo() {
		return this._formNo;
	}

	public String ClientIPAddress() {
		return this._clientIPAddress;
	}

	public String BrowserDetail() {
		return this._browserDetail;
	}

	public Integer OfferID() {
		return this._offerID;
	}

	/**
	 * Unlike setProperty, these typed setters parse nothing and so cannot throw on bad text; they
	 * are the way to put a value in without going through its string form.
	 */
	public void setActivationID(Integer value) {
		this._activationID = value;
	}

	public void setActivationFormNo(String value) {
		this._activationFormNo = value;
	}

	public void setDate_Time(Date value) {
		this._date_Time = value;
	}

	public void setDealerCode(BigDecimal value) {
		this._dealerCode = value;
	}

	public void setOnBehalfID(BigDecimal value) {
		this._onBehalfID = value;
	}

	public void setPaymentType(String value) {
		this._paymentType = value;
	}

	public void setITZSrNo1(String value) {
		this._iTZSrNo1 = value;
	}

	public void setITZSrNo2(String value) {
		this._iTZSrNo2 = value;
	}

	public void setITZSrNo3(String value) {
		this._iTZSrNo3 = value;
	}

	public void setRemarks(String value) {
		this._remarks = value;
	}

	public void setDCCID(BigDecimal value) {
		this._dCCID = value;
	}

	public void setDownloadDone(Integer value) {
		this._downloadDone = value;
	}

	public void setApplicantName(String value) {
		this._applicantName = value;
	}

	public void setFather_name(String value) {
		this._father_name = value;
	}

	public void setInsCity(String value) {
		this._insCity = value;
	}

	public void setInsState(String value) {
		this._insState = value;
	}

	public void setInsDistrict(String value) {
		this._insDistrict = value;
	}

	public void setInsPin(String value) {
		this._insPin = value;
	}

	public void setInsTelRes(String value) {
		this._insTelRes = value;
	}

	public void setInsTelOff(String value) {
		this._insTelOff = value;
	}

	public void setInsTelCel(String value) {
		this._insTelCel = value;
	}

	public void setEmail(String value) {
		this._email = value;
	}

	public void setAdd1(String value) {
		this._add1 = value;
	}

	public void setAdd2(String value) {
		this._add2 = value;
	}

	public void setAdd3(String value) {
		this._add3 = value;
	}

	public void setInternalID(BigDecimal value) {
		this._internalID = value;
	}

	public void setDealer_type(String value) {
		this._dealer_type = value;
	}

	public void setCorporate_Flag(Integer value) {
		this._corporate_Flag = value;
	}

	public void setMobileDish_Flag(Integer value) {
		this._mobileDish_Flag = value;
	}

	public void setMobileno2(String value) {
		this._mobileno2 = value;
	}

	public void setMobileno3(String value) {
		this._mobileno3 = value;
	}

	public void setPinName(String value) {
		this._pinName = value;
	}

	public void setCityName(String value) {
		this._cityName = value;
	}

	public void setStateName(String value) {
		this._stateName = value;
	}

	public void setDistrictName(String value) {
		this._districtName = value;
	}

	public void setHouseNumber(String value) {
		this._houseNumber = value;
	}

	public void setLocality(String value) {
		this._locality = value;
	}

	public void setFormNo(String value) {
		this._formNo = value;
	}

	public void setClientIPAddress(String value) {
		this._clientIPAddress = value;
	}

	public void setBrowserDetail(String value) {
		this._browserDetail = value;
	}

	public void setOfferID(Integer value) {
		this._offerID = value;
	}

	/**
	 * Gives every field a non-null placeholder before any use: a single space for strings, zero
	 * for numbers and a fixed early date, so getProperty returns a value for every slot 0 to 42 on
	 * a fresh instance.
	 */
	public BOActivationMaster() {
		this._activationID = new Integer(0);
		this._activationFormNo = " ";
		// The deprecated Date(year, month, day) constructor adds 1900 to the year and counts
		// months from 0, so (1, 1, 1) is local midnight on 1 February 1901.
		this._date_Time = new Date(1, 1, 1);
		// BigDecimal.valueOf(double) goes through Double.toString, so zero is stored as 0.0 with
		// scale 1; equals against BigDecimal.ZERO is false for it while compareTo returns 0.
		this._dealerCode = BigDecimal.valueOf(0.0d);
		this._onBehalfID = BigDecimal.valueOf(0.0d);
		this._paymentType = " ";
		this._iTZSrNo1 = " ";
		this._iTZSrNo2 = " ";
		this._iTZSrNo3 = " ";
		this._remarks = " ";
		this._dCCID = BigDecimal.valueOf(0.0d);
		this._downloadDone = new Integer(0);
		this._applicantName = " ";
		this._father_name = " ";
		this._insCity = " ";
		this._insState = " ";
		this._insDistrict = " ";
		this._insPin = " ";
		this._insTelRes = " ";
		this._insTelOff = " ";
		this._insTelCel = " ";
		this._email = " ";
		this._add1 = " ";
		this._add2 = " ";
		this._add3 = " ";
		this._internalID = BigDecimal.valueOf(0.0d);
		this._dealer_type = " ";
		this._corporate_Flag = new Integer(0);
		this._mobileDish_Flag = new Integer(0);
		this._mobileno2 = " ";
		this._mobileno3 = " ";
		this._pinName = " ";
		this._cityName = " ";
		this._stateName = " ";
		this._districtName = " ";
		this._houseNumber = " ";
		this._locality = " ";
		this._formNo = " ";
		this._clientIPAddress = " ";
		this._browserDetail = " ";
		this._offerID = new Integer(0);
	}

	/**
	 * Starts from the same placeholders as the no-argument constructor, then reads each property
	 * in its own try block, so one missing or malformed value resets only that field and the rest
	 * still load. A null obj makes every getProperty call throw, which leaves the whole record at
	 * its placeholders. Exceptions are printed and never reach the caller.
	 */
	public BOActivationMaster(SoapObject obj) {
		this._activationID = new Integer(0);
		this._activationFormNo = " ";
		this._date_Time = new Date(1, 1, 1);
		this._dealerCode = BigDecimal.valueOf(0.0d);
		this._onBehalfID = BigDecimal.valueOf(0.0d);
		this._paymentType = " ";
		this._iTZSrNo1 = " ";
		this._iTZSrNo2 = " ";
		this._iTZSrNo3 = " ";
		this._remarks = " ";
		this._dCCID = BigDecimal.valueOf(0.0d);
		this._downloadDone = new Integer(0);
		this._applicantName = " ";
		this._father_name = " ";
		this._insCity = " ";
		this._insState = " ";
		this._insDistrict = " ";
		this._insPin = " ";
		this._insTelRes = " ";
		this._insTelOff = " ";
		this._insTelCel = " ";
		this._email = " ";
		this._add1 = " ";
		this._add2 = " ";
		this._add3 = " ";
		this._internalID = BigDecimal.valueOf(0.0d);
		this._dealer_type = " ";
		this._corporate_Flag = new Integer(0);
		this._mobileDish_Flag = new Integer(0);
		this._mobileno2 = " ";
		this._mobileno3 = " ";
		this._pinName = " ";
		this._cityName = " ";
		this._stateName = " ";
		this._districtName = " ";
		this._houseNumber = " ";
		this._locality = " ";
		this._formNo = " ";
		this._clientIPAddress = " ";
		this._browserDetail = " ";
		this._offerID = new Integer(0);
		try {
			// Integer fields use Integer.parseInt, so whole-number text such as "12" loads, while
			// "12.0", blank text or "anyType{}" throws and leaves 0.
			this._activationID = Integer.parseInt(obj.getProperty("ActivationID").toString());
		} catch (Exception e) {
			// After this catch a genuine 0 from the service and a failed parse hold the same
			// value.
			e.printStackTrace();
			this._activationID = new Integer(0);
		}
		try {
			// ksoap2 renders an empty element as the text anyType{}, which is stored as the empty
			// string; an exception instead leaves a single space, so an empty element and a failed
			// read end as "" and " " respectively.
			if (obj.getProperty("ActivationFormNo").toString().equals("anyType{}")) {
				this._activationFormNo = "";
			} else {
				this._activationFormNo = obj.getProperty("ActivationFormNo").toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
			this._activationFormNo = " ";
		}
		// Parses the date by hand from text such as 2015-03-04T10:20:30: split on T, then the date
		// part on - and the time part on :, giving year 115 (2015 - 1900), month 2 (March,
		// zero-based), day 4 and 10:20:30 in local time.
		try {
			String datetmp = obj.getProperty("Date_Time").toString();
			String[] datetmps = datetmp.split("T");
			String[] datetmpd = datetmps[0].split("-");
			// Text with no T makes datetmps[1] throw; a fractional or offset seconds part such as
			// 30.5, or 30+05 from 10:20:30+05:30, makes parseInt throw; in each case the catch
			// below restores the placeholder.
			String[] datetmpt = datetmps[1].split(":");
			// Sets year, then month, then day on a Date whose day is still 1, so changing the
			// month cannot roll over; setting day 31 first while the month is still February would
			// push the date into March.
			this._date_Time.setYear(Integer.parseInt(datetmpd[0]) - 1900);
			this._date_Time.setMonth(Integer.parseInt(datetmpd[1]) - 1);
			this._date_Time.setDate(Integer.parseInt(datetmpd[2]));
			this._date_Time.setHours(Integer.parseInt(datetmpt[0]));
			this._date_Time.setMinutes(Integer.parseInt(datetmpt[1]));
			this._date_Time.setSeconds(Integer.parseInt(datetmpt[2]));
		} catch (Exception e) {
			e.printStackTrace();
			// A fresh placeholder replaces the partly updated Date, so a failure in the time part
			// also discards the year, month and day already set.
			this._date_Time = new Date(1, 1, 1);
		}
		try {
			// Numeric IDs go through Double.parseDouble, so any text it rejects, including
			// "anyType{}" from an empty element, gives 0.
			this._dealerCode = BigDecimal.valueOf(Double.parseDouble(obj.getProperty("DealerCode").toString()));
		} catch (Exception e) {
			e.printStackTrace();
			this._dealerCode = BigDecimal.valueOf(0.0d);
		}
		try {
			this._onBehalfID = BigDecimal.valueOf(Double.parseDouble(obj.getProperty("OnBehalfID").toString()));
		} catch (Exception e) {
			e.printStackTrace();
			this._onBehalfID = BigDecimal.valueOf(0.0d);
		}
		try {
			if (obj.getProperty("PaymentType").toString().equals("anyType{}")) {
				this._paymentType = "";
			} else {
				this._paymentType = obj.getProperty("PaymentType").toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
			this._paymentType = " ";
		}
		try {
			if (obj.getProperty("ITZSrNo1").toString().equals("anyType{}")) {
				this._iTZSrNo1 = "";
			} else {
				this._iTZSrNo1 = obj.getProperty("ITZSrNo1").toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
			this._iTZSrNo1 = " ";
		}
		try {
			if (obj.getProperty("ITZSrNo2").toString().equals("anyType{}")) {
				this._iTZSrNo2 = "";
			} else {
				this._iTZSrNo2 = obj.getProperty("ITZSrNo2").toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
			this._iTZSrNo2 = " ";
		}
		try {
			if (obj.getProperty("ITZSrNo3").toString().equals("anyType{}")) {
				this._iTZSrNo3 = "";
			} else {
				this._iTZSrNo3 = obj.getProperty("ITZSrNo3").toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
			this._iTZSrNo3 = " ";
		}
		try {
			if (obj.getProperty("Remarks").toString().equals("anyType{}")) {
				this._remarks = "";
			} else {
				this._remarks = obj.getProperty("Remarks").toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
			this._remarks = " ";
		}
		try {
			this._dCCID = BigDecimal.valueOf(Double.parseDouble(obj.getProperty("DCCID").toString()));
		} catch (Exception e) {
			e.printStackTrace();
			this._dCCID = BigDecimal.valueOf(0.0d);
		}
		try {
			this._downloadDone = Integer.parseInt(obj.getProperty("DownloadDone").toString());
		} catch (Exception e) {
			e.printStackTrace();
			this._downloadDone = new Integer(0);
		}
		try {
			if (obj.getProperty("ApplicantName").toString().equals("anyType{}")) {
				this._applicantName = "";
			} else {
				this._applicantName = obj.getProperty("ApplicantName").toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
			this._applicantName = " ";
		}
		try {
			if (obj.getProperty("Father_name").toString().equals("anyType{}")) {
				this._father_name = "";
			} else {
				this._father_name = obj.getProperty("Father_name").toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
			this._father_name = " ";
		}
		try {
			if (obj.getProperty("InsCity").toString().equals("anyType{}")) {
				this._insCity = "";
			} else {
				this._insCity = obj.getProperty("InsCity").toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
			this._insCity = " ";
		}
		try {
			if (obj.getProperty("InsState").toString().equals("anyType{}")) {
				this._insState = "";
			} else {
				this._insState = obj.getProperty("InsState").toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
			this._insState = " ";
		}
		try {
			if (obj.getProperty("InsDistrict").toString().equals("anyType{}")) {
				this._insDistrict = "";
			} else {
				this._insDistrict = obj.getProperty("InsDistrict").toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
			this._insDistrict = " ";
		}
		try {
			if (obj.getProperty("InsPin").toString().equals("anyType{}")) {
				this._insPin = "";
			} else {
				this._insPin = obj.getProperty("InsPin").toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
			this._insPin = " ";
		}
		try {
			if (obj.getProperty("InsTelRes").toString().equals("anyType{}")) {
				this._insTelRes = "";
			} else {
				this._insTelRes = obj.getProperty("InsTelRes").toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
			this._insTelRes = " ";
		}
		try {
			if (obj.getProperty("InsTelOff").toString().equals("anyType{}")) {
				this._insTelOff = "";
			} else {
				this._insTelOff = obj.getProperty("InsTelOff").toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
			this._insTelOff = " ";
		}
		try {
			if (obj.getProperty("InsTelCel").toString().equals("anyType{}")) {
				this._insTelCel = "";
			} else {
				this._insTelCel = obj.getProperty("InsTelCel").toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
			this._insTelCel = " ";
		}
		try {
			if (obj.getProperty("Email").toString().equals("anyType{}")) {
				this._email = "";
			} else {
				this._email = obj.getProperty("Email").toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
			this._email = " ";
		}
		try {
			if (obj.getProperty("Add1").toString().equals("anyType{}")) {
				this._add1 = "";
			} else {
				this._add1 = obj.getProperty("Add1").toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
			this._add1 = " ";
		}
		try {
			if (obj.getProperty("Add2").toString().equals("anyType{}")) {
				this._add2 = "";
			} else {
				this._add2 = obj.getProperty("Add2").toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
			this._add2 = " ";
		}
		try {
			if (obj.getProperty("Add3").toString().equals("anyType{}")) {
				this._add3 = "";
			} else {
				this._add3 = obj.getProperty("Add3").toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
			this._add3 = " ";
		}
		try {
			this._internalID = BigDecimal.valueOf(Double.parseDouble(obj.getProperty("InternalID").toString()));
		} catch (Exception e) {
			e.printStackTrace();
			this._internalID = BigDecimal.valueOf(0.0d);
		}
		try {
			if (obj.getProperty("Dealer_type").toString().equals("anyType{}")) {
				this._dealer_type = "";
			} else {
				this._dealer_type = obj.getProperty("Dealer_type").toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
			this._dealer_type = " ";
		}
		try {
			// The flag is kept as whatever integer parses, so values other than 0 and 1 pass
			// through unchanged.
			this._corporate_Flag = Integer.parseInt(obj.getProperty("Corporate_Flag").toString());
		} catch (Exception e) {
			e.printStackTrace();
			this._corporate_Flag = new Integer(0);
		}
		try {
			this._mobileDish_Flag = Integer.parseInt(obj.getProperty("MobileDish_Flag").toString());
		} catch (Exception e) {
			e.printStackTrace();
			this._mobileDish_Flag = new Integer(0);
		}
		try {
			if (obj.getProperty("Mobileno2").toString().equals("anyType{}")) {
				this._mobileno2 = "";
			} else {
				this._mobileno2 = obj.getProperty("Mobileno2").toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
			this._mobileno2 = " ";
		}
		try {
			if (obj.getProperty("Mobileno3").toString().equals("anyType{}")) {
				this._mobileno3 = "";
			} else {
				this._mobileno3 = obj.getProperty("Mobileno3").toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
			this._mobileno3 = " ";
		}
		try {
			if (obj.getProperty("PinName").toString().equals("anyType{}")) {
				this._pinName = "";
			} else {
				this._pinName = obj.getProperty("PinName").toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
			this._pinName = " ";
		}
		try {
			if (obj.getProperty("CityName").toString().equals("anyType{}")) {
				this._cityName = "";
			} else {
				this._cityName = obj.getProperty("CityName").toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
			this._cityName = " ";
		}
		try {
			if (obj.getProperty("StateName").toString().equals("anyType{}")) {
				this._stateName = "";
			} else {
				this._stateName = obj.getProperty("StateName").toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
			this._stateName = " ";
		}
		try {
			if (obj.getProperty("DistrictName").toString().equals("anyType{}")) {
				this._districtName = "";
			} else {
				this._districtName = obj.getProperty("DistrictName").toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
			this._districtName = " ";
		}
		try {
			if (obj.getProperty("HouseNumber").toString().equals("anyType{}")) {
				this._houseNumber = "";
			} else {
				this._houseNumber = obj.getProperty("HouseNumber").toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
			this._houseNumber = " ";
		}
		try {
			if (obj.getProperty("Locality").toString().equals("anyType{}")) {
				this._locality = "";
			} else {
				this._locality = obj.getProperty("Locality").toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
			this._locality = " ";
		}
		try {
			if (obj.getProperty("FormNo").toString().equals("anyType{}")) {
				this._formNo = "";
			} else {
				this._formNo = obj.getProperty("FormNo").toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
			this._formNo = " ";
		}
		try {
			if (obj.getProperty("ClientIPAddress").toString().equals("anyType{}")) {
				this._clientIPAddress = "";
			} else {
				this._clientIPAddress = obj.getProperty("ClientIPAddress").toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
			this._clientIPAddress = " ";
		}
		try {
			if (obj.getProperty("BrowserDetail").toString().equals("anyType{}")) {
				this._browserDetail = "";
			} else {
				this._browserDetail = obj.getProperty("BrowserDetail").toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
			this._browserDetail = " ";
		}
		try {
			this._offerID = Integer.parseInt(obj.getProperty("OfferID").toString());
		} catch (Exception e) {
			e.printStackTrace();
			this._offerID = new Integer(0);
		}
	}

	/**
	 * Supplies slot values when ksoap2 writes this object; the value at index i is written under
	 * the name getPropertyInfo gives for i, so reordering cases here without doing the same there
	 * and in setProperty sends values under the wrong names.
	 */
	@Override
	public Object getProperty(int index) {
		switch (index) {
			case 0:
				return this._activationID;
			case 1:
				return this._activationFormNo;
			case 2:
				return this._date_Time;
			case 3:
				return this._dealerCode;
			case 4:
				return this._onBehalfID;
			case 5:
				return this._paymentType;
			case 6:
				return this._iTZSrNo1;
			case 7:
				return this._iTZSrNo2;
			case 8:
				return this._iTZSrNo3;
			case 9:
				return this._remarks;
			case 10:
				return this._dCCID;
			case 11:
				return this._downloadDone;
			case 12:
				return this._applicantName;
			case 13:
				return this._father_name;
			case 14:
				return this._insCity;
			case 15:
				return this._insState;
			case 16:
				return this._insDistrict;
			case 17:
				return this._insPin;
			case 18:
				return this._insTelRes;
			case 19:
				return this._insTelOff;
			case 20:
				return this._insTelCel;
			case 21:
				return this._email;
			case 22:
				return this._add1;
			case 23:
				return this._add2;
			case 24:
				return this._add3;
			case 25:
				return this._internalID;
			case 26:
				return this._dealer_type;
			case 27:
				return this._corporate_Flag;
			case 28:
				return this._mobileDish_Flag;
			case 29:
				return this._mobileno2;
			case 30:
				return this._mobileno3;
			case 31:
				return this._pinName;
			case 32:
				return this._cityName;
			case 33:
				return this._stateName;
			case 34:
				return this._districtName;
			case 35:
				return this._houseNumber;
			case 36:
				return this._locality;
			case 37:
				return this._formNo;
			case 38:
				return this._clientIPAddress;
			case 39:
				return this._browserDetail;
			case 40:
				return this._offerID;
			// Slots 41 and 42 fall within the count of 43, so they are included in every write,
			// carrying 0 unless a setter changed them.
			case 41:
				return this._linemanid;
			case 42:
				return this._typeofdealer;
			// Indices outside 0 to 42 return null rather than throwing.
			default:
				return null;
		}
	}

	/**
	 * No exceptions are caught here. A null value throws NullPointerException, and text that does
	 * not parse throws from parseInt, parseDouble or Timestamp.valueOf. Strings are stored as given, so
	 * "anyType{}" is not turned into "" as it is in the SoapObject constructor. An unknown index
	 * is ignored.
	 */
	@Override
	public void setProperty(int index, Object value) {
		switch (index) {
			case 0:
				// Integer slots accept only whole-number text: "7" stores 7, while "7.0" throws
				// NumberFormatException out of this method.
				this._activationID = Integer.parseInt(value.toString());
				break;
			case 1:
				// String slots take value.toString(), so a non-String value is stored as its text
				// form.
				this._activationFormNo = value.toString();
				break;
			case 2:
				// Takes the service's yyyy-MM-ddTHH:mm:ss text, read as local time, and throws
				// IllegalArgumentException for anything else.
				this._date_Time = new Date(Timestamp.valueOf(value.toString().replace('T', ' ')).getTime());
				break;
			case 3:
				// Decimal slots go through a double as in the constructor: "1234" becomes 1234.0,
				// and text parseDouble rejects throws.
				this._dealerCode = BigDecimal.valueOf(Double.parseDouble(value.toString()));
				break;
			case 4:
				this._onBehalfID = BigDecimal.valueOf(Double.parseDouble(value.toString()));
				break;
			case 5:
				this._paymentType = value.toString();
				break;
			case 6:
				this._iTZSrNo1 = value.toString();
				break;
			case 7:
				this._iTZSrNo2 = value.toString();
				break;
			case 8:
				this._iTZSrNo3 = value.toString();
				break;
			case 9:
				this._remarks = value.toString();
				break;
			case 10:
				this._dCCID = BigDecimal.valueOf(Double.parseDouble(value.toString()));
				break;
			case 11:
				this._downloadDone = Integer.parseInt(value.toString());
				break;
			case 12:
				this._applicantName = value.toString();
				break;
			case 13:
				this._father_name = value.toString();
				break;
			case 14:
				this._insCity = value.toString();
				break;
			case 15:
				this._insState = value.toString();
				break;
			case 16:
				this._insDistrict = value.toString();
				break;
			case 17:
				this._insPin = value.toString();
				break;
			case 18:
				this._insTelRes = value.toString();
				break;
			case 19:
				this._insTelOff = value.toString();
				break;
			case 20:
				this._insTelCel = value.toString();
				break;
			case 21:
				this._email = value.toString();
				break;
			case 22:
				this._add1 = value.toString();
				break;
			case 23:
				this._add2 = value.toString();
				break;
			case 24:
				this._add3 = value.toString();
				break;
			case 25:
				this._internalID = BigDecimal.valueOf(Double.parseDouble(value.toString()));
				break;
			case 26:
				this._dealer_type = value.toString();
				break;
			case 27:
				this._corporate_Flag = Integer.parseInt(value.toString());
				break;
			case 28:
				this._mobileDish_Flag = Integer.parseInt(value.toString());
				break;
			case 29:
				this._mobileno2 = value.toString();
				break;
			case 30:
				this._mobileno3 = value.toString();
				break;
			case 31:
				this._pinName = value.toString();
				break;
			case 32:
				this._cityName = value.toString();
				break;
			case 33:
				this._stateName = value.toString();
				break;
			case 34:
				this._districtName = value.toString();
				break;
			case 35:
				this._houseNumber = value.toString();
				break;
			case 36:
				this._locality = value.toString();
				break;
			case 37:
				this._formNo = value.toString();
				break;
			case 38:
				this._clientIPAddress = value.toString();
				break;
			case 39:
				this._browserDetail = value.toString();
				break;
			case 40:
				this._offerID = Integer.parseInt(value.toString());
				break;
			// Together with the two setters, the only way to change these fields; the SoapObject
			// constructor leaves them at 0.
			case 41:
				this._linemanid = Integer.parseInt(value.toString());
				break;
			case 42:
				this._typeofdealer = Integer.parseInt(value.toString());
				break;
			default:
				break;
		}
	}

	/**
	 * Must match the cases handled in getProperty and getPropertyInfo (0 to 42); raising it
	 * without adding cases makes getProperty return null and leaves the PropertyInfo untouched for
	 * the new index.
	 */
	@Override
	public int getPropertyCount() {
		return 43;
	}

	/**
	 * Fills in the element name and Java type for one slot; the properties table is not touched.
	 * Names for slots 0 to 40 are the same keys the SoapObject constructor reads, so a record
	 * written here and read back lines up field for field.
	 */
	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo propertyInfo) {
		switch (index) {
			case 0:
				propertyInfo.name = "ActivationID";
				propertyInfo.type = PropertyInfo.INTEGER_CLASS;
				break;
			case 1:
				propertyInfo.name = "ActivationFormNo";
				propertyInfo.type = PropertyInfo.STRING_CLASS;
				break;
			// Slots 2, 3, 4, 10 and 25 use Date.class or BigDecimal.class directly; every other
			// slot uses the STRING_CLASS or INTEGER_CLASS constants.
			case 2:
				propertyInfo.name = "Date_Time";
				propertyInfo.type = Date.class;
				break;
			case 3:
				propertyInfo.name = "DealerCode";
				propertyInfo.type = BigDecimal.class;
				break;
			case 4:
				propertyInfo.name = "OnBehalfID";
				propertyInfo.type = BigDecimal.class;
				break;
			case 5:
				propertyInfo.name = "PaymentType";
				propertyInfo.type = PropertyInfo.STRING_CLASS;
				break;
			case 6:
				propertyInfo.name = "ITZSrNo1";
				propertyInfo.type = PropertyInfo.STRING_CLASS;
				break;
			case 7:
				propertyInfo.name = "ITZSrNo2";
				propertyInfo.type = PropertyInfo.STRING_CLASS;
				break;
			case 8:
				propertyInfo.name = "ITZSrNo3";
				propertyInfo.type = PropertyInfo.STRING_CLASS;
				break;
			case 9:
				propertyInfo.name = "Remarks";
				propertyInfo.type = PropertyInfo.STRING_CLASS;
				break;
			case 10:
				propertyInfo.name = "DCCID";
				propertyInfo.type = BigDecimal.class;
				break;
			case 11:
				propertyInfo.name = "DownloadDone";
				propertyInfo.type = PropertyInfo.INTEGER_CLASS;
				break;
			case 12:
				propertyInfo.name = "ApplicantName";
				propertyInfo.type = PropertyInfo.STRING_CLASS;
				break;
			case 13:
				propertyInfo.name = "Father_name";
				propertyInfo.type = PropertyInfo.STRING_CLASS;
				break;
			case 14:
				propertyInfo.name = "InsCity";
				propertyInfo.type = PropertyInfo.STRING_CLASS;
				break;
			case 15:
				propertyInfo.name = "InsState";
				propertyInfo.type = PropertyInfo.STRING_CLASS;
				break;
			case 16:
				propertyInfo.name = "InsDistrict";
				propertyInfo.type = PropertyInfo.STRING_CLASS;
				break;
			case 17:
				propertyInfo.name = "InsPin";
				propertyInfo.type = PropertyInfo.STRING_CLASS;
				break;
			case 18:
				propertyInfo.name = "InsTelRes";
				propertyInfo.type = PropertyInfo.STRING_CLASS;
				break;
			case 19:
				propertyInfo.name = "InsTelOff";
				propertyInfo.type = PropertyInfo.STRING_CLASS;
				break;
			case 20:
				propertyInfo.name = "InsTelCel";
				propertyInfo.type = PropertyInfo.STRING_CLASS;
				break;
			case 21:
				propertyInfo.name = "Email";
				propertyInfo.type = PropertyInfo.STRING_CLASS;
				break;
			case 22:
				propertyInfo.name = "Add1";
				propertyInfo.type = PropertyInfo.STRING_CLASS;
				break;
			case 23:
				propertyInfo.name = "Add2";
				propertyInfo.type = PropertyInfo.STRING_CLASS;
				break;
			case 24:
				propertyInfo.name = "Add3";
				propertyInfo.type = PropertyInfo.STRING_CLASS;
				break;
			case 25:
				propertyInfo.name = "InternalID";
				propertyInfo.type = BigDecimal.class;
				break;
			case 26:
				propertyInfo.name = "Dealer_type";
				propertyInfo.type = PropertyInfo.STRING_CLASS;
				break;
			case 27:
				propertyInfo.name = "Corporate_Flag";
				propertyInfo.type = PropertyInfo.INTEGER_CLASS;
				break;
			case 28:
				propertyInfo.name = "MobileDish_Flag";
				propertyInfo.type = PropertyInfo.INTEGER_CLASS;
				break;
			case 29:
				propertyInfo.name = "Mobileno2";
				propertyInfo.type = PropertyInfo.STRING_CLASS;
				break;
			case 30:
				propertyInfo.name = "Mobileno3";
				propertyInfo.type = PropertyInfo.STRING_CLASS;
				break;
			case 31:
				propertyInfo.name = "PinName";
				propertyInfo.type = PropertyInfo.STRING_CLASS;
				break;
			case 32:
				propertyInfo.name = "CityName";
				propertyInfo.type = PropertyInfo.STRING_CLASS;
				break;
			case 33:
				propertyInfo.name = "StateName";
				propertyInfo.type = PropertyInfo.STRING_CLASS;
				break;
			case 34:
				propertyInfo.name = "DistrictName";
				propertyInfo.type = PropertyInfo.STRING_CLASS;
				break;
			case 35:
				propertyInfo.name = "HouseNumber";
				propertyInfo.type = PropertyInfo.STRING_CLASS;
				break;
			case 36:
				propertyInfo.name = "Locality";
				propertyInfo.type = PropertyInfo.STRING_CLASS;
				break;
			case 37:
				propertyInfo.name = "FormNo";
				propertyInfo.type = PropertyInfo.STRING_CLASS;
				break;
			case 38:
				propertyInfo.name = "ClientIPAddress";
				propertyInfo.type = PropertyInfo.STRING_CLASS;
				break;
			case 39:
				propertyInfo.name = "BrowserDetail";
				propertyInfo.type = PropertyInfo.STRING_CLASS;
				break;
			case 40:
				propertyInfo.name = "OfferID";
				propertyInfo.type = PropertyInfo.INTEGER_CLASS;
				break;
			case 41:
				propertyInfo.name = "Linemanid";
				propertyInfo.type = PropertyInfo.INTEGER_CLASS;
				break;
			// Element names are sent exactly as written, so the mixed case of Linemanid and
			// typeofdealer is part of what a receiver sees; changing either string changes the
			// element name.
			case 42:
				propertyInfo.name = "typeofdealer";
				propertyInfo.type = PropertyInfo.INTEGER_CLASS;
				break;
			default:
				break;
		}
	}
}
