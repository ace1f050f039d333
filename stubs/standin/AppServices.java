// Stand-in for the operator's SOAP web services, used for runs and tests (not the real service).
// Operations of DishMagicApplication, DishMagicSecurity, DishMagicGeography, LCO/LCO and the
// subscriber-info / collection part of LCO/LCOSubscriberInfo, plus reply builders shared by the others.
package standin;

import standin.Soap.*;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

import standin.Data.Subscriber;

final class AppServices {
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");

    static void register(OperatorServices s) {
        s.op("DishMagicApplication", "GetCurrentVersionWithServerDateTime",
                (d, r) -> d.version + "~" + LocalDateTime.now().withNano(0).format(Xml.DT));
        s.op("DishMagicApplication", "LinkForAppDownLoad", (d, r) -> "Link|" + d.downloadLink);
        s.op("DishMagicSecurity", "GetStatusByUserID", (d, r) -> d.user(r.i("UserID")) != null ? "true" : "false");
        s.op("DishMagicSecurity", "UserRegistrationForLCO", AppServices::register);
        s.op("DishMagicGeography", "GetGeographyDetailsBYPinName", AppServices::geography);
        s.op("LCO/LCO", "GetItemDetails", AppServices::itemDetails);
        s.op("LCO/LCO", "GetVCDetails", AppServices::vcDetails);
        s.op("LCO/LCOSubscriberInfo", "GetSubscriberInfo", AppServices::subscriberInfo);
        s.op("LCO/LCOSubscriberInfo", "SubscriberCollectionEntryDP", AppServices::collectionLookup);
        s.op("LCO/LCOSubscriberInfo", "insertSubscriberCollectionEntryDP", AppServices::collect);
        s.op("LCO/LCOSubscriberInfo", "GETBankmaster", AppServices::banks);
        s.op("LCO/LCOSubscriberInfo", "Checksytemdowmtime", (d, r) -> new Fields()
                .f("DownTime", new Fields().f("flag", d.downtimeFlag).f("remarks", d.downtimeRemark)));
    }

    // ---- security ---------------------------------------------------------------------------

    /** Known user with the right password: its details with UserID = id; otherwise UserID 0. */
    static Object register(Data d, Req r) {
        Element ur = r.el("userRegister");
        String id = field(ur, "UserID");
        if (id.isEmpty()) id = field(ur, "LoginID");
        String password = field(ur, "Password");
        Data.User u = d.user(Req.toInt(id));
        boolean ok = u != null && u.password.equals(password);
        if (ok) {
            u.imsi = field(ur, "CellIMSINo");
            u.imei = field(ur, "CellIMEINo");
            u.maker = field(ur, "CellMFRName");
            u.model = field(ur, "CellMODELNo");
        }
        LocalDateTime now = LocalDateTime.now().withNano(0);
        return new Fields()
                .f("LoginID", Req.toInt(id)).f("UserID", ok ? u.id : 0).f("Password", ok ? u.password : "")
                .f("Name", ok ? u.name : "").f("CompanyName", ok ? u.company : "").f("MobileNo", ok ? u.mobile : "")
                .f("Email", ok ? u.email : "").f("IsActive", ok ? 1 : 0).f("CreatedOn", now).f("ModifiedOn", now)
                .f("CellIMSINo", field(ur, "CellIMSINo")).f("CellIMEINo", field(ur, "CellIMEINo"))
                .f("CellMFRName", field(ur, "CellMFRName")).f("CellMODELNo", field(ur, "CellMODELNo"))
                .f("IsMobileAppReg", ok ? 1 : 0).f("RegKEYStr", "").f("RegTIMEExp", now.plusYears(1))
                .f("UpdAvail", 0).f("SubUserType", ok ? u.userType : "");
    }

    private static String field(Element parent, String name) {
        Element e = parent == null ? null : Req.child(parent, name);
        return e == null ? "" : Req.text(e).trim();
    }

    static Object geography(Data d, Req r) {
        Data.Pin p = d.pin(r.s("PinName"));
        if (p == null) throw new Fault("Invalid Pin Code " + r.s("PinName").trim());
        return new Fields().f("PinCodeID", p.pinId).f("PinCodeName", p.pinCode).f("CityDivideID", 0)
                .f("CityDivideName", "").f("CityID", p.cityId).f("CityName", p.city).f("DistrictID", p.districtId)
                .f("DistrictName", p.district).f("StateID", p.stateId).f("StateName", p.state).f("CountryID", 1)
                .f("CountryName", "India");
    }

    // ---- LCO items --------------------------------------------------------------------------

    /** Flags 0 all, 1 name contains, 2 VC, 3 STB, 4 active, 5 de-active; startindex is 1-based. */
    static Object itemDetails(Data d, Req r) {
        int lco = r.i("userID"), flag = r.i("searchFlag");
        String text = r.s("searchText").trim();
        List<Fields> all = new ArrayList<>();
        for (Subscriber s : d.subscribers) {
            if (s.dealerId != lco) continue;
            boolean hit = flag == 0
                    || flag == 1 && !text.isEmpty() && s.name.toLowerCase().contains(text.toLowerCase())
                    || flag == 2 && s.vc.equalsIgnoreCase(text)
                    || flag == 3 && s.stb.equalsIgnoreCase(text)
                    || flag == 4 && s.status == 1
                    || flag == 5 && s.status == 2;
            if (hit) all.add(lcoItem(s));
        }
        for (Data.FreeStb f : d.freeStbs) {
            if (f.lcoId != lco) continue;
            boolean hit = flag == 0 || flag == 3 && f.stb.equalsIgnoreCase(text)
                    || flag == 2 && !f.pairedVc.isEmpty() && f.pairedVc.equalsIgnoreCase(text);
            if (hit) {
                all.add(new Fields().f("LCORefNo", "").f("IsActivated", -1).f("VCNo", "").f("STBNo", f.stb)
                        .f("SMSID", 0).f("SubsName", "").f("Status", 0).f("NextRenewalDate", "").f("StatusText", "")
                        .f("EnableActivate", true).f("EnableDeActivate", false).f("EnableRecharge", false)
                        .f("Expanded", false));
            }
        }
        int start = Math.max(1, r.i("startindex")), size = r.i("pageSize") > 0 ? r.i("pageSize") : 10;
        Rows rows = new Rows("BOLCOItem");
        for (int i = start - 1; i < all.size() && i < start - 1 + size; i++) rows.add(all.get(i));
        return rows;
    }

    static Fields lcoItem(Subscriber s) {
        return new Fields().f("LCORefNo", s.lcoRef).f("IsActivated", 1).f("VCNo", s.vc).f("STBNo", s.stb)
                .f("SMSID", s.smsId).f("SubsName", s.name).f("Status", s.status)
                .f("NextRenewalDate", day(s.expiry)).f("StatusText", s.statusText())
                .f("EnableActivate", false).f("EnableDeActivate", s.status == 1)
                .f("EnableRecharge", s.status == 1 || s.status == 2).f("Expanded", false);
    }

    static Object vcDetails(Data d, Req r) {
        String text = r.s("searchText");
        Subscriber s = d.subscriberByVc(text);
        if (s == null) s = d.subscriberByStb(text);
        if (s == null || s.dealerId != r.i("userID")) throw new Fault("Invalid VC number " + text.trim());
        return subscriberInfo(d, s);
    }

    // ---- subscriber info and collections ------------------------------------------------------

    static Object subscriberInfo(Data d, Req r) {
        Subscriber s = d.subscriberByVc(r.s("vcNo"));
        if (s == null) throw new Fault("Invalid VC number " + r.s("vcNo").trim());
        return subscriberInfo(d, s);
    }

    /** The BOSubscriberInfo reply; {@code s == null} gives the empty record (blank STBNO). */
    static Fields subscriberInfo(Data d, Subscriber s) {
        if (s == null) {
            return new Fields().f("SMSID", 0).f("Status", 0).f("VCNO", "").f("STBNO", "").f("SubscriberName", "")
                    .f("StatusName", "").f("ChildCount", 0).f("DealerID", 0);
        }
        Data.Pin pin = d.pin(s.pin);
        Data.Zone zone = d.zone(s.zoneId);
        Data.Scheme scheme = d.scheme(s.schemeId);
        Data.Offer offer = d.offer(s.offerId);
        Data.User dealer = d.user(s.dealerId);
        Subscriber parent = d.subscriberByVc(s.parentVc);
        LocalDate today = LocalDate.now();
        return new Fields()
                .f("SMSID", s.smsId).f("VCNO", s.vc).f("STBNO", s.stb).f("SubscriberName", s.name)
                .f("Status", s.status).f("StatusName", s.statusText())
                .f("ActivationDays", s.activated == null ? 0 : ChronoUnit.DAYS.between(s.activated, today))
                .f("Subsdays", s.expiry == null ? 0 : Math.max(0, ChronoUnit.DAYS.between(today, s.expiry)))
                .f("PostFlag", 0).f("SchemeCode", s.schemeId).f("CustomerTypeID", 1).f("PaytermID", 1)
                .f("TypeOfDealer", 6).f("AreaID", 0).f("DistrictID", pin == null ? 0 : pin.districtId)
                .f("ZTRegionID", 0).f("packageid_before_downgrade", 0).f("schemeid_before_downgrade", 0)
                .f("PinROWID", pin == null ? 0 : pin.pinId).f("CityRowID", pin == null ? 0 : pin.cityId)
                .f("CityDivideRowID", 0).f("BOXFREE_SR", 0).f("ParentSMSID", parent == null ? 0 : parent.smsId)
                .f("ReasonMSTRowID", 0).f("SAFRecd", 1).f("ZTRuralDealerID", 0).f("ZTSalesExecID", 0)
                .f("DealerID", s.dealerId).f("SubsInMultiCity", 0).f("ChildCount", d.childCount(s))
                .f("ZoneCode", s.zoneId).f("ServicerID", s.dealerId).f("StateID", pin == null ? 0 : pin.stateId)
                .f("Price", (int) Math.round(d.monthlyPrice(s))).f("MultiAllowed", s.childCapable ? 1 : 0)
                .f("DistributorID", 0).f("IsMobileRegistered", !s.mobile.isEmpty()).f("IsPreferred", false)
                .f("SubsBalance", s.accountBalance).f("PositiveBalance", Math.max(0, s.accountBalance))
                .f("FreeAmount", 0).f("last_de_re_date1", s.lastRecharge).f("CreatedOn", s.activated)
                .f("Acquisition_ExpDate", s.expiry).f("AMCExpireDate", s.expiry).f("ActivationDate", s.activated)
                .f("PreferredDateTime", s.activated).f("IsTop", "N").f("CityServicePolicy", "")
                .f("ActivatedOn", day(s.activated)).f("SubUserType", dealer == null ? "" : dealer.userType)
                .f("RMN", s.mobile).f("RMNMobileNo2", "").f("RMNMobileNo3", "").f("Address1", s.address)
                .f("Address2", "").f("Address3", "").f("FTA_On", "").f("TelFax", "").f("Pincode", s.pin)
                .f("City", s.city).f("RequestCreatedBy", "").f("State", s.state)
                .f("District", pin == null ? "" : pin.district).f("Country", "India")
                .f("OfferType", offer == null ? "" : offer.codeZT).f("InsTelRes", "").f("InsTelOff", "")
                .f("InsTelCel", s.mobile).f("Mobileno", s.mobile).f("Mobileno2", "").f("Mobileno3", "")
                .f("TelephoneOffice", "").f("TelephoneResidence", "").f("Emailid", s.email)
                .f("MobileNo_Confirmed", "Y").f("Valid_Address", "Y").f("ParentVCNo", s.parentVc).f("SAFNo", "")
                .f("Last_FT_Date", day(s.expiry)).f("Last_DE_RE_Date", day(s.lastRecharge)).f("FL_CreatedBy", "")
                .f("Balance", Xml.num(s.accountBalance)).f("ExistingPackage", scheme == null ? "" : scheme.name)
                .f("ZoneName", zone == null ? "" : zone.name).f("SchemeName", scheme == null ? "" : scheme.name)
                .f("PaytermName", "Monthly").f("CustomerTypeName", "Individual")
                .f("DealerName", dealer == null ? "" : dealer.name).f("ServicerType", "LCO")
                .f("ServicerName", dealer == null ? "" : dealer.name).f("Acquisition_ExpiryDate", day(s.expiry))
                .f("WarrantyStatus", "").f("CityType", "").f("SEMobileNo", "").f("ZSHMobileNo", "").f("SMSText", "")
                .f("DistributorName", "").f("LCORefNo", s.lcoRef).f("OfferID", String.valueOf(s.offerId));
    }

    /** Subscriber of this LCO by SMS id (when > 0) or VC; none (null result) when not found. */
    static Object collectionLookup(Data d, Req r) {
        Subscriber s = r.i("SMSID") > 0 ? d.subscriberBySmsId(r.i("SMSID")) : d.subscriberByVc(r.s("vcNo"));
        if (s == null || s.dealerId != r.i("userid")) return null;
        return new Fields().f("VCNO", s.vc).f("STBNO", s.stb).f("subscriberName", s.name)
                .f("subscriberAddress", s.address + ", " + s.city).f("Mobile", s.mobile).f("Email", s.email)
                .f("SMSID", s.smsId).f("AccountBalance", s.accountBalance).f("Dealerid", s.dealerId);
    }

    /** Records the collection and adds it to the subscriber's account balance; answers a text. */
    static Object collect(Data d, Req r) {
        Subscriber s = r.i("smsid") > 0 ? d.subscriberBySmsId(r.i("smsid")) : d.subscriberByVc(r.s("VCNo"));
        int userId = r.i("userid");
        double amount = r.d("CollectionAmt");
        String mode = r.s("Paymentmode").trim();
        boolean cheque = mode.toLowerCase().contains("cheque");
        if (s == null) return "Subscriber not found. Collection not saved.";
        if (s.dealerId != userId) return "Subscriber " + s.smsId + " does not belong to LCO " + userId + ". Collection not saved.";
        if (amount <= 0) return "Collection amount must be more than zero.";
        if (cheque && r.s("ChequeNo").trim().isEmpty()) return "Cheque number is required.";
        if (cheque && d.bank(r.s("Bankname")) == null) return "Bank name is not valid. Collection not saved.";
        Data.Collection c = new Data.Collection();
        c.transactionNo = String.format("COL%06d", d.next());
        c.receiptNo = r.s("ReceiptNo").trim().isEmpty() ? c.transactionNo : r.s("ReceiptNo").trim();
        c.smsId = s.smsId;
        c.vc = s.vc;
        c.dealerId = r.i("Dealerid") > 0 ? r.i("Dealerid") : s.dealerId;
        c.userId = userId;
        c.mode = mode;
        c.chequeNo = cheque ? r.s("ChequeNo").trim() : "";
        c.chequeDate = cheque ? r.s("Cheque_date").trim() : "";
        c.bank = cheque ? d.bank(r.s("Bankname")).name : r.s("Bankname").trim();
        c.amount = amount;
        s.accountBalance = round(s.accountBalance + amount);
        c.balanceAfter = s.accountBalance;
        d.collections.add(c);
        return "Collection saved successfully. Transaction No. " + c.transactionNo + ", receipt no. " + c.receiptNo
                + ", amount Rs. " + money(amount) + ". Account balance Rs. " + money(s.accountBalance) + ".";
    }

    static Object banks(Data d, Req r) {
        Rows rows = new Rows("BankMaster");
        for (Data.Bank b : d.banks) rows.add(new Fields().f("Bankname", b.name).f("bankID", b.id));
        return rows;
    }

    // ---- shared helpers ---------------------------------------------------------------------

    static String day(LocalDate date) {
        return date == null ? "" : date.format(DAY);
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    /** A text "0|..." when the app's version is not the current one, else null. */
    static String oldVersion(Data d, String sent) {
        if (sent == null || sent.trim().isEmpty() || sent.trim().equals(d.version)) return null;
        return "You are using an old version of the application (" + sent.trim() + "). Please update to version "
                + d.version + ".";
    }
}
