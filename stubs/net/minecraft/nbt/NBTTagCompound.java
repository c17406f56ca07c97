// Stand-in for Minecraft 1.10.2's NBTTagCompound: a serializable map of named tags.
package net.minecraft.nbt;

import java.util.HashMap;

public class NBTTagCompound extends HashMap<String, Object>
{
    public Object func_74781_a(String key){
        return get(key);
    }

    public void func_74782_a(String key, Object tag){
        put(key, tag);
    }

    /**
     * Only Integer values count here; Minecraft's reads any numeric tag.
     */
    public int func_74762_e(String key){
        Object value = get(key);
        return value instanceof Integer ? (Integer) value : 0;
    }

    public void func_74768_a(String key, int value){
        put(key, value);
    }

    public int func_186856_d(){
        return size();
    }
}
