/*
 * Starts the messaging service three times with intents shaped like pushed messages, then checks
 * what it leaves behind: the one notification in the manager and the data object it logs under the
 * JSON_OBJECT tag. Each push goes through the stub service, which wraps the intent extras in g0
 * and calls f before stopping itself.
 */
package com.solbeto.authenticator.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.solbeto.authenticator.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private void push(String body) {
        Intent intent = new Intent(context, MyFirebaseMessagingService.class)
                .putExtra(body == null ? "body" : "gcm.n.body", body)
                .putExtra("account", "alice").putExtra("code", "42")
                .putExtra("from", "123").putExtra("google.sent_time", "1700000000")
                .putExtra("attempts", 3);
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void pushPostsNotificationAndLogsItsData() throws Exception {
        push(null);
        push("Your code is 481 516");
        push("Your code is 907 112");

        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // Three pushes leave one notification, and it shows the third body, so every posted push
        // shares id 1000 and the last one wins.
        assertEquals(1, shadowOf(manager).size());
        Notification notification = shadowOf(manager).getNotification(1000);
        assertEquals("PinPad_channel", notification.getChannelId());
        assertEquals(context.getString(R.string.app_name),
                notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your code is 907 112", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(context.getColor(R.color.colorAccent), notification.color);
        assertNotEquals(0, notification.flags & Notification.FLAG_AUTO_CANCEL);

        // get(0) reads the earliest entry under the tag, and only account and code may be in it,
        // so the from, sent-time and integer attempts extras must stay out.
        JSONObject data = new JSONObject(ShadowLog.getLogsForTag("JSON_OBJECT").get(0).msg);
        assertEquals(2, data.length());
        assertEquals("alice", data.getString("account"));
        assertEquals("42", data.getString("code"));
    }
}
