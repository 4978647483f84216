/*
 * Registers the four ship storage menu types under the "velvemex" namespace as static fields.
 * Calling init forces the class to load, which runs every register call in field order. Each menu
 * class passes its field here to its superclass constructor.
 */
package com.velvemex.inventory;

import net.minecraft.class_1703;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_7699;
import net.minecraft.class_7923;

public class ShipMenuType {

    /**
     * Empty on purpose: invoking any static method initializes the class and so runs the static
     * field initializers below.
     */
    public static void init(){}

    private static <T extends class_1703> class_3917<T> register(String path, class_3917.class_3918<T> supplier) {
        // Wraps the factory and class_7699.method_45397() in a new class_3917, stores it in
        // class_7923.field_41187 under velvemex:path, and returns what method_10230 gives back.
        return class_2378.method_10230(class_7923.field_41187, class_2960.method_60655("velvemex", path), new class_3917<>(supplier, class_7699.method_45397()));
    }

    public static final class_3917<ShipContainerMenu> SHIP_CONTAINER = register("ship_container", ShipContainerMenu::new);
    public static final class_3917<ShipLargeContainerMenu> SHIP_LARGE_CONTAINER = register("ship_large_container", ShipLargeContainerMenu::new);
    public static final class_3917<ShipDoubleLargeContainerMenu> SHIP_DOUBLE_LARGE_CONTAINER = register("ship_double_large_container", ShipDoubleLargeContainerMenu::new);
    /**
     * Each method reference resolves to the menu's two-argument (syncId, playerInventory)
     * constructor.
     */
    public static final class_3917<Ship4XLContainerMenu> SHIP_4XL_CONTAINER = register("ship_4xl_container", Ship4XLContainerMenu::new);
}
