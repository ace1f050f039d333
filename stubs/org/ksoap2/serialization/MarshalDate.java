// Part of a small stand-in replacement for the ksoap2 SOAP client library, written for this project.
package org.ksoap2.serialization;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/** java.util.Date as xsd:dateTime text {@code yyyy-MM-dd'T'HH:mm:ss} in local time. */
public class MarshalDate implements Marshal {

    private static final String PATTERN = "yyyy-MM-dd'T'HH:mm:ss";

    public static String format(Date date) {
        return new SimpleDateFormat(PATTERN, Locale.US).format(date);
    }

    /**
     * Parses {@code yyyy-MM-dd}, optionally followed by {@code THH:mm:ss}, fractional seconds and
     * a zone ({@code Z} or {@code +hh:mm}); without a zone the local time zone is used.
     */
    public static Date parse(String text) {
        String s = text.trim();
        if (s.length() == 10) {
            s += "T00:00:00";
        }
        if (s.length() < 19) {
            throw new IllegalArgumentException("not a dateTime: " + text);
        }
        int pos = 19;
        long millis = 0;
        if (pos < s.length() && s.charAt(pos) == '.') {
            int start = ++pos;
            while (pos < s.length() && Character.isDigit(s.charAt(pos))) {
                pos++;
            }
            String digits = (s.substring(start, pos) + "000").substring(0, 3);
            millis = Long.parseLong(digits);
        }
        SimpleDateFormat f = new SimpleDateFormat(PATTERN, Locale.US);
        f.setLenient(false);
        String zone = s.substring(pos);
        if (zone.length() > 0) {
            f.setTimeZone(TimeZone.getTimeZone("Z".equals(zone) ? "GMT" : "GMT" + zone));
        }
        try {
            return new Date(f.parse(s.substring(0, 19)).getTime() + millis);
        } catch (ParseException e) {
            throw new IllegalArgumentException("not a dateTime: " + text);
        }
    }

    public Object readInstance(XmlPullParser parser, String namespace, String name,
            PropertyInfo expected) throws IOException, XmlPullParserException {
        return parse(parser.nextText());
    }

    public void writeInstance(XmlSerializer writer, Object instance) throws IOException {
        writer.text(format((Date) instance));
    }

    public void register(SoapSerializationEnvelope envelope) {
        envelope.addMapping(envelope.xsd, "dateTime", Date.class, this);
    }
}
