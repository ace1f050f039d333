/*
 * Holds one user registration record exchanged with a SOAP service through ksoap2. It is either
 * built from a response SoapObject by the parsing constructor, or filled field by field by the
 * library through setProperty. The four KvmSerializable methods describe the same nineteen fields
 * by index 0 to 18: getPropertyInfo gives the element name and type, getProperty the value to
 * write, and setProperty the value read back. A field's index must be the same in all three
 * switches, and getPropertyCount must equal the number of cases. Plain accessors and setters named
 * after the fields give direct read and write access.
 */
package siti.BO;

import java.sql.Timestamp;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class BOUserRegister implements KvmSerializable{
	public static Class USERREGISTER_CLASS = BOUserRegister.class;
	
	private int LoginID			= 0;
	private int UserID			= 0;
	private String Password		= "";
	private String Name			= "";
	private String CompanyName	= "";
	private String MobileNo		= "";
	private String Email		= "";
	private Integer IsActive	= 0;
	private java.util.Date CreatedOn = new java.util.Date(1980,1,15);
	private java.util.Date ModifiedOn= new java.util.Date(1980,1,15);
	private	String CellIMSINo	=	"";
	private	String CellIMEINo	=	"";
	private	String CellMFRName	=	"";
	private	String CellMODELNo	=	"";
	private	int IsMobileAppReg = 65;
	private	String RegKEYStr=	"";
	private java.util.Date RegTIMEExp	= new java.util.Date(1980,1,15);		
	private	int UpdAvail=	65;
	private	String SubUserType=	"";	
	
	public BOUserRegister() {}

	/**
	 * Reads each field by element name from a response object. LoginID, UserID, IsActive,
	 * IsMobileAppReg and UpdAvail go through Integer.parseInt, so a non-numeric value in any of
	 * them makes the constructor throw NumberFormatException. The only failures caught are those
	 * in the single try block further down.
	 */
	public BOUserRegister(SoapObject user) {
		
		this.LoginID = Integer.parseInt(user.getProperty("LoginID").toString());
		this.UserID = Integer.parseInt(user.getProperty("UserID").toString());
		this.Password = user.getProperty("Password").toString();
		this.Name = user.getProperty("Name").toString();
		
		// ksoap2 renders an element with no content as the text anyType{}, so that text becomes an
		// empty string here. Only MobileNo gets this check; Name, Password, SubUserType and the
		// other strings keep that text as it is.
		if(!user.getProperty("MobileNo").toString().equals("anyType{}")){
			
	    	 this.MobileNo = user.getProperty("MobileNo").toString();
	    }else
	    	 this.MobileNo ="";

		
		this.IsActive = Integer.parseInt(user.getProperty("IsActive").toString());

		// Only the part before "T" is used, split on "-" into year, month and day. The time of day
		// is dropped and passed as zero hours, minutes and seconds. For "2014-03-05T10:20:00" the
		// parts are "2014", "03" and "05". Date.UTC takes the year minus 1900 and the month from 0.
		String dateTime = user.getProperty("CreatedOn").toString();
		String[] datetimeSplit = dateTime.split("T");
		String[] datePart = datetimeSplit[0].split("-");
		this.CreatedOn = new java.util.Date(Date.UTC(Integer.parseInt(datePart[0]) - 1900,
				Integer.parseInt(datePart[1]) - 1,
				Integer.parseInt(datePart[2]),
				0,
				0,
				0));
		// ModifiedOn is cut down to its date part in the same way as CreatedOn. MofdOn is kept in
		// a variable because the expiry date below is read from it again.
		String MofdOn = user.getProperty("ModifiedOn").toString();
		String[] MofdOnSplit = MofdOn.split("T");
		String[] datePart2 = MofdOnSplit[0].split("-");
		this.ModifiedOn   = new java.util.Date(Date.UTC(Integer.parseInt(datePart2[0]) - 1900,
				Integer.parseInt(datePart2[1]) - 1,
				Integer.parseInt(datePart2[2]),
				0,
				0,
				0));

		// These seven strings share one try block, so the first lookup or toString that throws
		// leaves that field and every later one in the block at its earlier value, an empty
		// string, and the exception is dropped. For example, a failure at CellIMSINo keeps
		// CellIMSINo, CellIMEINo, CellMFRName, CellMODELNo and RegKEYStr empty, while Email and
		// CompanyName are already set.
		try{
			this.Email		= user.getProperty("Email").toString();
			this.CompanyName=user.getProperty("CompanyName").toString();
			this.CellIMSINo=user.getProperty("CellIMSINo").toString();
			this.CellIMEINo =user.getProperty("CellIMEINo").toString();
			this.CellMFRName =user.getProperty("CellMFRName").toString();
			this.CellMODELNo =user.getProperty("CellMODELNo").toString();
			this.RegKEYStr =user.getProperty("RegKEYStr").toString();
			}catch(Exception e){} 
		
		// From here on the reads are outside any try again. A non-numeric IsMobileAppReg or
		// UpdAvail stops construction, even though failures among the strings above were
		// tolerated.
		this.IsMobileAppReg = Integer.parseInt(user.getProperty("IsMobileAppReg").toString());

		String RegTimeExp = user.getProperty("RegTIMEExp").toString();
		
		// the expiry date is built from the ModifiedOn value
		String[] datetimeSplit3 = MofdOn.split("T");
		String[] datePart3 = datetimeSplit3[0].split("-");
		this.RegTIMEExp = new java.util.Date(Date.UTC(Integer.parseInt(datePart3[0]),
				Integer.parseInt(datePart3[1]),
				Integer.parseInt(datePart3[2]),
				0,
				0,
				0));

		this.UpdAvail = Integer.parseInt(user.getProperty("UpdAvail").toString());
	this.SubUserType = user.getProperty("SubUserType").toString();
		
		}
	
	public int LoginID(){return this.LoginID;}
	public Integer UserID(){return this.UserID;}

	public String Password(){return this.Password;}
	
	public String Name(){return this.Name;}
	
	public String CompanyName(){return this.CompanyName;}

	public String MobileNo(){return this.MobileNo;}
	
	public String Email(){return this.Email;}
	
	public Integer IsActive(){return this.IsActive;}

	public java.util.Date CreatedOn(){return this.CreatedOn;}
	
	public java.util.Date ModifiedOn(){return this.ModifiedOn;}
	
	public String CellIMSINo(){return this.CellIMSINo;}
	
	public String CellIMEINo(){return this.CellIMEINo;}
	
	public String CellMFRName(){return this.CellMFRName;}
	
	public String CellMODELNo(){return this.CellMODELNo;}
	
	public int IsMobileAppReg(){return this.IsMobileAppReg;}
		
	public String RegKEYStr(){return this.RegKEYStr;}
	
	public java.util.Date RegTIMEExp(){return this.RegTIMEExp;}
			
	public int UpdAvail(){return this.UpdAvail;}
	
	public String SubUserType(){return this.SubUserType;}
	

	public void setLoginID(int val){this.LoginID=val;}
	
	public void setUserID(Integer val){this.UserID = val;}

	public void setPassword(String val){this.Password = val;}
	
	public void setName(String val){this.Name = val;}
	
	public void setCompanyName(String val){this.CompanyName = val;}

	public void setMobileNo(String val){this.MobileNo = val;}
	
	public void setEmail(String val){this.Email = val;}
	
	public void setIsActive(Integer val){this.IsActive = val;}
	
	public void setCreatedOn(java.util.Date val){this.CreatedOn = val;}
	
	public void setModifiedOn(java.util.Date val){this.ModifiedOn = val;}
	
	public void setCellIMSINo(String val){this.CellIMSINo=val;}
	
	public void setCellIMEINo(String val){this.CellIMEINo=val;}
	
	public void setCellMFRName(String val){this.CellMFRName=val;}
	
	public void setCellMODELNo(String val){this.CellMODELNo=val;}
	
	public void setIsMobileAppReg(int val){this.IsMobileAppReg = val;}
		
	public void setRegKEYStr(String val){this.RegKEYStr=val;}
	
	public void setRegTIMEExp(java.util.Date val){this.RegTIMEExp = val;}
			
	public void setUpdAvail(int val){this.UpdAvail = val;}
	
	public void setSubUserType(String val){this.SubUserType=val;}
	
	/**
	 * Returns the field at the given index for serialisation. Int fields are boxed to Integer, and
	 * the Date fields return the same Date objects this record holds. An index outside 0 to 18
	 * yields null.
	 */
	@Override
	public Object getProperty(int index) {
		Object property = null;
		
		switch(index)	{
		     case 0:
	        	property = this.LoginID;
	        	break;
		     case 1:
	        	property = this.UserID;
	        	break;
	        case 2:
	        	property = this.Password;
	        	break;
	        case 3:
	        	property = this.Name;
	        	break;
	        case 4:
	        	property = this.CompanyName;
	        	break;
	        case 5:
	        	property = this.MobileNo;
	        	break;
	        case 6:
	        	property = this.Email;
				break;
	        case 7:
	        	property = this.IsActive;
	        	break;
	        case 8:
	        	property = this.CreatedOn;
	        	break;
	        case 9:
	        	property = this.ModifiedOn;
				break;
	        case 10:
	        	property = this.CellIMSINo;
	        	break;
	        case 11:
	        	property = this.CellIMEINo;
	        	break;
	        case 12:
	        	property = this.CellMFRName;
	        	break;
	        case 13:
	        	property = this.CellMODELNo;
				break;
	        case 14:
	        	property = this.IsMobileAppReg;
	        	break;
	        	
     	   case 15:
	    	property = this.RegKEYStr;
	        	break;
     	   case 16:
        	property = this.RegTIMEExp;
        	break;
     	   case 17:
        	property = this.UpdAvail;
        	break;
     	   case 18:
        	property = this.SubUserType;
        	break;
		}
		return property;
	}
	/**
	 * Sets the field at the given index from the value ksoap2 read, converting through toString.
	 * Numeric cases throw NumberFormatException on non-numeric text, and a null property throws
	 * NullPointerException at toString. An index outside 0 to 18 changes nothing.
	 */
	@Override
	public void setProperty(int index, Object property) {
		switch(index)	{
	     case 0:
        	this.LoginID = Integer.parseInt(property.toString());
        	break;
	     case 1:
        	this.UserID = Integer.parseInt(property.toString());
        	break;
        case 2:
        	this.Password = property.toString();
        	break;
        case 3:
        	this.Name = property.toString();
        	break;
        case 4:
        	this.CompanyName = property.toString();
        	break;
        case 5:
        	this.MobileNo = property.toString();
        	break;
        case 6:
        	this.Email = property.toString();
			break;
        case 7:
        	this.IsActive =  Integer.parseInt(property.toString());
        	break;
        case 8:
        	// Unlike the constructor, this keeps the time of day. Replacing T with a space turns
        	// 2014-03-05T10:20:00 into 2014-03-05 10:20:00, the form Timestamp.valueOf needs, and
        	// the result is read in the local time zone. Text not in that form, such as a date
        	// alone, makes valueOf throw IllegalArgumentException.
        	this.CreatedOn = new java.util.Date(Timestamp.valueOf(property.toString().replace('T', ' ')).getTime());
        	break;
        case 9:
        	// Parsed the same way as CreatedOn in case 8.
        	this.ModifiedOn =new java.util.Date(Timestamp.valueOf(property.toString().replace('T', ' ')).getTime());
			break;
        case 10:
        	this.CellIMSINo = property.toString();
        	break;
        case 11:
        	this.CellIMEINo = property.toString();
        	break;
        case 12:
        	this.CellMFRName = property.toString();
        	break;
        case 13:
        	this.CellMODELNo = property.toString();
			break;
        case 14:
        	this.IsMobileAppReg = Integer.parseInt(property.toString());
        	break;
        	
	        	
            case 15:
           	this.RegKEYStr = property.toString();
               	break;
            case 16:
           	// RegTIMEExp takes a different route from cases 8 and 9. Date.parse reads the text in
           	// the formats that method accepts and throws IllegalArgumentException on text it
           	// cannot read.
           	this.RegTIMEExp = new java.util.Date(Date.parse(property.toString()));
			break;
         	   case 17:
            	this.UpdAvail = Integer.parseInt(property.toString());
            	break;
         	   case 18:
         		this.SubUserType = property.toString();
                	break;
	        
		}
		
	}

	/**
	 * Must stay equal to the number of cases handled in getProperty, setProperty and
	 * getPropertyInfo, since ksoap2 walks the indices 0 to count minus 1.
	 */
	@Override
	public int getPropertyCount() {
		return 19;
	}
	/**
	 * Gives ksoap2 the element name and type for each index. The names match the ones the parsing
	 * constructor looks up, so renaming an element means changing both places.
	 */
	@Override
	public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo info) {
		
		switch(index)	{
	     case 0:
        	info.name = "LoginID";
        	info.type = PropertyInfo.INTEGER_CLASS;
        	break;
	     case 1:
	        	info.name = "UserID";
	        	info.type = PropertyInfo.INTEGER_CLASS;
	        	break;
	        case 2:
	        	info.name = "Password";
	        	info.type = PropertyInfo.STRING_CLASS;
	        	break;
	        case 3:
	        	info.name = "Name";
	        	info.type = PropertyInfo.STRING_CLASS;
	        	break;
	        case 4:
	        	info.name = "CompanyName";
	        	info.type =PropertyInfo.STRING_CLASS;
	        	break;
	        case 5:
	        	info.name = "MobileNo";
	        	info.type = PropertyInfo.STRING_CLASS;
	        	break;
	        case 6:
	        	info.name = "Email";
	        	info.type = PropertyInfo.STRING_CLASS;
				break;
	        case 7:
	        	info.name = "IsActive";
	        	info.type = PropertyInfo.INTEGER_CLASS;
	        	break;
	        case 8:
	        	info.name = "CreatedOn";
	        	// Date here is java.util.Date from the imports, matching the declared type of the
	        	// fields; indices 8, 9 and 16 all use it.
	        	info.type = Date.class;
	        	
	        	break;
	        case 9:
	        	info.name = "ModifiedOn";
	        	info.type = Date.class;
				break;
	        case 10:
	        	info.name = "CellIMSINo";
	        	info.type = PropertyInfo.STRING_CLASS;
	        	break;
	        case 11:
	        	info.name = "CellIMEINo";
	        	info.type = PropertyInfo.STRING_CLASS;
	        	break;
	        case 12:
	        	info.name = "CellMFRName";
	        	info.type = PropertyInfo.STRING_CLASS;
	        	break;
	        case 13:
	        	info.name = "CellMODELNo";
	        	info.type = PropertyInfo.STRING_CLASS;
				break;
	        case 14:
	        	info.name = "IsMobileAppReg";
	        	info.type = PropertyInfo.INTEGER_CLASS;
	        	break;
	        	
	        case 15:
	        	info.name = "RegKEYStr";
	        	info.type = PropertyInfo.STRING_CLASS;
	        		break;
	             case 16:
	            	info.name = "RegTIMEExp";
	            	info.type = Date.class;
					break;
	          	   case 17:
	          		info.name = "UpdAvail";
	             	info.type = PropertyInfo.INTEGER_CLASS;
	             	break;
	          	   case 18:
		          		info.name = "SubUserType";
		             	info.type = PropertyInfo.STRING_CLASS;
		             	break;
		}
		
	}

}
