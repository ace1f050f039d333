/*
 * Holds one record of channel, package and price fields plus an opt-out date, read from and
 * written to a SOAP service through ksoap2. The SoapObject constructor fills every field from a
 * named property, each inside its own try block, so a missing or malformed property resets only
 * that field to its fallback and the rest still load. For output, the KvmSerializable methods map
 * indexes 0 to 15 to the same property names the constructor reads, so an object can be written
 * out and parsed back. getPropertyCount, getProperty, setProperty and getPropertyInfo must keep
 * the same index order, and none of them follows the order of the field declarations.
 */
package siti.BO;

import java.sql.Timestamp;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class BOPaidAlacarte implements KvmSerializable {

	public static Class BOPaidAlacarte_CLASS = BOPaidAlacarte.class;
	private Integer _offerAlaCarteID = 0;
	/**
	 * Has no initializer, so after the no-arg constructor it stays null until setChannelCode or
	 * setProperty(0) runs, and getProperty(0) then returns null.
	 */
	private Integer _channelCode;
	private Integer _sWPackageCodeZT = 0;
	private String _alaCartePackageName = "";
	private Integer _alaCartePrice = 0;
	private String _alaCarteType = "";
	private Integer _lokinDays = 0;
	private Integer _daysLocked = 0;
	/**
	 * The deprecated Date(int, int, int) counts years from 1900 and months from 0; the SOAP
	 * constructor reuses this same sentinel whenever OptOutDate cannot be parsed.
	 */
	private Date _optOutDate = new Date(1, 1, 1);
	
	private int _paidalacartepkgid = 0;
	private String _channelname ="";
	private String _alcatetype ="";
	/**
	 * A double, unlike _alaCartePrice, so a fractional price such as "99.50" survives here as
	 * 99.5.
	 */
	private double _price = 0;
	private int _channelID = 0;
	private String _channelType ="";
	private int _alaCarteCode = 0;
	
	/**
	 * Leaves every field at its initializer, which means _channelCode is null while the other
	 * fields are zero, empty or the date sentinel.
	 */
	public BOPaidAlacarte() {

	}
	public int get_paidalacartepkgid() {
		return _paidalacartepkgid;
	}
	public void set_paidalacartepkgid(int paidalacartepkgid) {
		this._paidalacartepkgid = paidalacartepkgid;
	}
	public String get_channelname() {
		return _channelname;
	}
	public void set_channelname(String channelname) {
		this._channelname = channelname;
	}
	public String get_alcatetype() {
		return _alcatetype;
	}
	public void set_alcatetype(String alcatetype) {
		this._alcatetype = alcatetype;
	}
	public double get_price() {
		return _price;
	}
	public void set_price(double price) {
		this._price = price;
	}
	public int get_channelID() {
		return _channelID;
	}
	public void set_channelID(int channelID) {
		this._channelID = channelID;
	}
	public String get_channelType() {
		return _channelType;
	}
	public void set_channelType(String channelType) {
		this._channelType = channelType;
	}
	
	public int get_alaCarteCode() {
		return _alaCarteCode;
	}
	public void set_alaCarteCode(int alaCarteCode) {
		this._alaCarteCode = alaCarteCode;
	}

	/**
	 * Any exception, whether from looking up a property or from parsing it, is printed and
	 * replaced by a fallback, so this constructor never throws for bad content.
	 */
	public BOPaidAlacarte(SoapObject obj) {
		try {
			_offerAlaCarteID = Integer.parseInt(obj.getProperty(
					"OfferAlaCarteID").toString());
		} catch (Exception ex) {
			ex.printStackTrace();
			_offerAlaCarteID = 0;
		}
		try {
			_channelCode = Integer.parseInt(obj.getProperty("ChannelCode")
					.toString());
		} catch (Exception ex) {
			ex.printStackTrace();
			_channelCode = 0;
		}
		try {
			_sWPackageCodeZT = Integer.parseInt(obj.getProperty(
					"SWPackageCodeZT").toString());
		} catch (Exception ex) {
			ex.printStackTrace();
			_sWPackageCodeZT = 0;
		}
		// Only this property is guarded by hasProperty; when it is absent, none of the branches
		// below runs and the field keeps its initial "".
		if (obj.hasProperty("AlaCartePackageName")) {
			try {

				// "anyType{}" is how ksoap2 renders an empty element
				if (!obj.getProperty("AlaCartePackageName").toString().equals(
						"anyType{}"))
					_alaCartePackageName = obj.getProperty("AlaCartePackageName")
							.toString();
				else
					_alaCartePackageName = "";
			} catch (Exception ex) {
				ex.printStackTrace();
				// A failure leaves a single space, which is not the same as the "" set for an
				// empty element, so the two cases can be told apart later.
				_alaCartePackageName = " ";

			}
		}

		try {
			// Parsed as a whole number, so text like "99.50" throws NumberFormatException and the
			// field becomes 0.
			_alaCartePrice = Integer.parseInt(obj.getProperty("AlaCartePrice")
					.toString());
		} catch (Exception ex) {
			ex.printStackTrace();
			_alaCartePrice = 0;
		}

		try {
			if (!obj.getProperty("AlaCarteType").toString().equals(
					"anyType{}"))
				_alaCarteType = obj.getProperty("AlaCarteType")
						.toString();
			else
				_alaCarteType = "";
		} catch (Exception ex) {
			ex.printStackTrace();
			// As with the package name, the exception fallback is a single space and not "".
			_alaCarteType = " ";

		}
		try {
			_lokinDays = Integer.parseInt(obj.getProperty("LokinDays")
					.toString());
		} catch (Exception ex) {
			ex.printStackTrace();
			_lokinDays = 0;
		}
		try {
			_daysLocked = Integer.parseInt(obj.getProperty("DaysLocked")
					.toString());
		} catch (Exception ex) {
			ex.printStackTrace();
			_daysLocked = 0;
		}
		try {

			// expects "yyyy-MM-ddTHH:mm:ss"
			String strTmpDate7 = obj.getProperty("OptOutDate").toString();
			// If the text contains no 'T', index [1] on the next line throws, and the catch below
			// restores the sentinel.
			String[] dateparts7 = strTmpDate7.split("T")[0].split("-");
			String[] timeparts7 = strTmpDate7.split("T")[1].split(":");

			// The setters take the same offsets as the Date constructor, so the year text loses
			// 1900 and the month text loses 1, while day, hours, minutes and seconds pass through
			// unchanged.
			_optOutDate.setYear(Integer.parseInt(dateparts7[0]) - 1900);
			_optOutDate.setMonth(Integer.parseInt(dateparts7[1]) - 1);
			_optOutDate.setDate(Integer.parseInt(dateparts7[2]));
			_optOutDate.setHours(Integer.parseInt(timeparts7[0]));
			_optOutDate.setMinutes(Integer.parseInt(timeparts7[1]));
			// Fractional or zoned seconds, such as "05.123" or "05Z", make parseInt throw after
			// the earlier fields are already set.
			_optOutDate.setSeconds(Integer.parseInt(timeparts7[2]));

		} catch (Exception ex) {
			ex.printStackTrace();
			// Replacing the object discards any fields that were set before the failure, so a
			// half-parsed date never remains.
			_optOutDate = new Date(1, 1, 1);
		}

		try {
			// The property names below use the service's own casing ("paidalacartepkgid",
			// "channelid", "alacartecode"). A lookup with different casing is caught and yields
			// the fallback.
			_paidalacartepkgid = Integer.parseInt(obj.getProperty("paidalacartepkgid")
					.toString());
		} catch (Exception ex) {
			ex.printStackTrace();
			_paidalacartepkgid = 0;
		}
		
		try {
			if (!obj.getProperty("channelname").toString().equals("anyType{}"))
				_channelname = obj.getProperty("channelname")
						.toString();
			else
				_channelname = "";
		} catch (Exception ex) {
			ex.printStackTrace();
			// Unlike the package name and type, these later string fields fall back to "" on an
			// exception.
			_channelname = "";
		}
		try {
			if (!obj.getProperty("Alcatetype").toString().equals("anyType{}"))
				_alcatetype = obj.getProperty("Alcatetype")
						.toString();
			else
				_alcatetype = "";
		} catch (Exception ex) {
			ex.printStackTrace();
			_alcatetype = "";
		}
		try {
			_price = Double.parseDouble(obj.getProperty("Price")
					.toString());
		} catch (Exception ex) {
			ex.printStackTrace();
			_price = 0;
		}
		try {
			_channelID = Integer.parseInt(obj.getProperty("channelid")
					.toString());
		} catch (Exception ex) {
			ex.printStackTrace();
			_channelID = 0;
		}
		try {
			if (!obj.getProperty("channelType").toString().equals("anyType{}"))
				_channelType = obj.getProperty("channelType")
						.toString();
			else
				_channelType = "";
		} catch (Exception ex) {
			ex.printStackTrace();
			_channelType = "";
		}
		try {
			_alaCarteCode = Integer.parseInt(obj.getProperty("alacartecode")
					.toString());
		} catch (Exception ex) {
			ex.printStackTrace();
			_alaCarteCode = 0;
		}
		
	}

	public Integer ChannelCode() {
		return _channelCode;
	}

	public Integer OfferAlaCarteID() {
		return _offerAlaCarteID;
	}

	public Integer SWPackageCodeZT() {
		return _sWPackageCodeZT;
	}

	public String AlaCartePackageName() {
		return _alaCartePackageName;
	}

	public Integer AlaCartePrice() {
		return _alaCartePrice;
	}

	public String AlaCarteType() {
		return _alaCarteType;
	}

	public Integer LokinDays() {
		return _lokinDays;
	}

	public Integer DaysLocked() {
		return _daysLocked;
	}

	public Date OptOutDate() {
		return _optOutDate;
	}

	public void setChannelCode(Integer value) {
		_channelCode = value;
	}

	public void setOfferAlaCarteID(Integer value) {
		_offerAlaCarteID = value;
	}

	public void setSWPackageCodeZT(Integer value) {
		_sWPackageCodeZT = value;
	}

	public void setAlaCartePackageName(String value) {
		_alaCartePackageName = value;
	}

	public void setAlaCartePrice(Integer value) {
		_alaCartePrice = value;
	}

	public void setAlaCarteType(String value) {
		_alaCarteType = value;
	}

	public void setLokinDays(Integer value) {
		_lokinDays = value;
	}

	public void setDaysLocked(Integer value) {
		_daysLocked = value;
	}

	public void setOptOutDate(Date value) {
		_optOutDate = value;
	}

	/**
	 * Returns the field at the same index that getPropertyInfo names. The int and double fields
	 * come back boxed, and any index outside 0 to 15 returns null.
	 */
	public Object getProperty(int index) {

		Object object = null;
		switch (index) {
		case 0:
			object = _channelCode;
			break;
		case 1:
			object = _offerAlaCarteID;
			break;
		case 2:
			object = _sWPackageCodeZT;
			break;
		case 3:
			object = _alaCartePackageName;
			break;
		case 4:
			object = _alaCartePrice;
			break;
		case 5:
			object = _alaCarteType;
			break;
		case 6:
			object = _lokinDays;
			break;
		case 7:
			object = _daysLocked;
			break;
		case 8:
			object = _optOutDate;
			break;
		case 9:
			object = _paidalacartepkgid;
			break;
		case 10:
			object = _channelname;
			break;
		case 11:
			object = _alcatetype;
			break;
		case 12:
			object = _price;
			break;
		case 13:
			object = _channelID;
			break;
		case 14:
			object = _channelType;
			break;
		case 15:
			object = _alaCarteCode;
			break;			

		}
		return object;

	}

	/**
	 * Unlike the constructor, this method catches nothing. A null obj raises NullPointerException,
	 * and unparsable numeric text raises NumberFormatException to the caller. String cases store
	 * obj.toString() unchanged, so an "anyType{}" value is kept as is and not mapped to "".
	 */
	public void setProperty(int index, Object obj) {

		switch (index) {
		case 0:
			_channelCode = Integer.parseInt(obj.toString());			
			break;
		case 1:
			_offerAlaCarteID = Integer.parseInt(obj.toString());
			break;
		case 2:
			_sWPackageCodeZT = Integer.parseInt(obj.toString());
			break;
		case 3:
			_alaCartePackageName = obj.toString();
			break;
		case 4:
			_alaCartePrice = Integer.parseInt(obj.toString());
			break;
		case 5:
			_alaCarteType = obj.toString();
			break;
		case 6:
			_lokinDays = Integer.parseInt(obj.toString());
			break;
		case 7:
			_daysLocked = Integer.parseInt(obj.toString());
			break;
		case 8:
			// The service's yyyy-MM-ddTHH:mm:ss text is read as local time, as the constructor
			// does. Unlike there, an IllegalArgumentException for other text reaches the caller.
			_optOutDate = new Date(Timestamp.valueOf(obj.toString().replace('T', ' ')).getTime());
			break;
		case 9:
			_paidalacartepkgid = Integer.parseInt(obj.toString());			
			break;
		case 10:
			_channelname = obj.toString();
			break;
		case 11:
			_alcatetype = obj.toString();
			break;
		case 12:
			_price = Double.parseDouble(obj.toString());
			break;
		case 13:
			_channelID = Integer.parseInt(obj.toString());
			break;
		case 14:
			_channelType = obj.toString();
			break;
		case 15:
			_alaCarteCode = Integer.parseInt(obj.toString());
			break;			
			
		}

	}

	/**
	 * Must equal the number of cases handled by getProperty, setProperty and getPropertyInfo, here
	 * indexes 0 through 15.
	 */
	public int getPropertyCount() {
		return 16;
	}

	/**
	 * Fills in the name and type that ksoap2 uses to emit each index. OptOutDate and Price are
	 * declared as Date.class and Double.class, not as the built-in integer or string types, and an
	 * out-of-range index leaves propertyInfo untouched.
	 */
	public void getPropertyInfo(int index, Hashtable properties,
			PropertyInfo propertyInfo) {

		switch (index) {
		case 0:
			propertyInfo.name = "ChannelCode";
			propertyInfo.type = PropertyInfo.INTEGER_CLASS;
			break;
		case 1:
			propertyInfo.name = "OfferAlaCarteID";
			propertyInfo.type = PropertyInfo.INTEGER_CLASS;
			break;
		case 2:
			propertyInfo.name = "SWPackageCodeZT";
			propertyInfo.type = PropertyInfo.INTEGER_CLASS;
			break;
		case 3:
			propertyInfo.name = "AlaCartePackageName";
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			break;
		case 4:
			propertyInfo.name = "AlaCartePrice";
			propertyInfo.type = PropertyInfo.INTEGER_CLASS;
			break;
		case 5:
			propertyInfo.name = "AlaCarteType";
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			break;
		case 6:
			propertyInfo.name = "LokinDays";
			propertyInfo.type = PropertyInfo.INTEGER_CLASS;
			break;
		case 7:
			propertyInfo.name = "DaysLocked";
			propertyInfo.type = PropertyInfo.INTEGER_CLASS;
			break;
		case 8:
			propertyInfo.name = "OptOutDate";
			propertyInfo.type = Date.class;
			break;
		case 9:
			propertyInfo.name = "paidalacartepkgid";
			propertyInfo.type = PropertyInfo.INTEGER_CLASS;
			break;				
		case 10:
			propertyInfo.name = "channelname";
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			break;
		case 11:
			propertyInfo.name = "Alcatetype";
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			break;			
		case 12:
			propertyInfo.name = "Price";
			propertyInfo.type = Double.class;
			break;
		case 13:
			propertyInfo.name = "channelid";
			propertyInfo.type = PropertyInfo.INTEGER_CLASS;
			break;
		case 14:
			propertyInfo.name = "channelType";
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			break;			
		case 15:
			propertyInfo.name = "alacartecode";
			propertyInfo.type = PropertyInfo.INTEGER_CLASS;
			break;
			
		}

	}


}
