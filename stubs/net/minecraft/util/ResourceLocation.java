// Stand-in for Minecraft 1.10.2's ResourceLocation: the name domain:path.
package net.minecraft.util;

public class ResourceLocation
{
    private final String name;

    protected ResourceLocation(String name){
        this.name = name;
    }

    public ResourceLocation(String domain, String path){
        this(domain + ":" + path);
    }

    @Override
    public String toString(){
        return name;
    }
}
