/*
 * Passes a byte array and button name to Sign.createSignerForStream and decodes the returned bytes
 * as UTF-8, giving null for null input, a null result or any thrown error; also builds a random
 * number string.
 */
package ru.valvaro.xfdltohtml;

import java.util.Random;

import ru.valvaro.xfdltohtml.lib.Sign;

public class SignManagerJNI {

	public static String createSignerForStream(
			byte[] jbData,String jsButtonName)
		{

			byte [] retValue = (byte[]) null;

			try
			{
				if (jbData != null)
					retValue = Sign.createSignerForStream(
						jbData, jsButtonName);
				if (retValue == null)
					return null;

				return new String(retValue, "UTF-8");
			}
			catch(Throwable e)
			{
				e.printStackTrace();
				// Any Throwable, Errors included, is printed and turned into null, so callers get
				// the same null for failure as for no result.
				return null;
			}
		}
	
	public static String getRandom() {
		// nextInt(100) yields 0 to 99, so the string has one or two digits, such as "7" or "42".
		String random = String.valueOf(new Random().nextInt(100));
		return random;
	}
}
