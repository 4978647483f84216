/*
 * Builds a scrollable settings screen by reflecting over the public fields of ModConfig: each int
 * field gets a text box, each boolean field gets a toggle, and fields of other types get no row.
 * Rows have fixed offsets in a virtual column; updatePositions shifts them by scrollAmount and
 * sets which are shown and usable, and render draws them by hand between viewTop and viewBottom.
 * Toggles write to VelveMex.CONFIG at once, but int text is parsed only when Done calls save,
 * which then persists the config and returns to the parent screen.
 */
package com.velvemex.client.modmenu;

import com.velvemex.ModConfig;
import com.velvemex.VelveMex;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5676;

@Environment(EnvType.CLIENT)
public class VelveMexConfigScreen extends class_437 {

    /**
     * A null label marks a toggle row, whose field name is already passed to the toggle itself, so
     * render draws no text above it.
     */
    @Environment(EnvType.CLIENT)
    private record Entry(String label, int baseY, class_339 widget) {}

    private final class_437 parent;
    private final List<Entry> entries = new ArrayList<>();
    /**
     * This list runs parallel to intFieldRefs: the text box at each index edits the Field at the
     * same index, and save relies on that pairing.
     */
    private final List<class_342> intFields = new ArrayList<>();
    private final List<Field> intFieldRefs = new ArrayList<>();
    private class_4185 doneButton;

    private static final int LABEL_PADDING = 14;
    private static final int COL_WIDTH = 200;
    private static final int ROW_HEIGHT = 32;
    private static final int TOP_MARGIN = 20;
    private static final int BOTTOM_MARGIN = 40;
    private static final int SCROLLBAR_WIDTH = 6;
    private static final double SCROLL_SPEED = 16;

    /**
     * Kept across re-runs of method_25426, which clamps it to the new maxScroll.
     */
    private double scrollAmount = 0;
    private int maxScroll = 0;
    private int viewTop;
    private int viewBottom;

    public VelveMexConfigScreen(class_437 parent) {
        super(class_2561.method_43470("VelveMex Config"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        // Clearing first keeps rows from being duplicated when method_25426 runs again on the same
        // screen.
        entries.clear();
        intFields.clear();
        intFieldRefs.clear();
        method_37067();

        ModConfig config = VelveMex.CONFIG;
        // Row order follows getFields, which the JDK does not promise to match declaration order.
        Field[] fields = ModConfig.class.getFields();

        viewTop = TOP_MARGIN;
        viewBottom = this.field_22790 - BOTTOM_MARGIN;
        int startX = this.field_22789 / 2 - COL_WIDTH / 2;

        int index = 0;
        for (Field field : fields) {
            // Rows are ROW_HEIGHT apart after LABEL_PADDING of room for the first label; index 2
            // gives baseY 78 and, unscrolled, a widget at y 98.
            int baseY = LABEL_PADDING + index * ROW_HEIGHT;
            try {
                if (field.getType() == int.class) {
                    int value = field.getInt(config);
                    class_342 widget = new class_342(
                            field_22793, startX, viewTop + baseY, COL_WIDTH, 18,
                            class_2561.method_43470(field.getName()));
                    widget.method_1852(String.valueOf(value));
                    widget.method_1880(10);
                    method_37063(widget);
                    intFields.add(widget);
                    intFieldRefs.add(field);
                    entries.add(new Entry(field.getName(), baseY, widget));
                } else if (field.getType() == boolean.class) {
                    boolean value = field.getBoolean(config);
                    class_5676<Boolean> widget = class_5676.method_32613(value)
                            .method_32617(startX, viewTop + baseY, COL_WIDTH, 18,
                                    class_2561.method_43470(field.getName()),
                                    (btn, val) -> {
                                        try {
                                            field.setBoolean(config, val);
                                        } catch (IllegalAccessException ignored) {}
                                    });
                    method_37063(widget);
                    entries.add(new Entry(null, baseY, widget));
                } else {
                    // Skipping here, like an IllegalAccessException, leaves index unchanged, so no
                    // empty row is left behind.
                    continue;
                }
                index++;
            } catch (IllegalAccessException ignored) {}
        }

        // With 10 rows the content is 334 high; on a 240-high screen the viewport is 180, so
        // maxScroll is 154.
        int contentHeight = LABEL_PADDING + index * ROW_HEIGHT;
        int viewportHeight = viewBottom - viewTop;
        maxScroll = Math.max(0, contentHeight - viewportHeight);
        scrollAmount = Math.min(scrollAmount, maxScroll);

        // Done sits 30 above the bottom edge, below viewBottom, so it never scrolls and is drawn
        // outside the rows' band.
        doneButton = class_4185.method_46430(class_2561.method_43471("gui.done"), btn -> save(config))
                .method_46434(this.field_22789 / 2 - 50, this.field_22790 - 30, 100, 20).method_46431();
        method_37063(doneButton);

        updatePositions();
    }

    private void updatePositions() {
        for (Entry e : entries) {
            int y = viewTop + e.baseY() - (int) scrollAmount;
            e.widget().method_46419(y);
            // Rows outside the viewport are hidden, and the render loop skips them. Only rows
            // wholly inside it take input: a cut-off row would take Done's clicks.
            boolean visible = y + ROW_HEIGHT >= viewTop && y <= viewBottom;
            e.widget().field_22764 = visible;
            // With scrollAmount 40 the first row lands at y -6: it is still shown, since -6 + 32
            // reaches viewTop, but it does not take input.
            e.widget().field_22763 = visible && y >= viewTop && y + 18 <= viewBottom;
        }
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        if (maxScroll <= 0)
            return false;
        // A positive vertical amount scrolls toward the top, and each unit moves 16 pixels before
        // clamping to 0..maxScroll.
        scrollAmount -= verticalAmount * SCROLL_SPEED;
        scrollAmount = Math.max(0, Math.min(scrollAmount, maxScroll));
        updatePositions();
        return true;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float partialTick) {
        context.method_25294(0, 0, this.field_22789, this.field_22790, 0xC0101010);

        context.method_44379(0, viewTop, this.field_22789, viewBottom);
        // super is not called, so each widget in entries is drawn only in this loop.
        for (Entry e : entries) {
            if (!e.widget().field_22764)
                continue;
            e.widget().method_25394(context, mouseX, mouseY, partialTick);
            if (e.label() != null) {
                int y = e.widget().method_46427();
                context.method_25303(field_22793, e.label(), e.widget().method_46426(), y - 10, 0xFFFFFFFF);
            }
        }
        context.method_44380();

        doneButton.method_25394(context, mouseX, mouseY, partialTick);

        if (maxScroll > 0) {
            int scrollbarX = this.field_22789 / 2 + COL_WIDTH / 2 + 10;
            int viewportHeight = viewBottom - viewTop;

            context.method_25294(scrollbarX, viewTop, scrollbarX + SCROLLBAR_WIDTH, viewBottom, 0x55FFFFFF);

            // The handle shrinks with the visible share but never below 20. A viewport of 180 with
            // maxScroll 154 gives a height of 97, and at full scroll handleY is 103, so the handle
            // ends at viewBottom.
            int handleHeight = Math.max(20, viewportHeight * viewportHeight / (viewportHeight + maxScroll));
            int handleY = viewTop + (int) ((viewportHeight - handleHeight) * (scrollAmount / maxScroll));
            context.method_25294(scrollbarX, handleY, scrollbarX + SCROLLBAR_WIDTH, handleY + handleHeight, 0xFFFFFFFF);
        }

        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 6, 0xFFFFFF);
    }

    private void save(ModConfig config) {
        for (int i = 0; i < intFieldRefs.size(); i++) {
            Field field = intFieldRefs.get(i);
            String text = intFields.get(i).method_1882();
            try {
                // Unparsable text such as "abc" leaves that field's old value in place without
                // notice.
                field.setInt(config, Integer.parseInt(text));
            } catch (NumberFormatException | IllegalAccessException ignored) {}
        }
        VelveMex.saveConfig();
        method_25419();
    }

    @Override
    public void method_25419() {
        // Returns to the parent screen without applying int edits; toggled booleans stay changed
        // in memory but are not persisted by this screen unless save runs.
        class_310.method_1551().method_1507(parent);
    }
}
