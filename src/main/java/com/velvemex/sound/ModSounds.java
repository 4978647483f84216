/*
 * Registers three sound events as static fields when the class loads, all under the "shippy-ships"
 * namespace.
 */
package com.velvemex.sound;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

/** All custom sound events registered by this mod. */
public final class ModSounds {

    public static final class_3414 SHIP_CREAK = register("ship.creak");
    public static final class_3414 SHIP_STORMED = register("ship.stormed");
    public static final class_3414 SHIP_SAIL = register("ship.sail");

    /**
     * For example, "ship.sail" yields the identifier shippy-ships:ship.sail, which is passed both
     * as the key and to build the event.
     */
    private static class_3414 register(String name) {
        class_2960 id = class_2960.method_60655("shippy-ships", name);
        return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
    }

    /**
     * Calling this forces class initialization, which runs the field registrations above.
     */
    public static void init() {
        // Sounds registered by class loading above.
    }
}
