// Stand-in for Minecraft 1.21.1's RenderLayer (class_1921): the two entity layers this mod draws
// with, one value per kind and texture.
package net.minecraft;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class class_1921 {
    private static final Map<String, class_1921> LAYERS = new ConcurrentHashMap<>();
    private final String name;
    private final class_2960 texture;

    private class_1921(String name, class_2960 texture) {
        this.name = name;
        this.texture = texture;
    }

    private static class_1921 of(String name, class_2960 texture) {
        return LAYERS.computeIfAbsent(name + "[" + texture + "]", k -> new class_1921(name, texture));
    }

    public static class_1921 method_23578(class_2960 texture) { return of("entity_cutout_no_cull", texture); }

    public static class_1921 method_23588(class_2960 texture) { return of("entity_no_outline", texture); }

    @Override public String toString() { return name + "[" + texture + "]"; }
}
