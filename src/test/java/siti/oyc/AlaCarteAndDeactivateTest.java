/*
 * Tests adding à-la-carte channels and deactivating packs or channels, reaching each screen from
 * the phone's Find VC/STB screen or the tablet's search list. The static helpers log in, open the
 * action's screen, tick rows by tag and submit, and then read back what services.data() recorded.
 * Each test checks either the message a refusal shows or the subscriber's packs, channels, balance
 * and status after success. Submits that need the EPRS PIN only pass after saveEprsAccount has
 * run.
 */
package siti.oyc;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import standin.Data;

/** Add à-la-carte and deactivate packs, from the phone's find screen and the tablet's search list. */
public class AlaCarteAndDeactivateTest extends AppTest {

	/** Saves the EPRS account 0031001 with PIN 4321 through the Settings screen. */
	static void saveEprsAccount(Activity home) {
		click(home, R.id.btnSettings);
		saveEprsAccount(next(), "4321");
	}

	/** Phone home → Find VC/STB → finds the VC → presses the action's button; returns the action's screen. */
	static Activity find(Activity home, String vc, int button) {
		click(home, R.id.btnFindVCSTB);
		Activity find = next();
		type(find, R.id.txtVCNo, vc);
		click(find, R.id.btnFind);
		// The SMS ID label fills only when the lookup has finished, so the action button is
		// pressed after that.
		settle(() -> ((TextView) find.findViewById(R.id.lblSMSIDValue)).length() > 0);
		click(find, button);
		return next();
	}

	static void submitWith(Activity add, String amount, String pin, String message) {
		type(add, R.id.txtWishtoPay, amount);
		type(add, R.id.txtEPRSPIN, pin);
		click(add, R.id.btnSubmit);
		press(dialogWith(message), AlertDialog.BUTTON_POSITIVE);
	}

	static Activity deactivation(String vc) {
		Activity de = find(login(1001, "pass1001"), vc, R.id.btnDeactivate);
		settle(() -> ((Spinner) de.findViewById(R.id.ddlType)).getAdapter() != null);
		return de;
	}

	static CheckBox box(Activity activity, int list, int tag) {
		// Rows are found by tag: the add list is tagged by position, and the deactivation lists by
		// pack or channel id.
		return activity.findViewById(list).findViewWithTag(tag);
	}

	static Data.Deactivation submitted(Activity de) {
		click(de, R.id.btnSubmit);
		// Success shows an order number starting with UF, returns RESULT_OK and closes the screen.
		press(dialogWith("Your order request no. is UF"), AlertDialog.BUTTON_POSITIVE);
		assertEquals(Activity.RESULT_OK, shadowOf(de).getResultCode());
		assertTrue(de.isFinishing());
		return services.data().deactivations.get(0);
	}

	static List<String> reasons(Activity de) {
		Spinner reason = de.findViewById(R.id.reasonType);
		String[] items = new String[reason.getAdapter().getCount()];
		for (int i = 0; i < items.length; i++)
			items[i] = reason.getAdapter().getItem(i).toString();
		return Arrays.asList(items);
	}

	static int reasonId(Activity de, int position) {
		// Spinner position p reads entry p − 1 of deactivateReasonID; for example, position 2
		// reads entry 1.
		return de.getResources().getIntArray(R.array.deactivateReasonID)[position - 1];
	}

	@Test
	public void addAlaCarteWithTheSavedEprsAccount() {
		Activity home = login(1001, "pass1001");
		saveEprsAccount(home);
		Activity add = find(home, "1000000001", R.id.btnAddAlacarte);
		settle(() -> texts(add.findViewById(R.id.layoutAlacartelist)).length() > 0);
		assertEquals("Science World[Rs. 4]\nDrama Hub[Rs. 15]\nMovie Max[Rs. 10]\nCinema Gold[Rs. 140]", texts(add.findViewById(R.id.layoutAlacartelist)));
		box(add, R.id.layoutAlacartelist, 0).setChecked(true);
		box(add, R.id.layoutAlacartelist, 2).setChecked(true);
		// Science World's 4 and Movie Max's 10 make 14.
		assertEquals("14", ((TextView) add.findViewById(R.id.txtTotalAmount)).getText().toString());

		type(add, R.id.txtWishtoPay, "30");
		type(add, R.id.txtEPRSPIN, "4321");
		click(add, R.id.btnSubmit);
		AlertDialog done = dialogWith("A-la-carte request successful");
		// The amount paid is the 30 from Wish to Pay, not the 14 channel total.
		assertTrue(dialogText().contains("Channels added: Science World, Movie Max. Rs. 30.00 paid."));
		// Channels 11 and 12 grow by the two added channels.
		assertEquals(Arrays.asList(11, 12, 13, 16), services.data().subscriberByVc("1000000001").channels);
		// The balance is 5000 − 30.
		assertEquals(4970, services.data().user(1001).balance, 0);
		assertEquals("ALACARTE", services.data().recharges.get(0).source);
		press(done, AlertDialog.BUTTON_POSITIVE);
		assertTrue(add.isFinishing());
	}

	@Test
	public void addAlaCarteRefusesWhatTheCodeAndTheServiceRefuse() {
		Activity home = login(1001, "pass1001");
		Activity deActive = find(home, "1000000003", R.id.btnAddAlacarte);
		// A subscriber who is not active is turned away, and the screen closes.
		press(dialogWith("Sorry! Only ACTIVE Subscribers are allowed to use this link."), AlertDialog.BUTTON_POSITIVE);
		assertTrue(deActive.isFinishing());
		Activity add = find(home, "1000000001", R.id.btnAddAlacarte);
		synchronized (services) { // the stand-in answers nothing meanwhile, so the list has not loaded
			// The amount check runs even before any channel row exists.
			submitWith(start(add.getIntent()), "20", "", "Minimum Amount Rs. 25 is required.");
		}
		settle(() -> texts(add.findViewById(R.id.layoutAlacartelist)).length() > 0);
		box(add, R.id.layoutAlacartelist, 1).setChecked(true);
		submitWith(add, "", "", "Please enter valid amount in Wish to Pay field.");
		submitWith(add, "20", "", "Minimum Amount Rs. 25 is required.");
		submitWith(add, "30", "", "Please set EPRS Account first before processing.");
		saveEprsAccount(home);
		submitWith(add, "30", "1234", "Invalid EPRS PIN");
		// Each refusal comes in turn: empty amount, below 25, no EPRS account, wrong PIN, then an
		// amount above the 5000 balance.
		submitWith(add, "6000", "4321", "Insufficient balance in LCO account. Available Rs. 5000.00");
		// None of the refusals charged or changed anything.
		assertTrue(services.data().recharges.isEmpty());
		assertEquals(Arrays.asList(11, 12), services.data().subscriberByVc("1000000001").channels);
	}

	@Test
	public void deactivateChosenPackagesWithAReason() {
		Activity de = deactivation("1000000001");
		assertEquals(Arrays.asList(de.getResources().getStringArray(R.array.deactivationReason)), reasons(de));
		assertEquals("Base Pack Silver Pack\nAdd on Basic Services\nRegional Pack Hindi Regional",
				texts(de.findViewById(R.id.llBasePackList)));
		choose(de, R.id.reasonType, 2);
		box(de, R.id.llBasePackList, 501).setChecked(true);

		Data.Deactivation done = submitted(de);
		assertEquals(Arrays.asList(501), done.removedPacks);
		assertEquals(reasonId(de, 2), done.reason);
		// Removing pack 501 from packs 507 and 501 leaves only 507.
		assertEquals(Arrays.asList(507), services.data().subscriberByVc("1000000001").packs);
	}

	@Test
	public void deactivatingAPackageRemovesNoChannel() {
		// the only a-la-carte channel left is the FTA channel that the operator numbers 3926
		services.data().channel(14).id = 3926;
		services.data().subscriberByVc("1000000001").channels = new ArrayList<>(Arrays.asList(3926));
		Activity de = deactivation("1000000001");
		choose(de, R.id.reasonType, 2);
		box(de, R.id.llBasePackList, 501).setChecked(true);
		// Removing the pack must not also remove channel 3926.
		assertEquals(Arrays.asList(), submitted(de).removedChannels);
	}

	@Test
	public void packageDeactivationAfterARefusedChannelChoiceRemovesNoChannel() {
		// A price of 120 makes dropping channel 11 fall below the 150 minimum.
		services.data().scheme(301).price = 120;
		Activity de = deactivation("1000000001");
		choose(de, R.id.ddlType, 1);
		box(de, R.id.llPaidAlaCarteList, 11).setChecked(true);
		click(de, R.id.btnSubmit);
		press(dialogWith("Sorry! Your total subscription amount should not be less than 150."), AlertDialog.BUTTON_POSITIVE);
		choose(de, R.id.ddlType, 0);
		choose(de, R.id.reasonType, 2);
		box(de, R.id.llBasePackList, 501).setChecked(true);
		// The refused channel choice must not be carried into the package deactivation.
		assertEquals(Arrays.asList(), submitted(de).removedChannels);
	}

	@Test
	public void deactivateChosenAlaCarteChannels() {
		Activity de = deactivation("1000000006");
		choose(de, R.id.ddlType, 1);
		assertEquals("Sports One-PAY(19.0)\nComedy Plus-PAY(12.0)\nScience World-PAY(4.0)\nPublic One-FTA(0.0)",
				texts(de.findViewById(R.id.llPaidAlaCarteList)));
		box(de, R.id.llPaidAlaCarteList, 11).setChecked(true);
		box(de, R.id.llPaidAlaCarteList, 13).setChecked(true);

		Data.Deactivation done = submitted(de);
		assertEquals(Arrays.asList(11, 13), done.removedChannels);
		// Channels 11 and 13 are removed, so 12 and 14 remain.
		assertEquals(Arrays.asList(12, 14), services.data().subscriberByVc("1000000006").channels);
	}

	@Test
	@Config(qualifiers = "xlarge-land")
	public void deactivateAllPacksFromTheTabletListWhichReloads() {
		LandingForm home = (LandingForm) login(1001, "pass1001");
		click(home, R.id.btnSearch);
		Activity search = tab(home);
		choose(search, R.id.ddlSearchType, 2);
		type(search, R.id.txtSearchText, "1000000001");
		click(search, R.id.btnSearch);
		ListView list = search.findViewById(R.id.lstSearch);
		settle(() -> list.getChildCount() > 0);
		list.performItemClick(list.getChildAt(0), 0, 0);
		click(search, R.id.btnDeactivate);
		Activity de = next();
		settle(() -> ((Spinner) de.findViewById(R.id.ddlType)).getAdapter() != null);

		choose(de, R.id.ddlType, 2);
		assertEquals("Base Pack Silver Pack\nAdd on Basic Services\nRegional Pack Hindi Regional\nAlacarte Sports One\nAlacarte Comedy Plus",
				texts(de.findViewById(R.id.llDeleteAllPaidAlaCarteList)));
		// Row 102 is ticked and locked, so it cannot be left out of the full deactivation.
		assertTrue(box(de, R.id.llDeleteAllPaidAlaCarteList, 102).isChecked());
		assertFalse(box(de, R.id.llDeleteAllPaidAlaCarteList, 102).isEnabled());
		choose(de, R.id.reasonType, 4);
		Data.Deactivation done = submitted(de);
		assertTrue(done.allPacks);
		assertEquals(reasonId(de, 4), done.reason);
		// Deactivating everything removes the paid channels 11 and 12 and sets status 2.
		assertEquals(Arrays.asList(11, 12), done.removedChannels);
		assertEquals(2, services.data().subscriberByVc("1000000001").status);

		ShadowActivity caller = shadowOf(search);
		// The result is delivered against the intent that the search list started for a result.
		caller.receiveResult(caller.getNextStartedActivityForResult().intent, shadowOf(de).getResultCode(), null);
		// The reloaded row's status column must read De-Active.
		settle(() -> ((TextView) list.getChildAt(0).findViewById(R.id.griditem3)).getText().toString().equals("De-Active"));
	}

	@Test
	public void deactivateWithoutAReplyShowsNoConnection() {
		services.data().noResult.add("SubmitDeActivetAlaCarteRequest_temDisconnection");
		Activity de = deactivation("1000000001");
		choose(de, R.id.reasonType, 2);
		box(de, R.id.llBasePackList, 501).setChecked(true);
		click(de, R.id.btnSubmit);
		dialogWith("No Internet connection.");
		// With no reply, nothing is recorded as deactivated.
		assertTrue(services.data().deactivations.isEmpty());
	}

	@Test
	public void deactivateRefusesWithoutAChoiceOrAReason() {
		Activity de = deactivation("1000000001");
		click(de, R.id.btnSubmit);
		// The reason is checked first, then a package choice, then the 150 minimum.
		press(dialogWith("Please select Reason."), AlertDialog.BUTTON_POSITIVE);
		choose(de, R.id.reasonType, 1);
		click(de, R.id.btnSubmit);
		press(dialogWith("Please select atleast one Package."), AlertDialog.BUTTON_POSITIVE);
		box(de, R.id.llBasePackList, 301).setChecked(true);
		click(de, R.id.btnSubmit);
		press(dialogWith("Sorry! Your total subscription amount should not be less than 150."), AlertDialog.BUTTON_POSITIVE);

		choose(de, R.id.ddlType, 1);
		click(de, R.id.btnSubmit);
		press(dialogWith("Please select atleast one channel."), AlertDialog.BUTTON_POSITIVE);
		choose(de, R.id.ddlType, 2);
		click(de, R.id.btnSubmit);
		// The full deactivation also needs a reason, because it is still unset after the earlier
		// steps.
		press(dialogWith("Please select Reason."), AlertDialog.BUTTON_POSITIVE);
		assertTrue(services.data().deactivations.isEmpty());
		// After every refusal the screen stays open.
		assertFalse(de.isFinishing());
	}
}
