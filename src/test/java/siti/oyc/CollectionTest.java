package siti.oyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.Data;

/** Home → Payment Collection: find the subscriber, collect cash or a cheque. */
public class CollectionTest extends AppTest {

	/** Logs in, opens Payment Collection and looks up the entry (search position 0 VC, 1 SMS ID). */
	static Activity find(int searchBy, String entry) {
		Activity home = login(1001, "pass1001");
		click(home, R.id.btnPaymentCollection);
		return lookUp(next(), searchBy, entry);
	}

	static Activity lookUp(Activity info, int searchBy, String entry) {
		((Spinner) info.findViewById(R.id.searchBySpinner)).setSelection(searchBy);
		// A settle that is always true idles the main looper for one 50 ms slice, so the spinner's
		// selection event is handled before the entry is typed.
		settle(() -> true);
		type(info, R.id.vcNoETxt, entry);
		click(info, R.id.btnFind);
		return info;
	}


	/** Goes on from a found subscriber to the collection screen, once its bank list is loaded. */
	static Activity collect(Activity info) {
		// Punch Collection needs a found subscriber, so this waits for the name the lookup reply
		// fills in.
		settle(() -> !text(info, R.id.txtNameValue).isEmpty());
		click(info, R.id.btnPunchCollection);
		Activity pay = next();
		// The bank field's adapter is set only after a background load; without this wait a cheque
		// test could read an empty suggestion list.
		settle(() -> ((AutoCompleteTextView) pay.findViewById(R.id.txtAutoBank)).getAdapter() != null);
		return pay;
	}

	/** Picks 15 May 2024 with the calendar button. */
	static void pickChequeDate(Activity pay) {
		click(pay, R.id.btnCalendar);
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// DatePicker months count from zero, so month 4 is May.
		picker.updateDate(2024, 4, 15);
		press(picker, DatePickerDialog.BUTTON_POSITIVE);
	}

	@Test
	public void cashByVc() {
		Activity info = find(0, "1000000001");
		settle(() -> text(info, R.id.txtNameValue).equals("Ravi Kumar"));
		assertEquals("500.0", text(info, R.id.txtAccountBal));
		assertEquals("1001", text(info, R.id.txtSMSIDValue));
		Activity pay = collect(info);
		type(pay, R.id.txtAmount, "250");
		type(pay, R.id.txtReceiptNo, "R-77");
		click(pay, R.id.btnSubmit);
		AlertDialog done = dialogWith("Collection saved");

		Data d = services.data();
		Data.Collection c = d.collections.get(0);
		assertEquals("By CASH", c.mode);
		assertEquals(250, c.amount, 0);
		assertEquals("R-77", c.receiptNo);
		assertEquals(1001, c.userId);
		assertEquals(750, d.subscriberBySmsId(1001).accountBalance, 0);
		assertTrue(dialogText().contains("Account balance Rs. 750.00"));
		press(done, AlertDialog.BUTTON_POSITIVE);
		// On a phone, confirming the saved dialog returns to the phone home screen.
		assertEquals(LandingFormPhone.class, next().getClass());
	}

	@Test
	public void chequeBySmsIdWithBankFromList() {
		Activity pay = collect(find(1, "1003"));
		click(pay, R.id.rbtCheque);
		AutoCompleteTextView bank = (AutoCompleteTextView) pay.findViewById(R.id.txtAutoBank);
		assertEquals(3, bank.getAdapter().getCount());
		bank.setText(bank.getAdapter().getItem(1).toString());
		type(pay, R.id.txtChequeNo, "123456");
		type(pay, R.id.txtAmount, "99.5");
		type(pay, R.id.txtReceiptNo, "R-78");
		pickChequeDate(pay);
		assertEquals("15/05/2024", text(pay, R.id.txtChequeDate));
		click(pay, R.id.btnSubmit);
		dialogWith("Collection saved");

		Data.Collection c = services.data().collections.get(0);
		assertEquals("By Cheque", c.mode);
		assertEquals("HDFC Bank", c.bank);
		assertEquals("123456", c.chequeNo);
		// Only the start of the stored cheque date is compared, in year-month-day order; the first
		// argument prints the actual value on failure.
		assertTrue(c.chequeDate, c.chequeDate.startsWith("2024-05-15"));
		// 249.5 is the subscriber's starting balance raised by the 99.5 collected.
		assertEquals(249.5, services.data().subscriberBySmsId(1003).accountBalance, 0);
	}

	@Test
	public void messages() {
		Activity info = find(0, "1000000005");
		// The lookup for this VC fails, and the steps that follow check each validation message
		// while no subscriber is found.
		dialogWith("Subscriber Details not found. please try again.");
		type(info, R.id.vcNoETxt, "");
		click(info, R.id.btnFind);
		dialogWith("Please enter proper VC No. or SMS ID.");
		click(info, R.id.btnPunchCollection);
		dialogWith("Subscribers Details not found.");

		type(info, R.id.vcNoETxt, "1000000001");
		click(info, R.id.btnFind);
		Activity pay = collect(info);
		type(pay, R.id.txtReceiptNo, "R-79");
		click(pay, R.id.btnSubmit);
		dialogWith("Please enter amount.");
		click(pay, R.id.rbtCheque);
		// A two-digit cheque number draws the same message as a missing one.
		type(pay, R.id.txtChequeNo, "12");
		click(pay, R.id.btnSubmit);
		dialogWith("Please enter cheque no.");
		type(pay, R.id.txtChequeNo, "123456");
		type(pay, R.id.txtAutoBank, "Unknown Bank");
		type(pay, R.id.txtAmount, "10");
		type(pay, R.id.txtReceiptNo, "R-79");
		click(pay, R.id.btnSubmit);
		dialogWith("Please select cheque date.");
		pickChequeDate(pay);
		click(pay, R.id.btnSubmit);
		dialogWith("Please select correct bank name.");
		assertTrue(services.data().collections.isEmpty());
	}

	@Test
	@Config(qualifiers = "xlarge-land")
	public void tabletTabReturnsToLandingForm() {
		LandingForm home = (LandingForm) login(1001, "pass1001");
		click(home, R.id.btnPaymentCollection);
		// On a tablet the lookup screen is opened from the current tab's intent rather than from
		// next().
		Activity pay = collect(lookUp(tab(home), 0, "1000000002"));
		type(pay, R.id.txtAmount, "40");
		type(pay, R.id.txtReceiptNo, "R-80");
		click(pay, R.id.btnSubmit);
		press(dialogWith("Collection saved"), AlertDialog.BUTTON_POSITIVE);
		// Confirming on a tablet returns to the tablet landing screen, and subscriber 1002's
		// balance of 40 equals the amount collected, so it starts the test at nothing.
		assertEquals(LandingForm.class, next().getClass());
		assertEquals(40, services.data().subscriberBySmsId(1002).accountBalance, 0);
	}
}
