/*
 * Carries one geographic location record, from pin code up through city division, city, district
 * and state to country, each as an ID and a name, for exchange with a SOAP service through ksoap2.
 * The SoapObject constructor reads each element by name and falls back field by field instead of
 * failing. Serialization uses getPropertyCount with getProperty and getPropertyInfo over indexes 0
 * to 11, IDs first (0 to 5) and names after (6 to 11). setProperty writes by the same order, so
 * all four must agree on what each index means.
 */
package siti.BO;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class BOGeographyDetails implements KvmSerializable {
	public static Class BOGeographyDetails_CLASS = BOGeographyDetails.class;

	/**
	 * IDs are boxed Integer, so a setter can store null, and getProperty then returns null for
	 * that index.
	 */
	private Integer _pinCodeID;
	private Integer _cityDivideID;
	private Integer _cityID;
	private Integer _districtID;
	private Integer _stateID;
	private Integer _countryID;

	private String _pinCodeName;
	private String _cityDivideName;
	private String _cityName;
	private String _districtName;
	private String _stateName;
	private String _countryName;

	/**
	 * Starts every ID at 0 and every name at a single space rather than an empty string.
	 */
	public BOGeographyDetails() {
		_pinCodeID = 0;
		_cityDivideID = 0;
		_cityID = 0;
		_districtID = 0;
		_stateID = 0;
		_countryID = 0;

		_pinCodeName = " ";
		_cityDivideName = " ";
		_cityName = " ";
		_districtName = " ";
		_stateName = " ";
		_countryName = " ";
	}

	/**
	 * Each element sits in its own try block, so a missing or malformed one only resets that
	 * field; ID text such as "40x" leaves the ID at 0 and prints a stack trace.
	 */
	public BOGeographyDetails(SoapObject obj) {
		try {
			_pinCodeID = Integer.parseInt(obj.getProperty("PinCodeID")
					.toString());
		} catch (Exception e) {
			e.printStackTrace();
			_pinCodeID = 0;
		}

		try {
			_cityDivideID = Integer.parseInt(obj.getProperty("CityDivideID")
					.toString());
		} catch (Exception e) {
			e.printStackTrace();
			_cityDivideID = 0;
		}
		try {
			_cityID = Integer.parseInt(obj.getProperty("CityID").toString());
		} catch (Exception e) {
			e.printStackTrace();
			_cityID = 0;
		}

		try {
			_districtID = Integer.parseInt(obj.getProperty("DistrictID")
					.toString());
		} catch (Exception e) {
			e.printStackTrace();
			_districtID = 0;
		}
		try {
			_stateID = Integer.parseInt(obj.getProperty("StateID").toString());
		} catch (Exception e) {
			e.printStackTrace();
			_stateID = 0;
		}
		try {
			_countryID = Integer.parseInt(obj.getProperty("CountryID")
					.toString());
		} catch (Exception e) {
			e.printStackTrace();
			_countryID = 0;
		}

		// Names follow two different defaults. The literal text anyType{} yields an empty string,
		// while an exception, such as one from an absent element, yields a single space, so
		// callers can see "" and " " for different cases.
		try {
			if (!(obj.getProperty("PinCodeName").toString()).equals("anyType{}"))
				_pinCodeName = obj.getProperty("PinCodeName").toString();
			else
				_pinCodeName = "";
		} catch (Exception e) {
			e.printStackTrace();
			_pinCodeName = " ";
		}
		try {
			if (!(obj.getProperty("CityDivideName").toString()).equals("anyType{}"))
				_cityDivideName = obj.getProperty("CityDivideName").toString();
			else
				_cityDivideName = "";
		} catch (Exception e) {
			e.printStackTrace();
			_cityDivideName = " ";
		}
		try {
			if (!(obj.getProperty("CityName").toString()).equals("anyType{}"))
				_cityName = obj.getProperty("CityName").toString();
			else
				_cityName = "";
		} catch (Exception e) {
			e.printStackTrace();
			_cityName = " ";
		}
		try {
			if (!(obj.getProperty("DistrictName").toString())
					.equals("anyType{}"))
				_districtName = obj.getProperty("DistrictName").toString();
			else
				_districtName = "";
		} catch (Exception e) {
			e.printStackTrace();
			_districtName = " ";
		}
		try {
			if (!(obj.getProperty("StateName").toString()).equals("anyType{}"))
				_stateName = obj.getProperty("StateName").toString();
			else
				_stateName = "";
		} catch (Exception e) {
			e.printStackTrace();
			_stateName = " ";
		}
		try {
			if (!(obj.getProperty("CountryName").toString()).equals("anyType{}"))
				_countryName = obj.getProperty("CountryName").toString();
			else
				_countryName = "";
		} catch (Exception e) {
			e.printStackTrace();
			_countryName = " ";
		}
	}

	/**
	 * Accessors use the bare property name without a get prefix, unlike the setters below.
	 */
	public Integer PinCodeID() {
		return _pinCodeID;
	}

	public Integer CityDivideID() {
		return _cityDivideID;
	}

	public Integer CityID() {
		return _cityID;
	}

	public Integer DistrictID() {
		return _districtID;
	}

	public Integer StateID() {
		return _stateID;
	}

	public Integer CountryID() {
		return _countryID;
	}

	public String PinCodeName() {
		return _pinCodeName;
	}

	public String CityDivideName() {
		return _cityDivideName;
	}

	public String CityName() {
		return _cityName;
	}

	public String DistrictName() {
		return _districtName;
	}

	public String StateName() {
		return _stateName;
	}

	public String CountryName() {
		return _countryName;
	}

	// region Setters
	public void setPinCodeID(Integer value) {
		// Setters store the value as given, with no parsing and no null check.
		_pinCodeID = value;
	}

	public void setCityDivideID(Integer value) {
		_cityDivideID = value;
	}

	public void setCityID(Integer value) {
		_cityID = value;
	}

	public void setDistrictID(Integer value) {
		_districtID = value;
	}

	public void setStateID(Integer value) {
		_stateID = value;
	}

	public void setCountryID(Integer value) {
		_countryID = value;
	}

	public void setPinCodeName(String value) {
		_pinCodeName = value;
	}

	public void setCityDivideName(String value) {
		_cityDivideName = value;
	}

	public void setCityName(String value) {
		_cityName = value;
	}

	public void setDistrictName(String value) {
		_districtName = value;
	}

	public void setStateName(String value) {
		_stateName = value;
	}

	public void setCountryName(String value) {
		_countryName = value;
	}

	// end

	@Override
	public Object getProperty(int index) {

		// There is no default branch, so an index outside 0 to 11 leaves object null and returns
		// it.
		Object object = null;
		switch (index) {
		case 0:
			object = _pinCodeID;
			break;
		case 1:
			object = _cityDivideID;
			break;
		case 2:
			object = _cityID;
			break;
		case 3:
			object = _districtID;
			break;
		case 4:
			object = _stateID;
			break;
		case 5:
			object = _countryID;
			break;
		case 6:
			object = _pinCodeName;
			break;
		case 7:
			object = _cityDivideName;
			break;
		case 8:
			object = _cityName;
			break;
		case 9:
			object = _districtName;
			break;
		case 10:
			object = _stateName;
			break;
		case 11:
			object = _countryName;
			break;
		}

		return object;
	}

	@Override
	public int getPropertyCount() {
		// Twelve matches the cases 0 to 11 handled by the three index switches.
		return 12;
	}

	/**
	 * The names here are the same element names the SoapObject constructor reads; an index outside
	 * 0 to 11 leaves info unchanged.
	 */
	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		switch (index) {
		case 0:
			info.name = "PinCodeID";
			info.type = PropertyInfo.INTEGER_CLASS;
			break;
		case 1:
			info.name = "CityDivideID";
			info.type = PropertyInfo.INTEGER_CLASS;
			break;
		case 2:
			info.name = "CityID";
			info.type = PropertyInfo.INTEGER_CLASS;
			break;
		case 3:
			info.name = "DistrictID";
			info.type = PropertyInfo.INTEGER_CLASS;
			break;
		case 4:
			info.name = "StateID";
			info.type = PropertyInfo.INTEGER_CLASS;
			break;
		case 5:
			info.name = "CountryID";
			info.type = PropertyInfo.INTEGER_CLASS;
			break;
		case 6:
			info.name = "PinCodeName";
			info.type = PropertyInfo.STRING_CLASS;
			break;
		case 7:
			info.name = "CityDivideName";
			info.type = PropertyInfo.STRING_CLASS;
			break;
		case 8:
			info.name = "CityName";
			info.type = PropertyInfo.STRING_CLASS;
			break;
		case 9:
			info.name = "DistrictName";
			info.type = PropertyInfo.STRING_CLASS;
			break;
		case 10:
			info.name = "StateName";
			info.type = PropertyInfo.STRING_CLASS;
			break;
		case 11:
			info.name = "CountryName";
			info.type = PropertyInfo.STRING_CLASS;
			break;
		}

	}

	/**
	 * Parses the text form for indexes 0 to 5, throwing NumberFormatException on non-numeric
	 * input, and stores toString for indexes 6 to 11. There is no fallback like the constructor's,
	 * and a null objVal fails on toString.
	 */
	@Override
	public void setProperty(int index, Object objVal) {
		switch (index) {
		case 0:
			// For example, a value whose text is "42" becomes the Integer 42.
			_pinCodeID = Integer.parseInt(objVal.toString());
			break;
		case 1:
			_cityDivideID = Integer.parseInt(objVal.toString());
			break;
		case 2:
			_cityID = Integer.parseInt(objVal.toString());
			break;
		case 3:
			_districtID = Integer.parseInt(objVal.toString());
			break;
		case 4:
			_stateID = Integer.parseInt(objVal.toString());
			break;
		case 5:
			_countryID = Integer.parseInt(objVal.toString());
			break;
		case 6:
			_pinCodeName = objVal.toString();
			break;
		case 7:
			_cityDivideName = objVal.toString();
			break;
		case 8:
			_cityName = objVal.toString();
			break;
		case 9:
			_districtName = objVal.toString();
			break;
		case 10:
			_stateName = objVal.toString();
			break;
		case 11:
			_countryName = objVal.toString();
			break;
		}
	}
}
