package ru.valvaro.xfdltohtml.lib;

/**
 * Подпись
 */
public class Sign {
    static {
        /* Загрузка библиотек */
        System.loadLibrary("xerces-c_3_1");
        // Libraries load in dependency order; a library must load before any that link against it.
        System.loadLibrary("zlib1");
        System.loadLibrary("CMSDLL");
        System.loadLibrary("XFDLSignature");
    }


    /**
     * Создание подписи для потока данных
     */
    public native static byte[] createSignerForStream(byte[] data, String buttonName);

}
