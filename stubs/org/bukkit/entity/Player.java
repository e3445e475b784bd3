// Stand-in for the Bukkit API (no registry here serves it): only what this plug-in and the stand-in server use.
package org.bukkit.entity;

public interface Player extends HumanEntity {
}
