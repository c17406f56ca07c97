/*
 * Reads two configuration options into static fields that InventoryOperator consults on every load
 * and save, then creates and registers the pouch item and, on the client, its inventory model.
 * Initialization adds a shaped crafting recipe, so preInit has to run first because that recipe
 * refers to the item preInit creates.
 */
package briberia.mods.multiversepouch;

import java.io.File;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.FMLInjectionData;

import briberia.mods.multiversepouch.item.ItemMultiversePouch;

@Mod(modid= MultiversePouch.MODID, name= MultiversePouch.MODNAME, version= MultiversePouch.VERSION,acceptedMinecraftVersions = "[1.10.2]")
public class MultiversePouch
{
    public static final String MODID = "briberia_multiversepouch";
    public static final String MODNAME = "MultiversePouch";
    public static final String VERSION = "v1.3.1";
    public static String FILENAME = null;

    public static Item itemMultiversePouch;
    /**
     * Static so InventoryOperator can read it without an instance; it stays false until preInit
     * loads the config, and when true, loading and saving use directory instead of the home
     * folder.
     */
    public static boolean optionalDirectory=false;
    public File minecraftHome;

    public MultiversePouch(){
        // Reads the same FML injection entry as InventoryOperator.saveFolder, so the default
        // Directory value equals the parent folder used when OptionalDirectory is false.
        minecraftHome= (File) FMLInjectionData.data()[6];
    }

    public static String directory;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event){
        ResourceLocation name = new ResourceLocation(MODID,"itemmultiversepouch");

        Configuration config=new Configuration(event.getSuggestedConfigurationFile());
        config.load();
        optionalDirectory = config.getBoolean("OptionalDirectory", "OptionalDirectory", false, "Set to true if you want to specify the directory as desired.");
        directory = config.getString("Directory", "OptionalDirectory", minecraftHome.getAbsolutePath(), "Enter the path of an arbitrary directory. An absolute path is recommended.");
        // Saving writes back any keys that were missing, with their defaults, so a fresh config
        // file lists both options.
        config.save();

        itemMultiversePouch = new ItemMultiversePouch();
        GameRegistry.register(itemMultiversePouch, name);
        if(event.getSide().isClient()){
            ModelLoader.setCustomModelResourceLocation(itemMultiversePouch, 0, new ModelResourceLocation(new ResourceLocation(MODID, "itemmultiversepouch"),"inventory"));
        }
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event){
        // The shape has seven L ingredients around one E in the middle row, with the top centre
        // left empty, and yields one pouch.
        GameRegistry.addRecipe(new ItemStack(itemMultiversePouch,1),"L L", "LEL", "LLL",  'L', Items.field_151116_aA, 'E', Items.field_151079_bi);
    }
}
