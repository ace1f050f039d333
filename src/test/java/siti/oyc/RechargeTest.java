package siti.oyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.annotation.Config;

import standin.Data;

/** Recharge / upgrade, downgrade, recharge current (EPRS) and instant recharge, from the find screen or the tablet list. */
public class RechargeTest extends AppTest {

	@Test
	public void rechargeAddsChannelsChosenOnDasAlaCarte() {
		Activity up = action(1001, "1000000006", R.id.btnRecharge);
		// Choosing "Customer Choice" leads to the DAS A-la-carte screen rather than straight to
		// the summary.
		Activity das = basePack(up, "Customer Choice");
		click(das, R.id.btnContinue);
		press(dialogWith("Please select atleast one Alacarte Channel."), AlertDialog.BUTTON_POSITIVE);
		tick(das, "Drama Hub");
		// Drama Hub is the only channel ticked, so the total is its 15.
		assertEquals("15.00", text(das, R.id.txtTotalPrice));
		click(das, R.id.btnContinue);
		Activity sum = next();
		settle(() -> text(sum, R.id.txtDealerBalance).equals("5000.0"));
		assertEquals("15.0", text(sum, R.id.txtWishtoPayData));
		// The LCO balance falls from 5000 to 4985 by the 15 paid.
		Data.Recharge rc = paid(sum, R.id.txtPassword, "eprs1001", "Recharge successful", "4985.00");
		assertEquals("RECHARGE", rc.source);
		assertEquals(15, rc.amount, 0);
		Data.Subscriber s = services.data().subscriberByVc("1000000006");
		assertTrue(s.channels.contains(15));
		assertEquals(186, s.schemeId);
		assertEquals(4985, services.data().user(1001).balance, 0);
	}

	@Test
	@Config(qualifiers = "de")
	public void rechargeKeepsItsSumsOverZoneChangesResetsUnticksAndPages() {
		// 40 more FTA channels, so DAS A-la-carte lists them in three pages of 20.
		for (int n = 20; n < 60; n++)
			services.data().channels.add(extraChannel(n));
		Activity up = action(1001, "1000000006", R.id.btnRecharge);
		// The language zone is changed before the base pack, and the sums that follow must not be
		// upset by it.
		pick(up, R.id.ddlLangZone, "Tamil");
		pick(up, R.id.ddlBasePack, "Customer Choice");
		settle(() -> !text(up, R.id.txtBasePackValueData).equals("0"));
		click(up, R.id.btnContinue);
		tick(up, "Drama Hub[Rs. 15]");
		// The total with Drama Hub ticked is kept so that resetting and ticking it again can be
		// compared with it.
		String total = text(up, R.id.txtTotalValueData);
		click(up, R.id.btnReset);
		click(up, R.id.btnContinue);
		tick(up, "Drama Hub[Rs. 15]");
		assertEquals(total, text(up, R.id.txtTotalValueData));
		click(up, R.id.btnNewcontinue);

		Activity das = next();
		ListView list = das.findViewById(R.id.alaCarteListview);
		View root = das.getWindow().getDecorView();
		// Waits for the first page of 20 rows and for its loading message to close before paging
		// on.
		settle(() -> list.getCount() == 20 && withText(root, "Please Wait") == null);
		synchronized (services) { // the last row bound twice before the stand-in answers loads the next page once
			list.getAdapter().getView(19, null, list);
			list.getAdapter().getView(19, null, list);
		}
		// After the lock is released, a count of 40 shows exactly one page of 20 was added.
		settle(() -> list.getCount() > 20 && withText(root, "Please Wait") == null);
		assertEquals(40, list.getCount());
		// The existing price counted is 35: the floor is 150 - 35 with a PAY channel, 100 - 35 with FTA alone.
		tick(das, "News Today");
		tick(das, "Drama Hub");
		// News Today with Drama Hub includes a PAY channel, so the amount is held at the floor of
		// 115.
		assertEquals("115.00", text(das, R.id.txtAlaCarteAmt));
		tick(das, "Drama Hub");
		// Unticking Drama Hub leaves News Today alone, which is FTA, so the floor drops to 65.
		assertEquals("65.00", text(das, R.id.txtAlaCarteAmt));
		click(das, R.id.btnContinue);
		// The summary takes the 65 on as its a-la-carte value.
		assertEquals("65.0", text(next(), R.id.txtAlacarteValueData));
	}

	@Test
	public void upgradeAsksForZonalAndRegionalPacksAndChecksThePayment() {
		Activity up = action(1001, "1000000001", R.id.btnRecharge);
		settle(() -> ((Spinner) up.findViewById(R.id.ddlBasePack)).getSelectedView() != null);
		click(up, R.id.btnContinue);
		// Continuing before any base pack is chosen is refused.
		press(dialogWith("Please select Base Pack."), AlertDialog.BUTTON_POSITIVE);
		pick(up, R.id.ddlBasePack, "Gold Pack");
		settle(() -> !text(up, R.id.txtBasePackValueData).equals("0"));
		assertTrue(up.findViewById(R.id.layoutZonalandRegionalPack).isShown());
		// Gold Pack's price of 381 shows once the zonal and regional section is displayed.
		assertEquals("381", text(up, R.id.txtBasePackValueData));
		click(up, R.id.btnContinue);
		press(dialogWith("Please pick 1 zonal pack."), AlertDialog.BUTTON_POSITIVE);
		pick(up, R.id.ddlZonalPack, "Hindi Regional");
		click(up, R.id.btnContinue);
		press(dialogWith("Please pick 1 Regional Pack(s)."), AlertDialog.BUTTON_POSITIVE);
		tick(up, "Tamil Regional");
		tick(up, "Bengali Regional");
		// Ticking a second regional pack beyond the one allowed draws the limit message.
		press(dialogWith("You can select only 1 item(s) from Regional Pack(s)."), AlertDialog.BUTTON_POSITIVE);
		click(up, R.id.btnContinue);
		tick(up, "Science World[Rs. 4]");
		// 381 for Gold Pack plus Science World's 4 gives 385.
		assertEquals("385", text(up, R.id.txtTotalValueData));
		click(up, R.id.btnNewcontinue);

		Activity sum = next();
		settle(() -> text(sum, R.id.txtDealerBalance).length() > 0);
		// Wish to pay starts at 381, the base pack alone, not the 385 total.
		assertEquals("381.0", text(sum, R.id.txtWishtoPayData));
		// From here the password stays wrong, so each amount refusal is reached in turn and only a
		// valid 381 gets as far as the EPRS check; none of them records a recharge.
		submit(sum, R.id.txtPassword, "", "Please enter your EPRS password.");
		type(sum, R.id.txtPassword, "wrong");
		submit(sum, R.id.txtWishtoPayData, "10", "should not be  less than one day subscription.");
		// 6000 is more than the dealer's 5000.
		submit(sum, R.id.txtWishtoPayData, "6000", "Dealer balance is low.");
		submit(sum, R.id.txtWishtoPayData, "", "Please enter valid amount in Wish to Pay field.");
		submit(sum, R.id.txtWishtoPayData, "381", "Invalid EPRS account number or password.");
		assertTrue(services.data().recharges.isEmpty());
		// 5000 less the 381 paid leaves 4619.
		paid(sum, R.id.txtPassword, "eprs1001", "Recharge successful", "4619.00");
		Data.Subscriber s = services.data().subscriberByVc("1000000001");
		assertEquals(302, s.schemeId);
		assertTrue(s.packs.contains(503));
		assertEquals(4619, services.data().user(1001).balance, 0);
	}

	@Test
	public void downgradeAppliesTheSmallerPack() {
		Activity up = action(1001, "1000000001", R.id.btnDowngrade);
		assertEquals("SITI Digital - Downgrade", up.getTitle());
		// Waits for the current base pack to load before the smaller one is picked.
		settle(() -> text(up, R.id.lblBasePackCurrentData).equals("Silver Pack"));
		Activity sum = basePack(up, "Basic Pack");
		settle(() -> text(sum, R.id.txtDealerBalance).length() > 0);
		// The downgrade summary hides the prepaid option.
		assertFalse(sum.findViewById(R.id.rbtPrePaid).isShown());
		// The password is left empty and the downgrade still succeeds; 4789 is 211 below the
		// opening 5000.
		assertEquals("DOWNGRADE", paid(sum, R.id.txtPassword, "", "Downgrade successful", "4789.00").source);
		assertEquals(304, services.data().subscriberByVc("1000000001").schemeId);
		assertEquals(4789, services.data().user(1001).balance, 0);
	}

	@Test
	public void downgradeHandsOnThePackPriceWithItsPaise() {
		services.data().scheme(304).price = 179.99;
		Activity sum = basePack(action(1001, "1000000001", R.id.btnDowngrade), "Basic Pack");
		// The price travels as a double extra, so 179.99 arrives with its paise.
		assertEquals(179.99, sum.getIntent().getDoubleExtra("schemePrice", 0), 0);
	}

	@Test
	public void downgradeOnlyForActiveSubscribers() {
		// VC 1000000003 belongs to a De-Active subscriber, so the downgrade screen refuses and
		// finishes.
		Activity up = action(1001, "1000000003", R.id.btnDowngrade);
		press(dialogWith("Only active subscribers can be downgraded"), AlertDialog.BUTTON_POSITIVE);
		assertTrue(up.isFinishing());
	}

	@Test
	public void downgradeWithoutAReplyShowsNoConnection() {
		services.data().noResult.add("CheckVCSTBDetailForDowngrade");
		Activity up = action(1001, "1000000001", R.id.btnDowngrade);
		press(dialogWith("No Internet connection."), AlertDialog.BUTTON_POSITIVE);
		assertTrue(up.isFinishing());
	}

	@Test
	@Config(qualifiers = "xlarge-land")
	public void rechargeCurrentPaysThroughTheEprsAccountSavedInSettings() {
		LandingForm home = (LandingForm) login(1001, "pass1001");
		Activity search = tab(home, R.id.btnSearch);
		click(search, R.id.btnSearch);
		Activity current = current(search);
		assertEquals("1000000001", text(current, R.id.lblVCNoData));
		type(current, R.id.txtEPRSPIN, "1234");
		// This first attempt comes before any EPRS account is saved.
		submit(current, R.id.txtWishtoPay, "300", "Please set EPRS Account first before processing.");
		click(current, R.id.btnCancel);

		// Saving the account through the Settings tab lets the next attempt reach the PIN check.
		saveEprsAccount(tab(home, R.id.btnSettings), "1234");

		current = current(search);
		submit(current, R.id.txtWishtoPay, "", "Please enter valid amount in Wish to pay.");
		// 150 is under the 200 minimum.
		submit(current, R.id.txtWishtoPay, "150", "Minimum Amount Rs. 200 is required.");
		// The fresh screen's PIN field is empty, so the PIN check fails until 1234 is typed.
		submit(current, R.id.txtWishtoPay, "300", "Invalid EPRS PIN");
		// 5000 less the 300 paid leaves 4700.
		Data.Recharge rc = paid(current, R.id.txtEPRSPIN, "1234", "Recharge successful", "4700.00");
		assertEquals("EPRS", rc.source);
		assertEquals(300, rc.amount, 0);
		assertEquals(1001, rc.smsId);
	}

	@Test
	public void instantRechargePaysTheCurrentPacks() {
		Activity instant = instant(1001, "1000000001");
		assertEquals("5000.0", text(instant, R.id.txtDealerBalance));
		assertEquals("250.0", text(instant, R.id.txtBasePackValueData));
		assertEquals("31.0", text(instant, R.id.txtAlacartePrice));
		// Wish to pay is the 250 base pack plus the 31 a-la-carte.
		assertEquals("281.0", text(instant, R.id.txtWishtoPayData));
		Data.Recharge rc = paid(instant, R.id.txtPassword, "eprs1001", "Instant recharge successful", "4719.00");
		assertEquals("INSTANT", rc.source);
		assertEquals(281, rc.amount, 0);
	}

	@Test
	public void instantRechargeRefusesNoPasswordAndAnAmountOverTheBalance() {
		// User 1002 has 100 while this subscriber's packs need 265, so the recharge is refused and
		// nothing changes.
		Activity instant = instant(1002, "1000000005");
		submit(instant, R.id.txtPassword, "", "Please enter eprs password.");
		type(instant, R.id.txtPassword, "eprs1002");
		// Submit is pressed directly so the refusal dialog can be matched on its full text.
		click(instant, R.id.btnSubmit);
		String refusal = "Insufficient balance in LCO account. Available Rs. 100.00, required Rs. 265.00.";
		assertNotNull(withText(dialogWith(refusal).getWindow().getDecorView(), refusal));
		assertTrue(services.data().recharges.isEmpty());
		assertEquals(100, services.data().user(1002).balance, 0);
	}

	/** Logs in, finds the VC on Find VC/STB and presses the action's button; returns the screen it opens. */
	private static Activity action(int user, String vc, int button) {
		Activity home = login(user, "pass" + user);
		click(home, R.id.btnFindVCSTB);
		Activity find = next();
		type(find, R.id.txtVCNo, vc);
		click(find, R.id.btnFind);
		// The name label fills in only from the lookup reply, and the action buttons need a found
		// STB.
		settle(() -> text(find, R.id.lblNameValue).length() > 0);
		click(find, button);
		return next();
	}

	/** Chooses the base pack on Recharge/Downgrade, continues twice and returns the screen that opens next. */
	private static Activity basePack(Activity up, String pack) {
		pick(up, R.id.ddlBasePack, pack);
		// The base pack value reads "0" until the chosen pack's price is loaded.
		settle(() -> !text(up, R.id.txtBasePackValueData).equals("0"));
		click(up, R.id.btnContinue);
		// The footer with the second Continue shows only after the first one is pressed.
		settle(() -> up.findViewById(R.id.layoutFooter).isShown());
		click(up, R.id.btnNewcontinue);
		return next();
	}

	/** Opens Instant Recharge for the VC and waits for the dealer balance and the amount to show. */
	private static Activity instant(int user, String vc) {
		Activity instant = action(user, vc, R.id.btnInstantRecharge);
		settle(() -> text(instant, R.id.txtDealerBalance).length() > 0 && text(instant, R.id.txtWishtoPayData).length() > 0);
		return instant;
	}

	/** Presses a tablet home button and opens the screen its tab hosts, as the tab would start it. */
	private static Activity tab(LandingForm home, int button) {
		click(home, button);
		return tab(home);
	}

	/** Opens VC 1000000001's row in the tablet list, presses Recharge and chooses "Current". */
	private static Activity current(Activity search) {
		ListView list = search.findViewById(R.id.lstSearch);
		settle(() -> withText(list, "1000000001") != null);
		View row = withText(list, "1000000001");
		// Climbs from the matching text view to the list's direct child, the row the list can give
		// a position for.
		while (row.getParent() != list)
			row = (View) row.getParent();
		View details = row.findViewById(R.id.layoutDetails);
		// current runs twice on the same list and the details may already be open from the first
		// run, so the row is clicked only while they are hidden.
		if (!details.isShown())
			list.performItemClick(row, list.getPositionForView(row), 0);
		settle(details::isShown);
		details.findViewById(R.id.btnRecharge).performClick();
		AlertDialog options = dialogWith("Recharge Option");
		// Item 0 of the option list is "Current".
		options.getListView().performItemClick(null, 0, 0);
		return next();
	}

	/** Types the value, presses Submit and dismisses the message the screen answers with. */
	private static void submit(Activity screen, int field, String value, String message) {
		type(screen, field, value);
		click(screen, R.id.btnSubmit);
		press(dialogWith(message), AlertDialog.BUTTON_POSITIVE);
	}

	/** Types the value, presses Submit and expects the success message with the LCO's new balance; returns the recharge the stand-in recorded. */
	private static Data.Recharge paid(Activity screen, int field, String value, String success, String balance) {
		type(screen, field, value);
		click(screen, R.id.btnSubmit);
		assertNotNull(withText(dialogWith(success).getWindow().getDecorView(), success));
		// The success dialog also reports the LCO's new balance with two decimals.
		assertTrue(dialogText().contains("LCO balance Rs. " + balance + "."));
		return services.data().recharges.get(0);
	}

	/** Taps the check box whose label starts with the text, once it is shown. */
	private static void tick(Activity activity, String label) {
		View root = activity.getWindow().getDecorView();
		settle(() -> withText(root, label) != null);
		withText(root, label).performClick();
		// A 50 ms idle lets the tick's total update before the caller reads it.
		settle(() -> true);
	}
}
