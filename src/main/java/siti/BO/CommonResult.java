package siti.BO;

/**
 * Outcome of a repair or reconfirmation request: error code 0 on success, and the text to show.
 */
public class CommonResult {

	private int errorCode;
	private String errorDescription;

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrorDescription() {
		return errorDescription;
	}

	public void setErrorDescription(String errorDescription) {
		this.errorDescription = errorDescription;
	}
}
