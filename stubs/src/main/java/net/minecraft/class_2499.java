// Stand-in for Minecraft 1.21.1's NbtList (class_2499): a list of compounds.
package net.minecraft;

import java.util.ArrayList;

public class class_2499 extends ArrayList<class_2487> implements class_2520 {
    @Override public byte getType() { return 9; }

    @Override public class_2499 copy() {
        class_2499 copy = new class_2499();
        for (class_2487 element : this) copy.add(element.copy());
        return copy;
    }
}
