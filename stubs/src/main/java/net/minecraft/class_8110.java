// Stand-in for Minecraft 1.21.1's DamageType (class_8110): only its registry keys are used.
package net.minecraft;

public final class class_8110 {
}
