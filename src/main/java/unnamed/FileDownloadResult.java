/*
 * Pairs a downloaded file with its hash bytes and gives the pair equality, hashing and a text
 * form.
 */
package unnamed;

import java.io.File;
import java.util.Arrays;

public final class FileDownloadResult {

    public final File file;

    public final byte[] hash;

    public FileDownloadResult(File file, byte[] hash) {
        this.file = file;
        this.hash = hash;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileDownloadResult selectedOther)) {
            return false;
        }

        if (!Objects2.areEqual(this.file, selectedOther.file)) {
            return false;
        }

        if (!Objects2.areEqual(this.hash, selectedOther.hash)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hashes the array by content with 31 as the multiplier; a null hash contributes 0.
        return (this.file.hashCode() * 31) + Arrays.hashCode(this.hash);
    }

    public final String toString() {
        // Arrays.toString prints the bytes as signed numbers, for example [1, -2].
        String hashString = Arrays.toString(this.hash);
        return "FileDownloadResult(file=" + this.file + ", hash=" + hashString + ')';
    }
}
