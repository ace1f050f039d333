/*
 * Holds one à la carte package entry with eight fields and converts it to and from ksoap2 SOAP
 * data. The SoapObject constructor reads each named property in its own try block and falls back
 * to a default per field. getProperty, getPropertyInfo and setProperty share one index order 0 to
 * 7, which getPropertyCount reports as 8. Unlike the activation item class, this type is not
 * java.io.Serializable.
 */
package siti.BO;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class BOAlacarteItem implements KvmSerializable {
/**
 * Public static reference to this class's Class object.
 */
public static Class BOAlacarteItem_CLASS=BOAlacarteItem.class;	
private Integer _offerPackageDetailID=0;
private String _offerPackageName=" ";
/**
 * PA is kept only by the no-argument constructor; the SoapObject constructor always overwrites it,
 * with "" for anyType{} or a single space on failure.
 */
private String _packageType="PA";
private Integer _sWPackageCodeZT=0;
private Integer _conaxPackageID=0;
private Integer _price=0;
private String _printAlaCarteName=" ";
private String _alaCarteColor=" ";

public BOAlacarteItem() {

}
/**
 * Each read is isolated, so a missing or unparsable property resets only its own field and
 * construction does not throw on bad data.
 */
public BOAlacarteItem(SoapObject sObj) {
	
	try {
		this._offerPackageDetailID = Integer.parseInt(sObj.getProperty("OfferPackageDetailID").toString());
	} catch (Exception e) {
		e.printStackTrace();
		this._offerPackageDetailID = 0;
	}
	try {
		// OfferPackageName has no anyType{} check, so an empty element is stored as the literal
		// text anyType{}; on an exception it becomes "", not the single space the other string
		// fields use.
		this._offerPackageName = sObj.getProperty("OfferPackageName").toString();
	} catch (Exception e) {
		e.printStackTrace();
		this._offerPackageName = "";
	}
	try {
		if(!sObj.getProperty("PackageType").toString().equals("anyType{}")){
		this._packageType = sObj.getProperty("PackageType").toString();
		}else{
			this._packageType = "";
		}
	} catch (Exception e) {
		e.printStackTrace();
		this._packageType = " ";
	}
	try {
		this._sWPackageCodeZT = Integer.parseInt(sObj.getProperty("SWPackageCodeZT").toString());
	} catch (Exception e) {
		e.printStackTrace();
		this._sWPackageCodeZT = 0;
	}
	try {
		this._conaxPackageID = Integer.parseInt(sObj.getProperty("ConaxPackageID").toString());
	} catch (Exception e) {
		e.printStackTrace();
		this._conaxPackageID = 0;
	}
	try {
		// Price is parsed as an integer, so text such as 49.00 fails Integer.parseInt and is
		// stored as 0.
		this._price = Integer.parseInt(sObj.getProperty("Price").toString());
	} catch (Exception e) {
		e.printStackTrace();
		this._price = 0;
	}
	try {
		if(!sObj.getProperty("PrintAlaCarteName").toString().equals("anyType{}")){
		this._printAlaCarteName = sObj.getProperty("PrintAlaCarteName").toString();
		}else{
			this._printAlaCarteName = "";
		}
	} catch (Exception e) {
		e.printStackTrace();
		this._printAlaCarteName = " ";
	}
	try {
		if(!sObj.getProperty("AlaCarteColor").toString().equals("anyType{}")){
		this._alaCarteColor = sObj.getProperty("AlaCarteColor").toString();
		}else{
		this._alaCarteColor = "";	
		}
	} catch (Exception e) {
		e.printStackTrace();
		this._alaCarteColor = " ";
	}
}

public Integer getOfferPackageDetailID() {
    return _offerPackageDetailID;
}

 
public String getOfferPackageName() {
    return _offerPackageName;
}
 
 
public String getPackageType() {
    return _packageType;
}
 
 
public Integer getSWPackageCodeZT() {
    return _sWPackageCodeZT;
}
 
 
public Integer getConaxPackageID() {
    return _conaxPackageID;
}
 
 
public Integer getPrice() {
    return _price;
}
 
public String getPrintAlaCarteName() {
    return _printAlaCarteName;
}
 
 
public String getAlaCarteColor() {
    return _alaCarteColor;
}
 
/**
 * Setters store the value unchecked; a null stays null and is returned by getProperty.
 */
public void setOfferPackageDetailID(Integer value) {    this._offerPackageDetailID=value;
}
public void setOfferPackageName(String value) {    this._offerPackageName=value;
}
public void setPackageType(String value) {    this._packageType=value;
}
public void setSWPackageCodeZT(Integer value) {    this._sWPackageCodeZT=value;
}
public void setConaxPackageID(Integer value) {    this._conaxPackageID=value;
}
public void setPrice(Integer value) {    this._price=value;
}
public void setPrintAlaCarteName(String value) {    this._printAlaCarteName=value;
}
public void setAlaCarteColor(String value) {    this._alaCarteColor=value;
}
/**
 * Returns the field for an index 0 to 7 in the same order as getPropertyInfo; other indexes give
 * null.
 */
@Override
public Object getProperty(int index) {
	Object value=null;
	switch (index) {
	case 0:
		value = this._offerPackageDetailID;
		break;
	case 1:
		value = this._offerPackageName;
		break;
	case 2:
		value = this._packageType;
		break;
	case 3:
		value = this._sWPackageCodeZT;
		break;
	case 4:
		value = this._conaxPackageID;
		break;
	case 5:
		value = this._price;
		break;
	case 6:
		value = this._printAlaCarteName;
		break;
	case 7:
		value = this._alaCarteColor;
		break;
		
	
	}
	return value;
}

@Override
public int getPropertyCount() {
	return 8;
}

@Override
public void getPropertyInfo(int index, Hashtable properties, PropertyInfo propertyInfo) {
	switch (index) {
	case 0:
		propertyInfo.name = "OfferPackageDetailID";		
		// Index 0 is declared STRING_CLASS although the field, the constructor and setProperty
		// treat it as an integer.
		propertyInfo.type = PropertyInfo.STRING_CLASS;
		break;
	case 1:
		propertyInfo.name = "OfferPackageName";		
		propertyInfo.type = PropertyInfo.STRING_CLASS;
		break;
	case 2:
		propertyInfo.name = "PackageType";		
		propertyInfo.type = PropertyInfo.STRING_CLASS;
		break;
	case 3:
		propertyInfo.name = "SWPackageCodeZT";		
		propertyInfo.type = PropertyInfo.INTEGER_CLASS;
		break;
	case 4:
		propertyInfo.name = "ConaxPackageID";		
		propertyInfo.type = PropertyInfo.INTEGER_CLASS;
		break;
	case 5:
		propertyInfo.name = "Price";		
		propertyInfo.type = PropertyInfo.INTEGER_CLASS;
		break;
	case 6:
		propertyInfo.name = "PrintAlaCarteName";		
		propertyInfo.type = PropertyInfo.STRING_CLASS;
		break;
	case 7:
		propertyInfo.name = "AlaCarteColor";		
		propertyInfo.type = PropertyInfo.STRING_CLASS;
		break;
	
	}
}

/**
 * Converts through obj.toString() with no error handling. Non-numeric text at indexes 0, 3, 4 or 5
 * throws NumberFormatException, a null obj throws NullPointerException, and unknown indexes are
 * ignored.
 */
@Override
public void setProperty(int index, Object obj) {
	switch (index) {
	case 0:
		 this._offerPackageDetailID=Integer.parseInt(obj.toString());	
		break;
	case 1:
		this._offerPackageName=obj.toString();		
		break;
	case 2:
		this._packageType=obj.toString();		
		break;
	case 3:
		this._sWPackageCodeZT=Integer.parseInt(obj.toString());		
		break;
	case 4:
		this._conaxPackageID=Integer.parseInt(obj.toString());		
		break;
	case 5:
		this._price=Integer.parseInt(obj.toString());		
		break;
	case 6:
		this._printAlaCarteName=obj.toString();		
		break;	
	case 7:
		this._alaCarteColor=obj.toString();		
		break;
	
	}
	
}
}
