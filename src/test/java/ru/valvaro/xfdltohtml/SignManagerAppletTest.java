/*
 * Expects the initialised applet to append a signature element for a button the form holds,
 * carrying the form's CRC-32 as eight lowercase hex digits, and to return null otherwise.
 */
package ru.valvaro.xfdltohtml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.zip.CRC32;

import org.junit.Test;

public class SignManagerAppletTest {

	@Test(timeout = 10000)
	public void signsTheFormForItsButtonOnly() throws Exception {
		SignManagerApplet applet = new SignManagerApplet();
		applet.init();
		String form = "<XFDL><page sid=\"PAGE1\"><field sid=\"NAME\"><value>Иванов</value></field>"
				+ "<button sid=\"BUTTON1\"></button></page></XFDL>";
		CRC32 crc = new CRC32();
		// UTF-8 bytes matter here: each Cyrillic letter of the value encodes as two bytes.
		crc.update(form.getBytes("UTF-8"));

		assertEquals(form + "<signature sid=\"BUTTON1_SIGNATURE\"><mimedata>"
				+ String.format("%08x", crc.getValue()) + "</mimedata></signature>",
				applet.createSign(form, "BUTTON1"));
		assertNull(applet.createSign(form, "NOSUCH"));
		assertNull(SignManagerJNI.createSignerForStream(null, "BUTTON1"));
	}
}
