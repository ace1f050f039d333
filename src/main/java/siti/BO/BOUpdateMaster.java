/*
 * Carries one update record between the app and a SOAP service through ksoap2. The SoapObject
 * constructor reads twelve named properties, each guarded on its own, and the KvmSerializable
 * methods expose the same fields by index for writing back out. The index layout differs from the
 * field order: UpdateID is at 0 and the reason field at 11. getProperty, getPropertyInfo and
 * setProperty all follow this layout, so a new or reordered field must change all three together
 * with getPropertyCount.
 */
package siti.BO;

import java.math.BigDecimal;
import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class BOUpdateMaster implements KvmSerializable
{
	public static Class BOUpdateMaster_CLASS = BOUpdateMaster.class;
	private Integer _reasonID = 0;
	private Integer _updateID = 0;
	private String _updateFormNo = " ";
	private String _paymentMode = " ";
	private Integer _loginID = 0;
	/**
	 * Built from a double, so the default 0.0 has scale 1 and prints as "0.0", not "0".
	 */
	private BigDecimal _sMSID = BigDecimal.valueOf(0.0);
	private Integer _amountWishToPay = 0;
	private Integer _internalID = 0;
	private String _remarks = " ";
	private String _vCNo = " ";
	private String _offer_Type = " ";
	private String _entityType = " ";
	
	/**
	 * constructor
	 */
	public BOUpdateMaster()
	{
	}

	/**
	 * Reads the fields from a SOAP response; "anyType{}" marks an empty string value,
	 * and a missing or unparsable property falls back to its default.
	 */
	public BOUpdateMaster(SoapObject object)
	{
		try 
		{
			// The response names this property "reason"; getPropertyInfo writes it back under the
			// same name at index 11.
			_reasonID = Integer.parseInt(object.getProperty("reason").toString());	
		}
		catch (Exception ex) 
		{
			ex.printStackTrace();
			_reasonID = 0;
		}
		try
		{
			_updateID = Integer.parseInt(object.getProperty("UpdateID").toString());
		}
		catch (Exception ex) 
		{
			ex.printStackTrace();
			_updateID = 0;
		}
		try 
		{
			// Text that reads without error is kept exactly, whereas a failed read leaves a single
			// space, so a caller checking for "" will not catch the failure case.
			if(!object.getProperty("UpdateFormNo").toString().equals("anyType{}"))
			{
				_updateFormNo = object.getProperty("UpdateFormNo").toString();	
			}
			else 
				_updateFormNo = "";
		}
		catch (Exception ex) 
		{
			ex.printStackTrace();
			_updateFormNo = " ";
		}
		try
		{
			if(!object.getProperty("PaymentMode").toString().equals("anyType{}"))
			{
				_paymentMode = object.getProperty("PaymentMode").toString();	
			}
			else 
				_paymentMode = "";	
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			_paymentMode = " ";
		}
		try
		{
			_loginID = Integer.parseInt(object.getProperty("LoginID").toString());
		}
		catch (Exception ex) 
		{
			ex.printStackTrace();
			_loginID = 0;
		}
		try
		{
			// Parsing goes through double: "12" becomes 12.0, and BigDecimal.valueOf then goes
			// through Double.toString, giving 12.0 with scale 1. "1e3" is accepted and gives
			// 1000.0, while non-numeric text falls back to 0.0.
			_sMSID = BigDecimal.valueOf(Double.parseDouble(object.getProperty("SMSID").toString()));
		}
		catch (Exception ex) 
		{
			ex.printStackTrace();
			_sMSID = BigDecimal.valueOf(0.0);
		}
		try
		{
			// Parsed as a whole number, so a value such as "250.50" throws and leaves 0 instead of
			// being rounded.
			_amountWishToPay = Integer.parseInt(object.getProperty("AmountWishToPay").toString());
		}
		catch (Exception ex) 
		{
			ex.printStackTrace();
			_amountWishToPay = 0;
		}
		try
		{
			_internalID = Integer.parseInt(object.getProperty("InternalID").toString());
		}
		catch (Exception ex) 
		{
			ex.printStackTrace();
			_internalID = 0;
		}
		try
		{
			if(!object.getProperty("Remarks").toString().equals("anyType{}"))
			{
				_remarks = object.getProperty("Remarks").toString();
			}
			else 
				_remarks = "";	
		}
		catch (Exception ex) 
		{
			ex.printStackTrace();
			_remarks = " ";
		}
		try
		{
			if(!object.getProperty("VCNo").toString().equals("anyType{}"))
			{
				_vCNo = object.getProperty("VCNo").toString();	
			}
			else 
				_vCNo = "";
		}
		catch (Exception ex) 
		{
			ex.printStackTrace();
			_vCNo = " ";
		}
		try
		{
			if(!object.getProperty("Offer_Type").toString().equals("anyType{}"))
			{
				_offer_Type = object.getProperty("Offer_Type").toString();
			}
			else
				_offer_Type = "";
		}
		catch (Exception ex) 
		{
			ex.printStackTrace();
			_offer_Type = " ";
		}
		try
		{
			if(!object.getProperty("EntityType").toString().equals("anyType{}"))
			{
				_entityType = object.getProperty("EntityType").toString();	
			}
			else
				_entityType = "";
		}
		catch (Exception ex) 
		{
			ex.printStackTrace();
			_entityType = " ";
		}
	}
	
	public Integer  reasonID()
	{
		return this._reasonID;
	}
	
	public Integer  UpdateID()
	{
		return this._updateID;
	}
	
	public String  UpdateFormNo()
	{
		return this._updateFormNo;
	}
	
	public String  PaymentMode()
	{
		return this._paymentMode;
	}
	
	public Integer  LoginID()
	{
		return this._loginID ;
	}
	
	/**
	 * BigDecimal is immutable, so callers cannot change the field through the returned value.
	 */
	public BigDecimal  SMSID()
	{
		return this._sMSID;
	}
	
	public Integer  AmountWishToPay()
	{
		return this._amountWishToPay;
	}
	
	public Integer  InternalID()
	{
		return this._internalID;
	}
	
	public String  Remarks()
	{
		return this._remarks;
	}
	
	public String  VCNo()
	{
		return this._vCNo;
	}
	
	public String  Offer_Type()
	{
		return this._offer_Type;
	}
	
	public String  EntityType()
	{
		return this._entityType;
	}

	/**
	 * Setters take typed values and store them without checks, so unlike setProperty no parsing
	 * can fail here.
	 */
	public void setReasonID(Integer value)
	{
		this._reasonID = value;
	}

	public void setUpdateID(Integer value)
	{
		this._updateID = value;
	}

	public void setUpdateFormNo(String value)
	{
		this._updateFormNo = value;
	}

	public void setPaymentMode(String value)
	{
		this._paymentMode = value;
	}

	public void setLoginID(Integer value)
	{
		this._loginID = value;
	}

	public void setSMSID(BigDecimal value)
	{
		this._sMSID = value;
	}

	public void setAmountWishToPay(Integer value)
	{
		this._amountWishToPay = value;
	}

	public void setInternalID(Integer value)
	{
		this._internalID = value;
	}

	public void setRemarks(String value)
	{
		this._remarks = value;
	}

	public void setVCNo(String value)
	{
		this._vCNo = value;
	}

	public void setOffer_Type(String value)
	{
		this._offer_Type = value;
	}

	public void setEntityType(String value)
	{
		this._entityType = value;
	}
	
	@Override
	public Object getProperty(int index) 
	{
		// Only the case labels matter, not the order they are written in: index 11 is the reason
		// field, matching getPropertyInfo. Any other index returns null.
		Object object = null;
		switch (index) 
		{
		case 11:
			object = _reasonID;
			break;
		case 0:
			object = _updateID;
			break;
		case 1:
			object = _updateFormNo;
			break;
		case 2:
			object = _paymentMode;
			break;
		case 3:
			object = _loginID;
			break;
		case 4:
			object = _sMSID;
			break;
		case 5:
			object = _amountWishToPay;
			break;
		case 6:
			object = _internalID;
			break;
		case 7:
			object = _remarks;
			break;
		case 8:
			object = _vCNo;
			break;
		case 9:
			object = _offer_Type;
			break;
		case 10:
			object = _entityType;
			break;
		default:
			break;
		}
		return object;
	}

	@Override
	public int getPropertyCount()
	{
		// Covers indexes 0 to 11, with the reason field last at 11.
		return 12;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
	{
		// SMSID is declared with BigDecimal.class rather than a PropertyInfo constant. An unknown
		// index leaves info unchanged.
		switch (index)
		{
		case 0:
			info.name = "UpdateID";
			info.type = PropertyInfo.INTEGER_CLASS;
			break;
		case 1:
			info.name = "UpdateFormNo";
			info.type = PropertyInfo.STRING_CLASS;
			break;
		case 2:
			info.name = "PaymentMode";
			info.type = PropertyInfo.STRING_CLASS;
			break;
		case 3:
			info.name = "LoginID";
			info.type = PropertyInfo.INTEGER_CLASS;
			break;
		case 4:
			info.name = "SMSID";
			info.type = BigDecimal.class;
			break;
		case 5:
			info.name = "AmountWishToPay";
			info.type = PropertyInfo.INTEGER_CLASS;
			break;
		case 6:
			info.name = "InternalID";
			info.type = PropertyInfo.INTEGER_CLASS;
			break;
		case 7:
			info.name = "Remarks";
			info.type = PropertyInfo.STRING_CLASS;
			break;
		case 8:
			info.name = "VCNo";
			info.type = PropertyInfo.STRING_CLASS;
			break;
		case 9:
			info.name = "Offer_Type";
			info.type = PropertyInfo.STRING_CLASS;
			break;
		case 10:
			info.name = "EntityType";
			info.type = PropertyInfo.STRING_CLASS;
			break;
		case 11:
			info.name = "reason";
			info.type = PropertyInfo.INTEGER_CLASS;
			break;
		default:
			break;
		}
	}
	
	@Override
	public void setProperty(int index, Object value) 
	{
		// Same index layout as getProperty. The numeric cases parse with no catch, so "abc" at
		// index 3 throws NumberFormatException, and a null value throws NullPointerException at
		// any listed index.
		switch (index)
		{
		case 0:
			_updateID=  Integer.parseInt(value.toString()); 
			break;
		case 1:
			_updateFormNo = value.toString() ;
			break;
		case 2:
			_paymentMode = value.toString() ;
			break;
		case 3:
			_loginID = Integer.parseInt(value.toString()) ;
			break;
		case 4:
			// Uses the same parsing as the SoapObject constructor.
			_sMSID = BigDecimal.valueOf(Double.parseDouble(value.toString()));
			break;
		case 5:
			_amountWishToPay = Integer.parseInt(value.toString()) ;
			break;
		case 6:
			_internalID = Integer.parseInt(value.toString()) ;
			break;
		case 7:
			_remarks = value.toString() ;
			break;
		case 8:
			_vCNo = value.toString() ;
			break;
		case 9:
			_offer_Type = value.toString() ;
			break;
		case 10:
			_entityType = value.toString() ;
			break;
		case 11:
			// Index 11 feeds the reason field, matching the "reason" name in getPropertyInfo.
			_reasonID = Integer.parseInt(value.toString());
			break;
		default:
			break;
		}
	}
	

}
