/*
 * Renders the galleon's sails and rigging as a model separate from the hull, built the same way as
 * the caravel sail model. Its sail parent wraps six named children of "all" rather than copies of
 * them. method_2819 runs the galleon hull's own setup first and then copies the transform of "all"
 * onto that parent. method_2828 then renders nothing but the sail parent.
 */
package com.velvemex.client.sail;

import com.velvemex.client.GalleonModel;
import com.velvemex.entities.galleon.GalleonEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_583;
import net.minecraft.class_630;

@Environment(EnvType.CLIENT)
public class GalleonSailModel extends class_583<GalleonEntity> {
    /**
     * Six group names, checked one by one against "all"; any name the model lacks is left out
     * without error.
     */
    private static final String[] SAIL_GROUPS = {"vela_anteriore", "vela_ag", "vela_ap", "vela_pp", "vela_pg", "cime"};

    private final GalleonModel hull;
    private final class_630 sourceAll;
    private final class_630 sailAll;

    public GalleonSailModel(class_630 root, GalleonModel hull) {
        // "all" is looked up twice from the same root because the built part has to be passed
        // inside the this() call, which must come first.
        this(root.method_32086("all"), buildSailAll(root.method_32086("all")), hull);
    }

    private GalleonSailModel(class_630 sourceAll, class_630 sailAll, GalleonModel hull) {
        this.hull = hull;
        this.sourceAll = sourceAll;
        this.sailAll = sailAll;
    }

    // Builds a part holding only the sail groups, posed like the source "all" part
    private static class_630 buildSailAll(class_630 all) {
        Map<String, class_630> sails = new HashMap<>();
        for (String name : SAIL_GROUPS) {
            if (all.method_41919(name)) {
                sails.put(name, all.method_32086(name));
            }
        }
        // An empty cube list means drawing this parent shows only the sail groups placed under it.
        class_630 sailAll = new class_630(List.of(), sails);
        sailAll.method_17138(all);
        return sailAll;
    }

    @Override
    public void method_2819(GalleonEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                            float netHeadYaw, float headPitch) {
        this.hull.method_2819(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        // Copying after the hull pass keeps the sail parent aligned with whatever pose "all" has
        // at the end of this frame's setup.
        this.sailAll.method_17138(this.sourceAll);
    }

    @Override
    public void method_2828(class_4587 poseStack, class_4588 buffer, int packedLight, int packedOverlay,
                            int color) {
        // Only the sail parent is drawn; the galleon hull is not rendered by this model.
        this.sailAll.method_22699(poseStack, buffer, packedLight, packedOverlay, color);
    }
}
