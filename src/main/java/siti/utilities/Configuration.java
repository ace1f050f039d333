/*
 * Builds the full WSDL endpoint URL of each service once, at class initialisation, by joining a
 * base URL, a service path and the ".asmx?wsdl" suffix.
 */
package siti.utilities;

public class Configuration 
{
	/** The system property siti.serviceUrl, when set, points the app at other servers. */
	private static String currentUrl = System.getProperty("siti.serviceUrl", "https://webservices.provider.example/Services/Mobile/");
	private static String currentUrlEndText = ".asmx?wsdl";
		
	/**
	 * Static initialisers run in textual order, so currentUrl and currentUrlEndText are already
	 * set here. These fields are not final, so callers may reassign them.
	 */
	public static String ApplicationVersion = currentUrl + "DishMagicApplication" + currentUrlEndText;
	public static String UserRegister = currentUrl + "DishMagicSecurity" + currentUrlEndText;
	public static String LCOItemList = currentUrl + "LCO/LCO" + currentUrlEndText;
    /**
     * Resolves to the same endpoint as LCORecharge.
     */
    public static String AlacarteList = currentUrl + "LCO/LCORecharge" + currentUrlEndText;
    public static String LCORecharge = currentUrl + "LCO/LCORecharge" + currentUrlEndText;
    public static String SubscriberInfo = currentUrl + "LCO/LCOSubscriberInfo" + currentUrlEndText;
    public static String LCOActivation = currentUrl + "LCO/LCOActivation" + currentUrlEndText;
    public static String LCOPackageDeActivate = currentUrl + "LCO/LCOPackageDeActivate" + currentUrlEndText;
    public static String LCOPackageDowngrade = currentUrl + "LCO/LCOPackageDowngrade" + currentUrlEndText;
    public static String GeographyDetails = currentUrl + "DishMagicGeography" + currentUrlEndText;
}
