// Stand-in for Minecraft 1.10.2's InventoryBasic: titled slots of stacks.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class InventoryBasic
{
    private final String title;
    private final ItemStack[] slots;

    public InventoryBasic(String title, boolean customName, int size){
        this.title = title;
        slots = new ItemStack[size];
    }

    public int func_70302_i_(){
        return slots.length;
    }

    /**
     * An index outside the slots throws here; Minecraft's returns null.
     */
    public ItemStack func_70301_a(int index){
        return slots[index];
    }

    public void func_70299_a(int index, ItemStack stack){
        slots[index] = stack;
    }

    public String func_70005_c_(){
        return title;
    }

    public void func_174886_c(EntityPlayer player){
    }
}
