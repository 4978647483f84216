// Part of the Fabric Loader stand-in: what the README's start prints once the mods have started,
// from the game's registries and Fabric's networking registries.
package net.fabricmc.loader.launch;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class RunReport {
    public static void run() {
        System.out.println("Started on the stand-in host. Registered by mods:");
        report("entity types", class_7923.field_41177);
        report("items", class_7923.field_41178);
        report("blocks", class_7923.field_41175);
        report("block entity types", class_7923.field_41181);
        report("menu types", class_7923.field_41187);
        report("sound events", class_7923.field_41172);
    }

    private static void report(String what, class_2378<?> registry) {
        long count = registry.getIds().stream().filter(id -> !id.getNamespace().equals("minecraft")).count();
        System.out.println("  " + count + " " + what + ": " + registry.getIds().stream()
                .filter(id -> !id.getNamespace().equals("minecraft")).map(class_2960::toString).toList());
    }
}
