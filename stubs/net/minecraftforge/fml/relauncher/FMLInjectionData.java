// Stand-in for Forge's FMLInjectionData: index 6 holds the Minecraft home, which the host sets.
package net.minecraftforge.fml.relauncher;

public class FMLInjectionData
{
    private static final Object[] data = new Object[7];

    public static Object[] data(){
        return data;
    }
}
