/*
 * Checked exception whose getMessage returns the text passed to its constructor.
 */
package siti.utilities;

public class CustomException extends Exception{
	String errMessage;
	
	public CustomException(String _errMessage){
		super(_errMessage);
		this.errMessage = _errMessage;
	}

	public String getMessage()
	{
		return this.errMessage;
	}
}
