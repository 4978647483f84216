// Part of the Fabric Loader stand-in: what the README's start prints once the mods have started,
// from the game's registries, then what the client entrypoints registered with Fabric's client
// registries; then it runs the client's resource reload and prints what each reload listener did.
package net.fabricmc.loader.launch;

import java.io.FileNotFoundException;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.resource.IdentifiableResourceReloadListener;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3264;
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
        System.out.println("  " + KeyBindingHelper.getModKeyBindings().size() + " key bindings: "
                + KeyBindingHelper.getModKeyBindings().stream().map(class_304::getTranslationKey).toList());
        System.out.println("  " + EntityRendererRegistry.size() + " entity renderers, " + EntityModelLayerRegistry.size() + " model layers");
        System.out.println("  client reload listeners: " + ResourceManagerHelper.get(class_3264.field_14188).getListeners().stream()
                .map(IdentifiableResourceReloadListener::getFabricId).toList());
        System.out.println("Client resource reload (resource folders: " + class_310.method_1551().resourceFolders + "):");
        class_310.method_1551().reloadResources().forEach((id, failure) -> System.out.println("  " + id + ": " + outcome(failure)));
    }

    private static String outcome(Throwable failure) {
        if (failure == null) return "applied";
        for (Throwable cause = failure; cause != null; cause = cause.getCause()) {
            if (cause instanceof FileNotFoundException) return "failed, missing " + cause.getMessage();
        }
        return "failed, " + failure;
    }

    private static void report(String what, class_2378<?> registry) {
        long count = registry.getIds().stream().filter(id -> !id.getNamespace().equals("minecraft")).count();
        System.out.println("  " + count + " " + what + ": " + registry.getIds().stream()
                .filter(id -> !id.getNamespace().equals("minecraft")).map(class_2960::toString).toList());
    }
}
