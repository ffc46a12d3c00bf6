/*
 * Each test calls start, which writes or deletes config.yml under target/test-plugins and builds a
 * fresh Server whose constructor enables the plug-in, then feeds console lines through run. Both
 * helpers empty the shared output buffer first, so each assertion sees only what that step
 * printed. A line starting "[Name] " reached that player and a line without it reached the
 * console, so a broadcast shows once per online player in join order and then once unprefixed.
 */
package net.zenvotix;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

// Runs the plug-in on the stand-in server and reads what players and the console receive.
class UltimateBroadcastTest {

    static final File PLUGINS = new File("target/test-plugins");
    static final File CONFIG = new File(PLUGINS, "UltimateBroadcast/config.yml");

    final ByteArrayOutputStream output = new ByteArrayOutputStream();
    Server server;

    // Starts the server on the given config.yml, or on the default one when it is null.
    String start(String config) throws Exception {
        // Deleting first makes saveDefaultConfig copy the jar's default when config is null,
        // instead of keeping the file an earlier test wrote.
        Files.deleteIfExists(CONFIG.toPath());
        if (config != null) {
            // The data folder may not exist yet when the plug-in has never run.
            CONFIG.getParentFile().mkdirs();
            Files.writeString(CONFIG.toPath(), config);
        }
        output.reset();
        server = new Server(PLUGINS, new PrintStream(output, true, UTF_8));
        // Holds only what enabling printed, since the buffer was reset just before the constructor
        // ran onEnable.
        return output.toString(UTF_8);
    }

    /**
     * The output of all lines comes back as one string; the false that "stop" returns is ignored.
     */
    String run(String... lines) throws Exception {
        output.reset();
        for (String line : lines) {
            server.handle(line);
        }
        return output.toString(UTF_8);
    }

    @Test
    void enablingWritesTheDefaultConfig() throws Exception {
        assertEquals("§7[§bUltimate Broadcast§7] §eIt is now enabled by ExampleDev#0001\n", start(null));
        assertTrue(CONFIG.exists());
        assertEquals("§7[§bUltimate Broadcast§7] §eIt is now disabled by ExampleDev#0001\n", run("stop"));
    }

    @Test
    void listenersRegisterOnlyWhenEnabled() throws Exception {
        start("{JOIN: {ENABLE: false}, LEAVE: {ENABLE: true, TEXT: '%player% left'}}");
        // With JOIN disabled the server's own join message is kept, so A receives it and the
        // console prints it.
        assertEquals("[A] §eA joined the game\n§eA joined the game\n", run("join A"));
        // A is removed from the online players before the broadcast, so only the console line
        // appears.
        assertEquals("A left\n", run("quit A"));

        // A second start replaces the server, so A joins again into an empty player list.
        start("{JOIN: {ENABLE: true, TEXT: '%player% came'}}");
        assertEquals("[A] A came\nA came\n", run("join A"));
        // With no LEAVE section getBoolean yields false, and the default quit message passes
        // through unchanged.
        assertEquals("§eA left the game\n", run("quit A"));
    }

    @Test
    void broadcastSendsPrefixAndWords() throws Exception {
        start(null);
        // Words after the name become Ann's permissions.
        run("join Ann ultimatebroadcast.use.broadcast");
        String message = "§7[§bBroadcast§7] §f§aHello world\n";
        // The default prefix comes first, then the translated words; Ann gets the "[Ann] " copy
        // and the console the plain one.
        assertEquals("[Ann] " + message + message, run("as Ann broadcast &aHello world"));
    }

    @Test
    void broadcastrawSendsTheWordsAlone() throws Exception {
        start(null);
        run("join Ann ultimatebroadcast.use.broadcastraw");
        assertEquals("[Ann] §aHi all\n§aHi all\n", run("as Ann broadcastraw &aHi all"));
    }

    @Test
    void ultimatebroadcastShowsHelpAndReloads() throws Exception {
        start(null);
        run("join Ann ultimatebroadcast.use.ultimatebroadcast");
        // Checked with contains because the help text has more lines around these two.
        assertTrue(run("as Ann ultimatebroadcast").contains("\n[Ann] §7/ultimatebroadcast reload\n[Ann] §7/broadcast\n"));

        // Rewritten after enabling, so only the reload can make the new prefix take effect.
        Files.writeString(CONFIG.toPath(), "BROADCAST: {PREFIX: '&d[News] '}");
        // The second line runs from the console, which holds every permission, and already shows
        // the reloaded prefix.
        assertEquals("[Ann] §aConfig reloaded!\n[Ann] §d[News] hi\n§d[News] hi\n",
                run("as Ann ultimatebroadcast reload", "broadcast hi"));
    }

    @Test
    void commandsCheckPermissionAndUsage() throws Exception {
        start(null);
        // The console passes every permission check, so only the missing arguments are reported.
        assertEquals("§cCorrect Usage: §7/broadcast <args>\n", run("broadcast"));
        assertEquals("§cCorrect Usage: §7/broadcastraw <args>\n", run("broadcastraw"));
        assertEquals("§cCorrect Usage: §7/ultimatebroadcast reload\n", run("ultimatebroadcast help"));
        // Sam joins with no permission words, so his list is empty and every check fails.
        run("join Sam");
        for (String command : new String[] {"broadcast hi", "broadcastraw hi", "ultimatebroadcast"}) {
            // Each refusal goes only to Sam and is not broadcast.
            assertEquals("[Sam] §cNo permissions.\n", run("as Sam " + command));
        }
    }

    @Test
    void joinMessageNamesThePlayer() throws Exception {
        start(null);
        assertEquals("[Alex] §a+ §7Alex joined the server.\n§a+ §7Alex joined the server.\n", run("join Alex"));
    }

    @Test
    void leaveMessageNamesThePlayer() throws Exception {
        start(null);
        run("join Alex");
        assertEquals("§c- §7Alex left the server.\n", run("quit Alex"));
    }

    @Test
    void gatedJoinAndLeaveMessagesNeedThePermission() throws Exception {
        start("{JOIN: {ENABLE: true, TEXT: '%player% came', PERMISSION: {ENABLE: true, PERMISSION: j}},"
                + " LEAVE: {ENABLE: true, TEXT: '%player% left', PERMISSION: {ENABLE: true, PERMISSION: l}}}");
        // A holds only l, so no join message is sent at all, not even to the console.
        assertEquals("", run("join A l"));
        // The check is on the joining player: B holds j, and the message then reaches A and B
        // alike.
        assertEquals("[A] B came\n[B] B came\nB came\n", run("join B j"));
        // B lacks l, so his leaving prints nothing.
        assertEquals("", run("quit B"));
        // A holds l; B has already left, so only the console prints it.
        assertEquals("A left\n", run("quit A"));
    }
}
