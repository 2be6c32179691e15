// Stand-in for the support library's file provider: content://<authority>/<path> names the file
// <path> under the app's files directory.
package b.h.d;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;

public class b_2 extends ContentProvider {

    @Override
    public boolean onCreate() {
        return true;
    }

    private File file(Uri uri) {
        // The URI path goes straight under the files directory; FileProvider instead maps a
        // configured root name and rejects files outside its roots.
        return new File(getContext().getFilesDir(), uri.getPath());
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        String name = uri.getLastPathSegment();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                name.substring(name.lastIndexOf('.') + 1));
        return type == null ? "application/octet-stream" : type;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        File file = file(uri);
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection
                : new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
        cursor.newRow().add(OpenableColumns.DISPLAY_NAME, file.getName())
                .add(OpenableColumns.SIZE, file.length());
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        // FileProvider deletes the file here instead of throwing.
        throw new UnsupportedOperationException();
    }
}
