/*
 * Holds one activation record as a flat set of 22 fields and moves it to and from ksoap2 SOAP
 * data. Incoming data is read by the SoapObject constructor. It parses each named property on its
 * own, so one bad or missing value resets only that field to its default. Outgoing serialisation
 * goes through the KvmSerializable methods. getProperty, getPropertyInfo and setProperty share the
 * same index order 0 to 21, and getPropertyCount reports 22, so all four must change together when
 * a field is added or moved. The class is also java.io.Serializable, so its fields can be written
 * with standard Java serialization.
 */
package siti.BO;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import siti.utilities.MarshalDouble;

public class BOActivationItems implements KvmSerializable,Serializable {
	/**
	 * Public static reference to this class's Class object; it holds no per-instance state.
	 */
	public static Class BOActivationItems_CLASS= BOActivationItems.class;
/**
 * Defaults: Integer fields start at 0 and String fields at a single space. These are the values an
 * instance built with the no-argument constructor carries, and the SoapObject constructor falls
 * back to the same values when a read fails.
 */
private Integer _serialNo=0;
private Integer _activationID=0;
private String _sAFNo=" ";
private String _vCNo=" ";
private String _sTBNo=" ";
private Integer _tOC=0;
private Integer _scheme=0;
private Integer _payTerm=0;
private Integer _zoneCode=0;
private String _rectNo=" ";
/**
 * Primitive double, unlike the boxed Integer fields, so it can never be null; getProperty
 * autoboxes it to a Double and getPropertyInfo declares it with MarshalDouble.
 */
private double _rectAmt=0.0;
private String _rentAgrNo=" ";
private String _parentVCNo=" ";
private String _parentSTBNo=" ";
private String _offer_Type=" ";
private String _voucherNumber=" ";
private Integer _corporateID=0;
private Integer _to_be_child=0;
private String _bookno=" ";
private String _hWVoucherNo=" ";
private Integer _offerPackageID=0;
private String _lCO_REF_CODE=" ";
/**
 * Leaves every field at its declared default; the object can then be filled through the setters or
 * setProperty.
 */
public BOActivationItems() {

}
/**
 * Builds the item from a SOAP element. Each property sits in its own try block, so a missing name,
 * a null value or an unparsable number prints a stack trace and resets only that field, and
 * construction itself does not throw on bad data.
 */
public BOActivationItems(SoapObject sObj) {
	try {
		// Numeric fields have no empty-value check: an empty element's text fails Integer.parseInt
		// and lands in the catch, giving 0, the same as a missing property.
		this._serialNo = Integer.parseInt(sObj.getProperty("SerialNo").toString());
	} catch (Exception e) {
		e.printStackTrace();
		this._serialNo = 0;
	}
	try {
		this._activationID = Integer.parseInt(sObj.getProperty("ActivationID").toString());
	} catch (Exception e) {
		e.printStackTrace();
		this._activationID = 0;
	}
	try {
	// A string field whose text is anyType{} is treated as present but empty and stored as "",
	// whereas an exception stores a single space, so "" and " " distinguish an empty element from
	// a failed read.
	if(!sObj.getProperty("SAFNo").toString().equals("anyType{}")){
		this._sAFNo = sObj.getProperty("SAFNo").toString();
	}else{
		this._sAFNo = "";	
	}
	} catch (Exception e) {
		e.printStackTrace();
		this._sAFNo = " ";
	}
	try {
	if(!sObj.getProperty("VCNo").toString().equals("anyType{}")){
		this._vCNo = sObj.getProperty("VCNo").toString();
	}else{
		this._vCNo = "";
	}
	} catch (Exception e) {
		e.printStackTrace();
		this._vCNo = " ";
	}
	try {
	if(!sObj.getProperty("STBNo").toString().equals("anyType{}")){
		this._sTBNo = sObj.getProperty("STBNo").toString();
	}else{
		this._sTBNo = "";
	}
	} catch (Exception e) {
		e.printStackTrace();
		this._sTBNo = " ";
	}
	try {
		this._tOC = Integer.parseInt(sObj.getProperty("TOC").toString());
	} catch (Exception e) {
		e.printStackTrace();
		this._tOC = 0;
	}
	try {
		this._scheme = Integer.parseInt(sObj.getProperty("Scheme").toString());
	} catch (Exception e) {
		e.printStackTrace();
		this._scheme = 0;
	}
	try {
		this._payTerm = Integer.parseInt(sObj.getProperty("PayTerm").toString());
	} catch (Exception e) {
		e.printStackTrace();
		this._payTerm = 0;
	}
	try {
		this._zoneCode = Integer.parseInt(sObj.getProperty("ZoneCode").toString());
	} catch (Exception e) {
		e.printStackTrace();
		this._zoneCode = 0;
	}
	try {
	if(!sObj.getProperty("RectNo").toString().equals("anyType{}")){
		this._rectNo = sObj.getProperty("RectNo").toString();
	}else{
		this._rectNo = "";
	}
	} catch (Exception e) {
		e.printStackTrace();
		this._rectNo = " ";
	}
	try {
		// Parsed with Double.parseDouble, so text such as 150.50 gives 150.5; empty or non-numeric
		// text falls back to 0.0 in the catch.
		this._rectAmt = Double.parseDouble(sObj.getProperty("RectAmt").toString());
	} catch (Exception e) {
		e.printStackTrace();
		this._rectAmt = 0.0;
	}
	try {
	if(!sObj.getProperty("RentAgrNo").toString().equals("anyType{}")){
		this._rentAgrNo = sObj.getProperty("RentAgrNo").toString();
	}else{
		this._rentAgrNo = "";
	}
	} catch (Exception e) {
		e.printStackTrace();
		this._rentAgrNo = " ";
	}
	try {
	if(!sObj.getProperty("ParentVCNo").toString().equals("anyType{}")){
		this._parentVCNo = sObj.getProperty("ParentVCNo").toString();
	}else{
		this._parentVCNo = "";
	}
	} catch (Exception e) {
		e.printStackTrace();
		this._parentVCNo = " ";
	}
	try {
	if(!sObj.getProperty("ParentSTBNo").toString().equals("anyType{}")){
		this._parentSTBNo = sObj.getProperty("ParentSTBNo").toString();
	}else{
		this._parentSTBNo = "";
	}
	} catch (Exception e) {
		e.printStackTrace();
		this._parentSTBNo = " ";
	}
	try {
		if(!sObj.getProperty("Offer_Type").toString().equals("anyType{}")){
		this._offer_Type = sObj.getProperty("Offer_Type").toString();
		}else{
		this._offer_Type = "";	
		}
	} catch (Exception e) {
		e.printStackTrace();
		this._offer_Type = " ";
	}
	try {
	if(!sObj.getProperty("VoucherNumber").toString().equals("anyType{}")){
		this._voucherNumber = sObj.getProperty("VoucherNumber").toString();
	}else{
		this._voucherNumber = "";
	}
	} catch (Exception e) {
		e.printStackTrace();
		this._voucherNumber = " ";
	}
	try {
		this._corporateID = Integer.parseInt(sObj.getProperty("CorporateID").toString());
	} catch (Exception e) {
		e.printStackTrace();
		this._corporateID = 0;
	}
	try {
	// Unlike the other numeric fields this one tests for anyType{} first, yet an empty element
	// still ends at 0, either through the explicit else or through the catch if the text is not a
	// number.
	if(!sObj.getProperty("to_be_child").toString().equals("anyType{}")){
		this._to_be_child = Integer.parseInt(sObj.getProperty("to_be_child").toString());
	}else{
		this._to_be_child = 0;
	}
	} catch (Exception e) {
		e.printStackTrace();
		this._to_be_child = 0;
	}
	try {
	if(!sObj.getProperty("bookno").toString().equals("anyType{}")){
		this._bookno = sObj.getProperty("bookno").toString();
	}else{
		this._bookno = "";
	}
	} catch (Exception e) {
		e.printStackTrace();
		this._bookno = " ";
	}
	try {
	if(!sObj.getProperty("HWVoucherNo").toString().equals("anyType{}")){
		this._hWVoucherNo = sObj.getProperty("HWVoucherNo").toString();
	}else{
		this._hWVoucherNo = "";
	}
	} catch (Exception e) {
		e.printStackTrace();
		this._hWVoucherNo = " ";
	}
	try {
		this._offerPackageID = Integer.parseInt(sObj.getProperty("OfferPackageID").toString());
	} catch (Exception e) {
		e.printStackTrace();
		this._offerPackageID = 0;
	}
	try {
	if(!sObj.getProperty("LCO_REF_CODE").toString().equals("anyType{}")){
		this._lCO_REF_CODE = sObj.getProperty("LCO_REF_CODE").toString();
	}else{
		this._lCO_REF_CODE = "";
	}
	} catch (Exception e) {
		e.printStackTrace();
		this._lCO_REF_CODE = " ";
	}
}

/**
 * Getters return the stored reference directly; after either constructor the Integer values are
 * non-null, but the setters accept null.
 */
public Integer SerialNo()
{
	return _serialNo;	
}
public Integer ActivationID()
{
	return _activationID;	
}
public String SAFNo()
{
	return _sAFNo;	
}

public String  VCNo()
{
	return _vCNo;	
}

public String STBNo()
{
	return _sTBNo;	
}
public Integer TOC()
{
	return _tOC;	
}
public Integer Scheme()
{
	return _scheme;	
}
public Integer PayTerm()
{
	return _payTerm;	
}
public Integer ZoneCode()
{
	return _zoneCode;	
}
public String RectNo()
{
	return _rectNo;	
}
public double RectAmt()
{
	return _rectAmt;	
}
public String RentAgrNo()
{
	return _rentAgrNo;	
}
public String ParentVCNo()
{
	return _parentVCNo;	
}
public String ParentSTBNo()
{
	return _parentSTBNo;	
}
public String Offer_Type()
{
	return _offer_Type;	
}
public String VoucherNumber()
{
	return _voucherNumber;	
}
public Integer CorporateID()
{
	return _corporateID;	
}
public Integer To_be_child()
{
	return _to_be_child;	
}
public String Bookno()
{
	return _bookno;	
}
public String HWVoucherNo()
{
	return _hWVoucherNo;	
}
public Integer OfferPackageID()
{
	return _offerPackageID;	
}
public String LCO_REF_CODE()
{
	return _lCO_REF_CODE;	
}
/**
 * Setters assign without validation or parsing; a null stored here is later returned as-is by
 * getProperty.
 */
public void setSerialNo(Integer value)
{
	 this._serialNo=value;	
}
public void setActivationID(Integer value)
{
	 this._activationID=value;	
}
public void setSAFNo(String value)
{
	 this._sAFNo=value;	
}

public void setVCNo(String value)
{
	 this._vCNo=value;	
}

public void setSTBNo(String value)
{
	 this._sTBNo=value;	
}
public void setTOC(Integer value)
{
	 this._tOC=value;	
}
public void setScheme(Integer value)
{
	 this._scheme=value;	
}
public void setPayTerm(Integer value)
{
	 this._payTerm=value;	
}
public void setZoneCode(Integer value)
{
	 this._zoneCode=value;	
}
public void setRectNo(String value)
{
	 this._rectNo=value;	
}
public void setRectAmt(double value)
{
	 this._rectAmt=value;	
}
public void setRentAgrNo(String value)
{
	 this._rentAgrNo=value;	
}
public void setParentVCNo(String value)
{
	 this._parentVCNo=value;	
}
public void setParentSTBNo(String value)
{
	 this._parentSTBNo=value;	
}
public void setOffer_Type(String value)
{
	 this._offer_Type=value;	
}
public void setVoucherNumber(String value)
{
	 this._voucherNumber=value;	
}
public void setCorporateID(Integer value)
{
	 this._corporateID=value;	
}
public void setTo_be_child(Integer value)
{
	 this._to_be_child=value;	
}
public void setBookno(String value)
{
	 this._bookno=value;	
}
public void setHWVoucherNo(String value)
{
	 this._hWVoucherNo=value;	
}
public void setOfferPackageID(Integer value)
{
	 this._offerPackageID=value;	
}
public void setLCO_REF_CODE(String value)
{
	 this._lCO_REF_CODE=value;	
}
/**
 * Maps a wire index to the field value in the same order getPropertyInfo names them; an index
 * outside 0 to 21 returns null.
 */
@Override
public Object getProperty(int index) {
	Object value=null;
	switch (index) {
	case 0:
		value = this._serialNo;
		break;
	case 1:
		value = this._activationID;
		break;
	case 2:
		value = this._sAFNo;
		break;
	case 3:
		value = this._vCNo;
		break;
	case 4:
		value = this._sTBNo;
		break;
	case 5:
		value = this._tOC;
		break;
	case 6:
		value = this._scheme;
		break;
	case 7:
		value = this._payTerm;
		break;
	case 8:
		value = this._zoneCode;
		break;
	case 9:
		value = this._rectNo;
		break;
	case 10:
		value = this._rectAmt;
		break;
	case 11:
		value = this._rentAgrNo;
		break;
	case 12:
		value = this._parentVCNo;
		break;
	case 13:
		value = this._parentSTBNo;
		break;
	case 14:
		value = this._offer_Type;
		break;
	case 15:
		value = this._voucherNumber;
		break;
	case 16:
		value = this._corporateID;
		break;
	case 17:
		value = this._to_be_child;
		break;
	case 18:
		value = this._bookno;
		break;
	case 19:
		value = this._hWVoucherNo;
		break;
	case 20:
		value = this._offerPackageID;
		break;
	case 21:
		value = this._lCO_REF_CODE;
		break;		
	
	}
	return value;
}

/**
 * Must equal the number of cases handled in getProperty and getPropertyInfo, since ksoap2 walks
 * indexes from 0 up to this count when it writes the object.
 */
@Override
public int getPropertyCount() {
	return 22;
}

/**
 * Supplies the element name and declared type for each index during serialisation; the properties
 * table is not used, and an index outside 0 to 21 leaves propertyInfo unchanged.
 */
@Override
public void getPropertyInfo(int index, Hashtable properties, PropertyInfo propertyInfo) {
	switch (index) {
	case 0:
		propertyInfo.name = "SerialNo";		
		propertyInfo.type = PropertyInfo.INTEGER_CLASS;
		break;
	case 1:
		propertyInfo.name = "ActivationID";		
		propertyInfo.type = PropertyInfo.INTEGER_CLASS;
		break;
	case 2:
		propertyInfo.name = "SAFNo";		
		propertyInfo.type = PropertyInfo.STRING_CLASS;
		break;
	case 3:
		propertyInfo.name = "VCNo";		
		propertyInfo.type = PropertyInfo.STRING_CLASS;
		break;
	case 4:
		propertyInfo.name = "STBNo";		
		propertyInfo.type = PropertyInfo.STRING_CLASS;
		break;
	case 5:
		propertyInfo.name = "TOC";		
		propertyInfo.type = PropertyInfo.INTEGER_CLASS;
		break;
	case 6:
		propertyInfo.name = "Scheme";		
		propertyInfo.type = PropertyInfo.INTEGER_CLASS;
		break;
	case 7:
		propertyInfo.name = "PayTerm";		
		propertyInfo.type = PropertyInfo.INTEGER_CLASS;
		break;
	case 8:
		propertyInfo.name = "ZoneCode";		
		propertyInfo.type = PropertyInfo.INTEGER_CLASS;
		break;
	case 9:
		propertyInfo.name = "RectNo";		
		propertyInfo.type = PropertyInfo.STRING_CLASS;
		break;
	case 10:
		propertyInfo.name = "RectAmt";		
		// RectAmt is the one property whose declared type is the MarshalDouble class rather than a
		// PropertyInfo constant or Byte.
		propertyInfo.type = MarshalDouble.class;
		break;
	case 11:
		propertyInfo.name = "RentAgrNo";		
		propertyInfo.type = PropertyInfo.STRING_CLASS;
		break;
	case 12:
		propertyInfo.name = "ParentVCNo";		
		propertyInfo.type = PropertyInfo.STRING_CLASS;
		break;
	case 13:
		propertyInfo.name = "ParentSTBNo";		
		propertyInfo.type = PropertyInfo.STRING_CLASS;
		break;
	case 14:
		propertyInfo.name = "Offer_Type";		
		propertyInfo.type = PropertyInfo.STRING_CLASS;
		break;
	case 15:
		propertyInfo.name = "VoucherNumber";		
		propertyInfo.type = PropertyInfo.STRING_CLASS;
		break;
	case 16:
		propertyInfo.name = "CorporateID";		
		propertyInfo.type = PropertyInfo.INTEGER_CLASS;
		break;
	case 17:
		// The outgoing names To_be_child here and Bookno at index 18 are capitalised, while the
		// SoapObject constructor reads to_be_child and bookno, so a rename on one side does not
		// follow to the other. This index is declared as Byte though the field is an Integer.
		propertyInfo.name = "To_be_child";		
		propertyInfo.type = Byte.class;
		break;
	case 18:
		propertyInfo.name = "Bookno";		
		propertyInfo.type = PropertyInfo.STRING_CLASS;
		break;
	case 19:
		propertyInfo.name = "HWVoucherNo";		
		propertyInfo.type = PropertyInfo.STRING_CLASS;
		break;
	case 20:
		propertyInfo.name = "OfferPackageID";		
		propertyInfo.type = PropertyInfo.INTEGER_CLASS;
		break;
	case 21:
		propertyInfo.name = "LCO_REF_CODE";		
		propertyInfo.type = PropertyInfo.STRING_CLASS;
		break;
	}
}

/**
 * Stores a value by index, converting through obj.toString() with no try block. Non-numeric text
 * for an Integer or double index throws NumberFormatException, a null obj throws
 * NullPointerException, and an unknown index is ignored. String indexes keep anyType{} text as-is,
 * unlike the SoapObject constructor.
 */
@Override
public void setProperty(int index, Object obj) {
	switch (index) {
	case 0:
		 this._serialNo=Integer.parseInt(obj.toString());	
		break;
	case 1:
		this._activationID=Integer.parseInt(obj.toString());		
		break;
	case 2:
		this._sAFNo=obj.toString();		
		break;
	case 3:
		this._vCNo=obj.toString();		
		break;
	case 4:
		this._sTBNo=obj.toString();		
		break;
	case 5:
		this._tOC=Integer.parseInt(obj.toString());		
		break;
	case 6:
		this._scheme=Integer.parseInt(obj.toString());		
		break;	
	case 7:
		this._payTerm=Integer.parseInt(obj.toString());		
		break;
	case 8:
		this._zoneCode=Integer.parseInt(obj.toString());		
		break;
	case 9:
		this._rectNo=obj.toString();		
		break;
	case 10:
		// For example, an obj whose text is 99.9 sets _rectAmt to 99.9, while text such as abc
		// throws.
		this._rectAmt=Double.parseDouble(obj.toString());		
		break;
	case 11:
		this._rentAgrNo=obj.toString();		
		break;	
	case 12:
		this._parentVCNo=obj.toString();		
		break;
	case 13:
		this._parentSTBNo=obj.toString();		
		break;
	case 14:
		this._offer_Type=obj.toString();		
		break;
	case 15:
		this._voucherNumber=obj.toString();		
		break;
	case 16:
		this._corporateID=Integer.parseInt(obj.toString());		
		break;
	case 17:
		this._to_be_child=Integer.parseInt(obj.toString());		
		break;
	case 18:
		this._bookno=obj.toString();		
		break;	
	case 19:
		this._hWVoucherNo=obj.toString();		
		break;
	case 20:
		this._offerPackageID=Integer.parseInt(obj.toString());		
		break;
	case 21:
		this._lCO_REF_CODE=obj.toString();		
		break;	
	}
	
}
}
