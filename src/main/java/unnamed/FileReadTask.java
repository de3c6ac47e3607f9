/*
 * Opens a file through a ContentResolver by its file URI and builds one of two results, chosen by
 * the kind code. Kind 0 reads EXIF tags into a Bundle, and any other kind copies every byte into a
 * ByteArrayOutputStream. Both paths throw FileOpenException when the resolver gives no stream, and
 * they close the input stream on success and on failure. Any throwable, checked or not, is
 * rethrown unchanged through sneakyThrow, so invoke needs no throws clause.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Bundle;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutionException;

import kotlin.Pair;

public final class FileReadTask implements ValueSupplier {
    public final int kind;
    public final ContentResolver resolver;
    public final FileSource source;

    public FileReadTask(ContentResolver contentResolver, FileSource fileSource, int i) {
        this.kind = i;
        this.resolver = contentResolver;
        this.source = fileSource;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    ContentResolver contentResolver = this.resolver;
                    FileSource fileSource = this.source;
                    File file = fileSource.file;
                    InputStream inputStreamOpenInputStream = contentResolver.openInputStream(Uri.fromFile(file));
                    // openInputStream can return null instead of throwing. That case becomes a
                    // FileOpenException for the file, with a null cause.
                    if (inputStreamOpenInputStream == null) {
                        throw new FileOpenException(file, (ExecutionException) null);
                    }
                    Bundle bundle;
                    try {
                        bundle = new Bundle();
                        ExifReader exifReader = new ExifReader(inputStreamOpenInputStream);
                        // The shared list holds (type name, tag name) pairs. Only pairs whose tag
                        // the reader actually finds are kept, so absent tags never appear in the
                        // Bundle at all.
                        PairList tagPairs = DefaultInstances.sharedInstance;
                        ArrayList arrayList = new ArrayList();
                        Iterator it = tagPairs.iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            if (exifReader.getAttribute((String) ((Pair) next).getSecond()) != null) {
                                arrayList.add(next);
                            }
                        }
                        Iterator it2 = arrayList.iterator();
                        while (it2.hasNext()) {
                            Pair pair = (Pair) it2.next();
                            String str = (String) pair.getFirst();
                            String str2 = (String) pair.getSecond();
                            // The hash picks a candidate case and equals confirms the type name. A
                            // type other than "double", "string" or "int" matches nothing, and
                            // that tag is left out.
                            switch (str.hashCode()) {
                                case -1325958191:
                                    if (str.equals("double")) {
                                        // The reader is given 0.0 as its fallback value, and 0 is
                                        // passed the same way for int tags below.
                                        bundle.putDouble(str2, exifReader.getAttributeDouble(str2, 0.0d));
                                    }
                                    break;
                                case -891985903:
                                    if (str.equals("string")) {
                                        bundle.putString(str2, exifReader.getAttribute(str2));
                                    }
                                    break;
                                case 104431:
                                    if (str.equals("int")) {
                                        bundle.putInt(str2, exifReader.getAttributeInt(0, str2));
                                    }
                                    break;
                            }
                        }
                        // The three GPS keys are added only when the reader yields a
                        // latitude/longitude pair, whatever the tag list contained. Altitude is
                        // written together with them.
                        double[] latLong = exifReader.getLatLong();
                        if (latLong != null) {
                            bundle.putDouble("GPSLatitude", latLong[0]);
                            bundle.putDouble("GPSLongitude", latLong[1]);
                            bundle.putDouble("GPSAltitude", exifReader.getAltitude());
                        }
                    } catch (Throwable th2) {
                        // On failure the pending throwable is handed to closeFinally while the
                        // stream is closed, and it then propagates out of invoke.
                        try {
                            throw th2;
                        } finally {
                            Closeables.closeFinally(inputStreamOpenInputStream, th2);
                        }
                    }
                    // The catch block only runs on failure, so the success path has to close the
                    // stream itself.
                    inputStreamOpenInputStream.close();
                    return bundle;
                default:
                    ContentResolver contentResolver2 = this.resolver;
                    FileSource fileSource2 = this.source;
                    File file2 = fileSource2.file;
                    InputStream inputStreamOpenInputStream2 = contentResolver2.openInputStream(Uri.fromFile(file2));
                    if (inputStreamOpenInputStream2 == null) {
                        throw new FileOpenException(file2, (ExecutionException) null);
                    }
                    ByteArrayOutputStream byteArrayOutputStream;
                    try {
                        byteArrayOutputStream = new ByteArrayOutputStream();
                        try {
                            // 8192 is the buffer size handed to the copy.
                            StreamCopier.copy(inputStreamOpenInputStream2, byteArrayOutputStream, 8192);
                        } catch (Throwable th3) {
                            try {
                                throw th3;
                            } finally {
                                Closeables.closeFinally(byteArrayOutputStream, th3);
                            }
                        }
                        // Closing a ByteArrayOutputStream has no effect on its contents, so the
                        // filled buffer is still usable when it is returned below.
                        byteArrayOutputStream.close();
                    } catch (Throwable th5) {
                        try {
                            throw th5;
                        } finally {
                            Closeables.closeFinally(inputStreamOpenInputStream2, th5);
                        }
                    }
                    inputStreamOpenInputStream2.close();
                    // The stream object itself is returned, not a byte array, so callers must call
                    // toByteArray or writeTo.
                    return byteArrayOutputStream;
            }
        } catch (Throwable th) {
            // Exceptions leave without any wrapping, so callers see the original type, for example
            // an IOException from openInputStream.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original throwable is thrown.
        // The declared return type only lets callers write "throw sneakyThrow(t)".
        throw (T) thrown;
    }
}
