// Stand-in for Minecraft 1.21.1's FluidState (class_3610): a fluid and its level (8 = source).
package net.minecraft;

public class class_3610 {
    private final class_3611 fluid;
    private final int level;

    class_3610(class_3611 fluid, int level) {
        this.fluid = fluid;
        this.level = level;
    }

    public boolean isEmpty() { return fluid == class_3611.EMPTY; }

    public boolean method_15767(class_6862<class_3611> tag) { return tag.contains(fluid.getId()); }

    /** Full height under the same fluid, otherwise level / 9 (a source is 8/9 high). */
    public float method_15763(class_1922 world, class_2338 pos) {
        return !isEmpty() && world.method_8316(pos.method_10084()).fluid == fluid ? 1.0F : level / 9.0F;
    }
}
