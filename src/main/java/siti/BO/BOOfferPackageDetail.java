/*
 * Holds one offer package row exchanged with a SOAP service through ksoap2. The SoapObject
 * constructor copies each named property it finds into a field. It turns numbers that fail to
 * parse into 0 and the text "anyType{}" into a blank string, and a property that is absent keeps
 * its field default. The KvmSerializable methods expose a fixed list of 18 properties by index, so
 * getProperty, setProperty and getPropertyInfo must share the same index order and names. The
 * channel fields, the checked flag and packagePrice sit outside that list and are reached only
 * through their own accessors.
 */
package siti.BO;

import java.math.BigDecimal;
import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Covers the raw Class field below and the raw Hashtable parameter of getPropertyInfo.
 */
@SuppressWarnings("rawtypes")
public class BOOfferPackageDetail implements KvmSerializable {

	/**
	 * Class object of this type, held in a static field so it can be passed wherever a raw Class
	 * is expected.
	 */
	public static Class BOOfferPackageDetail_CLASS = BOOfferPackageDetail.class;

	/**
	 * Index 0 in the serialized property list, read from and written as "Reasonid".
	 */
	private int Reasonid = 0;

	/**
	 * The SOAP name is "TotalRowsCount", both in the constructor and at index 1 of
	 * getPropertyInfo, not the field's spelling.
	 */
	private int totalRowCount = 0;
	
	/**
	 * Starts as "" and the constructor's catch also resets it to "", unlike the other string
	 * fields, which default to a single space.
	 */
	private String channelType = "";

	private Integer _offerPackageDetailID = 0;

	/**
	 * Most string fields start as a single space, so a property missing from the response leaves "
	 * ". The text "anyType{}" usually gives "". Code that tests for "no value" may therefore meet
	 * either form.
	 */
	private String _offerPackageDetailIDWithConaxID = " ";

	private String _offerPackageName = " ";

	private String _offerPackageNameWithPrice = " ";

	private String _offerPackageNameWithPriceURL = " ";

	private String _packageType = " ";

	private Integer _sWPackageCodeZT = 0;

	private Integer _conaxPackageID = 0;

	/**
	 * Zero until the constructor or setPrice replaces it. It is serialized at index 11 as a
	 * BigDecimal.
	 */
	private BigDecimal _price = BigDecimal.valueOf(0.0);

	private String _clientArgs = " ";

	private Integer _isAlaCarteExists = 0;

	private Integer _additionalRegionalPackageCount = 0;

	private Integer _lokinDays = 0;

	/**
	 * For this field and _alaCarteColor, "anyType{}" is mapped to " " rather than "".
	 */
	private String _printAlaCarteName = " ";

	
	private String _alaCarteColor = " ";
	
	/**
	 * These four channel fields are filled by the constructor but are not among the 18 indexed
	 * properties, so getProperty never hands them to ksoap2 for output.
	 */
	private String _alacartechannelwithConaxID = " ";
	
	private Integer _channelid = 0;
	
	private Integer _paidalacartepkgid = 0;
	
	private String _channelname = " ";
	
	/**
	 * Neither this flag nor packagePrice is read from SOAP or serialized; both are set only
	 * through their setters. Because the flag is a boxed Boolean, setIsCheckedFlag(null) is
	 * accepted, and the getter then returns null.
	 */
	private Boolean isCheckedFlag = false; 
	private double packagePrice = 0.0;
	
	/**
	 * Leaves every field at its default; ksoap2 or the caller can then fill the object through
	 * setProperty or the setters.
	 */
	public BOOfferPackageDetail() {

	}

	/**
	 * Each property is guarded by hasProperty and read inside its own try block, so one bad value
	 * falls back to a default without stopping the rest. The blocks are independent of each other.
	 * A null obj fails at the first hasProperty call.
	 */
	public BOOfferPackageDetail(SoapObject obj) {
		if (obj.hasProperty("Reasonid")) {
			try {
				// For example, "7" gives 7, while "7.0", "" or "anyType{}" throws
				// NumberFormatException, which is caught and leaves 0.
				Reasonid = Integer.parseInt(obj.getProperty("Reasonid").toString());
			} catch (Exception ex) {
				ex.printStackTrace();
				Reasonid = 0;
			}
		}

		if (obj.hasProperty("TotalRowsCount")) {
			try {
				totalRowCount = Integer.parseInt(obj.getProperty("TotalRowsCount").toString());
			} catch (Exception ex) {
				ex.printStackTrace();
				totalRowCount = 0;
			}
		}
		
		if (obj.hasProperty("ChannelType")) {
			try {
				// The property is converted with toString twice: once for the "anyType{}" test and
				// once for the stored value.
				if (!obj.getProperty("ChannelType").toString().equals("anyType{}"))
					channelType = obj.getProperty("ChannelType").toString();
				else
					channelType = "";
			} catch (Exception ex) {
				ex.printStackTrace();
				channelType = "";
			}
		}
		
		
		if (obj.hasProperty("AlacartechannelwithConaxID")){
			try{
				if(!obj.getProperty("AlacartechannelwithConaxID").toString().equals("anyType{}"))
					_alacartechannelwithConaxID = obj.getProperty("AlacartechannelwithConaxID").toString();
				else
					_alacartechannelwithConaxID = "";
			}catch(Exception ex){
				ex.printStackTrace();
				// The catch stores " " while the "anyType{}" branch stores "", so the two
				// fallbacks differ for this field.
				_alacartechannelwithConaxID = " ";
			}
		}
		
		if (obj.hasProperty("channelid")) {
			try {
				_channelid = Integer.parseInt(obj.getProperty("channelid").toString());
			} catch (Exception ex) {
				ex.printStackTrace();
				_channelid = 0;
			}
		}
		
		if (obj.hasProperty("paidalacartepkgid")) {
			try {
				_paidalacartepkgid = Integer.parseInt(obj.getProperty("paidalacartepkgid").toString());
			} catch (Exception ex) {
				ex.printStackTrace();
				_paidalacartepkgid = 0;
			}
		}
		
		if (obj.hasProperty("channelname")){
			try{
				if(!obj.getProperty("channelname").toString().equals("anyType{}"))
					_channelname = obj.getProperty("channelname").toString();
				else
					_channelname = "";
				
			}catch(Exception ex){
				ex.printStackTrace();
				_channelname = " ";
			}
		}
		
		if (obj.hasProperty("OfferPackageDetailID")) {
			try {
				_offerPackageDetailID = Integer.parseInt(obj.getProperty("OfferPackageDetailID").toString());
			} catch (Exception ex) {
				ex.printStackTrace();
				_offerPackageDetailID = 0;
			}
		}

		if (obj.hasProperty("OfferPackageDetailIDWithConaxID")) {
			try {
				if (!obj.getProperty("OfferPackageDetailIDWithConaxID").toString().equals("anyType{}"))
					_offerPackageDetailIDWithConaxID = obj.getProperty("OfferPackageDetailIDWithConaxID").toString();
				else
					_offerPackageDetailIDWithConaxID = "";
			} catch (Exception ex) {
				ex.printStackTrace();
				_offerPackageDetailIDWithConaxID = " ";
			}
		}

		if (obj.hasProperty("OfferPackageName")) {
			try {
				if (!obj.getProperty("OfferPackageName").toString().equals("anyType{}"))
					_offerPackageName = obj.getProperty("OfferPackageName").toString();
				else
					_offerPackageName = "";
			} catch (Exception ex) {
				ex.printStackTrace();
				_offerPackageName = " ";
			}
		}

		if (obj.hasProperty("OfferPackageNameWithPrice")) {
			try {
				if (!obj.getProperty("OfferPackageNameWithPrice").toString().equals("anyType{}"))
					_offerPackageNameWithPrice = obj.getProperty("OfferPackageNameWithPrice").toString();
				else
					_offerPackageNameWithPrice = "";
			} catch (Exception ex) {
				ex.printStackTrace();
				_offerPackageNameWithPrice = " ";
			}
		}

		if (obj.hasProperty("OfferPackageNameWithPriceURL")) {
			try {
				if (!obj.getProperty("OfferPackageNameWithPriceURL").toString().equals("anyType{}"))
					_offerPackageNameWithPriceURL = obj.getProperty("OfferPackageNameWithPriceURL").toString();
				else
					_offerPackageNameWithPriceURL = "";
			} catch (Exception ex) {
				ex.printStackTrace();
				_offerPackageNameWithPriceURL = " ";
			}
		}

		if (obj.hasProperty("PackageType")) {
			try {
				if (!obj.getProperty("PackageType").toString().equals("anyType{}"))
					_packageType = obj.getProperty("PackageType").toString();
				else
					_packageType = "";
			} catch (Exception ex) {
				ex.printStackTrace();
				_packageType = " ";
			}
		}

		if (obj.hasProperty("SWPackageCodeZT")) {
			try {
				_sWPackageCodeZT = Integer.parseInt(obj.getProperty("SWPackageCodeZT").toString());
			} catch (Exception ex) {
				ex.printStackTrace();
				_sWPackageCodeZT = 0;
			}
		}

		if (obj.hasProperty("ConaxPackageID")) {
			try {
				_conaxPackageID = Integer.parseInt(obj.getProperty("ConaxPackageID").toString());
			} catch (Exception ex) {
				ex.printStackTrace();
				_conaxPackageID = 0;
			}
		}

		// The text goes through a double first. BigDecimal.valueOf uses the double's shortest
		// decimal form, so "12.50" becomes 12.5 with scale 1, and the trailing zero is not kept.
		if (obj.hasProperty("Price")) {
			try {
				// Any text that is not a number, including "anyType{}", is caught and leaves the
				// price at zero.
				_price = BigDecimal.valueOf(Double.parseDouble(obj.getProperty("Price").toString()));
			} catch (Exception ex) {
				ex.printStackTrace();
				_price = BigDecimal.valueOf(0.0);
			}
		}

		if (obj.hasProperty("ClientArgs")) {
			try {
				if (!obj.getProperty("ClientArgs").toString().equals("anyType{}"))
					_clientArgs = obj.getProperty("ClientArgs").toString();
				else
					_clientArgs = "";
			} catch (Exception ex) {
				ex.printStackTrace();
				_clientArgs = " ";
			}
		}

		if (obj.hasProperty("IsAlaCarteExists")) {
			try {
				_isAlaCarteExists = Integer.parseInt(obj.getProperty("IsAlaCarteExists").toString());
			} catch (Exception ex) {
				ex.printStackTrace();
				_isAlaCarteExists = 0;
			}
		}

		if (obj.hasProperty("AdditionalRegionalPackageCount")) {
			try {
				_additionalRegionalPackageCount = Integer
						.parseInt(obj.getProperty("AdditionalRegionalPackageCount").toString());
			} catch (Exception ex) {
				ex.printStackTrace();
				_additionalRegionalPackageCount = 0;
			}
		}

		if (obj.hasProperty("LokinDays")) {
			try {
				_lokinDays = Integer.parseInt(obj.getProperty("LokinDays").toString());
			} catch (Exception ex) {
				ex.printStackTrace();
				_lokinDays = 0;
			}
		}

		if (obj.hasProperty("PrintAlaCarteName")) {
			try {
				// Unlike most string fields, "anyType{}" here gives " ", the same value as the
				// catch and the default.
				if (!obj.getProperty("PrintAlaCarteName").toString().equals("anyType{}"))
					_printAlaCarteName = obj.getProperty("PrintAlaCarteName").toString();
				else
					_printAlaCarteName = " ";
			} catch (Exception ex) {
				ex.printStackTrace();
				_printAlaCarteName = " ";
			}
		}

		if (obj.hasProperty("AlaCarteColor")) {
			try {
				if (!obj.getProperty("AlaCarteColor").toString().equals("anyType{}"))
					_alaCarteColor = obj.getProperty("AlaCarteColor").toString();
				else
					_alaCarteColor = " ";
			} catch (Exception ex) {
				ex.printStackTrace();
				_alaCarteColor = " ";
			}
		}
	}

	/**
	 * Kept apart from _price; no code shown links the two values.
	 */
	public double getPackagePrice() {
		return packagePrice;
	}

	public void setPackagePrice(double packagePrice) {
		this.packagePrice = packagePrice;
	}

	public Boolean getIsCheckedFlag() {
		return isCheckedFlag;
	}

	public void setIsCheckedFlag(Boolean isCheckedFlag) {
		this.isCheckedFlag = isCheckedFlag;
	}

	public int getReasonid() {
		return Reasonid;
	}

	public void setReasonid(int reasonid) {
		Reasonid = reasonid;
	}

	public int getTotalRowCount() {
		return totalRowCount;
	}

	public void setTotalRowCount(int totalRowCount) {
		this.totalRowCount = totalRowCount;
	}
	
	


	public String getChannelType() {
		return channelType;
	}

	public void setChannelType(String channelType) {
		this.channelType = channelType;
	}

	/**
	 * Accessor without a "get" prefix; it returns the stored field as is.
	 */
	public String AlacartechannelwithConaxID(){
		return _alacartechannelwithConaxID;
	}
	
	public Integer Channelid() {
		return _channelid;
	}
	
	public Integer Paidalacartepkgid() {
		return _paidalacartepkgid;
	}

	public String Channelname() {
		return _channelname;
	}
	
	public void setAlacartechannelwithConaxID(String value) {
		_alacartechannelwithConaxID = value;
	}
	
	public void setChannelid(Integer value) {
		_channelid = value;
	}
	
	public void setPaidalacartepkgid(Integer value) {
		_paidalacartepkgid = value;
	}

	public void setChannelname(String value) {
		_channelname = value;
	}

	public Integer OfferPackageDetailID() {
		return _offerPackageDetailID;
	}

	public String OfferPackageDetailIDWithConaxID() {
		return _offerPackageDetailIDWithConaxID;
	}

	public String OfferPackageName() {
		return _offerPackageName;
	}

	public String OfferPackageNameWithPrice() {
		return _offerPackageNameWithPrice;
	}

	public String OfferPackageNameWithPriceURL() {
		return _offerPackageNameWithPriceURL;
	}

	public String PackageType() {
		return _packageType;
	}

	public Integer SWPackageCodeZT() {
		return _sWPackageCodeZT;
	}

	public Integer ConaxPackageID() {
		return _conaxPackageID;
	}

	public BigDecimal Price() {
		return _price;
	}

	public String ClientArgs() {
		return _clientArgs;
	}

	public Integer IsAlaCarteExists() {
		return _isAlaCarteExists;
	}

	public Integer AdditionalRegionalPackageCount() {
		return _additionalRegionalPackageCount;
	}

	public Integer LokinDays() {
		return _lokinDays;
	}

	public String PrintAlaCarteName() {
		return _printAlaCarteName;
	}

	public String AlaCarteColor() {
		return _alaCarteColor;
	}

	public void setOfferPackageDetailID(Integer value) {
		_offerPackageDetailID = value;
	}

	public void setOfferPackageDetailIDWithConaxID(String value) {
		_offerPackageDetailIDWithConaxID = value;
	}

	public void setOfferPackageName(String value) {
		_offerPackageName = value;
	}

	public void setOfferPackageNameWithPrice(String value) {
		_offerPackageNameWithPrice = value;
	}

	public void setOfferPackageNameWithPriceURL(String value) {
		_offerPackageNameWithPriceURL = value;
	}

	public void setPackageType(String value) {
		_packageType = value;
	}

	public void setSWPackageCodeZT(Integer value) {
		_sWPackageCodeZT = value;
	}

	public void setConaxPackageID(Integer value) {
		_conaxPackageID = value;
	}

	public void setPrice(BigDecimal value) {
		_price = value;
	}

	public void setClientArgs(String value) {
		_clientArgs = value;
	}

	public void setIsAlaCarteExists(Integer value) {
		_isAlaCarteExists = value;
	}

	public void setAdditionalRegionalPackageCount(Integer value) {
		_additionalRegionalPackageCount = value;
	}

	public void setLokinDays(Integer value) {
		_lokinDays = value;
	}

	public void setPrintAlaCarteName(String value) {
		_printAlaCarteName = value;
	}

	public void setAlaCarteColor(String value) {
		_alaCarteColor = value;
	}

	/**
	 * Int fields are boxed to Integer, and the other values are returned as stored. Any index
	 * outside 0 to 17 yields null.
	 */
	@Override
	public Object getProperty(int index) {
		Object object = null;
		switch (index) {
		// The case order must match getPropertyInfo and setProperty, since ksoap2 pairs a value
		// with its name only by index.
		case 0:
			object = Reasonid;
			break;
		case 1:
			object = totalRowCount;
			break;
		
		case 2:
			object = channelType;
			break;	
		case 3:
			object = _offerPackageDetailID;
			break;

		case 4:
			object = _offerPackageDetailIDWithConaxID;
			break;

		case 5:
			object = _offerPackageName;
			break;

		case 6:
			object = _offerPackageNameWithPrice;
			break;

		case 7:
			object = _offerPackageNameWithPriceURL;
			break;

		case 8:
			object = _packageType;
			break;

		case 9:
			object = _sWPackageCodeZT;
			break;

		case 10:
			object = _conaxPackageID;
			break;

		case 11:
			object = _price;
			break;

		case 12:
			object = _clientArgs;
			break;

		case 13:
			object = _isAlaCarteExists;
			break;

		case 14:
			object = _additionalRegionalPackageCount;
			break;

		case 15:
			object = _lokinDays;
			break;

		case 16:
			object = _printAlaCarteName;
			break;

		case 17:
			object = _alaCarteColor;
			break;

		default:
			break;
		}
		return object;
	}

	@Override
	public void setProperty(int index, Object obj) {
		// Has no try block, so a non-numeric value for an integer slot throws
		// NumberFormatException to the caller, and a null obj throws NullPointerException. String
		// slots store obj.toString() verbatim, so "anyType{}" is kept as text here, unlike in the
		// constructor.
		switch (index) {
		case 0:
			Reasonid = Integer.parseInt(obj.toString());
			break;
		case 1:
			totalRowCount = Integer.parseInt(obj.toString());
			break;
		
		case 2:
			channelType = obj.toString();
			break;

		case 3:
			// For example, an Integer 42 or the string "42" both become 42, while "42.0" throws.
			_offerPackageDetailID = Integer.parseInt(obj.toString());
			break;

		case 4:
			_offerPackageDetailIDWithConaxID = obj.toString();
			break;

		case 5:
			_offerPackageName = obj.toString();
			break;

		case 6:
			_offerPackageNameWithPrice = obj.toString();
			break;

		case 7:
			_offerPackageNameWithPriceURL = obj.toString();
			break;

		case 8:
			_packageType = obj.toString();
			break;

		case 9:
			_sWPackageCodeZT = Integer.parseInt(obj.toString());
			break;

		case 10:
			_conaxPackageID = Integer.parseInt(obj.toString());
			break;

		case 11:
			// This parses as the SOAP constructor does. Unlike the constructor, a non-numeric value
			// or a null obj throws here instead of falling back to a default.
			_price = BigDecimal.valueOf(Double.parseDouble(obj.toString()));
			break;

		case 12:
			_clientArgs = obj.toString();
			break;

		case 13:
			_isAlaCarteExists = Integer.parseInt(obj.toString());
			break;

		case 14:
			_additionalRegionalPackageCount = Integer.parseInt(obj.toString());
			break;

		case 15:
			_lokinDays = Integer.parseInt(obj.toString());
			break;

		case 16:
			_printAlaCarteName = obj.toString();
			break;

		case 17:
			_alaCarteColor = obj.toString();
			break;

		// An unknown index is ignored and changes nothing.
		default:
			break;
		}
	}

	@Override
	public int getPropertyCount() {
		// Must equal the number of cases in the three index methods. Raising it without adding
		// cases makes getProperty return null and leaves the PropertyInfo unfilled for the new
		// index.
		return 18;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo propertyInfo) {
		switch (index) {

		case 0:
			// Each name here matches the key the SOAP constructor reads, which lets a written
			// object be read back by that constructor.
			propertyInfo.name = "Reasonid";
			propertyInfo.type = PropertyInfo.INTEGER_CLASS;
			break;

		case 1:
			propertyInfo.name = "TotalRowsCount";
			propertyInfo.type = PropertyInfo.INTEGER_CLASS;
			break;
		case 2:
			propertyInfo.name = "ChannelType";
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			break;
		case 3:
			propertyInfo.name = "OfferPackageDetailID";
			propertyInfo.type = PropertyInfo.INTEGER_CLASS;
			break;

		case 4:
			propertyInfo.name = "OfferPackageDetailIDWithConaxID";
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			break;

		case 5:
			propertyInfo.name = "OfferPackageName";
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			break;

		case 6:
			propertyInfo.name = "OfferPackageNameWithPrice";
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			break;

		case 7:
			propertyInfo.name = "OfferPackageNameWithPriceURL";
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			break;

		case 8:
			propertyInfo.name = "PackageType";
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			break;

		case 9:
			propertyInfo.name = "SWPackageCodeZT";
			propertyInfo.type = PropertyInfo.INTEGER_CLASS;
			break;

		case 10:
			propertyInfo.name = "ConaxPackageID";
			propertyInfo.type = PropertyInfo.INTEGER_CLASS;
			break;

		case 11:
			propertyInfo.name = "Price";
			// Uses BigDecimal.class directly, as PropertyInfo has no constant for that type.
			propertyInfo.type = BigDecimal.class;
			break;

		case 12:
			propertyInfo.name = "ClientArgs";
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			break;

		case 13:
			propertyInfo.name = "IsAlaCarteExists";
			propertyInfo.type = PropertyInfo.INTEGER_CLASS;
			break;

		case 14:
			propertyInfo.name = "AdditionalRegionalPackageCount";
			propertyInfo.type = PropertyInfo.INTEGER_CLASS;
			break;

		case 15:
			propertyInfo.name = "LokinDays";
			propertyInfo.type = PropertyInfo.INTEGER_CLASS;
			break;

		case 16:
			propertyInfo.name = "PrintAlaCarteName";
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			break;

		case 17:
			propertyInfo.name = "AlaCarteColor";
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			break;

		// Leaves propertyInfo unchanged for an index outside 0 to 17.
		default:
			break;
		}
	}

}
