/*
 * Defines a pouch item that, when used on a block while worldIn.field_72995_K is false, opens an
 * inventory stored under a string taken from the stack in the used hand. That string is both the
 * InventoryMultiversePouch constructor argument and the file namespace for InventoryOperator, so
 * stacks that give the same string share one data file.
 */
package briberia.mods.multiversepouch.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import briberia.mods.multiversepouch.inventory.InventoryMultiversePouch;
import briberia.mods.multiversepouch.util.InventoryOperator;

public class ItemMultiversePouch extends Item
{
    public ItemMultiversePouch(){
        this.func_77637_a(CreativeTabs.field_78040_i);
        this.func_77655_b("MultiversePouch");
        this.func_77625_d(1);
    }

    @Override
    public EnumActionResult func_180614_a(ItemStack stack, EntityPlayer playerIn, World worldIn, BlockPos pos, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ){
        if(!worldIn.field_72995_K) {
            String namespace = playerIn.func_184586_b(hand).func_82833_r();
            InventoryMultiversePouch inventory = new InventoryMultiversePouch(namespace);
            // The return value is not used because the call fills inventory in place; when no file
            // exists it returns early and leaves inventory as constructed, and a loaded file is
            // deleted after reading.
            new InventoryOperator().loadInventoryFromFile(inventory, "MultiversePouch", namespace);

            if(inventory != null) {
                inventory.setPlayer(playerIn);
                playerIn.func_71007_a(inventory);
            }

            // SUCCESS is returned whether or not a saved file was found.
            return EnumActionResult.SUCCESS;
        } else {
            return EnumActionResult.PASS;
        }
    }
}
