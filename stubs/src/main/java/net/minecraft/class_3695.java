// Stand-in for Minecraft 1.21.1's Profiler (class_3695): handed to reload listeners, unused.
package net.minecraft;

public interface class_3695 {
}
