/*
 * Holds one offer package record exchanged with a SOAP service through ksoap2. The SoapObject
 * constructor reads each named response property into a typed field and falls back to a default
 * when a property is absent or does not parse, so a partial response still yields a usable object.
 * For serialization, ksoap2 walks the KvmSerializable methods by index: getPropertyCount bounds
 * the walk, getPropertyInfo gives the wire name and type for an index, and getProperty or
 * setProperty reads or writes the matching field. The three index switches must stay aligned with
 * each other and with the count of 23.
 */
package siti.BO;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import siti.utilities.MarshalDouble;

public class BOOfferPackage
    implements KvmSerializable
{

    /**
     * Exposes this class's Class object as a static field; nothing in this class reads it.
     */
    public static Class BOOfferPackage_CLASS  = BOOfferPackage.class;
    /**
     * Wrapper-typed fields start at 0, false or a single space rather than null, so the accessors
     * return a non-null value even when a response omitted the property, unless a setter later
     * stores null.
     */
    private Integer _offerPackageID = Integer.valueOf(0);
    private Integer _schemeID = Integer.valueOf(0);
    private String _offerSchemeName = " ";
    private Integer _zonalPackageCount = Integer.valueOf(0);
    private Integer _additionalZonalPackageCount = Integer.valueOf(0);
    private Integer _additionalPackageCount = Integer.valueOf(0);
    private Integer _freeAlaCarteCount = Integer.valueOf(0);
    private Integer _activationChargeNet = Integer.valueOf(0);
    private Integer _subscriptionChargeNet = Integer.valueOf(0);
    private Integer _days = Integer.valueOf(0);
    private Integer _offerID = Integer.valueOf(0);
    private Integer _zoneID = Integer.valueOf(0);
    private String _offerCodeZT = " ";
    private Integer _hWValidFor = Integer.valueOf(0);
    private String _smsRecievedMobileNo = " ";
    private Boolean _basePackOptOut = Boolean.valueOf(false);
    private Boolean _isOptOut = Boolean.valueOf(false);
    private Integer _sWOfferPackageCodeZT = Integer.valueOf(0);
    /**
     * Filled from the Package_Prepaid response property but given no KvmSerializable index, so it
     * is never written out when this object is serialized; only the constructor and its two
     * accessors touch it.
     */
    private Integer _package_Prepaid = Integer.valueOf(0);
    /**
     * Also has no index, so it is read from a response but never sent. Its response key is the
     * lowercase totalsubscriptionPrice, unlike the capitalised keys used for the other properties.
     */
    private double totalsubscriptionPrice = 0;
    /**
     * Sent and read under the wire name PackagePrice as index 22, typed with MarshalDouble.
     */
    private double packagePrice = 0;

    public double getPackagePrice() {
		return packagePrice;
	}

	public void setPackagePrice(double packagePrice) {
		this.packagePrice = packagePrice;
	}

	/**
	 * Returns a field that is declared further down; Java allows instance fields to be declared
	 * after the methods that use them.
	 */
	public int getPackageMonth() {
		return packageMonth;
	}

	public void setPackageMonth(int packageMonth) {
		this.packageMonth = packageMonth;
	}

	/**
	 * These four fields map to the wire names ST_Rate, ET_ChargeType, ET_Rate and Package_Month,
	 * at indexes 18 to 21, not to their field names. A search for a field name in the switches or
	 * the constructor keys will therefore miss them.
	 */
	private double serviceTaxRate=0,etRate=0;
    private int etChargeType=0,packageMonth=0;
    public double getServiceTaxRate() {
		return serviceTaxRate;
	}

	public void setServiceTaxRate(double serviceTaxRate) {
		this.serviceTaxRate = serviceTaxRate;
	}

	public int getEtChargeType() {
		return etChargeType;
	}

	public void setEtChargeType(int etChargeType) {
		this.etChargeType = etChargeType;
	}

	public double getEtRate() {
		return etRate;
	}

	public void setEtRate(double etRate) {
		this.etRate = etRate;
	}

	public double getTotalsubscriptionPrice() {
		return totalsubscriptionPrice;
	}

	public void setTotalsubscriptionPrice(double totalsubscriptionPrice) {
		this.totalsubscriptionPrice = totalsubscriptionPrice;
	}

	
    public Integer get_package_Prepaid() {
		return _package_Prepaid;
	}

	public void set_package_Prepaid(Integer _package_Prepaid) {
		this._package_Prepaid = _package_Prepaid;
	}

	/**
	 * Leaves every field at its initializer default; callers fill it through the setters or
	 * setProperty.
	 */
	public BOOfferPackage()
    {
    }

    /**
     * Each property is read in its own try block, so one missing or malformed value only resets
     * that field and the remaining properties are still read. Nothing is rethrown: a caller cannot
     * tell a default 0, false or space from a real value of the same kind.
     */
    public BOOfferPackage(SoapObject soapObject)
    {
        try
        {
            // Example: response text 12 gives 12; text 12.5, an empty element or a missing
            // property makes parseInt or getProperty throw, and the catch stores 0.
            _offerPackageID = Integer.valueOf(Integer.parseInt(soapObject.getProperty("OfferPackageID").toString()));
        }
        catch(Exception exception)
        {
            // The stack trace is only printed; the default is then stored explicitly, even though
            // the field already held it from its initializer.
            exception.printStackTrace();
            _offerPackageID = Integer.valueOf(0);
        }
        try
        {
            _schemeID = Integer.valueOf(Integer.parseInt(soapObject.getProperty("SchemeID").toString()));
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            _schemeID = Integer.valueOf(0);
        }
        try
        {
            // The text anyType{} is what ksoap2 renders for an element with no content; it is
            // stored as an empty string, while a missing property lands in the catch and stores a
            // single space, so the two cases stay distinguishable.
            if(!soapObject.getProperty("OfferSchemeName").toString().equals("anyType{}"))
                _offerSchemeName = soapObject.getProperty("OfferSchemeName").toString();
            else
                _offerSchemeName = "";
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            _offerSchemeName = " ";
        }
        try
        {
            // Each remaining integer property follows the same pattern: parse the property's text,
            // otherwise store 0.
            _zonalPackageCount = Integer.valueOf(Integer.parseInt(soapObject.getProperty("ZonalPackageCount").toString()));
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            _zonalPackageCount = Integer.valueOf(0);
        }
        try
        {
            _additionalZonalPackageCount = Integer.valueOf(Integer.parseInt(soapObject.getProperty("AdditionalZonalPackageCount").toString()));
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            _additionalZonalPackageCount = Integer.valueOf(0);
        }
        try
        {
            _additionalPackageCount = Integer.valueOf(Integer.parseInt(soapObject.getProperty("AdditionalPackageCount").toString()));
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            _additionalPackageCount = Integer.valueOf(0);
        }
        try
        {
            _freeAlaCarteCount = Integer.valueOf(Integer.parseInt(soapObject.getProperty("FreeAlaCarteCount").toString()));
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            _freeAlaCarteCount = Integer.valueOf(0);
        }
        try
        {
            _activationChargeNet = Integer.valueOf(Integer.parseInt(soapObject.getProperty("ActivationChargeNet").toString()));
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            _activationChargeNet = Integer.valueOf(0);
        }
        try
        {
            _subscriptionChargeNet = Integer.valueOf(Integer.parseInt(soapObject.getProperty("SubscriptionChargeNet").toString()));
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            _subscriptionChargeNet = Integer.valueOf(0);
        }
        try
        {
            _days = Integer.valueOf(Integer.parseInt(soapObject.getProperty("Days").toString()));
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            _days = Integer.valueOf(0);
        }
        try
        {
            _offerID = Integer.valueOf(Integer.parseInt(soapObject.getProperty("OfferID").toString()));
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            _offerID = Integer.valueOf(0);
        }
        try
        {
            _zoneID = Integer.valueOf(Integer.parseInt(soapObject.getProperty("ZoneID").toString()));
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            _zoneID = Integer.valueOf(0);
        }
        try
        {
            // Same empty-element rule as OfferSchemeName: anyType{} becomes an empty string, while
            // a failure gives a single space.
            if(!soapObject.getProperty("OfferCodeZT").toString().equals("anyType{}"))
                _offerCodeZT = soapObject.getProperty("OfferCodeZT").toString();
            else
                _offerCodeZT = "";
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            _offerCodeZT = " ";
        }
        try
        {
            _hWValidFor = Integer.valueOf(Integer.parseInt(soapObject.getProperty("HWValidFor").toString()));
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            _hWValidFor = Integer.valueOf(0);
        }
        try
        {
            // Same empty-element rule again, applied to the SmsRecievedMobileNo key exactly as
            // spelled here.
            if(!soapObject.getProperty("SmsRecievedMobileNo").toString().equals("anyType{}"))
                _smsRecievedMobileNo = soapObject.getProperty("SmsRecievedMobileNo").toString();
            else
                _smsRecievedMobileNo = "";
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            _smsRecievedMobileNo = " ";
        }
        try
        {
            // Boolean.parseBoolean never throws; any text other than true, in any letter case,
            // yields false. The catch therefore runs only when getProperty itself fails, for
            // example on a missing property.
            _basePackOptOut = Boolean.valueOf(Boolean.parseBoolean(soapObject.getProperty("BasePackOptOut").toString()));
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            _basePackOptOut = Boolean.valueOf(false);
        }
        try
        {
            _isOptOut = Boolean.valueOf(Boolean.parseBoolean(soapObject.getProperty("IsOptOut").toString()));
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            _isOptOut = Boolean.valueOf(false);
        }
        try
        {
            _sWOfferPackageCodeZT = Integer.valueOf(Integer.parseInt(soapObject.getProperty("SWOfferPackageCodeZT").toString()));
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            _sWOfferPackageCodeZT = Integer.valueOf(0);
        }
        try
        {
            _package_Prepaid = Integer.valueOf(Integer.parseInt(soapObject.getProperty("Package_Prepaid").toString()));
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            _package_Prepaid = Integer.valueOf(0);
        }
        try
        {
            // Example: text 499.5 gives 499.5; any text that is not a number falls to the catch
            // and leaves 0.
            totalsubscriptionPrice=Double.parseDouble(soapObject.getProperty("totalsubscriptionPrice").toString());
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            totalsubscriptionPrice= 0;
        }
        try
        {
            packagePrice=Double.parseDouble(soapObject.getProperty("PackagePrice").toString());
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            packagePrice= 0;
        }
        try
        {
        	// The response key ST_Rate feeds serviceTaxRate; a value such as 12.5 is kept as a
        	// double without rounding.
        	serviceTaxRate=Double.parseDouble(soapObject.getProperty("ST_Rate").toString());
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            serviceTaxRate= 0;
        }
        
        
        try
        {
        	// Parsed with parseInt, so a decimal text such as 1.0 fails and leaves etChargeType at
        	// 0.
        	etChargeType=Integer.parseInt(soapObject.getProperty("ET_ChargeType").toString());
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            etChargeType= 0;
        }
        
        
        try
        {
        	etRate=Double.parseDouble(soapObject.getProperty("ET_Rate").toString());
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            etRate= 0;
        }
        
        try
        {
        	// Package_Month must be whole-number text; anything else, or a missing property,
        	// leaves packageMonth at 0.
        	packageMonth=Integer.parseInt(soapObject.getProperty("Package_Month").toString());
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            packageMonth= 0;
        }
        
    }

    /**
     * These accessors lack the get prefix and hand back the stored wrapper object as is, including
     * null if a setter stored one.
     */
    public Integer OfferPackageID()
    {
        return _offerPackageID;
    }

    public Integer SchemeID()
    {
        return _schemeID;
    }

    public String OfferSchemeName()
    {
        return _offerSchemeName;
    }

    public Integer ZonalPackageCount()
    {
        return _zonalPackageCount;
    }

    public Integer AdditionalZonalPackageCount()
    {
        return _additionalZonalPackageCount;
    }

    public Integer AdditionalPackageCount()
    {
        return _additionalPackageCount;
    }

    public Integer FreeAlaCarteCount()
    {
        return _freeAlaCarteCount;
    }

    public Integer ActivationChargeNet()
    {
        return _activationChargeNet;
    }

    public Integer SubscriptionChargeNet()
    {
        return _subscriptionChargeNet;
    }

    public Integer Days()
    {
        return _days;
    }

    public Integer OfferID()
    {
        return _offerID;
    }

    public Integer ZoneID()
    {
        return _zoneID;
    }

    public String OfferCodeZT()
    {
        return _offerCodeZT;
    }

    public Integer HWValidFor()
    {
        return _hWValidFor;
    }

    public String SmsRecievedMobileNo()
    {
        return _smsRecievedMobileNo;
    }

    public Boolean BasePackOptOut()
    {
        return _basePackOptOut;
    }

    public Boolean IsOptOut()
    {
        return _isOptOut;
    }

    public Integer SWOfferPackageCodeZT()
    {
        return _sWOfferPackageCodeZT;
    }

    /**
     * The setters store the value without checks; null is accepted and later comes back unchanged
     * from getProperty.
     */
    public void setOfferPackageID(Integer value)
    {
        _offerPackageID = value;
    }

    public void setSchemeID(Integer value)
    {
        _schemeID = value;
    }

    public void setOfferSchemeName(String value)
    {
        _offerSchemeName = value;
    }

    public void setZonalPackageCount(Integer value)
    {
        _zonalPackageCount = value;
    }

    public void setAdditionalZonalPackageCount(Integer value)
    {
        _additionalZonalPackageCount = value;
    }

    public void setAdditionalPackageCount(Integer value)
    {
        _additionalPackageCount = value;
    }

    public void setFreeAlaCarteCount(Integer value)
    {
        _freeAlaCarteCount = value;
    }

    public void setActivationChargeNet(Integer value)
    {
        _activationChargeNet = value;
    }

    public void setSubscriptionChargeNet(Integer value)
    {
        _subscriptionChargeNet = value;
    }

    public void setDays(Integer value)
    {
        _days = value;
    }

    public void setOfferID(Integer value)
    {
        _offerID = value;
    }

    public void setZoneID(Integer value)
    {
        _zoneID = value;
    }

    public void setOfferCodeZT(String value)
    {
        _offerCodeZT = value;
    }

    public void setHWValidFor(Integer value)
    {
        _hWValidFor = value;
    }

    public void setSmsRecievedMobileNo(String value)
    {
        _smsRecievedMobileNo = value;
    }

    public void setBasePackOptOut(Boolean value)
    {
        _basePackOptOut = value;
    }

    public void setIsOptOut(Boolean value)
    {
        _isOptOut = value;
    }

    public void setSWOfferPackageCodeZT(Integer value)
    {
        _sWOfferPackageCodeZT = value;
    }

    /**
     * Maps each index to a field in the same order as getPropertyInfo; an index outside 0 to 22
     * matches no case and returns null.
     */
    @Override
    public Object getProperty(int i)
    {
        Object obj = null;
        switch(i)
        {
        case 0:
            obj = _offerPackageID;
            break;

        case 1:
            obj = _schemeID;
            break;

        case 2:
            obj = _offerSchemeName;
            break;

        case 3:
            obj = _zonalPackageCount;
            break;

        case 4:
            obj = _additionalZonalPackageCount;
            break;

        case 5:
            obj = _additionalPackageCount;
            break;

        case 6:
            obj = _freeAlaCarteCount;
            break;

        case 7:
            obj = _activationChargeNet;
            break;

        case 8:
            obj = _subscriptionChargeNet;
            break;

        case 9:
            obj = _days;
            break;

        case 10:
            obj = _offerID;
            break;

        case 11:
            obj = _zoneID;
            break;

        case 12:
            obj = _offerCodeZT;
            break;

        case 13:
            obj = _hWValidFor;
            break;

        case 14:
            obj = _smsRecievedMobileNo;
            break;

        case 15:
            obj = _basePackOptOut;
            break;

        case 16:
            obj = _isOptOut;
            break;

        case 17:
            obj = _sWOfferPackageCodeZT;
            break;
            // Indexes 18 to 22 read primitive fields, so the returned object is an autoboxed
            // Double or Integer rather than a stored wrapper.
            case 18:
            obj = serviceTaxRate;
            break;
            case 19:
                obj = etChargeType;
                break;
                case 20:
                    obj = etRate;
                    break;

                    case 21:
                        obj = packageMonth;
                        break;
                        case 22:
                        obj = packagePrice;
                        break;
        }
        return obj;
    }

    /**
     * Converts the incoming object through toString and parses it, so a String or a wrapper of the
     * right kind both work. Unlike the SoapObject constructor nothing is caught here: a null obj
     * throws NullPointerException and unparsable text throws NumberFormatException. An
     * out-of-range index is silently ignored.
     */
    @Override
	public void setProperty(int i, Object obj)
    {
        switch(i)
        {
        case 0:
            _offerPackageID = Integer.parseInt(obj.toString());
            break;

        case 1:
            _schemeID = Integer.parseInt(obj.toString());
            break;

        case 2:
            _offerSchemeName = obj.toString();
            break;

        case 3:
            _zonalPackageCount = Integer.parseInt(obj.toString());
            break;

        case 4:
            _additionalZonalPackageCount = Integer.parseInt(obj.toString());
            break;

        case 5:
            _additionalPackageCount = Integer.parseInt(obj.toString());
            break;

        case 6:
            _freeAlaCarteCount = Integer.parseInt(obj.toString());
            break;

        case 7:
            _activationChargeNet = Integer.parseInt(obj.toString());
            break;

        case 8:
            _subscriptionChargeNet = Integer.parseInt(obj.toString());
            break;

        case 9:
            _days = Integer.parseInt(obj.toString());
            break;

        case 10:
            _offerID = Integer.parseInt(obj.toString());
            break;

        case 11:
            _zoneID = Integer.parseInt(obj.toString());
            break;

        case 12:
            _offerCodeZT = obj.toString();
            break;

        case 13:
            _hWValidFor = Integer.parseInt(obj.toString());
            break;

        case 14:
            _smsRecievedMobileNo = obj.toString();
            break;

        case 15:
            // A lenient parse: any text other than true, in any letter case, stores false rather
            // than failing.
            _basePackOptOut = Boolean.parseBoolean(obj.toString());
            break;

        case 16:
            _isOptOut = Boolean.parseBoolean(obj.toString());
            break;

        case 17:
            _sWOfferPackageCodeZT = Integer.parseInt(obj.toString());
            break;
            case 18:
            // The double indexes expect decimal text; an integer value such as 5 still parses, to
            // 5.0.
            serviceTaxRate =  Double.parseDouble(obj.toString());
            break;
            
            case 19:
            	// Integer indexes reject decimal text, so a Double 2.0 passed here throws
            	// NumberFormatException.
            	etChargeType =  Integer.parseInt(obj.toString());
            	  break;
            case 20:
            	etRate =  Double.parseDouble(obj.toString());
            	  break;
            case 21:
            	packageMonth =  Integer.parseInt(obj.toString());
            	  break;
            case 22:
            	packagePrice =  Double.parseDouble(obj.toString());
            	  break;
            
            
        }
    }

    /**
     * Counts the indexes 0 to 22 handled by the three switches. Raising it without adding cases
     * makes getProperty return null for the new index, and getPropertyInfo leaves that index
     * without a name or type.
     */
    @Override
    public int getPropertyCount()
    {
        return 23;
    }

    /**
     * Fills in the wire name and type for one index; the hashtable argument is not read. For an
     * index outside 0 to 22, propertyInfo is left unchanged.
     */
    @Override
    @SuppressWarnings("rawtypes")
	public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo)
    {
        switch(i)
        {
        case 0:
            propertyInfo.name = "OfferPackageID";
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            break;

        case 1:
            propertyInfo.name = "SchemeID";
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            break;

        case 2:
            propertyInfo.name = "OfferSchemeName";
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            break;

        case 3:
            propertyInfo.name = "ZonalPackageCount";
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            break;

        case 4:
            propertyInfo.name = "AdditionalZonalPackageCount";
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            break;

        case 5:
            propertyInfo.name = "AdditionalPackageCount";
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            break;

        case 6:
            propertyInfo.name = "FreeAlaCarteCount";
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            break;

        case 7:
            propertyInfo.name = "ActivationChargeNet";
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            break;

        case 8:
            propertyInfo.name = "SubscriptionChargeNet";
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            break;

        case 9:
            propertyInfo.name = "Days";
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            break;

        case 10:
            propertyInfo.name = "OfferID";
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            break;

        case 11:
            propertyInfo.name = "ZoneID";
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            break;

        case 12:
            propertyInfo.name = "OfferCodeZT";
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            break;

        case 13:
            propertyInfo.name = "HWValidFor";
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            break;

        case 14:
            propertyInfo.name = "SmsRecievedMobileNo";
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            break;

        case 15:
            propertyInfo.name = "BasePackOptOut";
            // The two boolean indexes use Boolean.class directly, where the integer and string
            // indexes use PropertyInfo constants.
            propertyInfo.type = Boolean.class;
            break;

        case 16:
            propertyInfo.name = "IsOptOut";
            propertyInfo.type = Boolean.class;
            break;

        case 17:
            propertyInfo.name = "SWOfferPackageCodeZT";
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            break;
            case 18:
            propertyInfo.name = "ST_Rate";
            // The double-valued indexes 18, 20 and 22 are typed as MarshalDouble instead of a
            // PropertyInfo constant.
            propertyInfo.type = MarshalDouble.class;
            break;
            
            case 19:
            propertyInfo.name = "ET_ChargeType";
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            break;
            case 20:
            propertyInfo.name = "ET_Rate";
            propertyInfo.type = MarshalDouble.class;
            break;
            
            case 21:
            	// Package_Month is sent as an integer to match the int packageMonth field and its
            	// parseInt read.
            	propertyInfo.name = "Package_Month";
            	propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            	  break;
            case 22:
            	propertyInfo.name = "PackagePrice";
            	propertyInfo.type = MarshalDouble.class;
            	  break;
            
            
        }
    }

   


}
