// Starts the mod once through the stand-in loader, as the README's start does, and has JUnit load
// every test class through the same transforming class loader. Its config directory is a fresh
// one under target/.
package net.fabricmc.loader.impl;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;
import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

public class KnotSessionListener implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        Path config = Path.of("target", "test-run", "config");
        try (Stream<Path> old = Files.exists(config) ? Files.walk(config) : Stream.empty()) {
            old.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.setProperty("fabric.configDir", config.toString());
        Thread.currentThread().setContextClassLoader(Knot.start());
    }
}
