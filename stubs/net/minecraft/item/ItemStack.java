// Stand-in for Minecraft 1.10.2's ItemStack: an item, a count and an anvil name.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

public class ItemStack
{
    public final Item item;
    public final int count;
    private String customName;

    public ItemStack(Item item, int count){
        this.item = item;
        this.count = count;
    }

    public ItemStack func_151001_c(String name){
        customName = name;
        return this;
    }

    public String func_82833_r(){
        return customName != null ? customName : item.unlocalizedName;
    }

    /**
     * Writes only id and an int Count; Minecraft's also writes Damage and keeps Count a byte.
     */
    public NBTTagCompound func_77955_b(NBTTagCompound nbt){
        nbt.put("id", item.registryName);
        nbt.func_74768_a("Count", count);
        return nbt;
    }

    public static ItemStack func_77949_a(NBTTagCompound nbt){
        Item item = Item.registry.get(nbt.get("id"));
        return item == null ? null : new ItemStack(item, nbt.func_74762_e("Count"));
    }
}
