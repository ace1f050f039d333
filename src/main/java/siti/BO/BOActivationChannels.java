/*
 * BOActivationChannels is a five-field record for a SOAP complex type that ksoap2 can both read
 * and write. The SoapObject constructor parses SrNo, SerialNo, ActivationID, PkgCode and Channels
 * one at a time, each with its own fallback. getProperty, setProperty and getPropertyInfo use the
 * same index order 0–4, with the same property names as the constructor, and getPropertyCount
 * reports those five. It also implements Serializable, so instances can be passed as serialized
 * objects.
 */
package siti.BO;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class BOActivationChannels implements KvmSerializable, Serializable
{

	public static Class BOActivationChannels_CLASS = BOActivationChannels.class;
	private Integer _srNo = 0;
	private Integer _serialNo = 0;
	private Integer _activationID = 0;
	private Integer _pkgCode = 0;
	/**
	 * Defaults to a single space, which the SoapObject constructor also uses when reading Channels
	 * fails; an empty reply gives "".
	 */
	private String _channels = " ";

	
	public BOActivationChannels()
	{
	}
	

	public BOActivationChannels(SoapObject obj)
	{
		try
		{
			// Each field has its own try, so a missing or non-numeric property sets only that
			// field to 0 and the rest are still read.
			this._srNo = Integer.parseInt(obj.getProperty("SrNo").toString());
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			this._srNo = 0;
		}
		
		try
		{
			this._serialNo = Integer.parseInt(obj.getProperty("SerialNo").toString());
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			this._serialNo = 0;
		}
		
		try
		{
			this._activationID = Integer.parseInt(obj.getProperty("ActivationID").toString());
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			this._activationID = 0;
		}
		
		try
		{
			this._pkgCode = Integer.parseInt(obj.getProperty("PkgCode").toString());
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			this._pkgCode = 0;
		}
		

		try
		{
			// ksoap2 prints an empty element as "anyType{}", which is stored as "" rather than as
			// that literal text.
			if(!(obj.getProperty("Channels").toString().equals("anyType{}"))){
				this._channels = obj.getProperty("Channels").toString();
			}else{
				this._channels = "";
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			this._channels = " ";
		}
		
	}

	public Integer SrNo()
	{
		return this._srNo;
	}
	
	public Integer SerialNo()
	{
		return this._serialNo;
	}
	
	public Integer ActivationID()
	{
		return this._activationID;
	}
	
	public Integer PkgCode()
	{
		return this._pkgCode;
	}
	
	public String Channels()
	{
		return this._channels;
	}
	
	public void setSrNo(Integer value)
	{
		this._srNo = value;
	}
	
	public void setSerialNo(Integer value)
	{
		this._serialNo = value;
	}
	
	public void setActivationID(Integer value)
	{
		this._activationID = value;
	}
	
	public void setPkgCode(Integer value)
	{
		this._pkgCode = value;
	}
	
	public void setChannels(String value)
	{
		this._channels = value;
	}
		

	/**
	 * Any index outside 0–4 returns null.
	 */
	public Object getProperty(int index)
	{
		Object object =  null;
		switch (index)
		{

		case 0:
			object = this._srNo;
			break;
		case 1:
			object = this._serialNo;
			break;
		case 2:
			object = this._activationID;
			break;
		case 3:
			object = this._pkgCode;
			break;
		case 4:
			object = this._channels;
			break;			
		default:
			break;
		}

		return object;
	}

	/**
	 * Unlike the constructor, a non-numeric value for indexes 0–3 throws NumberFormatException to
	 * the caller; unknown indexes are ignored.
	 */
	public void setProperty(int index, Object obj)
	{
		switch (index)
		{

		case 0:
			this._srNo = Integer.parseInt(obj.toString());
			break;
		case 1:
			this._serialNo = Integer.parseInt(obj.toString());
			break;
		case 2:
			this._activationID = Integer.parseInt(obj.toString());
			break;
		case 3:
			this._pkgCode = Integer.parseInt(obj.toString());
			break;
		case 4:
			this._channels = obj.toString();
			break;			
		default:
			break;
		}
	}

	/**
	 * Must match the number of indexes handled by getProperty, setProperty and getPropertyInfo.
	 */
	public int getPropertyCount()
	{
		return 5;
	}

	/**
	 * Names must match the element names the constructor reads so that writing and reading agree;
	 * the Hashtable argument is not used.
	 */
	public void getPropertyInfo(int index, Hashtable arg1,
			PropertyInfo propertyInfo)
	{
		switch (index)
		{

		case 0:
			propertyInfo.name = "SrNo";
			propertyInfo.type = PropertyInfo.INTEGER_CLASS;
			break;
			
		case 1:
			propertyInfo.name = "SerialNo";
			propertyInfo.type = PropertyInfo.INTEGER_CLASS;
			break;
			
		case 2:
			propertyInfo.name = "ActivationID";
			propertyInfo.type = PropertyInfo.INTEGER_CLASS;
			break;
			
		case 3:
			propertyInfo.name = "PkgCode";
			propertyInfo.type = PropertyInfo.INTEGER_CLASS;
			break;
			
		case 4:
			propertyInfo.name = "Channels";
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			break;	

		default:
			break;
		}
	}

}
