// Part of the Fabric Loader stand-in: the class loader the game and its mods run in. It defines
// Minecraft's, the mods' and the tests' classes itself, each passed through the Mixin
// transformer, and leaves the JDK, libraries and the loader's own classes to its parent.
package net.fabricmc.loader.impl;

import java.io.IOException;
import java.io.InputStream;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

final class ModClassLoader extends ClassLoader {
    static {
        registerAsParallelCapable();
    }

    private static final String[] PARENT_FIRST = {
        "java.", "javax.", "jdk.", "sun.", "com.sun.", "org.spongepowered.", "org.objectweb.asm.", "org.junit.",
        "org.opentest4j.", "org.apiguardian.", "org.apache.maven.", "org.slf4j.", "com.google.gson.", "io.netty.",
        "org.joml.", "org.jetbrains.annotations.", "net.fabricmc.loader.impl."
    };

    private IMixinTransformer transformer;

    ModClassLoader(ClassLoader parent) { super("knot", parent); }

    void setTransformer(IMixinTransformer transformer) { this.transformer = transformer; }

    boolean isLoaded(String name) { return findLoadedClass(name) != null; }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        for (String prefix : PARENT_FIRST) {
            if (name.startsWith(prefix)) return super.loadClass(name, resolve);
        }
        synchronized (getClassLoadingLock(name)) {
            Class<?> c = findLoadedClass(name);
            if (c == null) {
                byte[] bytes = readClass(getParent(), name);
                if (bytes == null) return super.loadClass(name, resolve);
                if (transformer != null) bytes = transformer.transformClassBytes(name, name, bytes);
                c = defineClass(name, bytes, 0, bytes.length);
            }
            if (resolve) resolveClass(c);
            return c;
        }
    }

    static byte[] readClass(ClassLoader loader, String name) {
        try (InputStream in = loader.getResourceAsStream(name.replace('.', '/') + ".class")) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            throw new IllegalStateException("Couldn't read class " + name, e);
        }
    }
}
