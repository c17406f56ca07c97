// Stand-in for Minecraft 1.10.2's BlockPos: only a block's place.
package net.minecraft.util.math;

public class BlockPos
{
    public BlockPos(int x, int y, int z){
    }
}
