package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;

public final class FileHelpers {
    /**
     * Deletes the file or the folder with all it holds, depth first, going on past failures; true
     * when all of it was deleted (a missing file counts as deleted).
     */
    public static boolean deleteRecursively(File file) {
        boolean deleted = true;
        File[] children = Files.isSymbolicLink(file.toPath()) ? null : file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleted &= deleteRecursively(child);
            }
        }
        return (file.delete() || !file.exists()) && deleted;
    }

    /** The part of the name after its last dot, or "" when it has none. */
    public static String extension(File file) {
        return StringUtil.afterLast('.', file.getName(), "");
    }

    /** The file's text; a failure to read is thrown unchanged, undeclared as in Kotlin. */
    public static String readText(File file, Charset charset) {
        try {
            return new String(Files.readAllBytes(file.toPath()), charset);
        } catch (IOException e) {
            throw FileHelpers.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
