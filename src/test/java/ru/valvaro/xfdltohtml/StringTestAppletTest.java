/*
 * Drives a freshly initialised applet through its page-facing methods, checking what the panel's
 * display shows, that its clear button empties it, and what the helpers return.
 */
package ru.valvaro.xfdltohtml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.JButton;

import org.junit.Before;
import org.junit.Test;

public class StringTestAppletTest {

    private StringTestApplet applet;

    @Before
    public void startAsThePageDoes() {
        applet = new StringTestApplet();
        applet.init();
    }

    @Test
    public void showsTheStringDecodedFromUtf8AndAsHexBytes() {
        applet.setString2("Привет");
        // The decoded text is expected on the display's third line, index 2.
        assertEquals("Привет", applet.panel.display.getText().split("\n")[2]);

        applet.setString3("Привет");
        // Six Cyrillic letters give twelve UTF-8 bytes, so twelve hex pairs, each followed by a
        // space.
        assertTrue(applet.panel.display.getText().contains("\nd0 9f d1 80 d0 b8 d0 b2 d0 b5 d1 82 \n"));
    }

    @Test
    public void clearButtonEmptiesThePanel() {
        applet.setString("Привет");
        ((JButton) applet.panel.getComponent(1)).doClick();
        assertEquals("", applet.panel.display.getText());
    }

    @Test
    public void transformsAndGivesRandomNumbers() {
        assertEquals("Привет", applet.transformString("Привет"));
        int random = Integer.parseInt(applet.getRandom());
        assertTrue(random >= 0 && random <= 99);
    }
}
