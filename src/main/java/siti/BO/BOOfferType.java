/*
 * Holds one offer record that arrives as a ksoap2 SoapObject, and exposes it both through named
 * getters and setters and through the KvmSerializable index protocol. The SoapObject constructor
 * reads each named property on its own, so a missing or unparsable field falls back to a default
 * without stopping the rest. getProperty, setProperty and getPropertyInfo share one fixed index
 * order from 0 to 18, and getPropertyCount returns 19 to match it. A new field has to take the
 * same index in all three switches, and the count must grow with it.
 */
package siti.BO;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class BOOfferType implements KvmSerializable {
	public static Class BOOfferType_CLASS = BOOfferType.class;

	/**
	 * These initial values apply to objects made with the no-argument constructor: strings start
	 * as a single space rather than empty, numbers as 0 and flags as false.
	 */
	private Integer _isToBeChild = 0;

	private Integer _tOC = 0;

	private Integer _offerID = 0;

	private String _offerName = " ";

	private Boolean _isForDS = false;

	private Boolean _isForDL = false;

	private Boolean _isForDCC = false;

	private Boolean _isForInternal = false;

	private Integer _isForTopCity = 0;

	private Integer _isForMulti = 0;

	private String _offerDesc = " ";

	private String _packDetails = " ";

	private String _offerPeriod = " ";

	private String _price = " ";

	private String _langZoneAllowed = " ";

	private String _activationType = " ";

	private Boolean _isNew = false;

	private String _activationCategory = " ";

	private Integer _amountFromBackend = 0;

	public BOOfferType() {
		super();
	}

	/**
	 * Each property is read inside its own try block, so an exception from one lookup is printed
	 * and replaced by that field's default while later fields are still read. An exception comes
	 * from a name that is absent, a null value, or text that the parser rejects. For example, TOC
	 * sent as "12a" leaves _tOC at 0, but OfferID is still parsed.
	 */
	public BOOfferType(SoapObject obj) {
		super();

		try {
			this._isToBeChild = Integer.parseInt(obj
					.getProperty("IsToBeChild").toString());
		} catch (Exception ex) {
			ex.printStackTrace();
			this._isToBeChild = 0;
		}

		try {
			this._tOC = Integer.parseInt(obj.getProperty("TOC").toString());
		} catch (Exception ex) {
			ex.printStackTrace();
			this._tOC = 0;
		}

		try {
			this._offerID = Integer.parseInt(obj.getProperty("OfferID")
					.toString());
		} catch (Exception ex) {
			ex.printStackTrace();
			this._offerID = 0;
		}

		try {

			// An empty SOAP element comes back with the text anyType{}, and that marker is stored
			// as an empty string. A failed read in the catch stores a single space instead, so ""
			// means the element was blank and " " means it could not be read. The other string
			// fields below follow the same rule.
			if (!obj.getProperty("OfferName").toString().equals("anyType{}")) {
				this._offerName = obj.getProperty("OfferName").toString();
			} else {
				this._offerName = "";
			}

		} catch (Exception ex) {
			ex.printStackTrace();
			this._offerName = " ";
		}

		try {
			// Boolean.parseBoolean does not throw: any text except true, in any letter case, gives
			// false, including 1 and anyType{}. The catch only runs when the lookup itself or
			// toString fails.
			this._isForDS = Boolean.parseBoolean(obj.getProperty("IsForDS")
					.toString());
		} catch (Exception ex) {
			ex.printStackTrace();
			this._isForDS = false;
		}

		try {
			this._isForDL = Boolean.parseBoolean(obj.getProperty("IsForDL")
					.toString());
		} catch (Exception ex) {
			ex.printStackTrace();
			this._isForDL = false;
		}

		try {
			this._isForDCC = Boolean.parseBoolean(obj.getProperty("IsForDCC")
					.toString());
		} catch (Exception ex) {
			ex.printStackTrace();
			this._isForDCC = false;
		}

		try {
			this._isForInternal = Boolean.parseBoolean(obj.getProperty(
					"IsForInternal").toString());
		} catch (Exception ex) {
			ex.printStackTrace();
			this._isForInternal = false;
		}

		try {
			// Unlike the four Boolean flags above, this flag and IsForMulti are parsed as
			// integers. Text such as true therefore throws here and leaves 0.
			this._isForTopCity = Integer.parseInt(obj
					.getProperty("IsForTopCity").toString());
		} catch (Exception ex) {
			ex.printStackTrace();
			this._isForTopCity = 0;
		}

		try {
			this._isForMulti = Integer.parseInt(obj.getProperty("IsForMulti")
					.toString());
		} catch (Exception ex) {
			ex.printStackTrace();
			this._isForMulti = 0;
		}

		try {

			if (!obj.getProperty("OfferDesc").toString().equals("anyType{}")) {
				this._offerDesc = obj.getProperty("OfferDesc").toString();
			} else {
				this._offerDesc = "";
			}

		} catch (Exception ex) {
			ex.printStackTrace();
			this._offerDesc = " ";
		}

		try {

			if (!obj.getProperty("PackDetails").toString().equals("anyType{}")) {
				this._packDetails = obj.getProperty("PackDetails").toString();
			} else {
				this._packDetails = "";
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			this._packDetails = " ";
		}

		try {

			if (!obj.getProperty("OfferPeriod").toString().equals("anyType{}")) {
				this._offerPeriod = obj.getProperty("OfferPeriod").toString();
			} else {
				this._offerPeriod = "";
			}

		} catch (Exception ex) {
			ex.printStackTrace();
			this._offerPeriod = " ";
		}

		try {

			if (!obj.getProperty("Price").toString().equals("anyType{}")) {
				this._price = obj.getProperty("Price").toString();
			} else {
				this._price = "";
			}

		} catch (Exception ex) {
			ex.printStackTrace();
			this._price = " ";
		}

		try {

			if (!obj.getProperty("LangZoneAllowed").toString()
					.equals("anyType{}")) {
				this._langZoneAllowed = obj.getProperty("LangZoneAllowed")
						.toString();
			} else {
				this._langZoneAllowed = "";
			}

		} catch (Exception ex) {
			ex.printStackTrace();
			this._langZoneAllowed = " ";
		}

		try {

			if (!obj.getProperty("ActivationType").toString()
					.equals("anyType{}")) {
				this._activationType = obj.getProperty("ActivationType")
						.toString();
			} else {
				this._activationType = "";
			}

		} catch (Exception ex) {
			ex.printStackTrace();
			this._activationType = " ";
		}

		try {
			this._isNew = Boolean.parseBoolean(obj.getProperty("IsNew")
					.toString());
		} catch (Exception ex) {
			ex.printStackTrace();
			this._isNew = false;
		}

		try {

			if (!obj.getProperty("ActivationCategory").toString()
					.equals("anyType{}")) {
				this._activationCategory = obj.getProperty(
						"ActivationCategory").toString();
			} else {
				this._activationCategory = "";
			}

		} catch (Exception ex) {
			ex.printStackTrace();
			this._activationCategory = " ";
		}

		try {
			// Integer.parseInt accepts neither decimals nor values outside the int range. An
			// amount such as 99.50 or 3000000000 becomes 0 rather than being truncated.
			this._amountFromBackend = Integer.parseInt(obj.getProperty(
					"AmountFromBackend").toString());
		} catch (Exception ex) {
			ex.printStackTrace();
			this._amountFromBackend = 0;
		}

	}

	/**
	 * Each getter returns the stored wrapper object directly. None is null after either
	 * constructor, but a setter that was given null passes that null through here.
	 */
	public Integer IsToBeChild() {
		return this._isToBeChild;
	}

	public Integer TOC() {
		return this._tOC;
	}

	public Integer OfferID() {
		return this._offerID;
	}

	public String OfferName() {
		return this._offerName;
	}

	public Boolean IsForDS() {
		return this._isForDS;
	}

	public Boolean IsForDL() {
		return this._isForDL;
	}

	public Boolean IsForDCC() {
		return this._isForDCC;
	}

	public Boolean IsForInternal() {
		return this._isForInternal;
	}

	public Integer IsForTopCity() {
		return this._isForTopCity;
	}

	public Integer IsForMulti() {
		return this._isForMulti;
	}

	public String OfferDesc() {
		return this._offerDesc;
	}

	public String PackDetails() {
		return this._packDetails;
	}

	public String OfferPeriod() {
		return this._offerPeriod;
	}

	public String Price() {
		return this._price;
	}

	public String LangZoneAllowed() {
		return this._langZoneAllowed;
	}

	public String ActivationType() {
		return this._activationType;
	}

	public Boolean IsNew() {
		return this._isNew;
	}

	public String ActivationCategory() {
		return this._activationCategory;
	}

	public Integer AmountFromBackend() {
		return this._amountFromBackend;
	}

	/**
	 * Setters store whatever they are given without checks. Only the SoapObject constructor
	 * applies the anyType{} mapping and the fallback defaults.
	 */
	public void setIsToBeChild(Integer value) {
		this._isToBeChild = value;
	}

	public void setTOC(Integer value) {
		this._tOC = value;
	}

	public void setOfferID(Integer value) {
		this._offerID = value;
	}

	public void setOfferName(String value) {
		this._offerName = value;
	}

	public void setIsForDS(Boolean value) {
		this._isForDS = value;
	}

	public void setIsForDL(Boolean value) {
		this._isForDL = value;
	}

	public void setIsForDCC(Boolean value) {
		this._isForDCC = value;
	}

	public void setIsForInternal(Boolean value) {
		this._isForInternal = value;
	}

	public void setIsForTopCity(Integer value) {
		this._isForTopCity = value;
	}

	public void setIsForMulti(Integer value) {
		this._isForMulti = value;
	}

	public void setOfferDesc(String value) {
		this._offerDesc = value;
	}

	public void setPackDetails(String value) {
		this._packDetails = value;
	}

	public void setOfferPeriod(String value) {
		this._offerPeriod = value;
	}

	public void setPrice(String value) {
		this._price = value;
	}

	public void setLangZoneAllowed(String value) {
		this._langZoneAllowed = value;
	}

	public void setActivationType(String value) {
		this._activationType = value;
	}

	public void setIsNew(Boolean value) {
		this._isNew = value;
	}

	public void setActivationCategory(String value) {
		this._activationCategory = value;
	}

	public void setAmountFromBackend(Integer value) {
		this._amountFromBackend = value;
	}

	/**
	 * Returns the field that sits at the given position in the shared index order. An index
	 * outside 0 to 18 matches no case, so the result is null.
	 */
	public Object getProperty(int index) {
		Object object = null;

		switch (index) {

		case 0:
			object = this._isToBeChild;
			break;
		case 1:
			object = this._tOC;
			break;
		case 2:
			object = this._offerID;
			break;
		case 3:
			object = this._offerName;
			break;
		case 4:
			object = this._isForDS;
			break;
		case 5:
			object = this._isForDL;
			break;
		case 6:
			object = this._isForDCC;
			break;
		case 7:
			object = this._isForInternal;
			break;
		case 8:
			object = this._isForTopCity;
			break;
		case 9:
			object = this._isForMulti;
			break;
		case 10:
			object = this._offerDesc;
			break;
		case 11:
			object = this._packDetails;
			break;
		case 12:
			object = this._offerPeriod;
			break;
		case 13:
			object = this._price;
			break;
		case 14:
			object = this._langZoneAllowed;
			break;
		case 15:
			object = this._activationType;
			break;
		case 16:
			object = this._isNew;
			break;
		case 17:
			object = this._activationCategory;
			break;
		case 18:
			object = this._amountFromBackend;
			break;

		}

		return object;
	}

	/**
	 * Converts arg through its text using the same parsers as the constructor, but with no try
	 * blocks. A non-numeric value at an integer index, or a null arg, therefore throws to the
	 * caller instead of falling back to 0. String indices store the text as-is, so anyType{} would
	 * be kept literally here. An index outside 0 to 18 changes nothing.
	 */
	public void setProperty(int index, Object arg) {
		switch (index) {

		case 0:
			this._isToBeChild = Integer.parseInt(arg.toString());
			break;
		case 1:
			this._tOC = Integer.parseInt(arg.toString());
			break;
		case 2:
			this._offerID = Integer.parseInt(arg.toString());
			break;
		case 3:
			this._offerName = arg.toString();
			break;
		case 4:
			this._isForDS = Boolean.parseBoolean(arg.toString());
			break;
		case 5:
			this._isForDL = Boolean.parseBoolean(arg.toString());
			break;
		case 6:
			this._isForDCC = Boolean.parseBoolean(arg.toString());
			break;
		case 7:
			this._isForInternal = Boolean.parseBoolean(arg.toString());
			break;
		case 8:
			this._isForTopCity = Integer.parseInt(arg.toString());
			break;
		case 9:
			this._isForMulti = Integer.parseInt(arg.toString());
			break;
		case 10:
			this._offerDesc = arg.toString();
			break;
		case 11:
			this._packDetails = arg.toString();
			break;
		case 12:
			this._offerPeriod = arg.toString();
			break;
		case 13:
			this._price = arg.toString();
			break;
		case 14:
			this._langZoneAllowed = arg.toString();
			break;
		case 15:
			this._activationType = arg.toString();
			break;
		case 16:
			this._isNew = Boolean.parseBoolean(arg.toString());
			break;
		case 17:
			this._activationCategory = arg.toString();
			break;
		case 18:
			this._amountFromBackend = Integer.parseInt(arg.toString());
			break;

		}
	}

	/**
	 * Has to equal the number of cases in the three index switches. A larger value makes
	 * getProperty return null for the extra index. A smaller one drops the trailing fields,
	 * starting with AmountFromBackend at index 18.
	 */
	public int getPropertyCount() {
		return 19;
	}

	/**
	 * Sets the property name and type for one index. Each name is the same key that the SoapObject
	 * constructor looks up, which keeps outgoing and incoming field names consistent. The
	 * Hashtable argument is never read, and an index outside 0 to 18 leaves info untouched.
	 */
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		switch (index) {

		case 0:
			info.name = "IsToBeChild";
			info.type = PropertyInfo.INTEGER_CLASS;
			break;
		case 1:
			info.name = "TOC";
			info.type = PropertyInfo.INTEGER_CLASS;
			break;
		case 2:
			info.name = "OfferID";
			info.type = PropertyInfo.INTEGER_CLASS;
			break;
		case 3:
			info.name = "OfferName";
			info.type = PropertyInfo.STRING_CLASS;
			break;
		case 4:
			info.name = "IsForDS";
			// The four true-or-false flags and IsNew report Boolean.class, which matches the
			// Boolean values that getProperty returns for those indices.
			info.type = Boolean.class;
			break;
		case 5:
			info.name = "IsForDL";
			info.type = Boolean.class;
			break;
		case 6:
			info.name = "IsForDCC";
			info.type = Boolean.class;
			break;
		case 7:
			info.name = "IsForInternal";
			info.type = Boolean.class;
			break;
		case 8:
			info.name = "IsForTopCity";
			info.type = PropertyInfo.INTEGER_CLASS;
			break;
		case 9:
			info.name = "IsForMulti";
			info.type = PropertyInfo.INTEGER_CLASS;
			break;
		case 10:
			info.name = "OfferDesc";
			info.type = PropertyInfo.STRING_CLASS;
			break;
		case 11:
			info.name = "PackDetails";
			info.type = PropertyInfo.STRING_CLASS;
			break;
		case 12:
			info.name = "OfferPeriod";
			info.type = PropertyInfo.STRING_CLASS;
			break;
		case 13:
			info.name = "Price";
			info.type = PropertyInfo.STRING_CLASS;
			break;
		case 14:
			info.name = "LangZoneAllowed";
			info.type = PropertyInfo.STRING_CLASS;
			break;
		case 15:
			info.name = "ActivationType";
			info.type = PropertyInfo.STRING_CLASS;
			break;
		case 16:
			info.name = "IsNew";
			info.type = Boolean.class;
			break;
		case 17:
			info.name = "ActivationCategory";
			info.type = PropertyInfo.STRING_CLASS;
			break;
		case 18:
			info.name = "AmountFromBackend";
			info.type = PropertyInfo.INTEGER_CLASS;
			break;

		}
	}

}
