/*
 * Applet for seeing how a string survives encoding and decoding. init must run first, because each
 * setString variant writes to the panel it creates. Each variant stores the string and its
 * default-charset bytes in public fields. It then prints a block framed by dashed lines that shows
 * the string under UTF-8, UTF-16, windows-1251 or the default charset.
 */
package ru.valvaro.xfdltohtml;

import java.applet.Applet;
import java.nio.charset.Charset;

public class StringTestApplet extends Applet {
    
    public String str;


    public byte[] bytes;
    public byte[] bytesUTF8;
    public byte[] bytesCp1252;
    
    public OutputStringPanel panel;

    @Override
    public void init() {
        panel = new OutputStringPanel();
        add(panel);
    }

    public String getRandom() {
        return SignManagerJNI.getRandom();
        
    }

    public void setString(String str) {
        this.str = str;
        
        bytes = str.getBytes();

        Charset uft8 = Charset.forName("UTF-8");
        Charset w1251 = Charset.forName("windows-1251");
        
        // addText(byte[]) decodes every encoding back with the default charset, so the UTF-8 and
        // windows-1251 lines show how those bytes read under the default charset.
        panel.addText("--------------------------------".getBytes());
        panel.addText(bytes);
        panel.addText(str.getBytes(uft8));
        panel.addText(str.getBytes(w1251));
        panel.addText(str.getBytes());
        panel.addText("--------------------------------".getBytes());
    }
    
    public void setString2(String str) {
        this.str = str;
        
        bytes = str.getBytes();

        Charset uft8 = Charset.forName("UTF-8");
        Charset uft16 = Charset.forName("UTF-16");
        Charset w1251 = Charset.forName("windows-1251");
        
        panel.addText("--------------------------------".getBytes());
        panel.addText(bytes);
        panel.addText(str.getBytes(uft8), uft8);
        panel.addText(str.getBytes(uft16), uft16);
        panel.addText(str.getBytes(w1251), w1251);
        
        // With no mask a negative byte widens with its sign, so -61 prints as ffffffc3. The string
        // must encode to at least two bytes or the indexing fails.
        panel.display.append("\n1byte - " + Integer.toHexString(bytes[0]) +
        "\n2byte - " + Integer.toHexString(bytes[1]) +
                "\nend\n");
        
        panel.addText("--------------------------------".getBytes());    
    }

    
    public void setString3(String str) {

        this.str = str;
        
        bytes = str.getBytes();
        
        panel.addText("--------------------------------".getBytes());
        panel.addTextByte(bytes);
        panel.addText("--------------------------------".getBytes());        
    }

    public void setString4(String str) {
        
        Charset uft8 = Charset.forName("UTF-8");
        Charset uft16 = Charset.forName("UTF-16");
        Charset w1251 = Charset.forName("windows-1251");

        this.str = str;       
        bytes = str.getBytes();

        panel.addText("--------------------------------".getBytes());
        // The same default-charset bytes are decoded three ways, which shows which charset reads
        // them back correctly.
        panel.addText(bytes, uft8);
        panel.addText(bytes, uft16);
        panel.addText(bytes, w1251);
        panel.addText("---------------------------------".getBytes());
    }
    
    public String transformString(String jbData) {
             return  new String (jbData.getBytes());
    }
    
}
