// Stand-in for the operator's SOAP web services, used for runs and tests (not the real service).
// Operations of LCO/LCOActivation: offers, zones, schemes, periods, customer types, line men,
// vouchers, SAF numbers, the activation itself, dealer balance, repair and reconfirm requests.
package standin;

import standin.Soap.*;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

import org.w3c.dom.Element;

import standin.Data.FreeStb;
import standin.Data.Offer;
import standin.Data.OfferPack;
import standin.Data.Scheme;
import standin.Data.Subscriber;
import standin.Data.User;

final class ActivationServices {
    private static final String A = "LCO/LCOActivation";

    static void register(OperatorServices s) {
        s.op(A, "GetAcquisitionOffers", ActivationServices::offers);
        s.op(A, "GetLineManDetails", ActivationServices::lineMen);
        s.op(A, "GetZoneList", ActivationServices::zones);
        s.op(A, "GetSchemeByOfferIDZoneIDStateID", ActivationServices::schemes);
        s.op(A, "GetSubscriptionPeriodList", (d, r) -> {
            Rows rows = new Rows("BOSubscriptionPeriod");
            Offer o = d.offer(r.i("OfferID"));
            if (o != null) rows.add(new Fields().f("Months", o.months).f("PayTerm", o.months));
            return rows;
        });
        s.op(A, "GetTOCDetails", ActivationServices::tocs);
        s.op(A, "GetParentVCDetails", (d, r) -> {
            Subscriber p = d.subscriberByVc(r.s("vcNo"));
            return AppServices.subscriberInfo(d, p != null && p.status == 1 && p.childCapable ? p : null);
        });
        s.op(A, "HWVoucherRequired", (d, r) -> {
            Offer o = d.offer(r.i("offerID"));
            return o != null && o.hwVoucherRequired ? "1" : "0";
        });
        s.op(A, "ValidateHWVouchCorpVouchAndGetOfferPack", ActivationServices::validateOfferPack);
        s.op(A, "GetOfferPackageDetailList", (d, r) -> packDetails(d, r.i("offerPackageID")));
        s.op(A, "GetAlacartechannelList", ActivationServices::channels);
        s.op(A, "SubmitActivationAmountFromBackend", ActivationServices::activate);
        s.op(A, "checkpairedSTBVC", (d, r) -> {
            FreeStb f = d.freeStb(r.s("STBNO"));
            return f == null ? "" : f.pairedVc;
        });
        s.op(A, "getdealerbalance", (d, r) -> {
            User u = d.user(Req.toInt(r.s("UserID")));
            if (u == null) return new Fields().f("ErrorCode", 1).f("ErrorMsg", "LCO not found");
            return new Fields().f("DealerBalance", new Fields().f("dealerbalace", u.balance));
        });
        s.op(A, "ServiceForAddRepairing", ActivationServices::repair);
        s.op(A, "ServiceForReConfirmPackages", ActivationServices::reconfirm);
        s.op(A, "SubmitSAFgeneration", ActivationServices::generateSaf);
        s.op(A, "validateMobileSAFID", ActivationServices::validateSaf);
    }

    // ---- lists --------------------------------------------------------------------------------

    /** Offers for the STB: HD offers only when the STB is HD. */
    static Object offers(Data d, Req r) {
        FreeStb f = d.freeStb(r.s("STBNO"));
        Subscriber s = d.subscriberByStb(r.s("STBNO"));
        boolean hd = f != null ? f.hd : s != null && s.hd;
        Rows rows = new Rows("BOOfferType");
        for (Offer o : d.offers) {
            if (o.hd && !hd) continue;
            StringBuilder packs = new StringBuilder();
            for (OfferPack p : d.offerPacks) {
                if (p.offerId == o.id && d.scheme(p.schemeId) != null) {
                    packs.append(packs.length() > 0 ? ", " : "").append(d.scheme(p.schemeId).name);
                }
            }
            rows.add(new Fields().f("IsToBeChild", 0).f("TOC", 1).f("OfferID", o.id).f("IsForTopCity", 0)
                    .f("IsForMulti", 0).f("AmountFromBackend", o.activationCharge).f("IsForDS", false)
                    .f("IsForDL", true).f("IsForDCC", false).f("IsForInternal", false).f("IsNew", true)
                    .f("OfferName", o.name).f("OfferDesc", o.description).f("PackDetails", packs.toString())
                    .f("OfferPeriod", o.months + " Month").f("Price", String.valueOf(o.activationCharge))
                    .f("LangZoneAllowed", "Y").f("ActivationType", o.activationCategory)
                    .f("ActivationCategory", o.activationCategory));
        }
        return rows;
    }

    static Object lineMen(Data d, Req r) {
        String name = r.s("S_LineManName").trim().toLowerCase();
        Rows rows = new Rows("BOLineMan");
        String created = LocalDate.now().minusYears(1).atStartOfDay().format(Xml.DT);
        for (Data.LineMan l : d.lineMen) {
            if (l.lcoId != (int) r.d("UserID") || !l.name.toLowerCase().contains(name)) continue;
            rows.add(new Fields().f("N_LineManID", l.id).f("N_LCOID", l.lcoId).f("N_CreatedBy", l.lcoId)
                    .f("N_ModifiedBy", l.lcoId).f("S_LineManName", l.name).f("S_LineManCode", l.code)
                    .f("S_MobileNo", l.mobile).f("S_Area", l.area).f("S_Remarks", "").f("N_Flag", 1)
                    .f("B_IsValid", true).f("DT_CreatedDate", created).f("DT_ModifiedDate", created));
        }
        return rows;
    }

    /** Zones in which the offer has a package. */
    static Object zones(Data d, Req r) {
        Rows rows = new Rows("BOZone");
        for (Data.Zone z : d.zones) {
            for (OfferPack p : d.offerPacks) {
                if (p.offerId == r.i("offerID") && (p.zoneId == 0 || p.zoneId == z.id)) {
                    rows.add(new Fields().f("ZoneCode", z.id).f("ZoneName", z.name));
                    break;
                }
            }
        }
        return rows;
    }

    static Object schemes(Data d, Req r) {
        Rows rows = new Rows("BOOfferPackage");
        Offer o = d.offer(r.i("offerID"));
        if (o == null) return rows;
        for (OfferPack p : d.offerPacks) {
            if (p.offerId == o.id && (p.zoneId == 0 || p.zoneId == r.i("zoneID")) && d.scheme(p.schemeId) != null) {
                rows.add(activationPack(d, o, p, o.months).f("ZoneID", r.i("zoneID")));
            }
        }
        return rows;
    }

    static Object tocs(Data d, Req r) {
        Rows rows = new Rows("BOTocDetails");
        for (Data.Toc t : d.tocs) {
            if (t.offerId != 0 && t.offerId != r.i("OfferID")) continue;
            rows.add(new Fields().f("OfferTOCID", t.id).f("OfferID", r.i("OfferID")).f("TOCID", t.id)
                    .f("Corp_Flag", t.corpVoucherRequired ? 1 : 0).f("MinimumNumberCount", 0).f("MobileNumberCount", 1)
                    .f("OtherNumberCount", 0).f("Corp_Vouchar_Required", t.corpVoucherRequired)
                    .f("IsToBeChild", t.toBeChild).f("VoucherType", t.corpVoucherRequired ? "CORP" : "")
                    .f("TOCName", t.name).f("DisplayName", t.name));
        }
        return rows;
    }

    /** Offer-package details (Z, AZ, AF, AP, C) as BOOfferPackageDetail rows. */
    static Rows packDetails(Data d, int offerPackId) {
        Rows rows = new Rows("BOOfferPackageDetail");
        OfferPack op = d.offerPack(offerPackId);
        List<Data.Pack> list = d.packsOf(offerPackId);
        for (Data.Pack p : list) {
            rows.add(RechargeServices.packRow(p.id, p.type, p.name, p.price, p.conaxId)
                    .f("AdditionalRegionalPackageCount", op == null ? 0 : op.additionalZonalCount)
                    .f("TotalRowsCount", list.size()));
        }
        return rows;
    }

    /** A page (indexNo from 1) of every a-la-carte channel. */
    static Object channels(Data d, Req r) {
        int size = r.i("pageSize") > 0 ? r.i("pageSize") : 20, from = (Math.max(1, r.i("indexNo")) - 1) * size;
        Rows rows = new Rows("BOOfferPackageDetail");
        for (int i = from; i < d.channels.size() && i < from + size; i++) {
            rows.add(RechargeServices.channelDetail(d, d.channels.get(i), d.channels.size()));
        }
        return rows;
    }

    // ---- offer package ------------------------------------------------------------------------

    static Fields offerPackFields(Data d, OfferPack p, int months, double subscription, double total, int activation) {
        Scheme sc = d.scheme(p.schemeId);
        Offer o = d.offer(p.offerId);
        int optional = 0, free = 0;
        for (Data.Pack k : d.packsOf(p.id)) {
            if (k.type.equals("AP")) optional++;
            if (k.type.equals("AF")) free++;
        }
        return new Fields().f("OfferPackageID", p.id).f("SchemeID", p.schemeId).f("ZonalPackageCount", p.zonalCount)
                .f("AdditionalZonalPackageCount", p.additionalZonalCount).f("AdditionalPackageCount", optional)
                .f("FreeAlaCarteCount", free).f("ActivationChargeNet", activation)
                .f("SubscriptionChargeNet", (int) Math.round(subscription)).f("Days", months * 30)
                .f("OfferID", p.offerId).f("ZoneID", p.zoneId).f("HWValidFor", 0).f("SWOfferPackageCodeZT", p.id)
                .f("Package_Prepaid", p.prepaid ? 1 : 0).f("ET_ChargeType", 1).f("Package_Month", months)
                .f("totalsubscriptionPrice", total).f("PackagePrice", sc == null ? 0 : sc.price).f("ST_Rate", 0)
                .f("ET_Rate", 0).f("OfferSchemeName", sc == null ? "" : sc.name)
                .f("OfferCodeZT", o == null ? "" : o.codeZT).f("SmsRecievedMobileNo", "")
                .f("BasePackOptOut", false).f("IsOptOut", false);
    }

    /** Activation price: activation charge + (scheme + compulsory packs) x months. */
    static Fields activationPack(Data d, Offer o, OfferPack p, int months) {
        double monthly = d.scheme(p.schemeId).price;
        for (Data.Pack k : d.packsOf(p.id)) if (k.type.equals("C")) monthly += k.price;
        double subscription = monthly * months;
        return offerPackFields(d, p, months, subscription, o.activationCharge + subscription, o.activationCharge);
    }

    /** Checks the vouchers, the VC and the offer package before the activation form goes on. */
    static Object validateOfferPack(Data d, Req r) {
        String stb = r.s("stbNO").trim(), vc = r.s("VCNO").trim();
        if (r.b("ValidateHWVouceher")) {
            Data.Voucher v = d.voucher("HW", r.s("HWVoucherNo"));
            if (v == null || v.used || !v.stb.isEmpty() && !v.stb.equalsIgnoreCase(stb)
                    || !v.code.equals(r.s("HWVoucherCode").trim())) {
                throw new Fault("Invalid HW voucher number " + r.s("HWVoucherNo").trim());
            }
        }
        if (r.b("ValidateCorpVoucher")) {
            Data.Voucher v = d.voucher("CORP", r.s("CVVoucherNo"));
            if (v == null || v.used) throw new Fault("Invalid corporate voucher number " + r.s("CVVoucherNo").trim());
        }
        Subscriber other = d.subscriberByVc(vc);
        if (other != null && other.status != 3 && !other.stb.equalsIgnoreCase(stb)) {
            throw new Fault("VC number " + vc + " is already in use");
        }
        Offer o = d.offer(r.i("offerID"));
        OfferPack p = o == null ? null : d.offerPack(o.id, r.i("schemeID"), r.i("zoneID"));
        if (p == null) throw new Fault("Selected pack is not available for this offer and zone");
        return activationPack(d, o, p, r.i("payTermID") > 0 ? r.i("payTermID") : o.months).f("ZoneID", r.i("zoneID"));
    }

    // ---- activation ---------------------------------------------------------------------------

    /**
     * Activates the STB/VC: checks STB, VC, offer package, SAF, vouchers and parent VC, takes the
     * amount (AmountFromBackend, else the item's RectAmt) off the LCO's balance, then creates the
     * subscriber (or reuses a terminated one) with the chosen scheme, packs and channels.
     */
    static Object activate(Data d, Req r) {
        Element m = r.el("oBOActivationMaster");
        Element list = r.el("oBOActivationItemList");
        Element item = list == null ? null : Req.child(list, "ActivationItems");
        if (item == null) item = list;
        String old = AppServices.oldVersion(d, r.s("VersionNo"));
        if (old != null) return "0|" + old;
        User lco = d.user(Req.toInt(get(m, "DealerCode")));
        if (lco == null) return "0|Invalid LCO.";
        String stb = get(item, "STBNo"), vc = get(item, "VCNo");
        if (stb.isEmpty()) return "0|Please enter STB number.";
        if (vc.isEmpty()) return "0|Please enter VC number.";
        FreeStb free = d.freeStb(stb);
        Subscriber existing = d.subscriberByStb(stb);
        if (existing != null && existing.status != 3) {
            return "0|STB " + stb + " is already registered with SMS ID " + existing.smsId + ".";
        }
        if (free == null && existing == null) return "0|Invalid STB number " + stb + ".";
        if (free != null && free.lcoId != lco.id) return "0|STB " + stb + " is not allotted to LCO " + lco.id + ".";
        if (free != null && !free.pairedVc.isEmpty() && !free.pairedVc.equalsIgnoreCase(vc)) {
            return "0|VC " + vc + " is not paired with STB " + stb + ".";
        }
        Subscriber other = d.subscriberByVc(vc);
        if (other != null && other != existing && other.status != 3) return "0|VC " + vc + " is already in use.";
        Offer offer = d.offer(Req.toInt(get(m, "OfferID")));
        if (offer == null) return "0|Invalid offer.";
        boolean hd = free != null ? free.hd : existing.hd;
        if (offer.hd && !hd) return "0|HD offers need an HD STB.";
        int schemeId = Req.toInt(get(item, "Scheme")), zoneId = Req.toInt(get(item, "ZoneCode"));
        OfferPack op = d.offerPack(offer.id, schemeId, zoneId);
        if (op == null) return "0|Selected pack is not available for this offer and zone.";
        Data.Saf saf = d.saf(get(item, "SAFNo"));
        if (saf == null || saf.used || !saf.stb.isEmpty() && !saf.stb.equalsIgnoreCase(stb)) {
            return "0|Invalid SAF number " + get(item, "SAFNo") + ".";
        }
        Data.Voucher hw = null, corp = null;
        if (offer.hwVoucherRequired) {
            hw = d.voucher("HW", get(item, "HWVoucherNo"));
            if (hw == null || hw.used || !hw.stb.isEmpty() && !hw.stb.equalsIgnoreCase(stb)) {
                return "0|Invalid HW voucher number.";
            }
        }
        for (Data.Toc t : d.tocs) {
            if (t.id == Req.toInt(get(item, "TOC")) && t.corpVoucherRequired) {
                corp = d.voucher("CORP", get(item, "VoucherNumber"));
                if (corp == null || corp.used) return "0|Invalid corporate voucher number.";
            }
        }
        String parentVc = get(item, "ParentVCNo");
        if (Req.toInt(get(item, "to_be_child")) == 1 || !parentVc.isEmpty()) {
            Subscriber parent = d.subscriberByVc(parentVc);
            if (parent == null || parent.status != 1 || !parent.childCapable) return "0|Invalid parent VC number.";
        }
        double amount = r.d("AmountFromBackend") > 0 ? r.d("AmountFromBackend") : Req.toInt(get(item, "RectAmt"));
        boolean prepaid = get(m, "PaymentType").equalsIgnoreCase("IG");
        if (prepaid && !(r.s("itzAccountNo").trim().equals(lco.eprsAccount)
                && r.s("itZAccountPassword").equals(lco.eprsPassword))) {
            return "0|Invalid EPRS account number or password.";
        }
        if (lco.balance < amount) {
            return "0|Insufficient balance in LCO account. Available Rs. " + AppServices.money(lco.balance)
                    + ", required Rs. " + AppServices.money(amount) + ".";
        }
        lco.balance = AppServices.round(lco.balance - amount);
        saf.used = true;
        if (hw != null) hw.used = true;
        if (corp != null) corp.used = true;
        if (free != null) d.freeStbs.remove(free);

        Subscriber s = existing != null ? existing : new Subscriber();
        if (existing == null) {
            s.smsId = d.nextSmsId();
            d.subscribers.add(s);
        }
        int months = Req.toInt(get(item, "PayTerm")) > 0 ? Req.toInt(get(item, "PayTerm")) : offer.months;
        LocalDate today = LocalDate.now();
        s.vc = vc;
        s.stb = stb;
        s.name = get(m, "ApplicantName");
        s.mobile = get(m, "InsTelCel");
        s.email = get(m, "Email");
        s.address = (get(m, "HouseNumber") + ", " + get(m, "Locality")).replaceAll("^, |, $", "");
        s.city = get(m, "CityName");
        s.state = get(m, "StateName");
        s.pin = get(m, "PinName");
        s.status = 1;
        s.offerId = offer.id;
        s.schemeId = schemeId;
        s.zoneId = zoneId;
        s.activated = today;
        s.lastRecharge = today;
        s.expiry = today.plusMonths(months);
        s.dealerId = lco.id;
        s.hd = hd;
        s.childCapable = false;
        s.parentVc = parentVc;
        s.lcoRef = get(item, "LCO_REF_CODE");
        s.accountBalance = 0;
        s.packs = Data.ids(r.s("packages") + "-" + r.s("optINPackages") + "-" + r.s("PaidPackageID"));
        s.packs.removeIf(id -> d.pack(id) == null);
        s.channels = RechargeServices.channelIds(d, r.s("channelcode"));

        Data.Activation a = new Data.Activation();
        a.formNo = String.format("ACT%06d", d.next());
        a.smsId = s.smsId;
        a.vc = vc;
        a.stb = stb;
        a.lcoId = lco.id;
        a.offerId = offer.id;
        a.schemeId = schemeId;
        a.zoneId = zoneId;
        a.months = months;
        a.amount = amount;
        a.paymentType = get(m, "PaymentType");
        a.safNo = saf.safNo;
        a.packs.addAll(s.packs);
        a.channels.addAll(s.channels);
        d.activations.add(a);
        return "1|Activation successful. Your activation form no. is " + a.formNo + " and the SMS ID is " + s.smsId
                + ". Rs. " + AppServices.money(amount) + " debited.";
    }

    private static String get(Element parent, String name) {
        Element e = parent == null ? null : Req.child(parent, name);
        return e == null ? "" : Req.text(e).trim();
    }

    // ---- SH operations: repair, reconfirm, SAF --------------------------------------------------

    private static Fields failed(int code, String text) {
        return new Fields().f("ErrorCode", code).f("ErrorDescription", text).f("TransactionId", "");
    }

    static Object repair(Data d, Req r) {
        Subscriber s = d.subscriberBySmsId(Req.toInt(r.s("smsID")));
        if (s == null) s = d.subscriberByVc(r.s("vcNO"));
        if (s == null || s.dealerId != Req.toInt(r.s("dealerCode"))) return failed(1, "Subscriber not found for this LCO");
        if (s.status == 3) return failed(2, "Repair is not allowed for terminated subscribers");
        return request(d, d.repairs, "REPAIR", "RP", s, Req.toInt(r.s("dealerCode")), s.statusText(), "LCO")
                .f("ErrorDescription", "Repair request registered");
    }

    static Object reconfirm(Data d, Req r) {
        Subscriber s = d.subscriberBySmsId(Req.toInt(r.s("SmsId")));
        if (s == null) s = d.subscriberByVc(r.s("Vcno"));
        if (s == null || s.dealerId != Req.toInt(r.s("RequestByID"))) return failed(1, "Subscriber not found for this LCO");
        if (s.status != 1) return failed(2, "Only active subscribers can reconfirm packages");
        return request(d, d.reconfirmations, "RECONFIRM", "RCF", s, Req.toInt(r.s("RequestByID")),
                r.s("CurrentStatus"), r.s("EntityId")).f("ErrorDescription", "ok");
    }

    private static Fields request(Data d, List<Data.ServiceRequest> into, String kind, String prefix, Subscriber s,
                                  int by, String status, String entity) {
        Data.ServiceRequest q = new Data.ServiceRequest();
        q.transactionId = String.format("%s%06d", prefix, d.next());
        q.kind = kind;
        q.smsId = s.smsId;
        q.vc = s.vc;
        q.stb = s.stb;
        q.requestedBy = by;
        q.currentStatus = status;
        q.entity = entity;
        q.time = LocalDateTime.now();
        into.add(q);
        return new Fields().f("ErrorCode", 0).f("ErrorDescription", "").f("TransactionId", q.transactionId);
    }

    /** A new SAF number for a free STB of the LCO and a 10-digit mobile number. */
    static Object generateSaf(Data d, Req r) {
        String mobile = r.s("mobileno").trim(), stb = r.s("stbNO").trim();
        if (!mobile.matches("\\d{10}")) return failed(1, "Invalid mobile number " + mobile);
        FreeStb f = d.freeStb(stb);
        if (f == null || f.lcoId != Req.toInt(r.s("userid"))) return failed(1, "STB " + stb + " is not a free STB of this LCO");
        Data.Saf saf = new Data.Saf();
        saf.safNo = "SAF" + (2000 + d.next());
        saf.mobile = mobile;
        saf.stb = f.stb;
        d.safs.add(saf);
        return new Fields().f("ErrorCode", 0).f("ErrorDescription", "SAF generated").f("SAFNO", saf.safNo);
    }

    static Object validateSaf(Data d, Req r) {
        Data.Saf saf = d.saf(r.s("Safno"));
        String stb = r.s("stbNO").trim();
        if (saf == null || saf.used || !saf.mobile.equals(r.s("mobileno").trim())
                || !saf.stb.isEmpty() && !saf.stb.equalsIgnoreCase(stb)) {
            return failed(1, "Invalid SAF number for this mobile and STB");
        }
        return new Fields().f("ErrorCode", 0).f("ErrorDescription", "SAF valid").f("SAFNO", saf.safNo);
    }
}
