/*
 * Holds one thirteen-field record from a SOAP response: five text fields, four numbers kept as
 * Double, one Integer, one flag and two timestamps. The SoapObject constructor reads each element
 * by name inside its own try block, so each field falls back on its own. It turns the two date
 * elements into Date objects through clsGeneral. getProperty, setProperty and getPropertyInfo
 * expose the fields by positions 0 to 12 for ksoap2, and getPropertyCount returns 13, so all four
 * must keep one order.
 */
package siti.BO;

import android.util.Log;

import java.sql.Timestamp;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import siti.oyc.clsGeneral;

public class BOLineMan implements KvmSerializable {

	public static Class BOLineMan_CLASS = BOLineMan.class;

	private Double _n_LineManID = 0.0;
	private String _s_LineManName = " ";
	private String _s_LineManCode = " ";
	private String _s_MobileNo = " ";
	private String _s_Area = " ";
	private Double _n_LCOID = 0.0;
	private Double _n_CreatedBy = 0.0;
	private Double _n_ModifiedBy = 0.0;
	/**
	 * Both dates start as null, so an object from the no-argument constructor returns null from
	 * DT_CreatedDate and DT_ModifiedDate until they are set. The SoapObject constructor replaces
	 * them with the current time when parsing throws.
	 */
	private Date _dT_CreatedDate = null;
	private Date _dT_ModifiedDate = null;
	private Integer _n_Flag = 0;
	private Boolean _b_IsValid = false;
	private String _s_Remarks = " ";

	public BOLineMan() {
	}

	public BOLineMan(SoapObject obj) {
		// One helper instance is shared by both date parses below.
		clsGeneral clsGeneralobj = new clsGeneral();
		try {
			// Numeric identifiers are parsed as Double, so "42" becomes 42.0; text that does not
			// parse, or a read that throws, leaves 0.0.
			this._n_LineManID = Double.parseDouble(obj.getProperty(
					"N_LineManID").toString());
		} catch (Exception ex) {
			ex.printStackTrace();
			this._n_LineManID = 0.0;
		}
		try {
			// As with the other text elements, anyType{} becomes "" while a failed read keeps a
			// single space, so the two cases stay distinguishable.
			if (!obj.getProperty("S_LineManName").toString()
					.equals("anyType{}"))
				this._s_LineManName = obj.getProperty("S_LineManName")
						.toString();
			else
				this._s_LineManName = "";
		} catch (Exception ex) {
			ex.printStackTrace();
			this._s_LineManName = " ";
		}
		try {
			if (!obj.getProperty("S_LineManCode").toString()
					.equals("anyType{}"))
				this._s_LineManCode = obj.getProperty("S_LineManCode")
						.toString();
			else
				this._s_LineManCode = "";
		} catch (Exception ex) {
			ex.printStackTrace();
			this._s_LineManCode = " ";
		}
		try {
			if (!obj.getProperty("S_MobileNo").toString()
					.equals("anyType{}"))
				this._s_MobileNo = obj.getProperty("S_MobileNo")
						.toString();
			else
				this._s_MobileNo = "";
		} catch (Exception ex) {
			ex.printStackTrace();
			this._s_MobileNo = " ";
		}
		try {
			if (!obj.getProperty("S_Area").toString().equals("anyType{}"))
				this._s_Area = obj.getProperty("S_Area").toString();
			else
				this._s_Area = "";
		} catch (Exception ex) {
			ex.printStackTrace();
			this._s_Area = " ";
		}
		try {
			this._n_LCOID = Double.parseDouble(obj.getProperty("N_LCOID")
					.toString());
		} catch (Exception ex) {
			ex.printStackTrace();
			this._n_LCOID = 0.0;
		}
		try {
			this._n_CreatedBy = Double.parseDouble(obj.getProperty(
					"N_CreatedBy").toString());
		} catch (Exception ex) {
			ex.printStackTrace();
			this._n_CreatedBy = 0.0;
		}
		try {
			this._n_ModifiedBy = Double.parseDouble(obj.getProperty(
					"N_ModifiedBy").toString());
		} catch (Exception ex) {
			ex.printStackTrace();
			this._n_ModifiedBy = 0.0;
		}
		try {
			// substring(0, 19) keeps just the yyyy-MM-ddTHH:mm:ss part and drops any fractional
			// seconds or offset that follow. Text shorter than 19 characters throws
			// StringIndexOutOfBoundsException, which the catch turns into the current time.
			String strTmpDate8 = obj.getProperty("DT_CreatedDate").toString()
					.substring(0, 19);
			this._dT_CreatedDate = clsGeneralobj.parseDateTime(strTmpDate8);
		} catch (Exception ex) {
			ex.printStackTrace();
			// The fallback is the moment of parsing, not a fixed value, so a record without a
			// readable date looks as if it were created now.
			this._dT_CreatedDate = new Date();
		}
		try {
			String strTmpDate9 = obj.getProperty("DT_ModifiedDate").toString()
					.substring(0, 19);
			this._dT_ModifiedDate = clsGeneralobj.parseDateTime(strTmpDate9);
			// This logs only after parseDateTime returns, so a failed parse leaves no log entry
			// here. Nothing is logged for the created date.
			Log.d("strTmpDate9", "strTmpDate9==" + strTmpDate9);
		} catch (Exception ex) {
			ex.printStackTrace();
			this._dT_ModifiedDate = new Date();
		}
		try {
			// N_Flag must be plain integer text. "1.0" throws and leaves 0, unlike the Double
			// fields, which accept it.
			this._n_Flag = Integer
					.parseInt(obj.getProperty("N_Flag").toString());
		} catch (Exception ex) {
			ex.printStackTrace();
			this._n_Flag = 0;
		}
		try {
			// Only text equal to true, in any case, gives true; other text gives false without
			// throwing.
			this._b_IsValid = Boolean.parseBoolean(obj.getProperty("B_IsValid")
					.toString());
		} catch (Exception ex) {
			ex.printStackTrace();
			this._b_IsValid = false;
		}
		try {
			if (!obj.getProperty("S_Remarks").toString().equals("anyType{}"))
				this._s_Remarks = obj.getProperty("S_Remarks").toString();
			else
				this._s_Remarks = "";
		} catch (Exception ex) {
			ex.printStackTrace();
			this._s_Remarks = " ";
		}
	}

	public Double N_LineManID() {
		return _n_LineManID;
	}

	public String S_LineManName() {
		return _s_LineManName;
	}

	public String S_LineManCode() {
		return _s_LineManCode;
	}

	public String S_MobileNo() {
		return _s_MobileNo;
	}

	public String S_Area() {
		return _s_Area;
	}

	public Double N_LCOID() {
		return _n_LCOID;
	}

	public Double N_CreatedBy() {
		return _n_CreatedBy;
	}

	public Double N_ModifiedBy() {
		return _n_ModifiedBy;
	}

	public Date DT_CreatedDate() {
		return _dT_CreatedDate;
	}

	public Date DT_ModifiedDate() {
		return _dT_ModifiedDate;
	}

	public Integer N_Flag() {
		return _n_Flag;
	}

	public Boolean B_IsValid() {
		return _b_IsValid;
	}

	public String S_Remarks() {
		return _s_Remarks;
	}

	public void setN_LineManID(Double value) {
		this._n_LineManID = value;
	}

	public void setS_LineManName(String value) {
		this._s_LineManName = value;
	}

	public void setS_LineManCode(String value) {
		this._s_LineManCode = value;
	}

	public void setS_MobileNo(String value) {
		this._s_MobileNo = value;
	}

	public void setS_Area(String value) {
		this._s_Area = value;
	}

	public void setN_LCOID(Double value) {
		this._n_LCOID = value;
	}

	public void setN_CreatedBy(Double value) {
		this._n_CreatedBy = value;
	}

	public void setN_ModifiedBy(Double value) {
		this._n_ModifiedBy = value;
	}

	public void setDT_CreatedDate(Date value) {
		this._dT_CreatedDate = value;
	}

	public void setDT_ModifiedDate(Date value) {
		this._dT_ModifiedDate = value;
	}

	public void setN_Flag(Integer value) {
		this._n_Flag = value;
	}

	public void setB_IsValid(Boolean value) {
		this._b_IsValid = value;
	}

	public void setS_Remarks(String value) {
		this._s_Remarks = value;
	}

	/**
	 * Returns the stored objects for positions 0 to 12, including the Date instances themselves;
	 * any other index gives null.
	 */
	@Override
	public Object getProperty(int index) {
		Object object = null;
		switch (index) {
		case 0:
			object = this._n_LineManID;
			break;
		case 1:
			object = this._s_LineManName;
			break;
		case 2:
			object = this._s_LineManCode;
			break;
		case 3:
			object = this._s_MobileNo;
			break;
		case 4:
			object = this._s_Area;
			break;
		case 5:
			object = this._n_LCOID;
			break;
		case 6:
			object = this._n_CreatedBy;
			break;
		case 7:
			object = this._n_ModifiedBy;
			break;
		case 8:
			object = this._dT_CreatedDate;
			break;
		case 9:
			object = this._dT_ModifiedDate;
			break;
		case 10:
			object = this._n_Flag;
			break;
		case 11:
			object = this._b_IsValid;
			break;
		case 12:
			object = this._s_Remarks;
			break;

		}

		return object;
	}

	/**
	 * Nothing here is caught. Double and Integer fields throw NumberFormatException on bad text,
	 * any null value throws NullPointerException, and indexes outside 0 to 12 are ignored.
	 */
	@Override
	public void setProperty(int index, Object obj) {
		switch (index) {
		case 0:
			this._n_LineManID = Double.parseDouble(obj.toString());
			break;
		case 1:
			this._s_LineManName = obj.toString();
			break;
		case 2:
			this._s_LineManCode = obj.toString();
			break;
		case 3:
			this._s_MobileNo = obj.toString();
			break;
		case 4:
			this._s_Area = obj.toString();
			break;
		case 5:
			this._n_LCOID = Double.parseDouble(obj.toString());
			break;
		case 6:
			this._n_CreatedBy = Double.parseDouble(obj.toString());
			break;
		case 7:
			this._n_ModifiedBy = Double.parseDouble(obj.toString());
			break;
		case 8:
			// Here the service's yyyy-MM-ddTHH:mm:ss text is read as local time. Text in another
			// form throws IllegalArgumentException instead of falling back to the current time as
			// the constructor does.
			this._dT_CreatedDate = new Date(Timestamp.valueOf(obj.toString().replace('T', ' ')).getTime());
			break;
		case 9:
			// This is the same conversion as index 8. replace swaps every T for a space, which
			// Timestamp.valueOf needs between date and time. Unlike the constructor, a fractional
			// part such as .250 is kept here, adding 250 milliseconds to the result.
			this._dT_ModifiedDate = new Date(Timestamp.valueOf(obj.toString().replace('T', ' ')).getTime());
			break;
		case 10:
			this._n_Flag = Integer.parseInt(obj.toString());
			break;
		case 11:
			this._b_IsValid = Boolean.parseBoolean(obj.toString());
			break;
		case 12:
			this._s_Remarks = obj.toString();
			break;

		}
	}

	/**
	 * Must match the thirteen positions the switches handle.
	 */
	@Override
	public int getPropertyCount() {
		return 13;
	}

	/**
	 * Element names match those the constructor reads. Numeric IDs are declared with Double.class
	 * and the dates with Date.class, and the Hashtable argument is unused.
	 */
	@Override
	public void getPropertyInfo(int index, Hashtable arg1,
			PropertyInfo propertyInfo) {
		switch (index) {

		case 0:
			propertyInfo.name = "N_LineManID";
			propertyInfo.type = Double.class;
			break;
		case 1:
			propertyInfo.name = "S_LineManName";
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			break;
		case 2:
			propertyInfo.name = "S_LineManCode";
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			break;
		case 3:
			propertyInfo.name = "S_MobileNo";
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			break;
		case 4:
			propertyInfo.name = "S_Area";
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			break;
		case 5:
			propertyInfo.name = "N_LCOID";
			propertyInfo.type = Double.class;
			break;
		case 6:
			propertyInfo.name = "N_CreatedBy";
			propertyInfo.type = Double.class;
			break;
		case 7:
			propertyInfo.name = "N_ModifiedBy";
			propertyInfo.type = Double.class;
			break;
		case 8:
			propertyInfo.name = "DT_CreatedDate";
			propertyInfo.type = Date.class;
			break;
		case 9:
			propertyInfo.name = "DT_ModifiedDate";
			propertyInfo.type = Date.class;
			break;
		case 10:
			propertyInfo.name = "N_Flag";
			propertyInfo.type = PropertyInfo.INTEGER_CLASS;
			break;
		case 11:
			propertyInfo.name = "B_IsValid";
			propertyInfo.type = Boolean.class;
			break;
		case 12:
			propertyInfo.name = "S_Remarks";
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			break;

		}

	}

}
