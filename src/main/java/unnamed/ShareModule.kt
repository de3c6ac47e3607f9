/*
 * Exposes a native module that lets the JavaScript side share text and images to other Android
 * apps, copy images to and read them from the clipboard, save images to the shared Pictures
 * collection, and capture a view as a shareable image. Image paths first pass each file through
 * cacheImageForShare, which copies it into the cache's share-images folder and returns a content
 * URI that receiving apps are granted read access to. Launches go through startChooserSafely,
 * which tries the targeted package and then a chooser. Both attempts use startActivitySafely,
 * which turns a failed launch into false. Functions that start activities or read views run on the
 * main queue.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import com.belnovo.agent.android.R
import com.facebook.react.bridge.ReactApplicationContext
import expo.modules.kotlin.Promise
import expo.modules.kotlin.functions.Queues
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

class ShareModule : Module() {

    /**
     * Throws IllegalStateException with this message when the hosting runtime has no React
     * context, so every caller fails at once instead of handling null.
     */
    fun getReactContext(): ReactApplicationContext {
        return checkNotNull(appContext.hostingRuntimeContext.reactContext) { "React context unavailable" }
    }

    /**
     * Prefers the current activity. Without one it launches from the application context, which
     * requires FLAG_ACTIVITY_NEW_TASK. Only ActivityNotFoundException and SecurityException become
     * false; any other exception reaches the caller.
     */
    fun startActivitySafely(intent: Intent): Boolean {
        val activity = appContext.currentActivity
        return try {
            if (activity != null) {
                activity.startActivity(intent)
            } else {
                getReactContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            true
        } catch (error: ActivityNotFoundException) {
            false
        } catch (error: SecurityException) {
            false
        }
    }

    override fun definition() = ModuleDefinition {
        Name("BelnovoShareChannels")

        // Falls back to the measured size when the view has not been laid out yet. For example, a
        // view with width 0 but measured at 1080x600 is captured at 1080x600. A zero in either
        // dimension throws.
        AsyncFunction("captureCalendarShareImage") { captureView: View, promise: Promise ->
            val widthPx = if (captureView.width > 0) captureView.width else captureView.measuredWidth
            val heightPx = if (captureView.height > 0) captureView.height else captureView.measuredHeight
            if (widthPx <= 0 || heightPx <= 0) {
                throw IllegalStateException("Calendar preview has no capturable size")
            }

            // The card is drawn over the calendar backdrop (CalendarShareUtils), and the PNG is
            // written into the cache off the main thread; the promise gets its file uri.
            val backdrop = BitmapFactory.decodeResource(getReactContext().resources, R.drawable.belnovo_calendar_share_bg)
                ?: throw IllegalStateException("Calendar backdrop unavailable")
            val bitmap = CalendarShareUtils.drawViewToBitmap(captureView, backdrop)
            // The backdrop is only needed during the synchronous draw, so it is freed here. The
            // captured bitmap stays alive until the background save finishes, and the finally
            // block frees it.
            backdrop.recycle()
            CalendarShareUtils.ioExecutor.execute {
                try {
                    promise.resolve(CalendarShareUtils.saveBitmapToCache(getReactContext(), bitmap))
                } catch (error: Throwable) {
                    promise.reject("ERR_UNEXPECTED", error.message ?: error.toString(), error)
                } finally {
                    bitmap.recycle()
                }
            }
        }.runOnQueue(Queues.MAIN)

        AsyncFunction("releaseCalendarShareImages") { uriStrings: List<String> ->
            uriStrings.forEach { value ->
                val uri = Uri.parse(value)
                // Only content URIs can carry granted read permissions, so other schemes skip the
                // revoke but are still passed on for deletion. A SecurityException from a revoke
                // is ignored, so one bad entry does not stop the rest.
                if (uri.scheme != ContentResolver.SCHEME_CONTENT) return@forEach
                try {
                    getReactContext().revokeUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                } catch (error: SecurityException) {
                }
            }
            // The captures handed out are deleted (file uris that CalendarShareUtils registered).
            CalendarShareUtils.deleteSharedFiles(uriStrings)
        }

        // Returns one name/icon map per installed package, in SHARE_TARGETS order. The icon is
        // null if the package cannot be found when its icon is looked up.
        AsyncFunction("installedApps") { ->
            SHARE_TARGETS.mapNotNull { (packageName, label) ->
                if (!packageInstalled(packageName)) return@mapNotNull null
                mapOf(
                    "name" to label,
                    "icon" to iconDataUri(packageName),
                )
            }
        }

        // The Boolean argument is ignored. The result is whether any activity handles
        // ACTION_SENDTO on an smsto: URI.
        AsyncFunction("canSendSms") { _: Boolean ->
            val uri = Uri.parse("smsto:")
            val intent = Intent(Intent.ACTION_SENDTO, uri)
            getReactContext().packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null
        }

        AsyncFunction("sendSms") { message: String ->
            val uri = Uri.parse("smsto:")
            val intent = Intent(Intent.ACTION_SENDTO, uri)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("sms_body", message)
            // No package is set, so startChooserSafely goes straight to the chooser.
            startChooserSafely(intent, "Send SMS")
        }.runOnQueue(Queues.MAIN)

        // On an emulator, this hard-coded package resolves true without launching anything. A null
        // message is put as a null EXTRA_TEXT.
        AsyncFunction("sendText") { packageName: String, message: String?, subject: String ->
            if (packageName == "com.twitter.android" && isEmulator) {
                return@AsyncFunction true
            }
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, message)
                putExtra(Intent.EXTRA_SUBJECT, subject)
                setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                setPackage(packageName)
            }
            startChooserSafely(intent, "Share via")
        }.runOnQueue(Queues.MAIN)

        AsyncFunction("sendGmail") { message: String ->
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, message)
                setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                setPackage("com.google.android.gm")
            }
            startChooserSafely(intent, "Share via")
        }.runOnQueue(Queues.MAIN)

        AsyncFunction("sendImages") { fileUris: List<String>, packageName: String, message: String, useRecord: Boolean ->
            if (packageName == "com.twitter.android" && isEmulator) {
                return@AsyncFunction true
            }
            // Every source is copied first, so a failed copy throws out of the function before any
            // intent is built. The ArrayList wrapper is what putParcelableArrayListExtra requires.
            val shareUris = ArrayList(
                fileUris.map { source -> cacheImageForShare(source) },
            )
            if (shareUris.isNotEmpty()) {
                // With useRecord set, even a single image goes out as ACTION_SEND_MULTIPLE, with
                // the message attached as EXTRA_TEXT.
                val contentUri = useRecord &&
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                if (contentUri) {
                    val intent = Intent(Intent.ACTION_SEND_MULTIPLE).apply {
                        type = "image/*"
                        putExtra(Intent.EXTRA_TEXT, message)
                        setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        setPackage(packageName)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            // Grant flags cover URIs held in the intent's ClipData, so every
                            // stream URI is mirrored there as well as in EXTRA_STREAM. For three
                            // images, the clip holds shareUris[0] and then items for indices 1 and
                            // 2.
                            clipData = ClipData.newUri(
                                getReactContext().contentResolver,
                                "images",
                                shareUris[0],
                            ).also { clip ->
                                for (next in 1 until shareUris.size) {
                                    clip.addItem(ClipData.Item(shareUris[next]))
                                }
                            }
                        }
                        putParcelableArrayListExtra(Intent.EXTRA_STREAM, shareUris)
                    }
                    return@AsyncFunction startChooserSafely(intent, "Share via")
                }

                // Without useRecord, a single image uses ACTION_SEND and the message is not
                // attached.
                if (shareUris.size == 1) {
                    val intent = Intent(Intent.ACTION_SEND).apply {
                        type = "image/*"
                        putExtra(Intent.EXTRA_STREAM, shareUris[0])
                        setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        setPackage(packageName)
                    }
                    return@AsyncFunction startChooserSafely(intent, "Share via")
                }

                // Without useRecord, two or more images are sent as ACTION_SEND_MULTIPLE, also
                // without the message, and use the same ClipData mirroring for the read grant.
                val intent = Intent(Intent.ACTION_SEND_MULTIPLE).apply {
                    type = "image/*"
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        clipData = ClipData.newUri(
                            getReactContext().contentResolver,
                            "images",
                            shareUris[0],
                        ).also { clip ->
                            for (next in 1 until shareUris.size) {
                                clip.addItem(ClipData.Item(shareUris[next]))
                            }
                        }
                    }
                    putParcelableArrayListExtra(Intent.EXTRA_STREAM, shareUris)
                    setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    setPackage(packageName)
                }
                startChooserSafely(intent, "Share via")
            } else {
                // An empty fileUris list launches nothing and resolves false.
                false
            }
        }.runOnQueue(Queues.MAIN)

        AsyncFunction("copyImages") { fileUris: List<String>, message: String ->
            val clipboard = getReactContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val items = ArrayList<ClipData.Item>()
            // Only the first image's MIME type goes into the clip description. It defaults to
            // image/png when the resolver reports none.
            var mimeType = "image/png"
            fileUris.forEachIndexed { index, source ->
                val sharedUri = cacheImageForShare(source)
                // The first item carries both the message text and its URI; later items carry only
                // their URI.
                if (index == 0) {
                    mimeType = getReactContext().contentResolver.getType(sharedUri) ?: "image/png"
                    items.add(ClipData.Item(message, null, null, sharedUri))
                } else {
                    items.add(ClipData.Item(sharedUri))
                }
            }
            if (items.isNotEmpty()) {
                val clip = ClipData(ClipDescription("Image", arrayOf(mimeType)), items.first())
                for (next in 1 until items.size) {
                    clip.addItem(items[next])
                }
                clipboard.setPrimaryClip(clip)
                true
            } else {
                false
            }
        }.runOnQueue(Queues.MAIN)

        AsyncFunction("readClipboardImageForAcceptance") { ->
            val clipboard = getReactContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Resolves null when the clipboard holds no image URI or the copy fails. Otherwise it
            // copies the first item's stream into a temp file under share-images and resolves that
            // file's absolute path.
            val clip = clipboard.primaryClip ?: return@AsyncFunction null
            if (clip.itemCount <= 0) return@AsyncFunction null
            val description = clip.description
            if (description == null || !description.hasMimeType("image/*")) return@AsyncFunction null
            val item = clip.getItemAt(0) ?: return@AsyncFunction null
            val source = item.uri ?: return@AsyncFunction null
            // The extension comes from the description's first MIME type, not from the item
            // itself. Unknown types fall back to .png, so image/bmp yields a name like
            // clipboard-paste-<random>.png.
            val extension = when (description.getMimeType(0) ?: "") {
                "image/jpeg", "image/jpg" -> ".jpg"
                "image/gif" -> ".gif"
                "image/webp" -> ".webp"
                "image/heic", "image/heif" -> ".heic"
                "image/png" -> ".png"
                else -> ".png"
            }
            val output = File.createTempFile(
                "clipboard-paste-",
                extension,
                File(getReactContext().cacheDir, "share-images").apply { mkdirs() },
            )
            try {
                (getReactContext().contentResolver.openInputStream(source)
                    ?: return@AsyncFunction null).use { stream ->
                    FileOutputStream(output).use { target ->
                        stream.copyTo(target)
                    }
                }
                output.absolutePath
            } catch (error: Exception) {
                // A failed copy deletes the partly written temp file before resolving null.
                output.delete()
                null
            }
        }.runOnQueue(Queues.MAIN)

        // Resolves true only when no image failed. A failure on one image sets failed and moves on
        // to the next image.
        AsyncFunction("saveToPictures") { fileUris: List<String>, fileNames: List<String>, albumName: String ->
            val resolver = getReactContext().contentResolver
            val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            var failed = false

            fileUris.forEachIndexed { index, source ->
                try {
                    val shareUri = cacheImageForShare(source)
                    val mimeType = resolver.getType(shareUri) ?: "image/png"
                    // When fileNames is shorter than fileUris, the remaining images take the cache
                    // copy's generated UUID file name.
                    val displayName = fileNames.getOrNull(index) ?: shareUri.lastPathSegment
                    val values = ContentValues().apply {
                        put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
                        put(MediaStore.Images.Media.MIME_TYPE, mimeType)
                        // RELATIVE_PATH exists only from Android 10, so albumName has no effect on
                        // older versions.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            put(
                                MediaStore.Images.Media.RELATIVE_PATH,
                                Environment.DIRECTORY_PICTURES + File.separator + albumName,
                            )
                        }
                    }
                    val target = resolver.insert(collection, values)
                    if (target == null) {
                        failed = true
                        return@forEachIndexed
                    }
                    // If copying into the new entry throws, the entry is deleted so no empty image
                    // is left behind. The error is then rethrown to the outer handler, which
                    // records the failure.
                    try {
                        resolver.openInputStream(shareUri)?.use { input ->
                            resolver.openOutputStream(target)?.use { output ->
                                input.copyTo(output)
                            }
                        }
                    } catch (error: Exception) {
                        resolver.delete(target, null, null)
                        throw error
                    }
                } catch (error: Exception) {
                    failed = true
                }
            }
            !failed
        }
    }

    companion object {
        /**
         * installedApps reports targets in this order. Each pair is a package name and the label
         * sent to JavaScript.
         */
        val SHARE_TARGETS = listOf(
            "com.whatsapp" to "WhatsApp",
            "org.telegram.messenger" to "Telegram",
            "com.instagram.android" to "Instagram",
            "com.Slack" to "Slack",
            "com.linkedin.android" to "LinkedIn",
            "com.google.android.gm" to "Gmail",
        )

        // Tries the targeted app first, then falls back to the system chooser.
        fun ShareModule.startChooserSafely(intent: Intent, title: String): Boolean {
            if (intent.`package` != null && startActivitySafely(intent)) {
                return true
            }

            // setPackage(null) changes the same intent object, so after a failed targeted launch
            // the chooser can list every app that handles it, with the flags and extras unchanged.
            val chooser = Intent.createChooser(intent.setPackage(null), title)
            return startActivitySafely(chooser)
        }

        private fun ShareModule.packageInstalled(packageName: String): Boolean {
            return try {
                // getPackageInfo throws NameNotFoundException for a package that is not installed
                // or not visible to this app, and that is read as false.
                getReactContext().packageManager.getPackageInfo(packageName, 0)
                true
            } catch (error: PackageManager.NameNotFoundException) {
                false
            }
        }

        private fun ShareModule.iconDataUri(packageName: String): String? {
            return try {
                val drawable = getReactContext().packageManager.getApplicationIcon(packageName)
                drawableToPngDataUri(drawable)
            } catch (error: PackageManager.NameNotFoundException) {
                null
            }
        }

        fun ShareModule.drawableToPngDataUri(drawable: Drawable): String {
            val density = getReactContext().resources.displayMetrics.density
            // The icon is rendered at 36 dp square. At density 3.0 that is 108 px, and
            // coerceAtLeast keeps at least 1 px.
            val sizePx = (18f * 2f * density).toInt().coerceAtLeast(1)
            val bitmap = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, sizePx, sizePx)
            drawable.draw(canvas)

            val output = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
            bitmap.recycle()
            // NO_WRAP keeps the Base64 text on one line, so the data URI has no embedded line
            // breaks.
            return "data:image/png;base64," + Base64.encodeToString(output.toByteArray(), Base64.NO_WRAP)
        }

        // Copies the image into the share cache (dropping entries older than a day) and returns a provider URI.
        fun ShareModule.cacheImageForShare(uri: String): Uri {
            val sourceFile = File(if (uri.startsWith("file://")) Uri.parse(uri).path!! else uri)
            val outDir = File(getReactContext().cacheDir, "share-images")
            if (!outDir.isDirectory && !outDir.mkdirs()) {
                error("Cannot create image cache")
            }

            // Cleanup runs on every call before copying: every file in the folder last modified
            // more than 86,400,000 ms ago is deleted.
            val cutoff = System.currentTimeMillis() - 24 * 60 * 60 * 1000L
            outDir.listFiles()?.forEach { file ->
                if (file.lastModified() < cutoff) {
                    file.delete()
                }
            }

            val extension = sourceFile.extension.ifEmpty { "png" }
            // A random UUID name keeps repeated copies of the same source from overwriting each
            // other. A source without an extension is saved as .png.
            val output = File(outDir, "${UUID.randomUUID()}.$extension")
            sourceFile.copyTo(output, true)
            // The authority is the running package name plus a fixed suffix, so it changes with
            // the application ID.
            return ShareFileUris.forFile(
                getReactContext(),
                output,
                "${getReactContext().packageName}.belnovo.share.files",
            )
        }

        /**
         * Recomputed on each read from build properties, and any single matching check counts as
         * an emulator. Because && binds tighter than ||, the brand and device must both start with
         * generic for that pair to match.
         */
        val isEmulator: Boolean
            get() {
                val fingerprint = Build.FINGERPRINT
                return fingerprint.startsWith("generic") ||
                    fingerprint.startsWith("unknown") ||
                    Build.MODEL.contains("google_sdk") ||
                    Build.MODEL.contains("Emulator") ||
                    Build.MODEL.contains("Android SDK built for x86") ||
                    Build.MANUFACTURER.contains("Genymotion") ||
                    Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic") ||
                    "google_sdk" == Build.PRODUCT
            }
    }
}
