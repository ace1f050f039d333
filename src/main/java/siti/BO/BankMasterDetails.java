package siti.BO;

/**
 * A bank of the bank master list, also used to carry a dealer or subscriber balance.
 */
public class BankMasterDetails {

	private String bankName = "";
	private int bankID;
	private double balance;

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public void setBankID(int bankID) {
		this.bankID = bankID;
	}

	public double getBalance() {
		return balance;
	}

	public void setBalance(double balance) {
		this.balance = balance;
	}

	/** The text the bank list shows and puts into the box. */
	@Override
	public String toString() {
		return bankName;
	}
}
