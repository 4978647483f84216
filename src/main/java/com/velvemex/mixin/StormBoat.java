/*
 * Adds a storm check to the end of each boat tick. Only an exact class_1690 or class_7264 counts,
 * and only when the storm_boats config flag is on. The check runs only when level.method_8608() is
 * false and level.method_8546() is true. Each boat counts down its own timer of 100 to 400 ticks.
 * When the timer runs out, a boat that is in water inside a biome tagged shippy-ships:deep_waters
 * plays field_14808 and has method_31472 called on itself.
 */
package com.velvemex.mixin;

import com.velvemex.VelveMex;

import net.minecraft.class_1690;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_6862;
import net.minecraft.class_7264;
import net.minecraft.class_7924;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1690.class)
public abstract class StormBoat {

    @Unique private static final class_6862<class_1959> SHIPPY_DEEP_WATERS =
            class_6862.method_40092(class_7924.field_41236, class_2960.method_60655("shippy-ships", "deep_waters"));

    /**
     * (int)(Math.random() * 301) gives 0..300, so the first check comes after 100 to 400 counted
     * ticks.
     */
    @Unique private int SHSPstormTimer = 100 + (int)(Math.random() * 301);

    @Unique
    private boolean SHSPisVanillaBoat() {
        Class<?> c = this.getClass();
        // Exact class comparison, so any subclass, AbstractShipEntity included, fails this test
        // even though the mixin is applied to it.
        return c == class_1690.class || c == class_7264.class;
    }

    // During thunderstorms, vanilla boats in deep-water biomes are periodically destroyed
    @Inject(method = "method_5773", at = @At("TAIL"))
    private void SHSPstormBoatTick(CallbackInfo ci) {
        if (!SHSPisVanillaBoat() || !VelveMex.CONFIG.storm_boats) return;

        class_1690 self = (class_1690)(Object)this;
        class_1937 level = self.method_37908();
        if (level.method_8608() || !level.method_8546()) return;

        // The timer counts down only on ticks that pass the checks above; a tick that begins with
        // the timer at 1 brings it to 0 and goes on.
        if (--this.SHSPstormTimer > 0) return;
        // The timer is reset before the water test, so a boat outside deep water waits a full new
        // interval before it is checked again.
        this.SHSPstormTimer = 100 + self.method_59922().method_43048(301);

        boolean inDeepWater = level.method_23753(self.method_24515()).method_40220(SHIPPY_DEEP_WATERS);
        if (self.method_5799() && inDeepWater) {
            level.method_43128(null, self.method_23317(), self.method_23318(), self.method_23321(),
                    class_3417.field_14808, self.method_5634(),
                    1.0F, 0.4F + 0.2F * self.method_59922().method_43057());
            self.method_31472();
        }
    }
}
