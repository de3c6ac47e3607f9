// Stand-in for Expo Camera's BarcodeType enum: the constants this app's switch map reads.
package expo.modules.camera.records;

public enum BarcodeType {
    AZTEC,
    EAN13,
    EAN8,
    QR,
    PDF417,
    UPCE,
    DATAMATRIX,
    CODE39,
    CODE93,
    ITF14,
    CODABAR,
    CODE128,
    UPCA,
    UNKNOWN
}
