// Stand-in for Minecraft 1.21.1's EntityDimensions (class_4048): width and height.
package net.minecraft;

public record class_4048(float comp_2185, float comp_2186) {
    /**
     * Unlike the game's, keeps no eye height.
     */
    public static class_4048 method_18385(float width, float height) { return new class_4048(width, height); }

    public class_238 getBoxAt(class_243 pos) {
        double half = comp_2185 / 2.0;
        return new class_238(pos.field_1352 - half, pos.field_1351, pos.field_1350 - half, pos.field_1352 + half, pos.field_1351 + comp_2186, pos.field_1350 + half);
    }
}
