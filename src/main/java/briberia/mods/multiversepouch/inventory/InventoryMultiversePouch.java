/*
 * Gives each pouch name its own 54-slot chest inventory, titled with that name, which
 * InventoryOperator saves as a file keyed by the name.
 */
package briberia.mods.multiversepouch.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryBasic;

import briberia.mods.multiversepouch.util.InventoryOperator;

public class InventoryMultiversePouch extends InventoryBasic
{
    private final String namespace;
    private EntityPlayer player;

    public InventoryMultiversePouch(String namespace){
        super(namespace, true, 54);
        this.namespace = namespace;
    }

    public void setPlayer(EntityPlayer player){
        this.player = player;
    }

    // Closing the chest screen stores the contents under the pouch's name.
    @Override
    public void func_174886_c(EntityPlayer player){
        // The player argument is not read, so callers may pass null, as the tests do.
        new InventoryOperator().writeInventoryToFile(this, "MultiversePouch", namespace);
    }
}
