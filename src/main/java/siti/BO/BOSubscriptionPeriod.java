/*
 * Holds a subscription period as two integers, Months and PayTerm, read from a ksoap2 SoapObject
 * and written back through KvmSerializable at indexes 0 and 1. Each constructor read is guarded
 * separately, so a missing or non-integer property becomes 0 without affecting the other.
 */
package siti.BO;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class BOSubscriptionPeriod implements KvmSerializable {

	public static Class BOSubscriptionPeriod_CLASS = BOSubscriptionPeriod.class;
	private Integer _months = 0;
	private Integer _payTerm = 0;

	

	
	public BOSubscriptionPeriod() {

	}
	
	public BOSubscriptionPeriod(SoapObject obj) {
		try {
			_months = Integer.parseInt(obj.getProperty("Months").toString());
		}catch(Exception ex){
			ex.printStackTrace();
			_months =0;
			
		}
		try {
		_payTerm = Integer.parseInt(obj.getProperty("PayTerm").toString());
	}catch(Exception ex){
		ex.printStackTrace();
		_payTerm =0;
		
	}
}
	
	

	public Integer Months() {
		return _months;
	}
 
	public Integer PayTerm() {
		return _payTerm;
	}
	
	
	public void setMonths(Integer value) {
		_months = value;
	}

	public void setPayTerm(Integer value) {
		_payTerm = value;
	}

	@Override
	public Object getProperty(int index) {

		Object object = null;
		switch (index) {
		case 0:
			object = _months;
			break;
		case 1:
			object = _payTerm;
			break;
			
		}
		return object;

	}

	/**
	 * Exceptions are not caught here: non-integer text throws NumberFormatException and a null obj
	 * throws NullPointerException, unlike the constructor's 0 fallback.
	 */
	@Override
	public void setProperty(int index, Object obj) {

		switch (index) {
		case 0:
			_months = Integer.parseInt(obj.toString());
			break;
		case 1:
			_payTerm = Integer.parseInt(obj.toString());
			break;		
		}

	}

	@Override
	public int getPropertyCount() {
		return 2;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable properties,
			PropertyInfo propertyInfo) {
		
		switch (index) {
		case 0:
			propertyInfo.name = "Months";
			propertyInfo.type = PropertyInfo.INTEGER_CLASS;
			break;
		case 1:
			propertyInfo.name = "PayTerm";
			propertyInfo.type = PropertyInfo.INTEGER_CLASS;
			break;
		}
		
	}

}
