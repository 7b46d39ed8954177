package ru.valvaro.xfdltohtml.lib;

public class Sign {
    static {
        System.loadLibrary("xerces-c_3_1");
        System.loadLibrary("zlib1");
        System.loadLibrary("CMSDLL");
        System.loadLibrary("libSignatureForXFDL");
    }
    public static native byte[] createSignerForStream(byte[] data, String pass);
}
