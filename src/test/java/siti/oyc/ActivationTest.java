/*
 * Tests free-STB activation by driving the screens as a user would: log in, find the STB, fill
 * ActivationActivity, optionally pick channels on ActivationAlaCarte, then pay on PaymentOPtion.
 * Afterwards they check what services.data() recorded. The private helpers run in that order:
 * formFor opens the form, choose and fillAndContinue send zone, pack and customer details, and
 * next(form, name) waits for the package list before opening the following screen. settle
 * conditions wait for the screen parts that fill in after a service reply.
 */
package siti.oyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import siti.BO.BOOfferPackageDetail;
import standin.Data;

/** Activation of a free STB from the phone find screen: ActivationActivity, ActivationAlaCarte, PaymentOPtion. */
public class ActivationTest extends AppTest {

	@Test
	public void activatesWithBasePack() {
		Activity form = formFor("STB00101");
		Activity pay = payForSilverPack(form);
		assertEquals("New Delhi Central Delhi Delhi", text(form, R.id.txtCity) + " " + text(form, R.id.txtDistrict) + " "
				+ text(form, R.id.txtState));
		// The four amounts read activation, à-la-carte, subscription and total; the total is
		// activation plus subscription, 500 + 250 = 750.0.
		assertEquals("500|0|250|750.0", amounts(pay));
		click(pay, R.id.btnSubmit_pay);
		AlertDialog done = dialogWith("Activation successful");

		Data d = services.data();
		Data.Activation a = d.activations.get(0);
		// The Silver Pack activation records packs 507 and 501 and no channels.
		assertEquals("STB00101 1000000101 301 1 1 750.0 [507, 501] []", a.stb + " " + a.vc + " " + a.schemeId + " "
				+ a.zoneId + " " + a.months + " " + a.amount + " " + a.packs + " " + a.channels);
		// The balance is 750 less than 5000, the amount that was paid.
		assertEquals(4250, d.user(1001).balance, 0);
		Data.Subscriber s = d.subscriberBySmsId(a.smsId);
		assertEquals("Asha Verma Active New Delhi", s.name + " " + s.statusText() + " " + s.city);
		assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
		// Acknowledging the success message goes back to the find screen.
		press(done, AlertDialog.BUTTON_POSITIVE);
		assertTrue(next() instanceof FindVC);
	}

	@Test
	public void activatesWithAlaCarteChannels() {
		Activity form = formFor("STB00101");
		choose(form, "Tamil", "Customer Choice", "Individual");
		fillAndContinue(form, "SAF1001", "9876500001", "600001");
		settle(() -> text(form, R.id.txtState).equals("Tamil Nadu"));
		Activity channels = next(form, "Asha Verma");
		ListView list = channels.findViewById(R.id.alaCarteListview);
		settle(() -> list.getChildCount() > 0);
		click(channels, R.id.btnContinue);
		// Continue with nothing ticked is refused; Sports One alone comes to 19, still under the
		// 150 minimum.
		dialogWith("Please select atleast one Alacarte Channel.");
		channel(list, "Sports One");
		click(channels, R.id.btnContinue);
		dialogWith("Sorry! Your total subscription amount should not be less than 150.");
		channel(list, "Cinema Gold");
		// Adding Cinema Gold makes 19 + 140 = 159, which clears the minimum.
		assertEquals("159", text(channels, R.id.txtTotalPrice));
		click(channels, R.id.btnContinue);
		Activity pay = next();
		// The total is activation plus subscription, 500 + 150 = 650.0; the 159 à-la-carte figure
		// is shown but not added.
		assertEquals("500|159|150|650.0", amounts(pay));
		click(pay, R.id.btnSubmit_pay);
		// The first submit has no EPRS password, so it is refused before anything is paid.
		dialogWith("Please enter your EPRS password.");
		type(pay, R.id.txtPassword, "eprs1001");
		click(pay, R.id.btnSubmit_pay);
		dialogWith("Activation successful");

		Data.Activation a = services.data().activations.get(0);
		assertEquals("186 IG 650.0 [11, 18]", a.schemeId + " " + a.paymentType + " " + a.amount + " " + a.channels);
		// The balance is 5000 − 650.
		assertEquals(4350, services.data().user(1001).balance, 0);
	}

	@Test
	public void paidPacksAddUp() {
		Activity form = formFor("STB00101");
		choose(form, "Hindi", "Gold Pack", "Individual");
		fillAndContinue(form, "SAF1001", "9876500001", "110001");
		tick(form, "Hindi Regional");
		tick(form, "Bengali Regional");
		tick(form, "Tamil Regional");
		// Ticking Tamil Regional a second time unticks it, so the 30 à-la-carte amount covers only
		// the Hindi and Bengali picks, and the total is 500 + 350 = 850.0.
		tick(form, "Tamil Regional"); // unticked again
		assertEquals("500|30|350|850.0", amounts(next(form, "Asha Verma")));
	}

	@Test
	public void channelAmountFollowsTotal() {
		services.data().packs.add(pack(510, "AF")); // the "C" pack comes second
		services.data().packs.add(pack(511, "C"));
		Activity channels = customerChoiceChannels();
		// The screen receives the "C" type pack's id, 511, even though pack 510 is listed first.
		assertEquals("511", channels.getIntent().getStringExtra("CPackageID"));
		ListView list = channels.findViewById(R.id.alaCarteListview);
		settle(() -> list.getChildCount() > 0);
		// ticks three PAY channels and an FTA one, then unticks the FTA one
		for (String name : Arrays.asList("Cinema Gold", "Sports One", "Drama Hub", "Public One", "Public One"))
			channel(list, name);
		// The three PAY channels add up to 140 + 19 + 15 = 174; the FTA channel adds nothing
		// whether or not it is ticked.
		assertEquals("174|174", text(channels, R.id.txtTotalPrice) + "|" + text(channels, R.id.txtAlaCarteAmt));
		channel(list, "Drama Hub"); // unticks a PAY channel
		// Dropping Drama Hub's 15 gives 159, and both labels follow.
		assertEquals("159|159", text(channels, R.id.txtTotalPrice) + "|" + text(channels, R.id.txtAlaCarteAmt));
	}

	@Test
	public void channelPagesLoadOnce() throws InterruptedException {
		// The 33 extra channels make the list span more than one 20-row page.
		for (int i = 1; i <= 33; i++)
			services.data().channels.add(extraChannel(i));
		ListView list = customerChoiceChannels().findViewById(R.id.alaCarteListview);
		// Only the first page has arrived at this point.
		settle(() -> list.getCount() == 20);
		// a relayout binds the last row again before the next page has arrived
		list.getAdapter().getView(19, null, list);
		list.getAdapter().getView(19, null, list);
		// The pause gives a duplicate page request time to land; a single fetch gives 40 rows, and
		// a second fetch would give more.
		Thread.sleep(1000);
		settle(() -> withText(list.getRootView(), "Please Wait") == null);
		assertEquals(40, list.getCount());
		assertEquals("Extra 32", ((BOOfferPackageDetail) list.getAdapter().getItem(39)).Channelname());
	}

	@Test
	public void channelScreenOpensWithoutChannels() {
		// With no channels at all, the screen must still open and refuse Continue.
		services.data().channels.clear();
		Activity channels = customerChoiceChannels();
		settle(() -> withText(channels.getWindow().getDecorView(), "Please Wait") == null);
		click(channels, R.id.btnContinue);
		dialogWith("Please select atleast one Alacarte Channel.");
	}

	@Test
	public void formChecksEachField() {
		Activity form = formFor("STB00101");
		settle(() -> ((Spinner) form.findViewById(R.id.ddlLangZone)).getAdapter() != null); // the only offer is chosen
		expect(form, R.id.btnContinue, "Please select Lang. Zone");
		choose(form, "Hindi", "Silver Pack", null);
		expect(form, R.id.btnContinue, "Please select Customer Type");
		choose(form, null, null, "Individual");
		expect(form, R.id.btnContinue, "Please enter SAF No.");
		type(form, R.id.txtSAFNo, "SAF1001");
		type(form, R.id.txtMobile1, "98765");
		// A five-digit mobile number is refused as missing.
		expect(form, R.id.btnContinue, "Please enter mobile no.");
		fillAndContinue(form, "SAF1001", "9876500002", "110001");
		// SAF1001 belongs to another mobile, so this combination is refused.
		press(dialogWith("Invalid SAF number for this mobile and STB"), AlertDialog.BUTTON_POSITIVE);
		fillAndContinue(form, "SAF1001", "9876500001", "999999");
		press(dialogWith("Invalid Pin Code 999999"), AlertDialog.BUTTON_POSITIVE);
		fillAndContinue(form, "SAF1001", "9876500001", "110001");
		packsLoaded(form);
		type(form, R.id.txtMobile1, "1234567890");
		// A ten-digit number is only checked for its first digit at Next, and 1 is refused.
		expect(form, R.id.btnNext_activ, "Invalid Mobile 1");
		type(form, R.id.txtMobile1, "9876500001");
		expect(form, R.id.btnNext_activ, "Please enter Subscriber Name");
		type(form, R.id.txtSubscriberName, "Asha Verma");
		type(form, R.id.txtHouseNo, "5");
		expect(form, R.id.btnNext_activ, "Please select your 1st regional A-La Carte");
		// None of the refused steps recorded an activation.
		assertTrue(services.data().activations.isEmpty());
	}

	@Test
	public void hardwareVoucherIsChecked() {
		Activity form = formFor("STB00102");
		pick(form, R.id.ddlCurrentOffer, "New connection - high definition");
		// The high definition offer shows the hardware voucher fields only after it is chosen.
		settle(() -> form.findViewById(R.id.layoutHWVoucher).getVisibility() == View.VISIBLE);
		choose(form, "Hindi", "HD Gold Pack", "Individual");
		type(form, R.id.txtVCNo, "1000000102");
		type(form, R.id.txtHWVoucherNo, "HWV1001");
		fillAndContinue(form, "SAF1002", "9876500002", "700001");
		dialogWith("Please enter HW Voucher Code");
		type(form, R.id.txtHWVoucherCode, "9999");
		click(form, R.id.btnContinue);
		// The wrong code 9999 is refused; 1234 then passes, and the pin code lookup fills the
		// state.
		press(dialogWith("Invalid HW voucher number HWV1001"), AlertDialog.BUTTON_POSITIVE);
		type(form, R.id.txtHWVoucherCode, "1234");
		click(form, R.id.btnContinue);
		settle(() -> text(form, R.id.txtState).equals("West Bengal"));
	}

	@Test
	public void noReplyForPairedVcOrPackDetailsShowsNoConnection() {
		// Service names in noResult reply with nothing; each of these cases must show the
		// no-connection message instead of going on.
		services.data().noResult.addAll(Arrays.asList("checkpairedSTBVC", "GetOfferPackageDetailList"));
		continueWithoutReply();
	}

	@Test
	public void noReplyForOfferPackShowsNoConnection() {
		services.data().noResult.add("ValidateHWVouchCorpVouchAndGetOfferPack");
		continueWithoutReply();
	}

	@Test
	@Config(qualifiers = "xlarge-land")
	public void tabletListReloadsAfterActivation() {
		// The tablet layout is chosen by the xlarge-land qualifier of this test.
		LandingForm home = (LandingForm) login(1001, "pass1001");
		// the Search tab's screen, started as the tab does (Robolectric cannot start tab children on SDK 35)
		SearchActivity search = (SearchActivity) start(new Intent(home, SearchActivity.class));
		pick(search, R.id.ddlSearchType, "STB No.");
		type(search, R.id.txtSearchText, "STB00101");
		click(search, R.id.btnSearch);
		ListView rows = search.findViewById(R.id.lstSearch);
		settle(() -> rows.getChildCount() > 0);
		rows.getChildAt(0).findViewById(R.id.btnActivate).performClick();
		// The intent that Activate started is kept, so the forwarded result can be delivered
		// against it.
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
		Activity pay = payForSilverPack(next());
		click(pay, R.id.btnSubmit_pay);
		dialogWith("Activation successful");
		// The payment screen must carry FLAG_ACTIVITY_FORWARD_RESULT for its result to reach the
		// list past the form.
		assertTrue((pay.getIntent().getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
		// Android hands PaymentOPtion's result, forwarded past ActivationActivity, to the list
		shadowOf(search).receiveResult(started, shadowOf(pay).getResultCode(), null);
		// After the result arrives, the row's status column must read Active.
		settle(() -> ((TextView) rows.getChildAt(0).findViewById(R.id.griditem3)).getText().toString().equals("Active"));
	}

	// ---- the form, as a user fills it ----

	/** Logs in, finds the free STB on the phone find screen and presses Activate. */
	private static Activity formFor(String stb) {
		click(login(1001, "pass1001"), R.id.btnFindVCSTB);
		Activity find = next();
		pick(find, R.id.ddlSearchType, "STB");
		type(find, R.id.txtVCNo, stb);
		click(find, R.id.btnFind);
		// Activate is pressed only after the lookup has shown the STB as Free.
		settle(() -> text(find, R.id.lblStatusValue).equals("Free"));
		click(find, R.id.btnActivate);
		return next();
	}

	/** Opens the channel screen of a Customer Choice activation. */
	private static Activity customerChoiceChannels() {
		Activity form = formFor("STB00101");
		choose(form, "Tamil", "Customer Choice", "Individual");
		fillAndContinue(form, "SAF1001", "9876500001", "600001");
		return next(form, "Asha Verma");
	}

	private static Activity payForSilverPack(Activity form) {
		choose(form, "Hindi", "Silver Pack", "Individual");
		fillAndContinue(form, "SAF1001", "9876500001", "110001");
		tick(form, "Hindi Regional");
		return next(form, "Asha Verma");
	}

	/** Fills STB00101's form and presses Continue; a service that answered nothing reads as no connection. */
	private static void continueWithoutReply() {
		Activity form = formFor("STB00101");
		type(form, R.id.txtVCNo, "1000000101");
		choose(form, "Hindi", "Silver Pack", "Individual");
		fillAndContinue(form, "SAF1001", "9876500001", "110001");
		dialogWith("No Internet connection.");
	}

	/** Picks zone, pack and customer type (null skips one). */
	private static void choose(Activity form, String zone, String pack, String customerType) {
		if (zone != null)
			pick(form, R.id.ddlLangZone, zone);
		if (pack != null)
			pick(form, R.id.ddlPack, pack);
		// The customer type list gets its adapter only after the form has loaded, so the helper
		// waits for it even when customerType is null.
		settle(() -> ((Spinner) form.findViewById(R.id.ddlCustomerType)).getAdapter() != null);
		if (customerType != null)
			pick(form, R.id.ddlCustomerType, customerType);
	}

	private static void fillAndContinue(Activity form, String saf, String mobile, String pin) {
		type(form, R.id.txtSAFNo, saf);
		type(form, R.id.txtMobile1, mobile);
		type(form, R.id.txtPinCode, pin);
		click(form, R.id.btnContinue);
	}

	/** Fills the subscriber's name and house and presses Next; returns the screen it opens. */
	private static Activity next(Activity form, String name) {
		packsLoaded(form);
		type(form, R.id.txtSubscriberName, name);
		type(form, R.id.txtHouseNo, "5");
		click(form, R.id.btnNext_activ);
		return next();
	}

	/** Waits for the offer's package list that Continue loads last (an offer without packages shows nothing). */
	private static void packsLoaded(Activity form) {
		settle(() -> ((ActivationActivity) form).oBOOfferPackageDetails != null);
	}

	private static void tick(Activity form, String pack) {
		// The pack's checkbox appears once the regional list loads, and each click toggles it.
		settle(() -> withText(form.findViewById(R.id.layoutAlaCarte), pack) != null);
		withText(form.findViewById(R.id.layoutAlaCarte), pack).performClick();
	}

	/** Ticks the channel's row in the list, scrolling to it first. */
	private static void channel(ListView list, String name) {
		// Each row is bound to find the channel's index, and setSelection scrolls there so the row
		// becomes a child of the list before the click. startsWith is used because row texts carry
		// more than the name; the last match wins.
		for (int i = 0; i < list.getCount(); i++)
			if (((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.chkItem)).getText().toString().startsWith(name))
				list.setSelection(i);
		settle(() -> withText(list, name) != null);
		withText(list, name).performClick();
	}

	/** A free pack of the Customer Choice offer package. */
	private static Data.Pack pack(int id, String type) {
		Data.Pack p = new Data.Pack();
		p.id = id;
		// Offer package 703 ties the pack to the Customer Choice offer.
		p.offerPackId = 703;
		p.type = type;
		p.name = type + " Pack";
		return p;
	}

	/** Presses the button and waits for the message, then closes it. */
	private static void expect(Activity form, int button, String message) {
		click(form, button);
		press(dialogWith(message), AlertDialog.BUTTON_POSITIVE);
	}

	private static String amounts(Activity pay) {
		// The order is activation, à-la-carte, subscription, total, joined with "|".
		return String.join("|", Arrays.asList(text(pay, R.id.txtActivationAmount_pay), text(pay, R.id.txtALaCarteAmount_pay),
				text(pay, R.id.txtSubscriptionAmount_pay), text(pay, R.id.txtAmountToPay_pay)));
	}

}
