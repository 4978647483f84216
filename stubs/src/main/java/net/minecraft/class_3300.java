// Stand-in for Minecraft 1.21.1's ResourceManager (class_3300): opens a resource by id, and
// throws FileNotFoundException when no pack has it.
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;

@FunctionalInterface
public interface class_3300 {
    InputStream open(class_2960 id) throws IOException;
}
