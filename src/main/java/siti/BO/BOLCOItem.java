/*
 * Holds one record from a SOAP response as thirteen fields: six text fields, three whole numbers
 * and four flags. The SoapObject constructor reads each field by element name, each in its own try
 * block, so one unreadable element leaves only that field at a fallback value. getProperty,
 * setProperty and getPropertyInfo expose the same fields by positions 0 to 12 for ksoap2's
 * KvmSerializable serialization, and getPropertyCount reports 13. All four must keep one order and
 * count. The named getters and setters reach the same fields directly.
 */
package siti.BO;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class BOLCOItem implements KvmSerializable {
	
	public static Class BOLCOItem_CLASS = BOLCOItem.class;
	
	/**
	 * Defaults are a single space for text, 0 for numbers and false for flags. The no-argument
	 * constructor keeps them, and the SoapObject constructor falls back to them when a read
	 * throws.
	 */
	private String _lCORefNo = " ";
	private Integer _isActivated = 0;
	private String _vCNo = " ";
	private String _sTBNo = " ";
	private Integer _sMSID = 0;
	private String _subsName = " ";
	private Integer _status = 0;
	private String _nextRenewalDate = " ";
	private String _statusText = " ";
	private Boolean _enableActivate = false;
	private Boolean _enableDeActivate = false;
	private Boolean _enableRecharge = false;
	private Boolean _expanded = false;
	
	/**
	 * Leaves every field at its declared default; values can then be filled through the setters or
	 * setProperty.
	 */
	public BOLCOItem() {
		
	}
	
	/**
	 * Reads each element by name. A text field ends up with one of three values: the element's
	 * text, the empty string when that text is exactly anyType{}, or a single space when the read
	 * throws. A caller comparing against "" and " " can therefore tell an empty element from a
	 * failed read.
	 */
	public BOLCOItem(SoapObject obj) {
		try {
    		if (!obj.getProperty("LCORefNo").toString().equals("anyType{}"))
    			this._lCORefNo = obj.getProperty("LCORefNo").toString();
    		else
    			this._lCORefNo = "";
        } catch (Exception ex) {
        	// The stack trace is printed and construction goes on, so one bad element never stops
        	// the object from being built.
        	ex.printStackTrace();
        	this._lCORefNo = " ";
        }
		try {
            // Numbers must be plain decimal text. "7" gives 7, while "7.0", "" or anyType{} make
            // parseInt throw, and the field falls back to 0.
            this._isActivated = Integer.parseInt(obj.getProperty("IsActivated").toString());
        } catch (Exception ex) {
        	ex.printStackTrace();
        	this._isActivated = 0;
        }
		try {
    		if (!obj.getProperty("VCNo").toString().equals("anyType{}"))
    			this._vCNo = obj.getProperty("VCNo").toString();
    		else
    			this._vCNo = "";
        } catch (Exception ex) {
        	ex.printStackTrace();
        	this._vCNo = " ";
        }
		try {
    		if (!obj.getProperty("STBNo").toString().equals("anyType{}"))
    			this._sTBNo = obj.getProperty("STBNo").toString();
    		else
    			this._sTBNo = "";
        } catch (Exception ex) {
        	ex.printStackTrace();
        	this._sTBNo = " ";
        }
		try {
            this._sMSID = Integer.parseInt(obj.getProperty("SMSID").toString());
        } catch (Exception ex) {
        	ex.printStackTrace();
        	this._sMSID = 0;
        }
		try {
    		if (!obj.getProperty("SubsName").toString().equals("anyType{}"))
    			this._subsName = obj.getProperty("SubsName").toString();
    		else
    			this._subsName = "";
        } catch (Exception ex) {
        	ex.printStackTrace();
        	this._subsName = " ";
        }
		try {
            this._status = Integer.parseInt(obj.getProperty("Status").toString());
        } catch (Exception ex) {
        	ex.printStackTrace();
        	this._status = 0;
        }
		try {
    		if (!obj.getProperty("NextRenewalDate").toString().equals("anyType{}"))
    			this._nextRenewalDate = obj.getProperty("NextRenewalDate").toString();
    		else
    			this._nextRenewalDate = "";
        } catch (Exception ex) {
        	ex.printStackTrace();
        	this._nextRenewalDate = " ";
        }
		try {
    		if (!obj.getProperty("StatusText").toString().equals("anyType{}"))
    			this._statusText = obj.getProperty("StatusText").toString();
    		else
    			this._statusText = "";
        } catch (Exception ex) {
        	ex.printStackTrace();
        	this._statusText = " ";
        }
		try {
            // Boolean.parseBoolean ignores case and returns false for anything but true, so "True"
            // gives true while "1" or anyType{} give false without throwing. The catch only runs
            // when reading the element itself fails.
            this._enableActivate = Boolean.parseBoolean(obj.getProperty("EnableActivate").toString());
        } catch (Exception ex) {
        	ex.printStackTrace();
        	this._enableActivate = false;
        }
		try {
            this._enableDeActivate = Boolean.parseBoolean(obj.getProperty("EnableDeActivate").toString());
        } catch (Exception ex) {
        	ex.printStackTrace();
        	this._enableDeActivate = false;
        }
		try {
            this._enableRecharge = Boolean.parseBoolean(obj.getProperty("EnableRecharge").toString());
        } catch (Exception ex) {
        	ex.printStackTrace();
        	this._enableRecharge = false;
        }
		try {
            this._expanded = Boolean.parseBoolean(obj.getProperty("Expanded").toString());
        } catch (Exception ex) {
        	ex.printStackTrace();
        	this._expanded = false;
        }
	}
	
	public String LCORefNo() {
		return _lCORefNo;
	}
	
	public Integer IsActivated() {
		return _isActivated;
	}
	
	public String VCNo() {
		return _vCNo;
	}
	
	public String STBNo() {
		return _sTBNo;
	}
	
	public Integer SMSID() {
		return _sMSID;
	}
	
	public String SubsName() {
		return _subsName;
	}
	
	public Integer Status() {
		return _status;
	}
	
	public String NextRenewalDate() {
		return _nextRenewalDate;
	}
	
	public String StatusText() {
		return _statusText;
	}
	
	public Boolean EnableActivate() {
		return _enableActivate;
	}
	
	public Boolean EnableDeActivate() {
		return _enableDeActivate;
	}
	
	public Boolean EnableRecharge() {
		return _enableRecharge;
	}
	
	public Boolean Expanded() {
		return _expanded;
	}
	
	public void setLCORefNo(String value) {
		_lCORefNo = value;
	}
	
	public void setIsActivated(Integer value) {
		_isActivated = value;
	}
	
	public void setVCNo(String value) {
		_vCNo = value;
	}
	
	public void setSTBNo(String value) {
		_sTBNo = value;
	}
	
	public void setSMSID(Integer value) {
		_sMSID = value;
	}
	
	public void setSubsName(String value) {
		_subsName = value;
	}
	
	public void setStatus(Integer value) {
		_status = value;
	}
	
	public void setNextRenewalDate(String value) {
		_nextRenewalDate = value;
	}
	
	public void setStatusText(String value) {
		_statusText = value;
	}
	
	public void setEnableActivate(Boolean value) {
		_enableActivate = value;
	}
	
	public void setEnableDeActivate(Boolean value) {
		_enableDeActivate = value;
	}
	
	public void setEnableRecharge(Boolean value) {
		_enableRecharge = value;
	}
	
	public void setExpanded(Boolean value) {
		_expanded = value;
	}
			
	/**
	 * Maps positions 0 to 12 to fields in the same order in which getPropertyInfo names them, and
	 * any other index returns null. Values come back as stored, so a text field read as anyType{}
	 * is returned as the empty string.
	 */
	@Override
	public Object getProperty(int index) {
		Object object = null;
        switch (index) {
	        case 0:
	            object = this._lCORefNo;
	            break;
	        case 1:
	            object = this._isActivated;
	            break;
	        case 2:
	            object = this._vCNo;
	            break;
	        case 3:
	            object = this._sTBNo;
	            break;
	        case 4:
	            object = this._sMSID;
	            break;
	        case 5:
	        	object = this._subsName;
	            break;
	        case 6:
	            object = this._status;
	            break;
	        case 7:
	            object = this._nextRenewalDate;
	            break;
	        case 8:
	            object = this._statusText;
	            break;
	        case 9:
	            object = this._enableActivate;
	            break;
	        case 10:
	            object = this._enableDeActivate;
	            break;
	        case 11:
	            object = this._enableRecharge;
	            break;
	        case 12:
	            object = this._expanded;
	            break;
        }

        return object;
	}

	/**
	 * Converts each incoming value through its toString text: numbers with Integer.parseInt, which
	 * throws NumberFormatException on text such as "" or "3.5", and flags with
	 * Boolean.parseBoolean. Unlike the constructor, nothing here is caught. A null value throws
	 * NullPointerException, and an index outside 0 to 12 is ignored.
	 */
	@Override
    public void setProperty(int index, Object obj) {
        switch (index) {
	        case 0:
	            this._lCORefNo = obj.toString();
	            break;
	        case 1:
	            this._isActivated = Integer.parseInt(obj.toString());
	            break;
	        case 2:
	            this._vCNo = obj.toString();
	            break;
	        case 3:
	            this._sTBNo = obj.toString();
	            break;
	        case 4:
	            this._sMSID = Integer.parseInt(obj.toString());
	            break;
	        case 5:
	        	this._subsName = obj.toString();
	            break;
	        case 6:
	            this._status = Integer.parseInt(obj.toString());
	            break;
	        case 7:
	            this._nextRenewalDate = obj.toString();
	            break;
	        case 8:
	            this._statusText = obj.toString();
	            break;
	        case 9:
	            this._enableActivate = Boolean.parseBoolean(obj.toString());
	            break;
	        case 10:
	            this._enableDeActivate = Boolean.parseBoolean(obj.toString());
	            break;
	        case 11:
	            this._enableRecharge = Boolean.parseBoolean(obj.toString());
	            break;
	        case 12:
	            this._expanded = Boolean.parseBoolean(obj.toString());
	            break;
        }
    }

	/**
	 * Must equal the number of positions handled by the three switches; 13 covers indexes 0 to 12.
	 */
	@Override
    public int getPropertyCount() {
        return 13;
    }
 
    /**
     * Supplies the element name and type for each position. The names match those the constructor
     * reads, so an object written out uses the same element names it was read from. Flags are
     * typed with Boolean.class directly, and the Hashtable argument is not used.
     */
    @Override
    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo propertyInfo) {
    	 switch (index) {
	        case 0:
	            propertyInfo.name = "LCORefNo";
	            propertyInfo.type = PropertyInfo.STRING_CLASS;
	            break;
	        case 1:
	            propertyInfo.name = "IsActivated";
	            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
	            break;
	        case 2:
	            propertyInfo.name = "VCNo";
	            propertyInfo.type = PropertyInfo.STRING_CLASS;
	            break;
	        case 3:
	            propertyInfo.name = "STBNo";
	            propertyInfo.type = PropertyInfo.STRING_CLASS;
	            break;
	        case 4:
	            propertyInfo.name = "SMSID";
	            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
	            break;
	        case 5:
	        	propertyInfo.name = "SubsName";
	            propertyInfo.type = PropertyInfo.STRING_CLASS;
	            break;
	        case 6:
	            propertyInfo.name = "Status";
	            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
	            break;
	        case 7:
	            propertyInfo.name = "NextRenewalDate";
	            propertyInfo.type = PropertyInfo.STRING_CLASS;
	            break;
	        case 8:
	            propertyInfo.name = "StatusText";
	            propertyInfo.type = PropertyInfo.STRING_CLASS;
	            break;
	        case 9:
	            propertyInfo.name = "EnableActivate";
	            propertyInfo.type = Boolean.class;
	            break;
	        case 10:
	            propertyInfo.name = "EnableDeActivate";
	            propertyInfo.type = Boolean.class;
	            break;
	        case 11:
	            propertyInfo.name = "EnableRecharge";
	            propertyInfo.type = Boolean.class;
	            break;
	        case 12:
	            propertyInfo.name = "Expanded";
	            propertyInfo.type = Boolean.class;
	            break;
	        }

    }

}
