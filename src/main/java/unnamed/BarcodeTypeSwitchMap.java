/*
 * Maps each BarcodeType constant's ordinal to a fixed case number from 1 to 14, filled once when
 * the class loads. Each assignment sits in its own try, so a constant missing at runtime throws
 * NoSuchFieldError and is skipped rather than stopping the rest.
 */
package unnamed;

import expo.modules.camera.records.BarcodeType;

public abstract class BarcodeTypeSwitchMap {
    public static final int[] $SwitchMap$expo$modules$camera$records$BarcodeType;

    static {
        // Sized to the enum's constant count at runtime, so any slot not assigned below stays 0.
        int[] map = new int[BarcodeType.values().length];
        try {
            map[BarcodeType.AZTEC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[BarcodeType.EAN13.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[BarcodeType.EAN8.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[BarcodeType.QR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[BarcodeType.PDF417.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[BarcodeType.UPCE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[BarcodeType.DATAMATRIX.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[BarcodeType.CODE39.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[BarcodeType.CODE93.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[BarcodeType.ITF14.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[BarcodeType.CODABAR.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[BarcodeType.CODE128.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            map[BarcodeType.UPCA.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            map[BarcodeType.UNKNOWN.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        // Published only after every entry has been attempted, so readers never see a partly
        // filled table.
        $SwitchMap$expo$modules$camera$records$BarcodeType = map;
    }
}
