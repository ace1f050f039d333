// Stand-in for the operator's SOAP web services, used for runs and tests (not the real service).
// The data the stand-in answers from and changes: loaded from data.txt beside this class (format
// described in that file's header), plus a record of what the app submitted.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

public final class Data {

    // ---- model ---------------------------------------------------------------------------

    public static final class User {
        public int id;
        public String password, userType, subUserType, name, company, mobile, email;
        public double balance;
        public String eprsAccount, eprsPassword;
        /** Device details sent at the last registration. */
        public String imei = "", imsi = "", model = "", maker = "";
    }

    public static final class Subscriber {
        public int smsId;
        public String vc, stb, name, mobile, email, address, city, state, pin;
        /** 1 active, 2 de-active, 3 terminated. */
        public int status;
        public int offerId, schemeId, zoneId;
        public LocalDate activated, expiry, lastRecharge;
        public int dealerId;
        public boolean hd, childCapable;
        public String parentVc, lcoRef;
        /** Offer-package detail ids (regional/add-on packs) and a-la-carte channel ids. */
        public List<Integer> packs = new ArrayList<>(), channels = new ArrayList<>();
        public double accountBalance;

        public String statusText() {
            return status == 1 ? "Active" : status == 2 ? "De-Active" : status == 3 ? "Terminated" : "";
        }
    }

    /** Hardware handed to an LCO and not yet activated. */
    public static final class FreeStb {
        public String stb, pairedVc;
        public int lcoId;
        public boolean hd;
    }

    public static final class Offer {
        public int id, activationCharge, months;
        public String name, description, activationCategory, codeZT;
        public boolean hd, hwVoucherRequired;
    }

    public static final class Zone {
        public int id;
        public String name;
    }

    public static final class Scheme {
        public int id;
        public String name, message;
        public double price;
        public boolean hd, alaCarteFlow;
    }

    /** An offer's package for one scheme and zone (zone 0 = every zone). */
    public static final class OfferPack {
        public int id, offerId, schemeId, zoneId, zonalCount, additionalZonalCount;
        public boolean prepaid;
    }

    /** An offer-package detail: type Z, AZ, AF, AP or C. */
    public static final class Pack {
        public int id, offerPackId, conaxId;
        public String type, name;
        public double price;

        public String typeName() {
            return type.equals("Z") || type.equals("AZ") ? "Regional Pack" : "Add on";
        }
    }

    public static final class Channel {
        public int id, swCode;
        public String name, type, color;
        public double price;
    }

    public static final class Toc {
        public int id, offerId;
        public String name;
        public boolean toBeChild, corpVoucherRequired;
    }

    public static final class LineMan {
        public int id, lcoId;
        public String name, code, mobile, area;
    }

    public static final class Pin {
        public String pinCode, city, district, state;
        public int pinId, cityId, districtId, stateId;
    }

    public static final class Bank {
        public int id;
        public String name;
    }

    public static final class Saf {
        public String safNo, mobile, stb;
        public boolean used;
    }

    public static final class Voucher {
        public String type, number, code, stb;
        public boolean used;
    }

    // ---- what the app submitted -------------------------------------------------------------

    public static final class Collection {
        public String transactionNo, receiptNo, vc, mode, chequeNo, chequeDate, bank;
        public int smsId, dealerId, userId;
        public double amount, balanceAfter;
        public LocalDateTime time = LocalDateTime.now();
    }

    /** A repair or reconfirmation request. */
    public static final class ServiceRequest {
        public String transactionId, kind, vc, stb, currentStatus, entity;
        public int smsId, requestedBy;
        public LocalDateTime time = LocalDateTime.now();
    }

    public static final class Activation {
        public String formNo, vc, stb, paymentType, safNo;
        public int smsId, lcoId, offerId, schemeId, zoneId, months;
        public double amount;
        public List<Integer> packs = new ArrayList<>(), channels = new ArrayList<>();
        public LocalDateTime time = LocalDateTime.now();
    }

    public static final class Recharge {
        /** source: RECHARGE, DOWNGRADE, ALACARTE, EPRS (ProcessRecharge) or INSTANT. */
        public String transactionNo, vc, source;
        public int smsId, lcoId, paymentMode, schemeId, days;
        public double amount;
        public boolean fromAccountBalance;
        public List<Integer> addedChannels = new ArrayList<>();
        public LocalDate newExpiry;
        public LocalDateTime time = LocalDateTime.now();
    }

    public static final class Deactivation {
        public String updateFormNo, vc;
        public int updateId, smsId, lcoId, reason;
        public boolean allPacks;
        public List<Integer> removedPacks = new ArrayList<>(), removedChannels = new ArrayList<>();
        public LocalDateTime time = LocalDateTime.now();
    }

    // ---- contents ---------------------------------------------------------------------------

    public String version = "", downloadLink = "", downtimeRemark = "";
    public int downtimeFlag;
    /** Package id that stands for "a-la-carte channels" in deactivation requests. */
    public int paidAlaCartePackageId;
    /** Operations answered with no result element, as a service method that returns nothing. */
    public final List<String> noResult = new ArrayList<>();

    public final List<User> users = new ArrayList<>();
    public final List<Subscriber> subscribers = new ArrayList<>();
    public final List<FreeStb> freeStbs = new ArrayList<>();
    public final List<Offer> offers = new ArrayList<>();
    public final List<Zone> zones = new ArrayList<>();
    public final List<Scheme> schemes = new ArrayList<>();
    public final List<OfferPack> offerPacks = new ArrayList<>();
    public final List<Pack> packs = new ArrayList<>();
    public final List<Channel> channels = new ArrayList<>();
    public final List<Toc> tocs = new ArrayList<>();
    public final List<LineMan> lineMen = new ArrayList<>();
    public final List<Pin> pins = new ArrayList<>();
    public final List<Bank> banks = new ArrayList<>();
    public final List<Saf> safs = new ArrayList<>();
    public final List<Voucher> vouchers = new ArrayList<>();

    public final List<Collection> collections = new ArrayList<>();
    public final List<ServiceRequest> repairs = new ArrayList<>();
    public final List<ServiceRequest> reconfirmations = new ArrayList<>();
    public final List<Activation> activations = new ArrayList<>();
    public final List<Recharge> recharges = new ArrayList<>();
    public final List<Deactivation> deactivations = new ArrayList<>();

    private int sequence;

    /** Next number for transaction, form and receipt numbers. */
    int next() {
        return ++sequence;
    }

    // ---- lookups ----------------------------------------------------------------------------

    public User user(int id) {
        for (User u : users) if (u.id == id) return u;
        return null;
    }

    public Subscriber subscriberByVc(String vc) {
        if (vc == null || vc.trim().isEmpty()) return null;
        for (Subscriber s : subscribers) if (s.vc.equalsIgnoreCase(vc.trim())) return s;
        return null;
    }

    public Subscriber subscriberByStb(String stb) {
        if (stb == null || stb.trim().isEmpty()) return null;
        for (Subscriber s : subscribers) if (s.stb.equalsIgnoreCase(stb.trim())) return s;
        return null;
    }

    public Subscriber subscriberBySmsId(int smsId) {
        for (Subscriber s : subscribers) if (s.smsId == smsId) return s;
        return null;
    }

    public FreeStb freeStb(String stb) {
        if (stb == null) return null;
        for (FreeStb f : freeStbs) if (f.stb.equalsIgnoreCase(stb.trim())) return f;
        return null;
    }

    public Offer offer(int id) {
        for (Offer o : offers) if (o.id == id) return o;
        return null;
    }

    public Zone zone(int id) {
        for (Zone z : zones) if (z.id == id) return z;
        return null;
    }

    public Scheme scheme(int id) {
        for (Scheme s : schemes) if (s.id == id) return s;
        return null;
    }

    public OfferPack offerPack(int id) {
        for (OfferPack p : offerPacks) if (p.id == id) return p;
        return null;
    }

    /** The offer package of an offer for a scheme in a zone (rows with zone 0 fit every zone). */
    public OfferPack offerPack(int offerId, int schemeId, int zoneId) {
        for (OfferPack p : offerPacks) {
            if (p.offerId == offerId && p.schemeId == schemeId && (p.zoneId == 0 || p.zoneId == zoneId)) return p;
        }
        return null;
    }

    public Pack pack(int id) {
        for (Pack p : packs) if (p.id == id) return p;
        return null;
    }

    public List<Pack> packsOf(int offerPackId) {
        List<Pack> out = new ArrayList<>();
        for (Pack p : packs) if (p.offerPackId == offerPackId) out.add(p);
        return out;
    }

    public Channel channel(int id) {
        for (Channel c : channels) if (c.id == id) return c;
        return null;
    }

    public Channel channelBySwCode(int swCode) {
        for (Channel c : channels) if (c.swCode == swCode) return c;
        return null;
    }

    public Pin pin(String pinCode) {
        for (Pin p : pins) if (p.pinCode.equals(pinCode.trim())) return p;
        return null;
    }

    public Bank bank(String name) {
        for (Bank b : banks) if (b.name.equalsIgnoreCase(name.trim())) return b;
        return null;
    }

    public Saf saf(String safNo) {
        for (Saf s : safs) if (s.safNo.equalsIgnoreCase(safNo.trim())) return s;
        return null;
    }

    public Voucher voucher(String type, String number) {
        for (Voucher v : vouchers) if (v.type.equals(type) && v.number.equalsIgnoreCase(number.trim())) return v;
        return null;
    }

    public int childCount(Subscriber parent) {
        int n = 0;
        for (Subscriber s : subscribers) if (parent.vc.equalsIgnoreCase(s.parentVc) && s.status != 3) n++;
        return n;
    }

    public int nextSmsId() {
        int max = 1000;
        for (Subscriber s : subscribers) max = Math.max(max, s.smsId);
        return max + 1;
    }

    /** Monthly price of what the subscriber has: base scheme, packs and a-la-carte channels. */
    public double monthlyPrice(Subscriber s) {
        double total = 0;
        Scheme sc = scheme(s.schemeId);
        if (sc != null) total += sc.price;
        for (int id : s.packs) if (pack(id) != null) total += pack(id).price;
        for (int id : s.channels) if (channel(id) != null) total += channel(id).price;
        return total;
    }

    // ---- loading ----------------------------------------------------------------------------

    /** Fresh data from data.txt on the class path (or stubs/standin/data.txt under the working directory). */
    public static Data load() {
        try (InputStream in = OperatorServices.class.getResourceAsStream("data.txt")) {
            if (in != null) return parse(new InputStreamReader(in, StandardCharsets.UTF_8));
            Path p = Path.of("stubs", "standin", "data.txt");
            if (Files.exists(p)) return parse(Files.newBufferedReader(p, StandardCharsets.UTF_8));
            throw new IllegalStateException("data.txt not found beside standin.OperatorServices");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static Data parse(String text) {
        return parse(new StringReader(text));
    }

    static Data parse(Reader reader) {
        Data d = new Data();
        LocalDate today = LocalDate.now();
        try (BufferedReader br = new BufferedReader(reader)) {
            String line;
            int no = 0;
            while ((line = br.readLine()) != null) {
                no++;
                if (line.trim().isEmpty() || line.trim().startsWith("#")) continue;
                String[] f = line.split("\\|", -1);
                for (int i = 0; i < f.length; i++) f[i] = f[i].trim();
                try {
                    d.add(f, today);
                } catch (RuntimeException e) {
                    throw new IllegalArgumentException("data.txt line " + no + ": " + line, e);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return d;
    }

    private void add(String[] f, LocalDate today) {
        switch (f[0]) {
            case "app":
                version = f[1];
                downloadLink = f[2];
                downtimeFlag = num(f[3]);
                downtimeRemark = f[4];
                paidAlaCartePackageId = num(f[5]);
                break;
            case "user": {
                User u = new User();
                u.id = num(f[1]); u.password = f[2]; u.userType = f[3]; u.subUserType = f[4]; u.name = f[5];
                u.company = f[6]; u.mobile = f[7]; u.email = f[8]; u.balance = dbl(f[9]);
                u.eprsAccount = f[10]; u.eprsPassword = f[11];
                users.add(u);
                break;
            }
            case "zone": {
                Zone z = new Zone();
                z.id = num(f[1]); z.name = f[2];
                zones.add(z);
                break;
            }
            case "scheme": {
                Scheme s = new Scheme();
                s.id = num(f[1]); s.name = f[2]; s.price = dbl(f[3]); s.hd = flag(f[4]); s.alaCarteFlow = flag(f[5]);
                s.message = f[6];
                schemes.add(s);
                break;
            }
            case "offer": {
                Offer o = new Offer();
                o.id = num(f[1]); o.name = f[2]; o.description = f[3]; o.activationCategory = f[4];
                o.activationCharge = num(f[5]); o.months = num(f[6]); o.hd = flag(f[7]);
                o.hwVoucherRequired = flag(f[8]); o.codeZT = f[9];
                offers.add(o);
                break;
            }
            case "offerpack": {
                OfferPack p = new OfferPack();
                p.id = num(f[1]); p.offerId = num(f[2]); p.schemeId = num(f[3]); p.zoneId = num(f[4]);
                p.prepaid = flag(f[5]); p.zonalCount = num(f[6]); p.additionalZonalCount = num(f[7]);
                offerPacks.add(p);
                break;
            }
            case "package": {
                Pack p = new Pack();
                p.id = num(f[1]); p.offerPackId = num(f[2]); p.type = f[3]; p.name = f[4]; p.price = dbl(f[5]);
                p.conaxId = num(f[6]);
                packs.add(p);
                break;
            }
            case "channel": {
                Channel c = new Channel();
                c.id = num(f[1]); c.swCode = num(f[2]); c.name = f[3]; c.type = f[4]; c.price = dbl(f[5]); c.color = f[6];
                channels.add(c);
                break;
            }
            case "toc": {
                Toc t = new Toc();
                t.id = num(f[1]); t.offerId = num(f[2]); t.name = f[3]; t.toBeChild = flag(f[4]);
                t.corpVoucherRequired = flag(f[5]);
                tocs.add(t);
                break;
            }
            case "lineman": {
                LineMan l = new LineMan();
                l.id = num(f[1]); l.lcoId = num(f[2]); l.name = f[3]; l.code = f[4]; l.mobile = f[5]; l.area = f[6];
                lineMen.add(l);
                break;
            }
            case "pin": {
                Pin p = new Pin();
                p.pinCode = f[1]; p.pinId = num(f[2]); p.cityId = num(f[3]); p.city = f[4]; p.districtId = num(f[5]);
                p.district = f[6]; p.stateId = num(f[7]); p.state = f[8];
                pins.add(p);
                break;
            }
            case "bank": {
                Bank b = new Bank();
                b.id = num(f[1]); b.name = f[2];
                banks.add(b);
                break;
            }
            case "stb": {
                FreeStb s = new FreeStb();
                s.stb = f[1]; s.pairedVc = f[2]; s.lcoId = num(f[3]); s.hd = flag(f[4]);
                freeStbs.add(s);
                break;
            }
            case "saf": {
                Saf s = new Saf();
                s.safNo = f[1]; s.mobile = f[2]; s.stb = f[3]; s.used = flag(f[4]);
                safs.add(s);
                break;
            }
            case "voucher": {
                Voucher v = new Voucher();
                v.type = f[1]; v.number = f[2]; v.code = f[3]; v.stb = f[4]; v.used = flag(f[5]);
                vouchers.add(v);
                break;
            }
            case "subscriber": {
                Subscriber s = new Subscriber();
                s.smsId = num(f[1]); s.vc = f[2]; s.stb = f[3]; s.name = f[4]; s.mobile = f[5]; s.email = f[6];
                s.address = f[7]; s.city = f[8]; s.state = f[9]; s.pin = f[10]; s.status = num(f[11]);
                s.offerId = num(f[12]); s.schemeId = num(f[13]); s.zoneId = num(f[14]);
                s.activated = date(f[15], today); s.expiry = date(f[16], today); s.lastRecharge = date(f[17], today);
                s.dealerId = num(f[18]); s.hd = flag(f[19]); s.childCapable = flag(f[20]); s.parentVc = f[21];
                s.packs = ids(f[22]); s.channels = ids(f[23]); s.accountBalance = dbl(f[24]); s.lcoRef = f[25];
                subscribers.add(s);
                break;
            }
            default:
                throw new IllegalArgumentException("unknown kind " + f[0]);
        }
    }

    private static int num(String s) {
        return s.isEmpty() ? 0 : Integer.parseInt(s);
    }

    private static double dbl(String s) {
        return s.isEmpty() ? 0 : Double.parseDouble(s);
    }

    private static boolean flag(String s) {
        return s.equals("1");
    }

    /** yyyy-MM-dd, or +N / -N days from the day the data is loaded; empty = none. */
    private static LocalDate date(String s, LocalDate today) {
        if (s.isEmpty()) return null;
        if (s.startsWith("+") || s.startsWith("-")) return today.plusDays(Integer.parseInt(s));
        return LocalDate.parse(s);
    }

    /** Ids joined with ',' or '-' (empty = none); blanks and zeros are skipped. */
    static List<Integer> ids(String s) {
        List<Integer> out = new ArrayList<>();
        if (s == null) return out;
        for (String p : s.split("[,\\-]")) {
            int v = Soap.Req.toInt(p);
            if (v > 0 && !out.contains(v)) out.add(v);
        }
        return out;
    }
}
