/*
 * Holds one record of 21 values read from a ksoap2 SoapObject (identifiers, prices, text fields
 * and three totals) and lets ksoap2 write the record back out. The SoapObject constructor reads
 * each property by name. It turns numeric text into doubles or ints and replaces missing,
 * unparsable or empty ("anyType{}") values with 0 or empty text, so one bad field does not stop
 * the rest of the row from loading. The KvmSerializable methods expose the same fields by a fixed
 * index from 0 to 20. getProperty, getPropertyInfo and setProperty must all agree on that order,
 * and on the count that getPropertyCount reports.
 */
package siti.BO;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import siti.utilities.MarshalDouble;

/**
 * Implements KvmSerializable so ksoap2 can read and write instances field by field through the
 * index-based methods at the end of the class; that index order is set in those switches, not by
 * the order of the field declarations below, though here the two happen to match.
 */
public class BOGetCurrentPackageListwithprice implements KvmSerializable {

    /**
     * Exposes this type's Class object as a public static field; it is not final, so any code can
     * reassign it.
     */
    public static Class BOGetCurrentPackageListwithprice_CLASS = BOGetCurrentPackageListwithprice.class;

    /**
     * This row ID and SMSID are held as double, so text such as "42" becomes 42.0; both are
     * declared to ksoap2 as Double.class.
     */
    private double SubsAgreementPackageRowID;
    /**
     * Starts as empty text because the SOAP constructor assigns it only when the property is
     * present; when it is absent, this initial value stands.
     */
    private String SerialNumberofHWare = "";
    private double SMSID;
    private String VCNo;
    private double channelprice;
    private double currentpackageprice;
    /**
     * These three IDs are ints filled by Integer.parseInt, so text such as "7.0" fails to parse
     * and leaves the field at 0.
     */
    private int PackageRowID;
    private int AgreementRowID;
    private int ChannelCode;
    /**
     * Starts as empty text for the same reason as SerialNumberofHWare: the SOAP constructor skips
     * it when the property is absent.
     */
    private String UploadTimeStamp = "";
    private String Status;
    private String BillingDoneUptoDate;
    private String ActualStartfrom;
    private String Remarks;
    private String PackageType;
    private String PackageName;
    private String TypeOfPack;
    private String channeltype;

    /**
     * The three totals are read from properties spelled toatlsubscription, toatlbasepack and
     * toatlalacarte, and are written back under those same names at indices 18 to 20; renaming one
     * side without the other would stop a record from round-tripping.
     */
    private double totalsubscription;
    private double totalbasepack;
    private double totalalacarte;

    /**
     * Gives every field a starting value, numbers 0 and strings empty, so the text getters on a
     * freshly built object return empty text rather than null.
     */
    public BOGetCurrentPackageListwithprice() {

        SubsAgreementPackageRowID = 0;
        SerialNumberofHWare = "";
        SMSID = 0;
        VCNo = "";
        channelprice = 0;
        currentpackageprice = 0;
        PackageRowID = 0;
        AgreementRowID = 0;
        ChannelCode = 0;
        UploadTimeStamp = "";
        Status = "";
        BillingDoneUptoDate = "";
        ActualStartfrom = "";
        Remarks = "";
        PackageType = "";
        PackageName = "";
        TypeOfPack = "";
        channeltype = "";

        totalsubscription = 0;
        totalbasepack = 0;
        totalalacarte = 0;
    }

    /**
     * Builds the object from one SOAP element, with each property in its own try block; a failure
     * on one field is printed, resets only that field, and the remaining fields are still read.
     */
    public BOGetCurrentPackageListwithprice(SoapObject obj) {

        try {
            // A missing property or non-numeric text ends in an exception caught below, which
            // leaves 0; for example, "150" parses to 150.0.
            SubsAgreementPackageRowID = Double.parseDouble(obj.getProperty("SubsAgreementPackageRowID").toString());
        } catch (Exception e) {
            e.printStackTrace();
            SubsAgreementPackageRowID = 0;
        }
        // Read only when present; no "anyType{}" check is made here, unlike most of the other text
        // fields, so an element with no content is stored as the text ksoap2 gives for it.
        if (obj.hasProperty("SerialNumberofHWare")) {
            try {
                SerialNumberofHWare = obj.getProperty("SerialNumberofHWare").toString();
            } catch (Exception ex) {
                ex.printStackTrace();
                SerialNumberofHWare = "";
            }
        }

        try {
            // SMSID follows the same rule: an absent or unparsable value gives 0.
            SMSID = Double.parseDouble(obj.getProperty("SMSID").toString());
        } catch (Exception e) {
            e.printStackTrace();
            SMSID = 0;
        }
        try {
            // ksoap2 renders an element with no content as "anyType{}"; that text is mapped to
            // empty here so it is never kept as a real value.
            if (!obj.getProperty("VCNo").toString().equals("anyType{}"))
                VCNo = obj.getProperty("VCNo").toString();
            else
                VCNo = "";

        } catch (Exception ex) {
            ex.printStackTrace();
            VCNo = "";
        }

        try {
            // Prices are parsed as double, so "99.5" gives 99.5; a missing or bad price becomes 0,
            // which cannot then be told apart from a real zero price.
            channelprice = Double.parseDouble(obj.getProperty("channelprice").toString());
        } catch (Exception e) {
            e.printStackTrace();
            channelprice = 0;
        }
        try {

            currentpackageprice = Double.parseDouble(obj.getProperty("currentpackageprice").toString());
        } catch (Exception e) {
            e.printStackTrace();
            currentpackageprice = 0;
        }
        try {

            // For example, "12" gives 12, while "12.5" or empty text throws NumberFormatException
            // and leaves PackageRowID at 0.
            PackageRowID = Integer.parseInt(obj.getProperty("PackageRowID").toString());
        } catch (Exception e) {
            e.printStackTrace();
            PackageRowID = 0;
        }
        try {


            AgreementRowID = Integer.parseInt(obj.getProperty("AgreementRowID").toString());
        } catch (Exception e) {
            e.printStackTrace();
            AgreementRowID = 0;
        }
        try {


            ChannelCode = Integer.parseInt(obj.getProperty("ChannelCode").toString());
        } catch (Exception e) {
            e.printStackTrace();
            ChannelCode = 0;
        }
        // Guarded by hasProperty like SerialNumberofHWare, but it also applies the "anyType{}"
        // check, so both an absent element and an element with no content end as empty text.
        if (obj.hasProperty("UploadTimeStamp")) {
            try {
                if (!obj.getProperty("UploadTimeStamp").toString().equals("anyType{}"))
                    UploadTimeStamp = obj.getProperty("UploadTimeStamp").toString();
                else
                    UploadTimeStamp = "";

            } catch (Exception ex) {
                ex.printStackTrace();
                UploadTimeStamp = "";
            }
        }

        try {
            // Status and the text fields after it have no hasProperty guard, so an absent property
            // goes through the catch block and ends as empty text after printing a stack trace.
            if (!obj.getProperty("Status").toString().equals("anyType{}"))
                Status = obj.getProperty("Status").toString();
            else
                Status = "";
        } catch (Exception ex) {
            ex.printStackTrace();
            Status = "";
        }

        try {
            // Dates are kept as the raw text the service sends; nothing here parses them or checks
            // their format.
            if (!obj.getProperty("BillingDoneUptoDate").toString().equals("anyType{}"))
                BillingDoneUptoDate = obj.getProperty("BillingDoneUptoDate").toString();
            else
                BillingDoneUptoDate = "";
        } catch (Exception ex) {
            ex.printStackTrace();
            BillingDoneUptoDate = "";
        }
        try {
            if (!obj.getProperty("ActualStartfrom").toString().equals("anyType{}"))
                ActualStartfrom = obj.getProperty("ActualStartfrom").toString();
            else
                ActualStartfrom = "";

        } catch (Exception ex) {
            ex.printStackTrace();
            ActualStartfrom = "";
        }
        try {
            if (!obj.getProperty("Remarks").toString().equals("anyType{}"))
                Remarks = obj.getProperty("Remarks").toString();

            else
                Remarks = "";
        } catch (Exception ex) {
            ex.printStackTrace();
            Remarks = "";
        }
        try {
            if (!obj.getProperty("PackageType").toString().equals("anyType{}"))
                PackageType = obj.getProperty("PackageType").toString();

            else
                PackageType = "";
        } catch (Exception ex) {
            ex.printStackTrace();
            PackageType = "";
        }
        try {
            if (!obj.getProperty("PackageName").toString().equals("anyType{}"))
                PackageName = obj.getProperty("PackageName").toString();
            else
                PackageName = "";

        } catch (Exception ex) {
            ex.printStackTrace();
            PackageName = "";
        }
        try {
            if (!obj.getProperty("TypeOfPack").toString().equals("anyType{}"))
                TypeOfPack = obj.getProperty("TypeOfPack").toString();
            else
                TypeOfPack = "";

        } catch (Exception ex) {
            ex.printStackTrace();
            TypeOfPack = "";
        }
        try {
            if (!obj.getProperty("channeltype").toString().equals("anyType{}"))
                channeltype = obj.getProperty("channeltype").toString();
            else
                channeltype = "";

        } catch (Exception ex) {
            ex.printStackTrace();
            channeltype = "";
        }
        try {
            // The totals check hasProperty first, so a missing total is simply 0 with no stack
            // trace; when the total is present, empty or non-numeric text makes parseDouble throw
            // and the catch also sets 0.
            if (obj.hasProperty("toatlsubscription")) {
                totalsubscription = Double.parseDouble(obj.getPrimitivePropertyAsString("toatlsubscription")
                        .toString());
            } else
                totalsubscription = 0;
        } catch (Exception ex) {
            ex.printStackTrace();
            totalsubscription = 0;
        }
        try {
            if (obj.hasProperty("toatlbasepack")) {
                totalbasepack = Double.parseDouble(obj.getPrimitivePropertyAsString("toatlbasepack")
                        .toString());
            } else
                totalbasepack = 0;
        } catch (Exception ex) {
            ex.printStackTrace();
            totalbasepack = 0;
        }
        try {
            if (obj.hasProperty("toatlalacarte")) {
                totalalacarte = Double.parseDouble(obj.getPrimitivePropertyAsString("toatlalacarte")
                        .toString());
            } else
                totalalacarte = 0;
        } catch (Exception ex) {
            ex.printStackTrace();
            totalalacarte = 0;
        }

    }

    /**
     * The getters and setters below read and write the fields directly with no checks; a setter
     * can store null text or any number.
     */
    public double getTotalsubscription() {
        return totalsubscription;
    }

    public void setTotalsubscription(double totalsubscription) {
        this.totalsubscription = totalsubscription;
    }

    public double getTotalbasepack() {
        return totalbasepack;
    }

    public void setTotalbasepack(double totalbasepack) {
        this.totalbasepack = totalbasepack;
    }

    public double getTotalalacarte() {
        return totalalacarte;
    }

    public void setTotalalacarte(double totalalacarte) {
        this.totalalacarte = totalalacarte;
    }

    public double getSubsAgreementPackageRowID() {
        return SubsAgreementPackageRowID;
    }

    public void setSubsAgreementPackageRowID(double subsAgreementPackageRowID) {
        SubsAgreementPackageRowID = subsAgreementPackageRowID;
    }

    public String getSerialNumberofHWare() {
        return SerialNumberofHWare;
    }

    public void setSerialNumberofHWare(String serialNumberofHWare) {
        SerialNumberofHWare = serialNumberofHWare;
    }

    public double getSMSID() {
        return SMSID;
    }

    public void setSMSID(double sMSID) {
        SMSID = sMSID;
    }

    public String getVCNo() {
        return VCNo;
    }

    public void setVCNo(String vCNo) {
        VCNo = vCNo;
    }

    public double getChannelprice() {
        return channelprice;
    }

    public void setChannelprice(double channelprice) {
        this.channelprice = channelprice;
    }

    public double getCurrentpackageprice() {
        return currentpackageprice;
    }

    public void setCurrentpackageprice(double currentpackageprice) {
        this.currentpackageprice = currentpackageprice;
    }

    public int getPackageRowID() {
        return PackageRowID;
    }

    public void setPackageRowID(int packageRowID) {
        PackageRowID = packageRowID;
    }

    public int getAgreementRowID() {
        return AgreementRowID;
    }

    public void setAgreementRowID(int agreementRowID) {
        AgreementRowID = agreementRowID;
    }

    public int getChannelCode() {
        return ChannelCode;
    }

    public void setChannelCode(int channelCode) {
        ChannelCode = channelCode;
    }

    public String getUploadTimeStamp() {
        return UploadTimeStamp;
    }

    public void setUploadTimeStamp(String uploadTimeStamp) {
        UploadTimeStamp = uploadTimeStamp;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getBillingDoneUptoDate() {
        return BillingDoneUptoDate;
    }

    public void setBillingDoneUptoDate(String billingDoneUptoDate) {
        BillingDoneUptoDate = billingDoneUptoDate;
    }

    public String getActualStartfrom() {
        return ActualStartfrom;
    }

    public void setActualStartfrom(String actualStartfrom) {
        ActualStartfrom = actualStartfrom;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getPackageType() {
        return PackageType;
    }

    public void setPackageType(String packageType) {
        PackageType = packageType;
    }

    public String getPackageName() {
        return PackageName;
    }

    public void setPackageName(String packageName) {
        PackageName = packageName;
    }

    public String getTypeOfPack() {
        return TypeOfPack;
    }

    public void setTypeOfPack(String typeOfPack) {
        TypeOfPack = typeOfPack;
    }

    public String getChanneltype() {
        return channeltype;
    }

    public void setChanneltype(String channeltype) {
        this.channeltype = channeltype;
    }

    @Override
    public Object getProperty(int index) {
        // Numeric fields are returned boxed as Double or Integer; an index outside 0 to 20 matches
        // no case and returns null.
        Object object = null;
        switch (index) {
            case 0:
                object = SubsAgreementPackageRowID;
                break;
            case 1:
                object = SerialNumberofHWare;
                break;
            case 2:
                object = SMSID;
                break;
            case 3:
                object = VCNo;
                break;
            case 4:
                object = channelprice;
                break;
            case 5:
                object = currentpackageprice;
                break;
            case 6:
                object = PackageRowID;
                break;
            case 7:
                object = AgreementRowID;
                break;
            case 8:
                object = ChannelCode;
                break;
            case 9:
                object = UploadTimeStamp;
                break;
            case 10:
                object = Status;
                break;
            case 11:
                object = BillingDoneUptoDate;
                break;
            case 12:
                object = ActualStartfrom;
                break;
            case 13:
                object = Remarks;
                break;
            case 14:
                object = PackageType;
                break;
            case 15:
                object = PackageName;
                break;
            case 16:
                object = TypeOfPack;
                break;
            case 17:
                object = channeltype;
                break;
            case 18:
                // Indices 18 to 20 return the totals as Double, in the same order getPropertyInfo
                // names them.
                object = totalsubscription;
                break;
            case 19:
                object = totalbasepack;
                break;
            case 20:
                object = totalalacarte;
                break;

        }
        return object;
    }

    @Override
    public int getPropertyCount() {
        // Must equal the number of indices handled by getProperty, getPropertyInfo and
        // setProperty; a larger count would make ksoap2 ask for indices that return null and leave
        // the property info unnamed.
        return 21;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties,
                                PropertyInfo propertyInfo) {
        // Sets the wire name and type for each index; the names match the ones the SOAP
        // constructor reads, so a written record can be read back. An unknown index leaves
        // propertyInfo unchanged.
        switch (index) {
            case 0:
                propertyInfo.name = "SubsAgreementPackageRowID";
                propertyInfo.type = Double.class;
                break;
            case 1:
                propertyInfo.name = "SerialNumberofHWare";
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                break;
            case 2:
                propertyInfo.name = "SMSID";
                propertyInfo.type = Double.class;
                break;
            case 3:
                propertyInfo.name = "VCNo";
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                break;
            case 4:
                propertyInfo.name = "channelprice";
                propertyInfo.type = Double.class;
                break;
            case 5:
                propertyInfo.name = "currentpackageprice";
                propertyInfo.type = Double.class;
                break;
            case 6:
                propertyInfo.name = "PackageRowID";
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                break;
            case 7:
                propertyInfo.name = "AgreementRowID";
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                break;
            case 8:
                propertyInfo.name = "ChannelCode";
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                break;
            case 9:
                propertyInfo.name = "UploadTimeStamp";
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                break;
            case 10:
                propertyInfo.name = "Status";
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                break;
            case 11:
                propertyInfo.name = "BillingDoneUptoDate";
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                break;
            case 12:
                propertyInfo.name = "ActualStartfrom";
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                break;
            case 13:
                propertyInfo.name = "Remarks";
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                break;
            case 14:
                propertyInfo.name = "PackageType";
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                break;
            case 15:
                propertyInfo.name = "PackageName";
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                break;
            case 16:
                propertyInfo.name = "TypeOfPack";
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                break;
            case 17:
                propertyInfo.name = "channeltype";
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                break;
            case 18:
                propertyInfo.name = "toatlsubscription";
                // The totals are typed MarshalDouble.class, while the other double fields use
                // Double.class, so their encoding follows that marshal class rather than the plain
                // Double mapping.
                propertyInfo.type = MarshalDouble.class;
                break;
            case 19:
                propertyInfo.name = "toatlbasepack";
                propertyInfo.type = MarshalDouble.class;
                break;
            case 20:
                propertyInfo.name = "toatlalacarte";
                propertyInfo.type = MarshalDouble.class;
                break;

        }
    }

    @Override
    public void setProperty(int index, Object value) {
        // Parses value.toString() into the field's type with nothing caught, unlike the SOAP
        // constructor. A null value throws NullPointerException, and non-numeric text for a
        // numeric index throws NumberFormatException to the caller. An unknown index is ignored.
        switch (index) {
            case 0:
                // Double.parseDouble accepts both "3" and "3.0", giving 3.0.
                SubsAgreementPackageRowID = Double.parseDouble(value
                        .toString());
                break;
            case 1:
                SerialNumberofHWare = value.toString();
                break;
            case 2:
                SMSID= Double.parseDouble(value.toString());
                break;
            case 3:
                VCNo = value.toString();
                break;
            case 4:
                channelprice = Double.parseDouble(value.toString());
                break;
            case 5:
                currentpackageprice = Double.parseDouble(value.toString());
                break;
            case 6:
                // Integer.parseInt rejects "3.0", so indices 6 to 8 need whole-number text such as
                // "3".
                PackageRowID = Integer.parseInt(value.toString());
                break;
            case 7:
                AgreementRowID = Integer.parseInt(value.toString());
                break;
            case 8:
                ChannelCode = Integer.parseInt(value.toString());
                break;
            case 9:
                UploadTimeStamp = value.toString();
                break;
            case 10:
                Status = value.toString();
                break;
            case 11:
                BillingDoneUptoDate = value.toString();
                break;
            case 12:
                ActualStartfrom = value.toString();
                break;
            case 13:
                Remarks = value.toString();
                break;
            case 14:
                PackageType = value.toString();
                break;
            case 15:
                PackageName = value.toString();
                break;
            case 16:
                TypeOfPack = value.toString();
                break;
            case 17:
                channeltype = value.toString();
                break;
            case 18:
                // The totals parse with Double.parseDouble like the other doubles here, whatever
                // marshal type getPropertyInfo declares for them.
                totalsubscription = Double.parseDouble(value.toString());
                break;
            case 19:
                totalbasepack = Double.parseDouble(value.toString());
                break;
            case 20:
                totalalacarte = Double.parseDouble(value.toString());
                break;

        }
    }

}
