package siti.oyc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.junit.Test;

import standin.Data;

/** Phone: home → Find VC/STB, the subscriber's details and the actions started from them. */
public class FindSubscriberTest extends AppTest {

	static final int[] ACTIONS = { R.id.btnActivate, R.id.btnDeactivate, R.id.btnRecharge, R.id.btnInstantRecharge,
			R.id.btnAddAlacarte, R.id.btnDowngrade };

	@Test
	public void findByVcShowsTheSubscriberAndItsPackages() {
		Activity find = find(0, "1000000001");
		assertEquals(details(services.data().subscriberBySmsId(1001), "Base Pack", "Silver Pack", "Add on",
				"Basic Services", "Regional Pack", "Hindi Regional", "Alacarte", "D ALA-Sports One", "Alacarte",
				"D ALA-Comedy Plus"), shown(find));
		assertEquals("active_user_g off, deactivate, recharge3, instant, a_la_carte2, downgrade", actions(find));
	}

	@Test
	public void actionsOpenTheirScreensWithTheFoundSubscriber() {
		Activity find = find(0, "1000000001");
		click(find, R.id.btnDeactivate);
		assertEquals("STBNo=STB00001, SubsName=Ravi Kumar, refNo=REF001, vcNo=1000000001",
				extras(started(DeActivateBasePackActivity.class)));
		String recharge = "RechargeProcessType=R, SMSID=1001, STBNo=STB00001, Status=Active, SubsName=Ravi Kumar, "
				+ "SubsRefNo=REF001, VCNO=1000000001";
		click(find, R.id.btnRecharge);
		assertEquals(recharge, extras(started(RechargeUpgrade.class)));
		click(find, R.id.btnInstantRecharge);
		assertEquals(recharge, extras(started(InstantRechargeActivity.class)));
		click(find, R.id.btnAddAlacarte);
		assertEquals("STBNo=STB00001, SubsName=Ravi Kumar, SubsRefNo=REF001, VCNo=1000000001", extras(started(AddAlacarte.class)));
		click(find, R.id.btnDowngrade);
		assertEquals("RechargeProcessType=D, STBNo=STB00001, SubsName=Ravi Kumar, SubsRefNo=REF001, VCNO=1000000001",
				downgrade());
	}

	@Test
	public void freeStbCanOnlyBeActivated() {
		Activity find = find(1, "STB00102");
		assertEquals("STB00102 Free", text(find, R.id.lblSTBNoValue) + " " + text(find, R.id.lblStatusValue));
		assertEquals("active_user, deactivate_g off, recharge3_g off, instant, a_la_carte2_g off, downgrade_g off", actions(find));
		click(find, R.id.btnActivate);
		assertEquals("STBNo=STB00102, VCNO=0", extras(started(ActivationActivity.class)));
		// found by its paired VC, the box is still handed on by its STB number
		find(find, 0, "1000000101");
		click(find, R.id.btnActivate);
		assertEquals("STBNo=STB00101, VCNO=0", extras(started(ActivationActivity.class)));
		// nor does it take the VC of a subscriber found before it
		find(find, 0, "1000000001");
		find(find, 1, "STB00102");
		click(find, R.id.btnActivate);
		assertEquals("STBNo=STB00102, VCNO=0", extras(started(ActivationActivity.class)));
	}

	@Test
	public void findByNameShowsADeactiveSubscriberWithRechargeOnly() {
		Activity find = find(2, "mohan");
		assertEquals("1003 De-Active Mohan Das 1000000003", text(find, R.id.lblSMSIDValue) + " "
				+ text(find, R.id.lblStatusValue) + " " + text(find, R.id.lblNameValue) + " " + text(find, R.id.lblVCNoValue));
		assertEquals("active_user_g off, deactivate_g off, recharge3, instant off, a_la_carte2, downgrade", actions(find));
	}

	@Test
	public void actionsNeedAFoundStbAndUnknownNumbersAreRefused() {
		Activity home = login(1001, "pass1001");
		click(home, R.id.btnFindVCSTB);
		Activity find = next();
		askToFindFirst(find);
		click(find, R.id.btnFind);
		press(dialogWith("Please Enter STB."), AlertDialog.BUTTON_POSITIVE);
		// unknown, and another LCO's subscriber, each after a subscriber was found
		for (String vc : new String[] { "1000009999", "1000000005" }) {
			find(find, 0, "1000000001");
			type(find, R.id.txtVCNo, vc);
			click(find, R.id.btnFind);
			press(dialogWith("Invalid VC"), AlertDialog.BUTTON_POSITIVE);
			assertEquals("", text(find, R.id.lblSMSIDValue));
			askToFindFirst(find);
		}
	}

	static void askToFindFirst(Activity find) {
		for (int id : ACTIONS) {
			click(find, id);
			press(dialogWith("Please find STB first"), AlertDialog.BUTTON_POSITIVE);
		}
	}

	/** Logs in on a phone, opens Find VC/STB and finds the text by the search type at that position. */
	static Activity find(int searchType, String text) {
		Activity home = login(1001, "pass1001");
		click(home, R.id.btnFindVCSTB);
		return find(next(), searchType, text);
	}

	static Activity find(Activity find, int searchType, String text) {
		choose(find, R.id.ddlSearchType, searchType);
		type(find, R.id.txtVCNo, text);
		click(find, R.id.btnFind);
		settle(() -> text(find, R.id.lblStatusValue).length() > 0);
		return find;
	}


	/** The detail labels and package rows a screen shows (up to its last text). */
	static String shown(Activity screen) {
		String all = texts(screen.getWindow().getDecorView());
		return all.substring(all.indexOf("SMS ID"), all.lastIndexOf("\n"));
	}

	/** An active subscriber's details as the stand-in's data gives them, then the package rows. */
	static String details(Data.Subscriber s, String... packages) {
		DateTimeFormatter f = DateTimeFormatter.ofPattern("dd-MM-yyyy");
		List<String> out = new ArrayList<>(List.of("SMS ID", "" + s.smsId, "Status", "Active", "VC No.", s.vc, "STB No.",
				s.stb, "Name", s.name, "Mobile No.", s.mobile, "City", s.city, "State", s.state, "Dealer ID", "" + s.dealerId,
				"Acquisition Expiry Date", s.expiry.format(f), "Language Zone", services.data().zone(s.zoneId).name,
				"Activated On", s.activated.format(f), "Next Recharge", s.expiry.format(f), "Last Recharge",
				s.lastRecharge.format(f), "Distributor ID", "0", "Child Connection", "" + services.data().childCount(s), "Current Packages"));
		out.addAll(List.of(packages));
		return String.join("\n", out);
	}

	/** Each action button's icon ("instant" for Instant Recharge, which keeps the layout's), " off" when disabled. */
	static String actions(Activity find) {
		StringBuilder out = new StringBuilder();
		for (int id : ACTIONS) {
			ImageButton b = find.findViewById(id);
			String icon = id == R.id.btnInstantRecharge ? "instant"
					: find.getResources().getResourceEntryName(shadowOf(b.getDrawable()).getCreatedFromResId());
			out.append(out.length() > 0 ? ", " : "").append(icon).append(b.isEnabled() ? "" : " off");
		}
		return out.toString();
	}

	/** The screen the app just started (not opened), checked to be that one. */
	static Intent started(Class<? extends Activity> screen) {
		Intent intent = nextIntent();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/** The extras of the downgrade screen just started, leaving out Status, which is that screen's own concern. */
	static String downgrade() {
		Intent intent = started(RechargeUpgrade.class);
		intent.removeExtra("Status");
		return extras(intent);
	}

	/** The intent's extras, sorted by key. */
	static String extras(Intent intent) {
		Bundle extras = intent.getExtras();
		TreeMap<String, Object> sorted = new TreeMap<>();
		for (String key : extras.keySet())
			sorted.put(key, extras.get(key));
		return sorted.toString().replaceAll("^\\{|\\}$", "");
	}
}
