// Stand-in for Minecraft 1.21.1's Item (class_1792) and its Settings (class_1793).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1792 implements class_1935 {
    /** Each block's item, as block items register it. */
    public static final Map<class_2248, class_1792> BLOCK_ITEMS = new HashMap<>();

    private final int maxCount;

    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
    }

    public int getMaxCount() { return maxCount; }

    @Override
    public class_1792 method_8389() { return this; }

    @Override public String toString() { return "Item{" + class_7923.field_41178.getId(this) + "}"; }

    public static class class_1793 {
        int maxCount = 64;

        public class_1793 method_7889(int count) {
            this.maxCount = count;
            return this;
        }
    }
}
