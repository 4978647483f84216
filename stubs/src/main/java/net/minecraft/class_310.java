// Stand-in for Minecraft 1.21.1's MinecraftClient (class_310): the one client, with its player,
// options, window, open screen, texture manager and entity render dispatcher; its resource manager
// (resource folders, then the class path) and the resource reload.
package net.minecraft;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;
import java.util.stream.Stream;
import net.fabricmc.fabric.api.resource.IdentifiableResourceReloadListener;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.fabric.api.resource.SimpleResourceReloadListener;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_746 field_1724;
    public final class_315 field_1690 = new class_315();
    public class_437 field_1755;
    private final class_1041 window = new class_1041(1920 / 4, 1080 / 4);
    private final class_1060 textureManager = new class_1060();
    private final class_898 entityRenderDispatcher = new class_898();

    public static class_310 method_1551() { return INSTANCE; }

    public class_1041 method_22683() { return window; }

    public class_1060 method_1531() { return textureManager; }

    public class_898 method_1561() { return entityRenderDispatcher; }

    /** Opens a screen (null closes it), initialised to the window's scaled size. */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) screen.method_25423(this, window.method_4486(), window.method_4502());
    }

    /**
     * Resource folders laid out as resource packs (assets/<ns>/<path>), served ahead of the class
     * path; a run adds some with -Dstandin.resources=<folder>[<path separator><folder>...].
     */
    public final List<Path> resourceFolders = new ArrayList<>(Stream.of(System.getProperty("standin.resources", "").split(File.pathSeparator))
            .filter(folder -> !folder.isEmpty()).map(Path::of).toList());
    private final class_3300 resourceManager = id -> {
        String path = "assets/" + id.getNamespace() + "/" + id.getPath();
        for (Path folder : resourceFolders) {
            if (Files.isRegularFile(folder.resolve(path))) return Files.newInputStream(folder.resolve(path));
        }
        InputStream in = class_310.class.getClassLoader().getResourceAsStream(path);
        if (in == null) throw new FileNotFoundException(id.toString());
        return in;
    };

    /**
     * The resource reload: every client reload listener's load, then the apply of each whose load
     * completed, with what it made. Returns what each listener's reload threw, by id (null: applied).
     */
    @SuppressWarnings("unchecked")
    public Map<class_2960, Throwable> reloadResources() {
        class_3695 profiler = new class_3695() {};
        Executor executor = Runnable::run;
        Map<SimpleResourceReloadListener<Object>, CompletableFuture<Object>> loads = new LinkedHashMap<>();
        for (IdentifiableResourceReloadListener listener : ResourceManagerHelper.get(class_3264.field_14188).getListeners()) {
            SimpleResourceReloadListener<Object> simple = (SimpleResourceReloadListener<Object>) listener;
            loads.put(simple, simple.load(resourceManager, profiler, executor));
        }
        Map<class_2960, Throwable> outcomes = new LinkedHashMap<>();
        loads.forEach((listener, load) -> {
            try {
                load.thenCompose(data -> listener.apply(data, resourceManager, profiler, executor)).join();
                outcomes.put(listener.getFabricId(), null);
            } catch (CompletionException e) {
                outcomes.put(listener.getFabricId(), e.getCause());
            }
        });
        return outcomes;
    }
}
