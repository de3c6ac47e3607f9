/*
 * Describes one camera output surface by its config type, size and stream use case, and derives
 * the ImageFormat code from the type. A static table maps each config type to its ImageFormat
 * constant, and a second map inverts it for lookups by code. Equality and hashing use only the
 * three described values, since the format follows from the type.
 */
package unnamed;

import android.graphics.ImageFormat;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

public final class SurfaceConfig {
    public final ConfigType configType;
    public final ConfigSize configSize;
    public final StreamUseCase streamUseCase;

    public final int format;
    public static final StreamUseCase defaultStreamUseCase = StreamUseCase.DEFAULT;

    public static final ConfigSize[] supportedSizes = {ConfigSize.S720P_16_9, ConfigSize.S1080P_4_3, ConfigSize.S1080P_16_9, ConfigSize.S1440P_16_9, ConfigSize.UHD, ConfigSize.X_VGA};
    public static final Map formatCodes = MapUtil.mapOf(new Pair[]{new Pair(ConfigType.YUV, ImageFormat.YUV_420_888), new Pair(ConfigType.JPEG, ImageFormat.JPEG), new Pair(ConfigType.JPEG_R, ImageFormat.JPEG_R), new Pair(ConfigType.RAW, ImageFormat.RAW_SENSOR), new Pair(ConfigType.PRIV, ImageFormat.PRIVATE)});
    public static final LinkedHashMap codeToFormat;

    static {
        LinkedHashMap linkedHashMap;
        int capacity = MapCapacity.forSize(ArrayUtils.collectionSizeOrDefault((Iterable) formatCodes.entrySet(), 10));
        // Capacity comes from the entry count but is never below 16.
        linkedHashMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (Object object : (Iterable) formatCodes.entrySet()) {
            // Inverts the table from code to type, in the source map's iteration order.
            linkedHashMap.put(((Number) ((Map.Entry) object).getValue()).intValue(), (ConfigType) ((Map.Entry) object).getKey());
        }
        codeToFormat = linkedHashMap;
    }

    public SurfaceConfig(ConfigType type, ConfigSize size, StreamUseCase useCase) {
        this.configType = type;
        this.configSize = size;
        this.streamUseCase = useCase;
        Integer format = (Integer) formatCodes.get(this.configType);
        // Types missing from the table get format 0.
        this.format = format != null ? format.intValue() : 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SurfaceConfig)) {
            return false;
        }
        SurfaceConfig selectedOther = (SurfaceConfig) other;
        return this.configType == selectedOther.configType && this.configSize == selectedOther.configSize && this.streamUseCase == selectedOther.streamUseCase;
    }

    public final int hashCode() {
        // Combines type, size and use case with multiplier 31, matching the fields that equals
        // compares.
        return (((this.configType.hashCode() * 31)
                + this.configSize.hashCode()) * 31)
                + this.streamUseCase.hashCode();
    }

    public final String toString() {
        return "SurfaceConfig(configType=" + this.configType + ", configSize=" + this.configSize + ", streamUseCase=" + this.streamUseCase + ')';
    }
}
