/*
 * Holds one package-deactivation record exchanged with a SOAP service through ksoap2. The record
 * covers a reason, an offer package, an a-la-carte channel, a price, counts and lock-in days. The
 * SoapObject constructor reads each element by name and never throws, substituting 0 or an empty
 * string for anything missing or unparsable. For serialization, getPropertyInfo supplies the
 * element name and type, getProperty the value, and setProperty writes back, all by index 0 to 13.
 * Those three index switches and the constructor's element names must stay in step, since one
 * position means the same field in all of them.
 */
package siti.BO;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class BOCurrentPackageDeactivation implements KvmSerializable {
	public static Class BOCurrentPackageDeactivation_CLASS = BOCurrentPackageDeactivation.class;

	/**
	 * Every field starts at 0, 0.00 or an empty string; that is what the no-argument constructor
	 * leaves and what the SoapObject constructor falls back to when a read fails.
	 */
	private int reasonID = 0;
	private String reasonName = "";

	private int offerPackageDetailsID = 0;
	private int channelID = 0;
	private int paidAlaCartePkgID = 0;
	private String channelName = "";
	private String offerPackageName = "";
	private String packageType = "";
	private int swPackageCodeZt = 0;
	private int conaxPackageID = 0;
	private double price = 0.00;
	private int isAlaCarteExists = 0;
	private int additionalRglPkgCount = 0;
	private int lockinDays = 0;
	
	public BOCurrentPackageDeactivation() {

	}

	/**
	 * Each field is read in its own try block, so one absent or malformed element only resets that
	 * field and the rest still load; the stack trace is printed and construction continues.
	 */
	public BOCurrentPackageDeactivation(SoapObject obj) {
		 
		try {
			// A missing element or text that is not an integer, such as "12a", lands in the catch
			// and leaves reasonID at 0.
			reasonID = Integer.parseInt(obj.getProperty("Reasonid").toString());
		} catch (Exception e) { e.printStackTrace(); 
			reasonID = 0; }
		// Checked with hasProperty first, so when Reasonname is absent the field keeps its initial
		// empty string without going through the catch; channelname gets the same guard, but the
		// other text elements do not.
		if( obj.hasProperty("Reasonname") ) {
			try {
				// The literal text anyType{} is treated as no value and stored as an empty string
				// instead of being kept as a name.
				if(!(obj.getProperty("Reasonname").toString()).equals("anyType{}"))
					reasonName = obj.getProperty("Reasonname").toString();
				else
					reasonName = "";
			} catch (Exception e) { e.printStackTrace();
				reasonName = ""; }
		}
		try {
			offerPackageDetailsID = Integer.parseInt(obj.getProperty("OfferPackageDetailID").toString());
		} catch (Exception e) { e.printStackTrace();
			offerPackageDetailsID = 0; }
		try {
			channelID = Integer.parseInt(obj.getProperty("channelid").toString());
		} catch (Exception e) { e.printStackTrace();
			channelID = 0; }
		try { 
			paidAlaCartePkgID = Integer.parseInt(obj.getProperty("paidalacartepkgid").toString());
		} catch (Exception e) { e.printStackTrace();
			paidAlaCartePkgID = 0; }
		if( obj.hasProperty("channelname") ) {
			try {
				if(!(obj.getProperty("channelname").toString()).equals("anyType{}"))
					channelName = obj.getProperty("channelname").toString();
				else
					channelName = "";
			} catch (Exception e) { e.printStackTrace();
				channelName = ""; }
		}
		try {
			if(!(obj.getProperty("OfferPackageName").toString()).equals("anyType{}"))
				offerPackageName = obj.getProperty("OfferPackageName").toString();
			else
				offerPackageName = "";
		} catch (Exception e) { e.printStackTrace();
			offerPackageName = ""; }
		try {
			if(!(obj.getProperty("PackageType").toString()).equals("anyType{}"))
				packageType = obj.getProperty("PackageType").toString();
			else
				packageType = "";
		} catch (Exception e) { e.printStackTrace();
			packageType = ""; }
		try {
			swPackageCodeZt = Integer.parseInt(obj.getProperty("SWPackageCodeZT").toString());
		} catch (Exception e) { e.printStackTrace();
			swPackageCodeZt = 0; }
		try {
			conaxPackageID = Integer.parseInt(obj.getProperty("ConaxPackageID").toString());
		} catch (Exception e) { e.printStackTrace();
			conaxPackageID = 0; }
		try {
			// Parsed as a double, so "149.50" yields 149.5; any failure gives 0.
			price = Double.parseDouble(obj.getProperty("Price").toString());
		} catch (Exception e) { e.printStackTrace();
			price = 0; }
		try {
			isAlaCarteExists = Integer.parseInt(obj.getProperty("IsAlaCarteExists").toString());
		} catch (Exception e) { e.printStackTrace();
			isAlaCarteExists = 0; }
		try {
			additionalRglPkgCount = Integer.parseInt(obj.getProperty("AdditionalRegionalPackageCount").toString());
		} catch (Exception e) { e.printStackTrace();
			additionalRglPkgCount = 0; }
		try {
			// Reads the element spelled LokinDays, the same name getPropertyInfo emits at index
			// 13, so a written record reads back into this field.
			lockinDays = Integer.parseInt(obj.getProperty("LokinDays").toString());
		} catch (Exception e) { e.printStackTrace();
			lockinDays = 0; }
	}

	public int getReasonID() {
		return reasonID;
	}

	public void setReasonID(int reasonID) {
		this.reasonID = reasonID;
	}

	public String getReasonName() {
		return reasonName;
	}

	public void setReasonName(String reasonName) {
		this.reasonName = reasonName;
	}

	public int getOfferPackageDetailsID() {
		return offerPackageDetailsID;
	}

	public void setOfferPackageDetailsID(int offerPackageDetailsID) {
		this.offerPackageDetailsID = offerPackageDetailsID;
	}

	public int getChannelID() {
		return channelID;
	}

	public void setChannelID(int channelID) {
		this.channelID = channelID;
	}

	public int getPaidAlaCartePkgID() {
		return paidAlaCartePkgID;
	}

	public void setPaidAlaCartePkgID(int paidAlaCartePkgID) {
		this.paidAlaCartePkgID = paidAlaCartePkgID;
	}

	public String getChannelName() {
		return channelName;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	public String getOfferPackageName() {
		return offerPackageName;
	}

	public void setOfferPackageName(String offerPackageName) {
		this.offerPackageName = offerPackageName;
	}

	public String getPackageType() {
		return packageType;
	}

	public void setPackageType(String packageType) {
		this.packageType = packageType;
	}

	public int getSwPackageCodeZt() {
		return swPackageCodeZt;
	}

	public void setSwPackageCodeZt(int swPackageCodeZt) {
		this.swPackageCodeZt = swPackageCodeZt;
	}

	public int getConaxPackageID() {
		return conaxPackageID;
	}

	public void setConaxPackageID(int conaxPackageID) {
		this.conaxPackageID = conaxPackageID;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	/**
	 * Returns the integer flag exactly as received; no conversion to boolean is applied.
	 */
	public int getisAlaCarteExists() {
		return isAlaCarteExists;
	}

	public void setisAlaCarteExists(int isAlaCarteExists) {
		this.isAlaCarteExists = isAlaCarteExists;
	}
	
	public int getAdditionalRglPkgCount() {
		return additionalRglPkgCount;
	}

	public void setAdditionalRglPkgCount(int additionalRglPkgCount) {
		this.additionalRglPkgCount = additionalRglPkgCount;
	}

	public int getLockinDays() {
		return lockinDays;
	}

	public void setLockinDays(int lockinDays) {
		this.lockinDays = lockinDays;
	}

	/**
	 * Returns the field at the given serialization position, boxing primitives into Integer or
	 * Double; an index outside 0 to 13 falls to the default and gives null.
	 */
	@Override
	public Object getProperty(int index) {
		Object object = null;
		switch (index) {
		case 0:
			object = this.reasonID;
			break;
		case 1:
			object = this.reasonName;
			break;
		case 2:
			object = this.offerPackageDetailsID;
			break;

			/* for SWalecarte */
		case 3:
			object = this.channelID;
			break;
		case 4:
			object = this.paidAlaCartePkgID;
			break;
		case 5:
			object = this.channelName;
			break;
		case 6:
			object = this.offerPackageName;
			break;
		case 7:
			object = this.packageType;
			break;
		case 8:
			object = this.swPackageCodeZt;
			break;
		case 9:
			object = this.conaxPackageID;
			break;
		case 10:
			object = this.price;
			break;
		case 11:
			object = this.isAlaCarteExists;
			break;

		case 12:
			object = this.additionalRglPkgCount;
			break;
			
		case 13:
			object = this.lockinDays;
			break;
			
		default:
			break;
		}

		return object;
	}

	/**
	 * The count has to match the indexes handled by getProperty and setProperty, since
	 * serialization asks for each index from 0 up to this value minus one.
	 */
	@Override
	public int getPropertyCount() {
		// total properties defined in this class
		return 14;
	}

	/**
	 * Fills in the element name and type for an index; the names match the ones the SoapObject
	 * constructor reads, so a record written out can be read back into the same fields.
	 */
	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		switch (index) {
		case 0:
			info.name = "Reasonid";
			info.type = PropertyInfo.INTEGER_CLASS;
			break;

		case 1:
			info.name = "Reasonname";
			info.type = PropertyInfo.STRING_CLASS;
			break;

		case 2:
			info.name = "OfferPackageDetailID";
			info.type = PropertyInfo.INTEGER_CLASS;
			break;

			/* for sw-ala-carte */
		case 3:
			info.name = "channelid";
			info.type = PropertyInfo.INTEGER_CLASS;
			break;
		case 4:
			info.name = "paidalacartepkgid";
			info.type = PropertyInfo.INTEGER_CLASS;
			break;
		case 5:
			info.name = "channelname";
			info.type = PropertyInfo.STRING_CLASS;
			break;
		case 6:
			info.name = "OfferPackageName";
			info.type = PropertyInfo.STRING_CLASS;
			break;
		case 7:
			info.name = "PackageType";
			info.type = PropertyInfo.STRING_CLASS;
			break;
		case 8:
			info.name = "SWPackageCodeZT";
			info.type = PropertyInfo.INTEGER_CLASS;
			break;
		case 9:
			info.name = "ConaxPackageID";
			info.type = PropertyInfo.INTEGER_CLASS;
			break;
		case 10:
			info.name = "Price";
			// Declared as Double so the price is described as a decimal value, matching the
			// Double.parseDouble used when reading it.
			info.type = Double.class;
			break;

		case 11:
			info.name = "IsAlaCarteExists";
			info.type = PropertyInfo.INTEGER_CLASS;
			break;
		case 12:
			info.name = "AdditionalRegionalPackageCount";
			info.type = PropertyInfo.INTEGER_CLASS;
			break;
		case 13:
			info.name = "LokinDays";
			info.type = PropertyInfo.INTEGER_CLASS;
			break;

		case 14:
			info.name = "AlaCarteColor";
			info.type = PropertyInfo.STRING_CLASS;
			break;
		default:
			break;
		}
	}

	/**
	 * Stores a value handed over for an index by parsing its text form. Unlike the constructor
	 * there is no fallback: non-numeric text for a numeric index throws NumberFormatException, and
	 * a null objVal throws NullPointerException.
	 */
	@Override
	public void setProperty(int index, Object objVal) {
		switch (index) {
		case 0:
			// For example, a value whose text is "7" becomes 7.
			reasonID = Integer.parseInt(objVal.toString());
			break;
		case 1:
			reasonName = objVal.toString();
			break;
		case 2:
			offerPackageDetailsID = Integer.parseInt(objVal.toString());
			break;

			/* for sw-ala carte */

		case 3:
			channelID = Integer.parseInt(objVal.toString());
			break;

		case 4:
			paidAlaCartePkgID = Integer.parseInt(objVal.toString());
			break;

		case 5:
			channelName = objVal.toString();
			break;

		case 6:
			offerPackageName = objVal.toString();
			break;

		case 7:
			packageType = objVal.toString();
			break;

		case 8:
			swPackageCodeZt = Integer.parseInt(objVal.toString());
			break;

		case 9:
			conaxPackageID = Integer.parseInt(objVal.toString());
			break;
		case 10:
			price = Double.parseDouble(objVal.toString());
			break;

		case 11:
			isAlaCarteExists = Integer.parseInt(objVal.toString());
			break;

		case 12:
			additionalRglPkgCount = Integer.parseInt(objVal.toString());
			break;

		case 13:
			lockinDays = Integer.parseInt(objVal.toString());
			break;
		default:
			break;
		}
	}
}
