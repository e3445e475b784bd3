/*
 * Creates a fresh plugins folder in a temporary directory and enables the plug-in on a
 * StandInServer that prints into an in-memory buffer. Tests get that buffer's text back one typed
 * batch at a time.
 */
package pl.tormetia;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import standin.StandInServer;

/** The plug-in enabled on the stand-in server in a folder of its own; typed lines give back what was printed. */
class Session {

    final Path config;
    final String enabled;
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private final StandInServer server;

    Session(String... permissions) throws Exception {
        Path plugins = Files.createTempDirectory("plugins");
        config = plugins.resolve("CustomCraftings/config.yml");
        server = new StandInServer(plugins.toFile(), List.of(permissions), new PrintStream(printed, true, StandardCharsets.UTF_8));
        server.enable();
        // Calling type with no lines just drains what enabling printed.
        enabled = type();
    }

    String type(String... lines) throws Exception {
        for (String line : lines) server.type(line);
        String text = printed.toString(StandardCharsets.UTF_8);
        // The buffer is reset after reading, so each call returns only the output of its own
        // lines.
        printed.reset();
        return text;
    }
}
