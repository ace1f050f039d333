/*
 * Holds one package-list row received over SOAP. The constructor fills each field from a ksoap2
 * SoapObject by property name, and the KvmSerializable methods expose the same fields back to
 * ksoap2 by index. Each property is read in its own try block, so a missing or unparsable value
 * falls back to a default for that field only. getProperty, setProperty and getPropertyInfo share
 * one index order from 0 to 17, and getPropertyCount must equal the number of indices. A new field
 * needs a case at the same index in all three methods and a higher count.
 */
package siti.BO;

import java.math.BigDecimal;
import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class BOPaidAlaCartePackageListSouth implements KvmSerializable {
	
	public static Class BOPaidAlaCartePackageListSouth_CLASS = BOPaidAlaCartePackageListSouth.class;
	
	private Integer _offerPackageDetailID = 0;
	private String _offerPackageName = "";
	private String _packageType = "";
	private Integer _sWPackageCodeZT = 0;
	private Integer _conaxPackageID = 0;
	/**
	 * BigDecimal.valueOf(double) goes through Double.toString, so the default is 0.0 with scale 1,
	 * not a scale-2 amount.
	 */
	private BigDecimal _price = BigDecimal.valueOf(0.00);
	private String _printAlaCarteName = "";
	private String _alaCarteColor = "";
	private Integer _isAlaCarteExists = 0;
	private Integer _lokinDays = 0;
	private Integer _additionalRegionalPackageCount=0;
	private Integer _channelid=0;
	private Integer _paidalacartepkgid=0;
	/**
	 * This single-space default only survives on instances built with the no-arg constructor,
	 * because the SOAP constructor always overwrites it.
	 */
	private String _channelname=" ";
	private String _channelType = "";
	private String _alaCarteType="";
	private int _alaCarteCode=0;
	
	/**
	 * Kept as a primitive int, so unlike the boxed fields it can never hold null. It is still
	 * serialized at index 12.
	 */
	private int _totalrowscount = 0;
	
	public int get_totalrowscount() {
		return _totalrowscount;
	}
	public void set_totalrowscount(int _totalrowscount) {
		this._totalrowscount = _totalrowscount;
	}

	public Boolean getIsCheckedFlag() {
		return isCheckedFlag;
	}

	public void setIsCheckedFlag(Boolean isCheckedFlag) {
		this.isCheckedFlag = isCheckedFlag;
	}

	/**
	 * Not part of the indexed property set, so it is neither read from SOAP nor written back.
	 * After SOAP construction it is always false until the setter is called.
	 */
	private Boolean isCheckedFlag = false;


	/**
	 * Leaves every field at its declared default, to be filled through the setters or setProperty.
	 */
	public BOPaidAlaCartePackageListSouth() {
	}

	// "anyType{}" is how ksoap2 renders an empty SOAP element
	public BOPaidAlaCartePackageListSouth(SoapObject soapObject){

		// Every integer field follows this pattern. A missing property, a null value, or text that
		// is not a whole decimal number, such as "anyType{}" or "12.5", ends up in the catch and
		// gives 0.
		try {
			this._offerPackageDetailID = Integer.parseInt(soapObject.getProperty("OfferPackageDetailID").toString());
		} catch (Exception e) {
			e.printStackTrace();
			this._offerPackageDetailID = 0;
		}
		
		// String fields end up in one of three states. If the property is absent, the guard skips
		// it and the field keeps "". An empty element gives "". A failure gives a single space.
		if(soapObject.hasProperty("OfferPackageName")){
			try {
				if(!soapObject.getProperty("OfferPackageName").toString().equals("anyType{}")){
					this._offerPackageName = soapObject.getProperty("OfferPackageName").toString();
				}else{
					this._offerPackageName = "";
				}
			} catch (Exception e) {
				e.printStackTrace();
				this._offerPackageName = " ";
			}
		}
				

		// The test is inverted compared with OfferPackageName, but the outcomes are the same: ""
		// for absent or empty, and " " on failure.
		if(soapObject.hasProperty("PackageType")) {
			try {
				if(soapObject.getProperty("PackageType").toString().equals("anyType{}")){
					this._packageType = "";
				}else{
					this._packageType = soapObject.getProperty("PackageType").toString();
				}
			} catch (Exception e) {
				e.printStackTrace();
				this._packageType = " ";
			}
		}
		try {
			this._sWPackageCodeZT = Integer.parseInt(soapObject.getProperty("SWPackageCodeZT").toString());
		} catch (Exception e) {
			e.printStackTrace();
			this._sWPackageCodeZT = 0;
		}
		
		try {
			this._conaxPackageID = Integer.parseInt(soapObject.getProperty("ConaxPackageID").toString());
		} catch (Exception e) {
			e.printStackTrace();
			this._conaxPackageID = 0;
		}
		
		
		// Going through double can change the decimal form. For example, "12.50" becomes 12.5 with
		// scale 1, so trailing zeros from the service are lost.
		try {
			// Any text Double.parseDouble accepts is taken, such as "12" or "1e2". Anything else,
			// including "anyType{}", sets the price to zero.
			this._price = BigDecimal.valueOf(Double.parseDouble(soapObject.getProperty("Price").toString()));
		} catch (Exception e) {
			e.printStackTrace();
			this._price = BigDecimal.valueOf(0.0d);
		}
		

		// Unlike OfferPackageName, an empty element here gives a single space. An absent property
		// still leaves "". A caller testing for "" sees different results in these two cases.
		if(soapObject.hasProperty("PrintAlaCarteName")) {
			try {
				if(!soapObject.getProperty("PrintAlaCarteName").toString().equals("anyType{}")){
					this._printAlaCarteName = soapObject.getProperty("PrintAlaCarteName").toString();
				}else{
					this._printAlaCarteName = " ";
				}
			} catch (Exception e) {
				e.printStackTrace();
				this._printAlaCarteName = " ";
			}
		}

		// Same three outcomes as PrintAlaCarteName: "" when the property is absent, and " " when
		// the element is empty or reading it fails.
		if(soapObject.hasProperty("AlaCarteColor")) {
			try {
				if(!soapObject.getProperty("AlaCarteColor").toString().equals("anyType{}")){
					this._alaCarteColor = soapObject.getProperty("AlaCarteColor").toString();
				}else{
					this._alaCarteColor = " ";
				}
			} catch (Exception e) {
				e.printStackTrace();
				this._alaCarteColor = " ";
			}
		}
		
		try {
			this._isAlaCarteExists = Integer.parseInt(soapObject.getProperty("IsAlaCarteExists").toString());
		} catch (Exception e) {
			e.printStackTrace();
			this._isAlaCarteExists = 0;
		}

		try {
			this._lokinDays = Integer.parseInt(soapObject.getProperty("LokinDays").toString());
		} catch (Exception e) {
			e.printStackTrace();
			this._lokinDays = 0;
		}
		
		try {
			this._additionalRegionalPackageCount = Integer.parseInt(soapObject.getProperty("AdditionalRegionalPackageCount").toString());
		} catch (Exception e) {
			e.printStackTrace();
			this._additionalRegionalPackageCount = 0;
		}
		
		try {
			this._channelid = Integer.parseInt(soapObject.getProperty("channelid").toString());
		} catch (Exception e) {
			e.printStackTrace();
			this._channelid = 0;
		}
		
		try{
			this._totalrowscount = Integer.parseInt(soapObject.getProperty("totalrowscount").toString());
		}catch(Exception e){
			e.printStackTrace();
			this._totalrowscount = 0;
		}
		
		try {
			this._paidalacartepkgid = Integer.parseInt(soapObject.getProperty("paidalacartepkgid").toString());
		} catch (Exception e) {
			e.printStackTrace();
			this._paidalacartepkgid = 0;
		}
		
		// There is no hasProperty guard here. An absent channelname fails inside the try and gives
		// " ", while an empty element gives "".
		try {
			if(!soapObject.getProperty("channelname").toString().equals("anyType{}")){
				this._channelname = soapObject.getProperty("channelname").toString();
			}else{
				this._channelname = "";
			}
		} catch (Exception e) {
			e.printStackTrace();
			this._channelname = " ";
		}
		
		// An empty element and a failure both give a single space, so the two cases cannot be told
		// apart afterwards.
		try {
			if(!soapObject.getProperty("channelType").toString().equals("anyType{}")){
				this._channelType = soapObject.getProperty("channelType").toString();
			}else{
				this._channelType = " ";
			}
		} catch (Exception e) {
			e.printStackTrace();
			this._channelType = " ";
		}
		
		// The SOAP key is spelled "Alcatetype". getPropertyInfo index 16 uses the same spelling,
		// so the two must change together.
		try {
			if(!soapObject.getProperty("Alcatetype").toString().equals("anyType{}")){
				this._alaCarteType = soapObject.getProperty("Alcatetype").toString();
			}else{
				this._alaCarteType = " ";
			}
		} catch (Exception e) {
			e.printStackTrace();
			this._alaCarteType = " ";
		}
		
		// The key is all lowercase, matching getPropertyInfo index 17. Any mismatch in case makes
		// the lookup fail, and the field becomes 0.
		try {
			this._alaCarteCode = Integer.parseInt(soapObject.getProperty("alacartecode").toString());
		} catch (Exception e) {
			e.printStackTrace();
			this._alaCarteCode = 0;
		}
	}
	
	public String get_channelType() {
		return _channelType;
	}

	public void set_channelType(String _channelType) {
		this._channelType = _channelType;
	}
	
	public String get_alaCarteType() {
		return _alaCarteType;
	}

	public void set_alaCarteType(String _alaCarteType) {
		this._alaCarteType = _alaCarteType;
	}
	
	public int get_alaCarteCode() {
		return _alaCarteCode;
	}

	public void set_alaCarteCode(int _alaCarteCode) {
		this._alaCarteCode = _alaCarteCode;
	}
	

	/**
	 * These accessors are named after the SOAP properties and have no get prefix. Tools that look
	 * for bean-style getX methods will not find them.
	 */
	public Integer Channelid() {
		return _channelid;
	}
	
	public Integer Paidalacartepkgid() {
		return _paidalacartepkgid;
	}
	
	public String  Channelname() {
		return _channelname;
	}
	
	/**
	 * The setters store whatever they are given, including null. Nothing restores the 0 or ""
	 * defaults, and a null then comes back out of getProperty.
	 */
	public void setChannelid(Integer value) {
		this._channelid = value ;
	
	}
	
	public void setPaidalacartepkgid(Integer value) {
		this._paidalacartepkgid = value ;
		
	}
	
	public void setChannelname(String value) {
		this._channelname = value ;
		
	}
	
	public Integer OfferPackageDetailID() {
		return _offerPackageDetailID;
	}

	public String OfferPackageName() {
		return _offerPackageName;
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
		this._offerPackageDetailID = value ;
	}

	public void setOfferPackageName(String value) {
		this._offerPackageName = value ;
	}

	public void setPackageType(String value) {
		this._packageType = value ;
	}
	
	public void setSWPackageCodeZT(Integer value) {
		this._sWPackageCodeZT = value ;
	}

	public void setConaxPackageID(Integer value) {
		this._conaxPackageID = value ;
	}

	public void setPrice(BigDecimal value) {
		this._price = value ;
	}

	public void setIsAlaCarteExists(Integer value) {
		this._isAlaCarteExists = value ;
	}

	public void setAdditionalRegionalPackageCount(Integer value) {
		this._additionalRegionalPackageCount = value ;
	}

	public void setLokinDays(Integer value) {
		this._lokinDays = value ;
	}
	
	public void setPrintAlaCarteName(String value) {
		this._printAlaCarteName = value ;
	}

	public void setAlaCarteColor(String value) {
		this._alaCarteColor = value ;
	}
	
	/**
	 * Returns the boxed field value for the index. An index outside 0 to 17 returns null.
	 */
	@Override
	public Object getProperty(int index) {
		Object object = null;
		// The order of these cases must match getPropertyInfo, because ksoap2 pairs the value at
		// an index with the name and type given for that same index.
		switch (index) {
		case 0:
			object = this._offerPackageDetailID;
			break;
		case 1:
			object = this._offerPackageName;
			break;
		case 2:
			object = this._packageType;
			break;
		case 3:
			object = this._sWPackageCodeZT;
			break;
		case 4:
			object = this._conaxPackageID;
			break;
		case 5:
			object = this._price;
			break;
		case 6:
			object = this._printAlaCarteName;
			break;
		case 7:
			object = this._alaCarteColor;
			break;
		case 8:
			object = this._isAlaCarteExists;
			break;
		case 9:
			object = this._lokinDays;
			break;
		case 10:
			object = this._additionalRegionalPackageCount;
			break;
		case 11:
			object = this._channelid;
			break;
		case 12:
			object = this._totalrowscount;
			break;
		case 13:
			object = this._paidalacartepkgid;
			break;
		case 14:
			object = this._channelname;
			break;
		case 15:
			object = this._channelType;
			break;
		case 16:
			object = this._alaCarteType;
			break;
		case 17:
			object = this._alaCarteCode;
			break;
		default:
			break;
		}
		return object;
	}
	
	@Override
	public void setProperty(int index, Object arg1) {
		switch (index) {
		case 0:
			this._offerPackageDetailID = Integer.parseInt(arg1.toString());
			break;
		case 1:
			this._offerPackageName = arg1.toString();
			break;
		case 2:
			this._packageType = arg1.toString();
			break;
		case 3:
			this._sWPackageCodeZT = Integer.parseInt(arg1.toString());
			break;
		case 4:
			this._conaxPackageID = Integer.parseInt(arg1.toString());
			break;
		case 5:
			// This uses the same parsing as the constructor, but with no fallback to
			// zero.
			this._price = BigDecimal.valueOf(Double.parseDouble(arg1.toString()));
			break;
		case 6:
			this._printAlaCarteName = arg1.toString();
			break;
		case 7:
			this._alaCarteColor = arg1.toString();
			break;
		case 8:
			this._isAlaCarteExists = Integer.parseInt(arg1.toString());
			break;
		case 9:
			this._lokinDays = Integer.parseInt(arg1.toString());
			break;
		case 10:
			this._additionalRegionalPackageCount = Integer.parseInt(arg1.toString());
			break;
		case 11:
			this._channelid = Integer.parseInt(arg1.toString());
			break;
		case 12:
			this._totalrowscount = Integer.parseInt(arg1.toString());
			break;
		case 13:
			this._paidalacartepkgid = Integer.parseInt(arg1.toString());
			break;
		case 14:
			this._channelname = arg1.toString();
			break;
		case 15:
			this._channelType = arg1.toString();
			break;
		case 16:
			this._alaCarteType = arg1.toString();
			break;
		case 17:
			this._alaCarteCode = Integer.parseInt(arg1.toString());
			break;
		// An unknown index is ignored silently, so a mismatch between the indices here and
		// getPropertyCount would drop values without an error.
		default:
			break;
		}
	}	

	@Override
	public int getPropertyCount() {
		// Eighteen covers indices 0 to 17. Raising it without adding cases makes the extra indices
		// return null and get no name.
		return 18;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		switch (index) {
		case 0:
			info.name = "OfferPackageDetailID";
			info.type = PropertyInfo.INTEGER_CLASS;
			break;
		case 1:
			info.name = "OfferPackageName";
			info.type = PropertyInfo.STRING_CLASS;
			break;
		case 2:
			info.name = "PackageType";
			info.type = PropertyInfo.STRING_CLASS;
			break;
		case 3:
			info.name = "SWPackageCodeZT";
			info.type = PropertyInfo.INTEGER_CLASS;
			break;
		case 4:
			info.name = "ConaxPackageID";
			info.type = PropertyInfo.INTEGER_CLASS;
			break;
		case 5:
			info.name = "Price";
			// Price is the only entry typed with a plain class rather than one of the PropertyInfo
			// constants.
			info.type = BigDecimal.class;
			break;
		case 6:
			info.name = "PrintAlaCarteName";
			info.type = PropertyInfo.STRING_CLASS;
			break;
		case 7:
			info.name = "AlaCarteColor";
			info.type = PropertyInfo.STRING_CLASS;
			break;
		case 8:
			info.name = "IsAlaCarteExists";
			info.type = PropertyInfo.INTEGER_CLASS;
			break;
		case 9:
			info.name = "LokinDays";
			info.type = PropertyInfo.INTEGER_CLASS;
			break;
		case 10:
			info.name = "AdditionalRegionalPackageCount";
			info.type = PropertyInfo.INTEGER_CLASS;
			break;	
		case 11:
			info.name = "channelid";
			info.type = PropertyInfo.INTEGER_CLASS;
			break;
		case 12:
			info.name = "totalrowscount";
			info.type = PropertyInfo.INTEGER_CLASS;
			break;
		case 13:
			info.name = "paidalacartepkgid";
			info.type = PropertyInfo.INTEGER_CLASS;
			break;
		case 14:
			info.name = "channelname";
			info.type = PropertyInfo.STRING_CLASS;
			break;
		case 15:
			info.name = "channelType";
			info.type = PropertyInfo.STRING_CLASS;
			break;
		case 16:
			info.name = "Alcatetype";
			info.type = PropertyInfo.STRING_CLASS;
			break;
		case 17:
			info.name = "alacartecode";
			info.type = PropertyInfo.INTEGER_CLASS;
			break;
		default:
			break;
		}
	}
}
