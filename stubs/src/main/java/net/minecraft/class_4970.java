// Stand-in for Minecraft 1.21.1's AbstractBlock (class_4970), its Settings (class_2251) and its
// AbstractBlockState (class_4971): only what this mod calls or overrides.
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.Map;
import java.util.function.Function;

public abstract class class_4970 {
    protected final class_2251 settings;

    public class_4970(class_2251 settings) {
        this.settings = settings;
    }

    protected abstract MapCodec<? extends class_2248> method_53969();

    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        return class_1269.field_5811;
    }

    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_259.method_1077();
    }

    protected class_265 method_9571(class_2680 state, class_1922 world, class_2338 pos) {
        return method_9530(state, world, pos, class_3726.absent());
    }

    protected boolean method_9526(class_2680 state) {
        return false;
    }

    protected class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    public static class class_2251 {
        class_2498 soundGroup = class_2498.field_11547;
        float hardness;
        float resistance;
        boolean burnable;
        boolean opaque = true;
        boolean solid = true;
        class_3611 fluid = class_3611.EMPTY;

        public static class_2251 method_9637() { return new class_2251(); }

        public class_2251 method_9626(class_2498 group) { soundGroup = group; return this; }

        public class_2251 method_9629(float hardness, float resistance) {
            this.hardness = hardness;
            this.resistance = resistance;
            return this;
        }

        public class_2251 method_50013() { burnable = true; return this; }

        public class_2251 method_22488() { opaque = false; return this; }

        /** Stand-in only: a block that nothing collides with, such as air or water. */
        public class_2251 notSolid() { solid = false; return this; }

        /** Stand-in only: the fluid a block holds, as water does. */
        public class_2251 fluid(class_3611 held) { fluid = held; return this; }
    }

    public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
        protected class_4971(class_2248 owner, Map<class_2769<?>, Comparable<?>> entries, Function<Map<class_2769<?>, Comparable<?>>, class_2680> lookup) {
            super(owner, entries, lookup);
        }

        public class_2248 method_26204() { return owner; }

        /**
         * Reads a settings flag; the game's state derives solidity from its collision shape.
         */
        public boolean method_51367() { return owner.settings.solid; }

        public boolean method_26164(class_6862<class_2248> tag) { return tag.contains(class_7923.field_41175.getId(owner)); }

        public boolean method_27852(class_2248 block) { return owner == block; }

        /**
         * Ignores the state's own properties, so it is always the held fluid's default state; the
         * game asks the block for a state-specific fluid.
         */
        public class_3610 method_26227() { return owner.settings.fluid.getDefaultState(); }

        /**
         * Matches one block only; the game flags every block built with air settings.
         */
        public boolean isAir() { return owner == class_2246.field_10124; }

        /** A player's right-click on the block, as the game calls it. */
        public class_1269 onUse(class_1937 world, class_1657 player, class_3965 hit) {
            return owner.method_55766((class_2680) this, world, hit.blockPos(), player, hit);
        }

        public class_265 getOutlineShape(class_1922 world, class_2338 pos) {
            return owner.method_9530((class_2680) this, world, pos, class_3726.absent());
        }
    }
}
