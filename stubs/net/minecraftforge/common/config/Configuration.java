// Stand-in for Forge's Configuration: settings in a properties file keyed category.name.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Properties;

public class Configuration
{
    private final File file;
    private final Properties values = new Properties();

    public Configuration(File file){
        this.file = file;
    }

    public void load(){
        try (FileReader in = new FileReader(file)) {
            values.load(in);
        } catch (IOException e) {
            // no file yet: every setting takes its default
        }
    }

    /**
     * The comment is dropped, and a non-boolean value reads as false here, while Forge returns the
     * default.
     */
    public boolean getBoolean(String name, String category, boolean defaultValue, String comment){
        return Boolean.parseBoolean(getString(name, category, String.valueOf(defaultValue), comment));
    }

    public String getString(String name, String category, String defaultValue, String comment){
        return values.computeIfAbsent(category + "." + name, key -> defaultValue).toString();
    }

    public void save(){
        file.getParentFile().mkdirs();
        try (FileWriter out = new FileWriter(file)) {
            values.store(out, null);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
