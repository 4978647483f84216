// Stand-in for Minecraft 1.21.1's CyclingButtonWidget (class_5676), its Builder (class_5677) and
// UpdateCallback (class_5678): an on/off button whose press flips its value and tells the callback.
package net.minecraft;

public class class_5676<T> extends class_339 {
    private T value;
    private final java.util.function.UnaryOperator<T> next;
    private final class_5678<T> callback;

    private class_5676(int x, int y, int width, int height, class_2561 message, T value, java.util.function.UnaryOperator<T> next, class_5678<T> callback) {
        super(x, y, width, height, message);
        this.value = value;
        this.next = next;
        this.callback = callback;
    }

    public static class_5677<Boolean> method_32613(boolean initial) { return new class_5677<>(initial, v -> !v); }

    /** A click: moves to the next value and reports it. */
    public void method_25306() {
        value = next.apply(value);
        callback.onValueChange(this, value);
    }

    @Override public void onClick(double mouseX, double mouseY) { method_25306(); }

    public static class class_5677<T> {
        private final T initial;
        private final java.util.function.UnaryOperator<T> next;

        private class_5677(T initial, java.util.function.UnaryOperator<T> next) {
            this.initial = initial;
            this.next = next;
        }

        public class_5676<T> method_32617(int x, int y, int width, int height, class_2561 message, class_5678<T> callback) {
            return new class_5676<>(x, y, width, height, message, initial, next, callback);
        }
    }

    @FunctionalInterface
    public interface class_5678<T> {
        void onValueChange(class_5676<T> button, T value);
    }
}
