// Stand-in for Minecraft 1.21.1's VehicleInventory (class_7265): the members this mod calls or
// overrides; ChestBoatEntity implements them.
package net.minecraft;

public interface class_7265 extends class_1263, class_3908 {
    class_5321<class_52> method_42276();

    void method_42275(class_5321<class_52> lootTable);

    long method_42277();

    void method_42274(long seed);

    class_2371<class_1799> method_42278();

    void method_42273();

    void method_42288(class_2487 nbt, class_7225.class_7874 registries);

    void method_42285(class_2487 nbt, class_7225.class_7874 registries);
}
