/*
 * Provides a one-picture album. install() draws a 320 by 240 PNG into the app's external pictures
 * directory and keeps its File in a static field. It then registers this provider under the media
 * store's authority and grants image reading. Every query returns one row describing that file,
 * and every open returns the file read-only, whatever the Uri or arguments. install() must
 * therefore run before the app touches the album.
 */
package com.zalravo.cargo_owner;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for the device's media store (the "media" provider, which Robolectric lacks), for the start command: the
 * album holds one picture, a PNG that install() draws into the app's pictures dir. Every query answers that one row
 * in the columns the photo picker (PictureSelector's LocalMediaLoader) reads, every open gives that file.
 * The album's read permission (READ_MEDIA_IMAGES) counts as allowed.
 */
public class AlbumStandIn extends ContentProvider {

    /**
     * Shared by install() and the provider instance Robolectric creates; it stays null until
     * install() runs, and a query or open before that would dereference null.
     */
    private static File picture;

    public static void install(Application app) throws IOException {
        picture = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "damage.png");
        // The pictures directory may not exist yet on a fresh run, and the FileOutputStream below
        // needs it.
        picture.getParentFile().mkdirs();
        // These dimensions must stay equal to the width and height that query() reports, 320 and
        // 240.
        Bitmap bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(110, 130, 150));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(160, 90, 40));
        canvas.drawCircle(160, 120, 80, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(32);
        canvas.drawText("定损照片", 96, 132, paint);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Registered only after the file is written, so the first query already finds a complete
        // picture.
        Robolectric.setupContentProvider(AlbumStandIn.class, MediaStore.AUTHORITY);
        // The picker asks for this twice at once (fragment and Activity), and the session answers only the last
        // request: the user's allowing it is given here.
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Whatever projection, selection or sort the caller passes, the same fixed columns come
        // back.
        MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "_data", "mime_type", "width", "height", "duration",
                "_size", "bucket_display_name", "_display_name", "bucket_id", "date_added", "orientation"});
        // date_added is in seconds, so the file's millisecond time is divided by 1000; _size is
        // the length of the file as written.
        cursor.addRow(new Object[] {1, picture.getPath(), "image/png", 320, 240, 0, picture.length(), "Pictures",
                picture.getName(), 1, picture.lastModified() / 1000, 0});
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The mode is ignored: even a write request gets a read-only descriptor.
        return ParcelFileDescriptor.open(picture, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return "image/png";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Nothing is ever added; insert, delete and update all leave the album at its one picture.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
