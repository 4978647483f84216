/*
 * Snapshot of canoe values copied from the entity by CanoeRenderer, so drawing reads these fields
 * instead of the live entity.
 */
package com.velvemex.client;

import com.velvemex.WoodType;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class CanoeRenderState {
    public float yRot;
    public float roll;
    public float pitch;
    public float rudderAngle;
    public float currentSpeed;
    /**
     * OAK default keeps the texture lookup keyed before the first fill.
     */
    public WoodType woodType= WoodType.OAK;
    public boolean underConstruction;
    public int step;
    public boolean sinkedStatus;
}
