// Stand-in for Minecraft 1.21.1's EntityType (class_1299), its Builder (class_1300) and its
// EntityFactory (class_4049): a factory and a size. The player and dropped-item types the host
// itself needs are here too.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1657> PLAYER = class_1300.<class_1657>method_5903(null, class_1311.field_17715).method_17687(0.6F, 1.8F).method_5905("player");
    public static final class_1299<class_1542> ITEM = class_1300.<class_1542>method_5903(class_1542::new, class_1311.field_17715).method_17687(0.25F, 0.25F).method_5905("item");
    /** The game's plain boat and chest boat, which the stand-in world runs as the game does. */
    public static final class_1299<class_1690> BOAT = class_1300.<class_1690>method_5903(class_1690::new, class_1311.field_17715).method_17687(1.375F, 0.5625F).method_5905("boat");
    public static final class_1299<class_7264> CHEST_BOAT = class_1300.<class_7264>method_5903(class_7264::new, class_1311.field_17715).method_17687(1.375F, 0.5625F).method_5905("chest_boat");

    static {
        class_2378.method_10230(class_7923.field_41177, class_2960.method_60656("item"), ITEM);
        class_2378.method_10230(class_7923.field_41177, class_2960.method_60656("boat"), BOAT);
        class_2378.method_10230(class_7923.field_41177, class_2960.method_60656("chest_boat"), CHEST_BOAT);
    }

    private final class_4049<T> factory;
    private final class_4048 dimensions;

    private class_1299(class_4049<T> factory, class_4048 dimensions) {
        this.factory = factory;
        this.dimensions = dimensions;
    }

    public T method_5883(class_1937 world) { return factory == null ? null : factory.create(this, world); }

    public class_4048 getDimensions() { return dimensions; }

    public String getTranslationKey() {
        class_2960 id = class_7923.field_41177.getId(this);
        // PLAYER is not registered here, so any unregistered type falls back to the player key.
        return id == null ? "entity.minecraft.player" : "entity." + id.getNamespace() + "." + id.getPath();
    }

    @FunctionalInterface
    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private class_4048 dimensions = class_4048.method_18385(0.6F, 1.8F);

        private class_1300(class_4049<T> factory) { this.factory = factory; }

        /**
         * The spawn group is ignored here.
         */
        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
            return new class_1300<>(factory);
        }

        public class_1300<T> method_17687(float width, float height) {
            this.dimensions = class_4048.method_18385(width, height);
            return this;
        }

        /**
         * The tracking range is ignored here; the game stores it on the type.
         */
        public class_1300<T> method_27299(int range) { return this; }

        public class_1299<T> method_5905(String id) { return new class_1299<>(factory, dimensions); }
    }
}
