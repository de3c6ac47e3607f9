/*
 * Runs one of several unrelated background jobs, chosen by `taskId` when `call()` runs. Each
 * branch casts `owner` and `argument` to the types it needs. The branches cover these jobs:
 * dropping a record's keys from a cache, decoding a bitmap from bytes or from a URI, starting the
 * messaging service with an intent, loading fonts from assets, JSON or zip streams, and chaining a
 * React host reload. Each instance runs one job.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.facebook.react.runtime.ReactHostImpl;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.zip.ZipInputStream;

public final class TaskCallable implements Callable {

  /**
   * Picks the branch in `call()`: 0 to 6 each pick their own case, and any other value falls to
   * the reload branch.
   */
  public final int taskId;
  /**
   * Its type depends on `taskId`, and a mismatch throws ClassCastException at the cast.
   */
  public final Object owner;
  public final Object argument;

  public TaskCallable(Object owner, int taskId, Object argument) {
    this.taskId = taskId;
    this.owner = owner;
    this.argument = argument;
  }

  @Override
  public final Object call() throws IOException {
    switch (this.taskId) {
      case 0 -> {
        MessageDeliveryOwner messageDeliveryOwner = (MessageDeliveryOwner) this.owner;
        MessageRecord record = (MessageRecord) this.argument;
        // The listener is told about the record before its keys are purged from the cache.
        messageDeliveryOwner.recordListener.onRecord(record);
        RecordCache cache = messageDeliveryOwner.cache;
        // Both maps are changed under the cache lock, so readers that take the same lock never see
        // a key in one map but not the other.
        synchronized (cache.lock) {
          try {
            ArrayList keys = RecordKeys.keysOf(record);
            int size = keys.size();
            for (int index = 0; index < size; index++) {
              String key = (String) keys.get(index);
              cache.entries.remove(key);
              cache.extraEntries.remove(key);
            }
          } catch (IOException e) {
            // Nothing is removed when the record's keys cannot be read.
          }
        }
        return null;
      }
      case 1 -> {
        ImageRequest imageRequest = (ImageRequest) this.owner;
        byte[] data = (byte[]) this.argument;
        boolean highRes = imageRequest.highRes;
        Bitmap bitmap = BitmapDecoder.decode(data, data.length, imageRequest.intrinsicsSize);
        // On Android 12 (S) and later, a high-res request gets the shared-memory form of the
        // bitmap; otherwise it gets the decoded bitmap as is.
        return highRes && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? bitmap.asShared() : bitmap;
      }
      case 2 -> {
        ImageRequest imageRequest = (ImageRequest) this.owner;
        Uri uri = (Uri) this.argument;
        ThreadVariable dataSource = imageRequest.dataSourceFactory.createDataSource();
        final int intrinsicsSize = imageRequest.intrinsicsSize;
        boolean highRes = imageRequest.highRes;
        InputStreamSource source;
        Bitmap bitmap;
        try {
          UriRequestSource request = new UriRequestSource(uri);
          source = (InputStreamSource) dataSource;
          source.open(request);
          // The buffer starts at 1024 bytes and doubles each time it is full. For a 1500-byte
          // stream, the first reads fill 1024 bytes, the buffer grows to 2048, the rest arrives,
          // and -1 ends the loop.
          byte[] array = new byte[1024];
          int readBytesTotal = 0;
          int bytesRead = 0;
          while (bytesRead != -1) {
            if (readBytesTotal == array.length) {
              array = Arrays.copyOf(array, array.length * 2);
            }
            // Each read appends at `readBytesTotal` and asks only for the space left in the
            // buffer.
            bytesRead = source.read(array, readBytesTotal, array.length - readBytesTotal);
            if (bytesRead != -1) {
              readBytesTotal += bytesRead;
            }
          }
          // Trims the buffer to the bytes actually read, so the decoder never sees the unused
          // tail.
          byte[] bytes = Arrays.copyOf(array, readBytesTotal);
          Bitmap decoded = BitmapDecoder.decode(bytes, bytes.length, intrinsicsSize);
          bitmap = highRes && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? decoded.asShared() : decoded;
        } catch (Throwable th) {
          ((InputStreamSource) dataSource).close();
          // The source is closed before the throwable is rethrown, so a failed read or decode does
          // not leave it open.
          throw th;
        }
        source.close();
        return bitmap;
      }
      case 3 -> {
        Context context = (Context) this.owner;
        Intent intent = (Intent) this.argument;
        MessagingServiceHelper instance = MessagingServiceHelper.getInstance();
        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
          Log.d("FirebaseMessaging", "Starting service");
        }
        ((ArrayDeque) instance.pendingIntents).offer(intent);
        Intent intent2 = new Intent("com.google.firebase.MESSAGING_EVENT");
        intent2.setPackage(context.getPackageName());
        String serviceClassName = null;
        // The service class name is resolved once and stored on the shared helper; later calls
        // reuse it without querying the package manager.
        synchronized (instance) {
          String className = (String) instance.serviceClassName;
          if (className != null) {
            serviceClassName = className;
          } else {
            ResolveInfo resolveService = context.getPackageManager().resolveService(intent2, 0);
            if (resolveService != null && resolveService.serviceInfo != null) {
              ServiceInfo serviceInfo = resolveService.serviceInfo;
              if (context.getPackageName().equals(serviceInfo.packageName) && serviceInfo.name != null) {
                // A relative name gets the package prepended, so ".MyService" in "com.example.app"
                // becomes "com.example.app.MyService".
                if (serviceInfo.name.startsWith(".")) {
                  instance.serviceClassName = context.getPackageName() + serviceInfo.name;
                } else {
                  instance.serviceClassName = serviceInfo.name;
                }
                serviceClassName = (String) instance.serviceClassName;
              } else {
                // A service from another package, or one with no name, is not pinned; the intent
                // goes out with only the package set.
                Log.e("FirebaseMessaging",
                        "Error resolving target intent service, skipping classname enforcement. Resolved service was: "
                        + serviceInfo.packageName + "/" + serviceInfo.name);
              }
            } else {
              Log.e("FirebaseMessaging", "Failed to resolve target intent service, skipping classname enforcement");
            }
          }
        }
        if (serviceClassName != null) {
          if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            String value = String.valueOf(serviceClassName);
            Log.d("FirebaseMessaging", value.length() != 0 ? "Restricting intent to a specific service: ".concat(value) : new String("Restricting intent to a specific service: "));
          }
          intent2.setClassName(context.getPackageName(), serviceClassName);
        }
        // The result code is -1 when the service starts, 404 when no service is found, 401 on
        // SecurityException and 402 on IllegalStateException.
        int messageDeliveryOwner = -1;
        try {
          ComponentName startService;
          // Without wake-lock permission, the service is started with a plain `startService` and
          // no wakeful start.
          if (instance.hasWakeLockPermission(context)) {
            startService = ServiceLauncher.startWakefulService(context, intent2);
          } else {
            startService = context.startService(intent2);
            Log.d("FirebaseMessaging", "Missing wake lock permission, service start may be delayed");
          }
          if (startService == null) {
            Log.e("FirebaseMessaging", "Error while delivering the message: ServiceIntent not found.");
            messageDeliveryOwner = 404;
          }
        } catch (SecurityException e) {
          Log.e("FirebaseMessaging", "Error while delivering the message to the serviceIntent", e);
          messageDeliveryOwner = 401;
        } catch (IllegalStateException e2) {
          Log.e("FirebaseMessaging", "Failed to start service while in background: " + e2);
          messageDeliveryOwner = 402;
        }
        return messageDeliveryOwner;
      }
      case 4 -> {
        AssetFragment fontAssetTask = (AssetFragment) this.owner;
        String assetPath = (String) this.argument;

        final boolean cacheByAssetKey = fontAssetTask.cacheByAssetKey;
        // When `cacheByAssetKey` is set, the path is also passed with an "asset_" prefix, for
        // example "fonts/a.ttf" becomes "asset_fonts/a.ttf"; otherwise null is passed in that
        // slot.
        if (cacheByAssetKey) {
          Context context = fontAssetTask.getContext();
          HashMap hashMap = FontLoader.cache;
          String fullAssetPath = "asset_" + assetPath;
          return FontLoader.loadAsset(context, assetPath, fullAssetPath);
        } else {
          return FontLoader.loadAsset(fontAssetTask.getContext(), assetPath, null);
        }
      }
      case 5 -> {
        InputStream inputStream = (InputStream) this.owner;
        String jsonString = (String) this.argument;
        return FontLoader.loadJsonStream(inputStream, jsonString);
      }
      case 6 -> {
        ZipInputStream zipStream = (ZipInputStream) this.owner;
        String jsonString = (String) this.argument;
        // A null first argument is passed along with the zip stream and the JSON string.
        return FontLoader.loadZipStream(null, zipStream, jsonString);
      }
      default -> {
        ReactHostImpl reactHostImpl = (ReactHostImpl) this.owner;
        String str = (String) this.argument;
        ReloadFuture reloadFuture = reactHostImpl.w;
        Executor executor = reactHostImpl.d;
        ReloadFuture reloadTask;
        // When `w` is non-null, the reload is chained after it on `executor`; a null chained task
        // falls back to `f(str)`.
        if (reloadFuture != null) {
          reactHostImpl.n.m("reload()", "Waiting for destroy to finish, before reloading React Native.");
          reloadTask = reloadFuture.continueWith(new ReloadAction(reactHostImpl, str, 3), executor);
          if (reloadTask == null) {
            reloadTask = reactHostImpl.f(str);
          }
        } else {
          reloadTask = reactHostImpl.f(str);
        }
        // Whichever task started the reload, its result is mapped on the main executor and then
        // finished back on the host's executor.
        return reloadTask
                .continueWith(new ResultMapper(1), MainExecutor.INSTANCE)
                .continueWith(new ReloadFinisher(reactHostImpl, 1), executor);
      }
    }
  }
}
