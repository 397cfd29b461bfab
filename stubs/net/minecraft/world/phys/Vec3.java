// Stand-in for the host's point.
package net.minecraft.world.phys;

public record Vec3(double x, double y, double z) {
    public double m_82531_(double px, double py, double pz) {
        return (px - x) * (px - x) + (py - y) * (py - y) + (pz - z) * (pz - z);
    }
}
