/*
 * Creates and registers the mod's sail pattern items as static constants through a private helper,
 * when the class is first initialized. The helper builds an identifier under "shippy-ships", lets
 * the supplied factory construct the item from the supplied settings, adds the item to the item
 * registry and returns that same instance for the field. Every entry uses class_1792::new with
 * fresh settings set by method_7889(64).
 */
package com.velvemex;

import java.util.function.Function;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItems {
    /**
     * The factory and the settings are taken separately so the settings are applied at
     * construction time. The factory is called exactly once per call, and nothing here checks
     * whether a name has already been used.
     */
    private static class_1792 register(String name, Function<class_1792.class_1793, class_1792> itemFactory, class_1792.class_1793 settings) {
        // Create the item identifier.
        class_2960 id = class_2960.method_60655("shippy-ships", name);

        // Create the item instance.
        class_1792 item = itemFactory.apply(settings);

        // Register the item.
        class_2378.method_10230(class_7923.field_41178, id, item);

        // Returning the constructed item, rather than a registry lookup, makes the field refer to
        // exactly the object that was registered.
        return item;
    }

    /**
     * Each line builds its own new settings object with method_7889(64), so no two items share a
     * settings instance. Only the name varies between entries.
     */
    public static final class_1792 BASE_SAIL_PATTERN = register("base_sail_pattern", class_1792::new, new class_1792.class_1793().method_7889(64));
    public static final class_1792 BRICK_SAIL_PATTERN = register("brick_sail_pattern", class_1792::new, new class_1792.class_1793().method_7889(64));
    public static final class_1792 CHECKER_SAIL_PATTERN = register("checker_sail_pattern", class_1792::new, new class_1792.class_1793().method_7889(64));
    public static final class_1792 CIRCLE_SAIL_PATTERN = register("circle_sail_pattern", class_1792::new, new class_1792.class_1793().method_7889(64));
    public static final class_1792 CREEPER_SAIL_PATTERN = register("creeper_sail_pattern", class_1792::new, new class_1792.class_1793().method_7889(64));
    public static final class_1792 CROSS_SAIL_PATTERN = register("cross_sail_pattern", class_1792::new, new class_1792.class_1793().method_7889(64));
    public static final class_1792 FLOW_SAIL_PATTERN = register("flow_sail_pattern", class_1792::new, new class_1792.class_1793().method_7889(64));
    public static final class_1792 FLOWER_SAIL_PATTERN = register("flower_sail_pattern", class_1792::new, new class_1792.class_1793().method_7889(64));
    public static final class_1792 GLOBE_SAIL_PATTERN = register("globe_sail_pattern", class_1792::new, new class_1792.class_1793().method_7889(64));
    public static final class_1792 GUSTER_SAIL_PATTERN = register("guster_sail_pattern", class_1792::new, new class_1792.class_1793().method_7889(64));
    public static final class_1792 LARGE_CHECKER_SAIL_PATTERN = register("large_checker_sail_pattern", class_1792::new, new class_1792.class_1793().method_7889(64));
    public static final class_1792 LARGE_STRIPES_SAIL_PATTERN = register("large_stripes_sail_pattern", class_1792::new, new class_1792.class_1793().method_7889(64));
    public static final class_1792 MOJANG_SAIL_PATTERN = register("mojang_sail_pattern", class_1792::new, new class_1792.class_1793().method_7889(64));
    public static final class_1792 PIGLIN_SAIL_PATTERN = register("piglin_sail_pattern", class_1792::new, new class_1792.class_1793().method_7889(64));
    public static final class_1792 RHOMBUS_SAIL_PATTERN = register("rhombus_sail_pattern", class_1792::new, new class_1792.class_1793().method_7889(64));
    public static final class_1792 STRAIGHT_CROSS_SAIL_PATTERN = register("straight_cross_sail_pattern", class_1792::new, new class_1792.class_1793().method_7889(64));
    public static final class_1792 SKULL_SAIL_PATTERN = register("skull_sail_pattern", class_1792::new, new class_1792.class_1793().method_7889(64));
    public static final class_1792 STRIPES_SAIL_PATTERN = register("stripes_sail_pattern", class_1792::new, new class_1792.class_1793().method_7889(64));
    public static final class_1792 VANILLA_STRIPES_SAIL_PATTERN = register("vanilla_stripes_sail_pattern", class_1792::new, new class_1792.class_1793().method_7889(64));
    /**
     * The body is empty, but calling this still triggers class initialization. That runs the field
     * initializers above and so registers every item; if nothing references this class, none of
     * them are registered.
     */
    public static void registerModItems() {

    }

}
