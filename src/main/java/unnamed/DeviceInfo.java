/*
 * Holds device and build details as a lite protobuf-style message. Each static setter takes the
 * target message, sets one presence bit in bitField0_ and stores the value. Brand, model,
 * manufacturer and fingerprint are read straight from android.os.Build rather than passed in. The
 * static block creates a default instance and registers it, and newBuilder and dispatch both start
 * from that shared instance.
 */
package unnamed;

import android.os.Build;

public final class DeviceInfo extends LiteMessage {
  private static final DeviceInfo DEFAULT_INSTANCE;
  /**
   * Presence bits: tag 1, id 2, release 4, sdkLevel 8, timeMillis 16, uptimeMillis 32, enabled 64,
   * majorVersion 128, minorVersion 256, stamp 512, brand 1024, model 2048, manufacturer 4096,
   * fingerprint 8192, count 16384.
   */
  private int bitField0_;
  private int count_;
  private boolean enabled_;
  private String tag_ = "";
  private String id_ = "";
  private int majorVersion_;
  private int minorVersion_;
  private int sdkLevel_;
  private long stamp_;
  private long timeMillis_;
  private long uptimeMillis_;
  private String release_ = "";
  private String brand_ = "";
  private String model_ = "";
  private String manufacturer_ = "";
  private String fingerprint_ = "";

  static {
    // The default instance must be registered before newBuilder or dispatch use it, which the
    // class initializer guarantees.
    var result = new DeviceInfo();
    DEFAULT_INSTANCE = result;
    ProtoMessage.registerDefault(
        DeviceInfo.class,
        result
    );
  }

  public static void setId(
      DeviceInfo DeviceInfo,
      String value
  ) {
    // OR-ing keeps bits already set by other setters; for example bitField0_ 8 becomes 10 after
    // setId.
    DeviceInfo.bitField0_ |= 2;
    DeviceInfo.id_ = value;
  }

  public static DeviceInfoBuilder newBuilder() {
    return (DeviceInfoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static void setMajorVersion(
      DeviceInfo DeviceInfo,
      int value
  ) {
    DeviceInfo.bitField0_ |= 128;
    DeviceInfo.majorVersion_ = value;
  }

  public static void setMinorVersion(
      DeviceInfo DeviceInfo,
      int value
  ) {
    DeviceInfo.bitField0_ |= 256;
    DeviceInfo.minorVersion_ = value;
  }

  public static void setSdkLevel(
      DeviceInfo DeviceInfo,
      int value
  ) {
    DeviceInfo.bitField0_ |= 8;
    DeviceInfo.sdkLevel_ = value;
  }

  public static void setTimeMillis(
      DeviceInfo DeviceInfo,
      long value
  ) {
    DeviceInfo.bitField0_ |= 16;
    DeviceInfo.timeMillis_ = value;
  }

  public static void setUptimeMillis(
      DeviceInfo DeviceInfo,
      long value
  ) {
    DeviceInfo.bitField0_ |= 32;
    DeviceInfo.uptimeMillis_ = value;
  }

  public static void setStamp(DeviceInfo DeviceInfo) {
    DeviceInfo.bitField0_ |= 512;
    // Stores a fixed value and takes no argument, so every call writes the same stamp.
    DeviceInfo.stamp_ = 926300087L;
  }

  public static void setRelease(
      DeviceInfo DeviceInfo,
      String value
  ) {
    // getClass() throws on null before the bit is set, so a null release leaves the message
    // unchanged.
    value.getClass();
    DeviceInfo.bitField0_ |= 4;
    DeviceInfo.release_ = value;
  }

  public static void setBrand(DeviceInfo DeviceInfo) {
    // Reads the platform value on each call; the same null check as setRelease applies.
    var value = Build.BRAND;
    value.getClass();
    DeviceInfo.bitField0_ |= 1024;
    DeviceInfo.brand_ = value;
  }

  public static void setFingerprint(DeviceInfo DeviceInfo) {
    var value = Build.FINGERPRINT;
    value.getClass();
    DeviceInfo.bitField0_ |= 8192;
    DeviceInfo.fingerprint_ = value;
  }

  public static void setManufacturer(DeviceInfo DeviceInfo) {
    var value = Build.MANUFACTURER;
    value.getClass();
    DeviceInfo.bitField0_ |= 4096;
    DeviceInfo.manufacturer_ = value;
  }

  public static void setModel(DeviceInfo DeviceInfo) {
    var value = Build.MODEL;
    value.getClass();
    DeviceInfo.bitField0_ |= 2048;
    DeviceInfo.model_ = value;
  }

  public static void setCount(
      DeviceInfo DeviceInfo,
      int value
  ) {
    DeviceInfo.bitField0_ |= 16384;
    DeviceInfo.count_ = value;
  }

  public static void setEnabled(
      DeviceInfo DeviceInfo,
      boolean value
  ) {
    DeviceInfo.bitField0_ |= 64;
    DeviceInfo.enabled_ = value;
  }

  public static void clearTag(DeviceInfo DeviceInfo) {
    DeviceInfo.bitField0_ |= 1;
    DeviceInfo.tag_ = "";
  }

  // Dispatches on the message method index.
  @Override
  public final Object dispatch(int method) {
    // Subtracting one maps method 1 to case 0. Method 2, or any value outside 1 to 6, falls to the
    // default.
    switch (method - 1) {
      case 0:
        // Method 1 always answers with a byte of 1.
        return Byte.valueOf((byte) 1);
      // Method 3 returns the field layout built on the default instance.
      case 2:
        Object[] args = {
            "", "", "", "", "",
            "", "", "", "",
            "", "", "", "", "", "",
            ""};
        return new MessageLayout(
            DEFAULT_INSTANCE,
            "",
            args
        );
      // Methods 4, 5 and 6 return a fresh message, a builder seeded from the default, and the
      // default itself.
      case 3:
        return new DeviceInfo();
      case 4:
        return new DeviceInfoBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      // throw null raises a NullPointerException for any unsupported method index.
      default:
        throw null;
    }
  }

}
