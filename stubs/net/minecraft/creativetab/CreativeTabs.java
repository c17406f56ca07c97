// Stand-in for Minecraft 1.10.2's CreativeTabs: the misc tab alone.
package net.minecraft.creativetab;

public class CreativeTabs
{
    public static final CreativeTabs field_78040_i = new CreativeTabs();
}
