// Stand-in for Minecraft 1.21.1's PlayerEntity (class_1657): abilities, inventory, the hands read
// from it, the open screen handler, and the messages the player is sent (recorded).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661(this);
    private final class_1656 abilities = new class_1656();
    public class_1703 field_7512;
    private int syncId;
    private boolean sneaking;
    /** Stand-in record of what the player was shown: the text, and whether in the action bar. */
    public final List<class_2561> messages = new ArrayList<>();
    public final List<Boolean> overlays = new ArrayList<>();

    protected class_1657(class_1937 world) { super(class_1299.PLAYER, world); }

    public class_1656 method_31549() { return abilities; }

    public class_1661 method_31548() { return inventory; }

    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(message);
        overlays.add(overlay);
    }

    public boolean isSneaking() { return sneaking; }

    public void setSneaking(boolean sneaking) { this.sneaking = sneaking; }

    @Override
    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? inventory.method_7391() : inventory.method_5438(40);
    }

    @Override
    public void method_6122(class_1268 hand, class_1799 stack) {
        inventory.method_5447(hand == class_1268.field_5808 ? inventory.field_7545 : 40, stack);
    }

    /** Opens the menu a factory makes for this player, as a container interaction does. */
    public void openHandledScreen(class_3908 factory) {
        class_1703 handler = factory.createMenu(++syncId, inventory, this);
        if (handler != null) field_7512 = handler;
    }
}
