// Stand-in for Minecraft 1.21.1's MinecraftServer: one world, its command manager and command
// source, and the loot tables; tasks handed to it run at once, as on the server thread.
package net.minecraft.server;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_9383;

public class MinecraftServer {
    private final class_3218 overworld = new class_3218(this);
    private final class_2170 commandManager = new class_2170();
    private final class_9383.class_9385 reloadableRegistries = new class_9383.class_9385();

    public class_3218 getOverworld() { return overworld; }

    public class_2170 method_3734() { return commandManager; }

    public class_2168 method_3739() { return new class_2168(this, overworld, class_243.field_1353, false); }

    public class_9383.class_9385 method_58576() { return reloadableRegistries; }

    public void execute(Runnable task) { task.run(); }
}
