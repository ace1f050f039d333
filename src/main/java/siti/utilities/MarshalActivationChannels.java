/*
 * ksoap2 marshal that writes an array of BOActivationChannels as repeated ActivationChannels
 * elements, and reads an element back only as its text.
 */
package siti.utilities;

import java.io.IOException;

import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import siti.BO.BOActivationChannels;

public class MarshalActivationChannels implements Marshal {

	public Object readInstance(XmlPullParser parser, String namespace,
			String name, PropertyInfo expected) throws IOException,
			XmlPullParserException {
		// Returns the element's text content as a String, not a BOActivationChannels array.
		return parser.nextText();

	}
	
	public void register(SoapSerializationEnvelope cm) {
        // Maps the type name "BOActivationChannels[]" in the envelope's xsd namespace to the array
        // class, so the envelope uses this marshal for properties of that class.
        cm.addMapping(cm.xsd, "BOActivationChannels[]", BOActivationChannels[].class, this);
    }

	public void writeInstance(XmlSerializer writer, Object obj)
	throws IOException {
		
		// Each item becomes one ActivationChannels element with five children in fixed order, all
		// in the empty namespace. An empty array writes nothing, and a null getter result throws
		// NullPointerException at toString.
		BOActivationChannels[] myArray = (BOActivationChannels[]) obj;
		for (int j = 0; j < myArray.length; j++) {
			
			writer.startTag("", "ActivationChannels");
			
			writer.startTag("", "SrNo");
			writer.text(myArray[j].SrNo().toString());
			writer.endTag("", "SrNo");
			
			writer.startTag("", "SerialNo");
			writer.text(myArray[j].SerialNo().toString());
			
			writer.endTag("", "SerialNo");

			writer.startTag("", "ActivationID");
			writer.text(myArray[j].ActivationID().toString());
			writer.endTag("", "ActivationID");
			
			writer.startTag("", "PkgCode");
			writer.text(myArray[j].PkgCode().toString());
			writer.endTag("", "PkgCode");
			
			writer.startTag("", "Channels");
			writer.text(myArray[j].Channels().toString());
			writer.endTag("", "Channels");
			
			writer.endTag("", "ActivationChannels");
			
		}

	}
}
