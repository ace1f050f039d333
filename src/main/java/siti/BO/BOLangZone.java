/*
 * Holds a number and a text read from a SOAP response by element name, and exposes them by
 * positions 0 and 1 for ksoap2 serialization through getProperty, setProperty and getPropertyInfo.
 */
package siti.BO;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class BOLangZone implements KvmSerializable  {
	
	public static Class BOLangZone_CLASS = BOLangZone.class;
	
	private Integer _zoneID = 0;
    private String _zoneName = " ";

    public BOLangZone() {
    }
    
    /**
     * A ZoneID that cannot be read or is not plain integer text leaves 0. A ZoneName of anyType{}
     * becomes the empty string, while a failed read leaves a single space.
     */
    public BOLangZone(SoapObject obj) {
    	 try {
             this._zoneID = Integer.parseInt(obj.getProperty("ZoneID").toString());
         } catch (Exception ex) {
         	ex.printStackTrace();
         	this._zoneID = 0;
         }
    	 try {
     		if (!obj.getProperty("ZoneName").toString().equals("anyType{}"))
     			this._zoneName = obj.getProperty("ZoneName").toString();
     		else
     			this._zoneName = "";
         } catch (Exception ex) {
         	ex.printStackTrace();
         	this._zoneName = " ";
         }
    }
    
    public Integer ZoneID() {
		return _zoneID;
	}

    public String ZoneName() {
		return _zoneName;
	}
    
    public void setZoneID(Integer value) {
		this._zoneID = value;
	}
    
    public void setZoneName(String value) {
		this._zoneName = value;
	}
    
    @Override
	    public Object getProperty(int index) {
	        Object object = null;
	        switch (index) {
	        	case 0:
	                object = this._zoneID;
	                break;
	            case 1:
	                object = this._zoneName;
	                break;
	        }

	        return object;
	    }

		/**
		 * ZoneID goes through Integer.parseInt with no catch, so text such as "2.0" throws
		 * NumberFormatException here. Indexes other than 0 and 1 are ignored.
		 */
		@Override
	    public void setProperty(int index, Object obj) {
	        switch (index) {
	        	case 0:
	                this._zoneID = Integer.parseInt(obj.toString());
	                break;
	            case 1:
	                this._zoneName = obj.toString();
	                break;
	        }
	    }
	
 	@Override
	    public int getPropertyCount() {
	        return 2;
	    }
	 
	    /**
	     * Names match those read by the constructor, so a serialized object uses the same element
	     * names; the Hashtable argument is unused.
	     */
	    @Override
	    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo propertyInfo) {
	        switch (index) {
	        
        	case 0:
                propertyInfo.name = "ZoneID";
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                break;
            case 1:
                propertyInfo.name = "ZoneName";
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                break;
	       
	        }

	    }
 
}
