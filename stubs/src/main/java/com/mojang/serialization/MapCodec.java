// Stand-in for DataFixerUpper's MapCodec (com.mojang.serialization): this mod only names the type.
package com.mojang.serialization;

public abstract class MapCodec<A> {
}
