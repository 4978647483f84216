// Stand-in for Minecraft 1.21.1's KeyBinding (class_304): a named binding in a category, bound to
// its default key (nothing rebinds it here). A key press adds to its press count, which wasPressed
// drains one at a time; isPressed tells whether the key is held.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    private static final List<class_304> ALL = new ArrayList<>();
    private final String translationKey;
    private final int defaultKey;
    private final String category;
    private boolean pressed;
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.translationKey = translationKey;
        this.defaultKey = code;
        this.category = category;
        ALL.add(this);
    }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    public boolean method_1434() { return pressed; }

    public String getTranslationKey() { return translationKey; }

    public String getCategory() { return category; }

    public int getDefaultKey() { return defaultKey; }

    /** A key going down: every binding on that key counts a press and is held. */
    public static void onKeyPressed(int code) {
        for (class_304 binding : ALL) {
            if (binding.defaultKey == code) {
                binding.timesPressed++;
                binding.pressed = true;
            }
        }
    }

    /** A key coming up: the bindings on that key are no longer held. */
    public static void onKeyReleased(int code) {
        for (class_304 binding : ALL) if (binding.defaultKey == code) binding.pressed = false;
    }
}
