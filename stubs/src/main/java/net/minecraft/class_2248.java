// Stand-in for Minecraft 1.21.1's Block (class_2248): states, placement and shapes, only as this
// mod calls them.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_2248 extends class_4970 implements class_1935 {
    protected final class_2689<class_2248, class_2680> field_10647;
    private class_2680 defaultState;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
        method_9515(builder);
        this.field_10647 = builder.build(class_2680::new);
        this.defaultState = field_10647.method_11664();
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    }

    public final class_2680 method_9564() { return defaultState; }

    protected final void method_9590(class_2680 state) { this.defaultState = state; }

    public class_2680 method_9605(class_1750 context) { return method_9564(); }

    public static class_265 method_9541(double x1, double y1, double z1, double x2, double y2, double z2) {
        return class_259.method_1081(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16);
    }

    /** Loot drops of broken blocks are not simulated. */
    public static void method_9610(class_2680 state, class_1937 world, class_2338 pos, class_2586 blockEntity) {
    }

    /**
     * This returns null, where Minecraft's Block gives its codec.
     */
    @Override
    protected MapCodec<? extends class_2248> method_53969() { return null; }

    /**
     * A block with no block item gives null here, where Minecraft gives air.
     */
    @Override
    public class_1792 method_8389() { return class_1792.BLOCK_ITEMS.get(this); }

    @Override public String toString() {
        class_2960 id = class_7923.field_41175.getId(this);
        return "Block{" + id + "}";
    }
}
