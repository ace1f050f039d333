/*
 * Lets a ksoap2 envelope send Double values as element text and read xsd:double elements back as
 * Double. register must be called on the envelope before it is serialized or parsed.
 */
package siti.utilities;

import java.io.IOException;

import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * Writes and reads double values as xsd:double text.
 */
public class MarshalDouble implements Marshal {

	public Object readInstance(XmlPullParser parser, String namespace, String name,
			PropertyInfo expected) throws IOException, XmlPullParserException {
		// nextText reads the element's whole text; text that is not a number throws
		// NumberFormatException.
		return Double.parseDouble(parser.nextText());
	}

	public void register(SoapSerializationEnvelope cm) {
		cm.addMapping(cm.xsd, "double", Double.class, this);
		// The second mapping also ties xsd:double to this marshal's own class.
		cm.addMapping(cm.xsd, "double", MarshalDouble.class, this);
	}

	public void writeInstance(XmlSerializer writer, Object obj) throws IOException {
		writer.text(obj.toString());
	}
}
