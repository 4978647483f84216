// Stand-in for Minecraft 1.21.1's BlockEntity (class_2586): its saving, as this mod calls and
// overrides it.
package net.minecraft;

public abstract class class_2586 {
    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) { }

    public void method_5431() { }

    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) { }

    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) { }

    public final class_2487 method_38244(class_7225.class_7874 registries) {
        class_2487 nbt = new class_2487();
        method_11007(nbt, registries);
        return nbt;
    }

    /** Loads the block entity from its saved compound, as chunk loading does. */
    public final void read(class_2487 nbt, class_7225.class_7874 registries) { method_11014(nbt, registries); }

    public class_2487 method_16887(class_7225.class_7874 registries) { return new class_2487(); }
}
