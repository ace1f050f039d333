/*
 * Holds a zone code and name read from a SOAP response and exposes them to ksoap2 as two
 * properties. Index 0 is ZoneCode and index 1 is ZoneName, alike in getProperty, setProperty and
 * getPropertyInfo.
 */
package siti.BO;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class BOZone implements KvmSerializable{
	public static Class BOZone_CLASS = BOZone.class;
	
	private Integer _zoneCode = 0;
	private String _zoneName = " ";
	
	public BOZone() {}
	
	/**
	 * Each field is parsed in its own try, so a bad code does not stop the name from being read. A
	 * failure prints the stack trace and keeps a default.
	 */
	public BOZone(SoapObject object){
		
		
		try {
			_zoneCode = Integer.parseInt(object.getProperty("ZoneCode").toString());
    	}
    	catch(Exception ex) {
    		ex.printStackTrace();
    		_zoneCode = 0;
        }
		
		try {
	          // Empty content, shown by ksoap2 as anyType{}, becomes an empty string. A failed
	          // lookup gives a single space instead, the same as the field's starting value, so
	          // the two outcomes differ.
	          if(!object.getProperty("ZoneName").toString().equals("anyType{}")){
	        	  
	    		_zoneName = object.getProperty("ZoneName").toString();
          }else
          	_zoneName = "";
    	}
    	catch(Exception ex) {
    		ex.printStackTrace();
    		_zoneName = " ";
        }
		
	}//end BOZone()
	public Integer ZoneCode(){
		return this._zoneCode;
	}
	
	public String ZoneName(){
		return this._zoneName;
	}
	public void setZoneCode(Integer value){
		this._zoneCode = value;
	}//end setZoneCode()

	public void setZoneName(String value){
		this._zoneName = value;
	}
	@Override
	public Object getProperty(int index) {
		Object property = null;
		switch(index)
		{
        	case 0:
        		property =this._zoneCode;
        		break;
        	case 1:
        		property = this._zoneName;
        		break;
        	
		}
		return property;
	}//end getProperty()

	@Override
	public void setProperty(int index, Object property) {
		switch(index){
			case 0:
				this._zoneCode = Integer.parseInt(property.toString());
				break;
			case 1:
				this._zoneName = property.toString();
				break;
			
		}
		
	}//end setProperty()

	@Override
	public int getPropertyCount() {
		return 2;
		}//end getPropertyCount()
	
	@Override
	public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo info) {
		switch(index)
		{
        	case 0:
        		info.name = "ZoneCode";
        		info.type = PropertyInfo.INTEGER_CLASS;
        		break;
        	case 1:
        		info.name = "ZoneName";
				info.type = PropertyInfo.STRING_CLASS;
				break;
        	
		}
		
	}//end getPropertyInfo()
}
