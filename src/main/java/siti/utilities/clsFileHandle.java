/*
 * Loads and stores whole text files in the app's private storage as UTF-8. A write replaces the
 * file's earlier content, because it is opened in MODE_PRIVATE without append.
 */
package siti.utilities;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import android.content.Context;

/**
 * Reads and writes the app's private files.
 */
public class clsFileHandle {

	/** The whole file as text, or "" when it does not exist. */
	public String ReadSpecificFile(String fileName, Context context) {
		try (FileInputStream in = context.openFileInput(fileName)) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			// read returns -1 at the end of the file, which stops the loop after the last chunk is
			// copied.
			for (int n; (n = in.read(buffer)) > 0;) {
				out.write(buffer, 0, n);
			}
			return out.toString("UTF-8");
		} catch (IOException ex) {
			// Any read error, not only a missing file, also gives "".
			return "";
		}
	}

	public void WritetoFile(String data, String fileName, Context context) {
		try (FileOutputStream out = context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
			out.write(data.getBytes(StandardCharsets.UTF_8));
		} catch (IOException ex) {
			// A failed write is only printed; the caller is not told.
			ex.printStackTrace();
		}
	}
}
