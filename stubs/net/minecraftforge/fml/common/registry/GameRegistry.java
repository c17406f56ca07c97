// Stand-in for Forge's GameRegistry: names items into Item's registry and keeps recipes.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class GameRegistry
{
    public static final List<Object[]> recipes = new ArrayList<>();

    public static <T extends Item> T register(T item, ResourceLocation name){
        item.registryName = name.toString();
        Item.registry.put(item.registryName, item);
        return item;
    }

    /**
     * Stores the raw arguments; Forge builds a shaped recipe from them.
     */
    public static void addRecipe(ItemStack output, Object... params){
        recipes.add(new Object[]{output, params});
    }
}
