package unnamed;

import expo.modules.kotlin.types.Either;
import java.nio.charset.StandardCharsets;

/** The crypto module's inputs: bytes as given, text as its UTF-8 bytes. */
public final class CryptoInputs {
    private CryptoInputs() {
    }

    public static byte[] toBytes(Either<byte[], String> input) {
        return input.value instanceof byte[] ? (byte[]) input.value : ((String) input.value).getBytes(StandardCharsets.UTF_8);
    }
}
