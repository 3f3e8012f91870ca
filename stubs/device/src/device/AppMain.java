package device;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import server.Server;
import server.SignInEndpoints;

/**
 * The device's stand-in: starts the server stand-in in this process, points the app at it
 * ("api.base.url") and runs the app under Robolectric from its launcher activity ({@link AppSession}),
 * with commands read from standard input. Run it with {@code mvn -q exec:java@run} after the build.
 * Settings: -Dserver.port (default: a free port), -Dscreens.dir (default target/screens),
 * -Ddevice.id (the device's ANDROID_ID), -Ddevice.location, -Ddevice.place, -Ddevice.data, -Dserver.data (the
 * seeds' folder), -Dupdate.available (the in-app update the store offers) (README "Start").
 * The crop pictures' outside host (https://cdn.example/) is answered by the server stand-in.
 */
public final class AppMain {
    /** The outside host of the crop pictures (My crops' tabs), which the server stand-in answers here. */
    private static final String CROP_PICTURES_HOST = "cdn.example";

    private AppMain() {
    }

    /**
     * The device's network reaches the outside host at the server stand-in: an https address on that
     * host is fetched from the stand-in's address with the same path (its image paths are plain
     * placeholder pictures); every other address goes as before.
     */
    private static void answerHost(String host, String serverUrl) throws java.io.IOException {
        java.net.URL anyHttps = new java.net.URL("https://" + host + "/"); // holds the JDK's own https handler
        java.net.URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new java.net.URLStreamHandler() {
            @Override
            protected java.net.URLConnection openConnection(java.net.URL url) throws java.io.IOException {
                return host.equals(url.getHost()) ? new java.net.URL(serverUrl + url.getFile().replaceFirst("^/+", "")).openConnection()
                        : new java.net.URL(anyHttps, url.toExternalForm()).openConnection();
            }
        });
    }

    public static void main(String[] args) throws Exception {
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null)
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // Screens are drawn for their PNGs by Robolectric's native graphics, where its runtime has a
        // library for this machine (Linux x86_64, mac, Windows); elsewhere (Linux Arm) the app runs
        // with the legacy graphics and the PNGs stay blank
        if (System.getProperty("robolectric.graphicsMode") == null)
            System.setProperty("robolectric.graphicsMode", nativeGraphics() ? "NATIVE" : "LEGACY");
        Server server = new Server(Integer.getInteger("server.port", 0)).start();
        System.setProperty("api.base.url", server.url());
        Server.log("listening on " + server.url());
        answerHost(CROP_PICTURES_HOST, server.url());
        // A kept device's sign-in stays valid: the server stand-in keeps its accounts and their
        // sessions in the same folder ("server-users.json"), as the real server keeps them
        String kept = System.getProperty("device.data", "");
        Path users = kept.isEmpty() ? null : Paths.get(kept, "server-users.json");
        if (users != null && Files.isRegularFile(users))
            for (Map.Entry<String, JsonElement> user : JsonParser.parseString(Files.readString(users)).getAsJsonObject().entrySet())
                SignInEndpoints.users(server).put(user.getKey(), user.getValue().getAsJsonObject());
        Result result;
        try {
            result = new JUnitCore().run(AppSession.class);
        } finally {
            if (users != null) Files.writeString(Files.createDirectories(users.getParent()).resolve(users.getFileName()), Server.GSON.toJson(SignInEndpoints.users(server)));
            server.stop();
        }
        for (Failure failure : result.getFailures()) System.err.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Whether Robolectric's native runtime has a library for this machine's system and processor. */
    private static boolean nativeGraphics() {
        String os = System.getProperty("os.name").toLowerCase(java.util.Locale.ROOT);
        String arch = System.getProperty("os.arch").replace("amd64", "x86_64").replace("arm64", "aarch64");
        String library = os.contains("mac") ? "mac/" + arch + "/librobolectric-nativeruntime.dylib"
                : os.contains("win") ? "windows/" + arch + "/robolectric-nativeruntime.dll"
                : "linux/" + arch + "/librobolectric-nativeruntime.so";
        return AppMain.class.getClassLoader().getResource("native/" + library) != null;
    }
}
