/*
 * ksoap2 marshal for BOActivationItems arrays. register binds the array type to this marshal, and
 * writeInstance emits one ActivationItems element per item with each field as a child element.
 * readInstance returns only the text of an element.
 */
package siti.utilities;

import java.io.IOException;

import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import siti.BO.BOActivationItems;

public class MarshalActivationItems implements Marshal {

	public Object readInstance(XmlPullParser parser, String namespace,
			String name, PropertyInfo expected) throws IOException,
			XmlPullParserException {
		// Yields a String, not BOActivationItems objects.
		return parser.nextText();

	}

	public void register(SoapSerializationEnvelope cm) {
        // Binds "BOActivationItems[]" in the envelope's xsd namespace to the array class, so
        // properties of that class are written by writeInstance.
        cm.addMapping(cm.xsd, "BOActivationItems[]", BOActivationItems[].class, this);
    }

	public void writeInstance(XmlSerializer writer, Object obj)
	throws IOException {
		
		// Throws ClassCastException if obj is not a BOActivationItems array; a zero-length array
		// writes no elements.
		BOActivationItems[] myArray = (BOActivationItems[]) obj;
		for (int j = 0; j < myArray.length; j++) {
			//ActivationItems
			writer.startTag("", "ActivationItems");
			//SerialNo
			writer.startTag("", "SerialNo");
			// Every getter written through toString must return non-null, or a
			// NullPointerException stops the write partway through the element.
			writer.text(myArray[j].SerialNo().toString());
			writer.endTag("", "SerialNo");
			//ActivationID
			writer.startTag("", "ActivationID");
			writer.text(myArray[j].ActivationID().toString());
			writer.endTag("", "ActivationID");
			//SAFNo
			writer.startTag("", "SAFNo");
			writer.text(myArray[j].SAFNo().toString());
			writer.endTag("", "SAFNo");
			//VCNo
			writer.startTag("", "VCNo");
			writer.text(myArray[j].VCNo().toString());
			writer.endTag("", "VCNo");
			//STBNo
			writer.startTag("", "STBNo");
			writer.text(myArray[j].STBNo().toString());
			writer.endTag("", "STBNo");
			//TOC
			writer.startTag("", "TOC");
			writer.text(myArray[j].TOC().toString());
			writer.endTag("", "TOC");
			//Scheme
			writer.startTag("", "Scheme");
			writer.text(myArray[j].Scheme().toString());
			writer.endTag("", "Scheme");
			//PayTerm
			writer.startTag("", "PayTerm");
			writer.text(myArray[j].PayTerm().toString());
			writer.endTag("", "PayTerm");
			//ZoneCode
			writer.startTag("", "ZoneCode");
			writer.text(myArray[j].ZoneCode().toString());
			writer.endTag("", "ZoneCode");
			//RectNo
			writer.startTag("", "RectNo");
			writer.text(myArray[j].RectNo().toString());
			writer.endTag("", "RectNo");
			//RectAmt
			writer.startTag("", "RectAmt");
			// Concatenating with "" turns RectAmt into text whatever its type, and a null
			// reference becomes the text "null" rather than throwing.
			writer.text(""+myArray[j].RectAmt());
			writer.endTag("", "RectAmt");
			//RentAgrNo
			writer.startTag("", "RentAgrNo");
			writer.text(myArray[j].RentAgrNo().toString());
			writer.endTag("", "RentAgrNo");
			//ParentVCNo
			writer.startTag("", "ParentVCNo");
			writer.text(myArray[j].ParentVCNo().toString());
			writer.endTag("", "ParentVCNo");
			//ParentSTBNo
			writer.startTag("", "ParentSTBNo");
			writer.text(myArray[j].ParentSTBNo().toString());
			writer.endTag("", "ParentSTBNo");
			//Offer_Type
			writer.startTag("", "Offer_Type");
			writer.text(myArray[j].Offer_Type().toString());
			writer.endTag("", "Offer_Type");
			//Voucher No
			writer.startTag("", "VoucherNumber");
			writer.text(myArray[j].VoucherNumber().toString());
			writer.endTag("", "VoucherNumber");
			//CorporateID
			writer.startTag("", "CorporateID");
			writer.text(myArray[j].CorporateID().toString());
			writer.endTag("", "CorporateID");
			//to_be_child
			writer.startTag("", "to_be_child");
			// XML names are case-sensitive: this tag and "bookno" are lower case although their
			// getters are capitalised.
			writer.text(myArray[j].To_be_child().toString());
			writer.endTag("", "to_be_child");
			//Bookno
			writer.startTag("", "bookno");
			writer.text(myArray[j].Bookno().toString());
			writer.endTag("", "bookno");
			//HWVoucherNo
			writer.startTag("", "HWVoucherNo");
			writer.text(myArray[j].HWVoucherNo().toString());
			writer.endTag("", "HWVoucherNo");
			//OfferPackageID
			writer.startTag("", "OfferPackageID");
			writer.text(myArray[j].OfferPackageID().toString());
			writer.endTag("", "OfferPackageID");
			// LCO_REF_CODE
			writer.startTag("", "LCO_REF_CODE");
			// LCO_REF_CODE is the last child. The closing ActivationItems tag must follow all
			// children so that each item nests correctly.
			writer.text(myArray[j].LCO_REF_CODE().toString());
			writer.endTag("", "LCO_REF_CODE");


			//ActivationItems
			writer.endTag("", "ActivationItems");


		}

	}

}
