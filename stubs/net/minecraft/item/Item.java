// Stand-in for Minecraft 1.10.2's Item: the members the mod calls, and the registry by name.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Item
{
    public static final Map<String, Item> registry = new HashMap<>();
    public String registryName;
    public String unlocalizedName;

    /**
     * The tab here, and the stack size below, are ignored; Minecraft's Item stores both.
     */
    public Item func_77637_a(CreativeTabs tab){
        return this;
    }

    public Item func_77655_b(String name){
        unlocalizedName = name;
        return this;
    }

    public Item func_77625_d(int size){
        return this;
    }

    public EnumActionResult func_180614_a(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ){
        return EnumActionResult.PASS;
    }
}
