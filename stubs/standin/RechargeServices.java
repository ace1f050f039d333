// Stand-in for the operator's SOAP web services, used for runs and tests (not the real service).
// Operations of LCO/LCORecharge, LCO/LCOPackageDowngrade, LCO/LCOPackageDeActivate and the package
// lists of LCO/LCOSubscriberInfo: subscriber checks, pack and channel lists, recharges, deactivation.
package standin;

import standin.Soap.*;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import standin.Data.Channel;
import standin.Data.Pack;
import standin.Data.Scheme;
import standin.Data.Subscriber;
import standin.Data.User;

final class RechargeServices {
    private static final String R = "LCO/LCORecharge", INFO = "LCO/LCOSubscriberInfo";

    static void register(OperatorServices s) {
        s.op(R, "CheckVCSTBDetail", (d, r) -> checkVcStb(d, r.s("vcNo"), r.i("smsID"), r.i("loginID"), false));
        s.op("LCO/LCOPackageDowngrade", "CheckVCSTBDetailForDowngrade",
                (d, r) -> checkVcStb(d, r.s("VCNo"), r.i("SMSId"), r.i("loginID"), true));
        s.op(R, "GetLanguageZoneList", RechargeServices::languageZones);
        s.op(R, "GetZoneList", (d, r) -> zones(d));
        s.op(R, "GetZoneListforRenewal", (d, r) -> zones(d));
        s.op(R, "GetAvailablePackageList", (d, r) -> availablePacks(d, r, false));
        s.op(R, "GetAvailableHDPackageList", (d, r) -> availablePacks(d, r, true));
        s.op(R, "GetPackageCountByOfferPackageID", (d, r) -> offerPackage(d, r, true));
        s.op(R, "GetOfferPackageDetail", (d, r) -> offerPackage(d, r, false));
        s.op(R, "GetHDOfferPackageDetail", (d, r) -> offerPackage(d, r, false));
        s.op(R, "GetOfferPackageDetailList", (d, r) -> ActivationServices.packDetails(d, r.i("offerPackageID")));
        s.op(R, "GetPaidAlaCartePackageListSouth", RechargeServices::paidChannelsSouth);
        s.op(R, "GetPaidAlaCartePackageList", RechargeServices::paidChannels);
        s.op(R, "GetCurrentPackageListwithprice", RechargeServices::currentWithPrice);
        s.op(R, "GetCurrentPackageListwithprice_instant", RechargeServices::currentWithPrice);
        s.op(R, "showAlaCartePackageList", (d, r) -> {
            Scheme sc = d.scheme(r.i("packageid"));
            return sc != null && sc.alaCarteFlow ? "Alacarte" : "Base";
        });
        s.op(R, "SubmitRechagreRequestLCO", RechargeServices::submitRecharge);
        s.op(R, "ProcessRecharge", RechargeServices::processRecharge);
        s.op(R, "SubmitInstant_RechagreRequest_prepiad", RechargeServices::instantRecharge);
        s.op(R, "GetsubscriberAccountBalance", (d, r) -> {
            Subscriber sub = d.subscriberBySmsId(r.i("SMSID"));
            if (sub == null) return new Fields().f("ErrorCode", 1).f("ErrorMsg", "Subscriber not found");
            return new Fields().f("SubscriberBalance", new Fields().f("subscriberaccountbalance", sub.accountBalance));
        });
        s.op("LCO/LCOPackageDeActivate", "SubmitDeActivetAlaCarteRequest_temDisconnection", RechargeServices::deactivate);
        s.op(INFO, "GetExistingPackageList", RechargeServices::existingPackages);
        s.op(INFO, "GetExistingAlaCarteList", RechargeServices::existingChannels);
        s.op(INFO, "GetCurrentPackageListForDeactivation", (d, r) -> forDeactivation(d, r, false));
        s.op(INFO, "GetCurrentAllPackageListForDeactivation", (d, r) -> forDeactivation(d, r, true));
    }

    // ---- subscriber check ---------------------------------------------------------------------

    /** BOCheckVCSTB of a subscriber of this LCO, by VC (or SMS id when no VC is given). */
    static Object checkVcStb(Data d, String vc, int smsId, int loginId, boolean downgrade) {
        Subscriber s = vc.trim().isEmpty() ? d.subscriberBySmsId(smsId) : d.subscriberByVc(vc);
        if (s == null) throw new Fault("Invalid VC number " + vc.trim());
        if (s.dealerId != loginId) throw new Fault("VC number " + s.vc + " is not linked with LCO " + loginId);
        if (downgrade && s.status != 1) throw new Fault("Only active subscribers can be downgraded");
        User lco = d.user(s.dealerId);
        Scheme sc = d.scheme(s.schemeId);
        return new Fields().f("OfferID", s.offerId).f("SchemeID", s.schemeId).f("ZoneID", s.zoneId).f("SMSID", s.smsId)
                .f("CustomerTypeID", 1).f("DealerID", s.dealerId).f("WinBackSubs", 0).f("Status", s.status)
                .f("SubscriberStateID", 0).f("DemoToIndividualFlag", 0).f("IsHDSubs", s.hd ? 1 : 0)
                .f("IsPayLaterAllowed", 0).f("IsFTRAllowed", 1).f("IsPkgMigAllowed", 1).f("IsSamsungHDSubs", 0)
                .f("IsOutSideIndiaSubs", 0).f("IsFTAPackAllowed", 1).f("IsSPGSFlag", 0)
                .f("LoginIDCompany", lco == null ? "" : lco.company).f("LoginIDAddress1", "").f("LoginIDAddress2", "")
                .f("LoginIDCity", "").f("LoginIDState", "").f("LoginIDPinCode", "").f("VCNo", s.vc)
                .f("RegisteredMobileNo", s.mobile).f("SubscriberName", s.name).f("StatusName", s.statusText())
                .f("CustomerTypeName", "Individual").f("SubscriberAddress1", s.address).f("SubscriberCity", s.city)
                .f("SubscriberState", s.state).f("CurrentPackage", sc == null ? "" : sc.name).f("RMNText", s.mobile)
                .f("SubscriptionMode", "Monthly").f("Acquisition_ExpiryDate", s.expiry);
    }

    // ---- zones and packs ----------------------------------------------------------------------

    static Rows zones(Data d) {
        Rows rows = new Rows("BOZone");
        for (Data.Zone z : d.zones) rows.add(new Fields().f("ZoneCode", z.id).f("ZoneName", z.name));
        return rows;
    }

    /** Zones in which the scheme is offered. */
    static Object languageZones(Data d, Req r) {
        Rows rows = new Rows("BOLangZone");
        for (Data.Zone z : d.zones) {
            for (Data.OfferPack p : d.offerPacks) {
                if (p.schemeId == r.i("schemeID") && (p.zoneId == 0 || p.zoneId == z.id)) {
                    rows.add(new Fields().f("ZoneID", z.id).f("ZoneName", z.name));
                    break;
                }
            }
        }
        return rows;
    }

    /** Schemes of the offer in the zone: "D" lists cheaper ones than the current, others the same or dearer. */
    static Object availablePacks(Data d, Req r, boolean hdAllowed) {
        Scheme current = d.scheme(r.i("schemeID"));
        double currentPrice = current == null ? 0 : current.price;
        boolean down = r.s("optionFlag").trim().equalsIgnoreCase("D");
        Rows rows = new Rows("BOSchemeList");
        List<Integer> seen = new ArrayList<>();
        for (Data.OfferPack p : d.offerPacks) {
            Scheme sc = d.scheme(p.schemeId);
            if (sc == null || p.offerId != r.i("offerID") || !(p.zoneId == 0 || p.zoneId == r.i("zoneID"))) continue;
            if (seen.contains(sc.id) || sc.hd && !hdAllowed) continue;
            if (down ? sc.price >= currentPrice : sc.price < currentPrice) continue;
            seen.add(sc.id);
            rows.add(new Fields().f("SchemeID", sc.id).f("SchemeName", sc.name).f("SchemePrice", sc.price)
                    .f("SchemeMessage", sc.message));
        }
        return rows;
    }

    /** The offer package for a recharge to the scheme; its price is one month of the new plan. */
    static Object offerPackage(Data d, Req r, boolean zeroWhenMissing) {
        Data.OfferPack p = d.offerPack(r.i("offerID"), r.i("schemeID"), r.i("zoneID"));
        if (p == null) {
            if (zeroWhenMissing) return new Fields().f("OfferPackageID", 0).f("ZonalPackageCount", 0)
                    .f("AdditionalZonalPackageCount", 0);
            throw new Fault("Selected pack is not available for this offer and zone");
        }
        Subscriber s = d.subscriberBySmsId(r.i("smsID"));
        Scheme sc = d.scheme(p.schemeId);
        double monthly = sc.price;
        if (s != null) {
            for (int id : s.packs) if (d.pack(id) != null && d.pack(id).offerPackId == p.id) monthly += d.pack(id).price;
            for (int id : s.channels) if (d.channel(id) != null) monthly += d.channel(id).price;
        }
        return ActivationServices.offerPackFields(d, p, 1, monthly, monthly, 0).f("ZoneID", r.i("zoneID"));
    }

    // ---- channels -----------------------------------------------------------------------------

    /** Channels the subscriber does not have yet (PAY only when {@code payOnly}). */
    static List<Channel> addable(Data d, Subscriber s, boolean payOnly) {
        List<Channel> out = new ArrayList<>();
        for (Channel c : d.channels) {
            if (s != null && s.channels.contains(c.id)) continue;
            if (payOnly && !c.type.equals("PAY")) continue;
            out.add(c);
        }
        return out;
    }

    static Fields channelDetail(Data d, Channel c, int total) {
        return new Fields().f("Reasonid", 0).f("TotalRowsCount", total).f("channelid", c.id)
                .f("paidalacartepkgid", d.paidAlaCartePackageId).f("OfferPackageDetailID", c.id)
                .f("SWPackageCodeZT", c.swCode).f("ConaxPackageID", c.id).f("IsAlaCarteExists", 1)
                .f("AdditionalRegionalPackageCount", 0).f("LokinDays", 0).f("Price", c.price).f("ChannelType", c.type)
                .f("AlacartechannelwithConaxID", c.id + "-" + c.swCode).f("channelname", c.name)
                .f("OfferPackageDetailIDWithConaxID", c.id + "-" + c.swCode).f("OfferPackageName", c.name)
                .f("OfferPackageNameWithPrice", c.name + " (Rs. " + Xml.num(c.price) + ")")
                .f("OfferPackageNameWithPriceURL", "").f("PackageType", "Alacarte").f("ClientArgs", "")
                .f("PrintAlaCarteName", c.name).f("AlaCarteColor", c.color);
    }

    /** With indexNo/pageSize: a page of BOPaidAlaCartePackageListSouth; without: all as BOOfferPackageDetail. */
    static Object paidChannelsSouth(Data d, Req r) {
        List<Channel> list = addable(d, d.subscriberBySmsId(r.i("smsID")), false);
        if (!r.has("indexNo")) {
            Rows rows = new Rows("BOOfferPackageDetail");
            for (Channel c : list) rows.add(channelDetail(d, c, list.size()));
            return rows;
        }
        int size = r.i("pageSize") > 0 ? r.i("pageSize") : 20, from = (Math.max(1, r.i("indexNo")) - 1) * size;
        Rows rows = new Rows("BOPaidAlaCartePackageListSouth");
        for (int i = from; i < list.size() && i < from + size; i++) {
            Channel c = list.get(i);
            rows.add(new Fields().f("OfferPackageDetailID", c.id).f("SWPackageCodeZT", c.swCode).f("ConaxPackageID", c.id)
                    .f("IsAlaCarteExists", 1).f("LokinDays", 0).f("AdditionalRegionalPackageCount", 0)
                    .f("channelid", c.id).f("totalrowscount", list.size()).f("paidalacartepkgid", d.paidAlaCartePackageId)
                    .f("alacartecode", c.swCode).f("Price", c.price).f("OfferPackageName", c.name)
                    .f("PackageType", "Alacarte").f("PrintAlaCarteName", c.name).f("AlaCarteColor", c.color)
                    .f("channelname", c.name).f("channelType", c.type).f("Alcatetype", c.type.equals("PAY") ? "PA" : "FA"));
        }
        return rows;
    }

    static Object paidChannels(Data d, Req r) {
        Rows rows = new Rows("BOAlacarteItem");
        for (Channel c : addable(d, d.subscriberBySmsId(r.i("SMSID")), true)) {
            rows.add(new Fields().f("OfferPackageDetailID", c.id).f("SWPackageCodeZT", c.swCode).f("ConaxPackageID", c.id)
                    .f("Price", (int) Math.round(c.price)).f("OfferPackageName", c.name).f("PackageType", "Alacarte")
                    .f("PrintAlaCarteName", c.name).f("AlaCarteColor", c.color));
        }
        return rows;
    }

    // ---- current packages ---------------------------------------------------------------------

    static Object currentWithPrice(Data d, Req r) {
        Subscriber s = d.subscriberBySmsId(r.i("smsID"));
        if (s == null) throw new Fault("Subscriber not found for SMS ID " + r.i("smsID"));
        Scheme sc = d.scheme(s.schemeId);
        double base = sc == null ? 0 : sc.price, alacarte = 0;
        for (int id : s.packs) if (d.pack(id) != null) base += d.pack(id).price;
        for (int id : s.channels) if (d.channel(id) != null) alacarte += d.channel(id).price;
        Rows rows = new Rows("BOGetCurrentPackageListwithprice");
        if (sc != null) rows.add(priceRow(d, s, sc.id, "Base Pack", sc.name, sc.price, 0, "", base, alacarte));
        for (int id : s.packs) {
            Pack p = d.pack(id);
            if (p != null) rows.add(priceRow(d, s, p.id, p.typeName(), p.name, p.price, 0, "", base, alacarte));
        }
        for (int id : s.channels) {
            Channel c = d.channel(id);
            if (c != null) rows.add(priceRow(d, s, c.id, "Alacarte", c.name, 0, c.price, c.type, base, alacarte));
        }
        return rows;
    }

    private static Fields priceRow(Data d, Subscriber s, int id, String type, String name, double packPrice,
                                   double channelPrice, String channelType, double base, double alacarte) {
        return new Fields().f("SubsAgreementPackageRowID", id).f("SMSID", s.smsId).f("channelprice", channelPrice)
                .f("currentpackageprice", packPrice).f("PackageRowID", id).f("AgreementRowID", s.smsId)
                .f("ChannelCode", channelType.isEmpty() ? 0 : id).f("SerialNumberofHWare", s.stb).f("VCNo", s.vc)
                .f("UploadTimeStamp", AppServices.day(s.lastRecharge)).f("Status", s.statusText())
                .f("BillingDoneUptoDate", AppServices.day(s.expiry)).f("ActualStartfrom", AppServices.day(s.activated))
                .f("Remarks", "").f("PackageType", type).f("PackageName", name).f("TypeOfPack", type)
                .f("channeltype", channelType).f("toatlsubscription", base + alacarte).f("toatlbasepack", base)
                .f("toatlalacarte", alacarte);
    }

    /** Active subscriber's base pack, packs and channels as BOOfferPackageDetail rows. */
    static Object existingPackages(Data d, Req r) {
        Subscriber s = d.subscriberBySmsId(r.i("smsID"));
        Rows rows = new Rows("BOOfferPackageDetail");
        if (s == null || s.status != 1) return rows;
        Scheme sc = d.scheme(s.schemeId);
        if (sc != null) rows.add(packRow(sc.id, "Base Pack", sc.name, sc.price, 0));
        for (int id : s.packs) {
            Pack p = d.pack(id);
            if (p != null) rows.add(packRow(p.id, p.typeName(), p.name, p.price, p.conaxId));
        }
        for (int id : s.channels) if (d.channel(id) != null) rows.add(channelDetail(d, d.channel(id), s.channels.size()));
        return rows;
    }

    static Fields packRow(int id, String type, String name, double price, int conax) {
        return new Fields().f("Reasonid", 0).f("OfferPackageDetailID", id).f("SWPackageCodeZT", id)
                .f("ConaxPackageID", conax).f("IsAlaCarteExists", 0).f("AdditionalRegionalPackageCount", 0)
                .f("LokinDays", 0).f("Price", price).f("ChannelType", "").f("channelname", "")
                .f("OfferPackageName", name).f("OfferPackageNameWithPrice", name + " (Rs. " + Xml.num(price) + ")")
                .f("PackageType", type).f("PrintAlaCarteName", name).f("AlaCarteColor", "");
    }

    static Object existingChannels(Data d, Req r) {
        Subscriber s = d.subscriberBySmsId(r.i("smsID"));
        Rows rows = new Rows("BOPaidAlacarte");
        if (s == null || s.status != 1) return rows;
        for (int id : s.channels) {
            Channel c = d.channel(id);
            if (c == null) continue;
            String kind = c.type.equals("PAY") ? "PA" : "FA";
            rows.add(new Fields().f("OfferAlaCarteID", c.id).f("ChannelCode", c.id).f("SWPackageCodeZT", c.swCode)
                    .f("AlaCartePrice", (int) Math.round(c.price)).f("LokinDays", 0).f("DaysLocked", 0)
                    .f("paidalacartepkgid", d.paidAlaCartePackageId).f("channelid", c.id).f("alacartecode", c.swCode)
                    .f("Price", c.price).f("OptOutDate", s.expiry).f("AlaCartePackageName", c.name)
                    .f("AlaCarteType", kind).f("channelname", c.name).f("Alcatetype", kind).f("channelType", c.type));
        }
        return rows;
    }

    /** Base pack and packs; the "All" variant adds the a-la-carte channels. */
    static Object forDeactivation(Data d, Req r, boolean all) {
        Subscriber s = d.subscriberBySmsId(r.i("smsID"));
        Rows rows = new Rows("BOCurrentPackageDeactivation");
        if (s == null || s.status != 1) return rows;
        Scheme sc = d.scheme(s.schemeId);
        if (sc != null) rows.add(deactRow(sc.id, sc.id, "Base Pack", sc.name, sc.price, 0, "", 0));
        for (int id : s.packs) {
            Pack p = d.pack(id);
            if (p != null) rows.add(deactRow(p.id, p.id, p.typeName(), p.name, p.price, p.conaxId, "", 0));
        }
        if (all) {
            for (int id : s.channels) {
                Channel c = d.channel(id);
                if (c != null) rows.add(deactRow(c.id, c.swCode, "Alacarte", c.name, c.price, c.id, c.name,
                        d.paidAlaCartePackageId).f("channelid", c.id));
            }
        }
        return rows;
    }

    private static Fields deactRow(int id, int code, String type, String name, double price, int conax,
                                   String channel, int paidPkg) {
        return new Fields().f("Reasonid", 0).f("OfferPackageDetailID", id).f("channelid", 0)
                .f("paidalacartepkgid", paidPkg).f("SWPackageCodeZT", code).f("ConaxPackageID", conax)
                .f("IsAlaCarteExists", channel.isEmpty() ? 0 : 1).f("AdditionalRegionalPackageCount", 0)
                .f("LokinDays", 0).f("Price", price).f("Reasonname", "").f("channelname", channel)
                .f("OfferPackageName", name).f("PackageType", type);
    }

    // ---- recharges ----------------------------------------------------------------------------

    /** Channel ids from a list of channel ids and/or SW package codes. */
    static List<Integer> channelIds(Data d, String list) {
        return channelIds(d, Data.ids(list));
    }

    static List<Integer> channelIds(Data d, List<Integer> codes) {
        List<Integer> out = new ArrayList<>();
        for (int v : codes) {
            Channel c = d.channel(v) != null ? d.channel(v) : d.channelBySwCode(v);
            if (c != null && !out.contains(c.id)) out.add(c.id);
        }
        return out;
    }

    /** Checks shared by every recharge; null when the subscriber may be recharged by this LCO. */
    private static String refuse(Data d, Subscriber s, User lco, double amount, String version) {
        String old = AppServices.oldVersion(d, version);
        if (old != null) return old;
        if (s == null) return "Invalid VC number.";
        if (lco == null) return "Invalid LCO.";
        if (s.dealerId != lco.id) return "VC number " + s.vc + " is not linked with LCO " + lco.id + ".";
        if (s.status == 3) return "Subscriber is terminated, recharge is not allowed.";
        if (amount <= 0) return "Amount must be more than zero.";
        return null;
    }

    /**
     * Takes the amount from the subscriber's account balance, or from the LCO's balance after
     * checking the EPRS account and password when an account number is given. Null when paid.
     */
    private static String pay(Subscriber s, User lco, double amount, boolean fromAccount, String account, String password) {
        if (fromAccount) {
            if (s.accountBalance < amount) {
                return "Customer account balance is low. Available Rs. " + AppServices.money(s.accountBalance) + ".";
            }
            s.accountBalance = AppServices.round(s.accountBalance - amount);
            return null;
        }
        if (!account.trim().isEmpty() && !(account.trim().equals(lco.eprsAccount) && password.equals(lco.eprsPassword))) {
            return "Invalid EPRS account number or password.";
        }
        if (lco.balance < amount) {
            return "Insufficient balance in LCO account. Available Rs. " + AppServices.money(lco.balance)
                    + ", required Rs. " + AppServices.money(amount) + ".";
        }
        lco.balance = AppServices.round(lco.balance - amount);
        return null;
    }

    /** Days bought: the amount over the plan's monthly price, 30 days a month (30 when the plan is free). */
    static int extend(Data d, Subscriber s, double amount) {
        double monthly = d.monthlyPrice(s);
        int days = monthly <= 0 ? 30 : Math.max(1, (int) Math.floor(amount * 30 / monthly));
        LocalDate today = LocalDate.now();
        LocalDate from = s.expiry == null || s.expiry.isBefore(today) ? today : s.expiry;
        s.expiry = from.plusDays(days);
        s.lastRecharge = today;
        s.status = 1;
        return days;
    }

    private static Data.Recharge record(Data d, Subscriber s, User lco, double amount, String source, int mode,
                                        boolean fromAccount, int days) {
        Data.Recharge rc = new Data.Recharge();
        rc.transactionNo = String.format("RC%06d", d.next());
        rc.smsId = s.smsId;
        rc.vc = s.vc;
        rc.lcoId = lco.id;
        rc.amount = amount;
        rc.source = source;
        rc.paymentMode = mode;
        rc.fromAccountBalance = fromAccount;
        rc.schemeId = s.schemeId;
        rc.days = days;
        rc.newExpiry = s.expiry;
        d.recharges.add(rc);
        return rc;
    }

    /**
     * Recharge, upgrade, downgrade and add-a-la-carte. With offerID and offerPackageID both 0 (the
     * add-a-la-carte screen) only the channels are added and paid for; otherwise the chosen scheme,
     * zone, packs and channels are applied and the expiry is extended by the days the amount buys.
     */
    static Object submitRecharge(Data d, Req r) {
        Subscriber s = r.i("smsID") > 0 ? d.subscriberBySmsId(r.i("smsID")) : d.subscriberByVc(r.s("vcNo"));
        User lco = d.user(r.i("loginID"));
        double amount = r.d("amountWishToPay");
        String no = refuse(d, s, lco, amount, r.s("VersionNo"));
        if (no != null) return "0|" + no;
        boolean addOnly = r.i("offerID") == 0 && r.i("offerPackageID") == 0;
        List<Integer> channels = channelIds(d, r.s("alaCarteID"));
        channels.removeAll(s.channels);
        Scheme scheme = r.i("schemeID") > 0 ? d.scheme(r.i("schemeID")) : d.scheme(s.schemeId);
        if (addOnly && s.status != 1) return "0|Only active subscribers can add a-la-carte channels.";
        if (addOnly && channels.isEmpty()) return "0|Please select the a-la-carte channels to add.";
        if (scheme == null) return "0|Invalid base pack " + r.i("schemeID") + ".";
        if (scheme.hd && !s.hd) return "0|HD packs are allowed only for HD subscribers.";
        boolean fromAccount = r.s("remarks").trim().startsWith("FTR");
        no = pay(s, lco, amount, fromAccount, r.s("itzAccountNo"), r.s("password"));
        if (no != null) return "0|" + no;
        s.channels.addAll(channels);
        int days = 0;
        if (!addOnly) {
            s.schemeId = scheme.id;
            if (r.i("offerID") > 0) s.offerId = r.i("offerID");
            if (r.i("zoneID") > 0) s.zoneId = r.i("zoneID");
            List<Integer> packs = Data.ids(r.s("additionalPackageID"));
            if (r.i("zonalPackageID") > 0) packs.add(r.i("zonalPackageID"));
            for (int id : packs) if (d.pack(id) != null && !s.packs.contains(id)) s.packs.add(id);
            days = extend(d, s, amount);
        }
        String process = r.s("processType").trim().equalsIgnoreCase("D") ? "DOWNGRADE" : "RECHARGE";
        Data.Recharge rc = record(d, s, lco, amount, addOnly ? "ALACARTE" : process, r.i("paymentMode"), fromAccount, days);
        rc.addedChannels.addAll(channels);
        if (addOnly) {
            StringBuilder names = new StringBuilder();
            for (int id : channels) names.append(names.length() > 0 ? ", " : "").append(d.channel(id).name);
            return "1|A-la-carte request successful. Transaction No. " + rc.transactionNo + ". Channels added: " + names
                    + ". Rs. " + AppServices.money(amount) + " paid.";
        }
        return "1|" + (process.equals("DOWNGRADE") ? "Downgrade" : "Recharge") + " successful." + paidTill(rc, s, lco, amount);
    }

    /** Recharge of the current plan paid through the LCO's EPRS account. */
    static Object processRecharge(Data d, Req r) {
        return currentPlan(d, r, d.user(r.i("loginID")), r.d("amount"), "Please set the EPRS account first.", "EPRS", 9,
                "Recharge");
    }

    /** Prepaid instant recharge of the current plan (EPRS account "003" + user id and password); answers the message alone. */
    static Object instantRecharge(Data d, Req r) {
        return currentPlan(d, r, d.user(r.i("userid")), r.d("amountWishToPay"), "Invalid EPRS account number or password.",
                "INSTANT", r.i("paymentMode"), "Instant recharge").substring(2);
    }

    /** Extends the current plan by what the amount buys, paid from the LCO's EPRS account. */
    private static String currentPlan(Data d, Req r, User lco, double amount, String noAccount, String source, int mode,
                                      String label) {
        Subscriber s = r.i("smsID") > 0 ? d.subscriberBySmsId(r.i("smsID")) : d.subscriberByVc(r.s("vcNo"));
        String no = refuse(d, s, lco, amount, r.s("VersionNo"));
        if (no == null && r.s("itzAccountNo").trim().isEmpty()) no = noAccount;
        if (no == null) no = pay(s, lco, amount, false, r.s("itzAccountNo"), r.s("password"));
        if (no != null) return "0|" + no;
        Data.Recharge rc = record(d, s, lco, amount, source, mode, false, extend(d, s, amount));
        return "1|" + label + " successful." + paidTill(rc, s, lco, amount);
    }

    /** How a successful recharge reply ends: the transaction, the amount, the new expiry and the LCO's balance. */
    private static String paidTill(Data.Recharge rc, Subscriber s, User lco, double amount) {
        return " Transaction No. " + rc.transactionNo + ". Rs. " + AppServices.money(amount) + " paid, VC " + s.vc
                + " is valid till " + AppServices.day(s.expiry) + ". LCO balance Rs. " + AppServices.money(lco.balance) + ".";
    }

    // ---- deactivation -------------------------------------------------------------------------

    /**
     * Removes the listed packs (pack ids; the base scheme id means everything) and channels (ids or
     * SW codes in either list; the a-la-carte package id itself is skipped). Without a base pack the
     * subscriber becomes de-active.
     */
    static Object deactivate(Data d, Req r) {
        String old = AppServices.oldVersion(d, r.s("VersionNo"));
        if (old != null) throw new Fault(old);
        Subscriber s = d.subscriberBySmsId(r.i("smsID"));
        if (s == null) throw new Fault("Subscriber not found for SMS ID " + r.i("smsID"));
        if (s.dealerId != r.i("loginID")) throw new Fault("VC number " + s.vc + " is not linked with LCO " + r.i("loginID"));
        if (s.status != 1) throw new Fault("Only active subscribers can be deactivated");
        List<Integer> packIds = Data.ids(r.s("alaCartePackageList")), channelCodes = Data.ids(r.s("alarte"));
        boolean all = packIds.contains(s.schemeId);
        List<Integer> packs = new ArrayList<>(), channels = new ArrayList<>();
        if (all) {
            packs.addAll(s.packs);
            channels.addAll(s.channels);
        } else {
            List<Integer> codes = new ArrayList<>(channelCodes);
            for (int id : packIds) {
                if (s.packs.contains(id)) packs.add(id);
                else if (id != d.paidAlaCartePackageId) codes.add(id);
            }
            for (int id : channelIds(d, codes)) {
                if (s.channels.contains(id) && !channels.contains(id)) channels.add(id);
            }
            if (packs.isEmpty() && channels.isEmpty()) throw new Fault("Selected packages are not active for this subscriber");
        }
        s.packs.removeAll(packs);
        s.channels.removeAll(channels);
        if (all) s.status = 2;
        Data.Deactivation de = new Data.Deactivation();
        de.updateId = d.next();
        de.updateFormNo = String.format("UF%06d", de.updateId);
        de.smsId = s.smsId;
        de.vc = s.vc;
        de.lcoId = r.i("loginID");
        de.reason = r.i("reason");
        de.allPacks = all;
        de.removedPacks.addAll(packs);
        de.removedChannels.addAll(channels);
        d.deactivations.add(de);
        Data.Offer offer = d.offer(s.offerId);
        return new Fields().f("reason", de.reason).f("UpdateID", de.updateId).f("LoginID", de.lcoId)
                .f("AmountWishToPay", 0).f("InternalID", 0).f("SMSID", s.smsId).f("UpdateFormNo", de.updateFormNo)
                .f("PaymentMode", "").f("Remarks", r.s("remarks")).f("VCNo", s.vc)
                .f("Offer_Type", offer == null ? "" : offer.codeZT).f("EntityType", r.s("entityType"));
    }
}
