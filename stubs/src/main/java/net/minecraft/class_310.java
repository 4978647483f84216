// Stand-in for Minecraft 1.21.1's MinecraftClient (class_310): the one client, with its player,
// options, window, open screen, texture manager and entity render dispatcher.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_746 field_1724;
    public final class_315 field_1690 = new class_315();
    public class_437 field_1755;
    private final class_1041 window = new class_1041(1920 / 4, 1080 / 4);
    private final class_1060 textureManager = new class_1060();
    private final class_898 entityRenderDispatcher = new class_898();

    public static class_310 method_1551() { return INSTANCE; }

    public class_1041 method_22683() { return window; }

    public class_1060 method_1531() { return textureManager; }

    public class_898 method_1561() { return entityRenderDispatcher; }

    /** Opens a screen (null closes it), initialised to the window's scaled size. */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) screen.method_25423(this, window.method_4486(), window.method_4502());
    }
}
