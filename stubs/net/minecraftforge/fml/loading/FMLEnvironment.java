// Stand-in for the host's environment, a client.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    /**
     * Always CLIENT here; Forge sets the side actually running.
     */
    public static final Dist dist = Dist.CLIENT;
}
