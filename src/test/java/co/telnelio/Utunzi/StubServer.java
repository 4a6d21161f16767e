package co.telnelio.Utunzi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;

/** Runs stubs/LenderServer.java on a free port and points the app's GET at it (utunzi.server). */
public class StubServer {
    static Process process;

    public static void start() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/LenderServer.java",
                String.valueOf(port)).redirectErrorStream(true).start();
        new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
        System.setProperty("utunzi.server", "http://127.0.0.1:" + port);
    }

    public static void stop() {
        process.destroy();
    }

    /** Runs AsyncTasks in line, so that a request has ended when the main looper is idled. */
    public static void inline() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Intent next(Activity activity) {
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }
}
