// Stand-in for Minecraft 1.21.1's VertexConsumerProvider (class_4597): one vertex consumer per
// render layer. Recorder is the host's: it keeps what each getBuffer's consumer received.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.joml.Vector3f;

@FunctionalInterface
public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);

    /** Host: records each getBuffer call as a pass, in call order. */
    final class Recorder implements class_4597 {
        public final List<Pass> passes = new ArrayList<>();

        @Override
        public class_4588 getBuffer(class_1921 layer) {
            Pass pass = new Pass(layer);
            passes.add(pass);
            return pass;
        }
    }

    /** Host: the layer of one getBuffer call and the parts drawn into its consumer, by name. */
    final class Pass implements class_4588 {
        public final class_1921 layer;
        public final Map<String, Part> parts = new LinkedHashMap<>();
        private Part current;

        Pass(class_1921 layer) { this.layer = layer; }

        @Override
        public void part(String name, float pitch, float yaw, float roll, int color) {
            current = new Part(pitch, yaw, roll, color, new ArrayList<>());
            parts.put(name, current);
        }

        @Override
        public void vertex(float x, float y, float z, int color, int light, int overlay) { current.vertices().add(new Vector3f(x, y, z)); }
    }

    /** Host: a drawn part's angles and colour, and the cuboid corners it sent. */
    record Part(float pitch, float yaw, float roll, int color, List<Vector3f> vertices) { }
}
