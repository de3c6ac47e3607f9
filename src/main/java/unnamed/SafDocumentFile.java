/*
 * Wraps a Storage Access Framework document URI as a DocumentFileBase, answering queries through
 * DocumentsContract calls and DocumentsUtils column lookups. Each method switches on variant.
 * Objects from the context-and-URI constructor have variant 1, while the single-argument
 * constructor gives variant 0: its create and list methods throw UnsupportedOperationException,
 * and its other branches run the same code as variant 1. Created and listed children take this
 * object as parent and share its context.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.ArrayList;

public final class SafDocumentFile extends DocumentFileBase {
    /**
     * Fixed by the constructor used: 1 for the context-and-URI constructor, 0 for the wrapper
     * constructor, which leaves context and uri unassigned.
     */
    public final int variant;
    public ReactApplicationContext context;
    public Uri uri;

    public SafDocumentFile(SafDocumentFile parent, ReactApplicationContext context, Uri uri) {
        super(9, parent);
        this.variant = 1;
        this.context = context;
        this.uri = uri;
    }

    /**
     * Asks the provider to create a child of uri with the directory MIME type and the given
     * display name. Exceptions are swallowed, so either a thrown failure or a null URI makes this
     * return null.
     */
    @Override
    public final DocumentFileBase createDirectory(String str) {
        switch (this.variant) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                ReactApplicationContext context = this.context;
                Uri uri = this.uri;
                Uri uri2 = null;
                try {
                    uri2 = DocumentsContract.createDocument(context.getContentResolver(), uri, "vnd.android.document/directory", str);
                } catch (Exception unused) {
                }
                if (uri2 != null) {
                    return new SafDocumentFile(this, context, uri2);
                }
                return null;
        }
    }

    /**
     * str is the MIME type and str2 the display name, in the order createDocument takes them;
     * failures return null exactly as in createDirectory.
     */
    @Override
    public final DocumentFileBase createFile(String str, String str2) {
        switch (this.variant) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                ReactApplicationContext context = this.context;
                Uri uri = this.uri;
                Uri uri2 = null;
                try {
                    uri2 = DocumentsContract.createDocument(context.getContentResolver(), uri, str, str2);
                } catch (Exception unused) {
                }
                if (uri2 != null) {
                    return new SafDocumentFile(this, context, uri2);
                }
                return null;
        }
    }

    /**
     * Both branches are identical: they return the provider's deletion result and give false on
     * any exception rather than propagating it.
     */
    @Override
    public final boolean delete() {
        switch (this.variant) {
            case 0:
                try {
                    return DocumentsContract.deleteDocument(this.context.getContentResolver(), this.uri);
                } catch (Exception unused) {
                    return false;
                }
            default:
                try {
                    return DocumentsContract.deleteDocument(this.context.getContentResolver(), this.uri);
                } catch (Exception unused2) {
                    return false;
                }
        }
    }

    @Override
    public final boolean exists() {
        switch (this.variant) {
            case 0:
                Context context = this.context;
                Uri uri = this.uri;
                return DocumentsUtils.exists(context, uri);
            default:
                Context context2 = this.context;
                Uri uri2 = this.uri;
                return DocumentsUtils.exists(context2, uri2);
        }
    }

    @Override
    public final String getName() {
        switch (this.variant) {
            case 0:
                return DocumentsUtils.queryForString(this.context, this.uri, "_display_name");
            default:
                return DocumentsUtils.queryForString(this.context, this.uri, "_display_name");
        }
    }

    /**
     * Returns the mime_type column, except that the directory MIME type maps to null, so
     * directories report no type.
     */
    @Override
    public final String getType() {
        switch (this.variant) {
            case 0:
                String f2 = DocumentsUtils.queryForString(this.context, this.uri, "mime_type");
                if ("vnd.android.document/directory".equals(f2)) {
                    return null;
                }
                return f2;
            default:
                String f3 = DocumentsUtils.queryForString(this.context, this.uri, "mime_type");
                if ("vnd.android.document/directory".equals(f3)) {
                    return null;
                }
                return f3;
        }
    }

    @Override
    public final Uri getUri() {
        switch (this.variant) {
            case 0:
                return this.uri;
            default:
                return this.uri;
        }
    }

    @Override
    public final boolean isDirectory() {
        switch (this.variant) {
            case 0:
                // True only when mime_type exactly equals the directory MIME type; a missing value
                // gives false because equals is called on the literal.
                return "vnd.android.document/directory".equals(DocumentsUtils.queryForString(this.context, this.uri, "mime_type"));
            default:
                return "vnd.android.document/directory".equals(DocumentsUtils.queryForString(this.context, this.uri, "mime_type"));
        }
    }

    /**
     * A file needs a non-empty MIME type that is not the directory type, so a document with no
     * readable type is neither a file nor a directory here.
     */
    @Override
    public final boolean isFile() {
        switch (this.variant) {
            case 0:
                String f2 = DocumentsUtils.queryForString(this.context, this.uri, "mime_type");
                if ("vnd.android.document/directory".equals(f2) || TextUtils.isEmpty(f2)) {
                    return false;
                }
                return true;
            default:
                String f3 = DocumentsUtils.queryForString(this.context, this.uri, "mime_type");
                if ("vnd.android.document/directory".equals(f3) || TextUtils.isEmpty(f3)) {
                    return false;
                }
                return true;
        }
    }

    /**
     * Reads last_modified as a long, passing 0 as the default argument.
     */
    @Override
    public final long lastModified() {
        switch (this.variant) {
            case 0:
                return DocumentsUtils.queryForLong(this.context, this.uri, "last_modified", 0L);
            default:
                return DocumentsUtils.queryForLong(this.context, this.uri, "last_modified", 0L);
        }
    }

    /**
     * Size comes from the _size column, again passing 0 as the default argument.
     */
    @Override
    public final long length() {
        switch (this.variant) {
            case 0:
                return DocumentsUtils.queryForLong(this.context, this.uri, "_size", 0L);
            default:
                return DocumentsUtils.queryForLong(this.context, this.uri, "_size", 0L);
        }
    }

    @Override
    public final DocumentFileBase[] listFiles() {
        switch (this.variant) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                ReactApplicationContext context = this.context;
                ContentResolver contentResolver = context.getContentResolver();
                Uri uri = this.uri;
                // Children are listed through the tree: the child-documents URI is built from this
                // document's id, and each returned document_id is turned back into a document URI
                // under the same tree.
                Uri buildChildDocumentsUriUsingTree = DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getDocumentId(uri));
                ArrayList arrayList = new ArrayList();
                Cursor cursor = null;
                try {
                    // Any failure during the query or the iteration, including a null cursor from
                    // query, is logged and keeps whatever URIs were collected, so a failed query
                    // gives an empty or partial array instead of an exception.
                    try {
                        cursor = contentResolver.query(buildChildDocumentsUriUsingTree, new String[]{"document_id"}, null, null, null);
                        while (cursor.moveToNext()) {
                            arrayList.add(DocumentsContract.buildDocumentUriUsingTree(uri, cursor.getString(0)));
                        }
                    } catch (Exception e2) {
                        Log.w("DocumentFile", "Failed query: " + e2);
                    }
                } finally {
                    // close the cursor, rethrowing only runtime failures
                    if (cursor != null) {
                        try {
                            IoUtils.close(cursor);
                        } catch (RuntimeException e3) {
                            throw e3;
                        } catch (Exception ignored) {
                        }
                    }
                }
                // Each child URI becomes a variant 1 SafDocumentFile with this as parent; with no
                // children the result is an empty array rather than null.
                Uri[] uris = (Uri[]) arrayList.toArray(new Uri[0]);
                DocumentFileBase[] files = new DocumentFileBase[uris.length];
                for (int i = 0; i < uris.length; i++) {
                    files[i] = new SafDocumentFile(this, context, uris[i]);
                }
                return files;
        }
    }

    public SafDocumentFile(DocumentFileBase documentFileBase) {
        super(9, documentFileBase);
        this.variant = 0;
    }

    /**
     * Readable requires the URI permission check with mode 1 to return 0 and the mime_type to be
     * non-empty, so a document with no reported type counts as unreadable even when permission is
     * granted.
     */
    @Override
    public final boolean canRead() {
        switch (this.variant) {
            case 0:
                Context context = this.context;
                Uri uri = this.uri;
                if (context.checkCallingOrSelfUriPermission(uri, 1) != 0 || TextUtils.isEmpty(DocumentsUtils.queryForString(context, uri, "mime_type"))) {
                    return false;
                }
                return true;
            default:
                Context context2 = this.context;
                Uri uri2 = this.uri;
                if (context2.checkCallingOrSelfUriPermission(uri2, 1) != 0 || TextUtils.isEmpty(DocumentsUtils.queryForString(context2, uri2, "mime_type"))) {
                    return false;
                }
                return true;
        }
    }

    @Override
    public final boolean canWrite() {
        switch (this.variant) {
            case 0:
                Context context = this.context;
                Uri uri = this.uri;
                return DocumentsUtils.canWrite(context, uri);
            default:
                Context context2 = this.context;
                Uri uri2 = this.uri;
                return DocumentsUtils.canWrite(context2, uri2);
        }
    }
}
