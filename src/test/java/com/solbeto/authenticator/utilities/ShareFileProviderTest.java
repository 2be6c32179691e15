/*
 * Writes files into the app's files directory and reads them back through the content resolver at
 * the provider's authority. It checks the stream bytes, the MIME type, and the name and size the
 * query reports, and expects a missing file to fail to open.
 */
package com.solbeto.authenticator.utilities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShareFileProviderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ContentResolver resolver = context.getContentResolver();

    /**
     * The URI path is the bare file name, which the provider resolves directly under
     * getFilesDir().
     */
    private void assertShared(String name, String content, String type) throws Exception {
        byte[] bytes = content.getBytes(StandardCharsets.UTF_8);
        Files.write(context.getFilesDir().toPath().resolve(name), bytes);
        Uri uri = Uri.parse("content://com.solbeto.authenticator.provider/" + name);

        try (InputStream in = resolver.openInputStream(uri)) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
        assertEquals(type, resolver.getType(uri));
        // A null projection gives the default columns, display name then size, so indexes 0 and 1
        // read them.
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals(name, cursor.getString(0));
            assertEquals(bytes.length, cursor.getLong(1));
        }
    }

    @Test
    public void sharesFilesOfTheFilesDirectory() throws Exception {
        assertShared("backup.txt", "backup of 2 accounts", "text/plain");
        // The MIME type comes from the extension alone, so .json maps to application/json.
        assertShared("accounts.json", "[\"alice\",\"bob\"]", "application/json");

        Uri missing = Uri.parse("content://com.solbeto.authenticator.provider/missing.txt");
        assertThrows(FileNotFoundException.class, () -> resolver.openInputStream(missing));
    }
}
