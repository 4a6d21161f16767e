/*
 * Gives each test class its own stub process. start picks a free port, launches
 * stubs/LenderServer.java with the running JDK's java, waits for the first output line and then
 * publishes the address. stop ends the process after the class. The static helpers idle the
 * looper, read started intents, store accounts and cut the server off for one step; other test
 * classes call them without extending this class.
 */
package co.telnelio.Utunzi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;

/**
 * Base of the tests that talk to the lender's server: runs stubs/LenderServer.java on a free port for
 * the test class, points the app's GET at it (utunzi.server), and runs AsyncTasks in line.
 */
public abstract class StubServer {
    static Process process;

    @BeforeClass
    public static void start() throws Exception {
        int port;
        // The socket only picks a free port and is closed before the stub binds it.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // The stub source runs straight from a path relative to the working directory. stderr is
        // merged, so the line read below is either the stub's first output or its error.
        process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/LenderServer.java",
                String.valueOf(port)).redirectErrorStream(true).start();
        // Blocks until the stub prints a line, so no test sends a request before it is running.
        new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
        System.setProperty("utunzi.server", "http://127.0.0.1:" + port);
    }

    @AfterClass
    public static void stop() {
        // Ends this class's stub; the next test class starts a fresh one on a new port.
        process.destroy();
    }

    @Before
    public void inlineTasks() {
        inline();
    }

    /** Runs AsyncTasks in line, so that a request has ended when the main looper is idled. */
    public static void inline() {
        // doInBackground then runs on the calling thread; results posted back to the main looper
        // still wait for idle.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** Runs a step with the server out of reach. */
    public static void unreachable(Runnable step) {
        String server = System.getProperty("utunzi.server");
        // Nothing listens on port 1 of the loopback address, so every request fails to connect.
        // The finally restores the real address even when the step's assert fails, so later tests
        // reach the stub again.
        System.setProperty("utunzi.server", "http://127.0.0.1:1");
        try {
            step.run();
        } finally {
            System.setProperty("utunzi.server", server);
        }
    }

    /** Stores an account on the phone as the login flow does. */
    public static void store(String name, String phone) {
        // Only name and phone vary. The other fields are fixed, and the profile test expects the
        // email and birth date given here.
        new accountHelper(RuntimeEnvironment.getApplication())
                .insertUser(name, "12345678", phone, "jane@example.com", "0", "1", "1990-02-01", "Female", "0");
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Intent next(Activity activity) {
        // Idles first, so screens started from posted replies are recorded. Returns null when
        // nothing started, and each call takes one started intent off the queue.
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }
}
