package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;

public final class FileTextUtil {
    public static String readText(File file, Charset charset) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), charset);
    }

    /** Deletes the file or the whole folder; true when nothing of it is left. */
    public static boolean deleteRecursively(File file) {
        return FileHelpers.deleteRecursively(file);
    }

    /** Deletes the file or the whole folder; true when nothing of it is left. */
    public static boolean deleteFile(File file) {
        return FileHelpers.deleteRecursively(file);
    }

    public static byte[] readBytes(File file) throws IOException {
        return Files.readAllBytes(file.toPath());
    }
}
