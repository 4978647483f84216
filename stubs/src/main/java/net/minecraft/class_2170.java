// Stand-in for Minecraft 1.21.1's CommandManager (class_2170): it carries out "summon <id>" as
// the game does (create the registered type, load it from a compound holding its id, place it at
// the source, spawn it); other commands are not part of the stand-in.
package net.minecraft;

public class class_2170 {
    public void method_44252(class_2168 source, String command) {
        String[] words = (command.startsWith("/") ? command.substring(1) : command).trim().split("\\s+");
        if (!words[0].equals("summon") || words.length != 2) throw new UnsupportedOperationException("Stand-in command manager can't run: " + command);
        class_2960 id = class_2960.method_60654(words[1]);
        class_1299<?> type = class_7923.field_41177.get(id);
        if (type == null) return;
        class_1297 entity = type.method_5883(source.world());
        if (entity == null) return;
        class_2487 nbt = new class_2487();
        nbt.method_10582("id", id.toString());
        entity.readNbt(nbt);
        entity.method_33574(source.position());
        source.world().method_8649(entity);
    }
}
