/*
 * Holds one record read from a SOAP response and lets ksoap2 write it back out. The SoapObject
 * constructor fills each of the twelve fields by name, each in its own try block, so one bad
 * property leaves the rest as read. getProperty, setProperty and getPropertyInfo then expose the
 * same fields by index 0 to 11, and getPropertyCount tells the serializer to walk those twelve.
 * The three index switches must stay in the same order, because the name and type from
 * getPropertyInfo are paired with the value from getProperty at the same index.
 */
package siti.BO;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class BOTocDetails implements KvmSerializable
{
 public static Class BOTocDetails_CLASS = BOTocDetails.class;
	/**
	 * String fields start as a single space, not empty. The SoapObject constructor puts that space
	 * back only when reading the property throws, and sets "" when the response carries anyType{},
	 * so callers can tell a failed read from an empty value.
	 */
	private String _voucherType = " ";
	/**
	 * Numeric and flag fields start at 0 or false, the same values the constructor falls back to
	 * when a property cannot be read or parsed.
	 */
	private Integer _offerTOCID = 0;
	private Integer _offerID = 0;
	private Integer _tOCID = 0;
	private String _tOCName = " ";
	private String _displayName = " ";
	private Integer _corp_Flag = 0;
	private Boolean _corp_Vouchar_Required = false;
	private Boolean _isToBeChild = false;
	private Integer _minimumNumberCount = 0;
	private Integer _mobileNumberCount = 0;
	private Integer _otherNumberCount = 0;
	
	public BOTocDetails()
	{
		
	}

	/**
	 * Reads the fields from a SOAP response; "anyType{}" marks an empty string value,
	 * and a missing or unparsable property falls back to its default.
	 */
	public BOTocDetails(SoapObject obj)
	{
		try
		{
		// getProperty is called twice, once for the check and once for the value; if reading the
		// property throws, the catch below restores the single space.
		if(!obj.getProperty("VoucherType").toString().equals("anyType{}"))
		{
			_voucherType = obj.getProperty("VoucherType").toString();
		}
		else
			_voucherType = "";
		}
		catch (Exception ex) 
		{
			ex.printStackTrace();
			_voucherType = " ";
		}
		try
		{
			// Integer.parseInt accepts only whole numbers in int range, so "12" gives 12, but
			// "12.0", an empty value or "anyType{}" throws and leaves 0.
			_offerTOCID = Integer.parseInt(obj.getProperty("OfferTOCID").toString());
		}
		catch (Exception ex) 
		{
			ex.printStackTrace();
			_offerTOCID = 0;
		}
		try
		{
			_offerID = Integer.parseInt(obj.getProperty("OfferID").toString());
		} 
		catch (Exception ex) 
		{
			ex.printStackTrace();
			_offerID = 0;
		}
		try
		{
			_tOCID = Integer.parseInt(obj.getProperty("TOCID").toString());
		}
		catch (Exception ex) 
		{
			ex.printStackTrace();
			_tOCID = 0;
		}
		try
		{
			if(!obj.getProperty("TOCName").toString().equals("anyType{}"))
			{
				_tOCName = obj.getProperty("TOCName").toString();
			}
			else
				_tOCName = "";
		}
		catch (Exception ex) 
		{
			ex.printStackTrace();
			_tOCName = " ";
		}
		try 
		{
			if(!obj.getProperty("DisplayName").toString().equals("anyType{}"))
			{
				_displayName = obj.getProperty("DisplayName").toString();
			}
			else
				_displayName = "";
		}
		catch (Exception ex) 
		{
			ex.printStackTrace();
			_displayName = " ";
		}
		try
		{
			_corp_Flag = Integer.parseInt(obj.getProperty("Corp_Flag").toString());
		}
		catch (Exception ex) 
		{
			ex.printStackTrace();
			_corp_Flag = 0;
		}
		try 
		{
			// Boolean.parseBoolean never throws: only "true" in any letter case gives true, so
			// "1", "yes" or "anyType{}" all give false, and the catch runs only if reading the
			// property itself fails.
			_corp_Vouchar_Required = Boolean.parseBoolean(obj.getProperty("Corp_Vouchar_Required").toString());
		}
		catch (Exception ex) 
		{
			ex.printStackTrace();
			_corp_Vouchar_Required = false;
		}
		try
		{
			_isToBeChild = Boolean.parseBoolean(obj.getProperty("IsToBeChild").toString());
		}
		catch (Exception ex) 
		{
			ex.printStackTrace();
			_isToBeChild = false;
		}
		try 
		{
			_minimumNumberCount = Integer.parseInt(obj.getProperty("MinimumNumberCount").toString());	
		}
		catch (Exception ex) 
		{
			ex.printStackTrace();
			_minimumNumberCount = 0;
		}
		try
		{
			_mobileNumberCount = Integer.parseInt(obj.getProperty("MobileNumberCount").toString());
		}
		catch (Exception ex) 
		{
			ex.printStackTrace();
			_mobileNumberCount = 0;
		}
		try
		{
			_otherNumberCount = Integer.parseInt(obj.getProperty("OtherNumberCount").toString());
		}
		catch (Exception ex) 
		{
			ex.printStackTrace();
			_otherNumberCount = 0;
		}
	}
	
	/**
	 * Getters return the stored wrapper as is; a field can be null only if a setter was passed
	 * null.
	 */
	public String VoucherType()
	{
		return _voucherType;
	}

	public Integer OfferTOCID()
	{
		return _offerTOCID;
	}

	public Integer OfferID()
	{
		return _offerID;
	}

	public Integer TOCID()
	{
		return _tOCID;
	}

	public String TOCName()
	{
		return _tOCName;
	}

	public String DisplayName()
	{
		return _displayName;
	}

	public Integer Corp_Flag()
	{
		return _corp_Flag;
	}

	public Boolean Corp_Vouchar_Required()
	{
		return _corp_Vouchar_Required;
	}

	public Boolean IsToBeChild()
	{
		return _isToBeChild;
	}

	public Integer MinimumNumberCount() 
	{
		return _minimumNumberCount;
	}

	public Integer MobileNumberCount()
	{
		return _mobileNumberCount;
	}

	public Integer OtherNumberCount()
	{
		return _otherNumberCount;
	}
	
	//Setters
	
	public void setVoucherType(String value)
	{
		// Setters store the value without checks or parsing, so nothing here can fail, and a null
		// stored here is later returned by the getter and by getProperty.
		this._voucherType = value;
	}

	public void setOfferTOCID(Integer value)
	{
		this._offerTOCID = value;
	}

	public void setOfferID(Integer value)
	{
		this._offerID = value;
	}

	public void setTOCID(Integer value)
	{
		this._tOCID = value;
	}

	public void setTOCName(String value)
	{
		this._tOCName = value;
	}

	public void setDisplayName(String value)
	{
		this._displayName = value;
	}

	public void setCorp_Flag(Integer value)
	{
		this._corp_Flag = value;
	}

	public void setCorp_Vouchar_Required(Boolean value)
	{
		this._corp_Vouchar_Required = value;
	}

	public void setIsToBeChild(Boolean value)
	{
		this._isToBeChild = value;
	}

	public void setMinimumNumberCount(Integer value) 
	{
		this._minimumNumberCount = value;
	}

	public void setMobileNumberCount(Integer value)
	{
		this._mobileNumberCount = value;
	}

	public void setOtherNumberCount(Integer value)
	{
		this._otherNumberCount = value;
	}
	
	@Override
	public Object getProperty(int index)
	{
		Object _object = null;
		// Returns the field at the index that getPropertyInfo names; any index outside 0 to 11
		// returns null.
		switch (index) 
		{
		case 0:
			_object = _voucherType;
			break;
		case 1:
			_object = _offerTOCID;
			break;
		case 2:
			_object = _offerID;
			break;
		case 3:
			_object = _tOCID;
			break;
		case 4:
			_object = _tOCName;
			break;
		case 5:
			_object = _displayName;
			break;
		case 6:
			_object = _corp_Flag;
			break;
		case 7:
			_object = _corp_Vouchar_Required;
			break;
		case 8:
			_object = _isToBeChild;
			break;
		case 9:
			_object = _minimumNumberCount;
			break;
		case 10:
			_object = _mobileNumberCount;
			break;
		case 11:
			_object = _otherNumberCount;
			break;
		default:
			break;
		}
		return _object;
	}

	@Override
	public void setProperty(int index, Object value)
	{
		// Unlike the SoapObject constructor, nothing is caught here: a non-numeric value for an
		// Integer index throws NumberFormatException and a null value throws NullPointerException,
		// both before the field is assigned. An out-of-range index is ignored.
		switch (index)
		{
		case 0:
			_voucherType = value.toString();
			break;
		case 1:
			_offerTOCID = Integer.parseInt(value.toString());
			break;
		case 2:
			_offerID = Integer.parseInt(value.toString());
			break;
		case 3:
			_tOCID = Integer.parseInt(value.toString());
			break;
		case 4:
			_tOCName = value.toString();
			break;
		case 5:
			_displayName = value.toString();
			break;
		case 6:
			_corp_Flag = Integer.parseInt(value.toString());
			break;
		case 7:
			_corp_Vouchar_Required = Boolean.parseBoolean(value.toString());
			break;
		case 8:
			_isToBeChild = Boolean.parseBoolean(value.toString());
			break;
		case 9:
			_minimumNumberCount = Integer.parseInt(value.toString());
			break;
		case 10:
			_mobileNumberCount = Integer.parseInt(value.toString());
			break;
		case 11:
			_otherNumberCount = Integer.parseInt(value.toString());
			break;
		default:
			break;
		}
	}

	@Override
	public int getPropertyCount()
	{
		// Must equal the number of cases in the three index switches, since the serializer reads
		// indexes from 0 up to one less than this count.
		return 12;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
	{
		// Names here are the SOAP element names the constructor reads; an unknown index leaves
		// info unchanged.
		switch (index)
		{
		case 0:
			info.name = "VoucherType";
			info.type = PropertyInfo.STRING_CLASS;
			break;
		case 1:
			info.name = "OfferTOCID";
			info.type = PropertyInfo.INTEGER_CLASS;
			break;
		case 2:
			info.name = "OfferID";
			info.type = PropertyInfo.INTEGER_CLASS;
			break;
		case 3:
			info.name = "TOCID";
			info.type = PropertyInfo.INTEGER_CLASS;
			break;
		case 4:
			info.name = "TOCName";
			info.type = PropertyInfo.STRING_CLASS;
			break;
		case 5:
			info.name = "DisplayName";
			info.type = PropertyInfo.STRING_CLASS;
			break;
		case 6:
			info.name = "Corp_Flag";
			info.type = PropertyInfo.INTEGER_CLASS;
			break;
		case 7:
			info.name = "Corp_Vouchar_Required";
			info.type = Boolean.class;
			break;
		case 8:
			info.name = "IsToBeChild";
			info.type = Boolean.class;
			break;
		case 9:
			info.name = "MinimumNumberCount";
			info.type = PropertyInfo.INTEGER_CLASS;
			break;
		case 10:
			info.name = "MobileNumberCount";
			info.type = PropertyInfo.INTEGER_CLASS;
			break;
		case 11:
			info.name = "OtherNumberCount";
			info.type = PropertyInfo.INTEGER_CLASS;
			break;
		default:
			break;
		}
	}

}
