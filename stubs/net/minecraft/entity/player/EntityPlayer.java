// Stand-in for Minecraft 1.10.2's EntityPlayer: held stacks and the open chest screen.
package net.minecraft.entity.player;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;

public class EntityPlayer
{
    private final Map<EnumHand, ItemStack> held = new EnumMap<>(EnumHand.class);
    public InventoryBasic openInventory;

    public ItemStack func_184586_b(EnumHand hand){
        return held.get(hand);
    }

    public void func_184611_a(EnumHand hand, ItemStack stack){
        held.put(hand, stack);
    }

    public void func_71007_a(InventoryBasic inventory){
        openInventory = inventory;
    }

    /**
     * With nothing open this throws NullPointerException; Minecraft's closeScreen does not.
     */
    public void func_71053_j(){
        openInventory.func_174886_c(this);
        openInventory = null;
    }
}
