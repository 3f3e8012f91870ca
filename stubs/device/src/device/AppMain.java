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
 * -Ddevice.id (the device's ANDROID_ID), -Ddevice.location, -Ddevice.place, -Ddevice.data (README "Start").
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
}
