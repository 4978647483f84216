// Stand-in for Minecraft 1.21.1's Text (class_2561): a translation key with its arguments, or a
// literal string.
package net.minecraft;

public interface class_2561 {
    static class_5250 method_43471(String key) { return new class_5250(key, null); }

    static class_5250 method_43469(String key, Object... args) { return new class_5250(key, null, args); }

    static class_5250 method_43470(String literal) { return new class_5250(null, literal); }

    /** The literal text, or the translation key. */
    String getString();
}
