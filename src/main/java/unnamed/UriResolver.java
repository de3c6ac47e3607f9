/*
 * Turns content and file URIs into ImportItem records and holds one process-wide import inbox.
 * resolve rejects other schemes with a warning and returns null. It takes the display name from
 * the file path or from the content provider's _display_name column. It picks the MIME type from
 * the extension, falling back to MimeTypes.guess on the name and then to the type the resolver
 * reports. getInbox creates one ImportStaging under ExternalImportInbox in the no-backup files
 * directory and records the latest context passed in. The listeners set is copy-on-write, so
 * iterating it is unaffected by additions or removals made meanwhile.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArraySet;

public final class UriResolver {
   public static final UriResolver INSTANCE = new UriResolver();
   public static final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
   public static ImportStaging inbox;
   // The application context of the inbox, which its intake resolves shared URIs with.
   public static Context context;

   /**
    * Any throwable raised here, checked or not, passes through sneakyThrow unwrapped.
    */
   public static final ImportItem resolve(Uri uri, Context context) {
      try {
         uri.getClass();
         boolean isContent = Objects2.equal(uri.getScheme(), "content");
         String mimeType = null;
         if (!isContent && !Objects2.equal(uri.getScheme(), "file")) {
            Warnings.report("Failed requirement.");
            return null;
         }

         String name;
         // For file URIs the name is the last path segment; a file URI with no path gets a warning
         // and a null result.
         if (Objects2.equal(uri.getScheme(), "file")) {
            String path = uri.getPath();
            if (path == null) {
               Warnings.report("Required value was null.");
               return null;
            }

            name = new File(path).getName();
         } else {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null);
            if (cursor != null) {
               try {
                  // Only the first row is read; an empty cursor, a null column value or a null
                  // cursor all fall back to "Unnamed file".
                  if (cursor.moveToFirst()) {
                     name = cursor.getString(0);
                  } else {
                     name = null;
                  }
               } catch (Throwable e) {
                  // On an error the cursor is closed through Closeables.close together with that
                  // error, which then propagates; the normal path closes the cursor directly
                  // below.
                  try {
                     throw e;
                  } finally {
                     Closeables.close(cursor, e);
                  }
               }

               cursor.close();
               if (name == null) {
                  name = "Unnamed file";
               }
            } else {
               name = "Unnamed file";
            }
         }

         MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
         name.getClass();
         String extension = StringUtil.afterLast('.', name, "");
         // Lowercasing under Locale.US gives the same extension whatever the device locale, so a
         // Turkish locale does not turn "I" into a dotless "ı".
         Locale locale = Locale.US;
         locale.getClass();
         extension = extension.toLowerCase(locale);
         extension.getClass();
         String fromExtension = mimeTypeMap.getMimeTypeFromExtension(extension);
         // The content resolver is asked only when both the extension lookup and MimeTypes.guess
         // return null; if the resolver also returns null, mimeType stays null.
         if (fromExtension == null && (fromExtension = MimeTypes.guess(name)) == null) {
            String type = context.getContentResolver().getType(uri);
            if (type != null) {
               mimeType = type.toLowerCase(locale);
               mimeType.getClass();
            }
         } else {
            mimeType = fromExtension;
         }

         // The returned item holds the name, the MIME type (which may be null) and a UriLoader
         // built from the same context and URI.
         UriLoader loader = new UriLoader(context, uri, 1);
         return new ImportItem(name, mimeType, loader);
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   /**
    * The method is synchronized on INSTANCE, so concurrent first calls share one staging. Each
    * call overwrites the stored context, but only the first call's context fixes the inbox
    * directory.
    */
   public final synchronized ImportStaging getInbox(Context context) {
      UriResolver.context = context;
      ImportStaging staging = inbox;
      if (staging == null) {
         staging = new ImportStaging(new File(context.getNoBackupFilesDir(), "ExternalImportInbox"));
         inbox = staging;
      }

      return staging;
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The generic cast is erased, so the original throwable leaves unchanged and the declared
      // RuntimeException return is never reached.
      throw (T) thrown;
   }
}
