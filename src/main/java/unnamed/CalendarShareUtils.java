/*
 * Renders a calendar card view over a background bitmap, saves the result as a PNG in the app
 * cache and tracks which saved files are shared. saveBitmapToCache records each written file's
 * canonical path in sharedFilePaths. deleteSharedFiles deletes a file only when its path is
 * removed from that set. Failures are rethrown unchecked after partial output is cleaned up: the
 * bitmap is recycled or the cache file is deleted.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.facebook.react.bridge.ReactApplicationContext;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class CalendarShareUtils {
  /**
   * Canonical paths of cache captures that are still shared; backed by a ConcurrentHashMap, so
   * adds and removes from several threads need no lock.
   */
  public static final ConcurrentHashMap.KeySetView sharedFilePaths = ConcurrentHashMap.newKeySet();

  public static final ExecutorService ioExecutor = Executors.newSingleThreadExecutor();

  public static final Handler mainHandler = new Handler(Looper.getMainLooper());

  public static void deleteSharedFiles(List list) {
    try {
      for (String entry : (List<String>) list) {
        Uri uri = Uri.parse(entry);
        // Entries with any other scheme, or with no path, are skipped.
        if (Objects2.areEqual(uri.getScheme(), "file")) {
          String path = uri.getPath();
          if (path == null) {
            continue;
          }
          File file = new File(path);
          // Only paths written by saveBitmapToCache are in the set, so this method leaves other
          // file URIs alone, and the removal keeps a repeated entry from being deleted twice.
          if (sharedFilePaths.remove(file.getCanonicalPath())) {
            file.delete();
          }
        }
      }
    } catch (Throwable th) {
      throw sneakyThrow(th);
    }
  }

  public static Bitmap drawViewToBitmap(View view, Bitmap container) {
    Runtime runtime = Runtime.getRuntime();
    long remainingHeap = Math.max(0L, runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory()));
    // Pixel budget: a quarter of the free heap, at most 64 MiB, at 4 bytes per pixel
    long heapBudget = Math.min(67108864L, remainingHeap / 4) / 4;
    if (view.getWidth() <= 0 || view.getHeight() <= 0) {
      ErrorReporter.fail("Calendar card has no measured size");
      return null;
    }
    // Dividing the budget by the width avoids multiplying width by height; at 1080 px wide the
    // budget above allows up to 15,534 px of height.
    if (heapBudget / view.getWidth() < view.getHeight()) {
      throw new CalendarExportException("Calendar card is too large to export");
    }

    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    bitmap.getClass();
    try {
      Canvas canvas = new Canvas(bitmap);
      // Center-crops the background: the larger ratio makes it cover the view. For example, a
      // 1000x500 view over a 500x500 image scales by 2 to 1000x1000, drawn from y=-250 to 750.
      float scale = Math.max(view.getWidth() / (float) container.getWidth(), view.getHeight() / (float) container.getHeight());
      float scaledWidth = container.getWidth() * scale;
      float scaledHeight = container.getHeight() * scale;
      canvas.drawBitmap(container, new Rect(0, 0, container.getWidth(), container.getHeight()),
          new RectF((view.getWidth() - scaledWidth) / 2.0f, (view.getHeight() - scaledHeight) / 2.0f,
              (view.getWidth() + scaledWidth) / 2.0f, (view.getHeight() + scaledHeight) / 2.0f), null);
      // The view is drawn over the background.
      view.draw(canvas);
      return bitmap;
    } catch (Throwable th) {
      bitmap.recycle();
      throw th;
    }
  }

  public static String saveBitmapToCache(ReactApplicationContext reactContext, Bitmap bitmap) {
    File file = new File(reactContext.getCacheDir(), "calendar-share-capture");
    File file2 = new File(file, UUID.randomUUID() + ".png");
    try {
      if (!file.isDirectory() && !file.mkdirs()) {
        throw new IllegalStateException("Cannot create calendar image cache");
      }

      File[] listFiles = file.listFiles();
      ConcurrentHashMap.KeySetView keySet = sharedFilePaths;
      // Drop captures older than a day that are no longer shared
      if (listFiles != null) {
        for (File cached : listFiles) {
          if (!keySet.contains(cached.getCanonicalPath())
              && cached.lastModified() < System.currentTimeMillis() - 86400000L) {
            cached.delete();
          }
        }
      }
      FileOutputStream fileOutputStream = new FileOutputStream(file2);
      try {
        if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)) {
          throw new IllegalStateException("Cannot encode calendar image");
        }
      } catch (Throwable th) {
        try {
          throw th;
        } catch (Throwable th2) {
          Closeables.closeFinally(fileOutputStream, th);
          throw th2;
        }
      }
      fileOutputStream.close();
      // The path is registered only after the PNG has been fully written and closed.
      keySet.add(file2.getCanonicalPath());
      String uri = Uri.fromFile(file2).toString();
      uri.getClass();
      return uri;
    } catch (Throwable th3) {
      // Any failure removes the partly written file before rethrowing.
      file2.delete();
      throw sneakyThrow(th3);
    }
  }

  // Rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
