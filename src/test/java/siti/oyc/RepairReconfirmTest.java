/*
 * Drives the Repair & Reconfirm screen from the phone home screen. find logs in as dealer 1001,
 * opens the screen, picks a search type, types a VC or STB number and presses Find. The tests then
 * wait on the name label, which name reads, before pressing Repair or Reconfirm. They check the
 * confirmation dialog and the request recorded in services.data(). messages walks through each
 * validation message and finally checks that none of the rejected actions recorded a request.
 */
package siti.oyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;

import standin.Data;

/** Phone home → Repair & Reconfirm: look a subscriber up, then send a repair or a reconfirmation. */
public class RepairReconfirmTest extends AppTest {

	/** Logs in, opens Repair & Reconfirm and looks up the entry (search type 1 VC, 2 STB). */
	static Activity find(int searchType, String entry) {
		// Each test logs in afresh as dealer 1001, so the lookups below are limited to that
		// dealer's subscribers.
		Activity home = login(1001, "pass1001");
		click(home, R.id.btnRepairAndReconfirm);
		Activity screen = next();
		((Spinner) screen.findViewById(R.id.ddlSearchType)).setSelection(searchType);
		// Lets the spinner's new selection be handled before the entry is typed, so Find sees the
		// chosen search type.
		settle(() -> true);
		type(screen, R.id.txtVCNo, entry);
		click(screen, R.id.btnFind);
		return screen;
	}

	/**
	 * The lookup's result arrives after Find returns, so tests poll this label through settle
	 * rather than reading it once.
	 */
	static String name(Activity screen) {
		return ((TextView) screen.findViewById(R.id.lblNameValue)).getText().toString();
	}

	@Test
	public void repairByVc() {
		Activity screen = find(1, "1000000001");
		// Waiting for the name proves the lookup finished; pressing Repair earlier would act on no
		// subscriber.
		settle(() -> name(screen).equals("Ravi Kumar"));
		assertTrue(texts(screen.getWindow().getDecorView()).contains("Silver Pack"));
		click(screen, R.id.btnRepair);
		AlertDialog done = dialogWith("Your Repairing request has been registered successfully");

		// The first recorded repair is the one this test just sent, and its fields come from
		// subscriber 1001 found by VC.
		Data.ServiceRequest q = services.data().repairs.get(0);
		assertEquals(1001, q.smsId);
		assertEquals("STB00001", q.stb);
		assertEquals(1001, q.requestedBy);
		// The transaction number in the dialog must match the one stored with the request.
		assertTrue(dialogText().contains("Transaction No is " + q.transactionId));
		press(done, AlertDialog.BUTTON_POSITIVE);
		assertTrue(screen.isFinishing());
	}

	@Test
	public void reconfirmBySTB() {
		Activity screen = find(2, "STB00002");
		settle(() -> name(screen).equals("Anita Sharma"));
		click(screen, R.id.btnReconfirm);
		dialogWith("Your Reconfirmation request has been registered successfully");

		Data.ServiceRequest q = services.data().reconfirmations.get(0);
		assertEquals(1002, q.smsId);
		assertEquals("Active", q.currentStatus);
		assertEquals("LCO", q.entity);
		assertTrue(dialogText().contains(q.transactionId));
	}

	@Test
	public void messages() {
		// Position 0 is not a search type, so Find rejects it before any lookup.
		Activity screen = find(0, "1000000001");
		dialogWith("Please select search type either vc or stb.");
		((Spinner) screen.findViewById(R.id.ddlSearchType)).setSelection(1);
		settle(() -> true);
		// A blank entry counts as empty and gives the "enter vc or stb" message.
		type(screen, R.id.txtVCNo, " ");
		click(screen, R.id.btnFind);
		dialogWith("Please enter vc or stb.");
		type(screen, R.id.txtVCNo, "1000000099");
		click(screen, R.id.btnFind);
		dialogWith("Invalid VC No.");

		// 1000000003 is a de-active subscriber, so Reconfirm is refused even though the lookup
		// succeeds.
		type(screen, R.id.txtVCNo, "1000000003");
		click(screen, R.id.btnFind);
		settle(() -> name(screen).equals("Mohan Das"));
		click(screen, R.id.btnReconfirm);
		dialogWith("Only active subscribers can reconfirm packages");
		type(screen, R.id.txtVCNo, "1000000004");
		click(screen, R.id.btnFind);
		settle(() -> name(screen).equals("Sunita Rao"));
		click(screen, R.id.btnRepair);
		dialogWith("Repair is not allowed for terminated subscribers");
		type(screen, R.id.txtVCNo, "1000000099"); // a failed lookup forgets Sunita Rao
		click(screen, R.id.btnFind);
		dialogWith("Invalid VC No.");
		// After the failed lookup no subscriber is held, so Repair reports that none is found.
		click(screen, R.id.btnRepair);
		dialogWith("Subscriber not found for this LCO");
		assertTrue(services.data().repairs.isEmpty() && services.data().reconfirmations.isEmpty());
	}
}
