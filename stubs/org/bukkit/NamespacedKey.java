// Stand-in for the Bukkit API (no registry here serves it): only what this plug-in and the stand-in server use.
package org.bukkit;

public final class NamespacedKey {

    private final String namespace;
    private final String key;

    public NamespacedKey(String namespace, String key) {
        this.namespace = namespace;
        this.key = key;
    }

    @Override public String toString() {
        return namespace + ":" + key;
    }
}
