// Part of the Fabric Loader stand-in: the launch. It reads every fabric.mod.json on the class
// path, applies their mixin configs through the transforming class loader, starts the game's own
// registries, calls the "main" entrypoints and then the "client" ones, as Fabric starts a client,
// and freezes the registries. main() is the README's start: it then hands over to the run report.
package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public final class Knot {
    private static ModClassLoader loader;
    private static final Map<String, List<Object>> ENTRYPOINTS = new LinkedHashMap<>();
    private static final String[][] ENTRYPOINT_KINDS = {
        {"main", "net.fabricmc.api.ModInitializer", "onInitialize"},
        {"client", "net.fabricmc.api.ClientModInitializer", "onInitializeClient"}
    };
    /** What the game itself loads before any mod starts. */
    private static final String[] BOOTSTRAP = {"net.minecraft.class_2246", "net.minecraft.class_1802", "net.minecraft.class_1299"};

    static ModClassLoader loader() { return loader; }

    public static synchronized ClassLoader start() {
        if (loader != null) return loader;
        try {
            List<JsonObject> mods = readModJsons();
            MixinBootstrap.init();
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            for (JsonObject mod : mods) {
                // Fabric also accepts a mixins entry as an object with config and environment;
                // getAsString here takes only plain strings.
                if (mod.has("mixins")) for (JsonElement config : mod.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
            }
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
            loader = new ModClassLoader(Knot.class.getClassLoader());
            loader.setTransformer(MixinServiceStandIn.transformerFactory.createTransformer());
            for (String name : BOOTSTRAP) Class.forName(name, true, loader);
            for (String[] kind : ENTRYPOINT_KINDS) {
                Class<?> type = Class.forName(kind[1], true, loader);
                Method init = type.getMethod(kind[2]);
                for (JsonObject mod : mods) {
                    for (String className : entrypoints(mod, kind[0])) init.invoke(instantiate(className, kind[0]));
                }
            }
            // Fabric builds other entrypoints only when a mod asks for them; here each is built at
            // start, before the freeze.
            for (JsonObject mod : mods) {
                if (!mod.has("entrypoints")) continue;
                for (String key : mod.getAsJsonObject("entrypoints").keySet()) {
                    if (!key.equals("main") && !key.equals("client")) for (String className : entrypoints(mod, key)) instantiate(className, key);
                }
            }
            Class.forName("net.minecraft.class_7923", true, loader).getMethod("freeze").invoke(null);
            return loader;
        } catch (ReflectiveOperationException | java.io.IOException e) {
            throw new IllegalStateException("The stand-in loader couldn't start the mods", e);
        }
    }

    /** The objects made for an entrypoint key, such as "modmenu", as Fabric hands them out. */
    public static List<Object> getEntrypoints(String key) {
        return Collections.unmodifiableList(ENTRYPOINTS.getOrDefault(key, List.of()));
    }

    private static Object instantiate(String className, String key) throws ReflectiveOperationException {
        Object instance = Class.forName(className, true, loader).getDeclaredConstructor().newInstance();
        ENTRYPOINTS.computeIfAbsent(key, k -> new ArrayList<>()).add(instance);
        return instance;
    }

    private static List<String> entrypoints(JsonObject mod, String key) {
        List<String> names = new ArrayList<>();
        if (mod.has("entrypoints") && mod.getAsJsonObject("entrypoints").has(key)) {
            for (JsonElement e : mod.getAsJsonObject("entrypoints").getAsJsonArray(key)) {
                // Fabric also lets a value name a field or method as Class::member and an object
                // pick a language adapter; here each value is loaded as a class and built with its
                // no-argument constructor.
                names.add(e.isJsonObject() ? e.getAsJsonObject().get("value").getAsString() : e.getAsString());
            }
        }
        return names;
    }

    private static List<JsonObject> readModJsons() throws java.io.IOException {
        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(Knot.class.getClassLoader().getResources("fabric.mod.json"))) {
            try (InputStreamReader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                mods.add(JsonParser.parseReader(reader).getAsJsonObject());
            }
        }
        return mods;
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        ClassLoader mods = start();
        Thread.currentThread().setContextClassLoader(mods);
        Class.forName("net.fabricmc.loader.launch.RunReport", true, mods).getMethod("run").invoke(null);
    }
}
