// Stand-in for Minecraft 1.10.2's CompressedStreamTools: one compound through Java serialization.
package net.minecraft.nbt;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class CompressedStreamTools
{
    public static NBTTagCompound func_74794_a(DataInputStream in) throws IOException {
        try {
            return (NBTTagCompound) new ObjectInputStream(in).readObject();
        } catch (ClassNotFoundException | ClassCastException e) {
            throw new IOException(e);
        }
    }

    public static void func_74800_a(NBTTagCompound nbt, DataOutputStream out) throws IOException {
        // A Java serialization header comes before the compound, so these bytes are not
        // Minecraft's NBT layout.
        ObjectOutputStream objects = new ObjectOutputStream(out);
        objects.writeObject(nbt);
        objects.flush();
    }
}
