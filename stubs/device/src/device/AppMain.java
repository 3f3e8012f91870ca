package device;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import server.Server;

/**
 * The device's stand-in: starts the server stand-in in this process, points the app at it
 * ("api.base.url") and runs the app under Robolectric from its launcher activity ({@link AppSession}),
 * with commands read from standard input. Run it with {@code mvn -q exec:java@run} after the build.
 * Settings: -Dserver.port (default: a free port), -Dscreens.dir (default target/screens),
 * -Ddevice.id (the device's ANDROID_ID).
 */
public final class AppMain {
    private AppMain() {
    }

    public static void main(String[] args) throws Exception {
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null)
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Server server = new Server(Integer.getInteger("server.port", 0)).start();
        System.setProperty("api.base.url", server.url());
        Server.log("listening on " + server.url());
        Result result;
        try {
            result = new JUnitCore().run(AppSession.class);
        } finally {
            server.stop();
        }
        for (Failure failure : result.getFailures()) System.err.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
