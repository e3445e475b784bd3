// Stand-in for the Bukkit API (no registry here serves it): only what this plug-in and the stand-in server use.
package org.bukkit.configuration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Values under paths whose parts are split on '.'. */
public class MemorySection implements ConfigurationSection {

    protected Map<String, Object> map = new LinkedHashMap<>();

    private Object get(String path) {
        Object value = map;
        for (String part : path.split("\\.")) value = value instanceof Map ? ((Map<?, ?>) value).get(part) : null;
        return value;
    }

    @Override public Set<String> getKeys(boolean deep) {
        return map.keySet();
    }

    /** @return the section at that path, or null when there is none */
    @SuppressWarnings("unchecked")
    public ConfigurationSection getConfigurationSection(String path) {
        Object value = get(path);
        if (!(value instanceof Map)) return null;
        MemorySection section = new MemorySection();
        section.map = (Map<String, Object>) value;
        return section;
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    /** @return 0 when there is no number at that path */
    public int getInt(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    /** @return false when there is no boolean at that path */
    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(get(path));
    }

    /** @return the list's entries as text, empty when there is no list at that path */
    public List<String> getStringList(String path) {
        Object value = get(path);
        List<String> list = new ArrayList<>();
        if (value instanceof List) for (Object entry : (List<?>) value) list.add(String.valueOf(entry));
        return list;
    }
}
