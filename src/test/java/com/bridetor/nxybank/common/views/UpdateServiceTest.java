/*
 * Starts UpdateService with a download URL that points at a local HttpServer, then polls the main
 * looper until the service starts an activity. The test checks that this intent's data is the file
 * in the app's external files folder and that the file holds exactly the bytes served.
 */
package com.bridetor.nxybank.common.views;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UpdateServiceTest {

	@Test
	public void updateDownloadReachesFileServedOnLocalhost() throws Exception {
		// Each byte is its index cut to 8 bits (0..255, repeating), so a truncated, shifted or
		// reordered download fails the final byte comparison.
		final byte[] apk = new byte[200000];
		for (int i = 0; i < apk.length; i++) {
			apk[i] = (byte) i;
		}
		// Port 0 lets the system choose a free port, which is read back with
		// getAddress().getPort() when the URL is built.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/nxy.apk", exchange -> {
			// The exact length is sent, so the client knows the total size of the body.
			exchange.sendResponseHeaders(200, apk.length);
			exchange.getResponseBody().write(apk);
			exchange.close();
		});
		server.start();
		try {
			Intent intent = new Intent().putExtra("app_name", "农信银行")
					.putExtra("downurl", "http://127.0.0.1:" + server.getAddress().getPort() + "/nxy.apk");
			// startCommand(0, 1) passes flags 0 and start id 1, which runs the service's start
			// handling once.
			Robolectric.buildService(UpdateService.class, intent).create().startCommand(0, 1);

			// on success the service opens the installer for the downloaded file
			Intent install = null;
			// At most 1000 rounds of 10 ms, about 10 seconds. Each round idles the main looper, so
			// callbacks posted there by the download thread can run.
			for (int i = 0; i < 1000 && install == null; i++) {
				Thread.sleep(10);
				shadowOf(Looper.getMainLooper()).idle();
				install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			}
			assertNotNull(install);
			// in the app's own folder of the shared storage, which other apps cannot write to
			File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "NXYBankWuHan.apk");
			assertEquals(Uri.fromFile(file), install.getData());
			assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
		} finally {
			// Stopped in finally with no delay, so the server's thread ends even when an assertion
			// fails.
			server.stop(0);
		}
	}
}
