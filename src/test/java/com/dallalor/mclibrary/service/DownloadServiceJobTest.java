/*
 * Starts DownloadService with id, url and title extras and polls the main looper until the
 * notification posted under the id's hash shows the completion message. It then checks three
 * things: the saved file's bytes match a fresh fetch of the same address, and the notification
 * shows the title, 100% and its button. The back end is started once for the class before the
 * service is built, and message() renders the notification's custom view to read its text.
 */
package com.dallalor.mclibrary.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dallalor.mclibrary.R;
import com.renrevik.video.qdd_video_c.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import backend.Server;

/**
 * Job: DownloadService, started with a file's address, downloads it from the back end into the
 * app's download folder and shows the progress in its notification until "下载完成".
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadServiceJobTest {
    /**
     * Shared by the class; set in start() and read for the base address of the download.
     */
    private static Server server;

    @BeforeClass
    public static void start() {
        // Must run before the service is created, because TestBackend.server() is also what sets
        // the system properties that point the app at this server.
        server = TestBackend.server();
    }

    /**
     * Works only for a notification built with a custom contentView that contains a TextView
     * tv_message; a throwaway FrameLayout serves as the parent when the RemoteViews are inflated.
     */
    private static String message(Notification n, Context context) {
        View v = n.contentView.apply(context, new FrameLayout(context));
        return ((TextView) v.findViewById(R.id.tv_message)).getText().toString();
    }

    @Test
    public void downloadsTheFileWithItsProgressInTheNotification() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The last segment, download, is also the file name the test expects in the downloads
        // folder.
        String url = server.baseUrl() + "page/download";
        Intent intent = new Intent(app, DownloadService.class)
                .putExtra("id", "update").putExtra("url", url).putExtra("title", "新版本");
        // create() then startCommand(flags 0, startId 1) run onCreate and onStartCommand on this
        // thread; the download itself ends later, hence the polling below.
        Robolectric.buildService(DownloadService.class, intent).create().startCommand(0, 1);

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The test assumes the notification id is the hashCode of the "id" extra, so both must use
        // the same string.
        int id = "update".hashCode();
        // The null check comes first because the notification may not be posted yet; waitFor gives
        // up after 300 rounds of roughly 20 ms.
        TestBackend.waitFor("the download to finish", () -> shadowOf(nm).getNotification(id) != null
                && "下载完成".equals(message(shadowOf(nm).getNotification(id), app)));

        byte[] expected;
        // The expected bytes come from a second request, so this relies on the server answering
        // the same content each time.
        try (InputStream in = new URL(url).openStream()) {
            expected = in.readAllBytes();
        }
        File file = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "download");
        assertArrayEquals(expected, Files.readAllBytes(file.toPath()));
        View v = shadowOf(nm).getNotification(id).contentView.apply(app, new FrameLayout(app));
        assertEquals("新版本", ((TextView) v.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("100%", ((TextView) v.findViewById(R.id.tv_progress)).getText().toString());
        assertNotNull(v.findViewById(R.id.bt));
    }
}
