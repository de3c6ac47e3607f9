package unnamed;

import android.net.Uri;

/**
 * An event of the updates state machine, by its type; and, under the same name, the base of a
 * document file (SafDocumentFile), made with its kind and parent. A file operation that a subclass
 * does not override is unsupported.
 */
public abstract class DocumentFileBase {
    public final Object type;
    public final DocumentFileBase parent;

    public DocumentFileBase(Object type) {
        this.type = type;
        this.parent = null;
    }

    public DocumentFileBase(int kind, DocumentFileBase parent) {
        this.type = kind;
        this.parent = parent;
    }

    public DocumentFileBase createDirectory(String name) {
        throw new UnsupportedOperationException();
    }

    public DocumentFileBase createFile(String mimeType, String name) {
        throw new UnsupportedOperationException();
    }

    public boolean delete() {
        throw new UnsupportedOperationException();
    }

    public boolean exists() {
        throw new UnsupportedOperationException();
    }

    public String getName() {
        throw new UnsupportedOperationException();
    }

    public String getType() {
        throw new UnsupportedOperationException();
    }

    public Uri getUri() {
        throw new UnsupportedOperationException();
    }

    public boolean isDirectory() {
        throw new UnsupportedOperationException();
    }

    public boolean isFile() {
        throw new UnsupportedOperationException();
    }

    public long lastModified() {
        throw new UnsupportedOperationException();
    }

    public long length() {
        throw new UnsupportedOperationException();
    }

    public DocumentFileBase[] listFiles() {
        throw new UnsupportedOperationException();
    }

    public boolean canRead() {
        throw new UnsupportedOperationException();
    }

    public boolean canWrite() {
        throw new UnsupportedOperationException();
    }
}
