/*
 * Swing panel that collects diagnostic text in a public text area, with each addText call
 * appending one line, and a Clear button at the top that empties it through ClearAction. Text can
 * arrive as a String, as bytes decoded with a given charset or the platform default, or as
 * space-separated lowercase hex of each byte.
 */
package ru.valvaro.xfdltohtml;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.nio.charset.Charset;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextArea;

class OutputStringPanel extends JPanel {

    private static final long serialVersionUID = -5106593543557687481L;

    public OutputStringPanel() {
        setLayout(new BorderLayout());

        display = new JTextArea();
        add(display, BorderLayout.CENTER);

        JButton clearButton = new JButton("Clear");
        clearButton.addActionListener(new ClearAction());
        add(clearButton, BorderLayout.NORTH);
    }

    private class ClearAction implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent event) {
            display.setText("");
        }
    }
    
    public void addText(String text) {
        display.append(text);
        display.append("\n");
    }
    
    public void addText(byte[] b, Charset c) {
        display.append(new String(b, c));
        display.append("\n");        
    }

    /**
     * Decodes with the platform default charset, so what appears depends on the JVM's locale
     * settings.
     */
    public void addText(byte[] b) {
        display.append(new String(b));
        display.append("\n");        
    }
      
    public void addTextByte(byte[] b) {
        
        for (byte bb : b) {
            int j = (int)bb;
            // The mask drops the sign extension, so byte 0xC3 (-61) prints as "c3" and 0x41 as "41".
            display.append(Integer.toHexString(j & 0xFF));
            display.append(" ");
        }
        display.append("\n");        
    }    

    /**
     * Public so callers such as StringTestApplet can append to it directly, without the trailing
     * newline that the addText methods add.
     */
    public  JTextArea display;
}
