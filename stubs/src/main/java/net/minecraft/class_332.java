// Stand-in for Minecraft 1.21.1's DrawContext (class_332): records each draw call it is asked for,
// by its yarn name and arguments.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public record Call(String name, List<Object> args) { }

    public final List<Call> calls = new ArrayList<>();

    private void record(String name, Object... args) { calls.add(new Call(name, List.of(args))); }

    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        record("drawTexture", texture, x, y, u, v, width, height, textureWidth, textureHeight);
    }

    public void method_52706(class_2960 sprite, int x, int y, int width, int height) { record("drawGuiTexture", sprite, x, y, width, height); }

    public void method_25294(int x1, int y1, int x2, int y2, int color) { record("fill", x1, y1, x2, y2, color); }

    /** Returns where the text ends; the stand-in font has no glyph widths, so that is x. */
    public int method_25303(class_327 textRenderer, String text, int x, int y, int color) {
        record("drawTextWithShadow", text, x, y, color);
        return x;
    }

    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        record("drawCenteredTextWithShadow", text.getString(), centerX, y, color);
    }

    public void method_44379(int x1, int y1, int x2, int y2) { record("enableScissor", x1, y1, x2, y2); }

    public void method_44380() { record("disableScissor"); }
}
