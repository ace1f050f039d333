/*
 * Holds one scheme entry (ID, name, price and message) exchanged with a SOAP service through
 * ksoap2. The SoapObject constructor reads each property in its own try block and falls back to 0,
 * 0.0 or a single space when a property is missing or unparsable. The KvmSerializable methods map
 * indexes 0 to 3 to the same four property names for writing the entry back out.
 */
package siti.BO;

import java.math.BigDecimal;
import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class BOSchemeList implements KvmSerializable {

	public static Class BOSchemeList_CLASS = BOSchemeList.class;
	private Integer SchemeID=0;
	private String SchemeName=" ";
	/**
	 * The price goes through a double before BigDecimal.valueOf, so "12.50" becomes 12.5 with
	 * scale 1 and the trailing zero is lost.
	 */
	private BigDecimal SchemePrice= BigDecimal.valueOf(0.0); 
	private String SchemeMessage=" ";
	
	public BOSchemeList() {

	}
	
	public BOSchemeList(SoapObject obj) {
		try {
			SchemeID= Integer.parseInt(obj.getProperty("SchemeID").toString());
		}catch(Exception ex){
			ex.printStackTrace();
			SchemeID=0;
			
		}
		try {
			
			// "anyType{}" is how ksoap2 renders an empty element
		    if (!obj.getProperty("SchemeName").toString().equals("anyType{}"))
				SchemeName=obj.getProperty("SchemeName").toString();
			else
				SchemeName="";
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			// An empty element gives "", but an exception gives a single space, the same value as
			// the field's initializer.
			SchemeName=" ";
		
		}

		try {
			// setProperty converts the same way.
			SchemePrice= BigDecimal.valueOf(Double.parseDouble(obj.getProperty("SchemePrice").toString()));
		}catch(Exception ex){
			ex.printStackTrace();
			SchemePrice= BigDecimal.valueOf(0.0);
			
		}

		try {
			
		    if (!obj.getProperty("SchemeMessage").toString().equals("anyType{}"))
		    	SchemeMessage=obj.getProperty("SchemeMessage").toString();
			else
				SchemeMessage="";
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			SchemeMessage=" ";
		
		}

		
	}

	public Integer SchemeID() {
		return SchemeID;
	}
 
	public String SchemeName() {
		return SchemeName;
	}

	public BigDecimal SchemePrice() {
		return SchemePrice;
	}
	
	public String SchemeMessage() {
		return SchemeMessage;
	}
	
	public void setSchemeID(Integer value) {
		SchemeID = value;
	}

	public void setSchemeName(String value) {
		SchemeName = value;
	}

	public void setSchemePrice(BigDecimal value) {
		SchemePrice = value;
	}
	
	public void setSchemeMessage(String value) {
		SchemeMessage = value;
	}

	@Override
	public Object getProperty(int index) {

		Object object = null;
		switch (index) {
		case 0:
			object = SchemeID;
			break;
		case 1:
			object = SchemeName;
			break;
		case 2:
			object = SchemePrice;
			break;
		case 3:
			object = SchemeMessage;
			break;	
			
		}
		return object;

	}

	@Override
	public void setProperty(int index, Object obj) {

		switch (index) {
		case 0:
			SchemeID = Integer.parseInt(obj.toString());
			break;
		case 1:
			SchemeName = obj.toString();
			break;
		case 2:
			// Like the constructor, this path loses trailing zeros. Unlike it, a
			// NumberFormatException reaches the caller, and a null obj raises
			// NullPointerException.
			SchemePrice = BigDecimal.valueOf(Double.parseDouble(obj.toString()));
			break;
		case 3:
			SchemeMessage = obj.toString();
			break;		
		}

	}

	@Override
	public int getPropertyCount() {
		return 4;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable properties,
			PropertyInfo propertyInfo) {
		
		switch (index) {
		case 0:
			propertyInfo.name = "SchemeID";
			propertyInfo.type = PropertyInfo.INTEGER_CLASS;
			break;
		case 1:
			propertyInfo.name = "SchemeName";
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			break;
		// SchemePrice is declared as a string type, so the BigDecimal is sent as its text form and
		// not as a numeric SOAP type.
		case 2:
			propertyInfo.name = "SchemePrice";
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			break;
		case 3:
			propertyInfo.name = "SchemeMessage";
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			break;
		}
		
	}

}
