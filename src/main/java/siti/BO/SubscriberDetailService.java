/*
 * Holds one subscriber's details parsed from a SOAP response: the VCNO and STBNO strings, name,
 * address, mobile and email, an SMS ID, a dealer ID and an account balance. The constructor reads
 * each element by name and falls back to a default when a read fails. The KvmSerializable methods
 * expose the same nine values to ksoap2 by index, with numbers at 0 to 2 and strings at 3 to 8.
 * The element names in getPropertyInfo are the ones the constructor reads, so a field's name and
 * index must stay in step across the constructor and all three switch methods.
 */
package siti.BO;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class SubscriberDetailService implements KvmSerializable{
	public static Class SubscriberDetailService_CLASS = SubscriberDetailService.class;
	private int smsID = 0;
private int dealerID = 0;
private double accountBalance = 0;
private String vcNo = "";
private String stbNo = "";
private String subscriberName = "";
private String subscriberAddress = "";
private String mobileNo = "";
private String Email = "";


public String getMobileNo() {
	return mobileNo;
}
public void setMobileNo(String mobileNo) {
	this.mobileNo = mobileNo;
}

public String getEmail() {
	return Email;
}
public void setEmail(String email) {
	Email = email;
}

public SubscriberDetailService() {
	
}

/**
 * Every field has its own try block, so a lookup or parse that throws only resets that field,
 * after printing the stack trace: strings to an empty string, numbers to 0. Strings come from
 * getPrimitivePropertyAsString, and numbers come from getProperty parsed with parseInt or
 * parseDouble. For example, a balance of 12.50 becomes 12.5, and a non-numeric SMSID becomes 0.
 */
public SubscriberDetailService(SoapObject subscriberDetail){
	try{
		this.vcNo = subscriberDetail.getPrimitivePropertyAsString("VCNO").toString();
	}catch(Exception ex){
		ex.printStackTrace();
		this.vcNo = "";
	}
	
	try{
		this.stbNo = subscriberDetail.getPrimitivePropertyAsString("STBNO").toString();
	}catch(Exception ex){
		ex.printStackTrace();
		this.stbNo = "";
	}
	
	try{
		this.subscriberName = subscriberDetail.getPrimitivePropertyAsString("subscriberName").toString();
	}catch(Exception ex){
		ex.printStackTrace();
		this.subscriberName = "";
	}
	
	try{
		this.subscriberAddress = subscriberDetail.getPrimitivePropertyAsString("subscriberAddress").toString();
	}catch(Exception ex){
		ex.printStackTrace();
		this.subscriberAddress = "";
	}
	
	try{
		this.mobileNo = subscriberDetail.getPrimitivePropertyAsString("Mobile").toString();
	}catch(Exception ex){
		ex.printStackTrace();
		this.mobileNo = "";
	}
	
	try{
		this.Email = subscriberDetail.getPrimitivePropertyAsString("Email").toString();
	}catch(Exception ex){
		ex.printStackTrace();
		this.Email = "";
	}
	
	try{
		this.smsID = Integer.parseInt(subscriberDetail.getProperty("SMSID").toString());
	}catch(Exception ex){
		ex.printStackTrace();
		this.smsID = 0;
	}
	
	try{
		this.accountBalance = Double.parseDouble(subscriberDetail.getProperty("AccountBalance").toString());
	}catch(Exception ex){
		ex.printStackTrace();
		this.accountBalance = 0;
	}
	
	// Element names are case-sensitive and follow the service's spelling, such as Dealerid here
	// and Mobile above, which differ from the field names.
	try{
		this.dealerID = Integer.parseInt(subscriberDetail.getProperty("Dealerid").toString());
	}catch(Exception ex){
		ex.printStackTrace();
		this.dealerID = 0;
	}
}
public int getSmsID() {
	return smsID;
}
public void setSmsID(int smsID) {
	this.smsID = smsID;
}
public int getDealerID() {
	return dealerID;
}
public void setDealerID(int dealerID) {
	this.dealerID = dealerID;
}
public double getAccountBalance() {
	return accountBalance;
}
public void setAccountBalance(double accountBalance) {
	this.accountBalance = accountBalance;
}
public String getVcNo() {
	return vcNo;
}
public void setVcNo(String vcNo) {
	this.vcNo = vcNo;
}
public String getStbNo() {
	return stbNo;
}
public void setStbNo(String stbNo) {
	this.stbNo = stbNo;
}
public String getSubscriberName() {
	return subscriberName;
}
public void setSubscriberName(String subscriberName) {
	this.subscriberName = subscriberName;
}
public String getSubscriberAddress() {
	return subscriberAddress;
}
public void setSubscriberAddress(String subscriberAddress) {
	this.subscriberAddress = subscriberAddress;
}
	/**
	 * Index order here is numbers first, then strings, which differs from the order the
	 * constructor reads them in. Indices other than 0 to 8 return null.
	 */
	@Override
	public Object getProperty(int index) {
		Object property = null;
		
		switch(index)	{
	     case 0:
        	property = this.smsID;
        	break;
	     case 1:
        	property = this.dealerID;
        	break;
	     case 2:
        	property = this.accountBalance;
        	break;
	     case 3:
        	property = this.vcNo;
        	break;
	     case 4:
        	property = this.stbNo;
        	break;
	     case 5:
        	property = this.subscriberName;
        	break;
	     case 6:
        	property = this.subscriberAddress;
        	break;
	     case 7:
        	property = this.mobileNo;
        	break;
	    case 8:
        	property = this.Email;
        	break;
		}
		return property;	
	}
	
	/**
	 * Nine, one per case in the switches of this class.
	 */
	@Override
	public int getPropertyCount() {
		return 9;
	}
	/**
	 * Names here must equal those the constructor reads, for example SMSID at 0 and Mobile at 7.
	 * AccountBalance is the one value typed as Double.class.
	 */
	@Override
	public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo info) {
		
		switch(index)	{
	     case 0:
        	info.name = "SMSID";
        	info.type = PropertyInfo.INTEGER_CLASS;
        	break;
	     case 1:
        	info.name = "Dealerid";
        	info.type = PropertyInfo.INTEGER_CLASS;
        	break;
	     case 2:
        	info.name = "AccountBalance";
        	info.type = Double.class;
        	break;
	     case 3:
        	info.name = "VCNO";
        	info.type = PropertyInfo.STRING_CLASS;
        	break;
	     case 4:
        	info.name = "STBNO";
        	info.type = PropertyInfo.STRING_CLASS;
        	break;
	     case 5:
        	info.name = "subscriberName";
        	info.type = PropertyInfo.STRING_CLASS;
        	break;
	     case 6:
        	info.name = "subscriberAddress";
        	info.type = PropertyInfo.STRING_CLASS;
        	break;
	     case 7:
        	info.name = "Mobile";
        	info.type = PropertyInfo.STRING_CLASS;
        	break;
	    case 8:
        	info.name = "Email";
        	info.type = PropertyInfo.STRING_CLASS;
        	break;	
		}
	}
	/**
	 * Indices 0 to 2 convert through toString and then parse, so non-numeric text throws
	 * NumberFormatException here, unlike the constructor, which falls back to 0. A null property
	 * fails at toString, and indices outside 0 to 8 are ignored.
	 */
	@Override
	public void setProperty(int index, Object property) {
		switch(index)	{
	     case 0:
        	this.smsID = Integer.parseInt(property.toString());
        	break;
	     case 1:
        	this.dealerID = Integer.parseInt(property.toString());
        	break;
	     case 2:
        	this.accountBalance = Double.parseDouble(property.toString());
        	break;
	     case 3:
        	this.vcNo = property.toString();
        	break;
	     case 4:
        	this.stbNo = property.toString();
        	break;
	     case 5:
        	this.subscriberName = property.toString();
        	break;
	     case 6:
        	this.subscriberAddress = property.toString();
        	break;
	     case 7:
        	this.mobileNo = property.toString();
        	break;
	    case 8:
        	this.Email = property.toString();
        	break;	
		}
		
	}
}
