// Stand-in for Minecraft 1.21.1's NbtCompound (class_2487): typed values by key, with the game's
// defaults for missing keys and its type ids (1 byte, 3 int, 4 long, 5 float, 6 double, 8 string,
// 9 list, 10 compound, 99 any number).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2487 implements class_2520 {
    private final Map<String, Object> values = new LinkedHashMap<>();

    @Override public byte getType() { return 10; }

    @Override public class_2487 copy() {
        class_2487 copy = new class_2487();
        values.forEach((k, v) -> copy.values.put(k, v instanceof class_2520 e ? e.copy() : v));
        return copy;
    }

    private static int typeOf(Object v) {
        if (v instanceof Byte) return 1;
        if (v instanceof Integer) return 3;
        if (v instanceof Long) return 4;
        if (v instanceof Float) return 5;
        if (v instanceof Double) return 6;
        if (v instanceof String) return 8;
        return ((class_2520) v).getType();
    }

    public boolean method_10545(String key) { return values.containsKey(key); }

    public boolean method_10573(String key, int type) {
        Object v = values.get(key);
        if (v == null) return false;
        int actual = typeOf(v);
        return actual == type || type == 99 && actual >= 1 && actual <= 6;
    }

    private Number number(String key) { return values.get(key) instanceof Number n ? n : 0; }

    public void method_10569(String key, int value) { values.put(key, value); }

    public int method_10550(String key) { return number(key).intValue(); }

    public void method_10544(String key, long value) { values.put(key, value); }

    public long method_10537(String key) { return number(key).longValue(); }

    public void method_10548(String key, float value) { values.put(key, value); }

    public float method_10583(String key) { return number(key).floatValue(); }

    public void putDouble(String key, double value) { values.put(key, value); }

    public double getDouble(String key) { return number(key).doubleValue(); }

    public void putByte(String key, byte value) { values.put(key, value); }

    public byte getByte(String key) { return number(key).byteValue(); }

    public void method_10556(String key, boolean value) { values.put(key, (byte) (value ? 1 : 0)); }

    public boolean method_10577(String key) { return number(key).byteValue() != 0; }

    public void method_10582(String key, String value) { values.put(key, value); }

    public String method_10558(String key) { return values.get(key) instanceof String s ? s : ""; }

    public class_2520 method_10566(String key, class_2520 element) {
        values.put(key, element);
        return element;
    }

    public class_2487 method_10562(String key) { return values.get(key) instanceof class_2487 c ? c : new class_2487(); }

    /**
     * Takes only a key and returns any list stored there, unlike the game's getList, which also
     * takes an element type and gives an empty list when the stored list's type differs.
     */
    public class_2499 getList(String key) { return values.get(key) instanceof class_2499 l ? l : new class_2499(); }

    @Override public boolean equals(Object o) { return o instanceof class_2487 c && c.values.equals(values); }

    @Override public int hashCode() { return values.hashCode(); }

    /**
     * Prints the map's key=value form, unlike the game's compound, which prints SNBT.
     */
    @Override public String toString() { return values.toString(); }
}
