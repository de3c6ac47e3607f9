/*
 * Plays the sending app in share tests: `share` registers this provider under its authority and
 * records each file in the static `FILES` map by name. It returns an intent whose content URIs the
 * provider resolves in `query`, `getType` and `openFile` by looking up the URI's last path segment
 * in that same map. `deliver` then starts the receiving activity and polls the main looper until
 * that activity finishes or ten seconds pass.
 */
package com.belnovo.agent.android;

import static org.robolectric.Shadows.shadowOf;

import ai.belnovo.importinbox.ImportInboxActivity;

import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The sending app's side of a share, as Android carries it out: its content provider serves the
 * files (name, size, type, bytes), and a SEND or SEND_MULTIPLE intent with the content URIs as
 * stream extras and ClipData, readable by the receiver, starts ImportInboxActivity.
 */
public final class SharedFiles extends ContentProvider {
    static final String AUTHORITY = "com.example.sender.files";
    /**
     * Shared between the static `share` method and the provider instance. It is keyed by bare file
     * name, so a later file with the same name replaces the earlier one.
     */
    static final Map<String, File> FILES = new HashMap<>();
    static Intent share(File... files) {
        Robolectric.buildContentProvider(SharedFiles.class).create(AUTHORITY);
        ArrayList<Uri> uris = new ArrayList<>();
        for (File file : files) {
            FILES.put(file.getName(), file);
            // The name is URI-encoded here, and `getLastPathSegment` decodes it again, so lookups
            // use the raw file name.
            uris.add(Uri.parse("content://" + AUTHORITY + "/" + Uri.encode(file.getName())));
        }
        Intent intent;
        if (uris.size() == 1) {
            intent = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uris.get(0))
                    .setType(typeOf(files[0].getName()));
        } else {
            intent = new Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
                    .setType("*/*");
        }
        // ClipData mirrors the stream URIs in the same order, so the read grant covers every one
        // of them.
        ClipData clip = ClipData.newRawUri(null, uris.get(0));
        for (int index = 1; index < uris.size(); index++) {
            clip.addItem(new ClipData.Item(uris.get(index)));
        }
        intent.setClipData(clip);
        return intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    /** Starts ImportInboxActivity with the intent and waits until it has finished. */
    static ActivityController<ImportInboxActivity> deliver(Intent intent) throws InterruptedException {
        ActivityController<ImportInboxActivity> controller = Robolectric.buildActivity(ImportInboxActivity.class, intent).setup();
        // If the activity never finishes, the loop gives up after 10,000 ms and still returns the
        // controller, leaving the caller's assertions to fail.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!controller.get().isFinishing() && System.currentTimeMillis() < deadline) {
            // Idling the main looper every 5 ms runs whatever work the activity has posted, so it
            // can reach `finish()`.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return controller;
    }

    private static String typeOf(String name) {
        // The type is guessed from the file extension, with application/octet-stream when the
        // extension is not recognised.
        String type = URLConnection.guessContentTypeFromName(name);
        return type != null ? type : "application/octet-stream";
    }

    private static File fileOf(Uri uri) throws FileNotFoundException {
        // An unregistered name raises FileNotFoundException, which `openFile` passes on to the
        // reader.
        File file = FILES.get(uri.getLastPathSegment());
        if (file == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return file;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        File file = FILES.get(uri.getLastPathSegment());
        if (file == null) {
            // A null cursor tells the reader there is no such file.
            return null;
        }
        // Without a projection, the cursor offers display name and size.
        String[] columns = projection != null ? projection : new String[] {"_display_name", "_size"};
        MatrixCursor cursor = new MatrixCursor(columns);
        Object[] row = new Object[columns.length];
        for (int index = 0; index < columns.length; index++) {
            // `_size` gets the file length, and every other requested column gets the file name.
            row[index] = "_size".equals(columns[index]) ? (Object) file.length() : file.getName();
        }
        cursor.addRow(row);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return typeOf(uri.getLastPathSegment());
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Files are only ever opened read-only.
        return ParcelFileDescriptor.open(fileOf(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Writes are not supported: insert returns no URI, and delete and update report zero rows.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
