/*
 * Runs the mod outside the game: it sets the Minecraft home, loads the mod client-side, has a new
 * player use a pouch with the given name on a server world, prints the stacks in the inventory
 * that opens, puts one of each named item into its empty slots, then closes the screen so that
 * inventory gets its close call.
 */
import java.io.File;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.FMLInjectionData;
import net.minecraftforge.fml.relauncher.Side;

import briberia.mods.multiversepouch.MultiversePouch;

// Plays Forge's and the player's part: PouchExample <minecraft home> <pouch name> [item ...]
public class PouchExample
{
    public static void main(String[] args){
        File home = new File(args[0]);
        // Set before the mod is built or loaded; the mod's default storage directory is this
        // folder.
        FMLInjectionData.data()[6] = home;
        MultiversePouch mod = new MultiversePouch();
        mod.preInit(new FMLPreInitializationEvent(new File(home, "config/briberia_multiversepouch.cfg"), Side.CLIENT));
        mod.init(new FMLInitializationEvent());

        ItemStack pouch = new ItemStack(MultiversePouch.itemMultiversePouch, 1);
        if (!args[1].isEmpty()) {
            pouch.func_151001_c(args[1]);
        }
        EntityPlayer player = new EntityPlayer();
        player.func_184611_a(EnumHand.MAIN_HAND, pouch);
        // A world made with false is not remote, so this is the server side, the only side where
        // using the pouch opens an inventory.
        pouch.item.func_180614_a(pouch, player, new World(false), new BlockPos(0, 64, 0), EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);

        InventoryBasic inventory = player.openInventory;
        for (int i = 0; i < inventory.func_70302_i_(); i++) {
            ItemStack stack = inventory.func_70301_a(i);
            if (stack != null) {
                System.out.println("slot " + i + ": " + stack.count + " " + stack.item.registryName);
            }
        }
        int slot = 0;
        // slot is never reset, so each item lands in the first empty slot after the last one
        // filled; names are registry keys such as minecraft:leather.
        for (int i = 2; i < args.length; i++) {
            while (inventory.func_70301_a(slot) != null) {
                slot++;
            }
            inventory.func_70299_a(slot, new ItemStack(Item.registry.get(args[i]), 1));
        }
        player.func_71053_j();
    }
}
