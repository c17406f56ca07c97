/*
 * Keeps pouch inventories as compressed NBT files named data_<namespace>.dat in a folder under
 * either the configured directory or the FML-provided home folder, chosen by
 * MultiversePouch.optionalDirectory. inventoryList flattens non-empty slots into consecutively
 * numbered data_N tags that each record their slot; writeInventoryToFile writes that compound, and
 * loadInventoryFromFile reads it back and deletes the file. Both paths first check with
 * isInsideFolder that the namespace does not resolve outside the folder.
 */
package briberia.mods.multiversepouch.util;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.relauncher.FMLInjectionData;

import briberia.mods.multiversepouch.MultiversePouch;

public class InventoryOperator
{
    ItemStack itemstack;
    /**
     * Static, so setPlayer on any instance replaces the player seen by all instances.
     */
    private static EntityPlayer player;
    String ext=".dat";

    // Minecraft home directory supplied by FML
    public File saveFolder() {
        return (File) FMLInjectionData.data()[6];
    }

    public void setPlayer(EntityPlayer pl) {
        player= pl;
    }

    public EntityPlayer getPlayer() {
        return player;
    }

    public InventoryBasic loadInventoryFromFile(InventoryBasic inv, String foldername, String namespace){
        File folder;

        if(MultiversePouch.optionalDirectory) {
            System.out.println("OptionalDirectory:true");
            new File(MultiversePouch.directory).mkdirs();
            folder = new File(MultiversePouch.directory, foldername);
        } else {
            System.out.println("OptionalDirectory:false");
            folder = new File(saveFolder(), foldername);
        }

        // Rejects namespaces that resolve outside folder: a namespace of /../../x gives
        // folder/data_/../../x.dat, which canonicalizes to x.dat in folder's parent.
        if(!isInsideFolder(folder, new File(folder, "data_" + namespace + ext))){
            return null;
        }

        if(!(new File(folder,"data_" + namespace + ext).exists())){
            return null;
        }

        // Slots are cleared only once a file is known to exist, so stacks missing from the file do
        // not survive the load.
        for (int i = 0; i < inv.func_70302_i_(); ++i) {
            inv.func_70299_a(i, null);
        }
        boolean hasNext = true;
        int i = 0;
        File file = new File(folder, "data_"+ namespace + ext);

        try {
            FileInputStream filein = new FileInputStream(file);
            DataInputStream datain = new DataInputStream(filein);
            NBTTagCompound nbt;
            try {
                nbt = CompressedStreamTools.func_74794_a(datain);
            } finally {
                datain.close();
                filein.close();
            }

            // Keys are read from data_0 upward, and the loop ends at the first missing successor;
            // this relies on inventoryList numbering its entries without gaps.
            while (hasNext) {
                NBTTagCompound cache = (NBTTagCompound) nbt.func_74781_a("data_"+i);
                int slot = cache.func_74762_e("Slot");

                // An entry whose recorded slot is outside 0 to size minus one is skipped, so a
                // file from a larger inventory loads without error.
                if ((slot >= 0) && (slot < inv.func_70302_i_())) {
                    inv.func_70299_a(slot, ItemStack.func_77949_a(cache));
                }

                Object next = nbt.func_74781_a("data_"+(i+1));
                if (next == null) {
                    hasNext = false;
                }
                i++;
            }
            // The saved file is consumed once loaded
            file.delete();
        } catch (FileNotFoundException e) {
            // A read failure returns null after the slots have already been cleared, and the file
            // is not deleted.
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return inv;
    }

    public boolean writeInventoryToFile(InventoryBasic inv, String foldername, String namespace){
        System.out.println("Saving...");
        File folder;

        if (MultiversePouch.optionalDirectory){
            new File(MultiversePouch.directory).mkdirs();
            folder = new File(MultiversePouch.directory, foldername);
        } else {
            folder = new File(saveFolder(), foldername);
        }
        folder.mkdir();

        try {
            inv.func_70005_c_();
            NBTTagCompound inventory = inventoryList(inv);
            // When func_186856_d on the built compound is zero, nothing is written and false is
            // returned.
            if (inventory.func_186856_d() == 0)
                return false;
            File file = new File(folder, "data_" + namespace + ext);
            if (!isInsideFolder(folder, file))
                return false;
            FileOutputStream fileout = new FileOutputStream(file);
            DataOutputStream dataout = new DataOutputStream(fileout);
            try {
                CompressedStreamTools.func_74800_a(inventory, dataout);
            } finally {
                dataout.close();
                fileout.close();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private static boolean isInsideFolder(File folder, File file) {
        try {
            // The trailing separator stops a sibling such as MultiversePouch2 from matching the
            // folder MultiversePouch by prefix; an IOException while resolving either path counts
            // as outside.
            String base = folder.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    public NBTTagCompound inventoryList(InventoryBasic inv) {
        NBTTagCompound comp = new NBTTagCompound();
        int invsize = inv.func_70302_i_();
        int number = 0;

        // Non-empty slots get consecutive keys regardless of their index: stacks in slots 2, 5 and
        // 7 become data_0, data_1 and data_2, holding Slot 2, 5 and 7.
        for (int i = 0; i < invsize; i++) {
            ItemStack itemstack = inv.func_70301_a(i);
            if (itemstack != null) {
                NBTTagCompound cache = new NBTTagCompound();
                cache.func_74768_a("Slot", i);
                itemstack.func_77955_b(cache);
                comp.func_74782_a("data_"+number, cache);
                number++;
            }
        }
        return comp;
    }

    /**
     * Counts occupied slots, not items: a slot holding 64 items and another holding 1 give 2.
     */
    public int countExistingItems(InventoryBasic inv) {
        int count = 0;
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            ItemStack itemstack = inv.func_70301_a(i);
            if (itemstack != null) {
                count++;
            }
        }
        return count;
    }
}
