/*
 * Tests the pouch mod end to end: each test points the Minecraft home at a fresh temporary folder,
 * loads the mod for a side, and then uses and closes pouches through a player. The checks cover
 * the config file, item registration, the client model, the crafting recipe and the files saved
 * per pouch name. load must come before use and store, and configure must come before load for the
 * chosen directory to be read. The item and recipe registries are static and shared across tests,
 * so checks look items up by name or take the last recipe rather than counting entries.
 */
package briberia.mods.multiversepouch;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.FMLInjectionData;
import net.minecraftforge.fml.relauncher.Side;

import briberia.mods.multiversepouch.util.InventoryOperator;

public class MultiversePouchTest
{
    /**
     * A new folder for each test keeps saved pouch files and config from leaking between tests.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    File home, config;
    MultiversePouch mod;

    @Before
    public void construct(){
        home = tmp.getRoot();
        config = new File(home, "config/c.cfg");
        // Set before the mod is built; the first test shows the default directory written to the
        // config is this folder's absolute path.
        FMLInjectionData.data()[6] = home;
        mod = new MultiversePouch();
    }

    /**
     * Runs both phases in Forge's order; calling it again on the same mod, as the first test does,
     * reads the config file anew.
     */
    void load(Side side){
        mod.preInit(new FMLPreInitializationEvent(config, side));
        mod.init(new FMLInitializationEvent());
    }

    /**
     * A new player each time gives a fresh openInventory, so the returned value is only what this
     * one use opened: SUCCESS with an inventory on a server world, PASS and null on a client
     * world.
     */
    InventoryBasic use(String name, boolean client){
        ItemStack pouch = new ItemStack(MultiversePouch.itemMultiversePouch, 1).func_151001_c(name);
        EntityPlayer player = new EntityPlayer();
        player.func_184611_a(EnumHand.MAIN_HAND, pouch);
        EnumActionResult result = pouch.item.func_180614_a(pouch, player, new World(client), null, EnumHand.MAIN_HAND, null, 0, 0, 0);
        assertEquals(client ? EnumActionResult.PASS : EnumActionResult.SUCCESS, result);
        return player.openInventory;
    }

    // Opens the named pouch, puts leather in slot 3 and closes the screen.
    void store(String name){
        InventoryBasic pouch = use(name, false);
        // Leather is one of the registered recipe items, so it can be saved and read back by its
        // registry name.
        pouch.func_70299_a(3, new ItemStack(Items.field_151116_aA, 1));
        pouch.func_174886_c(null);
    }

    /**
     * Writes the category.name keys that Configuration reads; the parent folder is made first
     * because a fresh temporary root has no config folder.
     */
    void configure(String directory) throws Exception {
        config.getParentFile().mkdirs();
        Files.write(config.toPath(), ("OptionalDirectory.OptionalDirectory=true\nOptionalDirectory.Directory=" + directory).getBytes());
    }

    @Test
    public void preInitWritesOrReadsConfigAndRegistersItemWithClientModel() throws Exception {
        load(Side.CLIENT);
        Properties written = new Properties();
        written.load(new FileInputStream(config));
        // With no config file yet, the first load writes the defaults: optional directory off,
        // directory set to the home folder.
        assertEquals("false", written.getProperty("OptionalDirectory.OptionalDirectory"));
        assertEquals(home.getAbsolutePath(), written.getProperty("OptionalDirectory.Directory"));
        assertSame(MultiversePouch.itemMultiversePouch, Item.registry.get("briberia_multiversepouch:itemmultiversepouch"));
        // The model name is the registry name plus the inventory variant, and it is registered on
        // the client side.
        assertEquals("briberia_multiversepouch:itemmultiversepouch#inventory", ModelLoader.models.get(MultiversePouch.itemMultiversePouch).toString());

        // The second load reads the edited file, and on the server side no model is registered.
        configure("/elsewhere");
        load(Side.SERVER);
        assertTrue(MultiversePouch.optionalDirectory);
        assertEquals("/elsewhere", MultiversePouch.directory);
        assertNull(ModelLoader.models.get(MultiversePouch.itemMultiversePouch));
    }

    @Test
    public void initAddsPouchRecipe(){
        load(Side.CLIENT);
        // Each init appends to the shared static list, so the last entry is the recipe this load
        // added.
        Object[] recipe = GameRegistry.recipes.get(GameRegistry.recipes.size() - 1);
        assertSame(MultiversePouch.itemMultiversePouch, ((ItemStack) recipe[0]).item);
        assertEquals(1, ((ItemStack) recipe[0]).count);
        // A 3x3 shaped grid: leather all round except a gap top middle, with an ender pearl in the
        // centre.
        assertArrayEquals(new Object[]{"L L", "LEL", "LLL", 'L', Items.field_151116_aA, 'E', Items.field_151079_bi}, (Object[]) recipe[1]);
    }

    @Test
    public void usingPouchOnServerOpensWhatIsStoredUnderItsName(){
        load(Side.CLIENT);
        store("Alpha");
        InventoryBasic opened = use("Alpha", false);
        assertEquals("Alpha", opened.func_70005_c_());
        assertSame(Items.field_151116_aA, opened.func_70301_a(3).item);
        // The saved file is gone once it has been loaded, so the contents live only in the open
        // inventory until the next close writes them back.
        assertFalse(new File(home, "MultiversePouch/data_Alpha.dat").exists());
        // A name with no saved file opens an empty inventory of the full 54 slots.
        InventoryBasic empty = use("Beta", false);
        assertEquals(54, empty.func_70302_i_());
        assertNull(empty.func_70301_a(3));
        assertNull(use("Alpha", true));
    }

    @Test
    public void closingStoresContentsUnderPouchName(){
        load(Side.CLIENT);
        store("Alpha");
        assertTrue(new File(home, "MultiversePouch/data_Alpha.dat").exists());
        // Closing an empty pouch writes no file.
        use("Beta", false).func_174886_c(null);
        assertFalse(new File(home, "MultiversePouch/data_Beta.dat").exists());
    }

    @Test
    public void optionalDirectoryStoresUnderConfiguredDirectory() throws Exception {
        // This directory, two levels below home, does not exist yet; storing creates the
        // MultiversePouch folder inside it.
        File directory = new File(home, "other/deep");
        configure(directory.getPath());
        load(Side.CLIENT);
        store("Alpha");
        assertTrue(new File(directory, "MultiversePouch/data_Alpha.dat").exists());
        assertNotNull(use("Alpha", false).func_70301_a(3));
    }

    @Test
    public void nameOutsideStorageFolderIsRefused() throws Exception {
        load(Side.CLIENT);
        store("Alpha");
        // Moving Alpha's saved file to home/x.dat leaves a real file that the name below would
        // reach: MultiversePouch/data_ + /../../x + .dat resolves to home/x.dat.
        File outside = new File(home, "x.dat");
        Files.move(new File(home, "MultiversePouch/data_Alpha.dat").toPath(), outside.toPath());
        // the folder lets the name's path resolve, so only the mod's check stops it
        new File(home, "MultiversePouch/data_").mkdir();
        assertNull(use("/../../x", false).func_70301_a(3));
        // delete succeeding shows the refused load left the file in place, whereas a normal load
        // removes it.
        assertTrue(outside.delete());
        store("/../../x");
        // Storing under the same name must not create the file outside the folder either.
        assertFalse(outside.exists());
    }

    @Test
    public void inventoryListNumbersOccupiedSlotsWithoutGaps(){
        InventoryBasic inventory = new InventoryBasic("List", true, 9);
        inventory.func_70299_a(2, new ItemStack(Items.field_151116_aA, 1));
        inventory.func_70299_a(5, new ItemStack(Items.field_151079_bi, 1));
        // Slots 2 and 5 of 9 become data_0 and data_1, so the keys count occupied slots only and
        // each entry keeps its real position in Slot.
        NBTTagCompound list = new InventoryOperator().inventoryList(inventory);
        assertEquals(2, list.func_186856_d());
        assertEquals(2, ((NBTTagCompound) list.func_74781_a("data_0")).func_74762_e("Slot"));
        assertEquals(5, ((NBTTagCompound) list.func_74781_a("data_1")).func_74762_e("Slot"));
    }

    @Test
    public void loadingClearsSlotsAndDropsSlotsOutsideInventory(){
        load(Side.CLIENT);
        store("Alpha");
        // Alpha was saved with leather in slot 3, past this inventory's last index 2, and slot 0
        // is filled beforehand.
        InventoryBasic small = new InventoryBasic("Alpha", true, 3);
        small.func_70299_a(0, new ItemStack(Items.field_151116_aA, 1));
        InventoryOperator operator = new InventoryOperator();
        assertSame(small, operator.loadInventoryFromFile(small, "MultiversePouch", "Alpha"));
        // A count of 0 means loading cleared slot 0 and dropped the out-of-range entry rather than
        // failing.
        assertEquals(0, operator.countExistingItems(small));
    }

    @Test
    public void unreadableSavedFileOpensPouchEmpty() throws Exception {
        load(Side.CLIENT);
        new File(home, "MultiversePouch").mkdir();
        // These bytes do not deserialize to a compound, so reading fails, and the pouch still
        // opens, with no items.
        Files.write(new File(home, "MultiversePouch/data_Bad.dat").toPath(), "not a pouch".getBytes());
        assertEquals(0, new InventoryOperator().countExistingItems(use("Bad", false)));
    }
}
