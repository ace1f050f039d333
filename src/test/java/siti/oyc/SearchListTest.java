/*
 * Exercises the tablet Search tab under the xlarge-land layout. searchTab logs in and opens the
 * tab. search picks a type, types text and presses Search, then waits until the ListView has a new
 * adapter with rows. tap expands or collapses a row's details panel, and click presses a button
 * and runs the main looper. row and column read text cells from views built straight from the
 * adapter. The tests cover paging, each row's action buttons and the intents they start, More
 * Info, and reloading the list after an activation or deactivation result.
 */
package siti.oyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static siti.oyc.FindSubscriberTest.details;
import static siti.oyc.FindSubscriberTest.downgrade;
import static siti.oyc.FindSubscriberTest.extras;
import static siti.oyc.FindSubscriberTest.shown;
import static siti.oyc.FindSubscriberTest.started;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;

import standin.Data;

/** Tablet: home → Search tab, the paged list, a row's details and actions, and More Info. */
@Config(qualifiers = "xlarge-land")
public class SearchListTest extends AppTest {

	/**
	 * Spinner positions for the search types these tests use. For dealer 1001, ACTIVATED lists
	 * 1001, 1002 and 1006, and VC matches one VC number.
	 */
	static final int ALL = 0, VC = 2, ACTIVATED = 4;

	@Test
	public void searchPagesThroughTheLcosItems() throws InterruptedException {
		// Adds eight active subscribers of dealer 1001, so the full list runs past one page of 10
		// rows.
		for (int i = 1; i <= 8; i++) {
			Data.Subscriber s = new Data.Subscriber();
			s.smsId = 2000 + i;
			s.vc = "200000000" + i;
			s.stb = "STB0200" + i;
			s.name = "Extra " + i;
			s.status = 1;
			s.dealerId = 1001;
			s.lcoRef = "X" + i;
			services.data().subscribers.add(s);
		}
		Activity search = searchTab();
		ListView list = search(search, ALL, "");
		// Only the first page of 10 rows is loaded at first.
		assertEquals(10, list.getCount());
		list.setSelection(9); // scrolled to the end: the next page comes
		// Runs 50 ms of main-looper time so the page request starts. The loop then sleeps up to
		// 400 × 10 ms = 4 s while the looper stays idle, ending once the fetched page is posted
		// back.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		for (int i = 0; i < 400 && shadowOf(Looper.getMainLooper()).isIdle(); i++)
			Thread.sleep(10); // until the page is back and handed to the UI thread
		assertEquals(10, list.getAdapter().getCount()); // the adapter takes it only with the list
		// 10 rows from the first page plus 5 from the second make 15.
		settle(() -> list.getCount() == 15);
		// Thirteen subscriber rows are followed by two rows with SMS ID 0.
		assertEquals("1001 1002 1003 1004 1006 2001 2002 2003 2004 2005 2006 2007 2008 0 0", column(list, R.id.griditem7));
		// A free box has no VC, so the empty VC cell leaves a double space.
		assertEquals("0  STB00102 Free", row(list, 14));

		// A new search refills the same ListView, replacing the paged rows with the single match.
		search(search, VC, "1000000003");
		assertEquals("1003 1000000003 STB00003 De-Active REF003 Mohan Das "
				+ services.data().subscriberBySmsId(1003).expiry.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")), row(list, 0));
		assertEquals(1, list.getCount());
	}

	@Test
	public void rowShowsItsActionsAndOpensTheirScreens() {
		Activity search = searchTab();
		ListView list = search(search, ACTIVATED, "");
		assertEquals("1001 1002 1006", column(list, R.id.griditem7));
		// Tapping the first row shows its details panel, whose button labels are read in order.
		View row = tap(list, 0);
		assertEquals("Deactivate\nRecharge\nA-la-carte\nDowngrade\nInstant Recharge\nMore Info",
				texts(row.findViewById(R.id.layoutDetails)));
		String subscriber = "STBNo=STB00001, SubsName=Ravi Kumar, SubsRefNo=REF001";
		click(row, R.id.btnDeactivate);
		assertEquals("STBNo=STB00001, SubsName=Ravi Kumar, refNo=REF001, vcNo=1000000001",
				extras(started(DeActivateBasePackActivity.class)));
		click(row, R.id.btnRecharge);
		// Item 1 of the Recharge Option dialog is Upgrade, which starts RechargeUpgrade with
		// process type R.
		dialogWith("Recharge Option").getListView().performItemClick(null, 1, 1); // Upgrade
		assertEquals("RechargeProcessType=R, STBNo=STB00001, Status=1, SubsName=Ravi Kumar, SubsRefNo=REF001, VCNO=1000000001",
				extras(started(RechargeUpgrade.class)));
		click(row, R.id.btnInstantRecharge);
		assertEquals("RechargeProcessType=R, SMSID=1001, " + subscriber + ", VCNO=1000000001",
				extras(started(InstantRechargeActivity.class)));
		click(row, R.id.btnAlaCarte);
		assertEquals(subscriber + ", VCNo=1000000001", extras(started(AddAlacarte.class)));
		click(row, R.id.btnDowngrade);
		// Downgrade sends process type D, read back through downgrade().
		assertEquals("RechargeProcessType=D, " + subscriber + ", VCNO=1000000001", downgrade());
		click(row, R.id.btnMoreInfo);
		assertEquals("STBNo=STB00001, VCNO=1000000001", extras(started(MoreInfoActivity.class)));
		click(row, R.id.btnHideDetails);
		assertEquals(View.GONE, row.findViewById(R.id.layoutDetails).getVisibility());

		list = search(search, ALL, "");
		// Row 5 of the full list is free box STB00101 with SMS ID 0. It offers Activate in place
		// of Deactivate, Recharge and More Info.
		row = tap(list, 5);
		assertEquals("0  STB00101 Free", row(list, 5));
		assertEquals("Activate\nA-la-carte\nDowngrade\nInstant Recharge", texts(row.findViewById(R.id.layoutDetails)));
		click(row, R.id.btnActivate);
		// The free box has no VC, so VCNO is sent empty.
		assertEquals("STBNo=STB00101, VCNO=", extras(started(ActivationActivity.class)));

		list = search(search, VC, "1000000003"); // de-active: no instant recharge
		assertEquals("Recharge\nA-la-carte\nDowngrade\nMore Info", texts(tap(list, 0).findViewById(R.id.layoutDetails)));
	}

	@Test
	public void moreInfoShowsTheSubscribersDetailsAndPackages() {
		Activity search = searchTab();
		ListView list = search(search, VC, "1000000006");
		click(tap(list, 0), R.id.btnMoreInfo);
		Activity info = next();
		// The details are loaded after the screen opens; a filled SMS ID label shows they have
		// arrived.
		settle(() -> text(info, R.id.lblSMSIDValue).length() > 0);
		assertEquals(details(services.data().subscriberBySmsId(1006), "Base Pack", "Customer Choice", "Alacarte",
				"D ALA-Sports One", "Alacarte", "D ALA-Comedy Plus", "Alacarte", "D ALA-Science World", "Alacarte",
				"D ALA-Public One"), shown(info));
		click(info, R.id.btnClose);
		assertTrue(info.isFinishing());
	}

	@Test
	public void listReloadsAfterAnActivationOrDeactivationSucceeds() {
		Activity search = searchTab();
		ListView list = search(search, ALL, "");
		click(tap(list, 0), R.id.btnDeactivate);
		Intent deactivation = started(DeActivateBasePackActivity.class);
		// Status 2 is shown as De-Active after the reload.
		services.data().subscriberBySmsId(1001).status = 2; // as deactivating all its packs leaves it
		// The old adapter is kept so the reload can be detected by a change of adapter.
		ListAdapter shown = list.getAdapter();
		shadowOf(search).receiveResult(deactivation, Activity.RESULT_OK, null);
		settle(() -> list.getAdapter() != shown);
		// Column index 3 of a row is the status.
		assertEquals("De-Active", row(list, 0).split(" ")[3]);

		click(tap(list, 5), R.id.btnActivate);
		Intent activation = started(ActivationActivity.class);
		ListAdapter before = list.getAdapter();
		shadowOf(search).receiveResult(activation, Activity.RESULT_OK, null);
		settle(() -> list.getAdapter() != before); // searched again

		// With no active network, the reload that follows the result fails with the No Internet
		// connection dialog.
		shadowOf((ConnectivityManager) search.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		shadowOf(search).receiveResult(activation, Activity.RESULT_OK, null); // searched again, offline
		dialogWith("No Internet connection");
		list.requestLayout(); // drawn again
		// The failed search leaves the list with no rows.
		settle(() -> list.getCount() == 0);
	}

	/** Logs in on a tablet, presses Search and opens the tab's screen as the tab host does. */
	static Activity searchTab() {
		// The cast is needed because tab takes the landing form to open the Search tab's screen.
		LandingForm home = (LandingForm) login(1001, "pass1001");
		click(home, R.id.btnSearch);
		return tab(home);
	}

	/** Picks the search type, types the text and searches; returns the list once it is shown anew. */
	static ListView search(Activity search, int searchType, String text) {
		choose(search, R.id.ddlSearchType, searchType);
		type(search, R.id.txtSearchText, text);
		ListView list = search.findViewById(R.id.lstSearch);
		// A reload is detected by a change of adapter. Requiring laid-out children means a search
		// expected to return no rows can't meet this condition.
		ListAdapter before = list.getAdapter();
		click(search, R.id.btnSearch);
		settle(() -> list.getAdapter() != before && list.getChildCount() > 0);
		return list;
	}

	/** Taps the row (showing or hiding its details) and returns it as now shown. */
	static View tap(ListView list, int position) {
		list.performItemClick(list.getChildAt(position), position, 0);
		// Running the main looper applies the expand or collapse before the row is read.
		shadowOf(Looper.getMainLooper()).idle();
		// The child is fetched again because the tap may rebind the row's view.
		return list.getChildAt(position);
	}

	static void click(View row, int id) {
		row.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** A row's columns: SMS ID, VC, STB, status, ref. no., name, next renewal. */
	static String row(ListView list, int position) {
		// The view comes straight from the adapter, so rows that are off screen can be read too.
		View v = list.getAdapter().getView(position, null, list);
		List<String> cells = new ArrayList<>();
		for (int id : new int[] { R.id.griditem7, R.id.griditem1, R.id.griditem2, R.id.griditem3, R.id.griditem4,
				R.id.griditem5, R.id.griditem6 })
			cells.add(((TextView) v.findViewById(id)).getText().toString());
		// trim drops trailing spaces from empty final cells. For a free box the VC, ref. no., name
		// and renewal are empty, giving "0  STB00102 Free".
		return String.join(" ", cells).trim();
	}

	static String column(ListView list, int id) {
		List<String> cells = new ArrayList<>();
		// Covers every row the list reports, not only the visible children.
		for (int i = 0; i < list.getCount(); i++)
			cells.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(id)).getText().toString());
		return String.join(" ", cells);
	}
}
